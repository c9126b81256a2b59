/*
 * Builds a fixed 794 by 568 Swing screen that lists what is on the CD: a background image layer
 * under a grid of HTML text blocks, two purchase buttons, a bottom requirements panel and a back
 * button. The constructor creates every component, registers each in objectMap under a string id
 * and assigns the HTML strings, then completeSetup places the components and applies four text
 * bindings that copy those strings into the labels and editor pane. Each binding is keyed by an id
 * such as "$SmoothLabel3.text", and applyDataBinding, removeDataBinding and processDataBinding all
 * branch on the same four ids. Button and hyperlink events reach the on* handlers by method name,
 * and those handlers either call WrapperNav or replace the root pane's content.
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
 * The pane is both the visible container and the owner of the binding state, and
 * addChildrenToMainLayeredPane puts its two direct children on separate layers.
 */
public class WhatsIncluded_DeluxePremier extends JLayeredPane implements JAXXObject {
    /**
     * Field initializers run in declaration order, so this field must stay above the four binding
     * listener fields; if it were moved below them, those listeners would be built with null.
     */
    protected WhatsIncluded_DeluxePremier mainLayeredPane = this;
    private JLabel backgroundLabel;
    private Table contentTable;
    private VBox headerBox;
    private SmoothLabel headerLabel;
    private VBox spacerBox;
    private SmoothLabel leftBlockLabel;
    private SmoothLabel rightBlockLabel;
    private VBox spacerBox2;
    private JButton purchaseButton;
    private JButton purchaseButton2;
    private VBox spacerBox3;
    private Table bottomTable;
    private SmoothEditorPane bottomEditorPane;
    private HBox spacerHBox;
    private HBox backBox;
    private JButton backButton;
    /**
     * Holds the binding ids being processed right now. processDataBinding adds an id before it
     * sets text and removes it in finally, so a nested call for the same id without force is
     * skipped rather than recursing.
     */
    protected List activeBindings = new ArrayList();
    protected Map bindingSources = new HashMap();
    Map previousValues = new HashMap();
    private boolean allComponentsCreated;
    /**
     * Maps each component's setName id to the component, plus "mainLayeredPane" to this;
     * getObjectById reads it.
     */
    protected Map objectMap = new HashMap();
    private static String jaxxObjectDescriptor = "";
    /**
     * These are plain fields, so assigning one notifies nothing. Bound text changes only when a
     * property change named header, blockLeft, blockRight or blockBottom is fired, or when
     * processDataBinding runs again.
     */
    String browserRequirement;
    String header;
    String blockLeft;
    String blockRight;
    String blockBottom;
    /**
     * Each listener is tied to one binding id, and applyDataBinding registers it under the
     * matching property name; this one goes on "header" for headerLabel.
     */
    private PropertyChangeListener headerBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");

    private PropertyChangeListener leftBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel5.text");

    private PropertyChangeListener rightBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel6.text");

    private PropertyChangeListener bottomBinding = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane12.text");

