/*
 * A read marker that stays visible until a stored boolean under the key TAG is true. initView
 * reads that flag to choose show or hide. registerEventBus sets the flag and posts a ReadEvent so
 * that every subscribed instance hides itself. checkVersionUpdate clears the flag when the version
 * changes, so the marker shows again after an update.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callerex.skwy.common.views.BaseReadView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.SpHelper;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;

public class IntegralReadView extends BaseReadView {
    
    // Also used as the stored key for the "already read" flag
    public static String TAG = "IntegralReadView";
    
    public IntegralReadView(Context context) {
        super(context);
    }

    public IntegralReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegralReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public static class ReadEvent {
        
    }
    
    public static void registerEventBus(){
        // The flag is written before the event is posted, so a view that runs initView later also
        // stays hidden.
        SpHelper.putBoolean(TAG,true);
        EventBus.getDefault().post(new ReadEvent());
    }
    
    public static void checkVersionUpdate(String oldVersionName,String newVersionName){
        if(SkwyCommonUtils.isVersionChanged(oldVersionName,newVersionName)){
            SpHelper.putBoolean(TAG,false);
        }
    }

    @Override
    public void initView() {
        if(isFirstTime()){
            show();
        }else {
            hide();
        }
    }
    
    public final boolean isFirstTime(){
        // A missing key reads as false, so on a fresh install this returns true and the marker
        // shows.
        return !SpHelper.getBoolean(TAG,false);
    }
    
    /**
     * ThreadMode.MAIN delivers the event on the main thread, so hide is safe to call even if the
     * post came from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadEvent event) {
        hide();
    }
}
