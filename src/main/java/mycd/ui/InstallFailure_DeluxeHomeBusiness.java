/*
 * Builds a fixed 794 by 568 Swing screen reporting that an installation could not be confirmed,
 * with a background image, a header icon, an HTML message and three image buttons. initialize
 * creates every component and records it in objectMap under its name, then completeSetup stacks
 * three layers and fills their grids. The message reaches messageLabel through a binding keyed
 * "$SmoothLabel8.text", which copies normalText into the label. Button clicks are routed by method
 * name to backToMenu, showHelp and retryInstall; backToMenu swaps in the welcome pane passed to
 * the constructor, which the no-argument constructor leaves unset.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

public class InstallFailure_DeluxeHomeBusiness extends JLayeredPane implements JAXXObject {

	/**
	 * Alias of this, used as the target of the event listeners and the data binding listener.
	 */
	protected InstallFailure_DeluxeHomeBusiness mainLayeredPane = this;

	private JLabel background;

	private Table mainTable;

	private VBox headerBox;

	private HBox titleBox;

	private JLabel headerIcon;

	private VBox bottomSpacer;

	private Table contentTable;

	private VBox topSpacer;

	private SmoothLabel messageLabel;

	private VBox middleSpacer;

	private Table buttonTable;

	private HBox leftFiller;

	private HBox buttonBox;

	protected JButton bttn1;

	protected JButton bttn2;

	protected JButton bttn3;

	private VBox footerBox;
	/**
	 * Binding ids currently being processed, checked by processDataBinding to stop a binding from
	 * re-entering itself.
	 */
	protected List activeBindings = new ArrayList();
	protected Map bindingSources = new HashMap();
	Map previousValues = new HashMap();
	/**
	 * Stays false until completeSetup runs, so addChildrenToMainLayeredPane adds nothing if it is
	 * called earlier.
	 */
	private boolean allComponentsCreated;
	protected Map objectMap = new HashMap();
	private static String jaxxObjectDescriptor = "";
	JLayeredPane welcome;
	/**
	 * Pixel width written into the message's HTML div.
	 */
	int width;
	String normalText;

	/**
	 * Field initializers run in declaration order, so mainLayeredPane already refers to this when
	 * this listener is built.
	 */
	private PropertyChangeListener messageBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel8.text");

	/**
	 * initialize runs before welcome is assigned, so nothing during setup can use the welcome
	 * pane.
	 */
	public InstallFailure_DeluxeHomeBusiness(JLayeredPane welcome) {
		initialize();
		this.welcome = welcome;
	}

	public InstallFailure_DeluxeHomeBusiness() {
		initialize();
	}

	/**
	 * Order matters: all components must exist and normalText must be set before completeSetup, or
	 * the binding would copy String.valueOf(null), which is the text "null", into the label.
	 */
	private void initialize() {
		objectMap.put("mainLayeredPane", this);

		// Start Initializer for background

		background = new JLabel();
		background.setName("$JLabel0");
		Util.setComponentHeight(background, 568);
		Util.setComponentWidth(background, 794);
		objectMap.put("$JLabel0", background);

		// Finished Initializer for background

		// Start Initializer for mainTable

		mainTable = new Table();
		mainTable.setName("$Table1");
		Util.setComponentHeight(mainTable, 568);
		mainTable.setOpaque(false);
		Util.setComponentWidth(mainTable, 794);
		objectMap.put("$Table1", mainTable);

		// Finished Initializer for mainTable

		// Start Initializer for headerBox

		headerBox = new VBox();
		headerBox.setName("$VBox2");
		Util.setComponentHeight(headerBox, 130);
		objectMap.put("$VBox2", headerBox);

		// Finished Initializer for headerBox

		// Start Initializer for titleBox

		titleBox = new HBox();
		titleBox.setName("$HBox3");
		Util.setComponentHeight(titleBox, 52);
		// Insets are top, left, bottom, right, so the 200-pixel left margin shifts the header icon
		// right of the left edge.
		titleBox.setMargin(new Insets(0, 200, 0, 0));
		titleBox.setOpaque(false);
		Util.setComponentWidth(titleBox, 794);
		objectMap.put("$HBox3", titleBox);

		// Finished Initializer for titleBox

		// Start Initializer for headerIcon

		headerIcon = new JLabel();
		headerIcon.setName("$JLabel4");
		objectMap.put("$JLabel4", headerIcon);

		// Finished Initializer for headerIcon

		// Start Initializer for bottomSpacer

		bottomSpacer = new VBox();
		bottomSpacer.setName("$VBox5");
		Util.setComponentHeight(bottomSpacer, 1);
		objectMap.put("$VBox5", bottomSpacer);

		// Finished Initializer for bottomSpacer

		// Start Initializer for contentTable

		contentTable = new Table();
		contentTable.setName("$Table6");
		Util.setComponentHeight(contentTable, 568);
		contentTable.setOpaque(false);
		Util.setComponentWidth(contentTable, 794);
		objectMap.put("$Table6", contentTable);

		// Finished Initializer for contentTable

		// Start Initializer for topSpacer

		topSpacer = new VBox();
		topSpacer.setName("$VBox7");
		Util.setComponentHeight(topSpacer, 210);
		objectMap.put("$VBox7", topSpacer);

		// Finished Initializer for topSpacer

		// Start Initializer for messageLabel

		messageLabel = new SmoothLabel();
		messageLabel.setName("$SmoothLabel8");
		objectMap.put("$SmoothLabel8", messageLabel);

		// Finished Initializer for messageLabel

		// Start Initializer for middleSpacer

		middleSpacer = new VBox();
		middleSpacer.setName("$VBox9");
		Util.setComponentHeight(middleSpacer, 1);
		objectMap.put("$VBox9", middleSpacer);

		// Finished Initializer for middleSpacer

		// Start Initializer for buttonTable

		buttonTable = new Table();
		buttonTable.setName("$Table10");
		Util.setComponentHeight(buttonTable, 45);
		buttonTable.setOpaque(false);
		Util.setComponentWidth(buttonTable, 730);
		objectMap.put("$Table10", buttonTable);

		// Finished Initializer for buttonTable

		// Start Initializer for leftFiller

		leftFiller = new HBox();
		leftFiller.setName("$HBox11");
		Util.setComponentWidth(leftFiller, 1);
		objectMap.put("$HBox11", leftFiller);

		// Finished Initializer for leftFiller

		// Start Initializer for buttonBox

		buttonBox = new HBox();
		buttonBox.setName("$HBox12");
		buttonBox.setOpaque(false);
		// Leaves 8 pixels between neighbouring buttons.
		buttonBox.setSpacing(8);
		objectMap.put("$HBox12", buttonBox);

		// Finished Initializer for buttonBox
		createBttn1();
		createBttn2();
		createBttn3();

		// Start Initializer for footerBox

		footerBox = new VBox();
		footerBox.setName("$VBox13");
		Util.setComponentHeight(footerBox, 28);
		objectMap.put("$VBox13", footerBox);

		// Finished Initializer for footerBox

		// Start Initializer for mainLayeredPane

		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);

		// Finished Initializer for mainLayeredPane
		width = 400;
		// With width 400 the message is wrapped in a div of width 400, so Swing's HTML rendering
		// wraps lines at that width; the non-breaking spaces keep each quoted button name attached
		// to the word before it.
		normalText = (new StringBuffer()).append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>").append("We could not determine a successful installation.").append("<br><br>Please&nbsp;\"Retry Installation\" or click&nbsp;\"Help\"").append(" for assistance.").append("</div></html>").toString();
		completeSetup();
	}

	protected void createBttn1() {
		bttn1 = new JButton();
		bttn1.setName("bttn1");
		bttn1.setBackground(new Color(239, 239, 237));
		// The listener calls the method named "backToMenu" on mainLayeredPane, so that string must
		// match a public method taking an ActionEvent.
		bttn1.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "backToMenu"));
		objectMap.put("bttn1", bttn1);
	}

	protected void createBttn2() {
		bttn2 = new JButton();
		bttn2.setName("bttn2");
		bttn2.setBackground(new Color(239, 239, 237));
		bttn2.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "showHelp"));
		objectMap.put("bttn2", bttn2);
	}

	protected void createBttn3() {
		bttn3 = new JButton();
		bttn3.setName("bttn3");
		bttn3.setBackground(new Color(239, 239, 237));
		bttn3.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "retryInstall"));
		objectMap.put("bttn3", bttn3);
	}

	/**
	 * Layer numbers decide stacking: background sits at layer 0 under mainTable at 1, and
	 * contentTable at 2 is drawn over both.
	 */
	protected void addChildrenToMainLayeredPane() {
		if (allComponentsCreated) {
			mainLayeredPane.add(background, new Integer(0));
			mainLayeredPane.add(mainTable, new Integer(1));
			mainLayeredPane.add(contentTable, new Integer(2));
		}
	}

	/**
	 * Empty hook for adding children to a button; completeSetup calls it after the buttons join
	 * buttonBox.
	 */
	protected void addChildrenToBttn1() {
	}

	protected void addChildrenToBttn2() {
	}

	protected void addChildrenToBttn3() {
	}

	/**
	 * The flag is set first because addChildrenToMainLayeredPane does nothing while it is false.
	 */
	private void completeSetup() {
		allComponentsCreated = true;
		addChildrenToMainLayeredPane();
		mainTable.add(headerBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(titleBox, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// bottomSpacer has weighty 1.0, so it takes all spare height and keeps the header rows at
		// the top of mainTable.
		mainTable.add(bottomSpacer, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		titleBox.add(headerIcon);
		contentTable.add(topSpacer, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentTable.add(messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// middleSpacer soaks up spare height between the message and the buttons, keeping the
		// button row and footer near the bottom.
		contentTable.add(middleSpacer, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentTable.add(footerBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// leftFiller's weightx of 1.0 takes the spare width of the 730-pixel row, pushing
		// buttonBox to the right.
		buttonTable.add(leftFiller, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		buttonTable.add(buttonBox, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		buttonBox.add(bttn1);
		buttonBox.add(bttn2);
		buttonBox.add(bttn3);
		addChildrenToBttn1();
		addChildrenToBttn2();
		addChildrenToBttn3();
		// getResource gives null for a missing image and ImageIcon(URL) then throws, so every
		// image named here must be on the classpath.
		background.setIcon(new ImageIcon(getClass().getResource("/images/bg_failure_deluxe_h_and_b.jpg")));
		headerIcon.setIcon(new ImageIcon(getClass().getResource("/images/hdr_install_failure.gif")));
		// Run after the label is placed, this both registers the listener and sets the initial
		// message text.
		applyDataBinding("$SmoothLabel8.text");
		bttn1.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// The normal and disabled icons are the same "off" image; only the rollover icon changes
		// on hover.
		bttn1.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
		bttn1.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
		bttn1.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
		bttn2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		bttn2.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_help_off.gif")));
		bttn2.setIcon(new ImageIcon(getClass().getResource("/images/btn_help_off.gif")));
		bttn2.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_help_on.gif")));
		bttn3.setCursor(new Cursor(Cursor.HAND_CURSOR));
		bttn3.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_retry_installation_off.gif")));
		bttn3.setIcon(new ImageIcon(getClass().getResource("/images/btn_retry_installation_off.gif")));
		bttn3.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_retry_installation_on.gif")));
		// Zero-width empty borders drop the default button border so only the icon image shows.
		bttn1.setBorder(new EmptyBorder(0, 0, 0, 0));
		bttn2.setBorder(new EmptyBorder(0, 0, 0, 0));
		bttn3.setBorder(new EmptyBorder(0, 0, 0, 0));
	}

	/**
	 * Registers the listener for "normalText" changes, then processes the binding at once so the
	 * label shows the current value without waiting for a change event.
	 */
	public void applyDataBinding(String binding) {
		if (binding.equals("$SmoothLabel8.text"))
			addPropertyChangeListener("normalText", messageBinding);
		processDataBinding(binding);
	}

	/**
	 * Only detaches the listener; the label keeps whatever text it last received.
	 */
	public void removeDataBinding(String binding) {
		if (binding.equals("$SmoothLabel8.text"))
			removePropertyChangeListener("normalText", messageBinding);
	}

	public void processDataBinding(String id) {
		processDataBinding(id, false);
	}

	/**
	 * Unless force is true, a call for an id already in progress returns at once, so a change
	 * fired while setting the text cannot recurse; the finally block clears the id even if setText
	 * throws. Ids other than "$SmoothLabel8.text" do nothing.
	 */
	public void processDataBinding(String id, boolean force) {
		if (!force && activeBindings.contains(id))
			return;
		activeBindings.add(id);
		try {
			if (id.equals("$SmoothLabel8.text"))
				messageLabel.setText(String.valueOf(normalText));
		} finally {
			activeBindings.remove(id);
		}
	}

	/**
	 * Ids are the names given in initialize, such as "$JLabel0", "bttn1" or "mainLayeredPane"; an
	 * unknown id returns null.
	 */
	public Object getObjectById(String id) {
		return objectMap.get(id);
	}

	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	/**
	 * Public override of a protected method, so code outside the class can fire a "normalText"
	 * change to the bound listener after changing the field.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public void showHelp(ActionEvent e) {
		// Hands this screen to the shared WrapperNav instance to open help.
		WrapperNav.getInstance().launchHelp(this);
	}

	/**
	 * Expects this pane to be the content pane of a JRootPane: its parent is the root pane's
	 * layered pane, whose parent is the JRootPane; elsewhere the cast fails with a
	 * ClassCastException.
	 */
	public void backToMenu(ActionEvent e) {
		((JRootPane) getParent().getParent()).setContentPane(welcome);
	}

	public void retryInstall(ActionEvent e) {
		// Passes this screen and all three buttons to the shared WrapperNav instance to retry the
		// install.
		WrapperNav.getInstance().retryInstall(this, bttn1, bttn2, bttn3);
	}

}
