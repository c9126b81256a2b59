/*
 * Builds a fixed 794 by 568 error screen telling the user that more disk space is needed, with one
 * exit button. $initialize creates each component and records it in $objectMap under a generated
 * name. $completeSetup then stacks a background image under a grid holding a title area, the
 * message, a spacer, a button row and a footer. The message label's text is bound to the block1
 * field through a property listener that applyDataBinding registers and processDataBinding
 * applies. The int constructor builds that text after setup and hands it to Util.assignment under
 * the watched property name "block1".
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

public class Error_DiskSpace extends JLayeredPane implements JAXXObject
{

  /**
   * Declared before messageTextListener because field initializers run in textual order, so that
   * initializer sees this alias already set rather than null.
   */
  protected Error_DiskSpace mainLayeredPane = this;
  private JLabel backgroundLabel;
  private Table mainTable;
  private VBox titleBox;
  private SmoothLabel messageLabel;
  private VBox spacerBox;
  private Table buttonTable;
  private HBox leftBox;
  private HBox buttonBox;
  private JButton exitButton;
  private VBox footerBox;
  /**
   * Ids of bindings whose update is running; processDataBinding adds an id before updating and
   * removes it in a finally block.
   */
  protected List $activeBindings = new ArrayList();
  protected Map $bindingSources = new HashMap();
  Map $previousValues = new HashMap();
  private boolean allComponentsCreated;
  /**
   * Maps each generated component name, and "mainLayeredPane" for this pane, to its component;
   * getObjectById reads it.
   */
  protected Map $objectMap = new HashMap();
  private static String $jaxxObjectDescriptor =
    "";
  /**
   * Disk space in MB quoted in the message text; $initialize resets it to 0.
   */
  int requiredDiskSpace;
  /**
   * HTML text shown by the message label; it stays null unless the int constructor sets it.
   */
  String block1;
  // Refreshes the message label whenever the "block1" property changes
  private PropertyChangeListener messageTextListener = new DataBindingListener(mainLayeredPane,
                                                                               "$SmoothLabel3.text");

  /**
   * $initialize runs first and zeroes both fields, so the assignments that follow must come after
   * it or they would be overwritten.
   */
  public Error_DiskSpace(int requiredDiskSpace)
  {
    $initialize();
    this.requiredDiskSpace = requiredDiskSpace;
    Util.assignment(requiredDiskSpace, "requiredDiskSpace", this);
    // The number is joined straight to "MB", so requiredDiskSpace 250 gives the sentence "The disk
    // space required for installation is 250MB." The property name "block1" passed here is the one
    // messageTextListener is registered for.
    Util.assignment(block1 = ("<html>" +
                              "<div width='400'>" +
                                "<div style='margin-bottom: " +
                                "15px; font-family: " +
                                "SansSerif, SansSerif, Myriad, " +
                                "Tahoma; font-size: 18px; " +
                                "font-weight: bold; " +
                                "font-style: italic; color: " +
                                "#003399;'>" +
                                "Additional Disk Space Needed " +
                                "to Run Filewise" +
                                "</div>" +
                                "<div style='font-family: " +
                                "SansSerif, SansSerif, Myriad, " +
                                "Tahoma; font-size: 10px; " +
                                "font-weight: normal;'>" +
                                  "Your computer does not " +
                                  "currently have enough hard " +
                                  "disk space to run the " +
                                  "Filewise installation " +
                                  "program on this CD. The " +
                                  "disk space required for " +
                                  "installation is " +
                                  this.requiredDiskSpace +
                                  "MB. Please upgrade disk " +
                                  "space and try again." +
                                "</div>" +
                              "</div>" +
                            "</html>"), "block1",
                    this);
  }

  /**
   * Here block1 stays null, so String.valueOf in processDataBinding sets the label text to the
   * four letters "null".
   */
  public Error_DiskSpace()
  {
    $initialize();
  }

  /**
   * Builds every component, names it, sizes the ones with fixed dimensions and registers it in
   * $objectMap, before $completeSetup arranges them.
   */
  private void $initialize()
  {
    $objectMap.put("mainLayeredPane", this);
    backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);
    $objectMap.put("$JLabel0", backgroundLabel);
    mainTable = new Table();
    mainTable.setName("$Table1");
    Util.setComponentHeight(mainTable, 568);
    mainTable.setOpaque(false);
    Util.setComponentWidth(mainTable, 794);
    $objectMap.put("$Table1", mainTable);
    titleBox = new VBox();
    titleBox.setName("$VBox2");
    Util.setComponentHeight(titleBox, 150);
    $objectMap.put("$VBox2", titleBox);
    messageLabel = new SmoothLabel();
    messageLabel.setName("$SmoothLabel3");
    $objectMap.put("$SmoothLabel3", messageLabel);
    spacerBox = new VBox();
    spacerBox.setName("$VBox4");
    Util.setComponentHeight(spacerBox, 1);
    $objectMap.put("$VBox4", spacerBox);
    buttonTable = new Table();
    buttonTable.setName("$Table5");
    Util.setComponentHeight(buttonTable, 45);
    buttonTable.setOpaque(false);
    Util.setComponentWidth(buttonTable, 730);
    $objectMap.put("$Table5", buttonTable);
    leftBox = new HBox();
    leftBox.setName("$HBox6");
    Util.setComponentWidth(leftBox, 1);
    $objectMap.put("$HBox6", leftBox);
    buttonBox = new HBox();
    buttonBox.setName("$HBox7");
    buttonBox.setOpaque(false);
    buttonBox.setSpacing(8);
    $objectMap.put("$HBox7", buttonBox);
    exitButton = new JButton();
    exitButton.setName("$JButton8");
    exitButton.setBackground(new Color(239, 239, 237));
    // The handler is named by a string rather than a method reference, so renaming
    // exitButtonActionPerformed means changing this string too.
    exitButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class,
                                                                        "actionPerformed",
                                                                        mainLayeredPane,
                                                                        "exitButtonActionPerformed"));
    $objectMap.put("$JButton8", exitButton);
    footerBox = new VBox();
    footerBox.setName("$VBox9");
    Util.setComponentHeight(footerBox, 28);
    $objectMap.put("$VBox9", footerBox);
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);
    // Gives both fields known starting values on either constructor path; the int constructor's
    // later assignments replace them.
    requiredDiskSpace = 0;
    block1 = null;
    $completeSetup();
  }

  /**
   * Adds the two top-level children only once allComponentsCreated is true, so a call made before
   * $completeSetup does nothing.
   */
  protected void addChildrenToMainLayeredPane()
  {
    if (allComponentsCreated)
    {
      // Layer 0 puts the full-size background image beneath the non-opaque table on layer 2, so
      // the image shows through the table's gaps.
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(mainTable, new Integer(2));
    }
  }

  private void $completeSetup()
  {
    // Set before the call below because addChildrenToMainLayeredPane checks this flag and would
    // otherwise skip adding the children.
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    mainTable.add(titleBox,
                  new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(messageLabel,
                  new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    // The only row with vertical weight 1.0, so the spacer takes all extra height and pushes the
    // button row and footer toward the bottom.
    mainTable.add(spacerBox,
                  new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(buttonTable,
                  new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    mainTable.add(footerBox,
                  new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    // Horizontal weight 1.0 gives this 1-pixel box all spare width in the 730-wide row, which
    // leaves the button box at its preferred width in the right-hand column.
    buttonTable.add(leftBox,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
    buttonTable.add(buttonBox,
                    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
    buttonBox.add(exitButton);
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
    // Registers the listener and sets the label once; at this point block1 is still null, so any
    // later text must arrive through the "block1" listener.
    applyDataBinding("$SmoothLabel3.text");
    exitButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    exitButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_exit_off.gif")));
    exitButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_exit_on.gif")));
    exitButton.setBorder(new EmptyBorder(0, 0, 0, 0));
  }

  /**
   * Only "$SmoothLabel3.text" attaches a listener; any other id just goes straight to
   * processDataBinding, which ignores it.
   */
  public void applyDataBinding(String id)
  {
    if (id.equals("$SmoothLabel3.text"))
    {
      addPropertyChangeListener("block1", messageTextListener);
    }
    processDataBinding(id);
  }

  /**
   * Only detaches the listener; the label keeps whatever text it last received.
   */
  public void removeDataBinding(String id)
  {
    if (id.equals("$SmoothLabel3.text"))
    {
      removePropertyChangeListener("block1", messageTextListener);
    }
  }

  public void processDataBinding(String id)
  {
    processDataBinding(id, false);
  }

  /**
   * With force false, an id already being processed returns at once, which stops a text update
   * from triggering itself again; force true runs even then.
   */
  public void processDataBinding(String id, boolean force)
  {
    // Guards against re-entrant updates of the same binding
    if (!force && $activeBindings.contains(id))
    {
      return;
    }
    $activeBindings.add(id);
    try
    {
      if (id.equals("$SmoothLabel3.text"))
      {
        // A null block1 produces the text "null", because String.valueOf turns a null reference
        // into that string.
        messageLabel.setText(String.valueOf(block1));
      }
    }
    finally
    {
      $activeBindings.remove(id);
    }
  }

  /**
   * Returns null for an id that $initialize never registered.
   */
  public Object getObjectById(String id)
  {
    return $objectMap.get(id);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * Component declares this method protected; overriding it as public lets code outside this class
   * fire property changes on the pane.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  // Closes the frame hosting this pane
  public void exitButtonActionPerformed(ActionEvent event)
  {
    ((JFrame) (getParent().getParent().getParent())).dispose();
  }
}
