package gui.menus;

import pelreren.DrawingPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Class method used to instantiate the file menu. Includes "Clear" and "Exit".
 */
@SuppressWarnings("serial")
public class FileMenu extends JMenu {
	
	/** Name of the current DrawingPanel. */
	private final DrawingPanel myCanvas;
	/** Name of the parent the menu is contained within. */
	private final JFrame myFrame;
	/** Name of the menu item, which erases the user's sketch from the screen. */
	private final String myClearString;
	/** Name of the menu item, which allows the user to exit the program. */
	private final String myExitString;
	
	/**
	 * Constructor for the FileMenu class. Takes in the current DrawingPanel
	 * and sets the menu name, mnemonic key, and the name of each menu item.
	 */
	public FileMenu(final String theMenuName, final DrawingPanel theCanvas,
					final JFrame theFrame) {
		setText(theMenuName);
		setMnemonic(KeyEvent.VK_F);	
		myCanvas = theCanvas;
		myFrame = theFrame;
		myClearString = "Clear";
		myExitString = "Exit";
		
		makeMenuItems();
	}

	/**
	 * Creates each menu item, adds a mnemonic character key, and action listener to each.
	 * Also adds a separator in-between the two menu items under the file menu.
	 */
	private void makeMenuItems() {
		
		final JMenuItem clearButton = new JMenuItem(myClearString);
		final JMenuItem exitButton = new JMenuItem(myExitString);
		
		clearButton.setMnemonic(KeyEvent.VK_C);
		clearButton.addActionListener(new Listener());
		// The listener matches on this command string, so it must stay equal to the field compared
		// in actionPerformed.
		clearButton.setActionCommand(myClearString);
		
		exitButton.setMnemonic(KeyEvent.VK_X);
		exitButton.addActionListener(new Listener());
		exitButton.setActionCommand(myExitString);
		
		add(clearButton);
		addSeparator();
		add(exitButton);
	}
	
	/**
	 * Inner action listener class holding the actions to be performed when the user
	 * clicks a menu item inside the file menu.
	 */
	class Listener implements ActionListener {
		
		@Override
		public void actionPerformed(final ActionEvent theAction) {
			
			final String action = theAction.getActionCommand();
			if (myClearString.equals(action)) {
				myCanvas.clearLists();
				// repaint follows so that the emptied canvas is redrawn.
				myCanvas.repaint();
			}
			else if (myExitString.equals(action)) {
    			// Posting WINDOW_CLOSING makes Exit behave like the title-bar close button. The
    			// frame's close operation and any window listeners run the same way.
    			myFrame.dispatchEvent(new WindowEvent(myFrame, WindowEvent.WINDOW_CLOSING));
			}
		}	
	}	
}
