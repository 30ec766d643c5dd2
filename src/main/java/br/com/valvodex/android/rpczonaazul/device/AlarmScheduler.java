/*
 * Schedules and cancels wake-up alarms that deliver a broadcast to AlarmBroadcast carrying two
 * texts and a notification id. The id is used as the PendingIntent request code, which links
 * scheduleAlarm and cancelAlarm. Cancelling with the same id finds the scheduled alarm because
 * PendingIntent matching ignores intent extras.
 */
package br.com.valvodex.android.rpczonaazul.device;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import br.com.valvodex.android.rpczonaazul.service.AlarmBroadcast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class AlarmScheduler {
    /**
     * Static, so all instances share it, and each constructor overwrites it with the service from
     * its own context.
     */
    private static AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private DateFormat dateFormat;
    private Calendar calendar;
    private Locale locale;
    private Context context;

    public AlarmScheduler(final Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.context = context;
        Configuration cfg = context.getResources().getConfiguration();
        this.locale = cfg.locale;
        TimeZone timeZone = TimeZone.getTimeZone("GMT-3:00");
        this.dateFormat = new SimpleDateFormat("ddMMyyyy HHmmss", this.locale);
        this.dateFormat.setTimeZone(TimeZone.getDefault());
        this.calendar = Calendar.getInstance(this.locale);

    }

    public void cancelAlarm(final int id) {
        final Intent intent = new Intent(this.context, AlarmBroadcast.class);
        // The intent here has no extras but still matches the scheduled one, since only the class
        // and the request code id take part in matching.
        this.pendingIntent = PendingIntent.getBroadcast(this.context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(this.pendingIntent);
        // The alarm is removed from AlarmManager first, then the PendingIntent itself is cancelled
        // so it can no longer be sent.
        this.pendingIntent.cancel();
    }

    public void scheduleAlarm(final Calendar time, final String textShow, final String textSave, final int id) {
        final Intent intent = new Intent(this.context, AlarmBroadcast.class);
        intent.putExtra("message_show", textShow);
        intent.putExtra("message_save", textSave);
        intent.putExtra("id_notification", id);
        // The id serves as the request code, so scheduling again with the same id replaces the
        // earlier alarm and its texts, while different ids coexist.
        this.pendingIntent = PendingIntent.getBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP wakes the device, so the warning comes on time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), this.pendingIntent);
    }
}
