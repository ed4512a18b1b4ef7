/*
 * Model that requests partner-call data by handing the callback directly to
 * ApiClient2.partnerConvene.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.PartnerCallBean;

public class PartnerCallFetcher implements PartnerCallContract.Model {
    @Override
    public void fetchPartnerCall(ApiCallback<PartnerCallBean> callback) {
        ApiClient2.partnerConvene(callback);
    }
}
