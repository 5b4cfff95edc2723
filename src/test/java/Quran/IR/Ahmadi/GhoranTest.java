/*
 * Drives the page screen through Robolectric against a local HTTP server that sends a five-byte
 * track for /Page001.mp3 and a 404 for every other path. Each test seeds a small database through
 * open, clicks views by name, and then reads back the web view's HTML, the page fields, the media
 * player, toasts, started intents and files in the app folder. The server records each requested
 * path in requests. The hold latch lets a test keep a response waiting, so the screen can be
 * checked while its download is still running.
 */
package Quran.IR.Ahmadi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The page screen as the launcher opens it and a user works it. */
@RunWith(RobolectricTestRunner.class)
public class GhoranTest {
    /**
     * These are the bytes sent for /Page001.mp3; tests wait for a download to reach this length
     * and then compare it byte for byte.
     */
    static final byte[] TRACK = {1, 2, 3, 4, 5};
    HttpServer server;
    /**
     * The base address carries the real port and ends in "/"; it is given to the remote reciter so
     * its track requests reach this server.
     */
    String url;
    /**
     * Paths are kept in the order the server received them; they are written on the server's
     * thread and read by tests after they wait for the request.
     */
    final List<String> requests = new ArrayList<>();
    /**
     * With a count of 0 every response goes out at once. A test that sets a latch of 1 before its
     * request keeps the response waiting until countDown, because the handler reads this field
     * each time a request arrives.
     */
    CountDownLatch hold = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        App.reset();
        // Port 0 lets the system pick a free port; url below reads the chosen port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            try {
                // This blocks the server's thread, not the test's, until hold is released.
                hold.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            boolean found = exchange.getRequestURI().getPath().equals("/Page001.mp3");
            // A length of -1 sends the headers with no body, so a 404 carries nothing that could
            // be saved as a track.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? TRACK.length : -1);
            if (found)
                exchange.getResponseBody().write(TRACK);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Two suras, pages 1, 2, 604 and 605, and two reciters, the one named first taken at start. */
    ghoran open(boolean remoteFirst, boolean grant) {
        // A reciter row holds the table name, the name shown, the prefix of its saved files and
        // its download base; the local reciter's base is empty and the remote one's is the server
        // url. Saved files are named by the prefix plus the page number, as in loc1.mp3 or
        // rem1.mp3.
        Object[] local = {"Audio", "Local", "loc", ""}, remote = {"Audio", "Remote", "rem", url};
        // Each "Quran" row holds page, sura, verse text, translation and verse number, as the HTML
        // checks show: the page 1 row with "a1", "t1" and 1 becomes "<h4>a1(..)</h4>t1".
        App.database(new Object[] {"sooreh", 1, "Opening", "Mecca"}, new Object[] {"sooreh", 12, "Joseph", "Mecca"},
                new Object[] {"Quran", 1, 1, "a1", "t1", 1}, new Object[] {"Quran", 1, 1, "a2", "t2", 2}, new Object[] {"Quran", 1, 1, "a3", "t3", 3},
                new Object[] {"Quran", 2, 12, "b10", "u10", 10}, new Object[] {"Quran", 604, 12, "c", "v", 1}, new Object[] {"Quran", 605, 12, "d", "w", 2},
                remoteFirst ? remote : local, remoteFirst ? local : remote);
        // Passing grant as false leads to the denied-permission message that
        // deniedPermissionShowsAMessageAndFinishes checks.
        return App.open(grant);
    }

