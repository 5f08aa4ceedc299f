package gui.actions;

import pelreren.DrawingPanel;
import pelreren.PencilTool;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Class method for the implementation of the pencil tool. When the user chooses
 * the pencil tool, they are allowed to use the mouse to sketch whatever they want.
 */
@SuppressWarnings("serial")
public class PencilAction extends AbstractAction {

	/** Instance of the current canvas (DrawingPanel). */
	private final DrawingPanel myCanvas;
	
	/**
	 * Constructor for the PencilAction class. Takes in the current canvas (DrawingPanel).
	 * Sets the PencilAction name, mnemonic, and sets the button default to selected when first starting.
	 */
	public PencilAction(final DrawingPanel theCanvas) {
		super("Pencil");
		myCanvas = theCanvas;
		putValue(Action.MNEMONIC_KEY, KeyEvent.VK_P);
		// The only tool action that starts selected, so the pencil buttons open checked in both
		// the toolbar and the Tools menu.
		putValue(AbstractAction.SELECTED_KEY, true);
	}
	
	@Override
    public void actionPerformed(final ActionEvent theEvent) {
        // A fresh PencilTool is made per activation; nothing is kept from a previous one.
        myCanvas.setCurrentTool(new PencilTool(myCanvas));
    }
}
