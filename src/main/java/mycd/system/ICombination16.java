package mycd.system;

/**
 * What a buyer types in to unlock a product.
 */
public interface ICombination16 {

	String getClientUnlockCode();

	String getClientID();
}
