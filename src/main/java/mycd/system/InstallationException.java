/*
 * Thrown when installing a product fails; the second constructor also keeps the underlying cause.
 */
package mycd.system;

public class InstallationException extends Exception {

	public InstallationException(String message) {
		super(message);
	}

	public InstallationException(String message, Throwable cause) {
		super(message, cause);
	}
}
