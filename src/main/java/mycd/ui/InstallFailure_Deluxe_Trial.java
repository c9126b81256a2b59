/*
 * Builds the install-failure screen as a fixed 794x568 layered pane: a background image, a header
 * image, a bound HTML message and a right-aligned row of three image buttons. Construction runs
 * initialize, which creates every component and records it in objectMap by name. It then calls
 * completeSetup, which stacks the layers, nests the boxes and tables, loads the icons and applies
 * the one data binding that copies normalText into the message label. Button clicks are routed by
 * method name to onBackToMenu, onHelp and onRetryInstall. The first two hand off to WrapperNav,
 * and the back handler swaps this pane out of the root pane for the stored welcome pane.
 */
package mycd.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

public class InstallFailure_Deluxe_Trial  extends JLayeredPane implements jaxx.runtime.JAXXObject 
{


  /**
   * Assigned before the later field initializers run, so messageDataSource below already receives
   * a non-null pane when it is constructed.
   */
  protected InstallFailure_Deluxe_Trial mainLayeredPane = this;

  private JLabel $JLabel0;

  private Table $Table1;

  private VBox $VBox2;

  private HBox $HBox3;

  private JLabel $JLabel4;

  private VBox $VBox5;

  private Table $Table6;

  private VBox $VBox7;

  private mycd.ui.SmoothLabel $SmoothLabel8;

  private VBox $VBox9;

  private Table $Table10;

  private HBox $HBox11;

  private HBox $HBox12;

  protected javax.swing.JButton backButton;

  protected javax.swing.JButton helpButton;

  protected javax.swing.JButton retryButton;

  private VBox $VBox13;
  /**
   * Ids of bindings currently being processed, checked by processDataBinding to stop a binding
   * from re-entering itself.
   */
  protected java.util.List activeBindings = new java.util.ArrayList();
  protected java.util.Map bindingSources = new java.util.HashMap();
  java.util.Map previousValues = new java.util.HashMap();
  private boolean allComponentsCreated;
  /**
   * Name-to-component lookup filled during initialize and read through getObjectById; each key
   * matches the name set on the component.
   */
  protected java.util.Map objectMap = new java.util.HashMap();
  private static String jaxxObjectDescriptor = "";

  /**
   * Pane restored by onBackToMenu; only the one-argument constructor sets it, so it stays null
   * after the no-argument constructor.
   */
  JLayeredPane welcome;
String backgroundImage;
int width;
String normalText;
/**
 * Registered for "normalText" property changes by applyDataBinding and removed again by
 * removeDataBinding.
 */
private java.beans.PropertyChangeListener messageDataSource = new jaxx.runtime.DataBindingListener(mainLayeredPane, "$SmoothLabel8.text");



  /**
   * initialize runs before welcome is assigned, which works because nothing in initialize or
   * completeSetup reads welcome.
   */
  public InstallFailure_Deluxe_Trial (JLayeredPane welcome) {
    initialize();
    this.welcome= welcome;
  }


  public InstallFailure_Deluxe_Trial () {
    initialize();
  }

