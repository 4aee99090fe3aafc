/*
 * The credential calls of one domain, in callback form. Each method returns at once, and the
 * outcome later reaches the handler's success or failure. Calls that take a userUid act on that
 * user, while the Self calls act on the session's own user, as the tests show. Calls with no
 * answer use AsyncHandler<Void>, whose success can only receive null.
 */
package net.ixralia.system.api;

import java.util.List;

import net.ixralia.core.api.AsyncHandler;
import net.ixralia.core.api.ListResult;

/**
 * The credentials of one domain's users, each call answering its handler.
 */
public interface IInternalCredentialsAsync {

	void addTotpCredential(TotpCredential credential, AsyncHandler<String> handler);

	void addUserCredential(String userUid, Credential credential, AsyncHandler<Void> handler);

	void addUserCredentials(String userUid, List<Credential> credentials, AsyncHandler<Void> handler);

	void getDomainCredentialById(String credentialId, AsyncHandler<String> handler);

	void getObfuscatedUserCredentials(String userUid, AsyncHandler<ListResult<Credential>> handler);

	void getSelfObfuscatedCredentials(AsyncHandler<ListResult<Credential>> handler);

	void getUserCredentials(String userUid, AsyncHandler<List<Credential>> handler);

	void removeSelfCredential(String credentialId, AsyncHandler<Void> handler);

	void removeUserCredential(String userUid, String credentialId, AsyncHandler<Void> handler);

	void validateTotpCredential(TotpCredential credential, AsyncHandler<Boolean> handler);
}
