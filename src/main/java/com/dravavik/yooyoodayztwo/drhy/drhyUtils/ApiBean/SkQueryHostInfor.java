/*
 * Sends queryHostInforMCCB with a fixed SubDomainId added to the caller's map.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.Map;

/**
 * 查询主机信息（6973），回复由 QueryHostInfor.resolver 解析
 */
public class SkQueryHostInfor extends BaseApiBean<UDSBaseCallback> {
    private static final String URL_TAG = "queryHostInforMCCB";

    public SkQueryHostInfor() {
        this.URL = URL_TAG;
    }
    @Override
    public void setParameter(Map<String, String> paras, UDSBaseCallback callback) {
        // Writes into the caller's map, which must be mutable and keeps the added key; the -Long
        // suffix makes cloud send the value as a number.
        paras.put("SubDomainId-Long", String.valueOf(6973L));
        this.paras = paras;
        this.callback = callback;
        cloud();
    }
}
