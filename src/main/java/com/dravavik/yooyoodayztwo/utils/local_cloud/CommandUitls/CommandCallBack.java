/*
 * Receives either the typed result of a device command or the server's numeric error code.
 */
package com.dravavik.yooyoodayztwo.utils.local_cloud.CommandUitls;

/**
 * 设备命令回调，onError 收到服务器的错误码
 */
public interface CommandCallBack<T> {
    void onSucceed(T result);

    void onError(int errorCode);
}
