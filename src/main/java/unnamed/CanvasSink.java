package unnamed;

/**
 * A single method that receives the canvas to draw into.
 */
public interface CanvasSink {
    void draw(DrawCanvas canvas);
}
