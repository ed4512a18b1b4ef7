// Stand-in for SudMGPWrapper's SudMGPMGState (tech.sud.mgp.SudMGPWrapper.state): the game-to-app
// state models; only the common player states the app reads are here.
package tech.renlefen.mgp.SudMGPWrapper.state;

public class SudMGPMGState {

    /** A player joined (isIn true) or left (false) the game. */
    public static class MGCommonPlayerIn {
        public boolean isIn;
        public String teamId;
        public int reason;
        public String kickUID;
    }

    /** A player is ready (isReady true) or cancelled ready. */
    public static class MGCommonPlayerReady {
        public boolean isReady;
    }

    /** A player is in a running round (isPlaying true) or the round ended for them. */
    public static class MGCommonPlayerPlaying {
        public boolean isPlaying;
        public String dataJson;
        public int reason;
    }
}
