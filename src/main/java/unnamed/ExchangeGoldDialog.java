/*
 * Lets the user turn a typed diamond amount into pearls. A text watcher recomputes the pearl count
 * as the diamond amount divided by `conversionScale`, and enables the exchange button only once
 * the amount reaches `MIN_AMOUNT`. "All" fills in the largest multiple of `MULTIPLE` within the
 * balance. Submitting rounds a non-multiple down and stops; otherwise it shows a loading dialog
 * and calls the presenter with type 101. The presenter answers through `onGoodsNumLoaded` or
 * `onExchangeError`, and both close the loading dialog first. `canGetGoldNum`, `conversionScale`
 * and `diamondBalance` are shared between the watcher, the submit path and the result display.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.DialogExchangeGoldBinding;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 兑换珍珠
 *
 * 功能：兑换钻石为珍珠
 *
 * <p>兑换须知：
 * 少于10枚钻石的情况下不可兑换珍珠
 * 兑换的钻石数量须为10的倍数
 */
public final class ExchangeGoldDialog extends BaseBindingDialog3<DialogExchangeGoldBinding> implements ExchangeContract.ExchangeCallback, View.OnClickListener {

    /**
     * 构造方法：创建兑换钻石为珍珠的弹窗
     *
     * @param context 上下文
     */
    public ExchangeGoldDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }
    /**
     * The presenter is built on the first `getPresenter()` call and receives this dialog as its
     * callback, so its results come back to the two callback methods below.
     */
    @NonNull
    public final ValueHolder<ExchangePresenter> presenterLazy = LazyKt.lazy(() -> new ExchangePresenter(this));
    // 当前可获得的珍珠数（与输入的钻石数量联动）
    public int canGetGoldNum;
    //钻石余额
    public float diamondBalance;
    //兑换比例
    public int conversionScale = 2;
    //兑换最小金额
    public static final int MIN_AMOUNT = 10;
    //兑换倍数
    public static final int MULTIPLE = 10;

    /**
     * Order matters here: the scale is reset to its default, then possibly replaced from config,
     * and the balance is read last by `refreshDiamondInfo`. Until that last step, `diamondBalance`
     * keeps its previous value (0 on first display).
     */
    @Override
    public void initView() {
        // 面板不支持点击外部隐藏
        setCanceledOnTouchOutside(false);

        // 默认不能点击"兑换"
        binding.btExchange.setEnabled(false);
        // The default of 2 stays in effect whenever the config lacks `conversion_proportion`.
        conversionScale = 2;
        Window window = getWindow();
        if (window != null) {
            // 键盘弹出时平移窗口，且不自动弹出键盘
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // -1 and -2 are `MATCH_PARENT` and `WRAP_CONTENT`: the window spans the screen width
            // and wraps its content in height.
            layoutParams.width = -1;
            layoutParams.height = -2;
            window.setAttributes(layoutParams);
        }

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets both counters to 0 and disables the button. The zero
                // branch below also ends up here, because its `setText("")` fires this watcher
                // again.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    // 输入为空，重置可获得的珍珠数并禁用按钮
                    canGetGoldNum = 0;
                    binding.tvCanGetGoldNum.setText(String.valueOf(canGetGoldNum));
                    binding.tvCanGetWealthNum.setText(String.valueOf(canGetGoldNum));
                    binding.btExchange.setEnabled(false);
                    return;
                }
                //监听输入的数量
                double diamondNum = Double.parseDouble(s.toString());
                // Typing 0 (or 0.0) empties the field instead of keeping it.
                if (diamondNum == 0) {
                    // 输入0个钻石，同样不能兑换
                    canGetGoldNum = 0;
                    //清空输入框
                    binding.etContent.setText("");
                    binding.tvCanGetGoldNum.setText(String.valueOf(canGetGoldNum));
                    binding.tvCanGetWealthNum.setText(String.valueOf(canGetGoldNum));

                    binding.btExchange.setEnabled(false);

                } else {

                    //可获得的珍珠数数量 = 输入的钻石数量 / 比例
                    canGetGoldNum = (int) (diamondNum / conversionScale);
                    // Pearls are truncated. For example, 25 diamonds at scale 2 gives (int) 12.5 =
                    // 12, shown in both text views.
                    binding.tvCanGetGoldNum.setText(DecimalUtil.format(canGetGoldNum, 0));
                    binding.tvCanGetWealthNum.setText(DecimalUtil.format(canGetGoldNum, 0));

                    // Below 10 the button stays disabled, but the input is still capped. With a
                    // balance of 5, typing 8 replaces the text with "5.0" (`String.valueOf` of a
                    // float), which runs the watcher again with 5.0.
                    if(diamondNum < MIN_AMOUNT){
                        binding.btExchange.setEnabled(false);
                        // 输入不足最小兑换数量，禁用兑换按钮
                        if(diamondNum>diamondBalance){
                            //不能兑换超过钻石余额
                            binding.etContent.setText(String.valueOf(diamondBalance));
                        }
                    }else {
                        binding.btExchange.setEnabled(true);
                        // 输入满足最小兑换数量，启用兑换按钮
                        double diamondInput = Double.parseDouble(s.toString());
                        // Replacing the text re-enters this watcher with the capped value, which
                        // recomputes pearls from the balance itself.
                        if(diamondInput > diamondBalance){
                            //不能兑换超过钻石余额
                            binding.etContent.setText(String.valueOf(diamondBalance));
                        }else if(diamondInput < 0){
                            //不能兑换负数
                            binding.etContent.setText("");
                        }
                    }
                }
            }
        });

        //全部
        ViewExtraKt.setClickListener(binding.tvAll, this);
        //兑换按钮
        ViewExtraKt.setClickListener(binding.btExchange, this);
        //关闭按钮
        ViewExtraKt.setClickListener(binding.ivClose, this);

        // 获取配置
        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        // With no config, the tip is hidden and the scale stays 2. Otherwise the scale is read for
        // type 101, the same type that `submitExchange` sends.
        if (globalTable == null || TextUtils.isEmpty(globalTable.conversion_proportion)) {
            // 未获取到配置，不显示兑换比例提示
            binding.tvExchangeTip.setVisibility(View.GONE);
        } else {
            // 显示兑换比例提示
            binding.tvExchangeTip.setVisibility(View.VISIBLE);

            // 使用通用方法获取比例
            conversionScale = globalTable.getConversionScale(101);
            // 显示提示文本
            binding.tvExchangeTip.setText(
                    String.format(
                            SkwyCommonUtils.getResString(R.string.skwy_exchange_diamond_rule_desc),
                            conversionScale, MIN_AMOUNT
                    )
            );
        }

        // 刷新钻石余额等信息
        refreshDiamondInfo();
    }
    /**
     * 处理“全部”按钮点击逻辑
     */
    public final void fillMaxAmount() {
        // `diamondBalance % MULTIPLE` strips the remainder. For example, a balance of 37.5 gives
        // 37.5 - 7.5 = 30, and a balance of 10 gives 10.
        if (diamondBalance < MIN_AMOUNT) {
            // 钻石不足，提示并不填充
            Toaster.show(R.string.skwy_diamond_less_change_failed);
            return;
        }

        // 最大可兑换的金额为最接近的 MULTIPLE 的倍数，且不超过余额
        int maxAmount = (int) (diamondBalance - diamondBalance % MULTIPLE);

        // 写入输入框
        binding.etContent.setText(String.valueOf(maxAmount));

        // 光标移到末尾
        try {
            // `setText` above has already fired the watcher, so the pearl count and enabled button
            // reflect the filled amount before the cursor moves to the end.
            binding.etContent.setSelection(String.valueOf(maxAmount).length());
        } catch (Exception ignored) {
            // setSelection 越界等异常忽略
        }
    }

    /**
     * 提交兑换钻石为金币请求
     *
     * <p>实际流程：
     * 1. 从输入框读取用户想消耗的钻石数量
     * 2. 若不是 MULTIPLE 的倍数：
     *      - Toast 提示最小兑换单位；
     *      - 自动将输入框数值修正为最接近的 MULTIPLE 倍数，并将光标移到末尾；
     *      - 本次不发起兑换。
     * 3. 若为 10 的倍数，弹出"处理中"Loading，调用 presenter.exchange() 发起兑换。
     * 4. 接口结果在 onGoodsNumLoaded / onExchangeError 中处理。
     */
    public final void submitExchange() {
        // The typed text is parsed to an int here, unlike the watcher, which works with doubles.
        int diamondNeed = Amount.responseParser.parse(binding.etContent.getText().toString());
        // The multiple-of-10 rule is enforced only at submit time, since the watcher enables the
        // button for any amount of 10 or more.
        if (diamondNeed % MULTIPLE != 0) {
            // 非 10 倍数：提示最小兑换单位，并将输入框数值自动修正，阻止本次兑换请求发出
            Toaster.show(
                String.format(
                    SkwyCommonUtils.getResString(R.string.skwy_exchange_num_must_even_d),
                    MULTIPLE
                )
            );

            // Rounds down, so the corrected amount never exceeds what was typed. For example, 25 →
            // 25 - 5 = 20, and 7 → 0.
            int correctedAmount = diamondNeed - (diamondNeed % MULTIPLE);

            // 将输入框数值自动填充为最接近的 MULTIPLE 倍数
            binding.etContent.setText(String.valueOf(correctedAmount));
            // The user must tap again after the correction. Only an exact multiple reaches the
            // presenter.
            try {
                binding.etContent.setSelection(String.valueOf(correctedAmount).length());
            } catch (Exception ignored) {
                // 忽略越界等异常
            }
            // 修正后直接返回，不再调用兑换接口
            return;
        } else {
            // 显示处理中Loading弹窗
            LoadingDialog.getInstance(getContext()).show();
            // 发送兑换请求
            getPresenter().exchange(diamondNeed, 101);
        }
    }

    /**
     * 兑换成功回调，实现ExchangeCallback接口
     *
     * <p>兑换成功后执行流程：
     * 1. 关闭处理中的Loading弹窗；
     * 2. 使用 RoomMessageHelper 根据最新 goodsNumInfoList 更新数据；
     * 3. 弹出"兑换结果"弹窗，传入本次兑换的数量、钻石余额和当前时间；
     * 4. 结果弹窗关闭时，当前兑换弹窗执行 dismiss() 关闭。
     *
     * @param goodsNumInfoList 最新的财富/魅力数量信息列表
     */
    @Override
    public void onGoodsNumLoaded(@Nullable List<? extends GoodsNumInfoBean> goodsNumInfoList) {
        // 1. 关闭处理中的Loading
        LoadingDialog.getInstance(getContext()).dismiss();
        // The raw cast lets the wildcard list pass to a method taking a plain `List`.
        RoomMessageHelper.updateGoodsNumList((List) goodsNumInfoList);
        // 2. 弹出兑换结果弹窗
        ExchangeResultDialog2 resultDialog = new ExchangeResultDialog2(getContext());
        // This dialog stays open behind the result dialog and closes only when the result dialog
        // reports its dismissal.
        resultDialog.setListener(new ExchangeResultDialog2.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        // `canGetGoldNum` is the value the watcher last computed from the submitted text. The
        // second figure multiplies it back by the scale, e.g. 20 diamonds at scale 2 → 10 pearls →
        // 20.
        resultDialog.showExchangeResult(
            // 本次兑换可获得的数量
            DecimalUtil.format(canGetGoldNum, 0),
            // 可获得的数量乘以兑换比例
            DecimalUtil.format(canGetGoldNum *conversionScale, 0),
            //兑换后钻石余额
                GoodsNumManager.getInstance().getFormattedGems(),
            // 本次兑换结果展示时使用的时间戳
            System.currentTimeMillis()
        );
        // 展示结果弹窗，本弹窗在回调中 dismiss
        resultDialog.show();
    }

    /**
     * 兑换失败回调
     */
    @Override
    public void onExchangeError(int errorCode) {
        // 关闭处理中的Loading
        LoadingDialog.getInstance(getContext()).dismiss();
        // 处理错误码，60003 表示钻石不足
        if (errorCode == 60003) {
            Toaster.show(R.string.skwy_diamond_less_tip);
        } else {
            // Any code other than 60003 goes to the shared error handler.
            SkwyCommonUtils.handleErrorCode(errorCode);
        }
    }

    @NonNull
    @Override
    public DialogExchangeGoldBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the container for layout params but without attaching; the base class
        // decides where the root view goes.
        return DialogExchangeGoldBinding.inflate(inflater, viewGroup, false);
    }

    public final ExchangePresenter getPresenter() {
        // The first call constructs the `ExchangePresenter`, and later calls return the same
        // instance.
        return presenterLazy.getValue();
    }

    /**
     * 刷新钻石余额等信息
     */
    public final void refreshDiamondInfo(){
        // 获取钻石余额
        diamondBalance = GoodsNumManager.getInstance().getTotalGems();
        // 显示钻石余额
        binding.tvDiamondNum.setText(GoodsNumManager.getInstance().getFormattedGems());
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view yields a null id, and the click is ignored.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId == null) return;

        // Dispatches by view id. Clicks from any other view fall through with no effect.
        if (viewId == R.id.tv_all) {
            //点击“全部”逻辑
            fillMaxAmount();
        } else if (viewId == R.id.iv_close) {
            // Closing during a pending exchange leaves the request running; its callback still
            // dismisses the loading dialog.
            dismiss();
        } else if (viewId == R.id.bt_exchange) {
            // 点击“兑换”逻辑
            submitExchange();
        }
    }

    /**
     * 伴生对象实例
     */
    @NonNull
    public static final Companion DEFAULT = new Companion();

    /**
     * 伴生对象
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
