/*
 * Builds a fixed-size welcome screen and handles its navigation. The constructor creates every
 * component and records each in an id map, then puts them in place, and five HTML text fields are
 * pushed into labels through property-change bindings. Footer buttons and a link in the small
 * print each swap the window's content pane for another screen, and one button starts a store
 * launch thread. When the footer is shown and the wrapper system reports an install, one more run
 * button is added, and only once.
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
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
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
 * A JAXX-style layered pane: a background image sits on layer 0 and a grid-laid content table on
 * layer 1, both 794 by 568.
 */
public class Welcome_DeluxeHomeBusiness extends JLayeredPane implements  JAXXObject {

  /**
   * Self-reference under the pane's id, used as the target of every event adapter and data binding
   * below; it is set at field initialisation, so the binding fields declared later can already use
   * it.
   */
  protected Welcome_DeluxeHomeBusiness mainLayeredPane = this ;


/**
 * Runs for any link in the small-print pane, because the only caller is onSmallTextHyperlink.
 * Hover events (ENTERED, EXITED) are ignored and only a click (ACTIVATED) navigates.
 */
private void hyperlinkUpdate(HyperlinkEvent e)
{
	// Requires this pane to be the content pane of a JRootPane, whose layered pane is the parent's
	// parent; otherwise the cast or a null parent fails here.
	if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
	{
		((JRootPane)this.getParent().getParent()).setContentPane(new PurchaseByPhone(this));
	}	
}

/**
 * Called on every ancestorAdded of the footer, so it runs each time the screen is shown again, not
 * just the first time.
 */
public void buttonFooterLoaded()
{
	// The flag stops a second run button from being added when the footer is shown again; without
	// the install check the button never appears.
	if (ws.isInstalled() && !isRunButtonAdded)
	{

		buttonFooter.add(new Btn_RunTurboTax());
		// Set only after a successful add, so if the constructor throws, a later show tries again.
		isRunButtonAdded = true;
	}

}

private JLabel $JLabel0;
private Table $Table1;
private VBox $VBox2;
private HBox $HBox3;
private VBox $VBox4;
private SmoothLabel $SmoothLabel5;
private SmoothLabel $SmoothLabel6;
private Table $Table7;
private JButton $JButton8;
private JLayeredPane $JLayeredPane9;
private JLabel $JLabel10;
private VBox $VBox11;
private SmoothLabel $SmoothLabel12;
private SmoothLabel $SmoothLabel13;
private SmoothEditorPane $SmoothEditorPane14;
private VBox $VBox15;
private Table $Table16;
private HBox $HBox17;
protected HBox buttonFooter;
private JButton $JButton18;
private JButton $JButton19;
private JButton $JButton20;
private VBox $VBox21;
  /**
   * Names of bindings currently being processed, used as a re-entry guard by processDataBinding.
   */
  protected List $activeBindings = new ArrayList();
  protected Map $bindingSources = new HashMap();
  Map $previousValues = new HashMap();
  /**
   * Stays false until $completeSetup, so the addChildrenTo... methods do nothing if called while
   * the fields may still be null.
   */
  private boolean allComponentsCreated;
  protected Map $objectMap = new HashMap();
  private static String $jaxxObjectDescriptor = "";

  /**
   * Pixel width written into each HTML div below and matched by the 372-pixel width of the
   * purchase-button table, so text and button line up.
   */
  int width ;
  String headerText;
    String normalText;
    String highlightBoxHeaderText;
    String highlightBoxNormalText;
    String smallText;
    WrapperSystem ws;
    /**
     * Starts false in $initialize; the only place that sets it true is buttonFooterLoaded.
     */
    boolean isRunButtonAdded;

  /**
   * Each listener is registered for one property (headerText, normalText and so on) by
   * applyDataBinding; it carries the binding name so a change to that property can be applied to
   * the matching component.
   */
  private PropertyChangeListener headerTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel5.text");
  private PropertyChangeListener normalTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel6.text");
  private PropertyChangeListener highlightBoxHeaderBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel12.text");
  private PropertyChangeListener highlightBoxNormalBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel13.text");
  private PropertyChangeListener smallTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane14.text");

