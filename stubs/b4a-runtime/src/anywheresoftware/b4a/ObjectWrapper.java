/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a;

/** A wrapper around one Android or Java object. */
public class ObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
