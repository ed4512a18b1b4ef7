/*
 * Turns a client event's "name" string into typed actions and applies one of them. parseActions
 * splits the string on semicolons and keeps each piece whose ActionType is not None. It attaches
 * to each kept piece the arguments that parseArgs pulls out of its parentheses. handleAction acts
 * only on three-argument actions whose first argument is "tid", writing the other two as key and
 * value into the ParamStore of the current ActionSession.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActionInfo {
    public ActionType type;
    public String name;
    public String[] args;

    public ActionInfo(String name) {
        this.name = name;
    }

    public ActionInfo(String name, ActionType type) {
        this.name = name;
        this.type = type;
    }

    public static List<ActionInfo> parseActions(JSONObject clientEvent) {
        List<ActionInfo> result = new ArrayList<>();
        // A null event, or an empty or missing "name", yields an empty list, never null.
        if (clientEvent == null) {
            return result;
        }
        String actionsStr = clientEvent.optString("name", "");
        String[] actionStrs = splitNames(actionsStr);
        if (actionStrs == null) {
            return result;
        }
        for (int i = 0; i < actionStrs.length; i++) {
            ActionType type = ActionType.fromName(actionStrs[i]);
            if (type != ActionType.None) {
                ActionInfo actionInfo = new ActionInfo(actionStrs[i], type);
                actionInfo.args = parseArgs(actionStrs[i]);
                result.add(actionInfo);
            }
        }
        return result;
    }

    public static void handleAction(ActionInfo actionInfo) {
        String[] args = actionInfo.getArgs();
        // Only the form tid, key, value is handled. Any other count does nothing, including null
        // args from a name without parentheses.
        if (args == null || args.length != 3) {
            //invalid format
            return;
        }
        if (TextUtils.equals("tid", args[0])) {
            ParamStore paramStore = ParamStore.forSession(ActionSession.getInstance().getSession());
            if (TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2])) {
                return;
            }
            paramStore.put(args[1], args[2]);
        }
    }

    public static String[] splitNames(String s) {
        if (!TextUtils.isEmpty(s)) {
            return s.split(";");
        }

        return null;
    }

    public static String[] parseArgs(String actionStr) {
        List<String> args = new ArrayList<>();
        int start = actionStr.indexOf('(');
        int end = actionStr.lastIndexOf(')');
        if (start == -1 || end == -1 || end <= start) {
            return null;
        }
        String args_str = actionStr.substring(start + 1, end);
        // Splits on quote, comma, quote with optional spaces, and the -1 limit keeps empty
        // trailing pieces. For x('tid', 'k', 'v') the pieces are 'tid, k and v', and stripping the
        // quotes below leaves tid, k, v. An unquoted list such as (a, b) stays one argument.
        String[] split = args_str.split("' *, *'", -1);
        for (String arg : split) {
            String str = arg.trim();
            str = str.replaceAll("'", "");
            str = str.replaceAll("\"", "");
            args.add(str);
        }
        return args.toArray(new String[0]);
    }

    public ActionType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String[] getArgs() {
        return args;
    }
}
