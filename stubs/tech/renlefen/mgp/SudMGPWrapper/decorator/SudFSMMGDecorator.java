// Stand-in for SudMGPWrapper's SudFSMMGDecorator (tech.sud.mgp.SudMGPWrapper.decorator): the
// decorator of the game-to-app state machine, which keeps the players' states in a SudFSMMGCache.
package tech.renlefen.mgp.SudMGPWrapper.decorator;

public class SudFSMMGDecorator {
    private final SudFSMMGCache sudFSMMGCache = new SudFSMMGCache();

    public SudFSMMGCache getSudFSMMGCache() {
        return sudFSMMGCache;
    }
}
