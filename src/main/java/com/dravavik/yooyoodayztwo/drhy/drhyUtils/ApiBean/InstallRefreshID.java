/*
 * Sends the setRefreshID request at once from setParameter, so the map's keys must already use the
 * name-type form that cloud expects.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.Map;

/**
 * 重新分配分路地址（非6973），回复由 SkInstallRefreshID.resolver 解析
 */
public class InstallRefreshID extends BaseApiBean<UDSBaseCallback> {
    private static final String URL_TAG = "setRefreshID";

    public InstallRefreshID() {
        this.URL = URL_TAG;
    }
    @Override
    public void setParameter(Map<String, String> paras, UDSBaseCallback callback) {
        this.paras = paras;
        this.callback = callback;
        cloud();
    }
}
