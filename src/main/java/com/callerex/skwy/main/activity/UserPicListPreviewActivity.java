/*
 * Shows a full-screen pager of user pictures passed in the launch Intent, with a page counter, a
 * fade-in on open, a fade-out on close and a long-press menu for each picture. The menu always
 * offers saving to the gallery. When isMaster is set and VestBagManager's service is available, it
 * also offers move-to-front and delete. Both of those go through RollResultPresenter, which
 * reports back through the ListUpdateListener methods here; each of those methods dismisses the
 * loading dialog shown before the request. On success they post a MoveSuccessEvent and close the
 * screen. selectItem carries the long-pressed picture from showItemMenu to saveImage.
 */
package com.callerex.skwy.main.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.BigImageView;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ActivityUserPicPreviewBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidVersion;
import unnamed.Amount;
import org.greenrobot.eventbus.EventBus;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.PermissionRequest2;
import unnamed.DownloadUtilKt;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.ListDialog;
import unnamed.LoadingDialog;
import unnamed.MoveSuccessEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RecyclerCallbacks;
import unnamed.RoomMessageHelper;
import unnamed.RollResultPresenter;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

public class UserPicListPreviewActivity extends BaseActivity<ActivityUserPicPreviewBinding> implements RecyclerCallbacks.ListUpdateListener {
    /**
     * These extra keys are read back in onInit; start puts the list as a Serializable ArrayList of
     * ImageItem, and onInit casts it back without a check.
     */
    public static final String KEY_IMAGE_URL_LIST = "IMAGE_URL_LIST";
    public static final String KEY_DEFAULT_SELECT = "DEFAULT_SELECT";
    public static final String KEY_IS_MASTER = "IS_MASTER";

    /**
     * Loaded once from the Intent and shrunk by onItemInserted. getCount treats null as zero
     * pages, but updateCounter and instantiateItem expect a non-null list.
     */
    private List<ImageItem> imageList;
    /**
     * Zero-based index of the page on screen; onPageSelected keeps it current and updateCounter
     * shows it one-based.
     */
    private int currentPosition;
    private boolean isMaster;

    private PageAdapter pageAdapter;
    private RollResultPresenter presenter;
    /**
     * Set on every long-press, so that saveImage, which runs later from a permission callback,
     * knows which picture to save.
     */
    private ImageItem selectItem;

    /**
     * For example, a list of 5 items with defaultSelect 2 opens on the third picture and shows
     * 3/5.
     */
    public static void start(Context context, ArrayList<ImageItem> imageUrlList, int defaultSelect, boolean isMaster) {
        Intent intent = new Intent(context, UserPicListPreviewActivity.class);
        intent.putExtra(KEY_IMAGE_URL_LIST, imageUrlList);
        intent.putExtra(KEY_DEFAULT_SELECT, defaultSelect);
        intent.putExtra(KEY_IS_MASTER, isMaster);
        context.startActivity(intent);
    }

    @Override
    public ActivityUserPicPreviewBinding createBinding() {
        return ActivityUserPicPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is missing.
        imageList = (List<ImageItem>) getIntent().getSerializableExtra(KEY_IMAGE_URL_LIST);
        currentPosition = getIntent().getIntExtra(KEY_DEFAULT_SELECT, 0);
        isMaster = getIntent().getBooleanExtra(KEY_IS_MASTER, false);
        presenter = new RollResultPresenter(this);
        pageAdapter = new PageAdapter();
        binding.viewPager.setAdapter(pageAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateCounter();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Moving to a different page fires onPageSelected, which updates the counter. At position
        // 0 the pager is already on that page, so no event fires and the counter has to be set
        // directly.
        if (currentPosition == 0) {
            updateCounter();
        } else {
            binding.viewPager.setCurrentItem(currentPosition);
        }
        // The background and the pager fade in together over ANIM_DURATION ms. Only the background
        // animator is kept, because finish checks it to see whether a fade is still running.
        backgroundAnimator = ObjectAnimator.ofFloat(binding.background, "alpha", 0F, 1F);
        backgroundAnimator.setDuration(ANIM_DURATION);
        backgroundAnimator.start();
        ObjectAnimator obj = ObjectAnimator.ofFloat(binding.flViewPager, "alpha", 0F, 1F);
        obj.setDuration(ANIM_DURATION);
        obj.start();
    }

    private void updateCounter() {
        // For example, currentPosition 0 with 4 images shows 1/4.
        binding.tvPosition.setText((currentPosition + 1) + "/" + imageList.size());
    }

    private ObjectAnimator backgroundAnimator;
    public static final long ANIM_DURATION = 300;

    @Override
    public void finish() {
        // While a background fade is running (the entry fade or an exit fade already started),
        // further finish calls do nothing. This stops repeated taps or back presses from stacking
        // animations or finishing twice.
        if (backgroundAnimator != null && backgroundAnimator.isRunning()) {
            return;
        }
        if (null == binding) {
            return;
        }
        // Fades from the current alpha down to 0. The real finish, with no window transition, is
        // called only when this animation ends, so the fade stands in for the exit animation.
        backgroundAnimator = ObjectAnimator.ofFloat(binding.background, "alpha", binding.background.getAlpha(), 0F);
        backgroundAnimator.setDuration(ANIM_DURATION);
        backgroundAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                UserPicListPreviewActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        backgroundAnimator.start();
        ObjectAnimator obj = ObjectAnimator.ofFloat(binding.flViewPager, "alpha", binding.background.getAlpha(), 0F);
        obj.setDuration(ANIM_DURATION);
        obj.start();
    }

    @Override
    public void onItemRangeChanged(int itemCount, int errorCode, Object response) {
        LoadingDialog.getInstance(this).dismiss();
        switch (errorCode) {
            case 20085:
                if (response == null) {
                    RoomMessageHelper.showSingleBanDialog(this, 5, 0L);
                } else {
                    RoomMessageHelper.showSingleBanDialog(this, 5, Amount.INSTANCE.parse(response));
                }
                break;
            default:
                SkwyCommonUtils.handleErrorCode(errorCode);
                break;
        }
    }

    @Override
    public void onItemMoved(int success, int fail) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show("移动成功");
        EventBus.getDefault().post(new MoveSuccessEvent());
        finish();
    }

