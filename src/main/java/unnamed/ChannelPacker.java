/*
 * Static entry points that start APK channel packing. Each one hands the source APK path, an
 * optional output directory and an optional error callback to a new ChannelPackHandler. The nested
 * interfaces describe channel storage and the error and success callbacks used around packing.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class ChannelPacker {


    public static void packChannel(final Context context,
                                   final String sourceAPKPath) {
        // This path supplies no output directory and no error callback.
        packChannelWithCallback(context, sourceAPKPath, null, null);
    }

    public static void packChannelWithCallback(final Context context,
                                               final String sourceAPKFilePath,
                                               final String outAPKDir,
                                               final ErrorCallback callback) {

        // Each call creates its own handler, so these static methods share no packing state
        // between calls.
        new ChannelPackHandler().pack(context, sourceAPKFilePath, outAPKDir, callback);
    }

    public interface ChannelStorage {
        void writeChannel(String tag);

        void removeChannel(String tag);

        String setChannel(String tag);

        String readChannel(String tag);

        String[] getChannels();
    }

    public interface ErrorCallback {

        /**
         * 回调用户错误信息
         *
         * @param throwable 相关的错误信息
         */
        void onError(Throwable throwable);
    }

    public interface SuccessCallback {

        void onSuccess(Context context, String[] channels, String outApkDir, File apkFile, ChannelPackHandler handler);
    }

}
