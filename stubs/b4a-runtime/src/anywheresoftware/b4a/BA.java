/* Stand-in for the runtime library that main.java was generated against (no registry serves it),
   written from main.java's calls alone. */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/** Events and process state: raises the activity class's static subs (_name) by event name. */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** The newest application context and activity BA, for the keywords that get no BA. */
	public static Context applicationContext;
	public static WeakReference<BA> lastActivityBA = new WeakReference<BA>(null);
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();

	/** State that the process BA shares with each activity BA. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		boolean paused = true;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		activity = context instanceof Activity ? (Activity) context : null;
		if (activity != null)
			lastActivityBA = new WeakReference<BA>(this);
		applicationContext = context.getApplicationContext();
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods())
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1), m);
	}

	public boolean subExists(String sub) {
		return process().htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub _event with the params and returns its result; null where there is no sub or the activity is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
		if (sharedProcessBA.paused && !allowDuringPause)
			return null;
		Method sub = process().htSubs.get(event.toLowerCase(cul));
		if (sub == null) {
			if (throwIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		sharedProcessBA.sender = sender;
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** The events of views: none while a box is open, as the box takes the input. */
	public Object raiseUIEvent(Object sender, String event, Object... params) {
		return Msgbox.isOpen() ? null : raiseEvent(sender, event, params);
	}

	private BA process() {
		return processBA == null ? this : processBA;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
	}

	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// nothing in this game starts an activity for a result
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	/** The index of the value that equals o, or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(o))
				return i;
		return -1;
	}

	public static String NumberToString(double value) {
		return value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String TypeToString(Object o, boolean object) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			try {
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> type, String name) {
		return Enum.valueOf(type, name);
	}
}
