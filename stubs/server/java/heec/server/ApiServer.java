/*
 * Replacement for the HEEC API server, which cannot be had here. A small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) that answers every endpoint of the app's IHttpRequest with the
 * envelope {"result":{"code","message"},"data"}. It keeps an in-memory store seeded from
 * heec-data.json (class path root, or stubs/server/heec-data.json from the project root) and
 * computes every answer from that store and the request. "{base}" in the data file becomes this
 * server's URL, which also serves the images (/img/*.png, each one small opaque grey picture) and
 * the app download (/download/heec.apk).
 * Start it with ApiServer.start(port) (0 = a free port) or `java heec.server.ApiServer PORT`.
 */
package heec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * One HttpServer bound to the loopback address; every request reaches handle, which serves the
 * fixed image and download bytes itself and passes all other paths to answer. The parsed seed in
 * db is only read, while accounts, tokens, collections, footprints and subscriptions live in the
 * users and tokens maps. Nothing is written back to disk, so that state is lost when the process
 * ends.
 */
public class ApiServer {

    /**
     * OK goes into every successful envelope, TOKEN_INVALID comes from need, NOT_FOUND comes from
     * byId, and BAD_INPUT covers refused input and any other runtime failure. The code "404" is
     * used only for unknown paths, and it alone also changes the HTTP status.
     */
    private static final String OK = "200", TOKEN_INVALID = "W0005", BAD_INPUT = "E0001", NOT_FOUND = "E0002";
    /**
     * Indexed directly by a live's state, so 0, 1 and 2 are the only states these names cover; any
     * other state throws, and handle reports that as BAD_INPUT.
     */
    private static final String[] STATE_NAMES = {"未开始", "直播中", "回放"};
    /**
     * Keyed by the seed's table names and used only to build byId's not-found message.
     */
    private static final Map<String, String> NAMES = Map.of("expos", "展会", "halls", "展馆", "merchants", "展商",
            "goods", "展品", "lives", "直播", "news", "资讯");
    /**
     * The same bytes are sent for every path under /img/ that ends in .png, whatever the file
     * name.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOYsGQdSYhhVMOohuGrAQAgTuIQC0gB3QAAAABJRU5ErkJggg==");
    /**
     * Served unchanged as the body of /download/heec.apk.
     */
    private static final byte[] APK = "PK\3\4 HEEC app package (replacement server download)".getBytes(StandardCharsets.UTF_8);

    private final HttpServer http;
    /**
     * Up to four exchanges run at once; only the answer step is serialised, by the lock in handle.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    /**
     * The whole seed file, parsed once; all() reads its arrays on each call and nothing writes to
     * it after construction.
     */
    private final JsonObject db;
    /**
     * Keyed by username and holding both seeded and registered accounts; a second addUser with the
     * same name replaces the earlier entry with a fresh, empty User.
     */
    private final Map<String, User> users = new HashMap<>();
    /**
     * Each login adds a new token, so one username can hold several tokens, and all of them stay
     * valid until logout or account deletion.
     */
    private final Map<String, String> tokens = new HashMap<>(); // token -> username

    /** An account and what its owner collected, opened and subscribed. */
    private static class User {
        /**
         * verifyCode is checked against the request's password field when loginType is 2; a null
         * verifyCode makes that login fail.
         */
        String username, password, verifyCode;
        /**
         * Keys are the targetType strings "1", "2" and "3" (merchants, goods, news, as in table).
         * The sets keep insertion order, which newestFirst reverses for the collection pages.
         */
        final Map<String, LinkedHashSet<String>> collections = new HashMap<>(); // targetType -> ids, oldest first
        /**
         * visit keeps each id once, with the most recent at the head; nothing limits the length.
         */
        final Map<String, LinkedList<String>> footprints = new HashMap<>();     // targetType -> ids, newest first
        /**
         * Holds only ids of forum lives, since subscribeLive looks each id up in the lives table
         * first.
         */
        final Set<String> subscriptions = new LinkedHashSet<>();                // live ids
    }

    /** A refused request, answered with its code and message. */
    private static class ApiException extends RuntimeException {
        /**
         * Sent back as result.code; a code of "404" also makes handle use HTTP status 404.
         */
        final String code;

        ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The constructor already binds and starts serving, so the returned server is live; with port
     * 0, port() tells which port was picked.
     */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        // Expects the port as the first argument; with none, this throws before anything starts.
        System.out.println("HEEC API replacement server at " + start(Integer.parseInt(args[0])).url());
    }

