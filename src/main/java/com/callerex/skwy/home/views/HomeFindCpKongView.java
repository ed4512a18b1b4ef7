/*
 * Shows up to six image slots, numbered 1 to 6, and forwards taps on them to a replaceable
 * listener. Construction sets a no-op listener, inflates the binding attached to this layout, then
 * calls an empty initialize step. setData first hides everything through hideAllKongs, then fills
 * each slot whose number matches an item's index and which has a non-empty picture. Each slot's
 * click handler goes through dispatchImageClick, which reads imageClickListener at tap time. So
 * setOnImageViewClickListener works whether it is called before or after setData.
 */
package com.callerex.skwy.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.db.table.RandomDoorTable;

import hwc.app.build.databinding.HomeFindCpKongViewBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.annotation.AttrRes;
import unnamed.BindingInflater;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PackageTags;
import unnamed.ParamBlock;
import unnamed.PairUtilsKt;
import unnamed.UnitObject;

/**
 * Home find CP kong view.
 * <p>
 * JVM entry points are {@code JvmOverloads}.
 *
 */
@PackageTags("SMAP\nHomeFindCpKongView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeFindCpKongView.kt\ncom/hwc/skwy/home/views/HomeFindCpKongView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,96:1\n1869#2,2:97\n*S KotlinDebug\n*F\n+ 1 HomeFindCpKongView.kt\ncom/hwc/skwy/home/views/HomeFindCpKongView\n*L\n64#1:97,2\n*E\n")
public final class HomeFindCpKongView extends FrameLayout implements BindingInflater<HomeFindCpKongViewBinding> {
    @NotNull
    public final HomeFindCpKongViewBinding binding;
    /**
     * Holds the callback for slot taps. It is never null, because the constructor sets it to
     * emptyClickHandler before anything else can run.
     */
    public @NotNull ParamBlock<? super RandomDoorTable, UnitObject> imageClickListener;

    @JvmOverloads
    public HomeFindCpKongView(@NotNull Context context) {
        // Mask 6 is 2|4, so the masked constructor replaces both attrs and defStyleAttr with their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public HomeFindCpKongView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public HomeFindCpKongView(@NotNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The no-op default lets taps that arrive before a listener is set do nothing instead of
        // failing.
        this.imageClickListener = HomeFindCpKongView::emptyClickHandler;
        // Passing this as the container attaches the inflated layout as this view's child.
        this.binding = inflateBinding(context, this);
        initialize();
    }

    /**
     * Normalizes the default Kotlin constructor to platform-friendly JVM overload.
     */
    public HomeFindCpKongView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask swaps one argument for its default: bit 2 makes attrs null, and bit
        // 4 makes defStyleAttr 0.
        this(
            context,
            (mask & 2) != 0 ? null : attrs,
            (mask & 4) != 0 ? 0 : defStyleAttr
        );
    }

    private void initialize() {
    }

    /**
     * Ignores the tapped item and returns the shared unit instance, so the default listener has no
     * effect.
     */
    public static final UnitObject emptyClickHandler(RandomDoorTable table) {
        Intrinsics.checkNotNullParameter(table, "it");
        return UnitObject.instance;
    }

    /**
     * Reads the field when the tap happens, not when the handler is built, so a listener set later
     * still receives the tap.
     */
    public static final void dispatchImageClick(HomeFindCpKongView kongView, RandomDoorTable table, View view) {
        kongView.imageClickListener.invoke(table);
    }

    /**
     * 隐藏所有图片
     */
    public final void hideAllKongs() {
        // GONE takes the whole view out of layout, and it stays that way until setData receives a
        // non-empty list.
        binding.getRoot().setVisibility(View.GONE);
        // INVISIBLE, not GONE, keeps each slot's space, so the other slots don't move when one is
        // empty.
        binding.ivKong1.setVisibility(View.INVISIBLE);
        binding.ivKong2.setVisibility(View.INVISIBLE);
        binding.ivKong3.setVisibility(View.INVISIBLE);
        binding.ivKong4.setVisibility(View.INVISIBLE);
        binding.ivKong5.setVisibility(View.INVISIBLE);
        binding.ivKong6.setVisibility(View.INVISIBLE);
    }

    @Override
    @NotNull
    public HomeFindCpKongViewBinding inflateBinding(@Nullable Context context, @Nullable ViewGroup container) {
        HomeFindCpKongViewBinding inflated = HomeFindCpKongViewBinding.inflate(
                LayoutInflater.from(context),
                container,
                true
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }

    /**
     * 绑定数据，根据每项的index设置对应位置（1-6）的图片
     * @param items 图片数据列表
     */
    public final void setData(@NotNull List<? extends RandomDoorTable> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Resetting first means slots not named by any item in this list stay hidden instead of
        // showing data from an earlier call.
        hideAllKongs();
        if (items.isEmpty()) {
            return;
        }
        Map<Integer, ImageView> kongViews = MapsKt.mapOf(
                PairUtilsKt.createPair(1, binding.ivKong1),
                PairUtilsKt.createPair(2, binding.ivKong2),
                PairUtilsKt.createPair(3, binding.ivKong3),
                PairUtilsKt.createPair(4, binding.ivKong4),
                PairUtilsKt.createPair(5, binding.ivKong5),
                PairUtilsKt.createPair(6, binding.ivKong6)
        );
        binding.getRoot().setVisibility(View.VISIBLE);
        Iterator<? extends RandomDoorTable> it = items.iterator();
        while (it.hasNext()) {
            RandomDoorTable table = it.next();
            // An index outside 1 to 6, such as 0 or 7, finds no slot and that item is skipped. If
            // two items share an index, the later one wins, and a later item with an empty picture
            // hides the earlier one's image.
            ImageView imageView = kongViews.get(table.index);
            if (imageView != null && table.pic != null && table.pic.length() > 0) {
                imageView.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImageAuto(imageView, HostUrlManager.compressImage(table.pic));
                // The lambda captures this item, so a tap reports the item last bound to the slot.
                imageView.setOnClickListener(view -> dispatchImageClick(this, table, view));
            } else if (imageView != null) {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 设置点击事件监听器
     */
    public final void setOnImageViewClickListener(@NotNull ParamBlock<? super RandomDoorTable, UnitObject> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.imageClickListener = listener;
    }
}
