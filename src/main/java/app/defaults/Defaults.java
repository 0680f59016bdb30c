/*
 * Holds one int constant, DEFAULT, assigned zero when the class loads.
 */
package app.defaults;

public final class Defaults {

	public static final int DEFAULT;

	static {
		DEFAULT = 0;
		Defaults.class.getClassLoader();
	}

}
