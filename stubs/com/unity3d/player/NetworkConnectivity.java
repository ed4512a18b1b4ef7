// Stand-in for Unity's NetworkConnectivity helper.
package com.unity3d.player;

import android.content.Context;

public class NetworkConnectivity {
    public NetworkConnectivity(Context context) {
    }
}
