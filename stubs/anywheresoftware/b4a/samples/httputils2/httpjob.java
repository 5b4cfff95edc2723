/*
 * Stand-in for B4A's HttpUtils2 HttpJob, which no registry serves: downloads a URL on a background
 * thread, then raises jobdone(job) on the main thread in the module that initialized it.
 */
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class httpjob {
	public boolean _success = false;
	private BA ba;
	private byte[] body = new byte[0];

	/**
	 * The name and target are ignored here, and jobdone is raised in the module of _ba, unlike
	 * B4A's HttpJob, which raises JobDone in the target.
	 */
	public String _initialize(BA _ba, String _name, Object _target) {
		ba = _ba;
		return "";
	}

	public String _download(final String _link) {
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(_link).openConnection();
					if (c.getResponseCode() / 100 != 2)
						throw new IOException(c.getResponseCode() + " " + c.getResponseMessage());
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					File.Copy2(c.getInputStream(), out);
					body = out.toByteArray();
					_success = true;
				} catch (IOException e) {
					BA.LogInfo("download failed: " + e);
				}
				ba.raiseEventFromDifferentThread(httpjob.this, null, 0, "jobdone", true, new Object[] {httpjob.this});
			}
		}).start();
		return "";
	}

	public String _release() {
		body = new byte[0];
		return "";
	}

	public File.InputStreamWrapper _getinputstream() {
		File.InputStreamWrapper in = new File.InputStreamWrapper();
		in.setObject(new ByteArrayInputStream(body));
		return in;
	}
}
