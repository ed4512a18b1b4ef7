/*
 * Plays a per-user entrance animation for a goods item inside a full-size PAGView child.
 * playGoodsAnimation looks up the goods record and gets its animation file, either from the goods
 * directory or by downloading it first, then hands the parsed PAGFile to fillAndPlay. fillAndPlay
 * writes the user's noble name and nickname into text layers, fetches charm and wealth level icons
 * into image slots, and starts playback only once the wealth icon arrives. The callback field
 * receives onFinish when the animation ends or when the goods lookup, the download, the file check
 * or the wealth-icon load fails, so a caller should set it before starting.
 */
package com.callerex.skwy.shop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;

import java.io.File;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;
import org.libpag.PAGView;

import unnamed.UriUtil;
import unnamed.LevelManager;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import unnamed.DownloadUtil;
import unnamed.AppDirs;
import androidx.annotation.Nullable;
import unnamed.WealthLevelInfo;
import unnamed.CharmLevelInfo;
import unnamed.PagLoader;
import unnamed.GlideImageLoader;
import unnamed.GoodsManager;
import unnamed.PagPlayer;
import kotlin.Unit;

public class CarPlayView extends FrameLayout {
    private PAGView pagView;
    /**
     * May be null; every onFinish call site checks it first, so leaving it unset only silences
     * completion.
     */
    private CarPlayCallback callback;

    public CarPlayView(@NonNull Context context) {
        super(context);
        initPagView(context);
    }

