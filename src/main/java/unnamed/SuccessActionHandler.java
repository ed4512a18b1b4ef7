/*
 * On completion, completes the owner's callback and reports a "success" event when one is set;
 * otherwise it uses the base completion.
 */
package unnamed;

public final class SuccessActionHandler extends BaseResettable {

    @Override
    public void onComplete() {
        ActionCallback callback = owner.callback;
        if (callback != null) {
            ((CompletableActionCallback) callback).complete();

            reportEvent("success", null);
            return;
        }

        super.onComplete();
    }
}
