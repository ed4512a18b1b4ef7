package unnamed;

/**
 * Factory helpers for qb4 values. Each point is added with o0OoOo0 in argument order. Nothing here
 * sorts, merges or checks times, so duplicate or out-of-order offsets are passed on exactly as
 * given.
 */
public final class KeyframeBuilderKt {
    /**
     * A single shared instance. getEmpty and getEmptyShared both return this same reference, so
     * call newEmptyKeyframe when the caller needs an object of its own.
     */
    public static final qb4 EMPTY = new qb4(0);

    public static final qb4 newKeyframe(long timeOffset, float amount) {
        qb4 allocate = new qb4();
        allocate.o0OoOo0(timeOffset, amount);
        return allocate;
    }

    public static final zi3 getEmpty() {
        return EMPTY;
    }

    public static final zi3 getEmptyShared() {
        return EMPTY;
    }

    /**
     * Builds the same content as newKeyframe; only the declared return type is zi3.
     */
    public static final zi3 keyframeOf(long timeOffset, float amount) {
        qb4 allocate = new qb4();
        allocate.o0OoOo0(timeOffset, amount);
        return allocate;
    }

    /**
     * pairOf through quintOf build the same contents as newPair through newQuint; only the
     * declared return type differs.
     */
    public static final zi3 pairOf(long time1, float value1, long time2, float value2) {
        qb4 allocate = new qb4();
        allocate.o0OoOo0(time1, value1);
        allocate.o0OoOo0(time2, value2);
        return allocate;
    }

    public static final zi3 quadOf(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4) {
        qb4 allocate = new qb4();
        allocate.o0OoOo0(time1, value1);
        allocate.o0OoOo0(time2, value2);
        allocate.o0OoOo0(time3, value3);
        allocate.o0OoOo0(time4, value4);
        return allocate;
    }

    public static final zi3 tripleOf(long time1, float value1, long time2, float value2, long time3, float value3) {
        qb4 allocate = new qb4();
        allocate.o0OoOo0(time1, value1);
        allocate.o0OoOo0(time2, value2);
        allocate.o0OoOo0(time3, value3);
        return allocate;
    }

    public static final zi3 quintOf(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4, long time5, float value5) {
        qb4 allocate = new qb4();
        allocate.o0OoOo0(time1, value1);
        allocate.o0OoOo0(time2, value2);
        allocate.o0OoOo0(time3, value3);
        allocate.o0OoOo0(time4, value4);
        allocate.o0OoOo0(time5, value5);
        return allocate;
    }

    /**
     * Allocates a new instance on every call, unlike EMPTY.
     */
    public static final qb4 newEmptyKeyframe() {
        return new qb4();
    }

    public static final qb4 newPair(long time1, float value1, long time2, float value2) {
        qb4 receiver = new qb4();
        receiver.o0OoOo0(time1, value1);
        receiver.o0OoOo0(time2, value2);
        return receiver;
    }

    public static final qb4 newTriple(long time1, float value1, long time2, float value2, long time3, float value3) {
        qb4 receiver = new qb4();
        receiver.o0OoOo0(time1, value1);
        receiver.o0OoOo0(time2, value2);
        receiver.o0OoOo0(time3, value3);
        return receiver;
    }

    public static final qb4 newQuad(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4) {
        qb4 receiver = new qb4();
        receiver.o0OoOo0(time1, value1);
        receiver.o0OoOo0(time2, value2);
        receiver.o0OoOo0(time3, value3);
        receiver.o0OoOo0(time4, value4);
        return receiver;
    }

    public static final qb4 newQuint(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4, long time5, float value5) {
        qb4 receiver = new qb4();
        receiver.o0OoOo0(time1, value1);
        receiver.o0OoOo0(time2, value2);
        receiver.o0OoOo0(time3, value3);
        receiver.o0OoOo0(time4, value4);
        receiver.o0OoOo0(time5, value5);
        return receiver;
    }
}