  /**
   * The small-print pane shows HTML read-only and without a background, so only its text and link
   * draw over the layout.
   */
  protected void create$SmoothEditorPane14() {
    $SmoothEditorPane14 = new SmoothEditorPane();
    $SmoothEditorPane14.setName("$SmoothEditorPane14");
    $SmoothEditorPane14.setContentType("text/html");
    $SmoothEditorPane14.setEditable(false);
    $SmoothEditorPane14.setOpaque(false);
    // The adapter forwards hyperlink events to onSmallTextHyperlink on this pane, which leads to
    // the phone-purchase screen.
    $SmoothEditorPane14.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onSmallTextHyperlink"));
    $objectMap.put("$SmoothEditorPane14", $SmoothEditorPane14);
  }

  /**
   * The footer is created here, but its three standard buttons are added only later, in
   * addChildrenToButtonFooter.
   */
  protected void createButtonFooter() {
    buttonFooter = new HBox();
    buttonFooter.setName("buttonFooter");
    buttonFooter.setOpaque(false);
    buttonFooter.setSpacing(8);
    // Ancestor events fire when the footer joins a visible hierarchy, which is when the install
    // check in buttonFooterLoaded runs.
    buttonFooter.addAncestorListener((AncestorListener)Util.getEventListener(AncestorListener.class, "ancestorAdded", mainLayeredPane, "onAncestorAdded"));
    $objectMap.put("buttonFooter", buttonFooter);
  }

  /**
   * Integer layer constraints stack the table (1) above the background label (0); reversing them
   * would hide the content behind the image.
   */
  protected void addChildrenToMainLayeredPane() {
    if(allComponentsCreated) {
      mainLayeredPane.add($JLabel0, new Integer(0));
      mainLayeredPane.add($Table1, new Integer(1));
    }
  }

  /**
   * Fixed order gives the layout left to right: what's included, FAQs, reinstall; the optional run
   * button is appended after these.
   */
  protected void addChildrenToButtonFooter() {
    if(allComponentsCreated) {
      buttonFooter.add($JButton18);
      buttonFooter.add($JButton19);
      buttonFooter.add($JButton20);
    }
  }

