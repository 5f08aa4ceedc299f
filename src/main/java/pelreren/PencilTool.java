package pelreren;

import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;

@SuppressWarnings("serial")

/**
 * A tool object used for drawing a continuous path that runs 
 * underneath the user's cursor while the mouse is held down.
 */
public class PencilTool extends Tool {
    
    /**
     * Path object used for generating the continuous shape the follows
     * the user's cursor while mouse is drag.
     */
    private final GeneralPath myPath;
    
    /**
     * PaintShape variable used for storing the path shape.
     */
    private PaintShape myReleasedPencil;
    
    /**
     * Constructor for the Pencil tool objects to set up one pencil
     * tool to draw with a given brush. The GeneralPath object is 
     * instantiated as well.
     * @param theCanvas the drawing panel canvas to be painted.
     */
    public PencilTool(DrawingPanel theCanvas) {
        // One path serves every stroke for the life of the tool. It is reset after each release.
        super(theCanvas);
        myPath = new GeneralPath();
    }
    
    /**
     * Moves the starting path of the shape from its current point to 
     * the first x, y point where the cursor as initially pressed, i.e.,
    * where the user's drawing will start.
     */
    @Override
    public void ifPressed(MouseEvent theEvent) {
        // Does not call Tool.ifPressed, so myStartDrag stays null. This tool never reads it.
        myPath.moveTo(theEvent.getX(), theEvent.getY());
    }
    
    /**
     * Draws a line to all of the points where the mouse has been dragged
     * over as the user drags the mouse cursor to draw.
     */
    @Override
    public void whileDragged(MouseEvent theEvent) {
        // Each drag event adds one straight segment, so fast mouse motion gives longer segments.
        myPath.lineTo(theEvent.getX(), theEvent.getY());
    } 

    /**
     * Makes the shape drawn with the path tool appear just after the 
     * mouse is released.
     */
    @Override
    public void ifReleased(MouseEvent theEvent) {
        // The path is copied before the reset below, because the reset would otherwise empty the
        // stored stroke.
        final Shape pencil = new GeneralPath(myPath);
        myReleasedPencil = new PaintShape(pencil, 
                                    myCanvas.getBrushWidth(), 
                                    myCanvas.getBrushColor());
        // Without the reset, earlier strokes would reappear in the next preview and the next
        // stored shape.
        myPath.reset();
    }
    
    /**
     * Returns the shape object overridden from the Tool superclass, which 
     * in this case is a continuous generalpath that follows the mouse as
     * it is dragged.
     * @return Continuous path linked to mouse drag.
     */
    @Override
    public PaintShape returnDraggedShape() {
        // A copy of the path so far, so the preview cannot alter the path still being built.
        final Shape pencil = new GeneralPath(myPath);
        return new PaintShape(pencil, 
                              myCanvas.getBrushWidth(), 
                              myCanvas.getBrushColor());
    }
    
    /**
     * Returns the shape object drawn when the mouse was released.
     * @return Shape object.
     */
    @Override
    public PaintShape returnReleasedShape() {
        return myReleasedPencil;
    }
}
