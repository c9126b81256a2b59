/*
 * Shows a fixed 794 by 568 layered Swing form that asks for an installation code and the last 8
 * digits of a card, checks them, and starts an installer thread when they pass. Construction runs
 * initialize, which creates each component and records it by name in $objectMap, fills the HTML
 * label strings, and then calls completeSetup to nest everything in grid tables and boxes, load
 * images and bind five labels to those strings. Submit goes through handleSubmitAction to submit,
 * which checks the fields locally and then through the shared WrapperNav, and either shows an
 * error dialog or hands off to launchInstallerThread. Back swaps the enclosing root pane's content
 * back to the welcome pane given to the constructor.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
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

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

import mycd.system.ICombination16;

public class TurboTaxInstallation extends JLayeredPane implements JAXXObject {
   /**
    * Alias for the panel itself, used as the binding and event target. It must be declared above
    * the listener fields, because field initializers run in order and those listeners capture its
    * value when they are created.
    */
   protected TurboTaxInstallation mainLayeredPane = this;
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
   private VBox $VBox10;
   private SmoothLabel $SmoothLabel11;
   private JLayeredPane $JLayeredPane12;
   private JLabel $JLabel13;
   private HBox $HBox14;
   protected SmoothTextField field1;
   private VBox $VBox15;
   private VBox $VBox16;
   private SmoothLabel $SmoothLabel17;
   private JLayeredPane $JLayeredPane18;
   private JLabel $JLabel19;
   private HBox $HBox20;
   protected SmoothTextField field2;
   private SmoothLabel $SmoothLabel21;
   private SmoothLabel $SmoothLabel22;
   private VBox $VBox23;
   private Table $Table24;
   private HBox $HBox25;
   private HBox $HBox26;
   protected JButton backButton;
   protected JButton submitButton;
   private VBox $VBox27;
   /**
    * Holds the binding ids that processDataBinding is updating right now, so a change that fires
    * while a label is being set does not re-enter the same binding.
    */
   protected List $activeBindings = new ArrayList();
   protected Map $bindingSources = new HashMap();
   Map<String, Object> $previousValues = new HashMap();
   /**
    * Stays false until completeSetup starts, so addChildrenToMainLayeredPane does nothing if it is
    * called before every child exists.
    */
   private boolean allComponentsCreated;
   /**
    * Maps each component name to its instance, including "mainLayeredPane" for this panel.
    * getObjectById reads this map and returns null for any name it does not hold.
    */
   protected Map $objectMap = new HashMap();
   private static String $jaxxObjectDescriptor = "";
   /**
    * The pane restored by the Back button. Only the one-argument constructor sets it.
    */
   JLayeredPane welcome;
   WrapperNav nav;
   /**
    * Pixel width written into every label's HTML div. It matches the 402-pixel text box panes, so
    * the label text wraps at the same width as the fields below it.
    */
   int width;
   String normalText;
   String field1Header;
   String field2Header;
   String field2Footer1;
   String field2Footer2;
   // Listeners that refresh the label texts when their bound properties change
   private PropertyChangeListener normalTextSource = new DataBindingListener(mainLayeredPane, "$SmoothLabel8.text");
   private PropertyChangeListener field1HeaderSource = new DataBindingListener(mainLayeredPane, "$SmoothLabel11.text");
   private PropertyChangeListener field2HeaderSource = new DataBindingListener(mainLayeredPane, "$SmoothLabel17.text");
   private PropertyChangeListener field2Footer1Source = new DataBindingListener(mainLayeredPane, "$SmoothLabel21.text");
   private PropertyChangeListener field2Footer2Source = new DataBindingListener(mainLayeredPane, "$SmoothLabel22.text");

   /**
    * initialize runs before welcome is assigned. This order is fine because nothing during setup
    * reads welcome; only handleBackAction does, later.
    */
   public TurboTaxInstallation(JLayeredPane welcome) {
      this.initialize();
      this.welcome = welcome;
   }

   /**
    * Accepts only the ASCII characters '0' to '9'. For example, "12345678" returns true, while
    * "1234 678" returns false at the space. An empty string returns true because the loop never
    * runs, so submit checks the length separately.
    */
   private boolean isNumeric(String cd) {
      char[] chars = cd.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         char c = chars[i];
         if(c < '0' || c > '9') {
            return false;
         }
      }

      return true;
   }

   /**
    * Wraps the two fields in an anonymous ICombination16 whose getters read the current trimmed
    * text each time they are called. The pass or fail result comes entirely from
    * nav.isValidCombination.
    */
   private boolean isValidInstallCode() {
      ICombination16 combo = new ICombination16() {
         public String getClientUnlockCode() {
            return TurboTaxInstallation.this.field1.getText().trim();
         }

         public String getClientID() {
            return TurboTaxInstallation.this.field2.getText().trim();
         }
      };
      return this.nav.isValidCombination(combo);
   }

   /**
    * Writing the trimmed text back means the user sees the cleaned values, and the checks and the
    * installer all work on the same strings. The condition short-circuits, so the nav check only
    * runs once field1 is non-empty and field2 is exactly 8 digits. For example, " 12345678 "
    * becomes "12345678" and goes on to the nav check, while "1234567" fails on length without
    * calling it.
    */
   public void submit() {
      this.field1.setText(this.field1.getText().trim());
      this.field2.setText(this.field2.getText().trim());
      // Any failure, whether an empty code, a wrong digit count, a non-digit or a rejected pair,
      // shows the same message, so the user is not told which field was wrong.
      if(this.field1.getText().length() == 0 || this.field2.getText().length() != 8 || !this.isNumeric(this.field2.getText()) || !this.isValidInstallCode()) {
         JOptionPane.showMessageDialog(this, "<html><div width=\'400\'>Either your installation code or last 8 digits of your credit card are invalid. Please re-enter your information and try again.</div></html>");
      } else {
         this.nav.launchInstallerThread(this, this.submitButton, this.backButton);
      }

   }

   /**
    * Leaves welcome null, so Back has no pane to return to on a panel built this way.
    */
   public TurboTaxInstallation() {
      this.initialize();
   }

   /**
    * Components are created first, then the label strings are set, then completeSetup runs. This
    * order matters: completeSetup's bindings copy the strings into the labels through
    * String.valueOf, so running it before the assignments would show the text "null".
    */
   private void initialize() {
      this.$objectMap.put("mainLayeredPane", this);
      this.$JLabel0 = new JLabel();
      this.$JLabel0.setName("$JLabel0");
      // Full-size background label that sits on layer 0 behind both tables.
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
      // The 200-pixel left margin shifts the header image inside the full-width row.
      this.$HBox3.setMargin(new Insets(0, 200, 0, 0));
      this.$HBox3.setOpaque(false);
      Util.setComponentWidth(this.$HBox3, 794);
      this.$objectMap.put("$HBox3", this.$HBox3);
      this.$JLabel4 = new JLabel();
      this.$JLabel4.setName("$JLabel4");
      this.$objectMap.put("$JLabel4", this.$JLabel4);
      this.$VBox5 = new VBox();
      this.$VBox5.setName("$VBox5");
      // Spacer row. completeSetup gives it weighty 1.0, so it takes up the leftover height below
      // the header.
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
      Util.setComponentHeight(this.$VBox7, 196);
      this.$objectMap.put("$VBox7", this.$VBox7);
      this.$SmoothLabel8 = new SmoothLabel();
      this.$SmoothLabel8.setName("$SmoothLabel8");
      this.$objectMap.put("$SmoothLabel8", this.$SmoothLabel8);
      this.$VBox9 = new VBox();
      this.$VBox9.setName("$VBox9");
      Util.setComponentHeight(this.$VBox9, 20);
      this.$objectMap.put("$VBox9", this.$VBox9);
      this.$VBox10 = new VBox();
      this.$VBox10.setName("$VBox10");
      this.$VBox10.setOpaque(false);
      this.$VBox10.setSpacing(9);
      this.$objectMap.put("$VBox10", this.$VBox10);
      this.$SmoothLabel11 = new SmoothLabel();
      this.$SmoothLabel11.setName("$SmoothLabel11");
      this.$objectMap.put("$SmoothLabel11", this.$SmoothLabel11);
      this.$JLayeredPane12 = new JLayeredPane();
      this.$JLayeredPane12.setName("$JLayeredPane12");
      Util.setComponentHeight(this.$JLayeredPane12, 31);
      Util.setComponentWidth(this.$JLayeredPane12, 402);
      this.$objectMap.put("$JLayeredPane12", this.$JLayeredPane12);
      this.$JLabel13 = new JLabel();
      this.$JLabel13.setName("$JLabel13");
      Util.setComponentHeight(this.$JLabel13, 31);
      Util.setComponentWidth(this.$JLabel13, 402);
      this.$objectMap.put("$JLabel13", this.$JLabel13);
      this.$HBox14 = new HBox();
      this.$HBox14.setName("$HBox14");
      Util.setComponentHeight(this.$HBox14, 31);
      // The 4-pixel top and 17-pixel left margins place the text field inside the text box
      // background image behind it on the lower layer.
      this.$HBox14.setMargin(new Insets(4, 17, 0, 0));
      this.$HBox14.setOpaque(false);
      Util.setComponentWidth(this.$HBox14, 402);
      this.$objectMap.put("$HBox14", this.$HBox14);
      this.createField1();
      this.$VBox15 = new VBox();
      this.$VBox15.setName("$VBox15");
      Util.setComponentHeight(this.$VBox15, 20);
      this.$objectMap.put("$VBox15", this.$VBox15);
      this.$VBox16 = new VBox();
      this.$VBox16.setName("$VBox16");
      this.$VBox16.setOpaque(false);
      this.$VBox16.setSpacing(7);
      this.$objectMap.put("$VBox16", this.$VBox16);
      this.$SmoothLabel17 = new SmoothLabel();
      this.$SmoothLabel17.setName("$SmoothLabel17");
      this.$objectMap.put("$SmoothLabel17", this.$SmoothLabel17);
      this.$JLayeredPane18 = new JLayeredPane();
      this.$JLayeredPane18.setName("$JLayeredPane18");
      Util.setComponentHeight(this.$JLayeredPane18, 31);
      Util.setComponentWidth(this.$JLayeredPane18, 402);
      this.$objectMap.put("$JLayeredPane18", this.$JLayeredPane18);
      this.$JLabel19 = new JLabel();
      this.$JLabel19.setName("$JLabel19");
      Util.setComponentHeight(this.$JLabel19, 31);
      Util.setComponentWidth(this.$JLabel19, 402);
      this.$objectMap.put("$JLabel19", this.$JLabel19);
      this.$HBox20 = new HBox();
      this.$HBox20.setName("$HBox20");
      Util.setComponentHeight(this.$HBox20, 31);
      this.$HBox20.setMargin(new Insets(4, 17, 0, 0));
      this.$HBox20.setOpaque(false);
      Util.setComponentWidth(this.$HBox20, 402);
      this.$objectMap.put("$HBox20", this.$HBox20);
      this.createField2();
      this.$SmoothLabel21 = new SmoothLabel();
      this.$SmoothLabel21.setName("$SmoothLabel21");
      this.$objectMap.put("$SmoothLabel21", this.$SmoothLabel21);
      this.$SmoothLabel22 = new SmoothLabel();
      this.$SmoothLabel22.setName("$SmoothLabel22");
      this.$objectMap.put("$SmoothLabel22", this.$SmoothLabel22);
      this.$VBox23 = new VBox();
      this.$VBox23.setName("$VBox23");
      Util.setComponentHeight(this.$VBox23, 1);
      this.$objectMap.put("$VBox23", this.$VBox23);
      this.$Table24 = new Table();
      this.$Table24.setName("$Table24");
      Util.setComponentHeight(this.$Table24, 45);
      this.$Table24.setOpaque(false);
      Util.setComponentWidth(this.$Table24, 730);
      this.$objectMap.put("$Table24", this.$Table24);
      this.$HBox25 = new HBox();
      this.$HBox25.setName("$HBox25");
      Util.setComponentWidth(this.$HBox25, 1);
      this.$objectMap.put("$HBox25", this.$HBox25);
      this.$HBox26 = new HBox();
      this.$HBox26.setName("$HBox26");
      this.$HBox26.setOpaque(false);
      this.$HBox26.setSpacing(8);
      this.$objectMap.put("$HBox26", this.$HBox26);
      this.createBackButton();
      this.createSubmitButton();
      this.$VBox27 = new VBox();
      this.$VBox27.setName("$VBox27");
      Util.setComponentHeight(this.$VBox27, 28);
      this.$objectMap.put("$VBox27", this.$VBox27);
      this.mainLayeredPane.setName("mainLayeredPane");
      Util.setComponentHeight(this.mainLayeredPane, 568);
      Util.setComponentWidth(this.mainLayeredPane, 794);
      // Gets the shared navigator used both to validate the entered pair and to launch the
      // installer.
      this.nav = WrapperNav.getInstance();
      this.width = 402;
      // With width 402, each string starts with "<div width='402' ...". The body strings use 10px
      // type, and the two footers use 8px grey type.
      this.normalText = "<html><div width=\'" + this.width + "\' style=\'font-family: SansSerif; margin-left: 3px; font-size: 10px; font-weight: normal;\'>To complete installation of your TurboTax product or reinstall your software, please provide the information requested and then click&nbsp;\"Submit\".</div></html>";
      this.field1Header = "<html><div width=\'" + this.width + "\' style=\'font-family: SansSerif; margin-left: 3px; font-size: 10px; font-weight: bold;\' >Your Installation Code (Provided when you purchased your TurboTax product):</div></html>";
      this.field2Header = "<html><div width=\'" + this.width + "\' style=\'font-family: SansSerif; margin-left: 3px; font-size: 10px; font-weight: bold;\'>Last 8 digits of the credit card used to purchase TurboTax:</div></html>";
      this.field2Footer1 = "<html><div width=\'" + this.width + "\' style=\'font-family: SansSerif; margin-left: 3px; font-size: 8px; color: #666666;\'>Example: 12345678</div></html>";
      this.field2Footer2 = "<html><div width=\'" + this.width + "\' style=\'font-family: SansSerif; margin-left: 3px; font-size: 8px; color: #666666;\'>The last 8 digits of the credit card and the Installation Code will only be used to install your TurboTax software.</div></html>";
      this.completeSetup();
   }

   /**
    * Only the later setColumns(28) call takes effect. The font steps run in turn: resize to 15pt,
    * clear the bold bit while keeping the other style bits (for example BOLD|ITALIC, value 3,
    * becomes ITALIC, value 2), then rebuild as Helvetica with that style and size. Each step is
    * skipped if the field has no font.
    */
   protected void createField1() {
      this.field1 = new SmoothTextField();
      this.field1.setName("field1");
      this.field1.setColumns(15);
      this.field1.setColumns(28);
      this.field1.setOpaque(false);
      if(this.field1.getFont() != null) {
         this.field1.setFont(this.field1.getFont().deriveFont(15.0F));
      }

      if(this.field1.getFont() != null) {
         this.field1.setFont(this.field1.getFont().deriveFont(this.field1.getFont().getStyle() & ~Font.BOLD));
      }

      if(this.field1.getFont() != null) {
         this.field1.setFont(new Font("Helvetica", this.field1.getFont().getStyle(), this.field1.getFont().getSize()));
      }

      this.$objectMap.put("field1", this.field1);
   }

   /**
    * Builds field2 exactly the way createField1 builds field1, so both entry boxes look the same.
    */
   protected void createField2() {
      this.field2 = new SmoothTextField();
      this.field2.setName("field2");
      this.field2.setColumns(15);
      this.field2.setColumns(28);
      this.field2.setOpaque(false);
      if(this.field2.getFont() != null) {
         this.field2.setFont(this.field2.getFont().deriveFont(15.0F));
      }

      if(this.field2.getFont() != null) {
         this.field2.setFont(this.field2.getFont().deriveFont(this.field2.getFont().getStyle() & ~Font.BOLD));
      }

      if(this.field2.getFont() != null) {
         this.field2.setFont(new Font("Helvetica", this.field2.getFont().getStyle(), this.field2.getFont().getSize()));
      }

      this.$objectMap.put("field2", this.field2);
   }

   protected void createBackButton() {
      this.backButton = new JButton();
      this.backButton.setName("backButton");
      this.backButton.setBackground(new Color(239, 239, 237));
      // The handler is named by a string, so renaming handleBackAction also requires changing this
      // string, or the button stops working.
      this.backButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "handleBackAction"));
      this.$objectMap.put("backButton", this.backButton);
   }

   protected void createSubmitButton() {
      this.submitButton = new JButton();
      this.submitButton.setName("submitButton");
      this.submitButton.setBackground(new Color(239, 239, 237));
      // Routes clicks to handleSubmitAction by name, in the same way as the Back button.
      this.submitButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "handleSubmitAction"));
      this.$objectMap.put("submitButton", this.submitButton);
   }

   /**
    * Stacking order comes from the layer numbers: the background image on 0, the header table on 1
    * and the form table on 2, so both tables paint over the image.
    */
   protected void addChildrenToMainLayeredPane() {
      if(this.allComponentsCreated) {
         this.mainLayeredPane.add(this.$JLabel0, new Integer(0));
         this.mainLayeredPane.add(this.$Table1, new Integer(1));
         this.mainLayeredPane.add(this.$Table6, new Integer(2));
      }

   }

   /**
    * These hooks are empty. completeSetup calls them after placing each component, so a subclass
    * can add children there.
    */
   protected void addChildrenToField1() {
   }

   protected void addChildrenToField2() {
   }

   protected void addChildrenToBackButton() {
   }

   protected void addChildrenToSubmitButton() {
   }

   /**
    * The flag is set first so that the call right after it actually adds the three top-level
    * layers.
    */
   private void completeSetup() {
      this.allComponentsCreated = true;
      this.addChildrenToMainLayeredPane();
      this.$Table1.add(this.$VBox2, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table1.add(this.$HBox3, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // A weighty of 1.0 lets this spacer grow, which keeps the header rows pinned to the top of
      // the table.
      this.$Table1.add(this.$VBox5, new GridBagConstraints(0, 2, 1, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$HBox3.add(this.$JLabel4);
      this.$Table6.add(this.$VBox7, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$SmoothLabel8, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$VBox9, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$VBox10, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$VBox15, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$VBox16, new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // This spacer spans three columns and has weighty 1.0, so it takes up the extra height and
      // pushes the button row toward the bottom.
      this.$Table6.add(this.$VBox23, new GridBagConstraints(0, 6, 3, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$Table24, new GridBagConstraints(0, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$VBox27, new GridBagConstraints(0, 8, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$VBox10.add(this.$SmoothLabel11);
      this.$VBox10.add(this.$JLayeredPane12);
      // The text box image on layer 1 sits under the HBox on layer 2, so the field appears drawn
      // inside the image.
      this.$JLayeredPane12.add(this.$JLabel13, new Integer(1));
      this.$JLayeredPane12.add(this.$HBox14, new Integer(2));
      this.$HBox14.add(this.field1);
      this.addChildrenToField1();
      this.$VBox16.add(this.$SmoothLabel17);
      this.$VBox16.add(this.$JLayeredPane18);
      this.$VBox16.add(this.$SmoothLabel21);
      this.$VBox16.add(this.$SmoothLabel22);
      this.$JLayeredPane18.add(this.$JLabel19, new Integer(1));
      this.$JLayeredPane18.add(this.$HBox20, new Integer(2));
      this.$HBox20.add(this.field2);
      this.addChildrenToField2();
      // This 1-pixel box has weightx 1.0 and takes up the spare width of the 730-pixel table,
      // which pushes the button box in column 1 to the right.
      this.$Table24.add(this.$HBox25, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table24.add(this.$HBox26, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$HBox26.add(this.backButton);
      this.$HBox26.add(this.submitButton);
      this.addChildrenToBackButton();
      this.addChildrenToSubmitButton();
      // Images load from the classpath root under /images, relative to this class's loader.
      this.$JLabel0.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_generic.jpg")));
      this.$JLabel4.setIcon(new ImageIcon(this.getClass().getResource("/images/hdr_installation_prompt.gif")));
      // Each applyDataBinding call registers the property listener and also fills the label right
      // away, so the labels show their text before any property change is fired.
      this.applyDataBinding("$SmoothLabel8.text");
      this.applyDataBinding("$SmoothLabel11.text");
      this.$JLabel13.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_textbox.gif")));
      this.applyDataBinding("$SmoothLabel17.text");
      this.$JLabel19.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_textbox.gif")));
      this.applyDataBinding("$SmoothLabel21.text");
      this.applyDataBinding("$SmoothLabel22.text");
      this.backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      this.backButton.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_deac.gif")));
      this.backButton.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
      this.backButton.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_on.gif")));
      this.submitButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      this.submitButton.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_submit_deac.gif")));
      this.submitButton.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_submit_off.gif")));
      this.submitButton.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_submit_on.gif")));
      // Empty borders remove the default field and button borders so that only the background and
      // button images show.
      this.field1.setBorder(new EmptyBorder(0, 0, 0, 0));
      this.field2.setBorder(new EmptyBorder(0, 0, 0, 0));
      this.backButton.setBorder(new EmptyBorder(0, 0, 0, 0));
      this.submitButton.setBorder(new EmptyBorder(0, 0, 0, 0));
   }

   /**
    * Maps a label binding id to the property name it follows. An unknown id registers nothing, and
    * the processDataBinding call that follows does nothing for it either.
    */
   public void applyDataBinding(String id) {
      if(id.equals("$SmoothLabel8.text")) {
         this.addPropertyChangeListener("normalText", this.normalTextSource);
      } else if(id.equals("$SmoothLabel11.text")) {
         this.addPropertyChangeListener("field1Header", this.field1HeaderSource);
      } else if(id.equals("$SmoothLabel17.text")) {
         this.addPropertyChangeListener("field2Header", this.field2HeaderSource);
      } else if(id.equals("$SmoothLabel21.text")) {
         this.addPropertyChangeListener("field2Footer1", this.field2Footer1Source);
      } else if(id.equals("$SmoothLabel22.text")) {
         this.addPropertyChangeListener("field2Footer2", this.field2Footer2Source);
      }

      this.processDataBinding(id);
   }

   /**
    * Only detaches the listener. The label keeps whatever text it was last given.
    */
   public void removeDataBinding(String id) {
      if(id.equals("$SmoothLabel8.text")) {
         this.removePropertyChangeListener("normalText", this.normalTextSource);
      } else if(id.equals("$SmoothLabel11.text")) {
         this.removePropertyChangeListener("field1Header", this.field1HeaderSource);
      } else if(id.equals("$SmoothLabel17.text")) {
         this.removePropertyChangeListener("field2Header", this.field2HeaderSource);
      } else if(id.equals("$SmoothLabel21.text")) {
         this.removePropertyChangeListener("field2Footer1", this.field2Footer1Source);
      } else if(id.equals("$SmoothLabel22.text")) {
         this.removePropertyChangeListener("field2Footer2", this.field2Footer2Source);
      }

   }

   /**
    * Non-forced form: a binding that is already being updated is skipped.
    */
   public void processDataBinding(String id) {
      this.processDataBinding(id, false);
   }

   /**
    * Adding the id before setText and removing it in finally stops any re-entry for that id during
    * the update. The finally block also ensures that later updates still run even if setText
    * throws. Passing force true bypasses the guard. String.valueOf turns a null string into the
    * text "null".
    */
   public void processDataBinding(String id, boolean force) {
      if(force || !this.$activeBindings.contains(id)) {
         this.$activeBindings.add(id);

         try {
            if(id.equals("$SmoothLabel8.text")) {
               this.$SmoothLabel8.setText(String.valueOf(this.normalText));
            } else if(id.equals("$SmoothLabel11.text")) {
               this.$SmoothLabel11.setText(String.valueOf(this.field1Header));
            } else if(id.equals("$SmoothLabel17.text")) {
               this.$SmoothLabel17.setText(String.valueOf(this.field2Header));
            } else if(id.equals("$SmoothLabel21.text")) {
               this.$SmoothLabel21.setText(String.valueOf(this.field2Footer1));
            } else if(id.equals("$SmoothLabel22.text")) {
               this.$SmoothLabel22.setText(String.valueOf(this.field2Footer2));
            }
         } finally {
            this.$activeBindings.remove(id);
         }

      }
   }

   public Object getObjectById(String id) {
      return this.$objectMap.get(id);
   }

   /**
    * Decodes the class descriptor from the stored compressed string each time it is called.
    */
   public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
      return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
   }

   /**
    * Makes the inherited protected method public, so outside code can fire changes on the property
    * names bound in applyDataBinding and have the labels refresh.
    */
   public void firePropertyChange(String name, Object oldValue, Object newValue) {
      super.firePropertyChange(name, oldValue, newValue);
   }

   /**
    * Runs validation and, if the input passes, the installer hand-off on the thread that delivered
    * the click.
    */
   public void handleSubmitAction(ActionEvent event) {
      this.submit();
   }

   /**
    * Assumes this panel is a root pane's content pane, whose parent is the root's layered pane and
    * whose grandparent is the JRootPane. Placed anywhere else, the cast throws ClassCastException.
    */
   public void handleBackAction(ActionEvent event) {
      ((JRootPane)this.getParent().getParent()).setContentPane(this.welcome);
   }
}
