/*
 * Checks that, once a product is written into the registry, the HomeBusiness welcome ends its
 * footer with a button that launches the product's script and ends the program. It also checks
 * that the welcome's refund link opens the guarantee dialog.
 */
package mycd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import org.junit.Test;

public class HomeBusinessTest {

    @Test
    public void installedProductGetsARunButtonThatRunsItAndExits() throws Exception {
        // Done before the edition starts, since the run button is expected on the first welcome
        // shown.
        File ran = Screens.installProduct();

        Screens s = new Screens(HomeBusiness.class);
        Container welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_HomeBusiness);
        Container footer = (Container) Screens.field(welcome, "buttonFooter");
        // The run button is expected as the last component in the footer, named "$JButton0".
        Component run = footer.getComponent(footer.getComponentCount() - 1);
        assertEquals("$JButton0", run.getName());
        assertTrue(s.clickExits(run, "button"));
        // Waits up to 100 × 50 ms, about five seconds, for the launched script to create its file.
        for (int i = 0; i < 100 && !ran.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(ran.exists());

        s.link(welcome, "$SmoothEditorPane13");
        assertTrue(Screens.closeDialog().startsWith("Maximum Refund Guarantee"));
    }
}
