package mycd.system;

/**
 * The unlock code that the web store's cookie carries.
 */
public interface ICombination32 {

	String getUnlockCode();
}
