package unnamed;

/**
 * Requests behind RollResultPresenter for the profile pictures: delete one picture, or move one
 * to another place in the gallery.
 */
public class ItemChangeModel implements RecyclerCallbacks.ItemChangeListener {

    /** Deletes the picture at index. */
    @Override
    public void onItemsChanged(int index, BaseBeanCallback<Object> data) {
        UserRequestApi.deleteUserPic(index, data);
    }

    /** Moves the picture at startIndex to targetIndex. */
    @Override
    public void onItemsRangeChanged(int startIndex, int targetIndex, BaseBeanCallback<Object> data) {
        UserRequestApi.updateUserPic(startIndex, targetIndex, data);
    }
}
