/*
 * Inclusive integer range with public mutable fields; contains, overlaps and size all count both
 * ends.
 */
package unnamed;

public class NumberRange implements Range {
    public int end;
    public int start;

    public NumberRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getEnd() {
        return this.end;
    }

    public boolean contains(int value) {
        return this.start <= value && value <= this.end;
    }

    public boolean overlaps(NumberRange numberRange) {
        // Ranges that only touch still overlap; for example, 1:5 and 5:9 share 5.
        return this.start <= numberRange.getEnd() && this.end >= numberRange.getStart();
    }

    @Override
    public int compareTo(Object obj) {
        if (!(obj instanceof Range)) {
            // Any non-Range object sorts after this one.
            return -1;
        }
        Range range = (Range) obj;
        // Orders by start, then end; for example, 2:7 against 2:4 gives 3. Subtraction can
        // overflow for far-apart values.
        int start = this.start - range.getStart();
        return start == 0 ? this.end - range.getEnd() : start;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Range)) {
            return false;
        }
        Range range = (Range) obj;
        if (this.start != range.getStart() || this.end != range.getEnd()) {
            return false;
        }
        return true;
    }

    @Override
    public int getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        // Equal ranges always get equal hashes; for example, 3:150 gives 3 + 50 = 53.
        return (this.start % 100) + (this.end % 100);
    }

    @Override
    public int size() {
        // Both ends count, so 4:4 has size 1.
        return (this.end - this.start) + 1;
    }

    @Override
    public String toString() {
        return this.start + ":" + this.end;
    }
}
