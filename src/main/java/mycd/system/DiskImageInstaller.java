/*
 * Installs a product on Mac by producing a disk image file and mounting it with hdiutil. When both
 * an encrypted and a decrypted file name are set, the encrypted class-path resource is
 * Blowfish-decrypted into the temp folder. When only the decrypted name is set, that resource file
 * is mounted where it lies. The TempFolder passed in is created at the start of install, and it is
 * handed to background cleanup in the finally block whatever the outcome.
 */
package mycd.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;

import javax.swing.ProgressMonitorInputStream;

import mycd.crypt.BlowfishCipher;

/**
 * Mac disk image application installer. 
 */
public final class DiskImageInstaller implements IInstaller {

	/**
	 * Installation context info.
	 */
	private TempFolder context;
	
	/**
	 * Sole constructor.
	 * @param context temporary folder for extraction
	 */
	public DiskImageInstaller(TempFolder context) {
		this.context = context;
	}
	
	/**
	 * Installs the given product.
	 * {@inheritDoc} 
	 */
	public final void install(Product product) throws InstallationException {
		File diskImage = null;
		Process process = null;
		String decryptedFile = product.getDecryptedFile();
		String encryptedFile = product.getEncryptedFile();
		
		// The folder must exist before the decrypted image is written into it and before it serves
		// as the working directory for hdiutil.
		context.createTempFolder();
		
		try {
			if ((encryptedFile != null) && (decryptedFile != null)) {
				URL url = getClass().getClassLoader().getResource(encryptedFile);
				if (url != null) {
					File file;
					try {
						// URL paths percent-encode characters, so decoding gives a usable file
						// path; for example "%20" becomes a space.
						file = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
					} catch (UnsupportedEncodingException uee) {
						file = new File(url.getPath());
						uee.printStackTrace();
					}
					// The decrypted image is written into the temp folder under the decryptedFile name.
					diskImage = new File(context.getFullPath() + File.separator + decryptedFile);

					BlowfishCipher cipher = new BlowfishCipher();
					try {
						InputStream in = new FileInputStream(file);
						
						// When there is a parent component, a Swing progress monitor is shown, and
						// cancelling it makes the read fail with an IOException, reported below as
						// a cancelled extraction.
						if (product.getParentComponent() != null) {
							in = new ProgressMonitorInputStream(
									product.getParentComponent(), "Extracting Ledgerly...", in);
						}
						
						BlowfishCipher.copyStream(cipher.decryptStream(in), 
								new FileOutputStream(diskImage), null);
					} catch (IOException ioe) {
						throw new InstallationException("File extraction cancelled.");
					} 
				} else {
					throw new InstallationException("Could not find encrypted file.");
				}
			} else if (decryptedFile != null) {
				// Without encryptedFile, the image is used straight from its resource location,
				// without decryption.
				URL url = getClass().getClassLoader().getResource(decryptedFile);
				if (url != null) {
					try {
						diskImage = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
					} catch (UnsupportedEncodingException uee) {
						diskImage = new File(url.getPath());
						uee.printStackTrace();
					}
				} else {
					throw new InstallationException("Could not find file " + decryptedFile);
				}
			}
			
			try {
				// mount the disk image
				process = Runtime.getRuntime().exec(new String[] { "/usr/bin/hdiutil", "mount","-quiet",
						diskImage.getAbsolutePath().replaceAll(" ", "\\ ") }, null, new File(context.getFullPath()));
				// Blocks until hdiutil exits; any nonzero exit status counts as a failed mount.
				int result = process.waitFor();
				if (result != 0) {
					throw new InstallationException("Could not open disk image. " + diskImage.getAbsolutePath());
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw new InstallationException("Could not open disk image.");
			} catch (InterruptedException e) {
				e.printStackTrace();
				throw new InstallationException("Could not open disk image.");
			}
		} finally {
			// Runs after a success and after every failure, so the temp folder is always queued
			// for cleanup.
			context.cleanInBackground();
		}
	}
}
