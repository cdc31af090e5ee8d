/* Stand-in for the runtime library that main.java was generated against, written from main.java's calls alone. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button newView(Context context) {
		Button button = new Button(context);
		button.setPadding(0, 0, 0, 0); // placed at an exact size: its word needs the room
		return button;
	}

	public void SetBackgroundImage(Bitmap image) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), image));
	}
}
