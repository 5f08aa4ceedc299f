package gui.actions;

import pelreren.DrawingPanel;
import pelreren.LineTool;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Class method for the implementation of the line tool. When the user chooses
 * the line tool, they are allowed to draw a straight line.
 */
@SuppressWarnings("serial")
public class LineAction extends AbstractAction {
	
	/** Instance of the current canvas (DrawingPanel). */
	private final DrawingPanel myCanvas;
	
	/**
	 * Constructor for the LineAction class. Takes in the current canvas (DrawingPanel).
	 * Sets the LineAction name, mnemonic, and sets the button default to not selected when first
	 * starting.
	 */
	public LineAction(final DrawingPanel theCanvas) {
		super("Line");
		myCanvas = theCanvas;
		putValue(Action.MNEMONIC_KEY, KeyEvent.VK_L);
		// Starts unselected; both the toolbar and the menu button read this value, so both open
		// unchecked.
		putValue(AbstractAction.SELECTED_KEY, false);
	}
	
	@Override
    public void actionPerformed(final ActionEvent theEvent) {
        // Each activation hands the canvas a fresh LineTool instead of reusing an earlier one.
        myCanvas.setCurrentTool(new LineTool(myCanvas));
    }	
}
