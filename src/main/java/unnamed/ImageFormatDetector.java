/*
 * Works out an image's file extension from a content Uri. It first maps the MIME type the
 * ContentResolver reports through MimeTypeMap; if that yields nothing, it matches the first 16
 * bytes of the content against fixed signatures. Both paths pass through normalizeExtension, so
 * "jpeg" and "heif" come out as "jpg" and "heic", and UNKNOWN is returned when neither path
 * succeeds. isDecodable separately asks BitmapFactory for the image bounds without decoding
 * pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * 检测图片文件的实际格式。
 *
 * <p>检测策略（按优先级）：
 * <ol>
 *   <li>系统 MimeTypeMap</li>
 *   <li>文件头魔数（Magic Number）</li>
 * </ol>
 *
 * <p>返回的扩展名不含点（如返回 "jpg" 而非 ".jpg"）。
 */
public final class ImageFormatDetector {

    // ========== 公开 API ==========

    public static final String UNKNOWN = "unknown";

    /**
     * The class holds only constants, so one shared instance serves every caller.
     */
    public static final ImageFormatDetector INSTANCE = new ImageFormatDetector();

    /**
     * 获取图片文件的实际扩展名（如 jpg、png、webp、apng）。
     *
     * <p>检测优先级：
     * <ol>
     *   <li>系统 MimeTypeMap</li>
     *   <li>文件头魔数</li>
     * </ol>
     *
     * @param context Android 上下文
     * @param uri     图片的 URI
     * @return 小写扩展名（不含点）；无法识别或文件不存在时返回 "unknown"
     */
    public final String getImageExtension(Context context, Uri uri) {
        String mimeType = getMimeType(context, uri);
        // getMimeType returns an empty string rather than null when the type is unknown or the
        // lookup throws, so length zero means fall through to the byte check.
        if (mimeType.length() > 0) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            // A null or blank extension from MimeTypeMap, such as for a MIME type the map does not
            // know, also falls through to byte sniffing.
            if (ext != null && !StringsKt.isBlank(ext)) {
                String lower = ext.toLowerCase(Locale.ROOT);
                return normalizeExtension(lower);
            }
        }
        // Opens the content a second time; null means no signature matched or the read failed.
        String fromStream = detectFromStream(context, uri);
        if (fromStream != null) {
            return normalizeExtension(fromStream);
        }
        return UNKNOWN;
    }

    /**
     * 判断扩展名是否为 GIF（不区分大小写）。
     */
    public final boolean isGifExtension(String ext) {
        // ext must be non-null; "GIF" and "gif" both match.
        String lower = ext.toLowerCase(Locale.ROOT);
        return lower.equals("gif");
    }

    /**
     * 判断图片是否可解码（通过 BitmapFactory 读取尺寸）。
     *
     * @param context Android 上下文
     * @param uri     图片的 URI
     * @return true 当 BitmapFactory 能成功解析尺寸
     */
    public final boolean isDecodable(Context context, Uri uri) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Only the dimensions are filled in, so no pixel memory is allocated even for large
            // images.
            opts.inJustDecodeBounds = true;
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                try {
                    BitmapFactory.decodeStream(stream, null, opts);
                } finally {
                    stream.close();
                }
            }
            // A stream that could not be opened or decoded leaves the reported size non-positive,
            // giving false.
            if (opts.outWidth > 0 && opts.outHeight > 0) {
                return true;
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    // ========== 格式检测 ==========

    public final String detectFromStream(Context context, Uri uri) {
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            // A single read may fill fewer than 16 bytes, leaving the remaining slots zero, and a
            // null stream leaves the whole buffer zero.
            byte[] bytes = new byte[16];
            if (stream != null) {
                try {
                    stream.read(bytes);
                } finally {
                    stream.close();
                }
            }
            // The first match wins, and the SVG text search comes last, so any binary signature
            // above it takes precedence.
            if (isJpeg(bytes)) {
                return "jpg";
            }
            if (isPng(bytes)) {
                // A PNG is reported as APNG when bytes 12 and 13 match the values isApng tests.
                return (isApng(bytes) ? "apng" : "png");
            }
            if (isGif(bytes)) {
                return "gif";
            }
            if (isWebp(bytes)) {
                return "webp";
            }
            if (isBmp(bytes)) {
                return "bmp";
            }
            // HEIC and AVIF are recognised by bytes 8 to 11 rather than by the leading bytes.
            if (isHeic(bytes)) {
                return "heic";
            }
            if (isAvif(bytes)) {
                return "avif";
            }
            if (isIco(bytes)) {
                return "ico";
            }
            // Only 16 bytes are read, so "<svg" must start within them; a file that opens with a
            // 21-character XML declaration is not matched.
            if (isSvg(bytes)) {
                return "svg";
            }
        } catch (Exception e) {
            // ignore
        }
        // Exceptions from opening or reading are swallowed and reported as null, the same as no
        // match.
        return null;
    }

    /**
     * 获取 Uri 对应的 MIME 类型，失败返回空字符串。
     */
    public final String getMimeType(Context context, Uri uri) {
        String mimeType;
        try {
            mimeType = context.getContentResolver().getType(uri);
        } catch (Throwable error) {
            mimeType = null;
        }
        // Any Throwable from the resolver, not only exceptions, becomes the empty string.
        return (mimeType == null ? "" : mimeType);
    }

    public final boolean isJpeg(byte[] b) {
        return b.length >= 2 && b[0] == (byte)-1 && b[1] == (byte)-40;
    }

    public final boolean isPng(byte[] b) {
        return b.length >= 4 && b[0] == (byte)-119 && b[1] == (byte)80 && b[2] == (byte)78 && b[3] == (byte)71;
    }

    /**
     * 判断是否为 APNG（PNG 动画）。
     */
    public final boolean isApng(byte[] b) {
        // Reads indices 12 and 13 with no length guard, so the array must hold at least 14 bytes;
        // the 16-byte buffer from detectFromStream meets this.
        return b[12] == (byte)97 && b[13] == (byte)99;
    }

    public final boolean isGif(byte[] b) {
        return b.length >= 3 && b[0] == (byte)71 && b[1] == (byte)73 && b[2] == (byte)70;
    }

    public final boolean isWebp(byte[] b) {
        return b.length >= 4 && b[0] == (byte)82 && b[1] == (byte)73 && b[2] == (byte)70 && b[3] == (byte)70;
    }

    public final boolean isBmp(byte[] b) {
        return b.length >= 2 && b[0] == (byte)66 && b[1] == (byte)77;
    }

    public final boolean isHeic(byte[] b) {
        return b.length >= 12 && b[8] == (byte)104 && b[9] == (byte)101 && b[10] == (byte)105 && b[11] == (byte)99;
    }

    public final boolean isAvif(byte[] b) {
        return b.length >= 12 && b[8] == (byte)97 && b[9] == (byte)118 && b[10] == (byte)105 && b[11] == (byte)102;
    }

    public final boolean isIco(byte[] b) {
        // The guard asks for four bytes, but only the first three are compared.
        return b.length >= 4 && b[0] == (byte)0 && b[1] == (byte)0 && b[2] == (byte)1;
    }

    public final boolean isSvg(byte[] b) {
        // The bytes are decoded as UTF-8 and lowercased first, so "<SVG" also matches.
        String text = new String(b, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        return StringsKt.contains(text, "<svg", false);
    }

    public final String normalizeExtension(String ext) {
        String lower = ext.toLowerCase(Locale.ROOT);

        // Matching uses the lowercased copy, but unmatched values return the argument unchanged,
        // so "PNG" stays "PNG"; getImageExtension only passes lowercase text.
        switch (lower) {
            case "jpeg":
                ext = "jpg";
                break;
            case "heif":
                ext = "heic";
                break;
            // Both HTML spellings map to "svg" here, e.g. a MIME type whose extension comes back
            // as "htm" ends up as "svg".
            case "html":
                ext = "svg";
                break;
            case "htm":
                ext = "svg";
                break;
            default:
                break;
        }
        return ext;
    }

}
