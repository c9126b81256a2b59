/*
 * Builds a fixed 794 by 568 layered screen that shows a background image beneath a table holding
 * an HTML message label and two image buttons. initialize creates each component, records it in
 * objectMap under its component name, stores the message in block1, then calls completeSetup.
 * completeSetup lays out the grid, loads icons from classpath resources and applies the one data
 * binding, which copies block1 into the label. The back button restores the pane given to the
 * constructor as the root pane's content. The FAQ button installs a new
 * FrequentlyAskedQuestions_Trial that is handed that same pane.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

/**
 * Acts as a JAXXObject, so its components can be fetched by name through getObjectById and its
 * single binding driven by name strings.
 */
public class LearnMore_Trial extends JLayeredPane implements JAXXObject {
    
    // ** INITIALIZATION **

    protected LearnMore_Trial mainLayeredPane = this;
    private JLabel backgroundLabel;
    private Table contentTable;
    private VBox titleBox;
    private SmoothLabel learnMoreLabel;
    private VBox spacerBox;
    private Table buttonTable;
    private HBox leftFillBox;
    private HBox buttonBox;
    private JButton backButton;
    private JButton faqsButton;
    private VBox bottomBox;
    /**
     * Names of bindings being processed right now; processDataBinding checks it to stop
     * re-entering the same binding.
     */
    protected java.util.List activeBindings = new ArrayList();
    protected Map bindingSources = new HashMap();
    java.util.Map previousValues = new HashMap();
    /**
     * Stays false until completeSetup runs, so addChildrenToMainLayeredPane does nothing before
     * every component exists.
     */
    private boolean allComponentsCreated = false;

    /**
     * Maps each component name, such as "$JButton8", to its component for getObjectById.
     */
    protected Map objectMap = new HashMap();
    private static String jaxxObjectDescriptor = "";

