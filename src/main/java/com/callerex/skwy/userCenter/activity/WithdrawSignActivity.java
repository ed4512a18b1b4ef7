/*
 * Runs the screen for binding a withdrawal account: the user types name, ID number, phone and
 * account, uploads front and back ID photos, picks an ID validity start and end date, and ticks
 * the agreement box before submitting. Every input change leads to updateSubmitState, which
 * enables the submit view only once all of these are present. Picked photos are cropped and
 * uploaded through the upload presenter, and the returned URLs are kept in fields. The bind
 * presenter then sends everything and reports back through onBindSuccess or onBindFailed. When
 * route data carries a WithdrawSignBean, fillSignInfo prefills the form, and a back press sets
 * RESULT_CANCELED only while resultOk is still false.
 */
package com.callerex.skwy.userCenter.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.userCenter.bean.resp.WithdrawSignBean;

import hwc.app.build.databinding.ActivityWithdrawSignBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.PicUploadContract;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import unnamed.DatePickerBuilder;
import androidx.annotation.Nullable;
import unnamed.PicUploadPresenter;
import unnamed.AppRouter;
import unnamed.TimePickerView;
import unnamed.IdentityApi;
import unnamed.BackPressHelper;
import unnamed.ViewExtraKt;
import unnamed.ImagePicker;
import unnamed.PresenterFactory;
import unnamed.AttrManager;
import unnamed.ListDialog;
import unnamed.SkwyCommonUtils;
import unnamed.PermissionRequest2;

/**
 * 类描述：绑定提款账户
 */
