/*
 * Builds a Swing screen, sized 794 by 568, that shows an HTML FAQ over a background image with a
 * back button and a purchase button below it. The constructor runs initialize, which creates each
 * component and records it in objectMap under its name. initialize then calls completeSetup, which
 * places the components in a GridBag-style table and binds the block1 HTML to the editor pane's
 * text. Listeners are looked up by method name on mainLayeredPane, so clicks reach onBackClicked
 * and onPurchaseClicked, and links reach hyperlinkUpdate.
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

public class FrequentlyAskedQuestions extends JLayeredPane implements JAXXObject {

  /**
   * Self-reference used as the target object when listeners are resolved by method name; it is
   * declared before faqDataSource, so it is already set when that field is initialized.
   */
  protected FrequentlyAskedQuestions mainLayeredPane = this;
 private JLabel backgroundLabel;
 private Table contentTable;
 private VBox headerBox;
  private SmoothEditorPane faqPane;
 private VBox spacerBox;
 private Table buttonTable;
 private HBox leftBox;
 private HBox buttonBox;
 private JButton backButton;
  private JButton purchaseButton;
 private VBox footerBox;
  /**
   * Bindings currently being pushed, checked by processDataBinding so an update that fires another
   * update for the same binding returns early.
   */
  protected List activeBindings = new ArrayList();
  protected Map bindingSources = new HashMap();
    Map previousValues = new HashMap();
  /**
   * Stays false until completeSetup runs, so addChildrenToMainLayeredPane adds nothing if it is
   * called earlier.
   */
  private boolean allComponentsCreated = false;
  /**
   * Maps each component name, such as "$JButton8", to its component, and is read by getObjectById.
   */
  protected Map objectMap = new HashMap();


  // JAXXObject variable
  private static String jaxxObjectDescriptor = "";

  /**
   * Pane that onBackClicked installs as the content pane; it stays null when the no-argument
   * constructor is used.
   */
  JLayeredPane welcome;

  /**
   * HTML shown in faqPane; it reaches the pane only through processDataBinding, not by direct
   * assignment to the pane.
   */
  String block1;
  /**
   * Listener for the "$SmoothEditorPane3.text" binding, attached to "block1" property changes by
   * applyDataBinding.
   */
  private PropertyChangeListener faqDataSource = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane3.text");

  /**
   * welcome is assigned after initialize, so it is still null during setup; it is only read when
   * the back button is clicked.
   */
  public FrequentlyAskedQuestions(JLayeredPane welcome) {
    initialize();
    this.welcome = welcome;
  }

  /**
   * Only ACTIVATED events, which are link clicks, start the FAQ launch; hover ENTERED and EXITED
   * events are ignored.
   */
  private void hyperlinkUpdate(HyperlinkEvent event) {
    if(event.getEventType() == HyperlinkEvent.EventType.ACTIVATED){
 WrapperNav.getInstance().launchFaq(this);
    }
  }


  public FrequentlyAskedQuestions() {
    initialize();
  }

  private void initialize() {
this.objectMap.put("mainLayeredPane", this);
    backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");
    
    // The background label covers the whole 794 by 568 pane and sits on the lowest layer.
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);
    
    
this.objectMap.put("$JLabel0", backgroundLabel);




    contentTable = new Table();
    contentTable.setName("$Table1");
    
    Util.setComponentHeight(contentTable, 568);
    
    // Transparent so that the background image on layer 0 shows through the content drawn on layer
    // 2.
    contentTable.setOpaque(false);
    Util.setComponentWidth(contentTable, 794);
    
    
this.objectMap.put("$Table1", contentTable);




    headerBox = new VBox();
    headerBox.setName("$VBox2");
    
    Util.setComponentHeight(headerBox, 130);
    
    
this.objectMap.put("$VBox2", headerBox);


    // Creates and registers faqPane; it is protected so a subclass can build the pane differently.
    createFaqPane();




    spacerBox = new VBox();
    spacerBox.setName("$VBox4");
    
    // One pixel high, but its row gets weighty 1.0 in completeSetup, so it takes up spare vertical
    // space and pushes the buttons toward the bottom.
    Util.setComponentHeight(spacerBox, 1);
    
    
