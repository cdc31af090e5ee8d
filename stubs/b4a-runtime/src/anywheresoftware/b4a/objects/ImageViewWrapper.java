/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView newView(Context context) {
		return new ImageView(context);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	/** Gravity.FILL stretches the image over the whole view; others keep it centred. */
	public void setGravity(int gravity) {
		getObject().setScaleType(gravity == Common.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
	}
}
