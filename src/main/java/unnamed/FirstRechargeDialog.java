/*
 * Shows the first-recharge picture with a close button. initViews wires both clicks. When
 * targetUrl matches an entry of the stored action-enter table, it loads that entry's compressed
 * picture with a default placeholder, and any missing step leaves the layout's own image. Tapping
 * the picture opens RechargeActivity and dismisses. Closing first snapshots the picture into a
 * bitmap for the close listener, then dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.ActionEnterTable;
import com.callerex.skwy.userCenter.activity.RechargeActivity;

import hwc.app.build.databinding.DialogFirstRechargeBinding;

/** The first-recharge offer: its picture opens the recharge page; closing hands the picture to the listener's fly-away animation. */
public class FirstRechargeDialog extends BaseBindingDialog<DialogFirstRechargeBinding> implements View.OnClickListener {
    public CloseAnimationListener closeListener;
    public String targetUrl;

    public FirstRechargeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        ViewExtraKt.setClickListener(binding.ivClose, this);
        ViewExtraKt.setClickListener(binding.ivDescPic, this);
        // setTargetUrl has to run before initViews, or the picture lookup never happens.
        if (targetUrl == null) return;
        ActionEnterTable action = AttrManager.getInstance().queryActionEnter();
        if (action == null) return;
        ActionEnterTable.ActivityEnterItem item = action.findEnterByUrl(targetUrl);
        if (item == null) return;
        GlideImageUtils.loadObjectImageDefault(binding.ivDescPic, ImageUrlUtils.compressImage(item.pic), R.mipmap.ic_default_main);
    }

    @Override
    public DialogFirstRechargeBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogFirstRechargeBinding.inflate(inflater, root, false);
    }

    public void setCloseListener(CloseAnimationListener listener) {
        this.closeListener = listener;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (closeListener != null) {
                // The drawing cache gives the picture's current pixels as a Bitmap for the
                // listener's animation.
                View imageView = binding.ivDescPic;
                imageView.setDrawingCacheEnabled(true);
                imageView.buildDrawingCache();
                Bitmap bitmap = imageView.getDrawingCache();
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // The first two arguments receive the close button's on-screen x and y.
                closeListener.onClose(location[0], location[1], bitmap);
            }
            // The dialog is dismissed whether or not a listener is set.
            dismiss();
        } else if (v.getId() == R.id.iv_desc_pic) {
            Context context = getContext();
            Intent intent = new Intent(context, RechargeActivity.class);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            dismiss();
        }
    }

    public interface CloseAnimationListener {
        void onClose(int giftId, int width, Bitmap bitmap);
    }
}
