/*
 * Exercises each credential call of InternalCredentialsGwtEndpoint against the server the test
 * module declares. Each test calls delayTestFinish and chains its calls so that each starts from
 * the previous success, ending in finishTest; a missing answer therefore fails the test by
 * timeout. Each test uses a session and domain that no other test touches. Then fails on any
 * failure and Refused fails on any success, so each handler states the outcome it expects.
 */
package net.ixralia.system.api.gwt.endpoint;

import com.google.gwt.core.client.GWT;
import com.google.gwt.http.client.Request;
import com.google.gwt.http.client.RequestBuilder;
import com.google.gwt.http.client.RequestCallback;
import com.google.gwt.http.client.RequestException;
import com.google.gwt.http.client.Response;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Arrays;
import java.util.List;

import net.ixralia.core.api.AsyncHandler;
import net.ixralia.core.api.ListResult;
import net.ixralia.system.api.Credential;
import net.ixralia.system.api.IInternalCredentialsPromise;
import net.ixralia.system.api.TotpCredential;

/**
 * The endpoint against the stand-in credentials server that the test module declares. Each test
 * works in a domain of its own.
 */
public class InternalCredentialsGwtEndpointTest extends GWTTestCase {

	/**
	 * Enrolment and the authenticator request use this one secret, so both compute codes from the
	 * same secret.
	 */
	private static final String TOTP_SECRET = "KRSXG5CTMVRXEZLU";

	@Override
	public String getModuleName() {
		return "net.ixralia.SystemApiTest";
	}

	/**
	 * Base for handlers that expect success: any failure fails the test and shows the error.
	 */
	private abstract class Then<T> implements AsyncHandler<T> {
		@Override
		public void failure(Throwable e) {
			fail("failed: " + e);
		}
	}

	/**
	 * Base for handlers that expect a refusal: a success fails the test and shows the value
	 * received.
	 */
	private abstract class Refused<T> implements AsyncHandler<T> {
		@Override
		public void success(T value) {
			fail("not refused: " + value);
		}
	}

	private static InternalCredentialsGwtEndpoint endpoint(String sessionId, String domainUid) {
		// withRoot sends requests to the module's base URL followed by api.
		return new InternalCredentialsGwtEndpoint(sessionId, domainUid).withRoot(GWT.getModuleBaseURL() + "api");
	}

	private static Credential credential(String id, String secret) {
		Credential credential = new Credential();
		credential.id = id;
		credential.type = "PASSWORD";
		credential.label = "label of " + id;
		credential.created = 1700000000000L;
		credential.secret = secret;
		// Holds a small JSON text naming the id, for example {"for":"c1"} for c1, so tests can
		// check that this field comes back unchanged.
		credential.credential = "{\"for\":\"" + id + "\"}";
		return credential;
	}

	private static String ids(List<Credential> credentials) {
		StringBuilder ids = new StringBuilder();
		for (Credential credential : credentials) {
			// Writes the id, followed by :secret when a secret is set; trim drops the trailing
			// space, so c1 with s1 and c2 with no secret give c1:s1 c2.
			ids.append(credential.id).append(credential.secret == null ? " " : ":" + credential.secret + " ");
		}
		return ids.toString().trim();
	}

	/** The current code of the secret, from the authenticator the test module declares. */
	private static void currentCode(Then<String> then) {
		RequestBuilder builder = new RequestBuilder(RequestBuilder.GET,
				GWT.getModuleBaseURL() + "authenticator?secret=" + TOTP_SECRET);
		try {
			builder.sendRequest(null, new RequestCallback() {
				@Override
				public void onResponseReceived(Request request, Response response) {
					// Hands the body to success as the code, whatever the response status.
					then.success(response.getText());
				}

				@Override
				public void onError(Request request, Throwable exception) {
					then.failure(exception);
				}
			});
		} catch (RequestException e) {
			// sendRequest can throw before anything is sent; that error takes the same failure
			// path.
			then.failure(e);
		}
	}

	public void testAddOneCredentialThenAList() {
		InternalCredentialsGwtEndpoint api = endpoint("admin", "a1.example");
		// Without a finishTest call within ten seconds, the test fails.
		delayTestFinish(10000);
		api.addUserCredential("u 1", credential("c1", "s1"), new Then<Void>() {
			@Override
			public void success(Void value) {
				api.addUserCredentials("u 1", Arrays.asList(credential("c2", "s2"), credential("c3", "s3")),
						new Then<Void>() {
							@Override
							public void success(Void value) {
								api.getUserCredentials("u 1", new Then<List<Credential>>() {
									@Override
									public void success(List<Credential> value) {
										// Expects add order: c1 from the single add, then c2 and
										// c3 from the list add.
										assertEquals("c1:s1 c2:s2 c3:s3", ids(value));
										assertEquals("label of c2", value.get(1).label);
										assertEquals(Long.valueOf(1700000000000L), value.get(1).created);
										finishTest();
									}
								});
							}
						});
			}
		});
	}

	public void testReadPlainObfuscatedAndOwnCredentials() {
		InternalCredentialsGwtEndpoint api = endpoint("u2", "a2.example");
		delayTestFinish(10000);
		api.addUserCredentials("u2", Arrays.asList(credential("c1", "s1"), credential("c2", "s2")), new Then<Void>() {
			@Override
			public void success(Void value) {
				api.getUserCredentials("u2", new Then<List<Credential>>() {
					@Override
					public void success(List<Credential> plain) {
						assertEquals("c1:s1 c2:s2", ids(plain));
						api.getObfuscatedUserCredentials("u2", new Then<ListResult<Credential>>() {
							@Override
							public void success(ListResult<Credential> obfuscated) {
								// The counted list leaves secrets out, so ids gives bare ids; the
								// credential field and the total are still present.
								assertEquals("c1 c2", ids(obfuscated.values));
								assertEquals(2, obfuscated.total);
								assertEquals("{\"for\":\"c2\"}", obfuscated.values.get(1).credential);
								// The session is u2, so listing the session's own credentials
								// gives the same two.
								api.getSelfObfuscatedCredentials(new Then<ListResult<Credential>>() {
									@Override
									public void success(ListResult<Credential> own) {
										assertEquals("c1 c2", ids(own.values));
										assertEquals(2, own.total);
										finishTest();
									}
								});
							}
						});
					}
				});
			}
		});
	}

