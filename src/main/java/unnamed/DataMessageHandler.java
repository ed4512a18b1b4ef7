/*
 * Declares one callback that receives a push data message together with its Android context and
 * result service.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

public interface DataMessageHandler {

    void onMessage(Context context, BaseMode baseMode, IDataMessageCallBackService callBackResultService);
}
