package Quran.IR.Ahmadi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        ActivityController<main> m = Robolectric.buildActivity(main.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next = shadowOf(m.get()).getNextStartedActivity();
        System.out.println("next: " + next);
        ActivityController<ghoran> g = Robolectric.buildActivity(ghoran.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        System.out.println("perm: " + shadowOf(g.get()).getLastRequestedPermission());
        g.get().onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        System.out.println("title: " + ghoran.mostCurrent._title.getText());
        System.out.println("ghari: " + ghoran.mostCurrent._ghari.getText());
        System.out.println("html: " + shadowOf(ghoran.mostCurrent._webview1.getObject()).getLastLoadDataWithBaseURL().data);
        System.out.println("size: " + g.get().layout.getWidth() + "x" + g.get().layout.getHeight());
    }
}
