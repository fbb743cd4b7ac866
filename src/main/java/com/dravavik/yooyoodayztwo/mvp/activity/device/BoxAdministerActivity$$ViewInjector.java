/*
 * Binds the views of BoxAdministerActivity's layout to the activity's fields and sends their
 * clicks to the activity's single onClick method, following ButterKnife's Injector contract.
 * inject looks up each view by resource id in the given source, casts it to the declared type of
 * its field and stores it on the target. Eleven of these views also get a debounced click listener
 * that forwards to target.onClick. reset later clears the stored fields so the activity no longer
 * holds the views. inject has to run before any code that reads those fields.
 */
package com.dravavik.yooyoodayztwo.mvp.activity.device;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dravavik.yooyoodayztwo.R;

/**
 * 注解方式来引用控件
 */
public class BoxAdministerActivity$$ViewInjector<T extends BoxAdministerActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup uses findRequiredView. If the layout lacks any of these ids, injection stops
     * with an error whose text includes the quoted field or method description. Views are handled
     * in a fixed order, and the single local view variable is reused for each one.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        //注解方式控件以及点击事件的实现
        View view;
        // First the view is looked up, then cast. castView checks the view against the field's
        // type (LinearLayout here), so changing an element's class in the layout without changing
        // the field fails at this point.
        view = finder.findRequiredView(source, R.id.bma_admin, "field 'mll_admin'");
        target.mll_admin = finder.castView(view, R.id.bma_admin, "field 'mll_admin'");
        view = finder.findRequiredView(source, R.id.bma_list, "field 'mll_list'");
        target.mll_list = finder.castView(view, R.id.bma_list, "field 'mll_list'");
        // This view is stored in mTV_df and also gets a click listener, which is why its
        // description names both the field and the method.
        view = finder.findRequiredView(source, R.id.device_df, "field 'mTV_df' and method 'onClick'");
        target.mTV_df = finder.castView(view, R.id.device_df, "field 'mTV_df'");
        // The debouncing listener ignores further clicks until it re-enables itself after the
        // current one. It passes the clicked view to onClick, where a switch on the view id picks
        // the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.device_jh, "field 'mTV_jh' and method 'onClick'");
        target.mTV_jh = finder.castView(view, R.id.device_jh, "field 'mTV_jh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_device_chuanhao, "field 'll_device_chuanhao'");
        target.ll_device_chuanhao = finder.castView(view, R.id.ll_device_chuanhao, "field 'll_device_chuanhao'");
        // The cast target here is the activity's MarqueeText field type, so the layout element has
        // to be compatible with it.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.device_px, "field 'devicePx' and method 'onClick'");
        target.devicePx = finder.castView(view, R.id.device_px, "field 'devicePx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.device_totalmodel, "field 'device_totalmodel' and method 'onClick'");
        target.device_totalmodel = finder.castView(view, R.id.device_totalmodel, "field 'device_totalmodel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cycle, "field 'tv_cycle' and method 'onClick'");
        target.tv_cycle = finder.castView(view, R.id.tv_cycle, "field 'tv_cycle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_4g, "field 'tv4g'");
        target.tv4g = finder.castView(view, R.id.tv_4g, "field 'tv4g'");
        view = finder.findRequiredView(source, R.id.tv_4g_total, "field 'tv4gTotal'");
        target.tv4gTotal = finder.castView(view, R.id.tv_4g_total, "field 'tv4gTotal'");
        view = finder.findRequiredView(source, R.id.zx_propress_4g, "field 'zxPropress4g'");
        target.zxPropress4g = finder.castView(view, R.id.zx_propress_4g, "field 'zxPropress4g'");
        view = finder.findRequiredView(source, R.id.tv_4g_used, "field 'tv4gUsed'");
        target.tv4gUsed = finder.castView(view, R.id.tv_4g_used, "field 'tv4gUsed'");
        view = finder.findRequiredView(source, R.id.tv_4g_unuse, "field 'tv4gUnuse'");
        target.tv4gUnuse = finder.castView(view, R.id.tv_4g_unuse, "field 'tv4gUnuse'");
        view = finder.findRequiredView(source, R.id.tv_4g_name, "field 'tv_4g_name'");
        target.tv_4g_name = finder.castView(view, R.id.tv_4g_name, "field 'tv_4g_name'");
        view = finder.findRequiredView(source, R.id.ll_4g_info, "field 'll4gInfo'");
        target.ll4gInfo = finder.castView(view, R.id.ll_4g_info, "field 'll4gInfo'");
        view = finder.findRequiredView(source, R.id.ll_4g, "field 'll4g'");
        target.ll4g = finder.castView(view, R.id.ll_4g, "field 'll4g'");
        view = finder.findRequiredView(source, R.id.ll_device_version, "field 'll_device_version'");
        target.ll_device_version = finder.castView(view, R.id.ll_device_version, "field 'll_device_version'");
        view = finder.findRequiredView(source, R.id.device_version, "field 'device_version'");
        target.device_version = finder.castView(view, R.id.device_version, "field 'device_version'");
        // The remaining views are needed only for their clicks. No field is assigned for these
        // six, so reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.device_unbind, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.device_share, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.device_rename, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.device_admin, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.device_chuanhao, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.drawableLeft, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    //解绑
    @Override
    public void reset(T target) {
        // Clears the nineteen fields that inject assigned. The click listeners stay attached to
        // their views and still hold a reference to the target captured in inject.
        target.mll_admin = null;
        target.mll_list = null;
        target.mTV_df = null;
        target.mTV_jh = null;
        target.ll_device_chuanhao = null;
        target.title = null;
        target.devicePx = null;
        target.device_totalmodel = null;
        target.tv_cycle = null;
        target.tv4g = null;
        target.tv4gTotal = null;
        target.zxPropress4g = null;
        target.tv4gUsed = null;
        target.tv4gUnuse = null;
        target.tv_4g_name = null;
        target.ll4gInfo = null;
        target.ll4g = null;
        target.ll_device_version = null;
        target.device_version = null;

    }
}
