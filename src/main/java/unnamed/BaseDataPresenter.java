package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A presenter with a data model M, made from the subclass's first type argument (public no-arg constructor). */
public abstract class BaseDataPresenter<M, V> extends BasePresenter<V> {

    public M model;

    @SuppressWarnings("unchecked")
    public BaseDataPresenter() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type m = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (m instanceof Class) {
                try {
                    model = (M) ((Class<?>) m).getConstructor().newInstance();
                } catch (Exception e) {
                    AppLogger.error("BaseDataPresenter", "model " + m, e);
                }
            }
        }
    }
}
