/*
 * Builds the rows for a dialog listing all room users. loadAllUsers stores the given users, then
 * requests the room's user groups. On success, buildUserList emits a header row and member rows
 * per group and removes grouped users from allUsers. It then appends a counted header with the
 * remaining users and publishes the list through dialogModelsLiveData, which the error path also
 * writes to.
 */
package unnamed;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.dialog.RoomAllUserDialogModel;
import com.callerex.skwy.voiceroom.dialog.RoomGroupUser;
import com.callerex.skwy.voiceroom.dialog.RoomUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

@PackageTags("SMAP\nRoomAllUserDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomAllUserDialog.kt\ncom/hwc/skwy/voiceroom/dialog/RoomAllUserViewModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,464:1\n1869#2:465\n1869#2,2:466\n1870#2:468\n1869#2,2:469\n*S KotlinDebug\n*F\n+ 1 RoomAllUserDialog.kt\ncom/hwc/skwy/voiceroom/dialog/RoomAllUserViewModel\n*L\n427#1:465\n432#1:466,2\n427#1:468\n450#1:469,2\n*E\n")
public final class RoomAllUserViewModel extends BaseViewModel {

    @NotNull
    public final MutableLiveData<Result<ArrayList<RoomAllUserDialogModel>>> dialogModelsLiveData = new MutableLiveData<>();

    /**
     * Holds the users from the latest loadAllUsers call. buildUserList removes grouped users from
     * it in place, so afterwards it holds only the ungrouped remainder.
     */
    @NotNull
    public final ArrayList<UserInfo> allUsers = new ArrayList();

    public static final void onGroupsLoaded(RoomAllUserViewModel viewModel, List t) {
        viewModel.buildUserList(t);
    }

    public static final boolean isUserInList(ArrayList userIds, UserInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return userIds.contains(it.getUserId());
    }

    @NotNull
    public final MutableLiveData<Result<ArrayList<RoomAllUserDialogModel>>> getDialogModels() {
        return this.dialogModelsLiveData;
    }

    /**
     * Drops the cached user list when the view model is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.allUsers.clear();
    }

    /**
     * Rows come in order: for each group, a header with its display name followed by one row per
     * member; then, if users remain, a counted header and their rows. Example: group A with users
     * 1 and 2, and allUsers 1, 2, 3, gives A, 1, 2, header(1), 3.
     */
    public final void buildUserList(List<RoomUserGroup> list) {
        ArrayList arrayList = new ArrayList();
        List list2 = list;
        if (list2 != null && !list2.isEmpty()) {
            for (RoomUserGroup roomUserGroup : list) {
                ArrayList arrayList2 = new ArrayList();
                arrayList.add(new RoomAllUserDialogModel(roomUserGroup.getDisplayName()));
                List<RoomGroupUser> nowGroupList = roomUserGroup.getList();
                if (nowGroupList != null) {
                    for (RoomGroupUser roomGroupUser : nowGroupList) {
                        RoomAllUserDialogModel roomAllUserDialogModel = new RoomAllUserDialogModel(null, 1, null);
                        roomAllUserDialogModel.setUser(roomGroupUser.getUser());
                        arrayList.add(roomAllUserDialogModel);
                        arrayList2.add(Integer.valueOf(roomGroupUser.getUserId()));
                    }
                }
                // users already listed under a group are dropped from the remaining list
                if (!arrayList2.isEmpty()) {
                    CollectionsKt.removeAll(this.allUsers, info1 -> isUserInList(arrayList2, info1));
                }
            }
        } else if (this.allUsers.isEmpty()) {
            return;
        }
        int size = this.allUsers.size();
        if (size > 0) {
            String resString = SkwyCommonUtils.getResString(R.string.room_all_user_dialog_title_popular);
            Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
            // The count of users left after group removal fills the format argument of the
            // room_all_user_dialog_title_popular string.
            String format = String.format(resString, Arrays.copyOf(new Object[]{Integer.valueOf(size)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            arrayList.add(new RoomAllUserDialogModel(format));
            for (UserInfo userInfo : this.allUsers) {
                RoomAllUserDialogModel roomAllUserDialogModel2 = new RoomAllUserDialogModel(null, 1, null);
                roomAllUserDialogModel2.setUser(userInfo);
                arrayList.add(roomAllUserDialogModel2);
            }
        }
        MutableLiveData liveData = this.dialogModelsLiveData;
        Result.Companion companion = Result.Companion;
        // LiveData.setValue must be called on the main thread.
        liveData.setValue(Result.success(arrayList));
    }

    public final void loadAllUsers(@NotNull List<? extends UserInfo> nowUserList) {
        Intrinsics.checkNotNullParameter(nowUserList, "nowUserList");
        // Replaces rather than appends, so the group results are applied against this call's list.
        this.allUsers.clear();
        this.allUsers.addAll(nowUserList);
        String header = ImageUrlUtils.getHeader("voice_user_group");
        int currentRoomIdValue = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
        // The request is scoped to the room id and room type that AudioRoomManager2 reports at
        // call time.
        ApiCall call = HttpManager.getInstance().getApiService().loadRoomUserGroup(header, currentRoomIdValue, roomType2);
        Intrinsics.checkNotNullExpressionValue(call, "loadRoomUserGroup(...)");
        ApiCall2.globalEnqueueData(call, new Callback2() {
            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                MutableLiveData<Result<ArrayList<RoomAllUserDialogModel>>> liveData = RoomAllUserViewModel.this.getDialogModels();
                Result.Companion companion = Result.Companion;
                liveData.setValue(Result.success(ResultKt.failure(e)));
            }

            @Override
            public void onSuccess(Object o) {
                // Bridges the untyped callback into the typed overload with an unchecked cast to
                // List.
                onSuccess((List) o);
            }

            public void onSuccess(List<RoomUserGroup> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                RoomAllUserViewModel.onGroupsLoaded(RoomAllUserViewModel.this, t);
            }
        });
    }
}
