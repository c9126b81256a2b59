/*
 * Checked exception, carrying only a message, that launchBrowser and the store's open methods
 * declare.
 */
package mycd.system;

public class BrowserLaunchException extends Exception {

	public BrowserLaunchException(String message) {
		super(message);
	}
}
