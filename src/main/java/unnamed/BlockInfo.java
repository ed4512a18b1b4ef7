/*
 * Describes one block of a range: a fixed start offset and length, plus a progress counter held
 * relative to start in an AtomicLong so that threads can update it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class BlockInfo {

    public BlockInfo(long start, long downloaded, long position) {
        // && binds tighter than ||, so length may be -1 but no other negative value is allowed.
        if (start < 0 || downloaded < 0 && downloaded != -1 || position < 0) {
            throw new IllegalArgumentException();
        }

        this.start = start;
        this.length = downloaded;
        this.current.set(position);
    }

    /**
     * 偏移量
     */
    public final long start;
    /**
     * 当前断点位置
     */
    public final AtomicLong current = new AtomicLong();
    /**
     * 长度
     */
    public final long length;



    /**
     * 返回当前位置
     */
    public long getPosition() {
        // The counter is relative, so start 100 with current 30 gives absolute position 130.
        return start + this.current.get();
    }

    @Override
    public String toString() {

        // Prints the block's inclusive last index: start 100 and length 50 give "[100,
        // 149)-current:…".
        return StringBuilderFactory2.create("[").append(start).append(", ").append((start+length - 1)).append(")-current:").append(current).toString();
    }
}
