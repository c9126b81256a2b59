/*
 * Stand-in for the layout shared by the JAXX runtime's HBox and VBox, written from their
 * callers in mycd.ui.
 */
package jaxx.runtime.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/** Children in a row or a column at their preferred sizes, with spacing and a margin. */
abstract class BoxPanel extends JPanel implements LayoutManager {

    private final boolean horizontal;

    private int spacing;

    private Insets margin = new Insets(0, 0, 0, 0);

    BoxPanel(boolean horizontal) {
        this.horizontal = horizontal;
        setLayout(this);
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        revalidate();
    }

    public void setMargin(Insets margin) {
        this.margin = margin;
        revalidate();
    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        int along = 0;
        int across = 0;
        int shown = 0;
        for (int i = 0; i < getComponentCount(); i++) {
            Component child = getComponent(i);
            if (child.isVisible()) {
                Dimension size = child.getPreferredSize();
                along += horizontal ? size.width : size.height;
                across = Math.max(across, horizontal ? size.height : size.width);
                shown++;
            }
        }
        if (shown > 1) {
            along += spacing * (shown - 1);
        }
        Insets insets = getInsets();
        int width = (horizontal ? along : across) + margin.left + margin.right + insets.left + insets.right;
        int height = (horizontal ? across : along) + margin.top + margin.bottom + insets.top + insets.bottom;
        return new Dimension(width, height);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Insets insets = getInsets();
        int x = insets.left + margin.left;
        int y = insets.top + margin.top;
        for (int i = 0; i < getComponentCount(); i++) {
            Component child = getComponent(i);
            if (child.isVisible()) {
                Dimension size = child.getPreferredSize();
                child.setBounds(x, y, size.width, size.height);
                if (horizontal) {
                    x += size.width + spacing;
                } else {
                    y += size.height + spacing;
                }
            }
        }
    }
}
