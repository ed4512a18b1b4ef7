/*
 * Popup window offering a single delete action. The constructor inflates the layout binding,
 * configures the window and measures the content so width and height are known before showing.
 * showAbove places it over a view, showDimmed records that view as anchor and tints it, and
 * dismiss restores the anchor's background, so showDimmed must run before dismiss. Tapping the
 * delete view calls the OnDeleteListener, if one is set, and closes the popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.PopupMessageDelBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPostMessageDelPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PostMessageDelPopup.kt\ncom/hwc/skwy/moment/dialog/PostMessageDelPopup\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,113:1\n1#2:114\n*E\n")
public final class MessageDeletePopup extends PopupWindow implements View.OnClickListener {
    /**
     * Measured content size filled in by setupPopup; showAbove uses height to lift the popup above
     * the view.
     */
    public int width;
    public int height;

    public interface OnDeleteListener {
        void onDelete();
    }

    @Nullable
    public OnDeleteListener onDeleteListener;

    /**
     * Set only through setAnchorView from showDimmed; getAnchorView throws while it is unset.
     */
    public View anchorView;

    @Nullable
    public PopupMessageDelBinding binding;

    public MessageDeletePopup(@NotNull Context context) {
        super(context);
        setupPopup(context);
    }

    public final void setupPopup(Context context) {
        this.binding = PopupMessageDelBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(this.binding != null ? this.binding.getRoot() : null);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window sizes to its content.
        setHeight(-2);
        setWidth(-2);
        setBackgroundDrawable(new ColorDrawable(SkwyCommonUtils.getResColor(R.color.skwy_transparent)));
        setAnimationStyle(R.style.pop_shop_anim);
        PopupMessageDelBinding popupMessageDelBinding = this.binding;
        if (popupMessageDelBinding != null) {
            View root = popupMessageDelBinding.getRoot();
            if (root != null) {
                // Measuring with spec 0 (UNSPECIFIED) before the window is shown yields the
                // content's natural size, read into height and width below.
                root.measure(0, 0);
            }
        }
        PopupMessageDelBinding popupMessageDelBinding2 = this.binding;
        if (popupMessageDelBinding2 != null) {
            View root2 = popupMessageDelBinding2.getRoot();
            if (root2 != null) {
                this.height = root2.getMeasuredHeight();
            }
        }
        PopupMessageDelBinding popupMessageDelBinding3 = this.binding;
        if (popupMessageDelBinding3 != null) {
            View root3 = popupMessageDelBinding3.getRoot();
            if (root3 != null) {
                this.width = root3.getMeasuredWidth();
            }
        }

        PopupMessageDelBinding popupMessageDelBinding4 = this.binding;
        TextView tvDelete;
        if (popupMessageDelBinding4 != null && (tvDelete = popupMessageDelBinding4.tvDelete) != null) {
            // Routes taps on the delete text to this popup's onClick.
            ViewExtraKt.setClickListener(tvDelete, this);
        }


    }

    public final void setOnDeleteListener(@Nullable OnDeleteListener onDeleteListener2) {
        this.onDeleteListener = onDeleteListener2;
    }

    @NotNull
    public final View getAnchorView() {
        View view = this.anchorView;
        if (view != null) {
            return view;
        }
        // Throws UninitializedPropertyAccessException when no anchor was set, so the return below
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }

    public final void setAnchorView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.anchorView = view;
    }


    public final void showAbove(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x puts the popup's left edge at the view's horizontal center; y puts its bottom at the
        // view's top, then shifts it 20dp down. E.g. view at (100, 800), width 200, popup height
        // 120, 20dp = 60px: shown at (200, 740).
        showAtLocation(view, 0, location[0] + (view.getWidth() / 2), (location[1] - this.height) + ScreenUtils.dp2px(20.0f));
    }

    public final void showDimmed(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Stores the view so dismiss can reset its background; without this call dismiss throws
        // from getAnchorView.
        setAnchorView(view);
        view.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_1affffff));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the highlight that showDimmed set, after the window itself has closed.
        if (getAnchorView() != null) {
            getAnchorView().setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view,"view");
        // Only the delete view reacts; the listener runs first, and the popup is dismissed even
        // when no listener is set.
        if (view.getId() == R.id.tvDelete){
        OnDeleteListener onDeleteListener =this.onDeleteListener;
        if (onDeleteListener != null){
            OnDeleteListener it2 = onDeleteListener;
            if (it2 != null){
              it2.onDelete();
           }
        }
        dismiss();
        }
    }
}
