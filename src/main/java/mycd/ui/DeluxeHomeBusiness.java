/*
 * Creates the home-business application window and makes it visible, using the navigator's initial
 * screen as its sole content. The frame is set up in three steps. First the constructor chooses
 * the system look and feel. Then initialize registers the frame under one id, sets title and close
 * behaviour, disables resizing and installs the screen from WrapperNav.init. Finally completeSetup
 * sets the window icon and packs. The binding methods route applyDataBinding through
 * processDataBinding with force set to false.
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

public class DeluxeHomeBusiness extends Application implements JAXXObject {
    private DeluxeHomeBusiness application;
    private boolean allComponentsCreated;
    WrapperNav nav;

    public DeluxeHomeBusiness() {
        this.application = this;
        // This must come before initialize, because the screens are built during initialize.
        this.application.setLookAndFeel("system");
        initialize();
    }

    private void initialize() {
        // Only this one id is ever put into objectMap, so any other lookup yields null.
        this.objectMap.put("$Application0", this);
        this.application.setName("$Application0");
        this.application.setDefaultCloseOperation(EXIT_ON_CLOSE);
        this.application.setResizable(false);
        this.application.setTitle("TurboTax");
        // The frame is passed in, so the navigator can relate its screens to this window.
        this.nav = WrapperNav.init(this);
        setContentPane(this.nav.getInitialScreen());
        completeSetup();
    }

    private void completeSetup() {
        this.allComponentsCreated = true;
        this.application.setIconImage(new ImageIcon(getClass().getResource("/images/spacer.gif")).getImage());
        // Packing last sizes the window to fit the content pane installed above. With resizing
        // disabled, the user cannot change that size.
        this.application.pack();
    }

    public void applyDataBinding(String id) {
        processDataBinding(id);
    }

    public void removeDataBinding(String id) {
    }

    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    public void processDataBinding(String id, boolean force) {
    }

    public Object getObjectById(String id) {
        return this.objectMap.get(id);
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    protected List activeBindings = new ArrayList();
    protected Map bindingSources = new HashMap();
    Map previousValues = new HashMap();
    protected Map objectMap = new HashMap();
    private static String jaxxObjectDescriptor = "";

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public static void main(String[] args) {
        // Construction is deferred to the event dispatch thread, where Swing expects components to
        // be built and shown.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                new DeluxeHomeBusiness().setVisible(true);
            }
        });
    }
}
