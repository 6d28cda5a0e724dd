/*
 * Groups fixed database connection settings as protected final fields, readable by subclasses and
 * same-package code.
 */
package me.telretix.lobby.mysql;

public class MySQL {

	protected final String host = "localhost";
	protected final String user = "root";
	protected final String password = "CHANGE_ME";
	protected final String database = "lobby";
	
	public static void test() {
	}
	
}
