/*
 * A dialog that slides in from the bottom and offers share targets for a title, description, URL
 * and link text: WeChat chat, WeChat moments, QQ, QQ Zone, copy link, the system share sheet and a
 * QR code entry. The constructors fill the four fields, either from string resources with an
 * invitation URL or from arguments. initView then shows or hides the WeChat and QQ entries
 * according to the VestBagManager service flags and routes clicks to this dialog. onClick picks
 * the share action by view id and then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.DialogShareSelectBinding;
import androidx.annotation.NonNull;

public class ShareSelectDialog extends BaseBindingDialog3<DialogShareSelectBinding> implements View.OnClickListener {

    public String title;
    public String desc;
    public String linkText;
    public String url;

    public ShareSelectDialog(@NonNull Context context) {
        super(context);
        // The window can be null, so it is configured only when present.
        if (getWindow() != null) {
            WindowUtils.configureWindow(getWindow());
        }
        title = SkwyCommonUtils.getResString(R.string.skwy_share_title);
        desc = SkwyCommonUtils.getResString(R.string.skwy_share_desc);
        // The link text embeds the invitation URL through a format placeholder, and the same URL
        // is stored separately as url.
        linkText = String.format(SkwyCommonUtils.getResString(R.string.skwy_invite_text_s),SkwyCommonUtils.buildInvitationShareUrl(2));
        url = SkwyCommonUtils.buildInvitationShareUrl(2);
        // binding is used right after super(context), so the base constructor must already have
        // created it. This constructor shows the QR code entry, and the other one hides it.
        binding.llShareQrCode.setVisibility(View.VISIBLE);
    }

    public ShareSelectDialog(@NonNull Context context, String title, String desc, String url, String text) {
        super(context);
        if (getWindow() != null) {
            WindowUtils.configureWindow(getWindow());
        }
        this.title = title;
        this.desc = desc;
        linkText = text;
        this.url = url;
        binding.llShareQrCode.setVisibility(View.GONE);
    }

    @Override
    public Animation createExitAnimation() {
        Animation popExitAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.anim_slide_close_to_bottom);
        return popExitAnimation;
    }

    @Override
    public Animation createEnterAnimation() {
        Animation popEnterAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.anim_slide_open_from_bottom);
        return popEnterAnimation;
    }


    @Override
    public void initView() {
        // The WeChat and QQ entries get a click listener only when their service flag is on. When
        // they are hidden, they have none.
        if (VestBagManager.getInstance().getService().isWeChatShareEnabled()) {
            binding.llShareWeChat.setVisibility(View.VISIBLE);
            binding.llShareWeChatCircle.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.llShareWeChat, this);
            ViewExtraKt.setClickListener(binding.llShareWeChatCircle, this);
        }else {
            binding.llShareWeChat.setVisibility(View.GONE);
            binding.llShareWeChatCircle.setVisibility(View.GONE);
        }
        if (VestBagManager.getInstance().getService().isQqShareEnabled()) {
            binding.llShareQqZone.setVisibility(View.VISIBLE);
            binding.llShareQq.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.llShareQqZone, this);
            ViewExtraKt.setClickListener(binding.llShareQq, this);
        }else {
            binding.llShareQqZone.setVisibility(View.GONE);
            binding.llShareQq.setVisibility(View.GONE);
        }
        // Registering the container sends its taps into onClick, where they return early without
        // dismissing.
        ViewExtraKt.setClickListener(binding.llContainer, this);
        ViewExtraKt.setClickListener(binding.llShareMore, this);
        ViewExtraKt.setClickListener(binding.llShareQrCode, this);
        ViewExtraKt.setClickListener(binding.llShareLink, this);
        ViewExtraKt.setClickListener(binding.tvCancel, this);
    }

    @Override
    public DialogShareSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogShareSelectBinding.inflate(inflater, container, false);
    }

    public void hideCancel(){
        binding.tvCancel.setVisibility(View.GONE);
    }

    /**
     * initView sets WeChat and QQ visibility from the service flags, so these hide calls stick
     * only if they are made after initView has run.
     */
    public void hideWeChatShare(){
        binding.llShareWeChat.setVisibility(View.GONE);
    }

    public void hideWeChatCircleShare(){
        binding.llShareWeChatCircle.setVisibility(View.GONE);
    }

    public void hideQqZoneShare(){
        binding.llShareQqZone.setVisibility(View.GONE);
    }

    public void hideQqShare(){
        binding.llShareQq.setVisibility(View.GONE);
    }

    public void hideMoreShare(){
        binding.llShareMore.setVisibility(View.GONE);
    }

    public void hideQrCodeShare(){
        binding.llShareQrCode.setVisibility(View.GONE);
    }

    public void hideLinkShare(){
        binding.llShareLink.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        // This changes only the visible text, not the title field used for sharing. Concatenating
        // with "" shows a null title as "null".
        binding.tvIdTitle.setText(title+"");
    }

    @Override
    public void onClick(View v) {
        // 点击容器区域不做处理，也不关闭弹窗
        if (v.getId() == R.id.ll_container) {
            return;
        }
        switch (v.getId()){
            case R.id.ll_share_weChat:
                // The launcher icon is decoded and compressed with a limit of 32 * 1024 = 32768
                // bytes, for use as the share thumbnail.
                byte[] thumbData = GlideImageUtils.compressBitmap(BitmapFactory.decodeResource(SkwyApp.instance.getResources(), R.mipmap.ic_launcher), 32 * 1024L);
                ShareUtils.getInstance().shareWebpageToSession(title,desc,url, thumbData);
                break;
            case R.id.ll_share_weChat_circle:
                byte[] thumbData1 = GlideImageUtils.compressBitmap(BitmapFactory.decodeResource(SkwyApp.instance.getResources(), R.mipmap.ic_launcher), 32 * 1024L);
                ShareUtils.getInstance().shareWebpageToTimeline(title,desc,url, thumbData1);
                break;
            case R.id.ll_share_qq_zone:
                // QQ targets get a logo URL from a string resource instead of thumbnail bytes.
                QqShareHelper.getInstance().shareWebToQzone(title,desc,url, SkwyCommonUtils.getResString(R.string.skwy_url_app_logo));
                break;
            case R.id.ll_share_qq:
                QqShareHelper.getInstance().shareWebToQQ(title,desc,url, SkwyCommonUtils.getResString(R.string.skwy_url_app_logo));
                break;
            case R.id.ll_share_link:
                //复制文本
                SkwyCommonUtils.copyToClipboard( linkText);
                Toaster.show(R.string.skwy_copy_success);
                break;
            case R.id.ll_share_more:
                //调用系统分享
                Intent shareIntent=new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT,  linkText);
                //设置分享列表的标题，并且每次都显示分享列表
                getContext().startActivity(Intent.createChooser(shareIntent, SkwyCommonUtils.getResString(R.string.skwy_projectName)));
                break;
        }
        // Every id except the container reaches this line, including ids with no case of their
        // own.
        dismiss();
    }
}
