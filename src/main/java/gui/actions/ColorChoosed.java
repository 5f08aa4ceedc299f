package gui.actions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Allows the representation of a color on a 12x12 icon (square)
 * within the GUI.
 */
public class ColorChoosed implements Icon {
	
	/** The width and height (in pixels) that an icon should be. */
	private static final int SQUARE_WIDTH_AND_HEIGHT = 12;
	
	/** The color representing the current color chosen. */
	private final Color myColor;
	
	/**
	 * Constructor for the color icon bounded by the square width and height constraints.
	 * Takes in a Color as a parameter argument.
	 */
	public ColorChoosed(final Color theColor) {
		myColor = theColor;
	}
	
	@Override
	public void paintIcon(final Component theComponent, final Graphics theGraphics,
						  final int theX, final int theY) {
		// The graphics color is saved and restored so that painting done after the icon in the
		// same component does not use the swatch color.
		final Color oldColor = theGraphics.getColor();
		theGraphics.setColor(myColor);
		// Drawn raised, filling the whole 12 by 12 square from the given origin.
		theGraphics.fill3DRect(theX, theY, getIconWidth(), getIconHeight(), true);
		theGraphics.setColor(oldColor);
	}

	@Override
	public int getIconWidth() {
		return SQUARE_WIDTH_AND_HEIGHT;
	}

	@Override
	public int getIconHeight() {
		return SQUARE_WIDTH_AND_HEIGHT;
	}	
}
