/*
 * Keeps one loading dialog in the static instance. getInstance creates it lazily and show records
 * the show time. dismiss closes the dialog only once 500 ms have passed; otherwise it posts a
 * delayed message, and the handler calls dismiss again. Closing it or any failure clears the
 * instance and drops the handler, so the next getInstance builds a new dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogLoadingBinding;
import androidx.annotation.NonNull;

public class LoadingDialog extends Dialog {
   public static final long MIN_SHOW_MILLIS = 500L;

   
   public static LoadingDialog instance;
   public long showTime;
   public Handler handler = new MainThreadHandler() {
      @Override
      public void handleMessage(@NonNull Message msg) {
         LoadingDialog.this.dismiss();
      }

   };

   @Override
   public void dismiss() {
      // Returns at once after the instance has been cleared, so repeated dismiss calls do nothing.
      if (instance == null) {
         return;
      }

      try {
         // The retry delay aims at 600 ms after show: if the dialog was shown 200 ms ago, the
         // retry comes in 400 ms and then passes the 500 ms check.
         if (System.currentTimeMillis() - showTime >= 500L) {
            super.dismiss();
            clearInstance();
         } else {
            // Shown too briefly: try dismissing again later
            handler.sendEmptyMessageDelayed(0, 600L - (System.currentTimeMillis() - showTime));
         }
      } catch (Exception e) {
         clearInstance();
      }
   }



   public LoadingDialog(@NonNull Context context) {
      super(context, R.style.Dialog);
      DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater(), null, false);
      setContentView(binding.getRoot());
      setCanceledOnTouchOutside(false);
   }

   public final void clearInstance() {
      instance = null;
      if (handler != null) {
         handler.removeMessages(0);
         handler = null;
      }
   }

   public static void dismissSafely(Context context) {
      try{
         LoadingDialog.getInstance(context).dismiss();
      }catch (Throwable e){
         //ignore
      }
   }

   @Override
   public void show() {
      try {
         super.show();
         showTime = System.currentTimeMillis();
         // Cancels any delayed dismiss still pending from an earlier quick show and dismiss.
         if (handler != null) {
            handler.removeMessages(0);
         }
      } catch (Exception e) {
         clearInstance();
      }
   }

   
   public static LoadingDialog getInstance(Context context) {
      if (instance == null) {
         try {
            instance = new LoadingDialog(context);
         } catch (NullPointerException e) {
           // If building with the given context throws NullPointerException, the dialog is built
           // on the current activity from AppActivityTracker instead.
           instance =  new LoadingDialog(AppActivityTracker.getInstance().getCurrentActivity());
         }
      }

      return instance;
   }


   public static void showSafely(Context context){
      try{
         LoadingDialog.getInstance(context).show();
      }catch (Throwable e){
         //ignore
      }
   }
}
