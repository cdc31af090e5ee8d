/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/** The keywords that main.java calls. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = android.graphics.Color.BLACK;
		public static final int White = android.graphics.Color.WHITE;
		public static final int Cyan = android.graphics.Color.CYAN;
		public static final int Gray = android.graphics.Color.GRAY;
		public static final int Magenta = android.graphics.Color.MAGENTA;
		public static final int Transparent = android.graphics.Color.TRANSPARENT;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static class Gravity {
		public static final int TOP = android.view.Gravity.TOP;
		public static final int LEFT = android.view.Gravity.LEFT;
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}

	/** The answers of Msgbox2: its positive, cancel and negative buttons. */
	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	/** The game reads its files from its assets only. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;
	}

	/**
	 * Density starts at 1 in this stub, so a length comes back unchanged unless Density is set; in
	 * the library Density is the device's display scale, so 20 dip at a scale of 2.0 gives 40.
	 */
	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** The screen's size in pixels and its scale. */
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues v = new LayoutValues();
		v.Width = dm.widthPixels;
		v.Height = dm.heightPixels;
		v.Scale = dm.density;
		return v;
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** A random whole number from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		NumberFormat f = NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/** The object that raised the current event. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	/** Ends the game: its activity finishes and raises no more events. */
	public static void ExitApplication() {
		// This stub only pauses and finishes the last activity; the library's ExitApplication ends
		// the whole process.
		BA ba = BA.lastActivityBA.get();
		if (ba != null) {
			ba.setActivityPaused(true);
			ba.activity.finish();
		}
	}

	public static void Msgbox(String message, String title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return anywheresoftware.b4a.Msgbox.show(message, title, positive, cancel, negative, icon, ba);
	}
}
