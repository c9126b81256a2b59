/*
 * Supplies the trial edition's screens. The welcome pane is built once and reused, while the other
 * screens are new on each call; failure and help screens receive that shared welcome pane.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class BasicTrialNav extends WrapperNav {

    private JLayeredPane welcome_ = null;

    /** Constructor. */
    public BasicTrialNav() {}

    /**
     * InstallSuccess.
     * @return BasicTrial InstallSuccess
     */
    public JLayeredPane getInstallSuccess() {
        return new InstallSuccess_Basic_Trial();
    }

    /**
     * InstallFailure.
     * @return BasicTrial InstallFailure
     */
    public JLayeredPane getInstallFailure() {
        return new InstallFailure_Basic_Trial(getWelcome());
    }

    /**
     * Welcome.
     * @return Welcome
     */
    public JLayeredPane getWelcome() {
        // Built on the first call and cached, so every screen that links back gets the same
        // instance.
        if (welcome_ == null) {
            welcome_ = new Welcome_Basic();
        }

        return welcome_;
    }

    /**
     * Help.
     * @return BasicTrial Help
     */
    public JLayeredPane getHelp() {
        return new Help_Trial(getWelcome());
    }
}
