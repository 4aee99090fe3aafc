/*
 * Adapts the callback-style IInternalCredentialsAsync service into methods that return
 * CompletableFuture values, with one wrapper per service operation. Each wrapper creates an
 * incomplete future and builds an AsyncHandler around it. On success the handler completes the
 * future with the delivered value, and on failure it completes the future exceptionally. The
 * wrapper hands that handler to the wrapped service and returns the future straight away. The only
 * shared state is the wrapped service, fixed at construction; the wrappers keep nothing between
 * calls, so they may be called in any order.
 */
package net.ixralia.system.api.gwt.endpoint;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.ixralia.core.api.AsyncHandler;
import net.ixralia.core.api.ListResult;
import net.ixralia.system.api.Credential;
import net.ixralia.system.api.IInternalCredentialsAsync;
import net.ixralia.system.api.IInternalCredentialsPromise;
import net.ixralia.system.api.TotpCredential;

public class InternalCredentialsEndpointPromise implements IInternalCredentialsPromise {

	/**
	 * Receives every call: each wrapper passes its arguments through unchanged and adds its own
	 * handler as the last argument.
	 */
	private IInternalCredentialsAsync impl;

	/**
	 * The service must be non-null; the constructor does not check it, so a null here only shows
	 * up as a NullPointerException on the first wrapped call.
	 */
	public InternalCredentialsEndpointPromise(IInternalCredentialsAsync service) {
		this.impl = service;
	}

	public CompletableFuture<String> addTotpCredential(TotpCredential credential) {
		CompletableFuture<String> ret = new CompletableFuture<>();
		// The handler is the only link between the service and the returned future; a
		// CompletableFuture accepts only its first completion, so if the caller cancels or
		// completes ret first, a later success or failure from the service is ignored.
		AsyncHandler<String> ash = new AsyncHandler<String>() {
			public void success(String value) {
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		// If the service reports success or failure before returning, as
		// InternalCredentialsGwtEndpoint does when sending the request throws, the future is
		// already complete when it is handed back.
		impl.addTotpCredential(credential, ash);
		return ret;
	}

	public CompletableFuture<Void> addUserCredential(String userUid, Credential credential) {
		CompletableFuture<Void> ret = new CompletableFuture<>();
		AsyncHandler<Void> ash = new AsyncHandler<Void>() {
			public void success(Void value) {
				// For Void operations the value can only be null, so the future signals
				// completion, not data.
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.addUserCredential(userUid, credential, ash);
		return ret;
	}

	public CompletableFuture<Void> addUserCredentials(String userUid, List<Credential> credentials) {
		CompletableFuture<Void> ret = new CompletableFuture<>();
		AsyncHandler<Void> ash = new AsyncHandler<Void>() {
			public void success(Void value) {
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.addUserCredentials(userUid, credentials, ash);
		return ret;
	}

	public CompletableFuture<String> getDomainCredentialById(String credentialId) {
		CompletableFuture<String> ret = new CompletableFuture<>();
		AsyncHandler<String> ash = new AsyncHandler<String>() {
			public void success(String value) {
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.getDomainCredentialById(credentialId, ash);
		return ret;
	}

	public CompletableFuture<ListResult<Credential>> getObfuscatedUserCredentials(String userUid) {
		CompletableFuture<ListResult<Credential>> ret = new CompletableFuture<>();
		AsyncHandler<ListResult<Credential>> ash = new AsyncHandler<ListResult<Credential>>() {
			public void success(ListResult<Credential> value) {
				// The ListResult reference delivered by the service is passed on as is, without
				// copying.
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.getObfuscatedUserCredentials(userUid, ash);
		return ret;
	}

	public CompletableFuture<ListResult<Credential>> getSelfObfuscatedCredentials() {
		CompletableFuture<ListResult<Credential>> ret = new CompletableFuture<>();
		AsyncHandler<ListResult<Credential>> ash = new AsyncHandler<ListResult<Credential>>() {
			public void success(ListResult<Credential> value) {
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.getSelfObfuscatedCredentials(ash);
		return ret;
	}

	public CompletableFuture<List<Credential>> getUserCredentials(String userUid) {
		CompletableFuture<List<Credential>> ret = new CompletableFuture<>();
		AsyncHandler<List<Credential>> ash = new AsyncHandler<List<Credential>>() {
			public void success(List<Credential> value) {
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.getUserCredentials(userUid, ash);
		return ret;
	}

	public CompletableFuture<Void> removeSelfCredential(String credentialId) {
		CompletableFuture<Void> ret = new CompletableFuture<>();
		AsyncHandler<Void> ash = new AsyncHandler<Void>() {
			public void success(Void value) {
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.removeSelfCredential(credentialId, ash);
		return ret;
	}

	public CompletableFuture<Void> removeUserCredential(String userUid, String credentialId) {
		CompletableFuture<Void> ret = new CompletableFuture<>();
		AsyncHandler<Void> ash = new AsyncHandler<Void>() {
			public void success(Void value) {
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.removeUserCredential(userUid, credentialId, ash);
		return ret;
	}

	public CompletableFuture<Boolean> validateTotpCredential(TotpCredential credential) {
		CompletableFuture<Boolean> ret = new CompletableFuture<>();
		AsyncHandler<Boolean> ash = new AsyncHandler<Boolean>() {
			public void success(Boolean value) {
				// The Boolean stays boxed, so a null from the service reaches callers as a null
				// result rather than an exception; unbox with care.
				ret.complete(value);
			}

			public void failure(Throwable e) {
				ret.completeExceptionally(e);
			}
		};
		impl.validateTotpCredential(credential, ash);
		return ret;
	}

}
