/*
 * Stand-in for the app's street-view server (not served here): a small JDK-only HTTP server on
 * 127.0.0.1, data from plain text files (config.txt, countries.txt, spots.txt), accounts and orders
 * in memory.
 *
 * Run: java com.streetview.server.StreetViewServer [port, default 8765] [data folder, default stubs/server/data]
 * In-process: new StreetViewServer(port, dataDir).start(); ... stop();
 *
 * Parameters come from the query string or an application/x-www-form-urlencoded POST body (UTF-8).
 * Every /api answer is JSON {"success":true|false,"msg":"...","data":...} with HTTP 200
 * (an unknown path gets 404 with success false).
 *
 *   /api/config          -> data {"needPay":true,"MAPVR_CHINA_ID":1,"wxappId":"wx..."} (config.txt)
 *   /api/country/list    -> data [{"id":1,"name":"中国"}, ...]
 *   /api/spot/search     keyword (contained in the title), tag, international, userUpload, countryId,
 *                        pageIndex (zero-based; pages of 20); each given non-empty field filters
 *                        -> data {"content":[spot...],"pageIndex":0,"pageSize":20,"totalElements":n,"totalPages":m}
 *                        spot = {"id","title","tag","international","userUpload","countryId","vip","url"}
 *   /api/user/register   userName, password -> data {"userName","features":[]}; a taken name is refused
 *   /api/user/login      userName, password -> data {"userName","features":["MAP_VR",...]}; a wrong
 *                        password or unknown name is refused
 *   /api/user/delete     userName, password -> data null; the password is checked
 *   /api/order/create    userName, password -> data {"appId","partnerId","prepayId","package",
 *                        "nonceStr","timeStamp","sign","orderNo"}; the order stays unpaid
 *   /pano/<id>           -> a small HTML page showing the spot's title
 *
 * No request marks an order paid or grants a feature: only grantFeature (a test's own call) does.
 */
