/*
 * Serves title requests from TitleManager: the first two callbacks submit or verify a user's
 * title, and the two list callbacks fetch the user's or recommended titles and answer
 * synchronously with their title strings.
 */
package unnamed;

import com.callerex.skwy.db.table.UserTitleTable;

import java.util.ArrayList;
import java.util.List;

public class UserTitleModel implements Callbacks5.ResultCallback {
    @Override
    public void onResult(int userid, String text, ApiCallback<Object> callback) {
        TitleManager.getInstance().submitTitle(userid, text, callback);
    }

    @Override
    public void onFailure(int userId, ApiCallback<Object> callback) {
        TitleManager.getInstance().verifyTitle(userId, callback);
    }

    @Override
    public void onListLoaded(ApiCallback<List<String>> callback) {
        List<UserTitleTable> list = TitleManager.getInstance().getUserTitles();
        List<String> titles = toTitleStrings(list);
        callback.onSuccess(titles);
    }

    @Override
    public void onListRefreshed(ApiCallback<List<String>> callback) {
        List<UserTitleTable> list = TitleManager.getInstance().getRecommendedTitles();
        List<String> titles = toTitleStrings(list);
        callback.onSuccess(titles);
    }

    /**
     * Never returns null: a null list yields an empty one, and order and duplicates are kept.
     */
    public final List<String> toTitleStrings(List<UserTitleTable> list) {
        List<String> listTitle = new ArrayList<>();
        if (list != null) {
            for (UserTitleTable title : list) {
                listTitle.add(title.getTitle());
            }
        }
        return listTitle;
    }
}
