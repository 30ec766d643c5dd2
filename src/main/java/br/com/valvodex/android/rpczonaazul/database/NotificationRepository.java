/*
 * Declares storage of notifications: inserting one with an int result, listing, counting unread
 * ones, flagging one read or unread, and deleting one, all, or old read ones.
 */
package br.com.valvodex.android.rpczonaazul.database;

import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Notification;

import java.util.List;

public interface NotificationRepository {

    int insertNotification(Notification objeto) throws ApplicationException;

    List<Notification> listNotifications() throws ApplicationException;

    long countUnread() throws ApplicationException;

    void setRead(Notification notification, boolean isRead) throws ApplicationException;

    void deleteAll();

    void deleteReadOlderThanDay();

    void deleteNotification(Notification notification) throws ApplicationException;
}
