/*
 * Builds a fixed 794 by 568 install-success screen as three stacked layers: a background image, a
 * table holding a header image, and a content table holding a message label and an exit button.
 * The constructor first creates the binding bookkeeping and listener, then initialize creates and
 * sizes each component, registers it by name in an object map and builds the HTML message. It then
 * calls completeSetup to assemble the tree, load the icons and apply the one data binding. That
 * binding copies normalText into the message label, and the listener for it is registered on
 * "normalText" property changes.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

public class InstallSuccess_PremierHomeBusiness extends JLayeredPane implements JAXXObject {
	
	/**
	 * Alias of this, so component setup and listener wiring refer to the pane by the same name the
	 * object map uses.
	 */
	protected InstallSuccess_PremierHomeBusiness mainLayeredPane = this;
	private JLabel backgroundLabel;
	private Table rootTable;
	private VBox topBox;
	private HBox headerBox;
	private JLabel headerLabel;
	private VBox headerSpacer;
	private Table contentTable;
	private VBox contentTopBox;
	private SmoothLabel messageLabel;
	private VBox contentSpacer;
	private Table buttonTable;
	private HBox buttonLeftBox;
	private HBox buttonBox;
	private JButton exitButton;
	private VBox bottomBox;
	/**
	 * Binding ids currently being processed; processDataBinding consults it so that a re-entrant
	 * update of the same id is skipped.
	 */
	protected List $activeBindings;
	protected Map $bindingSources;
	Map previousValues;
	/**
	 * Gates addChildrenToMainLayeredPane so the layers are added only once completeSetup has
	 * marked every component as created.
	 */
	private boolean allComponentsCreated;
	protected Map $objectMap;
	private static String jaxxObjectDescriptor = "";
	/**
	 * Pixel width written into the div of normalText; it must be set before normalText is built.
	 */
	int width;
	String normalText;
	/**
	 * Listener for the "$SmoothLabel8.text" binding; applyDataBinding registers it for
	 * "normalText" changes and removeDataBinding unregisters it.
	 */
	private PropertyChangeListener messageDataSource;

	public InstallSuccess_PremierHomeBusiness() {
		super();
		$activeBindings = new ArrayList();
		$bindingSources = new HashMap();
		previousValues = new HashMap();
		$objectMap = new HashMap();
		// Must exist before initialize runs, because completeSetup calls applyDataBinding, which
		// registers this listener.
		messageDataSource = new DataBindingListener(mainLayeredPane, "$SmoothLabel8.text");
		initialize();
	}

	private void initialize() {
		$objectMap.put("mainLayeredPane", this);
		backgroundLabel = new JLabel();
		backgroundLabel.setName("$JLabel0");
		// The background label, rootTable and contentTable all take the pane's full 794 by 568
		// size, so the three layers overlap exactly.
		Util.setComponentHeight(backgroundLabel, 568);
		Util.setComponentWidth(backgroundLabel, 794);
		$objectMap.put("$JLabel0", backgroundLabel);
		rootTable = new Table();
		rootTable.setName("$Table1");
		Util.setComponentHeight(rootTable, 568);
		rootTable.setOpaque(false);
		Util.setComponentWidth(rootTable, 794);
		$objectMap.put("$Table1", rootTable);
		topBox = new VBox();
		topBox.setName("$VBox2");
		Util.setComponentHeight(topBox, 130);
		$objectMap.put("$VBox2", topBox);
		headerBox = new HBox();
		headerBox.setName("$HBox3");
		Util.setComponentHeight(headerBox, 52);
		// The 200 pixel left margin shifts the header image right within the full-width header
		// row.
		headerBox.setMargin(new Insets(0, 200, 0, 0));
		headerBox.setOpaque(false);
		Util.setComponentWidth(headerBox, 794);
		$objectMap.put("$HBox3", headerBox);
		headerLabel = new JLabel();
		headerLabel.setName("$JLabel4");
		$objectMap.put("$JLabel4", headerLabel);
		headerSpacer = new VBox();
		headerSpacer.setName("$VBox5");
		Util.setComponentHeight(headerSpacer, 1);
		$objectMap.put("$VBox5", headerSpacer);
		contentTable = new Table();
		contentTable.setName("$Table6");
		Util.setComponentHeight(contentTable, 568);
		contentTable.setOpaque(false);
		Util.setComponentWidth(contentTable, 794);
		$objectMap.put("$Table6", contentTable);
		contentTopBox = new VBox();
		contentTopBox.setName("$VBox7");
		Util.setComponentHeight(contentTopBox, 200);
		$objectMap.put("$VBox7", contentTopBox);
		messageLabel = new SmoothLabel();
		messageLabel.setName("$SmoothLabel8");
		$objectMap.put("$SmoothLabel8", messageLabel);
		contentSpacer = new VBox();
		contentSpacer.setName("$VBox9");
		Util.setComponentHeight(contentSpacer, 1);
		$objectMap.put("$VBox9", contentSpacer);
		buttonTable = new Table();
		buttonTable.setName("$Table10");
		Util.setComponentHeight(buttonTable, 45);
		buttonTable.setOpaque(false);
		// At 730 pixels the button row is narrower than the 794 pixel content table, so it sits
		// inset from both edges.
		Util.setComponentWidth(buttonTable, 730);
		$objectMap.put("$Table10", buttonTable);
		buttonLeftBox = new HBox();
		buttonLeftBox.setName("$HBox11");
		// Although only 1 pixel wide, this box gets weightx 1 in buttonTable, so it takes the
		// spare width and pushes buttonBox to the right edge.
		Util.setComponentWidth(buttonLeftBox, 1);
		$objectMap.put("$HBox11", buttonLeftBox);
		buttonBox = new HBox();
		buttonBox.setName("$HBox12");
		buttonBox.setOpaque(false);
		buttonBox.setSpacing(8);
		$objectMap.put("$HBox12", buttonBox);
		exitButton = new JButton();
		exitButton.setName("$JButton13");
		exitButton.setBackground(new Color(239, 239, 237));
		// The handler is named by the string "exitButtonActionPerformed", so renaming that method
		// requires changing this string too.
		exitButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "exitButtonActionPerformed"));
		$objectMap.put("$JButton13", exitButton);
		bottomBox = new VBox();
		bottomBox.setName("$VBox14");
		Util.setComponentHeight(bottomBox, 28);
		$objectMap.put("$VBox14", bottomBox);
		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);
		// With width 400 the message becomes a div of width '400', which wraps the text at that
		// width.
		width = 400;
		normalText = (new StringBuffer()).append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Congratulations! You have successfully installed TurboTax.</div></html>").toString();
		completeSetup();
	}

	protected void addChildrenToMainLayeredPane() {
		if (allComponentsCreated) {
			// Higher layer numbers paint above lower ones: the background at 0 is under both
			// tables, and contentTable at 2 is drawn over rootTable at 1.
			mainLayeredPane.add(backgroundLabel, new Integer(0));
			mainLayeredPane.add(rootTable, new Integer(1));
			mainLayeredPane.add(contentTable, new Integer(2));
		}
	}

	private void completeSetup() {
		allComponentsCreated = true;
		addChildrenToMainLayeredPane();
		// Rows 0 to 2 each span two columns; the spacer in row 2 has weighty 1, so it absorbs
		// leftover height and keeps the header just below the 130 pixel top box.
		rootTable.add(topBox, new GridBagConstraints(0, 0, 2, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		rootTable.add(headerBox, new GridBagConstraints(0, 1, 2, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		rootTable.add(headerSpacer, new GridBagConstraints(0, 2, 2, 1, 0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		headerBox.add(headerLabel);
		contentTable.add(contentTopBox, new GridBagConstraints(0, 0, 2, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The content column is the 200 pixel top box, the message, a spacer with weighty 1, the
		// button row and a 28 pixel bottom box, so the button sits near the bottom and the message
		// near the top.
		contentTable.add(messageLabel, new GridBagConstraints(0, 1, 2, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentTable.add(contentSpacer, new GridBagConstraints(0, 2, 2, 1, 0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentTable.add(bottomBox, new GridBagConstraints(0, 4, 2, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		buttonTable.add(buttonLeftBox, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		buttonTable.add(buttonBox, new GridBagConstraints(1, 0, 1, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		buttonBox.add(exitButton);
		backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_success_premier_h_and_b.jpg")));
		headerLabel.setIcon(new ImageIcon(getClass().getResource("/images/hdr_install_success.gif")));
		// Registers the listener and then processes the binding at once, so the label shows
		// normalText without waiting for a property change.
		applyDataBinding("$SmoothLabel8.text");
		exitButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		exitButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_exit_off.gif")));
		exitButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_exit_on.gif")));
		exitButton.setBorder(new EmptyBorder(0, 0, 0, 0));
	}

	public void applyDataBinding(String s) {
		// Only this binding id is recognised; any other id is still passed to processDataBinding,
		// which changes nothing for it.
		if (s.equals("$SmoothLabel8.text")) {
			addPropertyChangeListener("normalText", messageDataSource);
		}
		processDataBinding(s);
	}

	public void removeDataBinding(String s) {
		if (s.equals("$SmoothLabel8.text")) {
			removePropertyChangeListener("normalText", messageDataSource);
		}
	}

	public void processDataBinding(String s) {
		processDataBinding(s, false);
	}

	public void processDataBinding(String s, boolean force) {
		// Unless forced, an id already in progress returns here, which stops recursion if setting
		// the text fires a change that re-enters this binding.
		if (!force && $activeBindings.contains(s)) {
			return;
		}
		$activeBindings.add(s);
		try {
			if (s.equals("$SmoothLabel8.text")) {
				// String.valueOf turns a null normalText into the text "null" instead of throwing.
				messageLabel.setText(String.valueOf(normalText));
			}
		} finally {
			// Removal in finally keeps the id from staying marked if setText throws, so later
			// updates are still applied.
			$activeBindings.remove(s);
		}
	}

	/**
	 * Looks up a component by the name initialize registered, for example "$JButton13" gives
	 * exitButton, and "mainLayeredPane" gives this pane; unknown ids give null.
	 */
	public Object getObjectById(String s) {
		return $objectMap.get(s);
	}

	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	/**
	 * Widens the inherited protected method to public, so code outside the pane can fire
	 * "normalText" and reach the listener registered for the binding.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		super.firePropertyChange(propertyName, oldValue, newValue);
	}

	// Closes the frame that hosts this pane.
	public void exitButtonActionPerformed(ActionEvent event) {
		((JFrame) getParent().getParent().getParent()).dispose();
	}
}
