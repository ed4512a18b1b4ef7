package unnamed;
import org.jetbrains.annotations.NotNull;

@ExperimentalApi5
public interface ResultObservable {

    /**
     * Per ? super String, the observer may accept String or any supertype of it.
     */
    @ExperimentalApi5
    void observeResult(@NotNull ParamBlock<? super String, UnitObject> observer);

}
