/*
 * Builds each chat row from a ListItem: a text or picture bubble with its time, aligned left or
 * right.
 */
package br.com.valvodex.android.rpczonaazul.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import br.com.valvodex.android.rpczonaazul.database.ListItem;

/**
 * Chat messages: text (name) or picture (image, when checked), with their time (description);
 * the service's messages (visible) on the left, the user's on the right.
 */
public class ChatAdapter extends ArrayAdapter<ListItem> {

    /**
     * Layout inflated for new rows; its root must be a LinearLayout holding tv_mensagem,
     * iv_mensagem and tv_hora, as getView casts and looks these up.
     */
    private final int resource;

    public ChatAdapter(Context context, int resource, List<ListItem> messages) {
        super(context, resource, messages);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every view below is set again for each position instead of
        // keeping the previous message's values.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ListItem message = getItem(position);
        TextView text = (TextView) view.findViewById(br.com.valvodex.android.rpczonaazul.R.id.tv_mensagem);
        ImageView image = (ImageView) view.findViewById(br.com.valvodex.android.rpczonaazul.R.id.iv_mensagem);
        text.setText(message.getName());
        // isChecked picks the kind of message: false shows the text and hides the picture, true
        // the reverse; both visibilities are set because a recycled row may carry the other one.
        text.setVisibility(message.isChecked() ? View.GONE : View.VISIBLE);
        image.setImageBitmap(message.getImage());
        image.setVisibility(message.isChecked() ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(br.com.valvodex.android.rpczonaazul.R.id.tv_hora)).setText(message.getDescription());
        ((LinearLayout) view).setGravity(message.isVisible() ? Gravity.START : Gravity.END);
        // The row is also aligned by isVisible: true puts it at the start, false at the end.
        return view;
    }
}
