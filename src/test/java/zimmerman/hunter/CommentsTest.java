/*
 * Drives main's comments panel and login panel through clicks and text fields while a local HTTP
 * comments server runs on the port of main._commentsurl. A new server starts before each test and
 * is stopped after it. Each test seeds the server with its own requests through request, then
 * checks four things: the comment labels, the boxes that GameTestBase recorded, the game's log and
 * main's static fields. A box is answered at the moment it opens, so each answer must be queued
 * before the click that opens the box.
 */
package zimmerman.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import commentsserver.CommentsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 11-15: the comments screen and accounts, against the comments server stand-in at the comments.url setting. */
public class CommentsTest extends GameTestBase {
	private HttpServer server;

	@Before
	public void startServer() throws IOException {
		// Only the port is taken from the game's own comments URL, so the game's requests and the
		// test's reach the same server.
		server = CommentsServer.start(URI.create(main._commentsurl).getPort());
	}

	@After
	public void stopServer() {
		// The server is null when startServer failed or when
		// aFailedRequestLogsTheErrorAndTheStatusCode has already stopped it.
		if (server != null)
			server.stop(0);
	}

	/** The test's own request to the server. */
	private static String request(String body) throws IOException {
		// setDoOutput makes the connection send the body as a POST. The reply is read as UTF-8,
		// and a reply that is not a success makes getInputStream throw an IOException.
		HttpURLConnection c = (HttpURLConnection) URI.create(main._commentsurl).toURL().openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static void postAsGuest(String name, String text) throws IOException {
		// The fields are joined with "???". Any reply other than OK means the seed post failed,
		// and the test stops here.
		assertEquals("OK", request("1000Zimmerman Hunter???" + name + "???!!!GUEST!!!???257???" + text));
	}

	private TextView comment(int index) {
		// Label 0 holds the newest comment: ben, posted after amy, shows there.
		return game._lblappcomment[index].getObject();
	}

	private void openComments() throws InterruptedException {
		game._btncomments.getObject().performClick();
		// The progress circle shows while a request runs, so once it hides, the page has arrived.
		waitUntil(() -> !shows(game._pnlprogresscircle.getObject()));
	}

	private void waitForComment(String start) throws InterruptedException {
		// The reply comes from another thread through the main looper, so this polls with
		// waitUntil, which runs the looper between checks.
		waitUntil(() -> comment(0).getText().toString().startsWith(start));
	}

	/**
	 * The second password field is the confirmation used when creating an account. It stays blank
	 * for a plain login.
	 */
	private void logIn(String name, String password, String again) {
		game._edtusername.setText(name);
		game._edtpassword1.setText(password);
		game._edtpassword2.setText(again);
		game._btnloginsave.getObject().performClick();
	}

	@Test
	public void theCommentsButtonPausesTheGameAndShowsTheNewestComments() throws Exception {
		postAsGuest("amy", "first");
		postAsGuest("ben", "second");
		game._btncomments.getObject().performClick();
		// Both panels show right after the click, before the reply can arrive: the reply is only
		// handled when waitUntil runs the looper.
		assertTrue(shows(game._pnlappcomments.getObject()) && shows(game._pnlprogresscircle.getObject()));
		waitForComment("ben");
		assertFalse(shows(game._pnlprogresscircle.getObject()));
		// A comment renders as the name, " on ", a timestamp, a line of 35 dashes and then the
		// text.
		assertTrue(comment(0).getText().toString().matches("ben on \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d:\n-{35}\nsecond\n"));
		assertTrue(comment(1).getText().toString().startsWith("amy on "));
		// The sprite keeps its left edge over 600 ms while the panel is open, which shows the game
		// loop is paused. After Back, it moves again.
		int left = game._imvsprite[0].getLeft();
		tick(600);
		assertEquals(left, game._imvsprite[0].getLeft());
		game._btnappcommentsback.getObject().performClick();
		assertFalse(shows(game._pnlappcomments.getObject()));
		tick(600);
		assertNotEquals(left, game._imvsprite[0].getLeft());
	}

	@Test
	public void aLongCommentIsShrunkToFitItsLabel() throws Exception {
		// The text is 600 words, or 3000 characters, far more than the label holds at full size.
		postAsGuest("amy", "word ".repeat(600));
		openComments();
		float size = game._lblappcomment[0].getTextSize();
		// The text size shrinks below main._scale but never below half of it.
		assertTrue(size < main._scale && size >= main._scale / 2);
	}

	@Test
	public void moreAndPreviousLoadPagesByTheKeptOffsets() throws Exception {
		for (int i = 1; i <= 7; i++)
			postAsGuest("p" + i, "c" + i);
		openComments();
		// With seven posts, the first page fills labels 0 to 4 with p7 down to p3.
		assertTrue(comment(0).getText().toString().startsWith("p7") && comment(4).getText().toString().startsWith("p3"));
		game._btnappcommentsmore.getObject().performClick();
		waitForComment("p2");
		// The next page holds only the two posts left, p2 and p1, so label 2 is cleared. The value
		// after "???" in the logged request is 3 for More.
		assertTrue(logged("1001257???3") && comment(1).getText().toString().startsWith("p1"));
		assertEquals("", comment(2).getText().toString());
		// A further More finds nothing and opens a box, which is answered with OK.
		answer("OK");
		game._btnappcommentsmore.getObject().performClick();
		waitUntil(() -> boxes.contains(": No more messages to show"));
		game._btnappcommentsprevious.getObject().performClick();
		waitForComment("p1");
		// Previous logs its request with 2 after "???".
		assertTrue(logged("1001257???2"));
	}

	@Test
	public void submitSendsNothingWhenEmptyAndPostsAsGuest() throws Exception {
		postAsGuest("amy", "first");
		// The server's reply to a fixed query is taken before the empty submit and compared after
		// it, which proves that the submit posted nothing.
		String before = request("1001257???99999999");
		openComments();
		answer("As guest");
		// An empty comment field still opens the guest-or-account box, but As guest then sends
		// nothing.
		game._btnappcommentssave.getObject().performClick();
		assertEquals("Not logged in: Submit as guest or user your ACMEPLAY account name?", boxes.get(1));
		assertEquals(before, request("1001257???99999999"));
		game._edtappcomment.setText("hello");
		answer("As guest");
		game._btnappcommentssave.getObject().performClick();
		// A guest post from the app appears under a fixed app user name, and the field is cleared
		// once it is posted.
		waitForComment("Zimmerman Hunter App User on ");
		assertTrue(comment(0).getText().toString().contains("hello"));
		assertEquals("", game._edtappcomment.getText());
	}

	@Test
	public void notLoggedInCancelDoesNothingAndAccountOpensTheLogin() throws Exception {
		game._edtappcomment.setText("hi");
		answer("CANCEL!");
		game._btnappcommentssave.getObject().performClick();
		// The server still answers "[]" after CANCEL, so nothing was posted, and no login panel
		// opens.
		assertEquals("[]", request("1001257???99999999"));
		assertFalse(shows(game._pnllogin.getObject()));
		answer("ACMEPLAY account");
		game._btnappcommentssave.getObject().performClick();
		assertTrue(shows(game._pnllogin.getObject()));
		assertEquals("Please login", game._lbllogintitle.getObject().getText().toString());
	}

	@Test
	public void theLoginBoxChecksTheScreenNameAndPasswords() {
		// The login button opens the panel in login mode, with the confirmation field hidden.
		game._btnappcommentlogin.getObject().performClick();
		assertTrue(shows(game._pnllogin.getObject()) && !shows(game._edtpassword2.getObject()));
		answer("OK");
		// An empty screen name is refused with a box, and no account is touched.
		logIn("", "pw", "");
		assertEquals("Invalid screen name!: Please enter a valid screen name", boxes.get(1));
		game._btnloginnew.getObject().performClick();
		assertEquals("Create a new account", game._lbllogintitle.getObject().getText().toString());
		answer("OK");
		// Passwords that differ and passwords that are both empty give the same box, so boxes 2
		// and 3 match.
		logIn("bob", "a", "b");
		answer("OK");
		logIn("bob", "", "");
		assertEquals("Please check and verify your password.: Passwords do not match!", boxes.get(2));
		assertEquals(boxes.get(2), boxes.get(3));
		game._btnlogincancel.getObject().performClick();
		// Cancel hides the fade panel as well as the login panel.
		assertFalse(shows(game._pnllogin.getObject()) || shows(game._pnlfade.getObject()));
	}

	@Test
	public void aNewAccountIsCreatedThenPostsAgainAndATakenNameIsRefused() throws Exception {
		postAsGuest("amy", "first");
		openComments();
		game._edtappcomment.setText("hi from bob");
		answer("ACMEPLAY account");
		game._btnappcommentssave.getObject().performClick();
		// Creating the account also posts the comment that was waiting in the field, then closes
		// the panel.
		game._btnloginnew.getObject().performClick();
		answer("OK");
		logIn("bob", "pw", "pw");
		assertFalse(shows(game._pnllogin.getObject()));
		waitForComment("bob on ");
		assertEquals("Welcome to ACMEPLAY!: Your account has been created", boxes.get(2));
		assertEquals("", game._edtappcomment.getText());
		game._edtappcomment.setText("again");
		// Once logged in, Save posts straight away: no box opens, so the box count stays at 3.
		game._btnappcommentssave.getObject().performClick();
		waitUntil(() -> comment(0).getText().toString().contains("again"));
		assertTrue(comment(0).getText().toString().startsWith("bob on ") && boxes.size() == 3);
		assertEquals("bob", main._username);
		game._edtappcomment.setText("as bob");
		game._btnappcommentlogin.getObject().performClick();
		game._btnloginnew.getObject().performClick();
		answer("OK");
		// Asking for a name that is already taken is refused, and main._username is cleared.
		logIn("bob", "pw2", "pw2");
		waitUntil(() -> boxes.size() == 4);
		assertEquals("The user name you chose has already been taken!: Please choose another one", boxes.get(3));
		assertEquals("", main._username);
	}

	@Test
	public void loginPostsWithTheRightPasswordAndRefusesAWrongOne() throws Exception {
		// The account bob with password pw is created directly on the server through the !!!NEW!!!
		// marker.
		assertEquals("CREATED", request("1000Zimmerman Hunter???bob???!!!NEW!!!pw???257???made"));
		openComments();
		game._edtappcomment.setText("mine");
		game._btnappcommentlogin.getObject().performClick();
		answer("OK");
		// A wrong password gives a box and leaves main._username empty.
		logIn("bob", "nope", "");
		waitUntil(() -> boxes.size() == 2);
		assertEquals("Login error!: Your user name and/or passwords are incorrect!", boxes.get(1));
		assertEquals("", main._username);
		game._btnappcommentlogin.getObject().performClick();
		// No answer is queued because a correct login opens no box. If one opened, stopAnswering
		// would fail the test.
		logIn("bob", "pw", "");
		waitUntil(() -> comment(0).getText().toString().contains("mine"));
		assertTrue(comment(0).getText().toString().startsWith("bob on "));
	}

	@Test
	public void aFailedRequestLogsTheErrorAndTheStatusCode() throws Exception {
		// With no server listening, the connection fails. The game then logs the exception and a
		// status code of -1 and hides the progress circle. Setting the field to null keeps
		// stopServer from stopping the server a second time.
		server.stop(0);
		server = null;
		game._btncomments.getObject().performClick();
		waitUntil(() -> logged("StatusCode: -1"));
		assertTrue(logged("Error: java.net.ConnectException"));
		assertFalse(shows(game._pnlprogresscircle.getObject()));
	}
}