public class WithdrawSignActivity extends BaseActivity<ActivityWithdrawSignBinding>
        implements View.OnClickListener, TextWatcher, IdentityApi.BindView,
        PicUploadContract.PicUploadView {
    /**
     * Intent 的 key
     */
    public static final String EXTRA_INTENT_DATA = "INTENT_DATA";
    /**
     * Sentinel end date stored when the user picks the permanent option; fillSignInfo maps it back
     * to the 长期 label instead of showing the raw date.
     */
    public static final String LONG_TERM_DATE = "2099-12-31";
    public TimePickerView timePicker;
    /**
     * View id of the date label the shared picker is filling; onClick sets it before opening a
     * picker, and onTimePicked routes the chosen date by it.
     */
    public int pickerTargetId;
    public IdentityApi.BindPresenter bindPresenter;
    public PicUploadContract.PicUploadPresenterContract uploadPresenter;
    /**
     * 身份证正面照
     */
    public String positiveIdentityUrl;
    /**
     * 身份证反面照
     */
    public String nationalIdentityUrl;
    /**
     * Validity dates as text, in year-month-day form when picked here or as received from the
     * bean; both must be non-empty before submit is enabled.
     */
    public String startDate;
    public String endDate;

    // 标志结果是不是成功
    public boolean resultOk;

    @Override
    public ActivityWithdrawSignBinding createBinding() {
        return ActivityWithdrawSignBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Presenters are created before any listener can fire, since clicks and upload callbacks
        // call into them.
        bindPresenter = new PresenterFactory(this);
        uploadPresenter = new PicUploadPresenter(this);
        ViewExtraKt.setThrottledClickListener(binding.llAgree, this, 0L);
        ViewExtraKt.setClickListener(binding.tvBindInfo, this);
        ViewExtraKt.setClickListener(binding.ivIdentityNational, this);
        ViewExtraKt.setClickListener(binding.ivIdentityPositive, this);
        ViewExtraKt.setClickListener(binding.tvCardStartTime, this);
        ViewExtraKt.setClickListener(binding.tvCardEndTime, this);
        // Each edit field reports through afterTextChanged, so every edit re-evaluates the submit
        // state.
        binding.etName.addTextChangedListener(this);
        binding.etIdCard.addTextChangedListener(this);
        binding.etPhoneNum.addTextChangedListener(this);
        binding.etAplipyAccount.addTextChangedListener(this);

        // Agreement text parsing can throw, for instance on a string too short after color:, and a
        // failure here is only logged so the rest of setup still runs.
        try {
            loadAgreementText();
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        // Prefill runs after the text watchers are attached, so the setText calls in fillSignInfo
        // also refresh the submit state.
        Bundle data = tracker.getRouteData();
        if(data!=null){
            WithdrawSignBean serializable = (WithdrawSignBean) data.getSerializable(EXTRA_INTENT_DATA);
            fillSignInfo(serializable);
        }

        // resultOk is true after a successful bind or when prefill data was supplied; only
        // otherwise is the result marked cancelled on back press. The callback returns false to
        // the helper in both cases.
        BackPressHelper.register(this, () -> {
            if(!resultOk){
               setResult(Activity.RESULT_CANCELED);
            }
            return false;
        });
    }

    @Override
    public void onUploadProgress(int itemPosition, int position) {

    }

    @Override
    public void onUploadFailed(int itemPosition, int code) {
        LoadingDialog.dismissSafely(this);
        // Code 41004 shows the image-size message; any other code goes to the shared error
        // handler.
        if(code!=41004){
            SkwyCommonUtils.handleErrorCode(code);
        }else{
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_img_max_upload_failed));
        }
    }

    /**
     * 单张上传成功
     */
    @Override
    public void onUploadSuccess(int itemPosition, File fileEntity, String url) {
        // itemPosition is the id of the tapped image view passed to uploadImage, so it selects
        // both the URL field and the view to load into; any id other than the front view counts as
        // the back.
        if(itemPosition==R.id.iv_identity_positive){
            positiveIdentityUrl = url;
        }else {
            nationalIdentityUrl = url;
        }
        GlideImageUtils.loadImageAuto(findViewById(itemPosition), HostUrlManager.compressImage(url));
        // A finished upload can complete the form, so the submit state is recomputed before the
        // dialog closes.
        updateSubmitState();
        LoadingDialog.dismissSafely(this);
    }

    @Override
    public void onBindFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // 60026 hides the tip and shows a mismatch toast, 60038 only shows the tip view, and other
        // codes hide the tip and defer to the shared handler.
        switch (code){
            case 60026:
                binding.tvDummyPhoneTip.setVisibility(View.INVISIBLE);
                Toaster.show("信息不匹配，请检查后重试");
               break;
            case 60038:
                binding.tvDummyPhoneTip.setVisibility(View.VISIBLE);
                break;
            default:
                binding.tvDummyPhoneTip.setVisibility(View.INVISIBLE);
                SkwyCommonUtils.handleErrorCode(code);
                break;
        }
    }

    @Override
    public void onBindSuccess() {
        binding.tvDummyPhoneTip.setVisibility(View.INVISIBLE);
        LoadingDialog.getInstance(this).dismiss();
        // Marks success so the back-press callback will not replace RESULT_OK with
        // RESULT_CANCELED.
        resultOk = true;
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
    }

    public void updateSubmitState() {
        // Checks in order: the four text fields, both photo URLs, both dates, then the agreement
        // tick; the first missing item disables submit and returns, and submit is enabled only
        // when all pass.
        if(TextUtils.isEmpty(binding.etName.getText().toString())
                || TextUtils.isEmpty(binding.etIdCard.getText().toString())
                || TextUtils.isEmpty(binding.etPhoneNum.getText().toString())
                || TextUtils.isEmpty(binding.etAplipyAccount.getText().toString()) ){
            binding.tvBindInfo.setEnabled(false);
            return;
        }
        if(TextUtils.isEmpty(positiveIdentityUrl)
                || TextUtils.isEmpty(nationalIdentityUrl)){
            binding.tvBindInfo.setEnabled(false);
            return;
        }
        if(TextUtils.isEmpty(endDate)
                || TextUtils.isEmpty(startDate)){
            binding.tvBindInfo.setEnabled(false);
            return;
        }
        if(!binding.ivAgreeSelect.isSelected()){
            binding.tvBindInfo.setEnabled(false);
            return;
        }
        binding.tvBindInfo.setEnabled(true);
    }

    public final void showTimePicker() {
        // The picker is built once and reused for both date labels; later calls only reset it to
        // today and show it. Only the year, month and day columns are shown.
        if (timePicker == null) {
            WithdrawSignActivity fragmentActivity = this;
            Calendar minDate = Calendar.getInstance();
            Calendar maxDate = Calendar.getInstance();
            final int year = maxDate.get(Calendar.YEAR);
            final int month = maxDate.get(Calendar.MONTH);
            final int day = maxDate.get(Calendar.DAY_OF_MONTH);
            // The range runs from 50 years before today to 20 years after, keeping today's month
            // and day at both ends.
            minDate.set(year - 50, month, day);
            maxDate.set(year + 20, month, day);
            int color = SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color);
            String yearTip = "年";
            String monthTip = "月";
            String dayTip = "日";

            // The callback goes to onTimePicked, which reads pickerTargetId to decide which label
            // receives the date.
            timePicker = new DatePickerBuilder(fragmentActivity, (date, v) -> {
                onTimePicked(date,v);
            })
                    .setLabels(yearTip,monthTip,dayTip,"时","分","秒")
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText(getString(R.string.skwy_cancel))
                    .setSubmitText(getString(R.string.skwy_save))
                    .setStartYear(18)
                    .setLineColor(18)
                    .setSubmitVisible(true)
                    .setDrawDivider(false)
                    .setCancelColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323))
                    .setSubmitColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323))
                    .setCancelColorRes(SkwyCommonUtils.getResColor(R.color.skwy_c_sub_title))
                    .setSubmitColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323))
                    .setBackgroundId(SkwyCommonUtils.getResColor(R.color.skwy_c_eeeeee))
                    .setStrokeWidth(color)
                    .setTextColorCenter(color)
                    .setRangDate(minDate, maxDate)
                    .setLunarMode(false)
                    .setCancelOutside(false)
                    .build();
        }
        // The selection is reset to today on every open, not to the previously chosen date.
        Calendar today = Calendar.getInstance();
        timePicker.setDate(today);
        timePicker.show();
    }

    /**
     * @see R.id#tv_card_end_time
     */
    public final void showExpiryDialog() {
        // Item ids, not list positions, decide the branch: 1 is permanent, 2 opens the date
        // picker.
        List<ListDialog.Item> data = new ArrayList<>();
        data.add(new ListDialog.Item("永久",1));
        data.add(new ListDialog.Item("非永久",2));
        new ListDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), data, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(ListDialog.Item content, int position) {
                // Permanent stores LONG_TERM_DATE as the end date while showing the 长期 label.
                if(content.id ==1){
                    binding.tvCardEndTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    binding.tvCardEndTime.setText("长期");
                    endDate = LONG_TERM_DATE;
                    updateSubmitState();
                }else if(content.id ==2){
                    // pickerTargetId already holds the end-date id here, since onClick sets it
                    // before opening this dialog.
                    showTimePicker();
                }
            }
            @Override
            public void onCancel() {
            }
        }).show();
    }

    public void loadAgreementText() {
        // Server-supplied HTML from the global table is used first; an empty value falls back to a
        // built link wrapping the agreement title.
        String htmlContent = AttrManager.getInstance().getGlobalTable().withdraw_html;
        if(TextUtils.isEmpty(htmlContent)){
            htmlContent= getString(R.string.money_recharge_agree_start)+" <a href=\""+HostUrlManager.getHeader(SkwyCommonUtils.getResString(R.string.skwy_key_withdraw_agree))+"\">"+getString(R.string.skwy_text_withdrawal_agreement)+"</a>";
        }
        // The link colour comes from the seven characters after the first color: marker, so
        // color:#3366FF gives #3366FF; an unparsable value keeps the default colour, and a marker
        // at index 0 is not used.
        int fromIndex = htmlContent.indexOf("color:");
        int strokeColor = SkwyCommonUtils.getResColor(R.color.skwy_c_53a8fa);
        if(fromIndex>0){
            String subSequence = htmlContent.substring(fromIndex+6,fromIndex+13);
            try {
                strokeColor = Color.parseColor(subSequence);
            }catch(Exception e){}
        }

        Spanned spannedFromWeb;
        // Android N and above take the mode flag; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedFromWeb = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedFromWeb = Html.fromHtml(htmlContent);
        }

        int end= spannedFromWeb.length();
        URLSpan[] urls = spannedFromWeb.getSpans(0,end, URLSpan.class);
        // The builder copies the parsed text, so span offsets read from spannedFromWeb stay valid
        // for it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannedFromWeb);
        //去除html中带的span属性
        if (urls.length>0) {
            // All parsed spans are dropped, including any inline styling. Each link is re-added as
            // a ClickableSpan over the same range that opens its URL through AppRouter, with the
            // extracted colour and no underline. When the text has no link, the parsed spans stay
            // as they are.
            spannableStringBuilder.clearSpans();
            for (URLSpan urlSpan : urls) {
                final int linkColor = strokeColor;
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (null != urlSpan) {
                            AppRouter.handleDeepLink(WithdrawSignActivity.this,urlSpan.getURL());
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }
                }, spannedFromWeb.getSpanStart(urlSpan), spannedFromWeb.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Link taps only register with LinkMovementMethod; the transparent highlight hides the
            // press tint.
            binding.tvHtml.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvHtml.setHighlightColor(Color.TRANSPARENT);
        }
        binding.tvHtml.setText(spannableStringBuilder);
    }


    public final void fillSignInfo(WithdrawSignBean serializable) {
        // Non-null data marks the result OK and ticks the agreement; each photo and date is copied
        // only when non-empty, so missing parts stay unset.
        if(serializable!=null){
            resultOk = true;
            binding.ivAgreeSelect.setSelected(true);
            if(!TextUtils.isEmpty(serializable.infoPageUrl)){
                positiveIdentityUrl = serializable.infoPageUrl;
                GlideImageUtils.loadImageAuto(binding.ivIdentityPositive, HostUrlManager.compressImage(positiveIdentityUrl));
            }
            if(!TextUtils.isEmpty(serializable.emblemPageUrl)){
                nationalIdentityUrl = serializable.emblemPageUrl;
                GlideImageUtils.loadImageAuto(binding.ivIdentityNational, HostUrlManager.compressImage(nationalIdentityUrl));
            }
            if(!TextUtils.isEmpty(serializable.expiryStart)){
                startDate = serializable.expiryStart;
                binding.tvCardStartTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                binding.tvCardStartTime.setText(startDate);
            }
            if(!TextUtils.isEmpty(serializable.expiryEnd)){
                endDate = serializable.expiryEnd;
                binding.tvCardEndTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                // The sentinel end date is shown as 长期 rather than as a raw date.
                if(LONG_TERM_DATE.equals(serializable.expiryEnd)){
                    binding.tvCardEndTime.setText("长期");
                }else {
                    binding.tvCardEndTime.setText(endDate);
                }
            }

            // Text fields are filled last; each setText triggers updateSubmitState, which by then
            // already sees the URLs, dates and agreement tick set above.
            binding.etName.setText(serializable.name);
            binding.etPhoneNum.setText(serializable.bindMobile);
            binding.etAplipyAccount.setText(serializable.account);
            binding.etIdCard.setText(serializable.idNumber);
        }else{
            // Null data empties the inputs, clears both images and restores the hint text and
            // colour on the date labels.
            binding.etName.setText("");
            binding.etIdCard.setText("");
            binding.etPhoneNum.setText("");
            binding.etAplipyAccount.setText("");
            binding.ivIdentityPositive.setImageResource(0);
            binding.ivIdentityNational.setImageResource(0);
            binding.tvCardStartTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_hint));
            binding.tvCardStartTime.setText(SkwyCommonUtils.getResString(R.string.skwy_start_time));
            binding.tvCardEndTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_hint));
            binding.tvCardEndTime.setText(SkwyCommonUtils.getResString(R.string.skwy_end_time));
        }
    }

    public final void onTimePicked( Date date, View v) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1; values are not zero-padded, so month index
        // 2 and day 5 end the string as -3-5.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        // A pickerTargetId other than the two date labels stores nothing, though the submit state
        // is still recomputed.
        switch (pickerTargetId){
            case R.id.tv_card_end_time:
                binding.tvCardEndTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                endDate = year + "-" + month + "-" + day;
                binding.tvCardEndTime.setText(endDate);
                break;
            case R.id.tv_card_start_time:
                binding.tvCardStartTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                startDate = year + "-" + month + "-" + day;
                binding.tvCardStartTime.setText(startDate);
                break;
        }
        updateSubmitState();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_identity_positive:
            case R.id.iv_identity_national:
                // Both photo views share one flow: pick with gesture cropping at a 160 by 100
                // aspect, then upload under the tapped view's id so onUploadSuccess can tell front
                // from back.
                PermissionRequest2.PermissionRequestBuilder builder =PermissionRequest2.PermissionRequestBuilder.of(this);
                builder.showGestures = true;
                builder.aspectRatioX =160;
                builder.aspectRatioY =100;
                // The loading dialog opens only after a successful crop; a crop error does
                // nothing.
                ImagePicker.pickImage(this, new PermissionRequest2.CropCallback() {
                    @Override
                    public void onCropSuccess(File file) {
                        LoadingDialog.showSafely(WithdrawSignActivity.this);
                        uploadPresenter.uploadImage(view.getId(),10,file);
                    }

                    @Override
                    public void onCropError(Throwable t) {}
                } , builder);
                break;
            case R.id.ll_agree:
                // The tick is the selected state of ivAgreeSelect, which both updateSubmitState
                // and the submit checks read.
                binding.ivAgreeSelect.setSelected(!binding.ivAgreeSelect.isSelected());
                updateSubmitState();
                break;
            case R.id.tv_bind_info:
                // Before sending, the phone must be exactly 11 characters, the agreement ticked
                // and both photo URLs present; the first failure shows its toast and nothing is
                // sent.
                if(binding.etPhoneNum.getText().toString().length()!=11){
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_phone_rule_errror_tip));
                }
                else if(!binding.ivAgreeSelect.isSelected()){
                    Toaster.show("请先查看并同意《"+SkwyCommonUtils.getResString(R.string.skwy_projectName)+"提现协议》");
                }
                else if(TextUtils.isEmpty(positiveIdentityUrl) || TextUtils.isEmpty(nationalIdentityUrl)){
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_upload_id_card));
                }else{
                    // The loading dialog stays open until onBindSuccess or onBindFailed dismisses
                    // it. Dates are sent as stored, so the end date may be LONG_TERM_DATE.
                    LoadingDialog.getInstance(this).show();
                    bindPresenter.bindWithdrawAccount(binding.etName.getText().toString(),
                            binding.etIdCard.getText().toString(),
                            binding.etPhoneNum.getText().toString(),
                            "2",
                            binding.etAplipyAccount.getText().toString(),
                            "5",
                            positiveIdentityUrl,
                            nationalIdentityUrl,
                            startDate,
                            endDate);
                }
                break;
            case R.id.tv_card_start_time:
                // The target id is set before opening the picker so onTimePicked writes the start
                // date.
                pickerTargetId = R.id.tv_card_start_time;
                showTimePicker();
                break;
            case R.id.tv_card_end_time:
                // The end date first offers a choice between permanent and a picked date.
                pickerTargetId = R.id.tv_card_end_time;
                showExpiryDialog();
                break;
        }
    }
}
