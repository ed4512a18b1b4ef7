/*
 * Builds a sensitive-word setting from a JSON string: an on/off switch, a word list, language,
 * type and two flags; parse returns null for null or empty input.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 敏感词配置
 */
public class SensitiveWordConfig {
    /**
     * 是否开启 ：true 开启 false 未开启
     */
    public boolean isOpen;
    /**
     * 敏感词列表
     */
    public List<String> wordList;

    /**
     * 敏感词语言
     */
    public String wordLanguage;

    /**
     * 敏感词类型，默认为 text
     */
    public String wordType = "text";

    /**
     * 是否启用命中判断
     */
    public boolean enableIsHit = true;

    /**
     * 是否返回过滤后的文字
     */
    public boolean enableIsReturnText = true;

    public static SensitiveWordConfig parse(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        SensitiveWordConfig config = new SensitiveWordConfig();
        try {
            JSONObject json = new JSONObject(jsonString);
            config.isOpen = json.optBoolean("isOpen");
            JSONArray jsonArray = json.optJSONArray("wordList");
            if (jsonArray != null && jsonArray.length() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String s = jsonArray.getString(i);
                    // Empty entries are skipped. A missing or empty array leaves wordList null.
                    if (!s.isEmpty()) {
                        list.add(s);
                    }
                }
                config.wordList = list;
            }
            config.wordLanguage = json.optString("wordLanguage");
            // isNull is true both for an absent key and for JSON null, so in either case wordType
            // keeps its "text" default.
            if (!json.isNull("wordType")) {
                config.wordType = json.optString("wordType");
            }

            // optBoolean gives false for a missing key, so both flags end false unless the JSON
            // sets them, replacing their true defaults.
            config.enableIsHit = json.optBoolean("enableIsHit");
            config.enableIsReturnText = json.optBoolean("enableIsReturnText");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return config;
    }
}