    /**
     * Only ACTIVATED events, which are link clicks, are acted on, so hover enter and exit events
     * do nothing. The link's href is empty and never read, so any click starts the same browser
     * download.
     */
    private void hyperlinkUpdate(HyperlinkEvent event) {
	if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
	    WrapperNav.getInstance().launchBrowserDownload(this);
	}
    }

    /**
     * Setup is fully synchronous, so once the constructor returns every component exists, is
     * placed and shows its text.
     */
    public WhatsIncluded_DeluxePremier() {
	initialize();
    }
    /**
     * The order matters: components are created first, then browserRequirement is set before
     * blockBottom appends it, and completeSetup runs last because its bindings copy these strings
     * into the components.
     */
    private void initialize(){objectMap.put("mainLayeredPane", this);
backgroundLabel = new JLabel();
backgroundLabel.setName("$JLabel0");
// It gets the same 794 by 568 size as the pane so the background image fills the whole screen
// behind the content grid.
Util.setComponentHeight(backgroundLabel, 568);
Util.setComponentWidth(backgroundLabel, 794);
objectMap.put("$JLabel0", backgroundLabel);
this.contentTable = new Table();
contentTable.setName("$Table1");
Util.setComponentHeight(contentTable, 568);
contentTable.setOpaque(false);
Util.setComponentWidth(contentTable, 794);
objectMap.put("$Table1", contentTable);
this.headerBox = new VBox();
headerBox.setName("$VBox2");
// This empty 115-high box is the grid's top row and pushes the header text down.
Util.setComponentHeight(headerBox, 115);
objectMap.put("$VBox2", headerBox);
this.headerLabel = new SmoothLabel();
headerLabel.setName("$SmoothLabel3");
objectMap.put("$SmoothLabel3", headerLabel);
this.spacerBox = new VBox();
spacerBox.setName("$VBox4");
Util.setComponentHeight(spacerBox, 20);
objectMap.put("$VBox4", spacerBox);
this.leftBlockLabel = new SmoothLabel();
leftBlockLabel.setName("$SmoothLabel5");
objectMap.put("$SmoothLabel5", leftBlockLabel);
this.rightBlockLabel = new SmoothLabel();
rightBlockLabel.setName("$SmoothLabel6");
objectMap.put("$SmoothLabel6", rightBlockLabel);
this.spacerBox2 = new VBox();
spacerBox2.setName("$VBox7");
Util.setComponentHeight(spacerBox2, 13);
objectMap.put("$VBox7", spacerBox2);
this.purchaseButton = new JButton();
purchaseButton.setName("$JButton8");
purchaseButton.setBackground(new Color(255, 255, 255));
// The handler is named by string, so this string must stay in step with the onPrimaryPurchase
// method name.
purchaseButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onPrimaryPurchase"));
objectMap.put("$JButton8", purchaseButton);
this.purchaseButton2 = new JButton();
purchaseButton2.setName("$JButton9");
purchaseButton2.setBackground(new Color(255, 255, 255));
purchaseButton2.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onSecondaryPurchase"));
objectMap.put("$JButton9", purchaseButton2);
this.spacerBox3 = new VBox();
spacerBox3.setName("$VBox10");
Util.setComponentHeight(spacerBox3, 1);
objectMap.put("$VBox10", spacerBox3);
this.bottomTable = new Table();
bottomTable.setName("$Table11");
bottomTable.setOpaque(false);
Util.setComponentWidth(bottomTable, 740);
objectMap.put("$Table11", bottomTable);
// The editor pane is built in its own protected method, unlike the other components, so a subclass
// can override how it is created.
this.createBottomEditorPane();
this.spacerHBox = new HBox();
spacerHBox.setName("$HBox13");
Util.setComponentWidth(spacerHBox, 1);
objectMap.put("$HBox13", spacerHBox);
this.backBox = new HBox();
backBox.setName("$HBox14");
// The insets are top 60, left 0, bottom 28 and right 5, which keep the back button away from the
// bottom-right corner.
backBox.setMargin(new Insets(60, 0, 28, 5));
backBox.setOpaque(false);
backBox.setSpacing(8);
objectMap.put("$HBox14", backBox);
this.backButton = new JButton();
backButton.setName("$JButton15");
backButton.setBackground(new Color(239, 239, 237));
backButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onBackToMenu"));
objectMap.put("$JButton15", backButton);
mainLayeredPane.setName("mainLayeredPane");
Util.setComponentHeight(mainLayeredPane, 568);
Util.setComponentWidth(mainLayeredPane, 794);
// This bullet row, which holds the only link on the screen, is included only when getSystemType
// returns 1. Otherwise it is empty, and the bottom list shows two bullets instead of three.
this.browserRequirement = WrapperSystem.getInstance().getSystemType() == 1 ? "<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Internet Explorer 6.0 (75MB of hard disk space) <a href='' style='color: #003399;'>Download Internet Explorer 6.0</a></td></tr>" : "";
this.header = "<html><div width='794' style='text-align: center; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>What's Included on this CD?</div></html>";
this.blockLeft = "<html><div style='margin-left: 26px'><div width='250' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'>LedgerLeaf Deluxe Deduction Maximizer</div><div width='250' style='margin-bottom: 5px; font-family: SansSerif; font-size: 11px; font-weight: bold; color: #003399;'>$44.95</div><div width='250' style='margin-bottom: 7px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>More help claiming over 350 deductions! Now easier than ever!</div><div width='350' style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'><table border='0' cellpadding='0' cellspacing='0'><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Deduction Maximizer Center shows you how to take advantage of every deduction you're entitled to</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Accurately value items commonly donated to charity - no need to guess at donation values</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>New summary pages make it easy to find and edit data you've already entered</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Quickly click to sections of your return using a tax topic list</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Transfer last year's information quickly and error free</td></tr></table></div></div></html>";
this.blockRight = "<html><div style='margin-left: 35px'><div width='215' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'><font style='color: red;'>Upgrade to:</font> LedgerLeaf Premier Investments</div><div width='225' style='margin-bottom: 5px; font-family: SansSerif; font-size: 11px; font-weight: bold; color: #003399;'>$74.95</div><div width='225' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>If your tax needs are more demanding &#8212; upgrade to LedgerLeaf Premier</div><div width='330' style='margin-bottom: 7px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>Investments &#8212; also on this CD. The most guidance for investments and rental property!</div><div width='330' style='margin-bottom: 7px; font-family: SansSerif; font-size: 9px; font-weight: bold;'>Everything in Deluxe plus:</div><div width='330' style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'><table border='0' cellpadding='0' cellspacing='0'><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>The most help for stocks, bonds, mutual funds, stock options and ESPPs</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Guides you through rental property income and deductions</td></tr></table></div></div></html>";
// The bottom text is built by appending browserRequirement between the fixed bullet rows and the
// closing table tag, so the optional row lands inside the same table.
this.blockBottom = (new StringBuffer()).append("<html><div style='margin-left: 5px;'><div style='margin-bottom: 5px; font-family: SansSerif; font-size: 10px; font-weight: bold;'>All You Need to Get Started</div><div style='margin-bottom: 5px; font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'><table border='0' cellpadding='0' cellspacing='0'><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Internet access, credit card and Priority Code*</td></tr><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>System requirements: 240MB hard disk space (480MB during installation)</td></tr>").append(this.browserRequirement).append("</table>").append("</div>").append("<div style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'>*Located on the outside of this CD package near your address.</div>").append("</div></html>").toString();
completeSetup();
}
protected void createBottomEditorPane() {
bottomEditorPane = new SmoothEditorPane();
bottomEditorPane.setName("$SmoothEditorPane12");
// The content type is set before any text is bound, so the later binding's HTML is parsed as
// markup rather than shown as literal tags.
bottomEditorPane.setContentType("text/html");
bottomEditorPane.setEditable(false);
bottomEditorPane.setOpaque(false);
// The editor pane is read-only, which makes its links clickable; each click event is routed by
// name to onHyperlink.
bottomEditorPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlink"));
objectMap.put("$SmoothEditorPane12", bottomEditorPane);
}
protected void addChildrenToMainLayeredPane() {
// The guard makes this a no-op until completeSetup has set the flag. Layer 0 holds the background
// and layer 1 the content table, so the table paints above the image.
if(allComponentsCreated) {
mainLayeredPane.add(backgroundLabel, new Integer(0));
mainLayeredPane.add(contentTable, new Integer(1));
}
}
/**
 * The flag is set before addChildrenToMainLayeredPane is called, otherwise that call adds nothing.
 */
