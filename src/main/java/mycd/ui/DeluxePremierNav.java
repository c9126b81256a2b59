/*
 * Supplies the screens for this navigation variant. Success and help screens are built anew on
 * each call. The failure and help screens are constructed with the welcome screen, which is
 * created lazily and then reused.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class DeluxePremierNav extends WrapperNav {

    private JLayeredPane welcome_ = null;

    


    public DeluxePremierNav() {
             
        
    }

    public JLayeredPane getInstallSuccess() {
        return new InstallSuccess_DeluxePremier();
    }

    public JLayeredPane getInstallFailure() {
        return new InstallFailure_DeluxePremier(this.getWelcome());
    }

    public JLayeredPane getWelcome() {
        // Created on first request and cached, so every later call, including those made for
        // failure and help screens, gets the same instance.
        if (this.welcome_ == null) {
            this.welcome_ = new Welcome_DeluxePremier();
        }
        
        return this.welcome_;
    }

    public JLayeredPane getHelp() {
        return new Help(this.getWelcome());
    }
}
