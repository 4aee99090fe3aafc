// Stand-in: runs the stand-in credentials server for the example page (see the README).
package net.ixralia.stubs;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Runs the stand-in credentials server at /api/* on Jetty, and serves a folder, such as a
 * compiled GWT page, as static files at /, so that the page and the API share one origin.
 * Arguments: the port, then the folder.
 */
public class StubServer {

	public static void main(String[] args) throws Exception {
		Server server = new Server(Integer.parseInt(args[0]));
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath("/");
		context.setResourceBase(args[1]);
		context.addServlet(CredentialsServlet.class, "/api/*");
		context.addServlet(DefaultServlet.class, "/");
		server.setHandler(context);
		server.start();
		System.out.println("Serving " + args[1] + " and the credentials stand-in at http://localhost:" + args[0] + "/");
		server.join();
	}
}
