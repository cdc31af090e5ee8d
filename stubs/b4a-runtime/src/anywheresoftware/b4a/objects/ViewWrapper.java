/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;

/** A view: Left, Top, Width and Height are the values it was placed with, readable at once. */
public abstract class ViewWrapper<T extends View> extends ObjectWrapper<T> {
	public static int lastId;

	public void Initialize(BA ba, String eventName) {
		setObject(newView(ba.context));
		getObject().setId(++lastId);
		setEvents(ba, eventName);
	}

	protected abstract T newView(Context context);

	/** Raises eventName_click, with the view as sender, where the sub exists. */
	protected void setEvents(final BA ba, String eventName) {
		// Only the _click event is wired here; the library's views also raise _longclick where
		// that sub exists.
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.subExists(event))
			getObject().setOnClickListener(v -> ba.raiseUIEvent(v, event));
	}

	private BALayout.LayoutParams place() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().top;
	}

	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
