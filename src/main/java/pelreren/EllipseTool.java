package pelreren;

import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;

@SuppressWarnings("serial")

/**
 * Represents an ellipse in terms of the bounding rectangle from starting 
 * point to end point.
 */
public class EllipseTool extends Tool {
    
    /**
     * Ellipse object used to store the released ellipse.
     */
    private PaintShape myReleasedEllipse;
    
    /**
     * Constructor for the Ellipse tool objects.
     * @param theCanvas the drawing panel canvas to be painted.
     */
    public EllipseTool(DrawingPanel theCanvas) {
        super(theCanvas);
    }
    
    /**
     * Generates the ellipse shape object that will be 
     * returned and redrawn on the drawing panel, appending 
     * the shape to the structure that will maintain the shape
     * permenantly on the drawing panel after the mouse has been released.
     */
    @Override
    public void ifReleased(MouseEvent theEvent) {
        // The end point comes from the release event, not from myEndDrag, so the stored ellipse
        // matches where the mouse was let go.
        final Shape ellipse = makeEllipse(myStartDrag.x, myStartDrag.y, 
                                   theEvent.getX(), theEvent.getY());
        myReleasedEllipse = new PaintShape(ellipse, myCanvas.getBrushWidth(), 
                                                   myCanvas.getBrushColor());
    }
    
    /**
     * Makes an ellipse within the rectangle spanned by the two points.
     * @param theX1 x starting point.
     * @param theY1 y starting point.
     * @param theX2 ending x coordinate.
     * @param theY2 ending y coordinate.
     * @return The ellipse2D object.
     */
    private Ellipse2D.Double makeEllipse(int theX1, int theY1, int theX2, int theY2) {
        // The top-left corner and a positive size are taken from either drag direction. For a
        // start of (50, 40) and an end of (20, 10), this gives x = 20, y = 10, width 30, height
        // 30.
        return new Ellipse2D.Double(Math.min(theX1, theX2), 
                                    Math.min(theY1, theY2), 
                                    Math.abs(theX1 - theX2), 
                                    Math.abs(theY1 - theY2));
           
    }
    
    /**
     * Returns the dragged ellipse shape object. 
     * @return The bounding ellipse shape object.
     */
    @Override
    public PaintShape returnDraggedShape() {
        // The preview is rebuilt on every call from the press point and the latest drag point.
        final Shape ellipse = makeEllipse(myStartDrag.x, myStartDrag.y, 
                                          myEndDrag.x, myEndDrag.y);
        return new PaintShape(ellipse, 
                              myCanvas.getBrushWidth(), 
                              myCanvas.getBrushColor());
    }
    
    /**
     * Returns the shape object that was drawn upon the 
     * release of the mouse click.
     * @return The shape drawn.
     */
    @Override
    public PaintShape returnReleasedShape() {
        // Null until the first release. After that it holds the last ellipse until the next
        // release replaces it.
        return myReleasedEllipse;
    }
}
