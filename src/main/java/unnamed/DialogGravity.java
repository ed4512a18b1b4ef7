package unnamed;

/** Where a binding dialog places its content. */
public enum DialogGravity {
    Top, Center, Bottom
}
