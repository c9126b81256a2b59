/*
 * Stand-in for the JAXX runtime's JAXXObjectDescriptor, written from its callers in mycd.ui.
 * The descriptors in this code are empty, so it holds nothing.
 */
package jaxx.runtime;

/** The static description of a JAXXObject. */
public class JAXXObjectDescriptor {
}
