/*
 * A frameless dialog fragment that shows the fragment_dialog_wait layout with the MyDialog style.
 * setStyle is called in onCreate because the style has to be set before the dialog is built.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.valvodex.android.rpczonaazul.R;

public class WaitDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialog);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // When shown as a dialog the container is null, so the inflated view itself is returned.
        final View root = inflater.inflate(R.layout.fragment_dialog_wait, container);
        return root;
    }
}