    @Override
    public void onItemInserted(int itemCount) {
        LoadingDialog.getInstance(this).dismiss();
        int index = -1;
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).picId == itemCount) {
                index = i;
                break;
            }
        }
        Toaster.show("删除成功");
        if (index >= 0) {
            ImageItem remove = imageList.remove(index);
            UserManager.getInstance().getSelfUser().removePic(remove.url);
            EventBus.getDefault().post(new MoveSuccessEvent());
        } else {
            EventBus.getDefault().post(new MoveSuccessEvent());
        }
        finish();
    }

    @Override
    public void onItemRangeInserted(int itemCount, int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    public class PageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Each page object is the image view itself, so removing the object removes the page.
            container.removeView((View) object);
        }

        // Always recreate pages when the data set changes
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        @Override
        public int getCount() {
            return imageList == null ? 0 : imageList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new BigImageView that loads a compressed form of the item's url, with
            // a default placeholder.
            BigImageView imageView = new BigImageView(UserPicListPreviewActivity.this);
            GlideImageUtils.loadUrlImageAuto(
                    imageView,
                    HostUrlManager.compressImage(imageList.get(position).url),
                    R.mipmap.ic_default_main
            );
            // A tap anywhere on the picture closes the screen through the fading finish.
            ViewExtraKt.setClickListener(imageView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Uses the position captured when this page was built to pick the item the
                    // menu acts on.
                    showItemMenu(imageList.get(position), position);
                    return true;
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Matches only the exact view that instantiateItem returned for the page.
            return view == o;
        }
    }

    private void showItemMenu(ImageItem imageItem, int itemPosition) {
        selectItem = imageItem;
        List<ListDialog.Item> items = new ArrayList<>();
        // 自己的主页才显示删除
        if (isMaster) {
            if (VestBagManager.getInstance().getService().isAvailable()) {
                // Move-to-front is left out for the first picture, which is already at the front;
                // delete is offered for any position.
                if (itemPosition != 0) {
                    items.add(new ListDialog.Item("移到最前", 222L));
                }
                items.add(new ListDialog.Item(getString(com.callerex.skwy.R.string.skwy_delete), 333L, R.color.skwy_c_ff0186));
            }
        }
        // Save is added last and appears for every viewer, owner or not.
        items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_save), 111L));
        new ListDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                // The item ids double as action codes: 111 saves, 222 moves to the front and 333
                // deletes.
                int id = (int) item.id;
                switch (id) {
                    case 111:
                        PermissionRequest2.PermissionRequestBuilder cropCmd = PermissionRequest2.PermissionRequestBuilder.of(UserPicListPreviewActivity.this);
                        // The permission requested depends on the platform version. saveImage is
                        // called from the adapter's onPermissionDenied callback, and a crop
                        // failure is ignored.
                        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                            cropCmd.setPermissions("android.permission.READ_MEDIA_IMAGES");
                        } else {
                            cropCmd.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                        cropCmd.build().showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
                            @Override
                            public void onPermissionDenied() {
                                saveImage();
                            }

                            @Override
                            public void onCropFailed(Throwable error) {
                            }
                        });
                        break;
                    case 222:
                        LoadingDialog.getInstance(UserPicListPreviewActivity.this).show();
                        // The stored server index is raised before the request, and the new value
                        // is sent along with the picId. For example, an index of 4 becomes 5 and
                        // the presenter receives (picId, 5). The raised index stays even if the
                        // request fails.
                        int newServerIndex = UserManager.getInstance().getUserPicServerIndex() + 1;
                        UserManager.getInstance().setUserPicServerIndex(newServerIndex);
                        presenter.onItemRangeRemoved(imageItem.picId, newServerIndex);
                        break;
                    case 333:
                        LoadingDialog.getInstance(UserPicListPreviewActivity.this).show();
                        // The loading dialog stays up until one of the listener callbacks
                        // dismisses it.
                        presenter.onItemRemoved(imageItem.picId);
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    private void saveImage() {
        // Covers a save with no picture long-pressed yet, or a picture whose url is empty.
        if (selectItem == null || TextUtils.isEmpty(selectItem.url)) {
            Toaster.show(R.string.skwy_data_error);
            return;
        }
        DownloadUtilKt.downloadToGallery(this, selectItem.url);
    }

    /**
     * Serializable so the list can travel as an Intent extra. picId identifies the picture to the
     * presenter; url is used for display, for saving and for removal from the self user.
     */
    public static class ImageItem implements Serializable {
        public String url;
        public int picId;
    }
}
