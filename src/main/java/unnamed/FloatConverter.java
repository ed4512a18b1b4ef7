/*
 * Reinterprets an int's 32 bits as a float, so 0x3F800000 yields 1.0f.
 */
package unnamed;
import kotlin.PublishedApi;

public final class FloatConverter {

    /**
     * 获取32位的单精度(float)
     */
    @PublishedApi
    public static final float fromBits(int bits) {
        return Float.intBitsToFloat(bits);
    }
}
