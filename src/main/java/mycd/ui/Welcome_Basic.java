/*
 * Builds a fixed 794 by 568 welcome screen as a layered pane, with a background image on the
 * bottom layer and a grid table of boxes, labels, buttons and an HTML text pane above it. The
 * constructor first creates five text binding listeners. It then calls initialize, which creates
 * each component, registers it in objectMap under its component name, builds the HTML text fields
 * and finally calls completeSetup. completeSetup nests the components, loads the icons and applies
 * the bindings that copy each text field into its label. Clicks, hyperlink activation and the
 * footer's ancestor event are routed by method name to the public on... handlers, which either
 * replace the root pane's content or add a run button once.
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

public class Welcome_Basic extends JLayeredPane implements JAXXObject
{

/**
 * Alias of this; the binding listeners and the reflective event listeners are all built against
 * this reference.
 */
protected Welcome_Basic mainLayeredPane = this;
private JLabel backgroundLabel;
private Table contentTable;
private VBox titleBox;
private HBox leftBox;
private VBox trialBox;
private SmoothLabel headerLabel;
private SmoothLabel normalLabel;
private Table startButtonPanel;
protected JButton startButton;
private JLayeredPane highlightBoxPane;
private JLabel highlightBoxBackground;
private VBox highlightBoxContent;
private SmoothLabel highlightBoxHeaderLabel;
private SmoothLabel highlightBoxNormalLabel;
private SmoothEditorPane smallTextPane;
private VBox spacerBox;
private Table footerTable;
private HBox footerSpacer;
protected HBox buttonFooter;
protected JButton whatsIncludedBttn;
private VBox bottomBox;
/**
 * Holds the binding ids currently being pushed, so processDataBinding can ignore a nested request
 * for the same id.
 */
protected List activeBindings = new ArrayList();
protected Map bindingSources = new HashMap();
Map previousValues = new HashMap();
private boolean allComponentsCreated;
/**
 * Maps each component's id, which is the same string passed to setName, to the component;
 * getObjectById reads it.
 */
protected Map objectMap = new HashMap();
private static String jaxxObjectDescriptor = "";
/**
 * Pixel width written into every HTML div below, so it must be assigned before those strings are
 * built in initialize.
 */
int width;
String headerText;
String normalText;
String highlightBoxHeaderText;
String highlightBoxNormalText;
String smallText;
WrapperSystem ws;
/**
 * Becomes true after the run button is added, so later ancestor events on the footer do not add a
 * second one.
 */
boolean isRunButtonAdded;
/**
 * These listeners are created in the constructor before initialize because completeSetup registers
 * them through applyDataBinding.
 */
private PropertyChangeListener headerTextBinding;
private PropertyChangeListener normalTextBinding;
private PropertyChangeListener highlightBoxHeaderTextBinding;
private PropertyChangeListener highlightBoxNormalTextBinding;
private PropertyChangeListener smallTextBinding;

private void hyperlinkUpdate(HyperlinkEvent hle)
{
    // Only a click (ACTIVATED) navigates; ENTERED and EXITED events from hovering over a link fall
    // through and do nothing.
    if(hle.getEventType() == javax.swing.event.HyperlinkEvent.EventType.ACTIVATED)
    {
        ((JRootPane)getParent().getParent()).setContentPane(new PurchaseByPhone(this));
        return;
    } else
    {
        return;
    }
}

public void buttonFooterLoaded()
{
    // Runs on each ancestor event of the footer; if the check fails on the first showing, it is
    // tried again the next time the footer is added to a showing hierarchy.
    if(ws.isInstalled() && !isRunButtonAdded)
    {
        buttonFooter.add(new Btn_RunTurboTax());
        isRunButtonAdded = true;
    }
}

/**
 * Each listener is tied to the id of the component whose text it feeds, for example
 * "$SmoothLabel5.text" for the header label.
 */
public Welcome_Basic()
{
    headerTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel5.text");
    normalTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel6.text");
    highlightBoxHeaderTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel11.text");
    highlightBoxNormalTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel12.text");
    smallTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane13.text");
    initialize();
}

