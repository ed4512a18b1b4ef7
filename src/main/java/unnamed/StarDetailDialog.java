/*
 * Bottom-positioned dialog that loads one owner's star details page by page and shows them in a
 * vertical list. initViews wires the RecyclerView to an adapter and creates a StarDetailPresenter
 * with this dialog as its view; the refresh layout's two listeners ask the presenter for page 1 or
 * the next page of PAGE_SIZE items for ownerId. The presenter answers through showList, which
 * fills the shared items list and redraws, or onError, which steps page back after a failed
 * load-more. ownerId is read at every request and in item clicks, so set it before loading.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;
import com.callerex.skwy.userCenter.bean.StarDetailBean;

import hwc.app.build.databinding.DialogStarDetailBinding;
import hwc.app.build.databinding.ItemStarDetailDialogBinding;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StarDetailDialog extends BaseBindingDialog3<DialogStarDetailBinding> implements StarDetailContract.View {


    /**
     * Number of items asked for in each page request.
     */
    public static final int PAGE_SIZE = 20;

    public StarDetailContract.Presenter presenter;

    public int ownerId;

    public StarListAdapter adapter;

    /**
     * Page index of the latest request: set to 1 on refresh, raised on load-more and lowered again
     * when a load-more fails.
     */
    public int page;

    /**
     * Shared by showList, which fills it, and StarListAdapter, which reads it directly.
     */
    @NotNull
    public ArrayList<StarDetailBean> items = new ArrayList<>();

    @NotNull
    public static final Companion Companion = new Companion(null);


    /**
     * Binds one star detail row: border colors, rank tag, goods icon and name, star count and a
     * click that opens the gift detail.
     */
    public final class StarViewHolder extends BindingViewHolder2<StarDetailBean, ItemStarDetailDialogBinding> {
        public StarViewHolder(@NotNull ItemStarDetailDialogBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(@NotNull StarDetailBean data, int position) {

            // Each border is a gradient from a color to the same RGB at alpha 0x33; type 0 and
            // unknown types share one pair, and types 2 and 3 share another.
            switch (data.getGoodsNoticeType()) {
                case 0:
                    binding.ivGoodsBorder.getShapeDrawableBuilder()
                            .setStrokeGradientColors(new int[]{Color.parseColor("#2A73D4"), Color.parseColor("#332A73D4")})
                            .intoBackground();
                    break;
                case 1:
                    binding.ivGoodsBorder.getShapeDrawableBuilder()
                            .setStrokeGradientColors(new int[]{Color.parseColor("#A933E4"), Color.parseColor("#33A933E4")})
                            .intoBackground();
                    break;
                case 2:
                case 3:
                    binding.ivGoodsBorder.getShapeDrawableBuilder()
                            .setStrokeGradientColors(new int[]{Color.parseColor("#FBCC40"), Color.parseColor("#33FBCC40")})
                            .intoBackground();
                    break;
                default:
                    binding.ivGoodsBorder.getShapeDrawableBuilder()
                            .setStrokeGradientColors(new int[]{Color.parseColor("#2A73D4"), Color.parseColor("#332A73D4")})
                            .intoBackground();
                    break;
            }

            // Ranks 1 to 3 get their own tag image; any other rank, e.g. 7, gets the shared tag
            // image with the text "7".
            switch (data.getRankNum()) {
                case 1:
                    binding.tvNumTag.setBackgroundResource(R.mipmap.ic_star_rank_tag_1);
                    binding.tvNumTag.setText("1");
                    break;
                case 2:
                    binding.tvNumTag.setBackgroundResource(R.mipmap.ic_star_rank_tag_2);
                    binding.tvNumTag.setText("2");
                    break;
                case 3:
                    binding.tvNumTag.setBackgroundResource(R.mipmap.ic_star_rank_tag_3);
                    binding.tvNumTag.setText("3");
                    break;
                default:
                    binding.tvNumTag.setBackgroundResource(R.mipmap.ic_star_rank_tag_other);
                    binding.tvNumTag.setText(String.valueOf(data.getRankNum()));
                    break;
            }

            // The icon URL is passed through compressImage2 before the image is loaded.
            String url = HostUrlManager.compressImage2(data.getGoodsIcon());
            GlideImageUtils.loadImageAuto(binding.ivGoodsIcon, url);
            binding.tvGoodsName.setText(data.getGoodsName());

            // The star count is formatted into the skwy_x_d resource string.
            binding.tvStarNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), data.getStarNum()));

            // Looks up the goods by type and id and shows it in a GiftDetailDialog; isSelf is true
            // when ownerId equals the signed-in user's id.
            ViewExtraKt.setThrottledClickBlock$default(binding.ivGoodsIcon, 0L, view -> {
                GiftDetailDialog giftDialog = new GiftDetailDialog(itemView.getContext());
                GiftWallInfo giftWallInfo = GiftWallInfo.getInfo(
                        GoodsManager.getInstance().getGoods(data.getGoodsType(), data.getGoodsId()));
                boolean isSelf = ownerId == UserManager.getInstance().getSelfUser().userId;
                giftDialog.showSingleGift(giftWallInfo, isSelf, false);
                giftDialog.show();
                return UnitObject.instance;
            }, 1, null);


        }
    }

    /**
     * Holds no data of its own; it reads items, so every change to items needs a notify call for
     * the list to update.
     */
    public final class StarListAdapter extends RecyclerView.Adapter<StarViewHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NotNull StarViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @NotNull
        @Override
        public StarViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            ItemStarDetailDialogBinding binding = ItemStarDetailDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new StarViewHolder(binding);
        }
    }

    public StarDetailDialog(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    public DialogStarDetailBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {

        DialogStarDetailBinding binding = DialogStarDetailBinding.inflate(inflater, viewGroup, false);
        return binding;
    }

    @Override
    public void initViews() {
        // Setting a listener, even an empty one, makes the root view clickable, so taps on it are
        // consumed there.
        binding.rootView.setOnClickListener(view -> { });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new StarListAdapter();
        binding.recyclerView.setAdapter(adapter);
        presenter = new StarDetailPresenter(this);

        // reload from the first page
        binding.refreshLayout.o000oOoO(layout -> {
            binding.refreshLayout.Oooo0OO(true);
            // Resetting to 1 makes showList clear items before adding the new page.
            page = 1;
            presenter.loadStarDetails(ownerId, page, PAGE_SIZE);
        });

        // load the next page
        binding.refreshLayout.Oooo00O(layout -> {
            // Raised before the request; onError lowers it again if this load fails.
            page++;
            presenter.loadStarDetails(ownerId, page, PAGE_SIZE);
        });

    }

    @Override
    @NotNull
    public DialogGravity getPosition() {
        return DialogGravity.Bottom;
    }

    /**
     * Read at each load request and when comparing with the signed-in user in item clicks.
     */
    public final void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void show() {
        super.show();
        binding.refreshLayout.Ooooo00();
    }

    @Override
    public void showList(@Nullable List<StarDetailBean> list) {
        binding.refreshLayout.OooOOo0();
        binding.refreshLayout.Oooo();
        // A null or empty result returns here, leaving items unchanged and skipping the adapter
        // update.
        if (list == null || list.isEmpty()) {
            binding.refreshLayout.OoooOoO();
            return;
        }
        // Page 1 replaces the list; later pages append, e.g. 20 items plus a second page of 20
        // gives 40.
        if (page == 1) {
            items.clear();
        }
        items.addAll(list);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int errorCode) {
        binding.refreshLayout.OooOOo0();
        binding.refreshLayout.Oooo();

        // Items stay as they were. A failed load-more steps page back so the next attempt
        // requests the same page again.
        if (page > 1) {
            page--;
        }
        // Error handling for the code is left to SkwyCommonUtils after the refresh layout calls.
        SkwyCommonUtils.handleErrorCode(errorCode);

    }

    /**
     * Empty holder; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
