/*
 * Supplies the Premier screens for WrapperNav: success, failure and help panels are created on
 * every call, while one welcome screen is built lazily, kept, and passed to the failure and help
 * panels.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class PremierNav extends WrapperNav
{
  private JLayeredPane welcome_ = null;

  public PremierNav()
  {
  }

  public JLayeredPane getInstallSuccess()
  {
    return new InstallSuccess_Premier();
  }

  public JLayeredPane getInstallFailure()
  {
    return new InstallFailure_Premier(getWelcome());
  }

  public JLayeredPane getWelcome()
  {
    if (this.welcome_ == null) {
      this.welcome_ = new Welcome_Premier();
    }
    return this.welcome_;
  }

  public JLayeredPane getHelp()
  {
    return new Help(getWelcome());
  }
}
