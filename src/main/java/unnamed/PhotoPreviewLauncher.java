/*
 * Opens a photo preview hosted by either an activity or a fragment, and reuses one PreviewFragment
 * per host. Settings go into a PreviewConfig through the Builder or through the launcher's
 * setters. launchPreview normalizes that config and finds or creates the host's PreviewFragment
 * through the two static lookup methods. It then shows the preview at once if the host is at least
 * CREATED, or waits for ON_CREATE otherwise. The static fragmentCache and the static default
 * imageEngine are shared by every launcher in the process, and each branch picks its host by
 * testing fragment for null.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleObserver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.wgw.photo.preview.PreviewFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.annotation.NonNull;

/**
 * 图片预览启动器
 */
public class PhotoPreviewLauncher {
    /**
     * Process-wide default engine, copied into a config by normalizeConfig only when that config
     * has no engine of its own.
     */
    public static ImageBinder imageEngine;
    public final FragmentActivity activity;
    public final Fragment fragment;
    public final PreviewConfig config;
    /**
     * Maps a host's toString() to a weak reference to its PreviewFragment. An entry is removed on
     * the host's ON_DESTROY, or replaced or removed when a lookup finds its referent already
     * collected.
     */
    public static final Map<String, WeakReference<PreviewFragment>> fragmentCache = new HashMap<>();
    /**
     * Returns the activity's PreviewFragment, preferring one already attached under the fixed tag
     * in its support FragmentManager, then the cached one; with shouldCreate false it returns null
     * rather than building one.
     */
    public static PreviewFragment getActivityPreviewFragment(FragmentActivity activity, boolean shouldCreate) {
        String fragmentTag = "PhotoPreview:59bd2d0f-8474-451d-9bee-3cca00182b31";
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment instanceof PreviewFragment) {
            return (PreviewFragment) fragment;
        }
        String key = activity.toString();
        WeakReference<PreviewFragment> weakRef = fragmentCache.get(key);
        PreviewFragment targetFragment = weakRef == null ? null : weakRef.get();
        // Reached both when the key has no entry and when the weak reference has been cleared.
        if (targetFragment == null) {
            if (shouldCreate) {
                targetFragment = new PreviewFragment();
                fragmentCache.put(key, new WeakReference<>(targetFragment));
                // The observer removes itself and the cache entry when the activity is destroyed,
                // so the map does not keep keys of destroyed activities.
                activity.getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        activity.getLifecycle().removeObserver(this);
                        fragmentCache.remove(key);
                    }
                });
            } else {
                // Clears a key whose referent was collected, so a non-creating lookup also tidies
                // the map; when no entry exists the remove does nothing.
                fragmentCache.remove(key);
            }
        }
        return targetFragment;
    }

    /**
     * Takes the Builder's config object itself, not a copy, so later calls on that builder still
     * change this launcher's settings.
     */
    public PhotoPreviewLauncher(@NonNull Builder builder) {
        Objects.requireNonNull(builder);
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.config = builder.config;
    }

    /**
     * Same lookup as getActivityPreviewFragment, but against the fragment's child FragmentManager,
     * with the cache keyed by the fragment's toString() and cleared on the fragment's own
     * ON_DESTROY.
     */
    public static PreviewFragment getChildPreviewFragment(Fragment fragment, boolean shouldCreate) {
        String fragmentTag = "PhotoPreview:59bd2d0f-8474-451d-9bee-3cca00182b31";
        Fragment childFragment = fragment.getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (childFragment instanceof PreviewFragment) {
            return (PreviewFragment) childFragment;
        }
        String key = fragment.toString();
        WeakReference<PreviewFragment> weakRef = fragmentCache.get(key);
        PreviewFragment targetFragment = weakRef == null ? null : weakRef.get();
        if (targetFragment == null) {
            if (shouldCreate) {
                targetFragment = new PreviewFragment();
                fragmentCache.put(key, new WeakReference<>(targetFragment));
                fragment.getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        fragment.getLifecycle().removeObserver(this);
                        fragmentCache.remove(key);
                    }
                });
            } else {
                fragmentCache.remove(key);
            }
        }
        return targetFragment;
    }

    /**
     * activity stays null, so every host choice below takes the fragment branch.
     */
    public PhotoPreviewLauncher(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = Objects.requireNonNull(fragment);
        this.config = new PreviewConfig();
    }

    /**
     * fragment stays null, so every host choice below takes the activity branch.
     */
    public PhotoPreviewLauncher(@NonNull FragmentActivity activity) {
        this.activity = Objects.requireNonNull(activity);
        this.fragment = null;
        this.config = new PreviewConfig();
    }

    /**
     * Sets the fallback engine for every launcher whose config has no engine when it is launched.
     */
    public static void setImageEngine(ImageBinder engine) {
        imageEngine = engine;
    }

    public static Builder fromFragment(@NonNull Fragment fragment) {
        return new Builder(Objects.requireNonNull(fragment));
    }

    public static Builder fromActivity(@NonNull FragmentActivity activity) {
        return new Builder(Objects.requireNonNull(activity));
    }

    /**
     * Only shows a preview that already exists for this host; see setPreviewVisible.
     */
    public void show() {
        setPreviewVisible(true);
    }

    /**
     * 规范化预览配置.
     */
    public final void normalizeConfig() {
        // Clamps currentIndex into the list: with 3 images, an index of 5 becomes 2 and -1 becomes
        // 0, and a null or empty list forces 0.
        int size = config.imageList == null ? 0 : config.imageList.size();
        if (size == 0) {
            config.currentIndex = 0;
        } else if (config.currentIndex >= size) {
            config.currentIndex = size - 1;
        } else if (config.currentIndex < 0) {
            config.currentIndex = 0;
        }
        if (config.imageEngine == null) {
            config.imageEngine = imageEngine;
        }
        // A null position stays null and any value other than 0 or 1 is reset to null, so only
        // those three reach the preview.
        if (config.position != null && config.position != 0 && config.position != 1) {
            config.position = null;
        }
    }

    public void setPreviewVisible(boolean visible) {
        // Looks up with shouldCreate false, so if no preview was launched for this host the call
        // does nothing instead of creating a fragment.
        PreviewFragment fragment = this.fragment == null ? getActivityPreviewFragment(Objects.requireNonNull(this.activity), false) : getChildPreviewFragment(this.fragment, false);
        if (fragment != null) {
            fragment.setPreviewVisible(visible);
        }
    }

    public void setDuration(Long duration) {
        config.duration = duration;
    }

    /**
     * Merges into the existing config instead of replacing it; what is copied is up to
     * PreviewConfig.merge.
     */
    public void setConfig(PreviewConfig config) {
        this.config.merge(config);
    }

    public void setCurrentIndex(int currentIndex) {
        config.currentIndex = currentIndex;
    }

    public void setShowClose(Boolean showClose) {
        config.showClose = showClose;
    }

    public void setDelay(long delay) {
        config.delay = delay;
    }

    public void setEngine(ImageBinder engine) {
        config.imageEngine = engine;
    }

    public void setListener(ImageItemListener listener) {
        config.listener = listener;
    }

    public void setMode(int mode) {
        config.mode = mode;
    }

    public void setStyle(int style) {
        config.style = style;
    }

    public void setBackgroundRes(@DrawableRes int backgroundRes) {
        config.backgroundRes = backgroundRes;
    }

    public void setAnimation(PreviewAnimation animation) {
        config.animation = animation;
    }

    public void setPlaceholderRes(@DrawableRes int placeholderRes) {
        config.placeholderRes = placeholderRes;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        config.onPageChangeListener = listener;
    }

    public void setLooping(boolean looping) {
        config.looping = looping;
    }

    public void setLoadingRes(@DrawableRes int loadingRes) {
        config.loadingRes = loadingRes;
    }

    public void setPlaceholderDrawable(Drawable placeholderDrawable) {
        config.placeholderDrawable = placeholderDrawable;
    }

    public void setOffscreenLimit(int offscreenLimit) {
        config.offscreenLimit = offscreenLimit;
    }

    public void setFullscreen(boolean fullscreen) {
        config.fullscreen = fullscreen;
    }

    public void setPosition(int position) {
        config.position = position;
    }

    /**
     * 设置图片列表数据
     *
     * @param list 图片列表数据
     */
    public void setImageList(@NonNull List<?> list) {
        // Stores the caller's list itself; a null list throws NullPointerException.
        config.imageList = Objects.requireNonNull(list);
    }

    public void setImages(@NonNull Object... images) {
        // Arrays.asList gives a fixed-size list backed by the varargs array; a null array throws
        // NullPointerException.
        setImageList(Arrays.asList(Objects.requireNonNull(images)));
    }

    public final void launchPreview(View startView, ViewFinder callback) {
        // Normalizing first settles index, engine and position before any show call, including a
        // deferred one.
        normalizeConfig();
        // shouldCreate is true, so a PreviewFragment is cached after this line even when the host
        // turns out to be destroyed and nothing is shown.
        PreviewFragment fragment = this.fragment == null ? getActivityPreviewFragment(Objects.requireNonNull(this.activity), true) : getChildPreviewFragment(this.fragment, true);
        Lifecycle lifecycle = this.fragment == null ? this.activity.getLifecycle() : this.fragment.getLifecycle();
        // At least CREATED covers CREATED, STARTED and RESUMED, and in all of these the preview is
        // shown right away.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            Context context = this.fragment == null ? activity : this.fragment.getContext();
            FragmentManager fm = this.fragment == null ? activity.getSupportFragmentManager() : this.fragment.getChildFragmentManager();
            // A start view takes precedence; without one the ViewFinder is passed on, and that
            // finder is null when launch() was used.
            if (startView != null) {
                fragment.showFromView(context, fm, config, startView);
            } else {
                fragment.showWithFinder(context, fm, config, callback);
            }
        } else if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            // Defer until the host is created
            Lifecycle observedLifecycle = lifecycle;
            // Only a host still INITIALIZED gets here, and a DESTROYED host shows nothing. The
            // observer waits for ON_CREATE and removes itself so it fires once. The config is the
            // same object, so setter calls made before then are used without normalization.
            observedLifecycle.addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                public void onCreate() {
                    observedLifecycle.removeObserver(this);
                    // Context and FragmentManager are read inside the callback, once the host
                    // exists, rather than when launchPreview ran.
                    Context context = PhotoPreviewLauncher.this.fragment == null ? activity : PhotoPreviewLauncher.this.fragment.getContext();
                    FragmentManager fm = PhotoPreviewLauncher.this.fragment == null ? activity.getSupportFragmentManager() : PhotoPreviewLauncher.this.fragment.getChildFragmentManager();
                    if (startView != null) {
                        fragment.showFromView(context, fm, config, startView);
                    } else {
                        fragment.showWithFinder(context, fm, config, callback);
                    }
                }
            });
        }
    }

    /**
     * Passes neither a start view nor a finder, so the preview opens through showWithFinder with a
     * null finder.
     */
    public void launch() {
        launchFrom(null);
    }

    public void launchWithCallback(ViewFinder callback) {
        launchPreview(null, callback);
    }

    public void launchFrom(View startView) {
        launchPreview(startView, null);
    }

    /**
     * Collects settings into its own PreviewConfig, which build() hands to the launcher as the
     * same object. Each constructor leaves the other host field null.
     */
    public static class Builder {
        public final FragmentActivity activity;
        public final Fragment fragment;
        public PreviewConfig config;

        /**
         * Unlike fromActivity, this constructor does not reject null.
         */
        public Builder(FragmentActivity activity) {
            this.activity = activity;
            this.fragment = null;
            this.config = new PreviewConfig();
        }

        public Builder(Fragment fragment) {
            this.fragment = fragment;
            this.activity = null;
            this.config = new PreviewConfig();
        }

        public Builder setStyle(int style) {
            config.style = style;
            return this;
        }

        public Builder setDuration(Long duration) {
            config.duration = duration;
            return this;
        }

        public PhotoPreviewLauncher build() {
            return new PhotoPreviewLauncher(this);
        }

        /**
         * 设置配置
         *
         * @param config 外部配置对象
         */
        public Builder setConfig(PreviewConfig config) {
            // Merges into this builder's config rather than replacing it.
            this.config.merge(config);
            return this;
        }

        /**
         * 设置当前索引
         *
         * @param currentIndex 当前索引
         */
        public Builder setCurrentIndex(int currentIndex) {
            config.currentIndex = currentIndex;
            return this;
        }

        /**
         * 设置预览页面关闭按钮是否显示
         * @param isShowClose 是否显示
         */
        public Builder setShowClose(Boolean isShowClose) {
            config.showClose = isShowClose;
            return this;
        }

        /**
         * 设置延迟时间
         *
         * @param delay 延迟时间
         */
        public Builder setDelay(long delay) {
            config.delay = delay;
            return this;
        }

        /**
         * 设置图片引擎
         *
         * @param engine 外部传入的图片引擎
         */
        public Builder setEngine(ImageBinder engine) {
            config.imageEngine = engine;
            return this;
        }

        public Builder setMode(int mode) {
            config.mode = mode;
            return this;
        }

        public Builder setPlaceholderRes(@DrawableRes int placeholderRes) {
            config.placeholderRes = placeholderRes;
            return this;
        }

        public Builder setAnimation(PreviewAnimation animation) {
            config.animation = animation;
            return this;
        }

        public Builder setListener(ImageItemListener listener) {
            config.listener = listener;
            return this;
        }

        public Builder setLooping(boolean looping) {
            config.looping = looping;
            return this;
        }

        public Builder setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
            config.onPageChangeListener = listener;
            return this;
        }

        /**
         * Annotated as requiring Lollipop, while the launcher's own setBackgroundRes carries no
         * such annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public Builder setBackgroundRes(@DrawableRes int backgroundRes) {
            config.backgroundRes = backgroundRes;
            return this;
        }

        public Builder setPlaceholderDrawable(Drawable placeholderDrawable) {
            config.placeholderDrawable = placeholderDrawable;
            return this;
        }

        public Builder setOffscreenLimit(int offscreenLimit) {
            config.offscreenLimit = offscreenLimit;
            return this;
        }

        public Builder setLoadingRes(@DrawableRes int loadingRes) {
            config.loadingRes = loadingRes;
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        /**
         * 设置图片列表数据
         *
         * @param list 图片列表数据
         */
        public Builder setImageList(@NonNull List<?> list) {
            config.imageList = Objects.requireNonNull(list);
            return this;
        }

        public Builder setFullscreen(boolean fullscreen) {
            config.fullscreen = fullscreen;
            return this;
        }

        public Builder setImages(@NonNull Object... images) {
            // Same conversion as the launcher's setImages, returning this through setImageList.
            return setImageList(Arrays.asList(Objects.requireNonNull(images)));
        }

    }
}
