/*
 * Holds seven int constants, CODE_11 to CODE_17, each equal to the number in its name.
 */
package unnamed;

/**
 * 结果码
 */
public class ResultCodes {
    public static final int CODE_11 = 11;

    public static final int CODE_12 = 12;

    public static final int CODE_13 = 13;

    public static final int CODE_14 = 14;

    public static final int CODE_15 = 15;

    public static final int CODE_16 = 16;

    public static final int CODE_17 = 17;
}
