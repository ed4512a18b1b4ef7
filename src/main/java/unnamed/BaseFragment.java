/*
 * Drives one slice of a SliceActivity by hand rather than through the platform fragment manager.
 * Its members fit this order: attach, createView or onCreateView to inflate the binding, the
 * constraint hooks to place the root in the activity's ConstraintLayout, onViewCreated for set-up,
 * and later the lifecycle, back and destroy methods. Most hooks are chains in which each name
 * calls the next, so overriding any link replaces everything after it in that chain. The showing
 * flag and the root's visibility hold the shown state; showSlice and hideSlice update both and
 * fire the shown and hidden hook chains.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintSet;

import com.callerex.skwy.base.activity.SliceActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * One piece ("slice") of a SliceActivity: it inflates its binding into the activity's ConstraintLayout
 * root, positions itself there and follows the activity's lifecycle. Panel slices start hidden (initBase
 * and its other names) and are shown and hidden with their enter/exit animations; back closes them.
 * The slices name the same hook in several ways; each name below forwards to the next one, so a slice
 * overrides whichever it uses.
 */
public abstract class BaseFragment<T extends SliceActivity, B extends BindingHolder> {
    public T activity;
    public B binding;
    public B viewBinding;
    public B mBinding;
    public B vBinding;
    public View rootView;
    /**
     * Stays -1 until onCreateView gives the root an id, which the constraint hooks receive to
     * address the root.
     */
    public int viewId = -1;
    /**
     * True by default; initBase sets it false for panel slices, and showSlice and hideSlice keep
     * it in step with the root's visibility.
     */
    public boolean showing = true;
    /**
     * Set by initBase from isFullScreen. While showing, a panel slice closes on back if canClose
     * allows, whatever isCancelable returns.
     */
    public boolean panel;

    /**
     * The cast is unchecked and erased, so a host of the wrong type is not caught here but later,
     * where activity is used as T.
     */
    @SuppressWarnings("unchecked")
    public void attach(SliceActivity sliceActivity) {
        this.activity = (T) sliceActivity;
    }

    public T getActivity() {
        return activity;
    }

    public T getSliceActivity() {
        return activity;
    }

    public T getHostActivity() {
        return activity;
    }

    public T hostActivity() {
        return activity;
    }

    public T getRoomActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public Context getHostContext() {
        return activity;
    }

    public Context getActivityContext() {
        return activity;
    }

    public LayoutInflater getLayoutInflater() {
        return activity.getLayoutInflater();
    }

    // ---- binding and view
    public B createBinding(LayoutInflater inflater, ViewGroup parent) {
        return inflateBinding(inflater, parent);
    }

