/*
 * Builds a fixed 794 by 568 welcome screen for a business trial. A background image sits on the
 * lowest layer, and a grid table above it holds a header column of HTML-styled texts, a start
 * button, a highlighted box, fine print and a footer button row. The constructor creates the
 * binding listeners, then initialize creates every component and registers it by id in objectMap,
 * and builds the HTML text fields. completeSetup then assembles the tree, loads the icons and
 * applies each binding once so the labels show those texts. Handlers are wired by method name
 * through jaxx Util: two swap the root pane's content for another screen, the start button hands
 * off to WrapperNav, and the footer's ancestor event adds a run button once WrapperSystem reports
 * an installation.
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
 * Acts both as the root component of the screen and as the JAXXObject that resolves ids, runs
 * bindings and receives the events its children report.
 */
public class Welcome_Business extends JLayeredPane implements JAXXObject
{

    /**
     * Self-reference set first in the constructor, so the listeners built there and the handlers
     * wired in initialize all target this pane.
     */
    protected Welcome_Business mainLayeredPane;
    private JLabel backgroundLabel;
    private Table mainTable;
    private VBox titleBox;
    private HBox leftSpacerBox;
    private VBox headerBox;
    private SmoothLabel headerLabel;
    private SmoothLabel normalLabel;
    private Table startTable;
    protected JButton startButton;
    private JLayeredPane highlightPane;
    private JLabel highlightBackground;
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
     * Ids of bindings currently being processed; processDataBinding uses it to skip a nested
     * re-entry for the same id.
     */
    protected List activeBindings;
    protected Map bindingSources;
    Map previousValues;
    private boolean allComponentsCreated;
    /**
     * Keys are the same strings passed to setName, so getObjectById and the binding ids share one
     * naming scheme.
     */
    protected Map objectMap;
    private static String jaxxObjectDescriptor = "";
    /**
     * Pixel width written into every HTML div below, so the text wraps at 372 px, matching the
     * width later forced on startTable.
     */
    int width;
    String headerText;
    String normalText;
    String highlightBoxHeaderText;
    String highlightBoxNormalText;
    String smallText;
    /**
     * Shared system singleton; buttonFooterLoaded asks it whether an installation is present.
     */
    WrapperSystem ws;
    /**
     * Caps the footer at one run button, however often the ancestor event fires.
     */
    boolean isRunButtonAdded;
    /**
     * One listener per bound text property, each tied to this pane and to the id of the label it
     * feeds.
     */
    private PropertyChangeListener headerBinding;
    private PropertyChangeListener normalBinding;
    private PropertyChangeListener highlightHeaderBinding;
    private PropertyChangeListener highlightNormalBinding;
    private PropertyChangeListener smallTextBinding;

    public Welcome_Business()
    {
        mainLayeredPane = this;
        // The collections and listeners must exist before initialize, because completeSetup
        // registers the listeners and processDataBinding reads activeBindings during construction.
        activeBindings = new ArrayList();
        bindingSources = new HashMap();
        previousValues = new HashMap();
        objectMap = new HashMap();
        headerBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel5.text");
        normalBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel6.text");
        highlightHeaderBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel11.text");
        highlightNormalBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel12.text");
        smallTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane13.text");
        initialize();
    }

