/*
 * Checks the Premier edition with no server running. The purchase buttons and the FAQ link are
 * expected to end on Help. What's Included, FAQ and reinstall go back to the same welcome.
 * Reinstall continues to the install prompt, and the install-failure screen's buttons go back or
 * to Help. Each test gets its own window on the welcome screen from the constructor.
 */
package mycd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import org.junit.Test;

/** With no web server running, the launcher is offline. */
public class PremierTest {

    private final Screens s;

    private final Container welcome;

    public PremierTest() throws Exception {
        s = new Screens(Premier.class);
        welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_Premier);
    }

    @Test
    public void offlinePurchaseShowsHelpWhichGoesBack() throws Exception {
        // Offline, the purchase button is expected to lead straight to Help.
        s.click(welcome, "$JButton8");
        s.click(s.await(Help.class), "backButton");
        assertEquals(welcome, s.await(Welcome_Premier.class));
    }

    @Test
    public void faqGoesBackAndOfflineItsLinkAndPurchaseShowHelp() throws Exception {
        s.click(welcome, "$JButton19");
        s.click(s.await(FrequentlyAskedQuestions.class), "backButton");
        s.click(s.await(Welcome_Premier.class), "$JButton19");
        s.link(s.await(FrequentlyAskedQuestions.class), "faqPane");
        s.await(Help.class);
        // Help is left by re-showing welcome directly rather than by a click.
        s.click(s.toWelcome(), "$JButton19");
        s.click(s.await(FrequentlyAskedQuestions.class), "purchaseButton");
        s.await(Help.class);
    }

    @Test
    public void reinstallLeadsToTheInstallPromptOrBack() throws Exception {
        s.click(welcome, "$JButton20");
        s.click(s.await(INeedToReinstall.class), "backButton");
        s.click(s.await(Welcome_Premier.class), "$JButton20");
        s.click(s.await(INeedToReinstall.class), "continueButton");
        // The install prompt's class comes from the instance WrapperNav returns.
        s.click(s.await(WrapperNav.getInstance().getInstallPrompt().getClass()), "backButton");
        s.await(Welcome_Premier.class);
    }

    @Test
    public void whatsIncludedGoesBackAndOfflinePurchaseShowsHelp() throws Exception {
        s.click(welcome, "$JButton18");
        s.click(s.await(WhatsIncluded_Premier.class), "backButton");
        s.click(s.await(Welcome_Premier.class), "$JButton18");
        s.click(s.await(WhatsIncluded_Premier.class), "purchaseButton");
        s.await(Help.class);
    }

    @Test
    public void failureScreenGoesBackOrShowsHelpOffline() throws Exception {
        // The failure screen comes from WrapperNav and is shown directly, then shown again to try
        // its second button.
        Container failure = s.show(WrapperNav.getInstance().getInstallFailure());
        s.click(failure, "bttn1");
        s.await(Welcome_Premier.class);
        s.show(failure);
        s.click(failure, "bttn2");
        s.await(Help.class);
    }
}
