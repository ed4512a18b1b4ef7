/*
 * Supplies 16-bit PCM samples to a speech recognizer by pulling bytes from a blocking byte queue.
 * start must run before read: it sets the running flag and creates a queue with capacity 128000,
 * and read returns -1 until then. stop clears the flag, offers a single zero byte into the queue
 * and then drops it.
 */
package unnamed;

import com.tencent.aai.audio.data.PcmAudioDataSource;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue;
import tech.renlefen.mgp.logger.SudLogger;
import org.apache.commons.codec.StringDecoder;

/**
 * PCM数据队列数据源
 */
public class PcmQueueDataSource implements PcmAudioDataSource {
    public final String TAG = StringDecoder.decode(PcmQueueDataSource.class, StringBuilderFactory2.create("SudMGP "));
    public ByteArrayBlockingQueue audioQueue;
    public boolean running;

    @Override
    public void start() {
        running = true;
        audioQueue = new ByteArrayBlockingQueue(128000);
    }

    @Override
    public int read(short[] audioData, int size) {
        if (audioQueue == null) {
            return -1;
        }
        // Two bytes are needed per sample, so a size of 160 fills 320 bytes. The loop runs until
        // the buffer is full or stop clears running.
        byte[] bufBytes = new byte[size * 2];
        int bufSize = 0;
        try {
            while (bufSize < bufBytes.length && running) {
                bufSize += audioQueue.takeBuffer(bufBytes, bufSize);
            }
            for (int i = 0; i < audioData.length; i++) {
                // Little-endian: the odd byte is the high half and the even byte is masked to stay
                // unsigned, so bytes 0x34 then 0x12 become 0x1234.
                audioData[i] = (short) ((bufBytes[i * 2 + 1] << 8) | bufBytes[i * 2] & 0xff);
            }
        } catch (Exception e) {
            SudLogger.e(TAG, StringBuilderFactory2.create("read:").append(LogUtils.getErrorInfo(e)).toString());
        }

        // Returns the count of whole samples collected, which is less than size when stop ends the
        // loop early.
        return bufSize / 2;
    }

    @Override
    public void stop() {
        running = false;
        if (audioQueue != null) {
            audioQueue.offer((byte) 0);
            audioQueue = null;
        }
    }

    @Override
    public boolean isSetSaveAudioRecordFiles() {
        return false;
    }

}
