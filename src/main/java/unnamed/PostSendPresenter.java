/*
 * Presenter for composing a post. It uploads photos and publishes the post through its model, and
 * passes results to the view with runOnView. Batch photo uploads are guarded by the uploading
 * flag: uploadPhotoList sets it, and onUploadResult clears it once every per-photo callback has
 * reported. A batch started in the meantime is refused with a toast.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.MentionAtUserBean;
import com.callerex.skwy.photos.album.entity.Photo;

import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 动态发表
 */
public class PostSendPresenter extends BasePresenter<PhotoContracts.PhotoPresenter> implements PhotoContracts.PhotoListView {
  /**
   * Set to a PhotoUploadModel by the constructor; setModel replaces it.
   */
  @NotNull
  public PhotoContracts.PhotoUploadCallback model;
  /**
   * True from the start of a batch until its last callback arrives, and blocks overlapping
   * batches.
   */
  public boolean uploading;

  @NotNull
  public final PhotoContracts.PhotoUploadCallback getModel() {
     return this.model;
  }

  public final boolean isUploading() {
     return this.uploading;
  }

  public final void setUploading(final boolean uploading) {
     this.uploading = uploading;
  }

  public final void setModel(@NotNull PhotoContracts.PhotoUploadCallback model) {
     this.model = model;
  }

  public PostSendPresenter(@NotNull PhotoContracts.PhotoPresenter view) {
     super(view);
     this.model = new PhotoUploadModel();
  }

  @Override
  public void uploadPhotos(@NotNull ArrayList<Photo> photoList) {
     // A whole-list upload goes straight to the model and does not touch the uploading guard.
     this.model.uploadPhotos(photoList, new ApiCallback<Object>() {
        @Override
        public void onSuccess(Object data) {
           PostSendPresenter.this.runOnView((BasePresenter.ViewAction<PhotoContracts.PhotoPresenter>) view -> view.onSubmitSuccess());
        }

        @Override
        public void onError(final ApiException e) {
           PostSendPresenter.this.runOnView((BasePresenter.ViewAction<PhotoContracts.PhotoPresenter>) view -> view.showSubmitError(e.getCode()));
        }
     });
  }

  @Override
  public void uploadPhoto(@NotNull Photo photo) {
     // One photo is sent as a one-element batch, so it shares the same guard and result path.
     ArrayList<Photo> data = new ArrayList<>();
     data.add(photo);
     this.uploadPhotoList(data);
  }

  @Override
  public void uploadPhotoList(@NotNull ArrayList<Photo> photoList) {
     if (this.uploading) {
        AppLogger.info("PostSendActivity_", "上次上传仍未结束");
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_click_quick));
     } else {
        this.uploading = true;
        // Captured before the loop; each callback compares its running count against this total.
        final int photos = photoList.size();
        AppLogger.info("PostSendActivity_", "开始上传图片，张数：" + photos);
        // The shared holders let every callback in the batch see the count and error code left by
        // the others.
        final Holders.IntHolder count = new Holders.IntHolder();
        final Holders.IntHolder errorCode = new Holders.IntHolder();

        for (Photo photo : photoList) {
           this.model.uploadPhoto(photo, new PhotoUploadResultCallback(count, photo, this, photos, errorCode, photoList));
        }
        // With no photos, no callback ever fires, so the result is reported here: count 0 equals
        // total 0, uploading is cleared and the empty list is shown.
        if (photos == 0) {
           this.onUploadResult(0, 0, 0, photoList);
        }

     }
  }

  @Override
  public void submitPost(int type, @Nullable ArrayList<Photo> imgs, @Nullable String videoUrl, @Nullable String videoImg, @NotNull String contentTemplate, @NotNull ArrayList<MentionAtUserBean> mentionList) {
     this.model.publish(type, imgs, videoUrl, videoImg, contentTemplate, mentionList, new ApiCallback<Object>() {
        @Override
        public void onError(final ApiException e) {
           PostSendPresenter.this.runOnView((BasePresenter.ViewAction<PhotoContracts.PhotoPresenter>) view -> view.showSubmitError(e.getCode()));
        }

        @Override
        public void onSuccess(Object data) {
           PostSendPresenter.this.runOnView((BasePresenter.ViewAction<PhotoContracts.PhotoPresenter>) view -> view.onSubmitSuccess());
        }
     });
  }

   // Once every photo has reported back, releases the upload lock and tells the view the outcome
   public final void onUploadResult(final int total, int count, int errorCode, final ArrayList<Photo> photoList) {
      // Only the reply that brings count up to total acts. Example: with three photos and the
      // second failing with code 500, the replies at counts 1 and 2 are ignored, and the third
      // clears the lock and shows failure 500.
      if (count == total) {
         this.uploading = false;
         if (errorCode == 0) {
            this.runOnView((BasePresenter.ViewAction<PhotoContracts.PhotoPresenter>) view -> view.showUploadedPhotos(photoList));
         } else {
            this.runOnView((BasePresenter.ViewAction<PhotoContracts.PhotoPresenter>) view -> view.showUploadFailed(errorCode));
         }
      }

   }
}
