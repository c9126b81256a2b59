/*
 * Builds the JAXX window mycd.ui.Test on the event thread and checks that the first content
 * component is a "$JLabel1" label reading "hello world".
 */
package mycd.ui;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TestWindowTest {

    @Test
    public void showsHelloWorld() throws Exception {
        // A one-element array lets the Runnable hand the window it creates back to the test
        // thread.
        final mycd.ui.Test[] window = new mycd.ui.Test[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                window[0] = new mycd.ui.Test();
                window[0].setVisible(true);
            }
        });
        // The label is read after invokeAndWait has returned, so the window is fully built by
        // then.
        JLabel label = (JLabel) window[0].getObjectById("$JLabel1");
        assertEquals("hello world", label.getText());
        assertEquals(label, window[0].getContentPane().getComponent(0));
        // The window is disposed so that it does not outlive the test.
        window[0].dispose();
    }
}
