/*
 * Builds a fixed-size Swing screen that describes a CD's contents, with a purchase button, a back
 * button and an HTML pane whose link starts a browser download. The constructor creates the
 * binding collections and listeners, and then initialize() creates every component, registers it
 * in objectMap under its name and composes the two HTML blocks. completeSetup() lays the
 * components out in two GridBag tables and then applies the data bindings that copy block1 into
 * the title label and block2 into the editor pane. Button and hyperlink events reach the public
 * on* methods by method name and are handed to WrapperNav.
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

public class WhatsIncluded_Premier extends JLayeredPane implements JAXXObject {

	/**
	 * Alias for this, passed to the event and binding helpers as the object whose methods they
	 * call.
	 */
	protected WhatsIncluded_Premier mainLayeredPane = this;
	private JLabel backgroundLabel;
	private Table mainTable;
	private VBox titleBox;
	private SmoothLabel titleLabel;
	private VBox spacerBox;
	private JButton purchaseButton;
	private VBox spacerBox2;
	private Table contentTable;
	private SmoothEditorPane includedPane;
	private HBox spacerRowBox;
	private HBox buttonBox;
	private JButton backButton;
	/**
	 * Maps each component's name, such as "$Table1", to the component; getObjectById reads it and
	 * returns null for an unknown name.
	 */
	protected Map objectMap;
	/**
	 * Binding ids whose update is running right now; processDataBinding uses it to stop a binding
	 * from re-entering itself.
	 */
	protected List activeBindings;
	protected Map bindingSources;
	Map previousValues;
	/**
	 * Stays false until completeSetup starts, so addChildrenToMainLayeredPane adds nothing if it
	 * is called earlier.
	 */
	private boolean allComponentsCreated;
	/**
	 * block1 and block2 hold the HTML shown by the title label and the editor pane;
	 * browserRequirement is an optional table row spliced into block2.
	 */
	String browserRequirement, block1, block2;
	private static String jaxxObjectDescriptor = "";
	/**
	 * Listeners built with the same binding ids; applyDataBinding registers them for the "block1"
	 * and "block2" properties.
	 */
	private PropertyChangeListener titleBinding;
	private PropertyChangeListener includedBinding;

	/**
	 * Acts only on ACTIVATED events, that is a click, so hovering over the link (ENTERED or
	 * EXITED) does nothing.
	 */
	private void hyperlinkUpdate(HyperlinkEvent hde) {
		if (hde.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
			WrapperNav.getInstance().launchBrowserDownload(this);
	}
	
	/**
	 * The collections and binding listeners are created before initialize(), because initialize()
	 * fills objectMap and completeSetup() registers both listeners.
	 */
	public WhatsIncluded_Premier() {
		super();
		activeBindings=new ArrayList();
		bindingSources=new HashMap();
		previousValues=new HashMap();
		objectMap=new HashMap();
		titleBinding=new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");
		includedBinding=new DataBindingListener(mainLayeredPane, "$SmoothEditorPane8.text");
		initialize();
	}
	
	/**
	 * Creates the components in layout order and sizes the outer pane, background and main table
	 * alike at 794 by 568 pixels so the background image covers the whole table.
	 */
	private void initialize() {
		objectMap.put("mainLayeredPane", this);
		backgroundLabel=new JLabel();
		backgroundLabel.setName("$JLabel0");
		Util.setComponentHeight(backgroundLabel, 568);
		Util.setComponentWidth(backgroundLabel, 794);
		objectMap.put("$JLabel0", backgroundLabel);
		mainTable=new Table();
		mainTable.setName("$Table1");
		Util.setComponentHeight(mainTable, 568);
		mainTable.setOpaque(false);
		Util.setComponentWidth(mainTable, 794);
		objectMap.put("$Table1", mainTable);
		titleBox=new VBox();
		titleBox.setName("$VBox2");
		Util.setComponentHeight(titleBox, 142);
		objectMap.put("$VBox2", titleBox);
		titleLabel=new SmoothLabel();
		titleLabel.setName("$SmoothLabel3");
		objectMap.put("$SmoothLabel3", titleLabel);
		spacerBox=new VBox();
		spacerBox.setName("$VBox4");
		Util.setComponentHeight(spacerBox, 13);
		objectMap.put("$VBox4", spacerBox);
		purchaseButton=new JButton();
		purchaseButton.setName("$JButton5");
		purchaseButton.setBackground(new Color(255,255,255));
		// The listener calls onPurchaseClicked by its name given as a string, so renaming that
		// method breaks the link only at run time.
		purchaseButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onPurchaseClicked"));
		objectMap.put("$JButton5", purchaseButton);
		spacerBox2=new VBox();
		spacerBox2.setName("$VBox6");
		Util.setComponentHeight(spacerBox2, 1);
		objectMap.put("$VBox6", spacerBox2);
		contentTable=new Table();
		contentTable.setName("$Table7");
		contentTable.setOpaque(false);
		Util.setComponentWidth(contentTable, 730);
		objectMap.put("$Table7", contentTable);
		createIncludedPane();
		spacerRowBox=new HBox();
		spacerRowBox.setName("$HBox9");
		Util.setComponentWidth(spacerRowBox, 1);
		objectMap.put("$HBox9", spacerRowBox);
		buttonBox=new HBox();
		buttonBox.setName("$HBox10");
		buttonBox.setMargin(new Insets(60, 0, 28, 0));
		buttonBox.setOpaque(false);
		buttonBox.setSpacing(8);
		objectMap.put("$HBox10", buttonBox);
		backButton=new JButton();
		backButton.setName("$JButton11");
		backButton.setBackground(new Color(239,239,237));
		backButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onBackClicked"));
		objectMap.put("$JButton11", backButton);
		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);
		// The row is added only when getSystemType() returns 1; for any other value
		// browserRequirement is empty, and block2 keeps just its two fixed bullet rows.
		browserRequirement = WrapperSystem.getInstance().getSystemType() == 1 ? 
			"<tr valign='top'><td style='padding-right: 2px'>&#8226;</td>" +
			"<td>Internet Explorer 6.0 (75MB of hard disk space) " +
			"<a href='' style='color: #003399;'>Download Internet Explorer 6.0</a>" +
			"</td></tr>" : "";
		block1="<html><div><div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>What's Included on this CD?</div><div width='280' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'>TurboTax Premier Investments</div><div width='280' style='margin-bottom: 5px; font-family: SansSerif; font-size: 11px; font-weight: bold; color: #003399;'>$74.95</div><div width='280' style='margin-bottom: 7px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>The most guidance for investments and rental property. Now easier than ever!</div><div width='568' style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'><table border='0' cellpadding='0' cellspacing='0'><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Deduction Maximizer Center shows you how to take<br>advantage of every deduction you're entitled to</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Quickly click to sections of your return using a tax topic list</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Learn which expenses qualify you to take the biggest rental property deduction possible</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>New summary pages make it easy to find and edit data you've already entered</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Expanded interview for investors, plus help for stocks, bonds, mutual funds, stock options and ESPPs</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Transfer last year's information quickly and error free</td></tr></table></div></div></html>";
		// The buffer closes the table after the optional row, so block2 is valid HTML with or
		// without browserRequirement.
		block2 = new StringBuffer()
			.append("<html><div style='margin-left: 5px;'><div style='margin-bottom: 5px; font-family: SansSerif; font-size: 10px; font-weight: bold;'>All You Need to Get Started</div><div style='margin-bottom: 5px; font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'><table border='0' cellpadding='0' cellspacing='0'><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Internet access, credit card and Priority Code*</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>System requirements: 240MB hard disk space (480MB during installation)</td></tr>")
			.append(browserRequirement)
			.append("</table>")
			.append("</div>")
			.append("<div style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'>*Located on the outside of this CD package near your address.</div>")
			.append("</div></html>")
			.toString();
		completeSetup();
	}
	
	/**
	 * The pane is read-only HTML; Swing sends hyperlink events only from a non-editable editor
	 * pane, and the listener forwards them by name to onHyperlinkUpdate.
	 */
	protected void createIncludedPane() {
		includedPane=new SmoothEditorPane();
		includedPane.setName("$SmoothEditorPane8");
		includedPane.setContentType("text/html");
		includedPane.setEditable(false);
		includedPane.setOpaque(false);
		includedPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlinkUpdate"));
		objectMap.put("$SmoothEditorPane8", includedPane);
	}
	
	/**
	 * Puts the background on layer 0 and the table on layer 1, so the table's transparent content
	 * is drawn over the image.
	 */
	protected void addChildrenToMainLayeredPane() {
		if ( allComponentsCreated ) {
			mainLayeredPane.add(backgroundLabel, new Integer(0));
			mainLayeredPane.add(mainTable, new Integer(1));
		}
	}
	
	/**
	 * Sets the flag before adding the children, or addChildrenToMainLayeredPane would skip them.
	 */
	private void completeSetup() {
		allComponentsCreated=true;
		addChildrenToMainLayeredPane();
		// Every row in the main table spans two columns in column 0; the rows run from the top
		// spacer, title and purchase button down to the content table.
		mainTable.add(titleBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(titleLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(purchaseButton, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// This spacer is the only row with vertical weight (1.0), so it takes all spare height and
		// pushes the content table to the bottom.
		mainTable.add(spacerBox2, new GridBagConstraints(0, 4, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainTable.add(contentTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentTable.add(includedPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The middle cell has horizontal weight 1.0, which keeps the HTML pane at the left (WEST)
		// and the back button at the right.
		contentTable.add(spacerRowBox, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentTable.add(buttonBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		buttonBox.add(backButton);
		// getResource returns null if the image is absent from the classpath, and new
		// ImageIcon(null URL) then throws NullPointerException, which ends construction.
		backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_included_premier.jpg")));
		applyDataBinding("$SmoothLabel3.text");
		purchaseButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		purchaseButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
		purchaseButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));
		Util.setComponentHeight(contentTable, 133);
		applyDataBinding("$SmoothEditorPane8.text");
		backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		backButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
		backButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
		purchaseButton.setBorder(new EmptyBorder(0, 0, 0, 0));
		backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
	}
	
	/**
	 * Registers the listener for the bound property and then pushes the current value at once, so
	 * the component shows block1 or block2 even before any property change.
	 */
	public void applyDataBinding(String id) {
		if (id.equals("$SmoothLabel3.text"))
			addPropertyChangeListener("block1", titleBinding);
		else if (id.equals("$SmoothEditorPane8.text"))
			addPropertyChangeListener("block2", includedBinding);
		processDataBinding(id);
	}
	
	/**
	 * Removes only the listener; the text already pushed into the component stays as it is.
	 */
	public void removeDataBinding(String id) {
		if (id.equals("$SmoothLabel3.text"))
			removePropertyChangeListener("block1", titleBinding);
		else if (id.equals("$SmoothEditorPane8.text"))
			removePropertyChangeListener("block2", includedBinding);
	}
	
	public void processDataBinding(String id) {
		processDataBinding(id, false);
	}
	
	/**
	 * Without force, an id that is already in progress returns at once, which stops loops when
	 * setting text fires a change that re-triggers the same binding. The finally block removes the
	 * id even when setText throws, so later updates are not blocked.
	 */
	public void processDataBinding(String id, boolean force) {
		if (!force&&activeBindings.contains(id))
			return;
		activeBindings.add(id);
		try {
			// String.valueOf turns a null block into the text "null" rather than throwing.
			if (id.equals("$SmoothLabel3.text"))
				titleLabel.setText(String.valueOf(block1));
			else if (id.equals("$SmoothEditorPane8.text"))
				Utils.setText(includedPane, String.valueOf(block2));
		}
		finally {
			activeBindings.remove(id);
		}
	}
	
	public Object getObjectById(String id) {
		return objectMap.get(id);
	}
	
	/**
	 * Decodes the stored descriptor string on every call; nothing is cached.
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}
	
	/**
	 * Makes Component's protected method public, so other code can fire "block1" or "block2"
	 * changes that re-run the bindings.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		super.firePropertyChange(propertyName, oldValue, newValue);
	}
	
	/**
	 * Assumes this pane is the root pane's content pane: its parent is then the root's layered
	 * pane, and that pane's parent is the JRootPane. If the pane is placed anywhere else, the cast
	 * fails with ClassCastException.
	 */
	public void onBackClicked(ActionEvent event) {
		((JRootPane)getParent().getParent()).setContentPane(new Welcome_Premier());
	}
	
	public void onHyperlinkUpdate(HyperlinkEvent hde) {
		hyperlinkUpdate(hde);
	}
	
	/**
	 * Passes this pane to WrapperNav along with the purchase request; the hyperlink path in
	 * hyperlinkUpdate does the same for the download.
	 */
	public void onPurchaseClicked(ActionEvent event) {
		WrapperNav.getInstance().launchEStoreThread(this);
	}
	
}
