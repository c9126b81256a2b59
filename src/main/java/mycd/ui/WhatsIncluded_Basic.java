/*
 * Builds a fixed-size 794 by 568 layered screen with a background image, a centered column holding
 * an HTML label and a get-started button, and a bottom row holding an HTML editor pane and a back
 * button. The constructor prepares the binding maps and listeners, then initialize creates every
 * component and both HTML strings, and completeSetup places the components into grid cells and
 * pushes the strings into the label and the editor pane through applyDataBinding. The get-started
 * button and the hyperlink both hand this pane to the WrapperNav singleton. The back button
 * replaces the enclosing root pane's content with a new Welcome_Basic screen.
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

public class WhatsIncluded_Basic extends JLayeredPane implements JAXXObject
{

  protected WhatsIncluded_Basic mainLayeredPane;
  private JLabel backgroundLabel;
  private Table rootTable;
  private VBox topBox;
  private SmoothLabel blockLabel;
  private VBox spacerBox;
  protected JButton btnGetStarted;
  private VBox fillerBox;
  private Table contentTable;
  private SmoothEditorPane blockEditor;
  private HBox leftSpacer;
  private HBox buttonBox;
  protected JButton btnWelcome;
  /**
   * Names of bindings whose text is being pushed right now, so processDataBinding can skip a
   * nested update of the same binding.
   */
  protected List $activeBindings;
  protected Map $bindingSources;
  Map $previousValues;
  private boolean allComponentsCreated;
  /**
   * Maps each component name passed to setName (plus "mainLayeredPane") to the component, for
   * lookup through getObjectById.
   */
  protected Map $objectMap;
  private static String jaxxObjectDescriptor = "";
  /**
   * Extra HTML table row for block2; it stays empty unless the system type check in initialize
   * matches.
   */
  String browserRequirement;
  String block1;
  String block2;
  private PropertyChangeListener blockLabelListener;
  private PropertyChangeListener blockEditorListener;

  /**
   * Every hyperlink event from the editor pane is routed here through the listener attached in
   * create$SmoothEditorPane7.
   */
  public void onHyperlink(HyperlinkEvent event){
    hyperlinkUpdate(event);
}
  public void onGetStarted(ActionEvent event){
    // Passes both buttons along with this pane, so the install step can act on them while it runs.
    WrapperNav.getInstance().installTrial(this, this.btnGetStarted, this.btnWelcome);
}
  /**
   * Expects this pane to be a root pane's content pane: Swing puts the content pane inside the
   * root pane's layered pane, so two getParent calls reach the JRootPane. Anywhere else, the cast
   * fails or a parent is null.
   */
  public void onWelcome(ActionEvent event){
      ((JRootPane) this.getParent().getParent()).setContentPane(new Welcome_Basic());
}
  private void hyperlinkUpdate(HyperlinkEvent event) {
    // Only ACTIVATED events count, so hovering over a link does nothing; the href is not read, so
    // any activated link starts the same browser download.
    if(event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
      WrapperNav.getInstance().launchBrowserDownload(this);
}
  /**
   * Component declares this method protected; overriding it as public lets code outside the class
   * fire the block1 and block2 property changes that applyDataBinding listens for.
   */
  public void firePropertyChange(String property, Object oldValue, Object newValue){
    super.firePropertyChange(property, oldValue, newValue);
}
  public WhatsIncluded_Basic()
  {
    mainLayeredPane = this;
    $activeBindings = new ArrayList();
    $bindingSources = new HashMap();
    $previousValues = new HashMap();
    $objectMap = new HashMap();
    // Each listener is tied to one binding name and is attached to a property only when
    // applyDataBinding runs for that name.
    blockLabelListener = new DataBindingListener(mainLayeredPane,  "$SmoothLabel3.text");
    blockEditorListener = new DataBindingListener(mainLayeredPane,  "$SmoothEditorPane7.text");
    // initialize must run after the maps exist, because it stores every component in $objectMap.
    initialize();
  }

  private void initialize()
  {
    $objectMap.put("mainLayeredPane", mainLayeredPane);
    backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");
    // Background and root table both get the full 794 by 568 size, so the table's grid lays out
    // over the whole image.
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);
    $objectMap.put("$JLabel0", backgroundLabel);
    rootTable = new Table();
    rootTable.setName("$Table1");
    Util.setComponentHeight(rootTable, 568);
    rootTable.setOpaque(false);
    Util.setComponentWidth(rootTable, 794);
    $objectMap.put("$Table1", rootTable);
    topBox = new VBox();
    topBox.setName("$VBox2");
    Util.setComponentHeight(topBox, 143);
    $objectMap.put("$VBox2", topBox);
    blockLabel = new SmoothLabel();
    blockLabel.setName("$SmoothLabel3");
    $objectMap.put("$SmoothLabel3", blockLabel);
    spacerBox = new VBox();
    spacerBox.setName("$VBox4");
    Util.setComponentHeight(spacerBox, 12);
    $objectMap.put("$VBox4", spacerBox);
    // Creation order is not layout order: components are only placed into their containers later,
    // in completeSetup.
    createBtnGetStarted();
    fillerBox = new VBox();
    fillerBox.setName("$VBox5");
    Util.setComponentHeight(fillerBox, 1);
    $objectMap.put("$VBox5", fillerBox);
    contentTable = new Table();
    contentTable.setName("$Table6");
    contentTable.setOpaque(false);
    Util.setComponentWidth(contentTable, 730);
    $objectMap.put("$Table6", contentTable);
    create$SmoothEditorPane7();
    leftSpacer = new HBox();
    leftSpacer.setName("$HBox8");
    Util.setComponentWidth(leftSpacer, 1);
    $objectMap.put("$HBox8", leftSpacer);
    buttonBox = new HBox();
    buttonBox.setName("$HBox9");
    // Insets of 60 on top and 28 on the bottom position the back button vertically inside the
    // 133-pixel-high content row.
    buttonBox.setMargin(new Insets(60, 0, 28, 0));
    buttonBox.setOpaque(false);
    buttonBox.setSpacing(8);
    $objectMap.put("$HBox9", buttonBox);
    createBtnWelcome();
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);
    browserRequirement = "";
    // When the check matches, block2 gets a third bullet with a link. That link is the only one in
    // the editor pane, so it is the only source of onHyperlink calls.
    if(WrapperSystem.getInstance().getSystemType() == 1)
      browserRequirement = "<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Internet Explorer 6.0 (75MB of hard disk space) <a href='' style='color: #003399;'>Download Internet Explorer 6.0</a></td></tr>";
    block1 = "<html><div width='425'><div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>How This CD Works</div><div width='250' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'>It's easy to try TurboTax FREE!</div><div width='250' style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Just click \"Get Started Now\"</b>. The software installs and launches automatically.</div><div width='250' style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>EasyStep<font style='font-size: 9px;'><sup>&#174;</sup></font> Interview asks you simple questions</b>, and puts your answers onto the right IRS-approved forms.</div><div style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>When you're ready to print or e-file</b>, follow simple instructions to purchase your software. That's all there is to it! (E-file fees apply.)</div></div></html>";
    // browserRequirement is placed between the disk-space row and the contact row. When it is
    // empty the table has two bullets, otherwise three.
    block2 = (new StringBuffer()).append("<html><div style='margin-left: 5px;'><div style='margin-bottom: 8px; font-family: SansSerif; font-size: 10px; font-weight: bold;'>What you need to get started</div><div style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'><table border='0' cellpadding='0' cellspacing='0'><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>250 MB of available hard disk space for TurboTax Basic.</td></tr>").append(browserRequirement).append("<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Questions? Contact us at 1-800-555-0100.</td></tr>").append("</table>").append("</div>").append("</div></html>").toString();
    // Must come after block1 and block2 are assigned. completeSetup pushes them through
    // String.valueOf, so a null string would show up as the text "null".
    completeSetup();
  }

  protected void createBtnGetStarted()
  {
    btnGetStarted = new JButton();
    btnGetStarted.setName("btnGetStarted");
    btnGetStarted.setBackground(new Color(255, 255, 255));
    btnGetStarted.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onGetStarted"));
    $objectMap.put("btnGetStarted", btnGetStarted);
  }

  protected void create$SmoothEditorPane7()
  {
    blockEditor = new SmoothEditorPane();
    blockEditor.setName("$SmoothEditorPane7");
    blockEditor.setContentType("text/html");
    blockEditor.setEditable(false);
    blockEditor.setOpaque(false);
    blockEditor.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlink"));
    $objectMap.put("$SmoothEditorPane7", blockEditor);
  }

  protected void createBtnWelcome()
  {
    btnWelcome = new JButton();
    btnWelcome.setName("btnWelcome");
    btnWelcome.setBackground(new Color(239, 239, 237));
    btnWelcome.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onWelcome"));
    $objectMap.put("btnWelcome", btnWelcome);
  }

  /**
   * Does nothing until completeSetup sets allComponentsCreated. The background goes on layer 0 and
   * the table on layer 1, so the table paints above the image.
   */
  protected void addChildrenToMainLayeredPane()
  {
    if(allComponentsCreated)
    {
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(rootTable, new Integer(1));
    }
  }

  protected void addChildrenToBtnGetStarted()
  {
  }

  protected void addChildrenToBtnWelcome()
  {
  }

  /**
   * Setting the flag first is what lets addChildrenToMainLayeredPane add anything at all.
   */
  private void completeSetup()
  {
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    // Rows 0 to 5 of rootTable each span both columns and are centered.
    rootTable.add(topBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(blockLabel, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(btnGetStarted, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // This filler row is the only one with vertical weight (1.0), so it takes all spare height and
    // pushes contentTable down to the bottom of the 568-pixel area.
    rootTable.add(fillerBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(contentTable, new GridBagConstraints(0, 5, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    addChildrenToBtnGetStarted();
    contentTable.add(blockEditor, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Only the spacer in column 1 has horizontal weight, so it takes the spare width of the
    // 730-pixel row: the editor stays at the left and the button box at the right.
    contentTable.add(leftSpacer, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(buttonBox, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonBox.add(btnWelcome);
    addChildrenToBtnWelcome();
    // getResource returns null if the image is missing from the classpath, and the ImageIcon
    // constructor then fails, so every image path here must exist.
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_included_basic.jpg")));
    // Binding is applied only after the label is in the grid and block1 holds its HTML.
    applyDataBinding("$SmoothLabel3.text");
    btnGetStarted.setCursor(new Cursor(Cursor.HAND_CURSOR));
    btnGetStarted.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    btnGetStarted.setIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    btnGetStarted.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_on.gif")));
    Util.setComponentHeight(contentTable, 133);
    applyDataBinding("$SmoothEditorPane7.text");
    btnWelcome.setCursor(new Cursor(Cursor.HAND_CURSOR));
    btnWelcome.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    btnWelcome.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    btnWelcome.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
    // Empty borders plus the on and off icons make each button draw as just its image, swapping to
    // the "on" image on rollover.
    btnGetStarted.setBorder(new EmptyBorder(0, 0, 0, 0));
    btnWelcome.setBorder(new EmptyBorder(0, 0, 0, 0));
  }

  /**
   * Attaches the listener for the named binding to its source property (block1 or block2), then
   * pushes the current value once. An unknown name attaches nothing, and processDataBinding then
   * changes nothing.
   */
  public void applyDataBinding(String binding)
  {
    if(binding.equals("$SmoothLabel3.text"))
      addPropertyChangeListener("block1", blockLabelListener);
    else
    if(binding.equals("$SmoothEditorPane7.text"))
      addPropertyChangeListener("block2", blockEditorListener);
    processDataBinding(binding);
  }

  /**
   * Only detaches the property listener; text already shown in the label or editor pane stays as
   * it is.
   */
  public void removeDataBinding(String binding)
  {
    if(binding.equals("$SmoothLabel3.text"))
      removePropertyChangeListener("block1", blockLabelListener);
    else
    if(binding.equals("$SmoothEditorPane7.text"))
      removePropertyChangeListener("block2", blockEditorListener);
  }

  public void processDataBinding(String binding)
  {
    processDataBinding(binding, false);
  }

  /**
   * Without force, a binding already being pushed is skipped, which stops a loop if setting the
   * text leads back here. The finally block removes the name again even if setText throws, so
   * later updates are not blocked.
   */
  public void processDataBinding(String binding, boolean force)
  {
    if(!force && $activeBindings.contains(binding))
      return;
    $activeBindings.add(binding);
    try
    {
      if(binding.equals("$SmoothLabel3.text"))
        blockLabel.setText(String.valueOf(block1));
      else
      if(binding.equals("$SmoothEditorPane7.text"))
        Utils.setText(blockEditor, String.valueOf(block2));
    }
    finally
    {
      $activeBindings.remove(binding);
    }
  }

  public Object getObjectById(String id)
  {
    // Returns null for any id not stored during initialize.
    return $objectMap.get(id);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }
}
