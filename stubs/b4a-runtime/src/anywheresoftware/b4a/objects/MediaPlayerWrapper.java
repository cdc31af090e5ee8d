/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

/** Plays one sound of the assets. */
public class MediaPlayerWrapper extends ObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String fileName) throws IOException {
		// dir is ignored here and the file always comes from the assets, unlike B4A.
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
			getObject().reset();
			getObject().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
		getObject().prepare();
	}

	public void Play() {
		getObject().start();
	}
}
