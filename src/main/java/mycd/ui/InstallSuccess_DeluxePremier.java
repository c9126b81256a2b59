/*
 * Builds a fixed 794 by 568 layered Swing screen with a background image, a header image, an HTML
 * success message and an exit button. The constructor runs initialize, which creates each
 * component, sizes it and records it in objectMap under its name. It then calls completeSetup,
 * which stacks the layers, nests components into grid tables, loads the icons from the classpath
 * and applies the one binding that copies normalText into the smooth label. A listener registered
 * for "normalText" property changes is tied to that binding, and activeBindings stops a binding
 * from re-entering itself while it runs.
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

public class InstallSuccess_DeluxePremier extends JLayeredPane implements JAXXObject
{
	/**
	 * Alias of this, set by a field initializer before the constructor body runs, so initialize
	 * and the listener below can use it.
	 */
	protected  InstallSuccess_DeluxePremier mainLayeredPane = this;
	private  JLabel $JLabel0;
	private  Table $Table1;
	private  VBox $VBox2;
	private  HBox $HBox3;
	private  JLabel $JLabel4;
	private  VBox $VBox5;
	private  Table $Table6;
	private  VBox $VBox7;
	private  SmoothLabel $SmoothLabel8;
	private  VBox $VBox9;
	private  Table $Table10;
	private  HBox $HBox11;
	private  HBox $HBox12;
	private  JButton $JButton13;
	private  VBox $VBox14;
	/**
	 * Names of bindings being processed right now; a name is added on entry and removed in a
	 * finally block.
	 */
	protected  List activeBindings = new ArrayList();
	protected  Map bindingSources = new HashMap();
	Map previousValues = new HashMap();
	private  boolean allComponentsCreated;
	protected  Map objectMap = new HashMap();
	private static String jaxxObjectDescriptor = "";
	int width;
	String normalText;
	/**
	 * Declared after mainLayeredPane, so it receives the already assigned pane; applyDataBinding
	 * and removeDataBinding attach and detach it for "normalText".
	 */
	private PropertyChangeListener dataSourceListener = new DataBindingListener( mainLayeredPane, "$SmoothLabel8.text" );
	public InstallSuccess_DeluxePremier()
	{
		initialize();
	}

	/**
	 * Components must all exist before completeSetup nests them, so creation and layout are kept
	 * in two passes.
	 */
	private void initialize() {
		objectMap.put( "mainLayeredPane", this);
		$JLabel0 = new JLabel();
		$JLabel0.setName( "$JLabel0" );
		// Sized to match the pane, so the background image fills the whole bottom layer.
		Util.setComponentHeight( $JLabel0, 568 );
		Util.setComponentWidth( $JLabel0, 794 );
		objectMap.put( "$JLabel0", $JLabel0 );
		$Table1 = new Table();
		$Table1.setName( "$Table1" );
		Util.setComponentHeight( $Table1, 568 );
		$Table1.setOpaque( false );
		Util.setComponentWidth( $Table1, 794 );
		objectMap.put( "$Table1", $Table1 );
		$VBox2 = new VBox();
		$VBox2.setName( "$VBox2" );
		Util.setComponentHeight( $VBox2, 130 );
		objectMap.put( "$VBox2", $VBox2 );
		$HBox3 = new HBox();
		$HBox3.setName( "$HBox3" );
		Util.setComponentHeight( $HBox3, 52 );
		// The 200 pixel left margin moves the header image right of the table's center line.
		$HBox3.setMargin( new Insets( 0, 200, 0, 0 ) );
		$HBox3.setOpaque( false );
		Util.setComponentWidth( $HBox3, 794 );
		objectMap.put( "$HBox3", $HBox3 );
		$JLabel4 = new JLabel();
		$JLabel4.setName( "$JLabel4" );
		objectMap.put( "$JLabel4", $JLabel4 );
		$VBox5 = new VBox();
		$VBox5.setName( "$VBox5" );
		// Only 1 pixel tall, but it gets weighty 1.0 in Table1 row 2, so that row takes the spare
		// height. With 568 available, rows 0 and 1 use 130 + 52 = 182 and row 2 takes the other
		// 386, pushing the header to the top.
		Util.setComponentHeight( $VBox5, 1 );
		objectMap.put( "$VBox5", $VBox5 );
		$Table6 = new Table();
		$Table6.setName( "$Table6" );
		Util.setComponentHeight( $Table6, 568 );
		$Table6.setOpaque( false );
		Util.setComponentWidth( $Table6, 794 );
		objectMap.put( "$Table6", $Table6 );
		$VBox7 = new VBox();
		$VBox7.setName( "$VBox7" );
		Util.setComponentHeight( $VBox7, 200 );
		objectMap.put( "$VBox7", $VBox7 );
		$SmoothLabel8 = new SmoothLabel();
		$SmoothLabel8.setName( "$SmoothLabel8" );
		objectMap.put( "$SmoothLabel8", $SmoothLabel8 );
		$VBox9 = new VBox();
		$VBox9.setName( "$VBox9" );
		Util.setComponentHeight( $VBox9, 1 );
		objectMap.put( "$VBox9", $VBox9 );
		$Table10 = new Table();
		$Table10.setName( "$Table10" );
		Util.setComponentHeight( $Table10, 45 );
		$Table10.setOpaque( false );
		Util.setComponentWidth( $Table10, 730 );
		objectMap.put( "$Table10", $Table10 );
		$HBox11 = new HBox();
		$HBox11.setName( "$HBox11" );
		// Spacer in column 0 of Table10 with weightx 1.0; it takes the free width of the 730 pixel
		// table and pushes the button column to the right.
		Util.setComponentWidth( $HBox11, 1 );
		objectMap.put( "$HBox11", $HBox11 );
		$HBox12 = new HBox();
		$HBox12.setName( "$HBox12" );
		$HBox12.setOpaque( false );
		$HBox12.setSpacing( 8 );
		objectMap.put( "$HBox12", $HBox12 );
		$JButton13 = new JButton();
		$JButton13.setName( "$JButton13" );
		$JButton13.setBackground( new Color( 239, 239, 237 ) );
		// The handler is found by the name string "onExitClicked", so renaming that method breaks
		// the button without a compile error.
		$JButton13.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,"actionPerformed",mainLayeredPane,"onExitClicked"));
		objectMap.put( "$JButton13", $JButton13 );
		$VBox14 = new VBox();
		$VBox14.setName( "$VBox14" );
		Util.setComponentHeight( $VBox14, 28 );
		objectMap.put( "$VBox14", $VBox14 );
		mainLayeredPane.setName( "mainLayeredPane" );
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);
		// width must be set first, because the concatenation below reads it once. Changing width
		// later does not rebuild normalText.
		this.width = 400;
		// Assigned directly, so no property change fires; the label first gets this text from
		// applyDataBinding in completeSetup.
		this.normalText = "<html><div width='" + this.width + "' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Congratulations! You have successfully installed TurboTax.</div></html>";
		completeSetup();
	}

	protected void addChildrenToMainLayeredPane() {
		// Children are added only after completeSetup has set this flag, so every field added here
		// is already built.
		if (allComponentsCreated) {
			// Layer numbers set the paint order. The background at 0 is lowest, then the header
			// table at 1, then the message and button table at 2 on top.
			mainLayeredPane.add(this.$JLabel0, new Integer(0));
			mainLayeredPane.add(this.$Table1, new Integer(1));
			mainLayeredPane.add(this.$Table6, new Integer(2));
		}
	}

	private void completeSetup() {
		allComponentsCreated = true;
		addChildrenToMainLayeredPane();

		// Table1
		$Table1.add(this.$VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table1.add(this.$HBox3, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Same spacer pattern as VBox5. VBox9 in Table6 row 2 takes the spare height, so the
		// button rows sit at the bottom.
		$Table1.add(this.$VBox5, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// HBox3
		$HBox3.add(this.$JLabel4);

		// Table6
		$Table6.add(this.$VBox7, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table6.add(this.$SmoothLabel8, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table6.add(this.$VBox9, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table6.add(this.$Table10, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table6.add(this.$VBox14, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// Table10
		$Table10.add(this.$HBox11, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table10.add(this.$HBox12, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// HBox12
		$HBox12.add(this.$JButton13);
		$JLabel0.setIcon(new ImageIcon(getClass().getResource("/images/bg_success_deluxe_premier.jpg")));
		$JLabel4.setIcon(new ImageIcon(getClass().getResource("/images/hdr_install_success.gif")));
		// Registers the listener and then sets the label once right away, so the text shows before
		// any property change occurs.
		applyDataBinding("$SmoothLabel8.text");
		$JButton13.setCursor(new Cursor(Cursor.HAND_CURSOR));
		$JButton13.setIcon(new ImageIcon(getClass().getResource("/images/btn_exit_off.gif")));
		$JButton13.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_exit_on.gif")));
		$JButton13.setBorder(new EmptyBorder(0, 0, 0, 0));
	}

	public void applyDataBinding(String binding) {
		// Only this binding name is recognised. Other names skip listener setup, and
		// processDataBinding then does nothing for them.
		if (binding.equals("$SmoothLabel8.text")) {
			addPropertyChangeListener("normalText", dataSourceListener);
		}
		processDataBinding(binding);
	}

	/**
	 * Detaches the listener only; the label keeps the text it already shows.
	 */
	public void removeDataBinding(String binding) {
		if (binding.equals("$SmoothLabel8.text")) {
			removePropertyChangeListener("normalText", dataSourceListener);
		}
	}

	public void processDataBinding(String binding) {
		processDataBinding(binding, false);
	}

	public void processDataBinding(String binding, boolean force) {
		// A binding that is already running returns at once unless force is true, which stops
		// loops when the update fires a change that triggers it again.
		if (!force && activeBindings.contains(binding)) {
			return;
		}
		activeBindings.add(binding);
		try {
			if (binding.equals("$SmoothLabel8.text")) {
				// A null normalText would show as the literal text "null", because String.valueOf
				// turns null into that string.
				$SmoothLabel8.setText(String.valueOf(normalText));
			}
		} finally {
			// Runs even if setText throws, so a failed update does not leave the binding blocked
			// for good.
			activeBindings.remove(binding);
		}
	}

	/**
	 * Keys are "mainLayeredPane" and the names set in initialize; any other id returns null.
	 */
	public Object getObjectById(String id) {
		return objectMap.get(id);
	}

	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		// Widens the inherited protected method to public so code outside the pane can fire
		// property changes on it.
		super.firePropertyChange(propertyName, oldValue, newValue);
	}

	// Closes the frame that hosts this pane
	public void onExitClicked(ActionEvent event) {
		((JFrame)this.getParent().getParent().getParent()).dispose();
	}

}
