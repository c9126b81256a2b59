/*
 * Stand-in for the JAXX runtime's Util, written from its callers in mycd.ui: only the
 * members they use.
 */
package jaxx.runtime;

import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JComponent;

public class Util {

    private static final String WIDTH = "jaxx.width";

    private static final String HEIGHT = "jaxx.height";

    /**
     * Makes a listener of the given type that, when listenerMethod fires, calls the public
     * method named handler on target with the event. Its other methods do nothing.
     */
    public static Object getEventListener(final Class listenerType, final String listenerMethod,
            final Object target, final String handler) {
        return Proxy.newProxyInstance(listenerType.getClassLoader(), new Class[] { listenerType },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        String name = method.getName();
                        if (name.equals("equals")) {
                            return Boolean.valueOf(proxy == args[0]);
                        } else if (name.equals("hashCode")) {
                            return Integer.valueOf(System.identityHashCode(proxy));
                        } else if (name.equals("toString")) {
                            return listenerType.getName() + "->" + handler;
                        } else if (name.equals(listenerMethod)) {
                            try {
                                findHandler(target.getClass(), handler, args[0]).invoke(target, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        return null;
                    }
                });
    }

    private static Method findHandler(Class type, String handler, Object event) throws NoSuchMethodException {
        Method[] methods = type.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class[] params = methods[i].getParameterTypes();
            if (methods[i].getName().equals(handler) && params.length == 1 && params[0].isInstance(event)) {
                return methods[i];
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + handler);
    }

    public static void setComponentWidth(Component component, int width) {
        fixSize((JComponent) component, WIDTH, width);
    }

    public static void setComponentHeight(Component component, int height) {
        fixSize((JComponent) component, HEIGHT, height);
    }

    /**
     * Fixes one dimension of the preferred, minimum, maximum and actual size; the other stays
     * at its natural preferred value unless it was fixed too.
     */
    private static void fixSize(JComponent component, String key, int value) {
        component.putClientProperty(key, Integer.valueOf(value));
        Integer width = (Integer) component.getClientProperty(WIDTH);
        Integer height = (Integer) component.getClientProperty(HEIGHT);
        component.setPreferredSize(null);
        Dimension natural = component.getPreferredSize();
        Dimension size = new Dimension(width != null ? width.intValue() : natural.width,
                height != null ? height.intValue() : natural.height);
        component.setPreferredSize(size);
        component.setMinimumSize(size);
        component.setMaximumSize(size);
        component.setSize(size);
    }

    /** Announces an assignment to a bound field and returns the value assigned. */
    public static Object assignment(Object value, String name, JAXXObject src) {
        src.firePropertyChange(name, null, value);
        return value;
    }

    /** The descriptors in this code are empty. */
    public static JAXXObjectDescriptor decodeCompressedJAXXObjectDescriptor(String descriptor) {
        return new JAXXObjectDescriptor();
    }
}
