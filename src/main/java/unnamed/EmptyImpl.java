package unnamed;

// Empty subclass of {@link ParentBase}
public final class EmptyImpl extends ParentBase {}
