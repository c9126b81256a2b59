/*
 * Thrown by the product locker when no registered product holds the code given.
 */
package mycd.system;

public class LockerCombinationException extends Exception {

	public LockerCombinationException(String message) {
		super(message);
	}
}
