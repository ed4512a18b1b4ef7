package unnamed;

/** Posted by AttrManager when the shop resource update turns the shop new-tip on. */
public class ShopNewTipEvent {
}
