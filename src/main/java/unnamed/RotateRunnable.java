/*
 * Steps a loading spinner by 30 degrees per frame, wrapping the angle below 360 (330 becomes 360
 * and then 0), redraws it, and reposts itself at the view's frame interval while it is rotating.
 */
package unnamed;

public final class RotateRunnable implements Runnable {
    public final LoadingSpinnerView view;

    public RotateRunnable(LoadingSpinnerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        LoadingSpinnerView.setDegrees(view, LoadingSpinnerView.getDegrees(view) + 30.0f);
        LoadingSpinnerView.setDegrees(view, LoadingSpinnerView.getDegrees(view) < 360.0f ? LoadingSpinnerView.getDegrees(view) : LoadingSpinnerView.getDegrees(view) - 360.0f);
        view.invalidate();
        if (LoadingSpinnerView.isRotating(view)) {
            view.postDelayed(this, LoadingSpinnerView.getFrameInterval(view));
        }
    }
}
