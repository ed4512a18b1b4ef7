/*
 * Turns a tap on a dialog list item into the JSON object {"tapIndex": which} and passes it to the
 * ListDialogAction with the status "success".
 */
package unnamed;

import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogClickListener implements DialogInterface.OnClickListener {

    public final ListDialogAction bridge;

    public DialogClickListener(ActivityWrapper activityWrapper, ListDialogAction bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            JSONObject result = new JSONObject();
            result.put("tapIndex", which);
            // If put throws a JSONException, the exception is only printed, so the bridge gets no
            // result for that tap.
            bridge.sendResult("success", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
