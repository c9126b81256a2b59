/*
 * Builds a fixed 794 by 568 welcome screen: a background image on the bottom layer, with a
 * grid-bag table above it holding HTML headline labels, a start button, a highlight box, a
 * fine-print pane with a link, and a footer of buttons. The constructor runs $initialize, which
 * creates every component, registers it by name in $objectMap and fills the HTML text fields, and
 * then $completeSetup, which nests the components, loads images from the classpath and binds each
 * text field to its label. Button, link and ancestor events are routed to the on... handlers at
 * the end. Those handlers open a dialog, swap the root pane's content, pass both buttons to
 * WrapperNav, or add a run button once WrapperSystem reports an install.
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
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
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

/**
 * Implements JAXXObject so that components can be looked up by id and text bindings can be
 * applied, removed or re-run by their string names.
 */
public class Welcome_HomeBusiness extends JLayeredPane  implements JAXXObject  {

    /**
     * Declared before the data-binding handler fields, so it already holds this when their
     * initializers run, because field initializers run in textual order.
     */
    protected Welcome_HomeBusiness mainLayeredPane = this;
    private JLabel $JLabel0;
    private Table $Table1;
    private VBox $VBox2;
    private HBox $HBox3;
    private VBox $VBox4;
    private SmoothLabel $SmoothLabel5;
    private SmoothLabel $SmoothLabel6;
    protected JButton startButton;
    private Table $Table7;
    private JLayeredPane $JLayeredPane8;
    private JLabel $JLabel9;
    private VBox $VBox10;
    private SmoothLabel $SmoothLabel11;
    private SmoothLabel $SmoothLabel12;
    private SmoothEditorPane $SmoothEditorPane13;
    private VBox $VBox14;
    private Table $Table15;
    private HBox $HBox16;
    protected HBox buttonFooter;
    protected JButton whatsIncludedBttn;
    private VBox $VBox17;
    /**
     * Names of bindings whose values are being pushed right now. processDataBinding uses it to
     * skip a re-entrant push of the same binding.
     */
    protected List $activeBindings = new ArrayList();
    protected Map $bindingSources = new HashMap();
    Map $previousValues = new HashMap();
    /**
     * Stays false until $completeSetup sets it. Until then the addChildrenTo... methods do
     * nothing, so children are added only after every component exists.
     */
    private boolean allComponentsCreated;
    /**
     * Maps each component name given to setName to its component, and "mainLayeredPane" to this.
     * getObjectById reads from it.
     */
    protected Map $objectMap = new HashMap();
    private static String $jaxxObjectDescriptor = "";
    /**
     * Used as the div width of every HTML string below, so all text blocks wrap at the same
     * 372-pixel column that $Table7 is also given.
     */
    int width;
    String headerText;
    String normalText;
    String highlightBoxHeaderText;
    String highlightBoxNormalText;
    String smallText;
    WrapperSystem ws;
    /**
     * Guards buttonFooterLoaded so the extra run button is added at most once, even if the footer
     * gets several ancestor events.
     */
    boolean isRunButtonAdded;
    /**
     * Each handler is named after the component property it refreshes. applyDataBinding attaches
     * it to the matching text field's property-change events.
     */
    private PropertyChangeListener $DataBindingHandler0 = new DataBindingListener(mainLayeredPane, "$SmoothLabel5.text");
    private PropertyChangeListener $DataBindingHandler1 = new DataBindingListener(mainLayeredPane, "$SmoothLabel6.text");
    private PropertyChangeListener $DataBindingHandler2 = new DataBindingListener(mainLayeredPane, "$SmoothLabel11.text");
    private PropertyChangeListener $DataBindingHandler3 = new DataBindingListener(mainLayeredPane, "$SmoothLabel12.text");
    private PropertyChangeListener $DataBindingHandler4 = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane13.text");

