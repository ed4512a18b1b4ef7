/*
 * Lets the user view their friends and set notification levels in bulk. A refresh loads friends
 * from FriendManager2, and the search box or the sort mask narrows and orders them into a second
 * adapter. The three level buttons open a confirm dialog, then push the chosen level to the
 * friends currently shown through BatchNotifyModel and send it through ChatPresenter. The view
 * model's result updates the shown rows, while onFollowStateUpdated stores the self user's follow
 * state and repaints the buttons. The search and sort share filteredAdapter, and whichever adapter
 * is set on the list is the one that later batch and level actions act on.
 */
package com.callerex.skwy.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.ActivityFriendNotifySettingBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import kotlin.Pair;

import unnamed.BasePresenter;
import unnamed.BatchNotifyModel;
import unnamed.ChatPresenter;
import unnamed.ChatContract;
import unnamed.ConfirmDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FriendManager2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.NotNull;
import unnamed.NotifySettingAdapter;
import org.jetbrains.annotations.Nullable;
import unnamed.PackageTags;
import unnamed.ParamBlock;
import kotlin.jvm.internal.Reflection;
import unnamed.RefreshLayout;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import kotlin.text.StringsKt;
import unnamed.UnitObject;
import unnamed.UserManager;

@PackageTags("SMAP\nFriendNotifySettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendNotifySettingActivity.kt\ncom/hwc/skwy/friend/activity/FriendNotifySettingActivity\n+ 2 ActivityViewModelLazy.kt\nandroidx/activity/ActivityViewModelLazyKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,429:1\n75#2,13:430\n1869#3,2:443\n1869#3,2:445\n*S KotlinDebug\n*F\n+ 1 FriendNotifySettingActivity.kt\ncom/hwc/skwy/friend/activity/FriendNotifySettingActivity\n*L\n73#1:430,13\n286#1:443,2\n353#1:445,2\n*E\n")
public final class FriendNotifySettingActivity extends BaseActivity<ActivityFriendNotifySettingBinding> implements ChatContract.View {
   /**
    * Notification levels used by confirmLevel and by the level filter. They differ from the follow
    * state values stored for the self user; see onFollowStateUpdated for the mapping.
    */
   public static final int LEVEL_HIGH = 2;
   public static final int LEVEL_NONE = 0;
   public static final int LEVEL_LOW = 1;
   @NotNull
   public static final Companion Companion = new Companion(null);
   /**
    * Adapter over the full friends list, set once in onInit. reloadFriends and an empty search
    * throw if they read it before then.
    */
   public NotifySettingAdapter originAdapter;
   @Nullable
   public ChatPresenter presenter;
   /**
    * Created by the first search or sort that needs it, then reused by both, with its data
    * replaced each time instead of a new adapter being made.
    */
   @Nullable
   public NotifySettingAdapter filteredAdapter;
   @NotNull
   public final ArrayList<FriendInfoBean> friends = new ArrayList<>();
   /**
    * The store and factory are only asked for on the first getValue, so building the lazy holder
    * in the constructor happens before the activity needs to be attached.
    */
   @NotNull
   public final Lazy viewModel;
   @NotNull
   public final Comparator<FriendInfoBean> integralComparator;
   @NotNull
   public final Comparator<FriendInfoBean> createTimeComparator;

