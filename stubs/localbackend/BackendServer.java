// Stands in for the app's backend (the HTTP API behind the host config's navs), on 127.0.0.1 only.
package localbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * GET / (any query) answers the host config; /&lt;key&gt;[/arg...] answers the endpoint of that nav key.
 * Port: system property backend.port (default 18080, 0 = any free port).
 */
public final class BackendServer {
    /** One endpoint: returns dataInfo (null for none) or throws Req.Fail for a non-zero code. */
    public interface Handler {
        Object handle(Req req) throws Req.Fail;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int requestedPort;
    private final State state = new State();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final RoomExtraHandlers roomExtras;
    private final ShopHandlers shop;
    private final VipHandlers vip;
    private final HomeHandlers home;
    private final BanHandlers bans = new BanHandlers();
    private HttpServer server;
    private JsonObject release;
    private String maintenanceTip;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastAnswered = System.nanoTime();
    private BooleanSupplier appIdleWhileStopping = () -> true;

    public BackendServer() {
        this(Integer.getInteger("backend.port", 18080));
    }

    public BackendServer(int port) {
        requestedPort = port;
        LoginHandlers.register(this);
        Social social = new Social(state);
        UserHandlers.register(this, social);
        RoomHandlers.register(this);
        RoomControlHandlers.register(this);
        RoomSettingHandlers.register(this);
        ChatHandlers.register(this, social);
        FriendHandlers.register(this, social);
        MomentHandlers.register(this, social);
        VisitorHandlers.register(this, social);
        YoungHandlers.register(this);
        WalletHandlers.register(this);
        ProfileHandlers.register(this);
        WarOrderHandlers.register(this);
        ResourceHandlers.register(this);
        DiscoveryHandlers.register(this);
        SignHandlers.register(this);
        RankHandlers.register(this);
        RelationHandlers.register(this);
        roomExtras = new RoomExtraHandlers(this);
        shop = new ShopHandlers(this);
        vip = new VipHandlers(this);
        home = new HomeHandlers(this);
        TreasureHandlers.register(this, shop);
        addRoomStylePackage(1, 1, "Starry", 200, Map.of("room_style_background", "room_style/1/bg.png",
                "room_style_package_icon", "room_style/1/icon.png"));
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start();
        System.out.println("backend stand-in: host URL " + backend.hostUrl());
    }

    /** Adds or replaces the endpoint of a nav key. */
    public void handle(String key, Handler handler) {
        handlers.put(key, handler);
    }

    /** The endpoint of a nav key, or null. */
    Handler handler(String key) {
        return handlers.get(key);
    }

