/*
 * Supplies the navigator's screens. The welcome screen is created on first request and reused
 * after that. The install success, install failure and help screens are built fresh on each call,
 * and the failure and help screens are given the shared welcome instance.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class TellAFriendNav extends WrapperNav {


    private  JLayeredPane welcome_ = null;

    public JLayeredPane getInstallSuccess() {
        return new InstallSuccess_Deluxe_Trial();
    }

    public JLayeredPane getInstallFailure() {
        return new InstallFailure_Deluxe_Trial(getWelcome());
    }

    public JLayeredPane getWelcome() {
        if(welcome_ == null)
        {
            welcome_ = new Welcome_TellAFriend();
        }
        return welcome_;
    }

    public JLayeredPane getHelp() {
        return new Help_Trial(getWelcome());
    }

    public TellAFriendNav() {
        super();
    }

}
