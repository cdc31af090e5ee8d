/*
 * Plays the game through main's views, timers and boxes on the 480x320 screen that GameTestBase
 * sets, with tick advancing the main looper's clock so that main's timers fire. Tests set main's
 * static counters such as _playerkills and _zimmermankills directly, so a single tap reaches the
 * win, loss or dragon threshold. They then read back sprite positions, timer intervals, the images
 * shown and the boxes recorded. Sprites are found by index in game._imvsprite, and main's static
 * index fields such as _zimm, _bullet and _dragon name each role.
 */
package zimmerman.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Jobs 1-10 of the game, through main's own views, timers and boxes. */
public class GameTest extends GameTestBase {
	/**
	 * main's index fields such as _zimm and _bullet are positions in this array.
	 */
	private ImageViewWrapper sprite(int index) {
		return game._imvsprite[index];
	}

	private void tapZimmerman() {
		sprite(main._zimm).getObject().performClick();
	}

	/**
	 * This scans the middle row of the panel's background bitmap and returns true at the first
	 * pixel that is not 0. A panel with nothing drawn is all 0 and gives false.
	 */
	private static boolean drawn(PanelWrapper scorePanel) {
		Bitmap digits = ((BitmapDrawable) scorePanel.getObject().getBackground()).getBitmap();
		for (int x = 0; x < digits.getWidth(); x++)
			if (digits.getPixel(x, digits.getHeight() / 2) != 0)
				return true;
		return false;
	}

	@Test
	public void startOpensTheBoxThenShowsTheGame() {
		assertEquals("KILL Zimmerman: See who can get to 100 kills first!", boxes.get(0));
		assertTrue(logged("** Activity (main) Resume **"));
		for (ViewWrapper<?> v : List.of(sprite(0), sprite(1), sprite(main._zimm), sprite(main._hoodie)))
			assertTrue(shows(v.getObject()));
		for (ViewWrapper<?> v : List.of(game._score.pnl[0], game._score.pnl[1], game._label1, game._label3, game._btncomments,
				game._btnexit, game._btnwazumbi, game._imvsound, game._btnappcommentlogin)) {
			assertTrue(shows(v.getObject()));
			// Every control must lie wholly inside the 480x320 screen.
			assertTrue(v.getLeft() >= 0 && v.getTop() >= 0 && v.getLeft() + v.getWidth() <= 480 && v.getTop() + v.getHeight() <= 320);
		}
		assertFalse(shows(game._label2.getObject()));
	}

	@Test
	public void pauseDismissesAnOpenBoxAndResumeRaisesActivityResume() {
		// Pausing the activity while the box is open must close the box.
		answerWith(box -> controller.pause());
		game._btnappcommentssave.getObject().performClick();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		controller.resume();
		tick(10);
		// Resume is logged twice: once at startup and once after controller.resume().
		assertEquals(2, ShadowLog.getLogs().stream().filter(log -> log.msg.contains("** Activity (main) Resume **")).count());
	}

	@Test
	public void gameLoopScrollsWalksFiresAndScoresForZimmerman() throws IOException {
		// By 920 ms the bullet shows. By 1320 ms it has hit: blood shows, _zimmermankills is 1 and
		// score panel 1 is drawn.
		tick(920);
		assertTrue(shows(sprite(main._bullet).getObject()));
		tick(400);
		assertFalse(shows(sprite(main._bullet).getObject()));
		assertTrue(shows(sprite(main._blood).getObject()));
		assertEquals(1, main._zimmermankills);
		assertTrue(drawn(game._score.pnl[1]));
		// 18 s in slices shorter than his 200 ms step: the host's clock also moves on when views are laid out
		int steps = 0;
		// This runs 180 slices of 100 ms, which is 18 s. A slice with no move is skipped.
		for (int t = 0; t < 180; t++) {
			int before = sprite(main._zimm).getLeft();
			tick(100);
			int after = sprite(main._zimm).getLeft();
			if (after == before)
				continue;
			steps++;
			// he walks 10 a step and, at his bounds, turns back
			boolean atBound = after <= 10 || after >= 250;
			// At a bound, the direction in tempData[0] has already flipped. For example, a move
			// from 240 to 250 expects 240 - 250 = -10, which is 10 * -1.
			assertEquals(atBound ? before - after : after - before, 10 * game._anmsprite[main._zimm].tempData[0]);
		}
		// More than 80 moves in 180 slices shows the walk keeps going.
		assertTrue(steps > 80);
		assertTrue(showsImage(sprite(main._comment).getObject(), "comment-6.gif"));
		// the first tile has scrolled 300 off screen: it moved behind the last one with the next image
		assertEquals(sprite(3).getLeft() + 300, sprite(0).getLeft());
		assertTrue(showsImage(sprite(0).getObject(), "b4.png"));
	}

