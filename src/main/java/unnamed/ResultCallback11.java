package unnamed;

/** Hears a click on a banner item: its data and position. */
public interface ResultCallback11<T> {
    void onResult(T data, int position);
}
