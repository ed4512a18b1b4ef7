/*
 * Shows a list of options in a panel at the bottom of the screen, with a cancel button below it.
 * The constructor stores the items and listener, reads the screen height, then builds the views in
 * initViews and wires the clicks in setupListeners. show slides the panel up from dismissOffset,
 * and dismiss slides it back down before the window closes. The dismissing flag stops a second
 * exit from starting while one is running. Tapping an enabled option calls onItemSelected and then
 * dismiss, which also calls onCancel. ItemAdapter draws the rows from the same items list that the
 * click handler indexes into.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callerex.skwy.R;

import java.util.List;

/**
 * 底部列表选项弹窗
 */
public class ListDialog extends Dialog {
    
    public static final int STYLE_DEFAULT = 1001;
    public static final int STYLE_CENTER = 1002;
    public static final int STYLE_LIST = 1003;
    
    public LinearLayout containerLayout;
    public View cancelTopView;
    public TextView cancelButton;
    public ListView listView;
    /**
     * Set only by addHeader and read only by the item click handler, so a header added later
     * changes how taps map to items.
     */
    public boolean hasHeader = false;
    
    public int screenHeight;
    /**
     * Computed once in initViews from screenHeight. For example, if dp2px(55) gives 165, dp2px(10)
     * gives 30, there are 3 items and screenHeight is 2340, then totalHeight is 165 × 5 + 30 = 855
     * and dismissOffset is 1485.
     */
    public int dismissOffset;
    /**
     * True from the start of dismiss until its slide-out animation ends.
     */
    public boolean dismissing;
    
    /**
     * Held as passed in, with no copy. The adapter and the click handler both index into this list
     * directly.
     */
    public List<Item> items;
    public OnItemActionListener listener;
    public ItemAdapter adapter;
    
    public ListDialog(Context context, String cancelText, List<Item> items,
                             OnItemActionListener listener) {
        // The screen height is read before initViews(), because that method computes dismissOffset
        // from it.
        super(context, R.style.Dialog);
        this.items = items;
        this.listener = listener;
        screenHeight = ScreenUtils.getRealScreenHeight();
        initViews(cancelText);
        setupListeners();
    }
    
