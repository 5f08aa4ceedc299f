package pelreren;

import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

@SuppressWarnings("serial")

/**
 * A rectangular object defined by two opposite corners given 
 * in terms of x and y starting point and x and y ending point. 
 */
public class RectangleTool extends Tool {
    
    /**
     * PaintShape variable used for storing the rectangular shape
     * object.
     */
    private PaintShape myReleasedRectangle;
    
    /**
     * Constructor for the rectangle tool objects.
     * @param theCanvas the drawing panel canvas to be painted.
     */
    public RectangleTool(DrawingPanel theCanvas) {
        super(theCanvas);
    }
    
    /**
     * Makes the shape constructed with the user's start point 
     * of the click and the release point of the click 
     * appear just after the mouse is released.
     */
    @Override
    public void ifReleased(MouseEvent theEvent) {
        // The release event coordinates are used, so the stored rectangle ends exactly where the
        // mouse was let go.
        final Shape rectangle = makeRectangle(myStartDrag.x, myStartDrag.y, 
                                        theEvent.getX(), theEvent.getY());
        myReleasedRectangle = new PaintShape(rectangle, 
                                    myCanvas.getBrushWidth(), 
                                    myCanvas.getBrushColor());
    }
    
    /**
     * Makes the universal shape used for drawing the rectangle.
     * @param theX1 starting x coordinate.
     * @param theY1 starting y coordinate.
     * @param theX2 ending x coordinate.
     * @param theY2 ending y coordinate.
     * @return The rectangle2D object.
     */
    private Rectangle2D.Double makeRectangle(int theX1, int theY1, int theX2, int theY2) {
        // The top-left corner and a positive size are taken from either drag direction. For a
        // start of (80, 60) and an end of (30, 20), this gives x = 30, y = 20, width 50, height
        // 40.
        return new Rectangle2D.Double(Math.min(theX1, theX2), 
                                      Math.min(theY1, theY2), 
                                      Math.abs(theX1 - theX2), 
                                      Math.abs(theY1 - theY2));
    }
    
    /** 
     * Draws a rectangle from the starting point of the 
     * user's mouse click to the next coordinate over
     * while the user's cursor is dragged for previewing the shape.
     * @return PaintShape object.
     */
    @Override
    public PaintShape returnDraggedShape() {
        // The preview is rebuilt on every call from the press point and the latest drag point.
        final Shape rectangle = makeRectangle(myStartDrag.x, myStartDrag.y, 
                        myEndDrag.x, myEndDrag.y);
        return new PaintShape(rectangle, 
                              myCanvas.getBrushWidth(), 
                              myCanvas.getBrushColor());
    }
    
    /**
     * Returns the shape object drawn when the mouse was released.
     * @return Shape object.
     */
    @Override
    public PaintShape returnReleasedShape() {
        // Null until the first release. After that it holds the last rectangle until the next
        // release replaces it.
        return myReleasedRectangle;
    }
}
