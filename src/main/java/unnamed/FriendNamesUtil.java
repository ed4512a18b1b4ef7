package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

/** Friend names (remark, else nickname) of comma-separated user ids, for the post range rows. */
public class FriendNamesUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** isLast marks the last-used list row; both rows show the same names. */
        public String getNames(String ids, boolean isLast) {
            StringBuilder sb = new StringBuilder();
            if (TextUtils.isEmpty(ids)) return "";
            for (String id : ids.split(",")) {
                if (TextUtils.isEmpty(id.trim())) continue;
                FriendInfoBean friend;
                try {
                    friend = FriendManager2.getInstance().findFriendById(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (friend == null) continue;
                String name = TextUtils.isEmpty(friend.getRemarks()) ? friend.getUser().getNickName() : friend.getRemarks();
                if (sb.length() > 0) sb.append("、");
                sb.append(name);
            }
            return sb.toString();
        }
    }
}
