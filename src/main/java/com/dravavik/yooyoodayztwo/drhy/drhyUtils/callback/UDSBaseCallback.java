/*
 * Receives raw reply text, or an error code and message, from BaseApiBean.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback;

/**
 * 接口请求回调，成功时为服务器返回的原文
 */
public interface UDSBaseCallback {
    void success(String reply);

    void error(String errorCode, String message);
}
