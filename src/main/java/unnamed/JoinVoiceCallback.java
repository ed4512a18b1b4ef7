package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.JoinVoiceBean;

/**
 * 加入语音房间回调接口
 * 用于通知加入房间结果
 */
public interface JoinVoiceCallback {
    /**
     * 加入成功回调
     * @param roomInfo 房间信息
     */
    void onJoinSuccess(JoinVoiceBean roomInfo);
    
    /**
     * 加入失败回调
     * @param code 错误码
     * @param e 异常信息
     */
    void onJoinFailed(int code, ApiException e);
}
