/*
 * Builds a fixed 794x568 install-failure screen as a layered pane: a background image on layer 0,
 * a header image row on layer 1, and on layer 2 a message label above a right-aligned row of three
 * image buttons. Each constructor runs $initialize, which creates, sizes and names every component
 * and registers it in $objectMap, then $completeSetup, which nests them, loads classpath images
 * and binds the message label to normalText. Button clicks reach returnToMenu, launchHelp and
 * retryInstall by method name.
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

public class InstallFailure_DeluxePremier extends JLayeredPane implements JAXXObject {

	/**
	 * Aliases this under its JAXX id; it is declared before $DataSource16 because field
	 * initializers run in order and that listener needs it set.
	 */
	protected InstallFailure_DeluxePremier mainLayeredPane = this;
	private JLabel $JLabel0;
	private Table $Table1;
	private VBox $VBox2;
	private HBox $HBox3;
	private JLabel $JLabel4;
	private VBox $VBox5;
	private Table $Table6;
	private VBox $VBox7;
	private SmoothLabel $SmoothLabel8;
	private VBox $VBox9;
	private Table $Table10;
	private HBox $HBox11;
	private HBox $HBox12;
	protected JButton bttn1;
	protected JButton bttn2;
	protected JButton bttn3;
	private VBox $VBox13;
	/**
	 * Binding ids currently being applied; processDataBinding uses this as a reentrancy guard.
	 */
	protected List $activeBindings = new ArrayList();
	protected Map $bindingSources = new HashMap();
	Map $previousValues = new HashMap();
	/**
	 * Gates addChildrenToMainLayeredPane so children are added only after $completeSetup sets it.
	 */
	private boolean allComponentsCreated;
	/**
	 * Maps each id, matching the component's setName value, to the component for getObjectById.
	 */
	protected Map $objectMap = new HashMap();
	private static String $jaxxObjectDescriptor = "";
	/**
	 * Pane restored by returnToMenu; stays null when the no-argument constructor is used.
	 */
	JLayeredPane welcome;
	int width;
	String normalText;
	/**
	 * Tied to this pane and the binding id "$SmoothLabel8.text"; applyDataBinding registers it for
	 * normalText property changes.
	 */
	private PropertyChangeListener $DataSource16 = new DataBindingListener(
			mainLayeredPane, "$SmoothLabel8.text");

	/**
	 * welcome is assigned after $initialize, so nothing run during setup can rely on it.
	 */
	public InstallFailure_DeluxePremier(JLayeredPane welcome) {
		$initialize();
		this.welcome = welcome;
	}

	public InstallFailure_DeluxePremier() {
		$initialize();
	}

	/**
	 * Order matters: the buttons and normalText must exist before $completeSetup, which lays out
	 * the buttons and copies normalText into the message label.
	 */
	private void $initialize() {
		$objectMap.put("mainLayeredPane", this);
		$JLabel0 = new JLabel();
		$JLabel0.setName("$JLabel0");
		Util.setComponentHeight($JLabel0, 568);
		Util.setComponentWidth($JLabel0, 794);
		$objectMap.put("$JLabel0", $JLabel0);
		$Table1 = new Table();
		$Table1.setName("$Table1");
		Util.setComponentHeight($Table1, 568);
		$Table1.setOpaque(false);
		Util.setComponentWidth($Table1, 794);
		$objectMap.put("$Table1", $Table1);
		$VBox2 = new VBox();
		$VBox2.setName("$VBox2");
		Util.setComponentHeight($VBox2, 130);
		$objectMap.put("$VBox2", $VBox2);
		$HBox3 = new HBox();
		$HBox3.setName("$HBox3");
		Util.setComponentHeight($HBox3, 52);
		// A left inset of 200 shifts the header image right within the 794-wide row.
		$HBox3.setMargin(new Insets(0, 200, 0, 0));
		$HBox3.setOpaque(false);
		Util.setComponentWidth($HBox3, 794);
		$objectMap.put("$HBox3", $HBox3);
		$JLabel4 = new JLabel();
		$JLabel4.setName("$JLabel4");
		$objectMap.put("$JLabel4", $JLabel4);
		$VBox5 = new VBox();
		$VBox5.setName("$VBox5");
		Util.setComponentHeight($VBox5, 1);
		$objectMap.put("$VBox5", $VBox5);
		$Table6 = new Table();
		$Table6.setName("$Table6");
		Util.setComponentHeight($Table6, 568);
		$Table6.setOpaque(false);
		Util.setComponentWidth($Table6, 794);
		$objectMap.put("$Table6", $Table6);
		$VBox7 = new VBox();
		$VBox7.setName("$VBox7");
		Util.setComponentHeight($VBox7, 210);
		$objectMap.put("$VBox7", $VBox7);
		$SmoothLabel8 = new SmoothLabel();
		$SmoothLabel8.setName("$SmoothLabel8");
		$objectMap.put("$SmoothLabel8", $SmoothLabel8);
		$VBox9 = new VBox();
		$VBox9.setName("$VBox9");
		Util.setComponentHeight($VBox9, 1);
		$objectMap.put("$VBox9", $VBox9);
		$Table10 = new Table();
		$Table10.setName("$Table10");
		Util.setComponentHeight($Table10, 45);
		$Table10.setOpaque(false);
		Util.setComponentWidth($Table10, 730);
		$objectMap.put("$Table10", $Table10);
		$HBox11 = new HBox();
		$HBox11.setName("$HBox11");
		// One-pixel spacer that, given weightx 1.0 in its cell, pushes the button row to the right
		// edge of the 730-wide table.
		Util.setComponentWidth($HBox11, 1);
		$objectMap.put("$HBox11", $HBox11);
		$HBox12 = new HBox();
		$HBox12.setName("$HBox12");
		$HBox12.setOpaque(false);
		$HBox12.setSpacing(8);
		$objectMap.put("$HBox12", $HBox12);
		createBttn1();
		createBttn2();
		createBttn3();
		$VBox13 = new VBox();
		$VBox13.setName("$VBox13");
		Util.setComponentHeight($VBox13, 28);
		$objectMap.put("$VBox13", $VBox13);
		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);
		// Width feeds the div's width attribute, so the message wraps at 400 pixels, e.g. "<div
		// width='400' ...>".
		width = 400;
		normalText = (new StringBuffer())
				.append("<html><div width='")
				.append(width)
				.append("' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>We could not determine a successful installation.<br><br>Please&nbsp;\"Retry Installation\" or click&nbsp;\"Help\" for assistance.</div></html>")
				.toString();
		$completeSetup();
	}

	/**
	 * Empty hooks, called after the buttons are placed in their row.
	 */
	protected void addChildrenToBttn1() {
	}

	protected void addChildrenToBttn2() {
	}

	protected void addChildrenToBttn3() {
	}

	protected void createBttn1() {
		bttn1 = new JButton();
		bttn1.setName("bttn1");
		bttn1.setBackground(new Color(0xefefed));
		// The listener calls the named method on this by string, so renaming returnToMenu,
		// launchHelp or retryInstall means updating these literals.
		bttn1.addActionListener((ActionListener) Util.getEventListener(
				ActionListener.class,
				"actionPerformed", this, "returnToMenu"));
		$objectMap.put("bttn1", bttn1);
	}

	protected void createBttn2() {
		bttn2 = new JButton();
		bttn2.setName("bttn2");
		bttn2.setBackground(new Color(0xefefed));
		bttn2.addActionListener((ActionListener) Util.getEventListener(
				ActionListener.class,
				"actionPerformed", this, "launchHelp"));
		$objectMap.put("bttn2", bttn2);
	}

	protected void createBttn3() {
		bttn3 = new JButton();
		bttn3.setName("bttn3");
		bttn3.setBackground(new Color(0xefefed));
		bttn3.addActionListener((ActionListener) Util.getEventListener(
				ActionListener.class,
				"actionPerformed", this, "retryInstall"));
		$objectMap.put("bttn3", bttn3);
	}

	/**
	 * The Integer constraint is the JLayeredPane layer; higher layers paint above, keeping the
	 * background image under both tables.
	 */
	protected void addChildrenToMainLayeredPane() {
		if (allComponentsCreated) {
			mainLayeredPane.add($JLabel0, new Integer(0));
			mainLayeredPane.add($Table1, new Integer(1));
			mainLayeredPane.add($Table6, new Integer(2));
		}
	}

	/**
	 * The flag is set first so addChildrenToMainLayeredPane actually adds the three layers.
	 */
	private void $completeSetup() {
		allComponentsCreated = true;
		addChildrenToMainLayeredPane();
		// Table1 stacks a 130-high spacer, the 52-high header row and a stretch row.
		$Table1.add($VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table1.add($HBox3, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Weighty 1.0 gives this row all leftover height, pinning the rows above to the top: 568 -
		// 130 - 52 leaves 386 pixels here.
		$Table1.add($VBox5, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$HBox3.add($JLabel4);
		// Table6 stacks a 210-high spacer, the message, a stretch row, the 45-high button table
		// and a 28-high bottom spacer, so the buttons sit near the bottom.
		$Table6.add($VBox7, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table6.add($SmoothLabel8, new GridBagConstraints(0, 1, 2, 1, 0.0D,
				0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table6.add($VBox9, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table6.add($Table10, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table6.add($VBox13, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table10.add($HBox11, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table10.add($HBox12, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$HBox12.add(bttn1);
		$HBox12.add(bttn2);
		$HBox12.add(bttn3);
		addChildrenToBttn1();
		addChildrenToBttn2();
		addChildrenToBttn3();
		$JLabel0.setIcon(new ImageIcon(getClass().getResource(
				"/images/bg_failure_deluxe_premier.jpg")));
		$JLabel4.setIcon(new ImageIcon(getClass().getResource(
				"/images/hdr_install_failure.gif")));
		// Runs after the label exists, registering the listener and setting the label's initial
		// text from normalText.
		applyDataBinding("$SmoothLabel8.text");
		bttn1.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// The off image serves as both normal and disabled icon, so a disabled button looks idle;
		// rollover swaps in the on image.
		bttn1.setDisabledIcon(new ImageIcon(getClass().getResource(
				"/images/btn_back_to_menu_off.gif")));
		bttn1.setIcon(new ImageIcon(getClass().getResource(
				"/images/btn_back_to_menu_off.gif")));
		bttn1.setRolloverIcon(new ImageIcon(getClass().getResource(
				"/images/btn_back_to_menu_on.gif")));
		bttn2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		bttn2.setDisabledIcon(new ImageIcon(getClass().getResource(
				"/images/btn_help_off.gif")));
		bttn2.setIcon(new ImageIcon(getClass().getResource(
				"/images/btn_help_off.gif")));
		bttn2.setRolloverIcon(new ImageIcon(getClass().getResource(
				"/images/btn_help_on.gif")));
		bttn3.setCursor(new Cursor(Cursor.HAND_CURSOR));
		bttn3.setDisabledIcon(new ImageIcon(getClass().getResource(
				"/images/btn_retry_installation_off.gif")));
		bttn3.setIcon(new ImageIcon(getClass().getResource(
				"/images/btn_retry_installation_off.gif")));
		bttn3.setRolloverIcon(new ImageIcon(getClass().getResource(
				"/images/btn_retry_installation_on.gif")));
		// Empty borders strip the button outline so only the icon shows.
		bttn1.setBorder(new EmptyBorder(0, 0, 0, 0));
		bttn2.setBorder(new EmptyBorder(0, 0, 0, 0));
		bttn3.setBorder(new EmptyBorder(0, 0, 0, 0));
	}

	/**
	 * Only "$SmoothLabel8.text" gets a listener; any other id still goes to processDataBinding,
	 * which does nothing for it.
	 */
	public void applyDataBinding(String s) {
		if (s.equals("$SmoothLabel8.text"))
			addPropertyChangeListener("normalText", $DataSource16);
		processDataBinding(s);
	}

	public void removeDataBinding(String s) {
		if (s.equals("$SmoothLabel8.text"))
			removePropertyChangeListener("normalText", $DataSource16);
	}

	public void processDataBinding(String s) {
		processDataBinding(s, false);
	}

	public void processDataBinding(String s, boolean force) {
		// Skips an id already in progress unless forced; the finally block clears the guard even
		// if setText throws.
		if (!force && $activeBindings.contains(s))
			return;
		$activeBindings.add(s);
		try {
			if (s.equals("$SmoothLabel8.text"))
				$SmoothLabel8.setText(String.valueOf(normalText));
		} finally {
			$activeBindings.remove(s);
		}
	}

	public Object getObjectById(String s) {
		return $objectMap.get(s);
	}

	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
	}

	/**
	 * Widens the inherited protected method to public, letting outside code fire normalText
	 * changes that the binding listener reacts to.
	 */
	public void firePropertyChange(String s, Object oldValue, Object newValue) {
		super.firePropertyChange(s, oldValue, newValue);
	}

	public void launchHelp(ActionEvent event) {
		WrapperNav.getInstance().launchHelp(this);
	}

	/**
	 * Requires this pane to be a root pane's content pane: its parent is the root's layered pane
	 * and its grandparent the JRootPane, otherwise the cast fails.
	 */
	public void returnToMenu(ActionEvent event) {
		((JRootPane) getParent().getParent()).setContentPane(welcome);
	}

	public void retryInstall(ActionEvent event) {
		// Hands WrapperNav this pane along with all three buttons.
		WrapperNav.getInstance().retryInstall(this, bttn1, bttn2, bttn3);
	}
}
