/*
 * Immutable label, style and optional click listener for one action row; PopWindow.Builder reads
 * these package-private fields when building rows.
 */
package com.dravavik.yooyoodayztwo.drhy.wiget.popwindow;

/**
 * 弹窗中的一个操作项，点击后关闭弹窗并执行监听
 */
public class PopItemAction {
    public enum PopItemStyle {
        Normal, Cancel
    }

    public interface OnClickListener {
        void onClick();
    }

    final String text;
    final PopItemStyle style;
    final OnClickListener listener;

    public PopItemAction(String text, PopItemStyle style) {
        // With no listener, clicking only dismisses the dialog.
        this(text, style, null);
    }

    public PopItemAction(String text, PopItemStyle style, OnClickListener listener) {
        this.text = text;
        this.style = style;
        this.listener = listener;
    }
}
