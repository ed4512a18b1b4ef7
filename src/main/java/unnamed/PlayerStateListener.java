/*
 * Callback interface that receives player ready, playing and joining state updates, each paired
 * with the configuration id it belongs to.
 */
package unnamed;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;
import org.jetbrains.annotations.NotNull;

public interface PlayerStateListener {
    public void onPlayerReady(@NotNull String configId, @NotNull SudMGPMGState.MGCommonPlayerReady mgCommonPlayerReady);

    public void onPlayerPlaying(@NotNull String configId, @NotNull SudMGPMGState.MGCommonPlayerPlaying mgCommonPlayerPlaying);

    public void onPlayerIn(@NotNull String configId, @NotNull SudMGPMGState.MGCommonPlayerIn mgCommonPlayerIn);
}
