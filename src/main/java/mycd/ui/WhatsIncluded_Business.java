/*
 * Builds an 794-by-568 information screen with a background image, a centred text block with a
 * "get started" button, and a bottom strip holding an HTML requirements list and a back button.
 * The constructor runs $initialize, which creates every component, registers each in $objectMap,
 * and builds the HTML strings; $completeSetup then lays the components out, sets icons and pushes
 * the strings into the components through applyDataBinding. Button clicks and hyperlink
 * activations reach the public on* methods by name. Those methods hand off to WrapperNav or
 * replace the root pane's content.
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

public class WhatsIncluded_Business extends JLayeredPane implements JAXXObject
{
  protected  WhatsIncluded_Business mainLayeredPane = this;
  private JLabel $JLabel0;
  private Table $Table1;
  private VBox $VBox2;
  private SmoothLabel $SmoothLabel3;
  private VBox $VBox4;
  protected  JButton btnGetStarted;
  private VBox $VBox5;
  private Table $Table6;
  private SmoothEditorPane $SmoothEditorPane7;
  private HBox $HBox8;
  private HBox $HBox9;
  protected  JButton btnWelcome;
  /**
   * Names of bindings currently being processed, so processDataBinding does not re-enter a binding
   * while it is already running.
   */
  protected  List $activeBindings = new ArrayList();
  protected  Map $bindingSources = new HashMap();
  Map $previousValues = new HashMap();
  private boolean allComponentsCreated;
  /**
   * Maps each component's setName value to the component, which getObjectById reads.
   */
  protected  Map $objectMap = new HashMap();
  private static String $jaxxObjectDescriptor = "";
  String
    browserRequirement,
    block1,
    block2;
  
  /**
   * Reacts only to ACTIVATED (a click) and ignores hover enter and exit events. The only anchor
   * block2 can contain is the download link in browserRequirement, so any click starts the browser
   * download.
   */
  private  void hyperlinkUpdate(HyperlinkEvent evt) {
    if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      WrapperNav.getInstance().launchBrowserDownload(this);
    }
  }

  /**
   * Field initializers run in textual order, so mainLayeredPane is already set to this when these
   * listeners are built.
   */
  private PropertyChangeListener $DataSource11 = new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");
  private PropertyChangeListener $DataSource17 = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane7.text");
  
  public WhatsIncluded_Business()
  {
    super();
    
    $initialize();
  }
  
  private void $initialize()
  {
    $objectMap.put("mainLayeredPane", this);
    $JLabel0 = new JLabel();
    $JLabel0.setName("$JLabel0");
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
    Util.setComponentHeight($VBox2, 143);
    $objectMap.put("$VBox2", $VBox2);
    $SmoothLabel3 = new SmoothLabel();
    $SmoothLabel3.setName("$SmoothLabel3");
    $objectMap.put("$SmoothLabel3", $SmoothLabel3);
    $VBox4 = new VBox();
    $VBox4.setName("$VBox4");
    Util.setComponentHeight($VBox4, 12);
    $objectMap.put("$VBox4", $VBox4);
    // Creation order matches the order in which $completeSetup places the components; each create
    // method also registers its component in $objectMap.
    createBtnGetStarted();
    $VBox5 = new VBox();
    $VBox5.setName("$VBox5");
    Util.setComponentHeight($VBox5, 1);
    $objectMap.put("$VBox5", $VBox5);
    $Table6 = new Table();
    $Table6.setName("$Table6");
    $Table6.setOpaque(false);
    Util.setComponentWidth($Table6, 730);
    $objectMap.put("$Table6", $Table6);
    create$SmoothEditorPane7();
    $HBox8 = new HBox();
    $HBox8.setName("$HBox8");
    Util.setComponentWidth($HBox8, 1);
    $objectMap.put("$HBox8", $HBox8);
    $HBox9 = new HBox();
    $HBox9.setName("$HBox9");
    $HBox9.setMargin(new Insets(60,0,28,0));
    $HBox9.setOpaque(false);
    $HBox9.setSpacing(8);
    $objectMap.put("$HBox9", $HBox9);
    createBtnWelcome();
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(this, 568);
    Util.setComponentWidth(this, 794);
    // Must be computed before block2, which embeds it. When the system type is 1 it adds one
    // bullet row with a link; otherwise it adds nothing, and the requirements table keeps its two
    // rows.
    browserRequirement = (WrapperSystem.getInstance().getSystemType() == 1)
      ? "<tr valign='top'>" +
        "<td style='padding-right: 2px'>&#8226;</td>" +
        "<td>Internet Explorer 6.0 " +
          "(75MB of hard disk space) " +
          "<a href='' style='color: #003399;'>Download Internet Explorer 6.0</a>" +
        "</td>" +
      "</tr>"
      : ""
    ;
    // Both strings must be assigned before $completeSetup runs, because applyDataBinding copies
    // them into the components there. If they were still null at that point, String.valueOf would
    // show the literal text "null".
    block1 = "<html>" +
      "<div width='425'>" +
        "<div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>" +
          "How This CD Works" +
        "</div>" +
        "<div width='300' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'>" +
          "It's easy to try TurboTax FREE!" +
        "</div>" +
        "<div width='250' style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>" +
          "<b>Just click \"Get Started Now\"</b>. The software installs and launches automatically." +
        "</div>" +
        "<div width='250' style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>" +
          "<b>EasyStep<font style='font-size: 9px;'><sup>&#174;</sup></font> Interview asks you simple questions</b>, and puts your answers onto " +
          "the right IRS-approved forms." +
        "</div>" +
        "<div style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>" +
          "<b>When you're ready to print or e-file</b>, follow simple instructions to purchase your software. " +
          "That's all there is to it! (E-file fees apply.)" +
        "</div>" +
      "</div>" +
    "</html>";
    block2 = new StringBuffer()
      .append("<html>")
        .append("<div style='margin-left: 5px;'>")
          .append(
            "<div style='margin-bottom: 8px; font-family: SansSerif; font-size: 10px; font-weight: bold;'>" +
              "What you need to get started" +
            "</div>" +
            "<div " +
              "style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'>" +
              "<table border='0' cellpadding='0' cellspacing='0'>" +
                "<tr valign='top'>" +
                  "<td style='padding-right: 2px'>&#8226;</td>" +
                  "<td>250 MB of available hard disk space for TurboTax Business.</td>" +
                "</tr>"
          )
          .append(browserRequirement)
          .append(
                "<tr valign='top'>" +
                  "<td style='padding-right: 2px'>&#8226;</td>" +
                  "<td>Questions? Contact us at 1-800-555-0100.</td>" +
                "</tr>"
          )
              .append("</table>")
          .append("</div>")
        .append("</div>")
      .append("</html>")
    .toString();


    this.$completeSetup();
  }
  
  protected void createBtnGetStarted()
  {
    btnGetStarted = new JButton();
    btnGetStarted.setName("btnGetStarted");
    btnGetStarted.setBackground(new Color(255, 255, 255));
    // The handler is given only as the string "onGetStarted", so renaming that public method
    // requires changing this string to match.
    btnGetStarted.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onGetStarted"));
    $objectMap.put("btnGetStarted", btnGetStarted);
  }
  
  protected void create$SmoothEditorPane7()
  {
    $SmoothEditorPane7 = new SmoothEditorPane();
    $SmoothEditorPane7.setName("$SmoothEditorPane7");
    $SmoothEditorPane7.setContentType("text/html");
    $SmoothEditorPane7.setEditable(false);
    $SmoothEditorPane7.setOpaque(false);
    // Hyperlink events go to onHyperlink, which forwards to the private hyperlinkUpdate.
    $SmoothEditorPane7.addHyperlinkListener((HyperlinkListener) Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlink"));
    $objectMap.put("$SmoothEditorPane7", $SmoothEditorPane7);
  }
  
  protected void createBtnWelcome()
  {
    btnWelcome = new JButton();
    btnWelcome.setName("btnWelcome");
    btnWelcome.setBackground(new Color(239, 239, 237));
    btnWelcome.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onWelcome"));
    $objectMap.put("btnWelcome", btnWelcome);
  }
  
  /**
   * Adds children only after $completeSetup has set allComponentsCreated. The background label
   * goes on layer 0 and the table on layer 1, so the table is painted above the image; both are
   * sized 794x568 to cover the pane.
   */
  protected void addChildrenToMainLayeredPane()
  {
    if (allComponentsCreated)
    {
      this.add($JLabel0, new Integer(0));
      this.add($Table1, new Integer(1));
    }
  }
  protected void addChildrenToBtnGetStarted()
  {
  }
  
  protected void addChildrenToBtnWelcome()
  {
  }
  
  private void $completeSetup()
  {
    // Must be set before addChildrenToMainLayeredPane, which otherwise adds nothing.
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    // Rows 0 to 5 of $Table1 each span two columns. Only $VBox5 in row 4 has weighty 1.0, so it
    // takes all spare height and pushes $Table6 to the bottom. $VBox2 (height 143) and $VBox4
    // (height 12) are fixed spacers above and below the label.
    $Table1.add($VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table1.add($SmoothLabel3, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table1.add($VBox4, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table1.add(btnGetStarted, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table1.add($VBox5, new GridBagConstraints(0, 4, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table1.add($Table6, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    addChildrenToBtnGetStarted();
    // In $Table6, column 1 ($HBox8) is the only one with weightx 1.0. It absorbs the spare width,
    // so the requirements pane stays at the left (anchored WEST) and the back button box sits at
    // the right.
    $Table6.add($SmoothEditorPane7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table6.add($HBox8, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $Table6.add($HBox9, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    $HBox9.add(btnWelcome);
    addChildrenToBtnWelcome();
    $JLabel0.setIcon(new ImageIcon(getClass().getResource("/images/bg_included_business.jpg")));
    // Registers the block1 listener and immediately copies block1 into $SmoothLabel3.
    applyDataBinding("$SmoothLabel3.text");
    btnGetStarted.setCursor(new Cursor(Cursor.HAND_CURSOR));
    btnGetStarted.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    btnGetStarted.setIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    btnGetStarted.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_on.gif")));
    Util.setComponentHeight($Table6, 133);
    applyDataBinding("$SmoothEditorPane7.text");
    btnWelcome.setCursor(new Cursor(Cursor.HAND_CURSOR));
    btnWelcome.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    btnWelcome.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    btnWelcome.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
    // Empty borders leave only the icons visible, so each button looks like its image.
    btnGetStarted.setBorder(new EmptyBorder(0, 0, 0, 0));
    btnWelcome.setBorder(new EmptyBorder(0, 0, 0, 0));
  }
  
  /**
   * Adds the property-change listener for the named binding, then pushes the current value once. A
   * later firePropertyChange for "block1" or "block2" refreshes the component through the
   * listener. Unknown binding names add no listener and update nothing.
   */
  public void applyDataBinding(String binding)
  {
    if (binding.equals("$SmoothLabel3.text"))
    {
      this.addPropertyChangeListener("block1", $DataSource11);
    }
    
    else if (binding.equals("$SmoothEditorPane7.text"))
    {
      this.addPropertyChangeListener("block2", $DataSource17);
    }
    
    processDataBinding(binding);
  }
  
  /**
   * Removes only the listener, so the component keeps the text it last received.
   */
  public void removeDataBinding(String binding)
  {
    if (binding.equals("$SmoothLabel3.text"))
    {
      this.removePropertyChangeListener("block1", $DataSource11);
    }
    
    else if (binding.equals("$SmoothEditorPane7.text"))
    {
      this.removePropertyChangeListener("block2", $DataSource17);
    }
    
  }
  
  public void processDataBinding(String binding)
  {
    processDataBinding(binding, false);
  }
  
  /**
   * Without force, a binding already in $activeBindings is skipped, which stops a change from
   * looping back into itself. With force, the update runs even then. The finally block clears the
   * entry even if setting the text throws, so the binding is not left blocked.
   */
  public void processDataBinding(String binding, boolean force)
  {
    if (!force && $activeBindings.contains(binding)) return;
    $activeBindings.add(binding);
    try
    {
      if (binding.equals("$SmoothLabel3.text"))
      {
        $SmoothLabel3.setText(String.valueOf(block1));
      }
      else if (binding.equals("$SmoothEditorPane7.text"))
      {
        Utils.setText($SmoothEditorPane7, String.valueOf(block2));
      }
    }
    finally
    {
      $activeBindings.remove(binding);
    }
  }
  
  /**
   * Returns null for an id that was never registered.
   */
  public Object getObjectById(String id)
  {
    return $objectMap.get(id);
  }
  
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    // Decodes the stored descriptor string on each call; nothing is cached.
    return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }
  
  /**
   * Public so the data-binding machinery can fire changes on this pane.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) { super.firePropertyChange(propertyName, oldValue, newValue); }
  
  public void onHyperlink(HyperlinkEvent evt) { hyperlinkUpdate(evt); }
  /**
   * Requires this pane to be the root pane's content pane. In that case its parent is the layered
   * pane, whose parent is the JRootPane. The screen is swapped for a newly built Welcome_Business
   * rather than a reused instance.
   */
  public void onWelcome(ActionEvent evt) { ((JRootPane) this.getParent().getParent()).setContentPane(new Welcome_Business()); }
  /**
   * Passes both buttons to installTrial along with this pane.
   */
  public void onGetStarted(ActionEvent evt) { WrapperNav.getInstance().installTrial(this, btnGetStarted, btnWelcome); }
}
