package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.SchemaCheckInfo}
 * 
 * 
 */
public class JsSchemaCheckInfo extends JavaScriptObject {

	/**
	 * Instances come only from create(). server, db and statements are plain strings that are
	 * stored and returned unchanged. statements is one string, not an array, so any splitting of
	 * it is left to the reader.
	 */
	protected JsSchemaCheckInfo() {
	}

	/**
	 * Java based native accessor for field server
	 * {@link net.ixralia.system.api.SchemaCheckInfo#server}
	 */
	public final native String getServer()/*-{
											return this.server;
											}-*/;

	/**
	 * Java based native mutator for field server
	 * {@link net.ixralia.system.api.SchemaCheckInfo#server}
	 */
	public final native void setServer(String server)/*-{
											this.server = server;
											}-*/;


	/**
	 * Java based native accessor for field db
	 * {@link net.ixralia.system.api.SchemaCheckInfo#db}
	 */
	public final native String getDb()/*-{
								return this.db;
							}-*/;

	/**
	 * Java based native mutator for field db
	 * {@link net.ixralia.system.api.SchemaCheckInfo#db}
	 */
	public final native void setDb(String db)/*-{
							this.db = db;
							}-*/;


	/**
	 * Java based native accessor for field statements
	 * {@link net.ixralia.system.api.SchemaCheckInfo#statements}
	 */
	public final native String getStatements()/*-{
				return this.statements;
	}-*/;

	/**
	 * Java based native mutator for field statements
	 * {@link net.ixralia.system.api.SchemaCheckInfo#statements}
	 */
	public final native void setStatements(String statements)/*-{
				this.statements = statements;
	}-*/;


	/**
	 * Java based native factory
	 */
	public static native JsSchemaCheckInfo create()/*-{
		return new Object();
	}-*/;

}
