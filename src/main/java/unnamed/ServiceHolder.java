/*
 * Exposes one UserApi built by HttpManager; service reads the Lazy during class initialization, so
 * the API is created when the class loads.
 */
package unnamed;
import androidx.annotation.NonNull;
import kotlin.Lazy;

public final class ServiceHolder {

    /**
     * Must stay declared before service, whose initializer reads it.
     */
    @NonNull
    public static final Lazy<UserApi> serviceLazy = kotlin.LazyKt.lazy(ServiceHolder::loadService);

    /** For Kotlin callers (ServiceHolder.service). */
    @NonNull
    public static final UserApi service = getService();

    @NonNull
    public static UserApi getService() {
        return serviceLazy.getValue();
    }

    public static UserApi loadService() {
        return HttpManager.getInstance().createApi(UserApi.class);
    }
}
