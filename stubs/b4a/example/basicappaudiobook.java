/*
 * Stand-in for the basicappaudiobook B4A class library, which no registry serves: small helpers
 * of the audio book screen.
 */
package b4a.example;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

public class basicappaudiobook {
	private BA ba;

	public String _initialize(BA _ba) {
		ba = _ba;
		return "";
	}

	public String _removescrollviewbar(ScrollViewWrapper _sv) {
		_sv.getObject().setVerticalScrollBarEnabled(false);
		return "";
	}

	/** Shares the file through an ACTION_SEND chooser (a file: Uri). */
	public String _sharefile(String _dir, String _filename) {
		Intent share = new Intent(Intent.ACTION_SEND).setType("audio/*")
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(_dir, _filename)));
		Common.StartActivity(ba, Intent.createChooser(share, _filename));
		return "";
	}

	/** Turns a Dropbox or Google Drive share link into its direct download; other links stay. */
	public String _getdirectlink(String _link) {
		java.util.regex.Matcher drive = java.util.regex.Pattern.compile("drive\\.google\\.com/file/d/([^/?]+)").matcher(_link);
		if (drive.find())
			return "https://drive.google.com/uc?export=download&id=" + drive.group(1);
		return _link.contains("dropbox.com") ? _link.replace("dl=0", "dl=1") : _link;
	}
}
