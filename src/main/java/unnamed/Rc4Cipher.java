package unnamed;

/**
 * RC4 stream cipher.
 */
public class Rc4Cipher
{
    public static int bitWidth = 8;
    public int finalJ = -666;
    public byte[] sBox = new byte[256];
    public int j = 0, i = 0;


    public static byte[] rc4Crypt(byte[] key, byte[] data){
        byte[] bytes = new byte[data.length];

        Rc4Cipher cipher = new Rc4Cipher();
        cipher.initKey(key);
        cipher.resetIndices();

        for (int n = 0; n < data.length; ++n)
        {
            bytes[n] = (byte)(data[n] ^ cipher.nextKeystreamByte());
        }
        return bytes;
    }


    public static int toUnsigned(byte b){
        if(b>=0){
            return b;
        }else {
            return 256+b;
        }
    }
    public static void swap(byte[] S, int i, int j)
    {
        byte temp = S[i];
        S[i] = S[j];
        S[j] = temp;
    }

    /**
     * Joins the Base64-decoded key, a '_' byte and the data bytes.
     * @param key Base64 string
     * @param data String
     * @return the joined bytes
     */

    public static byte[] packKeyAndData(String key, String data){
        byte[] keyBytes = Base64Codec.decodeToBytes(key);
        byte[] dataBytes  = data.getBytes();
        byte[] tempByte = new byte[keyBytes.length+1+dataBytes.length];
        for (int n = 0; n < keyBytes.length; ++n){
            tempByte[n] = keyBytes[n];
        }
        tempByte[keyBytes.length] = '_';

        for (int n = 0; n < dataBytes.length; ++n){
            tempByte[keyBytes.length+1+n] = dataBytes[n];
        }
        return tempByte;
    }

    /**
     * Base64-decodes the data and runs RC4 over it with the given key.
     * @param tempByte key
     * @param dataString Base64 data
     * @return the processed bytes
     */

    public static byte[] rc4CryptWithKey(byte[] tempByte, String dataString){
        byte[] dataBytes  = Base64Codec.decodeToBytes(dataString);
        return rc4Crypt(tempByte, dataBytes);
    }

    /**
     * Runs RC4 over len bytes of in starting at offset, either in place or into a new array.
     */
    public static byte[] rc4CryptRange(byte[] key, byte[] in, boolean inPlace, int offset, int len){
            byte[] out;
            int outOffset;
            if (offset < 0 || offset > in.length || offset + len > in.length){
                throw new IllegalArgumentException("start = " + offset + " len = " + len);
            }
            if (!inPlace){
                out = new byte[len];
                outOffset = 0;
            } else{
                out = in;
                outOffset = offset;
            }
            Rc4Cipher cipher = new Rc4Cipher();
            cipher.initKey(key);
            cipher.resetIndices();

            for (int n = 0; n < len; ++n){
                out[outOffset + n] = (byte)(in[offset + n] ^ cipher.nextKeystreamByte());
            }
        return out;
    }


    /**
     * Returns the next byte from the Rc4 keystream
     * @return the next byte from the keystream
     */
     public byte nextKeystreamByte()
    {
        i = (i + 1) % 256;
        j = (j + toUnsigned(sBox[i]))% 256;
        swap(sBox, i, j);
        return sBox[(toUnsigned(sBox[i]) + toUnsigned(sBox[j])) % 256];
    }

    /**
     * Reset the i and j index counters of the Rc4 object
     */

     public final void resetIndices(){
        i = j = 0;
    }

    /**
     * Initialize the Rc4 key schedule according to the specified secret key.
     * @param stopVal value indicates where in the key schedule to stop the process
     * @param key       byte[]
     * @param storeJ whether to log the key schedule state
     */
     public final void initKeySchedule(int stopVal, byte[] key, boolean storeJ)
    {
        int keyLength = key.length;

        for (int k = 0; k < 256; ++k){
            sBox[k] = (byte)k;
        }
        i = j = 0;

        for (i = 0; i < stopVal; i++){
            j = (j + (toUnsigned(sBox[i])) + (toUnsigned(key[i % keyLength]))) % 256;
            swap(sBox, i, j);
        }
        if (stopVal != 256){
            finalJ = (j + (toUnsigned(sBox[stopVal])) + (toUnsigned(key[stopVal % keyLength]))) % 256;
        }
        if (storeJ)
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("S_");
            stringBuilder.append(stopVal-1);
            stringBuilder.append(":");
            for (int n = 0; n <= stopVal; ++n)
            {
                stringBuilder.append(" ");
                stringBuilder.append(toUnsigned(sBox[n]));
            }
            stringBuilder.append("   j_");
            stringBuilder.append(stopVal-1);
            stringBuilder.append("=");
            stringBuilder.append(j);

            stringBuilder.append("   j_");
            stringBuilder.append(stopVal);
            stringBuilder.append("=");
            stringBuilder.append(finalJ);

            stringBuilder.append("   S_");
            stringBuilder.append(stopVal-1);
            stringBuilder.append("[j_");
            stringBuilder.append(stopVal-1);
            stringBuilder.append("]=");
            stringBuilder.append(toUnsigned(sBox[j]));

            stringBuilder.append("   S_");
            stringBuilder.append(stopVal-1);
            stringBuilder.append("[j_");
            stringBuilder.append(stopVal);
            stringBuilder.append("]=");
            stringBuilder.append(toUnsigned(sBox[finalJ]));

            if (sBox[1] != 0){
                stringBuilder.append("   S[1]!=0");
            }
            AppLogger.log(stringBuilder.toString());
        }
    }
    public final void initKey(byte[] secretKey)
    {
        initKeySchedule(256, secretKey, false);
    }
}
