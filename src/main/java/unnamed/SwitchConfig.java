package unnamed;

@InternalApi2
public final class SwitchConfig extends BaseMessage
{
    /**
     * Exposed as a plain field with no accessor.
     */
    @JvmField
    public boolean enabled;

    @NonNull2
    public static final Creator CREATOR = new Creator();

    public static final class Creator implements CoroutineContext.Key<SwitchConfig>
    {
    }

    public SwitchConfig() {
        // Every instance shares the single static CREATOR.
        super(CREATOR);
    }
}
