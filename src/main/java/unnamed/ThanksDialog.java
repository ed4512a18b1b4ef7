/*
 * The confirm button calls submit, which trims the input and wraps it as a JSON string. It then
 * shows the shared loading dialog and sends the text through ApiClient2.updateRedThanks. The
 * loading dialog is dismissed on both success and error. setRedInfo fills the input with the
 * packet's current thanks when it has one, so an edit starts from the saved text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.RedInfoBean;
import com.callerex.skwy.voiceroom.bean.SkyThanksBean;
import com.google.gson.JsonObject;

import hwc.app.build.databinding.DialogSkyThanksInputBinding;

/**
 * Lets the sender of a sky red packet write the thanks its openers send back. The text is saved
 * as the packet's thanks content ({"content": ...}); on success the packet and the listener get
 * the new thanks and the dialog closes.
 */
public class ThanksDialog extends BaseBindingDialog3<DialogSkyThanksInputBinding> {

    public interface OnThanksChangedListener {
        void onThanksChanged(SkyThanksBean bean);
    }

    /**
     * Must be set before confirm is tapped; while it is null, submit sends nothing.
     */
    public RedInfoBean redInfo;
    public OnThanksChangedListener onThanksChanged;

    public ThanksDialog(Context context) {
        super(context);
    }

    @Override
    public DialogSkyThanksInputBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogSkyThanksInputBinding.inflate(inflater, parent, false);
    }

    public void setRedInfo(RedInfoBean redInfo) {
        this.redInfo = redInfo;
        if (redInfo != null && redInfo.thanksBean != null) {
            binding.etContent.setText(redInfo.thanksBean.getContent());
        }
    }

    public void setOnThanksChanged(OnThanksChangedListener listener) {
        this.onThanksChanged = listener;
    }

    @Override
    public void initViews() {
        ViewExtraKt.setClickListener(binding.ivConfirm, v -> submit());
    }

    private void submit() {
        String text = binding.etContent.getText() == null ? "" : binding.etContent.getText().toString().trim();
        // Empty or whitespace-only input sends nothing and leaves the dialog open.
        if (TextUtils.isEmpty(text) || redInfo == null) {
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("content", text);
        // The exact string sent is kept so that on success it can be parsed back into a
        // SkyThanksBean, and the local bean matches what was saved without another request.
        final String content = json.toString();
        LoadingDialog.getInstance(getContext()).show();
        ApiClient2.updateRedThanks(redInfo.redId, content, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialog.getInstance(getContext()).dismiss();
                SkyThanksBean bean = GsonUtils.fromJson(content, SkyThanksBean.class);
                // Writes into the same RedInfoBean passed to setRedInfo, so other holders of that
                // object see the new thanks.
                redInfo.thanksBean = bean;
                if (onThanksChanged != null) {
                    onThanksChanged.onThanksChanged(bean);
                }
                dismiss();
            }

            @Override
            public void onError(ApiException e) {
                LoadingDialog.getInstance(getContext()).dismiss();
                // On error the dialog stays open with the text still in place, so the user can tap
                // confirm again.
                SkwyCommonUtils.handleErrorCode(e.getCode());
            }
        });
    }
}
