/*
 * Builds a fixed-size 794x568 Swing screen that shows purchase-by-phone instructions over a
 * background image, with Back and Continue buttons and an in-text link to buy online. initialize
 * creates every component and registers it by name in objectMap, then sets the HTML text in block1
 * and calls completeSetup, which lays the components out and pushes block1 into the editor pane
 * through a property-change binding. The Back button restores the welcome pane passed to the
 * constructor, and Continue swaps in the installation screen. Activating the link hands this pane
 * to WrapperNav's launchEStoreThread.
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

public class PurchaseByPhone extends JLayeredPane implements JAXXObject {

    /**
     * Declared before block1Listener because field initializers run in textual order, so the
     * listener is built with a non-null target.
     */
    protected PurchaseByPhone mainLayeredPane = this;
    private JLabel $JLabel0;
    private Table $Table1;
    private VBox $VBox2;
    private SmoothEditorPane $SmoothEditorPane3;
    private VBox $VBox4;
    private Table $Table5;
    private HBox $HBox6;
    private HBox $HBox7;
    private JButton $JButton8;
    private JButton $JButton9;
    private VBox $VBox10;
    /**
     * Names of bindings currently being processed; processDataBinding uses it to stop a binding
     * from re-entering itself.
     */
    protected List activeBindings = new ArrayList();
    protected Map bindingSources = new HashMap();
    Map previousValues = new HashMap();
    /**
     * Set only in completeSetup; it keeps addChildrenToMainLayeredPane from adding components
     * before they exist.
     */
    private boolean allComponentsCreated;
    /**
     * The pane the Back button returns to, also handed on to the installation screen; it stays
     * null when the no-argument constructor is used.
     */
    JLayeredPane welcome;

    /**
     * initialize runs before welcome is assigned, which works because welcome is read only later,
     * from the button handlers.
     */
    public PurchaseByPhone(JLayeredPane welcome) {
        initialize();
        this.welcome = welcome;
    }

    /**
     * Reacts only to ACTIVATED (clicked) events, so hovering over the link does nothing; the link
     * target is never read, so any link in the text starts the same flow.
     */
    private void hyperlinkUpdate(HyperlinkEvent event) {
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            WrapperNav.getInstance().launchEStoreThread(this);
        }
    }

    public PurchaseByPhone() {
        initialize();
    }

    /**
     * objectMap and block1Listener are already set by their field initializers when this runs,
     * because those run before any constructor body.
     */
    private void initialize() {
        objectMap.put("mainLayeredPane", this);
        $JLabel0 = new JLabel();
        $JLabel0.setName("$JLabel0");

        // The background label is sized to the whole 794x568 pane so the image covers it.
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

        // Fixed-height spacer that pushes the info text down from the top of the screen.
        Util.setComponentHeight($VBox2, 150);

        objectMap.put("$VBox2", $VBox2);

        createInfoPane();

        $VBox4 = new VBox();
        $VBox4.setName("$VBox4");

        // Only 1 pixel tall; it grows because its grid row gets all the extra height in
        // completeSetup.
        Util.setComponentHeight($VBox4, 1);

        objectMap.put("$VBox4", $VBox4);

        $Table5 = new Table();
        $Table5.setName("$Table5");

        Util.setComponentHeight($Table5, 45);

        $Table5.setOpaque(false);

        Util.setComponentWidth($Table5, 730);

        objectMap.put("$Table5", $Table5);

        $HBox6 = new HBox();
        $HBox6.setName("$HBox6");

        // Placeholder column that gets all extra horizontal space, which pushes the button box to
        // the right edge.
        Util.setComponentWidth($HBox6, 1);

        objectMap.put("$HBox6", $HBox6);

        $HBox7 = new HBox();
        $HBox7.setName("$HBox7");

        $HBox7.setOpaque(false);

        $HBox7.setSpacing(8);

        objectMap.put("$HBox7", $HBox7);

        $JButton8 = new JButton();
        $JButton8.setName("$JButton8");

        $JButton8.setBackground(new Color(239, 239, 237));

        $JButton8.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "returnToWelcome"));

        objectMap.put("$JButton8", $JButton8);

        $JButton9 = new JButton();
        $JButton9.setName("$JButton9");

        $JButton9.setBackground(new Color(239, 239, 237));

        $JButton9.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "continueToInstallation"));

        objectMap.put("$JButton9", $JButton9);

        $VBox10 = new VBox();
        $VBox10.setName("$VBox10");

        Util.setComponentHeight($VBox10, 28);

        objectMap.put("$VBox10", $VBox10);

        mainLayeredPane.setName("mainLayeredPane");

        Util.setComponentHeight(mainLayeredPane, 568);

        Util.setComponentWidth(mainLayeredPane, 794);

        // block1 is assigned directly rather than through firePropertyChange, so no event fires;
        // completeSetup reads the value when it applies the binding.
        block1 = "<html><div width='400'><div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>Purchase By Phone</div><div style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>To purchase and install your TurboTax product by phone you can use our 24-hour automated service at 1-800-555-0199 at your convenience. Customer service representatives are available during business hours to assist you.<br><br>Please have your credit card ready when you call.<br><br>Once you've completed your purchase click \"Continue\" to finish your transaction. Please have your installation code and credit card ready to confirm your purchase.<br><br><font style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'>You can also purchase online by <a href='' style='color: #003399;'>clicking here</a>. An Internet connection is required.</font></div></div></html>";
        completeSetup();
    }

    protected void createInfoPane() {
        $SmoothEditorPane3 = new SmoothEditorPane();
        $SmoothEditorPane3.setName("$SmoothEditorPane3");

        $SmoothEditorPane3.setContentType("text/html");

        $SmoothEditorPane3.setEditable(false);

        $SmoothEditorPane3.setOpaque(false);

        // Link events are routed by name to onInfoHyperlink, which must stay public with a
        // HyperlinkEvent parameter.
        $SmoothEditorPane3.addHyperlinkListener((HyperlinkListener) Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onInfoHyperlink"));

        objectMap.put("$SmoothEditorPane3", $SmoothEditorPane3);

    }

    /**
     * Layers are passed as Integer objects because JLayeredPane.add treats an Integer constraint
     * as the layer; layer 2 draws the table above the layer 0 background.
     */
    protected void addChildrenToMainLayeredPane() {
        if (allComponentsCreated) {
            mainLayeredPane.add($JLabel0, new Integer(0));
            mainLayeredPane.add($Table1, new Integer(2));
        }
    }

    /**
     * allComponentsCreated must be set before addChildrenToMainLayeredPane, or that call adds
     * nothing.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();

        // The five rows of $Table1 run top spacer, info text, flexible gap, button row, bottom
        // spacer, each spanning both columns.
        $Table1.add($VBox2,
                  new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        $Table1.add($SmoothEditorPane3,
                  new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // weighty 1.0 makes this the only row that takes spare height, so the button row sits near
        // the bottom rather than under the text.
        $Table1.add($VBox4,
                  new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        $Table1.add($Table5,
                  new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        $Table1.add($VBox10,
                  new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        $Table5.add($HBox6,
                  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        $Table5.add($HBox7,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        $HBox7.add($JButton8);
        $HBox7.add($JButton9);
        // Images load from the classpath root, so these paths must exist among the packaged
        // resources.
        $JLabel0.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
        // Runs after block1 is set, so the editor pane gets the HTML at once instead of "null".
        applyDataBinding("$SmoothEditorPane3.text");
        $JButton8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        $JButton8.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
        $JButton8.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
        $JButton9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        $JButton9.setIcon(new ImageIcon(getClass().getResource("/images/btn_continue_off.gif")));
        $JButton9.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_continue_on.gif")));
        // Zero borders leave only the icon visible, and the rollover icons set above switch the
        // image on hover.
        $JButton8.setBorder(new EmptyBorder(0,0,0,0));
        $JButton9.setBorder(new EmptyBorder(0,0,0,0));
    }

    /**
     * Only the "$SmoothEditorPane3.text" binding is known; any other name is ignored.
     */
    public void removeDataBinding(String binding) {
        if (binding.equals("$SmoothEditorPane3.text")) {
            removePropertyChangeListener("block1", block1Listener);
        }
    }

    /**
     * Registers the listener so later firePropertyChange("block1", ...) calls refresh the text,
     * then refreshes it once now.
     */
    public void applyDataBinding(String binding) {
        if (binding.equals("$SmoothEditorPane3.text")) {
            addPropertyChangeListener("block1", block1Listener);
        }
        processDataBinding(binding);
    }

    public void processDataBinding(String binding) {
        processDataBinding(binding, false);
    }

    /**
     * Unless force is true, a binding already in progress returns at once, which stops a text
     * update from looping back into itself; the finally block clears the mark even if setText
     * throws.
     */
    public void processDataBinding(String binding, boolean force) {
        if (!force && activeBindings.contains(binding)) {
            return;
        }
        activeBindings.add(binding);
        try {
            if (binding.equals("$SmoothEditorPane3.text")) {
                // String.valueOf turns a null block1 into the text "null" rather than failing.
                Utils.setText($SmoothEditorPane3, String.valueOf(block1));
            }
        } finally {
            activeBindings.remove(binding);
        }
    }

    protected Map objectMap = new HashMap();

    /**
     * Returns null for any id not registered in initialize or createInfoPane.
     */
    public Object getObjectById(String id) {
        return objectMap.get(id);
    }

    private static String jaxxObjectDescriptor = "";
    String block1;

    /**
     * Decodes the stored descriptor again on each call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Made public so code outside the class can fire changes such as "block1" that the binding
     * listener reacts to.
     */
    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        super.firePropertyChange(name, oldValue, newValue);
    }

    private PropertyChangeListener block1Listener = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane3.text");

    public void onInfoHyperlink(HyperlinkEvent event) {
        hyperlinkUpdate(event);
    }

    /**
     * Assumes this pane is a root pane's content pane, whose grandparent is the JRootPane;
     * elsewhere the cast fails. welcome is passed on so the next screen can return to it.
     */
    public void continueToInstallation(ActionEvent event) {
        ((JRootPane) getParent().getParent()).setContentPane(new TurboTaxInstallation(welcome));
    }

    /**
     * Swaps the content pane back to the stored welcome pane, using the same parent-chain
     * assumption as continueToInstallation.
     */
    public void returnToWelcome(ActionEvent event) {
        ((JRootPane) getParent().getParent()).setContentPane(welcome);
    }

}
