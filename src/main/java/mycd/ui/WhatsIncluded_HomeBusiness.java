/*
 * Builds a fixed-size Swing screen, 794 by 568, listing what the product package includes, and
 * wires its two buttons and one hyperlink to navigation actions. The constructor creates every
 * component and registers each by name in $objectMap. It then fills the two HTML text fields and
 * calls $completeSetup, which stacks the panels, arranges the grid and applies the two text
 * bindings. processDataBinding copies block1 into the label and block2 into the editor pane. The
 * button and link handlers pass control to WrapperNav, or swap the root pane's content for
 * Welcome_HomeBusiness.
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

public class WhatsIncluded_HomeBusiness
  extends JLayeredPane
  implements JAXXObject
{
  /**
   * Must stay declared before the $DataSource fields, because field initializers run in order and
   * those listeners are built with this reference.
   */
  protected WhatsIncluded_HomeBusiness mainLayeredPane = this;
  private JLabel $JLabel0;
  private Table $Table1;
  private VBox $VBox2;
  private SmoothLabel $SmoothLabel3;
  private VBox $VBox4;
  private JButton $JButton5;
  private VBox $VBox6;
  private Table $Table7;
  private SmoothEditorPane $SmoothEditorPane8;
  private HBox $HBox9;
  private HBox $HBox10;
  private JButton $JButton11;
  /**
   * Names of bindings currently being processed, used by processDataBinding to stop a binding from
   * re-entering itself while it runs.
   */
  protected List $activeBindings = new ArrayList();
  protected Map $bindingSources = new HashMap();
  Map $previousValues = new HashMap();
  private boolean allComponentsCreated;
  /**
   * Maps each component name given to setName to its component, so getObjectById can look it up.
   * The pane itself is stored as "mainLayeredPane".
   */
  protected Map $objectMap = new HashMap();
  private static String $jaxxObjectDescriptor = "";
  /**
   * HTML table row, or empty, spliced into block2 between the disk-space row and the contact row.
   */
  String browserRequirement;
  String block1;
  String block2;
  /**
   * Passed to addPropertyChangeListener for property "block1" by applyDataBinding, tied to the
   * "$SmoothLabel3.text" binding; $DataSource18 does the same for "block2" and the editor pane.
   */
  private PropertyChangeListener $DataSource13 = new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");
  
  private PropertyChangeListener $DataSource18 = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane8.text");
  
  /**
   * Reacts only to ACTIVATED events, so hovering over a link (ENTERED or EXITED) does nothing. The
   * only anchor in block2 comes from browserRequirement, so any activation starts the browser
   * download.
   */
  private void hyperlinkUpdate(HyperlinkEvent e)
  {
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      WrapperNav.getInstance().launchBrowserDownload(this);
    }
  }
  
  public WhatsIncluded_HomeBusiness()
  {
    $initialize();
  }
  
  /**
   * Order matters here: browserRequirement must be set before block2 is built from it, and both
   * text fields must be set before $completeSetup applies the bindings. Otherwise String.valueOf
   * would show the text "null".
   */
  private void $initialize()
  {
    $objectMap.put("mainLayeredPane", this);
    this.$JLabel0 = new JLabel();
    this.$JLabel0.setName("$JLabel0");
    // Full-size background label; it sits on layer 0 under $Table1, which has the same 794 by 568
    // size.
    Util.setComponentHeight(this.$JLabel0, 568);
    Util.setComponentWidth(this.$JLabel0, 794);
    $objectMap.put("$JLabel0", this.$JLabel0);
    this.$Table1 = new Table();
    this.$Table1.setName("$Table1");
    Util.setComponentHeight(this.$Table1, 568);
    this.$Table1.setOpaque(false);
    Util.setComponentWidth(this.$Table1, 794);
    $objectMap.put("$Table1", this.$Table1);
    this.$VBox2 = new VBox();
    this.$VBox2.setName("$VBox2");
    Util.setComponentHeight(this.$VBox2, 135);
    $objectMap.put("$VBox2", this.$VBox2);
    this.$SmoothLabel3 = new SmoothLabel();
    this.$SmoothLabel3.setName("$SmoothLabel3");
    $objectMap.put("$SmoothLabel3", this.$SmoothLabel3);
    this.$VBox4 = new VBox();
    this.$VBox4.setName("$VBox4");
    Util.setComponentHeight(this.$VBox4, 7);
    $objectMap.put("$VBox4", this.$VBox4);
    this.$JButton5 = new JButton();
    this.$JButton5.setName("$JButton5");
    this.$JButton5.setBackground(new Color(255, 255, 255));
    // Routes the button's actionPerformed to the public onGetStarted method of this pane, looked
    // up by name.
    this.$JButton5.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onGetStarted"));
    
    $objectMap.put("$JButton5", this.$JButton5);
    this.$VBox6 = new VBox();
    this.$VBox6.setName("$VBox6");
    // One-pixel spacer; $completeSetup gives it weighty 1.0 so it takes up the spare height and
    // pushes $Table7 to the bottom.
    Util.setComponentHeight(this.$VBox6, 1);
    $objectMap.put("$VBox6", this.$VBox6);
    this.$Table7 = new Table();
    this.$Table7.setName("$Table7");
    this.$Table7.setOpaque(false);
    Util.setComponentWidth(this.$Table7, 730);
    $objectMap.put("$Table7", this.$Table7);
    create$SmoothEditorPane8();
    this.$HBox9 = new HBox();
    this.$HBox9.setName("$HBox9");
    Util.setComponentWidth(this.$HBox9, 1);
    $objectMap.put("$HBox9", this.$HBox9);
    this.$HBox10 = new HBox();
    this.$HBox10.setName("$HBox10");
    // Adds 60 pixels above and 28 below the back button, which set its vertical place beside the
    // text in $Table7.
    this.$HBox10.setMargin(new Insets(60, 0, 28, 0));
    this.$HBox10.setOpaque(false);
    this.$HBox10.setSpacing(8);
    $objectMap.put("$HBox10", this.$HBox10);
    this.$JButton11 = new JButton();
    this.$JButton11.setName("$JButton11");
    this.$JButton11.setBackground(new Color(239, 239, 237));
    this.$JButton11.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onWelcome"));
    
    $objectMap.put("$JButton11", this.$JButton11);
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);
    
    // The download row is added only when WrapperSystem reports system type 1; for any other value
    // the row is an empty string and disappears from block2.
    this.browserRequirement = (WrapperSystem.getInstance().getSystemType() == 1 ? "<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Internet Explorer 6.0 (75MB of hard disk space) <a href='' style='color: #003399;'>Download Internet Explorer 6.0</a></td></tr>" : "");
    this.block1 = "<html><div width='425'><div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>How This CD Works</div><div width='300' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'>It's easy to try TurboTax FREE!</div><div width='250' style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Just click \"Get Started Now\"</b>. The software installs and launches automatically.</div><div width='250' style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>EasyStep<font style='font-size: 9px;'><sup>&#174;</sup></font> Interview asks you simple questions</b>, and puts your answers onto the right IRS-approved forms.</div><div style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>When you're ready to print or e-file</b>, follow simple instructions to purchase your software. That's all there is to it! (E-file fees apply.)</div></div></html>";
    
    // Joins the fixed rows with browserRequirement in table order. When browserRequirement is
    // empty, the list goes straight from the disk-space row to the contact row.
    this.block2 = new StringBuffer().append("<html><div style='margin-left: 5px;'><div style='margin-bottom: 8px; font-family: SansSerif; font-size: 10px; font-weight: bold;'>What you need to get started</div><div style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'><table border='0' cellpadding='0' cellspacing='0'><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>250 MB of available hard disk space for TurboTax Home &amp; Business.</td></tr>").append(this.browserRequirement).append("<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Questions? Contact us at 1-800-555-0199.</td></tr>").append("</table>").append("</div>").append("</div></html>").toString();
    $completeSetup();
  }
  
  /**
   * Kept in its own method, unlike the other components. It sets the HTML content type and makes
   * the pane read-only, so clicked links raise hyperlink events instead of being edited.
   */
  protected void create$SmoothEditorPane8()
  {
    this.$SmoothEditorPane8 = new SmoothEditorPane();
    this.$SmoothEditorPane8.setName("$SmoothEditorPane8");
    this.$SmoothEditorPane8.setContentType("text/html");
    this.$SmoothEditorPane8.setEditable(false);
    this.$SmoothEditorPane8.setOpaque(false);
    // Routes the editor pane's hyperlinkUpdate to onHyperlink on this pane, which then reaches the
    // private hyperlinkUpdate filter.
    this.$SmoothEditorPane8.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlink"));
    
    $objectMap.put("$SmoothEditorPane8", this.$SmoothEditorPane8);
  }
  
  /**
   * Does nothing until allComponentsCreated is set, so the children are only added once
   * $completeSetup has built every component.
   */
  protected void addChildrenToMainLayeredPane()
  {
    if (allComponentsCreated)
    {
      // The Integer is the layer number: the background image goes on layer 0 and $Table1 on layer
      // 1, so the content draws over the image.
      mainLayeredPane.add(this.$JLabel0, new Integer(0));
      mainLayeredPane.add(this.$Table1, new Integer(1));
    }
  }
  
  /**
   * Rows 0 to 5 of $Table1 each span two columns, from top to bottom: spacer, heading label, small
   * gap, start button, stretching spacer and bottom strip.
   */
  private void $completeSetup() {
    allComponentsCreated = true;
    addChildrenToMainLayeredPane();
    this.$Table1.add(this.$VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    this.$Table1.add(this.$SmoothLabel3, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    this.$Table1.add(this.$VBox4, new GridBagConstraints(0, 2, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    this.$Table1.add(this.$JButton5, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    this.$Table1.add(this.$VBox6, new GridBagConstraints(0, 4, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    this.$Table1.add(this.$Table7, new GridBagConstraints(0, 5, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    this.$Table7.add(this.$SmoothEditorPane8, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    // Column 1 has weightx 1.0, so this empty box takes the spare width and pushes the back button
    // in column 2 to the right edge of the 730-pixel strip.
    this.$Table7.add(this.$HBox9, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    this.$Table7.add(this.$HBox10, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    this.$HBox10.add(this.$JButton11);
    this.$JLabel0.setIcon(new ImageIcon(getClass().getResource("/images/bg_included_h_and_b.jpg")));
    // Registers the "block1" listener and then writes block1 into the label straight away, so the
    // text shows without waiting for a property change.
    applyDataBinding("$SmoothLabel3.text");
    this.$JButton5.setCursor(new Cursor(Cursor.HAND_CURSOR));
    this.$JButton5.setIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    
    this.$JButton5.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_on.gif")));
    
    Util.setComponentHeight(this.$Table7, 133);
    applyDataBinding("$SmoothEditorPane8.text");
    this.$JButton11.setCursor(new Cursor(Cursor.HAND_CURSOR));
    this.$JButton11.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    
    this.$JButton11.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
    
    this.$JButton5.setBorder(new EmptyBorder(0, 0, 0, 0));
    this.$JButton11.setBorder(new EmptyBorder(0, 0, 0, 0));
  }
  
  /**
   * Each known binding name gets its property listener before processDataBinding runs. An unknown
   * name adds no listener, and processDataBinding ignores it.
   */
  public void applyDataBinding(String binding)
  {
    if (binding.equals("$SmoothLabel3.text"))
    {
      addPropertyChangeListener("block1", this.$DataSource13);
    }
    else if (binding.equals("$SmoothEditorPane8.text"))
    {
      addPropertyChangeListener("block2", this.$DataSource18);
    }
    processDataBinding(binding);
  }
  
  public void removeDataBinding(String binding)
  {
    if (binding.equals("$SmoothLabel3.text"))
    {
      removePropertyChangeListener("block1", this.$DataSource13);
    }
    else if (binding.equals("$SmoothEditorPane8.text"))
    {
      removePropertyChangeListener("block2", this.$DataSource18);
    }
  }
  
  public void processDataBinding(String binding)
  {
    processDataBinding(binding, false);
  }
  
  public void processDataBinding(String binding, boolean force)
  {
    // A binding that is already running is skipped unless force is true, which stops listener
    // loops from recursing. The finally block clears the mark even if setting the text throws.
    if ((!force) && ($activeBindings.contains(binding))) return;
    $activeBindings.add(binding);
    try
    {
      if (binding.equals("$SmoothLabel3.text"))
      {
        this.$SmoothLabel3.setText(String.valueOf(this.block1));
      }
      else if (binding.equals("$SmoothEditorPane8.text"))
      {
        Utils.setText(this.$SmoothEditorPane8, String.valueOf(this.block2));
      }
    } finally {
      $activeBindings.remove(binding);
    }
  }
  
  public Object getObjectById(String id)
  {
    return $objectMap.get(id);
  }
  
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }
  
  /**
   * Public so the shared binding code can fire changes, for example on "block1" or "block2", and
   * reach the listeners that applyDataBinding added.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  /**
   * Assumes the pane's parent's parent is a JRootPane. If the pane is not attached like that, the
   * cast throws ClassCastException, or a null parent throws NullPointerException.
   */
  public void onWelcome(ActionEvent eventArg)
  {
    ((JRootPane)getParent().getParent()).setContentPane(new Welcome_HomeBusiness());
  }
  
  public void onHyperlink(HyperlinkEvent eventArg) {
    hyperlinkUpdate(eventArg);
  }
  
  /**
   * Passes this pane to WrapperNav so the trial install can be started from this screen.
   */
  public void onGetStarted(ActionEvent eventArg) {
    WrapperNav.getInstance().installTrial(this);
  }
}
