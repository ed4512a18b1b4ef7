/*
 * Parses the "cardList" JSON array into a Card array of the same length, one Card per entry; reset
 * only defers to the base class.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardListResponse2 extends BaseResettable {
    public Card[] cards;

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void parseFromJson(JSONObject json) throws JSONException {
        JSONArray cardsJson = json.getJSONArray("cardList");
        if (cardsJson != null) {
            this.cards = new Card[cardsJson.length()];
            for (int i = 0; i < cardsJson.length(); i++) {
                JSONObject cardJson = cardsJson.getJSONObject(i);
                Card card = new Card();
                // getString throws JSONException when cardId or code is missing, so these calls
                // fail the whole parse for any incomplete entry.
                cardJson.getString("cardId");
                cardJson.getString("code");
                this.cards[i] = card;
            }
        }
    }

    public static class Card {
    }
}
