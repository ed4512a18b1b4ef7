/*
 * First step of the owner's select-topic chain: it carries the presenter, room and topic ids from
 * selectTopic through the stopTalk request. Success issues startTalk with a SelfTopicCallback that
 * reads these fields back; failure only passes the topic id to the view.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import unnamed.TopicContract.TopicView;

public class ShowTalkCallback extends ApiCallback {

    public final TopicSelectPresenter presenter;
    public final int roomId;
    public final int roomType;
    public final int topicId;

    public ShowTalkCallback(final TopicSelectPresenter presenter,
                            final int roomId, final int roomType,
                            final int topicId) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.roomType = roomType;
        this.topicId = topicId;
    }


    @Override
    public void onError(ApiException e) {
        presenter.runOnView(view -> applyTopicIdToView(topicId, view));
    }

    @Override
    public void onSuccess(Object result) {
        presenter.topicModel.startTalk(roomId, roomType, topicId, new SelfTopicCallback(this));
    }

    private static void applyTopicIdToView(int topicId, TopicView view) {
        view.setTopicId(topicId);
    }

}
