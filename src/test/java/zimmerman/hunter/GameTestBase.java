package zimmerman.hunter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part: starts main under Robolectric on a 480x320 landscape screen with media registered,
    answers the opening box with OK and each later box with the answers a test queues. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase {
	protected ActivityController<main> controller;
	protected main game;
	/** What each box said, as "title: message". */
	protected final List<String> boxes = new ArrayList<>();
	private final Deque<Consumer<AlertDialog>> answers = new ArrayDeque<>();
	private AlertDialog answered;
	private String unanswered;
	/**
	 * MessageQueue.next runs idle handlers, so this also answers a box while Msgbox.show is
	 * blocked in its own loop; returning true keeps it installed.
	 */
	private final MessageQueue.IdleHandler answerBoxes = () -> {
		// the top box that still shows: one opened under a box that has closed is answered next
		Dialog top = null;
		for (Dialog shown : ShadowDialog.getShownDialogs())
			if (shown.isShowing())
				top = shown;
		// The handler runs on every idle, so a box that was already answered is skipped rather
		// than answered twice.
		if (top instanceof AlertDialog && top != answered) {
			AlertDialog box = (AlertDialog) top;
			answered = box;
			ShadowAlertDialog shadow = shadowOf(box);
			boxes.add(shadow.getTitle() + ": " + shadow.getMessage());
			// the looper swallows what an idle handler throws: close the box and fail the test after it
			if (answers.isEmpty()) {
				unanswered = boxes.get(boxes.size() - 1);
				box.dismiss();
			} else
				try {
					answers.poll().accept(box);
				} catch (AssertionError e) {
					unanswered = e.getMessage();
					box.dismiss();
				}
		}
		return true;
	};

	@Before
	public void startGame() {
		// Every media source is reported as 200 ms long with no preparation delay, so sounds can
		// be played without real files.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// Both are set before setup because the opening box shows while the activity starts.
		Looper.myQueue().addIdleHandler(answerBoxes);
		answer("OK");
		controller = Robolectric.buildActivity(main.class).setup();
		game = controller.get();
		tick(10);
	}

	@After
	public void stopAnswering() {
		Looper.myQueue().removeIdleHandler(answerBoxes);
		// Fails with the text of the box that had no answer, or the failed answer's message.
		assertNull("unanswered box", unanswered);
	}

	/** Queues what to do with the next box that opens. */
	protected void answerWith(Consumer<AlertDialog> action) {
		answers.add(action);
	}

	/** Queues the press of the button with that text in the next box that opens. */
	protected void answer(String button) {
		answerWith(box -> {
			// The same three slots Msgbox fills from its positive, cancel and negative texts.
			for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
				Button b = box.getButton(which);
				if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(button)) {
					b.performClick();
					return;
				}
			}
			// Thrown inside the idle handler, this is caught there and reported in @After.
			throw new AssertionError("no button " + button + " in " + boxes);
		});
	}

	/** Runs the game clock. */
	protected static void tick(long millis) {
		// idleFor moves the paused looper's clock and runs every message that falls due, timers
		// included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs what other threads post to the main looper until done (at most five seconds). */
	protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 10 ms come to five seconds of real time; idle() runs what is posted
		// without moving the game clock.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	protected static boolean shows(View view) {
		return view.getVisibility() == View.VISIBLE;
	}

	protected boolean showsImage(ImageView view, String asset) throws IOException {
		try (InputStream in = game.getAssets().open(asset)) {
			// sameAs compares the pixels; the view's drawable must be a BitmapDrawable.
			return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeStream(in));
		}
	}

	protected static boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
	}
}
