// Stand-in for the game SDK's PCM byte queue (tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue):
// a bounded blocking queue of bytes.
package tech.renlefen.mgp.asr.base.utils;

import java.util.concurrent.ArrayBlockingQueue;

public class ByteArrayBlockingQueue {
    private final ArrayBlockingQueue<Byte> queue;

    public ByteArrayBlockingQueue(int capacity) {
        queue = new ArrayBlockingQueue<>(capacity);
    }

    public boolean offer(byte b) {
        return queue.offer(b);
    }

    public void offerBuffer(byte[] bytes) {
        for (byte b : bytes) {
            if (!queue.offer(b)) {
                return;
            }
        }
    }

    /** Blocks for the first byte, then takes what is queued into buffer from offset; returns the count. */
    public int takeBuffer(byte[] buffer, int offset) throws InterruptedException {
        if (offset >= buffer.length) {
            return 0;
        }
        buffer[offset] = queue.take();
        int n = 1;
        Byte next;
        while (offset + n < buffer.length && (next = queue.poll()) != null) {
            buffer[offset + n] = next;
            n++;
        }
        return n;
    }
}
