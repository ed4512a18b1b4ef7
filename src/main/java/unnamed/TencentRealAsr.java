/*
 * Bridges an audio push interface to Tencent's real-time speech recognition client. The first time
 * audio arrives while the base class reports intent to run, pushAudio schedules startASR on the UI
 * thread, optionally after 5000 ms. Every pushed chunk is copied into the queue of the current
 * PcmQueueDataSource. startASR raises the recognizing flag and hands startRecognition to a cached
 * pool, which builds the client, request and listeners from the TccRtssCfg. stopASR clears the
 * flag, releases the data source and cancels the client on the pool. After startAudioRecognize,
 * recognizing is checked again, so a stop that arrived during startup still tears the client down.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.aai.AAIClient;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.asr.base.BaseRealSudASRImpl;
import tech.renlefen.mgp.asr.base.model.InitASRParamModel;
import tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.TccRtssCfg;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * 腾讯实时语音转文本
 */
public class TencentRealAsr extends BaseRealSudASRImpl {
    public final String TAG = LogTag.forClass(TencentRealAsr.class, StringBuilderFactory2.create("SudMGP "));
    /**
     * 腾讯配置
     */
    public final TccRtssCfg config;
    /**
     * 实时语音识别client
     */
    public volatile AAIClient aaiClient;
    /**
     * 队列数据
     */
    public PcmQueueDataSource pcmSource;
    /**
     * 线程池
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * startASR and stopASR write this on the caller's thread, and startRecognition reads it on a
     * pool thread.
     */
    public volatile boolean recognizing;
    /**
     * pushAudio sets this. startASR will not begin until it is true, and stopASR clears it, so a
     * restart needs fresh audio.
     */
    public boolean hasPcmData;
    /**
     * This is one-shot: the next scheduling in pushAudio consumes it, so only that one start waits
     * 5000 ms.
     */
    public boolean startDelayed;
    /**
     * This is non-null while a start is scheduled, so repeated pushAudio calls post at most one
     * start until it runs.
     */
    public Runnable pendingStartTask;
    public TencentRealAsr(InitASRParamModel initASRParamModel, TccRtssCfg tccRtssCfg) {
        super(initASRParamModel);
        this.config = tccRtssCfg;
        LogUtils.file("TxRealSudASRImpl", "tcc asr init:");
        SudLogger.d(TAG, "tcc asr init:");
    }

    /**
     * Static setter that returns the value it stored, so callers can use it inline.
     */
    public static boolean setStartDelayed(TencentRealAsr asr, boolean delayed) {
        asr.startDelayed = delayed;
        return delayed;
    }

