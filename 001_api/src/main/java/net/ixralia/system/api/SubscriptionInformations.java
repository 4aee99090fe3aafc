/*
 * Groups the subscription's nested types; a Message pairs a Kind and a Code with free text.
 */
package net.ixralia.system.api;

/**
 * The subscription of the installation.
 */
public class SubscriptionInformations {

	public static class InstallationIndicator {

		public enum Kind {
			FullUser, SimpleUser, FullVisioAccount
		}
	}

	public static class Message {
		public Kind kind;
		public Code code;
		public String message;

		public enum Kind {
			INFO, WARNING, ERROR
		}

		public enum Code {
			EXPIRED, EXPIRES_SOON, INVALID
		}
	}
}
