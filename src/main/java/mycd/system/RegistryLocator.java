package mycd.system;

import com.ice.jni.registry.NoSuchKeyException;
import com.ice.jni.registry.Registry;
import com.ice.jni.registry.RegistryException;
import com.ice.jni.registry.RegistryKey;
import com.ice.jni.registry.RegistryValue;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Accesses the Registry for needed information
 * in a generic way.
 * Used for finding certain product paths
 */
public final class RegistryLocator {
	
	/**
	 * Map of products located in the subkey.
	 * Each element is of the form: <code>{product_name, product_path_registry_key}</code>
	 * 
	 */
	private HashMap candidates = new HashMap();
	
	/**
	 * Top-level registry key used for lookups.
	 */
	private String rootKey = null;
	
	/**
	 * The subkey mapping the paths in the registry.
	 */
	private String subKeyPath = null;
	
	/**
	 * Internet Explorer path.
	 */
	private String browserPath = null;
	
	/**
	 * Sole constructor.
	 * @param rootKey top-level key for key lookups
	 * @param subKeyPath subkey for key lookups
	 */
	protected RegistryLocator(String rootKey, String subKeyPath) {
		this.rootKey = rootKey;
		this.subKeyPath = subKeyPath;
	}

	/**
	 * Adds a product candidate entry.
	 * @param key product name
	 * @param value product registry path
	 */
	protected final void addCandidate(String key, String value) {
		candidates.put(key, value);
	}

	/**
	 * Tries to find the Internet Explorer path.
	 * @return Internet Explorer path
	 */
	public final String getBrowserPath() {
		// The result is cached after the first success. A failed lookup leaves it null, so the
		// next call tries again.
		if (browserPath == null) {
			String pathKeys[] = new String[] { "SOFTWARE", "Microsoft", "Windows", "CurrentVersion", "App Paths", "IEXPLORE.EXE" };
			RegistryKey rk = Registry.getTopLevelKey("HKEY_LOCAL_MACHINE");
			try {
				for (int i = 0; i < pathKeys.length; i++) {
					// Each call descends one level. A missing level throws NoSuchKeyException.
					rk = rk.openSubKey(pathKeys[i]);
				}
				// The App Paths entry keeps the executable path in its default, unnamed value.
				browserPath = rk.getDefaultValue();
			} catch (NoSuchKeyException e) {
				e.printStackTrace();
			} catch (RegistryException e) {
				e.printStackTrace();
			}
		}
		return browserPath;
	}
	
	/**
	 * Finds the first candidate whose registry path exists.
	 * @return product name or <code>null</code> if not found.
	 */
	public final String findInstalledProduct() {
		String result = null;
		Iterator it = candidates.keySet().iterator();
		// The loop stops at the first candidate whose whole key path opens. HashMap order is
		// unspecified, so when several exist, which one wins is not fixed.
		while (it.hasNext() && result == null) {
			String key = (String)it.next();
			String value = (String)candidates.get(key);
			// The regex matches one literal backslash: "SOFTWARE\Foo" splits into ["SOFTWARE",
			// "Foo"].
			String[] subkeys = value.split("\\\\");
			RegistryKey rk = Registry.getTopLevelKey(rootKey);
			try {
				for (int i = 0; i < subkeys.length; i++) {
					rk = rk.openSubKey(subkeys[i]);
					result = key;
				}
			} catch (NoSuchKeyException e) {
				// Reset so that opening only part of the path does not count as a match.
				result = null;
			} catch (RegistryException e) {
				e.printStackTrace();
				result = null;
			}
		}
		return result;
	}
	
	/**
	 * Finds the product path.
	 * @return product path
	 */
	public final String getProgramPath(String productName) {
		String result = null;
		String pathKeys[] = subKeyPath.split("\\\\");
		RegistryKey rk = Registry.getTopLevelKey(rootKey);
		try {
			for (int i = 0; i < pathKeys.length; i++) {
				rk = rk.openSubKey(pathKeys[i]);
			}
			RegistryKey rk_app = rk.openSubKey(productName);
			RegistryValue pathVal = rk_app.getValue("Path");
			// The raw bytes are decoded with the platform default charset. The product name is
			// appended as the last path element.
			result = new String(pathVal.getByteData()) + File.separator + productName;
		} catch (NoSuchKeyException e) {
		} catch (RegistryException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Finds the 'All Users' application data directory
	 * @return common application data directory
	 */
	public static String getCommonAppData() {
		String result = null;
		String[] pathKeys = new String[] { "SOFTWARE", "Microsoft", "Windows", "CurrentVersion", "Explorer", "Shell Folders" };
		RegistryKey rk = Registry.getTopLevelKey("HKEY_LOCAL_MACHINE");
		try {
			for (int i = 0; i < pathKeys.length; i++) {
				rk = rk.openSubKey(pathKeys[i]);
			}
			result = rk.getStringValue("Common AppData");
		} catch (NoSuchKeyException e) {
			e.printStackTrace();
		} catch (RegistryException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Finds the user's temporary directory from the registry.
	 * @return user's temporary directory
	 */
	public static String getUserTempDir() {
		String result = null;
		String pathKeys[] = new String[] { "SOFTWARE", "Microsoft", "Windows", "CurrentVersion", "Explorer", "Shell Folders" };
		RegistryKey rk = Registry.getTopLevelKey("HKEY_CURRENT_USER");
		try {
			for (int i = 0; i < pathKeys.length; i++) {
				rk = rk.openSubKey(pathKeys[i]);
			}
			result = rk.getStringValue("Local Settings");
			// A blank value counts as not found. Otherwise "temp" is appended: "X" becomes
			// "X\temp".
			if (result.trim().length() != 0) {
				result += File.separator + "temp"; 
			} else {
				result = null;
			}
		} catch (NoSuchKeyException e) {
			e.printStackTrace();
		} catch (RegistryException e) {
			e.printStackTrace();
		}
		return result;
	}
}
