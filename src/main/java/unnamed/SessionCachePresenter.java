/*
 * Presenter that forwards switch events to a UserCallbackImpl repository and reports each outcome
 * to the attached FireView through runOnView. onSwitchChanged maps success to showMessage and
 * failure to showFireState. onSwitchMessage maps its outcome to showClearSuccess or
 * showClearError.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class SessionCachePresenter extends BasePresenter<FireCallbacks.FireView> implements FireCallbacks.SwitchListener {
   public final UserCallbackImpl repository = new UserCallbackImpl();

   public SessionCachePresenter(FireCallbacks.FireView view) {
      super(view);
   }

   @Override
   public void onSwitchChanged(boolean isOpen) {
      repository.onError(new ApiCallback() {
         @Override
         public void onSuccess(Object data) {
            // isOpen only decides whether the result is logged; the view is updated in both cases.
            if (isOpen) {
               AppLogger.log("UserManger_", "会话列表缓存请求成功");
            }
            // 成功回调
            runOnView(view ->
                    view.showMessage(data.toString())
            );
         }
         @Override
         public void onError(ApiException error) {
            if (isOpen) {
               AppLogger.log("UserManger_", "会话列表缓存请求失败：" + error.getCode());
            }
            // 失败回调
            runOnView(view ->
                   view.showFireState()
            );
         }

      });
   }

   @Override
   public void onSwitchMessage(String ids) {
      // ids go to the repository unchanged, and nothing here checks or parses them.
      repository.onResult(ids, new ApiCallback() {
         @Override
         public void onSuccess(Object data) {
            // 成功回调
            runOnView(view ->
                    view.showClearSuccess()
            );
         }

         @Override
         public void onError(ApiException error) {
            // 失败回调
            runOnView(view ->
                    view.showClearError()
            );
         }
      });
   }
}
