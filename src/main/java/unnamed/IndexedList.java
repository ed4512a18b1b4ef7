package unnamed;

/**
 * A list that provides indexed access to its items.
 *
 * @param <T> Item type.
 */
public interface IndexedList<T> {
    int size();

    T getItem(int index);

    int indexOf(T item);
}
