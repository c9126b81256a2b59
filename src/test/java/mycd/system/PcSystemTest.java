/*
 * Checks the Windows host that getInstance builds on a non-Mac machine. It covers the values read
 * from the shipped configuration, free disk space, registry lookups backed by a file named in a
 * system property, and the numeric OS-version check.
 */
package mycd.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class PcSystemTest {

    private final WrapperSystem ws = WrapperSystem.getInstance();

    /**
     * registry.file is JVM-wide, so it is cleared after every test, leaving the default registry
     * for the next one.
     */
    @After
    public void restoreRegistry() {
        System.clearProperty("registry.file");
    }

    @Test
    public void readsTheShippedConfigAsTheWindowsHost() {
        assertTrue(ws instanceof PcSystem);
        assertEquals(1, ws.getSystemType());
        assertEquals("5.0", ws.getRequiredOSVersion());
        assertEquals(250.0, ws.getRequiredDiskSpace(), 0);
        Product trial = ws.getProductLocker().getProduct();
        assertEquals("setup.sh", trial.getDecryptedFile());
        assertNull(trial.getEncryptedFile());
        assertTrue(trial.isUnlocked());
        assertEquals("http://localhost:8765/store.html", ws.getBrowserConfig().getStoreUrl());
        assertEquals("unlockcode", ws.getBrowserConfig().getCookieName());
        assertTrue(ws.createEStoreInstance() instanceof IEStore);
        // the promotion has expired: a start ends on the expiry screen
        assertFalse(ws.isValidInstallDate());
    }

    @Test
    public void readsFreeSpaceFromTheDirListing() {
        // Free space can move between the two reads, so the result only has to lie within 1024 MB
        // of the usable space of the root.
        long df = new File("/").getUsableSpace() / (1024 * 1024);
        long free = ws.getAvailableDiskSpace();
        assertTrue(free + " MB against " + df, Math.abs(free - df) < 1024);
        assertTrue(ws.isDiskSpaceAvailable());
    }

    @Test
    public void findsTheBrowserAndTheInstalledProductInTheRegistry() throws Exception {
        assertEquals("stubs/bin/iexplore", new RegistryLocator("HKEY_LOCAL_MACHINE", "x").getBrowserPath());
        // Before a registry file is named, the default registry has no entry for the installed
        // product.
        assertFalse(ws.isInstalled());

        File registry = File.createTempFile("registry", ".txt");
        registry.deleteOnExit();
        // Each line is a key path, a value name and its data, separated by tabs.
        Files.write(registry.toPath(), ("HKEY_LOCAL_MACHINE\\SOFTWARE\\MyCD\\Trial\tVersion\t1\n"
                + "HKEY_LOCAL_MACHINE\\SOFTWARE\\MyCD\\Programs\\program.sh\tPath\t/opt/mycd\n").getBytes());
        System.setProperty("registry.file", registry.getPath());
        RegistryLocator locator = new RegistryLocator("HKEY_LOCAL_MACHINE", "SOFTWARE\\MyCD\\Programs");
        // The program path is the key's Path value joined with the program name.
        assertEquals("/opt/mycd" + File.separator + "program.sh", locator.getProgramPath("program.sh"));
        // A program with no key of its own gives null rather than a path.
        assertNull(locator.getProgramPath("other.sh"));
        assertTrue(ws.isInstalled());
    }

    /**
     * The required version is "5.0". "5.1" passes on its second part. "10.0" passes because 10 is
     * above 5 as a number. "4.90" fails on its first part despite the 90.
     */
    @Test
    public void comparesOsVersionsNumberByNumber() {
        String actual = System.getProperty("os.version");
        try {
            System.setProperty("os.version", "5.1");
            assertTrue(ws.isValidOSVersion());
            System.setProperty("os.version", "10.0");
            assertTrue(ws.isValidOSVersion());
            System.setProperty("os.version", "4.90");
            assertFalse(ws.isValidOSVersion());
        } finally {
            System.setProperty("os.version", actual);
        }
    }
}