this.objectMap.put("$VBox4", spacerBox);




    buttonTable = new Table();
    buttonTable.setName("$Table5");
    
    Util.setComponentHeight(buttonTable, 45);
    
    buttonTable.setOpaque(false);
    Util.setComponentWidth(buttonTable, 730);
    
    
this.objectMap.put("$Table5", buttonTable);




    leftBox = new HBox();
    leftBox.setName("$HBox6");
    
    // One pixel wide, but its column gets weightx 1.0, so it absorbs spare width and pushes
    // buttonBox to the right edge of buttonTable.
    Util.setComponentWidth(leftBox, 1);
    
    
this.objectMap.put("$HBox6", leftBox);




    buttonBox = new HBox();
    buttonBox.setName("$HBox7");
    
    buttonBox.setOpaque(false);
    buttonBox.setSpacing(8);
    
this.objectMap.put("$HBox7", buttonBox);




    backButton = new JButton();
    backButton.setName("$JButton8");
    
    backButton.setBackground(new Color(239, 239, 237));
    // The handler is found by the string "onBackClicked", so renaming that public method breaks
    // this button without a compile error.
    backButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onBackClicked") );
this.objectMap.put("$JButton8", backButton);


    createPurchaseButton();




    footerBox = new VBox();
    footerBox.setName("$VBox10");
    
    Util.setComponentHeight(footerBox, 28);
    
    
