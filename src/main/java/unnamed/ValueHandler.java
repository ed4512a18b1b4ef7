package unnamed;

@ba6(ba6.OooO00o.LIBRARY_GROUP)
public abstract class ValueHandler<S> {

    public abstract void onValueChanged(@go4 S value);

    /**
     * Default does nothing; subclasses override it only when they need reset handling.
     */
    public void onReset() {
    }
}
