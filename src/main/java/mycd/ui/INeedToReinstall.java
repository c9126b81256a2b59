/*
 * Builds a fixed 794 by 568 layered Swing screen telling the user that a purchase must be
 * confirmed before reinstalling, with a back button and a continue button. $initialize creates
 * every component, sizes it and registers it in objectMap under its generated name, then builds
 * the HTML message in normalText. $completeSetup then stacks three layers, fills their GridBag
 * tables, loads the images and applies the one data binding that copies normalText into the
 * message label. Both button handlers swap the enclosing JRootPane's content pane, either back to
 * the stored welcome pane or on to a new installation panel built with it.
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

public class INeedToReinstall extends JLayeredPane implements JAXXObject
{

  /**
   * Alias for this, declared before normalTextListener so that field initializer already sees a
   * non-null target; the event listeners and the binding listener all point at it.
   */
  protected INeedToReinstall mainLayeredPane = this; 
  private JLabel backgroundLabel;
  private Table rootTable;
  private VBox topBox;
  private HBox headerRow;
  private JLabel headerLabel;
  private VBox spacerBox;
  private Table contentTable;
  private VBox contentTopBox;
  private SmoothLabel messageLabel;
  private VBox contentSpacerBox;
  private Table buttonTable;
  private HBox buttonLeftSpacer;
  private HBox buttonRow;
  private JButton backButton;
  private JButton continueButton;
  private VBox bottomBox;
  /**
   * Ids of bindings currently being processed, so that a binding re-triggered during its own
   * update is skipped.
   */
  protected List activeBindings;
  protected Map bindingSources;
  Map previousValues;
  /**
   * Stays false until $completeSetup, so addChildrenToMainLayeredPane adds nothing if called
   * earlier.
   */
  private boolean allComponentsCreated;
  protected Map objectMap;
  private static String jaxxObjectDescriptor = "";

  /**
   * Screen shown by the back button and handed to the next screen; it stays null when the
   * no-argument constructor is used.
   */
  JLayeredPane welcome;
  /**
   * Pixel width written into the div of normalText, so it must be set before that string is built.
   */
  int width;
  String normalText;
  /**
   * Registered for "normalText" property changes by applyDataBinding, tied to the
   * "$SmoothLabel8.text" binding id.
   */
  private PropertyChangeListener normalTextListener = new DataBindingListener(mainLayeredPane, "$SmoothLabel8.text");
  
  /**
   * The collections must exist before $initialize fills objectMap; welcome is assigned afterwards,
   * so it is still null during component setup.
   */
  public INeedToReinstall(JLayeredPane welcome)
  {
    activeBindings = new ArrayList();
    bindingSources = new HashMap();
    previousValues = new HashMap();
    objectMap = new HashMap();

    $initialize();
    this.welcome = welcome;
}
  public INeedToReinstall()
  {
    activeBindings = new ArrayList();
    bindingSources = new HashMap();
    previousValues = new HashMap();
    objectMap = new HashMap();

    $initialize();
}
  private void $initialize()
  {
    objectMap.put("mainLayeredPane", this);
    backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);
    objectMap.put("$JLabel0", backgroundLabel);
    rootTable = new Table();
    rootTable.setName("$Table1");
    Util.setComponentHeight(rootTable, 568);
    rootTable.setOpaque(false);
    Util.setComponentWidth(rootTable, 794);
    objectMap.put("$Table1", rootTable);
    topBox = new VBox();
    topBox.setName("$VBox2");
    Util.setComponentHeight(topBox, 130);
    objectMap.put("$VBox2", topBox);
    headerRow = new HBox();
    headerRow.setName("$HBox3");
    Util.setComponentHeight(headerRow, 52);
    // The 200 px left inset shifts the header image right within the full 794 px row.
    headerRow.setMargin(new Insets(0, 200, 0, 0));
    headerRow.setOpaque(false);
    Util.setComponentWidth(headerRow, 794);
    objectMap.put("$HBox3", headerRow);
    headerLabel = new JLabel();
    headerLabel.setName("$JLabel4");
    objectMap.put("$JLabel4", headerLabel);
    spacerBox = new VBox();
    spacerBox.setName("$VBox5");
    Util.setComponentHeight(spacerBox, 1);
    objectMap.put("$VBox5", spacerBox);
    contentTable = new Table();
    contentTable.setName("$Table6");
    Util.setComponentHeight(contentTable, 568);
    contentTable.setOpaque(false);
    Util.setComponentWidth(contentTable, 794);
    objectMap.put("$Table6", contentTable);
    contentTopBox = new VBox();
    contentTopBox.setName("$VBox7");
    Util.setComponentHeight(contentTopBox, 200);
    objectMap.put("$VBox7", contentTopBox);
    messageLabel = new SmoothLabel();
    messageLabel.setName("$SmoothLabel8");
    objectMap.put("$SmoothLabel8", messageLabel);
    contentSpacerBox = new VBox();
    contentSpacerBox.setName("$VBox9");
    Util.setComponentHeight(contentSpacerBox, 1);
    objectMap.put("$VBox9", contentSpacerBox);
    buttonTable = new Table();
    buttonTable.setName("$Table10");
    Util.setComponentHeight(buttonTable, 45);
    buttonTable.setOpaque(false);
    Util.setComponentWidth(buttonTable, 730);
    objectMap.put("$Table10", buttonTable);
    buttonLeftSpacer = new HBox();
    buttonLeftSpacer.setName("$HBox11");
    Util.setComponentWidth(buttonLeftSpacer, 1);
    objectMap.put("$HBox11", buttonLeftSpacer);
    buttonRow = new HBox();
    buttonRow.setName("$HBox12");
    buttonRow.setOpaque(false);
    buttonRow.setSpacing(8);
    objectMap.put("$HBox12", buttonRow);
    backButton = new JButton();
    backButton.setName("$JButton13");
    backButton.setBackground(new Color(239,239,237));
    // The handler is looked up by the string "handleBackAction", so renaming that method also
    // means changing this string.
    backButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "handleBackAction"));
    objectMap.put("$JButton13", backButton);
    continueButton = new JButton();
    continueButton.setName("$JButton14");
    continueButton.setBackground(new Color(239,239,237));
    continueButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "handleContinueAction"));
    objectMap.put("$JButton14", continueButton);
    bottomBox = new VBox();
    bottomBox.setName("$VBox15");
    Util.setComponentHeight(bottomBox, 28);
    objectMap.put("$VBox15", bottomBox);
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);
    // Set first because normalText embeds it, giving a div 400 px wide.
    width = 400;
    // Only the field is set here; the label receives this text when $completeSetup applies the
    // binding.
    normalText = (new StringBuffer()).append("<html><div width='").append(width).append("' style='font-family: SansSerif; ").append("font-size: 10px; font-weight: normal;'>Before TurboTax can be reinstalled, you'll need to confirm your purchase.<br><br>Please have your Installation Code a").append("vailable (provided when you originally purchased your TurboTax product). You'll also ne").append("ed to confirm the credit card used to purchase TurboTax.<br><br>If you purchased your ").append("TurboTax software online, your Installation Code was provided on your order confirmation page that com").append("pleted your purchase and in the follow-up email you received. If you purchased TurboTax over the phon").append("e, your customer service representative provided the Installation Code at the time of purchase.</div").append("></html>").toString();
    $completeSetup();
}
  /**
   * Layer order fixes the stacking: background image at 0, header table at 1 and content table
   * with the buttons at 2 on top.
   */
  protected void addChildrenToMainLayeredPane()
  {
    if(allComponentsCreated)
    {
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(rootTable, new Integer(1));
      mainLayeredPane.add(contentTable, new Integer(2));
    }
  }

  private void $completeSetup()
  {
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    // Three full-width rows: a 130 px top box, the header row, then a spacer whose weighty of 1.0
    // takes all leftover height so the header stays near the top.
    rootTable.add(topBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(headerRow, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    headerRow.add(headerLabel);
    // Rows 0 to 4: a 200 px gap, the message, a weighted spacer, the buttons and a 28 px bottom
    // gap; the spacer pushes the buttons toward the bottom.
    contentTable.add(contentTopBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(contentSpacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(bottomBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // The left spacer takes all extra width (weightx 1.0), pushing the button row to the right end
    // of the 730 px table.
    buttonTable.add(buttonLeftSpacer, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonTable.add(buttonRow, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonRow.add(backButton);
    buttonRow.add(continueButton);
    // Images are loaded from absolute classpath paths, so each of these resources must be present
    // for construction to succeed.
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
    headerLabel.setIcon(new ImageIcon(getClass().getResource("/images/hdr_need_reinstall.gif")));
    // Runs after the label exists: sets its text now and keeps it listening for later normalText
    // changes.
    applyDataBinding("$SmoothLabel8.text");
    backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    backButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    backButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
    continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    continueButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_continue_off.gif")));
    continueButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_continue_on.gif")));
    // Empty borders leave only the icons visible as the button faces.
    backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    continueButton.setBorder(new EmptyBorder(0, 0, 0, 0));
}
  /**
   * Attaches the listener first, then pushes the current value once.
   */
  public void applyDataBinding(String binding)
  {
    if(binding.equals("$SmoothLabel8.text"))
      addPropertyChangeListener("normalText", normalTextListener);
    processDataBinding(binding);
}
  /**
   * Only detaches the listener; the label keeps whatever text it last received.
   */
  public void removeDataBinding(String binding)
  {
    if(binding.equals("$SmoothLabel8.text"))
      removePropertyChangeListener("normalText", normalTextListener);
}
  public void processDataBinding(String binding)
  {
    processDataBinding(binding, false);
}
  /**
   * Without force, a binding already in activeBindings returns at once; the finally block clears
   * the id even if setText throws. A null normalText would show as "null" through String.valueOf.
   */
  public void processDataBinding(String binding, boolean force)
  {
    if(!force && activeBindings.contains(binding))
      return;
    activeBindings.add(binding);
    try
    {
      if(binding.equals("$SmoothLabel8.text"))
      {
        messageLabel.setText(String.valueOf(normalText));
      }
}
    finally
    {
      activeBindings.remove(binding);
    }
}
  /**
   * Ids are the generated names such as "$JButton13" or "mainLayeredPane"; an unknown id gives
   * null.
   */
  public Object getObjectById(String id)
  {
    return objectMap.get(id);
}
  /**
   * Decodes the stored descriptor again on every call.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
}
  /**
   * Public so code outside the class can fire a "normalText" change; assigning the field alone
   * does not refresh the label.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
}
   
/**
 * Assumes this pane is the content pane: its parent is the root pane's layered pane, whose parent
 * is the JRootPane, and the cast fails with ClassCastException anywhere else.
 */
public void handleContinueAction(ActionEvent e)  
{
  ((JRootPane)getParent().getParent()).setContentPane(new TurboTaxInstallation(welcome));
  
}

/**
 * Uses the same two-level parent path as handleContinueAction and reshows the pane passed to the
 * constructor.
 */
public void handleBackAction(ActionEvent e)  
{
  ((JRootPane)getParent().getParent()).setContentPane(welcome);
}

}
