/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** Modal message boxes: show() returns only when the player answers, running the main looper's messages meanwhile. */
public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;

	static boolean isOpen() {
		return open != null;
	}

	/** Closes the open box, as the activity asks when it pauses. */
	public static void dismiss(boolean dismissing) {
		isDismissing = dismissing;
		if (open != null)
			open.dismiss();
	}

	/** Returns the DialogInterface.BUTTON_ value of the pressed button (BUTTON_NEUTRAL where the box was dismissed). */
	public static int show(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] closed = {false};
		if (isDismissing)
			return result[0];
		DialogInterface.OnClickListener listener = (dialog, which) -> result[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false)
				.setOnDismissListener(dialog -> closed[0] = true);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		AlertDialog outer = open;
		open = builder.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0]) {
				Message m = (Message) next.invoke(Looper.myQueue());
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open = outer;
		}
		return result[0];
	}
}
