/*
 * Shows the settings screen for one device passed in the starting intent: rename, share with
 * permissions, unbind, branch-address reassignment, report cycle and the owner-only entries.
 * onCreate reads the device and sets visibility from owner and status checks; onResume reloads the
 * title and the report cycle. The 4G data panel starts hidden and is filled by a chain of handler
 * messages that starts once the 4G token arrives. The chain queries by device id, falls back to an
 * ICCID from the server or the 4G service, then refreshes and re-queries by ICCID, with ICCid,
 * token and mFourGBean carrying state between steps.
 */
package com.dravavik.yooyoodayztwo.mvp.activity.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.accloud.utils.PreferencesUtils;
import com.google.zxing.WriterException;
import com.dravavik.yooyoodayztwo.R;
import com.dravavik.yooyoodayztwo.application.MyApplication;
import com.dravavik.yooyoodayztwo.drhy.beans.FourGBean;
import com.dravavik.yooyoodayztwo.drhy.beans.HostInfor;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.FourGUtiles;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.StatusBarUtil;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSCallback;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.helper.ApiManagers;
import com.dravavik.yooyoodayztwo.drhy.ui.DrhyReportCycleActivity;
import com.dravavik.yooyoodayztwo.drhy.ui.HostTotalEleActivity;
import com.dravavik.yooyoodayztwo.drhy.wiget.MarqueeText;
import com.dravavik.yooyoodayztwo.drhy.wiget.ZxProgressBar;
import com.dravavik.yooyoodayztwo.drhy.wiget.popwindow.PopItemAction;
import com.dravavik.yooyoodayztwo.drhy.wiget.popwindow.PopWindow;
import com.dravavik.yooyoodayztwo.mvp.base.BaseActivity;
import com.dravavik.yooyoodayztwo.mvp.callback.CallBack1;
import com.dravavik.yooyoodayztwo.mvp.utils.TimerTaskUtils;
import com.dravavik.yooyoodayztwo.mvp.utils.UserUtils;
import com.dravavik.yooyoodayztwo.mvp.zxing.encoding.EncodingHandler;
import com.dravavik.yooyoodayztwo.utils.local_cloud.CommandSet;
import com.dravavik.yooyoodayztwo.utils.local_cloud.CommandUitls.CommandCallBack;
import com.dravavik.yooyoodayztwo.utils.local_cloud.CommandUitls.bean.BoxDevice;
import com.dravavik.yooyoodayztwo.utils.widget.AlertDialogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the device being edited in acUserDevice. The view setup and every action read it, and the
 * rename and the cycle query change it in place.
 */
public class BoxAdministerActivity extends BaseActivity{
    private BoxDevice acUserDevice;
    private boolean devicetype = false;
    /**
     * Error codes from the command callbacks. NOADMIN gets the not-administrator dialog on share,
     * while DEVICE_UNBIND and DEVICE_UNKNOW both get the 'device not bound' dialog.
     */
    private static final int NOADMIN = 3004;
    private static final int DEVICE_UNKNOW = 3802;
    private static final int DEVICE_UNBIND = 3812;
    private static final long ADMIN = 1;
    /**
     * 重写基类初始化布局ID方法
     */
    @Override
    protected int setLayoutId() {
        return R.layout.mvp_activity_boxadminister;
    }
    /**
     * Result code set together with the starting intent after a successful rename or unbind.
     */
    private final static  int RESULTCODE = 0;
    String TAG = "as";
    /**
     * Drives the 4G panel lookup, where each what value is one step. Callbacks post the next step
     * rather than calling it, so each step runs on the looper of the thread that created the
     * activity, since the no-argument Handler binds to the current thread's looper.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // Step 1 is posted once the token arrives. It queries card info by the
                    // physical device id, passing type 0.
                    getCardInfo(acUserDevice.getPhysicalDeviceId(),0);
                    break;
                case 2:
                    // Step 2 asks the server for the ICCID stored for this device.
                    queryDeviceICCID();
                    break;
                case 3:
                    // Step 3 queries card info by the ICCID found in step 2 or 4, passing type 1.
                    getCardInfoByIccid(ICCid,1);
                    break;
                case 4:
                    // Step 4 is the fallback when the server query fails. It asks the 4G helper
                    // for the ICCID instead.
                    queryCloudIccid();
                    break;
                case 5:
                  // Step 5 runs when no card info could be read by ICCID, so the panel stays
                  // hidden.
                  ll4g.setVisibility(View.GONE);
                    break;
                case 6:
                  // Step 6 runs when the ICCID query reported state 1. It refreshes the card and,
                  // on success, queries it again through step 3.
                  refreshICCID();
                    break;

            }
        }
    };

    /**
     * Looks up the ICCID by physical device id. Only callback type 0 stores the ICCID and posts
     * step 3. Any other type posts nothing, so the chain stops there and the panel stays hidden.
     */
    public void queryCloudIccid(){
        fourGUtiles.queryICCID(BoxAdministerActivity.this, acUserDevice.getPhysicalDeviceId(), new CallBack1<String>() {
            @Override
            public void listener(String t, int type) {
                if(type == 0){
                    ICCid = t;
                    handler.sendEmptyMessage(3);
                }
            }
        });

    }
    /**
     * Needs both ICCid and token from earlier steps. A successful refresh posts step 3, which
     * posts step 6 again while the state is still 1, so the pair repeats until the state changes
     * or a call fails.
     */
    public void refreshICCID(){
        fourGUtiles.refreshICCID(BoxAdministerActivity.this, ICCid, token, new CallBack1<String>() {
            @Override
            public void listener(String t, int type) {
                if(type == 0){
                    handler.sendEmptyMessage(3);
                }
            }
        });

    }

