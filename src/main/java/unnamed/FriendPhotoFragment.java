/*
 * Builds a shareable picture of the user and chosen friends, placed on a slot template over a
 * background picture, and keeps those choices in pageData. initViews registers for events, wires
 * the click handlers and calls loadBackgroundTables. On both success and error, that load runs
 * restoreState and then checkPointClicks, so on success the tables are stored before any default
 * background is picked. pageData holds the template index, the album or custom background, a
 * slot-to-friend-id map and the nickname flag; savePageData serializes it and restoreState reads
 * it back when the quit-save flag is on. User actions update pageData and previewView together,
 * and showShareDialog renders previewView into a file for the poster dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.FriendPhotoBgTable;
import com.callerex.skwy.friend.activity.SearchFriendOneActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.main.bean.FriendPhotoPageData;
import com.callerex.skwy.main.bean.FriendPhotoPositionBean;
import com.callerex.skwy.main.bean.FriendPhotoPositionItem;
import com.callerex.skwy.main.event.FriendPhotoQuitSaveEvent;
import com.callerex.skwy.main.view.FriendPhotoPositionView;

import hwc.app.build.databinding.FragmentFriendPhotoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SourceDebugExtension("SMAP\nFriendPhotoFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendPhotoFragment.kt\ncom/hwc/skwy/main/fragment/FriendPhotoFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,689:1\n255#2:690\n255#2:693\n255#2:696\n1869#3,2:691\n1869#3,2:694\n*S KotlinDebug\n*F\n+ 1 FriendPhotoFragment.kt\ncom/hwc/skwy/main/fragment/FriendPhotoFragment\n*L\n256#1:690\n478#1:693\n173#1:696\n402#1:691,2\n579#1:694,2\n*E\n")
public final class FriendPhotoFragment extends BaseBindingFragment3<FragmentFriendPhotoBinding> implements StateListener {
   /**
    * Factory holder: create() returns a new fragment, and the constructor that takes a marker
    * ignores its argument.
    */
   @NotNull
   public static final FriendPhotoFragment.Companion companion = new FriendPhotoFragment.Companion(null);
   /**
    * Slot index saved by showFriendMenu so that onActivityResult knows which slot gets the friend
    * returned by the search screen.
    */
   public int pendingFriendPosition;
   /**
    * Replaced as a whole by restoreState when stored JSON parses; otherwise it is changed in place
    * by the slot listener, the menu and the background setters.
    */
   @NotNull
   public FriendPhotoPageData pageData = new FriendPhotoPageData();
   /**
    * Stays null until loadBackgroundTables succeeds; a null or empty list makes resetDefaults skip
    * the background and makes checkPointClicks report false.
    */
   @Nullable
   public List<? extends FriendPhotoBgTable> backgroundTables;
   /**
    * Custom background picture; setCustomerPic writes it even when it returns early, and
    * restoreState hands whatever value it holds at that moment back to setCustomerPic.
    */
   @Nullable
   public String selectedPic;
   /**
    * Raw template index, kept equal to pageData's and passed to the template dialog as the current
    * choice.
    */
   public int selectedModule;
   /**
    * Loaded from storage once and then cached; a table id whose value is missing or empty counts
    * as an album not yet clicked.
    */
   @Nullable
   public HashMap<String, String> clickedPoints;
   /**
    * Set through setCallback; every use checks it for null first, so the point check and the
    * dismiss signal are dropped when it is unset.
    */
   @Nullable
   public FriendPhotoFragment.PhotoCallback callback;
   /**
    * Sent with the search-screen request and compared again in onActivityResult.
    */
   public final int searchRequestCode = 1023;

   /**
    * Updates the quit-save texts first, on every path. Flag off, empty JSON, a null parse result
    * or any exception while applying the data all fall back to resetDefaults. Because pageData is
    * already replaced when a later step throws, resetDefaults then works on the parsed data.
    */
   public final void restoreState() {
      boolean isQuitSave = SpHelper.getBoolean$default("PHOTO_SHARE_QUIT_SAVE", false, 2, null);
      this.updateStateTexts(isQuitSave);
      if (isQuitSave) {
         String json = SpHelper.getString$default("PHOTO_SHARE_PAGE_DATA", null, 2, null);
         if (TextUtils.isEmpty(json)) {
            this.resetDefaults();
         } else {
            try {
               FriendPhotoPageData data = (FriendPhotoPageData)GsonUtils.fromJson(json, FriendPhotoPageData.class);
               if (data == null) {
                  this.resetDefaults();
                  return;
               }

               this.pageData = data;
               if (data.isShowNickName()) {
                  this.binding.previewView.expandItems();
               } else {
                  this.binding.previewView.collapseItems();
               }

               // A custom background is re-applied with isCheck false so it is forced; otherwise
               // the stored album URL becomes the background again.
               if (this.pageData.isCustomer()) {
                  this.setCustomerPic(this.selectedPic, false);
               } else {
                  this.setBackgroundUrl(this.pageData.getSelectAlbumUrl());
               }

               // selectModule refreshes the slots only when its template loads, so the extra
               // refresh below still fills slots from the restored map if the template text is
               // empty or unparsable.
               this.selectModule(this.pageData.getSelectFriendModule());
               this.refreshFriendInfos();
            } catch (Exception e) {
               this.resetDefaults();
            }
         }
      } else {
         this.resetDefaults();
      }
   }

   /**
    * Saves the whole selection under one key; if the serializer returns null, requireNonNull
    * throws and nothing is written.
    */
   public final void savePageData() {
      String json = GsonUtils.toJsonString(this.pageData);
      Objects.requireNonNull(json);
      SpHelper.putString("PHOTO_SHARE_PAGE_DATA", json);
   }

   /**
    * Shows the current time in the default pattern and a square QR bitmap that is 60 dp on each
    * side.
    */
   public final void initTimeAndQr() {
      String dateStr = TimeFormatter.formatTime(System.currentTimeMillis(), TimeFormatter.getDefaultPattern());
      this.binding.tvCreateTime.setText(dateStr);
      int size = ScreenUtils.dp2px(60.0F);
      Bitmap qrBitmap = QrCodeUtils.createBitmap("test", size, size, 0);
      this.binding.ivQr.setImageBitmap(qrBitmap);
   }

   /**
    * Uses the layout-param width and height, so these must be concrete pixel sizes; MATCH_PARENT
    * or WRAP_CONTENT values are negative and Bitmap.createBitmap throws on them. The view draws at
    * its own size, unaffected by the scale set on its container.
    */
   public final File capturePreview() {
      int width = this.binding.previewView.getLayoutParams().width;
      ViewGroup.LayoutParams layoutParams = this.binding.previewView.getLayoutParams();
      Bitmap bitmap = Bitmap.createBitmap(width, layoutParams.height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      this.binding.previewView.draw(canvas);
      // The millisecond timestamp gives each capture its own file name.
      return MediaFileUtils.saveBitmapToPictures(bitmap, "friendPhoto_" + System.currentTimeMillis());
   }

   /**
    * Indices 0 to 5 map to template files 1 to 6, and any other value loads template 4 while the
    * raw index is still stored. For example, module 7 shows friendPosition_4 but pageData keeps 7.
    */
   public final void selectModule(int module) {
      this.selectedModule = module;
      this.pageData.setSelectFriendModule(module);
      String json;
      switch (module) {
         case 0:
            json = MediaFileUtils.readAssetText("friendPhoto/friendPosition_1.json");
            break;
         case 1:
            json = MediaFileUtils.readAssetText("friendPhoto/friendPosition_2.json");
            break;
         case 2:
            json = MediaFileUtils.readAssetText("friendPhoto/friendPosition_3.json");
            break;
         case 3:
            json = MediaFileUtils.readAssetText("friendPhoto/friendPosition_4.json");
            break;
         case 4:
            json = MediaFileUtils.readAssetText("friendPhoto/friendPosition_5.json");
            break;
         case 5:
            json = MediaFileUtils.readAssetText("friendPhoto/friendPosition_6.json");
            break;
         default:
            json = MediaFileUtils.readAssetText("friendPhoto/friendPosition_4.json");
      }

      // If the asset text is empty or does not parse, the preview keeps its old template, but the
      // new index has already been stored.
      if (!TextUtils.isEmpty(json)) {
         FriendPhotoPositionBean bean = (FriendPhotoPositionBean)GsonUtils.fromJson(json, FriendPhotoPositionBean.class);
         if (bean != null) {
            // These templates are shifted up by 50
            if (module == 0 || module == 5 || module == 2 || module == 3) {
               // Every listed slot gets the same offset as the self slot, so their spacing stays
               // the same; for example, a y of 300 becomes 250.
               bean.getMyself().setY(bean.getMyself().getY() - 50);
               Iterator iterator = bean.getList().iterator();

               while(iterator.hasNext()) {
                  FriendPhotoPositionItem element = (FriendPhotoPositionItem)iterator.next();
                  element.setY(element.getY() - 50);
               }
            }

            // The template is set first, then the user's own info, then the friends from pageData,
            // so friend info is applied to the new template's slots.
            this.binding.previewView.setData(bean);
            this.binding.previewView.setSelfInfo(UserManager.getInstance().getSelfUser());
            this.refreshFriendInfos();
         }
      }
   }

   /**
    * Walks pageData's slot-to-friend map; a null id becomes 0, and each slot gets whatever
    * findFriendById returns for that id. Slots that are not in the map are left as they are.
    */
   public final void refreshFriendInfos() {
      Iterator iterator = this.pageData.getSelectFriend().keySet().iterator();

      while(iterator.hasNext()) {
         Integer position = (Integer)iterator.next();
         Integer friendId = (Integer)this.pageData.getSelectFriend().get(position);
         int finalFriendId = friendId != null ? friendId.intValue() : 0;
         FriendInfoBean finalFriendInfoBean = FriendManager2.getInstance().findFriendById(finalFriendId);
         FriendPhotoPositionView previewView = this.binding.previewView;
         // A null key, for example from parsed JSON, throws here; inside restoreState that is
         // caught and leads to resetDefaults.
         Objects.requireNonNull(position);
         previewView.setFriendInfoByPosition(position, finalFriendInfoBean);
      }

   }

   @Override
   public void initViews() {
      // Registered first so that quit-save events reach onEvent.
      this.registerEventBus();
      FriendPhotoFragment fragment = this;
      // Posted so it runs after layout, when imgEdit's top position is known.
      this.binding.flPosterContainer.post(() -> layoutPosterContainer(fragment));
      this.binding.previewView.setFriendClickCallback(new FriendPhotoPositionView.FriendClickCallback() {
         @Override
         public void onUserBound(int position, int friendId) {
            // Friend id 0 means the slot was emptied, so its key is removed; any other id replaces
            // the slot's earlier friend. This keeps pageData's map matching the view.
            if (friendId == 0) {
               FriendPhotoFragment.getPageData(FriendPhotoFragment.this).getSelectFriend().remove(Integer.valueOf(position));
            } else {
               FriendPhotoFragment.getPageData(FriendPhotoFragment.this).getSelectFriend().put(Integer.valueOf(position), Integer.valueOf(friendId));
            }

         }

         @Override
         public void onItemClick(boolean hasFriend, @NotNull View view, int position) {
            InviteCodeTracker.INSTANCE.trackFriendSlotClick(0);
            callShowFriendMenu(FriendPhotoFragment.this, hasFriend, view, position);
         }
      });
      // Finishes asynchronously, so the time and QR below are set before restoreState runs.
      this.loadBackgroundTables();
      this.initTimeAndQr();
      // The guide shows until the stored flag is true; showFriendMenu sets that flag the first
      // time a slot is tapped.
      if (SpHelper.getBoolean("PHOTO_SHARE_PAGE_GUIDE", false)) {
         this.binding.ivGuide.setVisibility(View.GONE);
      } else {
         this.binding.ivGuide.setVisibility(View.VISIBLE);
      }

      this.binding.imgEdit.setOnClickListener(view -> onEditClick(fragment, view));
      this.binding.imgTemplate.setOnClickListener(view -> onTemplateClick(fragment, view));
      this.binding.imgBg.setOnClickListener(view -> onBackgroundClick(fragment, view));
      this.binding.imgHelp.setOnClickListener(view -> onHelpClick(fragment, view));
   }

   /**
    * On error, backgroundTables keeps its previous value (null on a fresh fragment), so
    * restoreState's defaults skip the background and the point check reports false.
    */
   public final void loadBackgroundTables() {
      AttrManager.getInstance().queryFriendPhotoBgsByType(1, new ApiCallback<List<FriendPhotoBgTable>>() {
         @Override
         public void onError(@Nullable ApiException e) {
            callRestoreState(FriendPhotoFragment.this);
            callCheckPointClicks(FriendPhotoFragment.this);
         }

         @Override
         public void onSuccess(@Nullable List<FriendPhotoBgTable> result) {
            setBackgroundTables(FriendPhotoFragment.this, result);
            callRestoreState(FriendPhotoFragment.this);
            callCheckPointClicks(FriendPhotoFragment.this);
         }
      });
   }

   /**
    * The fragment is passed as the listener to FriendPhotoSelectDialog; here the given picture is
    * applied as an album background, which clears the custom flag.
    */
   @Override
   public void onError(@NotNull String pic) {
      this.setBackgroundUrl(pic);
   }

   /**
    * Passes the finish signal on as onDismiss, only when a callback is set.
    */
   @Override
   public void onFinish() {
      FriendPhotoFragment.PhotoCallback photoCallback = this.callback;
      if (photoCallback != null) {
         photoCallback.onDismiss();
      }

   }

   /**
    * With isCheck true and an album background active, only the field changes and the preview is
    * left alone. Otherwise the background becomes custom: the album id and URL are cleared to
    * empty strings.
    */
   public final void setCustomerPic(@Nullable String pic, boolean isCheck) {
      this.selectedPic = pic;
      if (isCheck && !this.pageData.isCustomer()) {
         return;
      }

      this.pageData.setCustomer(true);
      this.pageData.setSelectAlbumId("");
      this.pageData.setSelectAlbumUrl("");
      this.binding.previewView.setBackgroundUrl(this.selectedPic);
   }

   /**
    * Passes the current custom picture, the tables (possibly null) and the album URL so the dialog
    * can mark the current choice.
    */
   public final void showBackgroundDialog() {
      String pic = this.selectedPic;
      List<? extends FriendPhotoBgTable> tables = this.backgroundTables;
      String albumUrl = this.pageData.getSelectAlbumUrl();
      Context context = this.requireContext();
      FriendPhotoSelectDialog dialog = new FriendPhotoSelectDialog(pic, tables, albumUrl, context, this);
      dialog.show();
   }

   /**
    * Reads the current state from which text is visible, not from storage, so it depends on
    * updateStateTexts keeping exactly one text visible. The posted event reaches this fragment's
    * onEvent, which flips the texts, and the new value is then stored.
    */
   public final void toggleQuitSave() {
      View textStateOpen = this.binding.textStateOpen;
      boolean isOpen = textStateOpen.getVisibility() == 0;
      boolean newSelect = !isOpen;
      InviteCodeTracker.INSTANCE.trackFriendShotKeep(newSelect);
      String message;
      if (!isOpen) {
         message = SkwyCommonUtils.getResString(R.string.skwy_quit_save_check_toast_true);
         Toaster.show(message);
      } else {
         message = SkwyCommonUtils.getResString(R.string.skwy_quit_save_check_toast_false);
         Toaster.show(message);
      }

      EventBus.getDefault().post(new FriendPhotoQuitSaveEvent(newSelect));
      SpHelper.putBoolean("PHOTO_SHARE_QUIT_SAVE", newSelect);
   }

   /**
    * The loading dialog is shown and dismissed within this one call, around a capture done on the
    * calling thread. The URL passed on is the custom picture or the album URL, whichever is
    * active.
    */
   public final void showShareDialog() {
      LoadingDialog.getInstance(this.getContext()).show();
      InviteCodeTracker.INSTANCE.trackFriendShotPreviewClick(0);
      String friendUrl = this.pageData.isCustomer() ? this.selectedPic : this.pageData.getSelectAlbumUrl();
      File file = this.capturePreview();
      Context context = this.requireContext();
      FriendPhotoPosterDialog dialog = new FriendPhotoPosterDialog(context);
      dialog.bindShareInfo(0, file, friendUrl);
      dialog.show();
      LoadingDialog.getInstance(this.getContext()).dismiss();
   }

   /**
    * With no context, nothing is shown, although the tracking call has already run; a picked
    * position goes straight to selectModule.
    */
   public final void showModuleDialog() {
      InviteCodeTracker.INSTANCE.trackTemplateChange();
      Context context = this.getContext();
      if (context != null) {
         FriendTemplateDialog dialog = new FriendTemplateDialog(context, this.selectedModule);
         dialog.setClickCallback(new FriendTemplateDialog.OnTemplateClickListener() {
            @Override
            public void onTemplateSelected(int position) {
               InviteCodeTracker.INSTANCE.trackTemplateSelect(position);
               callSelectModule(FriendPhotoFragment.this, position);
            }
         });
         dialog.show();
      }
   }

   @Override
   @NotNull
   public FragmentFriendPhotoBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
      // Inflates without attaching to the parent.
      return FragmentFriendPhotoBinding.inflate(inflater, viewGroup, false);
   }

   /**
    * Hides both texts and then shows one, so afterwards exactly one is visible; toggleQuitSave and
    * onEditClick read that.
    */
   public final void updateStateTexts(boolean isSelect) {
      TextView stateView = this.binding.textStateOpen;
      ViewExtraKt.makeGone(stateView);
      stateView = this.binding.textStateClose;
      ViewExtraKt.makeGone(stateView);
      if (isSelect) {
         stateView = this.binding.textStateOpen;
         ViewExtraKt.makeVisible(stateView);
      } else {
         stateView = this.binding.textStateClose;
         ViewExtraKt.makeVisible(stateView);
      }

   }

   /**
    * Turns nicknames on and always ends with template 0. The condition below comes down to
    * "non-null and non-empty". For example, tables [A with backgrounds u1, u2] give album id A and
    * background u1; if A has no backgrounds, only the id is set and the old background stays.
    */
   public final void resetDefaults() {
      this.pageData.setShowNickName(true);
      List<? extends FriendPhotoBgTable> tables = this.backgroundTables;
      if (tables != null && (tables == null || !tables.isEmpty())) {
         tables = this.backgroundTables;
         Objects.requireNonNull(tables);
         FriendPhotoBgTable firstTable = tables.get(0);
         this.pageData.setSelectAlbumId(firstTable.id);
         List<String> backgrounds = firstTable.backgrounds;
         if (backgrounds != null) {
            Objects.requireNonNull(backgrounds);
            if (backgrounds.size() > 0) {
               List<String> firstBackgrounds = firstTable.backgrounds;
               Objects.requireNonNull(firstBackgrounds);
               this.setBackgroundUrl(firstBackgrounds.get(0));
            }
         }
      }

      this.selectModule(0);
   }

   /**
    * Marks the background as an album picture and sets the URL; the album id is not touched here.
    */
   public final void setBackgroundUrl(String pic) {
      this.pageData.setCustomer(false);
      this.pageData.setSelectAlbumUrl(pic);
      this.binding.previewView.setBackgroundUrl(pic);
   }

   /**
    * Bound to the help button; opens a web view at the address that HostUrlManager returns for the
    * key.
    */
   private final void shareInvite() {
      InviteCodeTracker.INSTANCE.trackFriendShotWallpaperClick();
      AppRouter.openWebView(this.getContext(), HostUrlManager.getHeader("2401shareDesc"));
   }

   /**
    * The first menu opening hides the guide for good. The menu always has five items, with remove
    * or fill chosen by hasFriend and hide or show chosen by the nickname flag; their ids are
    * matched in the listener below.
    */
   public final void showFriendMenu(boolean hasFriend, View view, int position) {
      View ivGuide = this.binding.ivGuide;
      if (ivGuide.getVisibility() == 0) {
         this.binding.ivGuide.setVisibility(View.GONE);
         SpHelper.putBoolean("PHOTO_SHARE_PAGE_GUIDE", true);
      }

      this.pendingFriendPosition = position;
      List<ListDialog.Item> items = new ArrayList<>();
      items.add(new ListDialog.Item("一键清空", 110L, R.color.skwy_c_ffffff));
      if (hasFriend) {
         items.add(new ListDialog.Item("移除好友", 111L, R.color.skwy_c_ffffff));
      } else {
         items.add(new ListDialog.Item("填充好友", 222L, R.color.skwy_c_ffffff));
      }

      items.add(new ListDialog.Item("自动填充空位(按CP值排序)", 333L, R.color.skwy_c_ffffff));
      if (this.pageData.isShowNickName()) {
         items.add(new ListDialog.Item("隐藏昵称", 444L, R.color.skwy_c_ffffff));
      } else {
         items.add(new ListDialog.Item("显示昵称", 555L, R.color.skwy_c_ffffff));
      }

      ListDialog dialog = new ListDialog(this.getContext(), SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new ListDialog.OnItemActionListener() {
         @Override
         public void onItemSelected(@NotNull ListDialog.Item item, int index) {
            // Only clearSelectedFriends and onUserBound change pageData's slot map, so the remove,
            // fill and auto-fill actions reach it only if the view reports them through
            // onUserBound.
            long itemId = item.id;
            if (itemId == 110L) {
               callClearSelectedFriends(FriendPhotoFragment.this);
            } else if (itemId == 111L) {
               FriendPhotoFragment.this.binding.previewView.selectItem(position);
            } else if (itemId == 222L) {
               InviteCodeTracker.INSTANCE.trackFillFriendClick(0);
               FriendPhotoFragment fragment = FriendPhotoFragment.this;
               // The chosen friend comes back through onActivityResult, with this request code,
               // into the slot saved in pendingFriendPosition.
               new ActivityRouter(fragment.requireActivity()).startFragmentForResult(fragment, SearchFriendOneActivity.class, getSearchRequestCode(fragment));
            } else if (itemId == 333L) {
               InviteCodeTracker.INSTANCE.trackAutoFillClick();
               List<FriendInfoBean> friends = FriendManager2.getInstance().sortByCpNum();
               FriendPhotoFragment.this.binding.previewView.setAllFriendByCp(friends);
            } else if (itemId == 444L) {
               // The flag and the view change together, so saved state matches what is shown.
               FriendPhotoFragment.getPageData(FriendPhotoFragment.this).setShowNickName(false);
               InviteCodeTracker.INSTANCE.trackNicknameToggleClick(Boolean.FALSE);
               FriendPhotoFragment.this.binding.previewView.collapseItems();
            } else if (itemId == 555L) {
               FriendPhotoFragment.getPageData(FriendPhotoFragment.this).setShowNickName(true);
               InviteCodeTracker.INSTANCE.trackNicknameToggleClick(Boolean.TRUE);
               FriendPhotoFragment.this.binding.previewView.expandItems();
            }

         }

         @Override
         public void onCancel() {
         }
      });
      dialog.applyStyle(1003);
      dialog.show();
   }

   // Scales the poster container so it fits above the edit button
   public static final void layoutPosterContainer(FriendPhotoFragment fragment) {
      // The runnable posted in initViews may run after the binding is gone, so it does nothing
      // then.
      if (fragment.binding == null) {
         return;
      } else {
         // Scale = (imgEdit top − 22 dp) ÷ preview height. For example, a top of 1200 px, 22 dp =
         // 66 px and a height of 1600 px give about 0.709 on both axes; the container is made
         // visible only after scaling.
         float scale = (float)(fragment.binding.imgEdit.getTop() - ScreenUtils.dp2px(22.0F)) / fragment.binding.previewView.getViewHeight();
         FrameLayout posterContainer = fragment.binding.flPosterContainer;
         ViewExtraKt.setScaleXIfValid(posterContainer, scale);
         posterContainer = fragment.binding.flPosterContainer;
         ViewExtraKt.setScaleYIfValid(posterContainer, scale);
         fragment.binding.flPosterContainer.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Static forwarders used from callbacks; each calls the matching instance method.
    */
   public static final void callCheckPointClicks(FriendPhotoFragment fragment) {
      fragment.checkPointClicks();
   }

   public static final void callClearSelectedFriends(FriendPhotoFragment fragment) {
      fragment.clearSelectedFriends();
   }

   public static final void callShowFriendMenu(FriendPhotoFragment fragment, boolean hasFriend, View view, int position) {
      fragment.showFriendMenu(hasFriend, view, position);
   }

   // Tells the callback whether any background album has not been clicked yet
   public final void checkPointClicks() {
      // The condition comes down to "non-null and non-empty"; with no tables, the result is false.
      if (this.backgroundTables != null && (this.backgroundTables == null || this.backgroundTables.size() != 0)) {
         if (this.clickedPoints == null) {
            // Read only while the field is null, so later stored changes are not seen once it has
            // loaded; if nothing is stored, it is tried again on the next call.
            this.clickedPoints = (HashMap)SpHelper.getObject("KEY_FRIEND_PHOTO_POINT_CLICK", HashMap.class);
         }

         // With no stored map, every album counts as unclicked; this branch posts no
         // PointCheckEvent.
         if (this.clickedPoints == null) {
            if (this.callback != null) {
               PhotoCallback photoCallback = this.callback;
               Objects.requireNonNull(photoCallback);
               photoCallback.onResult(true);
            }

         } else {
            // The first table whose id has a missing or empty value reports true, and the break
            // skips the false result. For example, stored {A: "1"} and tables A, B give true
            // because of B.
            checkTables: {
               List<? extends FriendPhotoBgTable> tables = this.backgroundTables;
               Objects.requireNonNull(tables);
               Iterator<? extends FriendPhotoBgTable> iterator = tables.iterator();

               while(iterator.hasNext()) {
                  FriendPhotoBgTable table = iterator.next();
                  HashMap<String, String> points = this.clickedPoints;
                  Objects.requireNonNull(points);
                  if (TextUtils.isEmpty(points.get(table.id))) {
                     if (this.callback != null) {
                        PhotoCallback photoCallback = this.callback;
                        Objects.requireNonNull(photoCallback);
                        photoCallback.onResult(true);
                     }
                     break checkTables;
                  }
               }

               if (this.callback != null) {
                  PhotoCallback photoCallback = this.callback;
                  Objects.requireNonNull(photoCallback);
                  photoCallback.onResult(false);
               }
            }

            // Posted after either result of the scan, but not from the no-tables or no-map
            // branches.
            EventBus.getDefault().post(new PointCheckEvent());
         }
      } else {
         if (this.callback != null) {
            PhotoCallback photoCallback = this.callback;
            Objects.requireNonNull(photoCallback);
            photoCallback.onResult(false);
         }

      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(@NotNull FriendPhotoQuitSaveEvent event) {
      this.updateStateTexts(event.isSelect());
   }

   /**
    * Clears the map directly and resets the view's bound slots, so the two stay in line.
    */
   public final void clearSelectedFriends() {
      this.pageData.getSelectFriend().clear();
      this.binding.previewView.resetBoundItems();
   }

   public static final void callSelectModule(FriendPhotoFragment fragment, int module) {
      fragment.selectModule(module);
   }

   public static final void callRestoreState(FriendPhotoFragment fragment) {
      fragment.restoreState();
   }

   public static final int getSearchRequestCode(FriendPhotoFragment fragment) {
      return fragment.searchRequestCode;
   }

   /**
    * Called only from the success path of loadBackgroundTables.
    */
   public static final void setBackgroundTables(FriendPhotoFragment fragment, List<? extends FriendPhotoBgTable> tables) {
      fragment.backgroundTables = tables;
   }

   public static final FriendPhotoPageData getPageData(FriendPhotoFragment fragment) {
      return fragment.pageData;
   }

   public final void setCallback(@NotNull FriendPhotoFragment.PhotoCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == Activity.RESULT_OK) {
         if (requestCode == this.searchRequestCode) {
            if (data == null) {
               return;
            }

            int uid = data.getIntExtra("SEARCH_RESULT_UID", 0);
            FriendInfoBean friendInfoBean = FriendManager2.getInstance().findFriendById(uid);
            this.binding.previewView.setFriendInfoByPosition(this.pendingFriendPosition, friendInfoBean);
         }

      }
   }

   /**
    * When saving is on, it is switched off at once; when it is off, a confirm dialog must be
    * accepted first. With no context, nothing happens.
    */
   public static final void onEditClick(FriendPhotoFragment fragment, View view) {
      View textStateOpen = fragment.binding.textStateOpen;
      if (textStateOpen.getVisibility() == 0) {
         fragment.toggleQuitSave();
      } else {
         Context context = fragment.getContext();
         if (context != null) {
            ConfirmDialog2 dialog = new ConfirmDialog2(context);
            dialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_save_edit_content));
            dialog.setConfirmListener(it -> callToggleQuitSave(fragment, it));
            dialog.show();
         }
      }

   }

   public static final void onHelpClick(FriendPhotoFragment fragment, View view) {
      fragment.shareInvite();
   }

   public static final void onBackgroundClick(FriendPhotoFragment fragment, View view) {
      fragment.showBackgroundDialog();
   }

   public static final void onTemplateClick(FriendPhotoFragment fragment, View view) {
      fragment.showModuleDialog();
   }

   /**
    * Confirm action of the dialog from onEditClick.
    */
   public static final void callToggleQuitSave(FriendPhotoFragment fragment, ConfirmDialog2 dialog) {
      fragment.toggleQuitSave();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      @NotNull
      public final FriendPhotoFragment create() {
         return new FriendPhotoFragment();
      }

      public Companion() {
      }
   }

   /**
    * onResult carries checkPointClicks' answer on unclicked albums; onDismiss is sent from
    * onFinish.
    */
   public interface PhotoCallback {
      void onResult(boolean hasNewPoint);

      void onDismiss();
   }
}
