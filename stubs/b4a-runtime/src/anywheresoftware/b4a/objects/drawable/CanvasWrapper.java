/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

/** Draws into a bitmap the size the view was placed with, shown as the view's background. */
public class CanvasWrapper {
	private Canvas canvas;

	public void Initialize(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	/** Fills the whole canvas with the colour (Transparent clears it). */
	public void DrawColor(int color) {
		canvas.drawColor(color, PorterDuff.Mode.SRC);
	}

	public void DrawBitmap(Bitmap bitmap, Rect source, Rect destination) {
		canvas.drawBitmap(bitmap, source, destination, null);
	}

	/** An image read from the assets (the only folder the game reads). */
	public static class BitmapWrapper extends ObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			// dir is ignored here and the file is always read from the assets, unlike B4A, which
			// reads from the folder it is given.
			try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
				setObject(BitmapFactory.decodeStream(in));
			}
		}
	}

	public static class RectWrapper extends ObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getLeft() {
			return getObject().left;
		}

		public void setLeft(int left) {
			getObject().left = left;
		}

		public int getTop() {
			return getObject().top;
		}

		public void setTop(int top) {
			getObject().top = top;
		}

		public void setRight(int right) {
			getObject().right = right;
		}

		public void setBottom(int bottom) {
			getObject().bottom = bottom;
		}
	}
}