    /**
     * Reacts only to ACTIVATED events, that is clicks. ENTERED and EXITED hover events pass
     * through without showing the dialog, whose message text comes from Welcome_Deluxe.
     */
    private void hyperlinkUpdate(HyperlinkEvent e) {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
             JOptionPane.showMessageDialog(this, Welcome_Deluxe.MaxGuaranteeText__, "Maximum Refund Guarantee", JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Runs each time the footer is added to a displayed hierarchy. If WrapperSystem does not
     * report an install yet, nothing is added, and a later ancestor event tries again.
     */
    public void buttonFooterLoaded() {
        if(ws.isInstalled() && !isRunButtonAdded) {
            buttonFooter.add(new Btn_RunTurboTax());
            isRunButtonAdded = true;
        }
    }

    public Welcome_HomeBusiness() {
        super();
        $initialize();
    }

    /**
     * Every component is created and named before any is nested. The text fields and ws are also
     * assigned before $completeSetup, because applyDataBinding copies the fields into the labels
     * straight away.
     */
    private void $initialize() {
        $objectMap.put("mainLayeredPane", this);
        $JLabel0 = new JLabel();
        $JLabel0.setName("$JLabel0");
        // The background label, the outer table and this pane all get the same 794 by 568 size, so
        // the image fills the whole screen.
        Util.setComponentHeight($JLabel0, 568);
        Util.setComponentWidth($JLabel0, 794);
        $objectMap.put("$JLabel0", $JLabel0);
        $Table1 = new Table();
        $Table1.setName("$Table1");
        Util.setComponentHeight($Table1, 568);
        $Table1.setOpaque(false);
        Util.setComponentWidth($Table1, 794);
        $objectMap.put("$Table1", $Table1);
        $VBox2 = new VBox();
        $VBox2.setName("$VBox2");
        // Fixed-height empty box that pushes the content row 85 pixels down from the top of the
        // table.
        Util.setComponentHeight($VBox2, 85);
        $objectMap.put("$VBox2", $VBox2);
        $HBox3 = new HBox();
        $HBox3.setName("$HBox3");
        // Empty 322-pixel box in the left column of row 1. It keeps the headline column to the
        // right of that area of the background.
        Util.setComponentWidth($HBox3, 322);
        $objectMap.put("$HBox3", $HBox3);
        $VBox4 = new VBox();
        $VBox4.setName("$VBox4");
        $VBox4.setMargin(new Insets(40, 0, 0, 0));
        $VBox4.setOpaque(false);
        $VBox4.setSpacing(15);
        $objectMap.put("$VBox4", $VBox4);
        $SmoothLabel5 = new SmoothLabel();
        $SmoothLabel5.setName("$SmoothLabel5");
        $objectMap.put("$SmoothLabel5", $SmoothLabel5);
        $SmoothLabel6 = new SmoothLabel();
        $SmoothLabel6.setName("$SmoothLabel6");
        $objectMap.put("$SmoothLabel6", $SmoothLabel6);
        $Table7 = new Table();
        $Table7.setName("$Table7");
        Util.setComponentHeight($Table7, 45);
        $Table7.setOpaque(false);
        $objectMap.put("$Table7", $Table7);
        createStartButton();
        $JLayeredPane8 = new JLayeredPane();
        $JLayeredPane8.setName("$JLayeredPane8");
        Util.setComponentHeight($JLayeredPane8, 145);
        Util.setComponentWidth($JLayeredPane8, 371);
        $objectMap.put("$JLayeredPane8", $JLayeredPane8);
        $JLabel9 = new JLabel();
        $JLabel9.setName("$JLabel9");
        Util.setComponentHeight($JLabel9, 145);
        $JLabel9.setVisible(true);
        Util.setComponentWidth($JLabel9, 371);
        $objectMap.put("$JLabel9", $JLabel9);
        $VBox10 = new VBox();
        $VBox10.setName("$VBox10");
        Util.setComponentHeight($VBox10, 145);
        $VBox10.setMargin(new Insets(15, 0, 0, 0));
        $VBox10.setOpaque(false);
        $VBox10.setSpacing(10);
        Util.setComponentWidth($VBox10, 371);
        $objectMap.put("$VBox10", $VBox10);
        $SmoothLabel11 = new SmoothLabel();
        $SmoothLabel11.setName("$SmoothLabel11");
        $objectMap.put("$SmoothLabel11", $SmoothLabel11);
        $SmoothLabel12 = new SmoothLabel();
        $SmoothLabel12.setName("$SmoothLabel12");
        $objectMap.put("$SmoothLabel12", $SmoothLabel12);
        createSmallTextPane();
        $VBox14 = new VBox();
        $VBox14.setName("$VBox14");
        // One-pixel spacers: $VBox14 takes the table's spare height, and $HBox16 takes the
        // footer's spare width.
        Util.setComponentHeight($VBox14, 1);
        $objectMap.put("$VBox14", $VBox14);
        $Table15 = new Table();
        $Table15.setName("$Table15");
        Util.setComponentHeight($Table15, 45);
        $Table15.setOpaque(false);
        Util.setComponentWidth($Table15, 730);
        $objectMap.put("$Table15", $Table15);
        $HBox16 = new HBox();
        $HBox16.setName("$HBox16");
        Util.setComponentWidth($HBox16, 1);
        $objectMap.put("$HBox16", $HBox16);
        createButtonFooter();
        createWhatsIncludedBttn();
        $VBox17 = new VBox();
        $VBox17.setName("$VBox17");
        Util.setComponentHeight($VBox17, 28);
        $objectMap.put("$VBox17", $VBox17);
        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane, 568);
        Util.setComponentWidth(mainLayeredPane, 794);
        this.width = 372;
        // Each string wraps its text in a div whose width attribute is the width field, e.g.
        // width='372'. That is why width must be set just above, before these strings are built.
        this.headerText = new StringBuffer().append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 13px; font-weight: bold;'>Try TurboTax&#174; Software FREE!</div></html>").toString();
        this.normalText = new StringBuffer().append("<html><div width='").append(width).append("'  style='margin-bottom: 2px; font-family: SansSerif; font-size: 9px; font-weight: normal;'>It's the easiest way to see for yourself how you can maximize tax savings on your personal and self-employment taxes. There's no risk &#8212; try before you buy!</div></html>").toString();
        this.highlightBoxHeaderText = new StringBuffer().append("<html><div width='").append(width).append("' style='text-align: center; font-family: SansSerif; font-size: 13px; font-weight: bold;'>TurboTax Home & Business Trial<br>includes:</div></html>").toString();
        this.highlightBoxNormalText = new StringBuffer().append("<html><div width='").append(width).append("' style='text-align: center; font-family: SansSerif; font-size: 12px; font-weight: normal;'>-FREE TurboTax State Download<br>-FREE ItsDeductible<font style='font-size: 9px;'>&#174;</font> Software to value donations<br>-Maximum Refund Guaranteed *</div></html>").toString();
        this.smallText = new StringBuffer().append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 8px; color: #666666;'>When you are ready to print or e-file, purchase your TurboTax software for just $89.95 (E-file fees apply). * More information on <a href='' style='white-space: nowrap; color: #003399;'>Maximum Refund Guarantee</a></div></html>").toString();
        // Kept for buttonFooterLoaded, which checks ws.isInstalled() on each footer ancestor
        // event.
        this.ws = WrapperSystem.getInstance();
        isRunButtonAdded = false;
        $completeSetup();
    }

    protected void createStartButton() {
        startButton = new JButton();
        startButton.setName("startButton");
        startButton.setBackground(new Color(255,255,255));
        // The listener comes from Util.getEventListener using the handler name
        // onStartButtonClicked, so renaming that method means changing this string too. The same
        // holds for the other three listener registrations.
        startButton.addActionListener(((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onStartButtonClicked")));
        $objectMap.put("startButton", startButton);
    }

    protected void createSmallTextPane() {
        $SmoothEditorPane13 = new SmoothEditorPane();
        $SmoothEditorPane13.setName("$SmoothEditorPane13");
        $SmoothEditorPane13.setContentType("text/html");
        $SmoothEditorPane13.setEditable(false);
        $SmoothEditorPane13.setOpaque(false);
        // Link events from the fine-print pane go to onSmallTextHyperlink, which passes them to
        // hyperlinkUpdate.
        $SmoothEditorPane13.addHyperlinkListener(((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onSmallTextHyperlink")));
        $objectMap.put("$SmoothEditorPane13", $SmoothEditorPane13);
    }

    protected void createButtonFooter() {
        buttonFooter = new HBox();
        buttonFooter.setName("buttonFooter");
        buttonFooter.setOpaque(false);
        buttonFooter.setSpacing(8);
        // Only ancestorAdded is routed, to onButtonFooterAncestorAdded. This is how the run button
        // can appear after the screen is shown.
        buttonFooter.addAncestorListener(((AncestorListener)Util.getEventListener(AncestorListener.class, "ancestorAdded", mainLayeredPane, "onButtonFooterAncestorAdded")));
        $objectMap.put("buttonFooter", buttonFooter);
    }

    protected void createWhatsIncludedBttn() {
        whatsIncludedBttn = new JButton();
        whatsIncludedBttn.setName("whatsIncludedBttn");
        whatsIncludedBttn.setBackground(new Color(239,239,237));
        whatsIncludedBttn.addActionListener(((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onWhatsIncludedButtonClicked")));
        $objectMap.put("whatsIncludedBttn", whatsIncludedBttn);
    }

    protected void addChildrenToMainLayeredPane() {
        if (allComponentsCreated) {
            // Layer 0 holds the background image and layer 2 the table, so the table paints above
            // the image.
            mainLayeredPane.add($JLabel0, new java.lang.Integer(0));
            mainLayeredPane.add($Table1, new java.lang.Integer(2));
        }
    }

    /**
     * Left empty: the start and what's-included buttons have no child components.
     */
    protected void addChildrenToStartButton() {
    }

    protected void addChildrenToButtonFooter() {
        if (allComponentsCreated) {
            buttonFooter.add(whatsIncludedBttn);
        }
    }

    protected void addChildrenToWhatsIncludedBttn() {
    }

    private void $completeSetup() {
        // Must be set first: addChildrenToMainLayeredPane and addChildrenToButtonFooter check it
        // and would otherwise add nothing.
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();
        // Row 0 spans both columns and holds the 85-pixel top spacer. Row 1 puts the empty left
        // box beside the content column, whose weightx of 1.0 gives it the spare width.
        $Table1.add($VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        $Table1.add($HBox3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        $Table1.add($VBox4, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // weighty of 1.0 lets this spacer row absorb extra height, which keeps the footer in row 3
        // and the 28-pixel spacer in row 4 at the bottom.
        $Table1.add($VBox14, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        $Table1.add($Table15, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        $Table1.add($VBox17, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The content column stacks, 15 pixels apart: header, paragraph, start button, highlight
        // box and fine print.
        $VBox4.add($SmoothLabel5);
        $VBox4.add($SmoothLabel6);
        $VBox4.add($Table7);
        $VBox4.add($JLayeredPane8);
        $VBox4.add($SmoothEditorPane13);
        $Table7.add(startButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToStartButton();
        // Inside the highlight box, the image sits on layer 1 and the text column on layer 3, so
        // the text paints over the image.
        $JLayeredPane8.add($JLabel9, new java.lang.Integer(1));
        $JLayeredPane8.add($VBox10, new java.lang.Integer(3));
        $VBox10.add($SmoothLabel11);
        $VBox10.add($SmoothLabel12);
        // The one-pixel box gets weightx of 1.0, so it takes the footer row's spare width and
        // pushes buttonFooter to the right edge of the 730-pixel table.
        $Table15.add($HBox16, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        $Table15.add(buttonFooter, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToButtonFooter();
        addChildrenToWhatsIncludedBttn();
        // getResource returns null if the image is missing from the classpath, and new ImageIcon
        // with a null URL throws NullPointerException, so each image path here must exist.
        $JLabel0.setIcon(new ImageIcon(this.getClass().getResource( "/images/bg_main_h_and_b_trial.jpg")));
        // Bindings are applied only after the labels are nested. Each call attaches the listener
        // and sets the label text from its field right away.
        applyDataBinding("$SmoothLabel5.text");
        applyDataBinding("$SmoothLabel6.text");
        Util.setComponentWidth($Table7, 372);
        startButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The disabled and normal icons are the same "off" image, so only the rollover image
        // changes the button's look.
        startButton.setDisabledIcon(new ImageIcon(this.getClass().getResource( "/images/btn_get_started_now_off.gif")));
        startButton.setIcon(new ImageIcon(this.getClass().getResource( "/images/btn_get_started_now_off.gif")));
        startButton.setRolloverIcon(new ImageIcon(this.getClass().getResource( "/images/btn_get_started_now_on.gif")));
        $JLabel9.setIcon(new ImageIcon(this.getClass().getResource( "/images/highlight_box_twoline_three.gif")));
        applyDataBinding("$SmoothLabel11.text");
        applyDataBinding("$SmoothLabel12.text");
        applyDataBinding("$SmoothEditorPane13.text");
        whatsIncludedBttn.setCursor(new Cursor(Cursor.HAND_CURSOR));
        whatsIncludedBttn.setDisabledIcon(new ImageIcon(this.getClass().getResource( "/images/btn_how_cd_works_off.gif")));
        whatsIncludedBttn.setIcon(new ImageIcon(this.getClass().getResource( "/images/btn_how_cd_works_off.gif")));
        whatsIncludedBttn.setRolloverIcon(new ImageIcon(this.getClass().getResource( "/images/btn_how_cd_works_on.gif")));
        // Empty borders remove the default button padding, so each button is exactly as large as
        // its icon.
        startButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        whatsIncludedBttn.setBorder(new EmptyBorder(0, 0, 0, 0));
        
    }

    /**
     * Attaches the handler for the named binding to its text field's property-change events, then
     * pushes the current value. An unknown name attaches nothing, and the push then changes no
     * component.
     */
    public void applyDataBinding(String binding) {
        if (binding.equals("$SmoothLabel5.text")) {
            addPropertyChangeListener("headerText", $DataBindingHandler0);
        } else if (binding.equals("$SmoothLabel6.text")) {
            addPropertyChangeListener("normalText", $DataBindingHandler1);
        } else if (binding.equals("$SmoothLabel11.text")) {
            addPropertyChangeListener("highlightBoxHeaderText", $DataBindingHandler2);
        } else if (binding.equals("$SmoothLabel12.text")) {
            addPropertyChangeListener("highlightBoxNormalText", $DataBindingHandler3);
        } else if (binding.equals("$SmoothEditorPane13.text")) {
            addPropertyChangeListener("smallText", $DataBindingHandler4);
        }
        // Runs without force, so a push already in progress for this binding is not started a
        // second time.
        processDataBinding(binding);
    }

    /**
     * Only detaches the listener. The label keeps its last text, and unknown names are ignored.
     */
    public void removeDataBinding(String binding) {
        if (binding.equals("$SmoothLabel5.text")) {
            removePropertyChangeListener("headerText", $DataBindingHandler0);
        } else if (binding.equals("$SmoothLabel6.text")) {
            removePropertyChangeListener("normalText", $DataBindingHandler1);
        } else if (binding.equals("$SmoothLabel11.text")) {
            removePropertyChangeListener("highlightBoxHeaderText", $DataBindingHandler2);
        } else if (binding.equals("$SmoothLabel12.text")) {
            removePropertyChangeListener("highlightBoxNormalText", $DataBindingHandler3);
        } else if (binding.equals("$SmoothEditorPane13.text")) {
            removePropertyChangeListener("smallText", $DataBindingHandler4);
        }
    }

    public void processDataBinding(String binding) {
        processDataBinding(binding, false);
    }

    /**
     * force makes the push happen even when the binding is already marked active. Without force, a
     * re-entrant call for the same binding returns at once.
     */
    public void processDataBinding(String binding, boolean force) {
        if (!force&&$activeBindings.contains(binding)) {
            return ;
        }
        // Marks the binding active for the length of the push. The finally below removes the mark
        // even if setText throws.
        $activeBindings.add(binding);
        try {
            if (binding.equals("$SmoothLabel5.text")) {
                // String.valueOf turns a null field into the text "null" instead of throwing.
                $SmoothLabel5.setText(String.valueOf(this.headerText));
            } else if (binding.equals("$SmoothLabel6.text")) {
                $SmoothLabel6.setText(String.valueOf(this.normalText));
            } else if (binding.equals("$SmoothLabel11.text")) {
                $SmoothLabel11.setText(String.valueOf(this.highlightBoxHeaderText));
            } else if (binding.equals("$SmoothLabel12.text")) {
                $SmoothLabel12.setText(String.valueOf(this.highlightBoxNormalText));
            } else if (binding.equals("$SmoothEditorPane13.text")) {
                Utils.setText($SmoothEditorPane13, String.valueOf(this.smallText));
            }
        } finally {
            $activeBindings.remove(binding);
        }
    }

    /**
     * Returns the component registered under id in $objectMap, or null if no component has that
     * name.
     */
    public Object getObjectById (String id) {
        return $objectMap.get(id);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Widens the inherited protected method to public, so code outside this class can fire the
     * property-change events that the data-binding handlers listen to.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Assumes that this pane's parent's parent is a JRootPane. The cast throws ClassCastException
     * otherwise. The new screen replaces the whole content pane.
     */
    public void onWhatsIncludedButtonClicked(ActionEvent event) {
        ((JRootPane)this.getParent().getParent()).setContentPane(new WhatsIncluded_HomeBusiness());
    }

    /**
     * Passes every link event to hyperlinkUpdate, which ignores all but clicks.
     */
    public void onSmallTextHyperlink(HyperlinkEvent event) {
        hyperlinkUpdate(event);
    }

    /**
     * Called for each ancestorAdded event on the footer. The isRunButtonAdded flag keeps repeats
     * from adding duplicate buttons.
     */
    public void onButtonFooterAncestorAdded(AncestorEvent event) {
        buttonFooterLoaded();
    }

    /**
     * Passes this pane and both buttons to the shared WrapperNav instance, which handles the rest
     * of the start action.
     */
    public void onStartButtonClicked(ActionEvent event) {
        WrapperNav.getInstance().installTrial(this, this.startButton, this.whatsIncludedBttn);
    }

}
