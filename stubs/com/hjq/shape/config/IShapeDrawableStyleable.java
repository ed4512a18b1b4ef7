// Stand-in for the ShapeView library's IShapeDrawableStyleable: the attribute set a shape background is read from.
package com.hjq.shape.config;

public interface IShapeDrawableStyleable {
}
