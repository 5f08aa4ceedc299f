package pelreren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

/**
 * The panel that the user draws on with the computer mouse.
 */
@SuppressWarnings("serial")
public class DrawingPanel extends JPanel {
    
    /**
     * Canvas dimensions.
     */
    private static final int WIDTH = 500, HEIGHT = 300;
    
    /**
     * Grid width.
     */
    private static final int GRID_WIDTH = 10;
    
    /**
     * Color of the drawing panel canvas. 
     */
    private static final Color CANVAS_COLOR = Color.WHITE;
    
    /**
     * String that toggles when the undo button is enabled in the 
     * control panel.
     */
    private static final String UNDO_TOGGLE = "ToggleUndo";
    
    /**
     * String that toggles when the redo button is enabled in the 
     * control panel.
     */
    private static final String REDO_TOGGLE = "ToggleRedo";
    
    /**
     * List of shape objects to be holding all drawn shapes in 
     * chronological order.
     */
    private final List<PaintShape> myShapes;
    
    /**
     * Tool that is currently selected for use on the drawing 
     * panel canvas.
     */
    private Tool myCurrentTool = new PencilTool(this);
    
    /**
     * ArrayDeque to keep track of the items that can be undone in the 
     * order that they should be undone and to keep track of the current
     * shapes that will be added when redone.
     */
    private final ArrayDeque<PaintShape> myUndoStack;
    
    /**
     * ArrayDeque to keep track of the items that can be redone.
     */
    private final ArrayDeque<PaintShape> myRedoStack;
    
    /**
     * Color the shapes will be drawn and filled with.
     */
    private Color myBrushColor;
    
    /**
     * Pen width.
     */
    private int myBrushWidth;
    
    /**
     * Status of the grid, on or off.
     */
    private Boolean myGridIsOn;
    
    /**
     * Boolean that keeps track of whether or not the graphics2D graphic 
     * that initiates the while connected version of shapes is shown.
     */
    private boolean myDraggedShapeIsShown;
    
    /**
     * Constructor that sets the following: default color and width
     * for the brush when the program is initially run, the list that 
     * will store drawn shapes, the stack that will act as the undo 
     * structure, and the stack that will act as the redo structure.
     */ 
    public DrawingPanel() {
        // Tools read the brush color and width when they build a shape, so these defaults apply to
        // every shape until a control panel setter changes them.
        myBrushColor = Color.BLACK;
        myBrushWidth = 1;
        // myShapes is the only list that gets painted. myUndoStack grows and shrinks along with
        // it, and myRedoStack holds shapes that have been undone but can still come back.
        myShapes = new ArrayList<PaintShape>();
        myUndoStack = new ArrayDeque<PaintShape>();
        myRedoStack = new ArrayDeque<PaintShape>();
        
        // Call private helper methods.
        setBooleans();
        setSizeAndBackground();
        addMouseListeners();
    }
    
    /**
     * Sets the booleans to the intended initial condition,
     * such that the grid is turned off and a graphic is not 
     * dragged initially.
     */
    private void setBooleans() {
        myGridIsOn = false;
        myDraggedShapeIsShown = false;
    }
    
    /**
     * Sets the size and background color of the drawing panel.
     */
    private void setSizeAndBackground() {
        setPreferredSize(new Dimension(WIDTH, HEIGHT));
        setBackground(CANVAS_COLOR);
    }
    
    /**
     * Adds the mouse listeners to the drawing panel.
     */
    private void addMouseListeners() {
        final MouseListeners allTheListeners = new MouseListeners();
        addMouseListener(allTheListeners);
        addMouseMotionListener(allTheListeners);
    }
    
    /**
     * Draws preset shapes and a single additional shape on top of 
     * those prior drawn shapes while it is being dragged. Adds grid 
     * if grid is activated.
     * @param theGraphics Graphics2D specified for drawing.
     */
    @Override
    public void paintComponent(Graphics theGraphics) {
        // Clears the panel to the background color first. Without this, earlier drag previews
        // would stay on screen under the finished shapes.
        super.paintComponent(theGraphics);
        
        // Convert Graphics to the more powerful Graphics2D.
        final Graphics2D graphics = (Graphics2D) theGraphics;
        
        // Turn on anti-aliasing.
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                                  RenderingHints.VALUE_ANTIALIAS_ON);
        
        // Draw the previously pressed and released shapes.
        drawPreviousShapes(graphics);
        
