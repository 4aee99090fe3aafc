/*
 * Describes a domain template as a tree of plain fields. A template holds kinds, each kind holds
 * tags, and both kinds and tags carry a Description made of I18NDescription entries, each with a
 * lang.
 */
package net.ixralia.system.api;

import java.util.List;

/**
 * The kinds of tags a domain may carry.
 */
public class DomainTemplate {

	public List<Kind> kinds;

	public static class Kind {
		public Description description;
		public List<Tag> tags;
		public String id;
	}

	public static class Tag {
		public String value;
		public Description description;
		public Boolean multival;
		public Boolean mandatory;
		public Boolean autoAssign;
	}

	public static class Description {
		public List<I18NDescription> i18n;

		public static class I18NDescription {
			public String lang;
			public String text;
			public String helpText;
		}
	}
}
