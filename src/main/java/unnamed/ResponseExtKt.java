/*
 * Turns a server response into its data payload. It throws ApiException for a failed HTTP status,
 * a missing body or a nonzero business code, checked in that order.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.base.request.exception.ApiException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseExtKt {
    @Nullable
    public static final <T> T unwrapData(@NonNull ApiResponse<BaseBean<T>> response) {
        Intrinsics.checkNotNullParameter(response, "<this>");

        if (!response.isSuccessful()) {
            int statusCode = response.code();
            throw new ApiException(-2, "http state code = " + statusCode);
        }

        BaseBean<T> body = response.body();
        if (body == null) {
            throw new ApiException(-3, "base bean is empty");
        }

        // Zero is the only success code; any other code carries its tip and payload into the
        // exception.
        if (body.code != 0) {
            throw new ApiException(body.code, body.tip, body.dataInfo);
        }

        return body.dataInfo;
    }
}
