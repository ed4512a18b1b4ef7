/*
 * Supplies images to an image-viewer popup through Glide, in two modes chosen by bigImage. In
 * normal mode pages are PhotoViews that Glide fills directly. In big-image mode each source is
 * first downloaded as a File; its size and rotation are read through ImageUtils, and oversized
 * pictures are either downsampled or handed to a SubsamplingScaleImageView. createViewerView
 * builds a page with createScaleView or createPhotoView and seeds it from the snapshot view when
 * the positions match. It then starts the file download, whose callbacks show the result or
 * errorImageRes. loadFile fetches the same file synchronously.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;

public class PhotoImageLoader implements ViewerImageLoader {
    /**
     * Drawable resource shown when a download fails. It is zero when the no-argument constructor
     * is used, because int fields default to 0.
     */
    public int errorImageRes;
    /**
     * Selects the File-download path in loadImage and the SubsamplingScaleImageView page in
     * createViewerView; false unless set by the two-argument constructor.
     */
    public boolean bigImage;

    public PhotoImageLoader() {
    }

    public PhotoImageLoader(int errImgRes) {
        this.errorImageRes = errImgRes;
    }

    public PhotoImageLoader(boolean bigImage, int errImgRes) {
        this(errImgRes);
        this.bigImage = bigImage;
    }

    /**
     * Static accessor for the loader's errorImageRes; a null loader throws NullPointerException.
     */
    public static int getErrorImageRes(PhotoImageLoader loader) {
        return loader.errorImageRes;
    }

    @Override
    public void loadImage(@NotNull Object uri, @NotNull final PhotoView photoView, @Nullable ImageView snapshot) {
        // Big-image mode shows a copy of the snapshot's drawable at once, then replaces it when
        // Glide has the whole file on disk. Normal mode, in the else branch, loads uri straight
        // into the PhotoView with no File step, sampling or rotation handling.
        if (bigImage) {
            //先使用srcView的图片填充
            if (snapshot != null && snapshot.getDrawable() != null) {
                try {
                    // newDrawable builds a separate drawable from the shared constant state, so
                    // the two views do not share one drawable instance. Any exception, such as a
                    // null constant state, is swallowed and the pre-fill is skipped.
                    photoView.setImageDrawable(snapshot.getDrawable().getConstantState().newDrawable());
                } catch (Exception ignore) {
                }
            }

            //用glide下载原图
            Glide.with(photoView)
                    .asFile()
                    .load(uri)
                    .into(new FileDownloadTarget() {
                        @Override
                        public void onResourceReady(@NotNull File resource, Transition<? super File> transition) {
                            super.onResourceReady(resource, transition);
                            // The rotation is read from the downloaded file's path, and the screen
                            // size sets the limit for a direct load.
                            int degree = ImageUtils.getBitmapDegree(resource.getAbsolutePath());
                            int width = ImageUtils.getScreenWidth(photoView.getContext());
                            int height = ImageUtils.getScreenHeight(photoView.getContext());
                            int[] sizes = ImageUtils.getImageSize(resource);
                            //长图片判定: 图片宽或高大于屏幕宽高
                            if (sizes[0] <= width && sizes[1] <= height) {
                                //将原图交给Glide加载展示
                                Glide.with(photoView)
                                        .load(resource)
                                        .apply(new ImageRequestOptions().override(sizes[0], sizes[1]))
                                        .into(photoView);
                                // Returning here keeps the sampled-bitmap path below from also
                                // running and overwriting the Glide result.
                                return;
                            }
                            //先压缩一次，再显示到PhotoView上
                            Bitmap bitmap = ImageUtils.decodeSampledBitmap(resource, width, height);
                            Bitmap rotated = ImageUtils.rotate(bitmap, degree, sizes[0] / 2f, sizes[1] / 2f);
                            photoView.setImageBitmap(rotated);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        } else {
            ((RequestBuilder) Glide.with(photoView)
                    .load(uri).override(Integer.MIN_VALUE)
            ).into(photoView);
        }

    }

    @Override
    public View createViewerView(final int position, @NotNull final Object url, @NotNull final ImageViewerPopupView popupView, @Nullable final PhotoView snapshot, @NotNull final ProgressBar progressBar) {
        // The spinner is shown before any work starts. For PhotoView pages the download callbacks
        // below hide it on success or failure; for scale-view pages that load, it is handed to
        // ImageLoadListener.
        progressBar.setVisibility(View.VISIBLE);
        // bigImage decides the page type. Everything later tells the two types apart with
        // instanceof, so any branch added here must still produce one of these two view classes.
        final View targetView = bigImage ? createScaleView(popupView, progressBar, position) : createPhotoView(popupView, snapshot, position);

        // Captured so the download callback can read the screen size from the page's own context.
        final Context context = targetView.getContext();
        if (snapshot != null && snapshot.getDrawable() != null) {
            // The snapshot's tag must hold an Integer position. A tag of another type throws
            // ClassCastException at the cast, and a null tag throws NullPointerException on
            // unboxing.
            Object tagPosition = snapshot.getTag();
            //仅当tag和当前查看的position相同的时候，作为起始图片
            if (((Integer) tagPosition).intValue() == position) {
                // A PhotoView page gets a copy of the snapshot drawable. A scale-view page instead
                // gets a bitmap rendered from the snapshot view by ImageUtils.viewToBitmap.
                if (targetView instanceof PhotoView) {
                    try {
                        ((PhotoView) targetView).setImageDrawable(snapshot.getDrawable().getConstantState().newDrawable());
                    } catch (Exception ignore) {
                    }
                } else {
                    ((SubsamplingScaleImageView) targetView).setImage(ImageSource.bitmap(ImageUtils.viewToBitmap(snapshot)));
                }
            }
        }

        // Both page types fetch the full source as a File, so its size and rotation can be read
        // from disk before choosing how to display it.
        Glide.with(targetView)
                .asFile()
                .load(url)
                .into(new FileDownloadTarget() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the spinner goes away and the error resource is shown.
                        // PhotoView zoom is turned on here because createPhotoView creates the
                        // view with zoom disabled.
                        progressBar.setVisibility(View.GONE);
                        if (targetView instanceof PhotoView) {
                            ((PhotoView) targetView).setImageResource(errorImageRes);
                            ((PhotoView) targetView).setZoomable(true);
                        } else {
                            ((SubsamplingScaleImageView) targetView).setImage(ImageSource.resource(errorImageRes));
                        }
                    }

                    @Override
                    public void onResourceReady(@NotNull File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        // The limits here are twice the screen size, looser than loadImage's: on a
                        // 1080x1920 screen a 2000x3500 image still goes whole through Glide.
                        int width = ImageUtils.getScreenWidth(context) * 2;
                        int height = ImageUtils.getScreenHeight(context) * 2;
                        int[] sizeArr = ImageUtils.getImageSize(resource);
                        int degree = ImageUtils.getBitmapDegree(resource.getAbsolutePath());
                        if (targetView instanceof PhotoView) {
                            // Zoom is enabled only once the file has arrived, matching the failure
                            // path.
                            progressBar.setVisibility(View.GONE);
                            ((PhotoView) targetView).setZoomable(true);
                            //长图片判定
                            if (sizeArr[0] <= width && sizeArr[1] <= height) {
                                // The image fits within the limits, so Glide decodes it at its
                                // original size with errorImageRes as the fallback, and the return
                                // skips the sampling code.
                                Glide.with(targetView)
                                        .load(resource)
                                        .apply(((ImageRequestOptions) new ImageRequestOptions().error(errorImageRes)).override(sizeArr[0], sizeArr[1]))
                                        .into(((PhotoView) targetView));
                                return;
                            }
                            //将原图压缩一波，再显示
                            Bitmap bitmap = ImageUtils.decodeSampledBitmap(resource, width, height);
                            Bitmap rotated = ImageUtils.rotate(bitmap, degree, sizeArr[0] / 2f, sizeArr[1] / 2f);
                            ((PhotoView) targetView).setImageBitmap(rotated);
                        } else {
                            //SubsamplingScaleImageView loader
                            SubsamplingScaleImageView view = (SubsamplingScaleImageView) targetView;
                            boolean isTall = false;
                            // Compares the image's height-to-width ratio with the screen's.
                            // Example: 1080x5000 gives about 4.63 against 1920/1080 ≈ 1.78, so
                            // minimum scale type 4 is used and isTall is passed to the listener;
                            // wider images use CENTER_INSIDE.
                            float ratioOfSrc = 1.0f * sizeArr[1] / sizeArr[0];
                            float ratioOfScreen = 1.0f * ImageUtils.getScreenHeight(context) / ImageUtils.getScreenWidth(context);
                            if (ratioOfSrc > ratioOfScreen) {
                                view.setMinimumScaleType(4);
                                isTall = true;
                            } else {
                                view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                            }

                            // Pixel count of the source. The zero check keeps the integer division
                            // below from dividing by zero when no size could be read.
                            int size = (sizeArr[0] * sizeArr[1]);
                            if (size != 0) {
                                // Integer ratio of display height times screen width to image
                                // area, then 320 / dpi. Example: 2340x1080 = 2527200 over a
                                // 1080x1170 image = 1263600 gives 2, so the double-tap zoom dpi is
                                // 160. An image larger than that area gives 0, and the call is
                                // skipped, which also avoids dividing by zero.
                                int dpi = (ImageUtils.getDisplayHeight(context) * ImageUtils.getScreenWidth(context)) / (size);
                                if (dpi > 0) {
                                    view.setDoubleTapZoomDpi(320 / dpi);
                                }
                            }
                            // Here the view applies the file's rotation itself, rather than a
                            // rotated bitmap being built as in the PhotoView branch.
                            view.setOrientation(degree);

                            // The listener is installed before setImage and is given the view, the
                            // spinner, the error resource, isTall and the file.
                            view.setOnImageEventListener(new ImageLoadListener(view, progressBar, errorImageRes, isTall, resource));
                            // A screen-sized sampled bitmap becomes the cached preview shown while
                            // the full file loads from its URI, with the full dimensions given up
                            // front. When decoding returns null, no preview is passed.
                            Bitmap bitmap = ImageUtils.decodeSampledBitmap(resource, ImageUtils.getScreenWidth(context), ImageUtils.getScreenHeight(context));
                            //使用缓存后的bitmap
                            view.setImage(ImageSource.uri(Uri.fromFile(resource)).dimensions(sizeArr[0], sizeArr[1]),
                                    bitmap != null ? ImageSource.cachedBitmap(bitmap) : null);
                        }
                    }
                });
        return targetView;
    }

    @Override
    public File loadFile(@NotNull Context context, @NotNull Object uri) {
        try {
            // Blocks the caller until Glide finishes the download. Any exception, including
            // interruption, is printed and the method then returns null.
            return (File) Glide.with(context).asFile().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建Pager中的PhotoView
     */
    public final PhotoView createPhotoView(final ImageViewerPopupView popupView, final PhotoView photoView, final int position) {
        final PhotoView photo = new PhotoView(popupView.getContext());
        // Zoom starts off; the download callbacks in createViewerView turn it on once an image or
        // the error image is in place.
        photo.setZoomable(false);
        //缩放过程中，把当前图片的矩阵同步给预览图
        photo.setOnMatrixChangeListener(new RectFCallback2() {
            @Override
            public void onRectUpdated(RectF rect) {
                // With no snapshot view nothing is updated. Otherwise a fresh Matrix is allocated
                // on each update, filled by photo.OooO0o and passed to the snapshot's OooO.
                if (photoView != null) {
                    Matrix photoMatrix = new Matrix();
                    photo.OooO0o(photoMatrix);
                    photoView.OooO(photoMatrix);

                }
            }
        });
        // Both page types get the same tap and long-press handlers, tied to the popup and this
        // page's position.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.OooOOoo();
            }
        });

        // The long-press handler is attached only if popupView.o0OO00O is non-null when the page
        // is created. It returns false, so the long press is not reported as consumed.
        if (popupView.o0OO00O != null) {
            photo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    popupView.o0OO00O.OooO00o(popupView, position);
                    return false;
                }
            });
        }
        return photo;
    }

    /**
     * 创建Pager中的大图 ImageView
     */
    public final SubsamplingScaleImageView createScaleView(final ImageViewerPopupView popupView, ProgressBar progressBar, final int position) {
        final SubsamplingScaleImageView scaleView = new SubsamplingScaleImageView(popupView.getContext());
        // Fixes dpi limits of 1 to 320 and a 250 ms double-tap zoom toward the centre. The success
        // callback in createViewerView later sets the minimum scale type, double-tap zoom dpi and
        // orientation for each image.
        scaleView.setMinimumDpi(1);
        scaleView.setMaximumDpi(320);
        scaleView.setDoubleTapZoomDuration(250);
        scaleView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        scaleView.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener() {
            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
                super.onCenterChanged(newCenter, origin);
            }
        });
        scaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.OooOOoo();
            }
        });

        // Same long-press rule as in createPhotoView: attached only when o0OO00O is set at
        // creation time.
        if (popupView.o0OO00O != null) {
            scaleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    popupView.o0OO00O.OooO00o(popupView, position);
                    return false;
                }
            });
        }
        return scaleView;
    }
}
