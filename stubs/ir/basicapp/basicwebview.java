/*
 * Stand-in for the basicwebview B4A class library, which no registry serves: shows an HTML text
 * in a WebView with the style its setters give; each setter shows the page anew.
 */
package ir.basicapp;

import android.net.Uri;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.LinkedHashMap;
import java.util.Map;

public class basicwebview {
	private WebView wv;
	private String html = "", style = "", fontFace = "", dir = "ltr";
	private boolean enter, shortcodes;
	private final LinkedHashMap<String, String> body = new LinkedHashMap<String, String>();

	public String _initialize(BA _ba, WebViewWrapper _webview, String _html) {
		wv = _webview.getObject();
		html = _html;
		return show();
	}

	public String _setbackground(String _color) {
		body.put("background-color", _color);
		return show();
	}

	/** Line breaks in the text become <br>. */
	public String _autodetectenter(boolean _on) {
		enter = _on;
		return show();
	}

	/** [b], [i] and [u] (and their closing codes) become the HTML tags. */
	public String _enableshortcodes(boolean _on) {
		shortcodes = _on;
		return show();
	}

	public String _textalign(String _align) {
		body.put("text-align", _align);
		return show();
	}

	public String _lineheight(double _height) {
		body.put("line-height", String.valueOf(_height));
		return show();
	}

	public String _rtlmode(boolean _on) {
		dir = _on ? "rtl" : "ltr";
		return show();
	}

	public String _selecttextenabled(boolean _on) {
		body.put("-webkit-user-select", _on ? "text" : "none");
		return show();
	}

	public String _setfont(String _dir, String _filename) {
		String url = _dir.equals(File.getDirAssets()) ? "file:///android_asset/" + _filename : Uri.fromFile(new java.io.File(_dir, _filename)).toString();
		fontFace = "@font-face{font-family:'" + _filename + "';src:url('" + url + "')}";
		body.put("font-family", "'" + _filename + "'");
		return show();
	}

	public String _textsize(int _size) {
		body.put("font-size", _size + "px");
		return show();
	}

	public String _setstyle(String _css) {
		style += _css;
		return show();
	}

	public String _margin(int _left, int _top, int _right, int _bottom) {
		body.put("margin", _top + "px " + _right + "px " + _bottom + "px " + _left + "px");
		return show();
	}

	private String show() {
		String text = enter ? html.replace("\n", "<br>") : html;
		if (shortcodes)
			text = text.replaceAll("\\[(/?[biu])\\]", "<$1>");
		StringBuilder css = new StringBuilder(fontFace).append("body{");
		for (Map.Entry<String, String> e : body.entrySet())
			css.append(e.getKey()).append(':').append(e.getValue()).append(';');
		wv.loadDataWithBaseURL("file:///android_asset/", "<html dir=\"" + dir + "\"><head><style>" + css + "}" + style
				+ "</style></head><body>" + text + "</body></html>", "text/html", "UTF-8", null);
		return "";
	}
}
