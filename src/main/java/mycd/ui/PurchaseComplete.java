/*
 * Builds a fixed-size Swing screen announcing a finished purchase: a background image on the
 * bottom layer and a grid on top holding a title area, an HTML message and a finish button that
 * ends the program. The constructor runs initialize, which creates and sizes each component and
 * records it in objectMap under an id, then completeSetup, which nests the components, loads
 * images and applies the single data binding. That binding copies the block1 string into the
 * message label and listens for "block1" property changes, while activeBindings stops the same
 * binding from running inside itself.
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
import javax.swing.border.EmptyBorder;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

public class PurchaseComplete extends JLayeredPane implements JAXXObject {
    /**
     * Field initializers run in order, so this reference is already set when messageDataSource
     * below is built from it.
     */
    protected PurchaseComplete mainLayeredPane = this;
    private JLabel backgroundLabel;
    private Table rootTable;
    private VBox titleBox;
    private SmoothLabel messageLabel;
    private VBox spacerBox;
    private Table buttonTable;
    private HBox buttonSpacer;
    private HBox buttonBox;
    private JButton finishButton;
    private VBox footerBox;
    /**
     * Ids of bindings currently being processed, used as a re-entry guard.
     */
    protected List activeBindings = new ArrayList();
    protected Map bindingSources = new HashMap();
    Map previousValues = new HashMap();
    private boolean allComponentsCreated;
    /**
     * Maps each component id, such as "$JButton8", to its component for getObjectById.
     */
    protected Map objectMap = new HashMap();
    private static String jaxxObjectDescriptor = "";
    /**
     * HTML shown in the message label; it must be assigned before the binding reads it, or
     * String.valueOf would display "null".
     */
    String block1;
    private PropertyChangeListener messageDataSource = new DataBindingListener(mainLayeredPane, "$SmoothLabel3.text");

    public PurchaseComplete() {
        initialize();
    }

    private void initialize() {
        objectMap.put("mainLayeredPane", this);
        
        backgroundLabel = new JLabel();
        backgroundLabel.setName("$JLabel0");
        // Background, root table and pane all share the 794 by 568 size, so the two layers overlap
        // exactly.
        Util.setComponentHeight(backgroundLabel, 568);
        Util.setComponentWidth(backgroundLabel, 794);
        objectMap.put("$JLabel0", backgroundLabel);
        
        rootTable = new Table();
        rootTable.setName("$Table1");
        Util.setComponentHeight(rootTable, 568);
        rootTable.setOpaque(false);
        Util.setComponentWidth(rootTable, 794);
        objectMap.put("$Table1", rootTable);
        
        titleBox = new VBox();
        titleBox.setName("$VBox2");
        Util.setComponentHeight(titleBox, 150);
        objectMap.put("$VBox2", titleBox);
        
        messageLabel = new SmoothLabel();
        messageLabel.setName("$SmoothLabel3");
        objectMap.put("$SmoothLabel3", messageLabel);
        
        spacerBox = new VBox();
        spacerBox.setName("$VBox4");
        Util.setComponentHeight(spacerBox, 1);
        objectMap.put("$VBox4", spacerBox);
        
        buttonTable = new Table();
        buttonTable.setName("$Table5");
        Util.setComponentHeight(buttonTable, 45);
        buttonTable.setOpaque(false);
        Util.setComponentWidth(buttonTable, 730);
        objectMap.put("$Table5", buttonTable);
        
        buttonSpacer = new HBox();
        buttonSpacer.setName("$HBox6");
        Util.setComponentWidth(buttonSpacer, 1);
        objectMap.put("$HBox6", buttonSpacer);
        
        buttonBox = new HBox();
        buttonBox.setName("$HBox7");
        buttonBox.setOpaque(false);
        buttonBox.setSpacing(8);
        objectMap.put("$HBox7", buttonBox);
        
        finishButton = new JButton();
        finishButton.setName("$JButton8");
        finishButton.setBackground(new Color(239, 239, 237));
        // The listener is tied to onFinish by its name, so renaming that method must be matched in
        // this string.
        finishButton.addActionListener(((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onFinish")));
        objectMap.put("$JButton8", finishButton);
        
        footerBox = new VBox();
        footerBox.setName("$VBox9");
        Util.setComponentHeight(footerBox, 28);
        objectMap.put("$VBox9", footerBox);
        
        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane, 568);
        Util.setComponentWidth(mainLayeredPane, 794);
        // Set before completeSetup because applyDataBinding there copies this value into the
        // label.
        block1 = "<html><div width='400'><div style='margin-bottom: 15px; font-family: SansSerif; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>Purchase Complete</div><div style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Congratulations! Your purchase is complete. To complete installation, please drag the ExampleApp icon from the Finder to your Applications folder.</div></div></html>";
        completeSetup();
    }

    protected void addChildrenToMainLayeredPane() {
        // Skips adding children until completeSetup has marked every component as created.
        if (allComponentsCreated) {
            // Layer 0 holds the background; the table on layer 2 is painted above it.
            mainLayeredPane.add(backgroundLabel, new Integer(0));
            mainLayeredPane.add(rootTable, new Integer(2));
        }
    }

    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();
        // Each row of the root table spans two columns and stays centred at its preferred size.
        rootTable.add(titleBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        rootTable.add(messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Only this spacer has vertical weight 1.0, so all extra height goes here, pushing the
        // button row and footer down.
        rootTable.add(spacerBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        rootTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        rootTable.add(footerBox, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Horizontal weight 1.0 gives this spacer the spare width, so the button box sits at the
        // right of its row.
        buttonTable.add(buttonSpacer, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        buttonTable.add(buttonBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        buttonBox.add(finishButton);
        // Images load from the classpath root, so these resource paths must exist when the screen
        // is built.
        backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
        applyDataBinding("$SmoothLabel3.text");
        finishButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        finishButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_finish_off.gif")));
        finishButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_finish_on.gif")));
        finishButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    }

    public void applyDataBinding(String id) {
        if (id.equals("$SmoothLabel3.text")) {
            // Registers for later "block1" changes before pushing the current value now.
            addPropertyChangeListener("block1", messageDataSource);
        }
        processDataBinding(id);
    }

    public void removeDataBinding(String id) {
        // Detaches the listener only; the label keeps the text it last received.
        if (id.equals("$SmoothLabel3.text")) {
            removePropertyChangeListener("block1", messageDataSource);
        }
    }

    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    /**
     * With force false, an id already in activeBindings returns at once, which breaks update
     * loops; force true runs it regardless.
     */
    public void processDataBinding(String id, boolean force) {
        if (!force && activeBindings.contains(id)) {
            return;
        }
        activeBindings.add(id);
        try {
            if (id.equals("$SmoothLabel3.text")) {
                messageLabel.setText(String.valueOf(block1));
            }
        } finally {
            // Removed in finally so an exception while setting the text cannot leave the id
            // blocked for good.
            activeBindings.remove(id);
        }
    }

    public Object getObjectById(String id) {
        // Returns null for an id that was never registered.
        return objectMap.get(id);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Overridden only to widen the inherited protected method to public, so outside code can
        // announce a "block1" change.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void onFinish(ActionEvent event) {
        // Terminates the whole JVM with status 0 rather than just closing this screen.
        System.exit(0);
    }
}
