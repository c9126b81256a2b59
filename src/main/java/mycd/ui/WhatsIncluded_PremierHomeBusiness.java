/*
 * Builds a fixed-size Swing layered screen that describes the CD contents, with two purchase
 * buttons, a back-to-menu button and an HTML footer whose one link starts a browser download. The
 * constructor builds every widget, fills four HTML string fields, then calls $completeSetup, which
 * lays the widgets out and applies bindings that copy each string into its label or editor pane
 * through processDataBinding. Buttons and the hyperlink are wired to the public on* methods by
 * method name. The back button swaps a new welcome screen in as the root pane's content pane, so
 * this pane must be installed as a content pane.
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
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.Utils;
import jaxx.runtime.swing.VBox;

import mycd.system.WrapperSystem;

/**
 * "What's Included" screen for the Premier Home and Business CD.
 */
public class WhatsIncluded_PremierHomeBusiness extends JLayeredPane implements JAXXObject {
	
	/**
	 * Instance initializers run in textual order, so this self-reference is set before the
	 * $DataSource listeners below are built with it; moving those declarations above this line
	 * would hand them null.
	 */
	protected WhatsIncluded_PremierHomeBusiness mainLayeredPane = this;
	/**
	 * Reacts only to ACTIVATED events; ENTERED and EXITED are ignored, and the link's URL is never
	 * read, so any activated link in the footer triggers the same download launch.
	 */
	private void hyperlinkUpdate(HyperlinkEvent event) {
		if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			WrapperNav.getInstance().launchBrowserDownload(this);
		}
	}

	/** Used internally in binding mechanism. */
	protected List $activeBindings = new ArrayList();
	/** Used internally in binding mechanism. */
	protected Map $bindingSources = new HashMap();

	
	/** Used internally in binding mechanism. */
	Map $previousValues = new HashMap(); // <String,Object>

	/**
	 * Stays false until $completeSetup, so addChildrenToMainLayeredPane adds nothing if called
	 * earlier, before the widgets it adds exist.
	 */
	private boolean allComponentsCreated = false;

	/**
	 * Maps each id string, which matches the name given to the component by setName, to its
	 * widget, so getObjectById can look widgets up by name.
	 */
	protected Map $objectMap = new HashMap();

	private static String $jaxxObjectDescriptor = "";

	// Properties Used in Data Binding 

	String browserRequirement;

	/**
	 * HTML for the centred title, copied into $SmoothLabel3 by the "$SmoothLabel3.text" binding.
	 */
	String header;

	/**
	 * HTML for the left column (first product, price, bullet list), copied into $SmoothLabel5.
	 */
	String blockLeft;

	/**
	 * HTML for the right column (upgrade offer), copied into $SmoothLabel6.
	 */
	String blockRight;

	/**
	 * Footer HTML shown in $SmoothEditorPane12; it embeds browserRequirement, so its content
	 * depends on the system type.
	 */
	String blockBottom;

	// Bindings 

	private PropertyChangeListener $DataSource17 = new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");

	/**
	 * Each listener is tied to one binding name; applyDataBinding and removeDataBinding must pass
	 * this same instance, or the removal would not match the registered listener.
	 */
	private PropertyChangeListener $DataSource18 = new DataBindingListener(mainLayeredPane, "$SmoothLabel5.text");

	private PropertyChangeListener $DataSource19 = new DataBindingListener(mainLayeredPane, "$SmoothLabel6.text");

	private PropertyChangeListener $DataSource27 = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane12.text");

	/**
	 * Automatically generated constructor.
	 */
	public WhatsIncluded_PremierHomeBusiness() {
		super();
		// Builds the whole screen synchronously, so the pane is fully laid out and populated when
		// the constructor returns.
		$initialize();
	}

	/**
	 * Automatically generated initializer.
	 * Initialize and setup all components described in the declarations
	 */
	private void $initialize() {

		// Register this and all ids into the object map

		$objectMap.put("mainLayeredPane", this);

		// Full-size background label, 794 by 568 like the pane itself; it receives the background
		// image in $completeSetup and sits on the lowest layer.
		$JLabel0 = new JLabel();
		$JLabel0.setName("$JLabel0");
		Util.setComponentHeight($JLabel0, 568);
		Util.setComponentWidth($JLabel0, 794);
		$objectMap.put("$JLabel0", $JLabel0);
		// Transparent grid holding all foreground content, same size as the background so the
		// image shows through it.
		$Table1 = new Table() ;
		$Table1.setName("$Table1");
		Util.setComponentHeight($Table1, 568);
		$Table1.setOpaque(false);
		Util.setComponentWidth($Table1, 794);
		$objectMap.put("$Table1", $Table1);
		// Empty box used only as a 105-pixel vertical spacer above the title.
		$VBox2 = new VBox() ;
		$VBox2.setName("$VBox2");
		Util.setComponentHeight($VBox2, 105);
		$objectMap.put("$VBox2", $VBox2);
		$SmoothLabel3 = new SmoothLabel();
		$SmoothLabel3.setName("$SmoothLabel3");
		$objectMap.put("$SmoothLabel3", $SmoothLabel3);
		$VBox4 = new VBox() ;
		$VBox4.setName("$VBox4");
		Util.setComponentHeight($VBox4, 20);
		$objectMap.put("$VBox4", $VBox4);
		$SmoothLabel5 = new SmoothLabel();
		$SmoothLabel5.setName("$SmoothLabel5");
		$objectMap.put("$SmoothLabel5", $SmoothLabel5);
		$SmoothLabel6 = new SmoothLabel();
		$SmoothLabel6.setName("$SmoothLabel6");
		$objectMap.put("$SmoothLabel6", $SmoothLabel6);
		$VBox7 = new VBox() ;
		$VBox7.setName("$VBox7");
		Util.setComponentHeight($VBox7, 7);
		$objectMap.put("$VBox7", $VBox7);
		// The listener is found by the method name "onPrimaryPurchase", so renaming that method
		// requires changing this string too; a mismatch is not caught at compile time.
		$JButton8 = new JButton();
		$JButton8.setName("$JButton8");
		// Only the two purchase buttons on the left and the back button use this grey; the second
		// purchase button is white.
		$JButton8.setBackground(new Color(239, 239, 237));
		$JButton8.addActionListener(
				( ActionListener ) 
				Util.getEventListener(
						ActionListener.class, "actionPerformed", 
						mainLayeredPane, "onPrimaryPurchase"));
		$objectMap.put("$JButton8", $JButton8);
		$JButton9 = new JButton();
		$JButton9.setName("$JButton9");
		$JButton9.setBackground(new Color(255, 255, 255));
		$JButton9.addActionListener(
				( ActionListener ) 
				Util.getEventListener(
						ActionListener.class, "actionPerformed", 
						mainLayeredPane, "onSecondaryPurchase"));
		$objectMap.put("$JButton9", $JButton9);
		$VBox10 = new VBox() ;
		$VBox10.setName("$VBox10");
		Util.setComponentHeight($VBox10, 1);
		$objectMap.put("$VBox10", $VBox10);
		// Bottom strip, 740 wide; its height of 133 is set later in $completeSetup.
		$Table11 = new Table() ;
		$Table11.setName("$Table11");
		$Table11.setOpaque(false);
		Util.setComponentWidth($Table11, 740);
		$objectMap.put("$Table11", $Table11);
		// The editor pane needs extra setup (content type, hyperlink listener), so it is built in
		// its own method.
		create$SmoothEditorPane12();
		// One-pixel filler; its weightx of 1.0 in $completeSetup makes it absorb the strip's spare
		// width, pushing the back button to the right edge.
		$HBox13 = new HBox() ;
		$HBox13.setName("$HBox13");
		Util.setComponentWidth($HBox13, 1);
		$objectMap.put("$HBox13", $HBox13);
		$HBox14 = new HBox() ;
		$HBox14.setName("$HBox14");
		// Margins of 60 above and 28 below place the back button lower in the 133-pixel strip.
		$HBox14.setMargin(new Insets(60, 0, 28, 5));
		$HBox14.setOpaque(false);
		$HBox14.setSpacing(8);
		$objectMap.put("$HBox14", $HBox14);
		$JButton15 = new JButton();
		$JButton15.setName("$JButton15");
		$JButton15.setBackground(new Color(239, 239, 237));
		$JButton15.addActionListener(
				( ActionListener ) 
				Util.getEventListener(
						ActionListener.class, "actionPerformed", 
						mainLayeredPane, "onBackToMenu"));
		$objectMap.put("$JButton15", $JButton15);

		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);

		// Only when getSystemType() returns 1 does the footer get an extra bullet row with a link;
		// for any other value this is empty and the footer's list has just two rows and no link.
		browserRequirement = ((WrapperSystem.getInstance().getSystemType() == 1)
				? "<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Internet Explorer 6.0 (75MB of hard disk space) <a href='' style='color: #003399;'>Download Internet Explorer 6.0</a></td></tr>"
				: ""
		);
		// The div width of 794 matches the pane width so centred text is centred across the whole
		// screen.
		header = "<html>" + 
		"<div width='794' style='text-align: center; font-family: SansSerif; font-size: 18px; font-weight: bold; " + 
		"font-style: italic; color: #003399;'>What's Included on this CD?</div>" + 
		"</html>";
		blockLeft = "<html>" + 
		"<div style='margin-left: 26px'>" + 
		"<div width='250' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'>TurboTax Premier Investments</div>" + 
		"<div width='250' style='margin-bottom: 5px; font-family: SansSerif; font-size: 11px; " + 
		"font-weight: bold; color: #003399;'>$74.95</div>" + 
		"<div width='250' style='margin-bottom: 7px; font-family: SansSerif; font-size: 10px; " + 
		"font-weight: normal;'>The most guidance for investments and rental property. Now easier than ever!</div>" + 
		"<div width='350' style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'>" + 
		"<table border='0' cellpadding='0' cellspacing='0'>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>Deduction Maximizer Center shows you how<br>to take advantage of every deduction you're entitled to</td>" + 
		"</tr>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>Expanded interview for investors, plus help for stocks, bonds, mutual funds, stock options and ESPPs</td>" + 
		"</tr>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>Learn which expenses qualify you to take the biggest rental property deduction possible</td>" + 
		"</tr>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>New summary pages make it easy to find and edit data you've already entered</td>" + 
		"</tr>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>Quickly click to sections of your return using a tax topic list</td>" + 
		"</tr>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>Transfer last year's information quickly and error free</td>" + 
		"</tr>" + 
		"</table>" + 
		"</div>" + 
		"</div>" + 
		"</html>";
		blockRight = "<html>" + 
		"<div style='margin-left: 35px'>" + 
		"<div width='215' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'>" + 
		"<font style='color: red;'>Upgrade to:</font> TurboTax Home & Business" + 
		"</div>" + 
		"<div width='225' style='margin-bottom: 5px; font-family: SansSerif; font-size: 11px; " + 
		"font-weight: bold; color: #003399;'>$89.95</div>" + 
		"<div width='225' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>" + 
		"If you are self-employed or running a business &#8212; upgrade to " + 
		"TurboTax Home & Business &#8212; also</div>" + 
		"<div width='330' style='margin-bottom: 7px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>" + 
		"included on this CD. Everything you need for your self-employment and personal taxes!</div>" + 
		"<div width='330' style='margin-bottom: 7px; font-family: SansSerif; font-size: 9px; font-weight: bold;'>Everything in Premier plus:</div>" + 
		"<div width='330' style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'>" + 
		"<table border='0' cellpadding='0' cellspacing='0'>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>Expanded Schedule C Interview guides you step-by-step, simplifies expense entry, helps you find " + 
		"commonly overlooked deductions, depreciation and more.</td>" + 
		"</tr>" + 
		"</table>" + 
		"</div>" + 
		"</div>" + 
		"</html>";
		// Built from browserRequirement, so that field must be assigned before this line;
		// otherwise the concatenation would insert the text "null".
		blockBottom = "<html>" + 
		"<div style='margin-left: 5px;'>" + 
		"<div style='margin-bottom: 5px; font-family: SansSerif; font-size: 10px; font-weight: bold;'>All You Need to Get Started</div>" + 
		"<div style='margin-bottom: 5px; font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'>" + 
		"<table border='0' cellpadding='0' cellspacing='0'>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>Internet access, credit card and Priority Code*</td>" + 
		"</tr>" + 
		"<tr valign='top'>" + 
		"<td style='padding-right: 2px'>&#8226;</td>" + 
		"<td>System requirements: 240MB hard disk space (480MB during installation)</td>" + 
		"</tr>" + browserRequirement + 
		"</table>" + 
		"</div>" + 
		"<div style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'>*Located on the outside of this CD package near your address.</div>" + 
		"</div>" + 
		"</div>" + 
		"</html>";
		// Must run after all four strings are assigned, because it applies the bindings that read
		// them.
		$completeSetup();
	}

	/**
	 * The text/html content type makes the footer markup render, and a non-editable HTML editor
	 * pane is what delivers hyperlink events, so removing setEditable(false) would stop link
	 * clicks from reaching onHyperlink.
	 */
	protected void create$SmoothEditorPane12() {
		$SmoothEditorPane12 = new SmoothEditorPane();
		$SmoothEditorPane12.setName("$SmoothEditorPane12");
		$SmoothEditorPane12.setContentType("text/html");
		$SmoothEditorPane12.setEditable(false);
		$SmoothEditorPane12.setOpaque(false);
		$SmoothEditorPane12.addHyperlinkListener(
				( HyperlinkListener ) 
				Util.getEventListener(
						HyperlinkListener.class, "hyperlinkUpdate", 
						mainLayeredPane, "onHyperlink"));
		$objectMap.put("$SmoothEditorPane12", $SmoothEditorPane12);
	}

	/**
	 * Add children to the container mainLayeredPane
	 */
	protected void addChildrenToMainLayeredPane() {
		// Adds the background on layer 0 and the content grid on layer 1, so the grid is drawn
		// above the image.
		if (allComponentsCreated) {
			// add container children
			mainLayeredPane.add($JLabel0, new Integer(0));
			mainLayeredPane.add($Table1, new Integer(1));
		}
	}

	/** Complete building the widget. */
	private void $completeSetup() {
		// Set first so the following call actually adds the two layers.
		allComponentsCreated = true;

		addChildrenToMainLayeredPane();

		// hook up children to parents (JavaBeans only)
		$Table1.add($VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Rows 0 to 2 span both columns: spacer, title and a 20-pixel spacer.
		$Table1.add($SmoothLabel3, new GridBagConstraints(0, 1, 2, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table1.add($VBox4, new GridBagConstraints(0, 2, 2, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Row 3 puts the left and right blocks side by side, each anchored to the top-left of its
		// cell so columns of different heights align at the top.
		$Table1.add($SmoothLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table1.add($SmoothLabel6, new GridBagConstraints(1, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table1.add($VBox7, new GridBagConstraints(0, 4, 2, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Row 5 places one purchase button under each column, then row 6 holds a one-pixel box.
		$Table1.add($JButton8, new GridBagConstraints(0, 5, 1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table1.add($JButton9, new GridBagConstraints(1, 5, 1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// This box is the only cell with weighty 1.0, so it takes all spare vertical space and
		// pushes the bottom strip in row 7 down to the bottom of the pane.
		$Table1.add($VBox10, new GridBagConstraints(0, 6, 2, 1, 0.0d, 1.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table1.add($Table11, new GridBagConstraints(0, 7, 2, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The strip has three columns: footer text at the left, the stretching filler, and the
		// back-button box.
		$Table11.add($SmoothEditorPane12, new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table11.add($HBox13, new GridBagConstraints(1, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$Table11.add($HBox14, new GridBagConstraints(2, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		$HBox14.add($JButton15);

		// Icons, cursors, borders and data bindings
		$JLabel0.setIcon(new ImageIcon(getClass().getResource("/images/bg_included_premier_h_and_b.jpg")));
		// Applied only after the strings are set; each call registers the listener and immediately
		// copies the current string, so for example $SmoothLabel3 shows the title HTML right away.
		applyDataBinding("$SmoothLabel3.text");
		applyDataBinding("$SmoothLabel5.text");
		applyDataBinding("$SmoothLabel6.text");
		$JButton8.setCursor(new Cursor(Cursor.HAND_CURSOR));
		$JButton8.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
		$JButton8.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));
		$JButton9.setCursor(new Cursor(Cursor.HAND_CURSOR));
		$JButton9.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
		$JButton9.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));
		// Fixes the strip at 133 pixels of the pane's 568 height.
		Util.setComponentHeight($Table11, 133);
		applyDataBinding("$SmoothEditorPane12.text");
		$JButton15.setCursor(new Cursor(Cursor.HAND_CURSOR));
		$JButton15.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
		$JButton15.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
		// Empty borders remove the default button chrome so only the icon images show.
		$JButton8.setBorder(new EmptyBorder(0, 0, 0, 0));
		$JButton9.setBorder(new EmptyBorder(0, 0, 0, 0));
		$JButton15.setBorder(new EmptyBorder(0, 0, 0, 0));
	}

	/**
	 * Apply all compound data bindings that contain <code>bindingName</code>.
	 * @param bindingName the JavaBeans property name that may be part of
	 *                    compound databindings.
	 */
	public void applyDataBinding(String bindingName) {
		// Chooses the listener and property for the given binding; the four names are mutually
		// exclusive, so at most one listener is added per call.
		if (bindingName.equals("$SmoothLabel3.text")) {
			addPropertyChangeListener("header", $DataSource17);
		} else if (bindingName.equals("$SmoothLabel5.text")) {
			addPropertyChangeListener("blockLeft", $DataSource18);
		} else if (bindingName.equals("$SmoothLabel6.text")) {
			addPropertyChangeListener("blockRight", $DataSource19);
		} else if (bindingName.equals("$SmoothEditorPane12.text")) {
			addPropertyChangeListener("blockBottom", $DataSource27);
		}  
		// Runs even for an unknown name, in which case no listener is added and processDataBinding
		// matches nothing, so the call has no effect.
		processDataBinding(bindingName);
	}

	/**
	 * Unapply all compound data bindings that contain <code>bindingName</code>.
	 * @param bindingName the JavaBeans property name that may be part of
	 *                    compound databindings.
	 */
	public void removeDataBinding(String bindingName) {
		// Only detaches the listener; the text already shown stays in place.
		if (bindingName.equals("$SmoothLabel3.text")) {
			removePropertyChangeListener("header", $DataSource17);
		} else if (bindingName.equals("$SmoothLabel5.text")) {
			removePropertyChangeListener("blockLeft", $DataSource18);
		} else if (bindingName.equals("$SmoothLabel6.text")) {
			removePropertyChangeListener("blockRight", $DataSource19);
		} else if (bindingName.equals("$SmoothEditorPane12.text")) {
			removePropertyChangeListener("blockBottom", $DataSource27);
		}  
	}

	// Compound Data Bindings 

	public void processDataBinding(String bindingName) {
		// The non-forced form is skipped while the same binding is already being processed.
		processDataBinding(bindingName, false);
	}

	public void processDataBinding(String bindingName, boolean force) {
		// Re-entrancy guard: if setting a widget's text leads back into this method for the same
		// name, the inner call returns at once instead of looping; force set to true bypasses the
		// guard.
		if (!force && $activeBindings.contains(bindingName)) {
			return;
		}
		// Marks the binding busy before updating; the finally block always clears the mark, even
		// if setText throws.
		$activeBindings.add(bindingName);
		// update bindingName
		try {
			if (bindingName.equals("$SmoothLabel3.text")) {
				// String.valueOf turns a null field into the text "null" rather than failing.
				$SmoothLabel3.setText(String.valueOf(header));
			} else if (bindingName.equals("$SmoothLabel5.text")) {
				$SmoothLabel5.setText(String.valueOf(blockLeft));
			} else if (bindingName.equals("$SmoothLabel6.text")) {
				$SmoothLabel6.setText(String.valueOf(blockRight));
			} else if (bindingName.equals("$SmoothEditorPane12.text")) {
				Utils.setText($SmoothEditorPane12, String.valueOf(blockBottom));
			} 
		} finally {
			// Removes one occurrence, so a forced nested call that added the name again leaves the
			// outer entry until the outer call finishes.
			$activeBindings.remove(bindingName);
		}
	}

	/**
	 * Returns null for an id that was never registered.
	 */
	public Object getObjectById(String id) {
		return $objectMap.get(id);
	}

	/**
	 * Returns the decoded JAXXObjectDescriptor of this class.
	 **/
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		// Decodes on every call; nothing is cached here.
		return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
	}

	/**
	 * Overrides the inherited method with public access so outside code can fire "header",
	 * "blockLeft", "blockRight" or "blockBottom" changes to the bound listeners.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		super.firePropertyChange(propertyName, oldValue, newValue);
	}

	///////////////
	// Listeners //
	///////////////

	/**
	 *  <p>Returns to the welcome screen.
	 */
	public void onBackToMenu(ActionEvent event) {
		((JRootPane) getParent().getParent()).setContentPane(new Welcome_PremierHomeBusiness());
	}

	/**
	 *  <p>Launches the e-store.
	 */
	public void onSecondaryPurchase(ActionEvent event) {
		// Does the same thing as onPrimaryPurchase; both buttons open the same store launch with
		// this pane passed in.
		WrapperNav.getInstance().launchEStoreThread(this);
	}

	/**
	 *  <p>Launches the e-store.
	 */
	public void onPrimaryPurchase(ActionEvent event) {
		WrapperNav.getInstance().launchEStoreThread(this);
	}

	/**
	 *  <p>Listener for <code>$SmoothEditorPane12</code>.
	 */
	public void onHyperlink(HyperlinkEvent event) {
		// Bound to the editor pane's hyperlink listener by name and forwards every event, whatever
		// its type, to the private handler, which filters them.
		hyperlinkUpdate(event);
	}

	// Widget Fields 

	private JLabel $JLabel0;

	/**
	 * The main content grid; rows and columns are assigned through GridBagConstraints in
	 * $completeSetup.
	 */
	private Table $Table1;

	private VBox $VBox2;

	private SmoothLabel $SmoothLabel3;

	private VBox $VBox4;

	private SmoothLabel $SmoothLabel5;

	private SmoothLabel $SmoothLabel6;

	private VBox $VBox7;

	private JButton $JButton8;

	private JButton $JButton9;

	private VBox $VBox10;

	/**
	 * Three-column bottom strip containing the footer and the back button.
	 */
	private Table $Table11;

	/**
	 * Non-editable HTML pane showing blockBottom, the only widget here with a hyperlink listener.
	 */
	private SmoothEditorPane $SmoothEditorPane12;

	private HBox $HBox13;

	private HBox $HBox14;

	private JButton $JButton15;
}
