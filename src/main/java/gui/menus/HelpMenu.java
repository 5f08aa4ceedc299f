package gui.menus;

import pelreren.DrawingPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Class method used to instantiate the help menu. Includes "About..." which
 * displays information about the program itself.
 */
@SuppressWarnings("serial")
public class HelpMenu extends JMenu {

	/** Name of the current DrawingPanel. */
	private final DrawingPanel myCanvas;
	/** Name of the menu item, which displays the about menu. */
	private final String myAboutString;
	
	/**
	 * Constructor for the HelpMenu class. Takes in the current DrawingPanel
	 * and sets the menu name, mnemonic key, and the name of the sole menu item.
	 */
	public HelpMenu(final String theMenuName, final DrawingPanel theCanvas) {
		
		setText(theMenuName);
		setMnemonic(KeyEvent.VK_H);
		myCanvas = theCanvas;
		myAboutString = "About...";
		
		makeMenuItems();
	}
	
	/**
	 * Creates the sole menu item, adds a mnemonic character key, and action listener.
	 */
	private void makeMenuItems() {
		
		final JMenuItem about = new JMenuItem(myAboutString);
		
		about.setMnemonic(KeyEvent.VK_A);
		about.addActionListener(new Listener());
		// The command is the same field the listener checks, so renaming the item keeps both in
		// step.
		about.setActionCommand(myAboutString);
		
		add(about);
	}
	
	/**
	 * Inner action listener class holding the actions to be performed when the user
	 * clicks the menu item inside the help menu.
	 */	
	class Listener implements ActionListener {

		@Override
		public void actionPerformed(final ActionEvent theAction) {
			
			final String action = theAction.getActionCommand();
			
			if (myAboutString.equals(action)) {
				// With the canvas as parent, the dialog is centered over it and blocks input to
				// the frame until dismissed.
				JOptionPane.showMessageDialog(myCanvas, "TCSS 305 PowerPaint, Winter 2014");
			}			
		}
	}
}
