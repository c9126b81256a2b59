package mycd.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.Application;

public class Basic extends Application implements JAXXObject {

    private Basic $Application0 = this;

    protected List $activeBindings = new ArrayList();

    protected Map $bindingSources = new HashMap();

    Map $previousValues = new HashMap();

    private boolean allComponentsCreated;

    protected Map $objectMap = new HashMap();

    /** Used only for static introspection. */
    private static String $jaxxObjectDescriptor = "";

    WrapperNav nav;

    public Basic() {
        $Application0.setLookAndFeel("system");
        $initialize();
    }

    /** Initializes all components in the tree. */
    private void $initialize() {
        $objectMap.put("$Application0", this);
        $Application0.setName("$Application0");
        $Application0.setDefaultCloseOperation(EXIT_ON_CLOSE);
        $Application0.setResizable(false);
        $Application0.setTitle("Filing Assistant");
        nav = WrapperNav.init(this);
        setContentPane(nav.getInitialScreen());
        $completeSetup();
    }

    /** This method is called after all the properties as been set. */
    private void $completeSetup() {
        allComponentsCreated = true;
        $Application0.setIconImage(new ImageIcon(getClass().getResource(
                "/images/spacer.gif")).getImage());
        $Application0.pack();
    }

    /**
     * Convenience method for convenience data binding.
     * @param binding
     */
    public void applyDataBinding(final String binding) {
        processDataBinding(binding);
    }

    /**
     * Does nothing.
     * @param binding
     */
    public void removeDataBinding(final String binding) {

    }

    /**
     * Another convenience method for data binding. Ignore.
     * @param binding
     */
    public void processDataBinding(final String binding) {
        processDataBinding(binding, false);
    }

    /**
     * Another convenience method for data binding. Ignore
     * @param binding
     * @param force
     */
    public void processDataBinding(final String binding,
            final boolean force) {

    }

    /**
     * Retrieves an <code>Object</code> in the component hierarchy thanks to its <code>id</code> attribute.
     * @param id the <code>id</code> value of the <code>Object</code> you want to retrieve
     * @return the <code>Object</code> you want, or <code>null</code> if it was not found in the hierarchy
     */
    public Object getObjectById(final String id) {
        return $objectMap.get(id);
    }

    /**
     * Allows static access to the component hierarchy, to retrieve display/model bindings.
     * @return the static description of the JAXXObject
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Makes firePropertyChange public.
     * @param propertyName
     * @param oldValue
     * @param newValue
     */
    public void firePropertyChange(final String propertyName,
            final Object oldValue, final Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * @param args
     */
    public static void main(final String[] args) {
        SwingUtilities.invokeLater(new Runnable() {

            /**
             * @see java.lang.Runnable#run()
             */
            public void run() {
                new Basic().setVisible(true);
            }
        });
    }
}
