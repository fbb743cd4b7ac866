/*
 * Converts between wall-clock text and Unix time in seconds, so parsed stamps and the current
 * stamp can be compared directly.
 */
package com.dravavik.yooyoodayztwo.mvp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间工具，时间戳单位均为秒
 */
public class TimerTaskUtils {
    /**
     * @param time yyyy-MM-dd-HH-mm
     * @return 秒级时间戳；无法解析时为 "0"
     */
    public static String strToStamp(String time) {
        try {
            // Parsing uses the default time zone, and integer division by 1000 turns the
            // millisecond value into whole seconds, e.g. 1700000040000 ms becomes "1700000040".
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * @return 当前秒级时间戳，与 strToStamp 同一单位
     */
    public static long getCurrentTimeMillis() {
        // Integer division drops the milliseconds, matching the unit of strToStamp.
        return System.currentTimeMillis() / 1000;
    }
}
