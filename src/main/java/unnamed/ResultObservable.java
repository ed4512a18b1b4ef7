package unnamed;

@ExperimentalApi5
public interface ResultObservable {

    /**
     * Per ? super String, the observer may accept String or any supertype of it.
     */
    @ExperimentalApi5
    void observeResult(@NonNull2 ParamBlock<? super String, UnitObject> observer);

}
