/*
 * Shows one to four post images in one of four fixed layouts from an inflated view binding, chosen
 * by how many URLs setData receives. Every constructor runs initBinding first, since resetImages
 * and setData read binding. setData clears old images, hides all four layouts, then shows the one
 * matching the count and loads each URL at a compressed size with a default placeholder.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.callerex.skwy.R;

import hwc.app.build.databinding.ViewPostListPicShowBinding;

import java.util.List;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class PostListPicMergeView extends FrameLayout {

    public ViewPostListPicShowBinding binding;

    public PostListPicMergeView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public PostListPicMergeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public PostListPicMergeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public PostListPicMergeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * Resource 0 clears each ImageView's drawable, so pictures from an earlier setData call do not
     * linger while new ones load.
     */
    public final void resetImages(){
        binding.view1.setImageResource(0);

        binding.ivTwo1.setImageResource(0);
        binding.ivTwo2.setImageResource(0);

        binding.ivThree1.setImageResource(0);
        binding.ivThree2.setImageResource(0);
        binding.ivThree3.setImageResource(0);

        binding.ivFour1.setImageResource(0);
        binding.ivFour2.setImageResource(0);
        binding.ivFour3.setImageResource(0);
        binding.ivFour4.setImageResource(0);

    }

    public final void initBinding(Context context){
        // Inflating against this view with attachToRoot false gives the root layout params from
        // this FrameLayout; addView then attaches it once.
        binding = ViewPostListPicShowBinding.inflate(LayoutInflater.from(context),this,false);

        addView(binding.getRoot());
    }

    public void setData(List<String> dataList){
        // A null or empty list hides the whole view and leaves the previous images and layouts
        // untouched.
        if(dataList == null || dataList.size() == 0){
            setVisibility(GONE);
            return;
        }

        resetImages();
        // All four layouts are hidden first so only the one chosen below ends up visible.
        binding.view1.setVisibility(INVISIBLE);
        binding.view2.setVisibility(INVISIBLE);
        binding.view3.setVisibility(INVISIBLE);
        binding.view4.setVisibility(INVISIBLE);
        // Needed because an earlier empty list may have set the view to GONE.
        setVisibility(VISIBLE);

        // view1 is itself the image for a single URL, while view2 to view4 are shown and their
        // ivTwo, ivThree and ivFour images filled.
        if(dataList.size() == 1){
            binding.view1.setVisibility(VISIBLE);
            GlideImageUtils.loadUrlImageAuto(binding.view1, HostUrlManager.compressImage(dataList.get(0),200),R.mipmap.ic_default_main);
        }else if(dataList.size() == 2){
            binding.view2.setVisibility(VISIBLE);
            GlideImageUtils.loadUrlImageAuto(binding.ivTwo1, HostUrlManager.compressImage(dataList.get(0),200),R.mipmap.ic_default_main);
            GlideImageUtils.loadUrlImageAuto(binding.ivTwo2, HostUrlManager.compressImage(dataList.get(1),200),R.mipmap.ic_default_main);
        }else if(dataList.size() == 3){
            binding.view3.setVisibility(VISIBLE);
            GlideImageUtils.loadUrlImageAuto(binding.ivThree1, HostUrlManager.compressImage(dataList.get(0),200),R.mipmap.ic_default_main);
            GlideImageUtils.loadUrlImageAuto(binding.ivThree2, HostUrlManager.compressImage(dataList.get(1),200),R.mipmap.ic_default_main);
            GlideImageUtils.loadUrlImageAuto(binding.ivThree3, HostUrlManager.compressImage(dataList.get(2),200),R.mipmap.ic_default_main);
        }else{
            // Four or more URLs use the four-image layout; entries past the fourth are not shown.
            binding.view4.setVisibility(VISIBLE);
            GlideImageUtils.loadUrlImageAuto(binding.ivFour1, HostUrlManager.compressImage(dataList.get(0),200),R.mipmap.ic_default_main);
            GlideImageUtils.loadUrlImageAuto(binding.ivFour2, HostUrlManager.compressImage(dataList.get(1),200),R.mipmap.ic_default_main);
            GlideImageUtils.loadUrlImageAuto(binding.ivFour3, HostUrlManager.compressImage(dataList.get(2),200),R.mipmap.ic_default_main);
            GlideImageUtils.loadUrlImageAuto(binding.ivFour4, HostUrlManager.compressImage(dataList.get(3),200),R.mipmap.ic_default_main);
        }
    }
}
