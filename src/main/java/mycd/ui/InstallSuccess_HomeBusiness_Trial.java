/*
 * Builds a fixed 794 by 568 install-success screen as a layered pane: a background image on the
 * lowest layer, a header table above it and a message-and-button table on top. The constructor
 * calls initialize, which creates each component, records it under its name in objectMap and
 * composes the message HTML, and then completeSetup, which stacks the layers, fills the grid
 * tables, loads the icons and applies the one text binding. That binding copies normalText into
 * the message label and runs again when a "normalText" property change is fired. The exit button
 * disposes the JFrame three containers above this pane.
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

public class InstallSuccess_HomeBusiness_Trial extends JLayeredPane implements JAXXObject
{

   /**
    * Points at this pane; it is declared before messageTextListener because field initializers run
    * in textual order, so the listener is built with a non-null pane.
    */
   protected
        InstallSuccess_HomeBusiness_Trial mainLayeredPane = this;

   private
        JLabel backgroundLabel;

   private
        Table contentTable;

   private
        VBox topVBox;

   private
        HBox headerHBox;

   private
        JLabel headerLabel;

   private
        VBox bottomSpacer;

   private
        Table messageTable;

   private
        VBox messageTopSpacer;

   private
        SmoothLabel messageLabel;

   private
        VBox messageSpacer;

   private
        Table buttonTable;

   private
        HBox buttonLeftSpacer;

   private
        HBox buttonBox;

   private
        JButton exitButton;

   private
        VBox bottomVBox;

   /**
    * Names of bindings being processed right now; processDataBinding adds a name on entry and
    * removes it on exit, so a nested call for the same name returns early.
    */
   protected
      List activeBindings = new ArrayList();

   protected
     Map bindingSources = new HashMap();

   Map previousValues = new HashMap();

   private boolean allComponentsCreated;
   /**
    * Maps component names such as "$JLabel0" to their instances, filled by initialize and read by
    * getObjectById.
    */
   protected
     Map objectMap = new HashMap();
   private static String jaxxObjectDescriptor = "";

   /**
    * Pixel width written into the div's width attribute in normalText; it must be set before
    * normalText is built.
    */
   int width;

   /**
    * HTML source of the message label's text, pushed to the label by the "$SmoothLabel8.text"
    * binding.
    */
   String normalText;

    /**
     * Attached to "normalText" property changes in applyDataBinding and detached in
     * removeDataBinding, both for the key "$SmoothLabel8.text".
     */
    private PropertyChangeListener messageTextListener = new DataBindingListener(mainLayeredPane, "$SmoothLabel8.text");


    public InstallSuccess_HomeBusiness_Trial()
    {
        initialize();
    }

   private void initialize()
    {
        objectMap.put("mainLayeredPane", this);
        /* backgroundLabel */
        this.backgroundLabel = new JLabel();
        this.backgroundLabel.setName("$JLabel0");
        // The background, both tables and the pane itself all get 794 by 568, so the stacked
        // layers cover exactly the same area.
        Util.setComponentHeight(this.backgroundLabel, (int)568.0);
        Util.setComponentWidth(this.backgroundLabel, (int)794.0);
        objectMap.put("$JLabel0", this.backgroundLabel);
        
        /* contentTable */
        this.contentTable = new Table();
        this.contentTable.setName("$Table1");
        Util.setComponentHeight(this.contentTable, (int)568.0);
        this.contentTable.setOpaque(false);
        Util.setComponentWidth(this.contentTable, (int)794.0);
        objectMap.put("$Table1", this.contentTable);
        
        /* topVBox */
        this.topVBox = new VBox();
        this.topVBox.setName("$VBox2");
        Util.setComponentHeight(this.topVBox, (int)130.0);
        objectMap.put("$VBox2", this.topVBox);
        
        /* headerHBox */
        this.headerHBox = new HBox();
        this.headerHBox.setName("$HBox3");
        Util.setComponentHeight(this.headerHBox, (int)52.0);
        // The 200 pixel left inset shifts the header image right within the full-width row.
        this.headerHBox.setMargin(new Insets (0, 200, 0, 0));
        this.headerHBox.setOpaque(false);
        Util.setComponentWidth(this.headerHBox, (int)794.0);
        objectMap.put("$HBox3", this.headerHBox);
        
        /* headerLabel */
        this.headerLabel = new JLabel();
        this.headerLabel.setName("$JLabel4");
        objectMap.put("$JLabel4", this.headerLabel);
        
        /* bottomSpacer */
        this.bottomSpacer = new VBox();
        this.bottomSpacer.setName("$VBox5");
        Util.setComponentHeight(this.bottomSpacer, (int)1.0);
        objectMap.put("$VBox5", this.bottomSpacer);
        
        /* messageTable */
        this.messageTable = new Table();
        this.messageTable.setName("$Table6");
        Util.setComponentHeight(this.messageTable, (int)568.0);
        this.messageTable.setOpaque(false);
        Util.setComponentWidth(this.messageTable, (int)794.0);
        objectMap.put("$Table6", this.messageTable);
        
        /* messageTopSpacer */
        this.messageTopSpacer = new VBox();
        this.messageTopSpacer.setName("$VBox7");
        // This 200 pixel spacer in row 0 sets how far down the message text starts.
        Util.setComponentHeight(this.messageTopSpacer, (int)200.0);
        objectMap.put("$VBox7", this.messageTopSpacer);
        
        /* messageLabel */
        this.messageLabel = new SmoothLabel();
        this.messageLabel.setName("$SmoothLabel8");
        objectMap.put("$SmoothLabel8", this.messageLabel);
        
        /* messageSpacer */
        this.messageSpacer = new VBox();
        this.messageSpacer.setName("$VBox9");
        Util.setComponentHeight(this.messageSpacer, (int)1.0);
        objectMap.put("$VBox9", this.messageSpacer);
        
        /* buttonTable */
        this.buttonTable = new Table();
        this.buttonTable.setName("$Table10");
        Util.setComponentHeight(this.buttonTable, (int)45.0);
        this.buttonTable.setOpaque(false);
        // At 730 pixels the button row is narrower than the 794 pixel table it sits in, and the
        // table centers it.
        Util.setComponentWidth(this.buttonTable, (int)730.0);
        objectMap.put("$Table10", this.buttonTable);
        
        /* buttonLeftSpacer */
        this.buttonLeftSpacer = new HBox();
        this.buttonLeftSpacer.setName("$HBox11");
        Util.setComponentWidth(this.buttonLeftSpacer, (int)1.0);
        objectMap.put("$HBox11", this.buttonLeftSpacer);
        
        /* buttonBox */
        this.buttonBox = new HBox();
        this.buttonBox.setName("$HBox12");
        this.buttonBox.setOpaque(false);
        this.buttonBox.setSpacing(8);
        objectMap.put("$HBox12", this.buttonBox);
        
        /* exitButton */
        this.exitButton = new JButton();
        this.exitButton.setName("$JButton13");
        this.exitButton.setBackground(new Color (239, 239, 237));
        // Binds actionPerformed to the method named exitButtonActionPerformed on this pane by
        // name, so renaming that method breaks the wiring.
        this.exitButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "exitButtonActionPerformed"));
        objectMap.put("$JButton13", this.exitButton);
        
        /* bottomVBox */
        this.bottomVBox = new VBox();
        this.bottomVBox.setName("$VBox14");
        Util.setComponentHeight(this.bottomVBox, (int)28.0);
        objectMap.put("$VBox14", this.bottomVBox);
        
        /* mainLayeredPane */
        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane, (int)568.0);
        Util.setComponentWidth(mainLayeredPane, (int)794.0);
        // width must be assigned before the next line reads it; with 400 the text starts
        // "<html><div width='400'".
        this.width = 400;
        // The "<html>" prefix makes the Swing label render the text as HTML, and the div width
        // makes it wrap at about 400 pixels.
        this.normalText = new StringBuffer().append("<html><div width='").append(width).append("'").append(" style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Congratulations! You have successfully installed Ledgerly Trial.</div></html>").toString();
        // Runs last so that every component and normalText exist before layout and binding.
        completeSetup();
    }

   protected void addChildrenToMainLayeredPane()
    {
        // Stops the layers from being added before completeSetup has set the flag.
        if( allComponentsCreated)
        {
            // The Integer is the JLayeredPane layer: background at 0, header table at 1 and
            // message table at 2, with higher layers painted on top.
            mainLayeredPane.add(this.backgroundLabel, new Integer (0));
            mainLayeredPane.add(this.contentTable, new Integer (1));
            mainLayeredPane.add(this.messageTable, new Integer (2));
        }
    }

   private void completeSetup()
    {
        // Must be set before the next call, or addChildrenToMainLayeredPane adds nothing.
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();
        // Arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
        // insets and padding; each row here spans two columns and does not stretch.
        this.contentTable.add(this.topVBox, new GridBagConstraints (0, 0, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        this.contentTable.add(this.headerHBox, new GridBagConstraints (0, 1, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        // Weighty 1 gives this spacer all spare height, which keeps the header rows at the top.
        this.contentTable.add(this.bottomSpacer, new GridBagConstraints (0, 2, 2, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        this.headerHBox.add(this.headerLabel);
        this.messageTable.add(this.messageTopSpacer, new GridBagConstraints (0, 0, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        this.messageTable.add(this.messageLabel, new GridBagConstraints (0, 1, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        // This spacer also has weighty 1, so the rows after it, the buttons and the 28 pixel
        // bottom strip, are pushed to the bottom.
        this.messageTable.add(this.messageSpacer, new GridBagConstraints (0, 2, 2, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        this.messageTable.add(this.buttonTable, new GridBagConstraints (0, 3, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        this.messageTable.add(this.bottomVBox, new GridBagConstraints (0, 4, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        // Weightx 1 on the left spacer takes the spare width, so the button box in column 1 sits
        // at the right.
        this.buttonTable.add(this.buttonLeftSpacer, new GridBagConstraints (0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        this.buttonTable.add(this.buttonBox, new GridBagConstraints (1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));
        this.buttonBox.add(this.exitButton);
        backgroundLabel.setIcon(new ImageIcon (getClass().getResource("/images/bg_success_h_and_b.jpg")));
        headerLabel.setIcon(new ImageIcon (getClass().getResource("/images/hdr_install_success.gif")));
        // Both messageLabel and normalText already exist here, so the label is filled at once.
        applyDataBinding("$SmoothLabel8.text");
        this.exitButton.setCursor(new Cursor (Cursor.HAND_CURSOR));
        exitButton.setIcon(new ImageIcon (getClass().getResource("/images/btn_exit_off.gif")));
        exitButton.setRolloverIcon(new ImageIcon (getClass().getResource("/images/btn_exit_on.gif")));
        this.exitButton.setBorder(new EmptyBorder (0, 0, 0, 0));
    }

   public void applyDataBinding(String binding)
    {
        if( binding.equals("$SmoothLabel8.text"))
        {
            // Registers for later "normalText" changes before the first copy below.
            addPropertyChangeListener("normalText", messageTextListener);
        }
        // Applies the value once immediately instead of waiting for a property change.
        processDataBinding(binding);
    }

   public void removeDataBinding(String binding)
    {
        // Only the listener is removed; the label keeps whatever text it already shows.
        if( binding.equals("$SmoothLabel8.text"))
        {
            removePropertyChangeListener("normalText", messageTextListener);
        }
    }

   public void processDataBinding(String binding)
    {
        processDataBinding(binding, false);
    }

   public void processDataBinding(String binding, boolean force)
    {
        // A name already in activeBindings means this binding is running further up the stack;
        // force skips that check.
        if(!force &&activeBindings.contains(binding))
        {
            return;
        }
        activeBindings.add(binding);
        try
        {
            if( binding.equals("$SmoothLabel8.text"))
            {
                // String.valueOf turns a null normalText into the text "null" rather than
                // throwing.
                messageLabel.setText(String.valueOf(this.normalText));
            }
        }
        finally
        {
            // In finally, so the name is removed even when setText throws and the binding can run
            // again.
            activeBindings.remove(binding);
        }
    }

   
   public Object getObjectById(String id)
    {
        // Returns null for a name that initialize did not record.
        return objectMap.get(id);
    }

       public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
          {
                 // Decodes the stored descriptor on every call; nothing is cached.
                 return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
               }

       
    public void firePropertyChange(String name, Object oldValue, Object newValue)
    {
        // Overridden as public so code outside this class can fire changes, such as one named
        // "normalText" that reaches messageTextListener.
        super.firePropertyChange(name, oldValue, newValue);
    }

   /**
    * Assumes the third ancestor is a JFrame; if not, the cast throws ClassCastException, and a
    * missing ancestor gives NullPointerException.
    */
   public void exitButtonActionPerformed(ActionEvent event)
    {
        ((JFrame)this.getParent().getParent().getParent()).dispose();
    }

}
