/*
 * Checks the TellAFriend welcome: its text link leads to PurchaseByPhone, whose button returns to
 * welcome. What's Included goes back or gets started, which is expected to reach the Deluxe trial
 * success screen.
 */
package mycd.ui;

import static org.junit.Assert.assertTrue;

import java.awt.Container;

import org.junit.Test;

public class TellAFriendTest {

    @Test
    public void whatsIncludedGetsStartedAndPhoneLinkGoesBack() throws Exception {
        Screens s = new Screens(TellAFriend.class);
        Container welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_TellAFriend);
        s.link(welcome, "smallTextPane");
        s.click(s.await(PurchaseByPhone.class), "$JButton8");
        s.click(s.await(Welcome_TellAFriend.class), "whatsIncludedBttn");
        s.click(s.await(WhatsIncluded_TellAFriend.class), "btnWelcome");
        s.click(s.await(Welcome_TellAFriend.class), "whatsIncludedBttn");
        s.click(s.await(WhatsIncluded_TellAFriend.class), "btnGetStarted");
        // TellAFriend's get-started is expected to land on the Deluxe trial success screen, not
        // one of its own.
        s.await(InstallSuccess_Deluxe_Trial.class);
    }
}
