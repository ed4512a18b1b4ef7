/*
 * Model for moment deletion that checks both arguments are non-null, then hands the same request
 * and callback to the shared MomentApi instance's supperDelMoment2.
 */
package unnamed;

import com.callerex.skwy.moment.bean.SupperDelMomentRequest;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMomentHandler implements MomentDeleteContract.Model {
    @Override
    public void deleteMoment(@NotNull SupperDelMomentRequest delBean, @NotNull ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(delBean, "delBean");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.supperDelMoment2(delBean, callback);
    }
}
