/*
 * Builds a fixed-size 794x568 help screen: a background image on the lowest layer, with a
 * transparent table layered above it that holds an HTML help pane and a back button. The
 * constructor runs initialize, which creates and names every component and registers it in
 * objectMap. It then assigns the HTML text and calls completeSetup, which lays the components out
 * and applies the one data binding that copies block1 into the help pane. Clicking the pane's link
 * calls WrapperNav's launchHelp with this pane. The back button swaps the root pane's content back
 * to the stored welcome pane.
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

public class Help_Trial extends JLayeredPane  implements JAXXObject  {
  protected Help_Trial mainLayeredPane = this;
  private JLabel backgroundLabel;
  private Table rootTable;
  private VBox titleBox;
  private SmoothEditorPane helpPane;
  private VBox spacerBox;
  private Table buttonTable;
  private HBox buttonSpacerBox;
  private JButton backButton;
  private VBox footerBox;
  /**
   * Names of bindings currently being processed; processDataBinding uses it to stop a binding from
   * re-entering itself.
   */
  protected List activeBindings = new ArrayList();
  protected Map bindingSources = new HashMap();
  Map previousValues = new HashMap();
  private boolean allComponentsCreated = false;
  /**
   * Maps each component's id, the same string given to setName, to the component, so getObjectById
   * can look it up.
   */
  protected Map objectMap = new HashMap();
  private static String jaxxObjectDescriptor = "";
  JLayeredPane welcome;
  String block1;
  /**
   * Registered for "block1" property changes by applyDataBinding, so a fired change to that
   * property can refresh the help pane's text.
   */
  private PropertyChangeListener helpPaneTextListener = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane3.text");

  /**
   * Only ACTIVATED events, which are link clicks, act; hover ENTERED and EXITED events are
   * ignored.
   */
  private void hyperlinkUpdate(HyperlinkEvent e) {
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      WrapperNav.getInstance().launchHelp(this);
    }
  }

  /**
   * initialize runs before welcome is assigned, so nothing during setup may rely on welcome; it is
   * read only later, when the back button is pressed.
   */
  public Help_Trial(JLayeredPane welcome) {
    super();
    this.initialize();
    this.welcome = welcome;
  }
  /**
   * Does nothing until completeSetup sets allComponentsCreated. The background goes on layer 0 and
   * the table on layer 2, so the table paints above the image.
   */
  protected void addChildrenToMainLayeredPane() {
    if (allComponentsCreated) {
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(rootTable, new Integer(2));
    }
  }
  /**
   * The spacer row has weighty 1.0, so it takes all spare height and pushes the buttons and footer
   * to the bottom. In the 730-wide button table, the spacer cell has weightx 1.0, which pushes
   * backButton to the right edge.
   */
  private void completeSetup() {
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    rootTable.add(titleBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(helpPane, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(footerBox, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonTable.add(buttonSpacerBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonTable.add(backButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
    applyDataBinding("$SmoothEditorPane3.text");
    backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    backButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    backButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
    backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
  }
  /**
   * The pane is read-only and transparent so the background image shows through. Its hyperlink
   * listener is wired to handleHyperlinkEvent by the method's name.
   */
  protected void createHelpPane() {
    helpPane = new SmoothEditorPane();
    helpPane.setName("$SmoothEditorPane3");
    helpPane.setContentType("text/html");
    helpPane.setEditable(false);
    helpPane.setOpaque(false);
    helpPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "handleHyperlinkEvent"));
    objectMap.put("$SmoothEditorPane3", helpPane);
  }
  public Help_Trial() {
    super();
    this.initialize();
  }
  private void initialize() {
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
    titleBox = new VBox();
    titleBox.setName("$VBox2");
    Util.setComponentHeight(titleBox, 150);
    objectMap.put("$VBox2", titleBox);
    createHelpPane();
    spacerBox = new VBox();
    spacerBox.setName("$VBox4");
    Util.setComponentHeight(spacerBox, 1);
    objectMap.put("$VBox4", spacerBox);
    buttonTable = new Table();
    buttonTable.setName("$Table5");
    Util.setComponentHeight(buttonTable, 45);
    buttonTable.setOpaque(false);
    Util.setComponentWidth(buttonTable, 730);
    objectMap.put("$Table5", buttonTable);
    buttonSpacerBox = new HBox();
    buttonSpacerBox.setName("$HBox6");
    Util.setComponentWidth(buttonSpacerBox, 1);
    objectMap.put("$HBox6", buttonSpacerBox);
    backButton = new JButton();
    backButton.setName("$JButton7");
    backButton.setBackground(new Color(239, 239, 237));
    backButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "handleBackAction"));
    objectMap.put("$JButton7", backButton);
    footerBox = new VBox();
    footerBox.setName("$VBox8");
    Util.setComponentHeight(footerBox, 28);
    objectMap.put("$VBox8", footerBox);
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);
    // Must be assigned before completeSetup, because the binding it applies copies this value into
    // helpPane. If block1 were still null, String.valueOf would show the text "null".
    block1 = "<html><div width='400'><div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; " +
      "font-weight: bold; font-style: italic; color: #003399;'>Help</div><div style='font-family: " +
      "SansSerif; font-size: 10px; font-weight: normal;'>An Internet connection was not available. " +
      "For assistance on installing your LedgerPro Trial, please call toll-free " +
      "1-800-555-0100 to speak to a customer service representative during business " +
      "hours.<br></div><div style='font-family: SansSerif; font-size: 9px; font-weight: " +
      "normal; color: #666666;'>You can also visit us online for assistance by <a href='' " +
      "style='color: #003399;'>clicking here</a>. An Internet connection is required.</div></div></html>";
    completeSetup();
  }
  /**
   * Adds the listener for "block1" changes, then runs the binding once to set the initial text.
   */
  public void applyDataBinding(String binding) {
    if (binding.equals("$SmoothEditorPane3.text")) {
      addPropertyChangeListener("block1", helpPaneTextListener);
    }
    processDataBinding(binding);
  }
  public void removeDataBinding(String binding) {
    if (binding.equals("$SmoothEditorPane3.text")) {
      removePropertyChangeListener("block1", helpPaneTextListener);
    }
  }
  public void processDataBinding(String binding) {
    processDataBinding(binding, false);
  }
  /**
   * Unless force is true, a binding that is already in activeBindings is skipped. The finally
   * block removes the name even if setText throws, so the binding can run again later.
   */
  public void processDataBinding(String binding, boolean force) {
    if (!force && activeBindings.contains(binding)) {
      return;
    }
    activeBindings.add(binding);
    try {
      if (binding.equals("$SmoothEditorPane3.text")) {
        Utils.setText(helpPane, String.valueOf(block1));
      }
    }
    finally {
      activeBindings.remove(binding);
    }
  }
  public Object getObjectById(String id) {
    return objectMap.get(id);
  }
  static public JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }
  /**
   * Makes the inherited protected Object version public, so outside code can fire "block1" changes
   * that the binding listener reacts to.
   */
  public void firePropertyChange(String name, Object oldValue, Object newValue) {
    super.firePropertyChange(name,oldValue,newValue);
  }
  /**
   * Public because the listener built in createHelpPane refers to it by this name.
   */
  public void handleHyperlinkEvent(HyperlinkEvent evt) {
    hyperlinkUpdate(evt);
  }

  /**
   * Requires this pane's grandparent to be a JRootPane, as when it is the content pane sitting in
   * the root's layered pane. Otherwise the cast throws, or getParent returns null.
   */
  public void handleBackAction(ActionEvent evt) {
    ((JRootPane)getParent().getParent()).setContentPane(welcome);
  }
}
