package unnamed;

public final class ViewPager2Resources {

    /**
     * Attribute keys used by ViewPager2.
     */
    public static final class Attrs {
        /**
         * This symbol is the offset where the
         {@link android.R.attr#orientation}
         * attribute's value can be found in the {@link #ViewPager2} array.
         */
        public static final int ViewPager2_android_orientation = 0;
        /**
         * Attributes that can be used with ViewPager2.
         */
        public static final int[] ViewPager2 = {
            android.R.attr.orientation
        };
    }
}