    public B inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return onCreateBinding(inflater, parent);
    }

    public B onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    /**
     * The binding chain ends in onCreateBinding, which returns null, so a subclass must override
     * one of its three links because the root is read right away. A root without an id gets a
     * generated one, because ConstraintSet addresses views by id.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        binding = createBinding(inflater, parent);
        viewBinding = mBinding = vBinding = binding;
        rootView = binding.getRoot();
        if (rootView.getId() == View.NO_ID) rootView.setId(View.generateViewId());
        viewId = rootView.getId();
        return rootView;
    }

    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return onCreateView(inflater, parent);
    }

    public int getViewId() {
        return viewId;
    }

    /**
     * Reads the view rather than the showing flag, so it is false before the view exists even
     * though showing starts true.
     */
    public boolean isShown() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    /** Whether the slice belongs in this room at all (the slices name it in several ways). */
    public boolean shouldShow() {
        // Each link calls the next one down to canClose, which returns true, so by default the
        // slice should show; a slice that overrides any link decides from that point.
        return canShowMics();
    }

    public boolean canShowMics() {
        return isSliceVisible();
    }

    public boolean isSliceVisible() {
        return isOnlineEnabled();
    }

    public boolean isOnlineEnabled() {
        return isInGame();
    }

    public boolean isInGame() {
        return isGameEnabled();
    }

    public boolean isGameEnabled() {
        return hasNoContractRight();
    }

    public boolean hasNoContractRight() {
        return isInRoom();
    }

    public boolean isInRoom() {
        return isVisibleInRoomState();
    }

    public boolean isVisibleInRoomState() {
        return hasRoomPermission();
    }

    public boolean hasRoomPermission() {
        return shouldShowCard();
    }

    public boolean shouldShowCard() {
        return canClose();
    }

    // Flags some slices set; the base keeps their defaults.
    public boolean isEventEnabled() {
        return false;
    }

    public boolean useEventBus() {
        return isEventEnabled();
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isKeyboardAdjustEnabled() {
        return false;
    }

    public boolean hasFixedPosition() {
        return false;
    }

    public boolean isMessageEnabled() {
        return false;
    }

    public boolean isFollowEnabled() {
        return false;
    }

    /**
     * Ends in hasEnterAnimation, which is false by default; showSlice does not read it and plays
     * whatever createEnterAnimation returns.
     */
    public boolean isAnimationEnabled() {
        return isAnimated();
    }

    public boolean isAnimated() {
        return hasEnterAnimation();
    }

    public boolean hasEnterAnimation() {
        return false;
    }

    public boolean hasExitAnimation() {
        return false;
    }

    /**
     * Ends in isOutsideTouchable, which is false by default, so a non-panel slice does not close
     * on back unless one of these links is overridden.
     */
    public boolean isCancelable() {
        return isDismissible();
    }

    public boolean isDismissible() {
        return isOutsideTouchable();
    }

    public boolean isOutsideTouchable() {
        return false;
    }

    public boolean isEnabled() {
        return shouldShow();
    }

    // ---- constraints inside the activity root
    public void setupConstraints(ConstraintSet set, int viewId) {
        applyConstraints(set, viewId);
    }

    public void applyConstraints(ConstraintSet set, int viewId) {
        applyConstraintSet(set, viewId);
    }

    public void applyConstraintSet(ConstraintSet set, int viewId) {
        setConstraints(set, viewId);
    }

    /**
     * End of the constraint chain. It is empty, so a slice that overrides none of the links adds
     * no constraints for its root.
     */
    public void setConstraints(ConstraintSet set, int viewId) {
    }

    // ---- set-up, after the view is in the root
    public void onViewCreated(View view) {
        // Registering comes before the init chain (initView down to initListeners), so subscribers
        // are already registered while the slice initialises.
        registerEventBus();
        initView();
    }

    public void onViewAttached(View view) {
        onViewCreated(view);
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
        setupViews();
    }

    public void setupViews() {
        onInitView();
    }

    public void onInitView() {
        onInit();
    }

    public void onInit() {
        init();
    }

    public void init() {
        initPanel();
    }

    public void initPanel() {
        initPresenters();
    }

    public void initPresenters() {
        initData();
    }

    public void initData() {
        // This no-argument onCreateView is a link of the init chain and has nothing to do with the
        // view-inflating overload above.
        onCreateView();
    }

    public void onCreateView() {
        initListeners();
    }

    public void initListeners() {
    }

    public boolean needsInitialLoad() {
        return false;
    }

    public void loadData(boolean refresh) {
    }

    /** Registers the slice's @Subscribe methods with the default EventBus once; a slice without any is skipped. */
    public boolean registerEventBus() {
        // The isRegistered check makes repeated calls, such as those from onBackPressed, do
        // nothing. EventBus.register throws EventBusException for a class with no @Subscribe
        // methods, and that exception is swallowed. The method always returns false.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException ignored) {
                // no subscriber methods
            }
        }
        return false;
    }

    /** Base set-up of the slice's view: a full-screen panel starts hidden and back closes it. */
    public void initBase() {
        // With the default isOverlay returning false, panel is false and showing is true, so the
        // root stays visible. A slice whose isOverlay returns true starts GONE and waits for
        // showSlice.
        panel = isFullScreen();
        showing = !panel;
        if (rootView != null && !showing) rootView.setVisibility(View.GONE);
    }

    /**
     * Each of these aliases only calls initBase, and nothing in this class calls them, so the
     * subclass or host decides when base set-up runs.
     */
    public void initSlice() {
        initBase();
    }

    public void initBinding() {
        initBase();
    }

    public void setupBinding() {
        initBase();
    }

    public void setupBase() {
        initBase();
    }

    public void setupBaseViews() {
        initBase();
    }

    public void initSliceView() {
        initBase();
    }

    public void setupSlice() {
        initBase();
    }

    public boolean canClose() {
        return true;
    }

    // ---- showing and hiding
    public boolean isSliceShowing() {
        return showing;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isSliceActive() {
        return showing;
    }

    public void setSliceShowing(boolean show) {
        if (show) showSlice();
        else hideSlice();
    }

    public void showSlice() {
        // The flag is set before the null check, so showing before the view exists only records
        // the state: the root is not touched and onShow does not fire.
        showing = true;
        if (rootView == null) return;
        rootView.setVisibility(View.VISIBLE);
        Animation anim = createEnterAnimation();
        if (anim != null) rootView.startAnimation(anim);
        onShow();
    }

    public void hideSlice() {
        showing = false;
        if (rootView == null) return;
        Animation anim = createExitAnimation();
        if (anim != null) rootView.startAnimation(anim);
        rootView.setVisibility(View.GONE);
        onSliceHidden();
    }

    public void show() {
        showSlice();
    }

    public void refreshSlice() {
        showSlice();
    }

    public void closeSlice() {
        hideSlice();
    }

    public void dismiss() {
        hideSlice();
    }

    public void hide() {
        hideSlice();
    }

    public void dismissSelf() {
        hideSlice();
    }

    public void onShow() {
        // Passes true, but the base onShowView ignores the flag and continues to onShown,
        // onPageShow, refreshPanel and refreshContent.
        onShowView(true);
    }

    /** The slice became visible (game slices refresh their state here). */
    public void onShowView(boolean showAnim) {
        onShown();
    }

    /** The slice is shown again in its room state (game slices reset their play UI here). */
    public void onResumeView() {
    }

    /** Whether this slice's game is the one running in the current room (game slices override). */
    public boolean isSelfPlaying() {
        return false;
    }

    public void onShown() {
        onPageShow();
    }

    public void onPageShow() {
        refreshPanel();
    }

    public void refreshPanel() {
        refreshContent();
    }

    public void refreshContent() {
    }

    public void onSliceHidden() {
        onPanelClosed();
    }

    public void onPanelClosed() {
    }

    /**
     * The enter chain ends in createSlideInAnimation and the exit chain in
     * createSlideOutAnimation; both return null, so by default show and hide only switch
     * visibility.
     */
    public Animation createEnterAnimation() {
        return getEnterAnimation();
    }

    public Animation getEnterAnimation() {
        return createOpenAnimation();
    }

    public Animation createOpenAnimation() {
        return getOpenAnimation();
    }

    public Animation getOpenAnimation() {
        return getShowAnimation();
    }

    public Animation getShowAnimation() {
        return createSlideInAnimation();
    }

    public Animation createSlideInAnimation() {
        return null;
    }

    public Animation createExitAnimation() {
        return getExitAnimation();
    }

    public Animation getExitAnimation() {
        return createCloseAnimation();
    }

    public Animation createCloseAnimation() {
        return getCloseAnimation();
    }

    public Animation getCloseAnimation() {
        return getHideAnimation();
    }

    public Animation getHideAnimation() {
        return createSlideOutAnimation();
    }

    public Animation createSlideOutAnimation() {
        return null;
    }

    public boolean isFullScreen() {
        return isOverlay();
    }

    public boolean isOverlay() {
        return false;
    }

    // ---- back key: true when consumed
    public boolean handleBackPressed() {
        // The slice's own onBackPressed goes first, and if it consumes back nothing else runs.
        // Otherwise a panel or cancelable slice that is showing and closable is hidden and back is
        // consumed. For example, a shown panel with the default canClose of true is hidden and the
        // method returns true; a hidden panel returns false, leaving back to the caller.
        if (onBackPressed()) return true;
        if ((panel || isCancelable()) && showing && canClose()) {
            hideSlice();
            return true;
        }
        return false;
    }

    /**
     * The default calls registerEventBus, which registers the slice if it is not registered yet
     * and returns false, so back is not consumed here.
     */
    public boolean onBackPressed() {
        return registerEventBus();
    }

    // ---- activity lifecycle
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** The room's game ended or the user left it (game slices reset their seats here). */
    public void onGameLeave() {
    }

    public void onSliceResume() {
        onResume();
    }

    public void onSlicePause() {
        onPause();
    }

    public void onDestroy() {
        // Unregistering first means no event reaches the slice while the destroy hooks tear it
        // down; the hooks then run once each, in this order.
        EventBus.getDefault().unregister(this);
        onDestroyView();
        onDestroy2();
        onDestroy3();
        onDestroyed();
        onPageDestroy();
        onDestroyCleanup();
        unregisterPresenters();
        unregisterListener();
    }

    public void onDestroyCleanup() {
    }

    public void unregisterPresenters() {
    }

    public void unregisterListener() {
    }

    public void onSliceDestroy() {
        onDestroy();
    }

    public void onDestroyView() {
    }

    public void onDestroy2() {
    }

    public void onDestroy3() {
    }

    public void onDestroyed() {
    }

    public void onPageDestroy() {
    }
}
