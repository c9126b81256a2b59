/*
 * Builds and shows the main window. The constructor applies the system look and feel, then
 * initialize registers the frame in objectMap, sets the window properties, gets a navigator from
 * WrapperNav.init and installs its initial screen as the content pane. completeSetup then sets the
 * icon and packs. main creates the frame on the Swing event thread.
 */
package mycd.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.Application;

public class TellAFriend extends Application implements JAXXObject  {

    public TellAFriend() {
        super();
        // This works because the application field initializer has already run once super()
        // returns, before the rest of the constructor body, so application already refers to this.
        application.setLookAndFeel("system");
        initialize();
    }

    private TellAFriend application = this;

    protected List activeBindings = new ArrayList();

    protected Map bindingSources = new HashMap();

    Map previousValues = new HashMap();

    private void initialize() { 

        
        // objectMap is already set here because field initializers run before the constructor body
        // calls initialize.
        objectMap.put("$Application0", this);
        
        application.setName("$Application0");
        
        application.setDefaultCloseOperation(EXIT_ON_CLOSE);
        application.setResizable(false);
        application.setTitle("LedgerPro");


        nav = WrapperNav.init(this);
        // The content pane is set before completeSetup packs, so the frame takes its size from
        // this screen; setResizable(false) then keeps that size.
        setContentPane(nav.getInitialScreen());


        completeSetup();
    }

    private boolean allComponentsCreated = false;

    private void completeSetup() {

        
        allComponentsCreated = true;
        
  
        application.setIconImage(new ImageIcon(getClass().getResource("/images/spacer.gif")).getImage());
        
        
        application.pack();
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

    protected Map objectMap = new HashMap();

    public Object getObjectById(String id) {
        // Returns null for any id never put in objectMap.
        return objectMap.get(id);
    }

    private static String jaxxObjectDescriptor = "";
    
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    WrapperNav nav;


    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public static void main(final String[] args) {
        // Swing components are built and shown on the event dispatch thread, as Swing requires.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new TellAFriend().setVisible(true);

            }
        });
    }


}
