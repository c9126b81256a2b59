/*
 * Editor pane that turns on antialiasing in its graphics context before the standard painting
 * runs, so the edges it draws are smoothed.
 */
package mycd.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JEditorPane;

public class SmoothEditorPane extends JEditorPane {

	@Override
	protected void paintComponent(final Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		super.paintComponent(g);
	}

}