private void initialize()
{
    objectMap.put("mainLayeredPane", this);
    backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");
    // The background label, the content table and the pane itself all get the same 794 by 568
    // size, so the image exactly fills the screen behind the table.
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
    Util.setComponentHeight(titleBox, 110);
    objectMap.put("$VBox2", titleBox);
    leftBox = new HBox();
    leftBox.setName("$HBox3");
    Util.setComponentWidth(leftBox, 322);
    objectMap.put("$HBox3", leftBox);
    trialBox = new VBox();
    trialBox.setName("$VBox4");
    // The 40 px top margin pushes the trial column's text down from the top of its table cell.
    trialBox.setMargin(new Insets(40, 0, 0, 0));
    trialBox.setOpaque(false);
    trialBox.setSpacing(10);
    objectMap.put("$VBox4", trialBox);
    headerLabel = new SmoothLabel();
    headerLabel.setName("$SmoothLabel5");
    objectMap.put("$SmoothLabel5", headerLabel);
    normalLabel = new SmoothLabel();
    normalLabel.setName("$SmoothLabel6");
    objectMap.put("$SmoothLabel6", normalLabel);
    startButtonPanel = new Table();
    startButtonPanel.setName("$Table7");
    Util.setComponentHeight(startButtonPanel, 45);
    startButtonPanel.setOpaque(false);
    objectMap.put("$Table7", startButtonPanel);
    // The start button, small text pane, footer and its button are made by protected create
    // methods, so a subclass can replace how they are built.
    createStartButton();
    highlightBoxPane = new JLayeredPane();
    highlightBoxPane.setName("$JLayeredPane8");
    Util.setComponentHeight(highlightBoxPane, 103);
    Util.setComponentWidth(highlightBoxPane, 371);
    objectMap.put("$JLayeredPane8", highlightBoxPane);
    highlightBoxBackground = new JLabel();
    highlightBoxBackground.setName("$JLabel9");
    Util.setComponentHeight(highlightBoxBackground, 103);
    highlightBoxBackground.setVisible(true);
    Util.setComponentWidth(highlightBoxBackground, 371);
    objectMap.put("$JLabel9", highlightBoxBackground);
    highlightBoxContent = new VBox();
    highlightBoxContent.setName("$VBox10");
    Util.setComponentHeight(highlightBoxContent, 103);
    highlightBoxContent.setMargin(new Insets(10, 10, 10, 10));
    highlightBoxContent.setOpaque(false);
    highlightBoxContent.setSpacing(3);
    Util.setComponentWidth(highlightBoxContent, 371);
    objectMap.put("$VBox10", highlightBoxContent);
    highlightBoxHeaderLabel = new SmoothLabel();
    highlightBoxHeaderLabel.setName("$SmoothLabel11");
    objectMap.put("$SmoothLabel11", highlightBoxHeaderLabel);
    highlightBoxNormalLabel = new SmoothLabel();
    highlightBoxNormalLabel.setName("$SmoothLabel12");
    objectMap.put("$SmoothLabel12", highlightBoxNormalLabel);
    // The small text pane is created before the footer so that all components exist before
    // completeSetup starts adding them.
    createSmallTextPane();
    spacerBox = new VBox();
    spacerBox.setName("$VBox14");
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
    // With width 372, every text string below begins "<html><div width='372' ...", which matches
    // the 372 px width later given to startButtonPanel.
    width = 372;
    headerText = (new StringBuilder()).append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 13px; font-weight: bold;'>Try TurboTax<font style='font-size: 9px;'><sup>&#174;</sup></font> Software FREE!</div></html>").toString();
    normalText = (new StringBuilder()).append("<html><div width='").append(width).append("'  style='margin-bottom: 2px; font-family: SansSerif; font-size: 9px; font-weight: normal;'>See for yourself how much easier tax preparation can be with America's #1 tax software. There's no risk &#8212; try before you buy!</div></html>").toString();
    highlightBoxHeaderText = (new StringBuilder()).append("<html><div width='").append(width).append("' style='text-align: center; font-family: SansSerif; font-size: 13px; font-weight: bold;'>TurboTax Basic Free Trial includes:</div></html>").toString();
    highlightBoxNormalText = (new StringBuilder()).append("<html><div width='").append(width).append("' style='text-align: center; font-family: SansSerif; font-size: 11px; font-weight: normal;'>-Step-by-step expert guidance<br>-100% Accuracy guarantee<br>-Fast filing of your return with E-File</div></html>").toString();
    smallText = (new StringBuilder()).append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 8px; color: #666666;'>When you are ready to print or e-file, purchase your TurboTax software for just $19.95 (E-file fees apply). Accurate calculations guaranteed. If you pay an IRS or state penalty or interest because of a TurboTax calculation error, we'll pay you the penalty and interest.</div></html>").toString();
    // ws is fetched here, before the screen can be shown, because buttonFooterLoaded reads it when
    // the footer's ancestor event fires.
    ws = WrapperSystem.getInstance();
    isRunButtonAdded = false;
    // Runs last so that every component and text field already exists when the bindings push text
    // into the labels.
    completeSetup();
}

protected void createStartButton()
{
    startButton = new JButton();
    startButton.setName("startButton");
    startButton.setBackground(new Color(255, 255, 255));
    // The handler is looked up by its string name on mainLayeredPane, so renaming
    // onStartButtonClicked requires changing this string too.
    startButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onStartButtonClicked"));
    objectMap.put("startButton", startButton);
}

