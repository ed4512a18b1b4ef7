package unnamed;

/**
 * Subclasses may return null from both getContent and process.
 */
public abstract class OperationDescriptor {

    @Nullable3
    public abstract ConsensusOp<?> getContent();

    @Nullable3
    public abstract Object process(@Nullable3 Object input);

    @NonNull2
    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + "@" + DebugStringsKt.getHexAddress(this);
    }
}
