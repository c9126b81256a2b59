package mycd.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;

import mycd.crypt.BlowfishCipher;

import org.junit.Assume;
import org.junit.Test;

public class WindowsInstallerTest {

    private final Product trial = WrapperSystem.getInstance().getProductLocker().getProduct();

    @Test
    public void trialInstallUnpacksThePackageAndRunsItsSetup() throws Exception {
        // returns only once setup.log, which the setup writes, is found
        trial.install();
    }

    @Test
    public void failuresAreThrownAndLoggedToWrapperLog() throws Exception {
        File wrapperLog = new File("stubs/local/temp/wrapper.log");
        wrapperLog.delete();
        try {
            new WindowsInstaller(new TempFolder("mycd-fail", "missing.sh", "package.zip", false)).install(trial);
            fail("no setup ran, yet it installed");
        } catch (InstallationException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Installation failed. Could not find "));
        }
        Product missing = new Product("missing");
        missing.setDecryptedFile("missing.exe");
        try {
            // this package lists a folder after the file in it: unpacking goes on to the end
            new WindowsInstaller(new TempFolder("mycd-fail", "setup.sh", "folder-after-its-file.zip", false)).install(missing);
            fail("installed a file the package lacks");
        } catch (InstallationException e) {
            assertEquals("Installer file was not found.", e.getMessage());
        }
        String log = new String(Files.readAllBytes(wrapperLog.toPath()));
        assertTrue(log.contains("Could not find") && log.contains("Installer file was not found."));
    }

    @Test(timeout = 30000)
    public void aFileLeftInUseInTheTempFolderDoesNotStopTheInstall() throws Exception {
        TempFolder folder = new TempFolder("mycd-in-use", "setup.sh", "package.zip", false);
        File inUse = new File(folder.getFullPath(), "in-use");
        inUse.getParentFile().mkdirs();
        inUse.createNewFile();
        // an immutable file cannot be deleted, as one that Windows holds open
        Assume.assumeTrue(new ProcessBuilder("chattr", "+i", inUse.getPath()).start().waitFor() == 0);
        try {
            new WindowsInstaller(folder).install(trial);
        } finally {
            new ProcessBuilder("chattr", "-i", inUse.getPath()).start().waitFor();
        }
    }

    @Test
    public void lockedProductsCodeReachesSetupAsOneArgument() throws Exception {
        // the setup is run from a folder beside the temp folder, so its log outlives the clean-up
        File probe = new File(System.getProperty("java.io.tmpdir"), "mycd-probe");
        probe.mkdirs();
        ZipInputStream zip = new ZipInputStream(getClass().getClassLoader().getResourceAsStream("package.zip"));
        zip.getNextEntry();
        BlowfishCipher.copyStream(zip, new FileOutputStream(new File(probe, "setup.sh")), null);
        Product locked = new Product("locked");
        locked.setDecryptedFile("setup.sh");
        locked.setUnlockCode("a b\"c\\");
        try {
            new WindowsInstaller(new TempFolder("mycd-locked", "../mycd-probe/setup.sh", "package.zip", false))
                    .install(locked);
        } catch (InstallationException e) {
            // its log is in the probe folder, not where the installer looks
        }
        assertEquals("setup a b\"c\\", new String(Files.readAllBytes(new File(probe, "setup.log").toPath())).trim());
    }
}
