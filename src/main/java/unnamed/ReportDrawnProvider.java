package unnamed;
import androidx.annotation.NonNull;

/**
 * Owner of a {@link FullyDrawnReporter}.
 */
public interface ReportDrawnProvider {
    /**
     * Returns the {@link FullyDrawnReporter}.
     */
    @NonNull
    FullyDrawnReporter getFullyDrawnReporter();
}
