package unnamed;

/** The gift wall filters (FilterGiftWallPopupWindow): what the wall lists. */
public enum GiftFilterType {
    Now(0), CanStar(1), AlreadyStar(2), OutOfPrint(3), All(4);

    private final int code;

    GiftFilterType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
