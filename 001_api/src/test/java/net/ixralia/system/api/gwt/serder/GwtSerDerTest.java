package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONParser;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.LinkedHashMap;
import java.util.Map;

import net.ixralia.system.api.ExternalSystem;

public class GwtSerDerTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.SystemApiTest";
	}

	public void testExternalSystemThroughJsonText() {
		ExternalSystem value = new ExternalSystem();
		value.identifier = "crm";
		value.description = "The CRM";
		value.authKind = ExternalSystem.AuthKind.API_KEY;
		value.properties = new LinkedHashMap<>();
		value.properties.put("url", "https://crm.example");
		value.properties.put("realm", "sales");

		ExternalSystemGwtSerDer serder = new ExternalSystemGwtSerDer();
		ExternalSystem back = serder.deserialize(JSONParser.parseStrict(serder.serialize(value).toString()));

		assertEquals("crm", back.identifier);
		assertEquals("The CRM", back.description);
		assertEquals(ExternalSystem.AuthKind.API_KEY, back.authKind);
		assertEquals(value.properties, back.properties);
		assertEquals("[url, realm]", back.properties.keySet().toString());
	}
}