    State state() {
        return state;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Has stop() first wait (awaitQuiet) with this check of the app's side, e.g. a test's run of the main looper. */
    public void whileStopping(BooleanSupplier appIdle) {
        appIdleWhileStopping = appIdle;
    }

    /**
     * Waits, ten seconds at most, until for 100 ms appIdle has held, no request has been answered and none is being
     * answered, so the calls an app has in flight end here; returns whether it got there.
     */
    public boolean awaitQuiet(BooleanSupplier appIdle) {
        long end = System.nanoTime() + 10_000_000_000L;
        long quietSince = System.nanoTime();
        while (System.nanoTime() < end) {
            if (!appIdle.getAsBoolean() || inFlight.get() > 0) {
                quietSince = System.nanoTime();
            } else if (System.nanoTime() - Math.max(quietSince, lastAnswered) >= 100_000_000L) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Runs push a second after now, on its own thread, as the backend's later work (an operator's review) would: the
     * app has handled the answer of the call that started it first. stop() waits for it as for a call in flight.
     */
    void later(Runnable push) {
        inFlight.incrementAndGet();
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(1000);
                synchronized (state) {
                    push.run();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                lastAnswered = System.nanoTime();
                inFlight.decrementAndGet();
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        if (server != null) {
            awaitQuiet(appIdleWhileStopping);
            server.stop(0);
        }
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The value for the app's host setting; the app appends &amp;_t=...&amp;_token=... to it. */
    public String hostUrl() {
        return baseUrl() + "/?app=demo";
    }

    /** The last SMS code made for this mobile (as the app sends it, e.g. "+8613800000000"), or null. */
    public String lastCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    /** Bans a mobile: code sending and login answer 10026 with {mobile, overTime, reason}. */
    public void banMobile(String mobile, String reason, long overTime) {
        JsonObject ban = new JsonObject();
        ban.addProperty("mobile", mobile);
        ban.addProperty("overTime", overTime);
        ban.addProperty("reason", reason);
        synchronized (state) {
            state.bans.put(mobile, ban);
        }
    }

    /** Bans a user: its requests answer code (601 account, 602 IP, 603 device) until end (ms; 0 = for ever). */
    public void banUser(int userId, int code, String reason, String blackId, long end) {
        synchronized (state) {
            bans.ban(userId, code, reason, blackId, end);
        }
    }

    /** A release apps older than it must install: their requests answer 600 with it (the app's UpgradeTable). */
    public void requireVersion(String versionName, int versionCode, String appUrl, String versionDesc) {
        JsonObject table = new JsonObject();
        table.addProperty("versionName", versionName);
        table.addProperty("versionCode", versionCode);
        table.addProperty("appUrl", appUrl);
        table.addProperty("versionDesc", versionDesc);
        table.addProperty("versionType", 1);
        table.addProperty("createTime", System.currentTimeMillis());
        synchronized (state) {
            release = table;
        }
    }

    /** Server upgrade under way (tip) or over (null): meanwhile every request answers -1 with the tip. */
    public void setMaintenance(String tip) {
        synchronized (state) {
            maintenanceTip = tip;
        }
    }

    /** Dotted version names compared part by part as numbers; a missing or unreadable part counts as 0. */
    private static boolean olderThan(String version, String required) {
        String[] a = version.split("\\."), b = required.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0, y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sets the identity checks a scene of the app asks for (e.g. "DEFAULT": ID card), as the backend's operators set
     * them; unPassStrategy 1 hides, 2 limits the scene for a user who has not passed them.
     */
    public void setSceneChecks(String sceneKey, boolean idCard, boolean face, boolean mobile, int unPassStrategy) {
        JsonObject row = new JsonObject();
        row.addProperty("sceneKey", sceneKey);
        row.addProperty("sceneName", sceneKey);
        row.addProperty("idCardCheck", idCard);
        row.addProperty("faceCheck", face);
        row.addProperty("mobileCheck", mobile);
        row.addProperty("deviceCheck", false);
        row.addProperty("unPassProcessStrategyType", unPassStrategy);
        synchronized (state) {
            state.sceneChecks.put(sceneKey, row);
            ResourceHandlers.bump(state, "valid_scene_config");
        }
    }

    /** Sets the backend's date (null = the real one), which the daily sign-in counts its week from. */
    public void setDate(java.time.LocalDate date) {
        synchronized (state) {
            state.today = date;
        }
    }

    /** Puts a gift in the catalogue with its price in coins. */
    public void setGiftPrice(int giftId, long coins) {
        synchronized (state) {
            state.giftPrices.put(giftId, coins);
            ResourceHandlers.bump(state, "goods", "gift", "goods_wall");
        }
    }

    /**
     * Puts a room style package in the catalogue: its type and each attribute key's resource URL. The shop sells it for
     * coins a week (RoomExtraHandlers.shopGoods: goods type 124, the package id as goods id).
     */
    public void addRoomStylePackage(int packageId, int packageType, String name, long coins, Map<String, String> attrUrls) {
        JsonObject pack = new JsonObject();
        pack.addProperty("roomStylePackageType", packageType);
        pack.addProperty("name", name);
        pack.addProperty("coins", coins);
        pack.add("attrs", GSON.toJsonTree(attrUrls));
        synchronized (state) {
            roomExtras.stylePackages.put(packageId, pack);
            JsonObject g = RoomExtraHandlers.shopGoods(packageId, pack);
            shop.addGoods(g.get("goodsShopId").getAsInt(), g.get("shopType").getAsInt(), RoomExtraHandlers.STYLE_GOODS, packageId,
                    name, WalletHandlers.COINS, coins, g.get("goodsExpireTime").getAsLong(), true, 0);
            ResourceHandlers.bump(state, "goods", "room_style", "room_style_shop");
        }
    }

    /** Puts a room game in the catalogue (GameConfigTable). */
    public void addGame(long gameId, String name, String icon) {
        JsonObject game = new JsonObject();
        game.addProperty("gameId", gameId);
        game.addProperty("gameName", name);
        game.addProperty("gameIcon", icon);
        synchronized (state) {
            state.games.put(gameId, game);
            // The game room type's tags (one per game) are a resource the app keeps by version.
            ResourceHandlers.bump(state, "voice_type_v3_section");
        }
    }

    /** The user a game login code (sud_login) was made for, or null. */
    public Integer gameCodeUser(String code) {
        synchronized (state) {
            return roomExtras.gameCodes.get(code);
        }
    }

    /**
     * Puts a red packet of coins in a room, from senderId's coins, in parts, to open after countdown seconds; the room
     * is told (RCNewSkyMessage). Returns its id.
     */
    public String addRedPacket(int roomId, int senderId, long coins, int parts, int countdown) {
        synchronized (state) {
            return RoomControlHandlers.addRedPacket(state, roomId, senderId, coins, parts, countdown);
        }
    }

    /** Sets a user's balance of a goods type (100 coins, 101 gems), as the backend's own accounting would. */
    /** Puts goods in the shop: price consumeGoodsNum of consumeGoodsType, time in ms (0 = forever). */
    public void addShopGoods(int goodsShopId, int shopType, int goodsType, int goodsId, String name, int consumeGoodsType,
            long consumeGoodsNum, long goodsExpireTime, boolean canGive, int fragmentsNum) {
        synchronized (state) {
            shop.addGoods(goodsShopId, shopType, goodsType, goodsId, name, consumeGoodsType, consumeGoodsNum,
                    goodsExpireTime, canGive, fragmentsNum);
        }
    }

    /** Sets a user's roll times of a luck type (2 the roll machine), as the backend's own accounting would. */
    public void setLuckTimes(int userId, int luckType, int times) {
        synchronized (state) {
            shop.timesOf(userId).put(luckType, times);
        }
    }

    /** Makes a user a noble of a level (1..3 of nobility_level), as the backend's own accounting would. */
    public void setNoble(int userId, int level) {
        synchronized (state) {
            vip.setNoble(userId, level);
        }
    }

    /** A user's VIP orders, one line each: "orderNo agreementNo productId unpaid|paid clientResultCode". */
    public List<String> vipOrders(int userId) {
        synchronized (state) {
            return vip.ordersOf(userId);
        }
    }

    /** When a user last confirmed the minors' payment notice (user_operated_log); 0 = never. */
    public long operatedLogTime(int userId) {
        synchronized (state) {
            return state.users.get(userId).operatedLogTime;
        }
    }

    public void setBalance(int userId, int goodsType, long amount) {
        synchronized (state) {
            state.balances.computeIfAbsent(userId, id -> new HashMap<>()).put(goodsType, amount);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/image_url/")) {
                media(ex, URLDecoder.decode(path.substring("/image_url/".length()), StandardCharsets.UTF_8));
            } else if (path.equals("/liveDetection")) {
                send(ex, 200, "text/html; charset=utf-8", liveDetection(ex).getBytes(StandardCharsets.UTF_8));
            } else {
                answer(ex);
            }
        } finally {
            lastAnswered = System.nanoTime();
            inFlight.decrementAndGet();
        }
    }

    /** An uploaded file (Req.upload) as it came, or 404. */
    private void media(HttpExchange ex, String path) throws IOException {
        ex.getRequestBody().readAllBytes();
        byte[] bytes;
        synchronized (state) {
            bytes = state.media.get(path);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The face check page (AuthenticationWebViewActivity): a video through the app's file chooser, posted back to the
     * page's own URL (its _token names the user), then the app's success link; or the close link. The liveness decision
     * is an identity service that is not part of this server: a video posted passes the check for the token's user.
     */
    private String liveDetection(HttpExchange ex) throws IOException {
        String body = "<p>Record or choose a short video of your face.</p>"
                + "<form method=\"post\" enctype=\"multipart/form-data\"><input type=\"file\" name=\"video\" "
                + "accept=\"video/*\" onchange=\"if (this.files.length) this.form.submit()\"></form>"
                + "<p>The liveness decision is not made here: a video sent is taken as it is.</p>";
        if (ex.getRequestMethod().equals("POST")) {
            Req req = new Req(ex, state);
            synchronized (state) {
                try {
                    if (req.fileBytes.getOrDefault("video", new byte[0]).length > 0) {
                        req.account().livenessImgCheckState = 1;
                        body = "<p>Face check passed.</p><script>location.href='" + FACE_PASSED + "'</script>"
                                + "<p><a href=\"" + FACE_PASSED + "\">Continue</a></p>";
                    }
                } catch (Req.Fail fail) {
                    body = "<p>" + fail.getMessage() + "</p>";
                }
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Face check</title></head><body>" + body
                + "<p><a href=\"chilli://%7B%22handler%22%3A%22close%22%7D\">Close</a></p></body></html>";
    }

    private static final String FACE_PASSED = "chilli://%7B%22handler%22%3A%22onfaceVerifySuccess%22%7D";

    private void answer(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Req req = new Req(ex, state);
            Object data;
            synchronized (state) {
                data = req.key.isEmpty() ? hostConfig(ex) : dispatch(req);
            }
            answer.addProperty("code", 0);
            answer.addProperty("timestamp", System.currentTimeMillis());
            answer.add("dataInfo", GSON.toJsonTree(data));
        } catch (Req.Fail fail) {
            // "code" goes first: ResponseCodeInterceptor reads it from the first 64 bytes.
            answer.addProperty("code", fail.code);
            answer.addProperty("timestamp", System.currentTimeMillis());
            answer.addProperty("failedMessage", fail.getMessage());
            answer.addProperty("tip", fail.getMessage());
            answer.add("dataInfo", GSON.toJsonTree(fail.dataInfo));
            if (fail.top != null) fail.top.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        } catch (RuntimeException e) {
            answer.addProperty("code", 500);
            answer.addProperty("timestamp", System.currentTimeMillis());
            answer.addProperty("failedMessage", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Req req) throws Req.Fail {
        if (release != null && olderThan(req.param("_v"), release.get("versionName").getAsString())) {
            throw new Req.Fail(600, "please upgrade", release);
        }
        if (maintenanceTip != null) throw new Req.Fail(-1, maintenanceTip);
        bans.check(req);
        Handler handler = handlers.get(req.key);
        if (handler == null) {
            System.err.println("backend stand-in: 501 " + req.key);
            throw new Req.Fail(501, "not implemented");
        }
        Object data = handler.handle(req);
        WarOrderHandlers.targets(state); // a call that changed the busiest room changes target_url's version
        return data instanceof JsonElement || data == null ? data : GSON.toJsonTree(data);
    }

    /** BaseBean&lt;HostUrlBean&gt;.dataInfo: no appConfig, so no signing set-up is asked of the app. */
    private JsonObject hostConfig(HttpExchange ex) {
        String base = baseUrl();
        JsonObject host = new JsonObject();
        host.addProperty("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        host.addProperty("version", "1");
        host.add("navs", GSON.toJsonTree(NavKeys.navs(base)));
        // Replaces the app's built-in backup host groups, so a fallback stays on this server.
        host.add("serviceSubDomainMap", GSON.toJsonTree(Map.of("login", List.of(base), "pay", List.of(base))));
        return host;
    }
}