    public final void initViews(String cancelText) {
        // Must run before any findViewById below, since those views come from this layout.
        setContentView(R.layout.dialog_list);
        Window window = getWindow();
        // When the dialog has no window, the gravity and size settings are skipped and the views
        // are still set up.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attrs = window.getAttributes();
            // The window fills the screen at the bottom, so taps outside the list land on
            // rl_content and dismiss the dialog.
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attrs);
        }
        
        containerLayout = (LinearLayout) findViewById(R.id.ll_container);
        cancelTopView = findViewById(R.id.view_cancel_top);
        cancelButton = (TextView) findViewById(R.id.tv_cancel_dialog);
        // The caller's text replaces whatever the layout gives the cancel button.
        cancelButton.setText(cancelText);
        listView = (ListView) findViewById(R.id.lv_content_dialog);
        
        adapter = new ItemAdapter();
        listView.setAdapter(adapter);
        
        // Estimated panel height: 55dp per row for each item plus two extra rows, plus 10dp. For 3
        // items that is 55 × 5 + 10 = 285dp.
        int totalHeight = ScreenUtils.dp2px(55.0F) * (items.size() + 2) + ScreenUtils.dp2px(10.0F);
        // The vertical distance the panel slides. It is used by both show() and dismiss().
        dismissOffset = screenHeight - totalHeight;
        
        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        // Runs last, after every view it styles has been found.
        applyStyle(STYLE_LIST);
    }
    
    public void addHeader(String title) {
        // A null or empty title adds nothing and leaves hasHeader false, so taps keep mapping
        // positions straight to items.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        hasHeader = true;
        View view = View.inflate(getContext(), R.layout.dialog_list_headview, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title_dialog);
        // Disabled and not clickable, so tapping the title does nothing.
        view.setEnabled(false);
        view.setClickable(false);
        // A header shifts list positions by one. The item click handler relies on hasHeader to
        // undo that shift.
        listView.addHeaderView(view);
        titleView.setText(title);
    }
    
    /**
     * Must run after initViews, because it uses cancelButton and listView, which that method
     * assigns.
     */
    public final void setupListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener, taps on options do nothing and the dialog stays open; the
                // cancel button and outside taps still close it.
                if (listener != null) {
                    if (hasHeader) {
                        // Header position 0 and positions past the last item are ignored.
                        int actualPos = position - 1;
                        // With a header and 3 items, positions 1 to 3 select items 0 to 2.
                        if (actualPos >= 0 && position < items.size() + 1) {
                            // Disabled options neither notify the listener nor close the dialog.
                            if (items.get(actualPos).enabled) {
                                listener.onItemSelected(items.get(actualPos), actualPos);
                                dismiss();
                            }
                        }
                    } else {
                        // Without a header, the list position is the item index.
                        if (items.get(position).enabled) {
                            listener.onItemSelected(items.get(position), position);
                            dismiss();
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Colours the container, the strip above cancel, the list and its 1px divider, and the cancel
     * button, all from app resources.
     */
    public void applyStyle(int style) {
        containerLayout.setBackgroundResource(R.drawable.bg_app_bg_dialog_top_r20);
        cancelTopView.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_white_10));
        listView.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        listView.setDivider(getContext().getDrawable(R.drawable.dialog_divider_app_divider));
        listView.setDividerHeight(1);
        cancelButton.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_app_dialog_bg));
        cancelButton.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
    }
    
    @Override
    public void dismiss() {
        // Repeated calls while the slide-out runs are ignored. The dialog itself closes only when
        // the animation ends.
        if (dismissing) {
            return;
        }
        // Set before the animation starts, so any dismiss call made while the panel is moving
        // returns at the check above.
        dismissing = true;
        // Both X values are 1, so the panel only moves vertically, down by dismissOffset.
        Animation outAnim = new TranslateAnimation(1.0f, 1.0f, 0.0f, dismissOffset);
        outAnim.setDuration(300L);
        // Keeps the panel at its end position until the window is removed.
        outAnim.setFillAfter(true);
        outAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared before the real dismiss, so the same dialog can be shown and dismissed
                // again later.
                dismissing = false;
                ListDialog.super.dismiss();
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        containerLayout.startAnimation(outAnim);
        // onCancel fires on every dismiss, including right after an option has been selected.
        if (listener != null) {
            listener.onCancel();
        }
    }
    
    @Override
    public void show() {
        try {
            // The window is shown first, so the panel is attached when its animation starts.
            super.show();
            // Moves from dismissOffset to 0, the reverse of dismiss. No fill-after is needed
            // because the end point is the panel's own layout position.
            Animation inAnim = new TranslateAnimation(1.0f, 1.0f, dismissOffset, 0.0f);
            inAnim.setDuration(300L);
            inAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            containerLayout.startAnimation(inAnim);
        } catch (WindowManager.BadTokenException e) {
            AppLogger.log("创建弹窗失败，Activity已销毁");
        }
    }
    
    public static class Item {
        public String title;
        public long id;
        public int iconResId;
        public boolean enabled;
        public int textColor;
        
        /**
         * Defaults to enabled with the skwy_c_242323 colour resource. No constructor sets
         * iconResId, so it stays 0 unless the field is assigned directly.
         */
        public Item(String title, long id) {
            this(title, id, true, R.color.skwy_c_242323);
        }

        public Item(String title, long id, int textColorResId) {
            this(title, id, true, textColorResId);
        }

        public Item(String title, long id, boolean enabled) {
            this(title, id, enabled, R.color.skwy_c_242323);
        }

        public Item(String title, long id, boolean enabled, int textColorResId) {
            this.title = title;
            this.id = id;
            this.enabled = enabled;
            // The resource id is resolved to a colour value once, here at construction.
            this.textColor = SkwyCommonUtils.getResColor(textColorResId);
        }
    }
    
    /**
     * An inner class, so it reads the dialog's items and getContext directly.
     */
    public class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list shows as an empty list here.
            return items == null ? 0 : items.size();
        }
        
        @Override
        public Object getItem(int position) {
            return items.get(position);
        }
        
        @Override
        public long getItemId(int position) {
            // The row position serves as the item id, not Item.id.
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Each view is inflated once, and its holder is stored as the tag so later binds skip
            // the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.dialog_list_item_icon, null);
                holder.container = (ViewGroup) convertView.findViewById(R.id.ll_content_dialog_item);
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_content_dialog_item);
                holder.iconView = (ImageView) convertView.findViewById(R.id.iv_content_dialog_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            
            Item option = items.get(position);
            holder.titleView.setText(option.title);
            // Disabling the container lets the row layout show its disabled state. Taps on
            // disabled options are also dropped in the click handler.
            holder.container.setEnabled(option.enabled);
            // The row text colour depends only on enabled: white when enabled, the 30 variant when
            // disabled.
            if (option.enabled) {
                holder.titleView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            } else {
                holder.titleView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_30));
            }

            // Visibility is set in both branches because rows are recycled. An iconResId of 0
            // means no icon.
            if(option.iconResId == 0){
                holder.iconView.setVisibility(View.GONE);
            }else{
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageResource(option.iconResId);
            }
            return convertView;
        }
    }
    
    public static class ViewHolder {
        public ViewGroup container;
        public TextView titleView;
        public ImageView iconView;
    }
    
    /**
     * onItemSelected receives the item and its index in items, with any header shift already
     * removed. onCancel runs on every dismiss.
     */
    public interface OnItemActionListener {
        void onItemSelected(Item option, int position);
        void onCancel();
    }
}
