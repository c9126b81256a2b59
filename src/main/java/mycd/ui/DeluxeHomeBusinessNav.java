/*
 * Supplies this edition's screens to WrapperNav. Each call builds a new success, failure or help
 * screen. The welcome screen is kept in a field and handed to the failure and help screens.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class DeluxeHomeBusinessNav extends WrapperNav {
    private JLayeredPane welcome_;

    public DeluxeHomeBusinessNav() {
        this.welcome_ = null;
    }

    @Override
    public JLayeredPane getInstallSuccess() {
        return new InstallSuccess_DeluxeHomeBusiness();
    }

    @Override
    public JLayeredPane getInstallFailure() {
        return new InstallFailure_DeluxeHomeBusiness(getWelcome());
    }

    @Override
    public JLayeredPane getWelcome() {
        // created once and reused by the failure and help screens
        if (this.welcome_ == null) {
            // Lazy creation means no welcome screen is built until something asks for it.
            this.welcome_ = new Welcome_DeluxeHomeBusiness();
        }
        return this.welcome_;
    }

    @Override
    public JLayeredPane getHelp() {
        return new Help(getWelcome());
    }
}
