/*
 * Builds a fixed 794×568 layered screen with a background image on layer 0 and a grid-bag table on
 * layer 2 holding a title gap, an HTML message, a stretching spacer and a right-aligned pair of
 * image buttons. Construction runs $initialize, which creates and names every component and
 * records it in $objectMap, then $completeSetup, which wires the tree and pushes block1 into the
 * message label through the JAXX binding methods. The two buttons swap the enclosing root pane's
 * content pane, either back to the stored welcome pane or to a new FAQ screen that gets that same
 * welcome pane.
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

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

public class LearnMore extends JLayeredPane implements JAXXObject
{
   /**
    * Field initializers run in textual order, so this is already set when messageTextBinding below
    * is created with it as its source.
    */
   protected LearnMore mainLayeredPane = this;
   private JLabel backgroundLabel;
   private Table contentTable;
   private VBox titleBox;
   private SmoothLabel messageLabel;
   private VBox spacerBox;
   private Table buttonTable;
   private HBox leftSpacer;
   private HBox buttonBox;
   private JButton backButton;
   private JButton faqButton;
   private VBox bottomBox;
   /**
    * Binding ids currently being processed; processDataBinding uses it to stop re-entrant updates
    * of the same binding.
    */
   protected List $activeBindings = new ArrayList();
   protected Map $bindingSources = new HashMap();
   Map $previousValues = new HashMap();
   private boolean allComponentsCreated;
   protected Map $objectMap = new HashMap();
   private static String $jaxxObjectDescriptor = "";
   
   /**
    * Screen to return to; the back button restores it and the FAQ screen receives it. The
    * no-argument constructor leaves it null.
    */
   JLayeredPane welcome;
   
   
   /**
    * welcome is assigned after $initialize, which is harmless because it is read only by the
    * button handlers.
    */
   public LearnMore(JLayeredPane welcome)
   {
      $initialize();
      
      this.welcome = welcome;
   }
   
   public LearnMore()
   {
      $initialize();
   }
   
   String block1;
   /**
    * Listens for "block1" property changes and reprocesses the "$SmoothLabel3.text" binding, so
    * the label follows block1 only when a change is fired, not on plain assignment.
    */
   private PropertyChangeListener messageTextBinding = new DataBindingListener(this.mainLayeredPane, "$SmoothLabel3.text");
   
   /**
    * Each component's setName value equals its $objectMap key, so getObjectById works with the
    * same ids the bindings use.
    */
   private void $initialize()
   {
      this.$objectMap.put("mainLayeredPane", this);
      this.backgroundLabel = new JLabel();
      this.backgroundLabel.setName("$JLabel0");
      Util.setComponentHeight(this.backgroundLabel, 568);
      Util.setComponentWidth(this.backgroundLabel, 794);
      this.$objectMap.put("$JLabel0", this.backgroundLabel);
      this.contentTable = new Table();
      this.contentTable.setName("$Table1");
      Util.setComponentHeight(this.contentTable, 568);
      this.contentTable.setOpaque(false);
      Util.setComponentWidth(this.contentTable, 794);
      this.$objectMap.put("$Table1", this.contentTable);
      this.titleBox = new VBox();
      this.titleBox.setName("$VBox2");
      Util.setComponentHeight(this.titleBox, 150);
      this.$objectMap.put("$VBox2", this.titleBox);
      this.messageLabel = new SmoothLabel();
      this.messageLabel.setName("$SmoothLabel3");
      this.$objectMap.put("$SmoothLabel3", this.messageLabel);
      this.spacerBox = new VBox();
      this.spacerBox.setName("$VBox4");
      Util.setComponentHeight(this.spacerBox, 1);
      this.$objectMap.put("$VBox4", this.spacerBox);
      this.buttonTable = new Table();
      this.buttonTable.setName("$Table5");
      Util.setComponentHeight(this.buttonTable, 45);
      this.buttonTable.setOpaque(false);
      Util.setComponentWidth(this.buttonTable, 730);
      this.$objectMap.put("$Table5", this.buttonTable);
      this.leftSpacer = new HBox();
      this.leftSpacer.setName("$HBox6");
      Util.setComponentWidth(this.leftSpacer, 1);
      this.$objectMap.put("$HBox6", this.leftSpacer);
      this.buttonBox = new HBox();
      this.buttonBox.setName("$HBox7");
      this.buttonBox.setOpaque(false);
      this.buttonBox.setSpacing(8);
      this.$objectMap.put("$HBox7", this.buttonBox);
      this.backButton = new JButton();
      this.backButton.setName("$JButton8");
      this.backButton.setBackground(new Color(239, 239, 237));
      // The handler is named by string, so backToMenu and showFaqs must keep these names and
      // accept an ActionEvent for the buttons to reach them.
      this.backButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "backToMenu"));
      this.$objectMap.put("$JButton8", this.backButton);
      this.faqButton = new JButton();
      this.faqButton.setName("$JButton9");
      this.faqButton.setBackground(new Color(239, 239, 237));
      this.faqButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "showFaqs"));
      this.$objectMap.put("$JButton9", this.faqButton);
      this.bottomBox = new VBox();
      this.bottomBox.setName("$VBox10");
      Util.setComponentHeight(this.bottomBox, 28);
      this.$objectMap.put("$VBox10", this.bottomBox);
      this.mainLayeredPane.setName("mainLayeredPane");
      Util.setComponentHeight(this.mainLayeredPane, 568);
      Util.setComponentWidth(this.mainLayeredPane, 794);
      // Assigned directly, so no property change fires; $completeSetup applies the binding itself
      // to show this text. The outer div caps the text at 400 pixels wide, under a bold italic
      // heading.
      this.block1 = "<html><div width='400'><div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>Learn More</div><div style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>An Internet connection was not available. To learn more about TurboTax or to purchase and unlock your TurboTax product now, please call us toll-free at 1-800-555-0199.</div></div></html>";
      $completeSetup();
   }
   
   /**
    * The flag keeps the children from being added before every component exists; $completeSetup
    * sets it first and then calls here.
    */
   protected void addChildrenToMainLayeredPane()
   {
      if (this.allComponentsCreated) {
         // The Integer argument is the JLayeredPane layer: the background sits at 0 and the
         // content table at 2, drawn above it.
         this.mainLayeredPane.add(this.backgroundLabel, new Integer(0));
         this.mainLayeredPane.add(this.contentTable, new Integer(2));
      }
   }
   
   private void $completeSetup()
   {
      this.allComponentsCreated = true;
      addChildrenToMainLayeredPane();
      this.contentTable.add(this.titleBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.contentTable.add(this.messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // Only this row has weighty 1.0, so it takes all spare height and pushes the buttons toward
      // the bottom; the 28-pixel bottom box keeps them off the edge.
      this.contentTable.add(this.spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.contentTable.add(this.buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.contentTable.add(this.bottomBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // The left spacer takes all spare width (weightx 1.0), so the button box sits at the right
      // end of the 730-pixel row.
      this.buttonTable.add(this.leftSpacer, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.buttonTable.add(this.buttonBox, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.buttonBox.add(this.backButton);
      this.buttonBox.add(this.faqButton);
      this.backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
      // Registers the block1 listener and sets the label text once from the current block1 value.
      applyDataBinding("$SmoothLabel3.text");
      this.backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      this.backButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_off.gif")));
      this.backButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_back_to_menu_on.gif")));
      this.faqButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      this.faqButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_faqs_off.gif")));
      this.faqButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_faqs_on.gif")));
      this.backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
      this.faqButton.setBorder(new EmptyBorder(0, 0, 0, 0));
   }
   
   public void applyDataBinding(String binding)
   {
      // Registration happens before processing, so a change fired during processing is still seen;
      // any other id is only processed.
      if (binding.equals("$SmoothLabel3.text")) this.addPropertyChangeListener("block1", this.messageTextBinding);
      processDataBinding(binding);
   }
   
   public void removeDataBinding(String binding)
   {
      // Only the listener is removed; the label keeps the text it last received.
      if (binding.equals("$SmoothLabel3.text")) {
         this.removePropertyChangeListener("block1", this.messageTextBinding);
      }
   }
   
   public void processDataBinding(String binding) { processDataBinding(binding, false); }
   
   public void processDataBinding(String binding, boolean force) {
      // Without force, a binding already on the active list is skipped, which breaks update loops;
      // force=true bypasses the check.
      if ((!force) && (this.$activeBindings.contains(binding))) {
         return;
      }
      this.$activeBindings.add(binding);
      try {
         if (binding.equals("$SmoothLabel3.text")) this.messageLabel.setText(String.valueOf(this.block1));
      } finally {
         this.$activeBindings.remove(binding);
      }
   }
   
   /**
    * Returns null for an id that was never registered.
    */
   public Object getObjectById(String id) { return this.$objectMap.get(id); }
   
   public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
   {
      return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
   }
   
   /**
    * Exposes the inherited protected method publicly, so outside code can fire a "block1" change
    * that reaches messageTextBinding.
    */
   public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
   {
      super.firePropertyChange(propertyName, oldValue, newValue);
   }
   
   /**
    * Two getParent calls climb from this content pane through the root pane's layered pane to the
    * JRootPane; the FAQ screen gets welcome so it can lead back to it.
    */
   public void showFaqs(ActionEvent event)
   {
      ((JRootPane) getParent().getParent()).setContentPane( new FrequentlyAskedQuestions(welcome));
   }
   
   /**
    * Puts the stored welcome pane back as the content pane of the same root pane.
    */
   public void backToMenu(ActionEvent event)
   {
      ((JRootPane) getParent().getParent()).setContentPane( welcome);
   }
}
