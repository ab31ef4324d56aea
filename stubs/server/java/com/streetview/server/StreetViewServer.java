/*
 * Stand-in for the app's street-view server: JDK HTTP on 127.0.0.1, data from config.txt,
 * countries.txt and spots.txt, accounts in memory. Args: [port=8765] [data=stubs/server/data]
 * Parameters: query string or form POST body. /api/... answers {"success":bool,"msg":"..","data":..}
 * (HTTP 200, unknown path 404) with data:
 *   config: {"needPay":true,"MAPVR_CHINA_ID":1,"wxappId":"wx.."}; country/list: [{"id":1,"name":"中国"},..]
 *   spot/search (keyword in the title, tag, international, userUpload, countryId filter when not empty;
 *     pageIndex from 0): {"content":[{"id","title","tag","international","userUpload","countryId","vip",
 *     "url"},..],"pageIndex","pageSize":20,"totalElements","totalPages"}
 *   user/register, user/login (userName, password): {"userName","features":[..]}; user/delete: null;
 *   order/create: {"appId","partnerId","prepayId","package","nonceStr","timeStamp","sign","orderNo"}
 * /pano/<id> is an HTML page with the spot's title. Taken names and wrong passwords are refused,
 * orders stay unpaid, and only grantFeature grants a feature.
 */
package com.streetview.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.joining;

public class StreetViewServer {
    private static final String JSON = "application/json; charset=utf-8";
    /** The columns of spots.txt; search filters have the same names. */
    private static final String[] SPOT = {"id", "title", "tag", "international", "userUpload", "countryId", "vip", "url"};

    private final int port;
    private final Path dataDir;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private String config, countries, wxAppId;
    private List<String[]> spots;
    private HttpServer server;

    private record Account(String password, Set<String> features) {
    }