	public void testReadOneDomainCredentialById() {
		InternalCredentialsGwtEndpoint api = endpoint("admin", "a3.example");
		delayTestFinish(10000);
		api.addUserCredential("u3", credential("c 3", "s3"), new Then<Void>() {
			@Override
			public void success(Void value) {
				api.getDomainCredentialById("c 3", new Then<String>() {
					@Override
					public void success(String value) {
						// The answer is the stored credential field's text, found by an id that
						// contains a space.
						assertEquals("{\"for\":\"c 3\"}", value);
						finishTest();
					}
				});
			}
		});
	}

	public void testRemoveAUsersCredentialAndOnesOwn() {
		InternalCredentialsGwtEndpoint api = endpoint("u4", "a4.example");
		delayTestFinish(10000);
		api.addUserCredentials("u4", Arrays.asList(credential("c1", "s1"), credential("c2", "s2"), credential("c3", "s3")),
				new Then<Void>() {
					@Override
					public void success(Void value) {
						api.removeUserCredential("u4", "c1", new Then<Void>() {
							@Override
							public void success(Void value) {
								// Removes c3 of the session's user, u4, so after both removals
								// only c2 is left.
								api.removeSelfCredential("c3", new Then<Void>() {
									@Override
									public void success(Void value) {
										api.getUserCredentials("u4", new Then<List<Credential>>() {
											@Override
											public void success(List<Credential> value) {
												assertEquals("c2:s2", ids(value));
												finishTest();
											}
										});
									}
								});
							}
						});
					}
				});
	}

	public void testEnrolTotpThenValidateCodes() {
		InternalCredentialsGwtEndpoint api = endpoint("u5", "a5.example");
		delayTestFinish(10000);
		// Fetches the code first, so the enrolment carries a token that is valid for TOTP_SECRET
		// now.
		currentCode(new Then<String>() {
			@Override
			public void success(String code) {
				TotpCredential totp = new TotpCredential();
				totp.displayName = "phone";
				totp.secret = TOTP_SECRET;
				totp.token = code;
				api.addTotpCredential(totp, new Then<String>() {
					@Override
					public void success(String id) {
						assertNotNull(id);
						TotpCredential check = new TotpCredential();
						check.token = code;
						api.validateTotpCredential(check, new Then<Boolean>() {
							@Override
							public void success(Boolean valid) {
								assertEquals(Boolean.TRUE, valid);
								// Reuses the same object with a token that is not a digit code,
								// which must be rejected.
								check.token = "abcdef";
								api.validateTotpCredential(check, new Then<Boolean>() {
									@Override
									public void success(Boolean valid) {
										assertEquals(Boolean.FALSE, valid);
										api.getUserCredentials("u5", new Then<List<Credential>>() {
											@Override
											public void success(List<Credential> value) {
												// The enrolled TOTP appears as a credential whose id
												// is the returned id and whose secret is
												// TOTP_SECRET.
												assertEquals(id + ":" + TOTP_SECRET, ids(value));
												assertEquals("TOTP", value.get(0).type);
												assertEquals("phone", value.get(0).label);
												finishTest();
											}
										});
									}
								});
							}
						});
					}
				});
			}
		});
	}

	public void testTheSameCallsAsFutures() {
		IInternalCredentialsPromise api = endpoint("u6", "a6.example").promiseApi();
		delayTestFinish(10000);
		api.addUserCredential("u6", credential("c1", "s1")).whenComplete((added, addFailure) -> {
			assertNull(addFailure);
			api.getObfuscatedUserCredentials("u6").whenComplete((list, listFailure) -> {
				assertNull(listFailure);
				assertEquals("c1", ids(list.values));
				// c2 was never added in this domain, so the value is null and the failure message
				// starts with 404, the status EndpointRequestCallback puts first.
				api.getDomainCredentialById("c2").whenComplete((value, failure) -> {
					assertNull(value);
					assertTrue(failure.getMessage(), failure.getMessage().startsWith("404"));
					finishTest();
				});
			});
		});
	}

	public void testServerRefusals() {
		InternalCredentialsGwtEndpoint api = endpoint("u7", "a7.example");
		delayTestFinish(10000);
		// Expects three refusals in a row: 404 for an unknown id, 400 for a wrong TOTP token and
		// 400 for a null credential.
		api.getDomainCredentialById("unknown", new Refused<String>() {
			@Override
			public void failure(Throwable unknownId) {
				assertTrue(unknownId.getMessage(), unknownId.getMessage().startsWith("404"));
				TotpCredential totp = new TotpCredential();
				totp.displayName = "phone";
				totp.secret = TOTP_SECRET;
				totp.token = "abcdef";
				api.addTotpCredential(totp, new Refused<String>() {
					@Override
					public void failure(Throwable wrongToken) {
						assertTrue(wrongToken.getMessage(), wrongToken.getMessage().startsWith("400"));
						api.addUserCredential("u7", null, new Refused<Void>() {
							@Override
							public void failure(Throwable noBody) {
								assertTrue(noBody.getMessage(), noBody.getMessage().startsWith("400"));
								finishTest();
							}
						});
					}
				});
			}
		});
	}
}
