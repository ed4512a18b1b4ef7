/*
 * Mutable holder of public preview settings. merge overwrites every field with other's value,
 * nulls and zeros included, so it replaces settings rather than filling gaps. duration, showClose
 * and position are boxed and can be null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/** The settings of one photo preview. */
public class PreviewConfig {
    public List<?> imageList;
    public int currentIndex;
    public ImageBinder imageEngine;
    public Long duration;
    public Boolean showClose;
    public long delay;
    public ImageItemListener listener;
    public int mode;
    public int style;
    public int backgroundRes;
    public PreviewAnimation animation;
    public int placeholderRes;
    public ViewPager.OnPageChangeListener onPageChangeListener;
    public boolean looping;
    public int loadingRes;
    public Drawable placeholderDrawable;
    public int offscreenLimit;
    public boolean fullscreen;
    public Integer position;

    /** Takes every setting of other. */
    public void merge(PreviewConfig other) {
        // A null other leaves every setting as it was.
        if (other == null) {
            return;
        }
        // References are copied, not contents. imageList, the listeners and the drawable are then
        // shared with other, so a change to that list shows in both configs.
        imageList = other.imageList;
        currentIndex = other.currentIndex;
        imageEngine = other.imageEngine;
        duration = other.duration;
        showClose = other.showClose;
        delay = other.delay;
        listener = other.listener;
        mode = other.mode;
        style = other.style;
        backgroundRes = other.backgroundRes;
        animation = other.animation;
        placeholderRes = other.placeholderRes;
        onPageChangeListener = other.onPageChangeListener;
        looping = other.looping;
        loadingRes = other.loadingRes;
        placeholderDrawable = other.placeholderDrawable;
        offscreenLimit = other.offscreenLimit;
        fullscreen = other.fullscreen;
        position = other.position;
    }
}
