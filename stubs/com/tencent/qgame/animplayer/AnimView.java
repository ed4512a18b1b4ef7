// Stand-in for the VAP player's AnimView: a plain FrameLayout; no video is decoded, startPlay reports a failure for a missing file, else start and at once completion.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private IAnimListener listener;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No frames are drawn, so there is nothing to scale.
    public void setScaleType(ScaleType scaleType) {
    }

    // Playback ends at once whatever the count.
    public void setLoop(int loop) {
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    // Posted, so a listener set right after startPlay still hears it.
    public void startPlay(File file) {
        HANDLER.post(() -> {
            IAnimListener l = listener;
            if (l == null) {
                return;
            }
            if (file == null || !file.isFile()) {
                l.onFailed(1, "file not found: " + file);
                return;
            }
            if (l.onVideoConfigReady(new AnimConfig())) {
                l.onVideoStart();
                l.onVideoComplete();
            }
            l.onVideoDestroy();
        });
    }
}
