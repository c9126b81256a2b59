/*
 * Builds a fixed-size 794 by 568 Swing welcome screen as a layered pane: a background image under
 * a grid table holding a title area, a text column with labels, a purchase button, a highlighted
 * box and a small HTML note, and a footer row of navigation buttons. The constructor creates the
 * binding listeners, initialize creates the components and the HTML strings, and completeSetup
 * assembles the tree and copies each string into its component through applyDataBinding. Button
 * and hyperlink events are routed by method name to the public handlers at the end, several of
 * which swap the enclosing root pane's content pane for another screen.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.Utils;
import jaxx.runtime.swing.VBox;

import mycd.system.WrapperSystem;

public class Welcome_PremierHomeBusiness extends JLayeredPane  implements JAXXObject 
{


  /**
   * Alias of this, used as the target object for every listener built in this class and as the
   * receiver of the layer adds.
   */
  protected Welcome_PremierHomeBusiness mainLayeredPane;

  private JLabel backgroundLabel;
  private Table mainTable;
  private VBox titleBox;
  private HBox leftBox;
  private VBox textBox;
  private SmoothLabel headerLabel;
  private SmoothLabel normalLabel;
  private Table purchaseTable;
  private JButton purchaseButton;
  private JLayeredPane highlightPane;
  private JLabel highlightBackground;
  private VBox highlightBox;
  private SmoothLabel highlightHeaderLabel;
  private SmoothLabel highlightNormalLabel;
  private SmoothEditorPane smallTextPane;
  private VBox spacerBox;
  private Table footerTable;
  private HBox footerSpacer;
  protected HBox buttonFooter;
  private JButton whatsIncludedButton;
  private JButton faqsButton;
  private JButton reinstallButton;
  private VBox bottomBox;
  /**
   * Binding ids currently being applied; processDataBinding adds an id before setting text and
   * removes it in finally, so a re-entrant request for the same id while it is being applied is
   * skipped.
   */
  protected java.util.List activeBindings;
  protected java.util.Map bindingSources;
  java.util.Map previousValues;
  /**
   * Stays false until completeSetup runs, so the addChildrenTo methods do nothing if called before
   * every component exists.
   */
  private boolean allComponentsCreated;
  /**
   * Maps each component's setName string, plus "mainLayeredPane", to the component; getObjectById
   * reads from it and returns null for an unknown id.
   */
  protected Map objectMap;
  /**
   * Read only by $getJAXXObjectDescriptor, which passes it to Util for decoding on each call.
   */
  private static String jaxxObjectDescriptor = "";
  /**
   * Pixel width written into every HTML div in initialize; it must be assigned before those
   * strings are built, or they would embed 0.
   */
  int width;
  String headerText;
  String normalText;
  String highlightBoxHeaderText;
  String highlightBoxNormalText;
  String smallText;
  WrapperSystem ws;
  /**
   * Guards buttonFooterLoaded so the run button is appended at most once even though the ancestor
   * event can fire repeatedly.
   */
  boolean isRunButtonAdded;

  /**
   * Only ACTIVATED events, a click, switch screens; ENTERED and EXITED hover events fall through.
   * The cast assumes this pane is a root pane's content pane, whose parent is the root pane's
   * layered pane and whose grandparent is the JRootPane; anywhere else it throws
   * ClassCastException. Any activated link in the small text pane opens the phone purchase screen,
   * which is given this screen.
   */
  private void hyperlinkUpdate(javax.swing.event.HyperlinkEvent evt) {
		if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
		{
			((JRootPane) (this.getParent().getParent())).setContentPane(new PurchaseByPhone(this));
		}
	}
	
	/**
	 * Runs on each ancestor event of the footer. The run button is added only when the wrapper
	 * system reports an install and none has been added yet; if not installed, the flag stays
	 * false, so a later event can still add it.
	 */
	public void buttonFooterLoaded()
	{
		if (ws.isInstalled() && !this.isRunButtonAdded)
  	{
  		this.buttonFooter.add(new Btn_RunTurboTax());
  		this.isRunButtonAdded = true;
  	}
	}//end buttonFooterLoaded()

  /**
   * One listener per bound property; applyDataBinding and removeDataBinding register or remove
   * each under its matching property name.
   */
  private PropertyChangeListener headerTextBinding;
  private PropertyChangeListener normalTextBinding;
  private PropertyChangeListener highlightHeaderBinding;
  private PropertyChangeListener highlightNormalBinding;
  private PropertyChangeListener smallTextBinding;

  /**
   * The listeners and collections are created before initialize because completeSetup, reached
   * from initialize, registers those listeners and uses activeBindings.
   */
  public Welcome_PremierHomeBusiness() {
    mainLayeredPane = this;
    activeBindings = new ArrayList();
    bindingSources = new HashMap();
    // The id passed to each listener is the same string that applyDataBinding and
    // processDataBinding test, so the two must stay in step.
    headerTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel5.text");
    normalTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel6.text");
    highlightHeaderBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel12.text");
    highlightNormalBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel13.text");
    smallTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane14.text");
    previousValues = new HashMap();
    this.allComponentsCreated = false;
    initialize();
  }

  /**
   * Gives every component the same id string as its objectMap key and binding id prefix, sets
   * fixed sizes and the HTML texts, then calls completeSetup to wire them together. Vertically the
   * main table holds the 110 title row, the 45 footer and the 28 bottom strip, with the 1-pixel
   * spacer row taking the leftover height.
   */
  private void initialize() {
    objectMap = new HashMap();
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
    titleBox = new VBox();
    titleBox.setName("$VBox2");
    Util.setComponentHeight(titleBox, 110);
    objectMap.put("$VBox2", titleBox);
    leftBox = new HBox();
    leftBox.setName("$HBox3");
    Util.setComponentWidth(leftBox, 322);
    objectMap.put("$HBox3", leftBox);
    textBox = new VBox();
    textBox.setName("$VBox4");
    textBox.setMargin(new Insets(8, 0, 0, 0));
    textBox.setOpaque(false);
    textBox.setSpacing(15);
    objectMap.put("$VBox4", textBox);
    headerLabel = new SmoothLabel();
    headerLabel.setName("$SmoothLabel5");
    objectMap.put("$SmoothLabel5", headerLabel);
    normalLabel = new SmoothLabel();
    normalLabel.setName("$SmoothLabel6");
    objectMap.put("$SmoothLabel6", normalLabel);
    purchaseTable = new Table();
    purchaseTable.setName("$Table7");
    Util.setComponentHeight(purchaseTable, 45);
    purchaseTable.setOpaque(false);
    objectMap.put("$Table7", purchaseTable);
    purchaseButton = new JButton();
    purchaseButton.setName("$JButton8");
    purchaseButton.setBackground(new Color(255, 255, 255));
    // Util.getEventListener builds an ActionListener that calls the method named by the string on
    // mainLayeredPane, so renaming launchEStore without changing this string breaks the button
    // without any compile error.
    purchaseButton.addActionListener((
        (java.awt.event.ActionListener)
        Util.getEventListener(
            java.awt.event.ActionListener.class,
        "actionPerformed",
        mainLayeredPane,
        "launchEStore"
    ))
    );
    objectMap.put("$JButton8", purchaseButton);
    highlightPane = new JLayeredPane();
    highlightPane.setName("$JLayeredPane9");
    Util.setComponentHeight(highlightPane, 145);
    Util.setComponentWidth(highlightPane, 371);
    objectMap.put("$JLayeredPane9", highlightPane);
    highlightBackground = new JLabel();
    highlightBackground.setName("$JLabel10");
    Util.setComponentHeight(highlightBackground, 145);
    highlightBackground.setVisible(true);
    Util.setComponentWidth(highlightBackground, 371);
    objectMap.put("$JLabel10", highlightBackground);
    highlightBox = new VBox();
    highlightBox.setName("$VBox11");
    Util.setComponentHeight(highlightBox, 145);
    highlightBox.setMargin(new Insets(15, 0, 0, 0));
    highlightBox.setOpaque(false);
    highlightBox.setSpacing(10);
    Util.setComponentWidth(highlightBox, 371);
    objectMap.put("$VBox11", highlightBox);
    highlightHeaderLabel = new SmoothLabel();
    highlightHeaderLabel.setName("$SmoothLabel12");
    objectMap.put("$SmoothLabel12", highlightHeaderLabel);
    highlightNormalLabel = new SmoothLabel();
    highlightNormalLabel.setName("$SmoothLabel13");
    objectMap.put("$SmoothLabel13", highlightNormalLabel);
    // Built in its own method, which also registers the pane's hyperlink listener and objectMap
    // entry.
    this.createSmallTextPane();
    spacerBox = new VBox();
    spacerBox.setName("$VBox15");
    Util.setComponentHeight(spacerBox, 1);
    objectMap.put("$VBox15", spacerBox);
    footerTable = new Table();
    footerTable.setName("$Table16");
    Util.setComponentHeight(footerTable, 45);
    footerTable.setOpaque(false);
    Util.setComponentWidth(footerTable, 730);
    objectMap.put("$Table16", footerTable);
    footerSpacer = new HBox();
    footerSpacer.setName("$HBox17");
    Util.setComponentWidth(footerSpacer, 1);
    objectMap.put("$HBox17", footerSpacer);
    // buttonFooter is created before its three buttons; they are added to it later by
    // addChildrenToButtonFooter.
    this.createButtonFooter();
    whatsIncludedButton = new JButton();
    whatsIncludedButton.setName("$JButton18");
    whatsIncludedButton.setBackground(new Color(239, 239, 237));
    whatsIncludedButton.addActionListener((
        (java.awt.event.ActionListener)
        Util.getEventListener(
            java.awt.event.ActionListener.class,
        "actionPerformed",
        mainLayeredPane,
        "showWhatsIncluded"
    ))
    );
    objectMap.put("$JButton18", whatsIncludedButton);
    faqsButton = new JButton();
    faqsButton.setName("$JButton19");
    faqsButton.setBackground(new Color(239, 239, 237));
    faqsButton.addActionListener((
        (java.awt.event.ActionListener)
        Util.getEventListener(
            java.awt.event.ActionListener.class,
        "actionPerformed",
        mainLayeredPane,
        "showFaqs"
    ))
    );
    objectMap.put("$JButton19", faqsButton);
    reinstallButton = new JButton();
    reinstallButton.setName("$JButton20");
    reinstallButton.setBackground(new Color(239, 239, 237));
    reinstallButton.addActionListener((
        (java.awt.event.ActionListener)
        Util.getEventListener(
            java.awt.event.ActionListener.class,
        "actionPerformed",
        mainLayeredPane,
        "showReinstall"
    ))
    );
    objectMap.put("$JButton20", reinstallButton);
    bottomBox = new VBox();
    bottomBox.setName("$VBox21");
    Util.setComponentHeight(bottomBox, 28);
    objectMap.put("$VBox21", bottomBox);
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);
    // 372 matches the width given to purchaseTable in completeSetup, so the text blocks and the
    // purchase row line up.
    this.width = 372;
    this.headerText = "<html><div width='" +width+"' style='font-family: SansSerif; font-size: 14px; font-weight: bold;'>Here's your Tax Year 2006 Software!</div></html>";
    this.normalText = "<html><div width='" +width+ "'  style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Purchase TurboTax Premier Investments the easiest way possible &#8212; right from this CD.</div></html>";
    this.highlightBoxHeaderText = "<html><div width='" +width+ "' style='text-align: center; font-family: SansSerif; font-size: 13px; font-weight: bold;'>$74.95 TurboTax Premier Investments<br>includes:</div></html>";
    this.highlightBoxNormalText = "<html><div width='" +width+ "' style='text-align: center; font-family: SansSerif; font-size: 12px; font-weight: normal;'>-TurboTax State Download<br>-TurboTax ItsDeductible<font style='font-size: 9px;'><sup>&#174;</sup></font> Software<br>-One Year Experian<font style='font-size: 9px;'><sup>&#174;</sup></font> Credit Monitoring &amp; Reporting</div></html>";
    // The link inside this text is the only source of the hyperlink events handled by onHyperlink.
    this.smallText = "<html><div width='" +width+"' style='font-family: SansSerif; font-size: 9px; color: #666666;'>Make sure you have Internet access, your credit card and your Priority Code (on the package that contained this CD). You may also <a href='' style='white-space: nowrap; color: #003399;'>purchase over the phone</a>.</div></html>";
    // Shared instance queried later by buttonFooterLoaded to decide whether the run button belongs
    // in the footer.
    this.ws = WrapperSystem.getInstance();
    this.isRunButtonAdded = false;
    completeSetup();
  }

  protected void createSmallTextPane() {
    smallTextPane = new SmoothEditorPane();
    smallTextPane.setName("$SmoothEditorPane14");
    // HTML content type and setEditable(false) are both needed: a JEditorPane renders the markup
    // only with this type and fires hyperlink events only while not editable.
    smallTextPane.setContentType("text/html");
    smallTextPane.setEditable(false);
    smallTextPane.setOpaque(false);
    smallTextPane.addHyperlinkListener((
        (javax.swing.event.HyperlinkListener)
        Util.getEventListener(
            javax.swing.event.HyperlinkListener.class,
        "hyperlinkUpdate",
        mainLayeredPane,
        "onHyperlink"
    ))
    );
    objectMap.put("$SmoothEditorPane14", smallTextPane);
  }

  protected void createButtonFooter() {
    buttonFooter = new HBox();
    buttonFooter.setName("buttonFooter");
    buttonFooter.setOpaque(false);
    buttonFooter.setSpacing(8);
    // ancestorAdded fires when the footer or one of its ancestors becomes visible or joins a shown
    // hierarchy, so the run-button check waits until the screen is displayed.
    buttonFooter.addAncestorListener((
        (javax.swing.event.AncestorListener)
        Util.getEventListener(
            javax.swing.event.AncestorListener.class,
        "ancestorAdded",
        mainLayeredPane,
        "onAncestorAdded"
    ))
    );
    objectMap.put("buttonFooter", buttonFooter);
  }

  protected void addChildrenToMainLayeredPane() {
    if (allComponentsCreated) {
      // Background on layer 0 and the transparent table on layer 2, so the table's contents paint
      // over the image.
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(mainTable, new Integer(2));
    }
  }

  protected void addChildrenToButtonFooter() {
    if (allComponentsCreated) {
      buttonFooter.add(whatsIncludedButton);
      buttonFooter.add(faqsButton);
      buttonFooter.add(reinstallButton);
    }
  }

  /**
   * Sets the flag first so the two addChildrenTo calls really add. The grid runs: row 0 title
   * spanning both columns, row 1 the 322-wide left box beside the text column, row 2 spacer, row 3
   * footer, row 4 bottom strip.
   */
  private void completeSetup() {
    allComponentsCreated = true;
    this.addChildrenToMainLayeredPane();
    mainTable.add(titleBox, new GridBagConstraints(0, 0, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(leftBox, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // weightx 1 gives the text column any horizontal space beyond its preferred width.
    mainTable.add(textBox, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // weighty 1 makes the spacer absorb spare vertical space, pushing the footer and bottom strip
    // to the bottom of the 568-pixel table.
    mainTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(footerTable, new GridBagConstraints(0, 3, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(bottomBox, new GridBagConstraints(0, 4, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    textBox.add(headerLabel);
    textBox.add(normalLabel);
    textBox.add(purchaseTable);
    textBox.add(highlightPane);
    textBox.add(smallTextPane);
    purchaseTable.add(purchaseButton, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Image on layer 1 and text box on layer 3 so the labels draw over the highlight graphic; both
    // are 371 by 145, so they overlap exactly.
    highlightPane.add(highlightBackground, new Integer(1));
    highlightPane.add(highlightBox, new Integer(3));
    highlightBox.add(highlightHeaderLabel);
    highlightBox.add(highlightNormalLabel);
    // The spacer takes all horizontal weight, pushing buttonFooter to the right edge of the
    // 730-wide footer table.
    footerTable.add(footerSpacer, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    footerTable.add(buttonFooter, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.addChildrenToButtonFooter();
    // getResource returns null when an image is missing from the classpath, and the ImageIcon
    // constructor then throws a NullPointerException, aborting construction of the whole screen.
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_main_premier.jpg")));
    // Each applyDataBinding call both registers the listener and at once copies the current string
    // into the component, so the labels show their text as soon as construction ends.
    this.applyDataBinding("$SmoothLabel5.text");
    this.applyDataBinding("$SmoothLabel6.text");
    Util.setComponentWidth(purchaseTable, 372);
    purchaseButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    purchaseButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
    purchaseButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));
    highlightBackground.setIcon(new ImageIcon(getClass().getResource("/images/highlight_box_twoline_three.gif")));
    this.applyDataBinding("$SmoothLabel12.text");
    this.applyDataBinding("$SmoothLabel13.text");
    this.applyDataBinding("$SmoothEditorPane14.text");
    whatsIncludedButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    whatsIncludedButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_whats_included_off.gif")));
    whatsIncludedButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_whats_included_on.gif")));
    faqsButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    faqsButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_faqs_off.gif")));
    faqsButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_faqs_on.gif")));
    reinstallButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    reinstallButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_i_need_to_reinstall_off.gif")));
    reinstallButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_i_need_to_reinstall_on.gif")));
    purchaseButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    whatsIncludedButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    faqsButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    reinstallButton.setBorder(new EmptyBorder(0, 0, 0, 0));
  }

  /**
   * An unrecognised id registers nothing, yet it still reaches processDataBinding, which then sets
   * no text.
   */
  public void applyDataBinding(String binding) {
    if (binding.equals("$SmoothLabel5.text")) {
      this.addPropertyChangeListener("headerText", headerTextBinding);
    }
    else 
    if (binding.equals("$SmoothLabel6.text")) {
      this.addPropertyChangeListener("normalText", normalTextBinding);
    }
    else 
    if (binding.equals("$SmoothLabel12.text")) {
      this.addPropertyChangeListener("highlightBoxHeaderText", highlightHeaderBinding);
    }
    else 
    if (binding.equals("$SmoothLabel13.text")) {
      this.addPropertyChangeListener("highlightBoxNormalText", highlightNormalBinding);
    }
    else 
    if (binding.equals("$SmoothEditorPane14.text")) {
      this.addPropertyChangeListener("smallText", smallTextBinding);
    }
    this.processDataBinding(binding);
  }

  /**
   * Only unregisters; the component keeps its last text, and an unknown id does nothing.
   */
  public void removeDataBinding(String binding) {
    if (binding.equals("$SmoothLabel5.text")) {
      this.removePropertyChangeListener("headerText", headerTextBinding);
    }
    else 
    if (binding.equals("$SmoothLabel6.text")) {
      this.removePropertyChangeListener("normalText", normalTextBinding);
    }
    else 
    if (binding.equals("$SmoothLabel12.text")) {
      this.removePropertyChangeListener("highlightBoxHeaderText", highlightHeaderBinding);
    }
    else 
    if (binding.equals("$SmoothLabel13.text")) {
      this.removePropertyChangeListener("highlightBoxNormalText", highlightNormalBinding);
    }
    else 
    if (binding.equals("$SmoothEditorPane14.text")) {
      this.removePropertyChangeListener("smallText", smallTextBinding);
    }
  }

  public void processDataBinding(String binding) {
    this.processDataBinding(binding, false);
  }

  /**
   * Without force, an id already in activeBindings is skipped. With force, the id is added a
   * second time and the finally removes only one copy, leaving the earlier entry for the outer
   * call to remove. String.valueOf turns a null field into the text "null", so a null headerText
   * would show literally as null.
   */
  public void processDataBinding(String binding, boolean force) {
    if (force || !activeBindings.contains(binding)) {
      activeBindings.add(binding);
      try {
        if (binding.equals("$SmoothLabel5.text")) {
          headerLabel.setText(String.valueOf(headerText));
        }
        else 
        if (binding.equals("$SmoothLabel6.text")) {
          normalLabel.setText(String.valueOf(normalText));
        }
        else 
        if (binding.equals("$SmoothLabel12.text")) {
          highlightHeaderLabel.setText(String.valueOf(highlightBoxHeaderText));
        }
        else 
        if (binding.equals("$SmoothLabel13.text")) {
          highlightNormalLabel.setText(String.valueOf(highlightBoxNormalText));
        }
        else 
        if (binding.equals("$SmoothEditorPane14.text")) {
          Utils.setText(smallTextPane, String.valueOf(smallText));
        }
      }
      finally {
        activeBindings.remove(binding);
      }
    }
  }

  /**
   * Looks up by setName id; for example "$JButton8" returns purchaseButton.
   */
  public Object getObjectById(String id) {
    return objectMap.get(id);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }


  /**
   * Overridden to make the protected Component method public, so code outside this class can fire
   * the property names the binding listeners are registered under.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Opens the reinstall screen, passing this screen; it relies on the same root pane cast as
   * hyperlinkUpdate.
   */
  public void showReinstall(java.awt.event.ActionEvent evt) {
  	((JRootPane) (this.getParent().getParent())).setContentPane(new INeedToReinstall(this));
  }


  /**
   * Public because the listener from createButtonFooter reaches it by name; the event details are
   * ignored.
   */
  public void onAncestorAdded(javax.swing.event.AncestorEvent evt) {
      buttonFooterLoaded();
  }


  public void showFaqs(java.awt.event.ActionEvent evt) {
  	((JRootPane) (this.getParent().getParent())).setContentPane(new FrequentlyAskedQuestions(this));
  }


  /**
   * Unlike the other button handlers, this does not replace the content pane; it hands this screen
   * to the WrapperNav singleton's launchEStoreThread.
   */
  public void launchEStore(java.awt.event.ActionEvent evt) {
  	WrapperNav.getInstance().launchEStoreThread(this);
  }


  /**
   * Public bridge reached by name from the listener in createSmallTextPane, forwarding to the
   * private hyperlinkUpdate.
   */
  public void onHyperlink(javax.swing.event.HyperlinkEvent evt) {
  	hyperlinkUpdate(evt);
  }


  /**
   * Unlike the other screens opened here, the included-items screen is built without a reference
   * to this one.
   */
  public void showWhatsIncluded(java.awt.event.ActionEvent evt) {
  	((JRootPane) (this.getParent().getParent())).setContentPane(new WhatsIncluded_PremierHomeBusiness());
  }


}
