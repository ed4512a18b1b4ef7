package unnamed;

/**
 * Told which row of GameSelectAdapter was selected (its only user calls onItemSelected(position)).
 */
public interface GameSelectListener {
    void onItemSelected(int position);
}
