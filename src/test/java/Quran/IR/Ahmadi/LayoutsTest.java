/*
 * Starts each activity in Robolectric and checks that its views end up where the designer script
 * puts them, as fractions of the screen's width and height. load starts the activity, keeps it in
 * a and stores its screen size in width and height; the tests then use these to find and measure
 * further views. Expected values are rebuilt with the same (int) truncation as the placement, so a
 * single pixel of rounding difference fails a test.
 */
package Quran.IR.Ahmadi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each activity loads its layout, and its designer script places the views on this screen. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * This is the activity from the last load, which the tests use to find more views.
     */
    Activity a;
    int width, height;

    @Before
    public void setUp() throws Exception {
        App.reset();
    }

    /**
     * load starts the activity from an explicit intent and reads its screen size before finding
     * view, so every test must call it before using a, width or height.
     */
    View load(Class<? extends Activity> activity, String view) {
        a = App.start(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
        width = App.screen(a).getWidth();
        height = App.screen(a).getHeight();
        return App.find(a, view);
    }

    /**
     * Each edge is compared separately, so a failure names the coordinate that is off.
     */
    static void assertPlaced(View v, int left, int top, int width, int height) {
        assertEquals("left", left, v.getLeft());
        assertEquals("top", top, v.getTop());
        assertEquals("width", width, v.getWidth());
        assertEquals("height", height, v.getHeight());
    }

    @Test
    public void qurany() {
        View spinner = load(ghoran.class, "acspghari"), bg = App.find(a, "bg_timeline");
        // For a 1000-pixel width the spinner is 400 wide and 90 high and centred at 490, so its
        // left edge is 490 - 200 = 290.
        int spinnerWidth = (int) (0.4 * width), spinnerHeight = (int) (0.09 * width);
        assertEquals((int) (0.49 * width - spinnerWidth / 2), spinner.getLeft());
        assertEquals(spinnerWidth, spinner.getWidth());
        assertEquals(spinnerHeight, spinner.getHeight());
        // The timeline background sits directly under imageview1 and is 13% of the height tall;
        // baad ends on its top edge.
        assertEquals(App.find(a, "imageview1").getBottom(), bg.getTop());
        assertEquals((int) (0.13 * height), bg.getHeight());
        assertEquals(bg.getTop(), App.find(a, "baad").getBottom());
    }

    @Test
    public void splash() {
        View progress = load(main.class, "progress_splash");
        int side = (int) (0.15 * width);
        // The progress view is a square 15% of the width on each side, centred at half the width
        // and three quarters of the height.
        assertPlaced(progress, (int) (0.5 * width - side / 2), (int) (0.75 * height - side / 2), side, side);
    }

    @Test
    public void textsettings() {
        View save = load(textsettings.class, "save");
        // Save is half the width wide and centred; the inner cast truncates that width before
        // halving it, as the placement does.
        assertEquals((int) (0.5 * width - (int) (0.5 * width) / 2), save.getLeft());
        View panel3 = App.find(a, "panel3");
        // panel3 begins exactly where both preview and faseleh end.
        assertEquals(App.find(a, "preview").getBottom(), panel3.getTop());
        assertEquals(panel3.getTop(), App.find(a, "faseleh").getBottom());
        assertEquals(width, App.find(a, "faseleh").getRight());
    }

    @Test
    public void about() {
        View programmer = load(about.class, "programmer");
        assertEquals(height, programmer.getBottom());
        int side = (int) (0.25 * width);
        // The icon is a square a quarter of the width on each side, centred at half the width and
        // one fifth of the height.
        assertPlaced(App.find(a, "appicon"), (int) (0.5 * width - side / 2), (int) (0.2 * height - side / 2), side, side);
    }

    @Test
    public void alarm() {
        View saat = load(allarm.class, "saat");
        assertEquals((int) (0.1 * width), saat.getLeft());
        // daghigheh spans the gap between 27% and 42% of the width.
        assertEquals((int) (0.42 * width - 0.27 * width), App.find(a, "daghigheh").getWidth());
    }

    @Test
    public void bookmarks() {
        View bg = load(bookmarks.class, "bg_button");
        // bg_button is a full-width bar over the bottom 10% of the screen, and the list ends on
        // its top edge.
        assertPlaced(bg, 0, height - (int) (0.1 * height), width, (int) (0.1 * height));
        assertEquals(bg.getTop(), App.find(a, "clvpanel").getBottom());
    }

    @Test
    public void content() {
        View baad = load(content.class, "baad");
        assertEquals(App.find(a, "bg_timeline").getTop(), baad.getBottom());
        // label2 ends 10 pixels to the left of share_audio.
        assertEquals(App.find(a, "share_audio").getLeft() - 10, App.find(a, "label2").getRight());
    }

    @Test
    public void entekhab() {
        View ejra = load(entekhab.class, "ejra");
        // ejra is 60% of the width wide (0.8w - 0.2w) and centred at half the width.
        assertEquals((int) (0.5 * width - (int) (0.8 * width - 0.2 * width) / 2), ejra.getLeft());
        float density = a.getResources().getDisplayMetrics().density;
        // This is 44 dip grown as in LayoutBuilder.scaleAll with rate 0.3: on a 320 by 480 dip
        // screen the factor is 1, and on one twice as large in both directions it is 1 + 0.3 × (2
        // - 1) = 1.3.
        assertEquals((int) (44 * density * (1 + 0.3 * ((width + height) / (800 * density) - 1))), ejra.getHeight());
        assertEquals(App.find(a, "ensooreh").getRight(), App.find(a, "label1").getLeft());
    }

    @Test
    public void fehrestAndItsMenu() {
        View menu1 = load(fehrest.class, "menu1"), panel = App.find(a, "menupanel"), banner = App.find(a, "imagebaner");
        assertEquals((int) (0.8 * width), menu1.getLeft());
        // The menu panel starts out hidden.
        assertEquals(View.GONE, panel.getVisibility());
        App.click(a, "menu1");
        // The click event is posted to the main looper by raiseEventFromUI, so it needs idle time
        // to run.
        App.idle(10);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The banner fills the top quarter of the open panel, and the list starts directly under
        // it.
        assertPlaced(banner, 0, 0, panel.getWidth(), (int) (0.25 * panel.getHeight()));
        assertEquals(banner.getBottom(), App.find(a, "lst_item").getTop());
        // A second click hides the panel again.
        App.click(a, "menu1");
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void listAndItsItem() {
        View clv = load(fehrestsooreha.class, "clvpanel");
        // The list is centred at 55% of the height, measured with its own height.
        assertEquals((int) (0.55 * height - clv.getHeight() / 2), clv.getTop());
        View item = App.find(a, "itempanel"), number = App.find(a, "soooreh");
        assertEquals(item.getParent(), clv);
        // Each item is a 90 dip panel inside the list, and its number column is 15% of the list's
        // width.
        assertEquals((int) (90 * a.getResources().getDisplayMetrics().density), item.getHeight());
        assertEquals((int) (clv.getWidth() * 0.15), number.getWidth());
    }

    @Test
    public void suoreh() {
        View ghari = load(sooreh.class, "ghari");
        // ghari fills the space between label1 and label2.
        assertEquals(App.find(a, "label1").getRight(), ghari.getLeft());
        assertEquals(App.find(a, "label2").getLeft(), ghari.getRight());
    }
}
