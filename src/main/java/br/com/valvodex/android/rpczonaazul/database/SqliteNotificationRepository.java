/*
 * Stores and reads notifications in the NOTIFICACAO table of the shared SQLite database through a
 * single lazily created instance. Inserts copy a Notification's fields into columns with the read
 * flag as 1 or 0; listing maps rows back, taking the date as dd/MM/yyyy text built by SQLite.
 * Updates and single deletes match on _id, so the Notification passed must carry the id that
 * listNotifications filled in. Most methods wrap failures in ApplicationException, while deleteAll
 * and deleteReadOlderThanDay let SQLite exceptions reach the caller.
 */
package br.com.valvodex.android.rpczonaazul.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Notification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SqliteNotificationRepository implements NotificationRepository {

    private final ZonaAzulDatabase database;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private static SqliteNotificationRepository instance;

    private SqliteNotificationRepository(Context context) {
        // The context's application must be a ZonaAzulApplication, or the cast throws
        // ClassCastException.
        this.database = ((ZonaAzulApplication) context.getApplicationContext()).getDatabase();
    }

    public static SqliteNotificationRepository getInstance(Context context) {
        if (instance == null) {
            instance = new SqliteNotificationRepository(context);
        }
        return instance;
    }

    @Override
    public int insertNotification(Notification objeto) throws ApplicationException {
        try {
            // CODIGO_NOTIFICACAO is not written, so it stays NULL, and DATA_RECEBIMENTO takes its
            // CURRENT_TIMESTAMP default, which SQLite fills in as UTC.
            ContentValues values = new ContentValues();
            values.put("TITULO", objeto.getTitle());
            values.put("SUBTITULO", objeto.getSubtitle());
            values.put("MENSAGEM", objeto.getMessage());
            values.put("TIPO", objeto.getType());
            values.put("ACAO", objeto.getAction());
            // LIDA holds exactly 1 or 0; listNotifications reads 1 as read and countUnread counts
            // 0.
            values.put("LIDA", objeto.isRead() ? 1 : 0);
            // insert returns the new row id, which is _id because that column is the INTEGER
            // PRIMARY KEY, or -1 when the row is not written; the long is narrowed to int here.
            return (int) database.getDatabase().insert("NOTIFICACAO", "", values);
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage());
        }
    }

    @Override
    public List<Notification> listNotifications() throws ApplicationException {
        List<Notification> notifications = new ArrayList<>();
        Cursor cursor = null;

        try {
            // Unread rows (LIDA 0) come first, then by the stored timestamp column (not the
            // formatted alias), for example "2023-05-01 10:00:00" shown as "01/05/2023".
            cursor = database.getDatabase().query(false, "NOTIFICACAO",
                    new String[]{
                           "_id",
                           "CODIGO_NOTIFICACAO",
                            "TITULO",
                            "MENSAGEM",
                            "SUBTITULO",
                            "LIDA",
                            "ACAO",
                            "TIPO",
                            "strftime('%d/%m/%Y',DATA_RECEBIMENTO) AS DATA_RECEBIMENTO"}, null,
                    null, null, null, "LIDA,NOTIFICACAO.DATA_RECEBIMENTO", null);

            if (cursor == null)
                throw new ApplicationException("Notificações não encontradas.");
            if (cursor.moveToFirst()) {
                do {
                    Notification item = new Notification();
                    item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                    item.setCode(cursor.getLong(cursor.getColumnIndex("CODIGO_NOTIFICACAO")));
                    item.setTitle(cursor.getString(cursor.getColumnIndex("TITULO")));
                    item.setSubtitle(cursor.getString(cursor.getColumnIndex("SUBTITULO")));
                    item.setMessage(cursor.getString(cursor.getColumnIndex("MENSAGEM")));
                    // The column name resolves to the strftime alias, so the Notification gets
                    // day-level text only and the time of receipt is dropped.
                    item.setDate(cursor.getString(cursor.getColumnIndex("DATA_RECEBIMENTO")));
                    // Any LIDA value other than 1 maps to unread.
                    item.setRead(cursor.getInt(cursor.getColumnIndex("LIDA")) == 1 ? true : false);
                    item.setAction(cursor.getString(cursor.getColumnIndex("ACAO")));
                    item.setType(cursor.getString(cursor.getColumnIndex("TIPO")));

                    notifications.add(item);

                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return notifications;
    }

    @Override
    public void setRead(Notification notification, boolean isRead) throws ApplicationException {
        try {
            ContentValues dados = new ContentValues();
            dados.put("LIDA", isRead ? 1 : 0);
            // Only the id of the Notification is used; an id that matches no row updates nothing
            // and raises no error.
            String[] where = new String[]{String.valueOf(notification.getId())};
            long reg = database.getDatabase().update("NOTIFICACAO", dados, "_id=?", where);
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage());
        }
    }

    @Override
    public void deleteAll() {
        // Clearing the sqlite_sequence entry after emptying the table restarts the AUTOINCREMENT
        // counter, so the next insert gets _id 1 again.
        database.getDatabase().execSQL("DELETE FROM NOTIFICACAO");
        database.getDatabase().execSQL("delete from sqlite_sequence where name='NOTIFICACAO'");
    }

    @Override
    public void deleteNotification(Notification notification) throws ApplicationException {
        try {
            String[] where = new String[]{String.valueOf(notification.getId())};
            // As in setRead, only the id counts, and an unknown id deletes nothing without an
            // error.
            database.getDatabase().delete("NOTIFICACAO", "_id=?", where);
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage());
        }
    }

    @Override
    public long countUnread() throws ApplicationException {
        try {
            // Counts rows where LIDA equals "0"; the INTEGER affinity of LIDA makes the text match
            // the stored 0, while NULL values are not counted.
            return DatabaseUtils.queryNumEntries(database.getDatabase(), "NOTIFICACAO", "LIDA=?", new String[]{"0"});
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage());
        }
    }

    @Override
    public void deleteReadOlderThanDay() {
        // datetime('now','-1 days') is UTC text in the same form as the CURRENT_TIMESTAMP default,
        // so <= compares them in time order: a read row received at 10:00 is removed by any call
        // from 10:00 the next day on. Unread rows are kept however old they are.
        database.getDatabase().execSQL("DELETE FROM NOTIFICACAO WHERE DATA_RECEBIMENTO <= datetime('now','-1 days') AND LIDA=1");
    }
}