  /**
   * Creates components in a fixed order and only afterwards calls completeSetup, which needs every
   * component to exist before nesting them.
   */
  private void initialize()
   {
    objectMap.put("mainLayeredPane", mainLayeredPane);

    $JLabel0 = new JLabel();
    $JLabel0.setName("$JLabel0");
    Util.setComponentHeight($JLabel0, 568);
    Util.setComponentWidth($JLabel0, 794);
    objectMap.put("$JLabel0", $JLabel0);

    $Table1 = new Table();
    $Table1.setName("$Table1");
    Util.setComponentHeight($Table1, 568);
    $Table1.setOpaque(false);
    Util.setComponentWidth($Table1, 794);
    objectMap.put("$Table1", $Table1);

    $VBox2 = new VBox();
    $VBox2.setName("$VBox2");
    Util.setComponentHeight($VBox2, 130);
    objectMap.put("$VBox2", $VBox2);

    $HBox3 = new HBox();
    $HBox3.setName("$HBox3");
    Util.setComponentHeight($HBox3, 52);
    $HBox3.setMargin(new java.awt.Insets(0, 200, 0, 0));
    $HBox3.setOpaque(false);
    Util.setComponentWidth($HBox3, 794);
    objectMap.put("$HBox3", $HBox3);

    $JLabel4 = new JLabel();
    $JLabel4.setName("$JLabel4");
    objectMap.put("$JLabel4", $JLabel4);

    $VBox5 = new VBox();
    $VBox5.setName("$VBox5");
    Util.setComponentHeight($VBox5, 1);
    objectMap.put("$VBox5", $VBox5);

    $Table6 = new Table();
    $Table6.setName("$Table6");
    Util.setComponentHeight($Table6, 568);
    $Table6.setOpaque(false);
    Util.setComponentWidth($Table6, 794);
    objectMap.put("$Table6", $Table6);

    $VBox7 = new VBox();
    $VBox7.setName("$VBox7");
    Util.setComponentHeight($VBox7, 210);
    objectMap.put("$VBox7", $VBox7);

    $SmoothLabel8 = new mycd.ui.SmoothLabel();
    $SmoothLabel8.setName("$SmoothLabel8");
    objectMap.put("$SmoothLabel8", $SmoothLabel8);

    $VBox9 = new VBox();
    $VBox9.setName("$VBox9");
    Util.setComponentHeight($VBox9, 1);
    objectMap.put("$VBox9", $VBox9);

    $Table10 = new Table();
    $Table10.setName("$Table10");
    Util.setComponentHeight($Table10, 45);
    $Table10.setOpaque(false);
    Util.setComponentWidth($Table10, 730);
    objectMap.put("$Table10", $Table10);

    $HBox11 = new HBox();
    $HBox11.setName("$HBox11");
    Util.setComponentWidth($HBox11, 1);
    objectMap.put("$HBox11", $HBox11);

    $HBox12 = new HBox();
    $HBox12.setName("$HBox12");
    $HBox12.setOpaque(false);
    $HBox12.setSpacing(8);
    objectMap.put("$HBox12", $HBox12);

    createBackButton();
    createHelpButton();
    createRetryButton();

    $VBox13 = new VBox();
    $VBox13.setName("$VBox13");
    Util.setComponentHeight($VBox13, 28);
    objectMap.put("$VBox13", $VBox13);

    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);

    // Must be set before normalText is built, because the width is baked into the string once;
    // changing width later does not rewrite the text. For example, 400 yields div width='400'.
    width= 400;

    // Assigned before completeSetup so that the first processDataBinding copies this text into the
    // message label.
    normalText= "<html><div width='" + width + "' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>We could not determine a successful installation.<br><br>Please&nbsp;\"Retry Installation\" or click&nbsp;\"Help\" for assistance.</div></html>";

