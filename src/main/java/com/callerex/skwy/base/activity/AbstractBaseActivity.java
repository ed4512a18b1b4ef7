/*
 * Builds an activity's presenters by reflection before the base onCreate runs, then detaches them
 * on destroy. createPresenter instantiates the class given as the first type argument of the
 * direct generic superclass and attaches this activity as its view. injectFields fills each field
 * annotated with FieldMarker through the application's presenter factory. Both run ahead of
 * super.onCreate, so the presenters are already set when BaseActivity calls onInit, and through it
 * initViews then initData.
 */
package com.callerex.skwy.base.activity;

import android.os.Bundle;

import com.app.SkwyApp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;


import unnamed.BaseView2;
import unnamed.BindingHolder;
import unnamed.FieldMarker;
import unnamed.BasePresenter;
import androidx.annotation.Nullable;

/**
 * 根据第一个泛型参数创建T1，并为带@FieldMarker注解的字段注入对应的Presenter
 * @param <T1> 当前的Presenter
 * @param <T2> 当前的Binding
 */
public abstract class AbstractBaseActivity<
        T1 extends BasePresenter,
        T2 extends BindingHolder
        > extends BaseActivity<T2> {

    public T1 presenter;

    @Override
    public void onInit(@Nullable Bundle bundle) {
        initViews();
        initData();
    }

    public abstract void initViews();

    public abstract void initData();


    @SuppressWarnings("unchecked")
    public final void injectFields() {
        // getDeclaredFields lists only fields declared on the runtime class itself, so annotated
        // fields in an intermediate superclass are not injected. The cast of this to BaseView2
        // requires the subclass to implement it.
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(FieldMarker.class)) {
                BasePresenter mviViewModel = SkwyApp.getInstance().createPresenter(field.getType(), (BaseView2) this);
                try {
                    field.setAccessible(true);
                    field.set(this, mviViewModel);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void createPresenter() {
        // Only the direct superclass is inspected. If it is not parameterized, or creation throws,
        // the exception is swallowed and presenter stays null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] argsTypes = parameterizedType.getActualTypeArguments();
            Type pType = argsTypes[0];
            Class presenterClass = (Class) pType;
            Constructor constructor = null;
            try {
                constructor = presenterClass.getConstructor();
                presenter = (T1) constructor.newInstance();
                presenter.attachView((BaseView2) this);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        createPresenter();
        injectFields();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(FieldMarker.class)) {
                try {
                    field.setAccessible(true);
                    Object mviViewModel = field.get(this);
                    // Fields left null, for example when injection did not happen, are skipped
                    // rather than detached.
                    if (mviViewModel != null) {
                        ((BasePresenter) mviViewModel).detachView((BaseView2) this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
