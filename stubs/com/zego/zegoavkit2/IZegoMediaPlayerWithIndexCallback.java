// Stand-in for Zego's IZegoMediaPlayerWithIndexCallback: media player events.
package com.zego.zegoavkit2;

import android.graphics.Bitmap;

public interface IZegoMediaPlayerWithIndexCallback {
    void onPlayStart(int index);

    void onPlayPause(int index);

    void onPlayStop(int index);

    void onPlayResume(int index);

    void onPlayError(int index, int errorCode);

    void onVideoBegin(int index);

    void onAudioBegin(int index);

    void onPlayEnd(int index);

    void onBufferBegin(int index);

    void onBufferEnd(int index);

    void onSeekComplete(int index, long position, int errorCode);

    void onLoadComplete(int index);

    void onProcessInterval(long timestamp, int index);

    void onSnapshot(Bitmap image, int index);

    void onReadEOF(int index);

    void onRenderingProcessInterval(long timestamp, int index);

    void onMediaPlayerVideoSizeChanged(int index, int width, int height);
}
