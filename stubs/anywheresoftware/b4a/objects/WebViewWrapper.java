/* Stand-in for B4A's WebViewWrapper, which no registry serves: a WebView of a loaded layout. */
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
}
