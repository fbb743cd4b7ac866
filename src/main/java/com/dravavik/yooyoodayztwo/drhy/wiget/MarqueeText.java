/*
 * TextView forced into single-line marquee mode when inflated from XML.
 */
package com.dravavik.yooyoodayztwo.drhy.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文本：文字过长时滚动显示
 */
public class MarqueeText extends TextView {
    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat indefinitely instead of stopping after a fixed count.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * 始终视为获得焦点，跑马灯才会滚动
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