   public FriendNotifySettingActivity() {
      ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
      this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BatchNotifyModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this));
      this.integralComparator = (first, second) -> compareByIntegral(first, second);
      this.createTimeComparator = (first, second) -> compareByCreateTime(first, second);
   }

   /**
    * Static entry points that the anonymous listener classes below use to reach the activity.
    */
   public static final void access$filterFriends(FriendNotifySettingActivity activity, String text) {
      activity.filterFriends(text);
   }

   public static final void access$applyLevelToChecked(FriendNotifySettingActivity activity, int level) {
      activity.applyLevelToChecked(level);
   }

   public static final ChatPresenter access$getPresenter$p(FriendNotifySettingActivity activity) {
      return activity.presenter;
   }

   public static final void onInit$lambda$0(FriendNotifySettingActivity this$0, View it) {
      this$0.onBackPressed();
   }

   public static final void onInit$lambda$1(FriendNotifySettingActivity this$0, View it) {
      this$0.setSortMaskVisible(true);
   }

   /**
    * Clearing the text triggers the TextWatcher, which restores the unfiltered list and hides this
    * icon.
    */
   public static final void onInit$lambda$15(FriendNotifySettingActivity this$0, View it) {
      this$0.binding.input.setText("");
   }

   public static final void onInit$lambda$3(FriendNotifySettingActivity this$0, View it) {
      this$0.confirmLevel(LEVEL_LOW);
   }

   public static final void onInit$lambda$2(FriendNotifySettingActivity this$0, View it) {
      this$0.confirmLevel(LEVEL_NONE);
   }

   public static final void onInit$lambda$4(FriendNotifySettingActivity this$0, View it) {
      this$0.confirmLevel(LEVEL_HIGH);
   }

   /**
    * Orders by friend integral, highest first. With integrals 30 and 80, comparing (30, 80) gives
    * a positive result, so 80 sorts ahead.
    */
   public static final int compareByIntegral(FriendInfoBean first, FriendInfoBean second) {
      int secondIntegral = second.getFriendIntegral();
      Number firstIntegral = first.getFriendIntegral();
      Intrinsics.checkNotNullExpressionValue(firstIntegral, "getFriendIntegral(...)");
      return Intrinsics.compare(secondIntegral, firstIntegral.intValue());
   }

   /**
    * A change in either the level or the sort radio group closes the mask, and closing reapplies
    * the filter and sort.
    */
   public static final void onInit$lambda$12(FriendNotifySettingActivity this$0, RadioGroup group, int checkedId) {
      Intrinsics.checkNotNullParameter(group, "group");
      this$0.setSortMaskVisible(false);
   }

   public static final void onInit$lambda$9(FriendNotifySettingActivity this$0, RefreshLayout it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.reloadFriends();
   }

   public static final void onInit$lambda$11(FriendNotifySettingActivity this$0, RadioGroup group, int checkedId) {
      Intrinsics.checkNotNullParameter(group, "group");
      this$0.setSortMaskVisible(false);
   }

   /**
    * Refills the list with the friend manager's current friends, largest createTime first, and
    * redraws originAdapter, which onInit built from this list. It then ends the pull-to-refresh
    * and updates the empty view; a filtered adapter on screen is not rebuilt here.
    */
   private final void reloadFriends() {
      this.friends.clear();
      this.friends.addAll((Collection)FriendManager2.getInstance().getFriends());
      Collections.sort(this.friends, this.createTimeComparator);
      RecyclerView.Adapter adapter = this.originAdapter;
      if (adapter == null) {
         // Throws when onInit has not yet created the adapter, so the null assignment is never
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("originAdapter");
         adapter = null;
      }

      adapter.notifyDataSetChanged();
      this.binding.refreshLayout.finishRefresh();
      this.updateEmptyState();
   }

   /**
    * Handles BatchNotifyModel results, a pair of success flag and level. The loading dialog closes
    * in every case, and only on success are the rows on screen set to the level.
    */
   public static final UnitObject onLevelUpdated$lambda$32(FriendNotifySettingActivity this$0, Pair result) {
      LoadingDialog.dismissSafely(this$0);
      if ((Boolean)result.getFirst()) {
         this$0.updateFriendLevel(((Number)result.getSecond()).intValue());
      }

      return UnitObject.instance;
   }

   /**
    * Larger createTime sorts first.
    */
   public static final int compareByCreateTime(FriendInfoBean first, FriendInfoBean second) {
      return Intrinsics.compare(second.getCreateTime(), first.getCreateTime());
   }

   public static final void onInit$lambda$10(FriendNotifySettingActivity this$0, View it) {
      this$0.setSortMaskVisible(false);
   }

   @Override
   public void onFollowStateUpdated(@Nullable String cmd, int newState) {
      // the requested level is stored as a different follow state value
      int followState = 2;
      // Maps the requested level to the stored follow state: level 0 stores 2, level 1 stores 0,
      // level 2 stores 1, and any other value also stores 2. For example, a confirmed high level
      // writes 1, which updateLevelButtons shows as the high button highlighted.
      if (newState != 0) {
         if (newState != 1) {
            if (newState == 2) {
               followState = 1;
            }
         } else {
            followState = 0;
         }
      }

      // Written into the self user's settings, which onInit reads to restore the button state.
      UserManager.getInstance().getSelfUser().getSetting().friendFollowState = followState;
      Toaster.show(R.string.skwy_text_modify_success);
      this.updateLevelButtons(followState);
   }

   @Override
   public void onInit(@Nullable Bundle savedInstanceState) {
      // The presenter gets this activity as its view and must exist before a confirm dialog can
      // send a level through it.
      this.presenter = new ChatPresenter(this);
      this.binding.imgBack.setOnClickListener((arg1) -> {
         onInit$lambda$0(this, arg1);
      });
      this.binding.imgFilter.setOnClickListener((arg1) -> {
         onInit$lambda$1(this, arg1);
      });
      this.binding.btnAllNone.setOnClickListener((arg1) -> {
         onInit$lambda$2(this, arg1);
      });
      this.binding.btnAllLow.setOnClickListener((arg1) -> {
         onInit$lambda$3(this, arg1);
      });
      this.binding.btnAllHigh.setOnClickListener((arg1) -> {
         onInit$lambda$4(this, arg1);
      });
      this.binding.input.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            if (s != null) {
               String text = s.toString();
               if (text != null) {
                  FriendNotifySettingActivity activity = FriendNotifySettingActivity.this;
                  // Filtering is posted to the input's message queue, so it runs after this
                  // text-change callback has returned rather than inside it.
                  activity.binding.input.post(() -> {
                     FriendNotifySettingActivity.access$filterFriends(activity, text);
                  });
                  // The clear icon shows only while there is text.
                  if (TextUtils.isEmpty(text)) {
                     activity.binding.imgClear.setVisibility(View.GONE);
                  } else {
                     activity.binding.imgClear.setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
      // The search key also filters with the current text, and returning true consumes that
      // action; other actions are left to default handling.
      this.binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            boolean flag;
            // 3 is the search action
            if (actionId == 3) {
               if (textView != null) {
                  CharSequence text = textView.getText();
                  if (text != null) {
                     FriendNotifySettingActivity.access$filterFriends(FriendNotifySettingActivity.this, text.toString());
                  }
               }

               flag = true;
            } else {
               flag = false;
            }

            return flag;
         }
      });
      this.binding.refreshLayout.setStateListener((arg1) -> {
         onInit$lambda$9(this, arg1);
      });
      // Load-more on scroll is turned off, so only pull-to-refresh reloads the list.
      this.binding.refreshLayout.setEnableLoadMoreOnScroll(false);
      this.binding.listSearch.setLayoutManager(new LinearLayoutManager(this));
      // Created before autoRefresh below because reloadFriends reads originAdapter.
      NotifySettingAdapter adapter = this.originAdapter = new NotifySettingAdapter(this.friends);
      this.binding.listSearch.setAdapter(adapter);
      this.binding.clSortMask.setOnClickListener((arg1) -> {
         onInit$lambda$10(this, arg1);
      });
      this.binding.radioSort.setOnCheckedChangeListener((arg1, arg2) -> {
         onInit$lambda$11(this, arg1, arg2);
      });
      this.binding.radioLevel.setOnCheckedChangeListener((arg1, arg2) -> {
         onInit$lambda$12(this, arg1, arg2);
      });
      // Observed with this activity as lifecycle owner, so delivery follows the activity's
      // lifecycle.
      LiveData notifyResult = this.getViewModel().getNotifyResult();
      ParamBlock onResult = (ParamBlock<Pair, UnitObject>) result -> onLevelUpdated$lambda$32(this, result);
      notifyResult.observe(this, new FunctionObserver(onResult));
      this.binding.imgClear.setOnClickListener((arg1) -> {
         onInit$lambda$15(this, arg1);
      });
      // Starts the first load through the refresh listener, then paints the level buttons from the
      // saved follow state.
      this.binding.refreshLayout.autoRefresh();
      this.updateLevelButtons(UserManager.getInstance().getSelfUser().getSetting().friendFollowState);
   }

   @Override
   @NotNull
   public ActivityFriendNotifySettingBinding createBinding() {
      ActivityFriendNotifySettingBinding binding = ActivityFriendNotifySettingBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   /**
    * Applies a level to the rows of whichever adapter is on screen, so a search or filter limits
    * the batch to the visible friends. An empty list sends nothing and shows no loading dialog.
    * Otherwise the dialog stays up until the notify result arrives.
    */
   public final void applyLevelToChecked(int level) {
      RecyclerView.Adapter adapter = this.binding.listSearch.getAdapter();
      if (adapter != null && adapter instanceof NotifySettingAdapter) {
         NotifySettingAdapter settingAdapter = (NotifySettingAdapter)adapter;
         if (settingAdapter.getItems().size() > 0) {
            LoadingDialog.showSafely(this);
            this.getViewModel().batchSetNotify(level, settingAdapter.getItems());
         }
      }

   }

   public final BatchNotifyModel getViewModel() {
      return (BatchNotifyModel)this.viewModel.getValue();
   }

   /**
    * Empty text brings back originAdapter. Otherwise a friend matches when its nickname or its
    * surfing value, turned to text, contains the query, case-sensitively; for the query "12", a
    * surfing value of 51234 matches. When nothing matches, the adapter already on screen stays in
    * place.
    */
   public final void filterFriends(String text) {
      boolean empty = TextUtils.isEmpty(text);
      NotifySettingAdapter adapter = null;
      if (empty) {
         RecyclerView listSearch = this.binding.listSearch;
         NotifySettingAdapter origin = this.originAdapter;
         if (origin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originAdapter");
         } else {
            adapter = origin;
         }

         listSearch.setAdapter(adapter);
      } else {
         ArrayList<FriendInfoBean> matches = new ArrayList<>();

         for (FriendInfoBean bean : this.friends) {
            UserInfo user = bean.getUser();
            String nickName;
            if (user != null) {
               nickName = user.getNickName();
            } else {
               nickName = null;
            }

            boolean nameMatched = false;
            if (!TextUtils.isEmpty(nickName)) {
               Intrinsics.checkNotNull(nickName);
               Intrinsics.checkNotNull(text);
               nameMatched = StringsKt.contains(nickName, text, false);
            }

            boolean idMatched = false;
            UserInfo owner = bean.getUser();
            if (owner != null) {
               String surfing = String.valueOf(owner.getSurfing());
               Intrinsics.checkNotNull(text);
               idMatched = StringsKt.contains(surfing, text, false);
            }

            if (nameMatched || idMatched) {
               matches.add(bean);
            }
         }

         if (!matches.isEmpty()) {
            NotifySettingAdapter filtered = this.filteredAdapter;
            if (filtered == null) {
               this.filteredAdapter = new NotifySettingAdapter(matches);
            } else {
               filtered.setData(matches);
            }

            this.binding.listSearch.setAdapter(this.filteredAdapter);
         }
      }

      this.updateEmptyState();
   }

   /**
    * Picks the confirmation text for the level, and an unknown level gets an empty message.
    * Confirming sends the level both to the view model for the shown rows and through the
    * presenter. Cancelling does nothing.
    */
   public final void confirmLevel(int level) {
      String message;
      if (level != LEVEL_NONE) {
         if (level != LEVEL_LOW) {
            if (level != LEVEL_HIGH) {
               message = "";
            } else {
               message = this.getString(R.string.skwy_notify_all_special);
            }
         } else {
            message = this.getString(R.string.skwy_notify_all_normal);
         }
      } else {
         message = this.getString(R.string.skwy_notify_all_none);
      }

      Intrinsics.checkNotNull(message);
      ConfirmDialog dialog = ConfirmDialog.createNotifyAllSettingDialog(this, message);
      dialog.setListener(new ConfirmDialog.ButtonListener() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onConfirm() {
            FriendNotifySettingActivity.access$applyLevelToChecked(FriendNotifySettingActivity.this, level);
            ChatPresenter presenter = FriendNotifySettingActivity.access$getPresenter$p(FriendNotifySettingActivity.this);
            if (presenter != null) {
               presenter.sendMessage("256", level);
            }

         }
      });
      dialog.show();
   }

   /**
    * Highlights one button from a stored follow state: 0 marks low, 1 marks high and 2 marks none.
    * The marked button gets a yellow icon and the main text colour, and the other two get white
    * icons and the dimmed colour. Any other value leaves the buttons unchanged.
    */
   public final void updateLevelButtons(int respState) {
      if (respState != 0) {
         if (respState != 1) {
            if (respState == 2) {
               TextView btnAllNone = this.binding.btnAllNone;
               Intrinsics.checkNotNullExpressionValue(btnAllNone, "btnAllNone");
               this.setLevelIcon(btnAllNone, R.mipmap.icon_bell_none_yellow);
               TextView btnAllHigh = this.binding.btnAllHigh;
               Intrinsics.checkNotNullExpressionValue(btnAllHigh, "btnAllHigh");
               this.setLevelIcon(btnAllHigh, R.mipmap.icon_bell_all_white);
               TextView btnAllLow = this.binding.btnAllLow;
               Intrinsics.checkNotNullExpressionValue(btnAllLow, "btnAllLow");
               this.setLevelIcon(btnAllLow, R.mipmap.icon_bell_normal_white);
               this.binding.btnAllNone.setTextColor(this.getResources().getColor(R.color.skwy_c_bt_main_color));
               this.binding.btnAllHigh.setTextColor(this.getResources().getColor(R.color.skwy_c_b3ffffff));
               this.binding.btnAllLow.setTextColor(this.getResources().getColor(R.color.skwy_c_b3ffffff));
            }
         } else {
            TextView btnAllNone = this.binding.btnAllNone;
            Intrinsics.checkNotNullExpressionValue(btnAllNone, "btnAllNone");
            this.setLevelIcon(btnAllNone, R.mipmap.icon_bell_none_white);
            TextView btnAllHigh = this.binding.btnAllHigh;
            Intrinsics.checkNotNullExpressionValue(btnAllHigh, "btnAllHigh");
            this.setLevelIcon(btnAllHigh, R.mipmap.icon_bell_all_yellow);
            TextView btnAllLow = this.binding.btnAllLow;
            Intrinsics.checkNotNullExpressionValue(btnAllLow, "btnAllLow");
            this.setLevelIcon(btnAllLow, R.mipmap.icon_bell_normal_white);
            this.binding.btnAllNone.setTextColor(this.getResources().getColor(R.color.skwy_c_b3ffffff));
            this.binding.btnAllHigh.setTextColor(this.getResources().getColor(R.color.skwy_c_bt_main_color));
            this.binding.btnAllLow.setTextColor(this.getResources().getColor(R.color.skwy_c_b3ffffff));
         }
      } else {
         TextView btnAllNone = this.binding.btnAllNone;
         Intrinsics.checkNotNullExpressionValue(btnAllNone, "btnAllNone");
         this.setLevelIcon(btnAllNone, R.mipmap.icon_bell_none_white);
         TextView btnAllHigh = this.binding.btnAllHigh;
         Intrinsics.checkNotNullExpressionValue(btnAllHigh, "btnAllHigh");
         this.setLevelIcon(btnAllHigh, R.mipmap.icon_bell_all_white);
         TextView btnAllLow = this.binding.btnAllLow;
         Intrinsics.checkNotNullExpressionValue(btnAllLow, "btnAllLow");
         this.setLevelIcon(btnAllLow, R.mipmap.icon_bell_normal_yellow);
         this.binding.btnAllNone.setTextColor(this.getResources().getColor(R.color.skwy_c_b3ffffff));
         this.binding.btnAllHigh.setTextColor(this.getResources().getColor(R.color.skwy_c_b3ffffff));
         this.binding.btnAllLow.setTextColor(this.getResources().getColor(R.color.skwy_c_bt_main_color));
      }

   }

   /**
    * A drawable must have bounds before setCompoundDrawablesRelative draws it, so the icon is
    * sized to 20 dp square and placed above the text.
    */
   public final void setLevelIcon(TextView textView, int icon) {
      Drawable drawable = this.getResources().getDrawable(icon);
      drawable.setBounds(0, 0, ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(20.0F));
      textView.setCompoundDrawablesRelative(null, drawable, null, null);
   }

   public final void setSortMaskVisible(boolean visible) {
      int visibility;
      // 0 and 8 are View.VISIBLE and View.GONE.
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      Animation animation;
      if (visible) {
         animation = AnimationUtils.loadAnimation(this, R.anim.anim_top_to_bottom);
      } else {
         animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_to_top);
      }

      // On opening, the mask is made visible before its slide-down animation starts so that the
      // animation can be seen.
      if (visible) {
         this.binding.clSortMask.setVisibility(visibility);
      }

      this.binding.clSortMask.startAnimation(animation);
      if (!visible) {
         // Closing applies the sort and filter at once, while the slide-up animation is still
         // running.
         this.applySortAndFilter();
         int finalVisibility = visibility;
         // hide the mask only once the closing animation has finished
         animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation endedAnimation) {
               FriendNotifySettingActivity.this.binding.clSortMask.setVisibility(finalVisibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
         });
      }

   }

   /**
    * Rebuilds the shown list from all friends. It keeps those whose follow state equals the
    * checked level, or all of them when no level button is checked. It then sorts by integral when
    * radio_cp is checked and by createTime otherwise. For example, radio_low with radio_cp keeps
    * friends with follow state 1, highest integral first. The result replaces any search result in
    * the shared filtered adapter.
    */
   public final void applySortAndFilter() {
      int checkedLevelId = this.binding.radioLevel.getCheckedRadioButtonId();
      int sortByIntegral = 1;
      // 5 means no filtering by level
      int level;
      switch (checkedLevelId) {
         case R.id.radio_high:
            level = 2;
            break;
         case R.id.radio_low:
            level = 1;
            break;
         case R.id.radio_none:
            level = 0;
            break;
         default:
            level = 5;
            break;
      }

      if (this.binding.radioSort.getCheckedRadioButtonId() != R.id.radio_cp) {
         sortByIntegral = 0;
      }

      ArrayList list = new ArrayList<>();

      for (FriendInfoBean bean : this.friends) {
         if (level != 5 && level != bean.getFollowState()) {
            continue;
         }

         list.add(bean);
      }

      Comparator comparator = sortByIntegral == 0 ? this.createTimeComparator : this.integralComparator;
      if (!list.isEmpty()) {
         Collections.sort(list, comparator);
      }

      NotifySettingAdapter filtered = this.filteredAdapter;
      if (filtered == null) {
         this.filteredAdapter = new NotifySettingAdapter(list);
      } else {
         filtered.setData(list);
      }

      this.binding.listSearch.setAdapter(this.filteredAdapter);
      this.updateEmptyState();
   }

   /**
    * Sets the follow state on every row of the adapter currently shown; these are the rows the
    * batch was sent for unless the list was switched in between.
    */
   public final void updateFriendLevel(int level) {
      RecyclerView.Adapter adapter = this.binding.listSearch.getAdapter();
      if (adapter != null && adapter instanceof NotifySettingAdapter) {
         ((NotifySettingAdapter)adapter).setAllFollowState(level);
      }

   }

   /**
    * Shows the list when the current adapter has rows and the empty view otherwise; with no
    * adapter set, nothing changes.
    */
   public final void updateEmptyState() {
      RecyclerView.Adapter adapter = this.binding.listSearch.getAdapter();
      if (adapter != null) {
         if (adapter.getItemCount() > 0) {
            this.binding.refreshLayout.setVisibility(View.VISIBLE);
            this.binding.failedView.hide();
         } else {
            this.binding.refreshLayout.setVisibility(View.GONE);
            this.binding.failedView.showEmpty();
         }
      }

   }

   @Override
   public void onRequestError(@Nullable String cmd, int requestType, int errorCode) {
      // Only the error code is passed on to the shared handler; cmd and requestType are not used
      // here.
      SkwyCommonUtils.handleErrorCode(errorCode);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Opens the screen with a plain intent that carries no extras.
       */
      public final void start(@NotNull Context ctx) {
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         ctx.startActivity(new Intent(ctx, FriendNotifySettingActivity.class));
      }

      public Companion() {
      }
   }
}
