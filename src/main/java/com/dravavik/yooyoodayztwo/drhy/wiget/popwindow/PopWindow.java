/*
 * Dialog assembled by its Builder: calls collect a title, content views and actions, then create
 * lays them out top to bottom in one white vertical LinearLayout and wires each action row. The
 * constructor is private, so Builder.create is the only way to get an instance.
 */
package com.dravavik.yooyoodayztwo.drhy.wiget.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗：标题、内容视图和操作项
 */
public class PopWindow extends Dialog {
    public enum PopWindowStyle {
        PopUp
    }

    private PopWindow(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * PopUp is the only style and the default, so bottom placement applies unless
         * setStyle(null) is passed.
         */
        private PopWindowStyle style = PopWindowStyle.PopUp;
        private String title;
        private final List<View> contentViews = new ArrayList<>();
        private final List<PopItemAction> actions = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addContentView(View view) {
            contentViews.add(view);
            return this;
        }

        public Builder addItemAction(PopItemAction action) {
            actions.add(action);
            return this;
        }

        public PopWindow create() {
            final PopWindow popWindow = new PopWindow(activity);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            TextView titleView = new TextView(activity);
            // A null title leaves an empty header row that still takes its padding.
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            // setPadding takes pixels, so 30 is not scaled by screen density.
            titleView.setPadding(0, 30, 0, 30);
            root.addView(titleView);
            // Content views keep their add order and must not already have a parent; a second
            // create on the same Builder re-adds them and throws IllegalStateException.
            for (View view : contentViews) {
                root.addView(view);
            }
            for (final PopItemAction action : actions) {
                TextView item = new TextView(activity);
                item.setText(action.text);
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, 30, 0, 30);
                // 取消项灰色，普通项蓝色
                item.setTextColor(action.style == PopItemAction.PopItemStyle.Cancel ? Color.GRAY : Color.BLUE);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, so the dialog is already closing when the listener
                        // runs.
                        popWindow.dismiss();
                        if (action.listener != null) {
                            action.listener.onClick();
                        }
                    }
                });
                root.addView(item);
            }
            popWindow.setContentView(root);
            // Only the PopUp style docks the window to the bottom at full width, with height
            // wrapping its content.
            if (style == PopWindowStyle.PopUp) {
                popWindow.getWindow().setGravity(Gravity.BOTTOM);
                popWindow.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return popWindow;
        }
    }
}
