/*
 * Declares one asynchronous fetch; its result or its error arrives through the given callback.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.PartnerCallBean;

/** The model of PartnerCallFetcher (ApiClient2.partnerConvene). */
public interface PartnerCallContract {
    interface Model {
        void fetchPartnerCall(ApiCallback<PartnerCallBean> callback);
    }
}
