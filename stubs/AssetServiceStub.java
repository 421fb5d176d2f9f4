/*
 * Stand-in for the remote asset service at LKMAssetAutomation.url, which can't be had here: a small
 * working replacement on the JDK's own HTTP server that serves only the calls the program's services
 * make, from a little data of its own, and keeps the course requests it receives in memory.
 * Start it with: java stubs/AssetServiceStub.java [port]   (the port defaults to 8090)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssetServiceStub {

	// trackId, trackName, lead
	static final String[][] TRACKS = { { "1", "Java", "Priya Sharma" }, { "2", "Data", "Rahul Verma" },
			{ "3", "Cloud", "Anita Rao" } };
	// trackId, streamName, link
	static final String[][] STREAMS = { { "1", "Spring", "https://learning.example.com/java/spring" },
			{ "1", "Hibernate", "https://learning.example.com/java/hibernate" },
			{ "2", "Spark", "https://learning.example.com/data/spark" },
			{ "2", "Hadoop", "https://learning.example.com/data/hadoop" },
			{ "3", "AWS", "https://learning.example.com/cloud/aws" },
			{ "3", "Azure", "https://learning.example.com/cloud/azure" } };
	// audience, lead id in lkmops
	static final String[][] AUDIENCES = { { "Freshers", "lkm.freshers" }, { "Experienced", "lkm.experienced" },
			{ "Leads", "lkm.leads" } };

	static final List<String> REQUESTS = new ArrayList<>();
	static final Pattern ENTERPRISE_ID = Pattern.compile("\"enterpriseId\"\\s*:\\s*\"([^\"]*)\"");

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		start(port);
		System.out.println("Asset service stand-in on http://localhost:" + port + "/");
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", AssetServiceStub::handle);
		server.start();
		return server;
	}

	static void handle(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().substring(1).split("/", 2);
		String call = path[0], key = path.length > 1 ? path[1] : null;
		String body = null, type = "text/plain";
		if ("POST".equals(exchange.getRequestMethod())) {
			if (call.equals("createCourseRequest") && key == null) {
				body = createCourseRequest(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			}
		} else if (key == null) {
			type = "application/json";
			if (call.equals("getTrackDetails")) {
				body = list(TRACKS, null, "{\"trackId\":%1$s,\"trackName\":\"%2$s\"}");
			} else if (call.equals("getAudienceLead")) {
				body = list(AUDIENCES, null, "{\"audience\":\"%1$s\"}");
			}
		} else if (call.equals("getTrackLead")) {
			body = find(TRACKS, 0, key, 2);
		} else if (call.equals("getStreamDetails") && find(TRACKS, 0, key, 0) != null) {
			type = "application/json";
			body = list(STREAMS, key, "{\"streamName\":\"%2$s\"}");
		} else if (call.equals("getStreamLink")) {
			body = find(STREAMS, 1, key, 2);
		} else if (call.equals("getAudienceLead")) {
			body = find(AUDIENCES, 0, key, 1);
		}
		byte[] bytes = (body == null ? "Not found: " + call : body).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
		exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	// Keeps the request, gives it the next id and names both in the reply.
	static synchronized String createCourseRequest(String json) {
		REQUESTS.add(json);
		Matcher matcher = ENTERPRISE_ID.matcher(json);
		return "Course request " + REQUESTS.size() + " created for " + (matcher.find() ? matcher.group(1) : null);
	}

	// The rows whose first column is the key (all rows for a null key), each written by the format.
	static String list(String[][] rows, String key, String format) {
		StringJoiner json = new StringJoiner(",", "[", "]");
		for (String[] row : rows) {
			if (key == null || row[0].equals(key)) {
				json.add(String.format(format, (Object[]) row));
			}
		}
		return json.toString();
	}

	// The given column of the first row whose key column holds the key, or null.
	static String find(String[][] rows, int keyColumn, String key, int column) {
		for (String[] row : rows) {
			if (row[keyColumn].equals(key)) {
				return row[column];
			}
		}
		return null;
	}
}
