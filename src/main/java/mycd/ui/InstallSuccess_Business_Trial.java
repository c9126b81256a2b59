/*
 * Builds a fixed 794 by 568 install-success screen as a layered pane: a background image, a header
 * row with an icon, an HTML message label and an exit button that closes the hosting window.
 * Construction sets the width and message text, then $initialize creates and names every
 * component, then $completeSetup stacks and lays them out, loads the images and applies the single
 * data binding. That binding copies normalText into the message label; it can be re-run through
 * processDataBinding and is kept live by a listener on the normalText property.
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

/**
 * Implements JAXXObject so callers can look up child components by id and re-run the bindings of
 * this pane by name.
 */
public class InstallSuccess_Business_Trial
extends JLayeredPane
implements JAXXObject
{
    /**
     * Refers to this same pane so the setup code and the listeners can address the root the same
     * way they address its children.
     */
    protected InstallSuccess_Business_Trial mainLayeredPane = this;
    private JLabel backgroundLabel;
    private Table rootTable;
    private VBox topBox;
    private HBox headerBox;
    private JLabel headerIcon;
    private VBox headerSpacer;
    private Table contentTable;
    private VBox messageTopBox;
    private SmoothLabel messageLabel;
    private VBox messageSpacer;
    private Table buttonTable;
    private HBox buttonLeftBox;
    private HBox buttonRightBox;
    private JButton exitButton;
    private VBox footerBox;
    /**
     * Holds the ids of the bindings running at this moment, so processDataBinding does not run a
     * binding again from inside itself.
     */
    protected List $activeBindings = new ArrayList();
    protected Map $bindingSources = new HashMap();
    Map $previousValues = new HashMap();
    /**
     * Stays false until $completeSetup starts, which keeps addChildrenToMainLayeredPane from
     * adding anything before all components exist.
     */
    private boolean allComponentsCreated;
    protected Map $objectMap = new HashMap();
    private static String $jaxxObjectDescriptor = "";
    /**
     * Pixel width written into the HTML div of normalText, so the label wraps its text at 400
     * pixels.
     */
    int width;
    String normalText;
    
    /**
     * Field initializers, including messageDataSource, run after super() and before this body, so
     * the listener already exists when $initialize applies the binding.
     */
    public InstallSuccess_Business_Trial() {
        super();
        this.width = 400;
        // Must be set before $initialize, because $completeSetup reads normalText to fill the
        // label; the HTML div of width 400 makes the label wrap.
        this.normalText = ("<html><div width='" + this.width + "' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Congratulations! You have successfully installed TurboTax Trial.</div></html>");
        this.$initialize();
    }
    /**
     * The listener that applyDataBinding attaches to the normalText property so that changes fired
     * under that name reach the label binding.
     */
    private PropertyChangeListener messageDataSource = new DataBindingListener(this.mainLayeredPane, "$SmoothLabel8.text");
    
    /**
     * Each component gets a name and an entry under that name in $objectMap; getObjectById later
     * finds it by this id.
     */
    private void $initialize() {
        this.$objectMap.put("mainLayeredPane", this.mainLayeredPane);
        this.backgroundLabel = new JLabel();
        this.backgroundLabel.setName("$JLabel0");
        Util.setComponentHeight(this.backgroundLabel, 568);
        Util.setComponentWidth(this.backgroundLabel, 794);
        this.$objectMap.put("$JLabel0", this.backgroundLabel);
        this.rootTable = new Table();
        this.rootTable.setName("$Table1");
        Util.setComponentHeight(this.rootTable, 568);
        this.rootTable.setOpaque(false);
        Util.setComponentWidth(this.rootTable, 794);
        this.$objectMap.put("$Table1", this.rootTable);
        this.topBox = new VBox();
        this.topBox.setName("$VBox2");
        Util.setComponentHeight(this.topBox, 130);
        this.$objectMap.put("$VBox2", this.topBox);
        this.headerBox = new HBox();
        this.headerBox.setName("$HBox3");
        Util.setComponentHeight(this.headerBox, 52);
        // A left margin of 200 pushes the header icon right of the left edge of the 794 pixel row.
        this.headerBox.setMargin(new Insets(0, 200, 0, 0));
        this.headerBox.setOpaque(false);
        Util.setComponentWidth(this.headerBox, 794);
        this.$objectMap.put("$HBox3", this.headerBox);
        this.headerIcon = new JLabel();
        this.headerIcon.setName("$JLabel4");
        this.$objectMap.put("$JLabel4", this.headerIcon);
        this.headerSpacer = new VBox();
        this.headerSpacer.setName("$VBox5");
        Util.setComponentHeight(this.headerSpacer, 1);
        this.$objectMap.put("$VBox5", this.headerSpacer);
        this.contentTable = new Table();
        this.contentTable.setName("$Table6");
        Util.setComponentHeight(this.contentTable, 568);
        this.contentTable.setOpaque(false);
        Util.setComponentWidth(this.contentTable, 794);
        this.$objectMap.put("$Table6", this.contentTable);
        this.messageTopBox = new VBox();
        this.messageTopBox.setName("$VBox7");
        Util.setComponentHeight(this.messageTopBox, 200);
        this.$objectMap.put("$VBox7", this.messageTopBox);
        this.messageLabel = new SmoothLabel();
        this.messageLabel.setName("$SmoothLabel8");
        this.$objectMap.put("$SmoothLabel8", this.messageLabel);
        this.messageSpacer = new VBox();
        this.messageSpacer.setName("$VBox9");
        Util.setComponentHeight(this.messageSpacer, 1);
        this.$objectMap.put("$VBox9", this.messageSpacer);
        this.buttonTable = new Table();
        this.buttonTable.setName("$Table10");
        Util.setComponentHeight(this.buttonTable, 45);
        this.buttonTable.setOpaque(false);
        Util.setComponentWidth(this.buttonTable, 730);
        this.$objectMap.put("$Table10", this.buttonTable);
        this.buttonLeftBox = new HBox();
        this.buttonLeftBox.setName("$HBox11");
        Util.setComponentWidth(this.buttonLeftBox, 1);
        this.$objectMap.put("$HBox11", this.buttonLeftBox);
        this.buttonRightBox = new HBox();
        this.buttonRightBox.setName("$HBox12");
        this.buttonRightBox.setOpaque(false);
        this.buttonRightBox.setSpacing(8);
        this.$objectMap.put("$HBox12", this.buttonRightBox);
        this.exitButton = new JButton();
        this.exitButton.setName("$JButton13");
        this.exitButton.setBackground(new Color(239, 239, 237));
        // Looks up the handler by the method name string, so renaming handleExitAction means
        // changing this string as well.
        this.exitButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "handleExitAction"));
        this.$objectMap.put("$JButton13", this.exitButton);
        this.footerBox = new VBox();
        this.footerBox.setName("$VBox14");
        Util.setComponentHeight(this.footerBox, 28);
        this.$objectMap.put("$VBox14", this.footerBox);
        this.mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(this.mainLayeredPane, 568);
        Util.setComponentWidth(this.mainLayeredPane, 794);
        this.$completeSetup();
    }
    
    /**
     * Adds the three full-size layers at depths 0, 1 and 2; in a JLayeredPane a higher depth
     * paints on top, so the content table covers the header table, which covers the background.
     */
    protected void addChildrenToMainLayeredPane() {
        if (this.allComponentsCreated) {
            this.mainLayeredPane.add(this.backgroundLabel, new Integer(0));
            this.mainLayeredPane.add(this.rootTable, new Integer(1));
            this.mainLayeredPane.add(this.contentTable, new Integer(2));
        }
    }
    
    /**
     * Sets the flag before adding children, since addChildrenToMainLayeredPane does nothing while
     * it is false.
     */
    private void $completeSetup() {
        this.allComponentsCreated = true;
        this.addChildrenToMainLayeredPane();
        // Every child spans two grid columns in one column of rows, centred, with no fill.
        this.rootTable.add(this.topBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.rootTable.add(this.headerBox, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The only row in this table with weighty 1.0, so this spacer takes all spare height and
        // keeps the header rows at the top.
        this.rootTable.add(this.headerSpacer, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.headerBox.add(this.headerIcon);
        this.contentTable.add(this.messageTopBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.contentTable.add(this.messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The spacer with weighty 1.0 takes the spare height between the message and the button
        // row, pushing the buttons and footer to the bottom.
        this.contentTable.add(this.messageSpacer, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.contentTable.add(this.buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.contentTable.add(this.footerBox, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The left box takes all spare width through weightx 1.0, which pushes the exit button to
        // the right end of the 730 pixel row.
        this.buttonTable.add(this.buttonLeftBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.buttonTable.add(this.buttonRightBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.buttonRightBox.add(this.exitButton);
        // Each image must exist on the classpath under its absolute path, because getResource
        // returns null for a missing resource.
        this.backgroundLabel.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_success_business.jpg")));
        this.headerIcon.setIcon(new ImageIcon(this.getClass().getResource("/images/hdr_install_success.gif")));
        // Attaches the normalText listener and at once copies the current text into the label.
        this.applyDataBinding("$SmoothLabel8.text");
        this.exitButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.exitButton.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_exit_off.gif")));
        this.exitButton.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_exit_on.gif")));
        this.exitButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    }
    
    /**
     * Registers the listener only for the one known id, but processes any id; an unknown id has no
     * effect.
     */
    public void applyDataBinding(final String binding) {
        if (binding.equals("$SmoothLabel8.text")) {
            this.addPropertyChangeListener("normalText", this.messageDataSource);
        }
        this.processDataBinding(binding);
    }
    
    /**
     * Only detaches the listener; the label keeps the text it already shows.
     */
    public void removeDataBinding(final String binding) {
        if (binding.equals("$SmoothLabel8.text")) {
            this.removePropertyChangeListener("normalText", this.messageDataSource);
        }
    }
    
    public void processDataBinding(final String binding) {
        this.processDataBinding(binding, false);
    }
    
    /**
     * With force false a binding already running is skipped; force true runs it even then.
     */
    public void processDataBinding(final String binding, final boolean force) {
        // Example: applying the label binding adds the id, sets the label to normalText, then
        // removes the id, so the next call runs again.
        if (force || !this.$activeBindings.contains(binding)) {
            this.$activeBindings.add(binding);
            try {
                if (binding.equals("$SmoothLabel8.text")) {
                    // String.valueOf turns a null normalText into the text "null" rather than
                    // throwing.
                    this.messageLabel.setText(String.valueOf(this.normalText));
                }
            }
            finally {
                // Removing the id in finally keeps it from staying blocked when setText throws.
                this.$activeBindings.remove(binding);
            }
        }
    }
    
    /**
     * Returns null for an id that was never registered.
     */
    public Object getObjectById(final String id) {
        return this.$objectMap.get(id);
    }
    
    /**
     * Decodes the stored descriptor string each time it is called; nothing here caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }
    
    /**
     * Made public so code outside the pane, the binding listener among it, can fire property
     * changes; a plain assignment to normalText fires nothing.
     */
    public void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }
    
    // Closes the frame that hosts this pane.
    public void handleExitAction(final ActionEvent e) {
        ((JFrame)this.getParent().getParent().getParent()).dispose();
    }
}
