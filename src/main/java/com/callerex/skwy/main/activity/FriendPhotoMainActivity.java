/*
 * Hosts two photo-sharing pages in a ViewPager and lets the user flip between them, with
 * isMultiMode deciding both the visible page and which fragment handles sharing. When either
 * fragment is dismissed, takePhoto stores the slot index (1 or 2) and opens an image source
 * dialog. The crop result comes back through onCropSuccess, which hands the file and that stored
 * index to the presenter. The presenter reports back through showPhotos, onUploadFile and
 * onPhotoDeleted. Verification results arrive as EventBus messages on the main thread and update
 * the matching fragment, and finish optionally saves both fragments' state first.
 */
package com.callerex.skwy.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.bussinessModel.api.message.system.SystemPhotoPicVerifyMessage;
import com.callerex.skwy.main.bean.FriendPhotoLastPicBean;

import hwc.app.build.databinding.ActivityFriendPhotoMainBinding;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PermissionRequest2;
import unnamed.FriendPhotoCallbacks;
import unnamed.FriendPhotoFragment;
import unnamed.FriendPhotoPresenter2;
import unnamed.FriendPhotoTwoFragment;
import unnamed.ImagePicker;
import unnamed.InviteCodeTracker;
import unnamed.LoadingDialog;
import unnamed.SkwyCommonUtils;
import unnamed.SpHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UnitObject;
import unnamed.ViewExtraKt;

public final class FriendPhotoMainActivity extends BaseActivity<ActivityFriendPhotoMainBinding> implements FriendPhotoCallbacks.FriendPhotoView, PermissionRequest2.CropCallback {
  /**
   * Shared entry point; start opens this activity from any non-null Context.
   */
  public static final Companion Companion = new Companion();
  
  /**
   * Created in initPager and handed back unchanged by PhotoPagerAdapter.getItem, so it is null
   * until onInit has run.
   */
  public FriendPhotoFragment fragment1;
  
  public FriendPhotoTwoFragment fragment2;
  
  public FriendPhotoPresenter2 presenter;
  
  /**
   * Latest approved URL for slot 1; it is overwritten by showPhotos (type 1) and by approved
   * verify events.
   */
  public String pic1Url;
  
  public String pic2Url;
  
  /**
   * Set to 1 or 2 by takePhoto and read later by onCropSuccess, because the crop callback carries
   * no slot of its own.
   */
  public int curentIndex;
  
  /**
   * Defaults to true, so the first updateSwitchText in onInit shows PAGE_MULTI.
   */
  public boolean isMultiMode = true;
  
  public static final int PAGE_MULTI = 0;
  
  public static final int PAGE_DOUBLE = 1;
  
  @Override
  public ActivityFriendPhotoMainBinding createBinding() {
    return ActivityFriendPhotoMainBinding.inflate(getLayoutInflater());
  }
  
  @Override
  public void onInit(Bundle savedInstanceState) {
    this.presenter = new FriendPhotoPresenter2(this);
    initPager();
    FriendPhotoPresenter2 friendPhotoPresenter2 = this.presenter;
    // This call comes after initPager, so any view callback that touches fragment1 or fragment2
    // finds them already set.
    friendPhotoPresenter2.onFinished(); 
    // The static click handlers take the activity explicitly, so each lambda passes this captured
    // reference.
    FriendPhotoMainActivity this_ = this;
    // The mask 1 makes the helper use its own default throttle interval instead of the passed 0L
    ViewExtraKt.setThrottledClickBlock$default(this.binding.imgClose, 0L, (kotlin.jvm.functions.Function1<View, kotlin.Unit>) view -> onCloseClick(this_, view), 1, null);
    ViewExtraKt.setThrottledClickBlock$default(this.binding.textShare, 0L, (kotlin.jvm.functions.Function1<View, kotlin.Unit>) view -> onShareClick(this_, view), 1, null);
    ViewExtraKt.setThrottledClickBlock$default(this.binding.textSwitch, 0L, (kotlin.jvm.functions.Function1<View, kotlin.Unit>) view -> onSwitchClick(this_, view), 1, null);
    // Syncs the switch label and the visible page with the default mode.
    updateSwitchText();
  }
  
