package unnamed;

/** Asks GiftHistoryManager to drop its gift history and stop listening. */
public class ClearHistoryEvent {
}
