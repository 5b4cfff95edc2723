/*
 * Test helpers that run the app the way Android would. reset makes each test a new process by
 * clearing the modules' statics, and routes media playback into played. start, open and click
 * drive activities and idle the main looper so the B4A posts run. database writes the quran.db
 * that main then opens, and find, screen and appFile locate views and files.
 */
package Quran.IR.Ahmadi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.objects.streams.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Runs the app as Android does under Robolectric: modules' statics reset, activities started by intent. */
final class App {
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Every data source the media player was asked about, in order; reset empties it.
     */
    static final java.util.List<DataSource> played = new java.util.ArrayList<>();

    /** A new process: the modules' static state as a fresh start has it; every track lasts 125.4 s. */
    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[] {ghoran.class, main.class, alarmhefz.class, textsettings.class, about.class, allarm.class,
                bookmarks.class, content.class, entekhab.class, fehrest.class, fehrestsooreha.class, sooreh.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Only non-final statics are reset; constants and instance fields are left as they
                // are.
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                // Booleans go back to their start values: isFirst true, processGlobalsRun and the
                // rest false.
                if (f.getType() == boolean.class)
                    f.set(null, f.getName().equals("isFirst"));
                else if (!f.getType().isPrimitive() && !f.getType().equals(String.class))
                    f.set(null, null);
            }
        }
        played.clear();
        // Asset descriptors are named by their start offset, so asset can build an equal
        // DataSource.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            // 125400 ms, with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(125400, 0);
        });
    }

    static DataSource asset(String name) throws Exception {
        return DataSource.toDataSource("asset@" + RuntimeEnvironment.getApplication().getAssets().openFd(name).getStartOffset());
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles until done holds, while a background thread (a download) works; at most 10 s. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // The real sleep lets the background thread work; idling then runs what it posted.
            Thread.sleep(10);
            idle(10);
        }
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T a = Robolectric.buildActivity(activity, intent).setup().get();
        // 50 ms covers the 5 ms WaitForLayout polls and the activity_create that follows.
        idle(50);
        return a;
    }

    /** The internal database that main opens, with the test's rows ({table, values...}) instead of the shipped ones. */
    static void database(Object[]... rows) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "quran.db"), null);
        db.execSQL("CREATE TABLE sooreh (id INTEGER, Name TEXT, Nozol TEXT)");
        db.execSQL("CREATE TABLE Quran (page INTEGER, sooreh INTEGER, Ayeh TEXT, tr TEXT, shomarehAyeh INTEGER)");
        db.execSQL("CREATE TABLE Audio (Name TEXT, esm TEXT, Url TEXT)");
        for (Object[] row : rows)
            db.execSQL("INSERT INTO " + row[0] + " VALUES (?" + ", ?".repeat(row.length - 2) + ")", java.util.Arrays.copyOfRange(row, 1, row.length));
        db.close();
    }

    /** Starts the launcher, which opens the page screen; the user answers its permission request. */
    static ghoran open(boolean grant) {
        main launcher = start(main.class, null);
        // ghoran is started from the intent the launcher recorded.
        ghoran page = start(ghoran.class, shadowOf(launcher).getNextStartedActivity());
        // Request code 1 for the read permission; 0 means granted and -1 denied.
        page.onRequestPermissionsResult(1, new String[] {READ}, new int[] {grant ? 0 : -1});
        idle(10);
        return page;
    }

    static void click(Activity a, String view) {
        find(a, view).performClick();
        idle(10);
    }

    static <V extends View> V find(Activity a, String view) {
        return a.findViewById(a.getResources().getIdentifier(view, "id", a.getPackageName()));
    }

    static ViewGroup screen(Activity a) {
        // The content frame's first child is the BALayout set in onCreate.
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    static java.io.File appFile(String name) {
        // Under the external root, in codes._appfolder, which is Quran once process globals have
        // run.
        return new java.io.File(File.getDirRootExternal(), codes._appfolder + "/" + name);
    }
}
