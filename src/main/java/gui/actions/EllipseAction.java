package gui.actions;

import pelreren.DrawingPanel;
import pelreren.EllipseTool;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Class method for the implementation of the ellipse tool. When the user chooses
 * the ellipse tool, they are allowed to draw an ellipse.
 */
@SuppressWarnings("serial")
public class EllipseAction extends AbstractAction {
	
	/** Instance of the current canvas (DrawingPanel). */
	private final DrawingPanel myCanvas;
	
	/**
	 * Constructor for the EllipseAction class. Takes in the current canvas (DrawingPanel).
	 * Sets the ellipse name, mnemonic, and sets the button default to not selected when first
	 * starting.
	 */
	public EllipseAction(final DrawingPanel theCanvas) {
		super("Ellipse");
		myCanvas = theCanvas;
		putValue(Action.MNEMONIC_KEY, KeyEvent.VK_E);
		// Starts unselected; pencil is the only tool action that starts selected, so the buttons
		// sharing these actions open with pencil checked.
		putValue(AbstractAction.SELECTED_KEY, false);
	}
	
	@Override
    public void actionPerformed(final ActionEvent theEvent) {
        // A new tool is created on every selection, so no drawing state carries over from an
        // earlier ellipse tool.
        myCanvas.setCurrentTool(new EllipseTool(myCanvas));
    }
}
