/*
 * Supplies the screens for this navigation variant. Success, failure and help screens are built
 * anew on each call. Failure and help are constructed with the welcome screen, which is created
 * once and reused.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class DeluxeTrialNav extends WrapperNav {

    private JLayeredPane welcome_ = null;

    public DeluxeTrialNav() {

        
    }

    public JLayeredPane getInstallSuccess() {
        return new InstallSuccess_Deluxe_Trial();
    }

    public JLayeredPane getInstallFailure() {
        return new InstallFailure_Deluxe_Trial(this.getWelcome());
    }

    public JLayeredPane getWelcome() {
        // Built only on the first call; later calls return this cached instance.
        if (this.welcome_ == null) {
            this.welcome_ = new Welcome_Deluxe();
        }

        return this.welcome_;
    }

    public JLayeredPane getHelp() {
        return new Help_Trial(this.getWelcome());
    }
}
