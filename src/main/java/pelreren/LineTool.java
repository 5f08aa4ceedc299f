package pelreren;

/**
 * A tool that draws straight lines.
 */
public class LineTool extends Tool {
    
    /**
     * Constructor for the Line tool objects.
     * @param theCanvas drawing panel upon which shapes will be drawn
     */
    public LineTool(DrawingPanel theCanvas) {
        // All behavior comes from Tool: a straight line from the press point to the release point.
        super(theCanvas);
    }
}
