/*
 * Builds and shows the application's main window. `main` queues construction on the Swing event
 * thread. The instance initializer sets the system look and feel before `initialize` runs.
 * `initialize` registers the window in `$objectMap`, sets its close, resize and title behaviour,
 * and takes the content pane from the navigator returned by `WrapperNav.init`. `completeSetup`
 * then sets the icon and packs the window, and `getObjectById` reads back entries from
 * `$objectMap`.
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

public class DeluxePremier extends Application implements JAXXObject
{
         /**
          * Alias of `this`; its field initializer comes before the initializer block, so it is
          * already set when that block calls through it.
          */
         private DeluxePremier application = this; 
         protected List $activeBindings = new ArrayList();
         protected Map $bindingSources = new HashMap();
         Map $previousValues = new HashMap();
         private boolean allComponentsCreated = false;
         protected Map $objectMap = new HashMap();
         private static String $jaxxObjectDescriptor = ""; 
         WrapperNav nav;

      {
                // An instance initializer runs after `super()` but before the rest of the
                // constructor, so the look and feel is chosen before `initialize` creates any
                // screen components.
                application.setLookAndFeel("system");
      }

        public DeluxePremier()
{
                super();
                this.initialize();
         

}
         

        private void initialize() {
                // This key is the only entry put here, so `getObjectById("$Application0")` returns
                // the window and any other id returns null.
                $objectMap.put("$Application0", this);
                application.setName("$Application0");
                application.setDefaultCloseOperation(EXIT_ON_CLOSE);
                application.setResizable(false);
                application.setTitle("TurboTax");
       
                nav = WrapperNav.init(this);
                // The content pane must be set before `pack` in `completeSetup`, so the window is
                // sized to this initial screen.
                setContentPane(nav.getInitialScreen());
                this.completeSetup();
        }
        private void completeSetup() {

                this.allComponentsCreated = true;
                application.setIconImage(new ImageIcon(getClass().getResource("/images/spacer.gif")).getImage());
                application.pack();
           

        } 
    public void applyDataBinding(String id)
    {
        this.processDataBinding(id);
    } 

    public void removeDataBinding(String id)
    {
    } 

    public void processDataBinding(String id)
    {
        // A plain call delegates with `force` false.
        this.processDataBinding(id, false);
    } 

    public void processDataBinding(String id, boolean force)
    {
    } 

    public Object getObjectById(String id)
    {
        return $objectMap.get(id);
    } 

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
    {
        return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    } 

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

  
    public static void main(String[] args)
    {
      
                // `invokeLater` moves window creation and display onto the event dispatch thread
                // instead of the main thread.
                SwingUtilities.invokeLater(new Runnable()
                {
                         public void run()
                        {
                                new DeluxePremier().setVisible(true);
                        }
                }

                );
            
       

    }

}
