/*
 * Keeps the ids of users a friend application was sent to, separately for each signed-in user.
 * They are stored in shared preferences as one string in which every id is followed by "-". The
 * shared instance reloads that string whenever the self user's id differs from the one it last
 * loaded. isApplied checks membership. applyFriend sends the request behind a loading dialog and
 * appends the id only on success.
 */
package unnamed;

import android.content.Context;

import com.callerex.skwy.base.request.exception.ApiException;

public class FriendApplyCache {
    /**
     * In-memory copy of the stored string, e.g. "12-34-" after applying to users 12 and 34.
     */
    public StringBuilder appliedIds;
    public static final String SEPARATOR = "-";
    public static final FriendApplyCache INSTANCE = new FriendApplyCache();
    /**
     * Preference key the buffer was last filled from. It is null before the first load, so the
     * first reload always runs.
     */
    private String loadedKey;

    public FriendApplyCache() {
        appliedIds = new StringBuilder();
        // The storage key includes the self user's id. The list is reloaded whenever that id
        // differs from the one it was loaded for.
        reloadIfUserChanged();
    }

    private void reloadIfUserChanged() {
        String key = "SD_APPLY_FRIEND_LIST" + UserManager.getInstance().getSelfUser().userId;
        if (!key.equals(loadedKey)) {
            loadedKey = key;
            appliedIds.setLength(0);
            appliedIds.append(SpHelper.getString(key, ""));
        }
    }

    public static FriendApplyCache getInstance() {
        return INSTANCE;
    }

    public boolean isApplied(int id) {
        reloadIfUserChanged();
        // split drops trailing empty pieces, so "12-34-" gives ["12","34"]. An empty string gives
        // [""], which matches no id.
        String[] idArray = appliedIds.toString().split(SEPARATOR);
        if (idArray.length == 0) {
            return false;
        }
        for (String item : idArray) {
            // The comparison is on whole strings, so id 3 does not match the stored "34".
            if (item.equals(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    public void applyFriend(Context context, final int userId, final ApiCallback<Object> callback) {
        LoadingDialog.getInstance(context).show();
        FriendManager3.getInstance().applyFriend(userId, 14, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The dialog is dismissed on both the success and the error path before the caller
                // is notified.
                LoadingDialog.getInstance(context).dismiss();
                // Reloading first makes the id land in the current user's list if the user changed
                // while the request was pending.
                reloadIfUserChanged();
                appliedIds.append(userId).append(SEPARATOR);
                // Writes the whole buffer back. Applying to the same id twice stores it twice,
                // which isApplied still reports as applied.
                SpHelper.putString("SD_APPLY_FRIEND_LIST" + UserManager.getInstance().getSelfUser().userId, appliedIds.toString());
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(ApiException exception) {
                LoadingDialog.getInstance(context).dismiss();
                if (callback != null) {
                    callback.onError(exception);
                }
            }
        });
    }
}
