/*
 * Stand-in for the JAXX runtime's DataBindingListener, written from its callers in mycd.ui.
 */
package jaxx.runtime;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** Re-runs one data binding of an object whenever a property it depends on changes. */
public class DataBindingListener implements PropertyChangeListener {

    private final JAXXObject object;

    private final String id;

    public DataBindingListener(JAXXObject object, String id) {
        this.object = object;
        this.id = id;
    }

    public void propertyChange(PropertyChangeEvent event) {
        object.processDataBinding(id);
    }
}
