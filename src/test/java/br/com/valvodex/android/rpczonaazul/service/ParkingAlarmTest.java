/*
 * Covers parking-time alarms and the notifications they produce. An activation reported by the web
 * page schedules alarms on the AlarmManager and records them per plate in SqliteAlarmDao, keyed by
 * the plate's String hash. A new activation for the same plate replaces that plate's alarms. A
 * fired alarm goes through AlarmBroadcast, which shows a notification and saves its message in
 * SqliteNotificationRepository. Tapping the notification opens the list in HomeCet, starting the
 * app first when it isn't running. Tests clear the repository first because it outlives a test.
 */
package br.com.valvodex.android.rpczonaazul.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import br.com.valvodex.android.rpczonaazul.AppScenario;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.activities.HomeCet;
import br.com.valvodex.android.rpczonaazul.activities.Inicializacao;
import br.com.valvodex.android.rpczonaazul.adapter.MenuEntry;
import br.com.valvodex.android.rpczonaazul.database.SqliteAlarmDao;
import br.com.valvodex.android.rpczonaazul.device.AlarmScheduler;
import br.com.valvodex.android.rpczonaazul.database.SqliteNotificationRepository;
import br.com.valvodex.android.rpczonaazul.database.ZonaAzulDatabase;
import br.com.valvodex.android.rpczonaazul.fragments.MenuFragment;
import br.com.valvodex.android.rpczonaazul.fragments.NavegadorFragment;
import br.com.valvodex.android.rpczonaazul.fragments.NotificationFragment;

public class ParkingAlarmTest extends AppScenario {

    /** Plate ABC1234: a hash of "ABC" and "1234". */
    private static final int PLATE = "ABC1234".hashCode();

    /**
     * Trigger times of every alarm currently held by the shadow AlarmManager.
     */
    private List<Long> alarmTimes() {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            times.add(alarm.getTriggerAtMs());
        return times;
    }

    @Test
    public void anActivationSchedulesItsAlarmsAndReplacesThePlatesOldOnes() throws Exception {
        NavegadorFragment page = page(home());
        // Expiry parsed with the same pattern as the page's first field, in the default locale and
        // time zone.
        long end = new SimpleDateFormat("ddMMyyyy HHmmss", Locale.getDefault()).parse("13122026 153000").getTime();

        // With 15 as the last field, three alarms follow; two of them fall at the expiry and 15
        // minutes before it.
        page.alertaAtivacao(new String[] { "13122026 153000", "ABC1234", "Cartão", "1", "15" });
        List<Long> times = alarmTimes();
        assertEquals(3, times.size());
        assertTrue(times.contains(end) && times.contains(end - 15 * 60000L));
        assertEquals(3, SqliteAlarmDao.getInstance(app).findByPlate(PLATE).size());

        // A later activation for the same plate, ending 30 minutes later with 10, replaces all
        // three. The alarms now sit at end plus 30 and end plus 20 minutes, and none at the old
        // end.
        page.alertaAtivacao(new String[] { "13122026 160000", "ABC1234", "Cartão", "2", "10" });
        times = alarmTimes();
        assertEquals(3, times.size());
        assertTrue(times.contains(end + 30 * 60000L) && times.contains(end + 20 * 60000L) && !times.contains(end));
        assertEquals(3, SqliteAlarmDao.getInstance(app).findByPlate(PLATE).size());
        // Each alarm wakes the device at a wall-clock time (RTC_WAKEUP).
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());

        // Another plate gets its own three alarms alongside, making six in all.
        page.alertaAtivacao(new String[] { "13122026 160000", "ABC1D23", "Cartão", "1", "10" });
        assertEquals(3, SqliteAlarmDao.getInstance(app).findByPlate("ABC1D23".hashCode()).size());
        assertEquals(6, alarmTimes().size());

