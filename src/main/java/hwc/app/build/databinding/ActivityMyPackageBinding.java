/*
 * Inflates the activity_my_package layout and keeps typed references to its root FrameLayout and
 * twenty-one child views. These include custom views such as CarPlayView, UserPicView,
 * StarsLevelView, a CustomTabLayout and a ViewPager. Callers start at either inflate overload,
 * both of which end in bind. bind looks up every child id under the root in the order the fields
 * are declared and hands the results to the private constructor, or throws naming the first id not
 * found. Since bind is the only caller of the constructor, a returned instance always has all
 * twenty-two references set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.common.views.StarsLevelView;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;
import com.callerex.skwy.shop.view.CarPlayView;
import com.callerex.skwy.shop.view.ShopToolBar;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityMyPackageBinding implements BindingHolder {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CarPlayView carPlayView;
    @NonNull
    public final ImageView ivGoodsIcon;
    @NonNull
    public final ImageView ivMicWaveBottom;
    @NonNull
    public final ImageView ivMicWaveTop;
    @NonNull
    public final AppAnimView ivNameGarnish;
    @NonNull
    public final UserPicView ivUserPic;
    @NonNull
    public final LinearLayout llGoodsNum;
    @NonNull
    public final LinearLayout llUserName;
    @NonNull
    public final ShopToolBar shopToolbar;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final TextView tvDecompose;
    @NonNull
    public final TextView tvGoodsDesc;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvRemove;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final UserNameView tvUserName;
    @NonNull
    public final TextView tvWear;
    @NonNull
    public final UserNameView viewColorName;
    @NonNull
    public final StarsLevelView viewGoodsStar;
    @NonNull
    public final ViewPager viewPager;

    private ActivityMyPackageBinding(@NonNull FrameLayout rootView, @NonNull CarPlayView carPlayView,
            @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivMicWaveBottom,
            @NonNull ImageView ivMicWaveTop, @NonNull AppAnimView ivNameGarnish,
            @NonNull UserPicView ivUserPic, @NonNull LinearLayout llGoodsNum,
            @NonNull LinearLayout llUserName, @NonNull ShopToolBar shopToolbar,
            @NonNull CustomTabLayout tabLayout, @NonNull TextView tvDecompose,
            @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsNum, @NonNull TextView tvRemove, @NonNull TextView tvTime,
            @NonNull UserNameView tvUserName, @NonNull TextView tvWear,
            @NonNull UserNameView viewColorName, @NonNull StarsLevelView viewGoodsStar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.carPlayView = carPlayView;
        this.ivGoodsIcon = ivGoodsIcon;
        this.ivMicWaveBottom = ivMicWaveBottom;
        this.ivMicWaveTop = ivMicWaveTop;
        this.ivNameGarnish = ivNameGarnish;
        this.ivUserPic = ivUserPic;
        this.llGoodsNum = llGoodsNum;
        this.llUserName = llUserName;
        this.shopToolbar = shopToolbar;
        this.tabLayout = tabLayout;
        this.tvDecompose = tvDecompose;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvRemove = tvRemove;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvWear = tvWear;
        this.viewColorName = viewColorName;
        this.viewGoodsStar = viewGoodsStar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root has no parent-derived layout
        // params until something else adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so the parent, when given, only supplies layout params.
        // Attaching happens through addView below, which keeps the inflated FrameLayout rather
        // than the parent as the value passed to bind.
        View root = inflater.inflate(R.layout.activity_my_package, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true requires a non-null parent; with null this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPackageBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // The labeled block gives all twenty-one lookups one shared failure exit. The id variable
        // is updated before each lookup, so after a break it still names the view that was absent.
        missingId: {
            id = R.id.car_play_view;
            // Each cast runs before its null check. A present view of the wrong type fails with
            // ClassCastException rather than the missing-view message, while a null result passes
            // the cast and takes the break.
            CarPlayView carPlayView = (CarPlayView) ViewUtils.findChildViewById(rootView, id);
            if (carPlayView == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon;
            ImageView ivGoodsIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.iv_mic_wave_bottom;
            ImageView ivMicWaveBottom = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivMicWaveBottom == null) {
                break missingId;
            }

            id = R.id.iv_mic_wave_top;
            ImageView ivMicWaveTop = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivMicWaveTop == null) {
                break missingId;
            }

            id = R.id.iv_name_garnish;
            AppAnimView ivNameGarnish = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
            if (ivNameGarnish == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            UserPicView ivUserPic = (UserPicView) ViewUtils.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.ll_goods_num;
            LinearLayout llGoodsNum = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
            if (llGoodsNum == null) {
                // Example: if the first six lookups succeed and ll_goods_num is absent, id holds
                // R.id.ll_goods_num. The message then names that view and the fourteen remaining
                // lookups are skipped.
                break missingId;
            }

            id = R.id.ll_user_name;
            LinearLayout llUserName = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
            if (llUserName == null) {
                break missingId;
            }

            id = R.id.shop_toolbar;
            ShopToolBar shopToolbar = (ShopToolBar) ViewUtils.findChildViewById(rootView, id);
            if (shopToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // This id is spelled tabLayout in camel case, unlike the other snake_case ids here, so
            // the layout must use exactly that name.
            CustomTabLayout tabLayout = (CustomTabLayout) ViewUtils.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_decompose;
            TextView tvDecompose = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvDecompose == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView tvGoodsDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            UserNameView tvUserName = (UserNameView) ViewUtils.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_wear;
            TextView tvWear = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvWear == null) {
                break missingId;
            }

            id = R.id.view_color_name;
            UserNameView viewColorName = (UserNameView) ViewUtils.findChildViewById(rootView, id);
            if (viewColorName == null) {
                break missingId;
            }

            id = R.id.view_goods_star;
            StarsLevelView viewGoodsStar = (StarsLevelView) ViewUtils.findChildViewById(rootView, id);
            if (viewGoodsStar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All twenty-one children were found. The root is cast to FrameLayout, which throws
            // ClassCastException if the layout's top view is another type.
            return new ActivityMyPackageBinding((FrameLayout) rootView, carPlayView, ivGoodsIcon,
                    ivMicWaveBottom, ivMicWaveTop, ivNameGarnish, ivUserPic, llGoodsNum, llUserName,
                    shopToolbar, tabLayout, tvDecompose, tvGoodsDesc, tvGoodsName, tvGoodsNum,
                    tvRemove, tvTime, tvUserName, tvWear, viewColorName, viewGoodsStar, viewPager);
        }
        // Only reached through a break; getResourceName converts the remembered numeric id into
        // its package:id/name string, which is appended to the message of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
