/*
 * Applies one follow-status value to a list of friends in a single request. batchSetNotify sends
 * the joined user ids through FriendApi3, and BatchNotifyCallback posts the outcome to
 * notifyResult.
 */
package unnamed;

import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import java.util.List;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BatchNotifyModel extends BaseViewModel {

    @NotNull
    public final LiveEvent<Pair<Boolean, Integer>> notifyResult = new LiveEvent<>();

    @NotNull
    public final LiveEvent<Pair<Boolean, Integer>> getNotifyResult() {
        return this.notifyResult;
    }

    public final void batchSetNotify(final int status, @NotNull List<? extends FriendInfoBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Builds a comma-separated id string, e.g. ids 7 and 9 give "7,9," and the trailing comma
        // is then removed; an empty list sends an empty string.
        StringBuilder sb = new StringBuilder();
        for (FriendInfoBean bean : list) {
            sb.append(bean.getUserId());
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        FriendApi3.updateFollowStatus(status, sb.toString(), new BatchNotifyCallback(status, this));
    }

}
