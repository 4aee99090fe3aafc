/*
 * Checks the GWT serializers of the system API in a browser-compiled test. Each codec gets a
 * filled value through throughJsonText, which serializes it, prints the JSON, parses the text
 * strictly and deserializes the result; the test then compares the value field by field. The last
 * two tests cover what the codecs share: a set of property names skipped on both writing and
 * reading, and the handling of null, absent and non-object input.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.system.api.Credential;
import net.ixralia.system.api.DomainTemplate;
import net.ixralia.system.api.ExternalSystem;
import net.ixralia.system.api.InstallationVersion;
import net.ixralia.system.api.SubscriptionInformations;
import net.ixralia.system.api.SystemConf;
import net.ixralia.system.api.SystemState;
import net.ixralia.system.api.TotpCredential;
import net.ixralia.system.api.UpgradeReport;
import net.ixralia.system.api.UpgradeStatus;
import net.ixralia.system.api.hot.upgrade.HotUpgradeTaskExcludeOperationFilter;
import net.ixralia.system.api.hot.upgrade.HotUpgradeTaskStatus;
import net.ixralia.system.api.hot.upgrade.gwt.serder.HotUpgradeTaskExcludeOperationFilterGwtSerDer;

/**
 * Each codec family through JSON text, then the rules they share.
 */
