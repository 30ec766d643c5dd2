/*
 * Builds and shows non-cancellable AlertDialogs whose buttons depend on DialogType. INFO and ERROR
 * get one OK button that calls onAcknowledged; every other type gets two buttons whose clicks call
 * onAnswer with true for the positive one. showDialog and showSimpleDialog add the msg_atencao
 * title and, in the second, an empty listener.
 */
package br.com.valvodex.android.rpczonaazul.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import br.com.valvodex.android.rpczonaazul.R;

/**
 * Message dialogs on the support AlertDialog. INFO and ERROR have one button, answered through
 * onAcknowledged; the other types ask yes or no, answered through onAnswer. None can be cancelled.
 */
public final class DialogUtils {

    /**
     * Only INFO and ERROR get one button; every other value shares the two-button path.
     */
    public enum DialogType {
        INFO, ERROR, CONFIRM, ATUALIZA_OPCIONAL, HABILITAR_GPS, CHAT_OPEN
    }

    /**
     * Empty answers, so callers override only the one their dialog type gives.
     */
    public static class EmptyDialogListener {

        /**
         * Called for two-button dialogs: true for the positive button, false for the negative.
         */
        public void onAnswer(boolean answer) {
        }

        public void onAcknowledged() {
        }
    }

    private DialogUtils() {
    }

    public static AlertDialog createDialog(Context context, String title, String message, DialogType type,
            final EmptyDialogListener listener) {
        // Not cancellable, so the dialog closes only through its buttons and the listener always
        // gets an answer.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
        if (type == DialogType.INFO || type == DialogType.ERROR) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onAcknowledged();
                }
            });
        } else {
            DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // One listener serves both buttons; only the positive button counts as true.
                    listener.onAnswer(which == DialogInterface.BUTTON_POSITIVE);
                }
            };
            // For ATUALIZA_OPCIONAL the positive button reads btn_continuar and the negative
            // btn_atualizar, so true means continue and false means update.
            boolean update = type == DialogType.ATUALIZA_OPCIONAL;
            builder.setPositiveButton(update ? R.string.btn_continuar : android.R.string.yes, answer)
                    .setNegativeButton(update ? R.string.btn_atualizar : android.R.string.no, answer);
        }
        AlertDialog dialog = builder.create();
        // Already shown when returned; callers only keep the dialog to dismiss it.
        dialog.show();
        return dialog;
    }

    /**
     * The listener must not be null, since a button click calls it without checking.
     */
    public static AlertDialog showDialog(Context context, String message, DialogType type, EmptyDialogListener listener) {
        return createDialog(context, context.getString(R.string.msg_atencao), message, type, listener);
    }

    public static AlertDialog showSimpleDialog(Context context, String message, DialogType type) {
        // An empty listener, so the user's choice is ignored.
        return showDialog(context, message, type, new EmptyDialogListener());
    }
}
