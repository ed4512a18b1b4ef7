/*
 * A Material side-sheet dialog built on the generic SheetDialog. It supplies the side-sheet
 * layout, the sheet view id, the theme attribute and the default style, and creates a
 * SideSheetBehavior for the sheet container. When the behavior is set, it registers a callback
 * that cancels the dialog once the sheet reports the hidden state, so dragging the sheet away
 * dismisses the dialog. getBehavior narrows the stored behavior to SideSheetBehavior.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import androidx.annotation.NonNull;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

public class SideSheetDialog extends SheetDialog<DragCallback> {
    public static final int sideSheetDialogThemeAttr = R2.attr.sideSheetDialogTheme;
    public static final int sideSheetDialogStyle = R2.style.Theme_Material3_Light_SideSheetDialog;

    public SideSheetDialog(@NonNull Context context) {
        // A theme of 0 is passed on unchanged; resolving it against sideSheetDialogThemeAttr and
        // sideSheetDialogStyle is left to SheetDialog.
        this(context, 0);
    }

    public SideSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme, sideSheetDialogThemeAttr, sideSheetDialogStyle);
    }

    @Override
    public void setBehavior(SheetBehaviorImpl<DragCallback> behavior) {
        // Only a callback is attached here. Slide offsets are ignored, and the only state acted on
        // is the hidden one.
        behavior.addCallback(new DragCallback() {
            @Override
            public void onViewAttached(@NonNull View sheet, int state) {
                // 5: the sheet has been hidden
                if (state == 5) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View sheet, float slideOffset) {

            }
        });
    }

    @NonNull
    @Override
    public SheetBehaviorImpl<DragCallback> createBehavior(@NonNull FrameLayout sheet) {
        return SideSheetBehavior.from(sheet);
    }

    @IdRes
    @Override
    public int getSheetViewId() {
        return R2.id.m3_side_sheet;
    }


    @LayoutRes
    @Override
    public int getLayoutId() {
        return R2.layout.m3_side_sheet_dialog;
    }

    @Override
    public int getDefaultState() {
        return 3;
    }

    @NonNull
    @Override
    public SideSheetBehavior<? extends View> getBehavior() {
        // Any behavior that is not a SideSheetBehavior makes this throw IllegalStateException
        // instead of returning a wrongly typed object.
        SheetBehaviorImpl<DragCallback> behavior = super.getBehavior();
        if (!(behavior instanceof SideSheetBehavior)) {
            throw new IllegalStateException("The view is not associated with SideSheetBehavior");
        } else {
            return (SideSheetBehavior) behavior;
        }
    }
}
