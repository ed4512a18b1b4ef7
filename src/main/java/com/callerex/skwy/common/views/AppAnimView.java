/*
 * Shows one piece of media at a time inside this FrameLayout: a static image, an SVGA animation, a
 * Lottie JSON animation, a PAG animation or an MP4 played by AnimView. Almost every play entry
 * point first calls clearAll, which removes the current child views and cancels the Glide bitmap
 * loads tracked in pendingTargets, so a new request replaces whatever was showing. The player is
 * then chosen by the lowercased file suffix. Goods records are turned into a file name in
 * AppDirs.getGoodsDir(); when that file is absent, the animation is downloaded with DownloadUtil
 * and played from the downloaded file. The shared animPlayListener gets onStart and onFinish, on
 * most player types only when a positive loop count is given. The rocket and gift-show PAG paths
 * also write names and circle-cropped avatars into the PAG file's text and image layers.
 */
package com.callerex.skwy.common.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.ContractInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGImageView;
import org.libpag.PAGText;
import org.libpag.PAGView;

import unnamed.SvgaCallback;
import unnamed.ImageRequestOptions;
import unnamed.UriUtil;
import unnamed.SvgaUtils;
import unnamed.GiftItemHelper;
import unnamed.GlideImageUtils;
import unnamed.ScreenUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.DownloadUtil;
import unnamed.TrackingEvents;
import com.bumptech.glide.request.transition.Transition;
import unnamed.AppLogger;
import unnamed.AppDirs;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.OrderSnapshot;
import unnamed.StartupTasks;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.ViewExtraKt;
import unnamed.PagLoader;
import unnamed.GoodsManager;
import unnamed.PagPlayer;
import unnamed.ActivityUtilsKt;
import unnamed.SkwyCommonUtils;

public class AppAnimView extends FrameLayout {

    public static final String LOG_TAG = "AppAnimView_";
    /**
     * A single listener shared by every player this view creates. It is read when a callback
     * fires, so replacing it during playback redirects later callbacks. Null is allowed, and call
     * sites check for it before use.
     */
    public AnimPlayListener animPlayListener;
    // 跟踪所有未完成的 Glide Target
    public final List<CustomTarget<Bitmap>> pendingTargets = new ArrayList<>();

    /**
     * onFinish means "done or gave up", not "played". It also fires for a null goods record, an
     * empty animation URL, a failed JSON or PAG download, a failed SVGA goods load, an MP4 error
     * and a PAG gift file that fails to load.
     */
    public interface AnimPlayListener {
        void onStart();

        void onFinish();
    }

    /**
     * playGiftPag calls this with the same OrderSnapshot it was given, both when the animation
     * ends and when the PAG file fails to load.
     */
    public interface GiftShowCallback {
        void onComplete(OrderSnapshot giftShow);
    }

