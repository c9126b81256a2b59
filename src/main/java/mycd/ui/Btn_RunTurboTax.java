/*
 * A Swing button that asks the shared WrapperSystem instance to run the installed product when
 * clicked. The constructor registers the button in an id map, sets its background and links its
 * action event by name to onRunClicked through the jaxx runtime. It then adds a hand cursor, off
 * and on rollover icons and an empty border. The data-binding entry points only forward between
 * overloads.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;

import mycd.system.WrapperSystem;

/**
 * The button which launches the installed product.
 * 
 */
public class Btn_RunTurboTax extends JButton implements JAXXObject {

    protected List $activeBindings = new ArrayList();
    protected Map $bindingSources = new HashMap();
    Map $previousValues = new HashMap();
    private Btn_RunTurboTax button;
    private boolean allComponentsCreated = false;
    protected Map $objectMap = new HashMap();
    /**
     * Decoded anew by $getJAXXObjectDescriptor on every call, so each caller gets its own
     * descriptor object.
     */
    private static String $jaxxObjectDescriptor = "";

    public void applyDataBinding(String id) {
        processDataBinding(id);
    }

    public void removeDataBinding(String id) {
    }

    public void processDataBinding(String str) {
        processDataBinding(str, false);
    }

    public void processDataBinding(String str, boolean force) {
    }

    /**
     * Only "$JButton0" is registered, mapping to this button; any other id returns null.
     */
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    public Btn_RunTurboTax() {
        button = this;
        $initialize();
    }

    private void $initialize() {
        $objectMap.put("$JButton0", this);
        button.setName("$JButton0");
        button.setBackground(new Color(239, 239, 237));
        // The handler is given only as the string "onRunClicked", so renaming that method means
        // changing this string as well.
        button.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", button, "onRunClicked"));
        $completeSetup();
    }

    private void $completeSetup() {
        allComponentsCreated = true;
        button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Both images must be on the classpath at these absolute paths; otherwise getResource
        // returns null and creating the ImageIcon fails during construction.
        button.setIcon(new ImageIcon(getClass().getResource("/images/btn_run_product_off.gif")));
        button.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_run_product_on.gif")));
        // A zero border removes the default padding and outline, so only the icon is drawn.
        button.setBorder(new EmptyBorder(0, 0, 0, 0));
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void onRunClicked(ActionEvent event) {
        WrapperSystem.getInstance().runProduct();
    }
}
