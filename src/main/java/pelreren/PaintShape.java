package pelreren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.RectangularShape;

/**
 * Represents a shape drawn by the user with the pen width and color
 * used to draw it.
 */
public class PaintShape {
    
    /**
     * The shape to be drawn.
     */
    private Shape myShape;
    
    /**
     * The width of the shape. 
     */
    private final BasicStroke myShapeWidth;
    
    /**
     * The color of the shape drawn. 
     */
    private final Color myColor;
    
    /**
     * Constructor that sets the fields for use in generating
     * and tracking shapes drawn. 
     * @param theShape shape initially drawn.
     * @param theShapeWidth the width of the shape drawn.
     * @param theColor the color of the shape drawn.
     */
    public PaintShape(Shape theShape, int theShapeWidth, Color theColor) {
        // BasicStroke rejects a negative width with IllegalArgumentException.
        myShapeWidth = new BasicStroke(theShapeWidth);
        myColor = theColor;
        
        // Store a copy of the shape so later changes to the original don't affect it.
        if (theShape instanceof Line2D) {
            // The branches cover Line2D, RectangularShape (ellipses and rectangles) and
            // GeneralPath. Any other Shape type leaves myShape null.
            myShape = (Shape) ((Line2D) theShape).clone();
        } else if (theShape instanceof RectangularShape) {
            myShape = (Shape) ((RectangularShape) theShape).clone();
        } else if (theShape instanceof GeneralPath) {
            myShape = (Shape) ((GeneralPath) theShape).clone();
        }
    }
    
    /**
     * Returns the brush shape.
     * @return Shape.
     */
    public Shape getShape() {
        return myShape;
    }
    
    /**
     * Returns the brush width.
     * @return Pen width.
     */
    public BasicStroke getShapeWidth() {
        return myShapeWidth;
    }
    
    /**
     * Return the color.
     * @return Pen color.
     */
    public Color getColor() {
        return myColor;
    }
}
