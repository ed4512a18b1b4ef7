/*
 * Parses a JSON object's "cardList" array into a Card array of the same length, one Card per entry
 * in order, and resets through the base class.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡片列表响应
 */
public final class CardListResponse extends BaseResettable {
    public Card[] cards;
    @Override
    public void reset() {
        // Dereferencing the inherited data field throws NullPointerException when it is null,
        // before super.reset() runs.
        data.getClass();

        super.reset();
    }

    @Override
    public void parse(JSONObject json) throws JSONException {
        JSONArray cardList = json.getJSONArray("cardList");
        if (cardList != null) {
            this.cards = new Card[cardList.length()];
            for (int i = 0; i < cardList.length(); i++) {
                JSONObject jsonObject = cardList.getJSONObject(i);
                Card card = new Card();
                // Each entry must have "cardId", otherwise getString throws JSONException and
                // parsing stops.
                jsonObject.getString("cardId");
                JSONObject cardExt = jsonObject.optJSONObject("cardExt");
                if (cardExt != null) {
                    cardExt.toString();
                } else {
                    jsonObject.getString("cardExt");
                }
                this.cards[i] = card;
            }
        }
    }

    public static class Card {
    }
}
