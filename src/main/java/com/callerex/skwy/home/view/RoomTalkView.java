/*
 * Shows a card of up to 15 avatar images for a room item, and picks the layout and background from
 * the number of pictures. setData hides every avatar group and clamps the picture count to 1..15.
 * It then calls applyStyle to set the background and the aspect ratio of clAvatar, shows the group
 * for that count, fills its image views through loadAvatars and shows or hides the bars animation
 * view. The binding, the group map and the image map are all lazy. Both maps read the binding, so
 * the first of them to be used inflates the layout.
 */
package com.callerex.skwy.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.callerex.skwy.R;
import com.callerex.skwy.home.bean.RoomTalkItemBean;

import hwc.app.build.databinding.ViewRoomTalkItemBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import unnamed.LazyKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PairUtilsKt;
import kotlin.collections.ArraysKt;
import unnamed.ValueHolder;
import unnamed.ViewExtraKt;
import kotlin.collections.CollectionsKt;

public final class RoomTalkView extends ConstraintLayout {
    /**
     * Lazy holder for the inflated layout; nothing is inflated until getBinding is first called.
     */
    public final ValueHolder binding;
    public final ConstraintSet constraintSet;
    /**
     * Picture count whose aspect ratio was last applied. It starts at 0, which no clamped count
     * can equal, so the first applyStyle always sets the ratio.
     */
    public int currentIndex;

    /**
     * Lazy map from picture count to the view made visible for that count.
     */
    public final ValueHolder groupMapLazy;

    /**
     * Maps each count 1..15 to its ratio and its two backgrounds. Counts that share a ratio share
     * the same resources; for example, 7 and 8 both use "1:2".
     */
    public final Map<Integer, StyleConfig> styleConfigs;
    /**
     * Lazy map from picture count to the ordered image views that receive the avatars for that
     * count.
     */
    public final ValueHolder imageMapLazy;

    @JvmOverloads
    public RoomTalkView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and defStyleAttr
        // 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public RoomTalkView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so the attrs argument is kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public RoomTalkView(@NotNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LazyKt.lazy(() -> inflateBinding(context, this));
        constraintSet = new ConstraintSet();


        styleConfigs = MapsKt.mapOf(PairUtilsKt.createPair(1, new StyleConfig("1:1", R.mipmap.bg_blur_1v1_1, R.mipmap.bg_blur_1v1_2)), PairUtilsKt.createPair(2, new StyleConfig("1:0.5", R.mipmap.bg_blur_1v0point5_1, R.mipmap.bg_blur_1v0point5_2)), PairUtilsKt.createPair(3, new StyleConfig("1:1", R.mipmap.bg_blur_1v1_1, R.mipmap.bg_blur_1v1_2)), PairUtilsKt.createPair(4, new StyleConfig("1:1", R.mipmap.bg_blur_1v1_1, R.mipmap.bg_blur_1v1_2)), PairUtilsKt.createPair(5, new StyleConfig("1:1.5", R.mipmap.bg_blur_1v1point5_1, R.mipmap.bg_blur_1v1point5_2)), PairUtilsKt.createPair(6, new StyleConfig("1:1.5", R.mipmap.bg_blur_1v1point5_1, R.mipmap.bg_blur_1v1point5_2)), PairUtilsKt.createPair(7, new StyleConfig("1:2", R.mipmap.bg_blur_1v2_1, R.mipmap.bg_blur_1v2_2)), PairUtilsKt.createPair(8, new StyleConfig("1:2", R.mipmap.bg_blur_1v2_1, R.mipmap.bg_blur_1v2_2)), PairUtilsKt.createPair(9, new StyleConfig("1:2.5", R.mipmap.bg_blur_1v2point5_1, R.mipmap.bg_blur_1v2point5_2)), PairUtilsKt.createPair(10, new StyleConfig("1:2.5", R.mipmap.bg_blur_1v2point5_1, R.mipmap.bg_blur_1v2point5_2)), PairUtilsKt.createPair(11, new StyleConfig("1:3", R.mipmap.bg_blur_1v3_1, R.mipmap.bg_blur_1v3_2)), PairUtilsKt.createPair(12, new StyleConfig("1:3", R.mipmap.bg_blur_1v3_1, R.mipmap.bg_blur_1v3_2)), PairUtilsKt.createPair(13, new StyleConfig("1:3.5", R.mipmap.bg_blur_1v3point5_1, R.mipmap.bg_blur_1v3point5_2)), PairUtilsKt.createPair(14, new StyleConfig("1:3.5", R.mipmap.bg_blur_1v3point5_1, R.mipmap.bg_blur_1v3point5_2)), PairUtilsKt.createPair(15, new StyleConfig("1:4", R.mipmap.bg_blur_1v4_1, R.mipmap.bg_blur_1v4_2)));
        groupMapLazy = LazyKt.lazy(() -> collectGroupViews(this));
        imageMapLazy = LazyKt.lazy(() -> collectImageViews(this));

