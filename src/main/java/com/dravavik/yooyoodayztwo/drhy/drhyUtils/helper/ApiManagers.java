/*
 * Pairs each request bean with a static resolver and funnels both through request, which gives the
 * bean a raw callback that resolves the reply text before calling the typed UDSCallback. Sending
 * starts inside setParameter, so each public method fires one request immediately.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.helper;

import com.dravavik.yooyoodayztwo.drhy.beans.HostInfor;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean.BaseApiBean;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean.InstallRefreshID;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean.QueryDeviceICCID;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean.QueryHostInfor;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean.SkInstallRefreshID;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean.SkQueryHostInfor;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSCallback;
import com.dravavik.yooyoodayztwo.utils.local_cloud.CommandUitls.bean.BoxDevice;

import java.util.Map;
import java.util.function.Function;

/**
 * 云端接口：发送请求并把解析后的结果交给 UDSCallback
 */
public class ApiManagers {
    public void QueryDeviceICCID(Map<String, String> maps, UDSCallback<String, String> callback) {
        request(new QueryDeviceICCID(), maps, QueryDeviceICCID::resolver, callback);
    }

    public void skInstallRefreshID(Map<String, String> maps, UDSCallback<String, String> callback) {
        request(new SkInstallRefreshID(), maps, SkInstallRefreshID::resolver, callback);
    }

    public void installRefreshID(Map<String, String> maps, UDSCallback<String, String> callback) {
        // Uses SkInstallRefreshID's resolver with the InstallRefreshID request, so both endpoints
        // reach the callback as the same string result.
        request(new InstallRefreshID(), maps, SkInstallRefreshID::resolver, callback);
    }

    public void SkQueryHostInfor(Map<String, String> maps, BoxDevice device, UDSCallback<HostInfor, String> callback) {
        // SkQueryHostInfor adds its SubDomainId key into maps itself, so callers must pass a
        // mutable map.
        request(new SkQueryHostInfor(), maps, QueryHostInfor::resolver, callback);
    }

    public void queryHostInfor(Map<String, String> maps, BoxDevice device, UDSCallback<HostInfor, String> callback) {
        request(new QueryHostInfor(), maps, QueryHostInfor::resolver, callback);
    }

    private <S> void request(BaseApiBean<UDSBaseCallback> bean, Map<String, String> maps,
                             final Function<String, S> resolver, final UDSCallback<S, String> callback) {
        bean.setParameter(maps, new UDSBaseCallback() {
            @Override
            public void success(String reply) {
                // The QueryDeviceICCID and QueryHostInfor resolvers return a fallback instead of
                // throwing, an empty result or a HostInfor with null cycle, so a malformed reply
                // still arrives through success and callers must check the value; this runs on the
                // main thread.
                callback.success(resolver.apply(reply), reply);
            }

            @Override
            public void error(String errorCode, String message) {
                callback.error(errorCode, message);
            }
        });
    }
}
