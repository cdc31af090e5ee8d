/* Stand-in for the game's comments server, which can't be had here: a plain server that lets the game's
   comments code run. Comments and accounts live in memory. Run: java -cp target/test-classes commentsserver.CommentsServer PORT */
package commentsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Answers POST /app-process.php: fields split by "???", the first four characters a command. */
public class CommentsServer {
	private static final String GUEST = "!!!GUEST!!!";
	private static final String NEW = "!!!NEW!!!";

	record Comment(int id, String app, String name, String time, String text) {
	}

	private final List<Comment> comments = new ArrayList<>();
	private final Map<String, String> accounts = new HashMap<>();

	public static HttpServer start(int port) throws IOException {
		CommentsServer state = new CommentsServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/app-process.php", state::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("Comments server stand-in on http://127.0.0.1:" + port + "/app-process.php");
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String command = request.length() < 4 ? "" : request.substring(0, 4);
		String[] fields = request.length() < 4 ? new String[0] : request.substring(4).split("\\?\\?\\?", 5);
		String answer;
		int status = 200;
		if (command.equals("1001") && fields.length == 2)
			answer = list(fields[0], Integer.parseInt(fields[1].trim()));
		else if (command.equals("1000") && fields.length == 5)
			answer = post(fields[1], fields[2], fields[3], fields[4]);
		else {
			answer = "UNKNOWN REQUEST";
			status = 400;
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The newest (at most five) comments of the app whose id is below the offset, newest first. */
	private String list(String app, int offset) {
		StringBuilder json = new StringBuilder("[");
		int count = 0;
		for (int i = comments.size() - 1; i >= 0 && count < 5; i--) {
			Comment c = comments.get(i);
			if (c.app().equals(app) && c.id() < offset) {
				json.append(count++ > 0 ? "," : "").append("{\"post_reply_id\":").append(c.id())
						.append(",\"name\":").append(quote(c.name())).append(",\"time\":").append(quote(c.time()))
						.append(",\"reply_text\":").append(quote(c.text())).append('}');
			}
		}
		return json.append(']').toString();
	}

	/** Guests post under the given name; a password starting !!!NEW!!! creates the account; others must match it. */
	private String post(String user, String password, String app, String text) {
		String answer;
		if (password.equals(GUEST))
			answer = "OK";
		else if (password.startsWith(NEW)) {
			if (accounts.containsKey(user))
				return "TAKEN";
			accounts.put(user, password.substring(NEW.length()));
			answer = "CREATED";
		} else if (password.equals(accounts.get(user)))
			answer = "OK";
		else
			return "LOGIN ERROR";
		String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		comments.add(new Comment(comments.size() + 1, app, user, time, text));
		return answer;
	}

	private static String quote(String s) {
		StringBuilder q = new StringBuilder("\"");
		for (char ch : s.toCharArray()) {
			if (ch == '"' || ch == '\\')
				q.append('\\').append(ch);
			else if (ch < 0x20)
				q.append(String.format("\\u%04x", (int) ch));
			else
				q.append(ch);
		}
		return q.append('"').toString();
	}
}
