/*
 * Stand-in for the JAXX runtime's swing Application, written from its callers in mycd.ui.
 */
package jaxx.runtime.swing;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/** The top-level window of a JAXX program. */
public class Application extends JFrame {

    public Application() {
    }

    /** "system" picks the platform's look and feel; any other value names a class. */
    public void setLookAndFeel(String lookAndFeel) {
        try {
            UIManager.setLookAndFeel("system".equals(lookAndFeel)
                    ? UIManager.getSystemLookAndFeelClassName() : lookAndFeel);
            SwingUtilities.updateComponentTreeUI(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
