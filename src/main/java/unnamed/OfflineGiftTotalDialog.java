/*
 * Dialog summarizing gifts received while offline: showGifts splits the list into system gifts,
 * those with sender id 0, and user gifts, sums each gift's worth times its count, and shows that
 * total through showTotal. Each group fills its own horizontal RecyclerView, and a group with no
 * gifts has both its list and its title hidden. Both adapters are inner classes that read the
 * dialog's lists directly and share GiftViewHolder, so list changes appear only after the notify
 * calls in showGifts. initView creates the adapters, so it must run before showGifts.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.main.bean.OfflineReceiveGiftBean;

import hwc.app.build.databinding.DialogOfflineGiftTotalBinding;
import hwc.app.build.databinding.ItemOfflineGiftBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

@SourceDebugExtension("SMAP\nOfflineGiftTotalDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OfflineGiftTotalDialog.kt\ncom/hwc/skwy/main/dialog/OfflineGiftTotalDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,236:1\n1869#2,2:237\n*S KotlinDebug\n*F\n+ 1 OfflineGiftTotalDialog.kt\ncom/hwc/skwy/main/dialog/OfflineGiftTotalDialog\n*L\n76#1:237,2\n*E\n")
public final class OfflineGiftTotalDialog extends BaseBindingDialog<DialogOfflineGiftTotalBinding> {

    /**
     * Filled only by showGifts, which clears them first, so a second call replaces the gifts
     * already shown.
     */
    @NonNull
    public ArrayList<OfflineReceiveGiftBean> userGifts = new ArrayList();
    /**
     * Gifts whose fromUserId is 0; cleared and refilled together with userGifts in showGifts.
     */
    @NonNull
    public ArrayList<OfflineReceiveGiftBean> systemGifts = new ArrayList();

    public OfflineGiftTotalDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }


    public UserGiftAdapter userAdapter;
    public SystemGiftAdapter systemAdapter;

    @Override
    public void initView() {
        // Touches outside do not dismiss the dialog; the tvOk click does.
        setCanceledOnTouchOutside(false);

        // Horizontal and not reversed, so items run left to right in list order.
        LinearLayoutManager userLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.recyclerViewUser.setLayoutManager(userLayoutManager);
        userAdapter = new UserGiftAdapter();
        binding.recyclerViewUser.setAdapter(userAdapter);

        LinearLayoutManager systemLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.recyclerViewSystem.setLayoutManager(systemLayoutManager);
        systemAdapter = new SystemGiftAdapter();
        binding.recyclerViewSystem.setAdapter(systemAdapter);

        // The block dismisses and returns Unit, as the Kotlin-style click callback requires.
        ViewExtraKt.setThrottledClickBlock$default(binding.tvOk, 0L, view -> {
            dismiss();
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public @NonNull DialogOfflineGiftTotalBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // false leaves the root unattached; viewGroup only supplies layout parameters.
        return DialogOfflineGiftTotalBinding.inflate(inflater, viewGroup, false);
    }

    public final void showGifts(@NonNull List<OfflineReceiveGiftBean> list) {
        systemGifts.clear();
        userGifts.clear();
        int total = 0;
        for (OfflineReceiveGiftBean bean : list) {
            // Worth times count per gift, summed as int: gifts worth 10 x3 and 5 x2 give 40.
            // System and user gifts both count toward the total.
            total += bean.getGoodsWorth() * bean.getGoodsNum();
            // Sender id 0 marks a system gift; any other id is a user gift.
            if (bean.getFromUserId() == 0) {
                systemGifts.add(bean);
            } else {
                userGifts.add(bean);
            }
        }
        showTotal(total);
        // Both branches set visibility, so a second call can show a section the first call hid.
        if(systemGifts.isEmpty()){
            binding.recyclerViewSystem.setVisibility(View.GONE);
            binding.ivTitleSystem.setVisibility(View.GONE);
        }else{
            binding.recyclerViewSystem.setVisibility(View.VISIBLE);
            binding.ivTitleSystem.setVisibility(View.VISIBLE);
            // notifyDataSetChanged rebinds the whole list, since its contents were replaced
            // wholesale.
            systemAdapter.notifyDataSetChanged();
        }
        if(userGifts.isEmpty()){
            binding.recyclerViewUser.setVisibility(View.GONE);
            binding.ivTitleUser.setVisibility(View.GONE);
        }else{
            binding.recyclerViewUser.setVisibility(View.VISIBLE);
            binding.ivTitleUser.setVisibility(View.VISIBLE);
            userAdapter.notifyDataSetChanged();
        }
    }

    public final void showTotal(int total){
        String desc1 = SkwyCommonUtils.getResString(R.string.offline_gift_desc_1);
        // The spaces pad the number away from both descriptions and fall inside the highlighted
        // span.
        String totalText = " " + total + " ";
        String desc2 = SkwyCommonUtils.getResString(R.string.offline_gift_desc_2);
        // Built from one concatenated string, so the span offsets below line up with desc1,
        // totalText and desc2.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(desc1 + totalText + desc2);
        // SPAN_INCLUSIVE_EXCLUSIVE: text inserted at a span's start takes its color, text inserted
        // at its end does not.
        builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_white_60)), 0, desc1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Spans use character offsets: if desc1 has 5 characters and total is 120, totalText
        // " 120 " covers offsets 5 to 10.
        builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_fffb98)), desc1.length(), desc1.length() + totalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The last span runs to builder.length(), so desc2 gets the same color as desc1.
        builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_white_60)), desc1.length() + totalText.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvReceiveTotal.setText(builder);

    }

    /**
     * getItemCount and onBindViewHolder read the dialog's systemGifts directly; UserGiftAdapter
     * below does the same with userGifts.
     */
    public final class SystemGiftAdapter extends RecyclerView.Adapter<GiftViewHolder> {

        @Override
        public int getItemCount() {
            return systemGifts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            OfflineReceiveGiftBean data = systemGifts.get(position);
            holder.bind(data, position);
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with parent for layout parameters but not attached; RecyclerView attaches
            // the item itself.
            ItemOfflineGiftBinding binding = ItemOfflineGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GiftViewHolder(binding);
        }
    }

    public final class UserGiftAdapter extends RecyclerView.Adapter<GiftViewHolder> {

        @Override
        public int getItemCount() {
            return userGifts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            OfflineReceiveGiftBean data = userGifts.get(position);
            holder.bind(data, position);
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemOfflineGiftBinding binding = ItemOfflineGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GiftViewHolder(binding);
        }
    }

    public final class GiftViewHolder extends BaseViewHolder2<OfflineReceiveGiftBean, ItemOfflineGiftBinding> {
        public GiftViewHolder(@NonNull ItemOfflineGiftBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bind(@NonNull OfflineReceiveGiftBean data, int position) {
            ImageViewKt.loadImage(binding.ivGoodsPic, data.getGoodsIoc(), R.mipmap.ic_default_main);
            binding.tvGoodsName.setText(data.getGoodsName());
            TextView tvGoodsCount = binding.tvGoodsCount;
            String countFormat = SkwyCommonUtils.getResString(R.string.skwy_x_d);
            // Arrays.copyOf returns a one-element copy, so this is a plain one-argument format in
            // the default locale.
            String countText = String.format(countFormat, Arrays.copyOf(new Object[]{data.getGoodsNum()}, 1));
            tvGoodsCount.setText(countText);
            // INVISIBLE rather than GONE keeps the view's space for items without a worth.
            if (data.getGoodsWorth() <= 0) {
                binding.tvGoodsWorth.setVisibility(View.INVISIBLE);
            } else {
                binding.tvGoodsWorth.setVisibility(View.VISIBLE);
                TextView tvGoodsWorth = binding.tvGoodsWorth;
                String worthFormat = SkwyCommonUtils.getResString(R.string.skwy_gold_d);
                String worthText = String.format(worthFormat, Arrays.copyOf(new Object[]{data.getGoodsWorth()}, 1));
                tvGoodsWorth.setText(worthText);
            }
            // Only promo-type goods show the day badge; an expiry of 0 selects the forever badge
            // and text instead of a duration.
            if (GiftItemHelper.INSTANCE.isPromoType(data.getGoodsType())) {
                binding.tvGoodDay.setVisibility(View.VISIBLE);
                if (data.getUserGoodsExpire() == 0L) {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45_forever);
                    binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
                } else {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    String expireText = TimeFormatter.formatDuration(data.getUserGoodsExpire());
                    // The formatted duration is sized with factor 0.9 from the index
                    // findDigitsStart returns.
                    SpannableString span = SpanUtil.createSizedSpan(expireText, 0.9F, SpanUtil.findDigitsStart(expireText));
                    binding.tvGoodDay.setText(span);
                }
            } else {
                binding.tvGoodDay.setVisibility(View.GONE);
            }
            // Each branch sets visibility because a recycled holder keeps the state of the item it
            // last showed.
            if (data.getFromUserId() == 0) {
                binding.llUserInfo.setVisibility(View.GONE);
            } else {
                binding.llUserInfo.setVisibility(View.VISIBLE);
                // fromUser may be null; the nickname and head picture are then passed as null.
                binding.tvSendNickname.setText(data.getFromUser() == null ? null : data.getFromUser().getNickName());
                ImageViewKt.loadImageWithSize(binding.ivSendHead, data.getFromUser() == null ? null : data.getFromUser().getHeadPic(), 200, R.mipmap.ic_pic_default_oval);
                // The listener is set again on every bind so it captures this item's sender id,
                // not the one a recycled holder held before.
                ViewExtraKt.setThrottledClickBlock$default(binding.llUserInfo, 0L, view -> {
                    ActivityNavigator.applyVestBag(OfflineGiftTotalDialog.this.getContext(), data.getFromUserId(), 22);
                    return Unit.INSTANCE;
                }, 1, null);
            }
        }
    }

}
