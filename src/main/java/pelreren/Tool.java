package pelreren;

import java.awt.Point;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;

/**
 * Represents the superclass for all shapes that share certain behaviors, such as
 * just lines. Contains a constructor storing the canvas and methods for the type of 
 * mouse action performed before it returns back to the DrawingPanel class.
 */
public class Tool implements ToolInterface {
    
    /**
     * Represents the starting point of the mouse click.
     */
    protected Point myStartDrag;
    
    /**
     * Represents the end point of the mouse click.
     */
    protected Point myEndDrag;
    
    /**
     * Object storing the line.
     */
    protected PaintShape myReleasedLine;

    /**
     * Canvas that has been specified in the creation of the tool object.
     */
    protected final DrawingPanel myCanvas;
      
    /**
     * Constructor for the Tool tool objects.
     * @param theCanvas drawingpanel upon which shapes will be drawn
     */
    public Tool(DrawingPanel theCanvas) {
        // Tools read the brush width and color from this canvas each time they build a shape.
        myCanvas = theCanvas;
    }
    
    /**
     * A shape, the line in this case, that is initiated by 
     * the mouse click. Sets the starting x and starting y coordinate
     * equal to the end coordinate so as to be a point before it is 
     * dragged anywhere.
     * Overridden in the PencilTool. 
     */
    @Override
    public void ifPressed(MouseEvent theEvent) {
        // myStartDrag and myEndDrag stay null until this runs, so the preview and release methods
        // need a press first.
        myStartDrag = new Point(theEvent.getX(), theEvent.getY());
        // Both fields share one Point. whileDragged assigns a new Point rather than changing this
        // one, so the start point never moves.
        myEndDrag = myStartDrag;
    }
    
    /**
     * Sets a new point equal to the end coordinate of the user's mouse click.
     * It does nothing more for this method because the PencilTool class
     * has another use for this method.
     */
    @Override
    public void whileDragged(MouseEvent theEvent) {
        // Only records the point. The preview shape is built later, when the panel paints.
        myEndDrag = new Point(theEvent.getX(), theEvent.getY());
    }
    
    /**
     * Generates the line shape object that will be returned and redrawn
     * on the drawing panel, appending the shape to the structure that will
     * maintain the shape permanently on the drawing panel after the mouse
     * has been released. 
     */
    @Override
    public void ifReleased(MouseEvent theEvent) {
        // The release event coordinates are used, not myEndDrag, so the stored line ends where the
        // mouse was let go.
        final Shape line = new Line2D.Double(myStartDrag.x, 
                                             myStartDrag.y,
                                             theEvent.getX(), 
                                             theEvent.getY());
        myReleasedLine = new PaintShape(line, 
                                        myCanvas.getBrushWidth(), 
                                        myCanvas.getBrushColor());
    }

    /**
     * Returns the line shape for previewing the line drawn.
     * @return Line shape to be drawn.
     */
    @Override
    public PaintShape returnDraggedShape() {
        // With no drag since the press, start and end are the same point, giving a zero-length
        // line.
        final Shape line = new Line2D.Double(myStartDrag.x, 
                                             myStartDrag.y,
                                             myEndDrag.x, 
                                             myEndDrag.y);
        return new PaintShape(line, 
                              myCanvas.getBrushWidth(), 
                              myCanvas.getBrushColor());
    }
    
    /**
     * Returns the shape object drawn when the mouse was released.
     * @return Shape object.
     */
    @Override
    public PaintShape returnReleasedShape() {
        // Null until the first release. After that it holds the last line until the next release
        // replaces it.
        return myReleasedLine;
    }
}
