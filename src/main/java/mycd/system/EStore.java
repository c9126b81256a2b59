package mycd.system;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The web store, help and FAQ pages, opened in the system's browser. A purchase comes
 * back as an unlock code in the browser's cookies.
 */
public abstract class EStore {

	private BrowserConfig browserConfig = null;

	protected EStore(BrowserConfig browserConfig) {
		this.browserConfig = browserConfig;
	}

	protected final BrowserConfig getBrowserConfig() {
		return browserConfig;
	}

	/**
	 * @return true when the store answers within a few seconds
	 */
	public boolean hasInternetConnection() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(browserConfig.getStoreUrl()).openConnection();
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(3000);
			connection.getResponseCode();
			connection.disconnect();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * @return true when the cookies of the browser launched can be read
	 */
	protected abstract boolean launchBrowser(String url) throws BrowserLaunchException;

	/**
	 * @return the unlock code in the browser's store cookie, or null
	 */
	protected abstract String fetchUnlockCode();

	public abstract void openBrowserDownload() throws BrowserLaunchException;

	public void openHelp() throws BrowserLaunchException {
		launchBrowser(browserConfig.getHelpUrl());
	}

	public void openFaq() throws BrowserLaunchException {
		launchBrowser(browserConfig.getFaqUrl());
	}

	/**
	 * Opens the store, then looks for an unlock code about once a second until one comes
	 * or the thread is interrupted.
	 * @return the code bought, or null
	 */
	public ICombination32 openStore() throws BrowserLaunchException {
		if (launchBrowser(browserConfig.getStoreUrl())) {
			try {
				while (!Thread.currentThread().isInterrupted()) {
					final String code = fetchUnlockCode();
					if (code != null) {
						return new ICombination32() {
							public String getUnlockCode() {
								return code;
							}
						};
					}
					Thread.sleep(1000);
				}
			} catch (InterruptedException e) {
				// stopped by the user
			}
		}
		return null;
	}
}
