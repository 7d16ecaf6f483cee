/*
 * Reports sound as enabled; isSound returns true unconditionally.
 */
package net.melnerio.footf;

public class Settings {

	public static boolean isSound() {
		return true;
	}

}
