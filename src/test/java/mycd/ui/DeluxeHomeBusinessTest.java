/*
 * Checks that, in the DeluxeHomeBusiness edition with no server running, the store links and
 * purchase buttons end on the Help screen. It then builds each of eight install-failure screens
 * directly and expects its back button to return to the DeluxeHomeBusiness welcome. Each failure
 * screen's button is found three ways that must agree: by reflected field, by JAXX id and by
 * component name.
 */
package mycd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLayeredPane;

import jaxx.runtime.JAXXObject;

import org.junit.Test;

public class DeluxeHomeBusinessTest {

    @Test
    public void offlineStoreLinksShowHelpAndEveryFailureScreenGoesBack() throws Exception {
        Screens s = new Screens(DeluxeHomeBusiness.class);
        Container welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_DeluxeHomeBusiness);
        s.link(welcome, "$SmoothEditorPane14");
        s.link(s.await(PurchaseByPhone.class), "$SmoothEditorPane3");
        s.await(Help.class);
        // toWelcome puts welcome back in place of Help, since Help has no back click here.
        s.click(s.toWelcome(), "$JButton18");
        s.click(s.await(WhatsIncluded_DeluxeHomeBusiness.class), "backButton");
        s.click(s.await(Welcome_DeluxeHomeBusiness.class), "$JButton18");
        s.click(s.await(WhatsIncluded_DeluxeHomeBusiness.class), "purchaseButtonRight");
        s.await(Help.class);

        Class[] failures = { InstallFailure_Basic_Trial.class, InstallFailure_Business_Trial.class,
                InstallFailure_Deluxe_Trial.class, InstallFailure_HomeBusiness_Trial.class,
                InstallFailure_Premier.class, InstallFailure_DeluxePremier.class,
                InstallFailure_DeluxeHomeBusiness.class, InstallFailure_PremierHomeBusiness.class };
        for (int i = 0; i < failures.length; i++) {
            // Each failure class is built through its JLayeredPane constructor with the welcome as
            // argument, so newInstance fails if welcome is not a JLayeredPane.
            Container failure = s.show((Container) failures[i].getConstructor(JLayeredPane.class).newInstance(welcome));
            // InstallFailure_Deluxe_Trial names its back button backButton, and the other seven
            // name it bttn1.
            String back = failures[i] == InstallFailure_Deluxe_Trial.class ? "backButton" : "bttn1";
            Object button = Screens.field(failure, back);
            // The reflected field must be the very object JAXX registered under the same id.
            assertEquals(button, ((JAXXObject) failure).getObjectById(back));
            assertEquals(back, ((Component) button).getName());
            s.click(failure, back);
            // Every failure screen, whatever edition its class is named for, is expected to return
            // to this edition's welcome.
            s.await(Welcome_DeluxeHomeBusiness.class);
        }
    }
}