  /**
   * Must run after $initialize has created every field and set the text fields, since it nests
   * components and immediately pushes the texts through the bindings.
   */
  private void $completeSetup() {
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    // Grid of two columns and five rows: row 0 is a 110-pixel spacer across both columns, and rows
    // 1 to 4 follow.
    $Table1.add($VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Column 0 of row 1 is a 322-pixel spacer that pushes the text column right, so of the 794
    // pixels about 472 remain for the next column.
    $Table1.add($HBox3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // weightx 1.0 gives this column any spare horizontal space, though fill NONE keeps the box at
    // its preferred size.
    $Table1.add($VBox4, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // One-pixel-high spacer with weighty 1.0; it takes the leftover height, which holds the footer
    // row near the bottom.
    $Table1.add($VBox15, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Footer row: a 730-pixel table whose first cell is a one-pixel spacer with weightx 1.0, so
    // buttonFooter is pushed to the right edge.
    $Table1.add($Table16, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table1.add($VBox21, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $VBox4.add($SmoothLabel5);
    $VBox4.add($SmoothLabel6);
    $VBox4.add($Table7);
    $VBox4.add($JLayeredPane9);
    $VBox4.add($SmoothEditorPane14);
    $Table7.add($JButton8, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // The highlight image (layer 1) and the text box (layer 3) share the same 371 by 145 bounds,
    // so the text draws on top of the image.
    $JLayeredPane9.add($JLabel10, new Integer(1));
    $JLayeredPane9.add($VBox11, new Integer(3));
    $VBox11.add($SmoothLabel12);
    $VBox11.add($SmoothLabel13);
    $Table16.add($HBox17, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table16.add(buttonFooter, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Only works now that allComponentsCreated is true; calling it earlier in $initialize would
    // have added nothing.
    addChildrenToButtonFooter();
    $JLabel0.setIcon(new ImageIcon(getClass().getResource("/images/bg_main_deluxe.jpg")));
    // Each applyDataBinding call registers the listener and then copies the current field value
    // into the component at once.
    applyDataBinding("$SmoothLabel5.text");
    applyDataBinding("$SmoothLabel6.text");
    Util.setComponentWidth($Table7, 372);
    $JButton8.setCursor(new Cursor(Cursor.HAND_CURSOR));
    $JButton8.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
    $JButton8.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));
    $JLabel10.setIcon(new ImageIcon(getClass().getResource("/images/highlight_box_twoline_three.gif")));
    applyDataBinding("$SmoothLabel12.text");
    applyDataBinding("$SmoothLabel13.text");
    applyDataBinding("$SmoothEditorPane14.text");
    $JButton18.setCursor(new Cursor(Cursor.HAND_CURSOR));
    $JButton18.setIcon(new ImageIcon(getClass().getResource("/images/btn_whats_included_off.gif")));
    $JButton18.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_whats_included_on.gif")));
    $JButton19.setCursor(new Cursor(Cursor.HAND_CURSOR));
    $JButton19.setIcon(new ImageIcon(getClass().getResource("/images/btn_faqs_off.gif")));
    $JButton19.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_faqs_on.gif")));
    $JButton20.setCursor(new Cursor(Cursor.HAND_CURSOR));
    $JButton20.setIcon(new ImageIcon(getClass().getResource("/images/btn_i_need_to_reinstall_off.gif")));
    $JButton20.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_i_need_to_reinstall_on.gif")));
    $JButton8.setBorder(new EmptyBorder(0, 0, 0, 0));
    $JButton18.setBorder(new EmptyBorder(0, 0, 0, 0));
    $JButton19.setBorder(new EmptyBorder(0, 0, 0, 0));
    $JButton20.setBorder(new EmptyBorder(0, 0, 0, 0));
  }

  /**
   * Unknown binding names register nothing, but processDataBinding still runs and does nothing.
   */
  public void applyDataBinding(String binding) {
    if(binding.equals("$SmoothLabel5.text")) {
      addPropertyChangeListener("headerText", headerTextBinding);
    } else if(binding.equals("$SmoothLabel6.text")) {
      addPropertyChangeListener("normalText", normalTextBinding);
    } else if(binding.equals("$SmoothLabel12.text")) {
      addPropertyChangeListener("highlightBoxHeaderText", highlightBoxHeaderBinding);
    } else if(binding.equals("$SmoothLabel13.text")) {
      addPropertyChangeListener("highlightBoxNormalText", highlightBoxNormalBinding);
    } else if(binding.equals("$SmoothEditorPane14.text")) {
      addPropertyChangeListener("smallText", smallTextBinding);
    }
    // Ensures the component shows the present value even if the property never fires later.
    processDataBinding(binding);
  }

  /**
   * Only detaches the listener; the component keeps whatever text was last set.
   */
  public void removeDataBinding(String binding) {
    if(binding.equals("$SmoothLabel5.text")) {
      removePropertyChangeListener("headerText", headerTextBinding);
    } else if(binding.equals("$SmoothLabel6.text")) {
      removePropertyChangeListener("normalText", normalTextBinding);
    } else if(binding.equals("$SmoothLabel12.text")) {
      removePropertyChangeListener("highlightBoxHeaderText", highlightBoxHeaderBinding);
    } else if(binding.equals("$SmoothLabel13.text")) {
      removePropertyChangeListener("highlightBoxNormalText", highlightBoxNormalBinding);
    } else if(binding.equals("$SmoothEditorPane14.text")) {
      removePropertyChangeListener("smallText", smallTextBinding);
    }
  }

  public void processDataBinding(String binding) {
    processDataBinding(binding, false);
  }

  /**
   * Without force, a binding already in progress is skipped; this stops a text change that fires
   * back into the same binding from recursing.
   */
  public void processDataBinding(String binding, boolean force) {
    if(force == false && $activeBindings.contains(binding)) {
      return;
    }
    $activeBindings.add(binding);
    try {
      if(binding.equals("$SmoothLabel5.text")) {
        // String.valueOf turns a null field into the literal text "null" rather than failing.
        $SmoothLabel5.setText(String.valueOf(headerText));
      } else if(binding.equals("$SmoothLabel6.text")) {
        $SmoothLabel6.setText(String.valueOf(normalText));
      } else if(binding.equals("$SmoothLabel12.text")) {
        $SmoothLabel12.setText(String.valueOf(highlightBoxHeaderText));
      } else if(binding.equals("$SmoothLabel13.text")) {
        $SmoothLabel13.setText(String.valueOf(highlightBoxNormalText));
      } else if(binding.equals("$SmoothEditorPane14.text")) {
        Utils.setText($SmoothEditorPane14, String.valueOf(smallText));
      }
    } finally {
      // Runs in finally, so a failing setText does not leave the binding blocked for later calls.
      $activeBindings.remove(binding);
    }
  }

  /**
   * Returns null for any id not registered during creation; ids are the component names, e.g.
   * "buttonFooter".
   */
  public Object getObjectById(String id) {
    return $objectMap.get(id);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  public Welcome_DeluxeHomeBusiness() {
    $initialize();
  }

  /**
   * Order matters: components first, then the widths and texts, then ws, and $completeSetup last,
   * because setup reads all of these.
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
    Util.setComponentHeight($VBox2, 110);
    $objectMap.put("$VBox2", $VBox2);
    $HBox3 = new HBox();
    $HBox3.setName("$HBox3");
    Util.setComponentWidth($HBox3, 322);
    $objectMap.put("$HBox3", $HBox3);
    $VBox4 = new VBox();
    $VBox4.setName("$VBox4");
    $VBox4.setMargin(new Insets(8, 0, 0, 0));
    $VBox4.setOpaque(false);
    $VBox4.setSpacing(15);
    $objectMap.put("$VBox4", $VBox4);
    $SmoothLabel5 = new SmoothLabel();
    $SmoothLabel5.setName("$SmoothLabel5");
    $objectMap.put("$SmoothLabel5", $SmoothLabel5);
    $SmoothLabel6 = new SmoothLabel();
    $SmoothLabel6.setName("$SmoothLabel6");
    $objectMap.put("$SmoothLabel6", $SmoothLabel6);
    $Table7 = new Table();
    $Table7.setName("$Table7");
    Util.setComponentHeight($Table7, 45);
    $Table7.setOpaque(false);
    $objectMap.put("$Table7", $Table7);
    $JButton8 = new JButton();
    $JButton8.setName("$JButton8");
    $JButton8.setBackground(new Color(255, 255, 255));
    $JButton8.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "launchEStore"));
    $objectMap.put("$JButton8", $JButton8);
    $JLayeredPane9 = new JLayeredPane();
    $JLayeredPane9.setName("$JLayeredPane9");
    Util.setComponentHeight($JLayeredPane9, 145);
    Util.setComponentWidth($JLayeredPane9, 371);
    $objectMap.put("$JLayeredPane9", $JLayeredPane9);
    $JLabel10 = new JLabel();
    $JLabel10.setName("$JLabel10");
    Util.setComponentHeight($JLabel10, 145);
    $JLabel10.setVisible(true);
    Util.setComponentWidth($JLabel10, 371);
    $objectMap.put("$JLabel10", $JLabel10);
    $VBox11 = new VBox();
    $VBox11.setName("$VBox11");
    Util.setComponentHeight($VBox11, 145);
    $VBox11.setMargin(new Insets(15, 0, 0, 0));
    $VBox11.setOpaque(false);
    $VBox11.setSpacing(10);
    Util.setComponentWidth($VBox11, 371);
    $objectMap.put("$VBox11", $VBox11);
    $SmoothLabel12 = new SmoothLabel();
    $SmoothLabel12.setName("$SmoothLabel12");
    $objectMap.put("$SmoothLabel12", $SmoothLabel12);
    $SmoothLabel13 = new SmoothLabel();
    $SmoothLabel13.setName("$SmoothLabel13");
    $objectMap.put("$SmoothLabel13", $SmoothLabel13);
    create$SmoothEditorPane14();
    $VBox15 = new VBox();
    $VBox15.setName("$VBox15");
    Util.setComponentHeight($VBox15, 1);
    $objectMap.put("$VBox15", $VBox15);
    $Table16 = new Table();
    $Table16.setName("$Table16");
    Util.setComponentHeight($Table16, 45);
    $Table16.setOpaque(false);
    Util.setComponentWidth($Table16, 730);
    $objectMap.put("$Table16", $Table16);
    $HBox17 = new HBox();
    $HBox17.setName("$HBox17");
    Util.setComponentWidth($HBox17, 1);
    $objectMap.put("$HBox17", $HBox17);
    // The footer is built through its own method so its ancestor listener is attached before it
    // goes into any hierarchy.
    createButtonFooter();
    $JButton18 = new JButton();
    $JButton18.setName("$JButton18");
    $JButton18.setBackground(new Color(239, 239, 237));
    $JButton18.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "showWhatsIncluded"));
    $objectMap.put("$JButton18", $JButton18);
    $JButton19 = new JButton();
    $JButton19.setName("$JButton19");
    $JButton19.setBackground(new Color(239, 239, 237));
    $JButton19.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "showFaqs"));
    $objectMap.put("$JButton19", $JButton19);
    $JButton20 = new JButton();
    $JButton20.setName("$JButton20");
    $JButton20.setBackground(new Color(239, 239, 237));
    $JButton20.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "showReinstall"));
    $objectMap.put("$JButton20", $JButton20);
    $VBox21 = new VBox();
    $VBox21.setName("$VBox21");
    Util.setComponentHeight($VBox21, 28);
    $objectMap.put("$VBox21", $VBox21);
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(this, 568);
    Util.setComponentWidth(this, 794);
    // Must be set before the strings below, which insert it as a literal width, e.g. width='372'.
    width = 372;
    headerText = "<html><div width='" + width + "' style='font-family: SansSerif; font-size: 14px; font-weight: bold;'>Here's your Tax Year 2006 Software!</div></html>";

    normalText = "<html><div width='" + width + "'  style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Purchase TurboTax Deluxe Deduction Maximizer the easiest way possible &#8212; right from this CD.</div></html>";
    highlightBoxHeaderText="<html><div width='" + width + "' style='text-align: center; font-family: SansSerif; font-size: 13px; font-weight: bold;'>$44.95 TurboTax Deluxe Deduction<br>Maximizer includes:</div></html>";

    highlightBoxNormalText="<html><div width='" + width + "' style='text-align: center; font-family: SansSerif; font-size: 12px; font-weight: normal;'>-TurboTax State Download<br>-TurboTax ItsDeductible<font style='font-size: 9px;'><sup>&#174;</sup></font> Software<br>-One Year Experian<font style='font-size: 9px;'><sup>&#174;</sup></font> Credit Monitoring &amp; Report</div></html>";
    smallText="<html><div width='" + width + "' style='font-family: SansSerif; font-size: 9px; color: #666666;'>Make sure you have Internet access, your credit card and your Priority Code (on the package that contained this CD). You may also <a href='' style='white-space: nowrap; color: #003399;'>purchase over the phone</a>.</div></html>";
    // Taken before setup; it is read only later, when the footer's ancestor event calls
    // buttonFooterLoaded.
    this.ws = WrapperSystem.getInstance();
    this.isRunButtonAdded = false;
    // Must be the last step: if it ran before the text fields were set, the bindings would push
    // null and the labels would show "null".
    $completeSetup();
  }

  /**
   * Widens the inherited protected method to public, so outside code can fire, for example,
   * "headerText" and make its binding update the label.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Like the other navigation handlers, this replaces the root pane's content and relies on the
   * same parent-of-parent layout; this pane is passed to the new screen.
   */
  public void showReinstall(ActionEvent evt) {
    ((JRootPane)this.getParent().getParent()).setContentPane(new INeedToReinstall(this));
  }

  /**
   * Adapter target named in createButtonFooter; it only forwards to buttonFooterLoaded.
   */
  public void onAncestorAdded(AncestorEvent evt) {
    buttonFooterLoaded();
  }

  public void showFaqs(ActionEvent evt) {
    ((JRootPane)this.getParent().getParent()).setContentPane(new FrequentlyAskedQuestions(this));
  }

  /**
   * The launch is handed to WrapperNav with this pane; nothing here changes the screen.
   */
  public void launchEStore(ActionEvent evt) {
    WrapperNav.getInstance().launchEStoreThread(this);
  }

  /**
   * Adapter target named in create$SmoothEditorPane14; it passes every hyperlink event on, and
   * hyperlinkUpdate does the filtering.
   */
  public void onSmallTextHyperlink(HyperlinkEvent evt) {
    hyperlinkUpdate(evt);
  }

  /**
   * Unlike the other screens, this one is built without a reference to this pane.
   */
  public void showWhatsIncluded(ActionEvent evt) {
    ((JRootPane)this.getParent().getParent()).setContentPane(new WhatsIncluded_DeluxeHomeBusiness());
  }
}
