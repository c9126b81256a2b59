package mycd.system;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Safari-specific store for Mac client.
 */
public final class SafariStore extends EStore {
	
	private Process process = null;
	private long cookieTimestamp = -1L;
	
	protected SafariStore(BrowserConfig browserConfig) {
		super(browserConfig);
	}
	
	protected final boolean launchBrowser(String url) throws BrowserLaunchException {
		if (hasInternetConnection()) {
			try {
				// Returns true when open succeeds. The fallback returns false.
				process = Runtime.getRuntime().exec(new String[] { "open" , "-a", "safari", url });
				int result = process.waitFor();
				if (result == 0) {
					return true;
				} else {
					try {
						// Loaded by reflection so this class does not need the Apple class at
						// compile or load time.
						Class c = Class.forName("com.apple.eio.FileManager");
						Method m = c.getDeclaredMethod("openURL", new Class[] { String.class } );
						m.invoke(null, new Object[] { url });
						return false;
					} catch (Throwable t) {
						throw new BrowserLaunchException("Browser could not be launched via 'open' command.");
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw new BrowserLaunchException("Browser could not be launched via 'open' command.");
			} catch (InterruptedException e1) {
				e1.printStackTrace();
				// Kept, so that the store's polling stops as asked.
				Thread.currentThread().interrupt();
			}
		} else {
			throw new BrowserLaunchException("No interenet connection.");
		}
		// Also reached after an interrupt, which is logged and kept.
		return true;
	}
	
	protected final String fetchUnlockCode() {
		String unlockCode = null;
		File cookiesFile = new File(System.getProperty("user.home") + "/Library/Cookies/Cookies.plist");
		// lastModified is 0 for a missing file and the stored stamp starts at -1, so the first
		// readable file is parsed. After that it is parsed only when it changes, and an unchanged
		// file yields null.
		long lastModified = cookiesFile.lastModified(); 
		if (cookiesFile.canRead() && (lastModified > this.cookieTimestamp)) {
			// The stamp is stored before parsing, so a failed parse is not retried until the file
			// changes again.
			cookieTimestamp = lastModified;
			XMLCookieFinder xmlChecker = new XMLCookieFinder(getBrowserConfig().getCookieDomain(), getBrowserConfig().getCookieName());
			
			try {
				WrapperSystem.parseSource(new InputSource(new FileReader(cookiesFile)), xmlChecker);
				unlockCode = xmlChecker.getCookieValue();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return unlockCode;
	}
	
	public final void openBrowserDownload() throws BrowserLaunchException {
		BrowserConfig browserConfig = getBrowserConfig();
		launchBrowser(browserConfig.getMacDownloadUrl());
	}
	
	final class XMLCookieFinder extends DefaultHandler {
		
		/**
		 * Buffer holding the intermediate text.
		 */
		private StringBuffer text;
		
		private String currentKey = null;
		private String cookieValue = null;
		private String domain = null;
		private String name = null;

		private boolean found = false;
		private String wantedDomain;
		private String wantedName;
		
		protected XMLCookieFinder(String wantedDomain, String wantedName) {
			this.wantedDomain = wantedDomain;
			this.wantedName = wantedName;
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
		 * Clears the text buffer and resets the cookie fields at each new dict.
		 */
		public final void startElement(String namespaceURI, String localName, String qName, Attributes attributes) {
			text.setLength(0);
			// Each cookie is its own dict, so fields are reset to keep values from different
			// cookies apart.
			if (localName.equalsIgnoreCase("dict")) {
				domain = null;
				currentKey = null;
				cookieValue = null;
				name = null;
			}
		}

		/**
		 * Handles the closing XML tag.
		 * Records the cookie's domain, name and value and stops once the wanted cookie is found.
		 */
		public final void endElement(String namespaceURI, String localName, String qName) {
			if (!found) {
				if (localName.equalsIgnoreCase("key")) {
					currentKey = text.toString().trim();
				} else if (localName.equalsIgnoreCase("string")) {
					// Each string is assigned by the key just before it. A string before any key
					// would make currentKey null.
					if (currentKey.equalsIgnoreCase("domain")) {
						domain = text.toString().trim(); 
					} else if (currentKey.equalsIgnoreCase("name")) {
						name = text.toString().trim();
					} else if (currentKey.equalsIgnoreCase("value")) {
						cookieValue = text.toString().trim();
					}
				}
				
				// A match needs domain and name equal ignoring case, plus a value. Once found,
				// later elements are ignored, so the values stay fixed.
				if (wantedDomain.equalsIgnoreCase(domain) 
						&& wantedName.equalsIgnoreCase(name) && (cookieValue != null)) {
					found = true;
				}
			}
		}
		
		/**
		 * Null unless a matching cookie was found.
		 */
		public final String getCookieValue() {
			if (found) {
				return cookieValue;
			}
			return null;
		}
	}
}
