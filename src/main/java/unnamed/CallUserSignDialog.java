/*
 * Shows a returning-user sign-in dialog with a grid of daily reward cells, a countdown to the
 * user's return-cycle end time, and an optional gift-bag purchase banner. initViews builds the
 * grid, starts a one-thread scheduler that runs CountdownTask every second, shows a loading dialog
 * and asks a RepairSignPresenter, which is given this dialog, to refresh. submitCallSign stores
 * the package, resource and day list and redraws the banner and grid. Clicking a highlighted cell
 * asks the presenter to sign that day; showGoodsInfo then queues a reward dialog and marks
 * matching days signed. dismiss stops the scheduler.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.main.bean.CallSignBean;
import com.callerex.skwy.main.bean.CallSignItemBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;
import com.callerex.skwy.main.bean.ReturnPackageBean;
import com.callerex.skwy.main.bean.ReturnPackageResourceBean;

import hwc.app.build.databinding.DialogCallUserSignBinding;
import hwc.app.build.databinding.ItemCallSignBinding;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;

@SourceDebugExtension("SMAP\nCallUserSignDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CallUserSignDialog.kt\ncom/hwc/skwy/main/dialog/CallUserSignDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,339:1\n1878#2,3:340\n*S KotlinDebug\n*F\n+ 1 CallUserSignDialog.kt\ncom/hwc/skwy/main/dialog/CallUserSignDialog\n*L\n239#1:340,3\n*E\n")
public final class CallUserSignDialog extends BaseBindingDialog3<DialogCallUserSignBinding> implements CallSignContract.CallSignPresenter {
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * Number of grid columns. The last day cell spans 2 of them, so with 7 days the first row
     * holds days 1 to 4 and the second row holds days 5 and 6 at one span each and day 7 at two.
     */
    public static final int SPAN_COUNT = 4;

    /**
     * Day cells from the latest submitCallSign, read by the span lookup, the adapter and
     * showGoodsInfo; while it is null the adapter reports zero items.
     */
    public List<CallSignItemBean> signDays;

    /**
     * Created in initViews. dismiss shuts it down and clears it; CountdownTask shuts it down
     * without clearing it when time runs out.
     */
    public ScheduledExecutorService timerExecutor;

    /**
     * Milliseconds left until returnUserCycleTime. It is computed once in initViews and reduced by
     * 1000 on each tick, and it starts negative if that time has already passed.
     */
    public long remainingMillis;

    /**
     * Set in initViews. Cell clicks use it to sign a day and skip the call while it is null.
     */
    public RepairSignPresenter presenter;

    /**
     * Together with returnResource, this is banner data from the last submitCallSign;
     * refreshBanner shows the banner only when both are non-null.
     */
    public ReturnPackageBean returnPackage;

    public ReturnPackageResourceBean returnResource;

    public SignAdapter adapter;

    public CallUserSignDialog(@NotNull Context context) {
        super(context, R.style.Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void dismiss() {
        // The scheduler is shut down after closing so no later ticks post text to this dialog's
        // views. Clearing the field makes a second dismiss skip the shutdown.
        super.dismiss();
        ScheduledExecutorService executorService = timerExecutor;
        if (executorService != null) {
            Intrinsics.checkNotNull(executorService);
            executorService.shutdown();
            timerExecutor = null;
        }
    }

    @NotNull
    @Override
    public DialogCallUserSignBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflated with attachToParent false, so the root view is returned unattached to
        // viewGroup.
        DialogCallUserSignBinding bind = DialogCallUserSignBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        return bind;
    }

    @Override
    public void initViews() {
        // 设置用户头像
        final OvalImageView ivPic = binding.ivPic;
        Intrinsics.checkNotNullExpressionValue(ivPic, "ivPic");
        // Loads the signed-in user's head picture into the oval view, with
        // R.mipmap.ic_pic_default_oval passed as the default image.
        ImageViewKt.loadImageWithSize$default(ivPic, UserManager.getInstance().getSelfUser().getHeadPic(), 0, R.mipmap.ic_pic_default_oval, 2, null);
        // 设置适配器
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final List signDays = CallUserSignDialog.this.signDays;
                // The last index is size - 1. With a null list this is -1, which no position
                // matches, so every cell then takes one span.
                boolean isLast = position == (signDays != null ? signDays.size() : 0) - 1;
                return isLast ? 2 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SignAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Example: an end time ten minutes from now gives 600000.
        remainingMillis = UserManager.getInstance().getSelfUser().returnUserCycleTime - System.currentTimeMillis();
        timerExecutor = Executors.newScheduledThreadPool(1);
        // 启动定时任务
        ScheduledExecutorService executorService = timerExecutor;
        Intrinsics.checkNotNull(executorService);
        // The first run has zero delay and already subtracts a second, so 600000 is first shown as
        // 599000 ms.
        executorService.scheduleAtFixedRate(new CountdownTask(), 0L, 1L, TimeUnit.SECONDS);
        // The loading dialog shown here is hidden by whichever presenter callback below runs.
        LoadingDialog.getInstance(getContext()).show();
        final RepairSignPresenter tempPresenter = new RepairSignPresenter(this);
        presenter = tempPresenter;
        tempPresenter.refresh();
    }

    @Override
    public void submitCallSign(@NotNull CallSignBean result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LoadingDialog.getInstance(getContext()).dismiss();

        returnPackage = result.getReturnPackageId();
        returnResource = result.getReturnBagResourceInfoBean();

        // 刷新回归礼包
        refreshBanner();

        signDays = result.getDailySignAndUserInfoBeans();
        (adapter != null ? adapter : null).notifyDataSetChanged();
    }

    @Override
    public void showGoodsInfo(int goodsDays, List<? extends RepairSignInfoBean.SignGoodsInfoBean> goodsInfoList) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (goodsInfoList == null || goodsInfoList.isEmpty()) {
            return;
        }
        final RepairSignInfoBean.SignGoodsInfoBean goodsInfo = goodsInfoList.get(0);
        // 签到成功弹窗展示
        final DaySignSuccessDialog goodsDialog = new DaySignSuccessDialog(getContext());

        goodsDialog.getGoodsNameView().setText(goodsInfo.getGoodsName());

        final ImageView iv = goodsDialog.getGoodsIconView();
        Intrinsics.checkNotNullExpressionValue(iv, "getGoodsIconView(...)");
        ImageViewKt.loadImage$default(iv, goodsInfo.getGoodsPic(), 0, 2, null);

        // The count is shown with an "x" prefix, so 3 becomes "x3".
        goodsDialog.getGoodsCountView().setText("x" + goodsInfo.getUserGoodsNum());
        goodsDialog.getSignNotifyView().setVisibility(View.GONE);
        goodsDialog.getGoodsValidityView().setVisibility(View.GONE);
        DialogQueue.getInstance().enqueue(goodsDialog);

        // 不为空时把对应天数的item签到状态改为1
        final List<CallSignItemBean> days = signDays;
        if (signDays != null && !signDays.isEmpty()) {
            int index = 0;
            // The index is kept by hand so each changed cell can be refreshed alone with
            // notifyItemChanged instead of reloading the grid.
            for (Object item : days) {
                final int itemIndex = index;
                index++;
                // A negative index means the counter wrapped past Integer.MAX_VALUE, and the
                // Kotlin helper throws in that case.
                if (itemIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final CallSignItemBean dayBean = (CallSignItemBean)item;

                // Every cell whose day equals goodsDays is marked signed, not just the first
                // match.
                if (dayBean.getGoodsDays() == goodsDays) {
                    dayBean.setSign(1);
                    (adapter != null ? adapter : null).notifyItemChanged(itemIndex);
                }
            }
        }
    }

    @Override
    public void loadRepairSigns(int statusCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(statusCode);
    }

    @Override
    public void cancelSign(int responseCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(responseCode);
    }

    /**
     * Remaining purchases are the limit minus the number bought. With a limit of 3 and 1 bought,
     * the banner shows "限购次数：2/3"; with 3 bought the count is 0 and the banner is hidden. The
     * banner is also hidden while the package or resource is null.
     */
    public final void refreshBanner() {
        final ReturnPackageBean tempPackage = this.returnPackage;

        if (tempPackage != null && returnResource != null) {
            final int maxCount = tempPackage.getPurchaseLimitNum();
            final int localMax = maxCount - tempPackage.getPurchasedNum();
            final boolean isSoldOut = localMax <= 0;
            if (isSoldOut) {
                binding.clBanner.setVisibility(View.GONE);
            } else {
                binding.clBanner.setVisibility(View.VISIBLE);

                binding.tvBannerLimit.setText("限购次数：" + localMax + "/" + tempPackage.getPurchaseLimitNum());

                final NiceImageView ivBannerPic = binding.ivBannerPic;
                Intrinsics.checkNotNullExpressionValue(ivBannerPic, "ivBannerPic");
                ImageViewKt.loadImage$default(ivBannerPic, returnResource.getEntranceIcon(), 0, 2, null);
                binding.tvGiftBagBuy.setText(returnResource.getBagPrice() + "元领取");

                final CallUserSignDialog dialog = this;
                // The throttled click reads returnResource when it runs, so a later submitCallSign
                // changes which gift bag opens. Dismissing this dialog afterwards also stops the
                // countdown.
                ViewExtraKt.setThrottledClickBlock$default(binding.clBanner, 0L, (ParamBlock<View, UnitObject>)view -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    final GiftBagBuyDialog giftBagDialog = new GiftBagBuyDialog(dialog.getContext());

                    final ReturnPackageResourceBean resourceBean = returnResource;
                    giftBagDialog.setGiftBagInfo(resourceBean.getUrl(), resourceBean.getPic(), resourceBean.getBagPrice());
                    giftBagDialog.show();
                    CallUserSignDialog.this.dismiss();
                    return UnitObject.instance;
                }, 1, null);
            }
        } else {
            binding.clBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the scheduler thread, so timer text is posted to tvTimer to be set on the UI thread.
     * When the time reaches zero or less, it shuts the scheduler down and shows zero seconds.
     */
    public final class CountdownTask implements Runnable {
        @Override
        public void run() {
            remainingMillis -= 1000L;

            AppLogger.logDebug("_CALL_USER", "回归签到弹窗倒计时触发,剩余时间:" + remainingMillis);
            if (remainingMillis <= 0L) {
                final ScheduledExecutorService executorService = CallUserSignDialog.this.timerExecutor;
                if (executorService != null) {
                    executorService.shutdown();
                }
                binding.tvTimer.post(() -> binding.tvTimer.setText("剩余时间：0秒"));
            } else {
                // The current value is copied so the posted text matches this tick even if the
                // next tick changes remainingMillis first.
                final long timeMillis = remainingMillis;
                final CallUserSignDialog callUserSignDialog = CallUserSignDialog.this;
                final String timerText = "剩余时间：" + TimeFormatter.formatDuration(timeMillis, 4);
                callUserSignDialog.binding.tvTimer.post(() -> callUserSignDialog.binding.tvTimer.setText(timerText));
            }
        }
    }

    /**
     * Binds one day cell. Holders are reused, so each branch sets visibility, alpha and enabled
     * state explicitly.
     */
    public final class SignItemHolder extends BindingViewHolder2<CallSignItemBean, ItemCallSignBinding> {
        public SignItemHolder(@NotNull ItemCallSignBinding itemBinding) {
            super(itemBinding);
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        }

        @Override
        public void bind(@NotNull CallSignItemBean data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            final ImageView view = binding.ivGoodsPic;
            Intrinsics.checkNotNullExpressionValue(view, "ivGoodsPic");
            ImageViewKt.loadImage$default(view, data.getGoodsIoc(), 0, 2, null);
            binding.tvGoodsName.setText(data.getGoodsName());

            // Fills the skwy_x_d format string with the goods count.
            String string = SkwyCommonUtils.getResString(R.string.skwy_x_d);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            final TextView textView = binding.tvGoodsCount;
            StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
            String unencodedURL = String.format(string, Arrays.copyOf(new Object[]{data.getGoodsCount()}, 1));
            Intrinsics.checkNotNullExpressionValue(unencodedURL, "format(...)");
            textView.setText(unencodedURL);

            if (GiftItemHelper.INSTANCE.isPromoType(data.getGoodsType())) {
                long goodsExpirationTime = data.getGoodsExpirationTime();
                String day = TimeFormatter.formatExpireTime(goodsExpirationTime);
                binding.tvGoodsDay.setVisibility(View.VISIBLE);
                binding.tvGoodsDay.setText(day);
            } else {
                // View.INVISIBLE keeps the row's space so the cells stay aligned.
                binding.tvGoodsDay.setVisibility(View.INVISIBLE);
            }

            String sB;
            final TextView textView2 = binding.tvDayNum;
            // Days 1 to 7 get a fixed label; any other value shows "未知".
            switch (data.getGoodsDays()) {
                case 1:
                    sB = "第一天";
                    break;
                case 2:
                    sB = "第二天";
                    break;
                case 3:
                    sB = "第三天";
                    break;
                case 4:
                    sB = "第四天";
                    break;
                case 5:
                    sB = "第五天";
                    break;
                case 6:
                    sB = "第六天";
                    break;
                case 7:
                    sB = "第七天";
                    break;
                default:
                    sB = "未知";
                    break;
            }
            textView2.setText(sB);
            // 已签到置灰，可签到的一天播放特效并可点击
            String svgaName = "sign_in_sigle.svga";
            // A third case exists as well: an unsigned cell that is not highlighted is disabled
            // and shows no animation.
            if (data.isSign() == 1) {
                binding.clRoot.setEnabled(false);
                binding.sivAnimation.setVisibility(View.GONE);
                binding.ivAlreadyGet.setVisibility(View.VISIBLE);
                binding.clContainer.setAlpha(0.5f);
                binding.tvDayNum.setAlpha(0.5f);
            } else {
                binding.ivAlreadyGet.setVisibility(View.GONE);
                binding.clContainer.setAlpha(1.0f);
                binding.tvDayNum.setAlpha(1.0f);
                if (data.getCheckHighlight() == 1) {
                    SvgaUtils.loadSvgaIfChanged(binding.sivAnimation, svgaName, true);

                    binding.sivAnimation.setVisibility(View.VISIBLE);
                    binding.clRoot.setEnabled(true);
                    final CallUserSignDialog dialog = CallUserSignDialog.this;
                    // The click shows the loading dialog before asking the presenter to sign this
                    // cell's day.
                    ViewExtraKt.setThrottledClickBlock$default(binding.clRoot, 0L, (ParamBlock<View, UnitObject>)view2 -> {
                        Intrinsics.checkNotNullParameter(view2, "it");
                        // 点击按钮 加载弹窗
                        LoadingDialog.getInstance(dialog.getContext()).show();
                        final RepairSignPresenter signPresenter = dialog.presenter;
                        if (signPresenter != null) {
                            signPresenter.removeItem(data.getGoodsDays());
                        }
                        return UnitObject.instance;
                    }, 1, null);
                } else {
                    binding.clRoot.setEnabled(false);
                    binding.sivAnimation.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads signDays on every call, so after the list is replaced, notifyDataSetChanged picks up
     * the new size and items.
     */
    public final class SignAdapter extends RecyclerView.Adapter<SignItemHolder> {
        @Override
        public int getItemCount() {
            List localList = signDays;
            return localList != null ? localList.size() : 0;
        }

        @NotNull
        @Override
        public SignItemHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            final ItemCallSignBinding bindingInfo = ItemCallSignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(bindingInfo, "inflate(...)");
            return new SignItemHolder(bindingInfo);
        }

        @Override
        public void onBindViewHolder(@NotNull SignItemHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.bind(signDays.get(position), position);
        }
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
