/*
 * Downloads a URL to a local file on the calling thread and reports the outcome through
 * DownloadCallback. download opens an HTTP connection and rejects any status other than 200. It
 * then deletes any existing file at the save path, streams the body to disk and calls onSuccess.
 * Exceptions along the way go to onFailure, and the connection is disconnected in every case.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载工具类
 * 使用方式: FileDownloader.download(url, savePath, new DownloadCallback() {...});
 */
public class FileDownloader {

    /**
     * 同步下载文件
     * @param fileUrl 文件地址
     * @param savePath 保存路径
     * @param callback 下载回调
     */
    @ApiSafe
    public static void download(String fileUrl, String savePath, DownloadCallback callback) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(fileUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // Any other code, such as a redirect or 404, ends here: the error stream is closed and
            // the IOException is passed to onFailure below.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                InputStream error = connection.getErrorStream();
                if (error != null) {
                    error.close();
                }
                throw new IOException("Server returned HTTP " + connection.getResponseCode());
            }

            connection.getContentLength();

            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }

            try (InputStream input = connection.getInputStream();
                 FileOutputStream output = new FileOutputStream(file)) {

                byte[] buffer = new byte[4096];
                int bytesRead;

                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }

                // onSuccess runs inside the try, so an exception it throws is also passed to
                // onFailure.
                callback.onSuccess(file);
            }
        } catch (Throwable e) {
            callback.onFailure(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public interface DownloadCallback {
        void onSuccess(File file);
        void onFailure(Throwable e);
    }
}
