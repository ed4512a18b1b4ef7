/*
 * Converts 128-bit identifiers between bytes, pairs of longs and hex text, and shortens strings
 * and byte dumps for display. The parsers read fixed column ranges through HexTables.parseLong
 * into LongPairCache, and readLong and writeLong are big-endian inverses of each other.
 */
package unnamed

public fun truncateString(s: String, i: Int): String {
    return truncate(s, i)
}

public fun bytesToLimitedString(bs: ByteArray, i: Int): String {
    return formatBytes(bs, i)
}

// Writes the selected bytes of l into dst as two hex characters per byte.
internal fun writeHexGroups(l: Long, dst: ByteArray, offset: Int, start: Int, end: Int) {
    var i = offset
    // start and end count bytes from the most significant end, with end exclusive: start 0 and end
    // 4 walk byteIndex from 7 down to 4 and write eight characters, while start >= end writes
    // nothing.
    var byteIndex = 7 - start
    val lastIndex = 8 - end
    if (lastIndex <= byteIndex) {
        while (true) {
            val byteValue = ((l shr (byteIndex shl 3)) and 0xffL).toInt()
            // Each entry holds the first character in its high byte and the second in its low
            // byte.
            val hexPair = HexTables.lookupTable()[byteValue]
            val next = i + 1
            dst[i] = (hexPair shr 8).toByte()
            i += 2
            dst[next] = hexPair.toByte()
            if (byteIndex == lastIndex) {
                return
            }
            byteIndex--
        }
    }
}

internal fun requireHyphenAt(s: String, i: Int) {
    if (s[i] != '-') {
        val message = "Expected '-' (hyphen) at index " + i + ", but was '" + s[i] + "'"
        throw IllegalArgumentException(message.toString())
    }
}

internal fun readLong(bs: ByteArray, i: Int): Long {
    val l = (bs[i].toLong() and 0xffL) shl 56 or
        ((bs[i + 1].toLong() and 0xffL) shl 48) or
        ((bs[i + 2].toLong() and 0xffL) shl 40) or
        ((bs[i + 3].toLong() and 0xffL) shl 32) or
        ((bs[i + 4].toLong() and 0xffL) shl 24) or
        ((bs[i + 5].toLong() and 0xffL) shl 16) or
        ((bs[i + 6].toLong() and 0xffL) shl 8)
    return (bs[i + 7].toLong() and 0xffL) or l
}

internal fun fromHexString(hexString: String): LongPairCache {
    val mostSignificant = HexTables.parseLong(hexString, 0, 16)
    val leastSignificant = HexTables.parseLong(hexString, 16, 32)
    return LongPairCache.fromLongs(mostSignificant, leastSignificant)
}

/**
 * Only longer strings are cut: truncate("abcdef", 3) gives "abc...", while a string of exactly i
 * characters comes back unchanged.
 */
internal fun truncate(s: String, i: Int): String {
    var result = s
    if (result.length > i) {
        val prefix = result.substring(0, i)
        result = prefix + "..."
    }
    return result
}

/**
 * Writes eight bytes from start, most significant first.
 */
internal fun writeLong(bs: ByteArray, start: Int, l: Long) {
    var i = start
    var byteIndex = 7
    while (-1 < byteIndex) {
        bs[i] = (l shr (byteIndex shl 3)).toByte()
        byteIndex--
        i++
    }
}

internal fun formatBytes(bs: ByteArray, i: Int): String {
    return ArrayUtils3.joinToString(bs, prefix = "[", postfix = "]", limit = i)
}

internal fun randomUuid(randomBytes: ByteArray): LongPairCache {
    // Forces version 4 and the RFC 4122 variant, as used for random identifiers; the caller's
    // array is modified in place.
    randomBytes[6] = ((randomBytes[6].toInt() and 0xf) or 0x40).toByte()
    randomBytes[8] = ((randomBytes[8].toInt() and 0x3f) or 0x80).toByte()
    return LongPairCache.fromBytes(randomBytes)
}

internal fun fromDashedString(hexDashString: String): LongPairCache {
    val firstGroup = HexTables.parseLong(hexDashString, 0, 8)
    requireHyphenAt(hexDashString, 8)
    val secondGroup = HexTables.parseLong(hexDashString, 9, 13)
    requireHyphenAt(hexDashString, 13)
    val thirdGroup = HexTables.parseLong(hexDashString, 14, 18)
    requireHyphenAt(hexDashString, 18)
    val fourthGroup = HexTables.parseLong(hexDashString, 19, 23)
    requireHyphenAt(hexDashString, 23)
    val lastGroup = HexTables.parseLong(hexDashString, 24, 36)
    // Hyphens sit at 8, 13, 18 and 23. The 8-, 4- and 4-digit groups fill the high long (32+16+16
    // bits), and the 4- and 12-digit groups fill the low one (16+48 bits).
    return LongPairCache.fromLongs((firstGroup shl 32) or (secondGroup shl 16) or thirdGroup, (fourthGroup shl 48) or lastGroup)
}
