/*
 * Runs an installer wizard whose screens are Swing layered panes swapped into a window's root
 * pane. `init` creates one navigator, choosing its subclass by the runtime type of the object it
 * is given. Navigation starts at `getInitialScreen`, which checks the machine before showing the
 * welcome screen. A product is chosen in one of three ways: a valid combination, the trial
 * product, or a combination returned by the e-store worker. A background install worker then
 * installs that product and picks a success, purchase-complete or failure screen. Both workers
 * read and write this navigator's `product_`, `installerThread_` and `installationAttempts_`, so a
 * product must be set before an install is launched.
 */
package mycd.ui;

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;

import mycd.system.BrowserLaunchException;
import mycd.system.EStore;
import mycd.system.ICombination16;
import mycd.system.ICombination32;
import mycd.system.InstallationException;
import mycd.system.LockerCombinationException;
import mycd.system.Product;
import mycd.system.ProductLocker;
import mycd.system.SwingWorker;
import mycd.system.WrapperSystem;

public abstract class WrapperNav {
	/**
	 * Stays null until `init` receives an object of one of the listed types, and `getInstance`
	 * returns null until then.
	 */
	private static WrapperNav thisInstance__ = null;
	
	/**
	 * Non-null only while an install worker is running; launches are refused while it is set, and
	 * `InstallerThread.finished` clears it.
	 */
	private SwingWorker installerThread_;
	private SwingWorker estoreThread_;
	
	protected WrapperSystem ws_;
	
	/**
	 * Set by `isValidCombination`, `installTrial` or `EStoreThread.finished`, and read by the
	 * install worker, which calls it without a null check.
	 */
	private Product product_;
	/**
	 * Never reset. It is raised by each started install worker and by the e-store's direct
	 * install, and failure handling also opens help once it exceeds 1.
	 */
	private int installationAttempts_ = 0;
	
	/**
	 * Protected because instances are created through WrapperNav.init
	 *
	 */
	protected WrapperNav() {
		ws_ = WrapperSystem.getInstance();
		System.out.println("Wrapper Loaded");
	}
	
	/**
	 * Only the first successful call creates the instance; later calls return it whatever `obj`
	 * is. The tests run in the order written and the first match wins. An object of none of these
	 * types leaves the instance null, so a later call may still create one.
	 */
	public static WrapperNav init(Object obj) {
		if(thisInstance__ == null) {
			if(obj instanceof DeluxePremier) {
				thisInstance__ = new DeluxePremierNav();
			} else if(obj instanceof TellAFriend) {
				thisInstance__ = new TellAFriendNav();
	 		} else if(obj instanceof Premier) {
	 			thisInstance__ = new PremierNav();
	 		} else if(obj instanceof Basic) {
	 			thisInstance__ = new BasicTrialNav();
	 		} else if(obj instanceof HomeBusiness) {
	 			thisInstance__ = new HomeBusinessTrialNav();
	 		} else if(obj instanceof Deluxe) {
	 			thisInstance__ = new DeluxeTrialNav();
	 		} else if(obj instanceof Business) {
	 			thisInstance__ = new BusinessTrialNav();
	 		} else if(obj instanceof PremierHomeBusiness) {
	 			thisInstance__ = new PremierHomeBusinessNav();
	 		} else if(obj instanceof DeluxeHomeBusiness) {
	 			thisInstance__ = new DeluxeHomeBusinessNav();
	 		} 
		}
		return thisInstance__;
	}
	
	public int getInstallationAttempts() {
		return installationAttempts_;
	}
	
	public static WrapperNav getInstance() {
		return thisInstance__;
	}
	
	public JLayeredPane getPurchaseInProgress() {
		return new PurchaseInProgress(getWelcome());
	}
	
	public JLayeredPane getInstallPrompt() {
		return new TurboTaxInstallation(getWelcome());
	}
	
	public JLayeredPane getLearnMore() {
		return new LearnMore(getWelcome());
	}
	
