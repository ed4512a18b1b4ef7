// Stand-in for PhotoPreview's PreviewFragment: a full-screen dialog paging through the configured images drawn by the config's image engine; a tap closes it; no open/close animation.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import unnamed.PreviewConfig;
import unnamed.ViewFinder;

/**
 * Shows config.imageList in a title-less dialog of ViewPager pages. Both public show methods
 * ignore their context and start view or finder; they store the config and show the dialog under
 * one fixed tag unless it is already added. Each page is an ImageView filled by
 * config.imageEngine, tapping any page dismisses, and paging starts at config.currentIndex.
 */
public class PreviewFragment extends DialogFragment {
    private static final String TAG = "PhotoPreview:59bd2d0f-8474-451d-9bee-3cca00182b31";
    private PreviewConfig config;

    public void showFromView(Context context, FragmentManager fragmentManager, PreviewConfig config, View startView) {
        show(fragmentManager, config);
    }

    public void showWithFinder(Context context, FragmentManager fragmentManager, PreviewConfig config, ViewFinder finder) {
        show(fragmentManager, config);
    }

    private void show(FragmentManager fragmentManager, PreviewConfig config) {
        this.config = config;
        if (!isAdded()) {
            show(fragmentManager, TAG);
        }
    }

    public void setPreviewVisible(boolean visible) {
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.getDecorView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = new ViewPager(inflater.getContext());
        if (config == null) {
            // Re-created without a config (after the process was restored): nothing to show.
            dismissAllowingStateLoss();
            return pager;
        }
        List<?> images = config.imageList;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images == null ? 0 : images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int position) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (config.imageEngine != null) {
                    config.imageEngine.bindImage(position, images.get(position), image);
                }
                image.setOnClickListener(v -> dismiss());
                parent.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup parent, int position, Object object) {
                parent.removeView((View) object);
            }
        });
        pager.setCurrentItem(config.currentIndex, false);
        return pager;
    }
}
