/*
 * Bottom-sliding panel that lets a voice room pick topics, driven by a TopicSelectPresenter that
 * calls back through the TopicView methods. initPanel must run first, because it creates the
 * presenter and wires the panel callbacks. Pull-to-refresh layouts from the panel start at most
 * one loadTopicList at a time and wait in pendingRefreshLayouts. showLoadedTopics, showLoadError
 * or a CloseTopicEvent finish all of them together. Topic clicks are checked against room state
 * before both the panel view and the presenter are told about the selection.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintSet;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.TopicTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.resp.RoomSelectTopicBean;
import com.callerex.skwy.voiceroom.view.TopicPanelView;

import hwc.app.build.databinding.SliceRoomTopicPanelBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomTopicPanelFragment extends BaseFragment<RoomActivity, SliceRoomTopicPanelBinding> implements TopicContract.TopicView, View.OnClickListener {
    /**
     * True from the moment a topic load is requested until finishPendingRefreshes runs; it stops
     * further refresh callbacks from starting another load.
     */
    public boolean topicLoaded;
    public TopicSelectPresenter topicPresenter;
    /**
     * Layouts whose refresh indicator is waiting on the current load. Entries are added in
     * addRefreshLayout, dropped one by one when their panel is removed, and cleared once the load
     * ends.
     */
    public List<RefreshLayout> pendingRefreshLayouts = new ArrayList<>();

    @Override
    public SliceRoomTopicPanelBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomTopicPanelBinding.inflate(inflater, container, false);
    }

    @Override
    public void initPanel() {
        initSliceView();
        // The presenter gets this fragment as its view; the callbacks below and onDestroyed all
        // use topicPresenter, so it must exist before the panel can fire them.
        this.topicPresenter = (TopicSelectPresenter) ((SkwyApp) getActivity().getApplication()).createPresenter(TopicSelectPresenter.class, this);
        this.binding.viewTopicPanel.setViewTypeRoom(TopicPanelView.VIEW_TYPE_DEFAULT);
        this.binding.viewTopicPanel.setTopicPanelCallback(new TopicPanelView.TopicPanelCallback() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                addRefreshLayout(refreshLayout);
            }

            @Override
            public void onConfirm() {
                RoomTopicPanelFragment.this.dismiss();
            }

            @Override
            public void onTopicClick(TopicTable.TopicBean topic, boolean isSelect) {
                // isSelect true means the topic is already chosen, so the only response is a
                // toast.
                if (isSelect) {
                    Toaster.show(R.string.skwy_text_topic_be_selected);
                } else {
                    // Without room info, the click is ignored and nothing is shown.
                    if (AudioRoomManager2.getInstance().getRoomInfoValue() == null) {
                        return;
                    }
                    // Only the owner may pick a topic while topics are hidden in the room
                    if (!AudioRoomManager2.getInstance().getRoomInfoValue().isShowTalk() && !AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                        Toaster.show(R.string.skwy_text_topic_be_closed);
                    } else {
                        // The panel marks the topic immediately, before the presenter's request
                        // completes.
                        RoomTopicPanelFragment.this.binding.viewTopicPanel.selectTopic(topic.talkId);
                        topicPresenter.selectTopic(topic.talkId);
                    }
                }
            }

            @Override
            public void onPanelRemoved(RefreshLayout refreshLayout) {
                removeRefreshLayout(refreshLayout);
            }

            @Override
            public void onClose() {
                // The confirm listener runs later, if ever; the event is posted and the panel
                // dismissed right away, without waiting for the dialog's answer.
                new ConfirmDialog2(RoomTopicPanelFragment.this.getActivity()).setMessage(SkwyCommonUtils.getResString(R.string.skwy_text_topic_close)).setConfirmListener(dialog -> {
                    topicPresenter.refreshTopics();
                    RoomTopicPanelFragment.this.binding.viewTopicPanel.hideCloseButton();
                }).show();
                EventBus.getDefault().post(new CloseTopicEvent());
                RoomTopicPanelFragment.this.dismiss();
            }
        });
        ViewExtraKt.setClickListener(this.binding.sliceRoomTopicPanel, this);
    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int rootId) {
        // The base constraints are applied first, then the bottom link is added on top of them.
        super.applyConstraints(constraintSet, rootId);
        // Pin the panel's bottom to the parent's bottom
        constraintSet.connect(rootId, 4, 0, 4);
    }

    @Override
    public void showLoadError() {
        finishPendingRefreshes();
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // Detaching stops the presenter from calling view methods on this destroyed fragment.
        this.topicPresenter.detachView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseTopicEvent event) {
        finishPendingRefreshes();
    }

    @Override
    public void refreshPanel() {
        this.binding.viewTopicPanel.resetSelection();
    }

    @Override
    public void showError() {
        this.binding.viewTopicPanel.showCloseButton();
    }

    @Override
    public void showTopicList(List<RoomSelectTopicBean> addedTopicList) {
        this.binding.viewTopicPanel.setSelectedTopics(addedTopicList);
        // The close button appears only for the room owner, only if it is not already visible, and
        // only when at least one topic was added; an empty list leaves it as it is.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner() && !this.binding.viewTopicPanel.isCloseButtonVisible() && addedTopicList.size() > 0) {
            this.binding.viewTopicPanel.showCloseButton();
        }
    }

    @Override
    public void onTalkRemoved() {
    }

    @Override
    public void onRefreshed() {
    }

    @Override
    public void showFinishError() {
    }

    @Override
    public void showLoadedTopics(List<RoomSelectTopicBean> addedTopicList) {
        // The list itself is not shown here; this only releases the refresh layouts waiting on the
        // load.
        finishPendingRefreshes();
    }

    @Override
    public void highlightTopic(int topicId) {
        Toaster.show(R.string.skwy_text_topic_select);
    }

    @Override
    public void setTopicId(int topicId) {
        this.binding.viewTopicPanel.deselectTopic(topicId);
    }

    @Override
    public void addUserInfo(UserInfo hostInfo) {
    }

    @Override
    public Animation createOpenAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation createCloseAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isOutsideTouchable() {
        return true;
    }

    @Override
    public void onPanelClosed() {
    }

    public final void removeRefreshLayout(RefreshLayout refreshLayout) {
        // Removing the layout keeps finishPendingRefreshes from calling finishRefresh on a layout
        // whose panel is gone.
        this.pendingRefreshLayouts.remove(refreshLayout);
    }

    public final void addRefreshLayout(RefreshLayout refreshLayout) {
        // The topic list is requested once; later layouts wait for the same result
        if (!this.topicLoaded) {
            this.topicPresenter.loadTopicList();
            this.topicLoaded = true;
        }
        // A null layout still triggers the load but is not queued for finishing.
        if (refreshLayout != null) {
            this.pendingRefreshLayouts.add(refreshLayout);
        }
    }

    public final void finishPendingRefreshes() {
        // Every queued layout is finished before the list is cleared. Resetting topicLoaded lets
        // the next refresh request a fresh load.
        for (RefreshLayout refreshLayout : this.pendingRefreshLayouts) {
            refreshLayout.finishRefresh();
        }
        this.pendingRefreshLayouts.clear();
        this.topicLoaded = false;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
