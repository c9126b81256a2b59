/*
 * Opens URLs in Internet Explorer and reads an unlock code from its cookies. launchBrowser runs
 * the browser path found by the RegistryLocator, or falls back to the system URL handler, and it
 * fails at once when there is no internet connection. fetchUnlockCode asks IECookie for the cookie
 * string of the configured domain and picks out the configured cookie.
 */
package mycd.system;

import java.io.IOException;

import mycd.jni.IECookie;

public final class IEStore extends EStore {
	
	private RegistryLocator locator = null;
	
	protected IEStore(BrowserConfig browserConfig, RegistryLocator locator) {
		super(browserConfig);
		this.locator = locator;
	}
	
	public final void openBrowserDownload() throws BrowserLaunchException {
		BrowserConfig browserConfig = getBrowserConfig();
		launchBrowser(browserConfig.getPcDownloadUrl());
	}
	
	protected final boolean launchBrowser(String url) throws BrowserLaunchException {
		boolean isDefaultBrowser = true;
		if (hasInternetConnection()) {
			try {
				String ieCmd = locator.getBrowserPath();
								
				if (ieCmd != null) {
					Runtime.getRuntime().exec(ieCmd + " " + url);
				} else {
					// fall back to the system default browser
					Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
					// The return value is false only when the fallback handler was used instead of
					// the located browser.
					isDefaultBrowser = false;
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw new BrowserLaunchException("Browser could not be launched.");
			}
		} else {
			throw new BrowserLaunchException("No internet connection.");
		}
		return isDefaultBrowser;
	}
	
	protected final String fetchUnlockCode() {
		BrowserConfig browserConfig = getBrowserConfig();
		IECookie iec = new IECookie();
		String cookieStr;
		String unlockCode = null;
		
		if ((cookieStr = iec.find("http://" + browserConfig.getCookieDomain())) != null) {
			// The string holds "name=value" pairs separated by semicolons. For example, "a=1;
			// code=XYZ" with cookie name "code" yields "XYZ", and the name is matched
			// case-insensitively. A pair whose value itself contains "=" splits into more than two
			// parts and is skipped.
			String[] cookies = cookieStr.split(";");
			for (int i=0; i<cookies.length; i++) {
				String[] pair = cookies[i].trim().split("=");
				if ((pair.length == 2) && browserConfig.getCookieName().equalsIgnoreCase(pair[0].trim())) {
					unlockCode = pair[1].trim();
					break;
				}
			}
		}
		return unlockCode;
	}
}
