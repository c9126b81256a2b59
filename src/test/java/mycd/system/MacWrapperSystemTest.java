/*
 * Builds a MacWrapperSystem directly rather than through getInstance, which picks the host by
 * os.name. This lets the Mac configuration section, version check, Safari cookie reading and
 * disk-image install be exercised on any machine.
 */
package mycd.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MacWrapperSystemTest {

    private final MacWrapperSystem mac;

    public MacWrapperSystemTest() throws Exception {
        mac = new MacWrapperSystem();
    }

    @Test
    public void readsTheMacSection() {
        // PcSystemTest expects 1 for the Windows host.
        assertEquals(2, mac.getSystemType());
        Product trial = mac.getProductLocker().getProduct();
        assertEquals("Trial.dmg", trial.getDecryptedFile());
        assertTrue(trial.isUnlocked());
        assertTrue(mac.createEStoreInstance() instanceof SafariStore);
    }

    /**
     * isValidOSVersion splits on non-digits and compares the parts as integers. So "10.10" passes
     * where a string compare would put it below a single-digit second part, and "10.3.9" fails.
     */
    @Test
    public void comparesOsVersionsNumberByNumber() {
        String actual = System.getProperty("os.version");
        try {
            System.setProperty("os.version", "10.10");
            assertTrue(mac.isValidOSVersion());
            System.setProperty("os.version", "10.3.9");
            assertTrue(!mac.isValidOSVersion());
        } finally {
            // System properties are shared by the whole JVM, so the real os.version is put back
            // for the other tests.
            System.setProperty("os.version", actual);
        }
    }

    /**
     * A cookie plist is written under a temporary user.home. It holds an unrelated cookie and the
     * unlock cookie, so the store must pick the cookie by name.
     */
    @Test
    public void safariStoreReadsTheUnlockCookieOnceEachTimeTheFileChanges() throws Exception {
        String home = System.getProperty("user.home");
        File testHome = Files.createTempDirectory("home").toFile();
        File cookies = new File(testHome, "Library/Cookies/Cookies.plist");
        cookies.getParentFile().mkdirs();
        Files.write(cookies.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE plist PUBLIC \"-//Apple Computer//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n"
                + "<plist version=\"1.0\"><array>"
                + "<dict><key>Domain</key><string>localhost</string><key>Name</key><string>other</string>"
                + "<key>Value</key><string>no</string></dict>"
                + "<dict><key>Domain</key><string>localhost</string><key>Name</key><string>unlockcode</string>"
                + "<key>Value</key><string>A1B2</string></dict>"
                + "</array></plist>\n").getBytes());
        try {
            System.setProperty("user.home", testHome.getPath());
            SafariStore store = (SafariStore) mac.createEStoreInstance();
            assertEquals("A1B2", store.fetchUnlockCode());
            // The file has not changed since the first read, so the same cookie does not give its
            // code a second time.
            assertNull(store.fetchUnlockCode());
        } finally {
            System.setProperty("user.home", home);
        }
    }

    /**
     * The trial's image is located, but mounting fails on a machine without hdiutil, and the
     * installer reports that with its own message.
     */
    @Test
    public void diskImageIsFoundButCannotBeMountedHere() {
        try {
            mac.getInstaller().install(mac.getProductLocker().getProduct());
            fail("installed without hdiutil");
        } catch (InstallationException e) {
            assertEquals("Could not open disk image.", e.getMessage());
        }
    }
}
