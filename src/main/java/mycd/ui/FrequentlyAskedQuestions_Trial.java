/*
 * Builds a fixed 794 by 568 screen that shows an HTML question-and-answer page over a background
 * image, with a back button and a start button. Each constructor runs initialize, which creates
 * every component, records each one in $objectMap under the name it is given, stores the HTML in
 * faqText and then calls completeSetup. completeSetup lays the components out in grid rows, loads
 * the icons and pushes faqText into the editor pane through applyDataBinding. Button clicks and
 * link clicks reach the public on… methods by handler name. Those methods hand off to WrapperNav
 * or put the welcome pane back as the root pane's content pane.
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
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.Utils;

/**
 * A layered pane that is also its own root component: mainLayeredPane is simply this, and
 * getObjectById serves the components registered during initialize.
 */
public class FrequentlyAskedQuestions_Trial extends JLayeredPane implements JAXXObject
{

  protected   FrequentlyAskedQuestions_Trial mainLayeredPane = this;

  private   JLabel backgroundLabel;
  private   jaxx.runtime.swing.Table mainTable;
  private   jaxx.runtime.swing.VBox titleBox;
  private   SmoothEditorPane faqPane;
  private   jaxx.runtime.swing.VBox spacerBox;
  private   jaxx.runtime.swing.Table buttonTable;
  private   jaxx.runtime.swing.HBox spacerHBox;
  private   jaxx.runtime.swing.HBox buttonBox;
  private   JButton backButton;
  private   JButton startButton;
  private   jaxx.runtime.swing.VBox bottomBox;



  /**
   * Names of bindings being processed right now; processDataBinding uses it to stop a binding from
   * re-entering itself.
   */
  protected   List $activeBindings = new ArrayList();
  protected   Map $bindingSources = new HashMap();
  Map $previousValues = new HashMap();
  private   boolean allComponentsCreated;

  /**
   * Keyed by the same string passed to each component's setName, so getObjectById("$JButton8")
   * returns backButton.
   */
  protected   Map $objectMap = new HashMap();
  private static String $jaxxObjectDescriptor = "";

  JLayeredPane welcome;
  /**
   * Field initializers run in textual order, so mainLayeredPane is already this when the listener
   * is built. The listener is attached to the property block1 by applyDataBinding.
   */
  private   PropertyChangeListener faqTextListener = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane3.text");
  String faqText;

  /**
   * Only ACTIVATED events, which are clicks, open the external FAQ. ENTERED and EXITED hover
   * events are ignored, and the link's URL is never read.
   */
  private void hyperlinkUpdate(HyperlinkEvent event) {
          if(event.getEventType()==HyperlinkEvent.EventType.ACTIVATED) {
            WrapperNav.getInstance().launchFaq(this);
          }
        }

  public FrequentlyAskedQuestions_Trial() {
    initialize();
  }

  /**
   * welcome is assigned only after initialize returns. It is read later by onBackToMenu, so the
   * no-argument constructor leaves that handler nothing to return to.
   */
  public FrequentlyAskedQuestions_Trial(javax.swing.JLayeredPane welcome) {
    initialize();
    this.welcome=welcome; 
  }

