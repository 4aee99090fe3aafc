/*
 * Runs as a GWT client test and checks the JavaScript overlay types of the system API against the
 * JSON they stand for. Enum wrappers must carry their constant's name and give null for a null
 * constant. Overlays built through their setters must stringify as plain objects keyed by property
 * name. Boxed Long and Integer properties must read and write JS numbers, and absent or null
 * values must read as null.
 */
package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;
import com.google.gwt.core.client.JsonUtils;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.junit.client.GWTTestCase;

import net.ixralia.core.commons.gwt.JsMapStringString;
import net.ixralia.system.api.CertData;
import net.ixralia.system.api.CloneConfiguration;
import net.ixralia.system.api.ConnectionTestStatus;
import net.ixralia.system.api.ExternalSystem;
import net.ixralia.system.api.SubscriptionInformations;

public class JsOverlayTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		// The same module as GwtSerDerTest, so the suite that groups them compiles it once.
		return "net.ixralia.SystemApiTest";
	}

	public void testEnumWrappersGiveTheConstantsName() {
		for (CertData.CertificateDomainEngine e : CertData.CertificateDomainEngine.values()) {
			// The loop runs over values(), so every constant, including one added later, must give
			// a wrapper whose value() equals name().
			assertEquals(e.name(), JsCertDataCertificateDomainEngine.create(e).value());
		}
		for (CloneConfiguration.Mode e : CloneConfiguration.Mode.values()) {
			assertEquals(e.name(), JsCloneConfigurationMode.create(e).value());
		}
		for (ConnectionTestStatus e : ConnectionTestStatus.values()) {
			assertEquals(e.name(), JsConnectionTestStatus.create(e).value());
		}
		for (ExternalSystem.AuthKind e : ExternalSystem.AuthKind.values()) {
			assertEquals(e.name(), JsExternalSystemAuthKind.create(e).value());
		}
		for (SubscriptionInformations.InstallationIndicator.Kind e : SubscriptionInformations.InstallationIndicator.Kind
				.values()) {
			assertEquals(e.name(), JsSubscriptionInformationsInstallationIndicatorKind.create(e).value());
		}
		// A null constant gives no wrapper at all, rather than a wrapper holding a null value.
		assertNull(JsCertDataCertificateDomainEngine.create(null));
		assertNull(JsCloneConfigurationMode.create(null));
		assertNull(JsConnectionTestStatus.create(null));
		assertNull(JsExternalSystemAuthKind.create(null));
		assertNull(JsSubscriptionInformationsInstallationIndicatorKind.create(null));
	}

	public void testOverlaysAreThePlainObjectsTheirPropertiesName() {
		JsDomainTemplateDescriptionI18NDescription i18n = JsDomainTemplateDescriptionI18NDescription.create();
		i18n.setLang("en");
		i18n.setText("Mail");
		JsDomainTemplateDescription description = JsDomainTemplateDescription.create();
		// Arrays come from JavaScriptObject.createArray cast to the element type. The array is set
		// before push, so the pushed element ends up in the object the overlay holds, as the
		// stringify check below shows.
		description.setI18n(JavaScriptObject.createArray().<JsArray<JsDomainTemplateDescriptionI18NDescription>>cast());
		description.getI18n().push(i18n);
		JsDomainTemplateTag tag = JsDomainTemplateTag.create();
		tag.setValue("mail");
		tag.setDescription(description);
		tag.setMultival(true);
		tag.setMandatory(false);
		JsDomainTemplateKind kind = JsDomainTemplateKind.create();
		kind.setId("services");
		kind.setTags(JavaScriptObject.createArray().<JsArray<JsDomainTemplateTag>>cast());
		kind.getTags().push(tag);
		JsDomainTemplate template = JsDomainTemplate.create();
		template.setKinds(JavaScriptObject.createArray().<JsArray<JsDomainTemplateKind>>cast());
		template.getKinds().push(kind);

		// JSON.stringify lists keys in the order the properties were first set, so this expected
		// text follows the order of the setter calls: value, description, multival, mandatory.
		assertEquals("{\"kinds\":[{\"id\":\"services\",\"tags\":[{\"value\":\"mail\",\"description\":"
				+ "{\"i18n\":[{\"lang\":\"en\",\"text\":\"Mail\"}]},\"multival\":true,\"mandatory\":false}]}]}",
				JsonUtils.stringify(template));

		JsMapStringString properties = JavaScriptObject.createObject().cast();
		// The JSONObject wraps the same JS object, so its put fills the map's properties in place.
		new JSONObject(properties).put("url", new JSONString("https://crm.example"));
		JsExternalSystem system = JsExternalSystem.create();
		system.setIdentifier("crm");
		system.setAuthKind(JsExternalSystemAuthKind.OPEN_ID_PKCE());
		system.setProperties(properties);

		// The enum wrapper stringifies as a nested object with a value key, not as a bare string.
		assertEquals("{\"identifier\":\"crm\",\"authKind\":{\"value\":\"OPEN_ID_PKCE\"},"
				+ "\"properties\":{\"url\":\"https://crm.example\"}}", JsonUtils.stringify(system));
		assertEquals("https://crm.example", system.getProperties().get("url"));
		assertEquals("OPEN_ID_PKCE", system.getAuthKind().value());
	}

	public void testBoxedNumbersAreHeldAsJsNumbers() {
		// safeEval turns the text into an overlay. created is a JS number read back as a Long, and
		// 1700000000000 is below 2^53, so it is exact.
		JsCredential credential = JsonUtils.safeEval("{\"id\":\"mail\",\"created\":1700000000000}");
		assertEquals(Long.valueOf(1700000000000L), credential.getCreated());
		credential.setCreated(1700000000001L);
		assertEquals("{\"id\":\"mail\",\"created\":1700000000001}", JsonUtils.stringify(credential));
		// Setting null, and never setting created on a fresh create(), both read back as null.
		credential.setCreated(null);
		assertNull(credential.getCreated());
		assertNull(JsCredential.create().getCreated());

		JsSubscriptionInformationsInstallationIndicator indicator = JsonUtils.safeEval("{\"maxValue\":10}");
		assertEquals(Integer.valueOf(10), indicator.getMaxValue());
		assertNull(indicator.getCurrentValue());
		indicator.setCurrentValue(3);
		indicator.setMaxValue(null);
		// setMaxValue(null) writes a JSON null instead of removing the key. maxValue therefore
		// keeps its first place, and currentValue, set later, follows it.
		assertEquals("{\"maxValue\":null,\"currentValue\":3}", JsonUtils.stringify(indicator));
	}
}