    @Override
    public void pushAudio(ByteBuffer buffer, int position) {
        // position is the number of bytes to read from the buffer's current position; zero or less
        // is ignored.
        if (buffer == null || position <= 0) {
            return;
        }
        if (!recognizing && isIntentRunning) {
            hasPcmData = true;
            if (pendingStartTask == null) {
                pendingStartTask = new Runnable() {
                    @Override
                    public void run() {
                        startASR(mLanguage);
                        // The task is cleared only after startASR returns, so a later push can
                        // schedule a new start if this one bailed out early.
                        pendingStartTask = null;
                    }
                };
                //需要延迟时，延迟5000ms再开启asr
                if (startDelayed) {
                    startDelayed = false;
                    ThreadUtils.postDelayedUITask(pendingStartTask, 5000L);
                } else {
                    ThreadUtils.postUITask(pendingStartTask);
                }
            }
        }

        // Audio that arrives before startRecognition creates a source is dropped, not buffered.
        if (pcmSource == null) {
            return;
        }
        try {
            byte[] bytes = new byte[position];
            // This advances the buffer by position bytes. If fewer bytes remain, the underflow is
            // swallowed below and that chunk is dropped.
            buffer.get(bytes, 0, position);
            PcmQueueDataSource source = pcmSource;
            if (position != 0) {
                ByteArrayBlockingQueue queue = source.audioQueue;
                if (queue != null) {
                    queue.offerBuffer(bytes);
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void startASR(String language) {
        super.startASR(language);
        String msg = "startASR:" + language + " currentIsRunning:" + recognizing + " isHavePcmData:" + hasPcmData;
        LogUtils.file("TxRealSudASRImpl", msg);
        SudLogger.d(TAG, msg);
        // If recognition is already running or no audio has arrived yet, nothing starts here;
        // pushAudio schedules another attempt when audio comes in while idle.
        if (recognizing || !hasPcmData) {
            return;
        }
        // The flag is set before the pool task runs, so a second startASR in the meantime is
        // ignored.
        recognizing = true;

        try {
            executor.execute(() -> {
                startRecognition(language);
            });
        } catch (Exception e) {
            displayException(e);
        }
    }

    @Override
    public void stopASR() {
        super.stopASR();
        hasPcmData = false;
        LogUtils.file("TxRealSudASRImpl", StringBuilderFactory2.create("stopASR currentIsRunning:").append(recognizing).toString());
        SudLogger.d(TAG, StringBuilderFactory2.create("stopASR currentIsRunning:").append(recognizing).toString());
        if (!recognizing) {
            return;
        }
        recognizing = false;

        // A null client here can mean startRecognition is still starting up. In that case it sees
        // recognizing as false after startAudioRecognize and stops itself.
        if (aaiClient == null) {
            return;
        }

        // Releasing the source here makes pushAudio stop feeding the old queue at once, before the
        // cancel runs on the pool.
        releasePcmSource();
        executor.execute(() -> {
            stopRecognize();
        });
    }


    /**
     * 停止实时语音识别
     */
    public final synchronized void stopRecognize() {
        // The check and the null-out both happen under this object's lock, so overlapping stop
        // tasks cancel a given client only once.
        if (aaiClient != null) {
            aaiClient.cancelAudioRecognize();
            aaiClient = null;
            LogUtils.file("TxRealSudASRImpl", "Continuous recognition stopped.");
            SudLogger.d(TAG, "Continuous recognition stopped.");
        }
    }

    /**
     * 开始实时语音识别
     */
    public final void startRecognition(String language) {
        if (config == null) {
            String msg = "mTccRtssCfg can not be empty";
            SudLogger.d(TAG, msg);
            LogUtils.file("TxRealSudASRImpl", msg);
            return;
        }
        if (TextUtils.isEmpty(config.secret_id) || TextUtils.isEmpty(config.secret_key)) {
            String msg = "secret_id and secret_key can not be empty";
            SudLogger.d(TAG, msg);
            LogUtils.file("TxRealSudASRImpl", msg);
            return;
        }
        // A client left over from an earlier run is cancelled before it is replaced.
        if (aaiClient != null) {
            aaiClient.cancelAudioRecognize();
        }
        aaiClient = new AAIClient(AppContextHolder3.getContext(), config.app_id, 0, config.secret_id, new LocalCredentialProvider(config.secret_key));
        AudioRecognizeRequest.Builder builder = new AudioRecognizeRequest.Builder();
        if (!TextUtils.isEmpty(config.hotword_list)) {
            builder.setApiParam("hotword_list", config.hotword_list);
        }
        if (!TextUtils.isEmpty(config.hotword_id)) {
            builder.setHotWordId(config.hotword_id);
        }
        //设置pcm数据源
        releasePcmSource();

        pcmSource = new PcmQueueDataSource();
        AudioRecognizeRequest.Builder build = builder.pcmAudioDataSource(pcmSource);
        // engine_model_type maps a language to a model name. If there is no language, no map or no
        // entry, "16k_zh" is used.
        String engineModelType = null;
        if (language != null && config != null && config.engine_model_type != null) {
            engineModelType = config.engine_model_type.get(language);
        }
        if (TextUtils.isEmpty(engineModelType)) {
            engineModelType = "16k_zh";
        }
        String msg = "engineModelType:" + engineModelType;
        LogUtils.file("TxRealSudASRImpl", msg);
        SudLogger.d(TAG, msg);
        AudioRecognizeRequest aaiAudioRecognizeRequest = build.setEngineModelType(engineModelType).setFilterDirty(0)
                .setFilterModal(0)
                .setFilterPunc(0)
                .setConvert_num_mode(1)// 数字转换模式
                .setNeedvad(1)// 开启音频检测
                .build();
        TxAsrResultListener resultListener = new TxAsrResultListener(this);
        AudioRecognizeConfiguration aaiConfiguration = new AudioRecognizeConfiguration.Builder().setSilentDetectTimeOut(false).audioFlowSilenceTimeOut(5000).minVolumeCallbackTime(80).build();
        EmptyAudioRecognizeListener stateListener = new EmptyAudioRecognizeListener();
        aaiClient.startAudioRecognize(aaiAudioRecognizeRequest, resultListener, stateListener, aaiConfiguration);
        // 启动期间已调用stopASR时，立即停止并释放
        if (!recognizing) {
            releasePcmSource();
            stopRecognize();
            return;
        }
        msg = "recognize success ";
        LogUtils.file("TxRealSudASRImpl", msg);
        SudLogger.d(TAG, msg);
    }

    /**
     * 停止数据源并释放其队列
     */
    public final void releasePcmSource() {
        if (pcmSource != null) {
            // With running cleared and the queue field set to null, any code still holding this
            // source finds no queue, and pushAudio's null check skips it.
            pcmSource.running = false;
            ByteArrayBlockingQueue queue = pcmSource.audioQueue;
            if (queue != null) {
                queue.offer((byte) 0);
                pcmSource.audioQueue = null;
            }
            pcmSource = null;
        }
    }
}
