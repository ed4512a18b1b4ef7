/*
 * Inflates and binds voice-room list rows for a RecyclerView, attributing each room entry to the
 * enter source given at construction, which every holder from this delegate shares. Each holder
 * passes its AudioRoomInfo to RoomInfoView and listens for two actions. Tapping a room checks the
 * session, stores the source in VoiceReporter, joins the room through AppRouter, then sends a
 * search analytics event chosen by that source. The reset-name action asks for confirmation before
 * calling UserRequestApi.
 */
package unnamed;

import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.home.view.RoomInfoView;
import com.callerex.skwy.main.bean.RoomListRespBean;

import hwc.app.build.databinding.ItemSkwyVoiceListHolderBinding;

public class AudioRoomListAdapter extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

    /**
     * Copied into VoiceReporter.enterSource on every room tap, and also decides which search join
     * event, if any, is reported.
     */
    public final VoiceReporter.EnterSource listener;

    public AudioRoomListAdapter(ViewGroup parent, VoiceReporter.EnterSource source) {
        super(parent);
        this.listener = source;
    }

    public static VoiceReporter.EnterSource getListener(AudioRoomListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public RecyclerHolders.BindingHolderBase createHolder() {
        // attachToParent is false, so the RecyclerView attaches the inflated row itself.
        return new AudioRoomViewHolder(ItemSkwyVoiceListHolderBinding.inflate(this.inflater, this.parent, false));
    }

    public class AudioRoomViewHolder extends RecyclerHolders.BindingHolderBase<RoomListRespBean.AudioRoomInfo, ItemSkwyVoiceListHolderBinding> {
        public AudioRoomViewHolder(ItemSkwyVoiceListHolderBinding binding) {
            super(binding);
        }

        public static void dispatchRoomAction(AudioRoomViewHolder holder, int roomId) {
            holder.handleRoomAction(roomId);
        }

        public static void openResetNameDialog(AudioRoomViewHolder holder, RoomListRespBean.AudioRoomInfo info) {
            holder.showResetNameDialog(info);
        }

        /**
         * Only the two search sources send an analytics event; any other source reports nothing.
         */
        public final void handleRoomAction(int roomId) {
            switch (AudioRoomListAdapter.getListener(AudioRoomListAdapter.this)) {
                case SEARCH_RECOMMEND:
                    RoomAnalytics.Instance.reportSearchRecommendJoin(roomId);
                    break;
                case SEARCH_RESULT:
                    RoomAnalytics.Instance.reportSearchResultJoin(roomId);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void bindData(RoomListRespBean.AudioRoomInfo roomInfo, int adapterPosition) {
            binding.roomInfoView.bindRoomInfo(roomInfo);
            // A new listener is set on each bind, replacing the one left from the holder's
            // previous row; its callbacks use the room that RoomInfoView passes back.
            binding.roomInfoView.setOnRoomActionListener(new RoomInfoView.RoomActionListener() {
                @Override
                public void onRoomClick(RoomListRespBean.AudioRoomInfo roomInfo) {
                    // With no self user the session is treated as expired: log out without
                    // quitting, show the toast, and skip the join and the report.
                    if (UserManager.getInstance().getSelfUser() == null) {
                        UserManager.getInstance().logoutWithQuit(false);
                        Toaster.show(R.string.skwy_login_expired_desc);
                        return;
                    }
                    // Set before joinRoom, so the global source already holds this list's value
                    // when the join starts.
                    VoiceReporter.enterSource = AudioRoomListAdapter.getListener(AudioRoomListAdapter.this);
                    AppRouter.joinRoom(AudioRoomViewHolder.this.itemView.getContext(), roomInfo.roomId, roomInfo.roomType, "");

                    // The analytics event is sent only after the join request has been issued.
                    AudioRoomViewHolder.dispatchRoomAction(AudioRoomViewHolder.this, roomInfo.roomId);
                }

                @Override
                public void onResetRoomNameClick(RoomListRespBean.AudioRoomInfo roomInfo) {
                    AudioRoomViewHolder.openResetNameDialog(AudioRoomViewHolder.this, roomInfo);
                }
            });
        }

        public final void showResetNameDialog(final RoomListRespBean.AudioRoomInfo info) {
            // Only confirming sends the request, because no listener is set for any other outcome.
            ConfirmDialog2 dialog = new ConfirmDialog2(this.itemView.getContext());
            dialog.setMessage("确定重置房名吗？");
            dialog.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog2 dialog) {
                    BaseBeanCallback<Object> callback = new BaseBeanCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            Toaster.show("操作成功");
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Failures go to the shared error-code handler, while success only
                            // shows a toast.
                            SkwyCommonUtils.handleErrorCode(e.getCode());
                        }
                    };
                    // Sends the bound room's userId and current roomName.
                    UserRequestApi.revokeResetRoomName(info.userId, info.roomName, callback);
                }
            });
            dialog.show();
        }
    }
}
