/*
 * Stand-in for the JAXX runtime's swing Utils, written from its callers in mycd.ui.
 */
package jaxx.runtime.swing;

import javax.swing.JEditorPane;

public class Utils {

    /** Sets the text only when it changed, and shows it from the start. */
    public static void setText(JEditorPane pane, String text) {
        if (!text.equals(pane.getText())) {
            pane.setText(text);
            pane.setCaretPosition(0);
        }
    }
}
