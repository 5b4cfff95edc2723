/*
 * Tests the alarmhefz service under Robolectric. Each test writes the time1 and time2 files with
 * store, starts the service with startService, and reads the alarms back from the shadow
 * AlarmManager, matching each alarm by its request code. fire sends an alarm's broadcast and runs
 * the service it starts. App.reset in setUp clears the modules' statics, so each test begins as a
 * new process.
 */
package Quran.IR.Ahmadi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

/** The reminder service started by intent, and its alarms coming back as broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class AlarmhefzTest {
    /**
     * A minute in milliseconds.
     */
    static final long MINUTE = 60_000;
    Application app;

    @Before
    public void setUp() throws Exception {
        App.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Writes the internal file name with the time (HH:mm) of the minute at now + offset; returns that minute. */
    long store(String name, long offset) throws Exception {
        // Rounds down to the minute, so with now at 10:15:40 and offset 0 it returns 10:15:00, the
        // time the service reads back from HH:mm.
        long minute = (System.currentTimeMillis() + offset) / MINUTE * MINUTE;
        try (FileWriter w = new FileWriter(new java.io.File(app.getFilesDir(), name))) {
            w.write(new SimpleDateFormat("HH:mm", Locale.US).format(minute));
        }
        return minute;
    }

    void startService(Intent intent) {
        // startCommand(0, 1) passes no flags and start id 1; idling then runs what the service
        // posted.
        Robolectric.buildService(alarmhefz.class, intent).create().startCommand(0, 1);
        App.idle(10);
    }

    List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    ScheduledAlarm alarm(int id) {
        // get() throws if no alarm has that request code, so a missing alarm fails the test.
        return alarms().stream().filter(a -> shadowOf(a.operation).getRequestCode() == id).findFirst().get();
    }

    static void assertToasts(String... texts) {
        // The count is checked first, so a toast beyond the expected ones fails too.
        assertEquals(texts.length, ShadowToast.shownToastCount());
        for (String text : texts)
            assertTrue(text, ShadowToast.showedToast(text));
    }

    static long nextDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    static String day(long time) {
        Calendar c = Calendar.getInstance(), t = Calendar.getInstance();
        t.setTimeInMillis(time);
        // Only the day of year is compared; the first text goes with today, the second with any
        // other day.
        return c.get(Calendar.DAY_OF_YEAR) == t.get(Calendar.DAY_OF_YEAR) ? " امروز تنظیم شد" : " فردا تنظیم شد";
    }

    @Test
    public void aStartSetsBothAlarmsTodayOrTomorrow() throws Exception {
        // time1, two minutes past, is due the next day; time2, two minutes ahead, is due today.
        long past = nextDay(store("time1", -2 * MINUTE)), ahead = store("time2", 2 * MINUTE);
        startService(new Intent(app, alarmhefz.class));
        assertEquals(2, alarms().size());
        assertEquals(past, alarm(1).triggerAtTime);
        assertEquals(ahead, alarm(2).triggerAtTime);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm(2).type);
        String t1 = new SimpleDateFormat("HH:mm", Locale.US).format(past), t2 = new SimpleDateFormat("HH:mm", Locale.US).format(ahead);
        assertToasts("روی ساعت " + t1 + day(past), "روی ساعت " + t2 + day(ahead));
    }

    @Test
    public void theCurrentMinuteHasPassedSoItIsTomorrow() throws Exception {
        // Offset 0 gives the start of the current minute, which is already past, so the alarm is
        // set for tomorrow.
        long now = store("time1", 0);
        store("time2", 0);
        startService(new Intent(app, alarmhefz.class));
        assertEquals(nextDay(now), alarm(1).triggerAtTime);
    }

    @Test
    public void aMissingOrBadTimeSetsNoAlarmAndIsRecorded() throws Exception {
        store("time2", MINUTE);
        startService(new Intent(app, alarmhefz.class));
        // The missing time1 file is recorded as the BA's last exception; startService does not
        // throw.
        assertTrue(alarmhefz.processBA.lastException instanceof java.io.FileNotFoundException);
        try (FileWriter w = new FileWriter(new java.io.File(app.getFilesDir(), "time1"))) {
            w.write("7h30");
        }
        startService(new Intent(app, alarmhefz.class));
        assertTrue(alarmhefz.processBA.lastException instanceof java.text.ParseException);
        // Neither run schedules anything, time2's valid time included.
        assertTrue(alarms().isEmpty());
    }

    /** Sends the scheduled alarm's broadcast; the manifest's receiver starts the service with it. */
    void fire(int id) throws Exception {
        // Reset, so assertToasts sees only this firing's toasts.
        ShadowToast.reset();
        alarm(id).operation.send();
        App.idle(10);
        // Robolectric only records the start; startService then runs the service with that intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(alarmhefz.class.getName(), start.getComponent().getClassName());
        startService(start);
    }

    @Test
    public void eachAlarmPlaysOpensMainAndIsSetForTheNextDay() throws Exception {
        long time1 = store("time1", MINUTE), time2 = store("time2", 2 * MINUTE);
        startService(new Intent(app, alarmhefz.class));
        for (int id = 1; id <= 2; id++) {
            fire(id);
            assertTrue(alarmhefz._md.IsPlaying());
            assertEquals(main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertToasts("برای روز بعد تنظیم شد");
        }
        // One play of the alarm asset per firing.
        assertEquals(List.of(App.asset("alarm.mp3"), App.asset("alarm.mp3")), App.played);
        assertEquals(nextDay(time1), alarm(1).triggerAtTime);
        assertEquals(nextDay(time2), alarm(2).triggerAtTime);
        // Still two alarms: each firing replaces its alarm rather than adding one.
        assertEquals(2, alarms().size());
    }
}
