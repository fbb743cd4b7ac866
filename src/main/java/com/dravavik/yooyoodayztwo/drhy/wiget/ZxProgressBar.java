/*
 * ProgressBar inflated with the horizontal style attribute, so XML use gives a bar rather than the
 * default spinner.
 */
package com.dravavik.yooyoodayztwo.drhy.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 水平进度条（4G流量使用量）
 */
public class ZxProgressBar extends ProgressBar {
    public ZxProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
