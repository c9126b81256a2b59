/*
 * Builds a fixed-size 794 by 568 installation-success screen from layered Swing components and
 * closes the enclosing frame when its Exit button is pressed. The constructor creates a binding
 * listener and then runs $initialize, which creates and sizes every component and registers it in
 * $objectMap. $initialize then calls $completeSetup, which stacks the three top-level layers,
 * nests the rest in grid tables and loads images from the classpath. The message label's text
 * comes from normalText through the "$SmoothLabel8.text" binding, which applyDataBinding registers
 * and processDataBinding pushes into the label.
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

public class InstallSuccess_Basic_Trial extends JLayeredPane implements JAXXObject
{
  /**
   * Self-reference under the pane's own id, used as the target for layer adds, the binding
   * listener and the button's event routing.
   */
  protected InstallSuccess_Basic_Trial mainLayeredPane = this;
  private JLabel $JLabel0;
  private Table $Table1;
  private VBox $VBox2;
  private HBox $HBox3;
  private JLabel $JLabel4;
  private VBox $VBox5;
  private Table $Table6;
  private VBox $VBox7;
  private SmoothLabel $SmoothLabel8;
  private VBox $VBox9;
  private Table $Table10;
  private HBox $HBox11;
  private HBox $HBox12;
  private JButton $JButton13;
  private VBox $VBox14;
  /**
   * Names of bindings currently being processed, so that a binding whose update fires further
   * changes is not re-entered while it is running.
   */
  protected List $activeBindings = new ArrayList<Object>();
  protected Map $bindingSources = new HashMap();
  Map $previousValues = new HashMap();
  private boolean allComponentsCreated;
  /**
   * Maps each component's id string to its instance; $initialize fills it, and getObjectById reads
   * it.
   */
  protected Map $objectMap = new HashMap();
  private static String $jaxxObjectDescriptor = "";
  /**
   * Only read when normalText is built in $initialize, so changing it later leaves the existing
   * text unchanged.
   */
  int
    width;
  String                                                                                                                          normalText;
  private PropertyChangeListener $DataSource17;

  public InstallSuccess_Basic_Trial() {
    // Created before $initialize runs because $completeSetup reaches applyDataBinding, which
    // registers this listener.
    this.$DataSource17 = new DataBindingListener(this.mainLayeredPane, "$SmoothLabel8.text");
    $initialize();
  } private void $initialize() {
    this.$objectMap.put("mainLayeredPane", this);

    this.$JLabel0 = new JLabel();
    this.$JLabel0.setName("$JLabel0");
    Util.setComponentHeight(this.$JLabel0, 568);
    Util.setComponentWidth(this.$JLabel0, 794);
    this.$objectMap.put("$JLabel0", this.$JLabel0);

    this.$Table1 = new Table();
    this.$Table1.setName("$Table1");
    Util.setComponentHeight(this.$Table1, 568);
    this.$Table1.setOpaque(false);
    Util.setComponentWidth(this.$Table1, 794);
    this.$objectMap.put("$Table1", this.$Table1);

    this.$VBox2 = new VBox();
    this.$VBox2.setName("$VBox2");
    Util.setComponentHeight(this.$VBox2, 130);
    this.$objectMap.put("$VBox2", this.$VBox2);

    this.$HBox3 = new HBox();
    this.$HBox3.setName("$HBox3");
    Util.setComponentHeight(this.$HBox3, 52);
    // A 200-pixel left margin shifts the header image right within the full-width row.
    this.$HBox3.setMargin(new Insets(0, 200, 0, 0));
    this.$HBox3.setOpaque(false);
    Util.setComponentWidth(this.$HBox3, 794);
    this.$objectMap.put("$HBox3", this.$HBox3);

    this.$JLabel4 = new JLabel();
    this.$JLabel4.setName("$JLabel4");
    this.$objectMap.put("$JLabel4", this.$JLabel4);

    this.$VBox5 = new VBox();
    this.$VBox5.setName("$VBox5");
    // A one-pixel spacer; its grid row gets weighty 1.0 in $completeSetup, so it absorbs leftover
    // height and holds the rows above it at the top.
    Util.setComponentHeight(this.$VBox5, 1);
    this.$objectMap.put("$VBox5", this.$VBox5);

    this.$Table6 = new Table();
    this.$Table6.setName("$Table6");
    Util.setComponentHeight(this.$Table6, 568);
    this.$Table6.setOpaque(false);
    Util.setComponentWidth(this.$Table6, 794);
    this.$objectMap.put("$Table6", this.$Table6);

    this.$VBox7 = new VBox();
    this.$VBox7.setName("$VBox7");
    Util.setComponentHeight(this.$VBox7, 200);
    this.$objectMap.put("$VBox7", this.$VBox7);

    this.$SmoothLabel8 = new SmoothLabel();
    this.$SmoothLabel8.setName("$SmoothLabel8");
    this.$objectMap.put("$SmoothLabel8", this.$SmoothLabel8);

    this.$VBox9 = new VBox();
    this.$VBox9.setName("$VBox9");
    Util.setComponentHeight(this.$VBox9, 1);
    this.$objectMap.put("$VBox9", this.$VBox9);

    this.$Table10 = new Table();
    this.$Table10.setName("$Table10");
    Util.setComponentHeight(this.$Table10, 45);
    this.$Table10.setOpaque(false);
    Util.setComponentWidth(this.$Table10, 730);
    this.$objectMap.put("$Table10", this.$Table10);

    this.$HBox11 = new HBox();
    this.$HBox11.setName("$HBox11");
    // A one-pixel spacer whose cell gets weightx 1.0, taking spare width so the button cell is
    // pushed to the right edge.
    Util.setComponentWidth(this.$HBox11, 1);
    this.$objectMap.put("$HBox11", this.$HBox11);

    this.$HBox12 = new HBox();
    this.$HBox12.setName("$HBox12");
    this.$HBox12.setOpaque(false);
    this.$HBox12.setSpacing(8);
    this.$objectMap.put("$HBox12", this.$HBox12);

    this.$JButton13 = new JButton();
    this.$JButton13.setName("$JButton13");
    this.$JButton13.setBackground(new Color(239, 239, 237));
    // Routes actionPerformed to this pane's closeWindow by its name string, so that method must
    // keep its name and its public ActionEvent parameter.
    this.$JButton13.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "closeWindow"));

    this.$objectMap.put("$JButton13", this.$JButton13);

    this.$VBox14 = new VBox();
    this.$VBox14.setName("$VBox14");
    Util.setComponentHeight(this.$VBox14, 28);
    this.$objectMap.put("$VBox14", this.$VBox14);

    this.mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(this.mainLayeredPane, 568);
    Util.setComponentWidth(this.mainLayeredPane, 794);

    this.width = 400;
    // With width 400 this yields a div declared 400 wide, so the label's HTML wraps the message at
    // that width.
    this.normalText = new StringBuffer().append("<html><div width='").append(this.width).append("' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Congratulations! You have successfully installed TurboTax Trial.</div></html>").toString();

    $completeSetup();
  }

  protected void addChildrenToMainLayeredPane() {
    // Does nothing until $completeSetup sets the flag, so calling it earlier cannot add half-built
    // components.
    if (this.allComponentsCreated) {
      // Layer numbers set the stacking order: the background image on 0, the header table on 1 and
      // the message and button table on 2, drawn topmost.
      this.mainLayeredPane.add(this.$JLabel0, new Integer(0));
      this.mainLayeredPane.add(this.$Table1, new Integer(1));
      this.mainLayeredPane.add(this.$Table6, new Integer(2));
    }
  }

  private void $completeSetup() {
    // The flag must be set before the next call, or addChildrenToMainLayeredPane would skip every
    // add.
    this.allComponentsCreated = true;

    addChildrenToMainLayeredPane();

    // Each row spans two grid columns starting at column 0, so all rows share one centred column.
    this.$Table1.add(this.$VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$Table1.add(this.$HBox3, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$Table1.add(this.$VBox5, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$HBox3.add(this.$JLabel4);
    this.$Table6.add(this.$VBox7, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$Table6.add(this.$SmoothLabel8, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$Table6.add(this.$VBox9, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$Table6.add(this.$Table10, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$Table6.add(this.$VBox14, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$Table10.add(this.$HBox11, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$Table10.add(this.$HBox12, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.$HBox12.add(this.$JButton13);
    this.$JLabel0.setIcon(new ImageIcon(getClass().getResource("/images/bg_success_basic.jpg")));
    this.$JLabel4.setIcon(new ImageIcon(getClass().getResource("/images/hdr_install_success.gif")));
    // Registers the normalText listener and immediately copies the current normalText into the
    // label.
    applyDataBinding("$SmoothLabel8.text");
    this.$JButton13.setCursor(new Cursor(Cursor.HAND_CURSOR));
    this.$JButton13.setIcon(new ImageIcon(getClass().getResource("/images/btn_exit_off.gif")));
    this.$JButton13.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_exit_on.gif")));
    this.$JButton13.setBorder(new EmptyBorder(0, 0, 0, 0));
  }

  public void applyDataBinding(String binding)
  {
    // Only this one binding id is known; any other id skips listener registration and
    // processDataBinding changes nothing for it.
    if (binding.equals("$SmoothLabel8.text"))
    {
      addPropertyChangeListener("normalText", this.$DataSource17);
    }
    processDataBinding(binding);
  }

  public void removeDataBinding(String binding)
  {
    // Unhooks the listener added by applyDataBinding, and the label then keeps whatever text it
    // last received.
    if (binding.equals("$SmoothLabel8.text"))
    {
      removePropertyChangeListener("normalText", this.$DataSource17);
    }
  }

  public void processDataBinding(String binding)
  {
    processDataBinding(binding, false);
  }

  public void processDataBinding(String binding, boolean force)
  {
    // Without force, a binding already in progress is skipped, which stops an update that triggers
    // itself from looping.
    if ((!force) && (this.$activeBindings.contains(binding))) {
      return;
    }
    this.$activeBindings.add(binding);
    try
    {
      if (binding.equals("$SmoothLabel8.text")) {
        this.$SmoothLabel8.setText(String.valueOf(this.normalText));
      }
    } finally {
      // Runs even if setText throws, so a failed update does not block that binding for good.
      this.$activeBindings.remove(binding);
    }
  }

  public Object getObjectById(String id)
  {
    // Returns null for an id that $initialize never registered.
    return this.$objectMap.get(id);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    // Passes the stored descriptor string to the library decoder on every call.
    return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * Overriding with public access lets code outside the class fire property changes, such as
   * normalText, on this pane.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * If this pane is set as a frame's content pane, three getParent steps reach the frame: its
   * layered pane, its root pane, then the frame, which is cast and disposed.
   */
  public void closeWindow(ActionEvent event)
  {
    ((JFrame)getParent().getParent().getParent()).dispose();
  }
}