    completeSetup();
  }


  protected void createBackButton() {
    backButton = new javax.swing.JButton();
    backButton.setName("backButton");
    backButton.setBackground(new java.awt.Color(239, 239, 237));
    // The handler is named by string, so renaming onBackToMenu requires changing this string too;
    // the same holds for the help and retry buttons.
    backButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onBackToMenu"));
    objectMap.put("backButton", backButton);
  }

  protected void createHelpButton() {
    helpButton = new javax.swing.JButton();
    helpButton.setName("helpButton");
    helpButton.setBackground(new java.awt.Color(239, 239, 237));
    helpButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onHelp"));
    objectMap.put("helpButton", helpButton);
  }

  protected void createRetryButton() {
    retryButton = new javax.swing.JButton();
    retryButton.setName("retryButton");
    retryButton.setBackground(new java.awt.Color(239, 239, 237));
    retryButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onRetryInstall"));
    objectMap.put("retryButton", retryButton);
  }

  protected void addChildrenToMainLayeredPane() {
    // Children are added only once completeSetup has set the flag, which prevents adding
    // components that have not been created yet.
    if (allComponentsCreated) {
      // Layer numbers set the paint order: the background label at 0 sits beneath the header table
      // at 1 and the message table at 2.
      mainLayeredPane.add($JLabel0, new Integer(0));
      mainLayeredPane.add($Table1, new Integer(1));
      mainLayeredPane.add($Table6, new Integer(2));
    }
  }

  protected void addChildrenToBackButton() {
  }

  protected void addChildrenToHelpButton() {
  }

  protected void addChildrenToRetryButton() {
  }

  private void completeSetup()
   {
    // Set first so that addChildrenToMainLayeredPane, called next, actually adds the layers.
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    $Table1.add($VBox2, new java.awt.GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    $Table1.add($HBox3, new java.awt.GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    // weighty 1.0 lets this 1-pixel-high box absorb the leftover height of the 568-pixel table,
    // keeping the header rows at the top.
    $Table1.add($VBox5, new java.awt.GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    $HBox3.add($JLabel4);
    $Table6.add($VBox7, new java.awt.GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    $Table6.add($SmoothLabel8, new java.awt.GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    // The same trick in the message table: this spacer takes the spare height, pushing the button
    // row and the 28-pixel bottom margin down.
    $Table6.add($VBox9, new java.awt.GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    $Table6.add($Table10, new java.awt.GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    $Table6.add($VBox13, new java.awt.GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    // weightx 1.0 gives this 1-pixel-wide box all the spare width of the 730-wide row, so the
    // button box in column 1 is pushed to the right.
    $Table10.add($HBox11, new java.awt.GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    $Table10.add($HBox12, new java.awt.GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
    $HBox12.add(backButton);
    $HBox12.add(helpButton);
    $HBox12.add(retryButton);
    addChildrenToBackButton();
    addChildrenToHelpButton();
    addChildrenToRetryButton();
    // getResource must find each image on the classpath; if it returns null, the ImageIcon
    // constructor fails and construction aborts.
    $JLabel0.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/bg_failure_deluxe.jpg")));
    $JLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/hdr_install_failure.gif")));
    // Registers the normalText listener and immediately copies the current text into the label.
    applyDataBinding("$SmoothLabel8.text");
    backButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    backButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    backButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    backButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
    helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    helpButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_help_off.gif")));
    helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_help_off.gif")));
    helpButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_help_on.gif")));
    retryButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    retryButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_retry_installation_off.gif")));
    retryButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_retry_installation_off.gif")));
    retryButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_retry_installation_on.gif")));
    // Empty borders leave only the icons visible, so the rollover images act as the hover
    // feedback.
    backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    helpButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    retryButton.setBorder(new EmptyBorder(0, 0, 0, 0));

  }
  /**
   * Only "$SmoothLabel8.text" registers a listener; any other id skips that step but is still
   * passed to processDataBinding.
   */
  public void applyDataBinding(String id) {
    if (id.equals("$SmoothLabel8.text")) {
      addPropertyChangeListener("normalText", messageDataSource);
    }
    processDataBinding(id);
  }
  public void removeDataBinding(String id) {
    if (id.equals("$SmoothLabel8.text")) {
      removePropertyChangeListener("normalText", messageDataSource);
    }
  }
  public void processDataBinding(String id) {
    processDataBinding(id, false);
  }
  /**
   * Unless forced, an id already in activeBindings is skipped, which stops a change that fires
   * during an update from looping. The finally block always clears the id, even if setText throws.
   */
  public void processDataBinding(String id, boolean force) {
    if (!force && activeBindings.contains(id)) {
      return;
    }
    activeBindings.add(id);
    try {
      if (id.equals("$SmoothLabel8.text")) {
        // String.valueOf turns a null normalText into the text "null" rather than failing.
        $SmoothLabel8.setText(String.valueOf(normalText));
      }
    } finally {
      activeBindings.remove(id);
    }
  }
  public Object getObjectById(String id) {
    return objectMap.get(id);
  }
  public static jaxx.runtime.JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }
  /**
   * Public so callers outside the class can fire a "normalText" change. Assigning the field
   * directly fires nothing, so this is the way to refresh the label.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

	/**
	 * on the button actions
	 * 
	 */
  public void onHelp(ActionEvent evt) {
     // Passes this pane to WrapperNav as the source of the help request.
     WrapperNav.getInstance().launchHelp(this);
	}
  

  //------Back to Menu   
  public void onBackToMenu (ActionEvent evt) {
  		((JRootPane)this.getParent().getParent()).setContentPane(welcome);
  }



  /**
   * Hands WrapperNav this pane and all three buttons, so the navigator gets direct access to the
   * buttons during the retry.
   */
  public void onRetryInstall(ActionEvent evt) {
    WrapperNav.getInstance().retryInstall(this, backButton, helpButton, retryButton);
  }
}
