package mycd.ui;

import jaxx.runtime.Util;

/**
 * Shown on PC when the web store has handed back a purchase the product locker knows.
 * It is the in-progress screen with its own message: Continue installs the product bought,
 * Back returns to the welcome screen.
 */
public class PurchaseConfirmation extends PurchaseInProgress {

	public PurchaseConfirmation() {
		super(WrapperNav.getInstance().getWelcome());
		Util.assignment(block1 = "<html>"
				+ "<div width='400'>"
				+ "<div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>"
				+ "Purchase Confirmed"
				+ "</div>"
				+ "<div style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>"
				+ "Thank you, your purchase is complete."
				+ "<br><br>"
				+ "Please click \"Continue\" to install your software."
				+ "</div>" + "</div>" + "</html>", "block1", this);
	}
}
