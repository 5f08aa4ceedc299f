package gui;

import pelreren.DrawingPanel;

import gui.actions.ColorAction;
import gui.actions.EllipseAction;
import gui.actions.LineAction;
import gui.actions.PencilAction;
import gui.actions.RectangleAction;
import gui.bars.MenuBar;
import gui.bars.ToolBar;
import gui.menus.RedoButton;
import gui.menus.UndoButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

/**
 * Main class method for constructing the GUI. Here the tools and drawing panel
 * (canvas) are constructed, along with their respective actions and buttons.
 * The GUI is also set up here.
 */
public class PowerPaintGUI {
	
	/** Create a Kit using the default toolkit. */
    private static final Toolkit KIT = Toolkit.getDefaultToolkit();
	/** Get the screens dimensions. */
    private static final Dimension SCREEN_SIZE = KIT.getScreenSize();
    /** The screen width. */
    private static final int SCREEN_WIDTH = SCREEN_SIZE.width;
    /** The screen height. */
    private static final int SCREEN_HEIGHT = SCREEN_SIZE.height;
    
    /** Instance of the main frame. */
    private final JFrame myFrame;
	/**	Instance of the drawing panel. */
	private final DrawingPanel myCanvas;
	
	/**
	 * Creates the main frame with its title and the drawing panel.
	 */
	public PowerPaintGUI() {
		myFrame = new JFrame("TCSS 305 PowerPaint");
		myCanvas = new DrawingPanel();
	}
	
	/**
	 * Main class method for constructing the GUI. Here the tools and drawing panel
	 * (canvas) are constructed, along with their respective actions and buttons.
	 */
    public void start() {
    	// pack() runs last, so the frame has no size yet and the getWidth and getHeight terms are
    	// zero. On a 1920x1080 screen the top-left corner lands at (480, 270).
    	myFrame.setLocation(SCREEN_WIDTH / 4 - myFrame.getWidth() / 4,
										 	SCREEN_HEIGHT / 4 - myFrame.getHeight() / 4);
    	
    	// Closing disposes only this frame. The File menu's Exit item goes through this same close
    	// operation by posting a window-closing event.
    	myFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    	myFrame.setLayout(new BorderLayout());
    	myFrame.setIconImage(new ImageIcon("icons/paint.gif").getImage()); 
    	myFrame.setVisible(true);
    	
    	// Each action is shared by a toolbar button and a menu button, so name, icon, mnemonic and
    	// selected state stay in step between the two.
    	final Action colorAction = new ColorAction(myCanvas);
    	final Action pencilAction = new PencilAction(myCanvas);
    	final Action lineAction = new LineAction(myCanvas);
    	final Action rectangleAction = new RectangleAction(myCanvas);
    	final Action ellipseAction = new EllipseAction(myCanvas);
    	
    	JButton colorButton = new JButton(colorAction);
    	// A click opens the chooser through colorAction; Enter, while this button has focus, does
    	// too.
    	colorButton.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "doEnterAction");
    	colorButton.getActionMap().put("doEnterAction", colorAction);
    	
    	MenuBar menuBar = new MenuBar(myFrame, myCanvas, colorButton,
		    							new JRadioButton(pencilAction),
	    							new JRadioButton(lineAction),
										new JRadioButton(rectangleAction),
										new JRadioButton(ellipseAction));
    	myFrame.setJMenuBar(menuBar);
    	
    	final ToolBar toolBar = new ToolBar(new JButton(colorAction),
	   										 new JRadioButton(pencilAction),
	   										 new JRadioButton(lineAction),
	   										 new JRadioButton(rectangleAction),
	   										 new JRadioButton(ellipseAction),
	   										 new UndoButton(myCanvas),
	   										 new RedoButton(myCanvas));
    	// The toolbar enables and disables undo and redo from the canvas's "ToggleUndo" and
    	// "ToggleRedo" property events.
    	myCanvas.addPropertyChangeListener(toolBar);
    	myFrame.add(toolBar, BorderLayout.SOUTH);
    	 
    	myFrame.add(myCanvas);
    	myFrame.pack();
    }
}
