/*
 * Fills its fields from a JSON reply: a result code, an error message and an optional data block
 * holding a global id, a check flag and an ext flag.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResponse {
    public static class DataInfo {
        public String globalId;
        public boolean checkResult;

        public ExtMap extInfo = new ExtMap();
    }

    public static class ExtMap {
        public boolean uploadOriginOaid;
    }

    public DataInfo data;
    public int resultCode;
    public String errorMessage;

    /**
     * 从JSON对象进行解析
     *
     * @param object JSON对象
     */
    public void parseJson(JSONObject object) {
        // 解析数据
        resultCode = object.optInt("result");
        errorMessage = object.optString("error_msg");

        JSONObject obj = null;
        // The data block may be a nested object or a string holding JSON; a string that fails to
        // parse counts as no data.
        if ((obj = object.optJSONObject("data")) == null) {
            String data = object.optString("data");
            if (!TextUtils.isEmpty(data)) {
                try {
                    obj = new JSONObject(data);
                } catch (JSONException e) {
                    obj = null;
                }
            }
        }
        // With no data block, the data field keeps its previous value, which is null on a fresh
        // instance.
        if (obj != null) {
            data = new DataInfo();
            data.globalId = obj.optString("globalId");
            data.checkResult = obj.optBoolean("checkResult");
            JSONObject extMap = obj.optJSONObject("extMap");
            if (extMap != null) {
                // A missing extMap leaves uploadOriginOaid at its initial false.
                data.extInfo.uploadOriginOaid = extMap.optBoolean("uploadOriginOaid", false);
            }
        }
    }

}
