/*
 * Client-side GWT implementation of IInternalCredentialsAsync that turns each credential operation
 * into an HTTP request under root + "/credentials/{domainUid}". Each method builds its path from
 * encoded ids and attaches the session id as the X-BM-ApiKey header. It serializes any body to
 * JSON text and registers an EndpointRequestCallback whose handleResponse converts the reply JSON
 * into the handler's result type. Calls share only the session id, the encoded domain path fixed
 * at construction, and the root prefix that withRoot may replace. promiseApi wraps the same
 * instance in InternalCredentialsEndpointPromise for future-based callers.
 */
package net.ixralia.system.api.gwt.endpoint;

import com.google.gwt.http.client.RequestBuilder;
import com.google.gwt.http.client.RequestException;
import com.google.gwt.http.client.URL;
import com.google.gwt.json.client.JSONValue;

import java.util.List;

import net.ixralia.core.api.AsyncHandler;
import net.ixralia.core.api.ListResult;
import net.ixralia.core.api.gwt.serder.ListResultGwtSerDer;
import net.ixralia.core.commons.gwt.EndpointRequestCallback;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.Credential;
import net.ixralia.system.api.IInternalCredentialsAsync;
import net.ixralia.system.api.IInternalCredentialsPromise;
import net.ixralia.system.api.TotpCredential;
import net.ixralia.system.api.gwt.serder.CredentialGwtSerDer;
import net.ixralia.system.api.gwt.serder.TotpCredentialGwtSerDer;

public class InternalCredentialsGwtEndpoint implements IInternalCredentialsAsync {
	private String baseUri;
	/**
	 * Sent verbatim as the X-BM-ApiKey header on every request; it is neither encoded nor checked
	 * here.
	 */
	private String sessionId;
	/**
	 * Read on every call, so withRoot affects only requests built after it runs.
	 */
	private String root = "/api";

	/**
	 * Only ids[0] is used, as the domain; an empty ids array throws ArrayIndexOutOfBoundsException
	 * and extra ids are ignored.
	 */
	public InternalCredentialsGwtEndpoint(String sessionId, String... ids) {
		String template = "/credentials/{domainUid}";
		this.sessionId = sessionId;
		// Example: ids[0] "my domain" encodes to "my%20domain", giving baseUri
		// "/credentials/my%20domain"; the domain is encoded once here and reused by every method.
		this.baseUri = template.replace("{domainUid}", URL.encodePathSegment(ids[0]));
	}

	/**
	 * Returns this so it can be chained after the constructor, e.g. new
	 * InternalCredentialsGwtEndpoint(sid, "d").withRoot("/other").
	 */
	public InternalCredentialsGwtEndpoint withRoot(String root) {
		this.root = root;
		return this;
	}

	public void addTotpCredential(TotpCredential credential, AsyncHandler<String> handler) {
		String path = baseUri + "/user/totp";
		// The trailing "?" starts an empty query string; no operation here adds parameters, so
		// every URL ends with it.
		String url = path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.PUT, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);

		TotpCredentialGwtSerDer serder = new TotpCredentialGwtSerDer();
		// The body is the JSON text of the serialized credential; if the serializer yields null,
		// data stays null and the PUT is sent without a body.
		JSONValue _credential = serder.serialize(credential);

		data = (_credential != null) ? _credential.toString() : null;
		builder.setHeader("Accept", "application/json");

