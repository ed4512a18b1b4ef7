/*
 * Holds a left/right pair of ints that can follow layout direction. Defaults apply as given.
 * Overrides swap sides in right-to-left mode, and an UNSET side falls back to its default when the
 * direction changes.
 */
package unnamed;

public class RangeValue {
    /**
     * Sentinel meaning "not given", so Integer.MIN_VALUE itself cannot be stored as a real value.
     */
    public static final int UNSET = Integer.MIN_VALUE;
    public int left = 0;
    public int right = 0;
    public int overrideLeft = UNSET;
    public int overrideRight = UNSET;
    public int defaultLeft = 0;
    public int defaultRight = 0;
    public boolean rtl = false;
    public boolean hasOverride = false;

    /**
     * Returns left when rtl is true and right otherwise; getEnd returns the opposite side.
     */
    public int getStart() {
        return this.rtl ? this.left : this.right;
    }

    public int getLeft() {
        return this.left;
    }

    public int getRight() {
        return this.right;
    }

    public int getEnd() {
        return this.rtl ? this.right : this.left;
    }

    public void setRtl(boolean rtlParam) {
        if (rtlParam == this.rtl) {
            return;
        }
        this.rtl = rtlParam;
        if (this.hasOverride) {
            if (rtlParam) {
                // Example: with defaults (2, 3) and overrides (5, UNSET), switching to RTL gives
                // left 2, because the right override is unset, and right 5.
                this.left = this.overrideRight == UNSET ? this.defaultLeft : this.overrideRight;
                this.right = this.overrideLeft == UNSET ? this.defaultRight : this.overrideLeft;
                return;
            }
            this.left = this.overrideLeft == UNSET ? this.defaultLeft : this.overrideLeft;
            this.right = this.overrideRight == UNSET ? this.defaultRight : this.overrideRight;
            return;
        }
        this.left = this.defaultLeft;
        this.right = this.defaultRight;
    }

    public void setDefaultValues(int left, int right) {
        // Clearing hasOverride makes a later setRtl use only the defaults, but the stored override
        // values remain until setOverrideValues replaces them.
        this.hasOverride = false;
        if (left != UNSET) {
            this.defaultLeft = left;
            this.left = left;
        }
        if (right != UNSET) {
            this.defaultRight = right;
            this.right = right;
        }
    }

    public void setOverrideValues(int left, int right) {
        this.overrideLeft = left;
        this.overrideRight = right;
        this.hasOverride = true;
        // In RTL the given left lands in right and the given right lands in left; an UNSET side
        // leaves the current value unchanged.
        if (this.rtl) {
            if (right != UNSET) {
                this.left = right;
            }
            if (left != UNSET) {
                this.right = left;
                return;
            }
            return;
        }
        if (left != UNSET) {
            this.left = left;
        }
        if (right != UNSET) {
            this.right = right;
        }
    }
}
