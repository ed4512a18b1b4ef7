package unnamed;

public class StringEncoder {

    /**
     * 编码字符串
     * @param input 输入字符串
     */
    public String encode(String input) {
        return Base64Codec.encode(input);
    }

    /**
     * 编码字节数组
     * @param input 输入字节数组
     */
    public String encodeBytes(byte[] input) {
        // Bytes go through ByteUtils.convert first. The result is then encoded like encode.
        String raw = ByteUtils.convert(input, 2);
        return Base64Codec.encode(raw);
    }

    /**
     * 编码字符串
     * @param input 输入字符串
     */
    public String encodeAlt(String input) {
        // Uses the URL-safe Base64Codec path instead of the plain one.
        return Base64Codec.encodeUrlSafe(input);
    }
}
