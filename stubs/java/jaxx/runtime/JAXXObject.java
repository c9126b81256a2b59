/*
 * Stand-in for the JAXX runtime's JAXXObject (the JAXX runtime is not served by any
 * package registry here). Written from its callers in mycd.ui: only the members they use.
 */
package jaxx.runtime;

/** An object generated from a JAXX file: named children and data bindings. */
public interface JAXXObject {

    Object getObjectById(String id);

    void applyDataBinding(String id);

    void removeDataBinding(String id);

    void processDataBinding(String id);

    void processDataBinding(String id, boolean force);

    void firePropertyChange(String propertyName, Object oldValue, Object newValue);
}
