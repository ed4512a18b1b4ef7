/*
 * Computes SHA-256 or SHA-512 crypt strings from password bytes, in the form prefix, optional
 * rounds field, salt, then the encoded hash. Each sha256Crypt and sha512Crypt overload either
 * takes the caller's salt string or builds one from the matching prefix plus
 * SaltUtils.getRandomSalt(8), optionally with a given Random. They all pass through computeCrypt
 * with a key length of 32 or 64 and a digest name. computeCrypt parses the salt, mixes password
 * and salt through several digests and the round loop, encodes the final digest, and zeroes the
 * caller's data array before returning.
 */
package unnamed;

import org.apache.commons.codec.digest.DigestUtils;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShaCrypt {
  public static final int DEFAULT_ROUNDS = 5000;
  public static final int MAX_ROUNDS = 999999999;
  public static final int MIN_ROUNDS = 1000;
  public static final String ROUNDS_PREFIX = "rounds=";
  public static final String SHA256_PREFIX = "$5$";
  public static final int SHA256_KEY_LENGTH = 32;
  public static final int SHA512_KEY_LENGTH = 64;
  public static final String SHA512_PREFIX = "$6$";
  /**
   * Group 1 is the type digit, group 3 the optional round count, and group 4 the salt of 1 to 16
   * characters. The trailing .* lets a full stored string be passed back as the salt, and
   * everything after the salt is ignored. Example: "$5$rounds=10$abc$xyz" yields rounds "10" and
   * salt "abc". The digit is never compared with the prefix that computeCrypt is given.
   */
  public static final Pattern SALT_PATTERN = Pattern.compile("^\\$([56])\\$(rounds=(\\d+)\\$)?([\\.\\/a-zA-Z0-9]{1,16}).*");
  @Deprecated
  public ShaCrypt() {
  }
  public static String sha256Crypt(byte[] data) {
    return sha256Crypt(data, null);
  }
  public static String sha256Crypt(byte[] data, String salt) {
    return computeCrypt(data, salt == null ? SHA256_PREFIX + SaltUtils.getRandomSalt(8) : salt, SHA256_PREFIX, 32, "SHA-256");
  }
  public static String sha256Crypt(byte[] data, String salt, Random random) {
    return computeCrypt(data, salt == null ? SHA256_PREFIX + SaltUtils.getRandomSalt(8, random) : salt, SHA256_PREFIX, 32, "SHA-256");
  }
  public static String sha512Crypt(byte[] data, String salt) {
    return computeCrypt(data, salt == null ? SHA512_PREFIX + SaltUtils.getRandomSalt(8) : salt, SHA512_PREFIX, 64, "SHA-512");
  }
  public static String sha512Crypt(byte[] data) {
    return sha512Crypt(data, null);
  }
  public static String sha512Crypt(byte[] data, String salt, Random random) {
    return computeCrypt(data, salt == null ? SHA512_PREFIX + SaltUtils.getRandomSalt(8, random) : salt, SHA512_PREFIX, 64, "SHA-512");
  }
  // Builds "prefix[rounds=N$]salt$hash"; the input and salt bytes are zeroed afterwards
  public static String computeCrypt(byte[] data, String salt, String prefix, int keyLength, String algorithm) {
    int inputLength = data.length;
    if (salt == null) {
      throw new IllegalArgumentException("Salt must not be null");
    }
    Matcher matcher = SALT_PATTERN.matcher(salt);
    if (!matcher.find()) {
      throw new IllegalArgumentException("Invalid salt value: " + salt);
    }
    int roundsCount = DEFAULT_ROUNDS;
    boolean roundsCustom = false;
    if (matcher.group(3) != null) {
      // Out-of-range counts are clamped, not rejected: "rounds=10" runs 1000 rounds and the output
      // shows rounds=1000. A count too large for an int makes parseInt throw
      // NumberFormatException.
      roundsCount = Math.max(1000, Math.min(999999999, Integer.parseInt(matcher.group(3))));
      roundsCustom = true;
    }
    String saltString = matcher.group(4);
    byte[] saltBytes = saltString.getBytes(StandardCharsets.UTF_8);
    int saltLength = saltBytes.length;
    MessageDigest ctx = DigestUtils.getDigest(algorithm);
    ctx.update(data);
    ctx.update(saltBytes);
    MessageDigest alt_ctx = DigestUtils.getDigest(algorithm);
    alt_ctx.update(data);
    alt_ctx.update(saltBytes);
    alt_ctx.update(data);
    byte[] alt_result = alt_ctx.digest();
    // Adds alt_result once for each full key length of input and then adds a partial piece. For a
    // 40-byte input with SHA-256 that is 32 bytes, then 8.
    int cnt2 = data.length;
    while (cnt2 > keyLength) {
      ctx.update(alt_result, 0, keyLength);
      cnt2 -= keyLength;
    }
    ctx.update(alt_result, 0, cnt2);
    cnt2 = inputLength;
    // Walks the bits of the input length from the lowest bit: a 1 bit adds alt_result and a 0 bit
    // adds the data. Length 5 (binary 101) adds alt_result, then data, then alt_result.
    while (cnt2 > 0) {
      if ((cnt2 & 1) != 0) {
        ctx.update(alt_result, 0, keyLength);
      } else {
        ctx.update(data);
      }
      cnt2 >>= 1;
    }
    alt_result = ctx.digest();
    MessageDigest p_ctx = DigestUtils.getDigest(algorithm);
    for (cnt2 = 1; cnt2 <= inputLength; ++cnt2) {
      p_ctx.update(data);
    }
    byte[] temp_result = p_ctx.digest();
    // p_bytes repeats the digest of the data, which was hashed once per input byte, until it is
    // exactly inputLength bytes long. An empty input gives an empty array.
    byte[] p_bytes = new byte[inputLength];
    for (cnt2 = 0; cnt2 < inputLength - keyLength; cnt2 += keyLength) {
      System.arraycopy(temp_result, 0, p_bytes, cnt2, keyLength);
    }
    System.arraycopy(temp_result, 0, p_bytes, cnt2, inputLength - cnt2);
    MessageDigest s_ctx = DigestUtils.getDigest(algorithm);
    // The salt is hashed 16 plus the first digest byte times, which is between 16 and 271 times.
    // The result is then tiled to saltLength in the same way as p_bytes.
    for (cnt2 = 1; cnt2 <= 16 + (alt_result[0] & 0xFF); ++cnt2) {
      s_ctx.update(saltBytes);
    }
    temp_result = s_ctx.digest();
    byte[] s_bytes = new byte[saltLength];
    for (cnt2 = 0; cnt2 < saltLength - keyLength; cnt2 += keyLength) {
      System.arraycopy(temp_result, 0, s_bytes, cnt2, keyLength);
    }
    System.arraycopy(temp_result, 0, s_bytes, cnt2, saltLength - cnt2);
    // Each round starts a new digest. Odd rounds begin with p_bytes and end with the previous
    // result, and even rounds do the reverse. Rounds not divisible by 3 add the salt bytes, and
    // rounds not divisible by 7 add p_bytes. These steps are part of the output format, so
    // reordering them changes every hash.
    for (cnt2 = 0; cnt2 <= roundsCount - 1; ++cnt2) {
      ctx = DigestUtils.getDigest(algorithm);
      if ((cnt2 & 1) != 0) {
        ctx.update(p_bytes, 0, inputLength);
      } else {
        ctx.update(alt_result, 0, keyLength);
      }
      if (cnt2 % 3 != 0) {
        ctx.update(s_bytes, 0, saltLength);
      }
      if (cnt2 % 7 != 0) {
        ctx.update(p_bytes, 0, inputLength);
      }
      if ((cnt2 & 1) != 0) {
        ctx.update(alt_result, 0, keyLength);
      } else {
        ctx.update(p_bytes, 0, inputLength);
      }
      alt_result = ctx.digest();
    }
    StringBuilder buffer = new StringBuilder(prefix);
    // The rounds field is written only when the salt supplied one, even if the value was clamped,
    // so a default 5000-round hash carries no rounds field.
    if (roundsCustom) {
      buffer.append(ROUNDS_PREFIX).append(roundsCount).append("$");
    }
    buffer.append(saltString).append("$");
    // Each call draws three digest bytes in a fixed, permuted order. For SHA-256 the ten full
    // groups cover bytes 0 to 29, and the final call takes bytes 31 and 30 with a zero byte.
    if (keyLength == 32) {
      SaltUtils.appendB64From24Bit(alt_result[0], alt_result[10], alt_result[20], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[21], alt_result[1], alt_result[11], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[12], alt_result[22], alt_result[2], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[3], alt_result[13], alt_result[23], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[24], alt_result[4], alt_result[14], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[15], alt_result[25], alt_result[5], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[6], alt_result[16], alt_result[26], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[27], alt_result[7], alt_result[17], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[18], alt_result[28], alt_result[8], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[9], alt_result[19], alt_result[29], 4, buffer);
      SaltUtils.appendB64From24Bit((byte)0, alt_result[31], alt_result[30], 3, buffer);
    } else {
      // For SHA-512, twenty-one groups cover bytes 0 to 62, and the last call takes only byte 63.
      SaltUtils.appendB64From24Bit(alt_result[0], alt_result[21], alt_result[42], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[22], alt_result[43], alt_result[1], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[44], alt_result[2], alt_result[23], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[3], alt_result[24], alt_result[45], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[25], alt_result[46], alt_result[4], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[47], alt_result[5], alt_result[26], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[6], alt_result[27], alt_result[48], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[28], alt_result[49], alt_result[7], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[50], alt_result[8], alt_result[29], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[9], alt_result[30], alt_result[51], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[31], alt_result[52], alt_result[10], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[53], alt_result[11], alt_result[32], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[12], alt_result[33], alt_result[54], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[34], alt_result[55], alt_result[13], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[56], alt_result[14], alt_result[35], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[15], alt_result[36], alt_result[57], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[37], alt_result[58], alt_result[16], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[59], alt_result[17], alt_result[38], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[18], alt_result[39], alt_result[60], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[40], alt_result[61], alt_result[19], 4, buffer);
      SaltUtils.appendB64From24Bit(alt_result[62], alt_result[20], alt_result[41], 4, buffer);
      SaltUtils.appendB64From24Bit((byte)0, (byte)0, alt_result[63], 2, buffer);
    }
    // Zeroes the intermediate buffers, the caller's data and the salt bytes. A caller must not
    // expect its password array to keep its contents after the hash is returned.
    Arrays.fill(temp_result, (byte)0);
    Arrays.fill(p_bytes, (byte)0);
    Arrays.fill(s_bytes, (byte)0);
    ctx.reset();
    s_ctx.reset();
    Arrays.fill(data, (byte)0);
    Arrays.fill(saltBytes, (byte)0);
    return buffer.toString();
  }
}
