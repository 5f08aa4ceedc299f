package gui.menus;

import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JRadioButton;

/**
 * Class method used to instantiate the tools menu. Includes all tools plus
 * the color chooser button.
 */
@SuppressWarnings("serial")
public class ToolsMenu extends JMenu {
	
	/** The button that the user clicks to choose a color. */
	private final JButton myColorButton;	
	/** Instance of the PencilAction class, allowing for menu-item implementation. */
	private final JRadioButton myPencilButton;	
	/** Instance of the LineAction class, allowing for menu-item implementation. */
	private final JRadioButton myLineButton;	
	/** Instance of the RectangleAction class, allowing for menu-item implementation. */
	private final JRadioButton myRectangleButton;	
	/** Instance of the EllipseAction class, allowing for menu-item implementation. */
	private final JRadioButton myEllipseButton;
	/** Button group that ensures only one tool is selected at a time. */
	private final ButtonGroup myGroup;
	
	/**
	 * Constructor for the ToolsMenu class. Takes in all tool buttons and
	 * sets the menu name, and mnemonic key.
	 */	
	public ToolsMenu(final String theMenuName, final JButton theColorB, final JRadioButton thePencilB,
					 final JRadioButton theLineB, final JRadioButton theRectangleB, final JRadioButton theEllipseB) {
		
		setText(theMenuName);
		setMnemonic(KeyEvent.VK_T);	
		
		myColorButton = theColorB;		
		myPencilButton = thePencilB;
		myLineButton = theLineB;
		myRectangleButton = theRectangleB;
		myEllipseButton = theEllipseB;
		
		myGroup = new ButtonGroup();	
		
		makeMenuItems();
	}	
	
	/**
	 * Simply adds all of the tools and buttons
	 * to the tools menu, so they can be displayed within the GUI.
	 */
	private void makeMenuItems() {
		
		// This group covers the menu's own button instances. It stays in step with the toolbar's
		// group only through the shared actions' selected state.
		myGroup.add(myLineButton);
		myGroup.add(myPencilButton);
		myGroup.add(myRectangleButton);
		myGroup.add(myEllipseButton);
		
		// The color button is kept outside the group because it selects no tool.
		add(myColorButton);
		add(myPencilButton);
		add(myLineButton);
		add(myRectangleButton);
		add(myEllipseButton);		
	}
}