  private final void initPager() {
    this.fragment1 = FriendPhotoFragment.companion.create();
    FriendPhotoFragment friendPhotoFragment = this.fragment1;
    friendPhotoFragment.setCallback(new FriendPhotoFragment.PhotoCallback() {
      @Override
      public void onResult(boolean state) {}

      @Override
      public void onDismiss() {
        // Dismissing the multi page starts a photo pick for slot 1; the double page below uses
        // slot 2.
        takePhoto(1);
      }
    });
    this.fragment2 = FriendPhotoTwoFragment.Companion.create();
    FriendPhotoTwoFragment friendPhotoTwoFragment = this.fragment2;
    friendPhotoTwoFragment.setCallback(new FriendPhotoTwoFragment.FriendPhotoCallback() {
      @Override
      public void onQuitSaveChanged(boolean state) {}

      @Override
      public void onDismiss() {
        takePhoto(2);
      }
    });
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The adapter reads fragment1 and fragment2 through the outer instance, so both must be
    // assigned before this point.
    PhotoPagerAdapter adapter = new PhotoPagerAdapter(fragmentManager);
    this.binding.pager.setAdapter(adapter);
  }
  
  public final void setPagerItem(int index) {
    // Passing false jumps to the page without the smooth-scroll animation.
    this.binding.pager.setCurrentItem(index, false);
  }
  
  public final void updateSwitchText() {
    // Mode maps to page: true gives PAGE_MULTI (0), false gives PAGE_DOUBLE (1).
    if (this.isMultiMode) {
      this.binding.textSwitch.setText(R.string.skwy_photo_group_multi);
      setPagerItem(PAGE_MULTI);
    } else {
      this.binding.textSwitch.setText(R.string.skwy_photo_group_double);
      setPagerItem(PAGE_DOUBLE);
    } 
  }
  
  public static final kotlin.Unit onCloseClick(FriendPhotoMainActivity this$0, View it) {
    this$0.finish();
    return kotlin.Unit.INSTANCE;
  }
  
  public static final kotlin.Unit onShareClick(FriendPhotoMainActivity this$0, View it) {
    // The share button delegates to the fragment of the current mode, either fragment1's share
    // dialog or fragment2's sharePhoto.
    this$0.refreshCurrentFragment();
    return kotlin.Unit.INSTANCE;
  }
  
  public static final kotlin.Unit onSwitchClick(FriendPhotoMainActivity this$0, View it) {
    this$0.toggleMode();
    return kotlin.Unit.INSTANCE;
  }
  
  public final void toggleMode() {
    // Flips the flag, then updates the label and the page together so they stay in step.
    this.isMultiMode = !this.isMultiMode;
    updateSwitchText();
  }
  
  private final void refreshCurrentFragment() {
    if (this.isMultiMode) {
      FriendPhotoFragment friendPhotoFragment = this.fragment1;
      friendPhotoFragment.showShareDialog();
    } else {
      FriendPhotoTwoFragment friendPhotoTwoFragment = this.fragment2;
      friendPhotoTwoFragment.sharePhoto();
    } 
  }
  
  public final void takePhoto(final int index) {
    // Stored before the dialog opens, because the result arrives asynchronously in onCropSuccess.
    this.curentIndex = index;
    InviteCodeTracker.INSTANCE.trackCustomBackgroundClick();
    PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(this);
    // Configures the picker for a single image with no camera tile, asking for the camera
    // permission, and uses request code 1003.
    builder.showCamera = false;
    builder.maxCount = 1;
    builder.compressQuality = 1;
    builder.setPermissions("android.permission.CAMERA");
    ImagePicker.showSourceDialog(this, this, builder, 1003);
  }
  
  @Override
  public void onUploadFile(File file, String picUrl) {
    // Closes the loading dialog opened in onCropSuccess and tells the user the image was submitted
    // for review.
    LoadingDialog.getInstance(this).dismiss();
    Toaster.show("图片已提交审核");
  }
  
  @Override
  public void onCropSuccess(File file) {
    // The loading dialog stays up until the presenter calls onUploadFile or onPhotoDeleted.
    LoadingDialog.getInstance(this).show();
    FriendPhotoPresenter2 friendPhotoPresenter2 = this.presenter;
    friendPhotoPresenter2.onFileSaved(this.curentIndex, file); 
  }
  
  @Override
  public void onCropError(Throwable e) {
    Toaster.show(e.getMessage());
  }
  
