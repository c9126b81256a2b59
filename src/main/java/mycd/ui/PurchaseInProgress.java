/*
 * Builds a fixed 794 by 568 screen that shows a wait message over a background image, with back
 * and continue buttons below it. Construction runs initialize, which creates each component,
 * records it in objectMap under its id, fills block1 with the message HTML and then calls
 * completeSetup. completeSetup stacks the background and the layout table on separate layers,
 * arranges the rows and buttons, loads the icons and binds the label text to block1. The back
 * button puts the pane given to the constructor back into the root pane, while continue hands this
 * pane to the WrapperNav instance.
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

public class PurchaseInProgress extends JLayeredPane implements JAXXObject {

	/**
	 * Field initializers run in textual order, so this must stay declared above dataSource, whose
	 * initializer reads it.
	 */
	protected PurchaseInProgress mainLayeredPane = this;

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
	/**
	 * Maps each component id, such as "$SmoothLabel3" or "backButton", to its instance;
	 * getObjectById reads from it.
	 */
	protected Map objectMap = new HashMap();
	private static String jaxxObjectDescriptor = "";
	private JLabel backgroundLabel;
	JLayeredPane welcome;
	WrapperNav nav;
	String block1;

	// These fields are used internally to track property state
	// and support data binding actions
	protected List activeBindings = new ArrayList();
	protected Map bindingSources = new HashMap();
	Map previousValues = new HashMap();
	/**
	 * Set by completeSetup before children are added; addChildrenToMainLayeredPane does nothing
	 * while it is false.
	 */
	private boolean allComponentsCreated;

	/**
	 * Listener for the block1 property, registered by applyDataBinding for the label text binding
	 * and removed by removeDataBinding.
	 */
	private PropertyChangeListener dataSource = new DataBindingListener(
			mainLayeredPane, "$SmoothLabel3.text");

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

		// The buttons must exist before completeSetup adds them to buttonBox and sets their icons.
		createBackButton();
		createContinueButton();

		footerBox = new VBox();
		footerBox.setName("$VBox8");
		Util.setComponentHeight(footerBox, 28);
		objectMap.put("$VBox8", footerBox);

		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);

		nav = WrapperNav.getInstance();

		// Must be assigned before completeSetup, because the binding applied there copies block1
		// into the label through String.valueOf, and a null value would show the text "null".
		block1 = "<html>"
				+ "<div width='400'>"
				+ "<div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>"
				+ "Purchase in Progress"
				+ "</div>"
				+ "<div style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>"
				+ "Please wait while your TurboTax purchase is in progress."
				+ "<br><br>"
				+ "If you've completed your purchase and are still waiting, please click \"Continue\"."
				+ "</div>" + "</div>" + "</html>";

		completeSetup();
	}

	protected void createBackButton() {
		backButton = new JButton();
		backButton.setName("backButton");
		backButton.setBackground(new Color(239, 239, 237));
		this.backButton.addActionListener((ActionListener) Util
				.getEventListener(
						ActionListener.class, "actionPerformed",
						mainLayeredPane, "onBackClicked"));
		objectMap.put("backButton", backButton);
	}

	protected void createContinueButton() {
		continueButton = new JButton();
		continueButton.setName("continueButton");
		continueButton.setBackground(new Color(239, 239, 237));
		this.continueButton
				.addActionListener((ActionListener) Util
						.getEventListener(
								ActionListener.class, "actionPerformed",
								mainLayeredPane, "onEStoreInstallClicked"));
		objectMap.put("continueButton", continueButton);
	}

	public PurchaseInProgress(JLayeredPane welcome) {
		initialize();
		// welcome is stored only after initialize, so nothing during setup can use it;
		// onBackClicked reads it later.
		this.welcome = welcome;
	}

	/**
	 * Leaves welcome unset, so onBackClicked can only restore a pane when the other constructor
	 * was used.
	 */
	public PurchaseInProgress() {
		initialize();
	}

	protected void addChildrenToMainLayeredPane() {
		if (allComponentsCreated) {
			// Layer 0 keeps the background image beneath the table on layer 2.
			mainLayeredPane.add(this.backgroundLabel, new Integer(0));
			mainLayeredPane.add(this.mainTable, new Integer(2));
		}
	}

	protected void addChildrenToBackButton() {
	}

	protected void addChildrenToContinueButton() {
	}

	private void completeSetup() {

		// Set first so addChildrenToMainLayeredPane actually adds the background and the table.
		allComponentsCreated = true;
		addChildrenToMainLayeredPane();
		// The table has five rows, each spanning two columns: header, message, spacer, buttons and
		// footer at grid rows 0 to 4.
		mainTable.add(this.headerBox, new GridBagConstraints(0, 0, 2, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(this.messageLabel, new GridBagConstraints(0, 1, 2, 1, 0,
				0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The spacer is the only row with vertical weight 1, so under grid-bag rules any extra
		// height goes to it, keeping the buttons and footer toward the bottom.
		mainTable.add(this.spacerBox, new GridBagConstraints(0, 2, 2, 1, 0, 1,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(this.buttonTable, new GridBagConstraints(0, 3, 2, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(this.footerBox, new GridBagConstraints(0, 4, 2, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// leftBox takes horizontal weight 1 and buttonBox 0, so spare width in the 730-pixel row
		// goes to the left and the buttons sit at the right edge.
		buttonTable.add(this.leftBox, new GridBagConstraints(0, 0, 1, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		buttonTable.add(this.buttonBox, new GridBagConstraints(1, 0, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Adding order puts back before continue, with the 8-pixel spacing between them.
		buttonBox.add(this.backButton);
		buttonBox.add(this.continueButton);
		addChildrenToBackButton();
		addChildrenToContinueButton();
		// getResource returns null when an image is absent from the classpath, and ImageIcon then
		// fails, so each image path here must be packaged with the classes.
		backgroundLabel.setIcon(new ImageIcon(getClass().getResource(
				"/images/bg_generic.jpg")));
		// Registers the block1 listener and copies the HTML in block1 into messageLabel.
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

		// Empty borders leave only the icons visible, and the rollover icons give the hover
		// feedback.
		backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
		continueButton.setBorder(new EmptyBorder(0, 0, 0, 0));

	}

	/**
	 * Only the "$SmoothLabel3.text" id registers a listener; any id is still passed on to
	 * processDataBinding, which ignores ids it does not know.
	 */
	public void applyDataBinding(String binding) {
		if (binding.equals("$SmoothLabel3.text")) {
			addPropertyChangeListener("block1", dataSource);
		}

		processDataBinding(binding);
	}

	/**
	 * Stops reacting to block1 changes; the label keeps the text it already shows.
	 */
	public void removeDataBinding(String binding) {
		if (binding.equals("$SmoothLabel3.text")) {
			removePropertyChangeListener("block1", dataSource);
		}
	}

	public void processDataBinding(String binding) {
		processDataBinding(binding, false);
	}

	/**
	 * activeBindings guards against re-entry: a binding already being processed returns at once
	 * unless force is true, and the finally block clears the mark even if setText throws.
	 */
	public void processDataBinding(String binding, boolean force) {
		if (!force && activeBindings.contains(binding)) {
			return;
		}
		activeBindings.add(binding);
		try {

			if (binding.equals("$SmoothLabel3.text")) {
				messageLabel.setText(String.valueOf(block1));
			}
		} finally {
			activeBindings.remove(binding);
		}
	}

	/**
	 * Returns null for an id that was never put into objectMap.
	 */
	public Object getObjectById(String id) {
		return objectMap.get(id);
	}

	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util
				.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	/**
	 * Public override of the protected Component method, so code outside the class can announce a
	 * change such as block1 to the registered listeners.
	 */
	public void firePropertyChange(String property, Object oldValue,
			Object newValue) {
		super.firePropertyChange(property, oldValue, newValue);
	}

	// JAXX block code

	public void onEStoreInstallClicked(ActionEvent e) {
		WrapperNav.getInstance().installFromEStore(this);

	}

	/**
	 * Assumes this pane is a root pane's content pane, whose parent is the root's layered pane and
	 * grandparent the JRootPane; the cast fails otherwise.
	 */
	public void onBackClicked(ActionEvent e) {
		((JRootPane) getParent().getParent()).setContentPane(welcome);
	}

}
