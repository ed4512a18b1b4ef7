/*
 * Dialog that flies a gift icon from a given screen point to the on-screen location of a target
 * view, then pulses that view. showAt stores the bitmap, start point and target, reads the
 * target's screen location and calls show(). playAnimation, an override from the base dialog,
 * dereferences those fields, so showAt must set them first. The icon shrinks to nothing while
 * moving over 500 ms; when that ends, a 1000 ms pulse is started on the target view and the dialog
 * is dismissed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.callerex.skwy.R;

import hwc.app.build.databinding.PopuFirstGiftBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class FirstGiftPopup extends BaseBindingDialog<PopuFirstGiftBinding> {

    public Bitmap iconBitmap;
    public Point2 startPoint;
    public Point2 endPoint;
    public View endView;

    public FirstGiftPopup(@NonNull Context context) {
        super(context, R.style.RoomMatchDialog);
    }

    @Override
    public PopuFirstGiftBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return PopuFirstGiftBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * getLocationOnScreen fills a two-element array with the view's x and y in screen pixels.
     */
    public final Point2 getScreenPoint(View view) {
        int[] point = new int[2];
        view.getLocationOnScreen(point);
        return Point2.of(point);
    }

    public void showAt(int x, int y, Bitmap bitmap, View endView) {
        iconBitmap = bitmap;
        this.endView = endView;
        startPoint = Point2.of(new int[]{x, y});
        endPoint = getScreenPoint(endView);
        show();
    }

    @Override
    public void playAnimation() {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivIcon.getLayoutParams();
        // Only the vertical start is applied, through the top margin; horizontal movement comes
        // solely from translationX.
        params.setMargins(0, startPoint.y, 0, 0);
        binding.ivIcon.setLayoutParams(params);
        binding.ivIcon.setImageBitmap(iconBitmap);
        List<Animator> list = new ArrayList<>();
        list.add(ObjectAnimator.ofFloat(binding.ivIcon, "scaleX", 1, 0));
        list.add(ObjectAnimator.ofFloat(binding.ivIcon, "scaleY", 1, 0));
        // Example with start (100, 800), target (300, 200) and a 60x60 bitmap: translationX runs
        // from 0 to 230 and translationY from 0 to -630. Half the bitmap is added horizontally and
        // subtracted vertically, using integer division.
        list.add(ObjectAnimator.ofFloat(binding.ivIcon, "translationX", 0,
                (endPoint.x - startPoint.x) + iconBitmap.getWidth() / 2));
        list.add(ObjectAnimator.ofFloat(binding.ivIcon, "translationY", 0,
                (endPoint.y - startPoint.y) - iconBitmap.getHeight() / 2));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(list);
        set.setDuration(500);
        // Accelerating interpolation makes the icon speed up as it nears the target.
        set.setInterpolator(new AccelerateInterpolator());
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                List<Animator> list = new ArrayList<>();
                // The pulse scales the target to 1.3 and back. It animates endView rather than the
                // dialog's own views, and it is started before dismiss().
                list.add(ObjectAnimator.ofFloat(endView, "scaleY", 1, 1.3f, 1));
                list.add(ObjectAnimator.ofFloat(endView, "scaleX", 1, 1.3f, 1));
                AnimatorSet set = new AnimatorSet();
                set.setDuration(1000);
                set.setInterpolator(new LinearInterpolator());
                set.playTogether(list);
                set.start();
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    /**
     * Mutable x/y pair built from an int array; it reads indexes 0 and 1, so the array needs at
     * least two elements.
     */
    public static class Point2 {
        public int x;
        public int y;

        public Point2(int[] viewPoint) {
            x = viewPoint[0];
            y = viewPoint[1];
        }

        public static Point2 of(int[] viewPoint) {
            return new Point2(viewPoint);
        }
    }
}
