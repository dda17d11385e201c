// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP front of the stand-in on 127.0.0.1: BII single and batch calls, the verification-code image
 * and the MBCGate version check. Each BII method is a handler registered by name.
 */
public class BiiServer {

    /** One BII method: its result (JSONObject, JSONArray, String or null) or a BII error. */
    public interface Method {
        Object call(Session session, JSONObject params) throws BiiException, JSONException;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Segments a..g of each digit, bit 0 = a (top) ... bit 6 = g (middle). */
    private static final int[] DIGIT_SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    final Bank bank;
    private final HttpServer http;
    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private volatile String lastValidationCode;
    private volatile String lastSmsCode;

    private BiiServer(Bank bank) throws IOException {
        this.bank = bank;
        SystemMethods.register(this);
        AccountMethods.register(this);
        MyAccountsMethods.register(this);
        ServiceMethods.register(this);
        GlobalMethods.register(this);
        TermMethods.register(this);
        DebitCardMethods.register(this);
        CreditCardMethods.register(this);
        LoginMethods.register(this);
        TransferMethods.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/BII/_bfwajax.do", this::bii);
        http.createContext("/BII/OvcLogin.do", this::bii);
        http.createContext("/BII/ImageValidation/validation.gif", this::validationImage);
        http.createContext("/MBCGate/update.action", this::update);
        http.start();
    }

    /** Loads the bank from the system property bii.bank, else stubs/bii-server/bank.json. */
    public static BiiServer start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        return new BiiServer(new Bank(Paths.get(System.getProperty("bii.bank", "stubs/bii-server/bank.json"))));
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The version update.action names as the latest. */
    public synchronized void setLatestVersion(String version, boolean mustUpdate) throws JSONException {
        bank.data.getJSONObject("version").put("latest", version).put("mustUpdate", String.valueOf(mustUpdate));
    }

    /** The dbcdSwitchFlag OvcCommonDataQry gives each customer: "1" the debit card services, "0" not. */
    public synchronized void setDbcdSwitchFlag(String flag) throws JSONException {
        JSONArray customers = bank.data.getJSONArray("customers");
        for (int i = 0; i < customers.length(); i++) {
            customers.getJSONObject(i).put("dbcdSwitchFlag", flag);
        }
    }

    /** The code drawn in the last verification-code image served. */
    public String lastValidationCode() {
        return lastValidationCode;
    }

    /** The code in the last login SMS sent. */
    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** Sends the session's customer a new six-digit login code, kept in the session. */
    void sendSms(Session session) {
        session.smsCode = String.format("%06d", RANDOM.nextInt(1000000));
        lastSmsCode = session.smsCode;
    }

    /** Adds a BII method; one that needs login answers validation.session_invalid before it. */
    void method(String name, boolean login, Method method) {
        methods.put(name, method);
        needsLogin.put(name, login);
    }

    /** The handler registered under this name, null before it is. */
    Method method(String name) {
        return methods.get(name);
    }

    static String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    private synchronized Object call(Session session, String name, JSONObject params)
            throws BiiException, JSONException {
        Method method = methods.get(name);
        if (method == null) {
            throw new BiiException("method.not_found", "Unknown method " + name);
        }
        if (needsLogin.get(name) && !session.loggedIn()) {
            throw BiiException.sessionInvalid();
        }
        return method.call(session, params == null ? new JSONObject() : params);
    }

    /** A body {header, method, params} gets one reply; {header, request:[...]} gets response:[...]. */
    private void bii(HttpExchange ex) throws IOException {
        Session session = session(ex);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            send(ex, "application/json;charset=UTF-8", reply(session, body).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject reply(Session session, String body) throws JSONException {
        JSONObject reply = new JSONObject();
        try {
            JSONObject req = new JSONObject(body);
            reply.put("header", req.optJSONObject("header") == null ? new JSONObject() : req.getJSONObject("header"));
            JSONArray items = req.optJSONArray("request");
            if (items == null) {
                reply.put("result", wrap(call(session, req.optString("method"), req.optJSONObject("params"))));
                reply.put("_isException_", false);
            } else {
                JSONArray response = new JSONArray();
                for (int i = 0; i < items.length(); i++) {
                    response.put(batchItem(session, items.getJSONObject(i)));
                }
                reply.put("response", response);
            }
        } catch (BiiException e) {
            e.fill(reply).put("_isException_", true);
        } catch (JSONException e) {
            new BiiException("validation.request_invalid", e.getMessage()).fill(reply).put("_isException_", true);
        }
        return reply;
    }

    private JSONObject batchItem(Session session, JSONObject item) throws JSONException {
        JSONObject out = new JSONObject().put("id", item.optString("id")).put("method", item.optString("method"));
        JSONObject params = item.optJSONObject("params") == null ? new JSONObject() : item.getJSONObject("params");
        if (!params.has("conversationId")) {
            params.putOpt("conversationId", item.opt("conversationId"));
        }
        try {
            return out.put("result", wrap(call(session, item.optString("method"), params))).put("status", "01");
        } catch (BiiException e) {
            return out.put("status", "02").put("error", e.fill(new JSONObject()));
        }
    }

    private static Object wrap(Object result) {
        return result == null ? JSONObject.NULL : result;
    }

    /** Draws a new four-digit code, keeps it in the session and sends it as a PNG. */
    private void validationImage(HttpExchange ex) throws IOException {
        Session session = session(ex);
        String code = String.format("%04d", RANDOM.nextInt(10000));
        session.validationCode = code;
        lastValidationCode = code;
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(new Color(0x1A3C8C));
        for (int i = 0; i < 4; i++) {
            int s = DIGIT_SEGMENTS[code.charAt(i) - '0'], x = 8 + i * 18, y = 5, w = 10, h = 10;
            int[][] bars = {{x, y, w, 2}, {x + w, y, 2, h}, {x + w, y + h, 2, h}, {x, y + 2 * h, w, 2},
                    {x - 2, y + h, 2, h}, {x - 2, y, 2, h}, {x, y + h, w, 2}};
            for (int b = 0; b < 7; b++) {
                if ((s & (1 << b)) != 0) {
                    g.fillRect(bars[b][0], bars[b][1], bars[b][2], bars[b][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, "image/png", png.toByteArray());
    }

    /** The version check CheckVersionUtil reads: the first app element and the first sflag. */
    private synchronized void update(HttpExchange ex) throws IOException {
        try {
            JSONObject v = bank.data.getJSONObject("version");
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><update><app version=\"" + v.getString("latest")
                    + "\" mustupdate=\"" + v.getString("mustUpdate") + "\" url=\"" + v.getString("url")
                    + "\"/><sflag value=\"" + v.getString("sflag") + "\"/></update>";
            send(ex, "text/xml;charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The session of the request's JSESSIONID cookie, or a new one set as a cookie. */
    private Session session(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("JSESSIONID") && sessions.containsKey(pair[1])) {
                    return sessions.get(pair[1]);
                }
            }
        }
        Session session = new Session(randomHex(16));
        sessions.put(session.id, session);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session.id + "; Path=/BII");
        return session;
    }

    void endSession(Session session) {
        sessions.remove(session.id);
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
