/*
 * Receives either a successful result value or the exception that prevented it.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface ResultCallback6<T> {
    void onError(@NotNull Exception e);

    void onSuccess(T t);
}
