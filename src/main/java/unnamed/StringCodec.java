/*
 * Null-tolerant conversions between strings and bytes. Each fixed-charset method delegates to
 * toBytes or fromBytes with a StandardCharsets constant, and those return null for null input
 * instead of throwing. The by-name variants can hit UnsupportedEncodingException, which
 * unsupportedEncoding turns into an unchecked IllegalStateException carrying the charset name and
 * the cause's text. contentEquals compares any two CharSequences by content.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringCodec {
   /**
    * All members are static, so no instance is needed.
    */
   @Deprecated
   public StringCodec() {
   }

   public static byte[] toUtf16BeBytes(String value) {
      return toBytes(value, StandardCharsets.UTF_16BE);
   }

   /**
    * The same reference, including both null, gives true, and exactly one null gives false. Two
    * Strings use String.equals. Otherwise the lengths must match before the pair goes to
    * l00.OooO00o with both offsets 0 and the full length. For example, a StringBuilder holding
    * "ab" against the String "ab" reaches that call.
    */
   public static boolean contentEquals(CharSequence first, CharSequence second) {
      boolean result = true;
      if (first != second) {
         if (first != null && second != null) {
            if (first instanceof String && second instanceof String) {
               result = first.equals(second);
            } else if (first.length() != second.length() || !l00.OooO00o(first, false, 0, second, 0, first.length())) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public static ByteBuffer wrapBytes(String value, Charset charset) {
      // Encodes into a new array and wraps it, so the buffer starts at position 0 with its limit
      // at the encoded length.
      return value == null ? null : ByteBuffer.wrap(value.getBytes(charset));
   }

   public static ByteBuffer wrapUtf8(String value) {
      return wrapBytes(value, StandardCharsets.UTF_8);
   }

   public static byte[] toBytes(String value, Charset charset) {
      return value == null ? null : value.getBytes(charset);
   }

   public static byte[] toBytesNamed(String value, String charsetName) {
      if (value == null) {
         return null;
      } else {
         try {
            // The String-name overload declares a checked exception for unknown names, unlike the
            // Charset overload used by toBytes.
            return value.getBytes(charsetName);
         } catch (UnsupportedEncodingException e) {
            throw unsupportedEncoding(charsetName, e);
         }
      }
   }

   public static byte[] toLatin1Bytes(String value) {
      return toBytes(value, StandardCharsets.ISO_8859_1);
   }

   public static byte[] toAsciiBytes(String value) {
      return toBytes(value, StandardCharsets.US_ASCII);
   }

   /**
    * UTF_16 writes a byte order mark when encoding, so "A" gives four bytes, while UTF_16BE and
    * UTF_16LE give two.
    */
   public static byte[] toUtf16Bytes(String value) {
      return toBytes(value, StandardCharsets.UTF_16);
   }

   public static byte[] toUtf16LeBytes(String value) {
      return toBytes(value, StandardCharsets.UTF_16LE);
   }

   public static byte[] toUtf8Bytes(String value) {
      return toBytes(value, StandardCharsets.UTF_8);
   }

   /**
    * Returns rather than throws, so callers write "throw unsupportedEncoding(...)" and the
    * compiler sees that branch end.
    */
   public static IllegalStateException unsupportedEncoding(String charsetName, UnsupportedEncodingException e) {
      return new IllegalStateException(charsetName + ": " + e);
   }

   public static String fromBytes(byte[] bytes, Charset charset) {
      // The Charset constructor replaces malformed input with replacement characters instead of
      // throwing.
      return bytes == null ? null : new String(bytes, charset);
   }

   public static String fromBytesNamed(byte[] bytes, String charsetName) {
      if (bytes == null) {
         return null;
      } else {
         String result;
         try {
            // An unknown charset name throws here before any decoding happens.
            result = new String(bytes, charsetName);
         } catch (UnsupportedEncodingException e) {
            throw unsupportedEncoding(charsetName, e);
         }

         return result;
      }
   }

   public static String fromLatin1Bytes(byte[] bytes) {
      return fromBytes(bytes, StandardCharsets.ISO_8859_1);
   }

   public static String fromAsciiBytes(byte[] bytes) {
      return fromBytes(bytes, StandardCharsets.US_ASCII);
   }

   public static String fromUtf16BeBytes(byte[] bytes) {
      return fromBytes(bytes, StandardCharsets.UTF_16BE);
   }

   /**
    * Honours a leading byte order mark and decodes as big-endian when there is none.
    */
   public static String fromUtf16Bytes(byte[] bytes) {
      return fromBytes(bytes, StandardCharsets.UTF_16);
   }

   public static String fromUtf16LeBytes(byte[] bytes) {
      return fromBytes(bytes, StandardCharsets.UTF_16LE);
   }

   public static String fromUtf8Bytes(byte[] bytes) {
      return fromBytes(bytes, StandardCharsets.UTF_8);
   }
}
