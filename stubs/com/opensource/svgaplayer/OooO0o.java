// Stand-in for SVGAPlayer's SVGAParser under its shortened name OooO0o: holds the parse callback type under the name
// some callers use (OooO00o = onComplete).
package com.opensource.svgaplayer;

public class OooO0o {
    public interface OooO0OO {
        void OooO00o(OooOO0 videoItem);

        void onError();
    }
}
