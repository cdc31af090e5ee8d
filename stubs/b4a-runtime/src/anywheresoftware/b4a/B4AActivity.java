/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a;

/** An activity of the program. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