	@Test
	public void tappingZimmermanScoresSpeedsUpAndShowsTheKill() {
		sprite(main._hoodie).getObject().performClick();
		assertEquals(0, main._playerkills);
		tapZimmerman();
		assertEquals(1, main._playerkills);
		assertTrue(main._mdpgun.getObject().isPlaying());
		assertTrue(drawn(game._score.pnl[0]));
		// One kill moves the starting values 200, 300, 300 and 5 to 197, 290, 290 and 6.
		assertEquals(197, main._tmrmovezimmerman.getInterval());
		assertEquals(290, main._tmrbg.getInterval());
		assertEquals(290, main._tmranimatehoodie.getInterval());
		assertEquals(6f, main._scrollspeed, 0);
		assertTrue(sprite(main._zimm).getLeft() >= 10 && sprite(main._zimm).getLeft() < 200);
		assertTrue(shows(sprite(main._big_blood).getObject()) && shows(sprite(main._explosion).getObject()));
		for (int i = 0; i < 9; i++)
			assertTrue(shows(game._imvhead[i].getObject()));
	}

	@Test
	public void theSpeedUpStopsAtItsLimits() {
		for (int i = 0; i < 70; i++)
			tapZimmerman();
		// After 70 taps, the intervals and scroll speed sit at their limits of 38, 20 and 15.
		assertEquals(38, main._tmrmovezimmerman.getInterval());
		assertEquals(20, main._tmrbg.getInterval());
		assertEquals(15f, main._scrollspeed, 0);
	}

	@Test
	public void touchDownOnThePlayAreaShowsTheSmallExplosionUntilTheGameIsOver() {
		ImageViewWrapper explosion = sprite(main._explosion2);
		// A touch at (200, 100) places the small explosion at (150, 50), 50 up and to the left of
		// the touch.
		game._panel1.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
		assertTrue(shows(explosion.getObject()));
		assertEquals(150, explosion.getLeft());
		assertEquals(50, explosion.getTop());
		tick(400);
		assertFalse(shows(explosion.getObject()));
		// 99 plus one tap makes the 100th kill and ends the game, after which a touch shows no
		// explosion.
		main._playerkills = 99;
		tapZimmerman();
		game._panel1.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
		assertFalse(shows(explosion.getObject()));
	}

	@Test
	public void theDragonFliesInBreathesFirePastMidScreenAndLeaves() throws IOException {
		// 19 plus one tap makes the 20th kill, which brings in the dragon.
		main._playerkills = 19;
		tapZimmerman();
		ImageViewWrapper dragon = sprite(main._dragon), fire = sprite(main._fire);
		assertTrue(shows(dragon.getObject()));
		tick(1900);
		// At 1900 ms the dragon is still right of 240, the middle of the 480-wide screen, with no
		// fire. By 2100 ms it has passed 240 and breathes fire.
		assertTrue(dragon.getLeft() > 240 && !shows(fire.getObject()));
		tick(200);
		assertTrue(dragon.getLeft() <= 240 && shows(fire.getObject()));
		tick(500);
		String[] frames = game._anmsprite[main._zimm].imvNames;
		assertEquals("body-gun-0-small-fire.gif", frames[0]);
		// anmFrameIndex points one past the frame on screen, so one less, but not below 0, gives
		// the frame shown.
		int shown = Math.max(0, game._anmsprite[main._zimm].anmFrameIndex - 1);
		assertTrue(showsImage(sprite(main._zimm).getObject(), frames[shown]));
		tick(2000);
		assertFalse(shows(dragon.getObject()) || shows(fire.getObject()));
		// Once gone, the dragon waits at 480, just off the right edge.
		assertEquals(480, dragon.getLeft());
		tick(5500);
		// 5.5 s later the normal frames are back.
		assertEquals("body-gun-0-small.gif", frames[0]);
	}

