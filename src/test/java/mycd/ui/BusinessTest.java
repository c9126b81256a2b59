/*
 * Runs the Business edition on a machine whose registry names a common application data folder
 * that does not exist, and expects the install to fail. The test walks the failure screen's three
 * buttons in turn, re-showing the same failure instance before each, and checks where each one
 * leads. The @BeforeClass hook builds the registry file, and its registry.file property stays set
 * for the rest of the JVM.
 */
package mycd.ui;

import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class BusinessTest {

    /** A machine whose common application data folder is missing, so no install can succeed. */
    @BeforeClass
    public static void brokenMachine() throws Exception {
        File registry = File.createTempFile("registry", ".txt");
        registry.deleteOnExit();
        String lines = new String(Files.readAllBytes(new File("stubs/registry.txt").toPath()));
        // The copy of the default registry keeps every line but swaps the Common AppData value
        // from /tmp to a missing folder.
        Files.write(registry.toPath(), lines.replace("Common AppData\t/tmp", "Common AppData\t/nonexistent/appdata").getBytes());
        System.setProperty("registry.file", registry.getPath());
    }

    @Test
    public void failedInstallOffersBackHelpAndRetryWhichAlsoOpensHelp() throws Exception {
        Screens s = new Screens(Business.class);
        Container welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_Business);
        s.click(welcome, "startButton");
        Container failure = s.await(InstallFailure_Business_Trial.class);
        s.click(failure, "bttn1");
        s.await(Welcome_Business.class);

        // The same failure object is shown again, so its state from the first visit carries over.
        s.show(failure);
        s.click(failure, "bttn2");
        s.click(s.await(Help_Trial.class), "backButton");
        s.await(Welcome_Business.class);

        // the second failed attempt opens help as well: offline, the help screen
        s.show(failure);
        s.click(failure, "bttn3");
        s.await(Help_Trial.class);
        // After the start click and the later button clicks, exactly two installation attempts are
        // expected to have been counted.
        assertTrue(WrapperNav.getInstance().getInstallationAttempts() == 2);
    }
}
