package mycd.system;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The host the wrapper runs on. It holds the configuration read from DATA.enc,
 * the products it may install and the checks made before the welcome screen.
 */
public abstract class WrapperSystem {

	private static WrapperSystem instance = null;

	private ProductLocker productLocker = new ProductLocker();

	private BrowserConfig browserConfig = null;

	private String tempDir = null;

	private String minOsVersionPc = null;

	private String minOsVersionMac = null;

	private double requiredDiskSpace = 0;

	private Date expiryDate = null;

	private String defaultDecryptedFile = null;

	private String defaultEncryptedFile = null;

	private String programName = null;

	/**
	 * The subclasses parse the configuration in their own constructors.
	 */
	protected WrapperSystem() {
	}

	/**
	 * Creates the system for this machine on the first call: Mac OS X or Windows.
	 * @return the one instance, or null when its configuration cannot be read
	 */
	public static synchronized WrapperSystem getInstance() {
		if (instance == null) {
			try {
				if (System.getProperty("os.name").startsWith("Mac")) {
					instance = new MacWrapperSystem();
				} else {
					instance = new PcSystem();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	public abstract int getSystemType();

	public abstract String getRequiredOSVersion();

	public abstract EStore createEStoreInstance();

	public abstract boolean isInstalled();

	public abstract void runProduct();

	/**
	 * @return free disk space in megabytes
	 */
	protected abstract long getAvailableDiskSpace();

	protected abstract IInstaller getInstaller();

	protected abstract WrapperSystemXMLHandler createXmlHandler();

	/**
	 * Reads the configuration with this system's handler.
	 * @param reader the decrypted configuration
	 * @throws IOException if it cannot be read or parsed
	 */
	protected final void parseStream(Reader reader) throws IOException {
		parseSource(new InputSource(reader), createXmlHandler());
	}

	/**
	 * Parses an XML source with a namespace-aware parser that loads no external DTD.
	 * @throws IOException if it cannot be read or parsed
	 */
	public static void parseSource(InputSource source, DefaultHandler handler) throws IOException {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(handler);
			reader.parse(source);
		} catch (SAXException e) {
			throw new IOException(e.toString());
		} catch (ParserConfigurationException e) {
			throw new IOException(e.toString());
		}
	}

	public ProductLocker getProductLocker() {
		return productLocker;
	}

	protected final void registerProduct(Product product) {
		productLocker.addProduct(product);
	}

	protected final String getTempDir() {
		return tempDir;
	}

	protected final BrowserConfig getBrowserConfig() {
		return browserConfig;
	}

	protected final String getMinOsVersionPc() {
		return minOsVersionPc;
	}

	protected final String getMinOsVersionMac() {
		return minOsVersionMac;
	}

	protected final String getDefaultDecryptedFile() {
		return defaultDecryptedFile;
	}

	protected final void setDefaultDecryptedFile(String name) {
		defaultDecryptedFile = name;
	}

	protected final String getDefaultEncryptedFile() {
		return defaultEncryptedFile;
	}

	protected final void setDefaultEncryptedFile(String name) {
		defaultEncryptedFile = name;
	}

	protected final String getProgramName() {
		return programName;
	}

	protected final void setProgramName(String name) {
		programName = name;
	}

	public double getRequiredDiskSpace() {
		return requiredDiskSpace;
	}

	/**
	 * Compares os.version with the required version number by number, so "10.10" is above
	 * "10.4".
	 */
	public boolean isValidOSVersion() {
		String[] actual = System.getProperty("os.version").split("[^0-9]+");
		String[] required = getRequiredOSVersion().split("[^0-9]+");
		for (int i = 0; i < required.length; i++) {
			int a = (i < actual.length && actual[i].length() > 0) ? Integer.parseInt(actual[i]) : 0;
			int r = Integer.parseInt(required[i]);
			if (a != r) {
				return a > r;
			}
		}
		return true;
	}

	public boolean isDiskSpaceAvailable() {
		return getAvailableDiskSpace() >= requiredDiskSpace;
	}

	/**
	 * @return false once the promotion's expiry date has passed
	 */
	public boolean isValidInstallDate() {
		return !new Date().after(expiryDate);
	}

	/**
	 * @return true when the screen is at least 800x600
	 */
	public boolean isValidScreenResolution() {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		return screen.width >= 800 && screen.height >= 600;
	}

	/**
	 * Reads the elements common to every system; each subclass reads its own section and
	 * hands the other elements on to this one.
	 */
	protected class WrapperSystemXMLHandler extends DefaultHandler {

		protected StringBuffer text = new StringBuffer();

		protected Stack elementStack = new Stack();

		/**
		 * @return the element enclosing the current one, or "" at the top
		 */
		protected final String getParentElement() {
			return (elementStack.size() > 1) ? (String) elementStack.get(elementStack.size() - 2) : "";
		}

		public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
			if (localName.equalsIgnoreCase("browser")) {
				browserConfig = new BrowserConfig();
			}
		}

		public void endElement(String namespaceURI, String localName, String qName) {
			String name = localName.toLowerCase();
			String value = text.toString().trim();
			if (getParentElement().equals("browser")) {
				browserConfig.set(name, value);
			} else if (name.equals("tempdir")) {
				tempDir = value;
			} else if (name.equals("minosversion-pc")) {
				minOsVersionPc = value;
			} else if (name.equals("minosversion-mac")) {
				minOsVersionMac = value;
			} else if (name.equals("diskspace")) {
				requiredDiskSpace = Double.parseDouble(value);
			} else if (name.equals("expires")) {
				try {
					expiryDate = new SimpleDateFormat("yyyy-MM-dd").parse(value);
				} catch (ParseException e) {
					throw new IllegalArgumentException("Bad expiry date " + value);
				}
			}
		}
	}
}