public class GwtSerDerTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.SystemApiTest";
	}

	/** Serialize, write as text, parse, deserialize. */
	private static <T> T throughJsonText(GwtSerDer<T> serder, T value) {
		// Printing and reparsing makes the check cover what parseStrict accepts, not only the
		// JSONValue tree that serialize built. The value must not be null: serialize(null) gives
		// null, and toString on that would throw.
		return serder.deserialize(JSONParser.parseStrict(serder.serialize(value).toString()));
	}

	private static DomainTemplate.Description description(String lang, String text) {
		DomainTemplate.Description.I18NDescription i18n = new DomainTemplate.Description.I18NDescription();
		i18n.lang = lang;
		i18n.text = text;
		// helpText is derived from text, so a round trip that mixed up the two fields, or swapped
		// the descriptions of tag and kind, shows up. For example, "Messagerie" gives "help:
		// Messagerie".
		i18n.helpText = "help: " + text;
		DomainTemplate.Description description = new DomainTemplate.Description();
		description.i18n = Arrays.asList(i18n);
		return description;
	}

	public void testDomainTemplateThroughJsonText() {
		DomainTemplate.Tag tag = new DomainTemplate.Tag();
		tag.value = "mail";
		tag.description = description("fr", "Messagerie");
		tag.multival = true;
		tag.mandatory = false;
		tag.autoAssign = true;
		DomainTemplate.Kind kind = new DomainTemplate.Kind();
		kind.id = "services";
		kind.description = description("en", "Services");
		kind.tags = Arrays.asList(tag);
		DomainTemplate template = new DomainTemplate();
		template.kinds = Arrays.asList(kind);

		// The template codec has to carry the nested kind, tag, description and i18n values
		// through one JSON tree.
		DomainTemplate back = throughJsonText(new DomainTemplateGwtSerDer(), template);

		DomainTemplate.Kind kindBack = back.kinds.get(0);
		assertEquals("services", kindBack.id);
		assertEquals("en", kindBack.description.i18n.get(0).lang);
		assertEquals("Services", kindBack.description.i18n.get(0).text);
		DomainTemplate.Tag tagBack = kindBack.tags.get(0);
		assertEquals("mail", tagBack.value);
		assertEquals("help: Messagerie", tagBack.description.i18n.get(0).helpText);
		// The flags are boxed Booleans, compared with Boolean.TRUE and Boolean.FALSE, so a null
		// read back fails the assertion.
		assertEquals(Boolean.TRUE, tagBack.multival);
		assertEquals(Boolean.FALSE, tagBack.mandatory);
		assertEquals(Boolean.TRUE, tagBack.autoAssign);
	}

	public void testExternalSystemThroughJsonText() {
		ExternalSystem value = new ExternalSystem();
		value.identifier = "crm";
		value.description = "The CRM";
		value.authKind = ExternalSystem.AuthKind.API_KEY;
		// A LinkedHashMap fixes the insertion order url, realm, which the last assertion expects
		// back.
		value.properties = new LinkedHashMap<>();
		value.properties.put("url", "https://crm.example");
		value.properties.put("realm", "sales");

		ExternalSystem back = throughJsonText(new ExternalSystemGwtSerDer(), value);

		assertEquals("crm", back.identifier);
		assertEquals("The CRM", back.description);
		assertEquals(ExternalSystem.AuthKind.API_KEY, back.authKind);
		// Map equality ignores order, so the keySet text below checks separately that the order of
		// the JSON object survives.
		assertEquals(value.properties, back.properties);
		assertEquals("[url, realm]", back.properties.keySet().toString());
	}

	public void testInstallationVersionThroughJsonText() {
		InstallationVersion value = new InstallationVersion();
		value.databaseVersion = "5.1.0";
		value.softwareVersion = "5.2.3";
		value.versionName = "Spring";
		value.needsUpgrade = true;

		InstallationVersion back = throughJsonText(new InstallationVersionGwtSerDer(), value);

		assertEquals("5.1.0", back.databaseVersion);
		assertEquals("5.2.3", back.softwareVersion);
		assertEquals("Spring", back.versionName);
		assertEquals(Boolean.TRUE, back.needsUpgrade);
	}

	public void testSubscriptionMessageThroughJsonText() {
		SubscriptionInformations.Message value = new SubscriptionInformations.Message();
		value.kind = SubscriptionInformations.Message.Kind.WARNING;
		value.code = SubscriptionInformations.Message.Code.EXPIRES_SOON;
		value.message = "Expires in 10 days";

		SubscriptionInformations.Message back = throughJsonText(new SubscriptionInformationsMessageGwtSerDer(), value);

		assertEquals(SubscriptionInformations.Message.Kind.WARNING, back.kind);
		assertEquals(SubscriptionInformations.Message.Code.EXPIRES_SOON, back.code);
		assertEquals("Expires in 10 days", back.message);
	}

	public void testSystemConfAndStateThroughJsonText() {
		SystemConf value = new SystemConf();
		value.values = new LinkedHashMap<>();
		value.values.put("external_url", "mail.example.com");
		value.values.put("host_whitelist", "a.example:8443");

		SystemConf back = throughJsonText(new SystemConfGwtSerDer(), value);

		assertEquals(value.values, back.values);
		// A bare enum value goes through the same helper as the objects do.
		assertEquals(SystemState.MAINTENANCE, throughJsonText(new SystemStateGwtSerDer(), SystemState.MAINTENANCE));
	}

	public void testUpgradeReportAndStatusThroughJsonText() {
		UpgradeReport.UpgraderReport first = new UpgradeReport.UpgraderReport();
		first.status = UpgradeReport.Status.OK;
		UpgradeReport.UpgraderReport second = new UpgradeReport.UpgraderReport();
		second.status = UpgradeReport.Status.FAILED;
		UpgradeReport report = new UpgradeReport();
		report.status = UpgradeReport.Status.FAILED;
		// Two upgraders with different statuses show that the list keeps its order: index 0 is OK
		// and index 1 is FAILED.
		report.upgraders = Arrays.asList(first, second);
		UpgradeStatus status = new UpgradeStatus();
		status.message = "step 3 of 7";
		status.state = UpgradeStatus.State.RUNNING;

		UpgradeReport reportBack = throughJsonText(new UpgradeReportGwtSerDer(), report);
		UpgradeStatus statusBack = throughJsonText(new UpgradeStatusGwtSerDer(), status);

		assertEquals(UpgradeReport.Status.FAILED, reportBack.status);
		assertEquals(UpgradeReport.Status.OK, reportBack.upgraders.get(0).status);
		assertEquals(UpgradeReport.Status.FAILED, reportBack.upgraders.get(1).status);
		assertEquals("step 3 of 7", statusBack.message);
		assertEquals(UpgradeStatus.State.RUNNING, statusBack.state);
	}

	public void testTotpCredentialAndCredentialThroughJsonText() {
		TotpCredential totp = new TotpCredential();
		totp.displayName = "phone";
		totp.secret = "KRSXG5CTMVRXEZLU";
		totp.token = "123456";
		Credential credential = new Credential();
		credential.id = "c1";
		credential.type = "PASSWORD";
		credential.label = "Mail";
		// A millisecond time held as a Long. 1700000000123 is below 2^53, so it survives as a JSON
		// number without rounding.
		credential.created = 1700000000123L;
		credential.secret = "s3cret";
		// The credential field holds JSON text as a string, and it must come back as the same
		// string, not as a parsed object.
		credential.credential = "{\"a\":1}";

		TotpCredential totpBack = throughJsonText(new TotpCredentialGwtSerDer(), totp);
		Credential back = throughJsonText(new CredentialGwtSerDer(), credential);

		assertEquals("phone", totpBack.displayName);
		assertEquals("KRSXG5CTMVRXEZLU", totpBack.secret);
		assertEquals("123456", totpBack.token);
		assertEquals("c1", back.id);
		assertEquals("PASSWORD", back.type);
		assertEquals("Mail", back.label);
		assertEquals(Long.valueOf(1700000000123L), back.created);
		assertEquals("s3cret", back.secret);
		assertEquals("{\"a\":1}", back.credential);
	}

	public void testHotUpgradeExcludeOperationFilterThroughJsonText() {
		HotUpgradeTaskExcludeOperationFilter value = new HotUpgradeTaskExcludeOperationFilter();
		value.excludedOperations = Arrays.asList("reindex", "vacuum");
		// Both a list of strings and a list of enum constants are compared whole with List.equals,
		// so their order matters.
		value.statuses = Arrays.asList(HotUpgradeTaskStatus.PLANNED, HotUpgradeTaskStatus.FAILED);

		HotUpgradeTaskExcludeOperationFilter back = throughJsonText(new HotUpgradeTaskExcludeOperationFilterGwtSerDer(),
				value);

		assertEquals(value.excludedOperations, back.excludedOperations);
		assertEquals(value.statuses, back.statuses);
	}

	public void testIgnoredPropertiesAreNeitherWrittenNorRead() {
		InstallationVersionGwtSerDer versions = new InstallationVersionGwtSerDer();
		InstallationVersion version = new InstallationVersion();
		version.versionName = "Spring";
		version.needsUpgrade = false;
		// The set returned by propertiesToIgnore is added to here, so it must be mutable.
		// serializeTo and deserializeTo take it as the names to skip.
		Set<String> ignored = versions.propertiesToIgnore();
		ignored.add("needsUpgrade");
		JSONObject json = new JSONObject();
		versions.serializeTo(version, json, ignored);
		// needsUpgrade is skipped, and databaseVersion and softwareVersion are null and so left
		// out, which leaves versionName as the only key written.
		assertEquals("{\"versionName\":\"Spring\"}", json.toString());

		InstallationVersion target = new InstallationVersion();
		target.needsUpgrade = true;
		// needsUpgrade is neither in the JSON nor read, so the field keeps the true set
		// beforehand. deserializeTo fills the object it is given rather than a new one.
		versions.deserializeTo(target, json, ignored);
		assertEquals("Spring", target.versionName);
		assertEquals(Boolean.TRUE, target.needsUpgrade);

		CredentialGwtSerDer credentials = new CredentialGwtSerDer();
		Credential credential = new Credential();
		credential.id = "c1";
		credential.secret = "s3cret";
		Set<String> secret = credentials.propertiesToIgnore();
		secret.add("secret");
		json = new JSONObject();
		credentials.serializeTo(credential, json, secret);
		assertEquals("{\"id\":\"c1\"}", json.toString());

		Credential kept = new Credential();
		kept.secret = "kept";
		// This time the JSON does carry a secret. The ignored name keeps the field at "kept",
		// while id is still read.
		credentials.deserializeTo(kept, JSONParser.parseStrict("{\"id\":\"c2\",\"secret\":\"other\"}").isObject(),
				secret);
		assertEquals("c2", kept.id);
		assertEquals("kept", kept.secret);
	}

	public void testNullAndWhatIsNotAnObjectGiveNull() {
		JSONString notAnObject = new JSONString("mail");
		// A JSON string here, and a JSON array below, are not objects, so deserialize gives null
		// instead of throwing.
		assertNull(new DomainTemplateGwtSerDer().deserialize(notAnObject));
		assertNull(new DomainTemplateTagGwtSerDer().deserialize(notAnObject));
		assertNull(new ExternalSystemGwtSerDer().deserialize(JSONParser.parseStrict("[1]")));
		assertNull(new UpgradeReportGwtSerDer().deserialize(notAnObject));
		assertNull(new CredentialGwtSerDer().deserialize(notAnObject));
		assertNull(new HotUpgradeTaskExcludeOperationFilterGwtSerDer().deserialize(notAnObject));
		// A Java null maps to null in both directions, for the object codecs and for the enum
		// codec.
		assertNull(new CredentialGwtSerDer().deserialize(null));
		assertNull(new CredentialGwtSerDer().serialize(null));
		assertNull(new SystemStateGwtSerDer().deserialize(null));
		assertNull(new SystemStateGwtSerDer().serialize(null));

		// absent keys and JSON null read as null, booleans and lists included
		DomainTemplate.Tag tag = new DomainTemplateTagGwtSerDer()
				.deserialize(JSONParser.parseStrict("{\"value\":\"mail\",\"multival\":null}"));
		// The tag was parsed with multival set to JSON null and with mandatory and description
		// absent, and all three read as null.
		assertEquals("mail", tag.value);
		assertNull(tag.multival);
		assertNull(tag.mandatory);
		assertNull(tag.description);
		SystemConf conf = new SystemConfGwtSerDer().deserialize(JSONParser.parseStrict("{\"values\":null}"));
		// A JSON null map reads as a null map, not as an empty one.
		assertNull(conf.values);
		// An empty object gives a template, not null, with kinds left null rather than an empty
		// list.
		assertNull(new DomainTemplateGwtSerDer().deserialize(new JSONObject()).kinds);

		// null fields are left out of the JSON
		assertEquals("{}", new UpgradeStatusGwtSerDer().serialize(new UpgradeStatus()).toString());
	}
}
