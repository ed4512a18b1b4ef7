package unnamed;

/**
 * Base of the MVP presenters: holds the attached view and hands it to actions only while it is attached.
 */
public abstract class BasePresenter<V> {

    /** Work to do with the attached view. */
    public interface ViewAction<V> {
        void invoke(V view);
    }

    public V view;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView(V view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    /** Runs action with the view if one is attached; otherwise drops it. */
    public void runOnView(ViewAction<V> action) {
        V v = view;
        if (v != null && action != null) {
            action.invoke(v);
        }
    }
}
