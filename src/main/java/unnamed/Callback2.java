package unnamed;

/** The request callback (onSuccess(T), onError(ApiException)) under the name many callers use: it is an ApiCallback. */
public abstract class Callback2<T> extends ApiCallback<T> {
}
