/*
 * Receives path drawing commands: a move and two curve segments.
 */
package unnamed;

public interface PathSink {
    void cubicTo(float first, float second, float third);

    void moveTo(float x, float y);

    void quadTo(float first, float second, float third, float fourth);
}
