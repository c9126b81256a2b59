package mycd.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

/**
 * Shown on PC when the web store has handed back a purchase the product locker knows:
 * Continue installs the product bought.
 */
public class PurchaseConfirmation extends JLayeredPane implements JAXXObject {

	protected PurchaseConfirmation mainLayeredPane = this;

	private JLabel backgroundLabel;
	private Table mainTable;
	private VBox headerBox;
	private SmoothLabel messageLabel;
	private VBox spacerBox;
	private Table buttonTable;
	private HBox leftBox;
	private HBox buttonBox;
	protected JButton backButton;
	protected JButton continueButton;
	private VBox footerBox;
	protected Map objectMap = new HashMap();
	private static String jaxxObjectDescriptor = "";
	static Class actionListenerClass;
	String block1;

	public PurchaseConfirmation() {
		initialize();
	}

	private void initialize() {
		objectMap.put("mainLayeredPane", this);

		backgroundLabel = new JLabel();
		backgroundLabel.setName("$JLabel0");
		Util.setComponentHeight(backgroundLabel, 568);
		Util.setComponentWidth(backgroundLabel, 794);
		objectMap.put("$JLabel0", backgroundLabel);

		mainTable = new Table();
		mainTable.setName("$Table1");
		Util.setComponentHeight(mainTable, 568);
		mainTable.setOpaque(false);
		Util.setComponentWidth(mainTable, 794);
		objectMap.put("$Table1", mainTable);

		headerBox = new VBox();
		headerBox.setName("$VBox2");
		Util.setComponentHeight(headerBox, 150);
		objectMap.put("$VBox2", headerBox);

		messageLabel = new SmoothLabel();
		messageLabel.setName("$SmoothLabel3");
		objectMap.put("$SmoothLabel3", messageLabel);

		spacerBox = new VBox();
		spacerBox.setName("$VBox4");
		Util.setComponentHeight(spacerBox, 1);
		objectMap.put("$VBox4", spacerBox);

		buttonTable = new Table();
		buttonTable.setName("$Table5");
		Util.setComponentHeight(buttonTable, 45);
		buttonTable.setOpaque(false);
		Util.setComponentWidth(buttonTable, 730);
		objectMap.put("$Table5", buttonTable);

		leftBox = new HBox();
		leftBox.setName("$HBox6");
		Util.setComponentWidth(leftBox, 1);
		objectMap.put("$HBox6", leftBox);

		buttonBox = new HBox();
		buttonBox.setName("$HBox7");
		buttonBox.setOpaque(false);
		buttonBox.setSpacing(8);
		objectMap.put("$HBox7", buttonBox);

		backButton = createButton("backButton", "onBackClicked");
		continueButton = createButton("continueButton", "onContinueClicked");

		footerBox = new VBox();
		footerBox.setName("$VBox8");
		Util.setComponentHeight(footerBox, 28);
		objectMap.put("$VBox8", footerBox);

		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);

		block1 = "<html>"
				+ "<div width='400'>"
				+ "<div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>"
				+ "Purchase Confirmed"
				+ "</div>"
				+ "<div style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>"
				+ "Thank you, your purchase is complete."
				+ "<br><br>"
				+ "Please click \"Continue\" to install your software."
				+ "</div>" + "</div>" + "</html>";

		completeSetup();
	}

	protected JButton createButton(String name, String handler) {
		JButton button = new JButton();
		button.setName(name);
		button.setBackground(new Color(239, 239, 237));
		button.addActionListener((ActionListener) Util.getEventListener(
				actionListenerClass == null ? (actionListenerClass = ActionListener.class)
						: actionListenerClass, "actionPerformed", mainLayeredPane, handler));
		objectMap.put(name, button);
		return button;
	}

	private void completeSetup() {
		mainLayeredPane.add(backgroundLabel, new Integer(0));
		mainLayeredPane.add(mainTable, new Integer(2));
		mainTable.add(headerBox, new GridBagConstraints(0, 0, 2, 1, 0, 0,
				10, 0, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(messageLabel, new GridBagConstraints(0, 1, 2, 1, 0,
				0, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0, 1,
				10, 0, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0, 0,
				10, 0, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(footerBox, new GridBagConstraints(0, 4, 2, 1, 0, 0,
				10, 0, new Insets(0, 0, 0, 0), 0, 0));
		buttonTable.add(leftBox, new GridBagConstraints(0, 0, 1, 1, 1, 0,
				10, 0, new Insets(0, 0, 0, 0), 0, 0));
		buttonTable.add(buttonBox, new GridBagConstraints(1, 0, 1, 1, 0, 0,
				10, 0, new Insets(0, 0, 0, 0), 0, 0));
		buttonBox.add(backButton);
		buttonBox.add(continueButton);
		backgroundLabel.setIcon(new ImageIcon(getClass().getResource(
				"/images/bg_generic.jpg")));
		applyDataBinding("$SmoothLabel3.text");

		backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		backButton.setIcon(new ImageIcon(getClass().getResource(
				"/images/btn_back_to_menu_off.gif")));
		backButton.setRolloverIcon(new ImageIcon(getClass().getResource(
				"/images/btn_back_to_menu_on.gif")));
		continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		continueButton.setIcon(new ImageIcon(getClass().getResource(
				"/images/btn_continue_off.gif")));
		continueButton.setRolloverIcon(new ImageIcon(getClass().getResource(
				"/images/btn_continue_on.gif")));

		backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
		continueButton.setBorder(new EmptyBorder(0, 0, 0, 0));
	}

	public void applyDataBinding(String binding) {
		processDataBinding(binding);
	}

	public void removeDataBinding(String binding) {
	}

	public void processDataBinding(String binding) {
		processDataBinding(binding, false);
	}

	public void processDataBinding(String binding, boolean initial) {
		if (binding.equals("$SmoothLabel3.text")) {
			messageLabel.setText(String.valueOf(block1));
		}
	}

	public Object getObjectById(String id) {
		return objectMap.get(id);
	}

	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	public void firePropertyChange(String property, Object oldValue,
			Object newValue) {
		super.firePropertyChange(property, oldValue, newValue);
	}

	public void onContinueClicked(ActionEvent e) {
		WrapperNav.getInstance().installFromEStore(this);
	}

	public void onBackClicked(ActionEvent e) {
		((JRootPane) getParent().getParent()).setContentPane(WrapperNav.getInstance().getWelcome());
	}
}
