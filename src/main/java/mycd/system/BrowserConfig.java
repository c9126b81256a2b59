package mycd.system;

/**
 * Where the web store, help, FAQ and browser downloads are, and the cookie in which the
 * store hands back an unlock code.
 */
public final class BrowserConfig {

	private String storeUrl = null;

	private String helpUrl = null;

	private String faqUrl = null;

	private String pcDownloadUrl = null;

	private String macDownloadUrl = null;

	private String cookieName = null;

	private String cookieDomain = null;

	/**
	 * Sets the value that a child element of the browser element names.
	 * @param element element name
	 * @param value its text
	 */
	final void set(String element, String value) {
		if (element.equals("store")) {
			storeUrl = value;
		} else if (element.equals("help")) {
			helpUrl = value;
		} else if (element.equals("faq")) {
			faqUrl = value;
		} else if (element.equals("download-pc")) {
			pcDownloadUrl = value;
		} else if (element.equals("download-mac")) {
			macDownloadUrl = value;
		} else if (element.equals("cookie-name")) {
			cookieName = value;
		} else if (element.equals("cookie-domain")) {
			cookieDomain = value;
		}
	}

	public final String getStoreUrl() {
		return storeUrl;
	}

	public final String getHelpUrl() {
		return helpUrl;
	}

	public final String getFaqUrl() {
		return faqUrl;
	}

	public final String getPcDownloadUrl() {
		return pcDownloadUrl;
	}

	public final String getMacDownloadUrl() {
		return macDownloadUrl;
	}

	public final String getCookieName() {
		return cookieName;
	}

	public final String getCookieDomain() {
		return cookieDomain;
	}
}
