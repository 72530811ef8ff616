/*
 * Base presenter that keeps the view both weakly in viewRef and strongly in view, creates its
 * model, and ties itself, the model and the view to the view's lifecycle. In the constructor,
 * createModel runs before registration so the model can be added as an observer. Subclasses either
 * rely on reflection over their own generic superclass or override createModel to supply the model
 * directly.
 */
package com.elvevex.cybclerk.base.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elvevex.cybclerk.base.model.BaseModelImpl;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import base.BaseView;

/**
 * 描述：BasePresenter接口的实现类，负责逻辑
 */

public abstract class BasePresenterImpl<V extends BaseView, T> implements DefaultLifecycleObserver {
    protected Reference<V> viewRef;
    //view的缓存引用
    public V view;

    /**
     * Set by createModel from the second type argument of the subclass's declared superclass; it
     * stays null when a subclass overrides createModel.
     */
    public Class<T> modelClass;

    public T model;
    /**
     * 绑定视图view并创建model
     */
    public BasePresenterImpl(V view) {//无法保证view是否为null
        attachView(view);
        // Called from the constructor, so an override runs before the subclass's own fields are
        // initialised and must not depend on them.
        model = createModel();
        if (getView() != null) {
            this.view = getView();//this.view相当于一个缓存，这样每个页面就不用都if(view == null)一下了
        } else {
            this.view = view;
        }

        // Registers this presenter on the view's lifecycle, and the view and the model too if
        // they observe lifecycles. onDestroy then runs when the view is destroyed.
        if(view instanceof LifecycleOwner){
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
            if (model instanceof LifecycleObserver) {
                ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) model);
            }
            if (view != null && view instanceof LifecycleObserver) {
                ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) view);
            }
        }
    }
    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
    }

    public void detachView() {
        if(viewRef != null){
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    /**
     * 通过反射去创建model，只有BaseModelImpl的子类才会返回
     */
    public T createModel() {
        //获取带泛型参数的直接父类的Type
        Type mType = getClass().getGenericSuperclass();
        //如果mType是参数化类型，返回true，如果不是参数化类型，返回false
        if (mType instanceof ParameterizedType) {//返回true说明存在泛型
            //返回表示此类型实际类型参数的 Type 对象的数组。
            Type[] types = ((ParameterizedType) mType).getActualTypeArguments();
            if (types != null && types.length > 0) {
                //取第二个泛型参数，即泛型T
                Type argument = types[1];
                //返回表示参数T的Class对象
                modelClass = (Class) argument;
                try {
                    // Needs a public no-argument constructor; a class that is not a BaseModelImpl,
                    // or one that fails to instantiate, ends in a null model.
                    Object instance = modelClass.newInstance();
                    if (instance instanceof BaseModelImpl) {
                        return (T) instance;
                    }
                } catch (IllegalAccessException bean) {
                    bean.printStackTrace();
                } catch (InstantiationException bean) {
                    bean.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
