/*
 * Exercises the PremierHomeBusiness window: its welcome buttons, and the learn-more screens, both
 * the one WrapperNav gives and a trial version built here. It also covers a prototype welcome
 * built without arguments, every success and finish screen, and purchase complete. Most tests
 * share a window made per test by the constructor. everySuccessAndFinishScreenClosesTheWindow
 * opens a new window for each screen, because closing disposes the frame.
 */
package mycd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import org.junit.Test;

public class PremierHomeBusinessTest {

    private final Screens s;

    private final Container welcome;

    /**
     * A fresh window on the welcome screen is made for every test method.
     */
    public PremierHomeBusinessTest() throws Exception {
        s = new Screens(PremierHomeBusiness.class);
        welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_PremierHomeBusiness);
    }

    @Test
    public void welcomeButtonsShowTheirScreensAndAnInstalledProductGetsTheRunButton() throws Exception {
        s.click(welcome, "faqsButton");
        s.click(s.await(FrequentlyAskedQuestions.class), "backButton");
        s.click(s.await(Welcome_PremierHomeBusiness.class), "reinstallButton");
        s.click(s.await(INeedToReinstall.class), "backButton");
        s.click(s.await(Welcome_PremierHomeBusiness.class), "whatsIncludedButton");
        Container included = s.await(WhatsIncluded_PremierHomeBusiness.class);
        // The product is installed mid-test, after the window has started, and the following click
        // is expected to produce a welcome that now has the run button.
        Screens.installProduct();
        try {
            s.click(included, "$JButton15");
            Container footer = (Container) Screens.field(s.await(Welcome_PremierHomeBusiness.class), "buttonFooter");
            assertEquals("$JButton0", footer.getComponent(footer.getComponentCount() - 1).getName());
        } finally {
            // Clearing the property sends later registry reads back to the default
            // stubs/registry.txt, even if an assertion failed.
            System.clearProperty("registry.file");
        }
    }

    @Test
    public void learnMoreGoesBackOrToTheFaq() throws Exception {
        Container learnMore = s.show(WrapperNav.getInstance().getLearnMore());
        s.click(learnMore, "backButton");
        s.await(Welcome_PremierHomeBusiness.class);
        s.show(learnMore);
        s.click(learnMore, "faqButton");
        s.click(s.await(FrequentlyAskedQuestions.class), "backButton");
        s.await(Welcome_PremierHomeBusiness.class);
    }

    @Test
    public void trialFaqGetsStartedThenAConfirmedPurchaseInstallsTheProductSet() throws Exception {
        // The trial learn-more screen is built here with the welcome as its JLayeredPane parent,
        // rather than taken from WrapperNav.
        Container learnMore = s.show(new LearnMore_Trial((javax.swing.JLayeredPane) welcome));
        s.click(learnMore, "backButton");
        s.await(Welcome_PremierHomeBusiness.class);
        s.show(learnMore);
        s.click(learnMore, "faqsButton");
        s.click(s.await(FrequentlyAskedQuestions_Trial.class), "backButton");
        s.await(Welcome_PremierHomeBusiness.class);
        s.show(learnMore);
        s.click(learnMore, "faqsButton");
        // The trial FAQ's start button is expected to reach the PremierHomeBusiness success
        // screen.
        s.click(s.await(FrequentlyAskedQuestions_Trial.class), "startButton");
        s.await(InstallSuccess_PremierHomeBusiness.class);
        // A confirmed purchase is expected to land on the same success screen type.
        s.click(s.show(WrapperNav.getInstance().getPurchaseConfirmation()), "continueButton");
        s.await(InstallSuccess_PremierHomeBusiness.class);
    }

    @Test
    public void prototypeWelcomeButtonsShowTheirScreens() throws Exception {
        // The prototype welcome has a no-argument constructor and is not tied to the edition's
        // welcome.
        Container prototype = s.show(new PremierWelcome());
        s.click(prototype, "successButton");
        s.await(InstallSuccess.class);
        s.show(prototype);
        s.click(prototype, "reinstallButton");
        s.await(INeedToReinstall.class);
        s.show(prototype);
        s.click(prototype, "failureButton");
        // The prototype's failure screen goes back to Welcome_Premier, not to this edition's
        // welcome.
        s.click(s.await(InstallFailure.class), "bttn1");
        s.await(Welcome_Premier.class);
    }

    @Test
    public void everySuccessAndFinishScreenClosesTheWindow() throws Exception {
        Class[] ends = { InstallSuccess_Basic_Trial.class, InstallSuccess_Business_Trial.class,
                InstallSuccess_Deluxe_Trial.class, InstallSuccess_HomeBusiness_Trial.class,
                InstallSuccess_Premier.class, InstallSuccess_DeluxePremier.class,
                InstallSuccess_DeluxeHomeBusiness.class, InstallSuccess_PremierHomeBusiness.class,
                InstallSuccess.class, InstallationComplete.class };
        for (int i = 0; i < ends.length; i++) {
            // Each end screen gets its own new window, because the previous one is disposed by the
            // closing click.
            Screens window = new Screens(PremierHomeBusiness.class);
            Container end = window.show((Container) ends[i].getConstructor().newInstance());
            try {
                // exitButton is tried first; field throws NoSuchFieldException before anything is
                // clicked when a screen has no such field.
                window.click(end, "exitButton");
            } catch (NoSuchFieldException e) {
                // Screens without exitButton close through finishButton for InstallationComplete,
                // and through "$JButton13" for all others.
                window.click(end, ends[i] == InstallationComplete.class ? "finishButton" : "$JButton13");
            }
            window.assertClosed();
        }
    }

    @Test
    public void purchaseCompleteExitsTheProgram() throws Exception {
        Container complete = s.show(WrapperNav.getInstance().getPurchaseComplete());
        // The finish button is expected to try to end the JVM, which clickExits intercepts.
        assertTrue(s.clickExits(complete, "finishButton"));
    }
}
