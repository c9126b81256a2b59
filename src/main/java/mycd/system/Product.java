package mycd.system;

import java.awt.Component;

/**
 * A product the wrapper can install: the trial, or one that a code unlocks.
 */
public final class Product {

	private String name = null;

	private String unlockCode = null;

	/**
	 * The file to install, named by the decrypted element.
	 */
	private String decryptedFile = null;

	/**
	 * The encrypted resource it is decrypted from, named by the encrypted element.
	 */
	private String encryptedFile = null;

	private Component parentComponent = null;

	public Product(String name) {
		this.name = name;
	}

	public final String getUnlockCode() {
		return unlockCode;
	}

	public final void setUnlockCode(String code) {
		unlockCode = code;
	}

	/**
	 * @return true when no code is needed to install it
	 */
	public final boolean isUnlocked() {
		return unlockCode == null;
	}

	public final String getDecryptedFile() {
		return decryptedFile;
	}

	public final void setDecryptedFile(String name) {
		decryptedFile = name;
	}

	public final String getEncryptedFile() {
		return encryptedFile;
	}

	public final void setEncryptedFile(String name) {
		encryptedFile = name;
	}

	public final Component getParentComponent() {
		return parentComponent;
	}

	public final void setParentComponent(Component parent) {
		parentComponent = parent;
	}

	/**
	 * Installs it with the installer of the system the wrapper runs on.
	 * @throws InstallationException if the installation fails
	 */
	public final void install() throws InstallationException {
		WrapperSystem.getInstance().getInstaller().install(this);
	}
}
