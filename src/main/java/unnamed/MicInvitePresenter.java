/*
 * Forwards mic actions in a voice room to a model, then updates shared room state, the event bus
 * and the attached view from the callbacks. Successful removals clear the user's mic in
 * AudioRoomManager2, post a RoomStateEvent and refresh the view, while errors log and show the API
 * error code. It also gets mic invitation and refusal messages on the main thread. The
 * constructors add this presenter through SelectionToggle, and onDestroy removes it.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicInvitationMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicInvitationRefuseMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.voiceroom.bean.MicInfo;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MicInvitePresenter extends BasePresenter<RoomContract.RoomView> implements RoomContract.MicListener {

	/**
	 * Model that performs the requests; every result comes back through the anonymous callbacks
	 * below.
	 */
	public RoomContract.UserCallbacks model = new MicInviteModelImpl();

	public MicInvitePresenter(RoomContract.RoomView view) {
		// Delegates to the no-argument constructor first so the SelectionToggle registration also
		// runs here, then attaches the view.
		this();
		attachView(view);
	}

	public MicInvitePresenter() {
		super();
		SelectionToggle.addIfMissing(this);
	}

	@Override
	public void onMicEnter(int roomId, int micId, UserInfo userInfo, long duration) {
		model.onMicLock(roomId, micId, userInfo, duration, new ApiCallback<Object>() {

			@Override
			public void onSuccess(Object data) {
				// Logs the outcome with code 0 on success. It then clears the mic the user
				// currently holds, found by user id rather than by the micId argument.
				AudioRoomLogger.getInstance().logKickedFromRoom(roomId, userInfo.getUserId(), 0);
				MicInfo micInfo = AudioRoomManager2.getInstance().clearMic(AudioRoomManager2.getInstance().findMicIdByUser(userInfo.getUserId()));
				if (null != micInfo) {
					// State 3 is rewritten to 2 before the event is posted. A null result from
					// clearMic skips the RoomStateEvent, but the user info event and view refresh
					// still run.
					if (micInfo.getMicState() == 3) {
						micInfo.setMicState(2);
					}
					EventBus.getDefault().post(new RoomStateEvent(micInfo, 1));
				}

				EventBus.getDefault().post(new UserInfoEvent2(userInfo));
				runOnView(roomContractView -> roomContractView.showLoading2());
			}

			@Override
			public void onError(ApiException e) {
				// Failures are logged with the API error code, and the same code goes to the view.
				AudioRoomLogger.getInstance().logKickedFromRoom(roomId, userInfo.getUserId(), e.getCode());
				runOnView(roomContractView -> roomContractView.showMicState(e.getCode()));
			}
		});
	}

	@Override
	public void onMicLeave(int roomId, int micId, UserInfo userInfo, long duration) {
		// Same success and error handling as onMicEnter, but the request goes through onMicTimer.
		model.onMicTimer(roomId, micId, userInfo, duration, new ApiCallback() {
			@Override
			public void onSuccess(Object data) {
				AudioRoomLogger.getInstance().logKickedFromRoom(roomId, userInfo.getUserId(), 0);
				MicInfo micInfo = AudioRoomManager2.getInstance().clearMic(AudioRoomManager2.getInstance().findMicIdByUser(userInfo.getUserId()));
				if (null != micInfo) {
					if (micInfo.getMicState() == 3) {
						micInfo.setMicState(2);
					}
					EventBus.getDefault().post(new RoomStateEvent(micInfo, 1));
				}
				EventBus.getDefault().post(new UserInfoEvent2(userInfo));
				runOnView(roomContractView -> roomContractView.showLoading2());
			}

			@Override
			public void onError(ApiException e) {
				AudioRoomLogger.getInstance().logKickedFromRoom(roomId, userInfo.getUserId(), e.getCode());
				runOnView(roomContractView -> roomContractView.showMicState(e.getCode()));
			}
		});
	}

	@Override
	public void onMicIndex(int toUserId) {
		model.onUserDetail(toUserId, new BaseBeanCallback<UserDetailBean>() {
			@Override
			public void onSuccess(UserDetailBean v) {
				// The fetched UserDetailBean is converted to UserInfo before it reaches the view.
				// Any error just shows the closed state.
				runOnView(roomContractView -> roomContractView.showMicUser(UserInfo.buildUserDetail(v)));
			}

			@Override
			public void onError(ApiException e) {
				runOnView(RoomContract.RoomView::showMicClosed);
			}
		});

	}

	@Override
	public void onMicReset() {
		// Room id and room type come from the current AudioRoomManager2 state, not from arguments.
		model.onMicClose(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
				AudioRoomManager2.getInstance().getRoomType2(), new ApiCallback() {
					@Override
					public void onSuccess(Object data) {
						runOnView(RoomContract.RoomView::hideLoading4);
					}

					@Override
					public void onError(ApiException e) {
						runOnView(RoomContract.RoomView::showMicLocked);
					}
				});
	}

	@Override
	public void onMicState(int roomId, int micId, UserInfo userInfo, int micState) {
		model.onMicInvite(roomId, micId, userInfo, micState, new ApiCallback() {
			@Override
			public void onSuccess(Object data) {
				runOnView(roomContractView -> roomContractView.showMicOpened());
			}

			@Override
			public void onError(ApiException e) {
				runOnView(roomContractView -> roomContractView.showMicTimer(e.getCode()));
			}
		});

	}

	@Override
	public void onMicUser(int roomId, int micId, UserInfo userInfo) {
		model.onMicRequest(roomId, micId, userInfo, new ApiCallback() {
			@Override
			public void onSuccess(Object data) {
				// Unlike onMicEnter, this logs through logRemoveFromMic and posts no
				// UserInfoEvent2.
				AudioRoomLogger.getInstance().logRemoveFromMic(roomId, userInfo.getUserId(), 0);
				MicInfo micInfo = AudioRoomManager2.getInstance().clearMic(AudioRoomManager2.getInstance().findMicIdByUser(userInfo.getUserId()));
				if (null != micInfo) {
					// As in onMicEnter and onMicLeave, state 3 is turned into 2 before the cleared
					// mic is broadcast.
					if (micInfo.getMicState() == 3) {
						micInfo.setMicState(2);
					}
					EventBus.getDefault().post(new RoomStateEvent(micInfo, 1));
				}
				runOnView(RoomContract.RoomView::showMicEmpty);
			}

			@Override
			public void onError(ApiException e) {
				AudioRoomLogger.getInstance().logRemoveFromMic(roomId, userInfo.getUserId(), e.getCode());
				runOnView(roomContractView -> roomContractView.showMicIndex(e.getCode()));
			}
		});
	}

	@Override
	public void onDestroy() {
		SelectionToggle.removeIfPresent(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RCMicInvitationMessage rcMicInvitationMessage) {
		// Acts only when the invitation names the self user from UserManager, and passes the
		// invited mic id to the view.
		if (rcMicInvitationMessage.userInfo.getUserId() == UserManager.getInstance().getSelfUser().userId)
			runOnView(roomContractView -> roomContractView.showMicCount(rcMicInvitationMessage.micId));

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RCMicInvitationRefuseMessage rcMicInvitationRefuseMessage) {
		// Refusals are shown only when the self user owns the room.
		if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
			runOnView(roomContractView -> roomContractView.showUser(rcMicInvitationRefuseMessage.userInfo));
		}
	}
}
