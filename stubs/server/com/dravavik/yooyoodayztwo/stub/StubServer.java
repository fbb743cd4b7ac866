/*
 * Stand-in server, not the real thing: it plays the three services the app talks to and that
 * cannot be had here, the device cloud (request beans, host info, the device's ICCID), its bind
 * manager (rename, share code, unbind) and the 4G data-card service. It answers each request from
 * the JSON data it is given (stubs/server/sample-data.json is an example) and changes that data as
 * the commands ask. The app posts a JSON object to server_url + the request's name; a failure is
 * answered with errorCode and message.
 */
package com.dravavik.yooyoodayztwo.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubServer {
    private final JSONObject data;
    private final HttpServer server;
    private final Set<String> tokens = new HashSet<>();

    /** Listens on the host, port and path of url (the app's server_url setting). */
    public StubServer(JSONObject data, String url) throws IOException {
        this.data = data;
        URI uri = URI.create(url);
        final String base = uri.getPath();
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(base, exchange -> {
            String reply;
            try (InputStream in = exchange.getRequestBody()) {
                String name = exchange.getRequestURI().getPath().substring(base.length());
                reply = answer(name, new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))).toString();
            } catch (JSONException e) {
                reply = error("400", e.getMessage()).toString();
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** args: the data file. Listens on the app's server_url, read from its strings.xml. */
    public static void main(String[] args) throws Exception {
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher url = Pattern.compile("name=\"server_url\">([^<]+)<").matcher(strings);
        url.find();
        new StubServer(new JSONObject(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)), url.group(1));
        System.out.println("stand-in server listening on " + url.group(1));
    }

    private static JSONObject error(String errorCode, String message) {
        try {
            return new JSONObject().put("errorCode", errorCode).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            if (item.has(key) && item.get(key).toString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    private synchronized JSONObject answer(String name, JSONObject req) throws JSONException {
        JSONArray cards = data.optJSONArray("cards");
        switch (name) {
            // 4G card service
            case "getToken":
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                return new JSONObject().put("token", token);
            case "queryICCID":
                JSONObject known = data.optJSONObject("gatewayIccids");
                String iccid = known == null ? null : known.optString(req.optString("gateWayMacAddr"), null);
                return iccid == null ? error("404", "no ICCID known for this gateway") : new JSONObject().put("iccid", iccid);
            case "getCardInfo":
            case "refreshICCID":
                if (!tokens.contains(req.optString("token"))) {
                    return error("401", "invalid token");
                }
                JSONObject card = name.equals("refreshICCID") ? find(cards, "iccid", req.optString("iccid"))
                        : find(cards, req.optInt("type") == 0 ? "gateWayMacAddr" : "iccid", req.optString("id"));
                if (card == null) {
                    return error("404", "no such card");
                }
                if (name.equals("getCardInfo")) {
                    return card;
                }
                card.put("state", 0);
                return new JSONObject().put("code", 0);
        }

        // the cloud: a request names its device by deviceId or gateWayMacAddr, and by SubDomainId if it gives one
        JSONArray devices = data.optJSONArray("devices");
        JSONObject device = find(devices, "deviceId", req.optString("deviceId", "-"));
        if (device == null) {
            device = find(devices, "gateWayMacAddr", req.optString("gateWayMacAddr", "-"));
        }
        if (device == null || (req.has("SubDomainId") && req.getLong("SubDomainId") != device.getLong("subDomainId"))) {
            return error("3802", "unknown device");
        }
        switch (name) {
            case "getLogs":
                return new JSONObject().put("stateInfo", device.optJSONArray("logs"));
            case "getDeviceTimer":
                return new JSONObject().put("stateInfo", device.optJSONArray("timers"));
            case "getDeviceALlStatusMCCB":
                return new JSONObject().put("stateInfo", device.optJSONArray("children"));
            case "queryDeviceDataMCCB":
                return new JSONObject().put("stateInfo", device.optJSONArray("data"));
            case "queryHostInfor":
            case "queryHostInforMCCB":
                return new JSONObject().put("cycle", device.get("cycle"));
            case "queryDeviceICCID":
                return device.has("iccid") ? new JSONObject().put("iccid", device.get("iccid")) : error("404", "no ICCID for this device");
            case "setTimeStampMCCB":
            case "setDeviceParamsMCCB":
            case "setRefreshIDMCCB":
            case "setRefreshID":
            case "setSwitchStatusMCCB":
            case "setDeviceTimerMCCB":
                return new JSONObject().put("code", 0);
        }

        // the bind manager: the requesting user must be bound to the device
        JSONArray users = device.getJSONArray("users");
        long userId = req.optLong("userId");
        int bound = -1;
        for (int i = 0; i < users.length(); i++) {
            if (users.getLong(i) == userId) {
                bound = i;
            }
        }
        if (bound < 0) {
            return error("3812", "device not bound");
        }
        boolean owner = device.getLong("owner") == userId;
        switch (name) {
            case "changeBoxName":
                device.put("name", req.getString("name"));
                return new JSONObject().put("code", 0);
            case "getShareCode":
                return owner ? new JSONObject().put("shareCode", UUID.randomUUID().toString()) : error("3004", "not the owner");
            case "unbindBox":
                if (owner) {
                    device.put("users", new JSONArray());
                } else {
                    users.remove(bound);
                }
                return new JSONObject().put("code", 0);
        }
        return error("404", "unknown request " + name);
    }
}
