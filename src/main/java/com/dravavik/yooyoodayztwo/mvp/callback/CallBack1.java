package com.dravavik.yooyoodayztwo.mvp.callback;

/**
 * 通用回调，type 为 0 表示成功
 */
public interface CallBack1<T> {
    void listener(T t, int type);
}
