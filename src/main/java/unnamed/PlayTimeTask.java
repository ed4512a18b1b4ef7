/*
 * Resettable task whose reset demands a non-null target and whose parser only checks
 * todayPlayedTime.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayTimeTask extends BaseResettable {
    @Override
    public void reset() {
        Objects.requireNonNull(this.target);
        super.reset();
    }

    /**
     * 读取响应 JSON 中的 todayPlayedTime（读取的值未被使用）。
     */
    @Override
    public final void parseTodayPlayedTime(JSONObject jSONObject) throws JSONException {
        // getLong throws JSONException if the key is absent or not a number.
        jSONObject.getLong("todayPlayedTime");
    }
}