    public CarPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPagView(context);
    }

    public CarPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPagView(context);
    }

    public CarPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPagView(context);
    }

    /**
     * Clears the composition and cached data but keeps the PAGView attached; a later fillAndPlay
     * sets a new composition on the same view.
     */
    public void release(){
        pagView.setComposition(null);
        pagView.freeCache();
        pagView.flush();
    }

    /**
     * Called from every constructor, so pagView is non-null once construction finishes.
     */
    public final void initPagView(Context context) {
        pagView = new PAGView(context);
        PagPlayer.applyScaleAndLoopView(pagView, 1);

        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            // Only the end event is forwarded; start, cancel, repeat and update are ignored, so a
            // cancelled animation does not report onFinish.
            @Override
            public void onAnimationEnd(PAGView pagView) {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
        // Match-parent size makes the animation cover the whole frame.
        pagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(pagView);
    }

    /**
     * Requires a non-null userInfo. A file with no image slots is treated like a missing file and
     * ends at once, because the two level icons are written into image slots 0 and 1.
     */
    private void fillAndPlay(PAGFile file, UserInfo userInfo) {
        if (file == null || pagView == null || file.numImages() <= 0) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        // An empty noble name falls back to a fixed placeholder string before it is written into
        // text layer 0.
        String nobleName = LevelManager.getInstance().getNobleLevel(userInfo.getNobleLevel()).getNobleName();
        if (TextUtils.isEmpty(nobleName)) {
            nobleName = "平民";
        }
        PAGText pagTextData = file.getTextData(0);
        if (pagTextData != null) {
            pagTextData.text = nobleName;
            file.replaceText(0, pagTextData);
        }
        // Text layers 1 and 2 keep their text but are shrunk to font size 1 with zero background
        // alpha; the level values are used only to choose the icons below.
        int wealthLevel = userInfo.getWealthLevel();
        PAGText pagText = file.getTextData(1);
        if (pagText != null) {
            pagText.fontSize = 1;
            pagText.backgroundAlpha = 0;
            file.replaceText(1, pagText);
        }
        int charmLevel = userInfo.getCharmLevel();
        pagText = file.getTextData(2);
        if (pagText != null) {
            pagText.fontSize = 1;
            pagText.backgroundAlpha = 0;
            file.replaceText(2, pagText);
        }
        // Layer 3 gets the nickname followed by a fixed suffix.
        PAGText pagTextData2 = file.getTextData(3);
        if (pagTextData2 != null) {
            pagTextData2.text = userInfo.getNickName() + " 进入了房间";
            file.replaceText(3, pagTextData2);
        }
        // Negative levels are clamped, e.g. a charm level of -1 looks up the icon for level 0.
        if (charmLevel < 0) {
            charmLevel = 0;
        }
        CharmLevelInfo charmLevel2 = LevelManager.getInstance().getCharmLevel(charmLevel);
        // This load is not waited on: playback is started by the wealth-icon callback, and a
        // failure here leaves image slot 0 unchanged without ending the sequence.
        GlideImageUtils.downloadUrl(
                getContext(),
                HostUrlManager.compressImage(charmLevel2.getCharmIcon()),
                new GlideImageLoader.BitmapLoadListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap resource) {
                        PAGImage pagImage = PAGImage.FromBitmap(resource);
                        file.replaceImage(0, pagImage);
                    }

                    @Override
                    public void onLoadFailed() {

                    }
                }
        );
        if (wealthLevel < 0) {
            wealthLevel = 0;
        }
        WealthLevelInfo wealthLevel2 = LevelManager.getInstance().getWealthLevel(wealthLevel);
        GlideImageUtils.downloadUrl(
                getContext(),
                HostUrlManager.compressImage(wealthLevel2.getWealthIcon()),
                new GlideImageLoader.BitmapLoadListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap resource) {
                        PAGImage pagImage = PAGImage.FromBitmap(resource);
                        file.replaceImage(1, pagImage);
                        // Playback starts only here, after image slot 1 is filled, and always from
                        // progress 0.
                        pagView.setComposition(file);
                        pagView.setProgress(0);
                        pagView.play();
                    }

                    @Override
                    public void onLoadFailed() {
                        // A failed wealth icon ends the sequence without playing anything.
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                }
        );
    }

    /**
     * The cached file is looked up under the goods directory by the file name taken from the goods
     * animation path; if present the download is skipped, otherwise the downloaded file is loaded.
     * Both routes end in fillAndPlay.
     */
    public void playGoodsAnimation(int goodsId, UserInfo userInfo) {
        GoodsTable goods = GoodsManager.getInstance().getGoods(12, goodsId);
        // A missing goods record ends the sequence at once through the callback.
        if (goods == null) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        File cacheFile = new File(
                AppDirs.getGoodsDir() +
                        "/" +
                        UriUtil.getFileNameFromPath(goods.goodsResourceAnimation)
        );
        if (cacheFile.exists()) {
            PagLoader.INSTANCE.loadFileAsync(
                    cacheFile.getAbsolutePath(),
                    file -> onFileReady(userInfo, file)
            );
        } else {
            DownloadUtil.DownloadCallback downloadCallback = new DownloadUtil.DownloadCallback() {
                @Override
                public void onSuccess(File file, String filePath) {
                    PagLoader.INSTANCE.loadFileAsync(
                            file.getAbsolutePath(),
                            pagFile -> onPagFileReady(userInfo, pagFile)
                    );
                }

                @Override
                public void onFailure(Throwable e) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }

                // Serves as the loader's callback body for the downloaded file, mirroring
                // onFileReady; the Unit return is null.
                public final Unit onPagFileReady(UserInfo userInfo, PAGFile file) {
                    fillAndPlay(file, userInfo);
                    return null;
                }
            };
            DownloadUtil.getInstance().downloadResource(goods.goodsResourceAnimation, downloadCallback);
        }

    }

    /**
     * Loader callback body for the cached-file route; it only forwards to fillAndPlay and returns
     * null as its Unit value.
     */
    public final Unit onFileReady(UserInfo userInfo, PAGFile file) {
        fillAndPlay(file, userInfo);
        return null;
    }

    public void setCarPlayCallback(CarPlayCallback callback) {
        this.callback = callback;
    }

    public interface CarPlayCallback {
        void onFinish();
    }
}
