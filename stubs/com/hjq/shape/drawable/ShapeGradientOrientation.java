// Stand-in for the ShapeView library's ShapeGradientOrientation: the direction a gradient runs.
package com.hjq.shape.drawable;

public enum ShapeGradientOrientation {
    LEFT_TO_RIGHT, TOP_TO_BOTTOM
}
