/*
 * Navigation for the business trial. Success and help screens are built anew on each call. The
 * welcome screen is created once and reused, and it is also handed to the failure and help
 * screens.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class BusinessTrialNav extends WrapperNav {

    public BusinessTrialNav() {
    }

    public JLayeredPane getInstallSuccess() {
        return new InstallSuccess_Business_Trial();
    }

    public JLayeredPane getInstallFailure() {
        return new InstallFailure_Business_Trial(getWelcome());
    }

    public JLayeredPane getWelcome() {
        if (welcome_ == null) {
            welcome_ = new Welcome_Business();
        }
        return welcome_;
    }

    public JLayeredPane getHelp() {
        return new Help_Trial(getWelcome());
    }

    private JLayeredPane welcome_ = null;
}
