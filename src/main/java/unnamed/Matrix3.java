/*
 * Immutable 3x3 float matrix for 2D projective transforms. squareToQuad maps the unit square onto
 * four corners, and quadToSquare reverses that up to scale through the adjugate. quadToQuad chains
 * the two with multiply to map one quadrilateral onto another. transformPoints and transformXY
 * apply a matrix in place and divide by the homogeneous w row, so any overall scale of the matrix
 * cancels.
 */
package unnamed;

public final class Matrix3 {
    public final float m00;
    public final float m01;
    public final float m02;
    public final float m10;
    public final float m11;
    public final float m12;
    public final float m20;
    public final float m21;
    public final float m22;

    /**
     * Arguments are in row-major order: the first three form the top row, which produces x before
     * the divide by w.
     */
    public Matrix3(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        this.m00 = m00;
        this.m10 = m10;
        this.m20 = m20;
        this.m01 = m01;
        this.m11 = m11;
        this.m21 = m21;
        this.m02 = m02;
        this.m12 = m12;
        this.m22 = m22;
    }

    public static Matrix3 quadToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float dstX0, float dstY0, float dstX1, float dstY1, float dstX2, float dstY2, float dstX3, float dstY3) {
        Matrix3 qToS = quadToSquare(x0, y0, x1, y1, x2, y2, x3, y3);
        Matrix3 sToQ = squareToQuad(dstX0, dstY0, dstX1, dstY1, dstX2, dstY2, dstX3, dstY3);
        // multiply computes this times o, so qToS acts first: source corner to square, then square
        // to destination corner.
        return sToQ.multiply(qToS);
    }

    public static Matrix3 quadToSquare(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        Matrix3 sToQ = squareToQuad(x0, y0, x1, y1, x2, y2, x3, y3);
        // The adjugate equals the inverse times the determinant, and since points are divided by w
        // that factor cancels, so no determinant division is needed.
        return sToQ.adjugate();
    }

    // Projective mapping of the unit square onto the given quadrilateral; affine when the quad is a parallelogram.
    public static Matrix3 squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float diffX01 = x0 - x1;
        float dx2 = diffX01 + x2;
        float dx3 = dx2 - x3;
        float diffY01 = y0 - y1;
        float dy2 = diffY01 + y2;
        float dy3 = dy2 - y3;
        // Zero second differences mean x0 - x1 + x2 - x3 = 0 and likewise for y, a parallelogram,
        // so the bottom row stays 0, 0, 1; the unit square (0,0),(1,0),(1,1),(0,1) gives dx3 = dy3
        // = 0 and the identity matrix.
        if (dx3 == 0.0f && dy3 == 0.0f) {
            Matrix3 m = new Matrix3(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
            return m;
        }
        float dx13 = x1 - x2;
        float dx23 = x3 - x2;
        float dy13 = y1 - y2;
        float dy23 = y3 - y2;
        // den is the cross product of the two edges leaving corner 2; it is zero when they are
        // parallel, and float division then yields infinite or NaN g and h.
        float den = (dx13 * dy23) - (dx23 * dy13);
        // g and h are the perspective terms of the bottom row, setting how w changes with x and y.
        float g = ((dx3 * dy23) - (dx23 * dy3)) / den;
        float h = ((dx13 * dy3) - (dx3 * dy13)) / den;
        Matrix3 m2 = new Matrix3(((x1 - x0) + (g * x1)), ((x3 - x0) + (h * x3)), x0, ((y1 - y0) + (g * y1)), ((y3 - y0) + (h * y3)), y0, g, h, 1.0f);
        return m2;
    }

    public Matrix3 adjugate() {
        Matrix3 m = new Matrix3((this.m11 * this.m22) - (this.m21 * this.m12), (this.m21 * this.m02) - (this.m01 * this.m22), (this.m01 * this.m12) - (this.m11 * this.m02), (this.m20 * this.m12) - (this.m10 * this.m22), (this.m22 * this.m00) - (this.m20 * this.m02), (this.m10 * this.m02) - (this.m00 * this.m12), (this.m10 * this.m21) - (this.m20 * this.m11), (this.m20 * this.m01) - (this.m00 * this.m21), (this.m00 * this.m11) - (this.m10 * this.m01));
        return m;
    }

    // Transforms interleaved (x, y) pairs in place.
    public void transformPoints(float[] points) {
        // Stopping before the last index skips a trailing unpaired value in an odd-length array;
        // an empty array changes nothing.
        int last = points.length - 1;
        for (int i = 0; i < last; i += 2) {
            float x = points[i];
            int yIndex = i + 1;
            float y = points[yIndex];
            // Dividing by w projects back to the plane; a w of zero gives infinite or NaN
            // coordinates.
            float w = (this.m20 * x) + (this.m21 * y) + this.m22;
            points[i] = ((this.m00 * x) + (this.m01 * y) + this.m02) / w;
            points[yIndex] = ((x * this.m10) + (y * this.m11) + this.m12) / w;
        }
    }

    public void transformXY(float[] xArr, float[] yArr) {
        int i = 0;
        // The loop runs over xArr's length, so yArr must be at least as long.
        int length = xArr.length;
        while (i < length) {
            float x = xArr[i];
            float y = yArr[i];
            float w = (this.m20 * x) + (this.m21 * y) + this.m22;
            xArr[i] = ((x * this.m00) + (y * this.m01) + this.m02) / w;
            yArr[i] = ((x * this.m10) + (y * this.m11) + this.m12) / w;
            i++;
        }
    }

    public Matrix3 multiply(Matrix3 o) {
        Matrix3 m = new Matrix3((this.m00 * o.m00) + (this.m01 * o.m10) + (this.m02 * o.m20), (this.m00 * o.m01) + (this.m01 * o.m11) + (this.m02 * o.m21), (this.m00 * o.m02) + (this.m01 * o.m12) + (this.m02 * o.m22), (this.m10 * o.m00) + (this.m11 * o.m10) + (this.m12 * o.m20), (this.m10 * o.m01) + (this.m11 * o.m11) + (this.m12 * o.m21), (this.m10 * o.m02) + (this.m11 * o.m12) + (this.m12 * o.m22), (this.m20 * o.m00) + (this.m21 * o.m10) + (this.m22 * o.m20), (this.m20 * o.m01) + (this.m21 * o.m11) + (this.m22 * o.m21), (this.m20 * o.m02) + (this.m21 * o.m12) + (this.m22 * o.m22));
        return m;
    }
}
