/*
 * Reports a payment outcome of success, failure, cancel or unknown to up to two receivers, both
 * read from the PayMethodManager singleton. If an activity is set, its own onActivityResult is
 * called by reflection with codes 0 and 1 and an Intent whose extras carry respCode and, where
 * given, errorCode and respMsg. If a callback is set, it gets the same codes in a ResponseParams
 * through onIpaynowTransResult. Either receiver is skipped when null, and failures of the
 * reflective call are passed to the callback's onPluginError and logged.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PayResultHandler {
    /**
     * Taken once at construction. handleError instead looks up the singleton on each call.
     */
    public PayMethodManager state = PayMethodManager.getInstance();

    public PayResultHandler(){
    }

    /**
     * The shared instance comes from PluginHolder and is not created here.
     */
    public static PayResultHandler getInstance(){
        return PluginHolder.getHandler();
    }

    public void onCancel(){
        if(state.getActivity() != null){
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putString("respCode", PayCallbackCode.CALL_MHT_CANCEL.getValue());
            i.putExtras(b);
            // The activity receives requestCode 0 and resultCode 1, whatever the outcome.
            deliverActivityResult(0, 1, i);
        }

        if(state.getCallback() != null){
            ResponseParams responseParams = new ResponseParams();
            responseParams.respCode = PayCallbackCode.CALL_MHT_CANCEL.getValue();
            responseParams.respMsg = "cancel";
            state.getCallback().onIpaynowTransResult(responseParams);
        }

    }

    /**
     * Both receivers get the given errorCode and errorMsg along with the fail response code.
     */
    public void onFail(String errorCode,String errorMsg){

        if(state.getActivity() != null){
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putString("respCode", PayCallbackCode.CALL_MHT_FAIL.getValue());
            b.putString("errorCode", errorCode);
            b.putString("respMsg", errorMsg);
            i.putExtras(b);
            deliverActivityResult(0, 1, i);
        }

        if(state.getCallback() != null){
            ResponseParams responseParams = new ResponseParams();
            responseParams.respCode = PayCallbackCode.CALL_MHT_FAIL.getValue();
            responseParams.errorCode = errorCode;
            responseParams.respMsg = errorMsg;
            state.getCallback().onIpaynowTransResult(responseParams);
        }

    }

    public void onSuccess(){
        if(state.getActivity() != null){
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putString("respCode", PayCallbackCode.CALL_MHT_SUCCESS.getValue());
            i.putExtras(b);
            deliverActivityResult(0, 1, i);
        }


        if(state.getCallback() != null){
            ResponseParams responseParams = new ResponseParams();
            responseParams.respCode = PayCallbackCode.CALL_MHT_SUCCESS.getValue();
            responseParams.respMsg = "success";
            state.getCallback().onIpaynowTransResult(responseParams);
        }
    }

    public void handleError(Throwable t){
        if(PayMethodManager.getInstance().getCallback() != null){
            PayMethodManager.getInstance().getCallback().onPluginError(t);
        }
    }

    /**
     * Must only be called when an activity is set, because getActivity() is dereferenced without a
     * null check.
     */
    public final void deliverActivityResult(int class1, int class2, Intent i){
        try {
            Class<?> clazz = state.getActivity().getClass();
            // getDeclaredMethod sees only methods declared on the activity's exact class, so an
            // activity that does not override onActivityResult itself raises
            // NoSuchMethodException. setAccessible lets the protected method be invoked.
            Method method = clazz.getDeclaredMethod("onActivityResult", new Class[] {int.class, int.class, Intent.class});
            method.setAccessible(true);
            method.invoke(state.getActivity(), new Object[]{ class1, class2, i});
        } catch (NoSuchMethodException e) {
            // Each failure is forwarded to the callback's onPluginError before logging. An
            // exception thrown inside onActivityResult arrives wrapped in
            // InvocationTargetException.
            PayResultHandler.getInstance().handleError(e);
            Log.e("ipaynow","未实现通知接口");
        } catch (IllegalAccessException e) {
            PayResultHandler.getInstance().handleError(e);
            SdkLogger.log("通知接口:非法参数");
        } catch (IllegalArgumentException e) {
            PayResultHandler.getInstance().handleError(e);
            SdkLogger.log("通知接口:非法参数");
        } catch (InvocationTargetException e) {
            PayResultHandler.getInstance().handleError(e);
            SdkLogger.log("通知接口:非法参数");
        }
    }

    /**
     * The message is passed through as respMsg to both receivers; no errorCode is set.
     */
    public void onUnknown(String errorMsg){

        if(state.getActivity() != null){
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putString("respCode", PayCallbackCode.CALL_MHT_UNKNOWN.getValue());
            b.putString("respMsg", errorMsg);
            i.putExtras(b);
            deliverActivityResult(0, 1, i);
        }

        if(state.getCallback() != null){
            ResponseParams responseParams = new ResponseParams();
            responseParams.respCode = PayCallbackCode.CALL_MHT_UNKNOWN.getValue();
            responseParams.respMsg = errorMsg;
            state.getCallback().onIpaynowTransResult(responseParams);
        }

    }

    /**
     * Delegates to the no-arg constructor, so the new instance reads the manager singleton just as
     * any other.
     */
    public PayResultHandler(PayResultHandler other){
        this();
    }
}
