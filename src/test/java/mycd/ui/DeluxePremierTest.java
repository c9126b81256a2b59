/*
 * Checks the DeluxePremier edition with StoreServer running. Purchase buttons lead to
 * PurchaseInProgress after the store page is requested. Help, FAQ and What's Included links are
 * expected to request their pages from the server and leave the current screen in place. Purchase
 * confirmation goes back or on to the install prompt. StoreServer is started once before the
 * class's tests and stopped after all of them, while each test gets a fresh window from the
 * constructor.
 */
package mycd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import mycd.system.StoreServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Online: the stand-in web server runs. */
public class DeluxePremierTest {

    private final Screens s;

    private final Container welcome;

    @BeforeClass
    public static void online() throws Exception {
        StoreServer.start();
    }

    @AfterClass
    public static void offline() {
        StoreServer.stop();
    }

    /**
     * A new window and welcome are made for each test method, while the server keeps running
     * across them.
     */
    public DeluxePremierTest() throws Exception {
        s = new Screens(DeluxePremier.class);
        welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_DeluxePremier);
    }

    @Test
    public void purchaseOpensTheStoreAndContinueWithoutACodeAsksForOne() throws Exception {
        s.click(welcome, "$JButton8");
        Container progress = s.await(PurchaseInProgress.class);
        // StoreServer.requested is asserted to have seen a request for /store.html by the time
        // PurchaseInProgress shows.
        assertTrue(StoreServer.requested("/store.html"));
        s.click(progress, "continueButton");
        s.click(s.await(WrapperNav.getInstance().getInstallPrompt().getClass()), "backButton");
        s.click(s.await(Welcome_DeluxePremier.class), "$JButton18");
        Container included = s.await(WhatsIncluded_DeluxePremier.class);
        s.click(included, "purchaseButton");
        s.await(PurchaseInProgress.class);
        // The same What's Included instance is shown again to try its second purchase button.
        s.show(included);
        s.click(included, "purchaseButton2");
        s.await(PurchaseInProgress.class);
    }

    @Test
    public void helpFaqAndDownloadLinksOpenTheBrowser() throws Exception {
        // Help is taken from WrapperNav and shown directly, without any navigation to it.
        Container help = s.show(WrapperNav.getInstance().getHelp());
        s.link(help, "helpPane");
        assertTrue(StoreServer.requested("/help.html"));
        // Following the help link only requests the page: the window keeps showing the help
        // screen.
        assertEquals(help, s.content());
        s.click(help, "backButton");
        s.click(s.await(Welcome_DeluxePremier.class), "$JButton19");
        s.link(s.await(FrequentlyAskedQuestions.class), "faqPane");
        assertTrue(StoreServer.requested("/faq.html"));
        // toWelcome returns from the FAQ screen without a click, because the FAQ link left it in
        // place.
        s.click(s.toWelcome(), "$JButton18");
        s.link(s.await(WhatsIncluded_DeluxePremier.class), "bottomEditorPane");
        assertTrue(StoreServer.requested("/download.html"));
    }

    @Test
    public void purchaseConfirmationWithoutAProductAsksForItsCodeOrGoesBack() throws Exception {
        // With no product chosen, the confirmation's continue button is expected to lead to the
        // install prompt.
        Container confirmation = s.show(WrapperNav.getInstance().getPurchaseConfirmation());
        s.click(confirmation, "backButton");
        s.await(Welcome_DeluxePremier.class);
        s.show(confirmation);
        s.click(confirmation, "continueButton");
        s.await(WrapperNav.getInstance().getInstallPrompt().getClass());
    }
}
