/*
 * Stand-in for the JAXX runtime's swing HBox, written from its callers in mycd.ui.
 */
package jaxx.runtime.swing;

/** Children in a row at their preferred sizes. */
public class HBox extends BoxPanel {

    public HBox() {
        super(true);
    }
}
