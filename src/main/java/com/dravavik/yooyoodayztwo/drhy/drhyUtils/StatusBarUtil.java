/*
 * Sets an activity's status bar colour and switches the light-status-bar flag for dark or light
 * icons.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * 状态栏颜色与图标模式
 */
public class StatusBarUtil {
    /**
     * @param darkIcons true 深色图标（浅色背景）
     * @param colorRes  状态栏颜色资源
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons, int colorRes) {
        Window window = activity.getWindow();
        window.setStatusBarColor(activity.getResources().getColor(colorRes));
        View decorView = window.getDecorView();
        // Starts from the current flags so other system UI flags are kept; only the
        // light-status-bar bit is set or cleared.
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
