/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/** The volume of the audio streams (AudioManager.STREAM_ values). */
public class Phone {
	private AudioManager audio() {
		return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
	}

	public int GetVolume(int channel) {
		return audio().getStreamVolume(channel);
	}

	public int GetMaxVolume(int channel) {
		return audio().getStreamMaxVolume(channel);
	}

	public void SetVolume(int channel, int volume, boolean showUI) {
		audio().setStreamVolume(channel, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
