/*
 * Keeps the running Application in a static field and caches the system NotificationManager at
 * startup, so code without a Context can reach both.
 */
package com.dravavik.yooyoodayztwo.application;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

/**
 * 应用入口，保存实例与通知管理器
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * 系统通知管理器，解绑设备时清除通知
     */
    public static NotificationManager mNotificationManager1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics stay null until this runs, so reads before onCreate see null.
        instance = this;
        mNotificationManager1 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static MyApplication getIntstance() {
        return instance;
    }
}