private void completeSetup() {
allComponentsCreated = true;
addChildrenToMainLayeredPane();
// The grid has two columns. Rows 0 to 2 (top spacer, header, gap) span both columns, row 3 holds
// the left and right blocks side by side, and row 5 holds one purchase button under each block.
contentTable.add(headerBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
contentTable.add(headerLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
contentTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
contentTable.add(leftBlockLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
contentTable.add(rightBlockLabel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
contentTable.add(spacerBox2, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
contentTable.add(purchaseButton, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
contentTable.add(purchaseButton2, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
// This spacer has the only non-zero weighty in the grid (1.0), so it takes all spare height and
// pushes bottomTable down to the bottom row.
contentTable.add(spacerBox3, new GridBagConstraints(0, 6, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
contentTable.add(bottomTable, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
bottomTable.add(bottomEditorPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
// In the bottom strip, the spacer between the text and the back button has weightx 1.0, so it
// takes spare width and pushes backBox to the right edge.
bottomTable.add(spacerHBox, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
bottomTable.add(backBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
backBox.add(backButton);
// The leading slash makes getResource search from the classpath root instead of this class's
// package.
backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_included_deluxe_premier.jpg")));
// Each call registers the property listener and then pushes the current string into its component
// at once.
applyDataBinding("$SmoothLabel3.text");
applyDataBinding("$SmoothLabel5.text");
applyDataBinding("$SmoothLabel6.text");
purchaseButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
purchaseButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
purchaseButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));purchaseButton2.setCursor(new Cursor(Cursor.HAND_CURSOR));
purchaseButton2.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
purchaseButton2.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));Util.setComponentHeight(bottomTable, 133);
// The bottom binding is applied only after the pane's content type and bottomTable's height are
// set.
applyDataBinding("$SmoothEditorPane12.text");backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
backButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
backButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));purchaseButton.setBorder(new EmptyBorder(0, 0, 0, 0));
purchaseButton2.setBorder(new EmptyBorder(0, 0, 0, 0));
backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
}
/**
 * An id matching none of the four branches registers nothing, but it is still passed to
 * processDataBinding, where it also matches nothing.
 */
public void applyDataBinding(String str) {
if(str.equals("$SmoothLabel3.text")){
addPropertyChangeListener("header", headerBinding);
} else if(str.equals("$SmoothLabel5.text")){
addPropertyChangeListener("blockLeft", leftBinding);
} else if(str.equals("$SmoothLabel6.text")){
addPropertyChangeListener("blockRight", rightBinding);
} else if(str.equals("$SmoothEditorPane12.text")){
addPropertyChangeListener("blockBottom", bottomBinding);
}processDataBinding(str);
}
/**
 * This only detaches the property listener; text already copied into the component stays as it is.
 */
public void removeDataBinding(String str) {
if(str.equals("$SmoothLabel3.text")){
removePropertyChangeListener("header", headerBinding);
} else if(str.equals("$SmoothLabel5.text")){
removePropertyChangeListener("blockLeft", leftBinding);
} else if(str.equals("$SmoothLabel6.text")){
removePropertyChangeListener("blockRight", rightBinding);
} else if(str.equals("$SmoothEditorPane12.text")){
removePropertyChangeListener("blockBottom", bottomBinding);
}
}
public void processDataBinding(String str) {
processDataBinding(str, false);
}
/**
 * If force is false and the id is already active, nothing happens. String.valueOf turns a null
 * string field into the text "null" instead of throwing.
 */
public void processDataBinding(String str, boolean force) {
if (force || !activeBindings.contains(str)) {
activeBindings.add(str);
try {
if(str.equals("$SmoothLabel3.text")){
headerLabel.setText(String.valueOf(header));
} else if(str.equals("$SmoothLabel5.text")){
leftBlockLabel.setText(String.valueOf(blockLeft));
} else if(str.equals("$SmoothLabel6.text")){
rightBlockLabel.setText(String.valueOf(blockRight));
} else if(str.equals("$SmoothEditorPane12.text")){
Utils.setText(bottomEditorPane, String.valueOf(blockBottom));
}
} finally {
activeBindings.remove(str);
}
}
}
/**
 * Returns null for any id that was never registered.
 */
public Object getObjectById(String str) {
return objectMap.get(str);
}
/**
 * The stored string is decoded again on every call; nothing is cached.
 */
public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
}
/**
 * This override widens the inherited protected method to public without changing what it does, so
 * code outside this class can fire the header, blockLeft, blockRight and blockBottom changes that
 * the bindings listen for.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
super.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * This assumes the pane is a root pane's content pane, whose parent is the root pane's layered
 * pane, whose parent is the JRootPane itself. If it is mounted anywhere else, the cast fails with
 * ClassCastException.
 */
public void onBackToMenu(ActionEvent event) {
((JRootPane)this.getParent().getParent()).setContentPane(new Welcome_DeluxePremier());
}
/**
 * Both purchase buttons take the same path and pass this pane to WrapperNav.
 */
public void onSecondaryPurchase(ActionEvent event) {
WrapperNav.getInstance().launchEStoreThread(this);
}
public void onPrimaryPurchase(ActionEvent event) {
WrapperNav.getInstance().launchEStoreThread(this);
}
/**
 * Clicks from the editor pane arrive here by name and go to the private hyperlinkUpdate, which
 * filters for activation.
 */
public void onHyperlink(HyperlinkEvent event) {
hyperlinkUpdate(event);
}

//end of event handlers
} //end of class WhatsIncluded_DeluxePremier
