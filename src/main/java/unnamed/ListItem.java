package unnamed;

/** A row of a list with several row kinds: the row kind its adapter picks a holder by. */
public interface ListItem {
    int getItemType();
}
