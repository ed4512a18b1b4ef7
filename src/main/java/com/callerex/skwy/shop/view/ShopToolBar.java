/*
 * Top bar for shop screens, inflated from a view binding and wired to back, my-package, gold and
 * fragment buttons. It works only when its context is a BaseActivity: init stores that activity,
 * and without it no binding is created and nothing is added. The public show, hide and update
 * methods let the hosting screen toggle sections and refresh counts read from GoodsNumManager and
 * PackageManager2. While attached it is registered on the default EventBus, so each
 * GoodsChangedEvent refreshes the fragment and gold counts on the main thread.
 */
package com.callerex.skwy.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.shop.mypackage.MyGoodsPackageActivity;

import hwc.app.build.databinding.ShopToolbarBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHost;
import org.greenrobot.eventbus.EventBus;
import unnamed.PackageManager2;
import unnamed.ViewExtraKt;
import unnamed.GoodsChangedEvent;
import unnamed.ListDialog;
import unnamed.GoodsNumManager;
import unnamed.SkwyCommonUtils;

public class ShopToolBar extends FrameLayout implements View.OnClickListener, BindingHost<ShopToolbarBinding> {
    private ShopToolbarBinding binding;
    /**
     * Set only when the context is a BaseActivity; the click handlers and the package menu dialog
     * use it.
     */
    private BaseActivity activity;

    public ShopToolBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ShopToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShopToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * When the context is not a BaseActivity, binding stays null, so the show, hide and update
     * methods must not be called on such an instance.
     */
    private void init(Context context, AttributeSet attrs) {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        if (activity == null) {
            return;
        }
        // Inflated without attaching and then added explicitly, so the binding root becomes this
        // frame's child.
        binding = createBinding(context, this);
        addView(binding.getRoot());
        // Only these four views get the click listener; the roll section is toggled by showRoll
        // and hideRoll but has no click branch here.
        ViewExtraKt.setClickListener(binding.ivBack, this);
        ViewExtraKt.setClickListener(binding.llMyPackage, this);
        ViewExtraKt.setClickListener(binding.flTopBarGold, this);
        ViewExtraKt.setClickListener(binding.flTopBarFragment, this);
    }

    public void showRoll() {
        binding.flTopBarRoll.setVisibility(VISIBLE);
    }

    public void hideMyPackage() {
        binding.llMyPackage.setVisibility(GONE);
    }

    public void hideFragment() {
        binding.flTopBarFragment.setVisibility(GONE);
    }

    public void hideRoll() {
        binding.flTopBarRoll.setVisibility(GONE);
    }

    public void updateFragmentNum() {
        binding.tvMyFragmentNum.setText(GoodsNumManager.getInstance().getFormattedFragment());
    }

    public void updateGoldNum() {
        binding.tvMyGoldNum.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    /**
     * true shows the red point on the package entry; false removes it from layout with GONE.
     */
    public void setPackageRedPoint(boolean state) {
        if (state) {
            binding.ivMyPackageRedPoint.setVisibility(VISIBLE);
        } else {
            binding.ivMyPackageRedPoint.setVisibility(GONE);
        }
    }

    @Override
    public ShopToolbarBinding createBinding(Context context, ViewGroup parent) {
        // The parent supplies layout params only; init adds the root itself.
        return ShopToolbarBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    public void updateRollNum() {
        // Shows the luck-times count as a plain number, without the formatting used for the coin
        // and fragment counts.
        binding.tvRollNum.setText(String.valueOf(PackageManager2.getInstance().getEggLuckInfo().getLuckTimes()));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so events stop reaching the view
        // once it leaves the window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids without a branch are ignored.
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (activity != null) {
                // Back is forwarded only when the activity exists and is not already finishing.
                if (!activity.isFinishing()) {
                    activity.onBackPressed();
                }
            }
        } else if (id == R.id.ll_my_package) {
            MyGoodsPackageActivity.Companion.start(activity);
        } else if (id == R.id.fl_top_bar_gold) {
            PermissionVerifier.LimitResolver.open(getContext());
        } else if (id == R.id.fl_top_bar_fragment) {
            // 碎片点击
            showPackageMenu();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        updateFragmentNum();
        updateGoldNum();
    }

    /**
     * Builds a two-item menu whose ids 1 and 2 choose the action in onItemSelected; cancelling
     * does nothing. A fixed header text is shown above the items.
     */
    public final void showPackageMenu() {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_package_decompose), 1));
        items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_go_roll_machine), 2));
        ListDialog dialog = new ListDialog(
                activity, SkwyCommonUtils.getResString(R.string.skwy_cancel), items,
                new ListDialog.OnItemActionListener() {
                    @Override
                    public void onItemSelected(ListDialog.Item item, int position) {
                        if (item.id == 1) {
                            MyGoodsPackageActivity.Companion.start(activity);
                        } else if (item.id == 2) {
                            RollMachineActivity.start(getContext());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
        dialog.addHeader("装扮碎片，可以通过分解装扮获取");
        dialog.show();
    }
}