        // Converts 14 dp to pixels, and the cast truncates. For example, density 3 gives 42 px and
        // density 2.625 gives 36 px on every side.
        final int padding = (int) (getResources().getDisplayMetrics().density * 14);
        setPadding(padding, padding, padding, padding);
    }

    // Applies the default values for the arguments flagged in mask
    public RoomTalkView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The first call runs inflateBinding, which adds the layout's children to this view.
     */
    private final ViewRoomTalkItemBinding getBinding() {
        return (ViewRoomTalkItemBinding) binding.getValue();
    }

    /**
     * Inflates the item layout with this view passed as its parent.
     */
    public static final ViewRoomTalkItemBinding inflateBinding(Context context, RoomTalkView roomTalkView) {
        return ViewRoomTalkItemBinding.inflate(LayoutInflater.from(context), roomTalkView);
    }

    private final Map<Integer, View> getGroupMap() {
        return (Map) groupMapLazy.getValue();
    }

    /**
     * Keys run from 1 to 15. For a single picture the shown view is the image iv1N1 itself, not a
     * group.
     */
    public static final Map collectGroupViews(RoomTalkView roomTalkView) {
        final ViewRoomTalkItemBinding binding = roomTalkView.getBinding();
        return MapsKt.mapOf(PairUtilsKt.createPair(1, binding.iv1N1), PairUtilsKt.createPair(2, binding.group2), PairUtilsKt.createPair(3, binding.group3), PairUtilsKt.createPair(4, binding.group4), PairUtilsKt.createPair(5, binding.group5), PairUtilsKt.createPair(6, binding.group6), PairUtilsKt.createPair(7, binding.group7), PairUtilsKt.createPair(8, binding.group8), PairUtilsKt.createPair(9, binding.group9), PairUtilsKt.createPair(10, binding.group10), PairUtilsKt.createPair(11, binding.group11), PairUtilsKt.createPair(12, binding.group12), PairUtilsKt.createPair(13, binding.group13), PairUtilsKt.createPair(14, binding.group14), PairUtilsKt.createPair(15, binding.group15));
    }

    private final Map<Integer, List<ImageView>> getImageMap() {
        return (Map) imageMapLazy.getValue();
    }

    /**
     * The entry for n holds exactly n image views in the order N1..Nn. loadAvatars fills them in
     * this order, so the first URL goes to N1.
     */
    public static final Map collectImageViews(RoomTalkView roomTalkView) {
        final ViewRoomTalkItemBinding binding = roomTalkView.getBinding();
        return MapsKt.mapOf(PairUtilsKt.createPair(1, CollectionsKt.listOf(binding.iv1N1)), PairUtilsKt.createPair(2, ArraysKt.asList(new ImageView[]{binding.iv2N1, binding.iv2N2})), PairUtilsKt.createPair(3, ArraysKt.asList(new ImageView[]{binding.iv3N1, binding.iv3N2, binding.iv3N3})), PairUtilsKt.createPair(4, ArraysKt.asList(new ImageView[]{binding.iv4N1, binding.iv4N2, binding.iv4N3, binding.iv4N4})), PairUtilsKt.createPair(5, ArraysKt.asList(new ImageView[]{binding.iv5N1, binding.iv5N2, binding.iv5N3, binding.iv5N4, binding.iv5N5})), PairUtilsKt.createPair(6, ArraysKt.asList(new ImageView[]{binding.iv6N1, binding.iv6N2, binding.iv6N3, binding.iv6N4, binding.iv6N5, binding.iv6N6})), PairUtilsKt.createPair(7, ArraysKt.asList(new ImageView[]{binding.iv7N1, binding.iv7N2, binding.iv7N3, binding.iv7N4, binding.iv7N5, binding.iv7N6, binding.iv7N7})), PairUtilsKt.createPair(8, ArraysKt.asList(new ImageView[]{binding.iv8N1, binding.iv8N2, binding.iv8N3, binding.iv8N4, binding.iv8N5, binding.iv8N6, binding.iv8N7, binding.iv8N8})), PairUtilsKt.createPair(9, ArraysKt.asList(new ImageView[]{binding.iv9N1, binding.iv9N2, binding.iv9N3, binding.iv9N4, binding.iv9N5, binding.iv9N6, binding.iv9N7, binding.iv9N8, binding.iv9N9})), PairUtilsKt.createPair(10, ArraysKt.asList(new ImageView[]{binding.iv10N1, binding.iv10N2, binding.iv10N3, binding.iv10N4, binding.iv10N5, binding.iv10N6, binding.iv10N7, binding.iv10N8, binding.iv10N9, binding.iv10N10})), PairUtilsKt.createPair(11, ArraysKt.asList(new ImageView[]{binding.iv11N1, binding.iv11N2, binding.iv11N3, binding.iv11N4, binding.iv11N5, binding.iv11N6, binding.iv11N7, binding.iv11N8, binding.iv11N9, binding.iv11N10, binding.iv11N11})), PairUtilsKt.createPair(12, ArraysKt.asList(new ImageView[]{binding.iv12N1, binding.iv12N2, binding.iv12N3, binding.iv12N4, binding.iv12N5, binding.iv12N6, binding.iv12N7, binding.iv12N8, binding.iv12N9, binding.iv12N10, binding.iv12N11, binding.iv12N12})), PairUtilsKt.createPair(13, ArraysKt.asList(new ImageView[]{binding.iv13N1, binding.iv13N2, binding.iv13N3, binding.iv13N4, binding.iv13N5, binding.iv13N6, binding.iv13N7, binding.iv13N8, binding.iv13N9, binding.iv13N10, binding.iv13N11, binding.iv13N12, binding.iv13N13})), PairUtilsKt.createPair(14, ArraysKt.asList(new ImageView[]{binding.iv14N1, binding.iv14N2, binding.iv14N3, binding.iv14N4, binding.iv14N5, binding.iv14N6, binding.iv14N7, binding.iv14N8, binding.iv14N9, binding.iv14N10, binding.iv14N11, binding.iv14N12, binding.iv14N13, binding.iv14N14})), PairUtilsKt.createPair(15, ArraysKt.asList(new ImageView[]{binding.iv15N1, binding.iv15N2, binding.iv15N3, binding.iv15N4, binding.iv15N5, binding.iv15N6, binding.iv15N7, binding.iv15N8, binding.iv15N9, binding.iv15N10, binding.iv15N11, binding.iv15N12, binding.iv15N13, binding.iv15N14, binding.iv15N15})));
    }

    /**
     * An empty picture list returns at once and leaves whatever an earlier call displayed.
     */
    public final void setData(@NotNull RoomTalkItemBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.getMicUserPicList().isEmpty()) {
            return;
        }
        // Hides every group first, so the group from an earlier call with a different count does
        // not stay visible.
        final Iterator<View> it = getGroupMap().values().iterator();
        while (it.hasNext()) {
            ViewExtraKt.makeInvisible(it.next());
        }
        // Clamps the count to 1..15. For example, 20 URLs give a count of 15, and loadAvatars then
        // loads only the first 15 URLs.
        final int count = RangesKt.coerceIn(data.getMicUserPicList().size(), 1, 15);
        applyStyle(data, count);
        // Both maps hold every key from 1 to 15, so after clamping these lookups find an entry.
        View view = getGroupMap().get(count);
        if (view != null) {
            ViewExtraKt.makeVisible(view);
        }
        List<ImageView> imageViews = getImageMap().get(count);
        if (imageViews == null) imageViews = CollectionsKt.emptyList();
        loadAvatars(imageViews, data.getMicUserPicList());
        // The bars view is set on every call, so a reused view never keeps the state from an
        // earlier item.
        if (data.getShowAnim()) {
            RoundedBarsAnimView viewRoundedBarsAnim = getBinding().roundedBarsAnimView;
            Intrinsics.checkNotNullExpressionValue(viewRoundedBarsAnim, "roundedBarsAnimView");
            ViewExtraKt.makeVisible(viewRoundedBarsAnim);
        } else {
            RoundedBarsAnimView viewRoundedBarsAnim = getBinding().roundedBarsAnimView;
            Intrinsics.checkNotNullExpressionValue(viewRoundedBarsAnim, "roundedBarsAnimView");
            ViewExtraKt.makeInvisible(viewRoundedBarsAnim);
        }
    }

    /**
     * Sets the background on every call, choosing the blue variant when getBlurBlue is true. The
     * dimension ratio of clAvatar changes only when count differs from currentIndex. A count with
     * no entry falls back to the style for 1; setData clamps its count, so only a caller passing a
     * count outside 1..15 reaches that fallback.
     */
    public final void applyStyle(RoomTalkItemBean data, int count) {
        StyleConfig config = styleConfigs.get(count);
        if (config == null) {
            Object object = styleConfigs.get(1);
            Intrinsics.checkNotNull(object);
            config = (StyleConfig) object;
        }
        setBackgroundResource(data.getBlurBlue() ? config.getBlueBg() : config.getNormalBg());
        // Skips rebuilding the constraints when the count repeats, for example two items in a row
        // that each have 3 pictures.
        if (currentIndex != count) {
            // Clone copies the current constraints of this layout, so applyTo changes only the
            // ratio of clAvatar and keeps the rest of the layout.
            constraintSet.clone(this);
            constraintSet.setDimensionRatio(R.id.clAvatar, config.getRatio());
            constraintSet.applyTo(this);
            currentIndex = count;
        }
    }

    /**
     * Pairs views and URLs by index up to the shorter list. Views beyond the number of URLs keep
     * whatever they showed before. Each URL goes through HostUrlManager.compressImage with 200
     * before it is handed to GlideImageUtils.
     */
    public final void loadAvatars(List<? extends ImageView> imageViews, List<String> urls) {
        final int limit = Math.min(imageViews.size(), urls.size());
        for (int i = 0; i < limit; i++) {
            String compressImage = HostUrlManager.compressImage(urls.get(i), 200);
            GlideImageUtils.loadUrlImageWithContext(getContext(), imageViews.get(i), compressImage, R.mipmap.ic_pic_default_oval);
        }
    }

    /**
     * Style for one picture count. ratio is a ConstraintLayout dimension-ratio string such as
     * "1:1.5", and normalBg and blueBg are drawable resource ids. The constructor takes ratio,
     * then normalBg, then blueBg, which is the order the styleConfigs entries use.
     */
    public static final class StyleConfig {
        private final int blueBg;
        private final int normalBg;
        @NotNull
        private final String ratio;

        public StyleConfig(@NotNull String ratio, int normalBg, int blueBg) {
            Intrinsics.checkNotNullParameter(ratio, "ratio");
            this.ratio = ratio;
            this.normalBg = normalBg;
            this.blueBg = blueBg;
        }

        /**
         * Bit 1 of mask keeps this ratio, bit 2 keeps normalBg and bit 4 keeps blueBg in place of
         * the arguments. For example, mask 6 keeps both backgrounds and takes only the new ratio.
         */
        public static StyleConfig copy$default(StyleConfig config, String ratio, int normalBg, int blueBg, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                ratio = config.ratio;
            }
            if ((mask & 2) != 0) {
                normalBg = config.normalBg;
            }
            if ((mask & 4) != 0) {
                blueBg = config.blueBg;
            }
            return config.copy(ratio, normalBg, blueBg);
        }

        @NotNull
        public final String getRatio() {
            return this.ratio;
        }

        public final int getNormalBg() {
            return this.normalBg;
        }

        public final int getBlueBg() {
            return this.blueBg;
        }

        @NotNull
        public final String component1() {
            return this.ratio;
        }

        public final int component2() {
            return this.normalBg;
        }

        public final int component3() {
            return this.blueBg;
        }

        @NotNull
        public final StyleConfig copy(@NotNull String ratio, int normalBg, int blueBg) {
            Intrinsics.checkNotNullParameter(ratio, "ratio");
            return new StyleConfig(ratio, normalBg, blueBg);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StyleConfig)) {
                return false;
            }
            StyleConfig other = (StyleConfig) obj;
            if (!Intrinsics.areEqual(this.ratio, other.ratio)) {
                return false;
            }
            if (this.normalBg != other.normalBg) {
                return false;
            }
            return this.blueBg == other.blueBg;
        }

        @Override
        public int hashCode() {
            // Folds ratio, normalBg and blueBg in that order with multiplier 31, which matches the
            // fields that equals compares.
            return (((this.ratio.hashCode() * 31) + this.normalBg) * 31) + this.blueBg;
        }

        @Override
        @NotNull
        public String toString() {
            return "StyleConfig(ratio=" + this.ratio + ", normalBg=" + this.normalBg + ", blueBg=" + this.blueBg + ")";
        }
    }

}
