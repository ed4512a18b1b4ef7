// Stand-in for ChipsLayoutManager's Orientation: marks an int that holds a layout orientation.
package com.beloo.widget.chipslayoutmanager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Orientation {
}
