/*
 * Dialog showing a system mail with title, description, background image and an optional
 * underlined link; bindContent fills the views and stores the link target, and tapping the link
 * routes to it and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogSystemMailBinding;
import androidx.annotation.NonNull;

public class SystemMailDialog extends BaseBindingDialog3<DialogSystemMailBinding> implements View.OnClickListener {

    /**
     * Set by bindContent and read only when the link is tapped.
     */
    public String linkUrl;

    public SystemMailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initListeners() {
        ViewExtraKt.setClickListener(binding.tvLink,this);
    }

    @Override
    public DialogSystemMailBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogSystemMailBinding.inflate(inflater,parent,false);
    }

    public void bindContent(String mailBackground, String title, String desc,String linkDesc,String linkUrl){
        // linkUrl is stored even when linkDesc is empty and the link is hidden.
        this.linkUrl = linkUrl;
        binding.tvTitle.setText(title);
        binding.tvNobleDesc.setText(desc);
        // An empty background falls back to the bundled mipmap; otherwise the URL goes through
        // compressImage before Glide loads it.
        if (TextUtils.isEmpty(mailBackground)) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_system_mail);
        } else {
            GlideImageUtils.loadImageAuto(binding.ivBg, HostUrlManager.compressImage(mailBackground));
        }

        if (!TextUtils.isEmpty(linkDesc)){
            SpannableString spannableString = new SpannableString(linkDesc);
            // The underline spans the whole link text.
            spannableString.setSpan(new UnderlineSpan(), 0, linkDesc.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvLink.setText(spannableString);
            binding.tvLink.setVisibility(View.VISIBLE);
        }else {
            // The link stays hidden until a later call supplies link text.
            binding.tvLink.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_link){
            // Routes through AppRouter with the stored linkUrl, then dismisses so the dialog does
            // not stay over the new screen.
            AppRouter.handleDeepLink(getContext(),linkUrl);
            dismiss();
        }
    }
}