    String html(ghoran g) {
        // This reads the last HTML loaded into the screen's web view through loadDataWithBaseURL,
        // which holds the page's verses and style.
        return shadowOf(ghoran.mostCurrent._webview1.getObject()).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void openShowsTheFirstPageWithEveryReciter() {
        ghoran g = open(false, true);
        Spinner reciters = App.find(g, "acspghari");
        // Both reciter rows reach the spinner in database order, so the second one sits at index
        // 1.
        assertEquals(2, reciters.getCount());
        assertEquals("Remote", reciters.getItemAtPosition(1));
        assertEquals("Local", ((TextView) App.find(g, "ghari")).getText().toString());
        assertEquals("\u06f1_ \u0633\u0648\u0631\u0647:Opening(Mecca)", ((TextView) App.find(g, "title")).getText().toString());
        String html = html(g);
        // Every verse of page 1 is rendered in verse order: the text with its number in brackets,
        // then the translation, up to the end of the body.
        assertTrue(html, html.contains("<h4>a1(\u06f1)</h4>t1<h4>a2(\u06f2)</h4>t2<h4>a3(\u06f3)</h4>t3</body>"));
        // The font, alignment, line spacing and size are taken from textsettings' static fields,
        // so these checks follow whatever values those fields hold.
        assertTrue(html, html.contains("url('file:///android_asset/" + textsettings._fn + ".ttf')"));
        assertTrue(html, html.contains("text-align:" + textsettings._chin + ";line-height:" + textsettings._fasele + ";"));
        assertTrue(html, html.contains("font-size:" + textsettings._ts + "px"));
    }

    @Test
    public void deniedPermissionShowsAMessageAndFinishes() {
        ghoran g = open(false, false);
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(box.isShowing());
        assertEquals("\u0645\u062a\u0627\u0633\u0641\u06cc\u0645", shadowOf(box).getTitle().toString());
        assertTrue(g.isFinishing());
    }

    void assertPausedBy(ghoran g, Runnable action) {
        // Playback is started first, so the later check shows that the action stopped it rather
        // than that nothing was playing.
        App.click(g, "play_pause");
        assertTrue(ghoran.mostCurrent._mp.IsPlaying());
        action.run();
        App.idle(10);
        assertFalse(ghoran.mostCurrent._mp.IsPlaying());
    }

    @Test
    public void pagesTurnWithinOneTo605AndByTypedNumber() {
        ghoran g = open(false, true);
        EditText page = App.find(g, "safheh");
        // Next moves to page 2 and stops playback, as every page change must.
        assertPausedBy(g, () -> App.click(g, "baad"));
        assertEquals(2, ghoran._page);
        assertEquals("2", page.getText().toString());
        assertTrue(html(g).contains("b10(\u06f1\u06f0)"));
        // Page 2 holds only sura 12 rows, so the title now starts with that sura's number.
        assertTrue(((TextView) App.find(g, "title")).getText().toString().startsWith("\u06f1\u06f2_"));
        assertPausedBy(g, () -> App.click(g, "ghabl"));
        // Previous on page 1 stays on page 1, because pages never go below 1.
        App.click(g, "ghabl");
        assertEquals(1, ghoran._page);
        // Typing a number jumps straight to that page and also stops playback.
        assertPausedBy(g, () -> page.setText("604"));
        App.click(g, "baad");
        // A second next at 605 leaves the page at 605, the highest page.
        App.click(g, "baad");
        assertEquals(605, ghoran._page);
        assertTrue(html(g).contains("<h4>d(\u06f2)</h4>w"));
        // An empty field is shown as "0" but does not move the page, which stays at 605.
        page.setText("");
        assertEquals("0", page.getText().toString());
        assertEquals(605, ghoran._page);
    }

    @Test
    public void choosingAReciterChangesTheTrackThatPlays() throws Exception {
        ghoran g = open(false, true);
        ((Spinner) App.find(g, "acspghari")).setSelection(1);
        App.idle(10);
        App.click(g, "play_pause");
        App.idleUntil(() -> App.appFile("rem1.mp3").exists());
        // Exactly one request, for page 1 padded to three digits, shows that the newly chosen
        // reciter's base was used, and used only once.
        assertEquals(List.of("/Page001.mp3"), requests);
    }

    @Test
    public void playTimesAndSeeksTheLocalTrack() throws Exception {
        ghoran g = open(false, true);
        App.click(g, "play_pause");
        // With the local reciter the track is read from the assets, named by the page number
        // padded to three digits.
        assertEquals(List.of(App.asset("audio/Page001.mp3")), App.played);
        // label1 shows the track length in minutes and seconds, here 125 s.
        assertEquals("2: 05", ((TextView) App.find(g, "label1")).getText().toString());
        App.idle(30000);
        SeekBar timeline = App.find(g, "timeline");
        // Progress is a percentage of the track: 30000 ms of a 125400 ms track is about 23.9,
        // truncated to 23.
        assertEquals(23, timeline.getProgress());
        assertEquals("   0: 30", ((TextView) App.find(g, "label2")).getText().toString());
        App.click(g, "play_pause");
        assertFalse(ghoran.mostCurrent._mp.IsPlaying());
        // A change flagged as made by the user seeks: 50 of 100 puts the player at half the track,
        // which is the 62700 ms checked below.
        shadowOf(timeline).getOnSeekBarChangeListener().onProgressChanged(timeline, 50, true);
        // A change made in code, not by the user, must not seek. While paused, the timer must not
        // overwrite it either, so both the position and the value 10 stay.
        timeline.setProgress(10);
        App.idle(5000);
        assertEquals(62700, ghoran.mostCurrent._mp.getPosition());
        assertEquals(10, timeline.getProgress());
    }

    void assertDownloadEnds(ghoran g) {
        // The progress bar must be GONE, not merely hidden, once the download is over, whether it
        // succeeded or failed.
        assertEquals(android.view.View.GONE, App.find(g, "downloadprogress").getVisibility());
        TextView title = App.find(g, "title");
        // The title gets back the text that was kept in its tag.
        assertEquals(title.getTag(), title.getText().toString());
    }

    @Test
    public void playOnARemoteReciterDownloadsItsTrack() throws Exception {
        ghoran g = open(true, true);
        App.click(g, "play_pause");
        // The wait is on the file's length rather than its existence, because the file can appear
        // before all five bytes are written.
        App.idleUntil(() -> App.appFile("rem1.mp3").length() == TRACK.length);
        App.idle(10);
        assertArrayEquals(TRACK, Files.readAllBytes(App.appFile("rem1.mp3").toPath()));
        assertEquals("\u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f !", ShadowToast.getTextOfLatestToast());
        assertDownloadEnds(g);
        App.click(g, "play_pause");
        // The second press plays the saved file from the app folder, identified by its path.
        assertEquals(List.of(DataSource.toDataSource(App.appFile("rem1.mp3").getPath())), App.played);
    }

    @Test
    public void aMissingRemoteTrackIsNotSaved() throws Exception {
        ghoran g = open(true, true);
        // Page 2 has no track on the server, so the server answers 404.
        App.click(g, "baad");
        App.click(g, "play_pause");
        App.idleUntil(() -> "\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("/Page002.mp3"), requests);
        // A failed download leaves no file behind.
        assertFalse(App.appFile("rem2.mp3").exists());
        assertDownloadEnds(g);
    }

    @Test
    public void theDownloadWaitsForItsOwnJobOnly() throws Exception {
        // The latch is set before open so the handler, which reads hold on each request, keeps the
        // page 1 response waiting.
        hold = new CountDownLatch(1);
        ghoran g = open(true, true);
        App.click(g, "play_pause");
        // Waiting until the request reaches the server makes sure the screen's download job is in
        // flight.
        App.idleUntil(() -> !requests.isEmpty());
        httpjob other = new httpjob();
        // A jobdone from a job other than the screen's own must not end its Wait For;
        // BA.raiseEvent2 compares the sender filter by identity.
        ghoran.processBA.raiseEvent(other, "jobdone", other);
        assertEquals(android.view.View.VISIBLE, App.find(g, "downloadprogress").getVisibility());
        // Releasing the response lets the real job finish and hide the progress bar.
        hold.countDown();
        App.idleUntil(() -> App.find(g, "downloadprogress").getVisibility() != android.view.View.VISIBLE);
        assertDownloadEnds(g);
    }

    @Test
    public void saveCopiesTheTrackOnce() throws Exception {
        ghoran g = open(false, true);
        // The local reciter's track is copied out of the assets to loc1.mp3 in the app folder.
        App.click(g, "save_audio");
        byte[] asset = RuntimeEnvironment.getApplication().getAssets().open("audio/Page001.mp3").readAllBytes();
        assertArrayEquals(asset, Files.readAllBytes(App.appFile("loc1.mp3").toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"));
        // A second save finds the file already there and only reports it, with a toast that ends
        // differently.
        App.click(g, "save_audio");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("\u0645\u0648\u062c\u0648\u062f \u0645\u06cc\u0628\u0627\u0634\u062f"));
    }

    Intent chosen(ghoran g) {
        // The screen wraps its send intent in a chooser, and the send intent itself is the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(g).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void shareRecitationSendsTheAppFolderFile() {
        ghoran g = open(false, true);
        App.click(g, "share_audio");
        assertEquals(Uri.fromFile(App.appFile("loc1.mp3")), chosen(g).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareTextSendsThePageVersesAsPlainText() {
        ghoran g = open(false, true);
        App.click(g, "share_text");
        Intent send = chosen(g);
        assertEquals("text/plain", send.getType());
        // Each verse is its text with its number in brackets, a newline, its translation and
        // another newline.
        assertEquals("a1(۱)\nt1\na2(۲)\nt2\na3(۳)\nt3\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsOpensTextSettings() {
        ghoran g = open(false, true);
        App.click(g, "tanzimat");
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(textsettings.class.getName(), next.getComponent().getClassName());
        // App.start is handed the intent the screen started, so the settings screen is built from
        // it.
        assertNotNull(App.find(App.start(textsettings.class, next), "preview"));
    }

    @Test
    public void backStopsPlayingAndFinishes() {
        ghoran g = open(false, true);
        App.click(g, "play_pause");
        // Only ACTION_DOWN is sent, so back is handled on the key press itself.
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle(10);
        assertFalse(ghoran.mostCurrent._mp.IsPlaying());
        assertTrue(g.isFinishing());
        String elapsed = ((TextView) App.find(g, "label2")).getText().toString();
        // Three seconds later label2 has not changed, which shows the timer that updates it
        // stopped along with playback.
        App.idle(3000);
        assertEquals(elapsed, ((TextView) App.find(g, "label2")).getText().toString());
    }

    @Test
    public void theOnCreateHookClearsTheVmPolicy() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeath().build());
        open(false, true);
        // The policies are compared as text: the policy after open must match that of an empty
        // builder.
        assertEquals(new StrictMode.VmPolicy.Builder().build().toString(), StrictMode.getVmPolicy().toString());
    }
}
