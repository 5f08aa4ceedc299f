package gui.actions;

import pelreren.DrawingPanel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JColorChooser;

/**
 * Class method for the implementation of the color chooser button. When the user clicks this button
 * they are greeted with a JColorChooser dialog box. Here they can choose which color they wish to apply.
 * If a color is selected, the current "color well" in the tool bar will display the color that is now active.
 */
@SuppressWarnings("serial")
public class ColorAction extends AbstractAction {

	/** Instance of the current canvas (DrawingPanel). */
	private final DrawingPanel myCanvas;

	/**
	 * Constructor for the ColorAction class. Takes in the current canvas (DrawingPanel).
	 * Sets the color-well icon, name, and mnemonic.
	 */	
	public ColorAction(final DrawingPanel theCanvas) {
		// The swatch shows black until a color is picked.
		super("Color...", new ColorChoosed(Color.BLACK));
		myCanvas = theCanvas;
		putValue(Action.MNEMONIC_KEY, KeyEvent.VK_C);
	}
	
	@Override
	public void actionPerformed(final ActionEvent theEvent) {
		final Color newColor = JColorChooser.showDialog(myCanvas, "Color Chooser", null);
		
		// showDialog returns null when the user cancels, so the brush color and icon stay
		// unchanged.
		if (newColor != null) {
			myCanvas.setBrushColor(newColor);
			// Replacing SMALL_ICON updates the swatch on every button built from this action.
			putValue(Action.SMALL_ICON, new ColorChoosed(newColor));
		}
	}
}