		builder.setRequestData(data);
		// The callback is built with handler, and its handleResponse turns the reply JSON into a
		// String through GwtSerDerUtils.STRING.
		builder.setCallback(new EndpointRequestCallback<String>(handler) {
			@Override
			protected String handleResponse(JSONValue v) {
				return GwtSerDerUtils.STRING.deserialize(v);
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			// send() can throw before any request leaves; the error goes to the same handler
			// synchronously, so the promise wrapper's future is already failed when returned.
			handler.failure(e);
		}
	}

	public void addUserCredential(String userUid, Credential credential, AsyncHandler<Void> handler) {
		// "" + userUid turns a null id into the segment "null" rather than failing; example:
		// userUid "u1" with baseUri "/credentials/d" gives "/api/credentials/d/user/u1?".
		String path = "/user/{userUid}".replace("{userUid}", URL.encodePathSegment("" + userUid));
		String url = baseUri + path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.PUT, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);

		CredentialGwtSerDer serder = new CredentialGwtSerDer();
		JSONValue _credential = serder.serialize(credential);

		data = (_credential != null) ? _credential.toString() : null;

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<Void>(handler) {
			@Override
			protected Void handleResponse(JSONValue v) {
				return null;
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	public void addUserCredentials(String userUid, List<Credential> credentials, AsyncHandler<Void> handler) {
		// Same user segment as addUserCredential plus "/_credentials"; the whole list is
		// serialized into one JSON value through ListSerDer wrapping CredentialGwtSerDer.
		String path = "/user/{userUid}/_credentials".replace("{userUid}", URL.encodePathSegment("" + userUid));
		String url = baseUri + path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.PUT, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);

		GwtSerDerUtils.ListSerDer<Credential> serder = new GwtSerDerUtils.ListSerDer<Credential>(
				new CredentialGwtSerDer());
		JSONValue _credentials = serder.serialize(credentials);

		data = (_credentials != null) ? _credentials.toString() : null;

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<Void>(handler) {
			@Override
			protected Void handleResponse(JSONValue v) {
				return null;
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	public void getDomainCredentialById(String credentialId, AsyncHandler<String> handler) {
		// The credential id goes directly under the domain path, e.g. "c9" gives
		// "/api/credentials/d/c9?"; the GET sends no body, so data stays null.
		String path = "/{credentialId}".replace("{credentialId}", URL.encodePathSegment("" + credentialId));
		String url = baseUri + path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.GET, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);
		builder.setHeader("Accept", "application/json");

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<String>(handler) {
			@Override
			protected String handleResponse(JSONValue v) {
				return GwtSerDerUtils.STRING.deserialize(v);
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	public void getObfuscatedUserCredentials(String userUid, AsyncHandler<ListResult<Credential>> handler) {
		// Uses the same path as addUserCredential, so the HTTP method alone separates reading a
		// user's credentials (GET) from adding one (PUT).
		String path = "/user/{userUid}".replace("{userUid}", URL.encodePathSegment("" + userUid));
		String url = baseUri + path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.GET, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);
		builder.setHeader("Accept", "application/json");

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<ListResult<Credential>>(handler) {
			@Override
			protected ListResult<Credential> handleResponse(JSONValue v) {
				// The reply is read as a ListResult of credentials, unlike getUserCredentials,
				// which reads a plain list from the "/plain" path.
				ListResultGwtSerDer<Credential> serder = new ListResultGwtSerDer<Credential>(
						new CredentialGwtSerDer());
				return serder.deserialize(v);
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	public void getSelfObfuscatedCredentials(AsyncHandler<ListResult<Credential>> handler) {
		// No user id appears in this path; only the session id header accompanies the request.
		String path = baseUri + "/user/_credentials/_self";
		String url = path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.GET, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);
		builder.setHeader("Accept", "application/json");

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<ListResult<Credential>>(handler) {
			@Override
			protected ListResult<Credential> handleResponse(JSONValue v) {
				ListResultGwtSerDer<Credential> serder = new ListResultGwtSerDer<Credential>(
						new CredentialGwtSerDer());
				return serder.deserialize(v);
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	public void getUserCredentials(String userUid, AsyncHandler<List<Credential>> handler) {
		String path = "/user/{userUid}/plain".replace("{userUid}", URL.encodePathSegment("" + userUid));
		String url = baseUri + path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.GET, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);
		builder.setHeader("Accept", "application/json");

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<List<Credential>>(handler) {
			@Override
			protected List<Credential> handleResponse(JSONValue v) {
				// Deserializes the reply into a plain List through ListSerDer, so no ListResult
				// wrapper reaches the handler.
				GwtSerDerUtils.ListSerDer<Credential> serder = new GwtSerDerUtils.ListSerDer<Credential>(
						new CredentialGwtSerDer());
				return serder.deserialize(v);
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	public void removeSelfCredential(String credentialId, AsyncHandler<Void> handler) {
		// Example: credentialId "c9" gives "/api/credentials/d/user/_credentials/c9/_self?"; like
		// the other "_self" route it names no user.
		String path = "/user/_credentials/{credentialId}/_self"
				.replace("{credentialId}", URL.encodePathSegment("" + credentialId));
		String url = baseUri + path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.DELETE, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<Void>(handler) {
			@Override
			protected Void handleResponse(JSONValue v) {
				return null;
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	public void removeUserCredential(String userUid, String credentialId, AsyncHandler<Void> handler) {
		// userUid is substituted before credentialId; with "u1" and "c9" the DELETE goes to
		// "/api/credentials/d/user/u1/c9?".
		String path = "/user/{userUid}/{credentialId}".replace("{userUid}", URL.encodePathSegment("" + userUid))
				.replace("{credentialId}", URL.encodePathSegment("" + credentialId));
		String url = baseUri + path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.DELETE, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<Void>(handler) {
			@Override
			protected Void handleResponse(JSONValue v) {
				return null;
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	/**
	 * Uses POST with the serialized credential as body and reads the reply as a Boolean through
	 * GwtSerDerUtils.BOOLEAN; setting Accept after serialization is harmless since headers only go
	 * out on send().
	 */
	public void validateTotpCredential(TotpCredential credential, AsyncHandler<Boolean> handler) {
		String path = baseUri + "/user/totp/validate";
		String url = path + "?";
		String data = null;

		RequestBuilder builder = new RequestBuilder(RequestBuilder.POST, root + url);
		builder.setHeader("X-BM-ApiKey", sessionId);

		TotpCredentialGwtSerDer serder = new TotpCredentialGwtSerDer();
		JSONValue _credential = serder.serialize(credential);

		data = (_credential != null) ? _credential.toString() : null;
		builder.setHeader("Accept", "application/json");

		builder.setRequestData(data);
		builder.setCallback(new EndpointRequestCallback<Boolean>(handler) {
			@Override
			protected Boolean handleResponse(JSONValue v) {
				return GwtSerDerUtils.BOOLEAN.deserialize(v);
			}
		});
		try {
			builder.send();
		} catch (RequestException e) {
			handler.failure(e);
		}
	}

	/**
	 * Each call returns a new adapter over this instance, so all adapters share this endpoint's
	 * session, domain and current root.
	 */
	public IInternalCredentialsPromise promiseApi() {
		return new InternalCredentialsEndpointPromise(this);
	}

}
