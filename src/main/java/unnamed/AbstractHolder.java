package unnamed;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

/**
 * Each subclass supplies refresh. The profile tab fragments (UserDetailInfoFragment, UserGiftWallFragment,
 * UserDetailChildFragment) also use the helpers below: the loading dialog, EventBus registration (undone in
 * onDestroy), an ActivityRouter over the host activity, and the onInitView/setupViews/setupListeners hooks
 * (initView runs onInitView).
 */
public abstract class AbstractHolder<T extends BindingHolder> extends BaseBindingFragment<T> {
  private ActivityRouter router;

  public abstract void refresh();

  @Override
  public void initView() {
    onInitView();
  }

  /** By default the view set-up is setupViews then setupListeners; a subclass overriding this calls them itself. */
  public void onInitView() {
    setupViews();
    setupListeners();
  }

  public void setupViews() {
  }

  public void setupListeners() {
  }

  public void showLoading() {
    LoadingDialog.showSafely(requireContext());
  }

  public void hideLoading() {
    LoadingDialog.dismissSafely(getContext());
  }

  public void registerEventBus() {
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  @NonNull
  public ActivityRouter getRouter() {
    if (router == null) {
      router = new ActivityRouter(requireActivity());
    }
    return router;
  }
}
