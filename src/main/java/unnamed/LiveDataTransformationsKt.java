/*
 * Builds derived LiveData streams in the manner of the lifecycle Transformations helpers. Each
 * public builder creates a MediatorLiveData, attaches the source through a
 * FunctionObserver.ParamBlockCallback that wraps a lambda, and returns the mediator. The lambdas
 * hand off to public static helpers, which write into the mediator and return UnitObject.instance
 * as their unit result. When the source already holds a value, the generic overloads seed the
 * mediator with a derived starting value, so observers see it before any change. The switchMap
 * variants remember the inner LiveData they follow and swap mediator sources when the transform
 * returns a different instance.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmName;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import androidx.annotation.MainThread;

/**
 * 参考实现 Transformations
 */

public final class LiveDataTransformationsKt {

    /**
     * Passes each source change through mapFunction and stores the result. Nothing is seeded, so
     * the mediator stays uninitialized until the source first emits.
     */
    @Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Use kotlin functions, instead of outdated arch core Functions"
    )
    @MainThread
    @JvmName(
            name = "map"
    )
    @SuggestMethod
    public static final LiveData mapLegacy(LiveData source, Transformer mapFunction) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
        MediatorLiveData result = new MediatorLiveData<>();
        ParamBlock onChanged = it -> applyMapFunction(result, mapFunction, it);
        result.addSource(source, new FunctionObserver.ParamBlockCallback(onChanged));
        return result;
    }

    @MainThread
    @JvmName(
            name = "distinctUntilChanged"
    )
    @SuggestMethod
    public static final @NonNull <X> LiveData<X> distinctUntilChanged(@NonNull LiveData<X> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        MediatorLiveData<X> result;
        // firstTime lives in a holder so that the lambda can update it. While it is set, the next
        // value is always emitted, whatever it is.
        Holders.BooleanHolder firstTime = new Holders.BooleanHolder();
        firstTime.value = true;
        // An initialized source seeds the mediator with its own value and clears firstTime, so an
        // equal first emission is dropped. For example, a source holding "a" gives a result of
        // "a"; a later "a" is ignored, while "b" is set.
        if (source.isInitialized()) {
            firstTime.value = false;
            result = new MediatorLiveData<>(source.getValue());
        } else {
            result = new MediatorLiveData<>();
        }
        MediatorLiveData<X> resultFinal = result;
        ParamBlock onChanged = newValue -> setIfChanged(resultFinal, firstTime, newValue);

        result.addSource(source, new FunctionObserver.ParamBlockCallback(onChanged));
        return result;
    }

    /**
     * Sets newValue only when firstTime is set or the value differs from the mediator's current
     * one. Traced cases: null to null is skipped, null to "x" is set, "x" to null is set because
     * areEqual fails, and "x" to "x" is skipped.
     */
    public static final UnitObject setIfChanged(MediatorLiveData result, Holders.BooleanHolder firstTime, Object newValue) {

        Object it = result.getValue();
        if (firstTime.value || it == null && newValue != null || it != null && !Intrinsics.areEqual(it, newValue)) {
            firstTime.value = false;
            result.setValue(newValue);
        }

        return UnitObject.instance;
    }

    /**
     * Seeds the mediator with transform applied to the source's value only when the source is
     * initialized. Otherwise the mediator starts empty, and every later change goes through
     * applyTransform.
     */
    @MainThread
    @JvmName(
            name = "map"
    )
    @SuggestMethod
    public static final @NonNull <X, Y> LiveData<Y> mapWithTransform(@NonNull LiveData<X> source, @NonNull ParamBlock<X, Y> transform) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        MediatorLiveData result;
        if (source.isInitialized()) {
            result = new MediatorLiveData(transform.invoke(source.getValue()));
        } else {
            result = new MediatorLiveData();
        }

        MediatorLiveData resultFinal = result;
        ParamBlock value = it -> applyTransform(resultFinal, transform, it);
        result.addSource(source, new FunctionObserver.ParamBlockCallback(value));
        return result;
    }

    /**
     * Writes transform(it) on every source change with no equality check, so repeated equal values
     * are passed on again.
     */
    public static final UnitObject applyTransform(MediatorLiveData result, ParamBlock transform, Object it) {

        result.setValue(transform.invoke(it));

        return UnitObject.instance;
    }

    /**
     * Has the same behaviour as applyTransform, but uses the older Transformer interface through
     * apply.
     */
    public static final UnitObject applyMapFunction(MediatorLiveData result, Transformer mapFunction, Object it) {
        result.setValue(mapFunction.apply(it));

        return UnitObject.instance;
    }

    @MainThread
    @JvmName(
            name = "switchMap"
    )
    @SuggestMethod
    public static final @NonNull <X, Y> LiveData<Y> switchMap(
            @NonNull LiveData<X> source, @NonNull ParamBlock<X, LiveData<Y>> transform
    ){
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // Holds the inner LiveData that the mediator currently follows. Every switchSource call
        // triggered by this source shares it.
        Holders.ValueHolder currentSource = new Holders.ValueHolder<>();
        MediatorLiveData result;
        // The seed reads the inner value only when both the source and the inner LiveData returned
        // by transform are initialized; a null or uninitialized inner result leaves the mediator
        // empty. This call only reads the value, and subscribing to an inner LiveData happens
        // solely in switchSource.
        if (source.isInitialized()) {
            LiveData target = transform.invoke(source.getValue());
            if (target != null && target.isInitialized()) {
                result = new MediatorLiveData(target.getValue());
            } else {
                result = new MediatorLiveData();
            }
        } else {
            result = new MediatorLiveData();
        }

        MediatorLiveData resultFinal = result;
        ParamBlock onChanged  = it -> switchSource(transform, currentSource, resultFinal, it);
        result.addSource(source, new FunctionObserver.ParamBlockCallback(onChanged));
        return result;
    }

    /**
     * When transform returns the same instance as before, the subscription is left untouched.
     * Otherwise the old inner source is removed before the new one is added, so the mediator never
     * forwards values from two inner sources at once. A null result only detaches, and the
     * mediator keeps its last value.
     */
    public static final UnitObject switchSource(ParamBlock transform, Holders.ValueHolder currentSource, MediatorLiveData result, Object it) {
        LiveData newLiveData = (LiveData) transform.invoke(it);
        Object oldSource = currentSource.value;
        if (oldSource != newLiveData) {
            if (oldSource != null) {
                Intrinsics.checkNotNull(oldSource);
                result.removeSource((LiveData) oldSource);
            }

            currentSource.value = newLiveData;
            if (newLiveData != null) {
                Intrinsics.checkNotNull(newLiveData);
                // Inner values are copied to the mediator unchanged.
                ParamBlock onChanged = it_ -> setValue(result, it_);
                result.addSource(newLiveData, new FunctionObserver.ParamBlockCallback(onChanged));
            }
        }

        return UnitObject.instance;
    }

    /**
     * Uses the same switching rules as switchSource, but keeps the followed inner LiveData in the
     * anonymous callback's currentSource field instead of a holder, so each switchMapLegacy call
     * has its own state.
     */
    @Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Use kotlin functions, instead of outdated arch core Functions"
    )
    @MainThread
    @JvmName(
            name = "switchMap"
    )
    @SuggestMethod
    public static final LiveData switchMapLegacy(LiveData source, Transformer switchMapFunction) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(switchMapFunction, "switchMapFunction");
        MediatorLiveData mediator = new MediatorLiveData<>();
        mediator.addSource(source, new ValueCallback2<Object>() {
            public LiveData<Object> currentSource;

            public static final UnitObject emitValue(MediatorLiveData result, Object it) {
                result.setValue(it);
                return UnitObject.instance;
            }

            @Override
            public void accept(Object value) {
                LiveData newLiveData = (LiveData) switchMapFunction.apply(value);
                LiveData<Object> oldSource = currentSource;
                // Same instance: keep the existing subscription and do nothing.
                if (oldSource == newLiveData) {
                    return;
                } else {
                    if (oldSource != null) {
                        MediatorLiveData<Object> target = mediator;
                        Intrinsics.checkNotNull(oldSource);
                        target.removeSource(oldSource);
                    }

                    currentSource = newLiveData;
                    if (newLiveData != null) {
                        MediatorLiveData<Object> target = mediator;
                        Intrinsics.checkNotNull(newLiveData);
                        ParamBlock onChanged = it -> emitValue(mediator, it);
                        target.addSource(newLiveData, new FunctionObserver.ParamBlockCallback(onChanged));
                    }

                }
            }

            public final LiveData<Object> getCurrentSource() {
                return currentSource;
            }

            public final void setCurrentSource(LiveData<Object> liveData) {
                currentSource = liveData;
            }
        });
        return mediator;
    }

    /**
     * Forwards a value from the current inner source to the mediator unchanged; switchSource uses
     * this for its inner subscriptions.
     */
    public static final UnitObject setValue(MediatorLiveData result, Object it) {
        result.setValue(it);
        return UnitObject.instance;
    }
}
