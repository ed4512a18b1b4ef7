/*
 * Holds the outcome of a keyword match: whether it hit, the matched keyword, the sentence, a word
 * type, and optional lists of keywords and integers. toJson writes these into a JSON string,
 * leaving out empty or null lists and returning null if building fails.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WordHitResult {
    //是否命中
    public boolean isHit;
    //关键字
    public String keyWord;
    //一句话
    public String text;

    public List<Integer> numberList;
    public List<String> keyWordList;


    public String wordType;

    /**
     * 导出JSON
     */
    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so null keyWord, text or wordType
            // are absent from the output instead of written as null.
            jsonObject.put("isHit", isHit);
            jsonObject.put("keyWord", keyWord);
            jsonObject.put("text", text);
            jsonObject.put("wordType", wordType);
            // Null and empty lists both leave the key out rather than writing an empty array.
            if (keyWordList != null && keyWordList.size() > 0) {
                JSONArray keyWordArray = new JSONArray();
                for (String item : keyWordList) {
                    keyWordArray.put(item);
                }
                jsonObject.put("keyWordList", keyWordArray);
            }
            if (numberList != null && numberList.size() > 0) {
                JSONArray keyWordArray = new JSONArray();
                for (Integer item : numberList) {
                    keyWordArray.put(item);
                }
                jsonObject.put("numberList", keyWordArray);
            }
            return jsonObject.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Only reached when building the JSON throws, so callers must handle a null result.
        return null;
    }
}
