/*
 * Supplies the PremierHomeBusiness screens for WrapperNav: success, failure and help panels are
 * new on each call, while the welcome screen is built once, reused, and handed to the failure and
 * help panels.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class PremierHomeBusinessNav extends WrapperNav
{
  private JLayeredPane welcome_ = null;

  public PremierHomeBusinessNav()
  {
  }

  public JLayeredPane getInstallSuccess()
  {
    return new InstallSuccess_PremierHomeBusiness();
  }

  public JLayeredPane getInstallFailure()
  {
    return new InstallFailure_PremierHomeBusiness(getWelcome());
  }

  public JLayeredPane getWelcome()
  {
    if (this.welcome_ == null) {
      this.welcome_ = new Welcome_PremierHomeBusiness();
    }
    return this.welcome_;
  }

  public JLayeredPane getHelp()
  {
    return new Help(getWelcome());
  }
}