    private void initialize() {
        objectMap.put("mainLayeredPane", mainLayeredPane);
        backgroundLabel = new JLabel();
        backgroundLabel.setName("$JLabel0");
        Util.setComponentHeight(backgroundLabel, 568);
        Util.setComponentWidth(backgroundLabel, 794);
        objectMap.put("$JLabel0", backgroundLabel);
        contentTable = new Table();
        contentTable.setName("$Table1");
        Util.setComponentHeight(contentTable, 568);
        contentTable.setOpaque(false);
        Util.setComponentWidth(contentTable, 794);
        objectMap.put("$Table1", contentTable);
        titleBox = new VBox();
        titleBox.setName("$VBox2");
        Util.setComponentHeight(titleBox, 150);
        objectMap.put("$VBox2", titleBox);
        learnMoreLabel = new SmoothLabel();
        learnMoreLabel.setName("$SmoothLabel3");
        objectMap.put("$SmoothLabel3", learnMoreLabel);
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
        leftFillBox = new HBox();
        leftFillBox.setName("$HBox6");
        Util.setComponentWidth(leftFillBox, 1);
        objectMap.put("$HBox6", leftFillBox);
        buttonBox = new HBox();
        buttonBox.setName("$HBox7");
        buttonBox.setOpaque(false);
        buttonBox.setSpacing(8);
        objectMap.put("$HBox7", buttonBox);
        backButton = new JButton();
        backButton.setName("$JButton8");
        backButton.setBackground(new Color(239, 239, 237));
        // The listener calls the handler named by the string, so that string must keep matching
        // the onBackAction method name.
        backButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onBackAction"));
        objectMap.put("$JButton8", backButton);
        faqsButton = new JButton();
        faqsButton.setName("$JButton9");
        faqsButton.setBackground(new Color(239, 239, 237));
        faqsButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onFaqsAction"));
        objectMap.put("$JButton9", faqsButton);
        bottomBox = new VBox();
        bottomBox.setName("$VBox10");
        Util.setComponentHeight(bottomBox, 28);
        objectMap.put("$VBox10", bottomBox);
        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane, 568);
        Util.setComponentWidth(mainLayeredPane, 794);
        // Must be set before completeSetup, because the binding applied there copies block1 into
        // the label once. Assigning the field fires no property change, so later direct
        // assignments leave the label unchanged.
        block1 = "<html><div width='400'><div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>Learn More</div><div style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>An Internet connection was not available. To learn more about the TurboTax Trial, please call us toll-free at 1-800-555-0199.</div></div></html>";
        completeSetup();
    }

    protected void addChildrenToMainLayeredPane() {
        if (!allComponentsCreated) {
            return ;
        }
        // The background goes on layer 0 and the content table on layer 2, so the table paints
        // above the image.
        mainLayeredPane.add(backgroundLabel, new Integer(0));
        mainLayeredPane.add(contentTable, new Integer(2));
    }

    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();
        // Every row sits in column 0 and spans two columns. Rows 0 to 4 stack title, message,
        // spacer, buttons and bottom padding.
        contentTable.add(titleBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        contentTable.add(learnMoreLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Only the spacer has a vertical weight of 1.0, so it takes all spare height and pushes
        // the button row and bottom box toward the bottom.
        contentTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        contentTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        contentTable.add(bottomBox, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The filler's horizontal weight of 1.0 takes the spare width of the 730-wide button
        // table, which keeps buttonBox at the right edge.
        buttonTable.add(leftFillBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        buttonTable.add(buttonBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        buttonBox.add(backButton);
        buttonBox.add(faqsButton);
        backgroundLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
        // Registers the block1 listener, then runs the binding once so the label shows the message
        // straight away.
        applyDataBinding("$SmoothLabel3.text");
        backButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        backButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
        backButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
        faqsButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        faqsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_faqs_off.gif")));
        faqsButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images/btn_faqs_on.gif")));
        backButton.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
        faqsButton.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
    }

    // ** CONSTRUCTORS **

    public LearnMore_Trial(JLayeredPane welcomePanel) {
        // welcome is assigned only after initialize returns. It is read only by the button
        // handlers, which run later.
        initialize();
        this.welcome = welcomePanel;
    }

    public LearnMore_Trial() {
        // welcome stays null with this constructor.
        initialize();
    }

    JLayeredPane welcome; // pane shown again when going back to the menu

    // ** DATA BINDING **

    String block1;
    /**
     * Field initializers run before a constructor body, so this listener already exists when
     * initialize reaches applyDataBinding.
     */
    private PropertyChangeListener dataSource = new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");

    /**
     * Only "$SmoothLabel3.text" attaches a listener. Any binding name is still passed on to
     * processDataBinding.
     */
    public void applyDataBinding(String binding) {
        if (binding.equals("$SmoothLabel3.text")) {
            addPropertyChangeListener("block1", dataSource);
        }
        processDataBinding(binding);
    }

    /**
     * Only detaches the block1 listener. The label keeps the text it already shows.
     */
    public void removeDataBinding(String binding) {
        if (binding.equals("$SmoothLabel3.text")) {
            removePropertyChangeListener("block1", dataSource);
        }
   }

    /**
   * do the data propagation given the specified binding to "process"
   *
   * @param binding the binding to process
   */
   public void processDataBinding(String binding) {
      processDataBinding(binding, false);
   }

   /**
    * If setText causes the same binding to run again while it is still in progress, the contains
    * check returns at once, unless force is true. The finally block clears the entry even when
    * setText throws, so a failure does not block the binding for good. A null block1 would appear
    * as the text "null", because String.valueOf is given a null object.
    */
   public void processDataBinding(String binding, boolean force) {
       if (!force && activeBindings.contains(binding)) return;
       activeBindings.add(binding);
       try {
           if (binding.equals("$SmoothLabel3.text")) {
               learnMoreLabel.setText(String.valueOf(block1));
           }
       } finally {
           activeBindings.remove(binding);
       }
   }

   public Object getObjectById(String id) {
       // Returns null for an unknown id.
       return objectMap.get(id);
   }

   // ** JAXX OBJECT DESCRIPTOR **

   public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
       // Decodes the stored descriptor string again on every call.
       return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
   }

   // ** EVENT HANDLERS **

   public void firePropertyChange(String name, Object oldValue, Object newValue) {
       // Makes the inherited protected method public, so outside code can fire a "block1" change
       // that reaches the data binding listener.
       super.firePropertyChange(name, oldValue, newValue);
   }

    /**
     * Assumes the parent's parent is a JRootPane and swaps in a new FAQ screen, passing on welcome
     * so that screen can lead back to the same menu.
     */
    public void onFaqsAction(ActionEvent evt) {
        ((JRootPane) getParent().getParent()).setContentPane(new FrequentlyAskedQuestions_Trial(welcome));
    }

    /**
     * Assumes the same JRootPane nesting and restores the pane supplied at construction as the
     * content pane.
     */
    public void onBackAction(ActionEvent evt) {
        ((javax.swing.JRootPane) this.getParent().getParent()).setContentPane(welcome);
    }

}
