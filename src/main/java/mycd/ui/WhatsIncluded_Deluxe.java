/*
 * Builds a fixed 794 by 568 layered screen: a background image on layer 0 and a transparent grid
 * on layer 1 that holds an HTML heading, a get-started button and a bottom row with an HTML notes
 * pane and a back-to-menu button. $initialize creates every component, then builds the two HTML
 * strings block1 and block2, then calls $completeSetup, which lays the components out and applies
 * the two bindings that copy those strings into the heading label and the notes pane. The buttons
 * forward to onGetStarted and onWelcome. Link clicks in the notes pane pass through onHyperlink
 * and hyperlinkUpdate to WrapperNav.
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

public class WhatsIncluded_Deluxe extends JLayeredPane implements JAXXObject {
   /**
    * Alias of this, used as the target of the event listeners and binding listeners and stored as
    * the root entry of $objectMap.
    */
   protected WhatsIncluded_Deluxe mainLayeredPane = this;
   private JLabel $JLabel0;
   private Table $Table1;
   private VBox $VBox2;
   private SmoothLabel $SmoothLabel3;
   private VBox $VBox4;
   protected JButton btnGetStarted;
   private VBox $VBox5;
   private Table $Table6;
   private SmoothEditorPane $SmoothEditorPane7;
   private HBox $HBox8;
   private HBox $HBox9;
   protected JButton btnWelcome;
   /**
    * Names of bindings currently being written by processDataBinding; used to stop a binding from
    * re-entering itself.
    */
   protected List $activeBindings = new ArrayList();
   protected Map $bindingSources = new HashMap();
   Map $previousValues = new HashMap();
   /**
    * Set at the start of $completeSetup; until then addChildrenToMainLayeredPane adds nothing.
    */
   private boolean allComponentsCreated;
   protected Map $objectMap = new HashMap();
   private static String $jaxxObjectDescriptor = "";
   /**
    * Extra HTML table row spliced into block2; it is empty unless the system type is 1, so on
    * other systems the row simply disappears.
    */
   String browserRequirement;
   StringBuffer sb;
   String block1;
   String block2;
   /**
    * Created in the constructor and registered in applyDataBinding for the "block1" and "block2"
    * property changes.
    */
   private PropertyChangeListener $DataSource11;
   private PropertyChangeListener $DataSource17;

   /**
    * Only ACTIVATED events count, so hovering over a link (ENTERED or EXITED) does nothing; any
    * activated link starts the browser download, whatever its href.
    */
   private void hyperlinkUpdate(HyperlinkEvent event) {
      if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
         WrapperNav.getInstance().launchBrowserDownload(this);
      }

   }

   public WhatsIncluded_Deluxe() {
      // The two listeners must exist before $initialize runs, because $completeSetup calls
      // applyDataBinding, which registers them.
      this.$DataSource11 = new DataBindingListener(this.mainLayeredPane, "$SmoothLabel3.text");
      this.$DataSource17 = new DataBindingListener(this.mainLayeredPane, "$SmoothEditorPane7.text");
      this.$initialize();
   }

   /**
    * Each component is stored in $objectMap under the same name given to setName, so getObjectById
    * can find it. The strings must be built before $completeSetup: the bindings applied there copy
    * block1 and block2, and a null block would show as the text "null".
    */
   private void $initialize() {
      this.$objectMap.put("mainLayeredPane", this);
      this.$JLabel0 = new JLabel();
      this.$JLabel0.setName("$JLabel0");
      // The background label, the overlay table and the pane itself all share 794 by 568, so the
      // two layers line up exactly.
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
      // A 143-pixel spacer that pushes the heading down from the top of the grid; $VBox4 below
      // gives a 12-pixel gap between the heading and the button.
      Util.setComponentHeight(this.$VBox2, 143);
      this.$objectMap.put("$VBox2", this.$VBox2);
      this.$SmoothLabel3 = new SmoothLabel();
      this.$SmoothLabel3.setName("$SmoothLabel3");
      this.$objectMap.put("$SmoothLabel3", this.$SmoothLabel3);
      this.$VBox4 = new VBox();
      this.$VBox4.setName("$VBox4");
      Util.setComponentHeight(this.$VBox4, 12);
      this.$objectMap.put("$VBox4", this.$VBox4);
      this.createBtnGetStarted();
      this.$VBox5 = new VBox();
      this.$VBox5.setName("$VBox5");
      // Only 1 pixel tall, but it gets weighty 1.0 in $completeSetup, so it takes all spare height
      // and pushes $Table6 to the bottom.
      Util.setComponentHeight(this.$VBox5, 1);
      this.$objectMap.put("$VBox5", this.$VBox5);
      this.$Table6 = new Table();
      this.$Table6.setName("$Table6");
      this.$Table6.setOpaque(false);
      Util.setComponentWidth(this.$Table6, 730);
      this.$objectMap.put("$Table6", this.$Table6);
      this.create$SmoothEditorPane7();
      this.$HBox8 = new HBox();
      this.$HBox8.setName("$HBox8");
      // A 1-pixel filler placed in column 1 with weightx 1.0; it absorbs the spare width of the
      // 730-pixel row, keeping the notes pane left and the button right.
      Util.setComponentWidth(this.$HBox8, 1);
      this.$objectMap.put("$HBox8", this.$HBox8);
      this.$HBox9 = new HBox();
      this.$HBox9.setName("$HBox9");
      // The 60-pixel top and 28-pixel bottom margins set the back button's vertical position
      // inside the bottom row.
      this.$HBox9.setMargin(new Insets(60, 0, 28, 0));
      this.$HBox9.setOpaque(false);
      this.$HBox9.setSpacing(8);
      this.$objectMap.put("$HBox9", this.$HBox9);
      this.createBtnWelcome();
      this.mainLayeredPane.setName("mainLayeredPane");
      Util.setComponentHeight(this.mainLayeredPane, 568);
      Util.setComponentWidth(this.mainLayeredPane, 794);
      // Type 1 adds a row with a link; that link is what hyperlinkUpdate answers. Other types get
      // no link.
      this.browserRequirement = WrapperSystem.getInstance().getSystemType() == 1 ? "<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Internet Explorer 6.0 (75MB of hard disk space) <a href='' style='color: #003399;'>Download Internet Explorer 6.0</a></td></tr>" : "";
      this.sb = new StringBuffer();
      // The outer div caps the heading text at 425 pixels wide; the inner divs narrow some
      // paragraphs to 250.
      this.sb.append("<html><div width='425'>");
      this.sb.append("<div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>How This CD Works</div>");
      this.sb.append("<div width='250' style='font-family: SansSerif; font-size: 11px; font-weight: bold;'>It's easy to try TurboTax FREE!</div>");
      this.sb.append("<div width='250' style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>Just click ");
      this.sb.append("\"Get Started Now\"");
      this.sb.append("</b>. The software installs and launches automatically.</div>");
      this.sb.append("<div width='250' style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>EasyStep<font style='font-size: 9px;'><sup>&#174;</sup></font> Interview asks you simple questions</b>, and puts your answers onto the right IRS-approved forms.</div>");
      this.sb.append("<div style='margin-bottom: 6px; font-family: SansSerif; font-size: 10px; font-weight: normal;'><b>When you're ready to print or e-file</b>, follow simple instructions to purchase your software. That's all there is to it! (E-file fees apply.)</div>");
      this.sb.append("</div></html>");
      this.block1 = this.sb.toString();
      // The browser row sits between the disk-space row and the contact row, inside the same
      // table.
      this.block2 = (new StringBuffer()).append("<html><div style='margin-left: 5px;'>").append("<div style='margin-bottom: 8px; font-family: SansSerif; font-size: 10px; font-weight: bold;'>What you need to get started</div>").append("<div style='font-family: SansSerif; font-size: 9px; font-weight: normal; color: #666666;'><table border='0' cellpadding='0' cellspacing='0'><tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>250 MB of available hard disk space for TurboTax Deluxe.</td></tr>").append(this.browserRequirement).append("<tr valign='top'><td style='padding-right: 2px'>&#8226;</td><td>Questions? Contact us at 1-800-555-0199.</td></tr>").append("</table>").append("</div>").append("</div></html>").toString();
      this.$completeSetup();
   }

   protected void createBtnGetStarted() {
      this.btnGetStarted = new JButton();
      this.btnGetStarted.setName("btnGetStarted");
      this.btnGetStarted.setBackground(new Color(255, 255, 255));
      // Util.getEventListener is asked for an ActionListener that maps actionPerformed onto
      // onGetStarted of this pane.
      this.btnGetStarted.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "onGetStarted"));
      this.$objectMap.put("btnGetStarted", this.btnGetStarted);
   }

   protected void create$SmoothEditorPane7() {
      this.$SmoothEditorPane7 = new SmoothEditorPane();
      this.$SmoothEditorPane7.setName("$SmoothEditorPane7");
      // The content type is set before any text arrives, so block2 is parsed as HTML. The pane is
      // made non-editable because a Swing editor pane reports link clicks only when it cannot be
      // edited.
      this.$SmoothEditorPane7.setContentType("text/html");
      this.$SmoothEditorPane7.setEditable(false);
      this.$SmoothEditorPane7.setOpaque(false);
      this.$SmoothEditorPane7.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class, "hyperlinkUpdate", this.mainLayeredPane, "onHyperlink"));
      this.$objectMap.put("$SmoothEditorPane7", this.$SmoothEditorPane7);
   }

   protected void createBtnWelcome() {
      this.btnWelcome = new JButton();
      this.btnWelcome.setName("btnWelcome");
      this.btnWelcome.setBackground(new Color(239, 239, 237));
      this.btnWelcome.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "onWelcome"));
      this.$objectMap.put("btnWelcome", this.btnWelcome);
   }

   /**
    * The background goes on layer 0 and the table on layer 1, so the table and its buttons paint
    * over the image.
    */
   protected void addChildrenToMainLayeredPane() {
      if (this.allComponentsCreated) {
         this.mainLayeredPane.add(this.$JLabel0, new Integer(0));
         this.mainLayeredPane.add(this.$Table1, new Integer(1));
      }

   }

   /**
    * Empty hook called from $completeSetup after the button is placed; a subclass can override it.
    */
   protected void addChildrenToBtnGetStarted() {
   }

   protected void addChildrenToBtnWelcome() {
   }

   /**
    * The components are created by now; this places them, then loads icons and applies the
    * bindings.
    */
   private void $completeSetup() {
      this.allComponentsCreated = true;
      this.addChildrenToMainLayeredPane();
      // Each heading row uses column 0 with a span of 2, centred and unstretched, in rows 0 to 5
      // from top to bottom.
      this.$Table1.add(this.$VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table1.add(this.$SmoothLabel3, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table1.add(this.$VBox4, new GridBagConstraints(0, 2, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table1.add(this.btnGetStarted, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // weighty 1.0 lets this spacer grow while every other row keeps its preferred height.
      this.$Table1.add(this.$VBox5, new GridBagConstraints(0, 4, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table1.add(this.$Table6, new GridBagConstraints(0, 5, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.addChildrenToBtnGetStarted();
      this.$Table6.add(this.$SmoothEditorPane7, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$HBox8, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$Table6.add(this.$HBox9, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.$HBox9.add(this.btnWelcome);
      this.addChildrenToBtnWelcome();
      // getResource gives null for a missing file, and ImageIcon then throws, so each image must
      // be on the classpath.
      this.$JLabel0.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_included_deluxe.jpg")));
      // This registers the block1 listener and writes block1 into the label right away.
      this.applyDataBinding("$SmoothLabel3.text");
      this.btnGetStarted.setCursor(new Cursor(Cursor.HAND_CURSOR));
      this.btnGetStarted.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_get_started_now_off.gif")));
      this.btnGetStarted.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_get_started_now_off.gif")));
      this.btnGetStarted.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_get_started_now_on.gif")));
      // The bottom row is fixed at 133 pixels, only after its children have been added.
      Util.setComponentHeight(this.$Table6, 133);
      this.applyDataBinding("$SmoothEditorPane7.text");
      this.btnWelcome.setCursor(new Cursor(Cursor.HAND_CURSOR));
      this.btnWelcome.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
      this.btnWelcome.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
      this.btnWelcome.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_on.gif")));
      // Empty borders leave just the icon images visible on both buttons.
      this.btnGetStarted.setBorder(new EmptyBorder(0, 0, 0, 0));
      this.btnWelcome.setBorder(new EmptyBorder(0, 0, 0, 0));
   }

   /**
    * It registers the listener for the named binding, then applies the value once, so the
    * component is correct even if no property change ever fires. An unknown name registers nothing
    * and also writes nothing.
    */
   public void applyDataBinding(String binding) {
      if (binding.equals("$SmoothLabel3.text")) {
         this.addPropertyChangeListener("block1", this.$DataSource11);
      } else if (binding.equals("$SmoothEditorPane7.text")) {
         this.addPropertyChangeListener("block2", this.$DataSource17);
      }

      this.processDataBinding(binding);
   }

   /**
    * Only unregisters the listener; the text already set on the component stays.
    */
   public void removeDataBinding(String binding) {
      if (binding.equals("$SmoothLabel3.text")) {
         this.removePropertyChangeListener("block1", this.$DataSource11);
      } else if (binding.equals("$SmoothEditorPane7.text")) {
         this.removePropertyChangeListener("block2", this.$DataSource17);
      }

   }

   public void processDataBinding(String binding) {
      this.processDataBinding(binding, false);
   }

   public void processDataBinding(String binding, boolean force) {
      // Skip bindings already being processed unless forced, to avoid re-entrant updates
      if (force || !this.$activeBindings.contains(binding)) {
         // The finally block removes the name again, so an exception while setting text does not
         // leave the binding blocked for good.
         this.$activeBindings.add(binding);

         try {
            if (binding.equals("$SmoothLabel3.text")) {
               // String.valueOf turns a null block into the text "null" and does not throw.
               this.$SmoothLabel3.setText(String.valueOf(this.block1));
            } else if (binding.equals("$SmoothEditorPane7.text")) {
               Utils.setText(this.$SmoothEditorPane7, String.valueOf(this.block2));
            }
         } finally {
            this.$activeBindings.remove(binding);
         }

      }
   }

   /**
    * Returns null for an id that was not stored during $initialize.
    */
   public Object getObjectById(String id) {
      return this.$objectMap.get(id);
   }

   public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
      return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
   }

   /**
    * Made public so code outside the class can fire "block1" or "block2" changes, which the
    * registered listeners then pass on to their components.
    */
   public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
      super.firePropertyChange(propertyName, oldValue, newValue);
   }

   public void onHyperlink(HyperlinkEvent event) {
      this.hyperlinkUpdate(event);
   }

   /**
    * Assumes the pane's grandparent is a JRootPane (the pane is the content pane in the root's
    * layered pane); any other parent chain fails the cast. A new welcome screen is built on each
    * click.
    */
   public void onWelcome(ActionEvent event) {
      ((JRootPane)this.getParent().getParent()).setContentPane(new Welcome_Deluxe());
   }

   public void onGetStarted(ActionEvent event) {
      // Both buttons are passed along with the pane for the install step to use.
      WrapperNav.getInstance().installTrial(this, this.btnGetStarted, this.btnWelcome);
   }
}
