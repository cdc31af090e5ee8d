/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.ObjectWrapper;

public class GradientDrawable extends ObjectWrapper<android.graphics.drawable.GradientDrawable> {
	public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
		setObject(new android.graphics.drawable.GradientDrawable(orientation, colors));
	}
}
