/*
 * Checks the Basic edition's welcome screen through Screens. Getting started installs the trial,
 * and that screen's button closes the window. What's Included returns to welcome, and its link
 * leads to Help_Trial. The phone-purchase link reaches an install prompt that rejects every code
 * tried and whose back button returns to the same welcome instance.
 */
package mycd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import javax.swing.JTextField;

import org.junit.Test;

public class BasicTest {

    private final Screens s;

    private final Container welcome;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own window already
     * switched to the welcome screen.
     */
    public BasicTest() throws Exception {
        s = new Screens(Basic.class);
        welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_Basic);
    }

    @Test
    public void getStartedInstallsTheTrialAndExitCloses() throws Exception {
        s.click(welcome, "startButton");
        s.click(s.await(InstallSuccess_Basic_Trial.class), "$JButton13");
        s.assertClosed();
        // The start button is expected to stay enabled after the install has run and the window
        // has closed.
        assertTrue(((javax.swing.JButton) Screens.field(welcome, "startButton")).isEnabled());
    }

    @Test
    public void whatsIncludedGoesBackAndItsDownloadLinkOfflineShowsHelp() throws Exception {
        s.click(welcome, "whatsIncludedBttn");
        s.click(s.await(WhatsIncluded_Basic.class), "btnWelcome");
        s.await(Welcome_Basic.class);
        // Help_Trial is not shown yet, but the current screen has moved on, so welcome is put back
        // as the content pane before its button is clicked again.
        s.click(s.toWelcome(), "whatsIncludedBttn");
        s.link(s.await(WhatsIncluded_Basic.class), "blockEditor");
        s.await(Help_Trial.class);
    }

    @Test
    public void phonePurchaseLeadsToTheInstallPromptWhichRefusesBadCodes() throws Exception {
        s.link(welcome, "smallTextPane");
        s.click(s.await(PurchaseByPhone.class), "$JButton9");
        // The prompt's class comes from the instance WrapperNav hands out, so the test follows
        // whatever prompt type that returns.
        Container prompt = s.await(WrapperNav.getInstance().getInstallPrompt().getClass());
        s.click(prompt, "submitButton");
        // Submitting the empty fields is expected to raise a dialog whose title or message
        // contains "invalid".
        assertTrue(Screens.closeDialog().contains("invalid"));
        ((JTextField) Screens.field(prompt, "field1")).setText("ABCD-1234");
        ((JTextField) Screens.field(prompt, "field2")).setText("1234567");
        s.click(prompt, "submitButton");
        assertTrue(Screens.closeDialog().contains("invalid"));
        ((JTextField) Screens.field(prompt, "field2")).setText("12345678");
        s.click(prompt, "submitButton");
        assertTrue(Screens.closeDialog().contains("invalid"));
        // After three refusals the window still shows the prompt.
        assertEquals(prompt, s.content());
        s.click(prompt, "backButton");
        assertEquals(welcome, s.await(Welcome_Basic.class));
    }
}