    public AppAnimView(@NonNull Context context) {
        super(context);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAnimPlayListener(AnimPlayListener animPlayListener) {
        this.animPlayListener = animPlayListener;
    }

    /**
     * Several play methods call this on null or empty input, so those inputs leave the view GONE
     * with no children and no pending head-image loads.
     */
    public void hide() {
        setVisibility(GONE);
        clearAll();
    }

    /**
     * Builds a new instance for each child. LayoutParams resolves to FrameLayout.LayoutParams
     * because this class extends FrameLayout.
     */
    private ViewGroup.LayoutParams getMatchLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // 取消所有未完成的 Glide 请求
    public final void cancelGlideTargets() {
        // Skips calling Glide at all when nothing is pending.
        if (pendingTargets.isEmpty()) {
            return;
        }
        try {
            // Loops over a copy because clearing a target can invoke its onLoadCleared, which
            // removes it from pendingTargets. Iterating the live list while it shrinks would throw
            // ConcurrentModificationException.
            for (CustomTarget<Bitmap> target : new ArrayList<>(pendingTargets)) {
                Glide.with(this).clear(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when a clear throws, so the list never keeps targets that were meant to be
            // cancelled.
            pendingTargets.clear();
        }
    }

    /**
     * Removes the views first, then the loads. Cancelling the targets stops a late avatar from
     * being written into a PAG file whose view has just been removed.
     */
    public final void clearAll() {
        removeAllViews();
        cancelGlideTargets();
    }

    /**
     * Identical to clearAll; visibility is not changed.
     */
    public void resetViews() {
        clearAll();
    }

    /** Stops the layer (its views and pending loads go); its visibility is left as it was. */
    public void stopPlay() {
        clearAll();
    }

    /**
     * loopCount is handed to whichever player the suffix selects. SVGA uses it as a loop count and
     * Lottie as a repeat count, and each PAG factory treats zero or below as its own looping mode.
     */
    public void play(String localUrl, int loopCount) {
        playFromPath(localUrl, loopCount);
    }

    /** Plays scaled to the view's width. */
    public void playScaled(String localUrl, int loopCount) {
        playFromPathFitWidth(localUrl, loopCount);
    }

    /**
     * The lookup takes is_gif first, then id. If it gives null, playGoods hides the view without
     * calling onFinish.
     */
    public void playGoodsById(int id, int is_gif, int loopCount) {
        GoodsTable goods = GoodsManager.getInstance().getGoods(is_gif, id);
        this.playGoods(goods, loopCount);
    }

    /**
     * A null lookup result reaches playGoodsResource, which hides the view and reports onFinish.
     */
    public void playGoodsAnimationById(int id, int is_gif, int loopCount) {
        GoodsTable goods = GoodsManager.getInstance().getGoods(is_gif, id);
        this.playGoodsAnimation(goods, loopCount);
    }

    /**
     * Unlike playGoodsAnimation, this falls back to a static image when the record has no
     * animation URL: goodsResource first, otherwise goodsIoc. A record with only an icon therefore
     * still shows something. A null record hides the view but fires no callback.
     */
    public void playGoods(GoodsTable goodsTable, int loopCount) {
        clearAll();
        if (goodsTable == null) {
            hide();
            return;
        }
        // 播放动画
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(goodsTable.getGoodsAnimation())) {
            playGoodsAnimation(goodsTable, loopCount);
        } else {
            if (!TextUtils.isEmpty(goodsTable.goodsResource)) {
                showImageDefault(HostUrlManager.compressImage(goodsTable.goodsResource));
            } else {
                showImageDefault(HostUrlManager.compressImage(goodsTable.goodsIoc));
            }
        }
    }

    /**
     * Always uses a plain PAGView for PAG resources (pagViews false).
     */
    public void playGoodsAnimation(final GoodsTable goods, final int loopCount) {
        playGoodsResource(goods, loopCount, false);
    }

    /**
     * Fills image layer headIndex of pagFile with a circle-cropped avatar. An empty url, or a
     * context that ActivityUtilsKt.isAlive rejects, puts the default oval image there
     * synchronously. Otherwise the layer keeps whatever the file already has until Glide delivers
     * the bitmap or fails. The URL is passed through compressImage with 200 as the size argument.
     */
    public final void loadHeadImage(PAGFile pagFile, int headIndex, @Nullable String url) {
        final String photo;
        if (TextUtils.isEmpty(url)) {
            setDefaultHeadImage(pagFile, headIndex);
            return;
        } else {
            photo = HostUrlManager.compressImage(url, 200);
        }
        // Each callback removes this target from pendingTargets, so a finished or cancelled load
        // never lingers in the list. A failure falls back to the default avatar, just as an empty
        // URL does.
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                pendingTargets.remove(this);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                pendingTargets.remove(this);
                // The file may already be the composition of a playing view, so the avatar appears
                // mid-animation once it arrives.
                pagFile.replaceImage(headIndex, PAGImage.FromBitmap(resource));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                pendingTargets.remove(this);
                setDefaultHeadImage(pagFile, headIndex);
            }
        };
        // 检查Context是否有效
        if (ActivityUtilsKt.isAlive(getContext())) {
            // 添加到跟踪列表，以便清理时取消
            pendingTargets.add(target);
            // The target was registered before into() is called. A clearAll that runs while the
            // request is in flight can therefore find and cancel it.
            Glide.with(this)
                    .asBitmap()
                    .apply(ImageRequestOptions.withBitmapTransform(new CircleCrop()))
                    .load(photo)
                    .into(target);
        } else {
            // Context无效时使用默认头像
            setDefaultHeadImage(pagFile, headIndex);
        }
    }

