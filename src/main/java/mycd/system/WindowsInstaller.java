/*
 * Installs a product on Windows. It creates the temp folder, unpacks the wrapper zip resource into
 * it, and optionally Blowfish-decrypts the product's encrypted resource there. It then launches
 * the setup program and looks for the setup.log it leaves behind. Each InstallationException is
 * appended with its stack trace to wrapper.log in the user temp dir and rethrown. The finally
 * block deletes the log for unlocked products, then calls cleanInBackground after a failure and
 * removeInBackground otherwise.
 */
package mycd.system;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.ProgressMonitorInputStream;

import mycd.crypt.BlowfishCipher;
import mycd.jni.PCProcess;

/**
 * Implementation of {@link mycd.system.IInstaller} 
 * for Windows OSes.  All installation related work
 * happens here.
 */
public final class WindowsInstaller implements IInstaller {
	
	/**
	 * Used for user temp folder configuration.
	 */
	private TempFolder context = null;
	
	/**
	 * Sole constructor.
	 * @param context temporary folder for file extraction and installation
	 */
	public WindowsInstaller(TempFolder context) {
		this.context = context;
	}
	
	/**
	 * Quotes a single command line argument following the
	 * Windows argument parsing rules.
	 * @param arg argument value
	 * @return quoted argument
	 */
	private static String quoteArgument(String arg) {
		// Wraps the argument in double quotes. A run of backslashes before a quote is doubled plus
		// one extra to escape the quote, and trailing backslashes are doubled so they cannot
		// escape the closing quote. For example, c:\dir\ becomes "c:\dir\\", and a\"b becomes
		// "a\\\"b".
		StringBuffer sb = new StringBuffer("\"");
		int backslashes = 0;
		for (int i = 0; i < arg.length(); i++) {
			char c = arg.charAt(i);
			if (c == '\\') {
				backslashes++;
			} else if (c == '"') {
				// Writes backslashes+1 backslashes: the pending run is doubled by this loop plus
				// the ones already appended, and one more escapes the quote.
				for (int j = 0; j <= backslashes; j++) {
					sb.append('\\');
				}
				backslashes = 0;
			} else {
				backslashes = 0;
			}
			sb.append(c);
		}
		for (int j = 0; j < backslashes; j++) {
			sb.append('\\');
		}
		sb.append('"');
		return sb.toString();
	}
	
	/**
	 * Extracts files from the wrapper zip.
	 * @param parent GUI component
	 * @throws InstallationException
	 */
	private void unpackArchive(Component parent) throws InstallationException {
		InputStream in = null;
		BufferedOutputStream out = null;
		try {
			// The zip is read from the class path under the package name the temp folder supplies.
			String packageName = context.getPackageName();
			in = getClass().getClassLoader().getResourceAsStream(packageName); 
			
			if (parent != null) {
				in = new ProgressMonitorInputStream(parent, "Preparing installer...", in);
			}

			ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in, 8192));
			ZipEntry entry;
			byte[] buf;
			int n;
			File outputFile;
			File outputDir;
			
