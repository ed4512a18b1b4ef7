/*
 * Registered on the dialog's decor view, it re-measures the window's visible frame on every layout
 * pass and compares that height with the one seen last time. The first pass only stores a
 * baseline. After that, a drop of more than 200 px hides the membership panel's bottom bar and a
 * rise of more than 200 px shows it, passing along whether the dialog type is 1.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.callerex.skwy.vip.view.MembershipPanelView;

import hwc.app.build.databinding.DialogMembershipDetailBinding;

/**
 * 根据可见区域高度的变化判断软键盘弹出或收起，并通知会员面板。
 */
public final class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MembershipDetailDialog dialog;
    public final Rect visibleFrame;
    public int lastHeight;
    
    public KeyboardListener(View view, MembershipDetailDialog dialog) {
        this.view = view;
        this.dialog = dialog;
        visibleFrame = new Rect();
    }
    
    @Override
    public void onGlobalLayout() {
        view.getWindowVisibleDisplayFrame(visibleFrame);
        int height = visibleFrame.height();
        int previous = lastHeight;
        // A stored height of zero means there is no baseline yet, so nothing is compared.
        if (previous == 0) {
            lastHeight = height;
            return;
        }
        if (previous != 0) {
            // 高度变化超过 200 像素才视为键盘状态改变
            if (previous > height + 200) {
                // e.g. going from 1800 to 1000 hides the bar because 1800 > 1000 + 200, and going
                // from 1000 to 1800 shows it.
                DialogMembershipDetailBinding viewBinding = dialog.binding;
                if (viewBinding != null) {
                    MembershipPanelView clPanel = viewBinding.clPanel;
                    if (clPanel != null) {
                        clPanel.hideBottomBar(dialog.getDialogType() == 1);
                    }
                }
            } else {
                // Only the local copy grows; lastHeight is overwritten below with the new height.
                previous += 200;
                if (previous < height) {
                    DialogMembershipDetailBinding viewBinding = dialog.binding;
                    if (viewBinding != null) {
                        MembershipPanelView clPanel = viewBinding.clPanel;
                        if (clPanel != null) {
                            clPanel.showBottomBar(dialog.getDialogType() == 1);
                        }
                    }
                }
            }
        }
        // Stored after every comparison, so a slow drift of under 200 px per pass never triggers
        // either branch.
        lastHeight = height;
    }
}
