package unnamed
import kotlin.SinceKotlin as mj7

/**
 * 编码 [source] 中从 [beginIndex]（包括）到 [endIndex]（不包括）的部分。
 *
 * [source] 为 [String] 时先检查范围，再截取子串按 [x00.OooO0oO] 字符集转成字节；
 * 其他字符序列交给 [encodeSubSequence] 处理。
 */
@bt2
@mj7(version = "1.8")
public fun ByteCodec.encodeToBytes(source: CharSequence, beginIndex: Int, endIndex: Int): ByteArray =
    if (source is String) {
        // The range is checked against the full string length before substring.
        checkSourceBounds(source.length, beginIndex, endIndex)
        // Only the selected range is copied and converted, not the whole string.
        source.substring(beginIndex, endIndex).toByteArray(x00.OooO0oO)
    } else {
        // Other CharSequence types skip the substring path and are encoded by encodeSubSequence.
        encodeSubSequence(source, beginIndex, endIndex)
    }

/**
 * 把 [source] 的指定部分写入 [destination]，返回 [copyInto] 的结果。
 */
@bt2
@mj7(version = "1.8")
public fun ByteCodec.copyBytes(
    source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int, destinationStart: Int
): Int =
    copyInto(source, destination, startIndex, endIndex, destinationStart)

/**
 * 用 [sliceOf] 处理 [source] 从 [startIndex] 到 [endIndex] 的部分，返回新的 [ByteArray]。
 */
@bt2
@mj7(version = "1.8")
public fun ByteCodec.sliceBytes(source: ByteArray, startIndex: Int, endIndex: Int): ByteArray =
    sliceOf(source, startIndex, endIndex)

/**
 * 用 [sliceOf] 处理 [source] 的指定部分，再按 [x00.OooO0oO] 字符集转成 [String]。
 */
@bt2
@mj7(version = "1.8")
public fun ByteCodec.decodeToString(source: ByteArray, startIndex: Int, endIndex: Int): String =
    String(sliceOf(source, startIndex, endIndex), x00.OooO0oO)
