/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

/** Sends each request on its own thread and raises eventName_responsesuccess(response, taskId) for a 2xx answer,
    else eventName_responseerror(response, reason, statusCode, taskId), on the main looper. */
public class HttpClientWrapper {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void Execute(final BA ba, final HttpUriRequestWrapper request, final int taskId) {
		new Thread(() -> {
			HttpResponeWrapper response = null;
			String reason;
			int status = -1;
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				try (OutputStream out = c.getOutputStream()) {
					out.write(request.body);
				}
				status = c.getResponseCode();
				reason = c.getResponseMessage();
				InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
				response = new HttpResponeWrapper(in == null ? new byte[0] : in.readAllBytes());
			} catch (IOException e) {
				reason = e.toString();
			}
			final HttpResponeWrapper r = response;
			final String why = reason;
			final int code = status;
			BA.handler.post(() -> {
				if (code / 100 == 2)
					ba.raiseEvent(HttpClientWrapper.this, eventName + "_responsesuccess", r, taskId);
				else
					ba.raiseEvent(HttpClientWrapper.this, eventName + "_responseerror", r, why, code, taskId);
			});
		}).start();
	}

	public static class HttpUriRequestWrapper {
		String url;
		byte[] body;

		/** A POST of the bytes. */
		public void InitializePost2(String url, byte[] data) {
			this.url = url;
			this.body = data;
		}
	}

	public static class HttpResponeWrapper {
		private byte[] body;

		HttpResponeWrapper(byte[] body) {
			this.body = body;
		}

		public String GetString(String charset) throws UnsupportedEncodingException {
			return new String(body, charset);
		}

		public void Release() {
			body = null;
		}
	}
}