	public JLayeredPane getPurchaseComplete() {
		return new PurchaseComplete();
	}
	
	public JLayeredPane getPurchaseConfirmation() {
		return new PurchaseConfirmation();
	}
	
	public JLayeredPane getDiskSpaceError() {
		// The required space is narrowed to int before it is passed to the error screen.
		int requiredDiskSpace = (int) ws_.getRequiredDiskSpace();
		return new Error_DiskSpace(requiredDiskSpace);
	}
	
	public JLayeredPane getSystemClockError() {
		return new Error_SystemClock();
	}
	
	public JLayeredPane getSystemRequirementsError() {
		String requiredOSVersion = ws_.getRequiredOSVersion();
		return new Error_SystemRequirements(requiredOSVersion);
	}
	
	public JLayeredPane getScreenResolutionError() {
		return new Error_ScreenResolution();
	}
	
	/**
	 * Checks run in a fixed order and the first failure decides the screen. For example, a machine
	 * with both an unsupported OS and too little disk space sees only the system requirements
	 * error.
	 */
	public JLayeredPane getInitialScreen() {
		// Check system requirements
		if (!ws_.isValidOSVersion()) {
			return getSystemRequirementsError();
		} 
		// Check disk space
		if (!ws_.isDiskSpaceAvailable()) {
			return getDiskSpaceError();
		}
		// Check system clock
		if (!ws_.isValidInstallDate()) {
			return getSystemClockError();
		}
		// Check screen resolution
		if (!ws_.isValidScreenResolution()) {
			return getScreenResolutionError();
		}
		return getWelcome();
	}
	
	public abstract JLayeredPane getWelcome();
	public abstract JLayeredPane getInstallSuccess();
	public abstract JLayeredPane getInstallFailure();
	public abstract JLayeredPane getHelp();
	
	public boolean hasProduct() {
		return product_ != null;
	}
	
	public void retryInstall(JLayeredPane pane) {
		retryInstall(pane, null,null,null);
	}
	
	/**
	 * Does nothing without a product. The three buttons are passed as an array so the worker
	 * disables each non-null one while installing.
	 */
	public void retryInstall(JLayeredPane pane, JButton submitButton, JButton backButton, JButton helpButton) {
		if(hasProduct()) {
			launchInstallerThread(pane, new JButton[]{submitButton,backButton,helpButton});
		}
	}
	
	/**
	 * A successful lookup stores the product as a side effect for the next install. A rejected
	 * combination leaves `product_` as it was rather than clearing it.
	 */
	public boolean isValidCombination(ICombination16 combination) {
		boolean retVal = false;
		ProductLocker productLocker = ws_.getProductLocker();
		try {
			product_ = productLocker.getProductByCombination(combination);
			retVal = true;
		} catch (LockerCombinationException e) {
			retVal = false;
		}
		return retVal;
	}
	
	/**
	 * If the browser cannot be launched, the built-in help screen is shown instead. The cast
	 * assumes `pane` is the current content pane, whose parent is the root's layered pane and
	 * grandparent the `JRootPane`.
	 */
	public void launchHelp(JLayeredPane pane) {
		EStore store = ws_.createEStoreInstance();
		try {
			store.openHelp();
		} catch (BrowserLaunchException e) {
			((JRootPane)pane.getParent().getParent()).setContentPane(getHelp());
		}
	}
	
	public void launchFaq(JLayeredPane pane) {
		EStore store = ws_.createEStoreInstance();
		try {
			store.openFaq();
		} catch (BrowserLaunchException e) {
			((JRootPane)pane.getParent().getParent()).setContentPane(getHelp());
		}
	}
	
	public void launchBrowserDownload(JLayeredPane pane) {
		EStore store = ws_.createEStoreInstance();
		try {
			store.openBrowserDownload();
		} catch (BrowserLaunchException e) {
			((JRootPane)pane.getParent().getParent()).setContentPane(getHelp());
		}
	}
	
