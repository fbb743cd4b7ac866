/*
 * Screen that reads a BoxDevice from the launching intent and shows its name as the title.
 */
package com.dravavik.yooyoodayztwo.drhy.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dravavik.yooyoodayztwo.utils.local_cloud.CommandUitls.bean.BoxDevice;

/**
 * 上报周期，由设备设置页带设备（"parameter"）启动，标题为设备名称
 */
public class DrhyReportCycleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this extra device is null and getName throws.
        BoxDevice device = (BoxDevice) getIntent().getSerializableExtra("parameter");
        setTitle(device.getName());
    }
}
