package unnamed;

public interface RecyclerCallbacks {

    /**
     * Callbacks for the list data.
     */
    interface ListUpdateListener extends BaseView2 {

        /**
         * Range changes carry a payload for partial rebinding.
         */
        void onItemRangeChanged(int positionStart, int itemCount, Object payload);

        void onItemMoved(int fromPosition, int toPosition);

        void onItemInserted(int position);

        void onItemRangeInserted(int positionStart, int itemCount);
    }

    /**
     * Callbacks for the deletion of item in the list data.
     */
    interface ItemRemovalListener {

        /**
         * Removals report an index for one item and a start index plus count for a range.
         */
        void onItemRemoved(int index);

        void onItemRangeRemoved(int startIndex, int size);


    }

    /**
     * Callbacks for the notification of change of an item in the list data.
     */
    interface ItemChangeListener {

        /**
         * Changes pass the new data together with the position or range.
         */
        void onItemsChanged(int index, BaseBeanCallback<Object> data);

        void onItemsRangeChanged(int startIndex, int size,  BaseBeanCallback<Object> data);

    }

}
