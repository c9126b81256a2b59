/*
 * Builds a fixed 794x568 layered panel that tells the user to raise the screen resolution and
 * offers an exit button that closes the enclosing frame. The constructor creates each component
 * and registers it in objectMap under its name. It then fills block1 with the HTML message and
 * calls completeSetup, which stacks the content table over a background image and starts the one
 * data binding. That binding copies block1 into messageLabel, and activeBindings keeps the binding
 * from re-entering itself while it runs.
 */
package mycd.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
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

public class Error_ScreenResolution extends JLayeredPane implements JAXXObject
{
  protected Error_ScreenResolution mainLayeredPane = this;
  private JLabel backgroundLabel;
  private Table rootTable;
  private VBox headerBox;
  private SmoothLabel messageLabel;
  private VBox spacerBox;
  private Table buttonTable;
  private HBox leftBox;
  private HBox exitBox;
  private JButton exitButton;
  private VBox footerBox;
  /**
   * Holds the names of bindings being applied right now; processDataBinding adds a name before
   * updating and removes it in a finally block, so a nested trigger of the same binding is
   * skipped.
   */
  protected java.util.List activeBindings = new java.util.ArrayList();

  protected Map bindingSources = new HashMap();

  Map previousValues = new HashMap();


  /**
   * Set only in completeSetup; until then addChildrenToMainLayeredPane adds nothing, so the
   * children are attached only after every field has been created.
   */
  private boolean allComponentsCreated;

  protected Map objectMap = new HashMap();

  private static String jaxxObjectDescriptor = "";

  String block1;
  /**
   * applyDataBinding registers this listener for the "block1" property, tying changes of that
   * property to the "$SmoothLabel3.text" binding.
   */
  private PropertyChangeListener dataSource = new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");


  public Error_ScreenResolution() {
     initialize();
  }


  private void initialize() {
    objectMap.put("mainLayeredPane", this);

    this.backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);
    objectMap.put("$JLabel0", backgroundLabel);

    this.rootTable = new Table();
    rootTable.setName("$Table1");
    Util.setComponentHeight(rootTable, 568);
    rootTable.setOpaque(false);
    Util.setComponentWidth(rootTable, 794);
    objectMap.put("$Table1", rootTable);

    this.headerBox = new VBox();
    headerBox.setName("$VBox2");
    Util.setComponentHeight(headerBox, 150);
    objectMap.put("$VBox2", headerBox);

    this.messageLabel = new SmoothLabel();
    messageLabel.setName("$SmoothLabel3");
    objectMap.put("$SmoothLabel3", messageLabel);

    this.spacerBox = new VBox();
    spacerBox.setName("$VBox4");
    Util.setComponentHeight(spacerBox, 1);
    objectMap.put("$VBox4", spacerBox);

    this.buttonTable = new Table();
    buttonTable.setName("$Table5");
    Util.setComponentHeight(buttonTable, 45);
    buttonTable.setOpaque(false);
    Util.setComponentWidth(buttonTable, 730);
    objectMap.put("$Table5", buttonTable);

    this.leftBox = new HBox();
    leftBox.setName("$HBox6");
    Util.setComponentWidth(leftBox, 1);
    objectMap.put("$HBox6", leftBox);

    this.exitBox = new HBox();
    exitBox.setName("$HBox7");
    exitBox.setOpaque(false);
    exitBox.setSpacing(8);
    objectMap.put("$HBox7", exitBox);

