package mycd.crypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the files this CD ships encrypted: Blowfish, ECB with PKCS#5 padding.
 */
public final class BlowfishCipher {

	private static final byte[] KEY = {
		(byte) 0x6d, (byte) 0x79, (byte) 0x63, (byte) 0x64, (byte) 0x2d, (byte) 0x6c, (byte) 0x61, (byte) 0x75,
		(byte) 0x6e, (byte) 0x63, (byte) 0x68, (byte) 0x65, (byte) 0x72, (byte) 0x2d, (byte) 0x30, (byte) 0x36
	};

	/**
	 * @param in encrypted data
	 * @return the decrypted data
	 * @throws IOException if the cipher cannot be had
	 */
	public final InputStream decryptStream(InputStream in) throws IOException {
		try {
			Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "Blowfish"));
			return new CipherInputStream(in, cipher);
		} catch (GeneralSecurityException e) {
			throw new IOException(e.toString());
		}
	}

	/**
	 * Decrypts in into out. A failure is printed; out is then missing or incomplete.
	 */
	public final void decryptFile(File in, File out) {
		try {
			copyStream(decryptStream(new FileInputStream(in)), new FileOutputStream(out), null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies in to out, then closes both.
	 * @param buffer the buffer to copy through, or null for a new one
	 */
	public static void copyStream(InputStream in, OutputStream out, byte[] buffer) throws IOException {
		if (buffer == null) {
			buffer = new byte[8192];
		}
		try {
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
