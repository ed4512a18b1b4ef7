/*
 * Drives a game-loading screen from loader callbacks, mapping each stage to a fixed percent (game
 * info 10, GetMGInfo 20, LoadCore 40, LoadPackage 80, LoadGame 100) and filling the gaps from byte
 * progress. `progress` is the base percent of the current stage; `updateProgress` adds a
 * stage-scaled share on top. `updateTipText` records the percent shown in `currentPercent`, writes
 * the tip label and slides the progress container by its start margin. Most handlers report to
 * `callback`, which must be a `RegistryCallback` because every use casts it. A timeout panel
 * offers continue-wait and reload, and all labels prefer remote per-language texts with resource
 * fallbacks.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import imageload.Dispatcher;

import java.io.File;
import java.util.Locale;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.logger.SudLogger;

public class GameLoadingView extends GameLoadingListener {
   /**
    * Log tag used by `onLoadComplete`.
    */
   public static final String TAG2 = LogTag.tag(GameLoadingView.class, StringBuilders.of("SudMGP "));
   /**
    * Base percent set by stage events and by `updateProgress` at a stage's end; byte progress is
    * added to it, not stored in it.
    */
   public int progress = 0;

   public final Context context;
   public final View rootView;

   public final TextView reloadButton;
   public final ImageView bigLoadingPic;

   public final ProgressBar loadingProgress;
   public final View progressContainer;
   public final TextView loadingTip;
   public final TextView loadingTipResult;
   public final View loadingPanel;
   public ValueAnimator progressAnimator;
   /**
    * Last percent written by a non-animated `updateTipText`; `getCount` returns it, and the
    * timeout reload handler branches on it.
    */
   public int currentPercent;

   public final View timeoutContainer;
   public final TextView timeoutTip;
   public final TextView continueWaitText;
   public final TextView timeoutReloadButton;
   public boolean showCustomLoading;
   public boolean showLoadingGameBg;

   public GameLoadingView(Context context) {
      super(context);
      this.progress = 0;
      this.currentPercent = 0;
      // Both flags are read from the config once, here; `showCustomLoading` hides the built-in
      // progress texts and suppresses the timeout panel and reload button.
      this.showCustomLoading = ((SudConfig)SudConfigHolder.getSudConfig()).getShowCustomLoading();
      this.showLoadingGameBg = ((SudConfig)SudConfigHolder.getSudConfig()).getShowLoadingGameBg();
      this.context = context;

      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflated with no parent, so the caller attaches it through `getView`.
      this.rootView = inflater.inflate(R.layout.fsm_mgp_game_loading_layout, null);
      this.reloadButton = rootView.findViewById(R.id.reload_btn);
      this.bigLoadingPic = rootView.findViewById(R.id.big_loading_pic);
      this.loadingProgress = rootView.findViewById(R.id.loading_progress);
      this.progressContainer = rootView.findViewById(R.id.fsm_mgp_game_loading_progress);
      this.loadingTip = rootView.findViewById(R.id.loading_tip);
      this.loadingTipResult = rootView.findViewById(R.id.loading_tip_result);
      this.loadingPanel = rootView.findViewById(R.id.loading_panel);

      // Kept only locally because it is hidden here in custom-loading mode and never touched
      // again.
      View existingProgress = rootView.findViewById(R.id.container_progress);

      this.timeoutContainer = rootView.findViewById(R.id.fsm_mgp_container_timeout);
      this.timeoutTip = rootView.findViewById(R.id.fsm_mgp_tv_timeout_tip);
      this.continueWaitText = rootView.findViewById(R.id.fsm_mgp_tv_continue_wait);
      this.timeoutReloadButton = rootView.findViewById(R.id.fsm_mgp_tv_timeout_reload);

      this.reloadButton.setText(getReloadGameText());

      reloadButton.setOnClickListener(v -> onRetryClick(v));

      // Visibility 4 is `View.INVISIBLE`, which keeps the layout space; 0 is `VISIBLE` and 8 is
      // `GONE`.
      if (!showLoadingGameBg) {
         this.bigLoadingPic.setVisibility(4);
      }

      if (showCustomLoading) {
         existingProgress.setVisibility(4);
         loadingTip.setVisibility(4);
         loadingTipResult.setVisibility(4);
      }


      // Continue-wait marks the stats as paused and hides the timeout panel through `release`.
      continueWaitText.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            RegistryCallback loadingCallback = (RegistryCallback) GameLoadingView.this.callback;
            LogUtils.file("ProxySudFSTAPPImpl", "onClickTimeoutContinueWait");
            LoadGameStatsManager statsManager = loadingCallback.registry.statsManager;
            LogUtils.file("LoadGameStatsManager", "onClickTimeoutContinueWait");
            statsManager.updatePauseState(true);
            GameLoadingView.this.release();
         }
      });
      // Reload from the timeout panel acts on the loading listener's last percent, then marks the
      // stats as paused in every case.
      timeoutReloadButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            RegistryCallback loadingCallback = (RegistryCallback) GameLoadingView.this.callback;
            LogUtils.file("ProxySudFSTAPPImpl", "onClickTimeoutReload");
            GameLoadingListener listener = loadingCallback.registry.loadingListener;
            if (listener != null) {
               int percent = listener.getCount();
               // Exactly 80 means the package stage has just completed (`onData` set it), so the
               // panel is hidden and the 0-to-80 animation restarts via `reset`.
               if (percent == 80) {
                  loadingCallback.registry.loadingListener.release();
                  loadingCallback.registry.loadingListener.reset();
               } else if (percent > 80 && loadingCallback.registry.sessionTracker != null) {
                  // Above 80, the package stage result is re-sent with an `onClickTimeoutReload`
                  // flag, and the registry's session id and type are handed back to the session
                  // tracker; below 80 nothing is reloaded.
                  JSONObject extra = new JSONObject();

                  try {
                     extra.put("onClickTimeoutReload", 1);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  loadingCallback.registry.loadingListener.onData(LoadStage.LoadPackage, extra);
                  ListenerRegistry registry = loadingCallback.registry;
                  registry.sessionTracker.setSession(registry.sessionId, registry.sessionType);
               }
            }

            LoadGameStatsManager statsManager = loadingCallback.registry.statsManager;
            LogUtils.file("LoadGameStatsManager", "onClickTimeoutReload");
            statsManager.updatePauseState(true);
         }
      });
   }

   @Override
   public void onStart() {
   }

   /**
    * Only LoadCore and LoadPackage report byte progress; other stages are ignored. LoadCore spans
    * 20 to 40 and LoadPackage 40 to 80, because `updateProgress` adds `start * curr / total` to
    * the base set by the previous stage.
    */
   @Override
   public void onProgress(LoadStage stage, long curr, long total) {
      // Example: during LoadPackage the base is 40, so 512 of 1024 bytes gives 40 + 40*512/1024 =
      // 60.
      int startProgress;
      int endProgress;

      if (LoadStage.LoadCore == stage) {
         this.updateDownloadText(curr, total);
         startProgress = 20;
         endProgress = 40;
      } else {
         if (LoadStage.LoadPackage != stage) {
            return;
         }

         this.updateDownloadText(curr, total);
         startProgress = 40;
         endProgress = 80;
      }

      this.updateProgress(curr, total, startProgress, endProgress);
   }

   /**
    * The tip is written only once view ids are initialized, but the message is always kept in
    * `text`, which `updateDownloadText` uses as the label of the item being downloaded.
    */
   @Override
   public void onMessage(String msg) {
      if (ViewIdInitializer.initialized) {
         loadingTip.setText(msg);
      }
      this.text = msg;
   }


   @Override
   public void onLoadComplete() {
      LogUtils.file("SudGameLoadingNormalViewModel", "loading complete");
      SudLogger.d(TAG2, "loading complete");
   }

   /**
    * Each known stage sets a fixed base percent and records a stats event under a stage-specific
    * name with that percent and `info`. An unknown stage leaves `progress` and the stats
    * untouched, but the bar, state report and tip are still refreshed.
    */
   @Override
   public void onData(LoadStage stage, JSONObject info) {
      String eventName;
      if (stage == LoadStage.GetMGInfo) {
         this.progress = 20;
         eventName = "getMgInfo";
         ((RegistryCallback) this.callback).registry.statsManager.putStatsEvent(eventName, 20, info);
      } else if (stage == LoadStage.LoadCore) {
         this.progress = 40;
         eventName = "downloadCore";
         ((RegistryCallback) this.callback).registry.statsManager.putStatsEvent(eventName, 40, info);
      } else if (stage == LoadStage.LoadPackage) {
         this.progress = 80;
         eventName = "checkoutGamePackage";
         ((RegistryCallback) this.callback).registry.statsManager.putStatsEvent(eventName, 80, info);
      }else if (stage == LoadStage.LoadGame) {
          this.progress = 100;
          eventName = "loadGamePercent";
          ((RegistryCallback) this.callback).registry.statsManager.putStatsEvent(eventName, 100, info);
      }

       // The animated `setProgress(int, boolean)` overload exists only from API 24.
       if (Build.VERSION.SDK_INT >= 24) {
          this.loadingProgress.setProgress(progress,true);
      } else {
          loadingProgress.setProgress(progress);
      }

      ((RegistryCallback) this.callback).notifyState(2, 0, this.progress);
      this.cancelAnimator();
      this.release();
      this.updateTipText(0, true, progress, false);
   }

   @Override
   public void onReady(LoadStage stage) {
   }

   /**
    * Loads `imageUrl` into the background picture only when the background is enabled, custom
    * loading is off and the URL is not empty; `extra` is not used.
    */
   @Override
   public void onEvent(String imageUrl, String extra) {
      if (this.showLoadingGameBg && !this.showCustomLoading && !TextUtils.isEmpty(imageUrl)) {
         Context ctx = this.context;
         // create the shared image loader on first use
         if (ImageLoader.singleton == null) {
            synchronized (ImageLoader.class) {
               if (ImageLoader.singleton == null) {
                  if (ctx == null) {
                     throw new IllegalStateException("context == null");
                  }
                  Context applicationContext = ctx.getApplicationContext();
                  if (applicationContext == null) {
                     throw new IllegalArgumentException("Context must not be null.");
                  }
                  Context appContext = applicationContext.getApplicationContext();
                  File cacheDir = ImageUtils.createCacheDir(appContext);
                  ImageDownloader downloader = new ImageDownloader(cacheDir, ImageUtils.calculateDiskCacheSize(cacheDir));
                  MemoryCache memoryCache = new MemoryCache(ImageUtils.calculateMemoryCacheSize(appContext));
                  ImageExecutorService executorService = new ImageExecutorService();
                  ImageLoader.RequestTransformer transformer = ImageLoader.RequestTransformer.IDENTITY;
                  ImageStats stats = new ImageStats(memoryCache);
                  Dispatcher dispatcher = new Dispatcher(appContext, executorService, ImageLoader.HANDLER, downloader,
                        memoryCache, stats);
                  ImageLoader.singleton = new ImageLoader(appContext, dispatcher, memoryCache, null, transformer, null,
                        stats, null, false, false);
               }
            }
         }
         ImageLoader loader = ImageLoader.singleton;
         ImageRequestBuilder request;
         if (imageUrl == null) {
            request = new ImageRequestBuilder(loader, null, 0);
         } else {
            // A whitespace-only URL passes the `isEmpty` guard above but is rejected here with an
            // exception.
            if (imageUrl.trim().length() == 0) {
               throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(imageUrl);
            request = new ImageRequestBuilder(loader, uri, 0);
         }
         // The request's memory policy gets bit 1 set and then the mask `PolicyFlags` returns for
         // 2; a zero entry would be rejected.
         int[] additionalPolicies = {2};
         int policy = request.memoryPolicy |= 1;
         int additionalPolicy = additionalPolicies[0];
         if (additionalPolicy == 0) {
            throw new IllegalArgumentException("Memory policy cannot be null.");
         }
         request.memoryPolicy = PolicyFlags.maskOf(additionalPolicy) | policy;
         request.into(this.bigLoadingPic, null);
      }
   }

   /**
    * A failure stops any animation, shows the failure tip at the last recorded percent and exposes
    * retry unless custom loading is on. It then stops all stats timers, stores the code and any
    * non-null message in the session and commits the stats.
    */
   @Override
   public void onError(LoadStage stage, int errorCode, String errorMsg) {

      // Shown as the stage name, a space and the error message.
      if (ViewIdInitializer.initialized) {
         loadingTip.setText(stage + " " + errorMsg);
      }

      ((RegistryCallback) this.callback).notifyState(2, errorCode, this.progress);
      this.cancelAnimator();
      this.release();
      this.updateTipText(errorCode, true, this.currentPercent, false);
      if (!this.showCustomLoading) {
         reloadButton.setVisibility(0);
      }

      RegistryCallback loadingCallback = (RegistryCallback) this.callback;
      ListenerRegistry.setRetryVisible(loadingCallback.registry, true);

      LoadGameStatsManager statsManager = loadingCallback.registry.statsManager;
      statsManager.loadTimer.stop();
      statsManager.stepTimer.stop();
      statsManager.idleTimer.stop();
      statsManager.stopPauseTimer();
      LoadGameSession session = statsManager.session;
      if (session != null) {
         session.errorCode = errorCode;
      }

      session = statsManager.session;
      if (session != null && errorMsg != null) {
         session.errorMessage = errorMsg;
      }

      statsManager.commitStats();
   }

   /**
    * The earliest stage sets the base to 10%, shows the panel and reports state 1. It also hides
    * the reload button in case it was left visible by an earlier error.
    */
   @Override
   public void onGameInfo(GameInfo gameInfo) {
      this.progress = 10;
       loadingProgress.setProgress(10);
       loadingPanel.setVisibility(0);
      // The text tip is shown only when ids are initialized and custom loading is off.
      if (ViewIdInitializer.initialized && !showCustomLoading) {
         loadingTip.setVisibility(0);
      } else {
          loadingTip.setVisibility(4);
      }
      ((RegistryCallback) this.callback).notifyState(1, 0, this.progress);
      this.cancelAnimator();
      this.release();
      this.updateTipText(0, true, this.progress, false);
      reloadButton.setVisibility(4);
   }

   /**
    * Shows the timeout panel and fills its tip, continue-wait label and reload label. Each label
    * prefers the remote text for the current language and falls back to the resource string when
    * the remote entry is missing or translates to an empty string. Custom-loading mode leaves the
    * panel untouched.
    */
   @Override
   public void clearState() {
      if (!this.showCustomLoading) {
         loadingTip.setText("");
         timeoutContainer.setVisibility(0);
         TextView target = timeoutTip;

         LocalizedStringMap continueWaitTip;
         RemoteConfig.Texts texts = SdkContext.getRemoteTexts();
         String str;
         if (texts != null && (continueWaitTip = texts.continueWaitTip) != null) {
            String lang = SdkContext.language;
            if (!TextUtils.isEmpty(str = continueWaitTip.translate(lang))) {
               target.setText(str);
            }else {
               str = this.context.getText(R.string.fsm_mgp_continue_wait_tip).toString();
               target.setText(str);
            }
         }else {
            str = this.context.getText(R.string.fsm_mgp_continue_wait_tip).toString();
            target.setText(str);
         }

         target = continueWaitText;


         RemoteConfig.Texts texts2 = SdkContext.getRemoteTexts();

         if (texts2 != null && (continueWaitTip = texts2.continueWait) != null) {
            String lang = SdkContext.language;
            if (!TextUtils.isEmpty(str = continueWaitTip.translate(lang))) {
               target.setText(str);
            }else {
               str = this.context.getText(R.string.fsm_mgp_continue_wait).toString();
               target.setText(str);
            }
         }else {
            str = this.context.getText(R.string.fsm_mgp_continue_wait).toString();
            target.setText(str);
         }

         target = timeoutReloadButton;
         target.setText(getReloadGameText());
      }
   }

   /**
    * Final-phase progress out of 100 maps onto 85 to 100: the base is forced to 85 and `15 * curr
    * / 100` is added. For example, curr 40 gives 85 + 6 = 91, and curr 100 sets the base to 100.
    */
   @Override
   public void setProgress(int curr) {
      Locale locale = Locale.US;
      String format = "%s/%s";
      Object[] args = new Object[]{curr, 100};
      String str = String.format(locale, format, args);
      loadingTip.setText(str);
      this.progress = 85;
      this.updateProgress((long)curr, (long)100, 15, 100);
   }

   /**
    * Plays a linear 0-to-80 sweep over one second through the tip only. Because it passes `isAuto`
    * true, `currentPercent` and the bar are left unchanged; `cancelAnimator` replaces any earlier
    * sweep.
    */
   @Override
   public void reset() {
      this.cancelAnimator();
      ValueAnimator animator = ValueAnimator.ofInt(0, 80);
      this.progressAnimator = animator;
      animator.setDuration(1000L);
      this.progressAnimator.setInterpolator(new LinearInterpolator());
      this.progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            int value = (int) animation.getAnimatedValue();
            GameLoadingView.this.updateTipText(0, true, value, true);
         }
      });
      this.progressAnimator.start();
   }

   @Override
   public int getCount() {
      return this.currentPercent;
   }

   @Override
   public View getView() {
      return this.rootView;
   }

   /**
    * Hides the timeout panel with GONE; in custom-loading mode the panel is never shown, so
    * nothing is done.
    */
   @Override
   public void release() {
      if (!this.showCustomLoading) {
         timeoutContainer.setVisibility(8);
      }
   }

   /**
    * Adds `start * curr / total` to the stage base and pushes the sum to the bar, state report and
    * tip, with `isSlowModel` false so the text color is kept. `total` must be nonzero, because the
    * long division throws on zero.
    */
   public final int updateProgress(long curr, long total, int startProgress, int endProgress) {
      long num = (long) startProgress;
      // The product is taken in long so large byte counts cannot overflow before narrowing; for
      // example, 20 * 3000000000 / 6000000000 = 10.
      int addtionalProgress = (int) (num * curr / total);
      if (addtionalProgress < 0) {
         addtionalProgress = 0;
      }

      int totalProgress = progress + addtionalProgress;
      if (Build.VERSION.SDK_INT >= 24) {
         loadingProgress.setProgress(totalProgress, true);
      } else {
         loadingProgress.setProgress(totalProgress);
      }

      ((RegistryCallback) callback).notifyState(2, 0, totalProgress);
      cancelAnimator();
      release();
      updateTipText(0, false, totalProgress, false);
      // Only an exact finish advances the stored base to `endProgress` and returns it; partial
      // calls leave the base alone, so each call is computed from the same base.
      if (curr == total) {
         progress = endProgress;
         return endProgress;
      }
      return totalProgress;
   }

   public final void cancelAnimator() {
      if (this.progressAnimator != null) {
         this.progressAnimator.cancel();
         this.progressAnimator = null;
      }
   }

   /**
    * `isAuto` marks animation frames, which must not overwrite `currentPercent`, and `isSlowModel`
    * only decides whether the text color is reset. The container's start margin becomes `-(w -
    * w*p/100)`, where w is its measured width or 234dp before measurement. For example, w=200 and
    * p=40 give a margin of -120.
    */
   public final void updateTipText(int errorCode, boolean isSlowModel, int progress, boolean isAuto) {
      if (!isAuto) {
         this.currentPercent = progress;
      }

      int width = this.progressContainer.getMeasuredWidth();
      int baseWidth;
      if (width <= 0) {
         baseWidth = DisplayUtils.dpToPx(this.context, 234);
      } else {
         baseWidth = width;
      }

      baseWidth = baseWidth - baseWidth * progress / 100;
      baseWidth = -baseWidth;

      android.content.res.Resources resources;
      String tipText;
      ViewGroup.LayoutParams layoutParams;
      if (errorCode == 0) {
         // RTL layouts put the Arabic percent sign before the number inside the parentheses;
         // others use "(p%)".
         tipText = SdkContext.isRtl() ? (new StringBuilder()).append(this.getLoadingTipText()).append(" (\u066a").append(progress).append(")").toString() : (new StringBuilder()).append(this.getLoadingTipText()).append(" (").append(progress).append("%)").toString();
         // A percent above 100 would give a positive margin, so it is clamped to 0.
         if (baseWidth > 0) {
            baseWidth = 0;
         }
         this.loadingTipResult.setText(tipText);
         if (isSlowModel) {
            resources = this.context.getResources();
            this.loadingTipResult.setTextColor(resources.getColor(R.color.fsm_mgp_loading_tip_loading));
         }

         layoutParams = this.progressContainer.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginParams.setMarginStart(baseWidth);
            this.progressContainer.setLayoutParams(layoutParams);
         }
      } else {
         // The failure suffix is the percent in parentheses followed by the error code, as in "
         // (60%) 3".
         String progressText = SdkContext.isRtl() ? (new StringBuilder()).append(" (\u066a").append(progress).append(") ").append(errorCode).toString() : (new StringBuilder()).append(" (").append(progress).append("%) ").append(errorCode).toString();


         if (baseWidth > 0) {
            baseWidth = 0;
         }
         String message;
         // Code -10100 selects the upgrade text. Without remote texts, zh-CN gets the resource
         // string and every other language gets the fixed English sentence.
         if (-10100 == errorCode) {
             LocalizedStringMap upgradeTip;
             RemoteConfig.Texts texts = SdkContext.getRemoteTexts();
             if (texts != null && (upgradeTip = texts.upgradeTip) != null) {
                 message = upgradeTip.translate(SdkContext.language);
                 if (TextUtils.isEmpty(message)) {
                     message = this.context.getText(R.string.fsm_mgp_loading_tip_fail_upgrade).toString();
                 }
             } else {
                 String lang = SdkContext.language;
                 if (lang != null && lang.equals("zh-CN")) {
                     message = this.context.getText(R.string.fsm_mgp_loading_tip_fail_upgrade).toString();
                 } else {
                     message = "Load fail, Please upgrade";
                 }
             }
         }else {
             LocalizedStringMap loadFailTip;
             RemoteConfig.Texts texts = SdkContext.getRemoteTexts();
             if (texts != null && (loadFailTip = texts.loadFailTip) != null) {
                 message = loadFailTip.translate(SdkContext.language);
                 if (TextUtils.isEmpty(message)) {
                     message = this.context.getText(R.string.fsm_mgp_loading_tip_fail).toString();
                 }
             } else {
                 message = this.context.getText(R.string.fsm_mgp_loading_tip_fail).toString();
             }
         }
         tipText = (new StringBuilder()).append(message).append(progressText).toString();
         this.loadingTipResult.setText(tipText);
         if (isSlowModel) {
            resources = this.context.getResources();
            this.loadingTipResult.setTextColor(resources.getColor(R.color.fsm_mgp_loading_tip_fail));
         }

         layoutParams = this.progressContainer.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginParams.setMarginStart(baseWidth);
            this.progressContainer.setLayoutParams(layoutParams);
         }
      }
   }

   /**
    * Commits the stats of the failed attempt before `retryLoad`, then restarts at the registry's
    * pending stage and hides the button.
    */
   public final void onRetryClick(View v) {
      RegistryCallback loadingCallback = (RegistryCallback) this.callback;
      LogUtils.file("ProxySudFSTAPPImpl", "onLoadingRetry");
      SudLogger.d(ListenerRegistry.TAG, "onLoadingRetry");
      loadingCallback.registry.statsManager.commitStats();
      loadingCallback.registry.retryLoad();
      ListenerRegistry registry = loadingCallback.registry;
      LoadStage stage = registry.pendingStage;
      registry.startStage(stage);
      reloadButton.setVisibility(4);
   }

   /**
    * Converts byte counts to kilobytes with two decimals under the US locale, so 1536 and 2048
    * give "1.50KB/2.00KB". The result and the last `onMessage` text are then formatted into the
    * progress resource string.
    */
   public final void updateDownloadText(long curr, long total) {
      String resroucetext = text;
      float factor = 1.0F;
      float kilobyte = 1024.0F;
      Locale locale = Locale.US;
      String format = "%.2fKB/%.2fKB";
      long downloaded = curr;
      float downloadedKb = (float)downloaded * factor / kilobyte;
      Object[] args = new Object[]{downloadedKb, (float)total * factor / kilobyte};
      String str = String.format(locale, format, args);
      String progressText = String.format(this.context.getString(R.string.fsm_mgp_game_loading_view_download_update_progress), resroucetext, str);
      loadingTip.setText(progressText);
   }

   /**
    * Remote per-language text when present and non-empty, otherwise the resource string.
    */
   public final String getReloadGameText() {
      String result;
      LocalizedStringMap reloadText;
      RemoteConfig.Texts texts = SdkContext.getRemoteTexts();
      if (texts != null && (reloadText = texts.reloadGameText) != null) {
         String lang = SdkContext.language;
         if (!TextUtils.isEmpty(result = reloadText.translate(lang))) {
            return result;
         }
         result = this.context.getText(R.string.fsm_mgp_loading_reload_game).toString();
         return result;
      }
      result = this.context.getText(R.string.fsm_mgp_loading_reload_game).toString();
      return result;
   }

   public final String getLoadingTipText() {
      String result;
      LocalizedStringMap loadingText;
      RemoteConfig.Texts texts = SdkContext.getRemoteTexts();
      if (texts != null && (loadingText = texts.loadingTip) != null) {
         String lang = SdkContext.language;
         if (!TextUtils.isEmpty(result = loadingText.translate(lang))) {
            return result;
         }
         result = this.context.getText(R.string.fsm_mgp_loading_tip_loading).toString();
         return result;
      }
      result = this.context.getText(R.string.fsm_mgp_loading_tip_loading).toString();
      return result;
   }
}
