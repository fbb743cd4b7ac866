/*
 * Checks the API request classes against a StubServer loaded with the sample data. Each request is
 * fired through setParameter with a one-entry map, and its raw reply or error code is captured.
 * The static resolvers then turn replies into beans or result codes. A final test checks the
 * QuerySKHostLog event-code filter without any request.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import static com.dravavik.yooyoodayztwo.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravavik.yooyoodayztwo.StandIn;
import com.dravavik.yooyoodayztwo.drhy.beans.DeviceChile;
import com.dravavik.yooyoodayztwo.drhy.beans.DeviceTime;
import com.dravavik.yooyoodayztwo.drhy.beans.HostSkLog;
import com.dravavik.yooyoodayztwo.drhy.beans.SKChartData;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;
import com.dravavik.yooyoodayztwo.stub.StubServer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiBeanTest {
    private StubServer server;

    /**
     * Records whichever callback arrives; the other field stays null, which is what the wait and
     * the assertions rely on.
     */
    static class Reply implements UDSBaseCallback {
        String reply;
        String errorCode;

        @Override
        public void success(String reply) {
            this.reply = reply;
        }

        @Override
        public void error(String errorCode, String message) {
            this.errorCode = errorCode;
        }
    }

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, built from newly loaded data, so one test's changes do not
        // reach another.
        server = StandIn.start(StandIn.sampleData());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Keys carry a type suffix, e.g. "deviceId-Long" with value "1001". setParameter starts the
     * request, and the wait ends once either field is set.
     */
    private static Reply send(BaseApiBean<UDSBaseCallback> bean, String key, String value) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        final Reply reply = new Reply();
        bean.setParameter(map, reply);
        waitFor(() -> reply.reply != null || reply.errorCode != null);
        return reply;
    }

    @Test
    public void queriesBringTheirReplyToTheResolver() throws Exception {
        List<HostSkLog> logs = QuerySKHostLog.resolver(send(new QuerySKHostLog(), "gateWayMacAddr-String", "GW6973A").reply);
        assertEquals(1, logs.size());
        assertEquals(3, logs.get(0).getEventCode());
        // The record time is compared as the exact long the resolver returns.
        assertEquals(1796083200000L, logs.get(0).getRecordTime());

        List<DeviceTime> times = QueryTimes.resolver(send(new QueryTimes(), "deviceId-Long", "1001").reply, "200");
        assertEquals("1,2,3,4,5", times.get(0).getWeek());
        assertEquals("1", times.get(0).getIscontrol());

        // ele 12345 is shown with two decimals; deviceOnline 0 means offline (SwitchMode 128)
        List<DeviceChile> children = SkQueryDeviceChild.resolver(send(new SkQueryDeviceChild(), "deviceId-Long", "1001").reply, "GW6973A", "1001");
        assertEquals("123.45", children.get(0).getTotalEle());
        assertEquals("128", children.get(0).getSwitchMode());
        // Active power comes back as text, so it is compared as a string.
        assertEquals("1200", children.get(0).getActivePower());

        // the stand-in lists the data newest first; the resolver sorts it by timeStamp
        List<SKChartData> data = SkQueryDeviceDataMCCB.resolver(send(new SkQueryDeviceDataMCCB(), "gateWayMacAddr-String", "GW6973A").reply);
        // d-1 coming first shows the order is ascending by timeStamp, the reverse of the reply's
        // order.
        assertEquals(Arrays.asList("d-1", "d-2"), Arrays.asList(data.get(0).getUuid(), data.get(1).getUuid()));
    }

    @Test
    public void commandsAnswerTheirCode() throws Exception {
        // Each command resolver returns the reply's code as text, "0" on success.
        assertEquals("0", SkInstallCalibrationTimeStamp.resolver(send(new SkInstallCalibrationTimeStamp(), "deviceId-Long", "1001").reply));
        assertEquals("0", SkInstallDeviceFunction.resolver(send(new SkInstallDeviceFunction(), "deviceId-Long", "1001").reply));
        assertEquals("0", SkInstallRefreshID.resolver(send(new SkInstallRefreshID(), "deviceId-Long", "1001").reply));
        assertEquals("0", SkInstallSwitch.resolver(send(new SkInstallSwitch(), "deviceId-Long", "1001").reply));
        assertEquals("0", SkInstallTime.resolver(send(new SkInstallTime(), "deviceId-Long", "1001").reply));
    }

    @Test
    public void errorCodeAndFailedConnectionGoToError() throws Exception {
        // the Sk requests add SubDomainId 6973, which device 1002 (6000) is not in
        assertEquals("3802", send(new SkInstallRefreshID(), "deviceId-Long", "1002").errorCode);
        // Fed an error reply directly, without the server, the resolver gives the same error code.
        assertEquals("3802", SkInstallTime.resolver("{\"errorCode\":\"3802\"}"));
        // With the server stopped the connection fails, and the callback's error code is "-1"
        // rather than a server code.
        server.stop();
        assertEquals("-1", send(new QueryTimes(), "deviceId-Long", "1001").errorCode);
    }

    @Test
    public void logTypesAcceptTheirEventCodes() {
        // These cases pin the filter: 25 is accepted for type C and 26 is not; 15 is refused for Y
        // but accepted for B; 11 is refused for B; 3 is refused for G.
        assertTrue(QuerySKHostLog.isCanAdd(25, QuerySKHostLog.LOG_TYPE_C));
        assertFalse(QuerySKHostLog.isCanAdd(26, QuerySKHostLog.LOG_TYPE_C));
        assertFalse(QuerySKHostLog.isCanAdd(15, QuerySKHostLog.LOG_TYPE_Y));
        assertTrue(QuerySKHostLog.isCanAdd(15, QuerySKHostLog.LOG_TYPE_B));
        assertFalse(QuerySKHostLog.isCanAdd(11, QuerySKHostLog.LOG_TYPE_B));
        assertFalse(QuerySKHostLog.isCanAdd(3, QuerySKHostLog.LOG_TYPE_G));
        // -1 is refused for type C, yet accepted for type 4 passed as a raw int; 0 is refused for
        // type 5.
        assertFalse(QuerySKHostLog.isCanAdd(-1, QuerySKHostLog.LOG_TYPE_C));
        assertTrue(QuerySKHostLog.isCanAdd(-1, 4));
        assertFalse(QuerySKHostLog.isCanAdd(0, 5));
    }
}
