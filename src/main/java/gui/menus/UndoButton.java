package gui.menus;

import pelreren.DrawingPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;

/**
 * Button that asks the canvas to undo the last shape. It is disabled until a "ToggleUndo" event
 * reaches the toolbar.
 */
@SuppressWarnings("serial")
public class UndoButton extends JButton {
	
	/**
	 * Text for the button when it is active for an undo.
	 */
	private final static String UNDO = "Undo";
	
	/**
	 * The current canvas passed into this undo button.
	 */
	private final DrawingPanel myCanvas;
	
	/**
	 * Constructor for the button which calls undoDrawnShape to remove
	 * the current shape drawn.
	 * 
	 * @param theCanvas The DrawingPanel object
	 */
    public UndoButton(final DrawingPanel theCanvas) {
        super(UNDO);
        
        myCanvas = theCanvas;
        setMnemonic(KeyEvent.VK_U);
        addActionListener(new Listener());
        
        setActionCommand(UNDO);
        // Starts disabled; in this code only the toolbar's property listener enables it.
        setEnabled(false);
    }
    
    /**
     * Inner class for the action listener for this undo button.
     * This is where the actual action of undoing the drawn shape
     * takes place.
     */
    class Listener implements ActionListener {
		
		@Override
		public void actionPerformed(final ActionEvent theAction) {
			
			final String action = theAction.getActionCommand();
			
			if (UNDO.equals(action)) {
				myCanvas.undoDrawnShape();
				// repaint follows so the removed shape disappears from view.
				myCanvas.repaint();
			}
		}		
	}
}
