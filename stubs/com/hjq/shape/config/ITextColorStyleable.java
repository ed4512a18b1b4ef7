// Stand-in for the ShapeView library's ITextColorStyleable: the attribute set a text colour is read from.
package com.hjq.shape.config;

public interface ITextColorStyleable {
}
