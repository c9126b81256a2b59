/*
 * Builds a fixed 794 by 568 install-failure screen as a layered pane: a background image, a header
 * icon, an HTML message and three image buttons. Each constructor calls initialize, which creates
 * every component and records it in $objectMap under its component name, then calls completeSetup.
 * completeSetup nests the components in tables, stacks them on layers, loads the images and binds
 * the message label's text to normalText. Each button reaches a public handler at the end of the
 * class by method name, and the help and retry handlers hand off to the WrapperNav singleton.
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

public class InstallFailure_HomeBusiness_Trial
    extends JLayeredPane
    implements JAXXObject {
  /**
   * Field initializers run in textual order, so this self-reference is already set when
   * messageDataSource below is built from it.
   */
  protected InstallFailure_HomeBusiness_Trial mainLayeredPane = this;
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
  private HBox leftButtonFiller;
  private HBox buttonRow;
  protected JButton bttn1;
  protected JButton bttn2;
  protected JButton bttn3;
  private VBox bottomBox;
  /**
   * Holds the ids of bindings currently being applied, so that processDataBinding can refuse to
   * re-enter a binding while it is still running.
   */
  protected List $activeBindings = new ArrayList();
  protected Map $bindingSources = new HashMap();
  Map $previousValues = new HashMap();
  private boolean allComponentsCreated = false;
  /**
   * Maps each id passed to setName to its component, and "mainLayeredPane" to this pane;
   * getObjectById reads from it.
   */
  protected Map $objectMap = new HashMap();
  private static String jaxxObjectDescriptor = "";
  /**
   * Only the constructor that takes a pane sets this; after the no-argument constructor it stays
   * null, and goToWelcome installs whatever it holds.
   */
  JLayeredPane welcome;
  String backgroundImage;
  int width;
  String normalText;

  /**
   * Registered on the "normalText" property by applyDataBinding and removed by removeDataBinding;
   * the binding id string must match the id tested in processDataBinding.
   */
  private PropertyChangeListener
      messageDataSource = new DataBindingListener(mainLayeredPane,
      "$SmoothLabel8.text");

  /**
   * initialize runs before welcome is assigned, so welcome is still null during setup; nothing in
   * setup reads it, and it is only read when the first button is clicked.
   */
  public InstallFailure_HomeBusiness_Trial(JLayeredPane welcome) {

    initialize();
    this.welcome = welcome;

  }

  public InstallFailure_HomeBusiness_Trial() {

    initialize();

  }

  private void initialize() {
    $objectMap.put("mainLayeredPane", this);

    backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");
    // Background, root table, content table and the pane itself all use the same 794 by 568 size,
    // so each layer covers the whole screen.
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);
    $objectMap.put("$JLabel0", backgroundLabel);
    rootTable = new Table();
    rootTable.setName("$Table1");
    Util.setComponentHeight(rootTable, 568);
    // Both full-size tables are non-opaque so the background label on layer 0 stays visible
    // beneath them.
    rootTable.setOpaque(false);
    Util.setComponentWidth(rootTable, 794);
    $objectMap.put("$Table1", rootTable);
    headerBox = new VBox();
    headerBox.setName("$VBox2");
    Util.setComponentHeight(headerBox, 130);
    $objectMap.put("$VBox2", headerBox);
    headerRow = new HBox();
    headerRow.setName("$HBox3");
    Util.setComponentHeight(headerRow, 52);
    // The left inset of 200 shifts the header icon inside the 794-wide row instead of leaving it
    // at the left edge.
    headerRow.setMargin(new Insets(0, 200, 0, 0));
    headerRow.setOpaque(false);
    Util.setComponentWidth(headerRow, 794);
    $objectMap.put("$HBox3", headerRow);
    headerIcon = new JLabel();
    headerIcon.setName("$JLabel4");
    $objectMap.put("$JLabel4", headerIcon);
    spacerBox = new VBox();
    spacerBox.setName("$VBox5");
    Util.setComponentHeight(spacerBox, 1);
    $objectMap.put("$VBox5", spacerBox);
    contentTable = new Table();
    contentTable.setName("$Table6");
    Util.setComponentHeight(contentTable, 568);
    contentTable.setOpaque(false);
    Util.setComponentWidth(contentTable, 794);
    $objectMap.put("$Table6", contentTable);
    topSpacerBox = new VBox();
    topSpacerBox.setName("$VBox7");
    Util.setComponentHeight(topSpacerBox, 210);
    $objectMap.put("$VBox7", topSpacerBox);
    messageLabel = new SmoothLabel();
    messageLabel.setName("$SmoothLabel8");
    $objectMap.put("$SmoothLabel8", messageLabel);
    middleSpacerBox = new VBox();
    middleSpacerBox.setName("$VBox9");
    Util.setComponentHeight(middleSpacerBox, 1);
    $objectMap.put("$VBox9", middleSpacerBox);
    buttonTable = new Table();
    buttonTable.setName("$Table10");
    Util.setComponentHeight(buttonTable, 45);
    buttonTable.setOpaque(false);
    Util.setComponentWidth(buttonTable, 730);
    $objectMap.put("$Table10", buttonTable);
    leftButtonFiller = new HBox();
    leftButtonFiller.setName("$HBox11");
    Util.setComponentWidth(leftButtonFiller, 1);
    $objectMap.put("$HBox11", leftButtonFiller);
    buttonRow = new HBox();
    buttonRow.setName("$HBox12");
    buttonRow.setOpaque(false);
    buttonRow.setSpacing(8);
    $objectMap.put("$HBox12", buttonRow);
    createBttn1();
    createBttn2();
    createBttn3();
    bottomBox = new VBox();
    bottomBox.setName("$VBox13");
    Util.setComponentHeight(bottomBox, 28);
    $objectMap.put("$VBox13", bottomBox);
    this.setName("mainLayeredPane");
    Util.setComponentHeight(this, 568);
    Util.setComponentWidth(this, 794);
    // width must be assigned before normalText is built, because its value is copied into the
    // string at that moment; with width still 0 the div would read width='0'.
    width = 400;
    // normalText must be set before completeSetup, since the binding copies it into the label
    // there; String.valueOf(null) would put the text "null" on the label.
    normalText =
        "<html><div width='" + width +
        "' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>We could not determine a successful installation.<br><br>Please&nbsp;\"Retry Installation\" or click&nbsp;\"Help\" for assistance.</div></html>";
    completeSetup();

  }

  protected void createBttn1() {
    bttn1 = new JButton();
    bttn1.setName("bttn1");
    bttn1.setBackground(new Color(239, 239, 237));
    // The listener calls the named method on this pane, so renaming goToWelcome, showHelp or
    // retryInstallation must be mirrored in these strings; the compiler does not check them.
    bttn1.addActionListener((ActionListener)Util.getEventListener(
        ActionListener.class, "actionPerformed", mainLayeredPane, "goToWelcome"));
    $objectMap.put("bttn1", bttn1);
  }

  protected void createBttn2() {
    bttn2 = new JButton();
    bttn2.setName("bttn2");
    bttn2.setBackground(new Color(239, 239, 237));
    bttn2.addActionListener((ActionListener)Util.getEventListener(
        ActionListener.class, "actionPerformed", mainLayeredPane, "showHelp"));
    $objectMap.put("bttn2", bttn2);
  }

  protected void createBttn3() {
    bttn3 = new JButton();
    bttn3.setName("bttn3");
    bttn3.setBackground(new Color(239, 239, 237));
    bttn3.addActionListener((ActionListener)Util.getEventListener(
        ActionListener.class, "actionPerformed", mainLayeredPane, "retryInstallation"));
    $objectMap.put("bttn3", bttn3);
  }

  /**
   * The guard makes this a no-op until completeSetup has set allComponentsCreated. The Integer
   * constraint is read by JLayeredPane as a layer number, and higher layers paint on top:
   * background at 0, header table at 1, message and buttons at 2.
   */
  protected void addChildrenToMainLayeredPane() {
    if (allComponentsCreated) {
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(rootTable, new Integer(1));
      mainLayeredPane.add(contentTable, new Integer(2));
    }
  }

  protected void addChildrenToBttn1() {}

  protected void addChildrenToBttn2() {}

  protected void addChildrenToBttn3() {}

  private void completeSetup() {
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    // Every row spans two grid columns. The spacer rows have weighty 1.0, so they take up any
    // vertical space that is left over.
    rootTable.add(headerBox,
                  new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(headerRow,
                  new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(spacerBox,
                  new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    headerRow.add(headerIcon);
    contentTable.add(topSpacerBox,
                     new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                            GridBagConstraints.CENTER,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(messageLabel,
                     new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                            GridBagConstraints.CENTER,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(middleSpacerBox,
                     new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0,
                                            GridBagConstraints.CENTER,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(buttonTable,
                     new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                                            GridBagConstraints.CENTER,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(bottomBox,
                     new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                                            GridBagConstraints.CENTER,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 0, 0, 0), 0, 0));
    // The filler in column 0 takes all horizontal slack through weightx 1.0, which pushes the
    // button row in column 1 to the right end of the 730-wide table.
    buttonTable.add(leftButtonFiller,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
    buttonTable.add(buttonRow,
                    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
    buttonRow.add(bttn1);
    buttonRow.add(bttn2);
    buttonRow.add(bttn3);

    addChildrenToBttn1();
    addChildrenToBttn2();
    addChildrenToBttn3();

    backgroundLabel.setIcon(new ImageIcon(getClass().
                                          getResource("/images/bg_failure_h_and_b.jpg")));
    headerIcon.setIcon(new ImageIcon(getClass().
                                     getResource("/images/hdr_install_failure.gif")));
    // This runs after the children are built, so messageLabel exists when the binding copies
    // normalText into it.
    applyDataBinding("$SmoothLabel8.text");
    bttn1.setCursor(new Cursor(Cursor.HAND_CURSOR));
    // The disabled icon is the same off image as the normal icon, so a disabled button looks like
    // an idle one; only rollover switches to the on image.
    bttn1.setDisabledIcon(new ImageIcon(getClass().
                                        getResource(
        "/images/btn_back_to_menu_off.gif")));
    bttn1.setIcon(new ImageIcon(getClass().
                                getResource("/images/btn_back_to_menu_off.gif")));
    bttn1.setRolloverIcon(new ImageIcon(getClass().
                                        getResource(
        "/images/btn_back_to_menu_on.gif")));
    bttn2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    bttn2.setDisabledIcon(new ImageIcon(getClass().
                                        getResource("/images/btn_help_off.gif")));
    bttn2.setIcon(new ImageIcon(getClass().
                                getResource("/images/btn_help_off.gif")));
    bttn2.setRolloverIcon(new ImageIcon(getClass().
                                        getResource("/images/btn_help_on.gif")));
    bttn3.setCursor(new Cursor(Cursor.HAND_CURSOR));
    bttn3.setDisabledIcon(new ImageIcon(getClass().
                                        getResource(
        "/images/btn_retry_installation_off.gif")));
    bttn3.setIcon(new ImageIcon(getClass().
                                getResource(
        "/images/btn_retry_installation_off.gif")));
    bttn3.setRolloverIcon(new ImageIcon(getClass().
                                        getResource(
        "/images/btn_retry_installation_on.gif")));
    // Empty borders drop the default button frame, so only the icon images show.
    bttn1.setBorder(new EmptyBorder(0, 0, 0, 0));
    bttn2.setBorder(new EmptyBorder(0, 0, 0, 0));
    bttn3.setBorder(new EmptyBorder(0, 0, 0, 0));
  }

  /**
   * Registers the property listener first and then runs the binding once, so the label gets the
   * current value at once and hears later normalText events. Assigning the field alone fires no
   * event.
   */
  public void applyDataBinding(String id) {
    if (id.equals("$SmoothLabel8.text"))
      addPropertyChangeListener("normalText", messageDataSource);
    processDataBinding(id);
  }

  /**
   * Only detaches the listener; it leaves the label showing the text it last received.
   */
  public void removeDataBinding(String id) {
    if (id.equals("$SmoothLabel8.text"))
      removePropertyChangeListener("normalText", messageDataSource);
  }

  public void processDataBinding(String id) {
    processDataBinding(id, false);
  }

  /**
   * Unless force is true, an id already in $activeBindings returns at once. This stops a change
   * made while applying the binding from re-entering the same binding. The finally block removes
   * the id even if setText throws, so the binding is not blocked for good.
   */
  public void processDataBinding(String id, boolean force) {
    if (!force) {
      if ($activeBindings.contains(id))
        return;
    }
    $activeBindings.add(id);
    try {
      // Only the message label's text binding is handled here; any other id is added and then
      // removed with no effect.
      if (id.equals("$SmoothLabel8.text")) {
        messageLabel.setText(String.valueOf(normalText));
      }
    }
    finally {
      $activeBindings.remove(id);
    }
  }

  public Object getObjectById(String id) {
    return $objectMap.get(id);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  /**
   * This override only widens the inherited protected method to public, so code outside the class
   * can fire property changes such as "normalText" on this pane.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void showHelp(ActionEvent e) {
    WrapperNav.getInstance().launchHelp(this);
  }

  /**
   * Assumes this pane's grandparent is a JRootPane, as when it is the frame's content pane (root
   * pane, then its layered pane, then this). Any other nesting fails the cast with a
   * ClassCastException.
   */
  public void goToWelcome(ActionEvent e) {
    ((JRootPane)getParent().getParent()).setContentPane(welcome);
  }

  public void retryInstallation(ActionEvent e) {
    // Passes all three buttons along with this pane, so the retry call can act on them directly.
    WrapperNav.getInstance().retryInstall(this,bttn1,bttn2,bttn3);
  }
}
