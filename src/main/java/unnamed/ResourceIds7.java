/*
 * Holds integer resource ids for RecyclerView attributes, dimensions and one view id. It also
 * holds the styleable array used to read RecyclerView XML attributes. All values are fixed
 * constants; nothing here computes anything.
 */
package unnamed;

public final class ResourceIds7 {
  public static final class Attr {
    public static final int fastScrollEnabled=0x7F040278;
    public static final int fastScrollHorizontalThumbDrawable=0x7F040279;
    public static final int fastScrollHorizontalTrackDrawable=0x7F04027A;
    public static final int fastScrollVerticalThumbDrawable=0x7F04027B;
    public static final int fastScrollVerticalTrackDrawable=0x7F04027C;
    public static final int layoutManager=0x7F04035D;
    /**
     * Not in the styleable array, so it has no RecyclerView_ index constant.
     */
    public static final int recyclerViewStyle=0x7F0404F3;
    public static final int reverseLayout=0x7F0404FC;
    public static final int spanCount=0x7F040602;
    public static final int stackFromEnd=0x7F040656;
  }
  public static final class Dimen {
    public static final int fastscroll_default_thickness=0x7F070099;
    public static final int fastscroll_margin=0x7F07009A;
    public static final int fastscroll_minimum_range=0x7F07009B;
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7F0700A7;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7F0700A8;
    public static final int item_touch_helper_swipe_escape_velocity=0x7F0700A9;
  }
  public static final class Id {
    public static final int item_touch_helper_previous_elevation=0x7F090432;
  }
  public static final class Styleable {
    /**
     * Attribute ids that are read together through one TypedArray. Each RecyclerView_ constant
     * below is a slot number in this array, so reordering or inserting entries requires
     * renumbering them.
     */
    public static final int[] RecyclerView={
      0x010100C4, 0x010100EB, 0x010100F1, 0x7F040278,
      0x7F040279, 0x7F04027A, 0x7F04027B, 0x7F04027C,
      0x7F04035D, 0x7F0404FC, 0x7F040602, 0x7F040656
    };
    /**
     * Indexes follow array order, not declaration order: android_orientation is 0 even though it
     * is declared after clipToPadding at 1.
     */
    public static final int RecyclerView_android_clipToPadding=1;
    public static final int RecyclerView_android_descendantFocusability=2;
    public static final int RecyclerView_android_orientation=0;
    /**
     * Slot 3 holds the same value as Attr.fastScrollEnabled, and the later indexes line up with
     * their matching Attr ids in the same way.
     */
    public static final int RecyclerView_fastScrollEnabled=3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable=4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable=5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable=6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable=7;
    public static final int RecyclerView_layoutManager=8;
    public static final int RecyclerView_reverseLayout=9;
    public static final int RecyclerView_spanCount=10;
    public static final int RecyclerView_stackFromEnd=11;
  }
}
