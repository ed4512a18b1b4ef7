package unnamed;

/** Goods were decomposed or exchanged; the shop result should be reloaded. */
public final class GoodsRefreshEvent {
}
