package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData a model posts results to from any thread (the value reaches observers on the main
 * thread).
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    public void post(T value) {
        postValue(value);
    }
}