	@Test
	public void yourHundredthKillWinsAndYesPlaysAgainAtTheStartingSpeed() {
		main._playerkills = 99;
		tapZimmerman();
		assertTrue(shows(game._label2.getObject()));
		int left = sprite(0).getLeft();
		tick(900);
		// The background stays still for 900 ms after the win.
		assertEquals(left, sprite(0).getLeft());
		// Two answers are queued in order: OK for the win box, then Yes for the play-again box.
		answer("OK");
		answer("Yes");
		tick(200);
		assertEquals(List.of("YOU WIN!: You have done society a great justice. Al would be proud!", ": Play again?"), boxes.subList(1, 3));
		assertFalse(shows(game._label2.getObject()));
		assertEquals(0, main._playerkills + main._zimmermankills);
		assertEquals("Your Kills: 0", game._label1.getObject().getText().toString());
		assertEquals("Zimmerman's Kills : 0", game._label3.getObject().getText().toString());
		// Playing again restores the starting intervals and scroll speed.
		assertEquals(200, main._tmrmovezimmerman.getInterval());
		assertEquals(300, main._tmrbg.getInterval());
		assertEquals(300, main._tmranimatehoodie.getInterval());
		assertEquals(5f, main._scrollspeed, 0);
		tick(400);
		assertNotEquals(left, sprite(0).getLeft());
	}

	@Test
	public void zimmermansHundredthKillLosesAndNoEndsTheApp() {
		main._zimmermankills = 99;
		// the player reads the box for a second before OK: no second box stacks on it meanwhile
		answerWith(box -> {
			SystemClock.sleep(1000);
			box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
		answer("No");
		tick(1200);
		// Only the loss box and the play-again box follow the opening box.
		assertEquals(List.of("YOU LOOSE!: You will make a fine Florida police officer!", ": Play again?"), boxes.subList(1, boxes.size()));
		// No finishes the activity.
		assertTrue(game.isFinishing());
	}

	@Test
	public void theSoundImageTurnsSoundOffAndOn() throws IOException {
		ImageView sound = game._imvsound.getObject();
		sound.performClick();
		// While the sound is off, the image shows play-off.gif and the gun sound does not play.
		assertTrue(showsImage(sound, "play-off.gif"));
		tapZimmerman();
		assertFalse(main._mdpgun.getObject().isPlaying());
		sound.performClick();
		assertTrue(showsImage(sound, "play-on.gif"));
		// Turning the sound back on plays the click.
		assertTrue(main._mdpclick.getObject().isPlaying());
	}

	@Test
	public void theExitButtonEndsTheApp() {
		game._btnexit.getObject().performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void theBackKeyEndsTheApp() {
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		tick(10);
		// The finish takes effect only after the looper runs, hence the tick.
		assertTrue(game.isFinishing());
	}

	private boolean press(int key) {
		return game.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
	}

	@Test
	public void volumeKeysMoveTheMusicVolumeByOneWithinItsRange() {
		AudioManager audio = game.getSystemService(AudioManager.class);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// A volume key returns true when it changed the volume by one. At 0 or at the maximum it
		// returns false and the volume stays.
		assertTrue(press(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(press(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
		assertFalse(press(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		assertFalse(press(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void moreGamesOpensTheBrowserAtTheStoreSearch() {
		// This button starts a VIEW intent for the store search in the browser.
		game._btnwazumbi.getObject().performClick();
		Intent browser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://play.google.com/store/search?q=acmeplay", browser.getDataString());
	}
}
