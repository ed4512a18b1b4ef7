// Stand-in for SudMGPWrapper's SudFSMMGCache (tech.sud.mgp.SudMGPWrapper.decorator): the per-player
// state (in / ready / playing) last reported by the game, keyed by user id.
package tech.renlefen.mgp.SudMGPWrapper.decorator;

import java.util.HashSet;
import java.util.Set;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;

/**
 * Holds only these three sets, changed by the calls below alone: a null model changes nothing,
 * leaving also drops the user from ready and playing, and destroyMG empties all three.
 */
public class SudFSMMGCache {
    private final Set<String> playerInSet = new HashSet<>();
    private final Set<String> playerReadySet = new HashSet<>();
    private final Set<String> playerPlayingSet = new HashSet<>();

    public void onPlayerMGCommonPlayerIn(String userId, SudMGPMGState.MGCommonPlayerIn model) {
        if (model == null) return;
        if (model.isIn) {
            playerInSet.add(userId);
        } else {
            playerInSet.remove(userId);
            playerReadySet.remove(userId);
            playerPlayingSet.remove(userId);
        }
    }

    public void onPlayerMGCommonPlayerReady(String userId, SudMGPMGState.MGCommonPlayerReady model) {
        if (model == null) return;
        if (model.isReady) {
            playerReadySet.add(userId);
        } else {
            playerReadySet.remove(userId);
        }
    }

    public void onPlayerMGCommonPlayerPlaying(String userId, SudMGPMGState.MGCommonPlayerPlaying model) {
        if (model == null) return;
        if (model.isPlaying) {
            playerPlayingSet.add(userId);
        } else {
            playerPlayingSet.remove(userId);
        }
    }

    public boolean playerIsIn(String userId) {
        return playerInSet.contains(userId);
    }

    public boolean playerIsReady(String userId) {
        return playerReadySet.contains(userId);
    }

    public boolean playerIsPlaying(String userId) {
        return playerPlayingSet.contains(userId);
    }

    public void destroyMG() {
        playerInSet.clear();
        playerReadySet.clear();
        playerPlayingSet.clear();
    }
}
