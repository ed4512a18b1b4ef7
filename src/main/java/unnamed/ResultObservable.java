/*
 * Lets a caller register an observer that receives string results, under the experimental Kotlin
 * serialization API.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.ExperimentalSerializationApi;

@ExperimentalSerializationApi
public interface ResultObservable {

    @ExperimentalSerializationApi
    void observeResult(@NotNull ParamBlock<? super String, UnitObject> observer);

}
