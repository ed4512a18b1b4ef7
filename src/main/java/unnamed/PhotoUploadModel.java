package unnamed;

import com.callerex.skwy.moment.bean.MentionAtUserBean;
import com.callerex.skwy.photos.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of PostSendPresenter: uploads post pictures (upload_post_media) and publishes (publish_post).
 * type is the see-range (0 public, 1 private, 3 only / 4 not the friends in limitIds).
 */
public class PhotoUploadModel implements PhotoContracts.PhotoUploadCallback {
    @Override
    public void uploadPhoto(Photo photo, BaseBeanCallback<String> callback) {
        MomentApi.INSTANCE.uploadPostMedia(photo, callback);
    }

    @Override
    public void publish(int type, ArrayList<Photo> photos, String text, String limitIds, String contentTemplate,
                        ArrayList<MentionAtUserBean> mentionUsers, ApiCallback<Object> callback) {
        MomentApi.INSTANCE.postPublish2(0, type, type, text, limitIds, urls(photos), contentTemplate, mentionUsers, callback);
    }

    /** The cover of the own post list: a picture-only post with postFlag 1 (the list's top post). */
    @Override
    public void uploadPhotos(ArrayList<Photo> photos, ApiCallback<Object> callback) {
        MomentApi.INSTANCE.postPublish2(1, 0, 0, "", "", urls(photos), "", new ArrayList<>(), callback);
    }

    private static String[] urls(List<Photo> photos) {
        if (photos == null) return null;
        String[] urls = new String[photos.size()];
        for (int i = 0; i < urls.length; i++) urls[i] = photos.get(i).url;
        return urls;
    }
}