    private ApiServer(int port) throws IOException {
        // The socket is bound here, so url() and port() already give the real port in the next
        // line, even when 0 was asked for; a backlog of 0 leaves the queue length to the system
        // default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        db = new JsonParser().parse(readSeed().replace("{base}", url())).getAsJsonObject();
        // The seed must have a "users" array; each entry becomes an account with no collections,
        // footprints or subscriptions.
        for (JsonObject u : all("users")) {
            addUser(str(u, "username"), str(u, "password"), str(u, "verifyCode"));
        }
        // A single context for "/" sends every path to handle, which does its own routing.
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * stop(0) returns without waiting for open exchanges; shutdownNow then interrupts the worker
     * threads.
     */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private static String readSeed() throws IOException {
        // The class path copy is tried first; only when it is absent is the relative path opened,
        // which is resolved against the working directory, so the fallback works only from the
        // project root.
        InputStream in = ApiServer.class.getResourceAsStream("/heec-data.json");
        // When neither source exists, FileInputStream throws and the constructor fails with that
        // IOException.
        try (InputStream s = in != null ? in : new FileInputStream("stubs/server/heec-data.json")) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        // The decoded path without its query string; the query is read separately in request.
        String path = ex.getRequestURI().getPath();
        // The image and download routes skip JSON parsing, the lock and the envelope.
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        if (path.equals("/download/heec.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", APK);
            return;
        }
        try {
            // Parsing happens outside the lock, so a slow or malformed body does not hold up other
            // requests.
            JsonObject req = request(ex);
            JsonElement data;
            // answer reads and changes users, tokens and each User's sets; holding the instance
            // lock means one request at a time touches them.
            synchronized (this) {
                // The session token comes from a request header named token; when it is absent,
                // answer treats the caller as logged out.
                data = answer(path, req, ex.getRequestHeaders().getFirst("token"));
            }
            reply(ex, 200, OK, "操作成功", data);
        } catch (ApiException e) {
            // Refusals raised anywhere inside answer (need, byId, table, or an endpoint's own
            // checks) keep HTTP 200 and carry their code, except "404", which also sets the HTTP
            // status.
            reply(ex, e.code.equals("404") ? 404 : 200, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            // Any other runtime failure, such as malformed JSON, a non-numeric number field, a
            // missing seed table or no running expo, becomes BAD_INPUT, with the exception's
            // message appended (the text "null" when it has none).
            reply(ex, 200, BAD_INPUT, "参数错误: " + e.getMessage(), null);
        }
    }

    /** The JSON body merged with the query parameters. */
    private static JsonObject request(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        // A non-empty body must be a JSON object; an array or a bare value throws here and ends as
        // BAD_INPUT.
        JsonObject req = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                // The limit of 2 keeps a value that itself contains '=' in one piece; a bare key
                // with no '=' gets the empty string, which has() treats as absent.
                String[] kv = pair.split("=", 2);
                // Query values are added after the body and replace body keys of the same name, so
                // a body page of 1 with ?page=2 gives the string "2", which num still reads as 2.
                req.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return req;
    }

    /**
     * Every JSON answer, success or refusal, has the same envelope; data is a JSON null on
     * refusals and on endpoints that return nothing.
     */
    private static void reply(HttpExchange ex, int status, String code, String message, JsonElement data) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.add("result", result);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        send(ex, status, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The exact length is known up front, so the response is sent with a fixed Content-Length
        // rather than chunked.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement answer(String path, JsonObject req, String token) {
        // An unknown or stale token gives the same null as no token; endpoints that require login
        // reject null through need, and the others treat it as an anonymous caller.
        User me = token != null && tokens.containsKey(token) ? users.get(tokens.get(token)) : null;
        // This is computed before the switch for every path, so a request without expoId calls
        // running() even on account endpoints. If no expo has status 1, such a request fails with
        // BAD_INPUT.
        String expo = has(req, "expoId") ? str(req, "expoId") : str(running(), "id");
        switch (path) {
            // ---- account
            case "/app/me/regAppUser": {
                String username = str(req, "username"), password = str(req, "password");
                // has() treats an empty string as missing, so an empty username or password is
                // refused as well.
                if (!has(req, "username") || !has(req, "password")) {
                    throw new ApiException(BAD_INPUT, "用户名和密码不能为空");
                }
                // Usernames are unique; registering does not log the user in and returns only the
                // name.
                if (users.containsKey(username)) {
                    throw new ApiException(BAD_INPUT, "用户名已存在");
                }
                // The verifyCode is stored as given; when it is absent, the account can never log
                // in with loginType 2.
                addUser(username, password, str(req, "verifyCode"));
                return new JsonPrimitive(username);
            }
            case "/app/login": {
                User u = users.get(str(req, "username"));
                if (u == null) {
                    throw new ApiException(BAD_INPUT, "用户不存在");
                }
                // A missing loginType defaults to 0, which falls through to the last branch and is
                // refused.
                int type = num(req, "loginType", 0);
                if (type == 1 && !u.password.equals(str(req, "password"))) {
                    throw new ApiException(BAD_INPUT, "密码错误");
                } else if (type == 2 && (u.verifyCode == null || !u.verifyCode.equals(str(req, "password")))) {
                    throw new ApiException(BAD_INPUT, "验证码错误");
                } else if (type != 1 && type != 2) {
                    throw new ApiException(BAD_INPUT, "登录类型错误");
                }
                // A random UUID with its dashes removed gives a 32-character hex token.
                String newToken = UUID.randomUUID().toString().replace("-", "");
                tokens.put(newToken, u.username);
                JsonObject o = new JsonObject();
                o.addProperty("username", u.username);
                o.addProperty("token", newToken);
                return o;
            }
            case "/app/logout":
                // Always succeeds, even when the token is null or unknown, because removing a
                // missing key from the map does nothing.
                tokens.remove(token);
                return null;
            case "/app/me/updateAppUserPwd": {
                User u = need(me);
                // The old password must match exactly; existing tokens stay valid after the
                // change.
                if (!u.password.equals(str(req, "oldPassword"))) {
                    throw new ApiException(BAD_INPUT, "原密码错误");
                }
                if (!has(req, "newPassword")) {
                    throw new ApiException(BAD_INPUT, "新密码不能为空");
                }
                u.password = str(req, "newPassword");
                return null;
            }
            case "/app/me/deleteAppUser": {
                User u = need(me);
                // Every token of the user is dropped too; the name can then be registered again
                // and starts with empty collections.
                users.remove(u.username);
                tokens.values().removeIf(u.username::equals);
                return null;
            }
            case "/app/me/selectAppUserInfo": {
                JsonObject o = new JsonObject();
                o.addProperty("username", need(me).username);
                return o;
            }

            // ---- collections, footprints, business cards
            case "/app/me/collection": {
                User u = need(me);
                String type = str(req, "targetType"), id = str(req, "targetObjId");
                // Checks the target first: an unknown type gives BAD_INPUT from table (a missing
                // type reaches it as the text "null"), and an unknown id gives NOT_FOUND.
                byId(table(type), id);
                LinkedHashSet<String> set = u.collections.computeIfAbsent(type, k -> new LinkedHashSet<>());
                // Toggles the id. When remove succeeds, the && stops before add and now is false.
                // When the id was absent, add returns true. So collecting the same id twice gives
                // "1", then "0".
                boolean now = !set.remove(id) && set.add(id);
                return new JsonPrimitive(now ? "1" : "0");
            }
            case "/app/me/selectCollectionMerchantInfoPage":
                // Collection "1" holds merchant ids; with runningExpoWhenMissing false, rows from
                // every expo are kept unless the request names an expoId.
                return page(merchantList(newestFirst(need(me).collections.get("1")), req, false).stream()
                        .map(m -> merchantItem(m, me)).collect(Collectors.toList()), req);
            case "/app/me/selectMerchantFootprintInfoPage":
                // Footprints are already newest first, so unlike the collection pages they are not
                // reversed.
                return page(merchantList(need(me).footprints.get("1"), req, false).stream()
                        .map(m -> merchantItem(m, me)).collect(Collectors.toList()), req);
            case "/app/me/selectCollectionCarteInfoPage":
                // Reads the same merchant collection as the merchant page but returns contact-card
                // fields.
                return page(merchantList(newestFirst(need(me).collections.get("1")), req, false).stream()
                        .map(this::cardItem).collect(Collectors.toList()), req);
            case "/app/me/selectCollectionGoodsInfoPage":
                return page(goodsList(newestFirst(need(me).collections.get("2")), req, false).stream()
                        .map(g -> goodsItem(g, me)).collect(Collectors.toList()), req);
            case "/app/me/selectGoodsFootprintInfoPage":
                return page(goodsList(need(me).footprints.get("2"), req, false).stream()
                        .map(g -> goodsItem(g, me)).collect(Collectors.toList()), req);
            case "/app/me/selectCollectionInformationInfoPage":
                return page(newsList(newestFirst(need(me).collections.get("3")), req, false).stream()
                        .map(this::newsItem).collect(Collectors.toList()), req);
            case "/app/me/selectInformationFootprintInfoPage":
                return page(newsList(need(me).footprints.get("3"), req, false).stream()
                        .map(this::newsItem).collect(Collectors.toList()), req);

            // ---- home, expo, about
            case "/app/index": {
                // byId throws NOT_FOUND for an unknown expoId before any list is built.
                JsonObject e = byId("expos", expo), o = new JsonObject();
                // Each list on the home page holds every matching row of that expo, without
                // paging.
                o.add("rotationList", array(all("banners").stream().filter(b -> expo.equals(str(b, "expoId")))
                        .map(b -> pick(b, "type", "linkUrl", "pictureUrl"))));
                JsonObject expoBean = pick(e, "id", "title", "beginDate", "endDate", "address");
                expoBean.addProperty("statusName", statusName(e));
                o.add("expo", expoBean);
                o.add("recomMerchantList", array(all("merchants").stream().filter(m -> expo.equals(str(m, "expoId")) && recom(m))
                        .map(m -> with(pick(m, "id", "expoId", "name", "logoUrl", "boothName"), "hallName", hallName(m)))));
                o.add("recomGoodsList", array(all("goods").stream().filter(g -> expo.equals(str(g, "expoId")) && recom(g))
                        .map(g -> {
                            // Each recommended goods item looks up its merchant for the merchant
                            // name, hall and booth.
                            JsonObject m = byId("merchants", str(g, "merchantId")), i = pick(g, "id", "name");
                            i.addProperty("pictureUrl", first(g, "pictureUrlList"));
                            i.addProperty("merchantName", str(m, "name"));
                            i.addProperty("hallName", hallName(m));
                            i.addProperty("boothName", str(m, "boothName"));
                            return i;
                        })));
                o.add("recomLiveList", array(lives(expo).filter(this::recom)
                        .map(l -> pick(l, "title", "pictureUrl", "liveDate", "beginTime", "endTime", "address", "state", "liveUrl"))));
                // Only exhibitor lives that are on air now (state 1) are listed.
                o.add("recomLivingMerchantList", array(merchantLives(expo).filter(l -> num(l, "state", 0) == 1).map(this::merchantLiveItem)));
                // newsList applies any title or categoryId in the request, so those filters also
                // narrow the recommended news.
                o.add("recomInformationList", array(newsList(null, req, true).stream().filter(this::recom).map(this::newsItem)));
                return o;
            }
            case "/app/about/aboutExpo":
                // Always describes the running expo, whatever expoId the request names.
                return pick(running(), "title", "address", "beginDate", "endDate", "website", "sponsor", "undertaker");
            case "/app/selectExpoLinkInfoPage":
                // Links are not filtered by expo.
                return page(all("links").stream().map(l -> pick(l, "expoTitle", "pictureUrl", "linkUrl")).collect(Collectors.toList()), req);
            case "/app/about/selectVersionInfo": {
                JsonObject v = db.getAsJsonObject("version"), o = new JsonObject();
                if (!has(req, "appVersionCode")) {
                    throw new ApiException(BAD_INPUT, "版本号不能为空");
                }
                // upgradeStatus is true only when the server's versionName is higher, compared
                // part by part as numbers: "1.10.0" against "1.9" compares 10 with 9, so it is
                // true.
                o.addProperty("upgradeStatus", compareVersions(str(v, "versionName"), str(req, "appVersionCode")) > 0);
                o.addProperty("downloadUrl", str(v, "downloadUrl"));
                o.addProperty("intro", str(v, "intro"));
                return o;
            }
            case "/app/expo/selectExpoDropdownInfoList4App": {
                // A missing or non-positive limitQuantity means no limit.
                int limit = num(req, "limitQuantity", 0);
                // Sorts beginDate as text, newest first, which follows date order for the ISO
                // dates LocalDate.parse reads elsewhere.
                return array(all("expos").stream().filter(like(req, "keyword", "title"))
                        .sorted(Comparator.comparing((JsonObject e) -> str(e, "beginDate")).reversed())
                        .limit(limit > 0 ? limit : Long.MAX_VALUE).map(e -> pick(e, "id", "title", "status")));
            }
            case "/app/expo/selectExpoDetail":
                return pick(byId("expos", expo), "title", "beginDate", "endDate", "address", "intro");
            case "/app/expo/selectHallInfoList":
                return array(all("halls").stream().filter(h -> expo.equals(str(h, "expoId"))).map(h -> pick(h, "name", "hallPlanUrl")));

            // ---- exhibitors and exhibits
            case "/app/expo/selectMerchantInfoPage":
                // With no expoId, only the running expo's exhibitors are listed, narrowed by any
                // name keyword.
                return page(merchantList(null, req, true).stream().map(m -> merchantItem(m, me)).collect(Collectors.toList()), req);
            case "/app/expo/selectMerchantDetail": {
                JsonObject m = byId("merchants", str(req, "merchantId"));
                // The footprint is recorded before the answer is built; anonymous callers leave
                // none.
                visit(me, "1", str(m, "id"));
                JsonObject o = pick(m, "id", "expoId", "name", "boothName", "address", "tel", "email", "website", "videoUrl", "videoPictureUrl");
                o.addProperty("hallName", hallName(m));
                o.addProperty("collectionStatus", collected(me, "1", str(m, "id")));
                JsonObject e = byId("expos", str(m, "expoId"));
                JsonArray days = new JsonArray();
                // Lists every day from beginDate to endDate, both included, so a three-day expo
                // gives three entries; both dates must be ISO dates or LocalDate.parse throws.
                for (LocalDate d = LocalDate.parse(str(e, "beginDate")); !d.isAfter(LocalDate.parse(str(e, "endDate"))); d = d.plusDays(1)) {
                    days.add(d.toString());
                }
                o.add("dateList", days);
                // Copied as stored; when the merchant has no dates field, Gson adds a JSON null.
                o.add("selectedDateList", m.get("dates"));
                List<JsonObject> ls = merchantLives(null).filter(l -> str(m, "id").equals(str(l, "merchantId"))).collect(Collectors.toList());
                // Picks one live to show: the earliest live on air (state 1), otherwise the
                // earliest upcoming one (state 0), otherwise the latest by time, or null when the
                // exhibitor has none.
                JsonObject shown = ls.stream().filter(l -> num(l, "state", 0) == 1).findFirst()
                        .orElse(ls.stream().filter(l -> num(l, "state", 0) == 0).findFirst()
                                .orElse(ls.isEmpty() ? null : ls.get(ls.size() - 1)));
                o.add("merchantLiveInfo", shown == null ? JsonNull.INSTANCE : liveOfMerchantItem(shown));
                return o;
            }
            case "/app/expo/selectGoodsInfoPage":
                // The same goods filters as goodsList: name keyword and merchantId, within the
                // request's or the running expo.
                return page(goodsList(null, req, true).stream().map(g -> goodsItem(g, me)).collect(Collectors.toList()), req);
            case "/app/expo/selectGoodsDetail": {
                JsonObject g = byId("goods", str(req, "goodsId"));
                visit(me, "2", str(g, "id"));
                JsonObject o = pick(g, "id", "name", "pictureUrlList", "videoUrl");
                o.addProperty("merchantName", str(byId("merchants", str(g, "merchantId")), "name"));
                o.addProperty("collectionStatus", collected(me, "2", str(g, "id")));
                return o;
            }

            // ---- lives
            case "/app/forum/selectLiveDateList": {
                // The TreeSet removes duplicate dates and returns forum and exhibitor live dates
                // in text order.
                Set<String> dates = new TreeSet<>();
                lives(expo).forEach(l -> dates.add(str(l, "liveDate")));
                merchantLives(expo).forEach(l -> dates.add(str(l, "liveDate")));
                return array(dates.stream().map(JsonPrimitive::new));
            }
            // range comes as 1 from the forum tab's date pages and as 2 from the live search, which alone
            // sends a title. Neither asks for less than the date, state and title say (the date pages offer
            // 直播预约 on lives not yet subscribed, so 1 is not "subscribed only"), so range narrows nothing
            // here nor in selectLiveMerchantInfoList.
            case "/app/forum/selectLiveInfoPage":
                return page(lives(expo).filter(eq(req, "liveDate", "liveDate")).filter(eq(req, "state", "state"))
                        .filter(like(req, "title", "title")).map(l -> {
                            JsonObject o = pick(l, "id", "title", "pictureUrl", "liveDate", "beginTime", "endTime", "address", "state", "liveUrl");
                            // subscribeStatus is always 0 for anonymous callers.
                            o.addProperty("subscribeStatus", me != null && me.subscriptions.contains(str(l, "id")) ? 1 : 0);
                            return o;
                        }).collect(Collectors.toList()), req);
            case "/app/forum/isHavingLiveByState": {
                // A missing state defaults to -1, which matches no live whose state is 0, 1 or 2,
                // so the answer is then false.
                int state = num(req, "state", -1);
                return new JsonPrimitive(lives(expo).anyMatch(l -> num(l, "state", 0) == state)
                        || merchantLives(expo).anyMatch(l -> num(l, "state", 0) == state));
            }
            case "/app/forum/subscribeLive": {
                User u = need(me);
                // Only forum lives can be subscribed; an exhibitor live id gives NOT_FOUND here.
                String id = str(byId("lives", str(req, "liveId")), "id");
                // The same toggle as a collection: the first call subscribes (1), the second
                // unsubscribes (0).
                boolean now = !u.subscriptions.remove(id) && u.subscriptions.add(id);
                JsonObject o = new JsonObject();
                o.addProperty("subscribeStatus", now ? 1 : 0);
                o.addProperty("subscribeStatusName", now ? "已预约" : "未预约");
                return o;
            }
            case "/app/forum/selectUserSubscribeLiveInfoPage":
                // Anonymous callers get an empty page rather than TOKEN_INVALID.
                return page(lives(expo).filter(l -> me != null && me.subscriptions.contains(str(l, "id"))).filter(eq(req, "state", "state"))
                        .map(l -> pick(l, "title", "pictureUrl", "liveDate", "beginTime", "endTime", "address", "liveUrl"))
                        .collect(Collectors.toList()), req);
            case "/app/forum/selectMerchantLiveInfoPage":
                return page(merchantLives(expo).filter(eq(req, "state", "state")).map(l -> {
                    JsonObject m = byId("merchants", str(l, "merchantId"));
                    JsonObject o = pick(l, "title", "liveUrl", "state");
                    o.addProperty("merchantName", str(m, "name"));
                    o.addProperty("merchantLogoUrl", str(m, "logoUrl"));
                    o.addProperty("hallName", hallName(m));
                    o.addProperty("boothName", str(m, "boothName"));
                    return o;
                }).collect(Collectors.toList()), req);
            case "/app/forum/selectLiveMerchantInfoList":
                // Unlike the other paged endpoints, only the list array is returned; page and
                // limit still cut it.
                return page(merchantLives(expo).filter(eq(req, "liveDate", "liveDate")).filter(eq(req, "merchantLiveState", "state"))
                        .filter(like(req, "merchantLiveTitle", "title")).map(this::merchantLiveItem).collect(Collectors.toList()), req)
                        .get("list");
            case "/app/expo/selectMerchantLiveInfoPage": {
                // Checks that the merchant exists, then lists its lives from every expo, since
                // merchantLives gets null.
                String merchantId = str(byId("merchants", str(req, "merchantId")), "id");
                return page(merchantLives(null).filter(l -> merchantId.equals(str(l, "merchantId")))
                        .map(this::liveOfMerchantItem).collect(Collectors.toList()), req);
            }

            // ---- news
            case "/app/information/selectInformationCategoryInfoList":
                // Categories of the request's expo, or of the running one when none is given.
                return array(all("newsCategories").stream().filter(c -> expo.equals(str(c, "expoId"))).map(c -> pick(c, "id", "name")));
            case "/app/information/selectInformationInfoPage":
                return page(newsList(null, req, true).stream().map(this::newsItem).collect(Collectors.toList()), req);
            case "/app/information/selectInformationDetail": {
                JsonObject n = byId("news", str(req, "informationId"));
                // Opening a news detail records a footprint of type "3" for a logged-in caller.
                visit(me, "3", str(n, "id"));
                JsonObject o = pick(n, "id", "title", "sourceType", "externalUrl");
                o.addProperty("collectionStatus", collected(me, "3", str(n, "id")));
                return o;
            }
            default:
                // The only ApiException with code "404", which handle turns into HTTP status 404.
                throw new ApiException("404", "接口不存在: " + path);
        }
    }

    // ---------------------------------------------------------------- users

    private void addUser(String username, String password, String verifyCode) {
        // Starts with empty collections, footprints and subscriptions; users.put replaces any
        // account of the same name.
        User u = new User();
        u.username = username;
        u.password = password;
        u.verifyCode = verifyCode;
        users.put(username, u);
    }

    private static User need(User me) {
        // The single place that turns a missing session into TOKEN_INVALID for endpoints that
        // require login.
        if (me == null) {
            throw new ApiException(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return me;
    }

    /** Records that a logged-in user opened a detail: moved to the front of their footprints. */
    private static void visit(User me, String type, String id) {
        if (me != null) {
            LinkedList<String> list = me.footprints.computeIfAbsent(type, k -> new LinkedList<>());
            // Removing before adding keeps each id once: visiting c in [a, b, c] gives [c, a, b].
            list.remove(id);
            list.addFirst(id);
        }
    }

    private static int collected(User me, String type, String id) {
        // getOrDefault reads without creating an empty set for the type.
        return me != null && me.collections.getOrDefault(type, new LinkedHashSet<>()).contains(id) ? 1 : 0;
    }

    private static List<String> newestFirst(Set<String> ids) {
        // The copy leaves the user's set unchanged; a set of a, b, c added in that order gives [c,
        // b, a], and null gives an empty list.
        List<String> list = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    private static String table(String targetType) {
        // String.valueOf turns a null type into "null", so a missing targetType reaches the
        // default case instead of throwing a NullPointerException.
        switch (String.valueOf(targetType)) {
            case "1":
                return "merchants";
            case "2":
                return "goods";
            case "3":
                return "news";
            default:
                throw new ApiException(BAD_INPUT, "收藏类型错误");
        }
    }

    // ---------------------------------------------------------------- store queries

    private List<JsonObject> all(String table) {
        // Builds a fresh list on each call, so every lookup scans the table; a table missing from
        // the seed gives null here and ends as BAD_INPUT.
        List<JsonObject> list = new ArrayList<>();
        db.getAsJsonArray(table).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject byId(String table, String id) {
        // Ids are compared as strings, so a numeric id 5 in the seed matches the request text "5".
        return all(table).stream().filter(o -> str(o, "id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiException(NOT_FOUND, NAMES.get(table) + "不存在: " + id));
    }

    private JsonObject running() {
        // The first expo in seed order with status 1; when none has it, get() throws and the
        // request ends as BAD_INPUT.
        return all("expos").stream().filter(e -> num(e, "status", 0) == 1).findFirst().get();
    }

    /**
     * The given ids (e.g. a user's collection) or, with null, the whole table, kept when in the request's
     * expo; with no expo given, the running one, or every expo when runningExpoWhenMissing is false.
     */
    private List<JsonObject> rows(String table, List<String> ids, JsonObject req, boolean runningExpoWhenMissing) {
        // Each given id is looked up, so an id that has since left the table fails the whole
        // request with NOT_FOUND.
        List<JsonObject> list = ids == null ? all(table) : ids.stream().map(id -> byId(table, id)).collect(Collectors.toList());
        String expo = has(req, "expoId") ? str(req, "expoId") : runningExpoWhenMissing ? str(running(), "id") : null;
        return list.stream().filter(o -> expo == null || expo.equals(str(o, "expoId"))).collect(Collectors.toList());
    }

    private List<JsonObject> merchantList(List<String> ids, JsonObject req, boolean runningExpoWhenMissing) {
        // Narrows the rows by any name keyword in the request.
        return rows("merchants", ids, req, runningExpoWhenMissing).stream().filter(like(req, "name", "name")).collect(Collectors.toList());
    }

    private List<JsonObject> goodsList(List<String> ids, JsonObject req, boolean runningExpoWhenMissing) {
        // Narrows by name keyword and, when given, by exact merchantId.
        return rows("goods", ids, req, runningExpoWhenMissing).stream().filter(like(req, "name", "name"))
                .filter(eq(req, "merchantId", "merchantId")).collect(Collectors.toList());
    }

    private List<JsonObject> newsList(List<String> ids, JsonObject req, boolean runningExpoWhenMissing) {
        List<JsonObject> list = rows("news", ids, req, runningExpoWhenMissing).stream().filter(like(req, "title", "title"))
                .filter(eq(req, "categoryId", "categoryId")).collect(Collectors.toList());
        if (ids == null) {
            // Only the whole-table listing is sorted by createTime, newest first; collections and
            // footprints keep the order of their ids.
            list.sort(Comparator.comparing((JsonObject n) -> str(n, "createTime")).reversed());
        }
        return list;
    }

    /** The expo's forum lives by time. */
    private Stream<JsonObject> lives(String expo) {
        // Ordered by the text "liveDate beginTime", so within one day 09:00 sorts before 14:00.
        return all("lives").stream().filter(l -> expo.equals(str(l, "expoId"))).sorted(Comparator.comparing(ApiServer::when));
    }

    /** Exhibitor lives by time, of the expo's exhibitors (all of them with null). */
    private Stream<JsonObject> merchantLives(String expo) {
        return all("merchantLives").stream()
                .filter(l -> expo == null || expo.equals(str(byId("merchants", str(l, "merchantId")), "expoId")))
                .sorted(Comparator.comparing(ApiServer::when));
    }

    private String hallName(JsonObject merchant) {
        // The hall must exist, or byId throws NOT_FOUND for the whole request.
        return str(byId("halls", str(merchant, "hallId")), "name");
    }

    // ---------------------------------------------------------------- answer items

    private JsonObject merchantItem(JsonObject m, User me) {
        String id = str(m, "id");
        JsonObject o = pick(m, "id", "expoId", "name", "logoUrl", "boothName");
        o.addProperty("hallName", hallName(m));
        // One picture per goods item of this merchant, the first from its pictureUrlList; goods
        // with an empty list are skipped.
        o.add("goodsPictureUrlList", array(all("goods").stream().filter(g -> id.equals(str(g, "merchantId")) && first(g, "pictureUrlList") != null)
                .map(g -> new JsonPrimitive(first(g, "pictureUrlList")))));
        // 1 when any of the merchant's lives, in any expo, is on air (state 1).
        o.addProperty("merchantLiveState", merchantLives(null)
                .anyMatch(l -> id.equals(str(l, "merchantId")) && num(l, "state", 0) == 1) ? 1 : 0);
        o.addProperty("collectionStatus", collected(me, "1", id));
        return o;
    }

    private JsonObject cardItem(JsonObject m) {
        // Contact fields and hall name for the business-card page.
        return with(pick(m, "id", "name", "boothName", "address", "tel", "email", "website"), "hallName", hallName(m));
    }

    private JsonObject goodsItem(JsonObject g, User me) {
        JsonObject o = pick(g, "id", "name");
        // The goods row's merchant must exist, or byId throws NOT_FOUND.
        o.addProperty("merchantName", str(byId("merchants", str(g, "merchantId")), "name"));
        o.addProperty("pictureUrl", first(g, "pictureUrlList"));
        o.addProperty("collectionStatus", collected(me, "2", str(g, "id")));
        return o;
    }

    private JsonObject newsItem(JsonObject n) {
        // Fields are copied only when the news row has them; absent ones are left out of the
        // answer.
        return pick(n, "id", "title", "createTime", "pictureUrlList", "sourceType", "externalUrl");
    }

    /** ExhibotorsLiveListResp2: an exhibitor with one of its lives. */
    private JsonObject merchantLiveItem(JsonObject l) {
        // Exhibitor name and logo come from the merchant, and the title, link and state from the
        // live.
        JsonObject m = byId("merchants", str(l, "merchantId")), o = pick(m, "name", "logoUrl");
        o.addProperty("merchantLiveTitle", str(l, "title"));
        o.addProperty("merchantLiveUrl", str(l, "liveUrl"));
        o.addProperty("merchantLiveState", num(l, "state", 0));
        o.addProperty("merchantLiveStateName", STATE_NAMES[num(l, "state", 0)]);
        return o;
    }

    /** LiveListResp item / ExhibitorDetailResp.merchantLiveInfo. */
    private JsonObject liveOfMerchantItem(JsonObject l) {
        // stateName comes from STATE_NAMES by the live's state.
        return with(pick(l, "title", "liveDate", "beginTime", "endTime", "state", "liveUrl"), "stateName", STATE_NAMES[num(l, "state", 0)]);
    }

    // ---------------------------------------------------------------- helpers

    /** {page:{pageNum, lastPage, total}, list:[...]} for the request's page and limit (no limit = all). */
    private static JsonObject page(List<JsonObject> items, JsonObject req) {
        // page defaults to 1 and is never below 1. With total 23, page 3 and limit 10: from is 20,
        // to is 23, and lastPage is true.
        int page = Math.max(1, num(req, "page", 1)), total = items.size();
        // Without a positive limit, everything comes on one page; the max with 1 keeps the limit
        // positive when the list is empty.
        int limit = num(req, "limit", 0) > 0 ? num(req, "limit", 0) : Math.max(total, 1);
        // The long product avoids int overflow for very large page numbers; a page past the end
        // clamps from to total and gives an empty list with lastPage true.
        int from = (int) Math.min((long) (page - 1) * limit, total), to = Math.min(from + limit, total);
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", page);
        p.addProperty("lastPage", to >= total);
        p.addProperty("total", total);
        JsonObject o = new JsonObject();
        o.add("page", p);
        o.add("list", array(items.subList(from, to).stream()));
        return o;
    }

    private static JsonArray array(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            // Keys the source lacks are left out rather than set to null.
            if (src.has(k)) {
                o.add(k, src.get(k));
            }
        }
        return o;
    }

    private static JsonObject with(JsonObject o, String key, String value) {
        o.addProperty(key, value);
        return o;
    }

    private static String first(JsonObject o, String arrayKey) {
        JsonArray a = o.getAsJsonArray(arrayKey);
        // Gives null for an empty array; the key itself must be present.
        return a.size() > 0 ? a.get(0).getAsString() : null;
    }

    private boolean recom(JsonObject o) {
        // A missing recom field means the row is not recommended.
        return o.has("recom") && o.get("recom").getAsBoolean();
    }

    private static String statusName(JsonObject expo) {
        // Status 1 is shown as running; any other status, or none, is shown as ended.
        return num(expo, "status", 0) == 1 ? "进行中" : "已结束";
    }

    private static String when(JsonObject live) {
        // Used as the sort key for both kinds of lives.
        return str(live, "liveDate") + " " + str(live, "beginTime");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // JSON null and a missing key both give null; numbers come back as their text.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean has(JsonObject o, String key) {
        String s = str(o, key);
        // Both null and the empty string count as absent, so "?name=" filters nothing.
        return s != null && !s.isEmpty();
    }

    private static int num(JsonObject o, String key, int def) {
        // Accepts a number or numeric text ("3" and 3 both give 3); other text throws and ends as
        // BAD_INPUT.
        return has(o, key) ? o.get(key).getAsInt() : def;
    }

    /** Keeps rows whose field contains the request's keyword; all rows when the request has none. */
    private static Predicate<JsonObject> like(JsonObject req, String key, String field) {
        // A case-sensitive substring match; a row without the field is compared as the text
        // "null".
        return o -> !has(req, key) || String.valueOf(str(o, field)).contains(str(req, key));
    }

    /** Keeps rows whose field equals the request's value; all rows when the request has none. */
    private static Predicate<JsonObject> eq(JsonObject req, String key, String field) {
        // Both sides are compared as strings, so a seed number 1 matches the request value "1".
        return o -> !has(req, key) || str(req, key).equals(str(o, field));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0".
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        // Non-digits are removed before parsing, so "v3" reads as 3 and a part with no digits
        // reads as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
