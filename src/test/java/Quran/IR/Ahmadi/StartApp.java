/*
 * Opens the page screen with permission granted and prints its title, its reciter and the verses
 * held in its web view.
 */
package Quran.IR.Ahmadi;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the launcher opens the page screen on the shipped database; this prints it. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        App.reset();
        ghoran page = App.open(true);
        System.out.println("title:   " + ((TextView) App.find(page, "title")).getText());
        System.out.println("reciter: " + ((TextView) App.find(page, "ghari")).getText());
        String html = shadowOf((WebView) App.find(page, "webview1")).getLastLoadDataWithBaseURL().data;
        // Keeps everything from "<body>" on, turns each tag into a line break and merges runs of
        // breaks, leaving one text item per line.
        System.out.println(html.substring(html.indexOf("<body>")).replaceAll("<[^>]+>", "\n").replaceAll("\n+", "\n"));
    }
}
