package unnamed;

/** The own goods balances changed (GoodsNumManager). */
public final class GoodsChangedEvent {
}