	/**
	 * Interrupts and forgets any earlier e-store worker so only one is tracked at a time.
	 */
	public void launchEStoreThread(JLayeredPane pane) {
		stopEStoreThread();
		estoreThread_ = new EStoreThread(this, pane);
		estoreThread_.start();
	}
	
	public void stopEStoreThread() {
		if(estoreThread_ != null) {
			estoreThread_.interrupt();
			estoreThread_ = null;
		}
	}
	
	/**
	 * Without a product the store worker is stopped and the install prompt is shown instead of
	 * installing.
	 */
	public void installFromEStore(JLayeredPane pane) {
		if(hasProduct()) {
			launchInstallerThread(pane,null,null);
		} else {
			stopEStoreThread();
			((JRootPane)pane.getParent().getParent()).setContentPane(getInstallPrompt());
		}
	}
	
	public void installTrial(JLayeredPane pane, JButton submitButton, JButton backButton) {
		// Replaces any product found by combination with the locker's default product.
		product_ = WrapperSystem.getInstance().getProductLocker().getProduct();
		launchInstallerThread(pane, submitButton, backButton);
	}
	
	public void installTrial(JLayeredPane pane) {
		installTrial(pane, null, null);
	}
	
	/**
	 * A call made while a worker is active is ignored and not counted as an attempt.
	 */
	public void launchInstallerThread(JLayeredPane pane, JButton submitButton, JButton backButton) {
		if(installerThread_ == null) {
			installerThread_ = new InstallerThread(this,pane,submitButton,backButton);
			installerThread_.start();
			installationAttempts_++;
		}
	}
	
	public void launchInstallerThread(JLayeredPane pane, JButton[] buttons) {
		if(installerThread_ == null) {
			installerThread_ = new InstallerThread(this,pane,buttons);
			installerThread_.start();
			installationAttempts_++;
		}
	}
	
	static class InstallerThread extends SwingWorker {
		private JLayeredPane pane_;
		private JButton submitButton_, backButton_;
		private Boolean status_;
		private JButton[] bttns_;
		
		private final WrapperNav nav;
		
		public InstallerThread(WrapperNav nav, JLayeredPane pane, JButton[] bttns) {
			this.nav = nav;
			pane_ = pane;
			bttns_ = bttns;
		}
		
		public InstallerThread(WrapperNav nav, JLayeredPane pane, JButton submitButton, JButton backButton) {
			this.nav = nav;
			pane_ = pane;
			submitButton_ = submitButton;
			backButton_ = backButton;
		}
		
		/**
		 * Disables whichever buttons were supplied, then installs. An `InstallationException` sets
		 * the status to false; if anything else interrupts the work, the status stays null.
		 */
		public Object construct() {
			try {
				if(submitButton_ != null) {
					submitButton_.setEnabled(false);
				}
				if(backButton_ != null) {
					backButton_.setEnabled(false);
				}
				if(bttns_ != null) {
					for(int i = 0; i < bttns_.length; i++) {
						if(bttns_[i] != null) {
							bttns_[i].setEnabled(false);
						}
					}
				}
				
				// The pane is handed to the product for the install and taken back in `finished`.
				nav.product_.setParentComponent(pane_);
				nav.product_.install();
				status_ = new Boolean(true);
			} catch (InstallationException e) {
				e.printStackTrace();
				status_ = new Boolean(false);
			}
			return null;
		}
		
