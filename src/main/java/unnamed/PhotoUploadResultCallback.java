/*
 * A per-photo upload callback. It bumps a counter shared across one batch and reports every reply
 * to PostSendPresenter.onUploadResult, which acts only once the count reaches the batch size. A
 * success stores the returned URL on the photo. An error writes its code into the shared holder,
 * so the last error recorded wins.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.photos.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public final class PhotoUploadResultCallback extends BaseBeanCallback<String> {
  public final Holders.IntHolder count;
  public final Photo photo;
  public final PostSendPresenter presenter;
  public final int photos;
  public final Holders.IntHolder errorCode;
  public final ArrayList<Photo> photoList;

  @Override
  public void onSuccess(String url) {
    // The count is raised before reporting, so the final reply sees count equal to photos.
    this.count.value++;
    Photo photo = this.photo;
    photo.url = url;
    if (!TextUtils.isEmpty(photo.displayName)) {
       (new File(this.photo.displayName)).deleteOnExit();
    }

    this.presenter.onUploadResult(this.photos, this.count.value, this.errorCode.value, this.photoList);
  }

  @Override
  public void onError(ApiException e) {
    this.count.value++;
    this.errorCode.value = e.getCode();
    this.presenter.onUploadResult(this.photos, this.count.value, this.errorCode.value, this.photoList);
  }

  public PhotoUploadResultCallback(Holders.IntHolder count, Photo photo, PostSendPresenter presenter, int photos, Holders.IntHolder errorCode, ArrayList<Photo> photoList) {
    this.count = count;
    this.photo = photo;
    this.presenter = presenter;
    this.photos = photos;
    this.errorCode = errorCode;
    this.photoList = photoList;
  }
}
