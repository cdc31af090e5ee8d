/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a;

/** A menu item that an activity adds. */
public class B4AMenuItem {
	public CharSequence title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