        // Draw the shape that is currently being dragged.
        if (myDraggedShapeIsShown) {
            // The flag is true only between a drag event and the release or clear. A press and
            // release with no drag never shows a preview. Each returnDraggedShape call builds a
            // new PaintShape, so three are made here per paint.
            drawCurrentShape(graphics);
        }
        
        // Paint the grid if it is turned on.
        if (myGridIsOn) {
            // The grid is painted last, so it lies on top of every shape, including the one being
            // dragged.
            paintGrid(graphics);
        }
    }
    
    /**
     * Draws previous shapes.
     * @param theGraphics Graphics2D specified for drawing.
     */
    private void drawPreviousShapes(Graphics2D theGraphics) {
        for (PaintShape s : myShapes) {
            theGraphics.setPaint(s.getColor());
            // Each shape keeps the stroke it was made with, so changing the brush width later does
            // not restyle earlier shapes.
            theGraphics.setStroke(s.getShapeWidth());
            theGraphics.draw(s.getShape());
        }
    }
    
    /**
     * Draws current shape.
     * @param theGraphics Graphics2D specified for drawing.
     */
    private void drawCurrentShape(Graphics2D theGraphics) {
        theGraphics.setPaint(myCurrentTool.returnDraggedShape().getColor());
        theGraphics.setStroke(myCurrentTool.returnDraggedShape().getShapeWidth());
        theGraphics.draw(myCurrentTool.returnDraggedShape().getShape());
    }
    
    /**
     * Helper method that paints the grid on top of the canvas.
     * @param theGraphics Graphics2D specified for drawing.
     */
    private void paintGrid(Graphics2D theGraphics) {
        // Set the color and thickness of the lines.
        theGraphics.setPaint(Color.GRAY);
        // Grid lines are always 1 pixel gray, whatever the brush settings are.
        theGraphics.setStroke(new BasicStroke(1));
        
        // The vertical lines.
        for (int i = 0; i < getSize().width; i += GRID_WIDTH) {
            // The live panel size is used rather than WIDTH and HEIGHT, so the grid covers the
            // whole panel after a resize. At 500 by 300 this gives vertical lines at x = 0 to 490
            // (50 lines) and horizontal lines at y = 0 to 290 (30 lines).
            final Shape line = new Line2D.Float(i, 0, i, getSize().height);
            theGraphics.draw(line);
        }
        
        // The horizontal lines.
        for (int i = 0; i < getSize().height; i += GRID_WIDTH) {
            final Shape line = new Line2D.Float(0, i, getSize().width, i);
            theGraphics.draw(line);
        }
    }
    
    //*** Control Panel Button Tools ***//
    
    /**
     * Method that sets the current tool to be used for drawing.
     * @param theTool Tool currently in use. 
     */
    public void setCurrentTool(Tool theTool) {
        // The next mouse event goes to the new tool.
        myCurrentTool = theTool;
    }
    
    /**
     * Method that sets the current brush color for use in drawing the shape.
     * @param theBrushColor Color set by control panel radio buttons.
     */
    public void setBrushColor(Color theBrushColor) {
        myBrushColor = theBrushColor;
    }
    
    /**
     * Method that sets the current brush width drawing the shape.
     * @param theBrushWidth Pen width set by control panel radio buttons.
     */
    public void setBrushWidth(int theBrushWidth) {
        myBrushWidth = theBrushWidth;
    }
    
    /**
     * Returns the current pen color.
     * @return Brush color.
     */
    public Color getBrushColor() {
        return myBrushColor;
    }
    
    /**
     * returns the current pen width.
     * @return Pen width.
     */
    public int getBrushWidth() {
        return myBrushWidth;
    }
    
    /**
     * Clears all of the lists that store shapes drawn.
     */
    public void clearLists() {
        // The old and new values differ, so both property changes always fire. That disables both
        // buttons whatever state they were in.
        myDraggedShapeIsShown = false;
        firePropertyChange(REDO_TOGGLE, true, false);
        firePropertyChange(UNDO_TOGGLE, true, false);
        myShapes.clear();
        myUndoStack.clear();
        myRedoStack.clear();
    }
    
    /**
     * Toggles the status of myGridIsOn to determine whether or not the 
     * grid will repaint.
     */
    public void setGridStatus() {
        // Only flips the flag and does not repaint. The grid changes on the next paint.
        myGridIsOn = !myGridIsOn;
    }

    /**
     * Removes the shape object that was last added to both the main 
     * shape tracking list, myShapes, and the undo stack, myUndoStack, 
     * to reflect the change both in the program visually with what
     * is drawn and internal (the list is what is redrawn after a change 
     * to the canvas). The undo shape is also added to the redo stack in
     * case the user wants to redo it back. Also fires property changes to 
     * disable the undo button when no shapes are left and to enable the 
     * redo button.
     */
    public void undoDrawnShape() {
        // The guard makes undo on an empty canvas leave the list alone instead of throwing.
        if (!myShapes.isEmpty()) {
            myShapes.remove(myShapes.size() - 1);
        }
        
        // Fires a property change to disable the undo button 
        // when there are no more shapes left.
        if (myShapes.isEmpty()) {
            firePropertyChange(UNDO_TOGGLE, true, false);
        }
        
        // Moves the same instance that was removed from myShapes. Both myShapes and myUndoStack
        // grow on release and shrink here, so their tops match.
        if (!myUndoStack.isEmpty()) {
            myRedoStack.push(myUndoStack.pop());
        }
        
        // Fires a property to reenable the redo button once 
        // a shape has been added to the redo stack.
        firePropertyChange(REDO_TOGGLE, false, true);
    }
    
    /**
     * Removes the most recently removed shape from the redo stack, 
     * myRedoStack, and then adds that shape to the main list, 
     * myShapes, and the undo stack, myUndoStack, for tracking how 
     * the artwork should be painted and for stating the order of the
     * items that can be undone. Fires a property change to disable the redo 
     * button when the redo stack is empty.
     */
    public void redoDrawnShape() {
        PaintShape tempShape = null;
        
        // A redone shape goes back into both structures, so a later undo removes it again.
        if (!myRedoStack.isEmpty()) {
            tempShape = myRedoStack.pop();
            myShapes.add(tempShape);
            myUndoStack.push(tempShape);
        } 
        
        // Fires a property change to disable the redo button
        // when there are no more shapes that can be redone.
        if (myRedoStack.isEmpty()) {
            firePropertyChange(REDO_TOGGLE, true, false);
        }
        
        // Fires a property change to enable the undo button 
        // once a shape has been added.
        firePropertyChange(UNDO_TOGGLE, false, true);
        
    }
    
    /**
     * Private inner class used to respond to mouse events.
     */
    private class MouseListeners extends MouseInputAdapter {
        
        /**
         * Uses the current tool, such as the pencil or line tool,
         * and passes the mouse event to record the location of 
         * the initiation of the drag.
         */
        @Override
        public void mousePressed(MouseEvent theAction) {
            // Tool records the press point here, and PencilTool starts a new subpath.
            myCurrentTool.ifPressed(theAction);
        }
        
        /**
         * Uses the current tool to record and make use of the points
         * at which the x and y coordinates change while dragged. 
         * Calls the repaint method so the generated shapes can 
         * be drawn simultaneously with the mouse click being
         * dragged, as opposed to just after the mouse is released.
         */
        @Override
        public void mouseDragged(MouseEvent theAction) {
            // Set before the tool updates, so the repaint below includes the preview.
            myDraggedShapeIsShown = true;
            myCurrentTool.whileDragged(theAction);
            repaint();
        }
        
        /**
         * Uses the current tool to generate and add a shape where the
         * click is released, storing that shape with the other shapes 
         * that should be repainted automatically so as to preserve
         * the art on the canvas. Calls the repaint() method so all of
         * the shapes are redrawn when the mouse is released. Pushes 
         * the new shape onto the undo stack and fires a property change 
         * to enable the undo button when the stack is no longer empty.
         * Empties the redo stack and disables the redo button.
         */
        @Override
        public void mouseReleased(MouseEvent theAction) {
            // ifReleased must run before returnReleasedShape, because the tool builds the finished
            // shape there. A click with no drag still records a shape, for example a zero-length
            // line.
            myCurrentTool.ifReleased(theAction);
            myShapes.add(myCurrentTool.returnReleasedShape());
            myDraggedShapeIsShown = false;
            // The same instance goes into myShapes and myUndoStack, so undo and redo move one
            // object between the structures.
            myUndoStack.push(myCurrentTool.returnReleasedShape());
            firePropertyChange(UNDO_TOGGLE, false, true);
            // A new shape ends what can be redone.
            myRedoStack.clear();
            firePropertyChange(REDO_TOGGLE, true, false);
            repaint();
        }
    }
}
