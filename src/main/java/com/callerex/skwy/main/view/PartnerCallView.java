/*
 * Shows a card inviting the user to join a partner's room, built from a partner-call system
 * message and a room tag. setData stores the message and a dismiss listener and fills the card:
 * background, prompt and button text come from the tag, while avatar, name and sex come from the
 * message. Tapping close just dismisses. Tapping go joins the message's room and then dismisses,
 * or shows a data-error toast and dismisses if no message was set.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemPartnerCallMessage;
import com.callerex.skwy.db.table.RoomTagTable;

import hwc.app.build.databinding.ViewPartnerCallBinding;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingCreator;
import unnamed.AppRouter;
import unnamed.ViewExtraKt;
import unnamed.SkwyCommonUtils;

public class PartnerCallView extends FrameLayout implements BindingCreator<ViewPartnerCallBinding>, View.OnClickListener {

    public ViewPartnerCallBinding binding;
    public SystemPartnerCallMessage callMessage;
    public DismissListener listener;

    public PartnerCallView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public PartnerCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PartnerCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflation attaches the layout to this view, and this one object handles clicks on both the
     * close and go views.
     */
    private void initViews(Context context) {
        binding = createBinding(context, this);
        ViewExtraKt.setClickListener(binding.ivClose, this);
        ViewExtraKt.setClickListener(binding.tvGo, this);
    }

    @Override
    public ViewPartnerCallBinding createBinding(Context context, ViewGroup root) {
        return ViewPartnerCallBinding.inflate(LayoutInflater.from(context), root, true);
    }

    @Override
    public void onClick(View v) {
        // The click is routed by view id; every handled tap ends in onDismiss when a listener
        // exists.
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (listener != null) {
                listener.onDismiss();
            }
        } else if (id == R.id.tv_go) {
            // Tapping go before setData, or after setData with a null message, cannot join a room,
            // so the card is closed with an error toast.
            if (callMessage==null){
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
                if (listener!=null){
                    listener.onDismiss();
                }
                return;
            }
            AppRouter.joinRoomWithTip(getContext(), callMessage.roomId, 0, "", 9, "");
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    /**
     * The tag must be non-null because its fields are read directly. Image URLs pass through
     * compressImage and fall back to the given default drawables.
     */
    public void setData(SystemPartnerCallMessage message, RoomTagTable.TagInfoBeansBean tag, DismissListener listener) {
        this.listener = listener;
        this.callMessage = message;
        GlideImageUtils.loadUrlImageAuto(binding.ivBg, HostUrlManager.compressImage(tag.backgroundIcon), R.mipmap.bg_default);
        binding.tvDesc.setText(tag.popupText);
        binding.tvGo.setText(tag.buttonText);
        GlideImageUtils.loadUrlImageAuto(binding.ivUserPic, HostUrlManager.compressImage(message.headPic), R.mipmap.ic_pic_default_oval);
        binding.tvUserName.setText(message.nickName);
        binding.ivSex.setSex(message.sex);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
