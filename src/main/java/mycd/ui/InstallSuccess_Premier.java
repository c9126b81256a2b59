/*
 * Builds a fixed 794 by 568 post-install screen from three stacked layers: a background image at
 * layer 0, a header row with an icon at layer 1, and a message label with an exit button at layer
 * 2. The constructor runs $initialize, which creates each component, sizes it and registers it in
 * objectMap under its generated name, then builds the HTML message text and calls $completeSetup.
 * That step nests the components in GridBag tables, loads images from the classpath and applies
 * the one data binding, which copies normalText into the message label. Clicking the exit button
 * calls onExitClicked, which disposes the frame that holds the pane.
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

public class InstallSuccess_Premier extends JLayeredPane implements JAXXObject {
    /**
     * Alias for this instance. Fields are initialized in the order they are written, so this one
     * is already set when messageTextBinding below is built with it.
     */
    protected InstallSuccess_Premier mainLayeredPane = this;

    private JLabel backgroundLabel;

    private Table contentTable;

    private VBox topBox;

    private HBox headerRow;

    private JLabel headerIcon;

    private VBox filler;

    private Table messagePanel;

    private VBox messageTopSpacer;

    private SmoothLabel messageLabel;

    private VBox messageSpacer;

    private Table buttonPanel;

    private HBox buttonLeftFiller;

    private HBox exitButtonBox;

    private JButton exitButton;

    private VBox bottomMargin;

    /**
     * Names of bindings being processed right now. processDataBinding uses this list to skip a
     * nested update of the same binding.
     */
    protected List activeBindings = new ArrayList();

    protected Map bindingSources = new HashMap();

    Map previousValues = new HashMap();

    /**
     * Stays false until $completeSetup sets it, and addChildrenToMainLayeredPane adds nothing
     * while it is false.
     */
    private boolean allComponentsCreated;

    /**
     * Maps each generated name, such as "$JLabel0", and "mainLayeredPane" to its component.
     * getObjectById reads from it.
     */
    protected Map objectMap = new HashMap();

    private static String jaxxObjectDescriptor = "";

    /**
     * Pixel width written into the div of normalText. It is read only when that string is built,
     * so changing it later does not rewrap the text.
     */
    int width;

    String normalText;

    /**
     * Listener tied to this pane and the binding id "$SmoothLabel8.text". applyDataBinding
     * registers it for the "normalText" property.
     */
    private PropertyChangeListener messageTextBinding = new DataBindingListener(mainLayeredPane, "$SmoothLabel8.text");

    public InstallSuccess_Premier() {
        $initialize();
    }

    private void $initialize() {
        objectMap.put("mainLayeredPane", this);

        // Sized to the full pane so the background image covers all 794 by 568 pixels.
        backgroundLabel = new JLabel();
        backgroundLabel.setName("$JLabel0");
        Util.setComponentHeight(backgroundLabel, 568);
        Util.setComponentWidth(backgroundLabel, 794);
        objectMap.put("$JLabel0", backgroundLabel);

        contentTable = new Table();
        contentTable.setName("$Table1");
        Util.setComponentHeight(contentTable, 568);
        contentTable.setOpaque(false);
        Util.setComponentWidth(contentTable, 794);
        objectMap.put("$Table1", contentTable);

        topBox = new VBox();
        topBox.setName("$VBox2");
        Util.setComponentHeight(topBox, 130);
        objectMap.put("$VBox2", topBox);

        headerRow = new HBox();
        headerRow.setName("$HBox3");
        Util.setComponentHeight(headerRow, 52);
        // The 200-pixel left margin moves the header icon away from the left edge.
        headerRow.setMargin(new Insets(0, 200, 0, 0));
        headerRow.setOpaque(false);
        Util.setComponentWidth(headerRow, 794);
        objectMap.put("$HBox3", headerRow);

        headerIcon = new JLabel();
        headerIcon.setName("$JLabel4");
        objectMap.put("$JLabel4", headerIcon);

        filler = new VBox();
        filler.setName("$VBox5");
        Util.setComponentHeight(filler, 1);
        objectMap.put("$VBox5", filler);

        messagePanel = new Table();
        messagePanel.setName("$Table6");
        Util.setComponentHeight(messagePanel, 568);
        messagePanel.setOpaque(false);
        Util.setComponentWidth(messagePanel, 794);
        objectMap.put("$Table6", messagePanel);

        messageTopSpacer = new VBox();
        messageTopSpacer.setName("$VBox7");
        // A 200-pixel spacer that keeps the message below the header area of the layer underneath.
        Util.setComponentHeight(messageTopSpacer, 200);
        objectMap.put("$VBox7", messageTopSpacer);

        messageLabel = new SmoothLabel();
        messageLabel.setName("$SmoothLabel8");
        objectMap.put("$SmoothLabel8", messageLabel);

        messageSpacer = new VBox();
        messageSpacer.setName("$VBox9");
        Util.setComponentHeight(messageSpacer, 1);
        objectMap.put("$VBox9", messageSpacer);

        // 730 pixels wide, which is narrower than the 794-pixel pane.
        buttonPanel = new Table();
        buttonPanel.setName("$Table10");
        Util.setComponentHeight(buttonPanel, 45);
        buttonPanel.setOpaque(false);
        Util.setComponentWidth(buttonPanel, 730);
        objectMap.put("$Table10", buttonPanel);

        // Given weightx 1.0 in buttonPanel, so it takes the spare width and pushes the exit button
        // to the right.
        buttonLeftFiller = new HBox();
        buttonLeftFiller.setName("$HBox11");
        Util.setComponentWidth(buttonLeftFiller, 1);
        objectMap.put("$HBox11", buttonLeftFiller);

        exitButtonBox = new HBox();
        exitButtonBox.setName("$HBox12");
        exitButtonBox.setOpaque(false);
        exitButtonBox.setSpacing(8);
        objectMap.put("$HBox12", exitButtonBox);

        exitButton = new JButton();
        exitButton.setName("$JButton13");
        exitButton.setBackground(new Color(239, 239, 237));
        // The listener is looked up by the method name "onExitClicked" as a string. Renaming that
        // method breaks the lookup without any compile error.
        exitButton.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "onExitClicked"));
        objectMap.put("$JButton13", exitButton);

        bottomMargin = new VBox();
        bottomMargin.setName("$VBox14");
        Util.setComponentHeight(bottomMargin, 28);
        objectMap.put("$VBox14", bottomMargin);

        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane, 568);
        Util.setComponentWidth(mainLayeredPane, 794);
        // Set before normalText because the string embeds it, which gives "<div width='400' ...".
        width = 400;
        // Assigned directly, not through a property change, so no listener fires here. The label
        // first gets this text when $completeSetup applies the binding.
        normalText = new StringBuffer().append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Congratulations! You have successfully installed LedgerPro.</div></html>").toString();
        $completeSetup();
    }

    protected void addChildrenToMainLayeredPane() {
        if (allComponentsCreated) {
            // A higher layer number is painted above a lower one: background at 0, header at 1,
            // message and button at 2.
            mainLayeredPane.add(backgroundLabel, new Integer(0));
            mainLayeredPane.add(contentTable, new Integer(1));
            mainLayeredPane.add(messagePanel, new Integer(2));
        }
    }

    private void $completeSetup() {
        // Must be set before the call below, or no children would be added.
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();

        contentTable.add(topBox, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        contentTable.add(headerRow, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // weighty 1.0 lets this filler take the extra height, which keeps the header rows at the
        // top.
        contentTable.add(filler, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        headerRow.add(headerIcon);

        messagePanel.add(messageTopSpacer, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        messagePanel.add(messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // weighty 1.0 lets this spacer take the extra height, which pushes the button panel and
        // the bottom margin to the bottom.
        messagePanel.add(messageSpacer, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        messagePanel.add(buttonPanel, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        messagePanel.add(bottomMargin, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        buttonPanel.add(buttonLeftFiller, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        buttonPanel.add(exitButtonBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        exitButtonBox.add(exitButton);
        backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_success_premier.jpg")));
        headerIcon.setIcon(new ImageIcon(getClass().getResource("/images/hdr_install_success.gif")));
        // Registers the "normalText" listener and sets the label text right away.
        applyDataBinding("$SmoothLabel8.text");
        exitButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        exitButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_exit_off.gif")));
        exitButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_exit_on.gif")));
        exitButton.setBorder(new EmptyBorder(0, 0, 0, 0));
    }

    public void applyDataBinding(String binding) {
        if (binding.equals("$SmoothLabel8.text")) {
            addPropertyChangeListener("normalText", messageTextBinding);
        }
        
        // Runs the binding once at once, so the label is filled even before any property change.
        processDataBinding(binding);
    }

    /**
     * Only unregisters the listener. The label keeps whatever text it last got.
     */
    public void removeDataBinding(String binding) {
        if (binding.equals("$SmoothLabel8.text")) {
            removePropertyChangeListener("normalText", messageTextBinding);
        }
    }

    public void processDataBinding(String binding) {
        processDataBinding(binding, false);
    }

    public void processDataBinding(String binding, boolean force) {
        // force skips the check. Otherwise, a call made while the same binding is already running,
        // for example from a change fired by setText, does nothing.
        if (force ||
                !activeBindings.contains(binding)) {
            activeBindings.add(binding);
            
            try {
                if (binding.equals("$SmoothLabel8.text")) {
                    // String.valueOf turns a null normalText into the text "null" instead of
                    // throwing.
                    messageLabel.setText(String.valueOf(normalText));
                }
            } finally {
                // Runs in finally so that an exception from setText cannot leave the binding
                // marked active and block every later update.
                activeBindings.remove(binding);
            }
        }
    }

    /**
     * Returns null for an id that is not in objectMap.
     */
    public Object getObjectById(String id) {
        return objectMap.get(id);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Makes the protected Component method public, so code outside this class can fire the
     * "normalText" change that updates the label.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    // Closes the frame that hosts this pane.
    public void onExitClicked(ActionEvent event) {
        ((JFrame) getParent().getParent().getParent()).dispose();
    }
}
