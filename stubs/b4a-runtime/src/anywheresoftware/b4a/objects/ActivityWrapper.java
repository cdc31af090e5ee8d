/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

/** The activity's own layout. */
public class ActivityWrapper extends PanelWrapper {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		setEvents(ba, eventName);
	}

	/** Inflates the layout resource of that name and moves its views here at the positions it gives; a view whose
	    id names a field of the activity (_ + id in lower case) becomes that wrapper's view, its events named by the id. */
	@SuppressWarnings({"deprecation", "unchecked"})
	public void LoadLayout(String layoutFile, BA ba) throws ReflectiveOperationException {
		Context c = ba.context;
		// This reads an Android layout resource; B4A's LoadLayout reads the designer's layout file
		// from the assets.
		ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(c.getResources().getIdentifier(layoutFile, "layout", c.getPackageName()), null);
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			root.removeView(v);
			AddView(v, p.x, p.y, p.width, p.height);
			String name = c.getResources().getResourceEntryName(v.getId());
			try {
				ViewWrapper<View> w = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name.toLowerCase(BA.cul)).get(ba.activity);
				w.setObject(v);
				w.setEvents(ba, name);
			} catch (NoSuchFieldException e) {
				// a view that the code does not name
			}
		}
	}
}