protected void createSmallTextPane()
{
    smallTextPane = new SmoothEditorPane();
    smallTextPane.setName("$SmoothEditorPane13");
    // HTML content lets the small text render its markup, and a JEditorPane fires hyperlink events
    // only while it is not editable.
    smallTextPane.setContentType("text/html");
    smallTextPane.setEditable(false);
    smallTextPane.setOpaque(false);
    smallTextPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlinkUpdate"));
    objectMap.put("$SmoothEditorPane13", smallTextPane);
}

protected void createButtonFooter()
{
    buttonFooter = new HBox();
    buttonFooter.setName("buttonFooter");
    buttonFooter.setOpaque(false);
    buttonFooter.setSpacing(8);
    // Only ancestorAdded is mapped; it fires when the footer joins a hierarchy that is showing,
    // which is when the run button check happens.
    buttonFooter.addAncestorListener((AncestorListener)Util.getEventListener(AncestorListener.class, "ancestorAdded", mainLayeredPane, "onAncestorAdded"));
    objectMap.put("buttonFooter", buttonFooter);
}

protected void createWhatsIncludedBttn()
{
    whatsIncludedBttn = new JButton();
    whatsIncludedBttn.setName("whatsIncludedBttn");
    whatsIncludedBttn.setBackground(new Color(239, 239, 237));
    whatsIncludedBttn.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onWhatsIncludedClicked"));
    objectMap.put("whatsIncludedBttn", whatsIncludedBttn);
}

protected void addChildrenToMainLayeredPane()
{
    // The add methods do nothing until completeSetup sets allComponentsCreated, so calling them
    // early cannot add children twice.
    if(allComponentsCreated)
    {
        // Layer 0 holds the image and layer 2 holds the table, so the table is always painted
        // above the background.
        mainLayeredPane.add(backgroundLabel, new Integer(0));
        mainLayeredPane.add(contentTable, new Integer(2));
    }
}

protected void addChildrenToStartButton()
{
}

protected void addChildrenToButtonFooter()
{
    if(allComponentsCreated)
        buttonFooter.add(whatsIncludedBttn);
}

protected void addChildrenToWhatsIncludedBttn()
{
}

