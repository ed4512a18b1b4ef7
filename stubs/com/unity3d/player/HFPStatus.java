// Stand-in for Unity's HFPStatus (the app only names it for reflection on UnityPlayer fields, which stay null).
package com.unity3d.player;

public class HFPStatus {
}