  /**
   * The main entry point for jaxx initialization that initializes this object.
   * This method constructs all needed components, and attaches all listeners to
   * the appropriate objects.
   */
  private void initialize()
  {

    $objectMap.put("mainLayeredPane", mainLayeredPane);

    backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");

    // The background label, mainTable and the pane itself all share the 794 by 568 size, so the
    // table covers the image exactly.
    Util.setComponentHeight(backgroundLabel, 568);

    Util.setComponentWidth(backgroundLabel, 794);
    $objectMap.put("$JLabel0", backgroundLabel);
    mainTable = new jaxx.runtime.swing.Table();
    mainTable.setName("$Table1");

    Util.setComponentHeight(mainTable, 568);
    mainTable.setOpaque(false);

    Util.setComponentWidth(mainTable, 794);
    $objectMap.put("$Table1", mainTable);
    titleBox = new jaxx.runtime.swing.VBox();
    titleBox.setName("$VBox2");

    Util.setComponentHeight(titleBox, 130);
    $objectMap.put("$VBox2", titleBox);

    createFaqPane();

    spacerBox = new jaxx.runtime.swing.VBox();
    spacerBox.setName("$VBox4");

    Util.setComponentHeight(spacerBox, 1);
    $objectMap.put("$VBox4", spacerBox);
    buttonTable = new jaxx.runtime.swing.Table();
    buttonTable.setName("$Table5");

    Util.setComponentHeight(buttonTable, 45);
    buttonTable.setOpaque(false);

    Util.setComponentWidth(buttonTable, 730);
    $objectMap.put("$Table5", buttonTable);
    spacerHBox = new jaxx.runtime.swing.HBox();
    spacerHBox.setName("$HBox6");

    Util.setComponentWidth(spacerHBox, 1);
    $objectMap.put("$HBox6", spacerHBox);
    buttonBox = new jaxx.runtime.swing.HBox();
    buttonBox.setName("$HBox7");
    buttonBox.setOpaque(false);
    buttonBox.setSpacing(8);
    $objectMap.put("$HBox7", buttonBox);
    backButton = new JButton();
    backButton.setName("$JButton8");
    backButton.setBackground(new Color(239, 239, 237, 255));
    // The listener names its handler as the string "onBackToMenu", so renaming that public method
    // silently disconnects the button.
    backButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onBackToMenu"));
    $objectMap.put("$JButton8", backButton);

    createStartButton();

    bottomBox = new jaxx.runtime.swing.VBox();
    bottomBox.setName("$VBox10");

    Util.setComponentHeight(bottomBox, 28);
    $objectMap.put("$VBox10", bottomBox);
    mainLayeredPane.setName("mainLayeredPane");

    Util.setComponentHeight(mainLayeredPane, 568);

    Util.setComponentWidth(mainLayeredPane, 794);
    // The text must be assigned before completeSetup runs, because applyDataBinding copies it with
    // String.valueOf. A null faqText would display the word "null". The link in the last paragraph
    // has an empty href; clicking it still reaches hyperlinkUpdate.
    faqText = "<html><div width='700'><div style='margin-bottom: 13px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>Frequently Asked Questions</div>"+
"<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Q. I received a TurboTax CD-ROM in the mail &#8212; but I didn't place an order. Why was it sent?</b><br>"+
"<b>A.</b> To make it easier for our valued customers to purchase TurboTax software, we've sent this CD directly to you. Don't worry. You'll only be charged for this product if you provide your credit card number and complete the purchase process.</div>"+
"<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Q. What if I already ordered and paid for TurboTax? Is this my product?</b><br>"+
"<b>A.</b> If you already placed your order before receiving this CD, do not install this CD, as it isn't the product you've paid for. Your TurboTax order is being processed and will arrive shortly. Don't worry. You won't be charged for this CD and you don't need to return it. We invite you to give this CD to a friend or a family member. </div>"+
"<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Q. Is this version of TurboTax software different from the versions sold in stores or direct from Examplesoft?</b><br>"+
"<b>A.</b> The TurboTax software on this CD is the same as the software purchased in stores and ordered directly from Examplesoft.</div>"+
"<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Q. How do I start using my TurboTax software?</b><br>"+
"<b>A.</b> To purchase the software, just click on&nbsp;\"Get Started Now!\" and we'll walk you through the process of paying for your software via a secure Internet connection. Make sure you have your Priority Code (located on the outside of this CD package near your address) and credit card handy.</b> </div>"+
"<div style='margin-bottom: 9px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>For additional FAQ's click <a href='' style='color: #003399;'>here</a></div>"+
"</div></html>";
    completeSetup();
  }

  protected void createFaqPane() {
    faqPane = new SmoothEditorPane();
    faqPane.setName("$SmoothEditorPane3");
    faqPane.setContentType("text/html");
    faqPane.setEditable(false);
    faqPane.setOpaque(false);
    // Link events go through onHyperlinkUpdate, which is public and forwards them to the private
    // hyperlinkUpdate.
    faqPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlinkUpdate"));
    $objectMap.put("$SmoothEditorPane3", faqPane);
  }

