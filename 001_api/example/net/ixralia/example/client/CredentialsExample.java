/*
 * Walks one user's credentials through their life cycle on a GWT page. It adds two credentials,
 * reads them back with their secrets, reads them again as a counted list, removes one, then reads
 * the rest through the future-based API. Each call is made only from the success of the one
 * before, so the steps run strictly in order. A failure at any step writes a line and ends the
 * chain.
 */
package net.ixralia.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.ixralia.core.api.AsyncHandler;
import net.ixralia.system.api.Credential;
import net.ixralia.system.api.gwt.endpoint.InternalCredentialsGwtEndpoint;

/**
 * Adds two credentials to a user, lists them plain and obfuscated, removes one, and lists again
 * through the futures, writing each result as a line of the page.
 */
public class CredentialsExample implements EntryPoint {

	/**
	 * A single endpoint serves every step; the test's endpoint helper names its two arguments the
	 * session id and the domain.
	 */
	private final InternalCredentialsGwtEndpoint credentials = new InternalCredentialsGwtEndpoint("admin",
			"example.org");

	@Override
	public void onModuleLoad() {
		Credential mail = credential("mail", "Mail password", "s3cret");
		Credential vpn = credential("vpn", "VPN key", "k3y");
		// A failure here or at any later step reaches the failure method of then, which never
		// calls next, so nothing after it runs.
		credentials.addUserCredentials("alice", Arrays.asList(mail, vpn), then(added -> {
			line("added: mail, vpn");
			credentials.getUserCredentials("alice", then(plain -> {
				line("plain: " + describe(plain));
				credentials.getObfuscatedUserCredentials("alice", then(obfuscated -> {
					line("obfuscated (" + obfuscated.total + "): " + describe(obfuscated.values));
					credentials.removeUserCredential("alice", "mail", then(removed -> {
						line("removed: mail");
						// whenComplete gets either the remaining list or the failure; a null
						// failure selects the left line.
						credentials.promiseApi().getUserCredentials("alice").whenComplete((left, failure) -> line(
								failure == null ? "left: " + describe(left) : "failed: " + failure.getMessage()));
					}));
				}));
			}));
		}));
	}

	private static Credential credential(String id, String label, String secret) {
		Credential credential = new Credential();
		credential.id = id;
		credential.type = "PASSWORD";
		credential.label = label;
		credential.secret = secret;
		return credential;
	}

	private static String describe(List<Credential> credentials) {
		StringBuilder text = new StringBuilder();
		for (Credential credential : credentials) {
			// The separator depends on whether anything is written yet, so the first entry gets
			// none: mail and vpn with secrets give mail (Mail password, secret s3cret), vpn (VPN
			// key, secret k3y).
			text.append(text.length() == 0 ? "" : ", ").append(credential.id).append(" (").append(credential.label)
					.append(credential.secret == null ? "" : ", secret " + credential.secret).append(")");
		}
		return text.toString();
	}

	/**
	 * Adapts a lambda to AsyncHandler so the nested calls above need only their success step.
	 */
	private static <T> AsyncHandler<T> then(Consumer<T> next) {
		return new AsyncHandler<T>() {
			@Override
			public void success(T value) {
				next.accept(value);
			}

			@Override
			public void failure(Throwable e) {
				line("failed: " + e.getMessage());
			}
		};
	}

	private static void line(String text) {
		// Needs an element with id log in the host page; each call appends one Label below the
		// earlier ones.
		RootPanel.get("log").add(new Label(text));
	}
}