        AlarmScheduler scheduler = new AlarmScheduler(app);
        // Scheduling twice with id 7: any alarm left with that id carries the later message.
        scheduler.scheduleAlarm(Calendar.getInstance(), "antes", "antes", 7);
        scheduler.scheduleAlarm(Calendar.getInstance(), "depois", "depois", 7);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("id_notification", 0) == 7)
                assertEquals("depois", shadowOf(alarm.operation).getSavedIntent().getStringExtra("message_show"));
    }

    @Test
    public void aFiredAlarmIsNotifiedAndListedUntilReadAndDeleted() throws Exception {
        SqliteNotificationRepository.getInstance(app).deleteAll(); // the repository outlives a test
        Intent alarm = new Intent(app, AlarmBroadcast.class).putExtra("message_show", "Tempo esgotado para o veículo ABC1234.")
                .putExtra("message_save", "O tempo do cartão do veículo ABC1234 terminou.").putExtra("id_notification", PLATE + 124);
        // onReceive is called directly; it shows the notification under the given id and stores
        // one unread entry.
        new AlarmBroadcast().onReceive(app, alarm);
        android.app.Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(PLATE + 124);
        assertEquals("Tempo esgotado para o veículo ABC1234.", shadowOf(shown).getContentText());
        assertEquals(1, SqliteNotificationRepository.getInstance(app).countUnread());

        // the tap, before the app has started: HomeCet starts it first, then shows the list once
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // On a cold app the tap only starts Inicializacao. The HomeCet built from start() then
        // shows the list once, and a pause and resume must not push it again.
        Robolectric.buildActivity(HomeCet.class, tap).create();
        assertEquals(Inicializacao.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ActivityController<HomeCet> controller = Robolectric.buildActivity(HomeCet.class, start()).setup();
        HomeCet home = controller.get();
        NotificationFragment notifications = (NotificationFragment) home.getSupportFragmentManager().findFragmentByTag(NotificationFragment.class.getSimpleName());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());

        ListView list = notifications.getView().findViewById(R.id.lst_notificacoes);
        assertEquals(1, list.getAdapter().getCount());

        // the tap while the app runs: the list opens once, not again on each resume
        ActivityController<HomeCet> tapped = Robolectric.buildActivity(HomeCet.class, tap).setup();
        tapped.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tapped.get().getSupportFragmentManager().getBackStackEntryCount());
        // A click marks the entry read; a long click deletes it.
        list.performItemClick(null, 0, 0);
        assertEquals(0, SqliteNotificationRepository.getInstance(app).countUnread());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void notificationsListByReceiptTime() throws Exception {
        SqliteNotificationRepository repository = SqliteNotificationRepository.getInstance(app);
        repository.deleteAll();
        // Both messages are stored. Then the receipt time of "novembro" is changed by SQL through
        // the repository's private database field, and the list must put that message first.
        new AlarmBroadcast().onReceive(app, new Intent().putExtra("message_save", "dezembro"));
        new AlarmBroadcast().onReceive(app, new Intent().putExtra("message_save", "novembro"));
        java.lang.reflect.Field database = SqliteNotificationRepository.class.getDeclaredField("database");
        database.setAccessible(true);
        ((ZonaAzulDatabase) database.get(repository)).getDatabase().execSQL("UPDATE NOTIFICACAO SET DATA_RECEBIMENTO = ? WHERE MENSAGEM = ?",
                new Object[] { "2026-11-30 10:00:00", "novembro" });
        assertEquals("novembro", repository.listNotifications().get(0).getMessage());
    }

    @Test
    public void theMenuBadgeCountsUnreadNotifications() throws Exception {
        SqliteNotificationRepository.getInstance(app).deleteAll();
        new AlarmBroadcast().onReceive(app, new Intent().putExtra("message_save", "a"));
        new AlarmBroadcast().onReceive(app, new Intent().putExtra("message_save", "b"));
        // The menu entry at index 4 shows a badge with the unread count, here 2.
        MenuFragment menu = menu(home());
        MenuEntry entry = (MenuEntry) ((ListView) menu.getView().findViewById(R.id.lst_menu_zona_azul)).getAdapter().getItem(4);
        assertTrue(entry.isBadgeVisible());
        assertEquals("2", entry.getBadge());
    }
}