this.objectMap.put("$VBox10", footerBox);






    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    
    Util.setComponentWidth(mainLayeredPane, 794);
    
    

    // block1 is set before completeSetup because completeSetup applies the binding that copies its
    // current value into faqPane.
    block1 = "<html><div width='700'>" +
    "<div style='margin-bottom: 13px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>Frequently Asked Questions</div>" +

    "<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Q. I received the LedgerPro CD-ROM in the mail &#8212; but I didn't place an order. Why was it sent?</b><br>" +
    "<b>A.</b> To make it easier for our valued customers to purchase LedgerPro software, we've sent this CD directly to you. Don't worry. You'll only be charged for this product if you provide your credit card number and complete the purchase process.</div>" +

    "<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Q. What if I already ordered and paid for LedgerPro? Is this my product?</b><br>" +
    "<b>A.</b> If you placed your order before receiving this CD, do not install this CD. It is not the product you paid for. Your LedgerPro order is being processed and will arrive shortly. " +
    "Don't worry. You won't be charged for this CD and you don't need to return it. We invite you to give this CD to a friend or a family member. </div>" +

    "<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Q. Is this version of LedgerPro software different from the versions sold in stores or direct from Examplesoft?</b><br>" +
    "<b>A.</b> " + "The LedgerPro software on this CD is the same as the software purchased in stores or ordered directly from Examplesoft." + "</div>" +


    "<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Q. How do I start using the LedgerPro software on this CD?</b><br>" +
    "<b>A.</b> " + "To purchase the software, just click on&nbsp;\"Purchase &amp; Install Now\" and we'll walk you through the process of paying for your software via a secure Internet connection. " +
    "Make sure you have your Priority Code (located on the outside of this CD package near your address) and credit card handy.</b> </div>" +


    "<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>For additional FAQ's click <a href='' style='color: #003399;'>here</a></div>" +

    "</div></html>";

    completeSetup();
  }


  protected void createFaqPane() {
    faqPane = new SmoothEditorPane();
    faqPane.setName("$SmoothEditorPane3");
    
    faqPane.setContentType("text/html");
    faqPane.setEditable(false);
    faqPane.setOpaque(false);
    // Hyperlink events are routed by name to the public onHyperlinkUpdate, which delegates to the
    // private hyperlinkUpdate.
    faqPane.addHyperlinkListener((HyperlinkListener) Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlinkUpdate") );


this.objectMap.put("$SmoothEditorPane3", faqPane);
  }


  protected void createPurchaseButton() {
    purchaseButton = new JButton();
    purchaseButton.setName("$JButton9");
    
    Util.setComponentHeight(purchaseButton, 45);
    
    Util.setComponentWidth(purchaseButton, 234);
    
    purchaseButton.setBackground(new Color(239, 239, 237));
    purchaseButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onPurchaseClicked") );
this.objectMap.put("$JButton9", purchaseButton);


  }

  /**
   * The background goes on layer 0 and the content table on layer 2, so the table is painted above
   * the image.
   */
  protected void addChildrenToMainLayeredPane() {
    if (allComponentsCreated) {
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(contentTable, new Integer(2));
    }
  }



  private void completeSetup() {

    // The flag must be set before the call below, or no children would be added to the layered
    // pane.
    allComponentsCreated=true;
    addChildrenToMainLayeredPane();




    // Each of the five rows, from 0 to 4, spans both grid columns and is centered without
    // stretching.
    contentTable.add(headerBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));




    contentTable.add(faqPane, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));




    // weighty 1.0 makes this the only row that grows vertically.
    contentTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));




    contentTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));




    contentTable.add(footerBox, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));




    // Column 0 has weightx 1.0 and column 1 has 0.0, so the buttons stay at their preferred width
    // on the right.
    buttonTable.add(leftBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));




    buttonTable.add(buttonBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));




    buttonBox.add(backButton);
    buttonBox.add(purchaseButton);

    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));




    // Registers the block1 listener and immediately pushes the current HTML into faqPane.
    applyDataBinding("$SmoothEditorPane3.text");




    backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    
    backButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));



    backButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));



    purchaseButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    
    purchaseButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_purch_install_btm_off.gif")));



    purchaseButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purch_install_btm_on.gif")));



    // An empty border leaves only the icon visible, so the off and on images alone define how each
    // button looks.
    backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    
    purchaseButton.setBorder(new EmptyBorder(0, 0, 0, 0));
  }




  // binding for $SmoothEditorPane3.text
  public void applyDataBinding(String binding) {
    // "$SmoothEditorPane3.text" is the only binding id recognized here; other ids skip the
    // listener registration and are passed to processDataBinding, which makes no change for them.
    if (binding.equals("$SmoothEditorPane3.text")) {
      // Only a "block1" property change fired through firePropertyChange reaches the listener;
      // assigning the field directly does not refresh the pane.
      addPropertyChangeListener("block1", faqDataSource);

    }
    processDataBinding(binding);
  }

  public void removeDataBinding(String binding) {
    if (binding.equals("$SmoothEditorPane3.text")) {
      removePropertyChangeListener("block1", faqDataSource);
    }
  }

  public void processDataBinding(String binding) {
    processDataBinding(binding, false);
  }

  public void processDataBinding(String binding, boolean force) {
    // Without force, a binding already in progress is skipped. For example, if setting the text
    // fires a change that comes back here for the same id, the second call returns at once.
    if (!force && activeBindings.contains(binding)) {
      return;
    }

    activeBindings.add(binding);
    try {
      if (binding.equals("$SmoothEditorPane3.text")) {
        // String.valueOf turns a null block1 into the text "null" rather than failing.
        Utils.setText(faqPane, String.valueOf(block1));
      }
    } finally {
      // Runs in finally so the id is cleared even if setText throws; otherwise later updates for
      // this binding would be skipped for good.
      activeBindings.remove(binding);
    }
  }



  public Object getObjectById(String id) {
    return objectMap.get(id);
  }

  /**
   * Builds the descriptor on every call by decoding the stored string.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }




  /**
   * Made public so code outside the class, such as binding code, can fire property changes like
   * "block1" on this pane.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }





  /**
   * Public entry point that the reflective hyperlink listener calls by name.
   */
  public void onHyperlinkUpdate(HyperlinkEvent event) {
    hyperlinkUpdate(event);
  }

  public void onPurchaseClicked(ActionEvent event) {
    // Hands this screen to the WrapperNav singleton to start the purchase flow.
    WrapperNav.getInstance().launchEStoreThread(this);
  }

  /**
   * Assumes this pane is the content pane. Its parent is then the root pane's layered pane, whose
   * parent is the JRootPane; any other nesting makes the cast fail.
   */
  public void onBackClicked(ActionEvent event) {
    ((JRootPane) getParent().getParent()).setContentPane(welcome);
  }




}
