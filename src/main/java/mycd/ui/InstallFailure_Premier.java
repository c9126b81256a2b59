/*
 * Builds a fixed 794x568 install-failure screen as a layered pane, with a background image on
 * layer 0, a header table on layer 1 and a content table on layer 2. The content table holds an
 * HTML message label and a right-aligned row of three image buttons. initialize creates every
 * component and registers it in objectMap under its name, then completeSetup attaches children,
 * loads icons from classpath resources and pushes normalText into the label through the one data
 * binding. Each button's action goes to a handler method named by string: onBackToMenu, onHelp or
 * onRetryInstall.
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

public class InstallFailure_Premier
  extends JLayeredPane
  implements JAXXObject
{
  /**
   * Field initializers run in textual order, so this alias is already set when the messageBinding
   * initializer below reads it and when initialize runs.
   */
  protected InstallFailure_Premier mainLayeredPane = this;
  private JLabel backgroundLabel;
  private Table rootTable;
  private VBox headerBox;
  private HBox headerRow;
  private JLabel headerIcon;
  private VBox spacerBox;
  private Table contentTable;
  private VBox topSpacerBox;
  private SmoothLabel messageLabel;
  private VBox middleSpacerBox;
  private Table buttonTable;
  private HBox buttonLeftSpacer;
  private HBox buttonRow;
  protected JButton bttn1;
  protected JButton bttn2;
  protected JButton bttn3;
  private VBox bottomSpacerBox;
  /**
   * Names of bindings currently being processed; processDataBinding uses it to skip a binding that
   * re-enters itself.
   */
  protected List activeBindings = new ArrayList();
  protected Map bindingSources = new HashMap();
  Map previousValues = new HashMap();
  /**
   * Stays false until completeSetup, so addChildrenToMainLayeredPane adds nothing if it is called
   * earlier.
   */
  private boolean allComponentsCreated;
  protected Map objectMap = new HashMap();
  private static String jaxxObjectDescriptor = "";
  /**
   * Screen shown by onBackToMenu; it stays null when the no-argument constructor is used.
   */
  JLayeredPane welcome;
  int width;
  String normalText;
  /**
   * Registered for "normalText" property changes by applyDataBinding, so firing that property
   * refreshes the message label.
   */
  private PropertyChangeListener messageBinding = new DataBindingListener(this.mainLayeredPane, "$SmoothLabel8.text");
  
  public InstallFailure_Premier(JLayeredPane welcome)
  {
    // The whole component tree is built before welcome is assigned; nothing in initialize reads
    // welcome.
    initialize();
    this.welcome = welcome;
  }
  
  public InstallFailure_Premier() {
    initialize();
  }
  
  /**
   * Every component gets a "$Type<n>" name that doubles as its objectMap key, which getObjectById
   * looks up.
   */
  private void initialize() {
    this.objectMap.put("mainLayeredPane", this);
    this.backgroundLabel = new JLabel();
    this.backgroundLabel.setName("$JLabel0");
    Util.setComponentHeight(this.backgroundLabel, 568);
    Util.setComponentWidth(this.backgroundLabel, 794);
    this.objectMap.put("$JLabel0", this.backgroundLabel);
    this.rootTable = new Table();
    this.rootTable.setName("$Table1");
    Util.setComponentHeight(this.rootTable, 568);
    this.rootTable.setOpaque(false);
    Util.setComponentWidth(this.rootTable, 794);
    this.objectMap.put("$Table1", this.rootTable);
    this.headerBox = new VBox();
    this.headerBox.setName("$VBox2");
    Util.setComponentHeight(this.headerBox, 130);
    this.objectMap.put("$VBox2", this.headerBox);
    
    this.headerRow = new HBox();
    this.headerRow.setName("$HBox3");
    Util.setComponentHeight(this.headerRow, 52);
    // The 200-pixel left margin pushes the header icon in from the left edge of the full-width
    // row.
    this.headerRow.setMargin(new Insets(0, 200, 0, 0));
    this.headerRow.setOpaque(false);
    Util.setComponentWidth(this.headerRow, 794);
    this.objectMap.put("$HBox3", this.headerRow);
    
    this.headerIcon = new JLabel();
    this.headerIcon.setName("$JLabel4");
    this.objectMap.put("$JLabel4", this.headerIcon);
    
    this.spacerBox = new VBox();
    this.spacerBox.setName("$VBox5");
    Util.setComponentHeight(this.spacerBox, 1);
    this.objectMap.put("$VBox5", this.spacerBox);
    
    this.contentTable = new Table();
    this.contentTable.setName("$Table6");
    Util.setComponentHeight(this.contentTable, 568);
    this.contentTable.setOpaque(false);
    Util.setComponentWidth(this.contentTable, 794);
    this.objectMap.put("$Table6", this.contentTable);
    
    this.topSpacerBox = new VBox();
    this.topSpacerBox.setName("$VBox7");
    Util.setComponentHeight(this.topSpacerBox, 210);
    this.objectMap.put("$VBox7", this.topSpacerBox);
    
    this.messageLabel = new SmoothLabel();
    this.messageLabel.setName("$SmoothLabel8");
    this.objectMap.put("$SmoothLabel8", this.messageLabel);
    
    this.middleSpacerBox = new VBox();
    this.middleSpacerBox.setName("$VBox9");
    Util.setComponentHeight(this.middleSpacerBox, 1);
    this.objectMap.put("$VBox9", this.middleSpacerBox);
    
    this.buttonTable = new Table();
    this.buttonTable.setName("$Table10");
    Util.setComponentHeight(this.buttonTable, 45);
    this.buttonTable.setOpaque(false);
    Util.setComponentWidth(this.buttonTable, 730);
    this.objectMap.put("$Table10", this.buttonTable);
    
    this.buttonLeftSpacer = new HBox();
    this.buttonLeftSpacer.setName("$HBox11");
    Util.setComponentWidth(this.buttonLeftSpacer, 1);
    this.objectMap.put("$HBox11", this.buttonLeftSpacer);
    
    this.buttonRow = new HBox();
    this.buttonRow.setName("$HBox12");
    this.buttonRow.setOpaque(false);
    // Leaves 8 pixels between the three buttons.
    this.buttonRow.setSpacing(8);
    this.objectMap.put("$HBox12", this.buttonRow);
    
    // The buttons must exist before completeSetup adds them to buttonRow and sets their icons.
    createBttn1();
    
    createBttn2();
    
    createBttn3();
    
    this.bottomSpacerBox = new VBox();
    this.bottomSpacerBox.setName("$VBox13");
    Util.setComponentHeight(this.bottomSpacerBox, 28);
    this.objectMap.put("$VBox13", this.bottomSpacerBox);
    this.mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(this.mainLayeredPane, 568);
    Util.setComponentWidth(this.mainLayeredPane, 794);
    // Must be set before normalText is built, because the HTML div width is read from it; with 400
    // the text wraps inside a 400-pixel-wide block.
    this.width = 400;
    // Assigned directly rather than through firePropertyChange, so no listener fires here;
    // completeSetup's applyDataBinding copies the text into the label once.
    this.normalText = ("<html><div width='" + this.width + "'" + " style='font-family: SansSerif; font-size: 10px;" + " font-weight: normal;'>" + 
      "We could not determine a successful installation." + "<br><br>" + "Please&nbsp;\"Retry Installation\" " + "or click&nbsp;\"Help\" for assistance." + 
      "</div></html>");
    // Runs last, after every field it touches has been created.
    completeSetup();
  }
  
  protected void createBttn1() {
    this.bttn1 = new JButton();
    this.bttn1.setName("bttn1");
    this.bttn1.setBackground(new Color(239, 239, 237));
    this.bttn1.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, 
      "actionPerformed", this.mainLayeredPane, "onBackToMenu"));
    
    this.objectMap.put("bttn1", this.bttn1);
  }
  
  protected void createBttn2() {
    this.bttn2 = new JButton();
    this.bttn2.setName("bttn2");
    this.bttn2.setBackground(new Color(239, 239, 237));
    this.bttn2.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, 
      "actionPerformed", this.mainLayeredPane, "onHelp"));
    
    this.objectMap.put("bttn2", this.bttn2);
  }
  
  protected void createBttn3() {
    this.bttn3 = new JButton();
    this.bttn3.setName("bttn3");
    this.bttn3.setBackground(new Color(239, 239, 237));
    this.bttn3.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, 
      "actionPerformed", this.mainLayeredPane, "onRetryInstall"));
    
    this.objectMap.put("bttn3", this.bttn3);
  }
  
  /**
   * Layer numbers set paint order: the background at 0 is drawn under the header table at 1, and
   * both lie under the content table at 2.
   */
  protected void addChildrenToMainLayeredPane() {
    if (this.allComponentsCreated) {
      this.mainLayeredPane.add(this.backgroundLabel, new Integer(0));
      this.mainLayeredPane.add(this.rootTable, new Integer(1));
      this.mainLayeredPane.add(this.contentTable, new Integer(2));
    }
  }
  
  /**
   * Empty hooks that completeSetup calls after the buttons are placed; a subclass can override
   * them to add content to a button.
   */
  protected void addChildrenToBttn1() {}
  
  protected void addChildrenToBttn2() {}
  
  protected void addChildrenToBttn3() {}
  
  private void completeSetup() {
    // Must be set before the next call, or the three layers are never added.
    this.allComponentsCreated = true;
    
    addChildrenToMainLayeredPane();
    
    // Each cell spans two grid columns; the header rows use rows 0 and 1.
    this.rootTable.add(this.headerBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    this.rootTable.add(this.headerRow, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    // weighty 1.0 gives this spacer all leftover height in the header table.
    this.rootTable.add(this.spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    this.headerRow.add(this.headerIcon);
    
    this.contentTable.add(this.topSpacerBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    this.contentTable.add(this.messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    // weighty 1.0 lets this spacer absorb spare height, so the button table and the 28-pixel
    // bottom spacer sit at the bottom of the 568-pixel table.
    this.contentTable.add(this.middleSpacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    this.contentTable.add(this.buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    this.contentTable.add(this.bottomSpacerBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    // weightx 1.0 makes this 1-pixel spacer take all spare width in the 730-pixel button table,
    // which pushes buttonRow to the right.
    this.buttonTable.add(this.buttonLeftSpacer, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
      0, 0, 0, 0), 0, 0));
    
    this.buttonTable.add(this.buttonRow, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 
      0, 0, 0), 0, 0));
    
    // Add order sets left-to-right order: back to menu, help, retry.
    this.buttonRow.add(this.bttn1);
    
    this.buttonRow.add(this.bttn2);
    
    this.buttonRow.add(this.bttn3);
    
    addChildrenToBttn1();
    
    addChildrenToBttn2();
    
    addChildrenToBttn3();
    
    // getResource returns null for a missing image, and the ImageIcon URL constructor then throws,
    // so every image path here must exist on the classpath.
    this.backgroundLabel.setIcon(new ImageIcon(getClass().getResource(
      "/images/bg_failure_premier.jpg")));
    
    this.headerIcon.setIcon(new ImageIcon(getClass().getResource(
      "/images/hdr_install_failure.gif")));
    
    // Done after messageLabel is placed; it also registers the listener so later "normalText"
    // changes reach the label.
    applyDataBinding("$SmoothLabel8.text");
    
    this.bttn1.setCursor(new Cursor(Cursor.HAND_CURSOR));
    
    // The disabled and normal states share the "off" image and the rollover shows the "on" image,
    // so a disabled button looks the same as an idle one.
    this.bttn1.setDisabledIcon(new ImageIcon(getClass().getResource(
      "/images/btn_back_to_menu_off.gif")));
    
    this.bttn1.setIcon(new ImageIcon(getClass().getResource(
      "/images/btn_back_to_menu_off.gif")));
    
    this.bttn1.setRolloverIcon(new ImageIcon(getClass().getResource(
      "/images/btn_back_to_menu_on.gif")));
    
    this.bttn2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    
    this.bttn2.setDisabledIcon(new ImageIcon(getClass().getResource(
      "/images/btn_help_off.gif")));
    
    this.bttn2.setIcon(new ImageIcon(getClass().getResource(
      "/images/btn_help_off.gif")));
    
    this.bttn2.setRolloverIcon(new ImageIcon(getClass().getResource(
      "/images/btn_help_on.gif")));
    
    this.bttn3.setCursor(new Cursor(Cursor.HAND_CURSOR));
    
    this.bttn3.setDisabledIcon(new ImageIcon(getClass().getResource(
      "/images/btn_retry_installation_off.gif")));
    
    this.bttn3.setIcon(new ImageIcon(getClass().getResource(
      "/images/btn_retry_installation_off.gif")));
    
    this.bttn3.setRolloverIcon(new ImageIcon(getClass().getResource(
      "/images/btn_retry_installation_on.gif")));
    
    // A zero border removes the default button frame, so each button shows only its icon.
    this.bttn1.setBorder(new EmptyBorder(0, 0, 0, 0));
    
    this.bttn2.setBorder(new EmptyBorder(0, 0, 0, 0));
    
    this.bttn3.setBorder(new EmptyBorder(0, 0, 0, 0));
  }
  
  /**
   * Adds the listener first and then pushes the current value at once; for any other binding name
   * no listener is added and processDataBinding changes nothing.
   */
  public void applyDataBinding(String binding) {
    if (binding.equals("$SmoothLabel8.text"))
      addPropertyChangeListener("normalText", this.messageBinding);
    processDataBinding(binding);
  }
  
  /**
   * Only the message binding is known; other names are ignored.
   */
  public void removeDataBinding(String binding) {
    if (binding.equals("$SmoothLabel8.text")) {
      removePropertyChangeListener("normalText", this.messageBinding);
    }
  }
  
  public void processDataBinding(String binding)
  {
    processDataBinding(binding, false);
  }
  
  public void processDataBinding(String binding, boolean force) {
    // Without force, a binding already in activeBindings is skipped, which stops a listener from
    // triggering itself in a loop.
    if ((force) || (!this.activeBindings.contains(binding)))
    {
      this.activeBindings.add(binding);
      try {
        // String.valueOf turns a null normalText into the text "null" rather than throwing.
        if (binding.equals("$SmoothLabel8.text"))
          this.messageLabel.setText(
            String.valueOf(this.normalText));
      }
      finally {
        // Removing in finally frees the binding for later runs even when setText throws.
        this.activeBindings.remove(binding);
      }
    }
  }
  
  /**
   * Keys are the names given in initialize, such as "bttn1" or "$Table6"; an unknown id yields
   * null.
   */
  public Object getObjectById(String id) {
    return this.objectMap.get(id);
  }
  
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return 
      Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }
  
  /**
   * Component declares this method protected; the public override lets outside code fire
   * "normalText" changes that reach messageBinding.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  public void onHelp(ActionEvent event) {
    WrapperNav.getInstance().launchHelp(
      this);
  }
  
  /**
   * Casts the grandparent to JRootPane, so this pane must be a root pane's content pane (parent is
   * the root's layered pane) or the cast throws ClassCastException.
   */
  public void onBackToMenu(ActionEvent event) {
    ((JRootPane)getParent().getParent()).setContentPane(this.welcome);
  }
  
  /**
   * Hands over this pane together with all three buttons.
   */
  public void onRetryInstall(ActionEvent event) {
    WrapperNav.getInstance().retryInstall(
      this, this.bttn1, this.bttn2, 
      this.bttn3);
  }
}
