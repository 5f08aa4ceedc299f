package gui.actions;

import pelreren.DrawingPanel;
import pelreren.RectangleTool;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Class method for the implementation of the rectangle tool. When the user chooses
 * the rectangle tool, they are allowed to draw a rectangle.
 */
@SuppressWarnings("serial")
public class RectangleAction extends AbstractAction{
	
	/** Instance of the current canvas (DrawingPanel). */
	private final DrawingPanel myCanvas;
	
	/**
	 * Constructor for the RectangleAction class. Takes in the current canvas (DrawingPanel).
	 * Sets the rectangle name, mnemonic, and sets the button default to not selected when first
	 * starting.
	 */
	public RectangleAction(final DrawingPanel theCanvas) {
		super("Rectangle");
		myCanvas = theCanvas;
		putValue(Action.MNEMONIC_KEY, KeyEvent.VK_R);
		// Starts unselected, so the rectangle buttons open unchecked in both the toolbar and the
		// Tools menu.
		putValue(AbstractAction.SELECTED_KEY, false);
	}
	
	@Override
    public void actionPerformed(final ActionEvent theEvent) {
        // A new RectangleTool each time keeps no state from an earlier rectangle tool.
        myCanvas.setCurrentTool(new RectangleTool(myCanvas));
    }
}
