// Stand-in for RangeSeekBar's SeekBarState: the value a thumb stands at.
package com.jaygoo.widget;

public class SeekBarState {
    public float value;
}
