/*
 * Builds a bottom-sheet or dialog picker with up to three wheels, taking every setting from one
 * DatePickerOptions object. The constructor runs initViews once. initViews inflates either the
 * default top bar with confirm and cancel buttons or a caller-supplied layout, then creates the
 * WheelOptions and copies styling onto it. The data and selection setters store positions in
 * pickerOptions and push them to the wheels through applySelectedOptions, so positions set before
 * or after the data both take effect. Confirm reports the current indexes to optionsSelectListener
 * and cancel calls cancelListener; either click then dismisses.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Options选择器（一般弹出在界面底部），支持一级，二级，三级联动
 * <p>
 * <ul>
 * <li>支持选项联动
 * <li>支持自定义视图布局
 * <li>支持自定义显示样式
 */
public class OptionsPickerView<T> extends BasePickerView implements
        View.OnClickListener {
    /**
     * One listener serves both buttons, so these tags are how onClick tells them apart.
     */
    public static final String SUBMIT_TAG = "submit";
    public static final String CANCEL_TAG = "cancel";

    /**
     * Created in initViews and assigned only there, which is why applySelectedOptions checks it
     * for null.
     */
    public WheelOptions<T> pickerView;

    public OptionsPickerView(DatePickerOptions options) {
        super(options.context);
        // Must be assigned before initViews, because initViews reads nearly every setting from
        // pickerOptions.
        pickerOptions = options;
        initViews(options.context);
    }

    @Override
    public boolean isDialog() {
        return pickerOptions.isDialog;
    }

    /**
     * 初始化选择器视图
     *
     * @param context 上下文
     */
    public final void initViews(Context context) {
        setDialogOutSideCancelable();
        initBaseViews();
        initAnim();
        initEvents();
        // With no customListener the default layout's top bar is wired here; otherwise the
        // inflated view goes to the listener and no buttons are wired in this class.
        if (pickerOptions.customListener == null) {
            LayoutInflater.from(context).inflate(pickerOptions.layoutRes,
                    contentContainer);
            // -----确定和取消按钮
            Button btnSubmit = (Button) findViewById(PickerResources.Id.btnSubmit);
            Button btnCancel = (Button) findViewById(PickerResources.Id.btnCancel);
            btnSubmit.setTag(SUBMIT_TAG);
            btnCancel.setTag(CANCEL_TAG);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // A null or empty confirm text falls back to the string resource, and the cancel text
            // below is handled the same way.
            btnSubmit.setText(TextUtils.isEmpty(pickerOptions.textContentConfirm) ? context
                    .getResources().getString(PickerResources.Strings.pickerview_submit) : pickerOptions.textContentConfirm);
            btnCancel.setText(TextUtils.isEmpty(pickerOptions.textContentCancel) ? context
                    .getResources().getString(PickerResources.Strings.pickerview_cancel) : pickerOptions.textContentCancel);
            TextView tvTitle = (TextView) findViewById(PickerResources.Id.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) findViewById(PickerResources.Id.rv_topbar);
            // A null title becomes an empty string, so no stale layout text remains.
            tvTitle.setText(TextUtils.isEmpty(pickerOptions.textContentTitle) ? "" : pickerOptions.textContentTitle);
            // -----确定和取消按钮

            // -----顶部标题
            btnSubmit.setTextColor(pickerOptions.textColorConfirm);
            btnCancel.setTextColor(pickerOptions.textColorCancel);
            tvTitle.setTextColor(pickerOptions.textColorTitle);
            rvTopBar.setBackgroundColor(pickerOptions.bgColorTitle);
            btnSubmit.setTextSize(pickerOptions.textSizeSubmitCancel);
            btnCancel.setTextSize(pickerOptions.textSizeSubmitCancel);
            tvTitle.setTextSize(pickerOptions.textSizeTitle);
            // -----顶部标题
        } else {
            // Even a custom layout needs a LinearLayout with the optionspicker id, because the
            // lookup below casts and uses it without a null check.
            pickerOptions.customListener.customLayout(LayoutInflater.from(context)
                    .inflate(pickerOptions.layoutRes, contentContainer));
        }
        // ----滚轮布局
        LinearLayout optionspicker = (LinearLayout) findViewById(PickerResources.Id.optionspicker);
        optionspicker.setBackgroundColor(pickerOptions.bgColorWheel);
        pickerView = new WheelOptions<>(optionspicker, pickerOptions.isRestoreItem);
        // The change listener is only attached when one was configured.
        if (pickerOptions.optionsSelectChangeListener != null) {
            pickerView.setOptionsSelectChangeListener(pickerOptions.optionsSelectChangeListener);
        }

        pickerView.setTextContentSize(pickerOptions.textSizeContent);
        pickerView.setItemsVisible(pickerOptions.itemsVisibleCount);
        pickerView.setAlphaGradient(pickerOptions.isAlphaGradient);
        
        pickerView.setLabels(pickerOptions.label1, pickerOptions.label2, pickerOptions.label3);
        pickerView.setTextXOffset(pickerOptions.xOffsetOne, pickerOptions.xOffsetTwo, pickerOptions.xOffsetThree);
        pickerView.setCyclic(pickerOptions.cyclic1, pickerOptions.cyclic2, pickerOptions.cyclic3);
        pickerView.setTypeface(pickerOptions.font);
        
        setOutSideCancelable(pickerOptions.cancelable);
        pickerView.setDividerColor(pickerOptions.dividerColor);
        pickerView.setDividerType(pickerOptions.dividerType);
        pickerView.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
        
        pickerView.setTextColorOut(pickerOptions.textColorOut);
        pickerView.setTextColorCenter(pickerOptions.textColorCenter);
        pickerView.setCenterLabel(pickerOptions.isCenterLabel);
    }

    // Pushes the stored selection positions to the wheels
    public final void applySelectedOptions() {
        // Stores option1..option3 on the wheels; it does nothing if called before initViews has
        // built pickerView.
        if (pickerView != null) {
            pickerView.setCurrentItems(pickerOptions.option1, pickerOptions.option2,
                    pickerOptions.option3);
        }
    }

    /**
     * 返回数据
     */
    public void returnData() {
        // Without a select listener, confirm only dismisses.
        if (pickerOptions.optionsSelectListener != null) {
            // Reads exactly three indexes, one per wheel, even when fewer levels carry data.
            int[] optionsCurrentItems = pickerView.getCurrentItems();
            pickerOptions.optionsSelectListener.onOptionsSelect(optionsCurrentItems[0],
                    optionsCurrentItems[1], optionsCurrentItems[2], clickView);
        }
    }

    /**
     * 设置选项的数据源
     *
     * @param options1Items 第一级别的数据
     * @param options2Items 第二级别的数据
     * @param options3Items 第三级别的数据
     */
    public void setLinkageData(List<T> options1Items,
                               List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        // The lists are set first so the stored positions are applied to wheels that already hold
        // items.
        pickerView.setPicker(options1Items, options2Items, options3Items);
        applySelectedOptions();
    }

    /**
     * 设置不联动数据
     *
     * @param options1Items 第一级别的数据
     * @param options2Items 第二级别的数据
     * @param options3Items 第三级别的数据
     */
    public void setNonLinkageData(List<T> options1Items,
                                  List<T> options2Items, List<T> options3Items) {
        // Linkage is turned off before the independent lists are set, so moving one wheel does not
        // reload the others.
        pickerView.setLinkage(false);
        pickerView.setNPicker(options1Items, options2Items, options3Items);
        applySelectedOptions();
    }

    public void setSingleData(List<T> optionsItems) {
        // The second and third levels are passed as null, leaving only the first wheel with data.
        setLinkageData(optionsItems, null, null);
    }

    public void setDoubleData(List<T> options1Items, List<List<T>> options2Items) {
        setLinkageData(options1Items, options2Items, null);
    }

    public void setSelectedIndex(int option1) {
        // Only option1 changes; option2 and option3 keep their stored values, e.g. after
        // setSelectedOptions(1, 2, 3) then setSelectedIndex(0) the wheels get (0, 2, 3).
        pickerOptions.option1 = option1;
        applySelectedOptions();
    }

    public void setSelectedIndexes(int option1, int option2) {
        pickerOptions.option1 = option1;
        pickerOptions.option2 = option2;
        applySelectedOptions();
    }

    public void setTitle(String title) {
        // A custom layout may lack tvTitle, so a missing view is silently skipped.
        TextView tvTitle = (TextView) findViewById(PickerResources.Id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置选项的默认位置
     *
     * @param option1 位置
     * @param option2 位置
     * @param option3 位置
     */
    public void setSelectedOptions(int option1, int option2, int option3) {
        pickerOptions.option1 = option1;
        pickerOptions.option2 = option2;
        pickerOptions.option3 = option3;
        applySelectedOptions();
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // Any other tag still reaches dismiss below without calling a listener.
        if (tag.equals(SUBMIT_TAG)) {
            returnData();
        } else if (tag.equals(CANCEL_TAG)) {
            if (pickerOptions.cancelListener != null) {
                pickerOptions.cancelListener.onClick(v);
            }
        }
        // Runs for both buttons, after the result or cancel callback.
        dismiss();
    }

}