    private void initialize()
    {
        objectMap.put("mainLayeredPane", this);
        backgroundLabel = new JLabel();
        backgroundLabel.setName("$JLabel0");
        // The background label and the main table both get the full 794 by 568 size, so the image
        // and the table overlay each other exactly.
        Util.setComponentHeight(backgroundLabel, 568);
        Util.setComponentWidth(backgroundLabel, 794);
        objectMap.put("$JLabel0", backgroundLabel);
        mainTable = new Table();
        mainTable.setName("$Table1");
        Util.setComponentHeight(mainTable, 568);
        mainTable.setOpaque(false);
        Util.setComponentWidth(mainTable, 794);
        objectMap.put("$Table1", mainTable);
        titleBox = new VBox();
        titleBox.setName("$VBox2");
        Util.setComponentHeight(titleBox, 97);
        objectMap.put("$VBox2", titleBox);
        leftSpacerBox = new HBox();
        leftSpacerBox.setName("$HBox3");
        // A fixed 322 px spacer in the left grid column pushes headerBox toward the right side of
        // the screen.
        Util.setComponentWidth(leftSpacerBox, 322);
        objectMap.put("$HBox3", leftSpacerBox);
        headerBox = new VBox();
        headerBox.setName("$VBox4");
        // The 40 px top margin drops the header column below the title row, and the 10 px spacing
        // separates its five stacked children.
        headerBox.setMargin(new Insets(40, 0, 0, 0));
        headerBox.setOpaque(false);
        headerBox.setSpacing(10);
        objectMap.put("$VBox4", headerBox);
        headerLabel = new SmoothLabel();
        headerLabel.setName("$SmoothLabel5");
        objectMap.put("$SmoothLabel5", headerLabel);
        normalLabel = new SmoothLabel();
        normalLabel.setName("$SmoothLabel6");
        objectMap.put("$SmoothLabel6", normalLabel);
        startTable = new Table();
        startTable.setName("$Table7");
        Util.setComponentHeight(startTable, 45);
        startTable.setOpaque(false);
        objectMap.put("$Table7", startTable);
        // Each create method builds its component and wires its listener, so it relies on
        // objectMap and mainLayeredPane already being set.
        createStartButton();
        highlightPane = new JLayeredPane();
        highlightPane.setName("$JLayeredPane8");
        // The highlight pane, its background image and the box above it all share 371 by 103, so
        // the text box sits exactly over the image.
        Util.setComponentHeight(highlightPane, 103);
        Util.setComponentWidth(highlightPane, 371);
        objectMap.put("$JLayeredPane8", highlightPane);
        highlightBackground = new JLabel();
        highlightBackground.setName("$JLabel9");
        Util.setComponentHeight(highlightBackground, 103);
        highlightBackground.setVisible(true);
        Util.setComponentWidth(highlightBackground, 371);
        objectMap.put("$JLabel9", highlightBackground);
        highlightBox = new VBox();
        highlightBox.setName("$VBox10");
        Util.setComponentHeight(highlightBox, 103);
        // A 10 px margin on every side plus 3 px spacing keeps the two highlight labels inside the
        // drawn box.
        highlightBox.setMargin(new Insets(10, 10, 10, 10));
        highlightBox.setOpaque(false);
        highlightBox.setSpacing(3);
        Util.setComponentWidth(highlightBox, 371);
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
        // Only one pixel tall, but completeSetup gives it all the vertical weight, so it absorbs
        // spare height and holds the footer rows at the bottom.
        Util.setComponentHeight(spacerBox, 1);
        objectMap.put("$VBox14", spacerBox);
        footerTable = new Table();
        footerTable.setName("$Table15");
        Util.setComponentHeight(footerTable, 45);
        footerTable.setOpaque(false);
        Util.setComponentWidth(footerTable, 730);
        objectMap.put("$Table15", footerTable);
        footerSpacer = new HBox();
        footerSpacer.setName("$HBox16");
        Util.setComponentWidth(footerSpacer, 1);
        objectMap.put("$HBox16", footerSpacer);
        createButtonFooter();
        createWhatsIncludedBttn();
        bottomBox = new VBox();
        bottomBox.setName("$VBox17");
        Util.setComponentHeight(bottomBox, 28);
        objectMap.put("$VBox17", bottomBox);
        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane, 568);
        Util.setComponentWidth(mainLayeredPane, 794);
        // The text fields are built after the components but before completeSetup, which reads
        // them; a field still null there would show as the literal text null through
        // String.valueOf.
        width = 372;
        // With width 372 the string begins <html><div width='372', and Swing wraps the bold 13 px
        // line at that width; the four strings below follow the same prefix pattern.
        headerText = (new StringBuilder()).append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 13px; font-weight: bold;'>Try TurboTax").append("<font style='font-size: 9px;'><sup>&#174;</sup></font>").append(" Software ").append("FREE!").append("</div></html>").toString();
        normalText = (new StringBuilder()).append("<html><div width='").append(width).append("'  style='margin-bottom: 2px; ").append("font-family: SansSerif; font-size: 9px; font-weight: normal;").append("'>").append("It's the easiest way to see for yourself how you can prepare your S Corporation, Partnership/LLC, C Corporation, Estate, or Trust tax return yourself. There's no risk &#8212; try before you buy!").append("</div></html>").toString();
        highlightBoxHeaderText = (new StringBuilder()).append("<html><div width='").append(width).append("' style='text-align: center; font-family: SansSerif; font-size: 13px; font-weight: bold;").append("'>").append("TurboTax Business Trial includes:").append("</div></html>").toString();
        highlightBoxNormalText = (new StringBuilder()).append("<html><div width='").append(width).append("' style='text-align: center; font-family: SansSerif; font-size: 11px; font-weight: normal;").append("'>").append("-EASY step-by-step guidance<br>-FREE product and technical support<br>-MORE tools for maximizing business tax savings").append("</div></html>").toString();
        smallText = (new StringBuilder()).append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 8px; color: #666666;").append("'>").append("When you are ready to print, purchase your TurboTax software for just $99.95. Accurate calculations guaranteed. If you pay an IRS or state penalty or interest because of a TurboTax calculation error, we'll pay you the penalty plus interest.").append("</div></html>").toString();
        ws = WrapperSystem.getInstance();
        isRunButtonAdded = false;
        // Must run last: it sets allComponentsCreated and adds the children, which the guarded add
        // methods refuse to do before then.
        completeSetup();
    }

    protected void addChildrenToMainLayeredPane()
    {
        // Adds nothing until completeSetup has marked all components created, so an early call
        // cannot add null children.
        if(allComponentsCreated)
        {
            // Layer 0 keeps the background image underneath, while the table on layer 2 paints
            // above it and receives the clicks.
            mainLayeredPane.add(backgroundLabel, new Integer(0));
            mainLayeredPane.add(mainTable, new Integer(2));
        }
    }

    protected void createStartButton()
    {
        startButton = new JButton();
        startButton.setName("startButton");
        startButton.setBackground(new Color(255, 255, 255));
        // Util.getEventListener is given the handler name as a string, so renaming
        // onStartButtonClicked requires changing this string too.
        startButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onStartButtonClicked"));
        objectMap.put("startButton", startButton);
    }

    protected void addChildrenToStartButton() { }

    protected void createSmallTextPane()
    {
        smallTextPane = new SmoothEditorPane();
        smallTextPane.setName("$SmoothEditorPane13");
        // The HTML content type lets smallText render its markup, and Swing only reports hyperlink
        // clicks from an editor pane that is not editable.
        smallTextPane.setContentType("text/html");
        smallTextPane.setEditable(false);
        // Not opaque, so the background image shows through the fine print.
        smallTextPane.setOpaque(false);
        smallTextPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlinkActivated"));
        objectMap.put("$SmoothEditorPane13", smallTextPane);
    }

    protected void createButtonFooter()
    {
        buttonFooter = new HBox();
        buttonFooter.setName("buttonFooter");
        buttonFooter.setOpaque(false);
        buttonFooter.setSpacing(8);
        // ancestorAdded fires when the footer becomes part of a shown hierarchy, which happens
        // after construction and can recur, so the handler guards against adding twice.
        buttonFooter.addAncestorListener((AncestorListener)Util.getEventListener(AncestorListener.class, "ancestorAdded", mainLayeredPane, "onButtonFooterAncestorAdded"));
        objectMap.put("buttonFooter", buttonFooter);
    }

    protected void addChildrenToButtonFooter()
    {
        // Same guard as the main pane: the only child is added once completeSetup has run.
        if(allComponentsCreated)
            buttonFooter.add(whatsIncludedBttn);
    }

    protected void createWhatsIncludedBttn()
    {
        whatsIncludedBttn = new JButton();
        whatsIncludedBttn.setName("whatsIncludedBttn");
        whatsIncludedBttn.setBackground(new Color(239, 239, 237));
        // showWhatsIncluded is also named by string, so the same renaming rule applies.
        whatsIncludedBttn.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "showWhatsIncluded"));
        objectMap.put("whatsIncludedBttn", whatsIncludedBttn);
    }

    protected void addChildrenToWhatsIncludedBttn() { }

    private void completeSetup()
    {
        // Set before any add call, so that addChildrenToMainLayeredPane and
        // addChildrenToButtonFooter actually add their children.
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();
        // Grid layout: row 0 holds the title across both columns, and row 1 holds the spacer then
        // headerBox. Row 2 is a vertical filler, and rows 3 and 4 hold the footer and bottom
        // strip, each spanning both columns.
        mainTable.add(titleBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainTable.add(leftSpacerBox, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // weightx 1.0 gives the header column any extra width, so the 322 px spacer column stays
        // fixed.
        mainTable.add(headerBox, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // This is the only weighty of 1.0 in the table, so all extra height goes to this filler
        // row.
        mainTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainTable.add(footerTable, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainTable.add(bottomBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The order of these adds is the top-to-bottom order inside the vertical box.
        headerBox.add(headerLabel);
        headerBox.add(normalLabel);
        headerBox.add(startTable);
        headerBox.add(highlightPane);
        headerBox.add(smallTextPane);
        startTable.add(startButton, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToStartButton();
        // The background goes on layer 1 and the text box on layer 3, so the labels paint above
        // the image.
        highlightPane.add(highlightBackground, new Integer(1));
        highlightPane.add(highlightBox, new Integer(3));
        highlightBox.add(highlightHeaderLabel);
        highlightBox.add(highlightNormalLabel);
        // weightx 1.0 on the spacer takes the free width, pushing buttonFooter to the right end of
        // the 730 px footer.
        footerTable.add(footerSpacer, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        footerTable.add(buttonFooter, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToButtonFooter();
        addChildrenToWhatsIncludedBttn();
        // getResource returns null when an image is absent from the classpath, so every named
        // image must be packaged under /images.
        backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_main_business_trial.jpg")));
		// Each binding is applied after its label is in the tree; this registers the property
		// listener and writes the current text at once.
		applyDataBinding("$SmoothLabel5.text");
        applyDataBinding("$SmoothLabel6.text");
        // Forces the start row to the same 372 px used as the HTML text width.
        Util.setComponentWidth(startTable, 372);
        startButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The same off image serves the normal and disabled states, so a disabled button looks
        // idle; the on image appears only on rollover.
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
		// Empty borders leave only the icons visible on both buttons.
		startButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        whatsIncludedBttn.setBorder(new EmptyBorder(0, 0, 0, 0));
    }

    /**
     * Maps the binding id to its property name and listener and registers the listener. It then
     * calls processDataBinding so the target shows the current value at once; an unknown id
     * registers nothing and updates nothing.
     */
    public void applyDataBinding(String s)
    {
        if(s.equals("$SmoothLabel5.text"))
            addPropertyChangeListener("headerText", headerBinding);
        else
        if(s.equals("$SmoothLabel6.text"))
            addPropertyChangeListener("normalText", normalBinding);
        else
        if(s.equals("$SmoothLabel11.text"))
            addPropertyChangeListener("highlightBoxHeaderText", highlightHeaderBinding);
        else
        if(s.equals("$SmoothLabel12.text"))
            addPropertyChangeListener("highlightBoxNormalText", highlightNormalBinding);
        else
        if(s.equals("$SmoothEditorPane13.text"))
            addPropertyChangeListener("smallText", smallTextBinding);
        processDataBinding(s);
    }

    /**
     * Only detaches the listener; the target keeps the text it last received.
     */
    public void removeDataBinding(String s)
    {
        if(s.equals("$SmoothLabel5.text"))
            removePropertyChangeListener("headerText", headerBinding);
        else
        if(s.equals("$SmoothLabel6.text"))
            removePropertyChangeListener("normalText", normalBinding);
        else
        if(s.equals("$SmoothLabel11.text"))
            removePropertyChangeListener("highlightBoxHeaderText", highlightHeaderBinding);
        else
        if(s.equals("$SmoothLabel12.text"))
            removePropertyChangeListener("highlightBoxNormalText", highlightNormalBinding);
        else
        if(s.equals("$SmoothEditorPane13.text"))
            removePropertyChangeListener("smallText", smallTextBinding);
    }

    /**
     * The non-forced form, so a nested call for an id already in progress is ignored.
     */
    public void processDataBinding(String s)
    {
        processDataBinding(s, false);
    }

    public void processDataBinding(String s, boolean force)
    {
        // The id stays in activeBindings while its setter runs, so a nested call for the same id
        // is skipped and the binding cannot loop. With force true the call runs anyway and adds
        // the id a second time.
        if(force || !activeBindings.contains(s))
        {
            activeBindings.add(s);
            try
            {
                // String.valueOf turns a null field into the text null instead of throwing.
                if(s.equals("$SmoothLabel5.text"))
                    headerLabel.setText(String.valueOf(headerText));
                else
                if(s.equals("$SmoothLabel6.text"))
                    normalLabel.setText(String.valueOf(normalText));
                else
                if(s.equals("$SmoothLabel11.text"))
                    highlightHeaderLabel.setText(String.valueOf(highlightBoxHeaderText));
                else
                if(s.equals("$SmoothLabel12.text"))
                    highlightNormalLabel.setText(String.valueOf(highlightBoxNormalText));
                else
                if(s.equals("$SmoothEditorPane13.text"))
                    Utils.setText(smallTextPane, String.valueOf(smallText));
            }
            finally
            {
                // Kept in finally so a setter that throws cannot leave the id blocked. List.remove
                // drops only one occurrence, so after a forced nested call the outer entry remains
                // until its own finally runs.
                activeBindings.remove(s);
            }
            return;
        } else
        {
            return;
        }
    }

    public Object getObjectById(String s)
    {
        // Returns null for any id that initialize or the create methods did not register.
        return objectMap.get(s);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
    {
        // Decodes the static descriptor string on every call; nothing is cached.
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Widens the inherited protected method to public. The binding listeners are registered under
     * headerText and the other text names, so a new value assigned to a text field reaches them
     * only through a change fired under that name.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * The cast assumes this pane is a root pane's content pane, whose parent is the layered pane
     * inside the JRootPane; placed anywhere else, it fails with ClassCastException. The new screen
     * replaces this one entirely.
     */
    public void showWhatsIncluded(ActionEvent e)
    {
        ((JRootPane)getParent().getParent()).setContentPane(new WhatsIncluded_Business());
    }

    public void onHyperlinkActivated(HyperlinkEvent e)
    {
        // Delegates to hyperlinkUpdate, which decides by event type.
        hyperlinkUpdate(e);
    }

    public void onButtonFooterAncestorAdded(AncestorEvent e)
    {
        buttonFooterLoaded();
    }

    public void onStartButtonClicked(ActionEvent e)
    {
        // Passes this pane and both buttons to the WrapperNav singleton; the handler itself keeps
        // no state.
        WrapperNav.getInstance().installTrial(this, startButton, whatsIncludedBttn);
    }

    private void hyperlinkUpdate(HyperlinkEvent e)
    {
        // Entered and exited events from hovering over a link are ignored, and only a click swaps
        // the content pane, using the same root pane cast as showWhatsIncluded.
        if(e.getEventType() == javax.swing.event.HyperlinkEvent.EventType.ACTIVATED)
            ((JRootPane)getParent().getParent()).setContentPane(new PurchaseByPhone(this));
    }

    public void buttonFooterLoaded()
    {
        // If nothing is installed when the event fires, no button is added and the check repeats
        // on the next ancestor event; once a button is added, the flag blocks any further one.
        if(ws.isInstalled() && !isRunButtonAdded)
        {
            buttonFooter.add(new Btn_RunTurboTax());
            isRunButtonAdded = true;
        }
    }

}
