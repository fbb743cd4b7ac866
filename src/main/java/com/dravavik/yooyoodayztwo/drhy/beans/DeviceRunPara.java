package com.dravavik.yooyoodayztwo.drhy.beans;

import java.math.BigDecimal;

/**
 * 设备运行参数
 */
public class DeviceRunPara {
    /**
     * @param value    设备上报的整数值
     * @param decimals 小数位数
     * @return value 除以 10 的 decimals 次方，保留 decimals 位小数，如 12345, 2 -> "123.45"
     */
    public static String getShowValue(long value, int decimals) {
        return BigDecimal.valueOf(value, decimals).toPlainString();
    }
}
