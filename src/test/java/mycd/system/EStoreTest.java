/*
 * Checks the store flow of the host's EStore against a local web server on port 8765, which is
 * started once for the class. A cookie file in the temp directory either lacks or holds the unlock
 * code. openStore must then either poll until it is interrupted or return the code it finds.
 */
package mycd.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class EStoreTest {

    private static final File JAR = new File(System.getProperty("java.io.tmpdir"), "iexplore.cookies");

    private final WrapperSystem ws = WrapperSystem.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        StoreServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StoreServer.stop();
        JAR.delete();
    }

    /**
     * Because openStore keeps polling until its thread is interrupted, it runs on a thread of its
     * own. That thread is interrupted after 2.5 seconds. Slot 0 ends up holding the returned code,
     * null, or the launch exception.
     */
    private Object[] openStore(final EStore store) throws Exception {
        final Object[] result = new Object[1];
        Thread buyer = new Thread() {
            public void run() {
                try {
                    result[0] = store.openStore();
                } catch (BrowserLaunchException e) {
                    result[0] = e;
                }
            }
        };
        buyer.start();
        buyer.join(2500);
        // The interrupt ends the Thread.sleep in openStore's loop, whose catch makes it return
        // null.
        buyer.interrupt();
        buyer.join(5000);
        assertTrue(!buyer.isAlive());
        return result;
    }

    @Test
    public void unpaidStoreIsPolledUntilInterrupted() throws Exception {
        // Tests run in no fixed order, so a cookie left by the purchase test is removed first.
        JAR.delete();
        EStore store = ws.createEStoreInstance();
        assertTrue(store.hasInternetConnection());
        assertNull(openStore(store)[0]);
        assertTrue(StoreServer.requested("/store.html"));
    }

    @Test
    public void purchaseCookieInTheBrowserBringsItsCodeWhichTheLockerChecks() throws Exception {
        // One Netscape-format cookie line: domain, subdomain flag, path, secure flag, expiry, name
        // and value, separated by tabs.
        Files.write(JAR.toPath(), "localhost\tFALSE\t/\tFALSE\t0\tUnlockCode\tA1B2\n".getBytes());
        ICombination32 bought = (ICombination32) openStore(ws.createEStoreInstance())[0];
        assertEquals("A1B2", bought.getUnlockCode());
        try {
            // Each product in the shipped config has a null code, and getProductByCode skips
            // those, so a bought code is still refused.
            ws.getProductLocker().getProductByCombination(bought);
            fail("the shipped config holds no code");
        } catch (LockerCombinationException e) {
            // refused
        }
    }
}
