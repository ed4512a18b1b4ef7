// Stand-in for Unity's Camera2Wrapper (the app only names it for reflection on UnityPlayer fields, which stay null).
package com.unity3d.player;

public class Camera2Wrapper {
}
