package gui.bars;

import pelreren.DrawingPanel;

import gui.menus.FileMenu;
import gui.menus.HelpMenu;
import gui.menus.OptionsMenu;
import gui.menus.ToolsMenu;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JRadioButton;

/**
 * Class method used to instantiate the menu bar. Includes the "File", "Options",
 * "Tools", and "Help" menus.
 */
@SuppressWarnings("serial")
public class MenuBar extends JMenuBar {
	
	/** Instance of the FileMenu class, allowing for menu-item implementation. */
	private final FileMenu myFileMenu;
	/** Instance of the OptionsMenu class, allowing for menu-item implementation. */
	private final OptionsMenu myOptionsMenu;	
	/** Instance of the JMenu class, allowing for menu-item implementation. */
	private final JMenu myToolsMenu;	
	/** Instance of the JMenu class, allowing for menu-item implementation. */
	private final JMenu myHelpMenu;
	
	/**
	 * Constructor for the MenuBar class. Takes in the JFrame, current drawing panel,
	 * and the tool related buttons as arguments and sets up the individual menus.
	 */
	public MenuBar(final JFrame theFrame, final DrawingPanel theCanvas,
				  	final JButton theColorB, final JRadioButton thePencilB,
				  	final JRadioButton theLineB, final JRadioButton theRectangleB,
				  	final JRadioButton theEllipseB) {
		
		myFileMenu = new FileMenu("File", theCanvas, theFrame);
		myOptionsMenu = new OptionsMenu("Options", theCanvas);
		// These tool buttons are separate instances from the toolbar's but share the same actions.
		// Choosing a tool in one place therefore checks it in the other.
		myToolsMenu = new ToolsMenu("Tools", theColorB, thePencilB, theLineB, theRectangleB, theEllipseB);		
		myHelpMenu = new HelpMenu("Help", theCanvas);
		
		makeMenuItems();
	}

	/**
	 * Simply adds all of the menu items to the menu bar, so they can be displayed
	 * within the GUI.
	 */
	private void makeMenuItems() {

		// Menus appear left to right in the order they are added.
		add(myFileMenu);
		add(myOptionsMenu);
		add(myToolsMenu);
		add(myHelpMenu);
	}	
}