    this.exitButton = new JButton();
    exitButton.setName("$JButton8");
    exitButton.setBackground(new java.awt.Color(239,239,237));
    // The listener is resolved by the method name "disposeParentFrame" on this pane, so renaming
    // that method silently breaks the button.
    exitButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "disposeParentFrame"));
    objectMap.put("$JButton8", exitButton);

    this.footerBox = new VBox();
    footerBox.setName("$VBox9");
    Util.setComponentHeight(footerBox, 28);
    objectMap.put("$VBox9", footerBox);

    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);

    // Assigned before completeSetup so the first processDataBinding run has text to copy; a plain
    // assignment fires no property change, so later updates must also call
    // firePropertyChange("block1", ...) to reach the listener.
    block1 = 
        "<html><div width='400'><div style='margin-bottom: 15px; font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>Higher Screen Resolution Needed</div>" +
        "<div style='font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 10px; font-weight: normal;'>Your computer's screen resolution must be set at <b><i>800 by 600 pixels or higher</i></b>. Please increase your screen resolution and try again.</div></div></html>";

    completeSetup();
  }


  protected void addChildrenToMainLayeredPane() {
    if (allComponentsCreated) {
      // Layer 0 holds the background image and layer 2 the content table, so the table paints
      // above the image.
      this.mainLayeredPane.add(this.backgroundLabel, new Integer(0));
      this.mainLayeredPane.add(this.rootTable, new Integer(2));
    }
  }


  private void completeSetup() {
    this.allComponentsCreated = true;

    addChildrenToMainLayeredPane();

    // Five rows, each spanning two columns; only the spacer row at gridy 2 has weighty 1, so it
    // takes all spare height and pushes the button row and footer toward the bottom.
    rootTable.add(headerBox, new GridBagConstraints(0, 0, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
    rootTable.add(messageLabel, new GridBagConstraints(0, 1, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
    rootTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
    rootTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
    rootTable.add(footerBox, new GridBagConstraints(0, 4, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));

    // leftBox has weightx 1 and absorbs the free width of the 730-pixel row, which pushes exitBox
    // in column 1 to the right edge.
    buttonTable.add(leftBox, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
    buttonTable.add(exitBox, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));

    exitBox.add(exitButton);



    // The leading slash resolves image paths from the classpath root, not from this package.
    this.backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));

    applyDataBinding("$SmoothLabel3.text");
    this.exitButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    this.exitButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_exit_off.gif")));
    this.exitButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_exit_on.gif")));
    this.exitButton.setBorder(new EmptyBorder(0,0,0,0));
  }


  public void applyDataBinding(String binding) {
    // Only "$SmoothLabel3.text" attaches the listener; any other name still goes to
    // processDataBinding, where it matches nothing.
    if (binding.equals("$SmoothLabel3.text")) {
      this.addPropertyChangeListener("block1", dataSource);
    }
    processDataBinding(binding);
  }


  public void removeDataBinding(String binding) {
    if (binding.equals("$SmoothLabel3.text")) {
      this.removePropertyChangeListener("block1", dataSource);
    }
  }


  public void processDataBinding(String binding) {
    processDataBinding(binding, false);
  }


  /**
   * With force false, a binding already in activeBindings returns at once; force true reapplies it
   * anyway. String.valueOf shows a null block1 as the text "null".
   */
  public void processDataBinding(String binding, boolean force) {
    if (!force && activeBindings.contains(binding)) {
      return;
    }
    activeBindings.add(binding);
    try {
      if (binding.equals("$SmoothLabel3.text")) {
        this.messageLabel.setText(String.valueOf(this.block1));
      }
    }
    finally {
      activeBindings.remove(binding);
    }
  }


  /**
   * Ids are the names given in initialize, e.g. "$JButton8" for the exit button or
   * "mainLayeredPane" for this pane; an unknown id returns null.
   */
  public Object getObjectById(String id) {
    return objectMap.get(id);
  }


  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }


  /**
   * Public, so outside code can fire the "block1" change that drives the label binding.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }


  /**
   * Walks up three parents, which reaches the JFrame when this pane is the frame's content pane:
   * JLayeredPane, then JRootPane, then JFrame.
   */
  public void disposeParentFrame(java.awt.event.ActionEvent e) {
    ((JFrame)(this.getParent().getParent().getParent())).dispose();
  }



}
