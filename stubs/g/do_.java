// Stand-in for the game host's Unity player under its obfuscated name (a SudMPUnityPlayer).
package g;

import android.content.Context;

import com.unity3d.player.IUnityPlayerLifecycleEvents;

import player.SudMPUnityPlayer;

public class do_ extends SudMPUnityPlayer {
    public do_(Context context, IUnityPlayerLifecycleEvents lifecycle) {
        super(context, lifecycle);
    }
}
