// Stand-in: the platform's credentials server, which cannot be had here (see the README).
package net.ixralia.stubs;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import dev.samstevens.totp.code.DefaultCodeGenerator;
import dev.samstevens.totp.code.DefaultCodeVerifier;
import dev.samstevens.totp.time.SystemTimeProvider;

/**
 * Stand-in for the platform's credentials server, which cannot be had here. It answers the paths
 * InternalCredentialsGwtEndpoint sends under "credentials/{domainUid}/", keeping the credentials
 * in memory per domain and user. The caller is the X-BM-ApiKey value, taken as the user's uid in
 * place of a real sign-in.
 */
public class CredentialsServlet extends HttpServlet {

	static final String TOTP = "TOTP";

	/** A credential, as the endpoint writes it. */
	static class Credential {
		String id;
		String type;
		String label;
		Long created;
		String secret;
		String credential;
	}

	/** A TOTP secret with a code computed from it. */
	static class TotpCredential {
		String displayName;
		String secret;
		String token;
	}

	private static class Failure extends Exception {
		final int status;

		Failure(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	private final Gson gson = new Gson();
	private final DefaultCodeVerifier totpVerifier = new DefaultCodeVerifier(new DefaultCodeGenerator(),
			new SystemTimeProvider());
	/** domain uid to user uid to credential id to credential */
	private final Map<String, Map<String, Map<String, Credential>>> domains = new HashMap<>();

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String caller = req.getHeader("X-BM-ApiKey");
		try {
			if (caller == null || caller.isEmpty()) {
				throw new Failure(HttpServletResponse.SC_FORBIDDEN, "no X-BM-ApiKey");
			}
			String[] path = segments(req);
			if (path.length < 3 || !path[0].equals("credentials")) {
				throw new Failure(HttpServletResponse.SC_NOT_FOUND, "no such path");
			}
			Object answer;
			synchronized (domains) {
				answer = answer(req, caller, path[1], Arrays.copyOfRange(path, 2, path.length));
			}
			resp.setContentType("application/json");
			resp.setCharacterEncoding("UTF-8");
			if (answer != null) {
				resp.getWriter().write(gson.toJson(answer));
			}
		} catch (Failure e) {
			resp.setStatus(e.status);
			resp.setContentType("text/plain");
			resp.getWriter().write(e.getMessage());
		}
	}

	private Object answer(HttpServletRequest req, String caller, String domainUid, String[] path)
			throws IOException, Failure {
		Map<String, Map<String, Credential>> users = domains.computeIfAbsent(domainUid, d -> new HashMap<>());
		String route = req.getMethod() + " " + String.join("/", path);
		if (route.equals("PUT user/totp")) {
			TotpCredential totp = body(req, TotpCredential.class);
			if (totp.secret == null || totp.token == null || !totpVerifier.isValidCode(totp.secret, totp.token)) {
				throw new Failure(HttpServletResponse.SC_BAD_REQUEST, "wrong TOTP token");
			}
			Credential credential = new Credential();
			credential.type = TOTP;
			credential.label = totp.displayName;
			credential.secret = totp.secret;
			return store(users, caller, credential).id;
		}
		if (route.equals("POST user/totp/validate")) {
			TotpCredential totp = body(req, TotpCredential.class);
			return totp.token != null && of(users, caller).values().stream().anyMatch(
					c -> TOTP.equals(c.type) && c.secret != null && totpVerifier.isValidCode(c.secret, totp.token));
		}
		if (route.equals("GET user/_credentials/_self")) {
			return obfuscated(of(users, caller));
		}
		if (path.length == 4 && route.startsWith("DELETE user/_credentials/") && path[3].equals("_self")) {
			return remove(of(users, caller), path[2]);
		}
		if (path.length == 1 && req.getMethod().equals("GET")) {
			return users.values().stream().map(credentials -> credentials.get(path[0]))
					.filter(c -> c != null).findFirst()
					.orElseThrow(() -> new Failure(HttpServletResponse.SC_NOT_FOUND, "no such credential")).credential;
		}
		if (path.length == 2 && path[0].equals("user") && req.getMethod().equals("PUT")) {
			store(users, path[1], body(req, Credential.class));
			return null;
		}
		if (path.length == 2 && path[0].equals("user") && req.getMethod().equals("GET")) {
			return obfuscated(of(users, path[1]));
		}
		if (path.length == 3 && route.equals("PUT user/" + path[1] + "/_credentials")) {
			List<Credential> credentials = body(req, new TypeToken<List<Credential>>() {
			}.getType());
			for (Credential credential : credentials) {
				store(users, path[1], credential);
			}
			return null;
		}
		if (path.length == 3 && route.equals("GET user/" + path[1] + "/plain")) {
			return new ArrayList<>(of(users, path[1]).values());
		}
		if (path.length == 3 && path[0].equals("user") && req.getMethod().equals("DELETE")) {
			return remove(of(users, path[1]), path[2]);
		}
		throw new Failure(HttpServletResponse.SC_NOT_FOUND, "no such path");
	}

	private static Map<String, Credential> of(Map<String, Map<String, Credential>> users, String userUid) {
		return users.computeIfAbsent(userUid, u -> new LinkedHashMap<>());
	}

	/** Stores the credential, giving it an id and a creation time when it has none. */
	private static Credential store(Map<String, Map<String, Credential>> users, String userUid,
			Credential credential) throws Failure {
		if (credential == null) {
			throw new Failure(HttpServletResponse.SC_BAD_REQUEST, "no credential");
		}
		if (credential.id == null) {
			credential.id = UUID.randomUUID().toString();
		}
		if (credential.created == null) {
			credential.created = System.currentTimeMillis();
		}
		of(users, userUid).put(credential.id, credential);
		return credential;
	}

	private static Object remove(Map<String, Credential> credentials, String credentialId) throws Failure {
		if (credentials.remove(credentialId) == null) {
			throw new Failure(HttpServletResponse.SC_NOT_FOUND, "no such credential");
		}
		return null;
	}

	/** A ListResult of the credentials, each with its secret left out. */
	private static Map<String, Object> obfuscated(Map<String, Credential> credentials) {
		List<Credential> values = new ArrayList<>();
		for (Credential credential : credentials.values()) {
			Credential copy = new Credential();
			copy.id = credential.id;
			copy.type = credential.type;
			copy.label = credential.label;
			copy.created = credential.created;
			copy.credential = credential.credential;
			values.add(copy);
		}
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("values", values);
		result.put("total", values.size());
		return result;
	}

	private <T> T body(HttpServletRequest req, java.lang.reflect.Type type) throws IOException, Failure {
		T value;
		try {
			value = gson.fromJson(req.getReader(), type);
		} catch (JsonParseException e) {
			throw new Failure(HttpServletResponse.SC_BAD_REQUEST, "not the JSON expected: " + e.getMessage());
		}
		if (value == null) {
			throw new Failure(HttpServletResponse.SC_BAD_REQUEST, "no body");
		}
		return value;
	}

	/** The segments after the servlet's path, each decoded. */
	private static String[] segments(HttpServletRequest req) {
		String path = req.getRequestURI().substring(req.getContextPath().length() + req.getServletPath().length());
		return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty())
				.map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)).toArray(String[]::new);
	}
}
