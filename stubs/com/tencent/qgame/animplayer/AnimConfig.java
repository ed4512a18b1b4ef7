// Stand-in for the VAP player's AnimConfig: the video's description handed to the listener before playback.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
