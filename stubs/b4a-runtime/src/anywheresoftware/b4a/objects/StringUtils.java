/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text wrapped at the width the view was placed with. */
	public int MeasureMultilineTextHeight(TextView view, String text) {
		int width = view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(0, width)).build().getHeight();
	}
}
