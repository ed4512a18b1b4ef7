/*
 * Implements the RC4 stream cipher with a fixed built-in key. createKeyState runs the key schedule
 * into a CipherState, and xorWithKeyStream XORs keystream bytes generated from that state into the
 * data. decryptBytes builds a fresh state on every call, so each call starts the keystream over;
 * because XOR undoes itself, the same call both encrypts and decrypts. Using a CipherState changes
 * it, so passing one state to several calls continues a single stream.
 */
package unnamed;

public class ArcFourCipher {
    private static final String KEY = "RC4_KEY_PLACEHOLDER";

    /**
     * RC4解密
     *
     * @param data 要解密的字节数组
     * @return 解密后的字节数组
     */
    public static byte[] decryptBytes(byte[] data) {
        // 检查输入数组是否为空
        if (data == null) {
            return null;
        }
        // 创建解密状态
        CipherState state = createKeyState(KEY);
        // createKeyState returns null for a null key or when reading the key throws.
        if (state == null) {
            return null;
        }
        // 使用密钥流与数据进行异或操作
        return xorWithKeyStream(data, state);
    }


    /**
     * 密钥流生成器
     *
     * @param key 密钥字符串
     * @return 解密状态对象
     */
    public static CipherState createKeyState(String key) {
        // 检查密钥是否为空
        if (key == null) {
            return null;
        }
        CipherState state = new CipherState();
        // 初始化box数组并填充(0-255)
        for (int i = 0; i < state.box.length; i++) {
            state.box[i] = i;
        }
        state.index = 0;
        state.position = 0;
        int value = 0;
        int tmp;
        int pos = 0;
        // Key schedule: each of the 256 slots is swapped with slot value, where value adds the
        // current key char, that slot's content and the previous value, modulo 256. Key chars are
        // read as UTF-16 char values and cycle through the key. An empty key makes charAt(0)
        // throw, which the catch turns into a null return.
        for (int i = 0; i < state.box.length; i++) {
            try {
                // 从密钥中获取字符
                char charAt = key.charAt(pos);
                // 更新value值，包括字符值、当前box值和value的和
                value = (charAt + state.box[i] + value) % state.box.length;
                // 将box[i]的值与box[value]的值进行交换
                tmp = state.box[i];
                state.box[i] = state.box[value];
                state.box[value] = tmp;
                // 移动到密钥中的下一个字符
                pos++;
                pos %= key.length();
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    /**
     * 使用密钥流与数据进行异或操作
     *
     * @param data  要加密或解密的字节数组
     * @param state 解密状态对象
     * @return 加密或解密后的字节数组
     */
    public static byte[] xorWithKeyStream(byte[] data, CipherState state) {
        // 检查输入数组和解密状态对象是否为空
        if (data == null || state == null) {
            return null;
        }
        // Each byte steps index by one, so the first byte uses index 1. position then adds
        // box[index], the two slots swap, and the key byte is box at their sum modulo 256. The
        // counters are written back afterwards, and the input array is changed in place and
        // returned.
        int index = state.index;
        int position = state.position;
        int tmp;
        // 遍历输入数组
        for (int i = 0; i < data.length; i++) {
            // 更新index和position值
            index++;
            index %= 256;
            // 更新position值为position和box[index]的和
            position = (position + state.box[index]) % 256;
            // 将box[index]的值与box[position]的值进行交换
            tmp = state.box[index];
            state.box[index] = state.box[position];
            state.box[position] = tmp;
            // 获取对应的密钥流
            int k = state.box[(state.box[index] + state.box[position]) % 256];
            // 将输入数组的每个字节与对应的密钥流进行异或操作
            data[i] ^= (byte) k;
        }
        // 更新index和position值
        state.index = index;
        state.position = position;
        return data;
    }

    public static class CipherState {
        public int[] box = new int[256];
        public int index;
        public int position;
    }
}
