/*
 * Gives models a list of request handles that are cancelled through ApiClient when the observed
 * lifecycle owner is destroyed, after which the model unregisters itself from that owner.
 * Subclasses add each request's Disposable to disposables when they start it.
 */
package com.elvevex.cybclerk.base.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import httpclient.ApiClient;

/**
 * 描述：Model基础类，负责数据操作，UI无关的类，也不要强制关联Presenter接口，无依赖和引用，和逻辑的独立
 */
public class BaseModelImpl implements DefaultLifecycleObserver {
    public List<Disposable> disposables = new ArrayList<Disposable>();

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        for (int i = 0; i < disposables.size(); i++) {
            ApiClient.cancel(disposables.get(i));
        }
        owner.getLifecycle().removeObserver(this);
    }
}
