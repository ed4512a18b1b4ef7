/*
 * Builds an application/x-www-form-urlencoded request body in memory. Callers append key=value
 * pairs, joined by '&', into one byte buffer, and length and writeTo both read that same buffer.
 * All pairs must be appended before the body is written, because any later addition changes both
 * the reported length and the bytes sent.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Map;

public class FormRequestBody extends OpenRequestBody {

    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @Override
    public long length() {
        return buffer.size();
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        os.write(buffer.toByteArray());
    }

    @Override
    public String contentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public String fileName() {
        return null;
    }

    public void appendParam(String key, Boolean urlEncodeName, String value, Boolean urlEncodeValue) {
        // A null or empty key, or a null value, is dropped silently, while an empty value still
        // yields "key=".
        if (TextUtils.isEmpty(key) || value == null) return;

        // Every pair except the first is preceded by '&'; for example, adding a=1 and then b=2
        // gives a=1&b=2.
        if (buffer.size() > 0) {
            buffer.write('&');
        }

        try {
            key = urlEncodeName ? URLEncoder.encode(key, "UTF-8") : key;
            value = urlEncodeValue ? URLEncoder.encode(value, "UTF-8") : value;

            buffer.write(key.getBytes("UTF-8"));
            buffer.write('=');
            buffer.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void addParam(String key, String value) {
        appendParam(key, true, value, true);
    }

    public void addParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            addParam(entry.getKey(), entry.getValue());
        }
    }
}
