/*
 * Checks the order of the startup checks. The default registry first gives the system-clock error.
 * An os.version of "4.0" gives the system-requirements error, and with the version restored but
 * free space set to 10, the disk-space error comes next. The resolution error's text is read too,
 * and each of the three error screens, shown in a fresh Basic window, must close it from its exit
 * button.
 */
package mycd.ui;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import mycd.system.PcSystem;

import org.junit.Test;

public class StartTest {

    @Test
    public void checksTheMachineInOrderAndEachErrorScreenExits() throws Exception {
        Screens s = new Screens(Basic.class);
        // the shipped promotion has expired
        s.click(s.await(Error_SystemClock.class), "exitButton");
        s.assertClosed();

        WrapperNav nav = WrapperNav.getInstance();
        String version = System.getProperty("os.version");
        // The version is changed only for the single getInitialScreen call and restored before the
        // assertion, so a failed check does not leave it changed.
        System.setProperty("os.version", "4.0");
        Object tooOld = nav.getInitialScreen();
        System.setProperty("os.version", version);
        assertTrue(tooOld instanceof Error_SystemRequirements);

        Field freeSpace = PcSystem.class.getDeclaredField("freeSpace");
        freeSpace.setAccessible(true);
        // The private freeSpace field of nav.ws_ is forced to 10 by reflection, so the next check
        // finds the disk too full.
        freeSpace.setLong(nav.ws_, 10);
        Object full = nav.getInitialScreen();
        assertTrue(full instanceof Error_DiskSpace);

        Object lowResolution = nav.getScreenResolutionError();
        // block1 is read as a String and must mention the needed resolution; the text is also the
        // failure message.
        String resolution = (String) Screens.field(lowResolution, "block1");
        assertTrue(resolution, resolution.contains("Higher Screen Resolution Needed"));

        Object[] errors = { tooOld, full, lowResolution };
        for (int i = 0; i < errors.length; i++) {
            // A new window is needed for each error screen, because exiting disposes the previous
            // one.
            s = new Screens(Basic.class);
            s.click(s.show((java.awt.Container) errors[i]), "exitButton");
            s.assertClosed();
        }
    }
}
