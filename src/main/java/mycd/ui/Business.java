/*
 * The main application window. main builds and shows it on the Swing event thread. The constructor
 * applies the system look and feel, then registers the frame and makes closing it exit the JVM. It
 * fixes the size and gets a navigation object from WrapperNav.init(this). The initial screen from
 * that object becomes the content pane, and the frame is packed around it.
 */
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

public class Business extends Application implements JAXXObject {

    protected List $activeBindings = new ArrayList();
    protected Map $bindingSources = new HashMap();
    Map $previousValues = new HashMap();
    private Business application;
    private boolean allComponentsCreated = false;
    protected Map $objectMap = new HashMap();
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

    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    public Business() {
        application = this;
        // Set before $initialize so every component created afterwards uses this look and feel.
        application.setLookAndFeel("system");
        $initialize();
    }

    private void $initialize() {
        $objectMap.put("$Application0", this);
        application.setName("$Application0");
        application.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        application.setResizable(false);
        application.setTitle("TurboTax");
        // nav has no initializer, so it stays null until this line; it must be set before
        // getInitialScreen is called.
        nav = WrapperNav.init(this);
        setContentPane(nav.getInitialScreen());
        $completeSetup();
    }

    private void $completeSetup() {
        allComponentsCreated = true;
        application.setIconImage(new ImageIcon(getClass().getResource("/images/spacer.gif")).getImage());
        // Packing comes after the content pane is set. Because the frame is not resizable, the
        // size that pack computes is the final window size.
        application.pack();
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public static void main(String[] args) {
        // invokeLater moves construction off the main thread onto the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                new Business().setVisible(true);
            }
        });
    }

    WrapperNav nav;
}
