package unnamed;

/**
 * What ComponentFactory3.newMatrix makes: a new instance per call; nothing reads anything from it.
 */
public final class MatrixHolder {
}
