/*
 * Fills item_menu rows from MenuEntry objects: title with icon, and a badge shown or hidden per
 * entry.
 */
package br.com.valvodex.android.rpczonaazul.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import br.com.valvodex.android.rpczonaazul.R;

/**
 * Menu rows: icon and title, and the badge when the entry shows one.
 */
public class MenuAdapter extends ArrayAdapter<MenuEntry> {

    public MenuAdapter(Context context, List<MenuEntry> entries) {
        super(context, R.layout.item_menu, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one, so each field is set again below.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_menu, parent, false);
        MenuEntry entry = getItem(position);
        TextView title = (TextView) view.findViewById(R.id.tv_menu_titulo);
        title.setText(entry.getTitle());
        // The icon is drawn to the left of the title; the zeros leave the other three sides
        // without a drawable.
        title.setCompoundDrawablesWithIntrinsicBounds(entry.getIcon(), 0, 0, 0);
        TextView badge = (TextView) view.findViewById(R.id.tv_menu_badge);
        badge.setText(entry.getBadge());
        // Visibility is set on every call, since a recycled row may still show the previous
        // entry's badge.
        badge.setVisibility(entry.isBadgeVisible() ? View.VISIBLE : View.GONE);
        return view;
    }
}
