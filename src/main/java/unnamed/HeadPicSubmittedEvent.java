/*
 * An empty type with no fields; only its class carries meaning.
 */
package unnamed;

public final class HeadPicSubmittedEvent {
}