  @Override
  public void showPhotos(List<FriendPhotoLastPicBean> data) {
    Collection collection = data;
    // A null or empty list leaves both pages and both URLs unchanged.
    if (collection == null || collection.isEmpty())
      return; 
    for (Iterator<FriendPhotoLastPicBean> iterator = data.iterator(); iterator.hasNext(); ) {
      FriendPhotoLastPicBean it = iterator.next();
      // Type 1 feeds fragment1 and type 2 feeds fragment2, while other types and entries with an
      // empty verifyPassUrl are skipped. If several entries share a type, the last one wins; here
      // the second argument is true, whereas onEvent passes false.
      if (it.getType() == 1) {
        if (!TextUtils.isEmpty(it.getVerifyPassUrl())) {
          this.pic1Url = it.getVerifyPassUrl();
          FriendPhotoFragment friendPhotoFragment1 = this.fragment1;
          friendPhotoFragment1.setCustomerPic(this.pic1Url, true);
        } 
        continue;
      } 
      if (it.getType() == 2 && !TextUtils.isEmpty(it.getVerifyPassUrl())) {
        this.pic2Url = it.getVerifyPassUrl();
        FriendPhotoTwoFragment friendPhotoTwoFragment = this.fragment2;
        friendPhotoTwoFragment.setCustomPosterUrl(this.pic2Url, true);
      } 
    } 
  }
  
  /**
   * Load failures are ignored, so the pages keep whatever they already show.
   */
  @Override
  public void onLoadError(int errCode) {}
  
  @Override
  public void onPhotoDeleted(int errCode) {
    // Closes the loading dialog and lets the shared helper react to the error code.
    LoadingDialog.getInstance(this).dismiss();
    SkwyCommonUtils.handleErrorCode(errCode);
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(SystemPhotoPicVerifyMessage event) {
    // Only state 3 updates a page. For example, state 3 with type 2 sets pic2Url and fragment2's
    // poster, and state 3 with type 5 does nothing. Any other state shows the not-approved toast
    // whatever the type.
    if (event.state == 3) {
      if (event.type == 1) {
        this.pic1Url = event.url;
        FriendPhotoFragment friendPhotoFragment1 = this.fragment1;
        friendPhotoFragment1.setCustomerPic(this.pic1Url, false);
      } else if (event.type == 2) {
        this.pic2Url = event.url;
        FriendPhotoTwoFragment friendPhotoTwoFragment = this.fragment2;
        friendPhotoTwoFragment.setCustomPosterUrl(this.pic2Url, false);
      } 
    } else {
      Toaster.show("审核未通过，请检查");
    } 
  }
  
  @Override
  public void finish() {
    // The mask 2 makes the helper use its own default value instead of the passed false
    if (SpHelper.getBoolean$default("PHOTO_SHARE_QUIT_SAVE", false, 2, null)) {
      // Both fragments save their data before super.finish, and only when the stored flag is true.
      FriendPhotoFragment friendPhotoFragment = this.fragment1;
      friendPhotoFragment.savePageData();
      FriendPhotoTwoFragment friendPhotoTwoFragment = this.fragment2;
      friendPhotoTwoFragment.saveStateToPrefs();
    } 
    super.finish();
  }
  
  /**
   * Pages reuse the activity's two fragment instances. getItem maps PAGE_MULTI to fragment1 and
   * any other position to fragment2.
   */
  public final class PhotoPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public PhotoPagerAdapter(FragmentManager fm) {
      // Only the visible page is moved to the resumed state, and the other stays started.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
    
    @Override
    public int getCount() {
      // Fixed at two, one page each for PAGE_MULTI and PAGE_DOUBLE.
      return 2;
    }
    
    @Override
    public Fragment getItem(int position) {
      Fragment fragment;
      if (position == FriendPhotoMainActivity.PAGE_MULTI) {
        fragment = FriendPhotoMainActivity.this.fragment1;
      } else {
        fragment = FriendPhotoMainActivity.this.fragment2;
      } 
      return fragment;
    }
    
    @Override
    public Parcelable saveState() {
      // Returning null means the adapter stores no fragment state in the pager's saved state.
      return null;
    }
  }
  
  public static final class Companion {
    public final void start(Context context) {
      // A null context starts nothing.
      if (context != null) {
        context.startActivity(new Intent(context, FriendPhotoMainActivity.class));
      }
    }
    
    public Companion() {}
  }
}
