/*
 * Lists stored notifications from the SQLite repository, marking one read on a tap and deleting it
 * on a long tap. Every change goes to the repository first; refresh then reloads the whole list,
 * so the screen always shows what is stored. A failing repository call is only printed, and the
 * list is reloaded anyway.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.database.NotificationRepository;
import br.com.valvodex.android.rpczonaazul.database.SqliteNotificationRepository;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Notification;

/**
 * The stored notifications, unread first in bold: a tap marks one read, a long tap deletes it.
 */
public class NotificationFragment extends Fragment {

    /**
     * Set in onCreateView, so no handler may run before the view is created.
     */
    private NotificationRepository repository;
    /**
     * The adapter's own backing list: refresh empties and refills it in place, so the adapter
     * never needs to be rebuilt.
     */
    private final List<Notification> notifications = new ArrayList<>();
    private ArrayAdapter<Notification> adapter;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notificacao, container, false);
        repository = SqliteNotificationRepository.getInstance(getActivity());
        // simple_list_item_2 with text1 as the field id: the parent fills text1 from toString,
        // which the override below then replaces with the title.
        adapter = new ArrayAdapter<Notification>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, notifications) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Notification notification = getItem(position);
                TextView title = (TextView) row.findViewById(android.R.id.text1);
                title.setText(notification.getTitle());
                // Unread notifications show a bold title and read ones a normal title; the style
                // is set every time because rows are recycled.
                title.setTypeface(null, notification.isRead() ? Typeface.NORMAL : Typeface.BOLD);
                ((TextView) row.findViewById(android.R.id.text2)).setText(notification.getMessage() + "\n" + notification.getDate());
                return row;
            }
        };
        ListView list = (ListView) view.findViewById(R.id.lst_notificacoes);
        // Shown instead of the list whenever the repository returns no notifications.
        list.setEmptyView(view.findViewById(R.id.tv_sem_notificacoes));
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                try {
                    // Positions match the notifications list because it is the list the adapter
                    // shows.
                    repository.setRead(notifications.get(position), true);
                } catch (ApplicationException e) {
                    e.printStackTrace();
                }
                refresh();
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View row, int position, long id) {
                try {
                    repository.deleteNotification(notifications.get(position));
                } catch (ApplicationException e) {
                    e.printStackTrace();
                }
                refresh();
                // Returning true consumes the long tap, so no ordinary tap follows it and a
                // deleted row is not marked read.
                return true;
            }
        });
        // First load, done after the adapter is set so the change notice reaches the list.
        refresh();
        return view;
    }

    /**
     * Clears first, so a failed load leaves an empty list rather than stale rows.
     */
    private void refresh() {
        notifications.clear();
        try {
            notifications.addAll(repository.listNotifications());
        } catch (ApplicationException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }
}
