/*
 * A stand-in for the office dispatch server, not a rebuild of it: the real server hands out work
 * to the trucks' terminals and cannot be had here. This one only answers from files, so that the
 * app's code can run.
 *
 *   java stubs/DispatchStub.java PORT DATA_DIR      (bound to 127.0.0.1; PORT 0 picks a free one)
 *
 * POST /HS01000/<Name>/Index/ answers 200 with DATA_DIR/<Name>.json, or 404 when there is none.
 * A file that holds a JSON array at its top level gives its items in turn, one per request, and
 * then repeats the last one. Any other GET serves the file of that path under DATA_DIR, else 404.
 * Each request is written as one line (name and body) to standard output and to
 * DATA_DIR/requests.log. Tests start it in-process with start(port, dataDir).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DispatchStub {

	/** One request that reached the stand-in: the name (or GET path) and the body as sent. */
	public record Request(String name, String body) {
	}

	private static final Pattern POST_PATH = Pattern.compile("^/HS01000/([^/]+)/Index/?$");

	private final HttpServer server;
	private final ExecutorService executor;
	private final Path dataDir;
	private final List<Request> requests = new ArrayList<>();
	private final Map<String, Integer> served = new HashMap<>();

	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("usage: java stubs/DispatchStub.java PORT DATA_DIR");
			System.exit(2);
		}
		DispatchStub stub = start(Integer.parseInt(args[0]), Path.of(args[1]));
		System.out.println("dispatch stand-in on http://127.0.0.1:" + stub.port() + "/ serving " + stub.dataDir);
	}

	/** Starts the stand-in on 127.0.0.1:port (0: a free port) answering from dataDir. */
	public static DispatchStub start(int port, Path dataDir) throws IOException {
		return new DispatchStub(port, dataDir);
	}

	private DispatchStub(int port, Path dataDir) throws IOException {
		this.dataDir = dataDir.toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "dispatch-stub");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(executor);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	/** A copy of the requests received so far, oldest first. */
	public synchronized List<Request> requests() {
		return new ArrayList<>(requests);
	}

	/** The bodies received so far for one name, oldest first. */
	public synchronized List<String> bodies(String name) {
		List<String> list = new ArrayList<>();
		for (Request r : requests) {
			if (r.name().equals(name)) {
				list.add(r.body());
			}
		}
		return list;
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String method = ex.getRequestMethod();
			String path = ex.getRequestURI().getPath();
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Matcher m = POST_PATH.matcher(path);
			byte[] out = null;
			String type = "application/octet-stream";
			if ("POST".equals(method) && m.matches()) {
				log(m.group(1), body);
				String answer = answer(m.group(1));
				out = answer == null ? null : answer.getBytes(StandardCharsets.UTF_8);
				type = "application/json; charset=utf-8";
			} else {
				log(method + " " + path, body);
				Path file = dataDir.resolve(path.replaceFirst("^/+", "")).normalize();
				if ("GET".equals(method) && file.startsWith(dataDir) && Files.isRegularFile(file)) {
					out = Files.readAllBytes(file);
				}
			}
			ex.getResponseHeaders().set("Content-Type", out == null ? "text/plain" : type);
			ex.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
			if (out != null && out.length > 0) {
				ex.getResponseBody().write(out);
			}
		} finally {
			ex.close();
		}
	}

	private synchronized void log(String name, String body) throws IOException {
		requests.add(new Request(name, body));
		String line = LocalTime.now().truncatedTo(ChronoUnit.MILLIS) + " " + name + " "
				+ body.replace('\r', ' ').replace('\n', ' ');
		System.out.println(line);
		Files.writeString(dataDir.resolve("requests.log"), line + System.lineSeparator(), StandardCharsets.UTF_8,
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	/** The answer for a name: the file, or its next array item (the last one repeats); null: none. */
	private synchronized String answer(String name) throws IOException {
		Path file = dataDir.resolve(name + ".json");
		if (!Files.isRegularFile(file)) {
			return null;
		}
		String json = Files.readString(file, StandardCharsets.UTF_8).strip();
		if (!json.startsWith("[")) {
			return json;
		}
		List<String> items = splitArray(json);
		int n = served.merge(name, 1, Integer::sum);
		return items.isEmpty() ? json : items.get(Math.min(n, items.size()) - 1);
	}

	/** The items of a top-level JSON array, as text, found by tracking brackets and strings. */
	static List<String> splitArray(String json) {
		List<String> items = new ArrayList<>();
		int depth = 0;
		int start = 1;
		boolean inString = false;
		for (int i = 0; i < json.length(); i++) {
			char c = json.charAt(i);
			if (inString) {
				if (c == '\\') {
					i++;
				} else if (c == '"') {
					inString = false;
				}
			} else if (c == '"') {
				inString = true;
			} else if (c == '[' || c == '{') {
				depth++;
			} else if (c == ']' || c == '}') {
				depth--;
				if (depth == 0) {
					addItem(items, json.substring(start, i));
					break;
				}
			} else if (c == ',' && depth == 1) {
				addItem(items, json.substring(start, i));
				start = i + 1;
			}
		}
		return items;
	}

	private static void addItem(List<String> items, String item) {
		if (!item.isBlank()) {
			items.add(item.strip());
		}
	}
}
