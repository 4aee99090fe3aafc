package net.ixralia.test;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import dev.samstevens.totp.code.DefaultCodeGenerator;
import dev.samstevens.totp.exceptions.CodeGenerationException;
import dev.samstevens.totp.time.SystemTimeProvider;

/**
 * Plays the user's authenticator app for the tests: answers the current TOTP code of the secret
 * given as the "secret" parameter.
 */
public class AuthenticatorServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		try {
			long counter = Math.floorDiv(new SystemTimeProvider().getTime(), 30);
			resp.getWriter().write(new DefaultCodeGenerator().generate(req.getParameter("secret"), counter));
		} catch (CodeGenerationException e) {
			throw new IOException(e);
		}
	}
}
