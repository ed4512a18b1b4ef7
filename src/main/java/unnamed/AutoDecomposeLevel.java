package unnamed;

/**
 * The auto-decompose grade of roll-machine rewards: value is the grade the server stores
 * (userGoodsDecomposeGrade, 0..5, the same order as the grade labels of the decompose-select dialog).
 */
public enum AutoDecomposeLevel {
    No(0, "不自动分解"),
    Two(1, "2星及以下"),
    Three(2, "3星及以下"),
    Four(3, "4星及以下"),
    Five(4, "5星及以下"),
    Full(5, "全部分解");

    public static final Companion Companion = new Companion();

    public final int value;
    public final String displayText;

    AutoDecomposeLevel(int value, String displayText) {
        this.value = value;
        this.displayText = displayText;
    }

    public final int getValue() {
        return value;
    }

    public final String getDisplayText() {
        return displayText;
    }

    public static final class Companion {
        /** Not decomposing automatically. */
        public final AutoDecomposeLevel getDefault() {
            return No;
        }

        public final AutoDecomposeLevel fromValue(int value) {
            for (AutoDecomposeLevel level : values()) {
                if (level.value == value) {
                    return level;
                }
            }
            return getDefault();
        }

        /** The grade stored on the signed-in user. */
        public final AutoDecomposeLevel getCurrent() {
            return fromValue(UserManager.getInstance().getSelfUser().userGoodsDecomposeGrade);
        }
    }
}