package com.streetview.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StreetViewServer {
    private static final int PAGE_SIZE = 20;

    private final int port;
    private final Path dataDir;
    private final Map<String, String> config = new LinkedHashMap<>();
    private final List<Country> countries = new ArrayList<>();
    private final List<Spot> spots = new ArrayList<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** orderNo -> user name; orders are never paid here. */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private HttpServer server;

    private record Country(long id, String name) {
    }

    private record Spot(long id, String title, String tag, boolean international, boolean userUpload,
                        long countryId, boolean vip, String url) {
    }

    private static final class Account {
        final String password;
        final Set<String> features = new LinkedHashSet<>();

        Account(String password) {
            this.password = password;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        StreetViewServer server = new StreetViewServer(port, dataDir);
        server.start();
        System.out.println("Street-view server stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    public StreetViewServer(int port, Path dataDir) {
        this.port = port;
        this.dataDir = dataDir;
    }

    /** Loads the data files and starts listening on 127.0.0.1. */
    public void start() throws IOException {
        loadData();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bound port (useful when started with port 0). */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The only way a paid feature (e.g. "MAP_VR") is granted: a test's own call. */
    public void grantFeature(String userName, String feature) {
        Account account = accounts.get(userName);
        if (account == null) {
            throw new IllegalArgumentException("no account " + userName);
        }
        synchronized (account) {
            account.features.add(feature);
        }
    }

    // ---- data ----

    private void loadData() throws IOException {
        config.clear();
        countries.clear();
        spots.clear();
        for (String line : lines("config.txt")) {
            int eq = line.indexOf('=');
            config.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        for (String line : lines("countries.txt")) {
            String[] f = line.split("\\|", -1);
            countries.add(new Country(Long.parseLong(f[0].trim()), f[1].trim()));
        }
        for (String line : lines("spots.txt")) {
            String[] f = line.split("\\|", -1);
            spots.add(new Spot(Long.parseLong(f[0].trim()), f[1].trim(), f[2].trim(),
                    Boolean.parseBoolean(f[3].trim()), Boolean.parseBoolean(f[4].trim()),
                    Long.parseLong(f[5].trim()), Boolean.parseBoolean(f[6].trim()), f[7].trim()));
        }
    }

    /** Non-blank lines that are not # comments. */
    private List<String> lines(String file) throws IOException {
        List<String> result = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                result.add(line);
            }
        }
        return result;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange);
            if (path.startsWith("/pano/")) {
                pano(exchange, path.substring("/pano/".length()));
                return;
            }
            String answer;
            switch (path) {
                case "/api/config" -> answer = ok(configJson());
                case "/api/country/list" -> answer = ok(countriesJson());
                case "/api/spot/search" -> answer = search(params);
                case "/api/user/register" -> answer = register(params);
                case "/api/user/login" -> answer = login(params);
                case "/api/user/delete" -> answer = delete(params);
                case "/api/order/create" -> answer = createOrder(params);
                default -> {
                    send(exchange, 404, "application/json; charset=utf-8", fail("没有这个接口"));
                    return;
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", answer);
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8", fail("服务器错误"));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- endpoints ----

    private String configJson() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> entry : config.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            String value = entry.getValue();
            String json = value.equals("true") || value.equals("false") || value.matches("-?\\d+") ? value : str(value);
            sb.append(str(entry.getKey())).append(':').append(json);
        }
        return sb.append('}').toString();
    }

    private String countriesJson() {
        StringBuilder sb = new StringBuilder("[");
        for (Country country : countries) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append("{\"id\":").append(country.id()).append(",\"name\":").append(str(country.name())).append('}');
        }
        return sb.append(']').toString();
    }

    private String search(Map<String, String> params) {
        String keyword = params.get("keyword");
        String tag = params.get("tag");
        String international = params.get("international");
        String userUpload = params.get("userUpload");
        String countryId = params.get("countryId");
        int pageIndex;
        Long country;
        try {
            pageIndex = Math.max(0, Integer.parseInt(params.getOrDefault("pageIndex", "0")));
            country = isEmpty(countryId) ? null : Long.parseLong(countryId);
        } catch (NumberFormatException e) {
            return fail("参数错误");
        }
        List<Spot> found = new ArrayList<>();
        for (Spot spot : spots) {
            if (!isEmpty(keyword) && !spot.title().contains(keyword)) continue;
            if (!isEmpty(tag) && !spot.tag().equals(tag)) continue;
            if (!isEmpty(international) && spot.international() != Boolean.parseBoolean(international)) continue;
            if (!isEmpty(userUpload) && spot.userUpload() != Boolean.parseBoolean(userUpload)) continue;
            if (country != null && spot.countryId() != country) continue;
            found.add(spot);
        }
        String base = "http://127.0.0.1:" + getPort() + "/";
        StringBuilder sb = new StringBuilder("{\"content\":[");
        int from = Math.min(found.size(), pageIndex * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        for (int i = from; i < to; i++) {
            Spot spot = found.get(i);
            if (i > from) {
                sb.append(',');
            }
            sb.append("{\"id\":").append(spot.id())
                    .append(",\"title\":").append(str(spot.title()))
                    .append(",\"tag\":").append(str(spot.tag()))
                    .append(",\"international\":").append(spot.international())
                    .append(",\"userUpload\":").append(spot.userUpload())
                    .append(",\"countryId\":").append(spot.countryId())
                    .append(",\"vip\":").append(spot.vip())
                    .append(",\"url\":").append(str(spot.url().replace("{base}", base)))
                    .append('}');
        }
        sb.append("],\"pageIndex\":").append(pageIndex)
                .append(",\"pageSize\":").append(PAGE_SIZE)
                .append(",\"totalElements\":").append(found.size())
                .append(",\"totalPages\":").append((found.size() + PAGE_SIZE - 1) / PAGE_SIZE)
                .append('}');
        return ok(sb.toString());
    }

    private String register(Map<String, String> params) {
        String userName = params.get("userName");
        String password = params.get("password");
        if (isEmpty(userName) || isEmpty(password)) {
            return fail("用户名和密码不能为空");
        }
        Account account = new Account(password);
        if (accounts.putIfAbsent(userName, account) != null) {
            return fail("用户名已被注册");
        }
        return ok(accountJson(userName, account), "注册成功");
    }

    private String login(Map<String, String> params) {
        String userName = params.get("userName");
        Account account = checked(userName, params.get("password"));
        if (account == null) {
            return fail("用户名或密码错误");
        }
        return ok(accountJson(userName, account), "登录成功");
    }

    private String delete(Map<String, String> params) {
        String userName = params.get("userName");
        Account account = checked(userName, params.get("password"));
        if (account == null) {
            return fail("密码错误");
        }
        accounts.remove(userName, account);
        return ok("null", "注销成功");
    }

    private String createOrder(Map<String, String> params) {
        String userName = params.get("userName");
        if (checked(userName, params.get("password")) == null) {
            return fail("请先登录");
        }
        String orderNo = "SV" + System.currentTimeMillis() + (int) (Math.random() * 1000);
        String appId = config.getOrDefault("wxappId", "");
        String partnerId = "1900000000";
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        String packageValue = "Sign=WXPay";
        String nonceStr = UUID.randomUUID().toString().replace("-", "");
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = md5("appid=" + appId + "&noncestr=" + nonceStr + "&package=" + packageValue
                + "&partnerid=" + partnerId + "&prepayid=" + prepayId + "&timestamp=" + timeStamp + "&key=stand-in");
        orders.put(orderNo, userName);
        return ok("{\"appId\":" + str(appId) + ",\"partnerId\":" + str(partnerId) + ",\"prepayId\":" + str(prepayId)
                + ",\"package\":" + str(packageValue) + ",\"nonceStr\":" + str(nonceStr) + ",\"timeStamp\":" + str(timeStamp)
                + ",\"sign\":" + str(sign) + ",\"orderNo\":" + str(orderNo) + "}", "下单成功");
    }

    private void pano(HttpExchange exchange, String id) throws IOException {
        for (Spot spot : spots) {
            if (String.valueOf(spot.id()).equals(id)) {
                String title = html(spot.title());
                send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<title>" + title + "</title></head><body><h1>" + title + "</h1><p>街景 #" + spot.id()
                        + "</p></body></html>");
                return;
            }
        }
        send(exchange, 404, "text/html; charset=utf-8", "<!DOCTYPE html><html><body>404</body></html>");
    }

    // ---- helpers ----

    /** The account when the password matches, else null. */
    private Account checked(String userName, String password) {
        Account account = userName == null ? null : accounts.get(userName);
        return account != null && account.password.equals(password) ? account : null;
    }

    private static String accountJson(String userName, Account account) {
        StringBuilder sb = new StringBuilder("{\"userName\":").append(str(userName)).append(",\"features\":[");
        synchronized (account) {
            int i = 0;
            for (String feature : account.features) {
                if (i++ > 0) {
                    sb.append(',');
                }
                sb.append(str(feature));
            }
        }
        return sb.append("]}").toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String ok(String data) {
        return ok(data, "");
    }

    private static String ok(String data, String msg) {
        return "{\"success\":true,\"msg\":" + str(msg) + ",\"data\":" + data + "}";
    }

    private static String fail(String msg) {
        return "{\"success\":false,\"msg\":" + str(msg) + ",\"data\":null}";
    }

    /** A JSON string literal. */
    static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
            }
        }
        return sb.append('"').toString();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
