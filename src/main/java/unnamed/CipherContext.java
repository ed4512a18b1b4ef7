/*
 * Mutable holder that bundles a javax.crypto Cipher with an IV, key, offset, length and tag size.
 * Every field is public and also has a getter and setter, and the constructor stores the arrays by
 * reference without copying them.
 */
package unnamed;

import javax.crypto.Cipher;

public class CipherContext {
    public Cipher cipher;

    public byte[] iv;

    public int offset;

    public int length;

    public byte[] key;

    /**
     * Stored as passed; no unit or range is checked here.
     */
    public int tagSize;


    /**
     * No argument is validated, so a null cipher, iv or key is accepted as is.
     */
    public CipherContext(Cipher cipher,  byte[] iv, int offset, int length, byte[] key, int tagSize) {
        this.cipher = cipher;
        this.iv = iv;
        this.offset = offset;
        this.length = length;
        this.key = key;
        this.tagSize = tagSize;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public Cipher getCipher() {
        return cipher;
    }

    public byte[] getIv() {
        return iv;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public int getTagSize() {
        return tagSize;
    }

    public byte[] getKey() {
        return key;
    }

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }
}
