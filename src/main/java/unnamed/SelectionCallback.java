/*
 * Callback for a choice prompt: onSelect receives a possibly null option, and onCancel reports
 * dismissal.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface SelectionCallback {
    void onSelect(@Nullable String option);
    void onCancel();
}
