package gui.menus;

import pelreren.DrawingPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JRadioButton;

/**
 * Class method used to instantiate the options menu. Includes "Grid" which allows the user
 * to toggle a grid on/off, plus a line "Thickness" menu containing the different line sizes
 * (thicknesses) allowed.
 */
@SuppressWarnings("serial")
public class OptionsMenu extends JMenu {
	
	/** Name of the current DrawingPanel. */	
	private final DrawingPanel myCanvas;
	/** Used for the line thickness radio buttons. */
	private final ButtonGroup myGroup;
	/** The different levels of "Line Thickness" allowed. */	
	private final int[] myThicknessLevels = {1, 2, 4};
	/** Name of the menu item, which displays the grid. */
	private final String myGridString;
	
	/**
	 * Constructor for the OptionsMenu class. Takes in the current DrawingPanel and
	 * sets the menu name, mnemonic key, and the name of the grid menu item.
	 */
	public OptionsMenu(final String theMenuName, final DrawingPanel theCanvas) {
		
		setText(theMenuName);
		setMnemonic(KeyEvent.VK_O);
		myCanvas = theCanvas;
		myGroup = new ButtonGroup();	
		myGridString = "Grid";
		
		makeMenuItems();
	}
	
	/**
	 * Creates the grid menu item, adds a mnemonic character key, and action listener.
	 * Also adds a radio button for each level of thickness, adds the radio buttons to the
	 * button group (to ensure only one line thickness is selected at a time), selects the first
	 * thickness by default, and adds a separator inbetween the two menu items.
	 */
	private void makeMenuItems() {
	
		final JCheckBoxMenuItem grid = new JCheckBoxMenuItem(myGridString);
		final JMenu thickness = new JMenu("Thickness");
		
		grid.setMnemonic(KeyEvent.VK_G);
		grid.addActionListener(new Listener());
		grid.setActionCommand(myGridString);

		thickness.setMnemonic(KeyEvent.VK_T);
		
		for (int i = 0; i < myThicknessLevels.length; i++) {

			final JRadioButton level = new JRadioButton(String.valueOf(myThicknessLevels[i]));
			
			// The mnemonic is the key for the level's digit; for 4 that is '0' + 4 = '4'. This
			// works only for single-digit levels, since 10 would give ':'.
			level.setMnemonic(KeyEvent.getExtendedKeyCodeForChar('0' + myThicknessLevels[i]));
			level.addActionListener(new Listener());
			// The command is the level as text, e.g. "2", which the listener compares back to each
			// level to pick the width.
			level.setActionCommand(String.valueOf(myThicknessLevels[i]));
			
			myGroup.add(level);
			
			thickness.add(level);
			
			// Level 1 starts checked, but only the button state is set here, not the canvas width.
			if (i == 0) {
				level.setSelected(true);
			}			
		}
		
		add(grid);
		addSeparator();
		add(thickness);
	}
	
	/**
	 * Inner action listener class holding the actions to be performed when the user
	 * clicks a menu item inside the options menu.
	 */
	class Listener implements ActionListener {
		
		@Override
		public void actionPerformed(final ActionEvent theAction) {
			
			final String action = theAction.getActionCommand();
			
			if (myGridString.equals(action)) {
				// Runs on every click of Grid; the checkbox's checked state is not passed to the
				// canvas.
				myCanvas.setGridStatus();
				myCanvas.repaint();
			}
			
			// "Grid" never equals a level string, so a grid click leaves the width unchanged.
			for (final int level : myThicknessLevels) {
				if (String.valueOf(level).equals(action)) {
					myCanvas.setBrushWidth(level);
				}
			}
		}			
	}
}
