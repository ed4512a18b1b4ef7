/*
 * Serves the identity listener by forwarding all ten string fields and the callback, in the same
 * order, to UserRequestApi.submitUserSign without checks.
 */
package unnamed;

public class IdentitySubmitter implements IdentityApi.IdentityListener {
    @Override
    public void submitIdentity(String name, String idNumber, String phone, String accountType, String account, String signType, String infoPage, String emblemPage, String idCardStartTime, String idCardEndTime, BaseBeanCallback<Object> callback) {
        UserRequestApi.submitUserSign(name, idNumber, phone, accountType, account, signType, infoPage, emblemPage, idCardStartTime, idCardEndTime, callback);
    }
}
