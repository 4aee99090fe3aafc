/*
 * The same credential calls as IInternalCredentialsAsync, one for one and with the same arguments,
 * but each returns a CompletableFuture instead of taking a handler. When a call fails,
 * whenComplete receives a null value together with the failure; the futures test checks this for a
 * 404.
 */
package net.ixralia.system.api;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.ixralia.core.api.ListResult;

/**
 * The calls of IInternalCredentialsAsync, each giving a future of its answer.
 */
public interface IInternalCredentialsPromise {

	CompletableFuture<String> addTotpCredential(TotpCredential credential);

	CompletableFuture<Void> addUserCredential(String userUid, Credential credential);

	CompletableFuture<Void> addUserCredentials(String userUid, List<Credential> credentials);

	CompletableFuture<String> getDomainCredentialById(String credentialId);

	CompletableFuture<ListResult<Credential>> getObfuscatedUserCredentials(String userUid);

	CompletableFuture<ListResult<Credential>> getSelfObfuscatedCredentials();

	CompletableFuture<List<Credential>> getUserCredentials(String userUid);

	CompletableFuture<Void> removeSelfCredential(String credentialId);

	CompletableFuture<Void> removeUserCredential(String userUid, String credentialId);

	CompletableFuture<Boolean> validateTotpCredential(TotpCredential credential);
}
