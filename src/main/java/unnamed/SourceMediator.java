package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * 中介者LiveData
 *
 * Mediator LiveData: androidx MediatorLiveData (a source's change reaches its observer once per
 * source version, only while this LiveData is active).
 */
public class SourceMediator<T> extends MediatorLiveData<T> {

    public SourceMediator() {
    }

    public SourceMediator(T value) {
        super(value);
    }
}
