/*
 * Stand-in for the JAXX runtime's swing Table, written from its callers in mycd.ui.
 */
package jaxx.runtime.swing;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

/** A panel whose children are placed by GridBagConstraints. */
public class Table extends JPanel {

    public Table() {
        super(new GridBagLayout());
    }
}
