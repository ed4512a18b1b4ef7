/*
 * Holds two IntPoint values and a ValueHolder, any of which may be null, in final fields. Equality
 * and hashing cover all three fields.
 */
package unnamed;

import java.util.Objects;

public final class ResultTriple {
    public final IntPoint first;
    public final IntPoint second;
    public final ValueHolder third;

    public ResultTriple(IntPoint first, IntPoint second, ValueHolder third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ValueHolder getThird() {
        return third;
    }

    public IntPoint getFirst() {
        return first;
    }

    public IntPoint getSecond() {
        return second;
    }

    public boolean isSecondNull() {
        return second == null;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof ResultTriple)) {
            return false;
        }
        ResultTriple that = (ResultTriple) obj;
        return Objects.equals(this.first, that.first)
                && Objects.equals(this.second, that.second)
                && Objects.equals(this.third, that.third);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0; because XOR ignores order, swapping first and second gives
        // the same hash, which still agrees with equals.
        return Objects.hashCode(first)
                ^ Objects.hashCode(second)
                ^ Objects.hashCode(third);
    }

    @Override
    public String toString() {
        // Prints third's getValue() rather than the holder itself; with a null third this reads "[
        // a , b : null ]" and with a value of 5 it reads "[ a , b : 5 ]".
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.getValue()) + " ]";
    }
}
