/*
 * Stand-in for the JAXX runtime's swing VBox, written from its callers in mycd.ui.
 */
package jaxx.runtime.swing;

/** Children in a column at their preferred sizes. */
public class VBox extends BoxPanel {

    public VBox() {
        super(false);
    }
}
