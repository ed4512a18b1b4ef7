/*
 * A dialog anchored to the bottom of the screen that lists Item titles in a ListView above a
 * cancel text, sliding its container up on show and down on dismiss. The constructor inflates the
 * layout, computes the slide distance offsetY from the item count, and wires the click handlers.
 * addHeader can then insert a non-clickable title row, which shifts list positions by one. Tapping
 * an enabled item reports it through OnItemActionListener.onItemSelected and then dismisses;
 * tapping cancel or the outer area only dismisses. Every dismissal starts the slide-out, calls
 * onCancel right away, and closes the window only when the slide ends.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callerex.skwy.R;

import java.util.List;

/**
 * 从底部弹出的菜单列表
 */
public class BottomMenuDialog extends Dialog {
    /**
     * ITEM_SETUP_ID is the value setupViews passes to applyStyle, which applies the same colors
     * whatever value it receives.
     */
    public static final int ITEM_ACTION_ID = 1001;
    public static final int ITEM_CANCEL_ID = 1002;
    public static final int ITEM_SETUP_ID = 1003;

    public List<Item> items;
    public OnItemActionListener listener;
    public ListView lvContent;
    public ItemAdapter itemAdapter;
    public TextView tvCancel;
    public LinearLayout llContainer;

    /**
     * 容器滑入、滑出时的纵向位移
     */
    public int offsetY;
    /**
     * Set when a slide-out starts so that repeated dismiss calls during the animation are ignored;
     * show clears it so the dialog can be shown again.
     */
    public boolean dismissing;
    public View vTopCancel;

    /**
     * Becomes true once addHeader inserts a title row; the item click handler then subtracts one
     * from every ListView position.
     */
    public boolean hasHeader = false;
    /**
     * Field initializers run before the constructor body, so this height is already set when
     * setupViews computes offsetY.
     */
    public int screenHeight = ScreenUtils.getRealScreenHeight();

    public BottomMenuDialog(Context context, String cancel, List<Item> items,
                            OnItemActionListener listener) {
        super(context, R.style.Dialog);
        // items must be assigned before setupViews, because setupViews reads items.size() to
        // compute offsetY.
        this.items = items;
        this.listener = listener;
        setupViews(cancel);
        bindListeners();
    }

