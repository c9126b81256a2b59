/*
 * Builds a fixed 794 by 568 welcome screen as a layered pane: a background image lies under a
 * grid-bag table that holds header text, a start button, a highlight box, small print and a footer
 * row of buttons. The constructor runs initialize, which creates each component, registers it in
 * objectMap under its name and assigns the HTML text fields, then calls completeSetup.
 * completeSetup sets allComponentsCreated, puts children into their containers and copies the
 * texts into the labels through applyDataBinding and processDataBinding. Button, hyperlink and
 * ancestor events reach the on… handlers by method name; these swap the root pane's content pane,
 * hand off to WrapperNav, or add a run button to the footer once ws reports an install.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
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

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.Utils;
import jaxx.runtime.swing.VBox;

import mycd.system.WrapperSystem;

public class Welcome_TellAFriend
    extends JLayeredPane
    implements JAXXObject
{

    //
    // Method for instanciating the UI components
    //

    protected void createStartButton() {
        startButton = new JButton();
        startButton.setName("startButton");
        startButton.setBackground(new Color(255,255,255));
        // Util.getEventListener builds the listener from the method name string
        // "onStartButtonClicked" on mainLayeredPane, so renaming that handler means changing this
        // string as well.
        startButton.addActionListener((java.awt.event.ActionListener)Util.getEventListener(java.awt.event.ActionListener.class,"actionPerformed",mainLayeredPane,"onStartButtonClicked"));
        // The map key matches the name given to setName, so getObjectById("startButton") returns
        // this button.
        objectMap.put("startButton", startButton);
    }

    protected void createSmallTextPane() {
        smallTextPane = new SmoothEditorPane();
        // This name is also the prefix of the binding id "$SmoothEditorPane13.text" that
        // applyDataBinding, removeDataBinding and processDataBinding match, so the two must change
        // together.
        smallTextPane.setName("$SmoothEditorPane13");
        smallTextPane.setContentType("text/html");
        // Swing's HTML editor kit fires HyperlinkEvents on clicks only while the pane is not
        // editable, so onHyperlinkActivated depends on this setting.
        smallTextPane.setEditable(false);
        // Not opaque, so the background image on the lower layer shows through the small print.
        smallTextPane.setOpaque(false);
        smallTextPane.addHyperlinkListener((javax.swing.event.HyperlinkListener)Util.getEventListener(javax.swing.event.HyperlinkListener.class,"hyperlinkUpdate",mainLayeredPane,"onHyperlinkActivated"));
        objectMap.put("$SmoothEditorPane13", smallTextPane);
    }

    protected void createButtonFooter() {
        buttonFooter = new HBox();
        buttonFooter.setName("buttonFooter");
        buttonFooter.setOpaque(false);
        buttonFooter.setSpacing(8);
        // ancestorAdded can fire more than once, whenever the footer or an ancestor is added to a
        // hierarchy or made visible; buttonFooterLoaded guards against adding its button twice.
        buttonFooter.addAncestorListener((javax.swing.event.AncestorListener)Util.getEventListener(javax.swing.event.AncestorListener.class,"ancestorAdded",mainLayeredPane,"onButtonFooterAncestorAdded"));
        objectMap.put("buttonFooter", buttonFooter);
    }

    protected void createWhatsIncludedBttn() {
        whatsIncludedBttn = new JButton();
        whatsIncludedBttn.setName("whatsIncludedBttn");
        whatsIncludedBttn.setBackground(new Color(239,239,237));
        whatsIncludedBttn.addActionListener((java.awt.event.ActionListener)Util.getEventListener(java.awt.event.ActionListener.class,"actionPerformed",mainLayeredPane,"onWhatsIncludedClicked"));
        objectMap.put("whatsIncludedBttn", whatsIncludedBttn);
    }


    //
    // Methods for adding children to containers
    //


    protected void addChildrenToStartButton() {
    }

    /**
     * The button has no child components to add; completeSetup still calls this after filling the
     * footer.
     */
    protected void addChildrenToWhatsIncludedBttn() {
    }

    /**
     * Does nothing until completeSetup has set allComponentsCreated. JLayeredPane paints higher
     * layers over lower ones, so contentTable on layer 2 is drawn over backgroundLabel on layer 0.
     */
    protected void addChildrenToMainLayeredPane() {
        if (allComponentsCreated) {
            mainLayeredPane.add(backgroundLabel, new Integer(0));
            mainLayeredPane.add(contentTable, new Integer(2));
        }
    }

    /**
     * The same guard as addChildrenToMainLayeredPane: a call before completeSetup adds nothing.
     */
    protected void addChildrenToButtonFooter() {
        if (allComponentsCreated) {
            buttonFooter.add(whatsIncludedBttn);
        }
    }


    /**
     * Field initializers run in textual order, so this must stay above the DataBindingListener
     * fields; declared below them, those listeners would be built with a null mainLayeredPane.
     */
    protected Welcome_TellAFriend mainLayeredPane = this;

    /**
     * The flag is set first so the guarded addChildrenTo… methods take effect. initialize assigns
     * every text field before calling this, so each applyDataBinding below finds a value to copy
     * at once.
     */
    private void completeSetup() {
        allComponentsCreated=true;
        addChildrenToMainLayeredPane();
        // Row 0 holds topBox across both columns (gridwidth 2), which gives the 84-pixel top band.
        contentTable.add(topBox,new GridBagConstraints(0,0,2,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        contentTable.add(leftBox,new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        // Only textBox has weightx 1.0, so any spare width goes to column 1 and leftBox keeps its
        // 322 pixels as a left indent.
        contentTable.add(textBox,new GridBagConstraints(1,1,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        // spacerBox carries the only weighty (1.0), so spare height of the 568-pixel table goes to
        // row 2, which pushes footerTable and bottomBox to the bottom.
        contentTable.add(spacerBox,new GridBagConstraints(0,2,2,1,0.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        contentTable.add(footerTable,new GridBagConstraints(0,3,2,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        contentTable.add(bottomBox,new GridBagConstraints(0,4,2,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        // VBox stacks its children in add order, with the 10-pixel spacing set in initialize
        // between them.
        textBox.add(headerLabel);
        textBox.add(normalLabel);
        textBox.add(startButtonPanel);
        textBox.add(highlightPane);
        textBox.add(smallTextPane);
        startButtonPanel.add(startButton,new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        addChildrenToStartButton();
        // highlightBackground on layer 1 sits under highlightBox on layer 3, so the two highlight
        // labels draw over the box image.
        highlightPane.add(highlightBackground, new Integer(1));
        highlightPane.add(highlightBox, new Integer(3));
        highlightBox.add(highlightHeaderLabel);
        highlightBox.add(highlightNormalLabel);
        // footerSpacer has weightx 1.0 and takes the free width of the 730-pixel footer, pushing
        // buttonFooter to the right edge.
        footerTable.add(footerSpacer,new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        footerTable.add(buttonFooter,new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
        addChildrenToButtonFooter();
        addChildrenToWhatsIncludedBttn();
        // getResource returns null when a path is not on the classpath, and ImageIcon(URL) then
        // throws, so every image path in this method must exist.
        backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_main_deluxe_trial.jpg")));
        // Each call registers the property listener for its id and then copies the current text
        // field into the matching label.
        applyDataBinding("$SmoothLabel5.text");
        applyDataBinding("$SmoothLabel6.text");
        // 372 equals the width used in each HTML div, so the button panel matches the text column.
        Util.setComponentWidth(startButtonPanel,372);
        startButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The disabled icon is the same "off" image as the normal icon, so a disabled button looks
        // idle; the "on" image appears only on rollover.
        startButton.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
        startButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
        startButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_on.gif")));
        highlightBackground.setIcon(new ImageIcon(getClass().getResource("/images/highlight_box.gif")));
        applyDataBinding("$SmoothLabel11.text");
        applyDataBinding("$SmoothLabel12.text");
        applyDataBinding("$SmoothEditorPane13.text");
        whatsIncludedBttn.setCursor(new Cursor(Cursor.HAND_CURSOR));
        whatsIncludedBttn.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_off.gif")));
        whatsIncludedBttn.setIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_off.gif")));
        whatsIncludedBttn.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_on.gif")));
        // A zero EmptyBorder replaces the look-and-feel border, so only the icon is drawn.
        startButton.setBorder(new EmptyBorder(0,0,0,0));
        whatsIncludedBttn.setBorder(new EmptyBorder(0,0,0,0));
    }

    //
    // Variables declaration
    //
    private Table contentTable;
    private VBox topBox;
    private HBox leftBox;
    private VBox textBox;
    private SmoothLabel headerLabel;
    private SmoothLabel normalLabel;
    private Table startButtonPanel;
    protected JButton startButton;
    private JLayeredPane highlightPane;
    private VBox highlightBox;
    private SmoothLabel highlightHeaderLabel;
    private SmoothLabel highlightNormalLabel;
    private SmoothEditorPane smallTextPane;
    private VBox spacerBox;
    private Table footerTable;
    private HBox footerSpacer;
    protected HBox buttonFooter;
    protected JButton whatsIncludedBttn;
    private VBox bottomBox;

/**
 * bindings
 */
    protected List activeBindings = new ArrayList();
    protected Map bindingSources = new HashMap();
    Map previousValues = new HashMap();

// if set, all components of the ui are created
    private boolean allComponentsCreated;
    /**
     * Holds the full 794 by 568 background image on layer 0.
     */
    private JLabel backgroundLabel;
    private JLabel highlightBackground;


/**
 * All the objects created
 */
    protected Map objectMap = new HashMap();

/**
 * descriptor for this Object
 */
    private static String jaxxObjectDescriptor="";

    /**
     * Only ACTIVATED, a click, acts; ENTERED and EXITED events from hovering do nothing. As a
     * content pane this pane's parent is the root pane's layered pane, whose parent is the
     * JRootPane, which is why the cast goes up two levels.
     */
    private void hyperlinkUpdate(HyperlinkEvent event) {
        if (event.getEventType()==HyperlinkEvent.EventType.ACTIVATED) {
            ((JRootPane) getParent().getParent()).setContentPane(new PurchaseByPhone(this));
        }
    }

    /**
     * isRunButtonAdded is set after the first add, so later ancestorAdded events add nothing more;
     * while ws.isInstalled() is false, each event checks again.
     */
    public void buttonFooterLoaded() {
        if (ws.isInstalled() && !isRunButtonAdded) {
            buttonFooter.add(new Btn_RunTurboTax());
            isRunButtonAdded = true;
        }
    }

    public Welcome_TellAFriend() {
        initialize();
    }

/**
 * Creates the components and fills in the texts
 */
    private void initialize() {
        // Registers this pane first, under the same key as the name set near the end of this
        // method.
        objectMap.put("mainLayeredPane",this);

        backgroundLabel = new JLabel();
        backgroundLabel.setName("$JLabel0");
        // backgroundLabel, contentTable and this pane all get the same fixed 794 by 568 size, so
        // the image and table cover the whole pane.
        Util.setComponentHeight(backgroundLabel,568);
        Util.setComponentWidth(backgroundLabel,794);
        objectMap.put("$JLabel0", backgroundLabel);
        contentTable = new Table();
        contentTable.setName("$Table1");
        Util.setComponentHeight(contentTable,568);
        contentTable.setOpaque(false);
        Util.setComponentWidth(contentTable,794);
        objectMap.put("$Table1", contentTable);
        topBox = new VBox();
        topBox.setName("$VBox2");
        Util.setComponentHeight(topBox,84);
        objectMap.put("$VBox2", topBox);
        leftBox = new HBox();
        leftBox.setName("$HBox3");
        Util.setComponentWidth(leftBox,322);
        objectMap.put("$HBox3", leftBox);
        textBox = new VBox();
        textBox.setName("$VBox4");
        // A 40-pixel top margin moves the text column down from the top of its cell.
        textBox.setMargin(new Insets(40,0,0,0));
        textBox.setOpaque(false);
        textBox.setSpacing(10);
        objectMap.put("$VBox4", textBox);
        headerLabel = new SmoothLabel();
        headerLabel.setName("$SmoothLabel5");
        objectMap.put("$SmoothLabel5", headerLabel);
        normalLabel = new SmoothLabel();
        normalLabel.setName("$SmoothLabel6");
        objectMap.put("$SmoothLabel6", normalLabel);
        startButtonPanel = new Table();
        startButtonPanel.setName("$Table7");
        Util.setComponentHeight(startButtonPanel,45);
        startButtonPanel.setOpaque(false);
        objectMap.put("$Table7", startButtonPanel);
        createStartButton();
        highlightPane = new JLayeredPane();
        highlightPane.setName("$JLayeredPane8");
        Util.setComponentHeight(highlightPane,103);
        Util.setComponentWidth(highlightPane,371);
        objectMap.put("$JLayeredPane8", highlightPane);
        highlightBackground = new JLabel();
        highlightBackground.setName("$JLabel9");
        Util.setComponentHeight(highlightBackground,103);
        highlightBackground.setVisible(true);
        Util.setComponentWidth(highlightBackground,371);
        objectMap.put("$JLabel9", highlightBackground);
        highlightBox = new VBox();
        highlightBox.setName("$VBox10");
        Util.setComponentHeight(highlightBox,103);
        // A 10-pixel margin on all sides keeps the labels inside the 371 by 103 highlight image.
        highlightBox.setMargin(new Insets(10,10,10,10));
        highlightBox.setOpaque(false);
        highlightBox.setSpacing(3);
        Util.setComponentWidth(highlightBox,371);
        objectMap.put("$VBox10", highlightBox);
        highlightHeaderLabel = new SmoothLabel();
        highlightHeaderLabel.setName("$SmoothLabel11");
        objectMap.put("$SmoothLabel11", highlightHeaderLabel);
        highlightNormalLabel = new SmoothLabel();
        highlightNormalLabel.setName("$SmoothLabel12");
        objectMap.put("$SmoothLabel12", highlightNormalLabel);
        createSmallTextPane();
        spacerBox = new VBox();
        spacerBox.setName("$VBox14");
        // A height of 1 is only its minimum; the weighty set in completeSetup lets it grow.
        Util.setComponentHeight(spacerBox,1);
        objectMap.put("$VBox14", spacerBox);
        footerTable = new Table();
        footerTable.setName("$Table15");
        Util.setComponentHeight(footerTable,45);
        footerTable.setOpaque(false);
        Util.setComponentWidth(footerTable,730);
        objectMap.put("$Table15", footerTable);
        footerSpacer = new HBox();
        footerSpacer.setName("$HBox16");
        Util.setComponentWidth(footerSpacer,1);
        objectMap.put("$HBox16", footerSpacer);
        createButtonFooter();
        createWhatsIncludedBttn();
        bottomBox = new VBox();
        bottomBox.setName("$VBox17");
        Util.setComponentHeight(bottomBox,28);
        objectMap.put("$VBox17", bottomBox);
        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane,568);
        Util.setComponentWidth(mainLayeredPane,794);
        // Every HTML div below uses this width, so changing it changes the wrap width of all five
        // texts.
        width = 372;
        // The div width makes Swing's HTML view wrap the text at 372 pixels, for example the two
        // header lines break at the explicit br.
        headerText = "<html><div width='" + width
            + "' style='font-family: SansSerif; font-size: 13px; font-weight: bold;'>"
            + "Try TurboTax<font style='font-size: 9px;'><sup>&#174;</sup></font> Software FREE &#8212;<br>"
            + "courtesy of a friend!</div></html>";
        normalText = "<html><div width='" + width + "'  style='font-family: SansSerif; font-size: 9px; font-weight: normal;'>"
            + "TurboTax is America's #1 tax software year after year.  In fact, 8 out of 10 taxpayers who use tax software "
            + "choose TurboTax products. There's no risk &#8212; try before you buy!"
            + "</div></html>";
        highlightBoxHeaderText = "<html><div width='" + width
            + "' style='text-align: center; font-family: SansSerif; font-size: 13px; font-weight: bold;'>"
            + "TurboTax Deluxe Trial includes:</div></html>";
        highlightBoxNormalText = "<html><div width='" + width + "' style='text-align: center; font-family: SansSerif; font-size: 12px; font-weight: normal;'>"
            + "-New Ways to Maximize Your Refund<br>"

            + "-FREE TurboTax State Download<br>"
            + "-FREE Software to Help You Value Donations"

            + "</div></html>";

        smallText = "<html><div width='" + width
            + "' style='font-family: SansSerif; font-size: 8px; color: #666666;'>When you are ready to print or e-file, "
            + "purchase your TurboTax software for just $44.95 (E-file fees apply). Accurate calculations guaranteed. "
            + "If you pay an IRS or state penalty or interest because of a TurboTax calculation error, we'll pay you the "
            + "penalty and interest.</div></html>";

        // ws is assigned before completeSetup so that buttonFooterLoaded can query it when the
        // footer is shown.
        this.ws = WrapperSystem.getInstance();
        isRunButtonAdded = false;
        // Runs last because it needs every component and every text field already set.
        completeSetup();
    }

/**
 * Binding listener for id $SmoothLabel5.text
 */
    private PropertyChangeListener headerBinding = new DataBindingListener(mainLayeredPane,"$SmoothLabel5.text");

    /**
     * Assigning this field alone does not change headerLabel;
     * processDataBinding("$SmoothLabel5.text") copies it into the label.
     */
    String headerText;

/**
 * Binding listener for id $SmoothLabel6.text
 */
    private PropertyChangeListener normalBinding = new DataBindingListener(mainLayeredPane,"$SmoothLabel6.text");

    String normalText;

/**
 * Binding listener for id $SmoothLabel11.text
 */
    private PropertyChangeListener highlightHeaderBinding = new DataBindingListener(mainLayeredPane,"$SmoothLabel11.text");

    String highlightBoxHeaderText;

/**
 * Binding listener for id $SmoothLabel12.text
 */
    private PropertyChangeListener highlightNormalBinding = new DataBindingListener(mainLayeredPane,"$SmoothLabel12.text");

    String highlightBoxNormalText;

/**
 * Binding listener for id $SmoothEditorPane13.text
 */
    private PropertyChangeListener smallTextBinding = new DataBindingListener(mainLayeredPane,"$SmoothEditorPane13.text");

    String smallText;

    WrapperSystem ws;

    int width;
    /**
     * Starts false in initialize and becomes true once buttonFooterLoaded has added the run
     * button.
     */
    boolean isRunButtonAdded;

    /**
     * An unknown id registers no listener, and processDataBinding then changes nothing for it.
     * Each call adds one more registration, since PropertyChangeSupport accepts the same listener
     * more than once, so pair calls with removeDataBinding.
     */
    public void applyDataBinding(String id) {
        if (id.equals("$SmoothLabel5.text")) {
            addPropertyChangeListener("headerText", headerBinding);
        } else if (id.equals("$SmoothLabel6.text")) {
            addPropertyChangeListener("normalText", normalBinding);
        } else if (id.equals("$SmoothLabel11.text")) {
            addPropertyChangeListener("highlightBoxHeaderText", highlightHeaderBinding);
        } else if (id.equals("$SmoothLabel12.text")) {
            addPropertyChangeListener("highlightBoxNormalText", highlightNormalBinding);
        } else if (id.equals("$SmoothEditorPane13.text")) {
            addPropertyChangeListener("smallText", smallTextBinding);
        }
        processDataBinding(id);
    }

    /**
     * Removes only the listener; the label keeps the text it already shows.
     */
    public void removeDataBinding(String id) {
        if (id.equals("$SmoothLabel5.text")) {
            removePropertyChangeListener("headerText", headerBinding);
        } else if (id.equals("$SmoothLabel6.text")) {
            removePropertyChangeListener("normalText", normalBinding);
        } else if (id.equals("$SmoothLabel11.text")) {
            removePropertyChangeListener("highlightBoxHeaderText", highlightHeaderBinding);
        } else if (id.equals("$SmoothLabel12.text")) {
            removePropertyChangeListener("highlightBoxNormalText", highlightNormalBinding);
        } else if (id.equals("$SmoothEditorPane13.text")) {
            removePropertyChangeListener("smallText", smallTextBinding);
        }
    }

    public void processDataBinding(String id) {
        processDataBinding(id,false);
    }

    /**
     * If id is already being processed and force is false, the call returns, which stops a nested
     * call for the same id. The finally block removes id even when setText throws, so the id is
     * not blocked afterwards. String.valueOf turns a null text field into the text "null".
     */
    public void processDataBinding(String id, boolean force) {
        if (! force && activeBindings.contains(id)) {
            return;
        }
        activeBindings.add(id);
        try {
            if (id.equals("$SmoothLabel5.text")) {
                headerLabel.setText(String.valueOf(headerText));
            } else if (id.equals("$SmoothLabel6.text")) {
                normalLabel.setText(String.valueOf(normalText));
            } else if (id.equals("$SmoothLabel11.text")) {
                highlightHeaderLabel.setText(String.valueOf(highlightBoxHeaderText));
            } else if (id.equals("$SmoothLabel12.text")) {
                highlightNormalLabel.setText(String.valueOf(highlightBoxNormalText));
            } else if (id.equals("$SmoothEditorPane13.text")) {
                Utils.setText(smallTextPane,String.valueOf(smallText));
            }
        }
        finally {
            activeBindings.remove(id);
        }
    }

    /**
     * Returns null for an id that was never registered in objectMap.
     */
    public Object getObjectById(String id) {
        return objectMap.get(id);
    }

    /**
     * Decodes the static descriptor string on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Component.firePropertyChange(String, Object, Object) is protected; this override makes it
     * public so other objects can fire the property changes that the binding listeners watch.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange( propertyName, oldValue, newValue);
    }


// =========== Event listeners ===========

    public void onWhatsIncludedClicked(java.awt.event.ActionEvent event) {
        ((JRootPane) getParent().getParent()).setContentPane(new WhatsIncluded_TellAFriend());
    }

    /**
     * Forwards to hyperlinkUpdate, which filters for ACTIVATED events.
     */
    public void onHyperlinkActivated(javax.swing.event.HyperlinkEvent event) {
        hyperlinkUpdate(event);
    }

    /**
     * Forwards to buttonFooterLoaded on every ancestorAdded event, not only the first.
     */
    public void onButtonFooterAncestorAdded(javax.swing.event.AncestorEvent event) {
        buttonFooterLoaded();
    }

    /**
     * Passes this pane and both buttons to the WrapperNav singleton's installTrial.
     */
    public void onStartButtonClicked(java.awt.event.ActionEvent event) {
        WrapperNav.getInstance().installTrial(this, startButton, whatsIncludedBttn);
    }


}
