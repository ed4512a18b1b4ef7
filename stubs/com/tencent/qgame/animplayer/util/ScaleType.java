// Stand-in for the VAP player's ScaleType: how the video fits the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    CENTER_CROP
}
