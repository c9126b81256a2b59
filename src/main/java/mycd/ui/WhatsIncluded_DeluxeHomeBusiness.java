/*
 * Builds a fixed 794 by 568 screen: a background image on layer 0 and a grid on layer 1 holding an
 * HTML header, two HTML product blocks with purchase buttons, and an HTML pane beside a back
 * button. The constructor runs initialize, which creates and names each component, records it in
 * objectMap, builds the HTML strings, then calls completeSetup to lay out the grid and apply the
 * four text bindings. Each binding copies a string field into its label or pane, and copies it
 * again when the matching property change is fired. Button and hyperlink handlers pass this panel
 * to WrapperNav or replace the root pane's content.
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

import mycd.system.WrapperSystem;

public class WhatsIncluded_DeluxeHomeBusiness extends JLayeredPane implements JAXXObject {
    /**
     * Declared before the listener fields so that, when field initializers run in textual order,
     * the DataBindingListener instances below already receive this panel rather than null.
     */
    protected WhatsIncluded_DeluxeHomeBusiness mainLayeredPane = this;

    private JLabel backgroundLabel;
    private Table mainTable;
    private VBox headerBox;
    private SmoothLabel headerLabel;
    private VBox headerSpacerBox;
    private SmoothLabel leftBlockLabel;
    private SmoothLabel rightBlockLabel;
    private VBox middleSpacerBox;
    private JButton purchaseButtonLeft;
    private JButton purchaseButtonRight;
    private VBox bottomSpacerBox;
    private Table bottomTable;
    private SmoothEditorPane bottomEditorPane;
    private HBox bottomFillerBox;
    private HBox backButtonBox;
    private JButton backButton;
    /**
     * Binding ids currently inside processDataBinding, used as a reentrancy guard; entries are
     * removed in a finally block, so the list is empty between calls.
     */
    protected List activeBindings = new ArrayList();
    protected Map bindingSources = new HashMap();
    Map previousValues = new HashMap();
    private boolean allComponentsCreated;
    /**
     * Maps each component's setName value, and "mainLayeredPane", to the component, so
     * getObjectById can resolve ids such as "$SmoothLabel3".
     */
    protected Map objectMap = new HashMap();
    private static String jaxxObjectDescriptor = "";
    /**
     * HTML fragments feeding the bindings; they are plain fields, so assigning one does not
     * refresh the screen until a property change with its name is fired.
     */
    String browserRequirement;
    String header;
    String blockLeft;
    String blockRight;
    String blockBottom;
    /**
     * Each listener is keyed to one binding id and registered by applyDataBinding under the
     * matching property name: header, blockLeft, blockRight and blockBottom.
     */
    private PropertyChangeListener headerDataSource = new DataBindingListener(mainLayeredPane,"$SmoothLabel3.text");
    private PropertyChangeListener leftDataSource = new DataBindingListener(mainLayeredPane,"$SmoothLabel5.text");
    private PropertyChangeListener rightDataSource = new DataBindingListener(mainLayeredPane,"$SmoothLabel6.text");
    private PropertyChangeListener bottomDataSource = new DataBindingListener(mainLayeredPane,"$SmoothEditorPane12.text");

    /**
     * Only ACTIVATED events trigger the download launch; hover enter and exit events fall through.
     * The only anchor in the bottom HTML sits in the browser requirement row, so when that row is
     * empty no link can fire this.
     */
    private void hyperlinkUpdate(HyperlinkEvent event) {
        if (event.getEventType() ==
                HyperlinkEvent.EventType.ACTIVATED) {
            WrapperNav.getInstance().launchBrowserDownload(WhatsIncluded_DeluxeHomeBusiness.this);
        }

    }

    public WhatsIncluded_DeluxeHomeBusiness() {

        initialize();
    }

    /**
     * Order matters: components must exist before completeSetup adds them to grids, and the HTML
     * strings must be assigned before completeSetup applies bindings, or the labels would show
     * "null".
     */
    private void initialize(){
        objectMap.put("mainLayeredPane", this);
        backgroundLabel = new JLabel();
        backgroundLabel.setName("$JLabel0");
        // The background label, main grid and the panel itself all get the same 794 by 568 size,
        // so the two layers overlap exactly.
        Util.setComponentHeight(backgroundLabel, 568);
        Util.setComponentWidth(backgroundLabel, 794);
        objectMap.put("$JLabel0", backgroundLabel);
        mainTable = new Table();
        mainTable.setName("$Table1");
        Util.setComponentHeight(mainTable, 568);
        mainTable.setOpaque(false);
        Util.setComponentWidth(mainTable, 794);
        objectMap.put("$Table1", mainTable);
        headerBox = new VBox();
        headerBox.setName("$VBox2");
        Util.setComponentHeight(headerBox, 115);
        objectMap.put("$VBox2", headerBox);
        headerLabel = new SmoothLabel();
        headerLabel.setName("$SmoothLabel3");
        objectMap.put("$SmoothLabel3", headerLabel);
        headerSpacerBox = new VBox();
        headerSpacerBox.setName("$VBox4");
        Util.setComponentHeight(headerSpacerBox, 20);
        objectMap.put("$VBox4", headerSpacerBox);
        leftBlockLabel = new SmoothLabel();
        leftBlockLabel.setName("$SmoothLabel5");
        objectMap.put("$SmoothLabel5", leftBlockLabel);
        rightBlockLabel = new SmoothLabel();
        rightBlockLabel.setName("$SmoothLabel6");
        objectMap.put("$SmoothLabel6", rightBlockLabel);
        middleSpacerBox = new VBox();
        middleSpacerBox.setName("$VBox7");
        Util.setComponentHeight(middleSpacerBox, 7);
        objectMap.put("$VBox7", middleSpacerBox);
        purchaseButtonLeft = new JButton();
        purchaseButtonLeft.setName("$JButton8");
        purchaseButtonLeft.setBackground(new Color(255, 255, 255));
        // The handler is named by string, so renaming handlePurchaseLeftAction requires changing
        // this argument too; the same holds for the other listeners built with getEventListener.
        purchaseButtonLeft.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "handlePurchaseLeftAction"));
        objectMap.put("$JButton8", purchaseButtonLeft);
        purchaseButtonRight = new JButton();
        purchaseButtonRight.setName("$JButton9");
        purchaseButtonRight.setBackground(new Color(255, 255, 255));
        purchaseButtonRight.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "handlePurchaseRightAction"));
        objectMap.put("$JButton9", purchaseButtonRight);
        bottomSpacerBox = new VBox();
        bottomSpacerBox.setName("$VBox10");
        Util.setComponentHeight(bottomSpacerBox, 1);
        objectMap.put("$VBox10", bottomSpacerBox);
        bottomTable = new Table();
        bottomTable.setName("$Table11");
        bottomTable.setOpaque(false);
        Util.setComponentWidth(bottomTable, 740);
        objectMap.put("$Table11", bottomTable);
        createSmoothEditorPane();
        bottomFillerBox = new HBox();
        bottomFillerBox.setName("$HBox13");
        Util.setComponentWidth(bottomFillerBox, 1);
        objectMap.put("$HBox13", bottomFillerBox);
        backButtonBox = new HBox();
        backButtonBox.setName("$HBox14");
        // A top inset of 60 with bottom 28 and right 5 pushes the back button down and away from
        // the right edge inside the bottom row.
        backButtonBox.setMargin(new Insets(60, 0, 28, 5));
        backButtonBox.setOpaque(false);
        backButtonBox.setSpacing(8);
        objectMap.put("$HBox14", backButtonBox);
        backButton = new JButton();
        backButton.setName("$JButton15");
        backButton.setBackground(new Color(239, 239, 237));
        backButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "handleBackButtonAction"));
        objectMap.put("$JButton15", backButton);
        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane, 568);
        Util.setComponentWidth(mainLayeredPane, 794);
        // The browser requirement row is only listed for system type 1
        browserRequirement = (WrapperSystem.getInstance().getSystemType() == 1) ? "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>Internet Explorer 6.0 (75MB of hard disk space) <a href=\'\' style=\'color: #003399;\'>Download Internet Explorer 6.0</a></td></tr>" : "";
        header = "<html>" +
                "<div width=\'794\' style=\'text-align: center; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;\'>What's Included on this CD?</div>" +
                "</html>";
        blockLeft = "<html>" +
                "<div style=\'margin-left: 26px\'>" +
                "<div width=\'250\' style=\'font-family: SansSerif; font-size: 11px; font-weight: bold;\'>TurboTax Deluxe Deduction Maximizer</div>" +
                "<div width=\'250\' style=\'margin-bottom: 5px; font-family: SansSerif; font-size: 11px; font-weight: bold; color: #003399;\'>$44.95</div>" +
                "<div width=\'250\' style=\'margin-bottom: 7px; font-family: SansSerif; font-size: 10px; font-weight: normal;\'>More help claiming over 350 deductions! Now easier than ever!</div>" +
                "<div width=\'350\' style=\'font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;\'>" +
                "<table border=\'0\' cellpadding=\'0\' cellspacing=\'0\'>" +
                "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>Deduction Maximizer Center shows you how to take advantage of every deduction you're entitled to</td></tr>" +
                "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>Accurately value items commonly donated to charity - no need to guess at donation values</td></tr>" +
                "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>New summary pages make it easy to find and edit data you've already entered</td></tr>" +
                "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>Quickly jump to sections of your return using a clickable tax topic list</td></tr>" +
                "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>Transfer last year's information quickly and error free</td></tr>" +
                "</table>" +
                "</div>" +
                "</div>" +
                "</html>";
        blockRight = "<html>" +
                "<div style=\'margin-left: 35px\'>" +
                "<div width=\'215\' style=\'font-family: SansSerif; font-size: 11px; font-weight: bold;\'><font style=\'color: red;\'>Upgrade to:</font> TurboTax Home & Business</div>" +
                "<div width=\'225\' style=\'margin-bottom: 5px; font-family: SansSerif; font-size: 11px; font-weight: bold; color: #003399;\'>$89.95</div>" +
                "<div width=\'225\' style=\'font-family: SansSerif; font-size: 10px; font-weight: normal;\'>If you are self-employed or running a business &#8212; upgrade to TurboTax Home & Business &#8212; also</div>" +
                "<div width=\'330\' style=\'margin-bottom: 7px; font-family: SansSerif; font-size: 10px; font-weight: normal;\'>included on this CD. Everything you need for your self-employment and personal taxes!</div>" +
                "<div width=\'330\' style=\'margin-bottom: 7px; font-family: SansSerif; font-size: 9px; font-weight: bold;\'>Everything in Deluxe plus:</div>" +
                "<div width=\'330\' style=\'font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;\'>" +
                "<table border=\'0\' cellpadding=\'0\' cellspacing=\'0\'>" +
                "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>Expanded Schedule C Interview guides you step-by-step, simplifies expense entry, helps you find commonly overlooked deductions, depreciation and more.</td></tr>" +
                "</table>" +
                "</div>" +
                "</div>" +
                "</html>";
        // Built with a StringBuffer so browserRequirement can be spliced into the middle of the
        // bullet table; when it is empty the table has two rows instead of three.
        blockBottom = new StringBuffer().append("<html>").append(
                "<div style=\'margin-left: 5px;\'>").append(
                "<div style=\'margin-bottom: 5px; font-family: SansSerif; font-size: 10px; font-weight: bold;\'>All You Need to Get Started</div>").append(
                "<div style=\'margin-bottom: 5px; font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;\'>").append(
                "<table border=\'0\' cellpadding=\'0\' cellspacing=\'0\'>").append(
                "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>Internet access, credit card and Priority Code*</td></tr>").append(
                "<tr valign=\'top\'><td style=\'padding-right: 2px\'>&#8226;</td><td>System requirements: 240MB hard disk space (480MB during installation)</td></tr>").append(
                browserRequirement).append(
                "</table>").append(
                "</div>").append(
                "<div style=\'font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;\'>*Located on the outside of this CD package near your address.</div>").append(
                "</div>").append(
                "</div>").append(
                "</html>").toString();
        completeSetup();
    }

    /**
     * The pane is HTML and non-editable so the markup renders as text and links can be activated;
     * hyperlink events are routed by name to handleHyperlinkEvent.
     */
    protected void createSmoothEditorPane() {
        bottomEditorPane = new SmoothEditorPane();
        bottomEditorPane.setName("$SmoothEditorPane12");
        bottomEditorPane.setContentType("text/html");
        bottomEditorPane.setEditable(false);
        bottomEditorPane.setOpaque(false);
        bottomEditorPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "handleHyperlinkEvent"));
        objectMap.put("$SmoothEditorPane12", bottomEditorPane);
    }

    /**
     * Does nothing until completeSetup sets allComponentsCreated. The background goes on layer 0
     * and the grid on layer 1, and a JLayeredPane paints higher layers above lower ones, so the
     * grid draws over the image.
     */
    protected void addChildrenToMainLayeredPane() {
        if(allComponentsCreated){
            mainLayeredPane.add(backgroundLabel, new Integer(0));
            mainLayeredPane.add(mainTable, new Integer(1));
        }
    }

    /**
     * Grid rows: 0 is a 115-high spacer, 1 the header, 2 a 20-high spacer, 3 the two product
     * blocks side by side, 4 a 7-high spacer, 5 the two purchase buttons, 6 a spacer, 7 the bottom
     * grid. Full-width rows span both columns with gridwidth 2.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();
        mainTable.add(headerBox, new GridBagConstraints(0,0,2,1,0.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        mainTable.add(headerLabel, new GridBagConstraints(0,1,2,1,0.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        mainTable.add(headerSpacerBox, new GridBagConstraints(0,2,2,1,0.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        mainTable.add(leftBlockLabel, new GridBagConstraints(0,3,1,1,0.0D,0.0D,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        mainTable.add(rightBlockLabel, new GridBagConstraints(1,3,1,1,0.0D,0.0D,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        mainTable.add(middleSpacerBox, new GridBagConstraints(0,4,2,1,0.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        mainTable.add(purchaseButtonLeft, new GridBagConstraints(0,5,1,1,0.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        mainTable.add(purchaseButtonRight, new GridBagConstraints(1,5,1,1,0.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        // This spacer is the only main-grid cell with weighty 1.0, so it absorbs all leftover
        // height and pins the bottom grid to the bottom of the 568-high area.
        mainTable.add(bottomSpacerBox, new GridBagConstraints(0,6,2,1,0.0D,1.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        mainTable.add(bottomTable, new GridBagConstraints(0,7,2,1,0.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        bottomTable.add(bottomEditorPane, new GridBagConstraints(0,0,1,1,0.0D,0.0D,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        // The filler is the only bottom-grid cell with weightx 1.0, so it takes the spare width,
        // leaving the editor pane at the left and the back button box at the right.
        bottomTable.add(bottomFillerBox, new GridBagConstraints(1,0,1,1,1.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        bottomTable.add(backButtonBox, new GridBagConstraints(2,0,1,1,0.0D,0.0D,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0, 0, 0, 0),0,0));
        backButtonBox.add(backButton);
        // Images are loaded from the root of the classpath by absolute resource path.
        backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_included_deluxe_h_and_b.jpg")));
        // Bindings are applied only after the components are placed and the strings set, so the
        // first processDataBinding call shows the final HTML.
        applyDataBinding("$SmoothLabel3.text");
        applyDataBinding("$SmoothLabel5.text");
        applyDataBinding("$SmoothLabel6.text");
        purchaseButtonLeft.setCursor(new Cursor(Cursor.HAND_CURSOR));
        purchaseButtonLeft.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
        purchaseButtonLeft.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));
        purchaseButtonRight.setCursor(new Cursor(Cursor.HAND_CURSOR));
        purchaseButtonRight.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
        purchaseButtonRight.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));
        // Fixes the bottom grid at 133 high; its width of 740 was set in initialize.
        Util.setComponentHeight(bottomTable, 133);
        applyDataBinding("$SmoothEditorPane12.text");
        backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        backButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
        backButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
        // Empty borders strip the default button border and padding, so each button appears as
        // just its icon and rollover icon.
        purchaseButtonLeft.setBorder(new EmptyBorder(0, 0, 0, 0));
        purchaseButtonRight.setBorder(new EmptyBorder(0, 0, 0, 0));
        backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    }

    /**
     * Registers the listener for the property behind the binding id, then processes the binding
     * once so the component shows the current value at once. An unknown id registers nothing and
     * updates nothing.
     */
    public void applyDataBinding(String binding){
        if(binding.equals("$SmoothLabel3.text")) {
            addPropertyChangeListener("header", headerDataSource);
        } else if(binding.equals("$SmoothLabel5.text")) {
            addPropertyChangeListener("blockLeft", leftDataSource);
        } else if(binding.equals("$SmoothLabel6.text")) {
            addPropertyChangeListener("blockRight", rightDataSource);
        } else if(binding.equals("$SmoothEditorPane12.text")) {
            addPropertyChangeListener("blockBottom", bottomDataSource);
        }
processDataBinding(binding);
    }

    /**
     * Undoes only the listener registration; the component keeps whatever text it last received.
     */
    public void removeDataBinding(String binding){
        if(binding.equals("$SmoothLabel3.text")) {
            removePropertyChangeListener("header", headerDataSource);
        } else if(binding.equals("$SmoothLabel5.text")) {
            removePropertyChangeListener("blockLeft", leftDataSource);
        } else if(binding.equals("$SmoothLabel6.text")) {
            removePropertyChangeListener("blockRight", rightDataSource);
        } else if(binding.equals("$SmoothEditorPane12.text")) {
            removePropertyChangeListener("blockBottom", bottomDataSource);
        }
    }

    public void processDataBinding(String binding) {
        processDataBinding(binding, false);
    }

    /**
     * If setting text causes the same binding to run again while it is in progress, the guard
     * returns early instead of recursing; force bypasses the guard. String.valueOf on a null field
     * yields the text "null".
     */
    public void processDataBinding(String binding, boolean force){
        // Skip bindings that are already being processed unless forced
        if(!force && activeBindings.contains(binding))
            return;
        activeBindings.add(binding);
        try{
            if(binding.equals("$SmoothLabel3.text")){
                headerLabel.setText(""+String.valueOf((Object)header ));
            } else if(binding.equals("$SmoothLabel5.text")){
                leftBlockLabel.setText(""+String.valueOf((Object)blockLeft ));
            } else if(binding.equals("$SmoothLabel6.text")){
                rightBlockLabel.setText(""+String.valueOf((Object)blockRight ));
            } else if(binding.equals("$SmoothEditorPane12.text")){
                Utils.setText(bottomEditorPane, ""+String.valueOf((Object)blockBottom ));
            }
}finally{
            activeBindings.remove(binding);
        }
    }
    public Object getObjectById(String id){
        return objectMap.get(id);
    }

    /**
     * Decodes the static jaxxObjectDescriptor string through the JAXX runtime on each call; no
     * decoded result is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Widens the inherited protected method to public, so outside code can fire "header",
     * "blockLeft", "blockRight" or "blockBottom" to push new field values into the components.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue){super.firePropertyChange(propertyName, oldValue, newValue);}

    /**
     * Assumes this panel is a root pane's content pane, whose parent is the layered pane and whose
     * grandparent is the JRootPane; otherwise the cast fails. Each press builds a new welcome
     * screen.
     */
    public void handleBackButtonAction(ActionEvent event) {
        ((JRootPane)this.getParent().getParent()).setContentPane(new Welcome_DeluxeHomeBusiness());
    }

    /**
     * Both purchase buttons make the same call, passing this panel to WrapperNav.
     */
    public void handlePurchaseRightAction(ActionEvent event) {
        WrapperNav.getInstance().launchEStoreThread(WhatsIncluded_DeluxeHomeBusiness.this);
    }

    public void handlePurchaseLeftAction(ActionEvent event) {
        WrapperNav.getInstance().launchEStoreThread(WhatsIncluded_DeluxeHomeBusiness.this);
    }

    /**
     * Public entry point named in the hyperlink listener registration, forwarding to the private
     * filter above.
     */
    public void handleHyperlinkEvent(HyperlinkEvent event) {
        hyperlinkUpdate(event);
    }

}
