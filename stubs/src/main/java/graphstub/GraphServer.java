// Stand-in for Microsoft's sign-in service and Microsoft Graph (neither can be had here), on this
// machine: issues app-only tokens with the client-credentials grant and serves the messages kept
// as {folder}/{mailbox}/{id}.eml. Start: GraphServer <port> <folder>
package graphstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Tokens live only in this server's memory and never expire, though expires_in claims 3599
 * seconds, so a message request passes only with a token this same running server issued.
 */
public final class GraphServer
{
	private static final Pattern TOKEN = Pattern.compile("/[^/]+/oauth2/v2\\.0/token");
	private static final Pattern MESSAGE = Pattern.compile("/v1\\.0/users/([^/]+)/messages/([^/]+)/\\$value");

	private GraphServer() { }

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("Sign-in and Graph stand-in on http://localhost:" + server.getAddress().getPort());
	}

	/**
	 * Starts the server on the port (0 takes a free one) of the loopback address.
	 */
	public static HttpServer start(int port, Path folder) throws IOException
	{
		Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Matcher message = MESSAGE.matcher(path);
			if (exchange.getRequestMethod().equals("POST") && TOKEN.matcher(path).matches())
			{
				Map<String, String> form = new HashMap<>();
				for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
				{
					String[] nameAndValue = field.split("=", 2);
					form.put(nameAndValue[0], nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
				}
				// Any non-empty client_id and client_secret pass, and the tenant segment and scope
				// are ignored, whereas the real v2.0 endpoint checks the credentials and requires
				// scope.
				if (!"client_credentials".equals(form.get("grant_type")) || form.getOrDefault("client_id", "").isEmpty()
						|| form.getOrDefault("client_secret", "").isEmpty())
				{
					respond(exchange, 400, new JSONObject().put("error", "invalid_request")
							.put("error_description", "grant_type client_credentials, client_id and client_secret are required").toString().getBytes(StandardCharsets.UTF_8));
					return;
				}
				String accessToken = UUID.randomUUID().toString();
				issuedTokens.add(accessToken);
				respond(exchange, 200, new JSONObject().put("token_type", "Bearer").put("expires_in", 3599)
						.put("ext_expires_in", 3599).put("access_token", accessToken).toString().getBytes(StandardCharsets.UTF_8));
			}
			else if (exchange.getRequestMethod().equals("GET") && message.matches())
			{
				String authorization = exchange.getRequestHeaders().getFirst("Authorization");
				Path file = folder.resolve(message.group(1)).resolve(message.group(2) + ".eml");
				// Error bodies carry a flat error string, unlike Graph, which nests an error
				// object holding code and message.
				if (authorization == null || !issuedTokens.contains(authorization.replaceFirst("^Bearer ", "")))
					respond(exchange, 401, "{\"error\":\"InvalidAuthenticationToken\"}".getBytes(StandardCharsets.UTF_8));
				else if (!Files.isRegularFile(file))
					respond(exchange, 404, "{\"error\":\"ErrorItemNotFound\"}".getBytes(StandardCharsets.UTF_8));
				else
					respond(exchange, 200, Files.readAllBytes(file));
			}
			else
				respond(exchange, 404, "{\"error\":\"NotFound\"}".getBytes(StandardCharsets.UTF_8));
		});
		server.start();
		return server;
	}

	private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException
	{
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}
}
