/*
 * Builds a fixed-size 794 by 568 info screen that shows two HTML text blocks, a "get started"
 * button and a back button over a background image, and routes clicks to WrapperNav or to a new
 * Welcome_TellAFriend content pane. The constructor creates the two binding listeners and then
 * runs initialize, which creates every component, registers it in objectMap by name and composes
 * the HTML strings. initialize then calls completeSetup, which lays the components out and calls
 * applyDataBinding to copy block1 and block2 into the label and the editor pane.
 * processDataBinding does that copy, and activeBindings keeps it from re-entering for the same id.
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

public class WhatsIncluded_TellAFriend extends JLayeredPane implements JAXXObject
{
  /**
   * Always this same instance, set first in the constructor so that the listeners and event wiring
   * that take it as their target never see null.
   */
  protected WhatsIncluded_TellAFriend mainLayeredPane;
  private JLabel backgroundLabel;
  private Table rootTable;
  private VBox headerBox;
  private SmoothLabel howItWorksLabel;
  private VBox spacerBox1;
  protected JButton btnGetStarted;
  private VBox spacerBox2;
  private Table contentTable;
  private SmoothEditorPane requirementsPane;
  private HBox edgeBox;
  private HBox buttonBox;
  protected JButton btnWelcome;
  protected List activeBindings=new ArrayList();
  protected Map bindingSources=new HashMap();
  Map previousValues=new HashMap();
  /**
   * Set only in completeSetup, once every component exists, and checked by
   * addChildrenToMainLayeredPane so the layers are added only after construction.
   */
  private boolean allComponentsCreated;
  /**
   * Keys are the names given with setName, for example "$SmoothLabel3" for the how-it-works label,
   * and getObjectById reads them.
   */
  protected Map objectMap=new HashMap();
  private static String jaxxObjectDescriptor = "";
  
  String browserRequirement;
  /**
   * HTML shown in the label, and the binding listens for a "block1" property change. Assigning
   * this field does not fire that change by itself.
   */
  String block1;
  String block2;
  
  private PropertyChangeListener howItWorksBinding;
  private PropertyChangeListener requirementsBinding;
  
  /**
   * Acts only on ACTIVATED events, so hovering over a link (ENTERED or EXITED) does nothing. The
   * only link in block2 has an empty href, so any click on it starts the browser download.
   */
  private void hyperlinkUpdate(HyperlinkEvent event) {
      //Dispatch method based on the event type...
      if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
          WrapperNav.getInstance().launchBrowserDownload(this);
      }
  }

  /**
   * The listeners must exist before initialize runs, because completeSetup passes them to
   * addPropertyChangeListener through applyDataBinding.
   */
  public WhatsIncluded_TellAFriend()
  {
    
    this.mainLayeredPane=this;
    this.howItWorksBinding=new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");
    this.requirementsBinding=new DataBindingListener(mainLayeredPane, "$SmoothEditorPane7.text");
    initialize();
  }
  
  
  /**
   * Every component is created and named here before completeSetup adds any of them to a
   * container. The button and editor-pane steps are split into their own create methods.
   */
  private void initialize()
  {
    objectMap.put("mainLayeredPane", this);
    backgroundLabel=new JLabel();
    backgroundLabel.setName("$JLabel0");
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);
    objectMap.put("$JLabel0", backgroundLabel);
    rootTable=new Table();
    rootTable.setName("$Table1");
    Util.setComponentHeight(rootTable, 568);
    rootTable.setOpaque(false);
    Util.setComponentWidth(rootTable, 794);
    objectMap.put("$Table1", rootTable);
    headerBox=new VBox();
    headerBox.setName("$VBox2");
    Util.setComponentHeight(headerBox, 143);
    objectMap.put("$VBox2", headerBox);
    howItWorksLabel=new SmoothLabel();
    howItWorksLabel.setName("$SmoothLabel3");
    objectMap.put("$SmoothLabel3", howItWorksLabel);
    spacerBox1=new VBox();
    spacerBox1.setName("$VBox4");
    Util.setComponentHeight(spacerBox1, 12);
    objectMap.put("$VBox4", spacerBox1);
    createBtnGetStarted();
    spacerBox2=new VBox();
    spacerBox2.setName("$VBox5");
    Util.setComponentHeight(spacerBox2, 1);
    objectMap.put("$VBox5", spacerBox2);
    contentTable=new Table();
    contentTable.setName("$Table6");
    contentTable.setOpaque(false);
    Util.setComponentWidth(contentTable, 730);
    objectMap.put("$Table6", contentTable);
    createRequirementsPane();
    edgeBox=new HBox();
    edgeBox.setName("$HBox8");
    Util.setComponentWidth(edgeBox, 1);
    objectMap.put("$HBox8", edgeBox);
    buttonBox=new HBox();
    buttonBox.setName("$HBox9");
    buttonBox.setMargin(new Insets(60, 0, 28, 0));
    buttonBox.setOpaque(false);
    buttonBox.setSpacing(8);
    objectMap.put("$HBox9", buttonBox);
    createBtnWelcome();
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);
    //Browser Requirement (only listed for system type 1)
    browserRequirement =
        (WrapperSystem.getInstance().getSystemType()==1) ?
	"<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Internet Explorer 6.0 (75MB of hard disk space) <a href='' style='color: #003399;'>Download Internet Explorer 6.0</a></td></tr>" :
	"";
    block1=    
    		"<html><div width='425'>"
    		+"<div style='margin-bottom: 15px; font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>How This CD Works</div>"
    		+"<div width='250' style='font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 11px; font-weight: bold;'>It's easy to try TurboTax FREE!</div>"
    		+"<div width='250' style='margin-bottom: 6px; font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 10px; font-weight: normal;'><b>Just click \"Get Started Now\"</b>. The software installs and launches automatically.</div>"
    		+"<div width='250' style='margin-bottom: 6px; font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 10px; font-weight: normal;'><b>EasyStep<font style='font-size: 9px;'><sup>&#174;</sup></font> Interview asks you simple questions</b>, and puts your " +
    				"answers onto the right IRS-approved forms.</div>"
    		+"<div style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>When you're ready to print or e-file</b>, follow simple instructions to purchase your software. That's all there is to it! (E-file fees apply.)</div>"
    		+"</div></html>";
    // Built after browserRequirement, because that row is placed between the disk-space row and
    // the contact row.
    block2 =
        new StringBuffer()
    		.append("<html><div style='margin-left: 5px;'><div style='margin-bottom: 8px; font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 10px; font-weight: bold;'>What you need to get started</div>")
    		.append("<div style='font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 9px; font-weight: normal; color: #666666;'>")
    			.append("<table border='0' cellpadding='0' cellspacing='0'>")
    			.append("<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>250 MB of available hard disk space for TurboTax Deluxe.</td></tr>")
       			.append(browserRequirement)
    			.append("<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Questions? Contact us at 1-800-555-0100.</td></tr>")
    			.append("</table>")
    		.append("</div>")
    	.append("</div></html>").toString();
    // Must come last, because it reads block1 and block2 when it applies the bindings. If they
    // were still null, String.valueOf would show the text "null".
    completeSetup();
  }
  
  protected void createBtnGetStarted()
  {
    btnGetStarted=new JButton();
    btnGetStarted.setName("btnGetStarted");
    btnGetStarted.setBackground(new Color(255, 255, 255));
    // The listener forwards actionPerformed to the method named onGetStarted on this pane, so that
    // string has to stay in step with the method's name.
    btnGetStarted.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onGetStarted"));
    objectMap.put("btnGetStarted", btnGetStarted);
  }
  
  protected void createRequirementsPane()
  {
    requirementsPane=new SmoothEditorPane();
    requirementsPane.setName("$SmoothEditorPane7");
    requirementsPane.setContentType("text/html");
    requirementsPane.setEditable(false);
    requirementsPane.setOpaque(false);
    // hyperlinkUpdate events from the pane are sent to onHyperlink by name, which then passes them
    // to the private hyperlinkUpdate.
    requirementsPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", mainLayeredPane, "onHyperlink"));
    objectMap.put("$SmoothEditorPane7", requirementsPane);
  }
  
  protected void createBtnWelcome()
  {
    btnWelcome=new JButton();
    btnWelcome.setName("btnWelcome");
    btnWelcome.setBackground(new Color(239, 239, 237));
    btnWelcome.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onWelcome"));
    objectMap.put("btnWelcome", btnWelcome);
  }
  
  protected void addChildrenToMainLayeredPane()
  {
    if (allComponentsCreated)
    {
      // Layer 0 holds the background image and layer 1 holds the transparent rootTable, so the
      // table draws on top of the image.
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
   * Order matters: children go into containers first, then icons, bindings and borders. The two
   * applyDataBinding calls fill the text once all components are in place.
   */
  private void completeSetup()
  {
    allComponentsCreated=true;
    addChildrenToMainLayeredPane();
    // Rows 0 to 5 of rootTable each span two columns.
    rootTable.add(headerBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(howItWorksLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(spacerBox1, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(btnGetStarted, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // spacerBox2 is the only row with a vertical weight (1.0), so it takes all spare height and
    // pushes contentTable to the bottom of the 568-pixel table.
    rootTable.add(spacerBox2, new GridBagConstraints(0, 4, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rootTable.add(contentTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    addChildrenToBtnGetStarted();
    contentTable.add(requirementsPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // edgeBox has the only horizontal weight in contentTable, so it takes the spare width. That
    // keeps requirementsPane on the left in column 0 and buttonBox on the right in column 2.
    contentTable.add(edgeBox, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentTable.add(buttonBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonBox.add(btnWelcome);
    addChildrenToBtnWelcome();
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_included_deluxe.jpg")));
    applyDataBinding("$SmoothLabel3.text");
    btnGetStarted.setCursor(new Cursor(Cursor.HAND_CURSOR));
    btnGetStarted.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    btnGetStarted.setIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    btnGetStarted.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_on.gif")));
    // Fixes the height of contentTable at 133 after its three cells have been added.
    Util.setComponentHeight(contentTable, 133);
    applyDataBinding("$SmoothEditorPane7.text");
    btnWelcome.setCursor(new Cursor(Cursor.HAND_CURSOR));
    btnWelcome.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    btnWelcome.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
    btnWelcome.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
    btnGetStarted.setBorder(new EmptyBorder(0, 0, 0, 0));
    btnWelcome.setBorder(new EmptyBorder(0, 0, 0, 0));
  }
  
  /**
   * Registers the listener for the id's source property and then pushes the current value right
   * away. An id it does not know adds no listener, and processDataBinding ignores it too.
   */
  public void applyDataBinding(String id)
  {
    if (id.equals("$SmoothLabel3.text")) { addPropertyChangeListener("block1", howItWorksBinding); }
    else if (id.equals("$SmoothEditorPane7.text")) { addPropertyChangeListener("block2", requirementsBinding); }
    processDataBinding(id);
  }
  
  /**
   * Mirrors applyDataBinding. It only detaches the listener and leaves whatever text is already
   * shown.
   */
  public void removeDataBinding(String id)
  {
    if (id.equals("$SmoothLabel3.text")) { removePropertyChangeListener("block1", howItWorksBinding); }
    else if (id.equals("$SmoothEditorPane7.text")) { removePropertyChangeListener("block2", requirementsBinding); }
  }
  
  public void processDataBinding(String id)
  {
    processDataBinding(id, false);
  }
  
  /**
   * activeBindings blocks a nested update for the same id while one is still running, unless force
   * is true. The finally block takes the id out again even if setting the text throws, so later
   * updates are not blocked for good.
   */
  public void processDataBinding(String id, boolean force)
  {
    if ((!force) && activeBindings.contains(id)) { return; }
    activeBindings.add(id);
    try
    {
      if (id.equals("$SmoothLabel3.text")) { howItWorksLabel.setText(String.valueOf(block1)); }
      else if (id.equals("$SmoothEditorPane7.text")) {
       	Utils.setText(requirementsPane, String.valueOf(block2));
      }
    }
    finally
    {
      activeBindings.remove(id);
    }
  }
  
  /**
   * Returns null for any name that initialize did not register.
   */
  public Object getObjectById(String id)
  {
    return objectMap.get(id);
  }
  
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    // Decodes the static jaxxObjectDescriptor string through the jaxx runtime Util each time it is
    // called, with no caching.
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }
  
  
  
  /**
   * Raises the inherited protected method to public, so code outside this class can fire the
   * "block1" and "block2" changes that the binding listeners watch.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  
  public void onHyperlink(HyperlinkEvent event)
  {
    hyperlinkUpdate(event);
  }
  
  /**
   * Expects this pane to be a root pane's content pane, so that its parent is the layered pane and
   * the grandparent is the JRootPane. Any other nesting makes the cast fail. It replaces this
   * whole screen with a new Welcome_TellAFriend.
   */
  public void onWelcome(ActionEvent event)
  {
	((JRootPane)getParent().getParent()).setContentPane(new Welcome_TellAFriend());
  }
  
  /**
   * Gives WrapperNav this pane together with both buttons, so the install step can work with the
   * screen and its controls.
   */
  public void onGetStarted(ActionEvent event)
  {
	WrapperNav.getInstance().installTrial(this, btnGetStarted, btnWelcome);
  }
}
