/*
 * Gives every screen one start-up order and a few shared helpers: onCreate inflates the subclass
 * layout, then calls the three init hooks in a fixed order. The progress dialog field is reused
 * across show and dismiss calls.
 */
package com.dravavik.yooyoodayztwo.mvp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * 页面基类：设置布局后依次初始化状态栏、控件和基础数据
 */
public abstract class BaseActivity extends Activity {
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in first so initImmersionBar and initView can find its views;
        // initBaseData runs last, after the views are set up.
        setContentView(setLayoutId());
        initImmersionBar();
        initView();
        initBaseData();
    }

    protected abstract int setLayoutId();

    protected abstract void initImmersionBar();

    protected abstract void initView();

    protected abstract void initBaseData();

    public boolean openLock() {
        return false;
    }

    public void showProgressDialog(String message) {
        // Created on first use and then reused, so a later call only swaps the message on the same
        // dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dissmissProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideSoftKeyBoard(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, 0);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
