/*
 * Trial navigator that returns trial install-result and help screens, each given the same welcome
 * screen to link back to.
 */
package mycd.ui;

import javax.swing.JLayeredPane;

class HomeBusinessTrialNav extends WrapperNav{
	
	private JLayeredPane welcome = null;
	
	public HomeBusinessTrialNav(){
	}
	
	@Override
	public JLayeredPane getInstallSuccess(){
		return new InstallSuccess_HomeBusiness_Trial();
	}

	@Override
	public JLayeredPane getInstallFailure(){
		return new InstallFailure_HomeBusiness_Trial(getWelcome());
	}
	
    @Override
	public JLayeredPane getWelcome(){
    	// Built on first use and reused, so every screen shares one instance.
    	if(welcome == null){
    		welcome = new Welcome_HomeBusiness();
    	}
    	return welcome;
    }

	@Override
	public JLayeredPane getHelp(){
		return new Help_Trial(getWelcome());
	}
	
}
