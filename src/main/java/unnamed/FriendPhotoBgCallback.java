/*
 * Callback that hands one non-null FriendPhotoBgTable to its implementer.
 */
package unnamed;

import com.callerex.skwy.db.table.FriendPhotoBgTable;
import androidx.annotation.NonNull;

public interface FriendPhotoBgCallback {
	 void onFriendPhotoBg(@NonNull FriendPhotoBgTable friendPhotoBgTable);	
}