    public static void main(String[] args) throws IOException {
        StreetViewServer server = new StreetViewServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        server.start();
        System.out.println("Street-view server stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    public StreetViewServer(int port, Path dataDir) {
        this.port = port;
        this.dataDir = dataDir;
    }

    /** Loads the data files and starts listening on 127.0.0.1. */
    public void start() throws IOException {
        // true/false and whole numbers are sent as such, the rest as text.
        config = rows("config.txt", "=", 2).map(f -> str(f[0]) + ":" + (f[1].matches("true|false|-?\\d+") ? f[1] : str(f[1])))
                .collect(joining(",", "{", "}"));
        wxAppId = rows("config.txt", "=", 2).filter(f -> f[0].equals("wxappId")).map(f -> f[1]).findFirst().orElse("");
        countries = rows("countries.txt", "\\|", -1).map(f -> "{\"id\":" + Long.parseLong(f[0]) + ",\"name\":" + str(f[1]) + "}")
                .collect(joining(",", "[", "]"));
        spots = rows("spots.txt", "\\|", -1).map(f -> IntStream.range(0, 8).mapToObj(i -> value(i, f[i])).toArray(String[]::new)).toList();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The bound port (for port 0). */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The only way a paid feature (e.g. "MAP_VR") is granted. */
    public void grantFeature(String userName, String feature) {
        Set<String> features = accounts.get(userName).features();
        synchronized (features) {
            features.add(feature);
        }
    }

    /** The trimmed fields of each line that is neither blank nor a # comment. */
    private Stream<String[]> rows(String file, String separator, int limit) throws IOException {
        return Files.readAllLines(dataDir.resolve(file), UTF_8).stream().filter(line -> !line.isBlank() && !line.startsWith("#"))
                .map(line -> line.trim().split("\\s*" + separator + "\\s*", limit));
    }

    /** A spot column's value as JSON writes it (numbers and booleans parsed); "" stays "". */
    private static String value(int column, String v) {
        return v.isEmpty() || column == 1 || column == 2 || column == 7 ? v
                : column == 0 || column == 5 ? "" + Long.parseLong(v) : "" + Boolean.parseBoolean(v);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : ((query == null ? "" : query) + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8)).split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            String path = ex.getRequestURI().getPath(), user = p.getOrDefault("userName", ""),
                    password = p.getOrDefault("password", "");
            if (path.startsWith("/pano/")) {
                String[] spot = spots.stream().filter(s -> path.equals("/pano/" + s[0])).findFirst().orElse(null);
                String t = spot == null ? "" : spot[1].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
                send(ex, spot == null ? 404 : 200, "text/html; charset=utf-8", "<!DOCTYPE html><html>" + (spot == null ? "<body>404"
                        : "<head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t + "</h1><p>街景 #" + spot[0] + "</p>")
                        + "</body></html>");
                return;
            }
            Account account = accounts.get(user), created = new Account(password, new LinkedHashSet<>());
            boolean known = account != null && account.password().equals(password);
            String answer = switch (path) {
                case "/api/config" -> ok(config, "");
                case "/api/country/list" -> ok(countries, "");
                case "/api/spot/search" -> search(p);
                case "/api/user/register" -> user.isEmpty() || password.isEmpty() ? fail("用户名和密码不能为空")
                        : accounts.putIfAbsent(user, created) != null ? fail("用户名已被注册") : ok(json(user, created), "注册成功");
                case "/api/user/login" -> known ? ok(json(user, account), "登录成功") : fail("用户名或密码错误");
                case "/api/user/delete" -> known && accounts.remove(user, account) ? ok("null", "注销成功") : fail("密码错误");
                case "/api/order/create" -> known ? order() : fail("请先登录");
                default -> null;
            };
            send(ex, answer == null ? 404 : 200, JSON, answer == null ? fail("没有这个接口") : answer);
        } catch (NumberFormatException e) {
            send(ex, 200, JSON, fail("参数错误"));
        } catch (Exception e) {
            send(ex, 500, JSON, fail("服务器错误"));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private String search(Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", ""), base = "http://127.0.0.1:" + getPort() + "/";
        int page = Math.max(0, Integer.parseInt(p.getOrDefault("pageIndex", "0")));
        String[] want = new String[6];
        for (int i = 2; i < 6; i++) {
            want[i] = value(i, p.getOrDefault(SPOT[i], ""));
        }
        List<String[]> found = spots.stream().filter(s -> s[1].contains(keyword)
                && IntStream.range(2, 6).allMatch(i -> want[i].isEmpty() || want[i].equals(s[i]))).toList();
        int n = found.size(), from = Math.min(n, page * 20);
        return ok(found.subList(from, Math.min(n, from + 20)).stream().map(s -> IntStream.range(0, 8)
                .mapToObj(i -> str(SPOT[i]) + ":" + (i == 7 ? str(s[i].replace("{base}", base)) : i == 1 || i == 2 ? str(s[i]) : s[i]))
                .collect(joining(",", "{", "}"))).collect(joining(",", "{\"content\":[",
                "],\"pageIndex\":" + page + ",\"pageSize\":20,\"totalElements\":" + n + ",\"totalPages\":" + (n + 19) / 20 + "}")), "");
    }

    private String order() {
        // No payment service checks the sign here, so it is random like the ids.
        return ok("{\"appId\":" + str(wxAppId) + ",\"partnerId\":\"1900000000\",\"prepayId\":\"wx" + uuid()
                + "\",\"package\":\"Sign=WXPay\",\"nonceStr\":\"" + uuid() + "\",\"timeStamp\":\"" + System.currentTimeMillis() / 1000
                + "\",\"sign\":\"" + uuid().toUpperCase() + "\",\"orderNo\":\"SV" + System.currentTimeMillis() + (int) (Math.random() * 1000)
                + "\"}", "下单成功");
    }

    private static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String json(String user, Account account) {
        synchronized (account.features()) {
            return account.features().stream().map(StreetViewServer::str)
                    .collect(joining(",", "{\"userName\":" + str(user) + ",\"features\":[", "]}"));
        }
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
        for (char c : s.toCharArray()) {
            sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 || c == '\u2028' || c == '\u2029' ? String.format("\\u%04x", (int) c) : c);
        }
        return sb.append('"').toString();
    }
}
