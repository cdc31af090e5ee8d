/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects.collections;

import java.util.HashMap;

import anywheresoftware.b4a.ObjectWrapper;

public class Map extends ObjectWrapper<Map.MyMap> {
	/**
	 * This map keeps no order, unlike B4A's Map.
	 */
	public static class MyMap extends HashMap<Object, Object> {
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}
}