    /**
     * Decodes the mipmap into a new Bitmap each time it is called; nothing is cached.
     */
    public final void setDefaultHeadImage(PAGFile pagFile, int headIndex) {
        pagFile.replaceImage(headIndex, PAGImage.FromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval)));
    }


    /**
     * Text layer 0 gets the sender's nickname and image layer 1 the avatar. With no user, the
     * method returns without touching the file, so the PAG's built-in content shows. An empty
     * nickname leaves text layer 0 unchanged, and an empty head URL yields the default avatar.
     */
    public final void fillRocketUser(final PAGFile pagFile, final SystemRocketLaunchData rocketLaunchData) {
        // 用户信息补全
        if (rocketLaunchData.getUser() == null) {
            return;
        }
        {
            final String from_name = rocketLaunchData.getUser().getNickName();
            if (!TextUtils.isEmpty(from_name)) {
                PAGText pagText = pagFile.getTextData(0);
                pagText.text = from_name;
                pagFile.replaceText(0, pagText);
            }
        }

        // 头像处理
        {
            loadHeadImage(pagFile, 1, rocketLaunchData.getUser().getHeadPic());
        }
    }

    /**
     * The layer layout is fixed. Text 0 is answer_book_result formatted with the partner's
     * nickname, and text 1 is the token. Image 0 is the user's avatar and image 1 the partner's. A
     * missing partner formats the string with "", and missing user or partner info gives a null
     * URL and so the default avatar. giftShow itself is dereferenced, so it must be non-null.
     */
    public final void fillGiftShow(final PAGFile pagFile, final OrderSnapshot giftShow) {
        // 用户信息补全
        {
            String fromText = SkwyCommonUtils.getFormattedResString(R.string.answer_book_result, giftShow.getPartnerInfo() != null ? giftShow.getPartnerInfo().getNickName() : "");
            String desText = giftShow.getToken();
            {
                PAGText pagText = pagFile.getTextData(0);
                pagText.text = fromText;
                pagFile.replaceText(0, pagText);
            }
            {
                PAGText pagText = pagFile.getTextData(1);
                pagText.text = desText;
                pagFile.replaceText(1, pagText);
            }
        }

        // 头像处理
        {
            String fromIcon = giftShow.getUserInfo() != null ? giftShow.getUserInfo().getHeadPic() : null;
            String desIcon = giftShow.getPartnerInfo() != null ? giftShow.getPartnerInfo().getHeadPic() : null;
            loadHeadImage(pagFile, 0, fromIcon);
            loadHeadImage(pagFile, 1, desIcon);
        }
    }

    /**
     * 播放礼物资源，本地没有资源文件时先下载再播放
     *
     * @param pagViews 是否使用 PAGImageView，否则使用普通 PAGView
     */
    public void playGoodsResource(final GoodsTable goods, final int loopCount, boolean pagViews) {
        // Runs before the null check, so even a rejected call removes the previous media.
        clearAll();
        if (goods == null) {
            hide();
            // Reporting onFinish here tells a caller waiting on the listener that nothing will
            // play.
            if (animPlayListener != null) {
                animPlayListener.onFinish();
            }
            return;
        }
        // 播放动画
        final String goodsAnimation = goods.getGoodsAnimation();
        if (TextUtils.isEmpty(goodsAnimation)) {
            hide();
            if (animPlayListener != null) {
                animPlayListener.onFinish();
            }
            return;
        }

        setVisibility(VISIBLE);
        // Matches the lowercased ending without a dot, so "A.PNG" and "x.jpeg" both take the image
        // path. They are shown through Glide with the default placeholder, and no listener
        // callback fires for them.
        if (goodsAnimation.toLowerCase().endsWith("png")
                || goodsAnimation.toLowerCase().endsWith("jpg")
                || goodsAnimation.toLowerCase().endsWith("gif")
                || goodsAnimation.toLowerCase().endsWith("jpeg")
        ) {
            showImageDefault(HostUrlManager.compressImage(goodsAnimation));
            return;
        }
        File dispFile;

        // For special medals the local file name comes from the ContractInfo's apply resource
        // rather than the URL. The cast requires convertGoods to return a ContractInfo for these
        // goods types. The suffix checks below then use this resource name.
        if (GiftItemHelper.INSTANCE.isSpecialMedal(goods.goodsType)) {
            ContractInfo contractInfo = (ContractInfo) StartupTasks.getInstance().convertGoods(goods, 0, 0, "");
            String resourceName = contractInfo.getApplyResource();
            dispFile = new File(AppDirs.getGoodsDir(), resourceName);
        } else {
            // For other goods the cached file is the file name that UriUtil.getFileNameFromPath
            // takes from goodsAnimation, placed under the goods directory.
            dispFile = new File(AppDirs.getGoodsDir() + '/' + UriUtil.getFileNameFromPath(goodsAnimation));
        }
        // A cached file is played directly by suffix. A suffix outside svga, json, pag and mp4
        // plays nothing and leaves the view visible with no callback.
        if (dispFile.exists()) {
            if (dispFile.getPath().toLowerCase().endsWith("svga")) {
                playSvgaFile(dispFile, loopCount);
            } else if (dispFile.getPath().toLowerCase().endsWith("json")) {
                playJsonFile(dispFile, loopCount);
            } else if (dispFile.getPath().toLowerCase().endsWith("pag")) {
                playPagFile(dispFile, loopCount, pagViews);
            } else if (dispFile.getPath().toLowerCase().endsWith("mp4")) {
                playMp4File(dispFile, loopCount);
            }
        } else {
            // For goodsType 3 the icon is shown while the animation is fetched. The SVGA and JSON
            // helpers call clearAll at once and remove it. The PAG and MP4 routes keep it until
            // their download finishes and playback replaces it.
            if (goods.goodsType == 3) {
                showImageDefault(HostUrlManager.compressImage(goods.goodsIoc, 200));
            }
            // The helpers receive goods, not dispFile, and rebuild their own path or URL from
            // goodsAnimation.
            if (dispFile.getPath().toLowerCase().endsWith("svga")) {
                playSvgaGoods(goods, loopCount);
            } else if (dispFile.getPath().toLowerCase().endsWith("json")) {
                playJsonGoods(goods, loopCount);
            } else if (dispFile.getPath().toLowerCase().endsWith("pag")) {
                playPagGoods(goods, loopCount, pagViews);
            } else if (dispFile.getPath().toLowerCase().endsWith("mp4")) {
                loadMp4FromNetwork(goods, loopCount);
            }
        }
    }

    /**
     * createPagView(1) plays the animation once, wires onStart and onFinish, and adds the
     * still-empty view right away. Its end handler also cancels pending Glide targets, so an
     * avatar that has not arrived when the rocket ends is dropped.
     */
    public void playRocket(final SystemRocketLaunchData rocketLaunchData) {
        clearAll();
        setVisibility(VISIBLE);
        PAGView pagView = createPagView(1);
        final String animPagPath = rocketLaunchData.findRocketAnimPath();

        // The user data is filled in before setComposition, so the first frame already has the
        // nickname. The lambda must return a value for the loader's callback type; null is
        // returned because nothing uses it.
        PagLoader.INSTANCE.loadFileAsync(animPagPath, pagFile -> {
            fillRocketUser(pagFile, rocketLaunchData);
            pagView.setComposition(pagFile);
            pagView.setProgress(0);
            pagView.play();
            return null;
        });
    }

    /**
     * Builds its own PAGView instead of createPagView so that the end handler can also call the
     * GiftShowCallback. The loop count is 1. Unlike createPagView's handler, its end does not
     * cancel pending avatar loads.
     */
    public void playGiftPag(final String pagPath, OrderSnapshot giftShow, GiftShowCallback callback) {
        clearAll();
        setVisibility(VISIBLE);
        PAGView pagView = new PAGView(getContext());
        PagPlayer.applyScaleAndLoopView(pagView, 1);
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                if (animPlayListener != null) {
                    animPlayListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // The listener hears onFinish before the callback gets the snapshot.
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
                if (callback != null) {
                    callback.onComplete(giftShow);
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
        pagView.setLayoutParams(getMatchLayoutParams());
        addView(pagView);
        // 加载PAG文件
        PAGFile.LoadAsync(pagPath, new PAGFile.LoadListener() {


            @Override
            public void onLoad(PAGFile file) {
                // A file that cannot be loaded still produces onFinish and onComplete, so the
                // caller sees completion even though nothing played.
                if (file == null) {
                    pagView.post(() -> {
                        if (animPlayListener != null) {
                            animPlayListener.onFinish();
                        }
                        if (callback != null) {
                            callback.onComplete(giftShow);
                        }
                    });
                    return;
                }
                pagView.post(() -> {
                    // The text and avatars are written before setComposition. Avatars still
                    // loading replace their layers in the already-set file when Glide returns.
                    fillGiftShow(file, giftShow);
                    pagView.setComposition(file);
                    pagView.setProgress(0);
                    pagView.play();
                });
            }
        });
    }

    /**
     * 0 selects ic_default_main as the placeholder in showImage.
     */
    public void showImageDefault(Object imageUrl) {
        showImage(imageUrl, 0);
    }

    /**
     * Does not change visibility and fires no listener callback. CENTER_CROP fills the view and
     * trims the overflow.
     */
    public void showImage(Object imageUrl, int placeholderRes) {
        clearAll();
        ImageView ivKnownBtn = new ImageView(getContext());
        ivKnownBtn.setLayoutParams(getMatchLayoutParams());
        ivKnownBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (placeholderRes == 0) {
            GlideImageUtils.loadObjectImageAuto(ivKnownBtn, imageUrl, R.mipmap.ic_default_main);
        } else {
            GlideImageUtils.loadObjectImageAuto(ivKnownBtn, imageUrl, placeholderRes);
        }
        addView(ivKnownBtn);
    }


    /**
     * Null and empty paths both hide the view. Image suffixes go straight to Glide with FIT_XY,
     * which stretches the picture to the view's size. Other types need the file to exist;
     * otherwise the view stays VISIBLE and empty with no callback.
     */
    public void playFromPath(String localUrl, int loopCount) {
        clearAll();
        if (localUrl == null) {
            hide();
            return;
        }

        if (TextUtils.isEmpty(localUrl)) {
            hide();
            return;
        }

        setVisibility(VISIBLE);

        if (localUrl.toLowerCase().endsWith("png")
                || localUrl.toLowerCase().endsWith("jpg")
                || localUrl.toLowerCase().endsWith("gif")
                || localUrl.toLowerCase().endsWith("jpeg")
        ) {
            clearAll();
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(getMatchLayoutParams());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImageUtils.loadImageAuto(imageView, localUrl);
            addView(imageView);
            return;
        }
        // Existence is checked only here, after the image branch, so image paths are never checked
        // on disk.
        File dispFile = new File(localUrl);
        if (!dispFile.exists()) {
            return;
        }
        if (dispFile.getPath().toLowerCase().endsWith("svga")) {
            playSvgaFile(dispFile, loopCount);
        } else if (dispFile.getPath().toLowerCase().endsWith("json")) {
            playJsonFile(dispFile, loopCount);
        } else if (dispFile.getPath().toLowerCase().endsWith("pag")) {
            clearAll();
            if (!dispFile.exists()) {
                return;
            }
            // createPagView adds the view before the file loads. playSafelyView starts playback
            // once the loader has set the file on it.
            PAGView pagView = createPagView(loopCount);
            PagLoader.INSTANCE.loadViewAsync(pagView, localUrl, pagFile -> {
                PagPlayer.playSafelyView(pagView);
                return null;
            });
        } else if (dispFile.getPath().toLowerCase().endsWith("mp4")) {
            playMp4File(dispFile, loopCount);
        }
    }

    // 按宽度等比缩放播放本地文件，图片放在圆角卡片中
    public void playFromPathFitWidth(String localUrl, int loopCount) {
        clearAll();
        if (localUrl == null) {
            hide();
            return;
        }

        if (TextUtils.isEmpty(localUrl)) {
            hide();
            return;
        }

        setVisibility(VISIBLE);

        if (localUrl.toLowerCase().endsWith("png")
                || localUrl.toLowerCase().endsWith("jpg")
                || localUrl.toLowerCase().endsWith("gif")
                || localUrl.toLowerCase().endsWith("jpeg")
        ) {
            clearAll();
            Bitmap bitmap = BitmapFactory.decodeFile(localUrl);
            // Worked example: a 1080×1920 bitmap in a view measured 540 wide gives imageScale 2.0
            // and scaledHeight 960. If the view is taller than 960, the ImageView matches the
            // parent; otherwise it is 960 high. A bitmap that fails to decode gives 0 for both
            // values.
            final float imageScale = bitmap == null ? 0f : bitmap.getWidth() / (float) getMeasuredWidth();
            final int scaledHeight = bitmap == null ? 0 : (int) (bitmap.getHeight() / imageScale);
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getMeasuredHeight() > scaledHeight ? LayoutParams.MATCH_PARENT : scaledHeight));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImageUtils.loadImageAuto(imageView, localUrl);
            CardView cardView = new CardView(getContext());
            cardView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            cardView.setCardBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
            // The 16dp corner radius on a transparent card with zero elevation rounds the image
            // corners without drawing a shadow.
            cardView.setRadius(ScreenUtils.dp2px(16.0F));
            cardView.setMaxCardElevation(0.0F);
            ViewExtraKt.setElevationIfValid(cardView, 0.0F);
            cardView.addView(imageView);
            addView(cardView);
            return;
        }
        File dispFile = new File(localUrl);
        if (!dispFile.exists()) {
            return;
        }
        if (dispFile.getPath().toLowerCase().endsWith("svga")) {
            playSvgaFile(dispFile, loopCount);
        } else if (dispFile.getPath().toLowerCase().endsWith("json")) {
            playJsonFile(dispFile, loopCount);
        } else if (dispFile.getPath().toLowerCase().endsWith("pag")) {
            clearAll();
            if (!dispFile.exists()) {
                return;
            }
            // A separate PAGView is built here because it must not be added directly. It is
            // wrapped below in a FrameLayout sized to the animation's aspect ratio. Zero or below
            // is passed on as -1; the listener is attached only for a positive loopCount.
            PAGView pagView = new PAGView(getContext());
            if (loopCount <= 0) {
                PagPlayer.applyScaleAndLoopView(pagView, -1);
            } else {
                PagPlayer.applyScaleAndLoopView(pagView, loopCount);
            }
            if (loopCount > 0) {
                pagView.addListener(new PAGView.PAGViewListener() {
                    @Override
                    public void onAnimationStart(PAGView pagView) {
                        if (animPlayListener != null) {
                            animPlayListener.onStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(PAGView pagView) {
                        if (animPlayListener != null) {
                            animPlayListener.onFinish();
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
            }
            PagLoader.INSTANCE.loadViewAsync(pagView, localUrl, pagFile -> {
                // Worked example: a 750×1334 PAG in a view 375 wide gives movieScale 2.0 and
                // scaledHeight 667. The wrapper is 667 high and the PAGView fills it, so the
                // animation keeps its proportions at full width.
                final float movieScale = pagFile.width() / (float) getMeasuredWidth();
                final int scaledHeight = (int) (pagFile.height() / movieScale);
                FrameLayout scaledView = new FrameLayout(getContext());
                scaledView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, scaledHeight));
                pagView.setLayoutParams(getMatchLayoutParams());
                scaledView.addView(pagView);
                addView(scaledView);
                PagPlayer.playSafelyView(pagView);
                return null;
            });
        } else if (dispFile.getPath().toLowerCase().endsWith("mp4")) {
            playMp4File(dispFile, loopCount);
        }
    }

    /**
     * Not added to the layout; the caller adds it. setLoops takes loopCount as given. Only
     * onFinish is wired, and only for a positive count, so SVGA playback never reports onStart.
     */
    public final SVGAImageView createSvgaView(final int loopCount) {
        SVGAImageView svgaView = new SVGAImageView(getContext());
        svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        svgaView.setLayoutParams(getMatchLayoutParams());
        svgaView.setLoops(loopCount);
        if (loopCount > 0) {
            svgaView.setCallback(new SvgaCallback() {

                @Override
                public void onStep(int frame, double v) {
                }

                @Override
                public void onFinished() {
                    if (animPlayListener != null) {
                        animPlayListener.onFinish();
                    }
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }
            });
        }
        return svgaView;
    }

    /**
     * clearAll runs before the checks, so a missing file still empties the view. That case is only
     * logged; no callback fires.
     */
    public void playSvgaFile(File file, int loopCount) {
        AppLogger.log(LOG_TAG, "svga本地动画开始");
        clearAll();
        if (file == null) {
            AppLogger.log(LOG_TAG, "svga本地动画缺失，结束");
            return;
        }
        if (!file.exists()) {
            AppLogger.log(LOG_TAG, "svga本地动画缺失，结束");
            return;
        }
        SVGAImageView svgaView = createSvgaView(loopCount);
        SvgaUtils.loadFileSvga(svgaView, file);
        addView(svgaView);
    }

    /**
     * A null goods record returns silently. If SvgaUtils.loadGoodsAnimation reports failure,
     * onFinish fires and the view is never added.
     */
    public void playSvgaGoods(final GoodsTable goods, final int loopCount) {
        clearAll();
        AppLogger.log(LOG_TAG, "svga网络文件开始");

        if (goods == null) {
            return;
        }
        SVGAImageView svgaView = createSvgaView(loopCount);
        if (!SvgaUtils.loadGoodsAnimation(svgaView, goods)) {
            if (animPlayListener != null) {
                animPlayListener.onFinish();
            }
            return;
        }
        addView(svgaView);
    }

    /**
     * Does not clear the view first, so existing children stay while the download runs. A failure
     * is logged and changes nothing on screen. A success hands the downloaded file to playMp4File,
     * which clears and plays.
     */
    public final void loadMp4FromNetwork(final GoodsTable goods, final int loopCount) {
        AppLogger.log(LOG_TAG, "MP4网络文件开始");
        final String url = HostUrlManager.compressImage(goods.getGoodsAnimation());
        DownloadUtil.getInstance().downloadResource(url, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                AppLogger.log(LOG_TAG, "MP4网络文件下载失败：" + throwable.getLocalizedMessage());
            }

            @Override
            public void onSuccess(final File file, String destFileName) {
                AppLogger.log(LOG_TAG, "MP4网络文件下载完成");
                playMp4File(file, loopCount);
            }
        });
    }

    /**
     * Returns after clearAll when the file is null or missing, with no callback.
     */
    public final void playMp4File(final File fileName, int loopCount) {
        clearAll();
        if (fileName == null) {
            return;
        }
        if (!fileName.exists()) {
            return;
        }

        // Captured for the failure tracking event, which joins the error type and message with
        // "#".
        final String currentFileName = fileName != null ? fileName.getAbsolutePath() : "";
        AnimView animView = new AnimView(getContext());
        animView.setScaleType(ScaleType.CENTER_CROP);
        animView.startPlay(fileName);
        animView.setLoop(loopCount);
        animView.setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig animConfig) {
                // Returns true for every config it is given.
                return true;
            }

            @Override
            public void onVideoStart() {
                if (animPlayListener != null) {
                    // AnimView events are forwarded through post, so the listener always runs on
                    // the UI thread.
                    post(() -> animPlayListener.onStart());
                }
            }

            @Override
            public void onVideoRender(int frameIndex, @Nullable AnimConfig animConfig) {
            }

            @Override
            public void onVideoComplete() {
                if (animPlayListener != null) {
                    post(() -> animPlayListener.onFinish());
                }
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                if (animPlayListener != null) {
                    // The failure is reported to the listener and tracked only when a listener is
                    // set.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            animPlayListener.onFinish();
                            String errorMessage = errorType + "#" + errorMsg;
                            TrackingEvents.INSTANCE.trackPlayFailed(currentFileName, "", errorMessage);
                        }
                    });
                }
            }
        });
        animView.setLayoutParams(getMatchLayoutParams());
        addView(animView);
    }


    /**
     * setRepeatCount counts repeats after the first pass, as ValueAnimator does: loopCount 1 plays
     * twice, 0 plays once and -1 repeats without end. The listener is attached only for a positive
     * count. Image assets referenced by the JSON are looked up in the "images" folder.
     */
    @NonNull
    public final LottieAnimationView createLottieView(final int loopCount) {
        LottieAnimationView lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(getMatchLayoutParams());
        lottieView.setRepeatCount(loopCount);
        if (loopCount > 0) {
            lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (animPlayListener != null) {
                        animPlayListener.onStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animPlayListener != null) {
                        animPlayListener.onFinish();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        lottieView.setImageAssetsFolder("images");
        return lottieView;
    }

    /**
     * The file path is passed as the animation's cache key. If the stream cannot be opened, the
     * view is still added but made invisible, and no callback fires.
     */
    public void playJsonFile(final File jsonFile, int loopCount) {
        AppLogger.log(LOG_TAG, "json本地动画开始");
        clearAll();

        if (jsonFile == null) {
            AppLogger.log(LOG_TAG, "json本地动画缺失");
            return;
        }
        if (!jsonFile.exists()) {
            AppLogger.log(LOG_TAG, "json本地动画缺失");
            return;
        }
        LottieAnimationView lottieView = createLottieView(loopCount);
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(jsonFile);
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setAnimation(inputStream, jsonFile.getPath());
            lottieView.playAnimation();
        } catch (FileNotFoundException ex) {
            lottieView.setVisibility(View.INVISIBLE);
            lottieView.clearAnimation();
        }
        addView(lottieView);
    }

    /**
     * Plays the cached copy in the goods directory when it exists. Otherwise it downloads the
     * file; a failed download reports onFinish, and a successful one goes through playJsonFile,
     * which clears the view again.
     */
    public void playJsonGoods(final GoodsTable goods, final int loopCount) {
        AppLogger.log(LOG_TAG, "json网络动画开始");
        clearAll();
        if (goods == null) {
            return;
        }
        File jsonFile = new File(AppDirs.getGoodsDir() + '/' + UriUtil.getFileNameFromPath(goods.getGoodsAnimation()));
        if (jsonFile.exists()) {
            playJsonFile(jsonFile, loopCount);
            return;
        }
        String url = HostUrlManager.compressImage(goods.getGoodsAnimation());
        DownloadUtil.getInstance().downloadResource(url, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                AppLogger.log(LOG_TAG, "json文件下载失败:" + throwable.getLocalizedMessage());
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
            }

            @Override
            public void onSuccess(File file, String destFileName) {
                playJsonFile(file, loopCount);
            }
        });
    }


    /**
     * Adds the view to the layout before returning, unlike createSvgaView. Zero or below uses
     * configureLooping; a positive count uses applyScaleAndLoopView. Only then is a listener
     * attached, whose end handler also cancels pending avatar loads.
     */
    public final PAGView createPagView(final int loopCount) {
        PAGView pagView = new PAGView(getContext());
        if (loopCount <= 0) {
            PagPlayer.configureLooping(pagView);
        } else {
            PagPlayer.applyScaleAndLoopView(pagView, loopCount);
        }
        if (loopCount > 0) {
            pagView.addListener(new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                    if (animPlayListener != null) {
                        animPlayListener.onStart();
                    }
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    cancelGlideTargets();
                    if (animPlayListener != null) {
                        animPlayListener.onFinish();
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
        }
        pagView.setLayoutParams(getMatchLayoutParams());
        addView(pagView);
        return pagView;
    }

    /**
     * Mirrors createPagView for PAGImageView, except that its end handler leaves pending Glide
     * targets alone.
     */
    public final PAGImageView createPagImageView(final int loopCount) {
        PAGImageView pagView = new PAGImageView(getContext());
        if (loopCount <= 0) {
            PagPlayer.configureLoopingImage(pagView);
        } else {
            PagPlayer.applyScaleAndLoop(pagView, loopCount);
        }
        if (loopCount > 0) {
            pagView.addListener(new PAGImageView.PAGImageViewListener() {

                @Override
                public void onAnimationStart(PAGImageView pagImageView) {
                    if (animPlayListener != null) {
                        animPlayListener.onStart();
                    }
                }

                @Override
                public void onAnimationEnd(PAGImageView pagImageView) {
                    if (animPlayListener != null) {
                        animPlayListener.onFinish();
                    }
                }

                @Override
                public void onAnimationCancel(PAGImageView pagImageView) {
                }

                @Override
                public void onAnimationRepeat(PAGImageView pagImageView) {
                }

                @Override
                public void onAnimationUpdate(PAGImageView pagImageView) {
                }
            });
        }
        pagView.setLayoutParams(getMatchLayoutParams());
        addView(pagView);
        return pagView;
    }

    public void playPagFileDefault(File pagFile, int loopCount) {
        playPagFile(pagFile, loopCount, false);
    }

    /**
     * pagViews selects a PAGImageView (true) or a PAGView (false). The factory has already added
     * the view, and playback starts in the loader callback once the file is set.
     */
    public void playPagFile(File pagFile, int loopCount, boolean pagViews) {
        AppLogger.log(LOG_TAG, "pag本地动画开始");

        clearAll();
        if (pagFile == null) {
            AppLogger.log(LOG_TAG, "pag本地动画缺失");
            return;
        }
        if (!pagFile.exists()) {
            AppLogger.log(LOG_TAG, "pag本地动画缺失");
            return;
        }
        if (pagViews) {
            PAGImageView pagImageView = createPagImageView(loopCount);
            PagLoader.INSTANCE.loadImageViewAsync(pagImageView, pagFile.getAbsolutePath(), pagFile1 -> {
                PagPlayer.playSafely(pagImageView);
                return null;
            });
        } else {
            PAGView pagView2 = createPagView(loopCount);
            PagLoader.INSTANCE.loadViewAsync(pagView2, pagFile.getAbsolutePath(), pagFile1 -> {
                PagPlayer.playSafelyView(pagView2);
                return null;
            });
        }
    }

    /**
     * Does not clear the view or check goods for null; goods is dereferenced right away. A cached
     * file plays immediately. Otherwise the file is downloaded, and a failure reports onFinish
     * when a listener is set.
     */
    public void playPagGoods(final GoodsTable goods, final int loopCount, boolean pagViews) {
        AppLogger.log(LOG_TAG, "PAG网络文件开始");

        File pagFile = new File(AppDirs.getGoodsDir() + '/' + UriUtil.getFileNameFromPath(goods.getGoodsAnimation()));
        if (pagFile.exists()) {
            playPagFile(pagFile, loopCount, pagViews);
            return;
        }
        String url = HostUrlManager.compressImage(goods.getGoodsAnimation());
        DownloadUtil.getInstance().downloadResource(url, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                if (animPlayListener != null) {
                    AppLogger.log(LOG_TAG, "PAG网络文件下载失败");
                    if (animPlayListener != null) {
                        animPlayListener.onFinish();
                    }
                }
            }

            @Override
            public void onSuccess(File file, String destFileName) {
                AppLogger.log(LOG_TAG, "PAG网络文件下载完成，开始播放");
                playPagFile(file, loopCount, pagViews);
            }
        });

    }

    /**
     * The view's visibility is left unchanged. The ImageView keeps its default scale type, and the
     * URL is passed through compressImage before loading.
     */
    public void showUrlImage(String networkUrl) {
        clearAll();
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(getMatchLayoutParams());
        GlideImageUtils.loadImageWithTransition(imageView, HostUrlManager.compressImage(networkUrl));
        addView(imageView);
    }
}
