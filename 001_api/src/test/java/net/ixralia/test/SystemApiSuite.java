package net.ixralia.test;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;

import net.ixralia.system.api.gwt.endpoint.InternalCredentialsGwtEndpointTest;
import net.ixralia.system.api.gwt.js.JsOverlayTest;
import net.ixralia.system.api.gwt.serder.GwtSerDerTest;

/**
 * Every GWT test, in one suite so that their shared module compiles once.
 */
public class SystemApiSuite extends GWTTestSuite {

	public static Test suite() {
		GWTTestSuite suite = new GWTTestSuite("The system API, compiled by GWT, in HtmlUnit");
		suite.addTestSuite(GwtSerDerTest.class);
		suite.addTestSuite(InternalCredentialsGwtEndpointTest.class);
		suite.addTestSuite(JsOverlayTest.class);
		return suite;
	}
}