  protected void createStartButton() {
    startButton = new JButton();
    startButton.setName("$JButton9");

    // 45 pixels high, the same as buttonTable, so the button row has no vertical slack.
    Util.setComponentHeight(startButton, 45);

    Util.setComponentWidth(startButton, 234);
    startButton.setBackground(new Color(239, 239, 237, 255));
    startButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onInstallTrial"));
    $objectMap.put("$JButton9", startButton);
  }


  protected void addChildrenToMainLayeredPane() {
    // The flag keeps children from being added before every component exists. Layer 0 holds the
    // background, and layer 2 puts the table in front of it.
    if (allComponentsCreated)
    {
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(mainTable, new Integer(2));
    }
  }

  private void completeSetup() {
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    // Rows 0 to 4 stack title, FAQ, spacer, buttons and bottom margin, each spanning two columns.
    // Only the spacer row has weighty 1.0, so any extra height collects there and the button row
    // stays near the bottom.
    mainTable.add(titleBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(faqPane, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(bottomBox, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // spacerHBox takes weightx 1.0 in column 0, absorbing the spare width of the 730-pixel table
    // and pushing buttonBox in column 1 to the right edge.
    buttonTable.add(spacerHBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonTable.add(buttonBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonBox.add(backButton);
    buttonBox.add(startButton);
    // Images are looked up from the classpath root, next to the class's resources.
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
    // Registers faqTextListener and immediately copies faqText into faqPane.
    applyDataBinding("$SmoothEditorPane3.text");
    backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    backButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    backButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
    startButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    startButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_get_start_now_btm_off.gif")));
    startButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_get_start_now_btm_on.gif")));
    // Empty borders leave only the icon visible, so the off and on images act as the button's
    // whole face.
    backButton.setBorder(new javax.swing.border.EmptyBorder(0,0,0,0));
    startButton.setBorder(new javax.swing.border.EmptyBorder(0,0,0,0));
  }
  

  public void applyDataBinding(String binding) {
    // Only "$SmoothEditorPane3.text" is recognized. Any other name registers nothing, and
    // processDataBinding then does no work for it.
    if (binding.equals("$SmoothEditorPane3.text")) addPropertyChangeListener("block1", faqTextListener);
    processDataBinding(binding);
  }

  public void removeDataBinding(String binding) {
    if (binding.equals("$SmoothEditorPane3.text")) removePropertyChangeListener("block1", faqTextListener);
  }

  public void processDataBinding(String binding) {
    processDataBinding(binding, false);
  }

  public void processDataBinding(String binding, boolean force) {
    // Without force, a binding that is already running returns at once instead of recursing. The
    // finally block clears the marker even if setText throws, so the binding can run again later.
    if ((!force) && ($activeBindings.contains(binding))) return;
    $activeBindings.add(binding);
    try {
      if (binding.equals("$SmoothEditorPane3.text"))
      {
        Utils.setText(faqPane, String.valueOf(faqText));
      }
    } finally {
      $activeBindings.remove(binding);
    }
  }

  public Object getObjectById(String id) {
    return $objectMap.get(id);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * Public, so outside code can fire block1. That change reaches faqTextListener, which is
   * registered for that property.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }


public void onHyperlinkUpdate(HyperlinkEvent event) {hyperlinkUpdate(event);}
/**
 * Passes this pane so the navigator knows which screen asked for the install.
 */
public void onInstallTrial(ActionEvent event) {
WrapperNav.getInstance().installTrial( this);
}

/**
 * Assumes this pane's parent's parent is a JRootPane, which holds when the pane is installed as a
 * frame's content pane. Otherwise the cast throws ClassCastException.
 */
public void onBackToMenu(ActionEvent event) {
((JRootPane)this.getParent().getParent()).setContentPane(welcome);
}




}
