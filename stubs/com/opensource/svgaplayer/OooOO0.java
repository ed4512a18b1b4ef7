// Stand-in for SVGAPlayer's SVGAVideoEntity under its shortened name OooOO0, as some callers use it.
package com.opensource.svgaplayer;

public class OooOO0 extends SVGAVideoEntity {
    OooOO0() {
    }
}
