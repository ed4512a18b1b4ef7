package unnamed;

/** A list row with a row kind (the same thing as ListItem, under the name some beans use). */
public interface MultiItem extends ListItem {
}
