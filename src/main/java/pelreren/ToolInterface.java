package pelreren;

import java.awt.event.MouseEvent;

/**
 * Public interface common to all tools to make dynamic method calls with 
 * all tool types possible.
 */
public interface ToolInterface {
    
    /**
     * Does something as soon as the mouse is pressed.
     * @param theEvent mouse event from DrawingPanel class
     */
    void ifPressed(MouseEvent theEvent);
    
    /**
     * Does something as long as the mouse is being 
     * dragged across the drawing panel.
     * @param theEvent mouse event from DrawingPanel class
     */
    void whileDragged(MouseEvent theEvent);
    
    /**
     * Does something when the mouse button is released 
     * on the drawing panel.
     * @param theEvent mouse event from DrawingPanel class
     */
    void ifReleased(MouseEvent theEvent);
    
    /**
     * Returns the tool's shape as it is being dragged across the canvas.
     * This shape preview changes with the movements of the mouse.
     * @return Shape while dragged.
     */
    PaintShape returnDraggedShape();
    
    /**
     * Returns the tool's shape after the mouse is released in 
     * case it needs to be drawn with the other shapes.
     * @return Shape once released from mouse drag.
     */
    PaintShape returnReleasedShape();
}
