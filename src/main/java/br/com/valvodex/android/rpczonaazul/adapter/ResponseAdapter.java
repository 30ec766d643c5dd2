package br.com.valvodex.android.rpczonaazul.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import br.com.valvodex.android.rpczonaazul.database.ListItem;

/**
 * The answer options of the current question, one choice each.
 */
public class ResponseAdapter extends ArrayAdapter<ListItem> {

    public ResponseAdapter(Context context, int resource, List<ListItem> options) {
        // Rows always use the platform single-choice layout and show each ListItem's toString.
        super(context, android.R.layout.simple_list_item_single_choice, options);
    }
}