			while ((entry = zin.getNextEntry()) != null) {
				String name = entry.getName();
				// Entry names are resolved under the temp folder, keeping the archive's directory
				// layout.
				outputFile = new File(context.getFullPath() + File.separator + name);
				
				if (entry.isDirectory()) {
					outputFile.mkdirs();
					continue;
				}
								
				// A file entry may come without a directory entry of its own, so its parent
				// directories are created on demand.
				outputDir = outputFile.getParentFile();
				if (!outputDir.exists()) {
					outputDir.mkdirs();
				}
				
				buf = new byte[8192];
				out = new BufferedOutputStream(new FileOutputStream(outputFile), 8192);
												
				// read returns -1 at the end of the current entry, not of the whole archive.
				while ((n = zin.read(buf, 0, buf.length)) != -1) {
					out.write(buf, 0, n);
				}
				out.flush();
				out.close();
			}
			zin.close();
		} catch (IOException e) {
			// On failure, whichever streams were opened are closed, and the error is rethrown
			// wrapped with its cause.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (final IOException e2) {
				e2.printStackTrace();
			}
			throw new InstallationException("Unpacking stopped. " + e.getMessage(), e);
		} 
	}
	
	/**
	 * Installs the given product.
	 * {@inheritDoc} 
	 */
	public final void install(Product product) throws InstallationException {
		String decryptedFile;
		String encryptedFile;
		boolean failedInstallation = false;
		File logFile = null;
		File execFile = null;
		try {
			decryptedFile = product.getDecryptedFile();
			encryptedFile = product.getEncryptedFile();
			
			context.createTempFolder();
			unpackArchive(product.getParentComponent());
			
			if ((encryptedFile != null) && (decryptedFile != null)) {
				URL url = getClass().getClassLoader().getResource(encryptedFile);
				if (url != null) {
					File file;
					// Decodes percent-encoding, such as "%20", so the path points at the real
					// resource file.
					String path = URLDecoder.decode(url.getPath(), "UTF-8");
					file = new File(path);
					execFile = new File(context.getFullPath() + File.separator + decryptedFile);
					BlowfishCipher cipher = new BlowfishCipher();
					cipher.decryptFile(file, execFile);
				}
			} else if (decryptedFile != null) {
				execFile = new File(context.getFullPath() + File.separator +decryptedFile);
			}
			
			// The installer must exist on disk, whether it was just decrypted or it came from the
			// unpacked zip.
			if ((execFile != null) && execFile.exists()) {
				PCProcess pc = new PCProcess();
				// Locked products pass their unlock code as one quoted argument, and unlocked
				// products pass none.
				String options = product.isUnlocked() ? "" : " " + quoteArgument(String.valueOf(product.getUnlockCode()));
				// The program launched is the one named by the context title in execFile's
				// directory, not execFile itself.
				pc.launch(execFile.getParent() + File.separator + context.getTitle() + options, true);				
				// setup.log is looked for in four places in turn: the temp folder, the base dir,
				// the user temp dir's folder of the same name, and the user temp dir. Each path
				// tried is added to msg, so the error lists them all.
				logFile = new File(context.getFullPath() + File.separator + "setup.log");
				StringBuffer msg = new StringBuffer();
				if (!logFile.exists()) {
					msg.append(logFile.getPath());
					logFile = new File(context.getBaseDir() + File.separator + "setup.log");
					if (!logFile.exists()) {
						msg.append(" or " + logFile.getPath());
						String userTempDir = RegistryLocator.getUserTempDir();
						if (userTempDir != null) {
							logFile = new File(userTempDir + File.separator + context.getFolderName() + File.separator 
									+ "setup.log");
							if (!logFile.exists()) {
								msg.append(" or " + logFile.getPath());
								logFile = new File(userTempDir + File.separator + "setup.log");
								if (!logFile.exists()) {
									msg.append(" or " + logFile.getPath());
									throw new InstallationException("Installation failed. Could not find " + msg.toString());
								}
							}
						} else {
							throw new InstallationException("Installation failed. Could not find " + msg.toString());
						}
					}
				} 
			}
			else {
				throw new InstallationException("Installer file was not found.");
			}
		} catch (InstallationException e) {
			// The flag makes the finally block choose cleanInBackground over removeInBackground.
			failedInstallation = true;
			String tempDir = RegistryLocator.getUserTempDir();
			File wrapperLog = new File(tempDir + File.separator + "wrapper.log"); 
			try {
				PrintWriter pw = new PrintWriter(new FileWriter(wrapperLog, true));
				e.printStackTrace(pw);
				pw.flush();
				pw.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			throw e;
		} catch (UnsupportedEncodingException ue) {
			// This failure is only printed, so install returns normally, and the finally block
			// treats it as a success.
			ue.printStackTrace();
		} finally {
			// The log is removed only for unlocked products. Deleting its parent succeeds only
			// when that directory is left empty.
			if ((logFile != null) && logFile.exists() && product.isUnlocked()) {
				logFile.delete();
				logFile.getParentFile().delete();
			}
			
			if (failedInstallation) {
				context.cleanInBackground();
			} else {
				context.removeInBackground();
			}
		}
	}

}
