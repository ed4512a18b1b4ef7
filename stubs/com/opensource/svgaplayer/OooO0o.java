// Stand-in for SVGAPlayer's SVGAParser under its shortened name OooO0o, holding the parse callback type as some callers name it (OooO00o = onComplete).
package com.opensource.svgaplayer;

public class OooO0o {
    public interface OooO0OO {
        void OooO00o(OooOO0 videoItem);

        void onError();
    }
}
