package zimmerman.hunter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Starts the game under Robolectric, its host here (GameTestBase answers the opening box with OK, as a player would),
    runs the game clock for a few seconds (-Dseconds=N) and writes what the screen shows to target/screen.png.
    Run: mvn -B test -Dtest=Start */
public class Start extends GameTestBase {
	static {
		// Set when the class loads, before the base's @Before starts the game, so the startup log
		// lines also reach stdout.
		ShadowLog.stream = System.out;
	}

	@Test
	public void run() throws IOException {
		// The run is 5 seconds unless -Dseconds gives another value.
		tick(1000 * Long.getLong("seconds", 5));
		View screen = game.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// FileOutputStream does not create folders, so target must already exist, as it does under
		// Maven.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote target/screen.png (" + shot.getWidth() + "x" + shot.getHeight() + ")");
	}
}
