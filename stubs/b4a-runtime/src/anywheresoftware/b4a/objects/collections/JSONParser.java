/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/** Reads JSON with Android's org.json: arrays become Lists and objects Map.MyMaps. */
public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public List NextArray() throws JSONException {
		JSONArray array = (JSONArray) tokener.nextValue();
		List list = new List();
		list.Initialize();
		for (int i = 0; i < array.length(); i++) {
			Object item = array.get(i);
			// Nested values stay org.json types, unlike B4A's parser, which converts them too.
			if (item instanceof JSONObject) {
				Map.MyMap map = new Map.MyMap();
				for (Iterator<String> keys = ((JSONObject) item).keys(); keys.hasNext();) {
					String key = keys.next();
					map.put(key, ((JSONObject) item).get(key));
				}
				item = map;
			}
			list.Add(item);
		}
		return list;
	}
}
