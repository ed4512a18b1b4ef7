/*
 * A JSONArray that keeps a weight: it starts at 2, grows by the getCount of each ValueProvider put
 * into it, and getCount adds one per item past the first.
 */
package unnamed;

import org.json.JSONArray;

/**
 * 包含计数属性的jsonArray
 */
public class CountingJsonArray extends JSONArray implements ValueProvider {

    public int weight = 2;

    @Override
    public int getCount() {
        // Three plain items give 2 + (3 - 1) = 4. An empty array gives 2.
        return weight + Math.max(length() - 1, 0);
    }

    @Override
    public JSONArray put(Object value) {
        if (value instanceof ValueProvider) {
            // Only nested ValueProviders add to the weight; a plain value adds nothing here and
            // counts only through length() in getCount.
            weight += ((ValueProvider) value).getCount();
        }
        return super.put(value);
    }
}