private void completeSetup()
{
    // Set first, because the addChildrenTo... hooks called below check this flag before adding
    // anything.
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    // Row 0 spans both columns for the title box, and row 1 puts the left box in column 0 and the
    // trial box in column 1.
    contentTable.add(titleBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(leftBox, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // A weightx of 1.0 gives the trial column all extra horizontal space, so the 322 px left box
    // keeps its set width.
    contentTable.add(trialBox, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // The spacer row alone has weighty 1.0, so it absorbs spare height and pushes the footer and
    // bottom rows toward the bottom edge.
    contentTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(footerTable, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(bottomBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    trialBox.add(headerLabel);
    trialBox.add(normalLabel);
    trialBox.add(startButtonPanel);
    trialBox.add(highlightBoxPane);
    trialBox.add(smallTextPane);
    startButtonPanel.add(startButton, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    addChildrenToStartButton();
    // Inside the highlight box, the image is on layer 1 and the text box on layer 3, so the text
    // sits over the 371 by 103 background.
    highlightBoxPane.add(highlightBoxBackground, new Integer(1));
    highlightBoxPane.add(highlightBoxContent, new Integer(3));
    highlightBoxContent.add(highlightBoxHeaderLabel);
    highlightBoxContent.add(highlightBoxNormalLabel);
    // The spacer cell takes all extra width, which pushes the button footer in column 1 to the
    // right end of the 730 px footer.
    footerTable.add(footerSpacer, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    footerTable.add(buttonFooter, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    addChildrenToButtonFooter();
    addChildrenToWhatsIncludedBttn();
    // Each image must exist on the classpath at its path; a missing resource makes getResource
    // return null and the icon constructor fails.
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_main_basic_trial.jpg")));
    // The bindings are applied only after the labels are nested and the text fields are set, so
    // each label gets its final text at once.
    applyDataBinding("$SmoothLabel5.text");
    applyDataBinding("$SmoothLabel6.text");
    Util.setComponentWidth(startButtonPanel, 372);
    startButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    // The normal and disabled icons use the same off image; only rollover switches to the on
    // image.
    startButton.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    startButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    startButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_on.gif")));
    highlightBoxBackground.setIcon(new ImageIcon(getClass().getResource("/images/highlight_box.gif")));
    applyDataBinding("$SmoothLabel11.text");
    applyDataBinding("$SmoothLabel12.text");
    applyDataBinding("$SmoothEditorPane13.text");
    whatsIncludedBttn.setCursor(new Cursor(Cursor.HAND_CURSOR));
    whatsIncludedBttn.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_off.gif")));
    whatsIncludedBttn.setIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_off.gif")));
    whatsIncludedBttn.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_on.gif")));
    // Empty borders remove the button frame, so only the icon images show.
    startButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    whatsIncludedBttn.setBorder(new EmptyBorder(0, 0, 0, 0));
}

public void applyDataBinding(String binding)
{
    // Each known id registers its listener on the matching property name; an unknown id registers
    // nothing but still reaches processDataBinding.
    if(binding.equals("$SmoothLabel5.text"))
        addPropertyChangeListener("headerText", headerTextBinding);
    else
    if(binding.equals("$SmoothLabel6.text"))
        addPropertyChangeListener("normalText", normalTextBinding);
    else
    if(binding.equals("$SmoothLabel11.text"))
        addPropertyChangeListener("highlightBoxHeaderText", highlightBoxHeaderTextBinding);
    else
    if(binding.equals("$SmoothLabel12.text"))
        addPropertyChangeListener("highlightBoxNormalText", highlightBoxNormalTextBinding);
    else
    if(binding.equals("$SmoothEditorPane13.text"))
        addPropertyChangeListener("smallText", smallTextBinding);
    // Pushes the current value at once, so the label is filled even before any property change
    // fires.
    processDataBinding(binding);
}

public void removeDataBinding(String binding)
{
    // Removing a binding only detaches its listener; the label keeps whatever text it last
    // received.
    if(binding.equals("$SmoothLabel5.text"))
        removePropertyChangeListener("headerText", headerTextBinding);
    else
    if(binding.equals("$SmoothLabel6.text"))
        removePropertyChangeListener("normalText", normalTextBinding);
    else
    if(binding.equals("$SmoothLabel11.text"))
        removePropertyChangeListener("highlightBoxHeaderText", highlightBoxHeaderTextBinding);
    else
    if(binding.equals("$SmoothLabel12.text"))
        removePropertyChangeListener("highlightBoxNormalText", highlightBoxNormalTextBinding);
    else
    if(binding.equals("$SmoothEditorPane13.text"))
        removePropertyChangeListener("smallText", smallTextBinding);
}

public void processDataBinding(String binding)
{
    // The non-forced form is subject to the re-entry guard, so a nested call for a binding that is
    // already running returns immediately.
    processDataBinding(binding, false);
}

public void processDataBinding(String binding, boolean force)
{
    // Skip re-entrant updates of a binding that is already being processed
    if(!force && activeBindings.contains(binding))
        return;
    // The id is added even when force is true, so a forced nested call puts a second copy of it
    // into the list.
    activeBindings.add(binding);
    try
    {
        if(binding.equals("$SmoothLabel5.text"))
        {
            // String.valueOf is used because the field is typed as Object in that overload; a null
            // field would display the text "null".
            headerLabel.setText(String.valueOf(headerText));
            return;
        }
        if(binding.equals("$SmoothLabel6.text"))
        {
            normalLabel.setText(String.valueOf(normalText));
            return;
        }
        if(binding.equals("$SmoothLabel11.text"))
        {
            highlightBoxHeaderLabel.setText(String.valueOf(highlightBoxHeaderText));
            return;
        }
        if(binding.equals("$SmoothLabel12.text"))
        {
            highlightBoxNormalLabel.setText(String.valueOf(highlightBoxNormalText));
            return;
        }
        if(binding.equals("$SmoothEditorPane13.text"))
        {
            Utils.setText(smallTextPane, String.valueOf(smallText));
            return;
        }
    }
    finally
    {
        // Runs after every return and after any exception; List.remove drops only the first
        // matching id, which undoes exactly one add.
        activeBindings.remove(binding);
    }
}

public Object getObjectById(String id)
{
    // Returns null for an id that is not in the map.
    return objectMap.get(id);
}

public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
{
    // The static descriptor string is decoded by the runtime library on each call.
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
}

public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
{
    // Public here, unlike the protected Component method, so outside code can fire, for example,
    // "headerText" to trigger headerTextBinding; Component skips the event when old and new values
    // are equal and non-null.
    super.firePropertyChange(propertyName, oldValue, newValue);
}

/**
 * Replaces this screen with a new WhatsIncluded_Basic, using the same parent-to-root-pane path as
 * the hyperlink handler.
 */
public void onWhatsIncludedClicked(ActionEvent event)
{
    ((JRootPane)getParent().getParent()).setContentPane(new WhatsIncluded_Basic());
}

public void onHyperlinkUpdate(HyperlinkEvent hle)
{
    hyperlinkUpdate(hle);
}

public void onAncestorAdded(AncestorEvent event)
{
    // Forwards every footer ancestor event; buttonFooterLoaded decides whether anything is added.
    buttonFooterLoaded();
}

public void onStartButtonClicked(ActionEvent event)
{
    // Passes this pane and both buttons to the navigation singleton, which handles the trial
    // install from here.
    WrapperNav.getInstance().installTrial(this, startButton, whatsIncludedBttn);
}

}
