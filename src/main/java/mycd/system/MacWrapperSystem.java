package mycd.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;

import mycd.crypt.BlowfishCipher;

import org.xml.sax.Attributes;

/**
 * Represents the wrapper on Mac.
 * It handles the XMl parsing on Mac,
 * encompassing Safari encrypted data stores.
 */
public final class MacWrapperSystem extends WrapperSystem {
	
	/**
	 * Hard drive free space.
	 */
	private long freeSpace = -1;
	
	/**
	 * Temporary folder. Used for extraction and installation.
	 */
	private TempFolder context = null;
	
	/**
	 * Only constructor.
	 * @throws IOException if the XML cannot be read 
	 */
	protected MacWrapperSystem() throws IOException {
		BlowfishCipher cipher = new BlowfishCipher();
		// Configuration is read once, at construction, from the decrypted DATA.enc resource. Read
		// or parse errors propagate as IOException.
		Reader r = new InputStreamReader(cipher.decryptStream(getClass().getClassLoader().getResourceAsStream("DATA.enc")));
		parseStream(r);
	}
	
	/**
	 * {@inheritDoc} 
	 */
	public final int getSystemType() {
		return 2;
	}

	/**
	 * {@inheritDoc} 
	 */
	public final EStore createEStoreInstance() {
		if (getBrowserConfig() != null) {
			return new SafariStore(getBrowserConfig());
		}
		return null;
	}

	/**
	 * {@inheritDoc} 
	 */
	public final boolean isInstalled() {
		return false;
	}

	/**
	 * {@inheritDoc} 
	 */
	public final void runProduct() {
	}

	/**
	 * {@inheritDoc} 
	 */
	protected final long getAvailableDiskSpace() {
		// -1 means not yet computed. The result is cached, including 0 after a failure, so df runs
		// at most once.
		if (freeSpace == -1) {
			Process p = null;
			long freeSpaceMB = 0L;
			try {
				// With -k, df reports sizes in 1024-byte blocks.
				p = Runtime.getRuntime().exec(new String[] { "/bin/df", "-k", "/"}, null, new File(System.getProperty("user.home")));
				BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));
								
				String s = null;
				String[] values;
				int index = 1;
				int rowIndex = 0;
				int colIndex = 0;
				while ((s = stdInput.readLine()) != null) {
					// Splitting on single spaces leaves empty tokens, so only non-empty tokens are
					// counted. The header line (index 1) gives the position of "Avail", and line 2
					// supplies the value at that position.
					values = s.trim().split(" ");					
					if (index == 1) {
						for (int i=0; i<values.length; i++) {
							if (!values[i].equals("")) {
								// If "Avail" is missing, colIndex ends at the header's token
								// count, so the last column is used.
								colIndex++;
								if (values[i].equals("Avail")) {
									break;
								}
							}
							
						}
					} else if (index == 2) {
						for (int i=0; i<values.length; i++) {
							if (!values[i].equals("")) {
								rowIndex++;
								if (rowIndex == colIndex) {
									// Commas are stripped before parsing. Dividing by 1024 gives
									// megabytes: 2097152 becomes 2048.
									freeSpaceMB = Long.parseLong(values[i].trim().replaceAll(",", "")) / 1024L;
									break;
								}
							}
						}
					}
					index++;
				}
				stdInput.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			freeSpace = freeSpaceMB;
		}
		return freeSpace;
	}

	/**
	 * {@inheritDoc} 
	 */
	public final String getRequiredOSVersion() {
		return getMinOsVersionMac();
	}

	/**
	 * {@inheritDoc} 
	 */
	protected final IInstaller getInstaller() {
		if (context == null) {
			// The folder is created once and shared by every installer returned.
			context = new TempFolder(getTempDir());
		}
		return new DiskImageInstaller(context);
	}

	/**
	 * {@inheritDoc} 
	 */
	protected final WrapperSystemXMLHandler createXmlHandler() {
		return new XMLHandlerMac();
	}
	
	/**
	 *	Mac specific XML handler.
	 */
	private final class XMLHandlerMac extends WrapperSystem.WrapperSystemXMLHandler {
		/**
		 * Flag denoting whether or not 
		 * the Mac specific section has already
		 * been reached. 
		 */
		private boolean inMacSection;
		
		/**
		 * Product being configured.
		 */
		private Product currentProduct;
		
		/**
		 * Intermediate store for products found in the file.
		 */
		private ArrayList products;
		
		/**
		 * Sole constructor.
		 */
		private XMLHandlerMac() {
			inMacSection = false;
			currentProduct = null;
			products = new ArrayList();
		}
		
		/**
		 * Initializes text buffer.
		 */
		public final void startDocument() {
			text = new StringBuffer();
		}
		
		/**
		 * Stores the accumulated text.
		 * @param buf buffer containing the characters
		 * @param offset start offset of the characters to be appended
		 * @param len length of the characters to be appended
		 */
		public final void characters(char[] buf, int offset, int len) {
			text.append(buf, offset, len);
		}
		
		/**
		 * Handles the opening XML tag.
		 * Updates element stack and tag content when done.
		 */
		public final void startElement(String namespaceURI, String localName, String qName, Attributes attributes) {
			// The buffer is reset at each start tag, so it holds only text seen since the latest
			// one.
			text.setLength(0);
			String tag = localName.toLowerCase();
			// Inside wrapper-mac only product tags are handled here. No other start tag reaches
			// the superclass.
			if (inMacSection) {
				if (tag.equals("product")) {
					// A product must have a name attribute, or trim fails.
					currentProduct = new Product(attributes.getValue("name").trim());
					currentProduct.setUnlockCode(attributes.getValue("code"));
					products.add(currentProduct);
				}
			} else {
				if (tag.equals("wrapper-pc")) {
					inMacSection = false;
				} else if (tag.equals("wrapper-mac")) {
					inMacSection = true;
				} else {
					super.startElement(namespaceURI, localName, qName, attributes);
				}
			}
			// Every tag is pushed, in any section, to match the pop in endElement.
			elementStack.push(tag);
		}

		/**
		 * Handles the closing XML tag construction.
		 * Centralizes Mac specific configuration handling.
		 */
		public final void endElement(String namespaceURI, String localName, String qName) {
			String tag = localName.toLowerCase();
			if (inMacSection) {
				if (tag.equals("wrapper-mac")) {					
					Iterator it = products.iterator();
					while (it.hasNext()) {
						Product p = (Product)it.next();
						// Products are registered only when wrapper-mac closes. Values a product
						// lacks come from the section-level ones, so their order within the
						// section does not matter.
						if (p.getDecryptedFile() == null) {
							p.setDecryptedFile(getDefaultDecryptedFile());
						}
						if (p.getEncryptedFile() == null) {
							p.setEncryptedFile(getDefaultEncryptedFile());
						}						
						registerProduct(p);
					}
					inMacSection = false;
				} else if (tag.equals("encrypted")) {
					// Outside a product this sets the section-level default.
					if (currentProduct != null) {
						currentProduct.setEncryptedFile(text.toString().trim());
					} else {
						setDefaultEncryptedFile(text.toString().trim());
					}
				} else if (tag.equals("decrypted")) {
					if (currentProduct != null) {
						currentProduct.setDecryptedFile(text.toString().trim());
					} else {
						setDefaultDecryptedFile(text.toString().trim());
					}
				} else if (tag.equals("product")) {
					// Cleared so that later encrypted/decrypted tags set the section defaults.
					currentProduct = null;
				}
			} else {
				super.endElement(namespaceURI, localName, qName);
			}
			elementStack.pop();
		}
	}
}
