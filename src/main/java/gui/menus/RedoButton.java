package gui.menus;

import pelreren.DrawingPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;

/**
 * Button that asks the canvas to redo a shape. It is disabled until a "ToggleRedo" event reaches
 * the toolbar.
 */
@SuppressWarnings("serial")
public class RedoButton extends JButton {
	
	/**
	 * Text for the button when it is active for a redo.
	 */
	private final static String REDO = "Redo";
	
	/**
	 * The current canvas passed into this redo button.
	 */
	private final DrawingPanel myCanvas;

	/**
	 * Constructor for the button which calls redoDrawnShape to execute a redo
	 * operation on the current shape.
	 * 
	 * @param theCanvas The DrawingPanel object
	 */
    public RedoButton(final DrawingPanel theCanvas) {
        super(REDO);
        
        myCanvas = theCanvas;
        setMnemonic(KeyEvent.VK_R);
        addActionListener(new Listener());
        
        setActionCommand(REDO);
        // Starts disabled; in this code only the toolbar's property listener enables it.
        setEnabled(false);
    }
    
    /**
     * Inner class for the action listener for this redo button.
     * This is where the actual action of redoing the drawn shape
     * takes place.
     */
    class Listener implements ActionListener {
		
		@Override
		public void actionPerformed(final ActionEvent theAction) {
			
			final String action = theAction.getActionCommand();
			
			if (REDO.equals(action)) {
				myCanvas.redoDrawnShape();
				// repaint follows so the restored shape shows.
				myCanvas.repaint();
			}
		}		
	}
}
