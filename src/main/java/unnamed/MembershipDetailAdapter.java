/*
 * Feeds a RecyclerView of membership detail rows. The row count comes from
 * MembershipCenterActivity.Companion.getDetailCount(), and the row at position p shows the image,
 * title and description resources stored under key p+1. Those come from three static maps built
 * once in the static initializer: images use keys 1 to 9, and titles and descriptions use keys 1
 * to 10. Each view holder widens its background image to the real screen width when it is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.vip.activity.MembershipCenterActivity;

import hwc.app.build.databinding.ItemDialogMembershipDetailBinding;

import java.util.Map;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

public final class MembershipDetailAdapter extends RecyclerView.Adapter<MembershipDetailAdapter.MembershipDetailViewHolder> {
    /**
     * The companion declares no members and holds no state.
     */
    @NotNull
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    /**
     * Keys 1 to 9 map to the mipmap row images.
     */
    @NotNull
    public static final Map<Integer, Integer> IMAGE_RES;
    /**
     * Keys 1 to 10 map to the row title string ids.
     */
    @NotNull
    public static final Map<Integer, Integer> TITLE_RES;
    /**
     * Keys 1 to 10 map to the row description string ids.
     */
    @NotNull
    public static final Map<Integer, Integer> DESCRIPTION_RES;

    /**
     * The getters return a raw Map, so callers cast each value to Number before use.
     */
    public static final Map getImageRes() {
        return IMAGE_RES;
    }

    public static final Map getTitleRes() {
        return TITLE_RES;
    }

    public static final Map getDescriptionRes() {
        return DESCRIPTION_RES;
    }

    @Override
    public int getItemCount() {
        // The count is not tied to the map sizes. A position whose key p+1 is missing from the
        // title or description map makes bindItem throw, because getValue throws
        // NoSuchElementException for an absent key.
        return MembershipCenterActivity.Companion.getDetailCount();
    }

    @Override
    public void onBindViewHolder(@NotNull MembershipDetailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Passes 0 as the item, and bindItem selects content by position alone.
        holder.bindItem(0, position);
    }

    @Override
    @NotNull
    public MembershipDetailViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        ItemDialogMembershipDetailBinding binding = ItemDialogMembershipDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MembershipDetailViewHolder(binding);
    }

    static {
        // The same Integer keys are reused for all three maps, so key n in each map describes the
        // same row.
        Integer key1 = 1;
        Pair image1 = PairUtilsKt.createPair(key1, R.mipmap.icon_membership_detail_image_1);
        Integer key2 = 2;
        Pair image2 = PairUtilsKt.createPair(key2, R.mipmap.icon_membership_detail_image_2);
        Integer key3 = 3;
        Pair image3 = PairUtilsKt.createPair(key3, R.mipmap.icon_membership_detail_image_3);
        Integer key4 = 4;
        Pair image4 = PairUtilsKt.createPair(key4, R.mipmap.icon_membership_detail_image_4);
        Integer key5 = 5;
        Pair image5 = PairUtilsKt.createPair(key5, R.mipmap.icon_membership_detail_image_5);
        Integer key6 = 6;
        Pair image6 = PairUtilsKt.createPair(key6, R.mipmap.icon_membership_detail_image_6);
        Integer key7 = 7;
        Pair image7 = PairUtilsKt.createPair(key7, R.mipmap.icon_membership_detail_image_7);
        Integer key8 = 8;
        Pair image8 = PairUtilsKt.createPair(key8, R.mipmap.icon_membership_detail_image_8);
        Integer key9 = 9;
        IMAGE_RES = MapsKt.mapOf(new Pair[]{image1, image2, image3, image4, image5, image6, image7, image8,
                PairUtilsKt.createPair(key9, R.mipmap.icon_membership_detail_image_9)});
        Pair title1 = PairUtilsKt.createPair(key1, R.string.skwy_text_membership_center_detail_1);
        Pair title2 = PairUtilsKt.createPair(key2, R.string.skwy_text_membership_center_detail_2);
        Pair title3 = PairUtilsKt.createPair(key3, R.string.skwy_text_membership_center_detail_3);
        Pair title4 = PairUtilsKt.createPair(key4, R.string.skwy_text_membership_center_detail_4);
        Pair title5 = PairUtilsKt.createPair(key5, R.string.skwy_text_membership_center_detail_5);
        Pair title6 = PairUtilsKt.createPair(key6, R.string.skwy_text_membership_center_detail_6);
        Pair title7 = PairUtilsKt.createPair(key7, R.string.skwy_text_membership_center_detail_7);
        Pair title8 = PairUtilsKt.createPair(key8, R.string.skwy_text_membership_center_detail_8);
        Pair title9 = PairUtilsKt.createPair(key9, R.string.skwy_text_membership_center_detail_9);
        Integer key10 = 10;
        TITLE_RES = MapsKt.mapOf(new Pair[]{title1, title2, title3, title4, title5, title6, title7, title8, title9,
                PairUtilsKt.createPair(key10, R.string.skwy_text_membership_center_detail_10)});
        DESCRIPTION_RES = MapsKt.mapOf(new Pair[]{PairUtilsKt.createPair(key1, R.string.skwy_text_membership_detail_des_1),
                PairUtilsKt.createPair(key2, R.string.skwy_text_membership_detail_des_2),
                PairUtilsKt.createPair(key3, R.string.skwy_text_membership_detail_des_3),
                PairUtilsKt.createPair(key4, R.string.skwy_text_membership_detail_des_4),
                PairUtilsKt.createPair(key5, R.string.skwy_text_membership_detail_des_5),
                PairUtilsKt.createPair(key6, R.string.skwy_text_membership_detail_des_6),
                PairUtilsKt.createPair(key7, R.string.skwy_text_membership_detail_des_7),
                PairUtilsKt.createPair(key8, R.string.skwy_text_membership_detail_des_8),
                PairUtilsKt.createPair(key9, R.string.skwy_text_membership_detail_des_9),
                PairUtilsKt.createPair(key10, R.string.skwy_text_membership_detail_des_10)});
    }

    /**
     * An inner class rather than a static one, so every holder belongs to an adapter instance.
     */
    public final class MembershipDetailViewHolder extends BindingViewHolder2 {
        public MembershipDetailViewHolder(@NotNull ItemDialogMembershipDetailBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            // Each binding and view is null-checked before use, and the width change is skipped if
            // any of them is null.
            ItemDialogMembershipDetailBinding binding = (ItemDialogMembershipDetailBinding) this.binding;
            if (binding != null) {
                View ivVipBg = binding.ivVipBg;
                if (ivVipBg != null) {
                    ViewGroup.LayoutParams layoutParams = ivVipBg.getLayoutParams();
                    if (layoutParams != null) {
                        // The changed params are set again through setLayoutParams so the view
                        // applies the new width.
                        layoutParams.width = ScreenUtils.getRealScreenWidth();
                        ItemDialogMembershipDetailBinding binding1 = (ItemDialogMembershipDetailBinding) this.binding;
                        if (binding1 != null) {
                            View ivVipBg1 = binding1.ivVipBg;
                            if (ivVipBg1 != null) {
                                ivVipBg1.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void bind(Object item, int position) {
            // The item must be a Number, otherwise the cast throws ClassCastException.
            this.bindItem(((Number) item).intValue(), position);
        }

        public void bindItem(int item, int position) {
            ItemDialogMembershipDetailBinding binding = (ItemDialogMembershipDetailBinding) this.binding;
            if (binding != null) {
                ImageView ivVipBg = binding.ivVipBg;
                if (ivVipBg != null) {
                    // Keys start at 1, so position 0 shows key 1 and position 8 shows key 9.
                    // A row with no image key shows no image.
                    Number imageRes = (Number) MembershipDetailAdapter.getImageRes().get(position + 1);
                    ivVipBg.setImageResource(imageRes != null ? imageRes.intValue() : 0);
                }
            }

            // The binding is read again before each field is set, each time with its own null
            // check.
            binding = (ItemDialogMembershipDetailBinding) this.binding;
            if (binding != null) {
                TextView tvTitle = binding.tvTitle;
                if (tvTitle != null) {
                    // Unlike the image lookup, getValue throws for a missing key instead of
                    // falling back.
                    tvTitle.setText(((Number) kotlin.collections.MapsKt.getValue(MembershipDetailAdapter.getTitleRes(), position + 1)).intValue());
                }
            }

            binding = (ItemDialogMembershipDetailBinding) this.binding;
            if (binding != null) {
                TextView tvDes = binding.tvDes;
                if (tvDes != null) {
                    tvDes.setText(((Number) kotlin.collections.MapsKt.getValue(MembershipDetailAdapter.getDescriptionRes(), position + 1)).intValue());
                }
            }

        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker overload only delegates to the no-argument constructor and is what COMPANION
         * uses.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
