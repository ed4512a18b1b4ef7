/*
 * Uploads an image file through a PicUploadModelImpl and relays the outcome to the view.
 * uploadImage passes the add type and file to the model together with a callback. Each callback
 * event wraps a call to the matching view method in a ViewAction and hands it to runOnView through
 * one of the static post helpers, so the view is reached only through the presenter. picIndex
 * travels with every event, so the view can tell which picture a progress, failure or URL belongs
 * to.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.io.File;

public class PicUploadPresenter extends BasePresenter<PicUploadContract.PicUploadView> implements PicUploadContract.PicUploadPresenterContract {
	public PicUploadContract.PicUploadModel imageModel;

	public static final int TYPE_SIX = 6;
	public static final int TYPE_TEN = 10;
	public static final int TYPE_TWELVE = 12;

	public static final int TYPE_THIRTEEN = 13;
	public static final int TYPE_FOURTEEN = 14;
	public PicUploadPresenter(PicUploadContract.PicUploadView view) {
		super(view);
		imageModel = new PicUploadModelImpl();
	}

	// Each helper hands a view action to the presenter.
	public static void postErrorToView(PicUploadPresenter presenter, BasePresenter.ViewAction action) {
		presenter.runOnView(action);
	}

	public static void postUrlToView(PicUploadPresenter presenter, BasePresenter.ViewAction action) {
		presenter.runOnView(action);
	}

	public static void postProgressToView(PicUploadPresenter presenter, BasePresenter.ViewAction action) {
		presenter.runOnView(action);
	}

	@Override
	public void uploadImage(int picIndex, int picAddType, final File file) {
		imageModel.upload(picAddType, file, new SimpleBase<String>() {
			public static void postProgress(int picIndex, int progress, PicUploadContract.PicUploadView view) {
				view.onUploadProgress(picIndex, progress);
			}

			public static void postError(int picIndex, ApiException e, PicUploadContract.PicUploadView view) {
				view.onUploadFailed(picIndex, e.getCode());
			}

			public static void postUrl(int picIndex, File file, String picUrl, PicUploadContract.PicUploadView view) {
				view.onUploadSuccess(picIndex, file, picUrl);
			}

			@Override
			public void onError(final ApiException e) {
				// Only the exception's code reaches the view, not the exception itself.
				PicUploadPresenter.postErrorToView(PicUploadPresenter.this, (BasePresenter.ViewAction<PicUploadContract.PicUploadView>) oo -> postError(picIndex, e, oo));

			}

			@Override
			public void onSuccess(final String picUrl) {
				// The same File is passed back with the returned URL, so the view can pair the
				// local image with its uploaded address.
				PicUploadPresenter.postUrlToView(PicUploadPresenter.this, (BasePresenter.ViewAction<PicUploadContract.PicUploadView>) oo -> postUrl(picIndex, file, picUrl, oo));
			}

			@Override
			public void onProgress(final int progress) {
				PicUploadPresenter.postProgressToView(PicUploadPresenter.this, (BasePresenter.ViewAction<PicUploadContract.PicUploadView>) oo -> postProgress(picIndex, progress, oo));
			}
		});
	}


}
