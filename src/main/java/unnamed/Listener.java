package unnamed;

/**
 * Single callback; result is declared non-null.
 */
public interface Listener {

   void onResult(@NonNull2 ResultEvent result);
}
