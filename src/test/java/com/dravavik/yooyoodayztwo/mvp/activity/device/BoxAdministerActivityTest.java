/*
 * Drives BoxAdministerActivity end to end under Robolectric, against a StubServer that shares the
 * data object with the test. open writes the signed-in user, builds a BoxDevice from one sample
 * device and launches the screen. click and confirm press views and dialog buttons with the main
 * looper idled, and waitFor polls for replies. Tests edit data before opening to steer the server,
 * and read data back afterwards to see what requests changed, such as a stored name or the user
 * list.
 */
package com.dravavik.yooyoodayztwo.mvp.activity.device;

import static com.dravavik.yooyoodayztwo.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravavik.yooyoodayztwo.R;
import com.dravavik.yooyoodayztwo.StandIn;
import com.dravavik.yooyoodayztwo.application.MyApplication;
import com.dravavik.yooyoodayztwo.drhy.ui.DrhyReportCycleActivity;
import com.dravavik.yooyoodayztwo.drhy.ui.HostTotalEleActivity;
import com.dravavik.yooyoodayztwo.stub.StubServer;
import com.dravavik.yooyoodayztwo.utils.local_cloud.CommandUitls.bean.BoxDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoxAdministerActivityTest {
    /**
     * Live state the server answers from and writes to; edits made after start still change its
     * replies, as the card and deviceId tests show.
     */
    private JSONObject data;
    /**
     * Started lazily by open, so a test can edit data before its first screen; null means there is
     * nothing to stop.
     */
    private StubServer server;
    /**
     * Every "com.icon_change" local broadcast sent during the test, in order of arrival.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        data = StandIn.sampleData();
        // Registered on the application's local manager for each test, so broadcasts from the
        // screen land in the list.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("com.icon_change"));
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private JSONObject device(int index) throws JSONException {
        return data.getJSONArray("devices").getJSONObject(index);
    }

    /** Opens the screen as the host does, for device index of the data, signed in as userId. */
    private BoxAdministerActivity open(int index, long userId, int status) throws Exception {
        // Only the first open starts the server; later opens in the same test reuse it and see
        // earlier edits.
        if (server == null) {
            server = StandIn.start(data);
        }
        // commit writes synchronously, so the id is stored before the screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putLong("userid", userId).commit();
        JSONObject d = device(index);
        BoxDevice box = new BoxDevice();
        box.setDeviceId(d.getLong("deviceId"));
        // The sample's gateway MAC becomes the device's physical id, which the unbind message and
        // the 4G lookup use.
        box.setPhysicalDeviceId(d.getString("gateWayMacAddr"));
        box.setSubDomainId(d.getLong("subDomainId"));
        box.setOwner(d.getLong("owner"));
        box.setName(d.getString("name"));
        // Status comes from the caller, so one sample device can be opened in several states.
        box.setStatus(status);
        // Fixed text, checked back on the version row.
        box.setVersion("V1.0.3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoxAdministerActivity.class)
                .putExtra("parameter", box).putExtra("devicetype", true);
        // setup runs create, start and resume, so requests sent on resume are already under way
        // when this returns.
        return Robolectric.buildActivity(BoxAdministerActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted, so dialogs and toasts exist before the next line
        // looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Presses positive on whichever AlertDialog was shown last; the dialog is returned so a
        // caller can wait for a different one to appear.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return dialog;
    }

    private static String latestDialogMessage() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
    }

    private static View findText(View view, String text) {
        // Depth-first search for the first TextView whose text matches exactly, returning null if
        // none does; used for popup items that have no id to find them by.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void opensWithTitleVersionAndRowsByOwnerStatusAndSubdomain() throws Exception {
        // User 11 on device 1 in status 1 sees the mll_admin, device_totalmodel and
        // ll_device_chuanhao rows.
        BoxAdministerActivity owner = open(1, 11, 1);
        assertEquals("设备设置  (二号配电箱)", owner.title.getText().toString());
        assertEquals("V1.0.3", owner.device_version.getText().toString());
        assertEquals(View.VISIBLE, owner.mll_admin.getVisibility());
        assertEquals(View.VISIBLE, owner.device_totalmodel.getVisibility());
        assertEquals(View.VISIBLE, owner.ll_device_chuanhao.getVisibility());

        // Device 0 in status 3 hides device_totalmodel but shows the reassign row devicePx.
        BoxAdministerActivity sk = open(0, 11, 3);
        assertEquals(View.GONE, sk.device_totalmodel.getVisibility());
        assertEquals(View.VISIBLE, sk.devicePx.getVisibility());

        // User 12, who is not the owner, loses the admin and total rows on the same device.
        BoxAdministerActivity shared = open(1, 12, 1);
        assertEquals(View.GONE, shared.mll_admin.getVisibility());
        assertEquals(View.GONE, shared.device_totalmodel.getVisibility());

        // Status 2 hides the version, devicePx and total rows, even for user 11.
        BoxAdministerActivity other = open(1, 11, 2);
        assertEquals(View.GONE, other.ll_device_version.getVisibility());
        assertEquals(View.GONE, other.devicePx.getVisibility());
        assertEquals(View.GONE, other.device_totalmodel.getVisibility());
    }

    @Test
    public void resumeShowsTheReportCycleFromEitherEndpoint() throws Exception {
        final BoxAdministerActivity sk = open(0, 11, 1);
        // Device 0 reads a 5-minute cycle and device 1 a 15-minute one, each with two trailing
        // spaces.
        waitFor(() -> sk.tv_cycle.getText().toString().equals("5分钟  "));
        final BoxAdministerActivity other = open(1, 11, 1);
        waitFor(() -> other.tv_cycle.getText().toString().equals("15分钟  "));
    }

    @Test
    public void fourGPanelFindsTheCardByEachRoute() throws Exception {
        // by the gateway's physical id
        final BoxAdministerActivity byGateway = open(0, 11, 1);
        waitFor(() -> byGateway.ll4g.getVisibility() == View.VISIBLE);
        // 256 MB used of a 1024 MB plan sets max 1024 and progress 256; the far expiry keeps tv4g
        // invisible.
        assertEquals("4G流量套餐    2030-12-31截止", byGateway.tv_4g_name.getText().toString());
        assertEquals("已使用  256.0 /MB", byGateway.tv4gUsed.getText().toString());
        assertEquals(1024, byGateway.zxPropress4g.getMax());
        assertEquals(256, byGateway.zxPropress4g.getProgress());
        assertEquals(View.INVISIBLE, byGateway.tv4g.getVisibility());

        // by the ICCID the cloud keeps, once a card found by the physical id is in state 1
        data.getJSONArray("cards").getJSONObject(0).put("state", 1);
        final BoxAdministerActivity refreshed = open(0, 11, 1);
        waitFor(() -> refreshed.ll4g.getVisibility() == View.VISIBLE);
        // The server set the card back to state 0, showing that the screen's request reset it.
        assertEquals(0, data.getJSONArray("cards").getJSONObject(0).getInt("state"));

        // by the ICCID the cloud keeps, after refreshing a card in state 1
        data.getJSONArray("cards").getJSONObject(1).put("state", 1);
        final BoxAdministerActivity byCloud = open(1, 11, 1);
        waitFor(() -> byCloud.ll4g.getVisibility() == View.VISIBLE);
        assertEquals("总流量  500.0 /MB", byCloud.tv4gTotal.getText().toString());
        assertEquals(0, byCloud.zxPropress4g.getProgress());
        assertEquals(0, data.getJSONArray("cards").getJSONObject(1).getInt("state"));

        // by the ICCID the card service knows for the gateway
        final BoxAdministerActivity byService = open(2, 11, 1);
        waitFor(() -> byService.ll4g.getVisibility() == View.VISIBLE);
        assertEquals("剩余量  2000.0 /MB", byService.tv4gUnuse.getText().toString());

        // an ICCID with no card hides the panel
        final BoxAdministerActivity none = open(3, 11, 1);
        // Forced visible first, so reaching GONE proves the reply hid the panel rather than the
        // starting layout.
        none.ll4g.setVisibility(View.VISIBLE);
        waitFor(() -> none.ll4g.getVisibility() == View.GONE);
    }

    @Test
    public void rechargeLabelShowsOnlyToTheOwnerNearExpiry() throws Exception {
        // Ten days ahead: 10 * 24 * 3600 * 1000 = 864,000,000 ms, formatted as yyyy-MM-dd to match
        // expireTime.
        String soon = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 10L * 24 * 3600 * 1000));
        data.getJSONArray("cards").getJSONObject(1).put("expireTime", soon);
        final BoxAdministerActivity owner = open(1, 11, 1);
        waitFor(() -> owner.ll4g.getVisibility() == View.VISIBLE);
        // Near expiry the owner sees the recharge label; shared user 12 gets it INVISIBLE below.
        assertEquals(View.VISIBLE, owner.tv4g.getVisibility());
        final BoxAdministerActivity shared = open(1, 12, 1);
        waitFor(() -> shared.ll4g.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, shared.tv4g.getVisibility());
    }

    @Test
    public void renameSendsTheNameAndBroadcastsIt() throws Exception {
        final BoxAdministerActivity activity = open(0, 11, 1);
        click(activity.findViewById(R.id.device_rename));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.device_diglog_rename)).setText(" 新名字 ");
        // The name is typed with spaces around it to check that they are trimmed before the
        // request and the broadcast.
        confirm();
        waitFor(() -> !broadcasts.isEmpty());
        // Rename broadcasts 4 under this extra together with the updated BoxDevice, and the title
        // follows the new name.
        assertEquals(4, broadcasts.get(0).getIntExtra("com.icon_change_name_and_icon", 0));
        assertEquals("新名字", ((BoxDevice) broadcasts.get(0).getSerializableExtra("parameter")).getName());
        assertEquals("设备设置  (新名字)", activity.title.getText().toString());
        // The server stored the trimmed name.
        assertEquals("新名字", device(0).getString("name"));

        // the unchanged (trimmed) name is refused without a request
        click(activity.findViewById(R.id.device_rename));
        ((EditText) ShadowAlertDialog.getLatestDialog().findViewById(R.id.device_diglog_rename)).setText("新名字 ");
        confirm();
        // The refusal shows only this toast.
        assertEquals("请输入有效的用户名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameByAnUnboundUserEndsTheScreen() throws Exception {
        // User 13 is not bound to device 0, so the rename request fails.
        final BoxAdministerActivity activity = open(0, 13, 1);
        click(activity.findViewById(R.id.device_rename));
        ((EditText) ShadowAlertDialog.getLatestDialog().findViewById(R.id.device_diglog_rename)).setText("别的名字");
        final Dialog renameDialog = confirm();
        // Waits until a new dialog replaces the rename one; its message reports the device as
        // unbound, and its button closes the screen.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != renameDialog);
        assertEquals("设备未绑定", latestDialogMessage());
        confirm();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareShowsTheQrCodeOrWhyNot() throws Exception {
        final BoxAdministerActivity activity = open(0, 11, 1);
        click(activity.findViewById(R.id.device_share));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        // The share entry in the popup has no id, so it is found by its text.
        click(findText(pop.getWindow().getDecorView(), "分享"));
        ImageView code = ShadowAlertDialog.getLatestDialog().findViewById(R.id.device_dialog_sharecode);
        // The code dialog's image must hold a real bitmap.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());

        final BoxAdministerActivity shared = open(0, 12, 1);
        click(shared.findViewById(R.id.device_share));
        // A non-owner gets a refusal message instead, checked only by its start.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && latestDialogMessage().startsWith("您不是当前设备"));
    }

    @Test
    public void unbindClearsTheBindingAndCloses() throws Exception {
        final BoxAdministerActivity activity = open(0, 11, 1);
        // Posts a notification first so the test can check that unbind clears it.
        MyApplication.mNotificationManager1.notify(1, new Notification.Builder(activity, "alarm").setSmallIcon(android.R.drawable.ic_dialog_alert).build());
        click(activity.findViewById(R.id.device_unbind));
        // The confirmation names the physical id.
        assertTrue(latestDialogMessage().contains("GW6973A"));
        confirm();
        waitFor(activity::isFinishing);
        // Unbind broadcasts 2, leaves result code 0, cancels the notifications and empties the
        // device's users on the server.
        assertEquals(2, broadcasts.get(0).getIntExtra("com.icon_change_name_and_icon", 0));
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(MyApplication.mNotificationManager1).size());
        assertEquals(new JSONArray().toString(), device(0).getJSONArray("users").toString());
    }

    @Test
    public void reassignToastsSuccessOrFailure() throws Exception {
        // Devices 0 and 1 both succeed, each by its own request route.
        final BoxAdministerActivity sk = open(0, 11, 1);
        click(sk.findViewById(R.id.device_px));
        confirm();
        waitFor(() -> "重新分配分路地址成功".equals(ShadowToast.getTextOfLatestToast()));

        final BoxAdministerActivity unknown = open(2, 11, 1);
        // Changed after open, so the screen sends an id the server no longer has, and the failure
        // toast shows.
        device(2).put("deviceId", 9999);
        click(unknown.findViewById(R.id.device_px));
        confirm();
        waitFor(() -> "重新分配分路地址失败".equals(ShadowToast.getTextOfLatestToast()));

        final BoxAdministerActivity other = open(1, 11, 1);
        click(other.findViewById(R.id.device_px));
        confirm();
        waitFor(() -> "重新分配分路地址成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rowsStartTheirScreensWithTheDevice() throws Exception {
        BoxAdministerActivity activity = open(1, 11, 1);
        // The admin row opens BoxManagerActivity with the same device under "parameter".
        click(activity.findViewById(R.id.device_admin));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoxManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("二号配电箱", ((BoxDevice) next.getSerializableExtra("parameter")).getName());
        click(activity.findViewById(R.id.tv_cycle));
        assertEquals(DrhyReportCycleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The total row passes the device under the "BoxDevice" key instead.
        click(activity.findViewById(R.id.device_totalmodel));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HostTotalEleActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("BoxDevice"));
        // Clicking drawableLeft finishes the screen.
        click(activity.findViewById(R.id.drawableLeft));
        assertTrue(activity.isFinishing());
    }
}
