/*
 * Builds a fixed 794x568 Swing layered panel for an install-success screen: a background image
 * label on layer 0, a table of header and image boxes on layer 1, and a content table holding an
 * HTML message and an exit button on layer 2. The constructor runs initialize, which creates each
 * component and records it in objectMap under its setName id. It then calls completeSetup, which
 * stacks and nests the components, loads their icons from classpath resources and applies the one
 * data binding that copies normalText into the message label. The exit button is wired by method
 * name to exitButtonActionPerformed, which disposes the enclosing frame.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

public class InstallSuccess extends JLayeredPane implements JAXXObject
{
  /**
   * Must stay declared above messageBinding, because field initializers run in declaration order
   * and the listener is built from this reference.
   */
  protected InstallSuccess mainLayeredPane=this;
  private JLabel backgroundLabel;
  private Table rootTable;
  private VBox topBox;
  private HBox headerBox;
  private JLabel headerLabel;
  private VBox middleBox;
  private VBox imageBox;
  private JLabel packageImageLabel;
  private VBox bottomSpacerBox;
  private Table contentTable;
  private VBox topContentBox;
  private SmoothLabel messageLabel;
  private VBox spacerBox;
  private Table buttonTable;
  private HBox leftButtonBox;
  private HBox exitButtonBox;
  private JButton exitButton;
  private VBox bottomBox;
  /**
   * Ids of bindings currently being processed, checked by processDataBinding so a binding that
   * triggers itself does not recurse.
   */
  protected List activeBindings=new ArrayList();
  protected Map bindingSources=new HashMap();
  Map previousValues=new HashMap();
  private boolean allComponentsCreated;
  protected Map objectMap=new HashMap();
  private static String jaxxObjectDescriptor="";
  int width;
  /**
   * Assigning this field fires no event, so a new value reaches the label only if "normalText" is
   * fired through firePropertyChange or processDataBinding is called.
   */
  String normalText;
  
  /**
   * Registered for "normalText" property changes in applyDataBinding and unregistered in
   * removeDataBinding, so it must be this same instance both times.
   */
  private PropertyChangeListener messageBinding=new DataBindingListener(mainLayeredPane, "$SmoothLabel11.text");

  public InstallSuccess()
  {
    this.initialize();
  }
  
  /**
   * Only creates and sizes the components and registers them by id; nesting, icons and bindings
   * are left to completeSetup at the end.
   */
  private void initialize() 
  {
    this.objectMap.put("mainLayeredPane", this);
    this.backgroundLabel=new JLabel();
    this.backgroundLabel.setName("$JLabel0");
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);
    this.objectMap.put("$JLabel0", this.backgroundLabel);
    this.rootTable=new Table();
    this.rootTable.setName("$Table1");
    Util.setComponentHeight(rootTable, 568);
    this.rootTable.setOpaque(false);
    Util.setComponentWidth(rootTable, 794);
    this.objectMap.put("$Table1", this.rootTable);
    this.topBox=new VBox();
    this.topBox.setName("$VBox2");
    Util.setComponentHeight(topBox, 130);
    this.objectMap.put("$VBox2", this.topBox);
    this.headerBox=new HBox();
    this.headerBox.setName("$HBox3");
    Util.setComponentHeight(headerBox, 52);
    // The 200-pixel left margin sets where the header image starts inside the full-width header
    // row.
    this.headerBox.setMargin(new java.awt.Insets(0, 200, 0, 0));
    this.headerBox.setOpaque(false);
    Util.setComponentWidth(headerBox, 794);
    this.objectMap.put("$HBox3", this.headerBox);
    this.headerLabel=new JLabel();
    this.headerLabel.setName("$JLabel4");
    this.objectMap.put("$JLabel4", this.headerLabel);
    this.middleBox=new VBox();
    this.middleBox.setName("$VBox5");
    Util.setComponentHeight(middleBox, 130);
    this.objectMap.put("$VBox5", this.middleBox);
    this.imageBox=new VBox();
    this.imageBox.setName("$VBox6");
    Util.setComponentHeight(imageBox, 150);
    Util.setComponentWidth(imageBox, 125);
    this.objectMap.put("$VBox6", this.imageBox);
    this.packageImageLabel=new JLabel();
    this.packageImageLabel.setName("$JLabel7");
    this.packageImageLabel.setText("package image here");
    this.objectMap.put("$JLabel7", this.packageImageLabel);
    this.bottomSpacerBox=new VBox();
    this.bottomSpacerBox.setName("$VBox8");
    Util.setComponentHeight(bottomSpacerBox, 1);
    this.objectMap.put("$VBox8", this.bottomSpacerBox);
    this.contentTable=new Table();
    this.contentTable.setName("$Table9");
    Util.setComponentHeight(contentTable, 568);
    this.contentTable.setOpaque(false);
    Util.setComponentWidth(contentTable, 794);
    this.objectMap.put("$Table9", this.contentTable);
    this.topContentBox=new VBox();
    this.topContentBox.setName("$VBox10");
    Util.setComponentHeight(topContentBox, 200);
    this.objectMap.put("$VBox10", this.topContentBox);
    this.messageLabel=new SmoothLabel();
    this.messageLabel.setName("$SmoothLabel11");
    this.objectMap.put("$SmoothLabel11", this.messageLabel);
    this.spacerBox=new VBox();
    this.spacerBox.setName("$VBox12");
    Util.setComponentHeight(spacerBox, 1);
    this.objectMap.put("$VBox12", this.spacerBox);
    this.buttonTable=new Table();
    this.buttonTable.setName("$Table13");
    Util.setComponentHeight(buttonTable, 45);
    this.buttonTable.setOpaque(false);
    Util.setComponentWidth(buttonTable, 730);
    this.objectMap.put("$Table13", this.buttonTable);
    this.leftButtonBox=new HBox();
    this.leftButtonBox.setName("$HBox14");
    Util.setComponentWidth(leftButtonBox, 1);
    this.objectMap.put("$HBox14", this.leftButtonBox);
    this.exitButtonBox=new HBox();
    this.exitButtonBox.setName("$HBox15");
    this.exitButtonBox.setOpaque(false);
    this.exitButtonBox.setSpacing(8);
    this.objectMap.put("$HBox15", this.exitButtonBox);
    
    this.exitButton=new JButton();
    this.exitButton.setName("$JButton16");
    this.exitButton.setBackground(new Color(239, 239, 237));
    
    // The handler is looked up by its name string, so renaming exitButtonActionPerformed means
    // changing this string too.
    this.exitButton.addActionListener(
      (ActionListener)Util.getEventListener(ActionListener.class, 
       "actionPerformed", mainLayeredPane, "exitButtonActionPerformed"));
    this.objectMap.put("$JButton16", this.exitButton);
    
    this.bottomBox=new VBox();
    this.bottomBox.setName("$VBox17");
    Util.setComponentHeight(bottomBox, 28);
    this.objectMap.put("$VBox17", this.bottomBox);
    this.mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);
    // The width is spliced into the HTML wrapper, so with 400 the text becomes "<html><div
    // width='400' style=...>", which makes the label wrap at that width.
    width=400;
    normalText=new StringBuffer().append("<html><div width='").append(width).append(
      "' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Congratulations! You have successfully installed ExampleApp.</div></html>").toString();
    completeSetup();
  }
  
  /**
   * Layer numbers set the stacking order: higher layers paint over lower ones, so the content
   * table on layer 2 sits above the background on layer 0. The flag check keeps this from adding
   * children before every component exists.
   */
  protected void addChildrenToMainLayeredPane()
  {
    if (allComponentsCreated)
    {
      this.mainLayeredPane.add(this.backgroundLabel, new Integer(0));
      this.mainLayeredPane.add(this.rootTable, new Integer(1));
      this.mainLayeredPane.add(this.contentTable, new Integer(2));
      
    }
  }
  
  private void completeSetup()
  {
    // Set before the call below, because addChildrenToMainLayeredPane does nothing while the flag
    // is false.
    allComponentsCreated=true;
    addChildrenToMainLayeredPane();
    // Rows 0 to 4 each span both columns. Only the spacer in row 4 has weighty 1.0, so it absorbs
    // spare height and keeps the rows above packed toward the top.
    this.rootTable.add(this.topBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.rootTable.add(this.headerBox, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.rootTable.add(this.middleBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.rootTable.add(this.imageBox, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.rootTable.add(this.bottomSpacerBox, new GridBagConstraints(0, 4, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.headerBox.add(this.headerLabel);
    this.imageBox.add(this.packageImageLabel);
    this.contentTable.add(this.topContentBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.contentTable.add(this.messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // This spacer takes the spare height in the content table, which pushes the button row and
    // bottom box toward the bottom edge.
    this.contentTable.add(this.spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.contentTable.add(this.buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.contentTable.add(this.bottomBox, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // The left box's weightx of 1.0 takes the horizontal slack, which pushes the exit button into
    // the right-hand column.
    this.buttonTable.add(this.leftButtonBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    this.buttonTable.add(this.exitButtonBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    this.exitButtonBox.add(this.exitButton);
    // Paths are resolved from the classpath root because they start with a slash.
    this.backgroundLabel.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_generic.jpg")));
    this.headerLabel.setIcon(new ImageIcon(this.getClass().getResource("/images/hdr_install_success.gif")));
    // Runs after the message label is placed so the label starts out showing normalText, and also
    // registers the listener for later changes.
    this.applyDataBinding("$SmoothLabel11.text");
    this.exitButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    this.exitButton.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_exit_off.gif")));
    this.exitButton.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_exit_on.gif")));
    this.exitButton.setBorder(new EmptyBorder(0, 0, 0, 0));
  }
  
  /**
   * Only "$SmoothLabel11.text" attaches a listener. Any other id still reaches processDataBinding,
   * which does nothing for it.
   */
  public void applyDataBinding(String binding)
  {
    if (binding.equals("$SmoothLabel11.text")) 
      this.addPropertyChangeListener("normalText", messageBinding);
    processDataBinding(binding);
  }
  
  /**
   * Detaching leaves the label's current text as it is; it only stops later "normalText" changes
   * from updating it.
   */
  public void removeDataBinding(String binding)
  {
    if (binding.equals("$SmoothLabel11.text")) 
      this.removePropertyChangeListener("normalText", messageBinding);
  }
  
  public void processDataBinding(String binding)
  {
    processDataBinding(binding, false);
  }
  
  /**
   * Without force, a binding already in activeBindings returns at once. For example, a change that
   * fires while the label is being set does not re-enter. The finally block clears the id even
   * when setText throws, so the binding does not stay blocked.
   */
  public void processDataBinding(String binding, boolean force)
  {
    if (!force&&this.activeBindings.contains(binding)) return;
    this.activeBindings.add(binding);
    try
    {
      // String.valueOf turns a null normalText into the text "null" rather than failing.
      if (binding.equals("$SmoothLabel11.text"))
        this.messageLabel.setText(String.valueOf(this.normalText));
    }
    finally
    {
      this.activeBindings.remove(binding);
    }
  }
  
  /**
   * Ids are the names given in initialize, such as "$JButton16", plus "mainLayeredPane". An
   * unknown id yields null.
   */
  public Object getObjectById(String id)
  {
    return this.objectMap.get(id);
  }
  
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }
  
  /**
   * Public, unlike the inherited protected method, so outside code can fire "normalText" and drive
   * the binding.
   */
  public void firePropertyChange(String propName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propName, oldValue, newValue);
  }
  
  /**
   * This assumes the pane is a frame's content pane. The chain then runs from the content pane to
   * the frame's layered pane, then the root pane, then the JFrame. Placed elsewhere, the cast or a
   * null parent fails.
   */
  public void exitButtonActionPerformed(ActionEvent event)
  {
    ((JFrame)this.getParent().getParent().getParent()).dispose();
  }
}
