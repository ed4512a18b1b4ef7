/*
 * Parses a list of strings from JSON and shows them as a non-cancelable list dialog on the host's
 * activity. When the host has no action callback, it defers to the base show.
 */
package unnamed;

import android.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListDialogAction extends BaseResettable {

    public String[] items;

    @Override
    public void parseItems(JSONObject json) throws JSONException {
        // getJSONArray throws JSONException when itemList is absent or is not an array, so a
        // missing list fails the whole parse.
        JSONArray itemArray = json.getJSONArray("itemList");
        if (itemArray != null) {
            this.items = new String[itemArray.length()];
            for (int i = 0; i < itemArray.length(); ++i) {
                items[i] = itemArray.optString(i);
            }
        }
        json.optString("itemColor");
    }

    @Override
    public void show() {
        ActionCallback actionCallback = host.actionCallback;
        if (actionCallback != null) {
            // Assumes the callback is an ActivityWrapper. Both listeners get the wrapper and this
            // action, and item indexes follow itemList order. With setCancelable(false) the back
            // key does not cancel the dialog.
            ActivityWrapper wrapper = (ActivityWrapper) actionCallback;
            final AlertDialog alertDialog = new AlertDialog.Builder(wrapper.activity, android.R.style.Theme_Holo_Light_Dialog)
                    .setItems(items, new DialogClickListener(wrapper, this))
                    .setOnCancelListener(new CancelListener(wrapper, this))
                    .setCancelable(false)
                    .create();
            alertDialog.show();
        } else {
            super.show();
        }
    }
}