    public final void setupViews(String cancel) {
        setContentView(R.layout.dialog_list);
        Window window = getWindow();
        if(null != window) {
            // With bottom gravity and a full-width, full-height window, the layout's outer area
            // covers the whole screen and can receive taps outside the menu.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        vTopCancel = findViewById(R.id.view_cancel_top);
        tvCancel = (TextView) findViewById(R.id.tv_cancel_dialog);
        tvCancel.setText(cancel);
        lvContent = (ListView) findViewById(R.id.lv_content_dialog);
        itemAdapter = new ItemAdapter();
        lvContent.setAdapter(itemAdapter);
        // Screen height minus one 55dp row per item plus two extra rows and 10dp. For example,
        // with 3 items, dp2px(55) = 165, dp2px(10) = 30 and a 2400px screen: 2400 - (165 * 5 + 30)
        // = 1545.
        offsetY = screenHeight - (ScreenUtils.dp2px(55.0F) * (items.size() + 2) + ScreenUtils.dp2px(10.0F));
        // 从弹窗外侧点击的时候关闭弹窗
        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs after every view above has been found, since applyStyle styles all of them.
        applyStyle(ITEM_SETUP_ID);
    }

    public void addHeader(String title) {
        // A null or empty title adds nothing and leaves hasHeader false, so item positions stay
        // unshifted.
        if(TextUtils.isEmpty(title)) {
            return;
        }
        hasHeader = true;
        View headView = View.inflate(getContext(), R.layout.dialog_list_headview, null);
        TextView tvTitle = (TextView) headView.findViewById(R.id.tv_title_dialog);
        // The header is disabled and not clickable so it does not behave as a selectable item; the
        // click handler also rejects its position 0.
        headView.setEnabled(false);
        headView.setClickable(false);
        lvContent.addHeaderView(headView);
        tvTitle.setText(title);
    }

    public final void bindListeners() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(listener != null) {
                    if(hasHeader) {
                        // With a header, ListView position 0 is the title. For example, with 3
                        // items, tapping position 2 gives index 1; positions 0 and 4 fail the
                        // range check and do nothing.
                        int index = position - 1;
                        if (index >= 0 && position < items.size() + 1 && items.get(index).enabled) {
                            listener.onItemSelected(items.get(index), index);
                            // This dismiss also triggers listener.onCancel, so a selection is
                            // always followed by onCancel.
                            dismiss();
                        }
                    } else {
                        // Without a header, ListView positions map directly to indexes in items.
                        if(items.get(position).enabled) {
                            listener.onItemSelected(items.get(position), position);
                            dismiss();
                        }
                    }
                }
            }
        });
    }

    public void applyStyle(int style) {
        llContainer.setBackgroundResource(R.drawable.bg_app_bg_dialog_top_r20);
        vTopCancel.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_white_10));
        lvContent.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        lvContent.setDivider(getContext().getDrawable(R.drawable.dialog_divider_app_divider));
        lvContent.setDividerHeight(1);
        tvCancel.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_app_dialog_bg));
        tvCancel.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        // The x offset stays fixed at 1px while y moves from 0 down by offsetY pixels, sliding the
        // container out of view.
        TranslateAnimation animation = new TranslateAnimation(1.0F, 1.0F, 0.0F, (float)this.offsetY);
        animation.setDuration(300L);
        // Keeps the container at its end position after the slide, so it does not flash back into
        // place before the window closes.
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closes the window only after the 300ms slide finishes.
                BottomMenuDialog.this.dismissSuperHelper();
            }
        });
        this.llContainer.startAnimation(animation);
        // Called as soon as the slide starts, not when the window actually closes.
        if (this.listener != null) {
            this.listener.onCancel();
        }

    }

    /**
     * Reaches Dialog.dismiss directly; calling this class's dismiss instead would return early,
     * because dismissing is already true.
     */
    private void dismissSuperHelper(){
        super.dismiss();
    }

    @Override
    public void show() {
        dismissing = false;
        try {
            super.show();
            // The reverse of the dismiss slide: the container starts offsetY pixels down and rises
            // to its laid-out position.
            Animation animation = new TranslateAnimation(1.0F, 1.0F, (float) this.offsetY, 0.0F);
            animation.setDuration(300L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            this.llContainer.startAnimation(animation);
        } catch (WindowManager.BadTokenException e) {
            AppLogger.error("创建弹窗失败，Activity已销毁");
        }
    }

    public class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list yields an empty adapter instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // Inflates a row and caches its TextView in a ViewHolder tag; recycled rows reuse the
            // cached TextView.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(getContext(), R.layout.dialog_list_item, null);
                holder.textView = view.findViewById(R.id.tv_content_dialog_item);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            holder.textView.setText(items.get(position).title);
            holder.textView.setEnabled(items.get(position).enabled);
            // Disabled items are drawn with the dimmer white_30 color and have their TextView
            // disabled.
            if(items.get(position).enabled) {
                holder.textView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            } else {
                holder.textView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_30));
            }
            return view;
        }
    }

    /**
     * The constructors chain to the four-argument form, with enabled defaulting to true and
     * textColor defaulting to a built-in color resource; the stored textColor is the resolved
     * color value, not the resource id.
     */
    public static class Item {
        public String title;
        public boolean enabled;
        public int textColor;
        public long id;

        public Item(String title, long id) {
            this(title, id, true);
        }

        public Item(String title, long id, boolean enable) {
            this(title, id, enable, R.color.skwy_c_242323);
        }

        public Item(String title, long id, int textColor) {
            this(title, id, true, textColor);
        }

        public Item(String title, long id, boolean enabled, int textColor) {
            this.title = title;
            this.id = id;
            this.enabled = enabled;
            this.textColor = SkwyCommonUtils.getResColor(textColor);
        }
    }

    public static class ViewHolder {
        public TextView textView;
    }

    /**
     * onCancel runs on every dismissal; onItemSelected runs only for enabled items and receives
     * the index within items, which excludes the header row.
     */
    public interface OnItemActionListener {
        void onCancel();

        void onItemSelected(Item item, int position);
    }
}
