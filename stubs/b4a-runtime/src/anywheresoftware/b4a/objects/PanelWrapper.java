/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A panel: its children stand at the positions they were added with. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup newView(Context context) {
		return new BALayout(context);
	}

	/** Raises eventName_touch(action, x, y), with the panel as sender, where the sub exists. */
	@Override
	protected void setEvents(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_touch";
		if (ba.subExists(event))
			getObject().setOnTouchListener((v, e) -> {
				ba.raiseUIEvent(v, event, e.getActionMasked(), e.getX(), e.getY());
				return true;
			});
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
