/*
 * Typed callback: success carries the resolved value plus the raw reply text.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback;

/**
 * 解析后的接口回调
 */
public interface UDSCallback<S, E> {
    void success(S state, E acMsgStr);

    void error(String errorCode, E eStr);
}
