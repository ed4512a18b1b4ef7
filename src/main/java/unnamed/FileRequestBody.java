/*
 * A request body backed by an in-memory byte array: length is the array size and writeTo writes
 * all of it in one call. The caller's media type is kept as given in originalContentType.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody;

import java.io.IOException;
import java.io.OutputStream;

public class FileRequestBody extends OpenRequestBody {
    public String originalContentType;
    public byte[] data;
    public String fileName;
    public String contentType;

    @Override
    public String contentType() {
        return this.contentType;
    }

    public FileRequestBody(String mediaType, byte[] data, String fileName) {
        this.originalContentType = mediaType;
        this.data = data;
        this.fileName = fileName;
        // An empty media type falls back to "application/octet-stream" when a file name is
        // present, and to "application/unknown" when it is not. For example, ("", data, "a.png")
        // reports octet-stream.
        if (TextUtils.isEmpty(mediaType)) {
            mediaType = TextUtils.isEmpty(fileName) ? "application/unknown" : "application/octet-stream";
        }
        this.contentType = mediaType;
    }

    @Override
    public String fileName() {
        return this.fileName;
    }

    @Override
    public long length() {
        return this.data.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(this.data);
    }
}