    /**
     * Last card info accepted from either query; each successful callback overwrites it.
     */
    public FourGBean mFourGBean;

    /**
     * Empty until step 2 or 4 fills it; steps 3 and 6 read it.
     */
    public String ICCid ="";
    public FourGUtiles fourGUtiles;
    public ApiManagers apiManagers;
    /**
     * Empty until the token callback in initView stores it. Every 4G call passes it, which is why
     * the chain starts only after the token arrives.
     */
    private String token ="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Expects a serializable BoxDevice under 'parameter' and an extras bundle. getExtras()
        // returns null when the intent has no extras, and the next line then throws.
        acUserDevice = (BoxDevice) getIntent().getSerializableExtra("parameter");
        devicetype = getIntent().getExtras().getBoolean("devicetype");
        super.onCreate(savedInstanceState);
        // initData reads the injected view fields, so the injection done in initView has to have
        // happened by now.
        initData();
    }

    /**
     * Sends the physical device id under gateWayMacAddr-String, the user id from preferences and
     * the device id. On success the returned string becomes the ICCID and step 3 follows. On
     * error, step 4 tries the 4G helper instead.
     */
    public  void queryDeviceICCID(){
        Map<String,String> map = new HashMap<>();
        map.put("gateWayMacAddr-String", acUserDevice.getPhysicalDeviceId());
        map.put("userId-String",String.valueOf(PreferencesUtils.getLong(MyApplication.getIntstance().getApplicationContext(), "userid")));
        map.put("deviceId-String", String.valueOf(acUserDevice.getDeviceId()));

        apiManagers.QueryDeviceICCID(map, new UDSCallback<String, String>() {
            @Override
            public void success(String state, String acMsgStr) {

                // The returned string is used as it is, with no emptiness check, before step 3
                // runs.
                ICCid =state;
                handler.sendEmptyMessage(3);

                };

            @Override
            public void error(String errorCode, String eStr) {
                handler.sendEmptyMessage(4);

            }
        });

    }
    /**
     * 查询流量
     * @param _icc
     * @param type
     */
    public void getCardInfo(String _icc,int type) {
        // The id is turned into text with ""+_icc before the call. A callback type of 0 with a
        // non-null bean counts as success; anything else posts step 2 so the ICCID route is tried.
        fourGUtiles.getInfo(BoxAdministerActivity.this, token ,""+_icc,type , new CallBack1<FourGBean>() {
            @Override
            public void listener(FourGBean t, int type) {
                if(type == 0&& t!=null ){
                    mFourGBean = t;
                    // State 1 sends message 2, which fetches the card's ICCID; the query by that
                    // ICCID through 3 then refreshes the card with 6. This repeats for as long as
                    // the service keeps reporting state 1, and the panel is not filled in meanwhile.
                    if(mFourGBean.getState()==1){
                        handler.sendEmptyMessage(2);

                    }else {
                        // Any state other than 1 fills and shows the panel.
                        ll4g.setVisibility(View.VISIBLE);
                        // Appends "-23-59" to the expiry text before strToStamp converts it. The
                        // result is parsed with Long.valueOf, which throws if the text is not
                        // numeric.
                        String ti =TimerTaskUtils.strToStamp(t.getExpireTime()+"-23-59");
                        // tv4g stays hidden while the stamp minus 30*24*3600 = 2,592,000 is still
                        // above the current time value. Otherwise it shows only when the stored
                        // userid, or -1 if absent, equals the device owner.
                        if(Long.valueOf(ti)-30*24*3600>TimerTaskUtils.getCurrentTimeMillis()){
                            tv4g.setVisibility(View.INVISIBLE);
                        }else {
                            if(acUserDevice.getOwner() ==PreferencesUtils.getLong(BoxAdministerActivity.this, "userid", -1L)){
                                tv4g.setVisibility(View.VISIBLE);

                            }else {
                                tv4g.setVisibility(View.INVISIBLE);

                            }
                        }
                        tv_4g_name.setText("4G流量套餐    "+t.getExpireTime()+"截止");
                        tv4gTotal.setText("总流量  "+t.getTotalFlow()+" /MB");
                        tv4gUsed.setText("已使用  "+t .getUseFlow()+" /MB");
                        tv4gUnuse.setText("剩余量  "+t.getRemainsFlow()+" /MB");
                        // A total or used value of zero or less leaves the bar at progress 0, with
                        // the max still set to the total cast to int. For example, total 1024 and
                        // used 300 give max 1024 and progress 300, while total 500 and used 0 give
                        // max 500 and progress 0.
                        if(t.getTotalFlow()<=0||t.getUseFlow()<=0){
                            zxPropress4g.setMax((int)t.getTotalFlow());
                            zxPropress4g.setProgress(0);
                        }else {
                            zxPropress4g.setMax((int)t.getTotalFlow());
                            zxPropress4g.setProgress((int)t.getUseFlow());
                        }
                        Message message = handler.obtainMessage(0,t);
                        handler.sendMessage(message);
                    }
                }else{
                 // On failure or an empty result, step 2 tries to find the ICCID instead.
                 handler.sendEmptyMessage(2);

                }
            }
        });
    }
    /**
     * 查询流量
     * @param _icc
     * @param type
     */
    public void getCardInfoByIccid(String _icc,int type) {
        // Fills the panel the same way as getCardInfo but on the ICCID path. State 1 asks for a
        // refresh (step 6) rather than another ICCID lookup, and a failure hides the panel (step
        // 5), which is where the chain ends.
        fourGUtiles.getInfo(BoxAdministerActivity.this, token ,""+_icc,type , new CallBack1<FourGBean>() {
            @Override
            public void listener(FourGBean t, int type) {
                if(type == 0&& t!=null ){
                    mFourGBean = t;
                    if(mFourGBean.getState()==1){
                        handler.sendEmptyMessage(6);

                    }else {
                        ll4g.setVisibility(View.VISIBLE);
                        String ti =TimerTaskUtils.strToStamp(t.getExpireTime()+"-23-59");
                        if(Long.valueOf(ti)-30*24*3600>TimerTaskUtils.getCurrentTimeMillis()){
                            tv4g.setVisibility(View.INVISIBLE);
                        }else {
                            if(acUserDevice.getOwner() ==PreferencesUtils.getLong(BoxAdministerActivity.this, "userid", -1L)){
                                tv4g.setVisibility(View.VISIBLE);

                            }else {
                                tv4g.setVisibility(View.INVISIBLE);

                            }
                        }
                        tv_4g_name.setText("4G流量套餐    "+t.getExpireTime()+"截止");
                        tv4gTotal.setText("总流量  "+t.getTotalFlow()+" /MB");
                        tv4gUsed.setText("已使用  "+t .getUseFlow()+" /MB");
                        tv4gUnuse.setText("剩余量  "+t.getRemainsFlow()+" /MB");
                        if(t.getTotalFlow()<=0||t.getUseFlow()<=0){
                            zxPropress4g.setMax((int)t.getTotalFlow());
                            zxPropress4g.setProgress(0);
                        }else {
                            zxPropress4g.setMax((int)t.getTotalFlow());
                            zxPropress4g.setProgress((int)t.getUseFlow());
                        }
                        Message message = handler.obtainMessage(0,t);
                        handler.sendMessage(message);
                    }
                }else{
                    // Ends the chain with the panel hidden.
                    handler.sendEmptyMessage(5);

                }
            }
        });
    }

    /**
     * These fields are assigned by ButterKnife.inject in initView through the injector. They are
     * null before that and after the injector's reset.
     */
    @InjectView(R.id.bma_admin)
    LinearLayout mll_admin;
    @InjectView(R.id.bma_list)
    LinearLayout mll_list;
    @InjectView(R.id.device_df)
    TextView mTV_df;
    @InjectView(R.id.device_jh)
    TextView mTV_jh;
    @InjectView(R.id.ll_device_chuanhao)
    LinearLayout ll_device_chuanhao;
    @InjectView(R.id.title)
    MarqueeText title;
    @InjectView(R.id.device_px)
    TextView devicePx;
    @InjectView(R.id.device_totalmodel)
    TextView device_totalmodel;
    @InjectView(R.id.tv_cycle)
    TextView tv_cycle;
    @InjectView(R.id.tv_4g)
    TextView tv4g;
    @InjectView(R.id.tv_4g_total)
    TextView tv4gTotal;
    @InjectView(R.id.zx_propress_4g)
    ZxProgressBar zxPropress4g;
    @InjectView(R.id.tv_4g_used)
    TextView tv4gUsed;
    @InjectView(R.id.tv_4g_unuse)
    TextView tv4gUnuse;
    @InjectView(R.id.tv_4g_name)
    TextView tv_4g_name;
    @InjectView(R.id.ll_4g_info)
    LinearLayout ll4gInfo;
    @InjectView(R.id.ll_4g)
    LinearLayout ll4g;
    @InjectView(R.id.ll_device_version)
    LinearLayout ll_device_version;
    @InjectView(R.id.device_version)
    TextView device_version;


    @Override
    protected void initView() {
        // Must come first, because every later view access in this class reads these fields.
        ButterKnife.inject(BoxAdministerActivity.this);
        ll4g.setVisibility(View.GONE);
        // The helpers are created only when absent, so a repeated initView keeps the existing
        // instances.
        if(fourGUtiles==null){
            fourGUtiles  = new FourGUtiles();
        }
        if(apiManagers==null){
            apiManagers = new  ApiManagers();
        }
        // Starts the 4G chain. Only a type 0 token result stores the token and posts step 1;
        // otherwise the panel stays hidden, as set just above.
        fourGUtiles.getToken(BoxAdministerActivity.this, new CallBack1<String>() {
            @Override
            public void listener(String t, int type) {
                if(type == 0){
                    Log.e("4g充值", "token received");
                    token = t;
                    handler.sendEmptyMessage(1);
                }
            }
        });

    }

    @Override
    protected void initImmersionBar() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public boolean openLock() {
        return true;
    }

    /**
     * 基类中初始化基础基类方法实现
     */
    @Override
    protected void initBaseData() {
    }

    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the title and the report cycle are
        // reloaded from the device and the server every time.
        title.setText("设备设置  ("+acUserDevice.getName()+")");
        Map<String,String> maps = new HashMap<>();
        maps.put("userId-String",String.valueOf(UserUtils.getUserCache().getUserId()));
        maps.put("deviceId-String",String.valueOf(acUserDevice.getDeviceId()));
        maps.put("gateWayMacAddr-String",acUserDevice.getPhysicalDeviceId());
        // Devices with subdomain id 6973 use SkQueryHostInfor and all others use queryHostInfor.
        // Both handle the result the same way.
        if(acUserDevice.getSubDomainId() == 6973L) {
            new ApiManagers().SkQueryHostInfor(maps,acUserDevice, new UDSCallback<HostInfor, String>() {
                @Override
                public void success(HostInfor state, String acMsgStr) {
                    // The cycle is written to the device before the check. A null or empty cycle
                    // therefore leaves the old label text while the device object holds the new
                    // value.
                    acUserDevice.setCycle(state.getCycle());

                    if (acUserDevice != null && (acUserDevice.getCycle() != null)&&!acUserDevice.getCycle().equals("")) {

                        tv_cycle.setText(acUserDevice.getCycle() + "分钟  ");


                    }
                }

                // Errors are ignored and the label keeps its previous text.
                @Override
                public void error(String errorCode, String eStr) {

                }
            });
        }else {
            new ApiManagers().queryHostInfor(maps,acUserDevice, new UDSCallback<HostInfor, String>() {
                @Override
                public void success(HostInfor state, String acMsgStr) {
                    acUserDevice.setCycle(state.getCycle());

                            if (acUserDevice != null && (acUserDevice.getCycle() != null)&&!acUserDevice.getCycle().equals("")) {

                                tv_cycle.setText(acUserDevice.getCycle() + "分钟  ");


                            }
                }

                @Override
                public void error(String errorCode, String eStr) {

                }
            });
        }


    }
    private void initData() {
        Log.e("管理园归属测试", "acUserDevice.getOwner()="+acUserDevice.getOwner()+"----="+UserUtils.getUserCache().getUserId());
        device_version.setText(acUserDevice.getVersion());

        // Compares the device owner with the stored userid, read as -1 when absent. The owner sees
        // the admin block, and sees the total-consumption entry only for status 1 or 3 and a
        // subdomain other than 6973. The status block below runs afterwards and sets devicePx
        // again.
        if(acUserDevice.getOwner()==PreferencesUtils.getLong(BoxAdministerActivity.this, "userid", -1L)){
            mll_admin.setVisibility(View.VISIBLE);
            if(acUserDevice.getStatus() != 1 && acUserDevice.getStatus() != 3) {
                device_totalmodel.setVisibility(View.GONE);
            }else {
                device_totalmodel.setVisibility(View.VISIBLE);
                devicePx.setVisibility(View.VISIBLE);
                if(acUserDevice.getSubDomainId() == 6973L) {
                    device_totalmodel.setVisibility(View.GONE);
                    devicePx.setVisibility(View.GONE);
                }
            }

        }else {
            mll_admin.setVisibility(View.GONE);
            device_totalmodel.setVisibility(View.GONE);
        }

        // Status 1 or 3 shows the version, reassignment and cycle rows; any other status hides
        // them, for owners and non-owners alike.
        if(acUserDevice.getStatus() != 1 && acUserDevice.getStatus() != 3) {
            ll_device_version.setVisibility(View.GONE);
            devicePx.setVisibility(View.GONE);
            ll_device_chuanhao.setVisibility(View.GONE);

        }else {
            ll_device_version.setVisibility(View.VISIBLE);
            devicePx.setVisibility(View.VISIBLE);
            ll_device_chuanhao.setVisibility(View.VISIBLE);
        }
        // The list block is shown in every case.
        mll_list.setVisibility(View.VISIBLE);
    }

    /**
     * 权限分享
     * @param mBoxDevice
     * @param url
     */
    public void popShare(final BoxDevice mBoxDevice, final String url) {
        // Builds a two-row permission picker by inflating the same row layout twice, once for
        // control and once for settings.
        View controlView = LayoutInflater.from(BoxAdministerActivity.this).inflate(R.layout.aa_popup_permission, null);
        View settingView = LayoutInflater.from(BoxAdministerActivity.this).inflate(R.layout.aa_popup_permission, null);

        final TextView controlTitle = controlView.findViewById(R.id.radio_name);
        final TextView controlDesc = controlView.findViewById(R.id.radio_name1);
        AppCompatCheckBox controlCheck = controlView.findViewById(R.id.cb_select);
        // One-element arrays let the checkbox listeners change values that the share action reads.
        // Both permissions start selected, matching the checkboxes' initial handling here.
        final boolean[] controlSelected = {true};
        final boolean[] settingSelected = {true};
        controlCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                controlSelected[0] = isChecked;
            }
        });
        controlTitle.setText("控制权限");
        controlDesc.setText("说明：决定分享者是否可操作设备的开关控制/远程锁定控制/故障解除/定时设置等");

        final TextView settingTitle = settingView.findViewById(R.id.radio_name);
        final TextView settingDesc = settingView.findViewById(R.id.radio_name1);
        AppCompatCheckBox settingCheck = settingView.findViewById(R.id.cb_select);
        settingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingSelected[0] = isChecked;
            }
        });
        settingTitle.setText("设置权限");
        settingDesc.setText("说明：决定分享者是否可设置设备的保护值/预警值/使能开关等");


        // The popup is not dismissed by touching outside. The cancel item closes it and the share
        // item builds the QR code.
        PopWindow popWindow = new PopWindow.Builder(BoxAdministerActivity.this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setTitle("配置权限")
                .addContentView(controlView)
                .addContentView(settingView)
                .addItemAction(new PopItemAction("分享", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The two checkboxes map to a permission code: both selected gives 3,
                        // settings only gives 2, control only gives 1, and neither gives 0. The
                        // four branches cover every pair, so the initial 3 is always reassigned.
                        int  type =3;
                        if (controlSelected[0] == true && settingSelected[0] == true) {
                            type = 3;
                        } else if (controlSelected[0] == false && settingSelected[0] == true) {
                            type = 2;
                        } else if (controlSelected[0] == true && settingSelected[0] == false) {
                            type = 1;
                        } else if (controlSelected[0] == false && settingSelected[0] == false) {
                            type = 0;
                        }
                        View layout = getLayoutInflater().inflate(R.layout.device_code, null);
                        ImageView imageView = layout.findViewById(R.id.device_dialog_sharecode);
                        Log.e("权限分享", "url + type====" + url + "&" + acUserDevice.getPhysicalDeviceId() + "&" + type);
                        try {
                            // The QR text is the share code, the physical device id and the
                            // permission code joined with '&'. For example, code ABC, device X and
                            // control only give "ABC&X&1". If encoding fails, the dialog still
                            // opens with an empty image.
                            Bitmap bitmap = EncodingHandler.createQRCode(url + "&" + acUserDevice.getPhysicalDeviceId() + "&" + type, 500);
                            imageView.setImageBitmap(bitmap);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        AlertDialogManager.getInstance().setLayoutDialogTip1(BoxAdministerActivity.this, layout, "", true, "", "", null);

                    }
                }))
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                .create();
        popWindow.setCanceledOnTouchOutside(false);
        popWindow.show();
    }

    @OnClick({R.id.device_admin, R.id.device_chuanhao, R.id.device_share, R.id.device_rename, R.id.device_unbind,R.id.device_px,R.id.drawableLeft,R.id.device_totalmodel,R.id.tv_cycle,R.id.device_df,R.id.device_jh})
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.device_admin:
                    startActivity(new Intent(BoxAdministerActivity.this, BoxManagerActivity.class).putExtra("parameter", acUserDevice));
                    break;
                // Both the branch-number row and the cycle label open the report-cycle screen with
                // the device.
                case R.id.device_chuanhao:
                case R.id.tv_cycle:
                    startActivity(new Intent(BoxAdministerActivity.this, DrhyReportCycleActivity.class).putExtra("parameter", acUserDevice));

                    break;
                case R.id.device_px:
                    // Asks for confirmation first. Only the positive button shows progress and
                    // sends the reassignment, using the Sk request for subdomain 6973. Both
                    // outcomes close the progress dialog and show a toast.
                    AlertDialogManager.getInstance().setDialogTip1(BoxAdministerActivity.this, "提示", "\n是否重新分配分路地址，设备重新分配地址后，2分钟内可能出现设备控制失败，请谨慎操作！", false, "重新分配", "取消", new AlertDialogManager.DialogClickCallback() {
                        @Override
                        public void OnClickPositiveButton(DialogInterface dialog, int which) {
                            showProgressDialog("排序中");
                            Map<String, String> maps = new HashMap<>();
                            maps.put("deviceId-Long", String.valueOf(acUserDevice.getDeviceId()));
                            maps.put("userId-String", String.valueOf(UserUtils.getUserCache().getUserId()));
                            ApiManagers mApiManagers = new ApiManagers();
                            if(acUserDevice.getSubDomainId() == 6973L) {
                                mApiManagers.skInstallRefreshID(maps, new UDSCallback<String, String>() {
                                    @Override
                                    public void success(String state, String acMsgStr) {
                                        dissmissProgressDialog();
                                        Toast.makeText(BoxAdministerActivity.this, "重新分配分路地址成功", Toast.LENGTH_LONG).show();

                                    }

                                    @Override
                                    public void error(String errorCode, String eStr) {
                                        dissmissProgressDialog();
                                        Toast.makeText(BoxAdministerActivity.this, "重新分配分路地址失败", Toast.LENGTH_LONG).show();

                                    }
                                });
                            }else {
                                mApiManagers.installRefreshID(maps, new UDSCallback<String, String>() {
                                    @Override
                                    public void success(String state, String acMsgStr) {
                                        dissmissProgressDialog();
                                        Toast.makeText(BoxAdministerActivity.this, "重新分配分路地址成功", Toast.LENGTH_LONG).show();

                                    }

                                    @Override
                                    public void error(String errorCode, String eStr) {
                                        dissmissProgressDialog();
                                        Toast.makeText(BoxAdministerActivity.this, "重新分配分路地址失败", Toast.LENGTH_LONG).show();

                                    }
                                });
                            }

                        }

                        @Override
                        public void OnClickNegativeButton(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    break;
                case R.id.device_rename:
                    // Prefills the dialog with the current name and puts the cursor at its end.
                    View layout = getLayoutInflater().inflate(R.layout.device_rename, null);
                    final EditText editText = layout.findViewById(R.id.device_diglog_rename);
                    editText.setText(acUserDevice.getName());
                    editText.setSelection(acUserDevice.getName().length());
                    AlertDialogManager.getInstance().setLayoutDialogTip1(BoxAdministerActivity.this, layout, "修改名称", false, "确定", "取消", new AlertDialogManager.DialogClickCallback() {
                        @Override
                        public void OnClickPositiveButton(DialogInterface dialog, int which) {
                            hideSoftKeyBoard(editText.getWindowToken());
                            // Sends only a trimmed, non-empty name that differs from the current
                            // one. The command, the stored name and the title all get the trimmed
                            // text.
                            if (!TextUtils.isEmpty(editText.getText().toString().trim())&&(!TextUtils.equals(editText.getText().toString().trim(),acUserDevice.getName()))) {
                                Log.e("as","0");
                                // On success, the device object and the title take the new name. A
                                // local 'com.icon_change' broadcast with code 4 carries the
                                // updated device, and the result is set with the starting intent.
                                CommandSet.changeBoxName(acUserDevice.getDeviceId(), editText.getText().toString().trim(), new CommandCallBack<Boolean>() {
                                    @Override
                                    public void onSucceed(Boolean result) {
                                        Log.i(TAG, "result===========================================" + result);
                                        showToast("修改成功");
                                        acUserDevice.setName(editText.getText().toString().trim());
                                        Intent intent = new Intent("com.icon_change");
                                        intent.putExtra("com.icon_change_name_and_icon", 4);
                                        intent.putExtra("parameter", acUserDevice);
                                        LocalBroadcastManager.getInstance(BoxAdministerActivity.this).sendBroadcast(intent);
                                        title.setText("设备设置  ("+acUserDevice.getName()+")");
                                        setResult(RESULTCODE,getIntent());
                                    }

                                    @Override
                                    public void onError(int e) {
                                        // An unbound or unknown device gets a dialog whose confirm
                                        // button closes this screen. Any other code is shown in a
                                        // toast.
                                        if (e == DEVICE_UNBIND|| e == DEVICE_UNKNOW){
                                            AlertDialogManager.getInstance().setDialogTip1(BoxAdministerActivity.this, "提示", "设备未绑定", false, "确定", "", new AlertDialogManager.DialogClickCallback() {
                                                @Override
                                                public void OnClickPositiveButton(DialogInterface dialog, int which) {
                                                    finish();
                                                }

                                                @Override
                                                public void OnClickNegativeButton(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        }else {
                                            Toast.makeText(BoxAdministerActivity.this, "设置失败,错误码:" + e, Toast.LENGTH_SHORT).show();

                                        }
                                    }
                                });
                            } else {
                                Log.e("as","1");
                                Toast.makeText(BoxAdministerActivity.this, "请输入有效的用户名", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void OnClickNegativeButton(DialogInterface dialog, int which) {
                            hideSoftKeyBoard(editText.getWindowToken());
                            dialog.dismiss();
                        }
                    });
                    break;
                case R.id.device_share:
                    // No progress dialog is shown for this request, although one is dismissed here
                    // and in both callbacks. On success, the returned share code goes to popShare
                    // as the url.
                    dissmissProgressDialog();
                    CommandSet.getShareCode(acUserDevice.getDeviceId(), new CommandCallBack<String>() {
                        @Override
                        public void onSucceed(String result) {
                            dissmissProgressDialog();
                            popShare(acUserDevice, result);
                        }

                        @Override
                        public void onError(int e) {
                            // NOADMIN gets a dialog with no action. Unbound or unknown closes the
                            // screen on confirm, and any other code is shown in a toast.
                            if (e == NOADMIN) {
                                AlertDialogManager.getInstance().
                                        setDialogTip1(BoxAdministerActivity.this,
                                                "错误提示",
                                                "您不是当前设备(Device:" + acUserDevice.getName() + ")的管理员,无法进行分享操作。",
                                                true,
                                                "确定",
                                                "", null);
                            }else if (e == DEVICE_UNBIND|| e == DEVICE_UNKNOW){
                                AlertDialogManager.getInstance().setDialogTip1(BoxAdministerActivity.this, "提示", "设备未绑定", false, "确定", "", new AlertDialogManager.DialogClickCallback() {
                                    @Override
                                    public void OnClickPositiveButton(DialogInterface dialog, int which) {
                                        finish();
                                    }

                                    @Override
                                    public void OnClickNegativeButton(DialogInterface dialog, int which) {

                                    }
                                });
                            }else {
                                Toast.makeText(BoxAdministerActivity.this, "操作失败,错误码:" + e, Toast.LENGTH_SHORT).show();
                            }
                            dissmissProgressDialog();
                        }
                    });
                    break;
                case R.id.device_unbind:
                    // The confirmation text is a string resource formatted with the physical
                    // device id and then the name.
                    AlertDialogManager.getInstance().setDialogTip1(BoxAdministerActivity.this, "提示", String.format(getResources().getString(R.string.devicss_long_unbind_tip), acUserDevice.getPhysicalDeviceId(), acUserDevice.getName()), true, "确定", "取消", new AlertDialogManager.DialogClickCallback() {
                        @Override
                        public void OnClickPositiveButton(DialogInterface dialog, int which) {
                            showProgressDialog("解绑中");
                            Log.d("设备解绑", "DeviceId :" + acUserDevice.getDeviceId());


                            CommandSet.unbindBox(acUserDevice.getDeviceId(), new CommandCallBack<Boolean>() {
                                @Override
                                public void onSucceed(Boolean result) {
                                    // On success, all notifications in the application's
                                    // notification manager are cancelled when it exists. A
                                    // 'com.icon_change' broadcast with code 2 is sent, and the
                                    // screen closes with RESULTCODE.
                                    if (MyApplication.mNotificationManager1 != null)
                                        MyApplication.mNotificationManager1.cancelAll();
                                    Intent intent = new Intent("com.icon_change");
                                    intent.putExtra("com.icon_change_name_and_icon", 2);
                                    LocalBroadcastManager.getInstance(BoxAdministerActivity.this).sendBroadcast(intent);
                                    dissmissProgressDialog();
                                    setResult(RESULTCODE,getIntent());
                                    finish();
                                }

                                @Override
                                public void onError(int e) {
                                    dissmissProgressDialog();
                                    if (e == DEVICE_UNBIND || e == DEVICE_UNKNOW) {
                                        AlertDialogManager.getInstance().setDialogTip1(BoxAdministerActivity.this, "提示", "设备未绑定", false, "确定", "", new AlertDialogManager.DialogClickCallback() {
                                            @Override
                                            public void OnClickPositiveButton(DialogInterface dialog, int which) {
                                                finish();

                                            }

                                            @Override
                                            public void OnClickNegativeButton(DialogInterface dialog, int which) {

                                            }
                                        });
                                    } else {
                                        Toast.makeText(BoxAdministerActivity.this, "解绑失败,错误码:" + e, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }

                        @Override
                        public void OnClickNegativeButton(DialogInterface dialog, int which) {

                        }
                    });
                    break;
                case R.id.drawableLeft:
                    // Closes the screen without setting a result.
                    finish();
                    break;
                case R.id.device_totalmodel:
                    // The total-consumption screen receives the device under the key BoxDevice,
                    // whereas the other screens opened here use 'parameter'.
                    Intent intent = new Intent(BoxAdministerActivity.this, HostTotalEleActivity.class);
                    intent.putExtra("BoxDevice", acUserDevice);
                    startActivity(intent);
                    break;
            }
    }




}
