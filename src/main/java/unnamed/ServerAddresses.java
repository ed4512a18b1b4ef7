/*
 * Holds server addresses read once from a native library when the class initialises, and picks
 * among them by the shared CounterHolder.counter. getServerAddress and getTradeAddress choose one
 * of the loaded addresses; getSyncExceptionUrl chooses a fixed URL. In each method, values outside
 * 0 to 3 get the same result as counter 0.
 */
package unnamed;

import android.util.Log;

import com.ipaynow.plugin.utils.NativeUtils;

/**
 * 服务器地址配置
 */
public final class ServerAddresses {
    static{
        // Addresses come from the native library; any not read before a failure stay empty
        String _serviceAddress = "";
        String _trustAddress = "";
        String _pubAddress = "";
        String _verifyAddress = "";
        String _userAddress = "";
        String _tradeAddress = "";
        try{
            System.loadLibrary("plugin_phone");
            _serviceAddress = NativeUtils.getContent("ISU");
            _pubAddress = NativeUtils.getContent("ISPU");
            _trustAddress = NativeUtils.getContent("ISTU");
            _verifyAddress = NativeUtils.getContent("ISVZTU");
            _userAddress = NativeUtils.getContent("IU");
            _tradeAddress = NativeUtils.getContent("ITU");
        }catch(Throwable e){
            Log.e("ipaynow error", "获取服务器地址失败");
            PayResultHandler.getInstance().handleError(e);
        }
        // The finals are assigned once here, after the try, so each holds either its loaded value
        // or the empty default.
        serviceAddress = _serviceAddress;
        trustAddress = _trustAddress;
        pubAddress = _pubAddress;
        verifyAddress = _verifyAddress;
        userAddress = _userAddress;
        tradeAddress = _tradeAddress;
    }

    public static final String serviceAddress;
    public static final String trustAddress;
    public static final String verifyAddress;
    public static final String pubAddress;
    public static final String userAddress;
    public static final String tradeAddress;

    public static final String getServerAddress() {
        // 0 gives serviceAddress, 1 pubAddress, 2 trustAddress and 3 verifyAddress.
        switch (CounterHolder.counter) {
            case 0:
                return serviceAddress;
            case 1:
                return pubAddress;
            case 2:
                return trustAddress;
            case 3:
                return verifyAddress;
            default:
        }
        return serviceAddress;
    }

    public static final String getTradeAddress() {
        // Counter 0 and 1 give userAddress, 2 and 3 give tradeAddress, and any other value gives
        // userAddress.
        switch (CounterHolder.counter) {
            case 0:
                return userAddress;
            case 1:
                return userAddress;
            case 2:
                return tradeAddress;
            case 3:
                return tradeAddress;
            default:
        }
        return userAddress;
    }

    public static final String getSyncExceptionUrl() {
        // Counter 1 selects one fixed URL, 2 and 3 share another, and 0 or any other value uses
        // the default.
        switch (CounterHolder.counter) {
            case 1:
                return "https://pay.ipaynow.cn/api_release/sdk/syncException";
            case 2:
                return "https://dby.ipaynow.cn/api/payment/sdk/syncException";
            case 3:
                return "https://dby.ipaynow.cn/api/payment/sdk/syncException";
            default:
                return "https://pay.ipaynow.cn/sdk/syncException";
        }
    }
}
