// Stand-in for SVGAPlayer's SVGAVideoEntity: the result of a parse. Frames are not decoded, so it carries no content.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
