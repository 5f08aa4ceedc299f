package gui.bars;

import gui.menus.RedoButton;
import gui.menus.UndoButton;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;

/**
 * Class method used to instantiate the tool bar. Includes all tools and buttons plus
 * the color icon / color chooser, if desired.
 */
@SuppressWarnings("serial")
public class ToolBar extends JToolBar implements PropertyChangeListener {

	/** The button that the user clicks to choose a color. */	
	private final JButton myColorButton;
	/** Instance of the pencil tool. */
	private final JRadioButton myPencilButton;
	/** Instance of the line tool. */
	private final JRadioButton myLineButton;
	/** Instance of the rectangle tool. */
	private final JRadioButton myRectangleButton;
	/** Instance of the ellipse tool. */
	private final JRadioButton myEllipseButton;
	/** Button group that ensures only one tool is selected at a time. */
	private final ButtonGroup myGroup;
	/** Undo button */
	private final UndoButton myUndoButton;
	/** Redo button */
	private final RedoButton myRedoButton;
	
	/**
	 * Constructor for the ToolBar class. Takes in the buttons,
	 * and sets up the individual tools within the toolbar.
	 */
	public ToolBar(final JButton theColorB, final JRadioButton thePencilB, final JRadioButton theLineB,
				   final JRadioButton theRectangleB, final JRadioButton theEllipseB,
				   final UndoButton theUndoButton, final RedoButton theRedoButton) {
		myColorButton = theColorB;
		myPencilButton = thePencilB;
		myLineButton = theLineB;
		myRectangleButton = theRectangleB;
		myEllipseButton = theEllipseB;
		myUndoButton = theUndoButton;
		myRedoButton = theRedoButton;
		
		myGroup = new ButtonGroup();
		
		makeToolButtons();
	}
	
	/**
	 * Simply adds all of the tools and buttons plus appropriate separators
	 * to the tool bar, so they can be displayed within the GUI.
	 */
	private void makeToolButtons() {
		
		// The group needs only membership, not order; the visible order comes from the add calls
		// below. The Tools menu keeps its own group for its own button instances.
		myGroup.add(myLineButton);
		myGroup.add(myPencilButton);
		myGroup.add(myRectangleButton);
		myGroup.add(myEllipseButton);	
		
		add(myColorButton);
		// Separates the color button from the tool radio buttons. Undo and redo follow the tools
		// with no separator.
		addSeparator();
		add(myPencilButton);
		add(myLineButton);
		add(myRectangleButton);
		add(myEllipseButton);
		add(myUndoButton);
		add(myRedoButton);
	}

	@Override
	public void propertyChange(final PropertyChangeEvent theEvent) {
		// The new value must be a Boolean; null or another type would throw here. The two checks
		// run independently, and an event name matching neither is ignored.
		if ("ToggleUndo".equals(theEvent.getPropertyName())) {
			myUndoButton.setEnabled((Boolean) theEvent.getNewValue());
		}
		if ("ToggleRedo".equals(theEvent.getPropertyName())) {
			myRedoButton.setEnabled((Boolean) theEvent.getNewValue());
		}
	}
}
