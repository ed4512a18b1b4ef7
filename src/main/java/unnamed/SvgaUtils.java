/*
 * Loads SVGA animations into SVGAImageView widgets from assets, local files, gift records or URLs,
 * all through one lazily created shared SVGAParser. The view's tag records the key or path of the
 * last requested animation, so a repeat request for the same source can return early. Parsing
 * finishes in ParseCompletion callbacks: on success they set an SVGADrawable and call OooOo0 on
 * the view, and on failure they report trackPlayFailed. loadGoodsAnimation first tries a file in
 * the goods directory and falls back to requesting a download and loading over HTTP.
 */
package unnamed;

import android.text.TextUtils;

import com.app.SkwyApp;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.ContractInfo;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import androidx.annotation.NonNull;

public class SvgaUtils {

    public static final String TAG = "SVGAUtils_";
    /**
     * Shared parser, created on first use by getParser; reach it through getParser so init has
     * run.
     */
    public static SVGAParser parser;

    public static void loadSvgaIfChanged(final SVGAImageView svgaImageView, final String key, final boolean isLoop) {
        if (svgaImageView == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The tag holds the key string stored by this class; a matching key means this animation
        // was already requested for the view.
        if (svgaImageView.getTag() != null) {
            String tagKey = (String) svgaImageView.getTag();
            if (tagKey.equals(key)) {//相同直接返回
                AppLogger.log(TAG, "same key return " + key);
                return;
            }
        }
        // The tag is set before parsing starts, so a second call with the same key made while
        // parsing is still running also returns early.
        svgaImageView.setTag(key);
        playAssetSvga(svgaImageView, key, isLoop);
    }

    public static void loadAssetSvga(final SVGAImageView svgaImageView, String assetName) {
        playAssetSvga(svgaImageView, assetName, true);
    }

    public static void playAssetSvga(final SVGAImageView svgaImageView, final String assetName, final boolean isLoop) {
        if (svgaImageView == null) {
            AppLogger.log(TAG, "Asset_svgaImageView == NULL");
            return;
        }
        getParser().OooOOOo(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                AppLogger.log(TAG, "Asset_SVGA_SUCCESS");
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImageView.setImageDrawable(drawable);
                // Looping is changed only when isLoop is false, where it is set to one play;
                // otherwise the view keeps its current loop setting.
                if (!isLoop) {
                    svgaImageView.setLoops(1);
                }
                svgaImageView.OooOo0();
            }

            @Override
            public void onError() {
                TrackingEvents.INSTANCE.trackPlayFailed(assetName, "", "");
            }
        });
    }

    public static void loadFileSvga(final SVGAImageView svgaImageView, File file) {
        playFileSvga(svgaImageView, file, true);
    }

    public static void playFileSvga(final SVGAImageView svgaImageView, File file, boolean repeat) {
        if (svgaImageView == null) {
            AppLogger.log(TAG, "File_svgaImageView == NULL");
            return;
        }
        try {
            final String rawFileName = file.getAbsolutePath();
            final String rawKey = file.getPath();
            Object object = svgaImageView.getTag();
            // The duplicate check runs only when repeat is true; with repeat false the file is
            // always parsed again.
            if (object != null && repeat) {
                String tagKey = (String) object;
                if (rawKey.equals(tagKey)) {//相同直接返回
                    AppLogger.log(TAG, "key same tag key = " + tagKey);
                    return;
                }
            }
            svgaImageView.setTag(rawKey);
            FileInputStream is = new FileInputStream(file);
            getParser().OooOo0O(is, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    AppLogger.log(TAG, "File_SVGA_SUCCESS , " + rawKey);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.OooOo0();
                }

                @Override
                public void onError() {
                    // Clearing the tag on failure lets a later call with the same file try again
                    // instead of being skipped as a duplicate.
                    svgaImageView.setTag(null);
                    TrackingEvents.INSTANCE.trackPlayFailed(rawFileName, "", "");
                }
            }, true);
        } catch (FileNotFoundException e) {
            // The tag was already set to this path, so it is cleared here for the same reason as
            // in onError.
            svgaImageView.setTag(null);
            AppLogger.log(TAG, "File_本地File不存在:" + file.getAbsolutePath());
            e.printStackTrace();
        }
    }

    /**
     * 设置礼物动画
     *
     * @return 代表动画是否开启
     */
    public static boolean loadGoodsAnimation(final SVGAImageView svgaImageView, final GoodsTable goodsData) {
        if (svgaImageView == null) {
            AppLogger.log(TAG, "GoodAnim_svgaImageView == NULL");
            return false;
        }
        if (goodsData == null) {
            AppLogger.log(TAG, "GoodAnim_goodsData == NULL");
            return false;
        }
        String fileName;
        // Special medal gifts take their file name from the contract info's apply resource; other
        // gifts use the file name part of the goods animation path.
        if (GiftItemHelper.INSTANCE.isSpecialMedal(goodsData.goodsType)) {
            ContractInfo contractInfo = (ContractInfo) StartupTasks.getInstance().convertGoods(goodsData, 0, 0, "");
            fileName = contractInfo.getApplyResource();
        } else {
            fileName = UriUtil.getFileNameFromPath(goodsData.getGoodsAnimation());
        }
        //查询并尝试加载动画文件
        File file = new File(AppDirs.getGoodsDir(), fileName);
        if (file.exists()) {
            try {
                FileInputStream is = new FileInputStream(file);
                String goodsIdText = "" + goodsData.getGoodsId();
                final String resourceName = fileName;
                getParser().OooOo0O(is, "", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        AppLogger.log(TAG, "GoodAnim_SVGA_SUCCESS");
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.OooOo0();
                    }

                    @Override
                    public void onError() {
                        TrackingEvents.INSTANCE.trackPlayFailed(resourceName, goodsIdText, "");
                        // If the local file fails to parse, the animation is loaded from the
                        // compressed remote URL instead.
                        loadHttpSvga(svgaImageView, HostUrlManager.compressImage(goodsData.getGoodsAnimation()));
                    }
                }, true);
            } catch (FileNotFoundException e) {
                AppLogger.log(TAG, "GoodAnim_本地File未查询到");
                e.printStackTrace();
                String downloadUrl = HostUrlManager.compressImage(goodsData.getGoodsAnimation());
                // Requests a download into the goods directory, the same directory the local
                // lookup above checks.
                AttrManager.getInstance().downloadResource(downloadUrl, AppDirs.getGoodsDir(), "");
                //加载网络路径
                if (GiftItemHelper.INSTANCE.isSpecialMedal(goodsData.goodsType)) {
                    // Special medals are not loaded over HTTP; false tells the caller that no
                    // animation was started.
                    return false;
                }
                loadHttpSvga(svgaImageView, downloadUrl);
            }
        } else {
            AppLogger.log(TAG, "GoodAnim_本地File不存在");
            String downloadUrl = HostUrlManager.compressImage(goodsData.getGoodsAnimation());
            AttrManager.getInstance().downloadResource(downloadUrl, AppDirs.getGoodsDir(), "");
            //加载网络路径
            if (GiftItemHelper.INSTANCE.isSpecialMedal(goodsData.goodsType)) {
                return false;
            }
            loadHttpSvga(svgaImageView, downloadUrl);
        }
        // True means a load was started. A local parse that fails later still returned true,
        // because parsing completes in a callback.
        return true;
    }

    public static boolean loadGoodsAnimationById(final SVGAImageView svgaImageView, int category, int goodsId) {
        // The lookup may return null, in which case loadGoodsAnimation logs it and returns false.
        GoodsTable goodsData = GoodsManager.getInstance().getGoods(category, goodsId);
        return loadGoodsAnimation(svgaImageView, goodsData);
    }

    public static void loadHttpSvga(final SVGAImageView svgaImageView, final String url) {
        if (svgaImageView == null) {
            AppLogger.log(TAG, "HTTP_svgaImageView == NULL");
            return;
        }
        try {
            // The string URL is converted by UrlUtils2.toUrl before parsing; any exception thrown
            // while the request is set up is swallowed, and nothing plays.
            getParser().Oooo00O(UrlUtils2.toUrl(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    AppLogger.log(TAG, "HTTP_SVGA_SUCCESS");
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.OooOo0();
                }

                @Override
                public void onError() {
                    TrackingEvents.INSTANCE.trackPlayFailed(url, "", "");
                }
            });
        } catch (Exception e) {

        }

    }

    public static SVGAParser getParser() {
        if (parser == null) {
            AppLogger.log(TAG, "parser 初始化");
            // The shared parser is initialized with the application instance only once, when it is
            // first created here.
            parser = SVGAParser.Companion.shareParser();
            parser.init(SkwyApp.instance);
        }
        return parser;
    }
}
