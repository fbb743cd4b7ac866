/*
 * Builds a User from the "userid" long kept in preferences, reading it anew on every call.
 */
package com.dravavik.yooyoodayztwo.mvp.utils;

import com.accloud.utils.PreferencesUtils;
import com.dravavik.yooyoodayztwo.application.MyApplication;

/**
 * 当前登录用户，取自保存 "userid" 的偏好设置
 */
public class UserUtils {
    /**
     * Immutable holder; its constructor can only be called from within this package.
     */
    public static class User {
        private final long userId;

        User(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }
    }

    public static User getUserCache() {
        return new User(PreferencesUtils.getLong(MyApplication.getIntstance(), "userid"));
    }
}
