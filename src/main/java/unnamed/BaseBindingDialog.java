/*
 * Builds a full-screen dialog whose window holds a FrameLayout root with the subclass's binding
 * inside it, so a tap on root beside the content counts as an outside tap. The binding is made in
 * the constructor. onCreate sets root as the content view, places the content by gravity and runs
 * the set-up hooks in a fixed order. show plays the first non-null open animation and runs the
 * shown hooks. dismiss plays the first non-null close animation and removes the window only when
 * that animation ends, with the closing flag preventing a second animated close.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.callerex.skwy.R;

/**
 * Full-screen dialog whose content is a binding inflated into the dialog's root; the content
 * plays an open animation on show and a close animation before dismissing. Subclasses name the
 * same hooks in several ways (createBinding/inflateBinding; the set-up hooks run once in onCreate,
 * the shown hooks on each show; the first non-null open/close animation is played).
 */
public abstract class BaseBindingDialog<T extends BindingHolder> extends Dialog {

    public T binding;
    /** The binding under the names some subclasses read it by. */
    public T viewBinding;
    public T mBinding;
    public T dialogBinding;
    private final FrameLayout root;
    /**
     * Set while a close animation runs and cleared by show, so a dismiss during the animation
     * skips a second animation and closes at once.
     */
    private boolean closing;
    /**
     * Mirrors setCanceledOnTouchOutside for the root's own click handler; true by default, so a
     * tap beside the content cancels the dialog.
     */
    private boolean cancelOnOutside = true;
    private View.OnClickListener outsideListener;

    public BaseBindingDialog(Context context) {
        this(context, R.style.Dialog);
    }

