package com.viterbi.common.network;

import android.util.Log;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in for the framework's request observer (com.viterbi.common): a result goes to onSuccess, an error to onFailure. */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    /** Logs the error and tells the user the request failed. */
    public void onFailure(ApiException e) {
        Log.e("BaseObserver", "request failed", e);
        ToastUtils.show("网络请求失败");
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onFailure(new ApiException(e));
    }

    @Override
    public void onComplete() {
    }
}
