/*
 * Registers listeners to be told on finish; getDefault always returns the one shared
 * FinishCallbacks instance created at class load.
 */
package unnamed;

/** @noinspection unused*/
public abstract class FinishNotifier {
    public static final FinishNotifier DEFAULT = new FinishCallbacks();

    public static FinishNotifier getDefault() {
        return DEFAULT;
    }
    public abstract void addFinishListener(OnFinishListener listener);


    public interface  OnFinishListener {
        void onFinish();
    }
}
