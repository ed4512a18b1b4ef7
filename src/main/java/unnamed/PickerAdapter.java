/*
 * Supplies a picker list whose rows tilt and fade according to their distance from the selected
 * row. The caller's strings are copied into a list padded with two blank rows at each end, so
 * every real item can reach the middle, and centerIndex is kept in these padded coordinates.
 * getView reuses or inflates a row, finds its TextView through the tag-based ViewHolder cache, and
 * sets the text. Unless flat is set, it also styles the row. The four padding rows are recorded in
 * disabledPositions.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带3D旋转效果的Picker列表适配器
 */
public class PickerAdapter extends ArrayAdapter<String> {

    public static final String EMPTY_TEXT = "";

    // 旋转角度
    public static final int FAR_ROTATION_NEG = -50;
    public static final int FAR_ROTATION_POS = 50;
    public static final int NEAR_ROTATION_NEG = -25;
    public static final int NEAR_ROTATION_POS = 25;
    public static final int SMALL_ROTATION_POS = 55;
    public static final int SMALL_ROTATION_NEG = -55;
    public static final int DEFAULT_ROTATION = 0;

    // 选中项
    public int centerIndex;

    // 中心颜色
    public int centerColor = -1;

    // 中心附近的颜色
    public int nearCenterColor = -1;

    public Context context;

    public List<String> items;

    public SparseIntArray disabledPositions;

    public boolean loop;

    // 扁平规则，没有3D视觉效果
    public boolean flat;

    public PickerAdapter(Context context, int textViewResourceId, List<String> items,
                         int selectedIndex, boolean loop, boolean flat) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.loop = loop;
        this.flat = flat;
        // Capacity is only a hint; markEdgesDisabled stores just four entries.
        disabledPositions = new SparseIntArray(items.size());
        // This must run before markEdgesDisabled, which reads the padded items list that setItems
        // builds.
        setItems(items, selectedIndex);
        markEdgesDisabled();
    }

    /**
     * 根据position设置样式
     */
    public final void applyStyle(TextView tvItem, int position) {
        // 中心
        if (position == centerIndex) {
            // With centerIndex 4, row 4 is upright and opaque, rows 3 and 5 tilt by 25 degrees,
            // rows 2 and 6 tilt by 50 degrees at 0.7 alpha, and all other rows tilt by 55 degrees
            // with the small style.
            tvItem.setTextAppearance(context, R.style.PickerUI_Center_Item);
            applyCenterColor(tvItem);
            tvItem.setRotationX(DEFAULT_ROTATION);
            tvItem.setAlpha(1);
        }
        // 少量旋转、近处
        else if (position - 1 == centerIndex) {
            tvItem.setTextAppearance(context, R.style.PickerUI_Near_Center_Item);
            applyNearCenterColor(tvItem);
            tvItem.setRotationX(NEAR_ROTATION_NEG);
            tvItem.setAlpha(1f);
        }
        // 大量旋转、边缘
        else if (position - 2 == centerIndex) {
            tvItem.setTextAppearance(context, R.style.PickerUI_Far_Center_Item);
            applyNearCenterColor(tvItem);
            tvItem.setRotationX(FAR_ROTATION_NEG);
            tvItem.setAlpha(0.7f);
        }
        // 少量旋转、近处
        else if (position + 1 == centerIndex) {
            tvItem.setTextAppearance(context, R.style.PickerUI_Near_Center_Item);
            applyNearCenterColor(tvItem);
            tvItem.setRotationX(NEAR_ROTATION_POS);
            tvItem.setAlpha(1f);
        }
        // 大量旋转、边缘
        else if (position + 2 == centerIndex) {
            tvItem.setTextAppearance(context, R.style.PickerUI_Far_Center_Item);
            applyNearCenterColor(tvItem);
            tvItem.setRotationX(FAR_ROTATION_POS);
            tvItem.setAlpha(0.7f);
        }
        // 面板上其他区域
        else {
            // Rows before the center tilt positive and rows after it tilt negative, the same sign
            // pattern as the nearer bands.
            if (position < centerIndex) {
                tvItem.setRotationX(SMALL_ROTATION_POS);
            } else {
                tvItem.setRotationX(SMALL_ROTATION_NEG);
            }
            tvItem.setTextAppearance(context, R.style.PickerUI_Small_Item);
        }
    }

    /**
     * 构建选项数据，在两端填充空白，保证滚动
     */
    public final void buildItems(List<String> items) {
        // [a, b, c] becomes ["", "", a, b, c, "", ""], so getCount returns 7 and real item k sits
        // at k + 2.
        List<String> listEmpty = Arrays.asList(EMPTY_TEXT, EMPTY_TEXT);
        List<String> completeItems = new ArrayList<>();
        completeItems.addAll(listEmpty);
        completeItems.addAll(items);
        completeItems.addAll(listEmpty);
        this.items = completeItems;
    }

    /**
     * @param centerIndex 选中项索引
     */
    public void setCenterIndex(int centerIndex) {
        this.centerIndex = centerIndex;
        // Sends visible rows through getView again, so applyStyle restyles them around the new
        // center.
        notifyDataSetChanged();
    }

    public void setCenterColor(int textColor) {
        this.centerColor = textColor;
    }

    public void setNearCenterColor(int textColor) {
        this.nearCenterColor = textColor;
    }

    @SuppressWarnings("SameParameterValue")
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setItems(List<String> items, int selectedPosition) {
        buildItems(items);
        // Both -1 (no selection) and 0 map to padded index 2, the first real item.
        if (selectedPosition == -1) {
            centerIndex = 2;
        } else {
            centerIndex = selectedPosition + 2;
        }
    }

    // 两端各2个填充项不可选
    public final void markEdgesDisabled() {
        disabledPositions.put(0, 0);
        disabledPositions.put(1, 1);
        // With three real items (size 7) this disables rows 5 and 6; with no real items (size 4)
        // all four positions are disabled.
        disabledPositions.put(items.size() - 2, items.size() - 2);
        disabledPositions.put(items.size() - 1, items.size() - 1);
    }

    public final void applyCenterColor(TextView tvItem) {
        // -1 serves as the unset marker, so a color whose int value is -1 (opaque white in ARGB)
        // leaves the style's color in place.
        if (centerColor != -1) {
            tvItem.setTextColor(centerColor);
        }
    }

    public final void applyNearCenterColor(TextView tvItem) {
        if (nearCenterColor != -1) {
            tvItem.setTextColor(nearCenterColor);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when none is recycled; otherwise the existing view is rebound.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.pickerui_item, parent, false);
        }
        TextView tvItem = ViewHolder.findViewCached(convertView, R.id.tv_item);
        tvItem.setText(items.get(position));

        if (!flat) {
            applyStyle(tvItem, position);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // When loop is false, every row reports disabled; otherwise only the padding rows are
        // excluded.
        return loop && disabledPositions.get(position, -1) == -1 && super.isEnabled(position);
    }

    @SuppressWarnings("unchecked")
    public static class ViewHolder {
        public static <T extends View> T findViewCached(View v, int id) {
            // The row's tag is reserved for this id-to-view cache; a tag of any other type would
            // fail this cast.
            SparseArray<View> viewHolder = (SparseArray<View>) v.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<>();
                v.setTag(viewHolder);
            }
            // The first lookup for an id calls findViewById; later calls on the same recycled row
            // reuse the stored child.
            View childView = viewHolder.get(id);
            if (childView == null) {
                childView = v.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }
}
