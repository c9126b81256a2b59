/*
 * Builds a fixed 794x568 Swing screen that reports an installation could not be confirmed, showing
 * a background image, a header image, an HTML message and three image buttons. The constructors
 * set up bookkeeping collections and the message binding listener, then call initialize, which
 * creates every component and registers it in objectMap under its name. completeSetup then nests
 * the components into layered GridBag tables, loads the icons and applies the one data binding.
 * That binding copies normalText into messageLabel. Button clicks are routed by method name to
 * handleBack, handleHelp and handleRetry.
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

public class InstallFailure_PremierHomeBusiness extends JLayeredPane implements JAXXObject {
   /**
    * Field initializers run before the constructor body, so this alias already points at the
    * instance when the constructors pass it to DataBindingListener and to the button listeners.
    */
   protected InstallFailure_PremierHomeBusiness mainLayeredPane = this;
   private JLabel backgroundLabel;
   private Table rootTable;
   private VBox topBox;
   private HBox headerBox;
   private JLabel headerLabel;
   private VBox spacerBox;
   private Table contentTable;
   private VBox topContentBox;
   private SmoothLabel messageLabel;
   private VBox bottomSpacerBox;
   private Table buttonTable;
   private HBox leftButtonFiller;
   private HBox buttonBox;
   protected JButton bttn1;
   protected JButton bttn2;
   protected JButton bttn3;
   private VBox footerBox;
   /**
    * Binding ids currently being processed; processDataBinding uses this list to skip a nested
    * call for the same id.
    */
   protected List activeBindings;
   protected Map bindingSources;
   Map previousValues;
   private boolean allComponentsCreated;
   /**
    * Maps each component's setName value, plus "mainLayeredPane", to the component, for lookup by
    * getObjectById.
    */
   protected Map objectMap;
   private static String jaxxObjectDescriptor = "";
   /**
    * Pane that handleBack restores as the root pane's content; only the one-argument constructor
    * assigns it.
    */
   JLayeredPane welcome;
   /**
    * Pixel width written into the div of normalText; it must be set before normalText is built,
    * because the text is concatenated once.
    */
   int width;
   String normalText;
   /**
    * Created with this pane and the id "$SmoothLabel8.text"; applyDataBinding registers it for
    * "normalText" change events so the label binding is re-applied.
    */
   private PropertyChangeListener messageDataSource;
   /**
    * welcome is assigned only after initialize returns, so it is still null during component
    * setup; nothing in setup reads it.
    */
   public InstallFailure_PremierHomeBusiness(JLayeredPane welcome) {
      this.activeBindings = new ArrayList();
      this.bindingSources = new HashMap();
      this.previousValues = new HashMap();
      this.objectMap = new HashMap();
      this.messageDataSource = new DataBindingListener(this.mainLayeredPane, "$SmoothLabel8.text");
      this.initialize();
      this.welcome = welcome;
   }

   public InstallFailure_PremierHomeBusiness() {
      this.activeBindings = new ArrayList();
      this.bindingSources = new HashMap();
      this.previousValues = new HashMap();
      this.objectMap = new HashMap();
      this.messageDataSource = new DataBindingListener(this.mainLayeredPane, "$SmoothLabel8.text");
      this.initialize();
   }

   /**
    * Creates and sizes every component, then builds the message text and hands off to
    * completeSetup, which needs all fields non-null.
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
      this.topBox = new VBox();
      this.topBox.setName("$VBox2");
      Util.setComponentHeight(this.topBox, 130);
      this.objectMap.put("$VBox2", this.topBox);
      this.headerBox = new HBox();
      this.headerBox.setName("$HBox3");
      Util.setComponentHeight(this.headerBox, 52);
      // The 200-pixel left margin shifts the header image right inside the full-width 794 box.
      this.headerBox.setMargin(new Insets(0, 200, 0, 0));
      this.headerBox.setOpaque(false);
      Util.setComponentWidth(this.headerBox, 794);
      this.objectMap.put("$HBox3", this.headerBox);
      this.headerLabel = new JLabel();
      this.headerLabel.setName("$JLabel4");
      this.objectMap.put("$JLabel4", this.headerLabel);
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
      this.topContentBox = new VBox();
      this.topContentBox.setName("$VBox7");
      Util.setComponentHeight(this.topContentBox, 210);
      this.objectMap.put("$VBox7", this.topContentBox);
      this.messageLabel = new SmoothLabel();
      this.messageLabel.setName("$SmoothLabel8");
      this.objectMap.put("$SmoothLabel8", this.messageLabel);
      this.bottomSpacerBox = new VBox();
      this.bottomSpacerBox.setName("$VBox9");
      Util.setComponentHeight(this.bottomSpacerBox, 1);
      this.objectMap.put("$VBox9", this.bottomSpacerBox);
      this.buttonTable = new Table();
      this.buttonTable.setName("$Table10");
      Util.setComponentHeight(this.buttonTable, 45);
      this.buttonTable.setOpaque(false);
      Util.setComponentWidth(this.buttonTable, 730);
      this.objectMap.put("$Table10", this.buttonTable);
      this.leftButtonFiller = new HBox();
      this.leftButtonFiller.setName("$HBox11");
      Util.setComponentWidth(this.leftButtonFiller, 1);
      this.objectMap.put("$HBox11", this.leftButtonFiller);
      this.buttonBox = new HBox();
      this.buttonBox.setName("$HBox12");
      this.buttonBox.setOpaque(false);
      this.buttonBox.setSpacing(8);
      this.objectMap.put("$HBox12", this.buttonBox);
      // The buttons come from protected factory methods, so a subclass can override how each one
      // is built.
      this.createBttn1();
      this.createBttn2();
      this.createBttn3();
      this.footerBox = new VBox();
      this.footerBox.setName("$VBox13");
      Util.setComponentHeight(this.footerBox, 28);
      this.objectMap.put("$VBox13", this.footerBox);
      this.mainLayeredPane.setName("mainLayeredPane");
      Util.setComponentHeight(this.mainLayeredPane, 568);
      Util.setComponentWidth(this.mainLayeredPane, 794);
      // For example, width 400 produces "<div width='400' ...>", which makes the HTML renderer
      // wrap the message at 400 pixels.
      this.width = 400;
      // Assigned directly to the field, so no property change fires; the label receives the text
      // when completeSetup applies the binding.
      this.normalText = "<html><div width='" + this.width + "' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>We could not determine a successful installation.<br><br>Please&nbsp;\"Retry Installation\" or click&nbsp;\"Help\" for assistance.</div></html>";
      this.completeSetup();
   }

   /**
    * The listener is built reflectively by Util.getEventListener and calls handleBack by name, so
    * renaming that method breaks the button at run time rather than at compile time.
    */
   protected void createBttn1() {
      this.bttn1 = new JButton();
      this.bttn1.setName("bttn1");
      this.bttn1.setBackground(new Color(239, 239, 237));
      this.bttn1.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "handleBack"));
      this.objectMap.put("bttn1", this.bttn1);
   }

   protected void createBttn2() {
      this.bttn2 = new JButton();
      this.bttn2.setName("bttn2");
      this.bttn2.setBackground(new Color(239, 239, 237));
      this.bttn2.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "handleHelp"));
      this.objectMap.put("bttn2", this.bttn2);
   }

   protected void createBttn3() {
      this.bttn3 = new JButton();
      this.bttn3.setName("bttn3");
      this.bttn3.setBackground(new Color(239, 239, 237));
      this.bttn3.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "handleRetry"));
      this.objectMap.put("bttn3", this.bttn3);
   }

   /**
    * The guard makes this a no-op until completeSetup sets allComponentsCreated. The layer numbers
    * stack the background at 0, the header table at 1 and the content table with the buttons on
    * top at 2.
    */
   protected void addChildrenToMainLayeredPane() {
      if (this.allComponentsCreated) {
         this.mainLayeredPane.add(this.backgroundLabel, new Integer(0));
         this.mainLayeredPane.add(this.rootTable, new Integer(1));
         this.mainLayeredPane.add(this.contentTable, new Integer(2));
      }

   }

   /**
    * Empty hooks called by completeSetup; the buttons carry only icons, so nothing is nested in
    * them.
    */
   protected void addChildrenToBttn1() {
   }

   protected void addChildrenToBttn2() {
   }

   protected void addChildrenToBttn3() {
   }

   /**
    * Runs last in initialize. It adds the children first, then sets icons and the binding, and
    * finally turns off button borders.
    */
   private void completeSetup() {
      this.allComponentsCreated = true;
      this.addChildrenToMainLayeredPane();
      // Each row spans two columns in column 0; the spacer row below has weighty 1.0, so it takes
      // the leftover height and holds the header rows at the top.
      this.rootTable.add(this.topBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.rootTable.add(this.headerBox, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.rootTable.add(this.spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.headerBox.add(this.headerLabel);
      this.contentTable.add(this.topContentBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.contentTable.add(this.messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // With weighty 1.0 this spacer absorbs the free height, so the button row and footer stay at
      // the bottom of the 568-pixel table.
      this.contentTable.add(this.bottomSpacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.contentTable.add(this.buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.contentTable.add(this.footerBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // The filler's weightx 1.0 takes the spare width of the 730-wide table, which pushes
      // buttonBox to the right edge.
      this.buttonTable.add(this.leftButtonFiller, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.buttonTable.add(this.buttonBox, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.buttonBox.add(this.bttn1);
      this.buttonBox.add(this.bttn2);
      this.buttonBox.add(this.bttn3);
      this.addChildrenToBttn1();
      this.addChildrenToBttn2();
      this.addChildrenToBttn3();
      // getResource returns null when an image is missing from the classpath, and ImageIcon throws
      // on a null URL, so every listed image must be packaged or construction fails.
      this.backgroundLabel.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_failure_premier_h_and_b.jpg")));
      this.headerLabel.setIcon(new ImageIcon(this.getClass().getResource("/images/hdr_install_failure.gif")));
      // This runs after messageLabel exists and normalText is set, so the first push puts the
      // message text into the label.
      this.applyDataBinding("$SmoothLabel8.text");
      this.bttn1.setCursor(new Cursor(Cursor.HAND_CURSOR));
      // The disabled icon is the same "off" image as the normal icon, so a disabled button looks
      // like an idle one.
      this.bttn1.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
      this.bttn1.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
      this.bttn1.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_on.gif")));
      this.bttn2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      this.bttn2.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_off.gif")));
      this.bttn2.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_off.gif")));
      this.bttn2.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_on.gif")));
      this.bttn3.setCursor(new Cursor(Cursor.HAND_CURSOR));
      this.bttn3.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_off.gif")));
      this.bttn3.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_off.gif")));
      this.bttn3.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_on.gif")));
      // Zero borders leave only the icon image visible for each button.
      this.bttn1.setBorder(new EmptyBorder(0, 0, 0, 0));
      this.bttn2.setBorder(new EmptyBorder(0, 0, 0, 0));
      this.bttn3.setBorder(new EmptyBorder(0, 0, 0, 0));
   }

   /**
    * Registers the listener before the first push, so later "normalText" property changes re-apply
    * the binding. Ids other than "$SmoothLabel8.text" skip registration and change nothing.
    */
   public void applyDataBinding(String id) {
      if (id.equals("$SmoothLabel8.text")) {
         this.addPropertyChangeListener("normalText", this.messageDataSource);
      }

      this.processDataBinding(id);
   }

   /**
    * Only detaches the listener; the label keeps the text it last received.
    */
   public void removeDataBinding(String id) {
      if (id.equals("$SmoothLabel8.text")) {
         this.removePropertyChangeListener("normalText", this.messageDataSource);
      }

   }

   public void processDataBinding(String id) {
      this.processDataBinding(id, false);
   }

   /**
    * While the id sits in activeBindings, a nested call for the same id is skipped unless force is
    * true. The finally block removes the id even if setText throws, so later calls are not
    * blocked. A null normalText would show as the text "null".
    */
   public void processDataBinding(String id, boolean force) {
      if (force || !this.activeBindings.contains(id)) {
         this.activeBindings.add(id);

         try {
            if (id.equals("$SmoothLabel8.text")) {
               this.messageLabel.setText(String.valueOf(this.normalText));
            }
         } finally {
            this.activeBindings.remove(id);
         }
      }

   }

   /**
    * Returns null for an id that initialize did not register.
    */
   public Object getObjectById(String id) {
      return this.objectMap.get(id);
   }

   public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
      return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
   }

   /**
    * Made public so code outside the component can fire property changes, such as one for
    * "normalText" that the binding listener reacts to.
    */
   public void firePropertyChange(String property, Object oldValue, Object newValue) {
      super.firePropertyChange(property, oldValue, newValue);
   }

   /**
    * Passes this pane to the WrapperNav singleton, which handles the help request.
    */
   public void handleHelp(ActionEvent e) {
      WrapperNav.getInstance().launchHelp(this);
   }

   /**
    * Expects this pane to be a root pane's content pane: the parent is the root pane's layered
    * pane and the grandparent the JRootPane. In any other placement the cast throws
    * ClassCastException.
    */
   public void handleBack(ActionEvent e) {
      ((JRootPane)this.getParent().getParent()).setContentPane(this.welcome);
   }

   /**
    * Hands the three buttons to WrapperNav together with this pane.
    */
   public void handleRetry(ActionEvent e) {
      WrapperNav.getInstance().retryInstall(this, this.bttn1, this.bttn2, this.bttn3);
   }
}
