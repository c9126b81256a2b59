/*
 * Checks the Deluxe welcome: its small text link is expected to open a dialog titled with the
 * refund guarantee while welcome stays shown. What's Included can go back and then get started,
 * reaching the Deluxe trial success screen, whose button closes the window.
 */
package mycd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import org.junit.Test;

public class DeluxeTest {

    @Test
    public void refundLinkShowsTheGuaranteeAndWhatsIncludedGetsStarted() throws Exception {
        Screens s = new Screens(Deluxe.class);
        Container welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_Deluxe);
        s.link(welcome, "smallTextPane");
        // closeDialog returns "title: message", so startsWith checks the start of the dialog's
        // title.
        assertTrue(Screens.closeDialog().startsWith("Maximum Refund Guarantee"));
        assertEquals(welcome, s.content());

        s.click(welcome, "whatsIncludedBttn");
        s.click(s.await(WhatsIncluded_Deluxe.class), "btnWelcome");
        s.click(s.await(Welcome_Deluxe.class), "whatsIncludedBttn");
        s.click(s.await(WhatsIncluded_Deluxe.class), "btnGetStarted");
        s.click(s.await(InstallSuccess_Deluxe_Trial.class), "$JButton13");
        s.assertClosed();
    }
}