		public void finished() {
			if(submitButton_ != null) {
				submitButton_.setEnabled(true);
			}
			if(backButton_ != null) {
				backButton_.setEnabled(true);
			}
			if(bttns_ != null) {
				for(int i = 0; i < bttns_.length; i++) {
					if(bttns_[i] != null) {
						bttns_[i].setEnabled(true);
					}
				}
			}
			// A null status counts as failure. On success, system type 1 shows the install success
			// screen and any other type shows purchase complete.
			if(status_ != null && status_.booleanValue()) {
				if(nav.ws_.getSystemType() == 1) {
					((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getInstallSuccess());
				} else {
					((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getPurchaseComplete());
				}
			} else {
				// A first failure shows only the failure screen. On a second failure the attempt
				// count is 2, so help is launched over the failure screen as well.
				if(nav.getInstallationAttempts() > 1) {
					JLayeredPane pane = nav.getInstallFailure();
					((JRootPane)pane_.getParent().getParent()).setContentPane(pane);
					nav.launchHelp(pane);
				} else {
					((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getInstallFailure());
				}
			}
			nav.product_.setParentComponent(null);
			// Clearing this lets `launchInstallerThread` start another attempt, such as a retry.
			nav.installerThread_ = null;
		}	
	}
	
	static class EStoreThread extends SwingWorker {
		private JLayeredPane pane_;
		private final WrapperNav nav;
		
		public EStoreThread(WrapperNav nav, JLayeredPane pane) {
			this.nav = nav;
			pane_ = pane;
		}
		
		/**
		 * When online, it switches to the purchase-in-progress screen and keeps it as `pane_`, so
		 * `finished` replaces that screen. The result is null when offline or when the browser
		 * fails to launch.
		 */
		public Object construct() {
			ICombination32 retVal = null;
			EStore store = nav.ws_.createEStoreInstance();
			try {
				if(store.hasInternetConnection()) {
					JLayeredPane pane = nav.getPurchaseInProgress();
					((JRootPane)pane_.getParent().getParent()).setContentPane(pane);
					pane_ = pane;
					retVal = store.openStore();
				} else {
					((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getHelp());
				}
			} catch (BrowserLaunchException e) {
				e.printStackTrace();
			}
			return retVal;
		}
		
		public void finished() {
			// A null combination means nothing was bought, and the screen is left unchanged.
			ICombination32 comb = (ICombination32) get();
			if(comb != null) {
				ProductLocker locker;
				try {
					locker = nav.ws_.getProductLocker();
					nav.product_ = locker.getProductByCombination(comb);
					// System type 1 only confirms the purchase. Other types install here, counting
					// the attempt before installing so the failure branch applies the same
					// second-failure rule.
					if(nav.ws_.getSystemType() == 1) {
						((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getPurchaseConfirmation());
					} else {
						try {
							nav.installationAttempts_++;
							nav.product_.install();
							((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getPurchaseComplete());
						} catch (InstallationException e) {
							if(nav.getInstallationAttempts() > 1) {
								JLayeredPane pane = nav.getInstallFailure();
								((JRootPane)pane_.getParent().getParent()).setContentPane(pane);
								nav.launchHelp(pane);
							} else {
								((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getInstallFailure());
							}
						}
					}
				} catch (LockerCombinationException e) {
					// A combination the locker rejects is only printed, and the current screen
					// stays.
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Opens help from a worker, with the same browser-or-built-in fallback as `launchHelp`.
	 */
	static class HelpThread extends SwingWorker {
		private JLayeredPane pane_;
		private final WrapperNav nav;
		
		public HelpThread(WrapperNav nav, JLayeredPane pane) {
			this.nav = nav;
			pane_ = pane;
		}
		
		public Object construct() {
			EStore store = nav.ws_.createEStoreInstance();
			try {
				store.openHelp();
			} catch (BrowserLaunchException e) {
				((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getHelp());
			}
			return null;
		}    
	}
	
	/**
	 * Opens the FAQ from a worker; on a browser failure it falls back to the built-in help screen,
	 * not a FAQ screen.
	 */
	static class FaqThread extends SwingWorker {
		private JLayeredPane pane_;
		private final WrapperNav nav;
		
		public FaqThread(WrapperNav nav, JLayeredPane pane) {
			this.nav = nav;
			pane_ = pane;
		}
		
		public Object construct() {
			EStore store = nav.ws_.createEStoreInstance();
			try {
				store.openFaq();
			} catch (BrowserLaunchException e) {
				((JRootPane)pane_.getParent().getParent()).setContentPane(nav.getHelp());
			}
			return null;
		}	    
	}
}
