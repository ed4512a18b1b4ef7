/*
 * Relays custom-command events to one listener held in a static field, so every instance forwards
 * to whichever listener was set last. When no listener is set, events are dropped without error.
 */
package tech.renlefen.mgp.engine.hub.real.unity.running;

public class UnityGameCustomCommandHandler {

    /**
     * gameCustomCommand回执实例
     */
    private static IUnityGameCustomCommandListener mIUnityGameCustomCommandListener;

    /**
     * Replaces any earlier listener for all instances at once; passing null stops delivery.
     */
    public static void setIUnityGameCustomCommandListener(IUnityGameCustomCommandListener listener){
        mIUnityGameCustomCommandListener = listener;
    }

    /**
     * Forwards the arguments unchanged and in the same order; it returns nothing, so a dropped
     * event cannot be detected here.
     */
    public void onAppCustomCommandEventCallback(long appContext, String data, String commandID){
        if (mIUnityGameCustomCommandListener != null){
            mIUnityGameCustomCommandListener.onAppCustomCommandEventCallback(appContext,data,commandID);
        }
    }

    public void onGameCustomCommand(long appContext, String data, String commandID, String fromSender, String exData){
        if (mIUnityGameCustomCommandListener != null){
            mIUnityGameCustomCommandListener.onGameCustomCommand(appContext,data,commandID,fromSender,exData);
        }
    }

    public interface IUnityGameCustomCommandListener{
        void onAppCustomCommandEventCallback(long appContext, String data, String commandID);
        void onGameCustomCommand(long appContext, String data, String commandID, String fromSender, String exData);
    }

}