    /**
     * createBinding runs inside this superclass constructor, before the subclass's field
     * initializers and constructor body, so it must not depend on them. The four binding fields
     * then all point at the same object.
     */
    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
        root = new FrameLayout(context);
        binding = createBinding(LayoutInflater.from(context), root);
        viewBinding = binding;
        mBinding = binding;
        dialogBinding = binding;
        root.addView(binding.getRoot());
        // Taps on the content stay there; only taps beside it reach the root.
        binding.getRoot().setClickable(true);
        // A listener set through setOutsideClickListener takes precedence over cancelling.
        // cancel() goes through dismiss(), so a cancel from an outside tap also plays the close
        // animation.
        root.setOnClickListener(v -> {
            if (outsideListener != null) {
                outsideListener.onClick(v);
            } else if (cancelOnOutside) {
                cancel();
            }
        });
    }

    /** A tap outside the content calls this instead of closing the dialog. */
    public void setOutsideClickListener(View.OnClickListener listener) {
        outsideListener = listener;
    }

    public void setOnOutsideClickListener(View.OnClickListener listener) {
        setOutsideClickListener(listener);
    }

    /**
     * Overridden so the root's click handler, which serves taps beside the content in this
     * full-screen window, follows the same flag as the platform's outside-touch setting.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelOnOutside = cancel;
    }

    /** Where the content sits; null keeps the layout's own gravity (centre when it has none). */
    public DialogGravity getGravity() {
        return getPosition();
    }

    public DialogGravity getPosition() {
        return null;
    }

    public T createBinding(LayoutInflater inflater, ViewGroup parent) {
        return inflateBinding(inflater, parent);
    }

    /**
     * The default throws, so each subclass must override createBinding or this method; otherwise
     * the constructor fails with IllegalStateException.
     */
    public T inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        throw new IllegalStateException("createBinding not overridden");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(root, new ViewGroup.LayoutParams(-1, -1));
        // Gravity is applied only when the content's params are FrameLayout.LayoutParams;
        // otherwise the layout stays as inflated. Top and Bottom pin the content to that edge,
        // centred horizontally, and any other non-null value centres it. Null centres the content
        // only when the layout set no gravity (UNSPECIFIED_GRAVITY), so a layout_gravity of end is
        // kept.
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
            DialogGravity g = getGravity();
            if (g == DialogGravity.Top) {
                flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            } else if (g == DialogGravity.Bottom) {
                flp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            } else if (g != null || flp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                flp.gravity = Gravity.CENTER;
            }
        }
        if (getWindow() != null) {
            // Stretching the window to full screen lets root cover it and receive the taps beside
            // the content.
            getWindow().setLayout(-1, -1);
        }
        // The hooks below run once per onCreate in this order, so the listener hooks have run
        // before initData and the refresh hooks.
        onCreate();
        initViews();
        initView();
        setupViews();
        onInitView();
        onViewBound();
        setListeners();
        setupKeypad();
        setupWebView();
        applyBackground();
        setupConfirmBackground();
        bindListeners();
        bindClickListeners();
        bindContent();
        setupView();
        setupRecycler();
        initListener();
        initListeners();
        setupListeners();
        initClickListeners();
        setupClickListeners();
        bindViews();
        bindEvents();
        setupContent();
        initPresenter();
        initDialog();
        onViewCreated();
        initData();
        bindData();
        refreshView();
        refreshData();
    }

    /** Set-up hook without the state bundle (some subclasses name it so). */
    public void onCreate() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void onInitView() {
    }

    public void onViewBound() {
    }

    public void setListeners() {
    }

    public void setupKeypad() {
    }

    public void setupWebView() {
    }

    public void applyBackground() {
    }

    public void setupConfirmBackground() {
    }

    public void bindListeners() {
    }

    public void bindClickListeners() {
    }

    public void bindContent() {
    }

    public void setupView() {
    }

    public void setupRecycler() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void setupListeners() {
    }

    public void initClickListeners() {
    }

    public void setupClickListeners() {
    }

    public void bindViews() {
    }

    public void bindEvents() {
    }

    public void setupContent() {
    }

    public void initPresenter() {
    }

    public void initDialog() {
    }

    public void onViewCreated() {
    }

    public void initData() {
    }

    public void bindData() {
    }

    public void refreshView() {
    }

    public void refreshData() {
    }

    /** Runs each time the dialog is shown. */
    public void onViewReady() {
    }

    public void onDialogShown() {
    }

    public void onLayoutReady() {
    }

    public void playAnimation() {
    }

    /** Runs once the dialog has closed. */
    public void onDismissed() {
    }

    public void onReset() {
    }

    /**
     * Returns the first non-null argument, in argument order. Java evaluates every argument before
     * the call, so each factory method runs even when an earlier one already returned an
     * animation.
     */
    private static Animation first(Animation... list) {
        for (Animation a : list) {
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    private Animation openAnimation() {
        return first(getEnterAnimation(), getOpenAnimation(), getShowAnimation(), createEnterAnimation(),
                createInAnimation(), createOpenAnimation());
    }

    private Animation closeAnimation() {
        return first(getExitAnimation(), getCloseAnimation(), getDismissAnimation(), createExitAnimation(),
                createOutAnimation(), createCloseAnimation());
    }

    public Animation getEnterAnimation() {
        return null;
    }

    public Animation getOpenAnimation() {
        return null;
    }

    public Animation getShowAnimation() {
        return null;
    }

    public Animation createEnterAnimation() {
        return null;
    }

    public Animation createInAnimation() {
        return null;
    }

    public Animation createOpenAnimation() {
        return null;
    }

    public Animation getExitAnimation() {
        return null;
    }

    public Animation getCloseAnimation() {
        return null;
    }

    public Animation getDismissAnimation() {
        return null;
    }

    public Animation createExitAnimation() {
        return null;
    }

    public Animation createOutAnimation() {
        return null;
    }

    public Animation createCloseAnimation() {
        return null;
    }

    @Override
    public void show() {
        // super.show() comes first so the window and content view exist before the open animation
        // starts; clearing closing lets the next dismiss animate again.
        super.show();
        closing = false;
        Animation open = openAnimation();
        if (open != null) {
            binding.getRoot().startAnimation(open);
        }
        onViewReady();
        onDialogShown();
        onLayoutReady();
        playAnimation();
    }

    @Override
    public void dismiss() {
        // An animation plays only when the dialog is showing and no close is already running. For
        // example, a first dismiss starts the close animation and sets closing; a second dismiss
        // during that animation gets null here and closes at once.
        Animation close = isShowing() && !closing ? closeAnimation() : null;
        if (close == null) {
            dismissNow();
            return;
        }
        closing = true;
        close.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted to root's message queue so the window is removed after the animation's
                // end callback has returned, not from inside it.
                root.post(BaseBindingDialog.this::dismissNow);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.getRoot().startAnimation(close);
    }

    private void dismissNow() {
        // Covers the two paths traced in dismiss: whichever of the immediate close and the posted
        // one comes second finds the dialog hidden and returns, so onDismissed runs once per
        // close.
        if (!isShowing()) {
            return;
        }
        super.dismiss();
        onDismissed();
    }
}
