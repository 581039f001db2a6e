// Stands in for the app's own server (the api, order and res hosts of ApiUrls), which can't be had
// here: a small working replacement on 127.0.0.1 that does the endpoints' work on in-memory state
// (State, seeded from stubserver/seed.json). API paths live under /zzbike, order paths at the root,
// images and the APK under /res. It also stands in for the SMS gateway: codes are printed to stdout;
// and for WeChat's sign-in server (/sns): wxCode plays the WeChat app issuing an auth code.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Runs a loopback HTTP server whose handler serves stored bytes for /res/ paths, and for any other
 * path looks it up in the route table, reads query, form or multipart parameters into a Req, and
 * calls the matching Api while holding the lock on the State object, so route handlers run one at
 * a time on the four pool threads. Handlers answer JSON envelopes of status, msg and data built by
 * ok, env and fail, and a thrown exception gives a 500 with a failure envelope. Users, leases,
 * messages, orders and uploads all take their ids from the one counter seq. A test reads SMS codes
 * with lastCode and gets WeChat auth codes from wxCode, which the /sns routes then trade for a
 * token and a profile.
 */
public final class ZzServer {

    private static final int OK = 10001, FAIL = 10002, WX_UNBOUND = 20001, LOCK_OPEN = 20002, NO_MONEY = 20005;
    private static final long MINUTE = 60000L, CODE_TTL = 5 * MINUTE;
    private static final double NEAR_BIKES = 5000, NEAR_SPOTS = 10000;
    private static final String AVATAR = "/res/img/avatar.png";

    private final State st;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> codeTimes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, State.WxAccount> wxCodes = new ConcurrentHashMap<>(), wxTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    private interface Api {
        JSONObject call(Req r) throws Exception;
    }

    private interface Each {
        void on(JSONObject j) throws Exception;
    }

    /** One request's parameters (query string, form body or multipart fields) and uploaded files. */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Object[]> files = new ArrayList<>();

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String k, long def) {
            double v = d(k, Double.NaN);
            return Double.isNaN(v) ? def : (long) v;
        }
    }

    private ZzServer(int port) throws IOException {
        try {
            st = load();
        } catch (Exception e) {
            throw new IOException("stubserver/seed.json unreadable", e);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "zzserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> handle(ex));
        http.start();
    }

    public static ZzServer start(int port) throws IOException {
        return new ZzServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this mobile (what its owner would read in the SMS), or null. */
    public String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** The auth code the WeChat app hands over when this account allows the sign-in, or null for no account. */
    public String wxCode(String unionid) {
        State.WxAccount a = st.wxAccounts.get(unionid);
        if (a == null) return null;
        String code = Long.toHexString(random.nextLong());
        wxCodes.put(code, a);
        return code;
    }

    public State state() {
        return st;
    }

    public static void main(String[] args) throws IOException {
        ZzServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stubserver running at " + server.baseUrl());
    }

    // routes

    private void api(String path, Api a) {
        routes.put("/zzbike" + path, a);
    }

    private void routes() {
        api("/system/genarateCode.do", this::generateCode);
        api("/system/mobileLogin.do", this::mobileLogin);
        api("/system/weixinLogin.do", r -> {
            if (r.s("unionid").isEmpty()) return fail("参数错误");
            State.User u = st.users.values().stream().filter(x -> r.s("unionid").equals(x.unionid)).findFirst().orElse(null);
            return u == null ? env(WX_UNBOUND, "该微信尚未绑定手机号", null) : ok(user(u));
        });
        api("/system/weixinRegister.do", this::weixinRegister);
        api("/system/uploadImage.do", this::uploadImage);
        api("/system/getAndroidLatestVersion.do", r -> st.version.versionId <= r.l("versionId", 0) ? fail("当前已是最新版本")
                : ok(json("apkAddress", baseUrl() + apkPath(),
                "apkSize", files.get(apkPath()).length, "isNecessary", st.version.isNecessary,
                "versionId", st.version.versionId, "versionNote", st.version.versionNote)));
        api("/system/unregistAccount.do", r -> byId(r.s("appUserId")) == null ? fail("用户不存在") : ok(null));
        api("/system/testOpen.do", this::testOpen);
        api("/bike/useBike.do", this::useBike);
        api("/bike/endUse.do", this::endUse);
        api("/bike/closeLockForEndCost.do", r -> closeLock(r.s("bikeId"), System.currentTimeMillis()));
        api("/bike/endCost.do", r -> closeLock(r.s("bikeId"), r.l("timestamp", System.currentTimeMillis())));
        api("/bike/getBike.do", r -> {
            State.Bike b = byNumber(r.s("bikeNumber"));
            return b == null ? fail("车辆不存在") : ok(bike(b));
        });
        api("/bike/getAdminMobile.do", this::adminMobile);
        api("/bike/bikeRepair.do", this::bikeRepair);
        api("/bike/getEndCostTime.do", r -> {
            State.Bike b = st.bikes.get(r.s("bikeId"));
            return ok(b != null && b.repairTime > 0 ? b.repairTime : System.currentTimeMillis());
        });
        api("/bike/updateBike.do", r -> {
            State.Bike b = st.bikes.get(r.s("bikeId"));
            long s = r.l("status", 0);
            if (b == null || s < 1 || s > 4) return fail("参数错误");
            b.status = (int) s;
            return ok(null);
        });
        api("/bike/confirmRepair.do", r -> {
            State.Bike b = st.bikes.get(r.s("bikeId"));
            if (b == null || b.repairContent == null) return fail("没有待确认的报修");
            b.isConfirm = 1;
            st.repairs.stream().filter(x -> x.bikeId.equals(b.bikeId)).forEach(x -> x.confirmed = 1);
            if (b.status == 1) b.status = 2;
            return ok(null);
        });
        api("/bike/bikeList.do", this::bikeList);
        api("/bike/repairList.do", this::repairList);
        api("/guide/guideList.do", r -> {
            List<State.Lease> l = new ArrayList<>();
            for (State.Lease x : st.leases.values()) if (x.scenicAreaId.equals(r.s("scenicAreaId"))) l.add(x);
            l.sort(Comparator.comparingLong((State.Lease x) -> x.beginTime).reversed());
            return ok(arr(page(l, r.l("currentPage", 0), r.l("pageRow", 50)), this::lease));
        });
        api("/guide/addGuide.do", this::addGuide);
        api("/guide/guideInfo.do", r -> {
            State.Lease l = st.leases.get(r.s("recordId"));
            if (l == null && !r.s("appUserId").isEmpty()) l = leaseOf(r.s("appUserId"));
            return l == null ? env(FAIL, "暂无租赁", new JSONObject()) : ok(lease(l));
        });
        api("/guide/guideBikeList.do", r -> {
            State.Lease l = st.leases.get(r.s("recordId"));
            List<State.Bike> l2 = new ArrayList<>();
            if (l != null) for (String id : l.bikes) l2.add(st.bikes.get(id));
            return ok(arr(page(l2, r.l("currentPage", 0), r.l("pageRow", 10)), this::bike));
        });
        api("/map/getMapInfo.do", r -> mapInfo(r, false));
        api("/map/getMapInfoForAdmin.do", r -> mapInfo(r, true));
        api("/map/getRideCost.do", this::rideCost);
        api("/spot/provinceList.do", r -> ok(arr(new ArrayList<>(st.provinces.values()),
                p -> json("provinceId", p.provinceId, "province", p.province))));
        api("/spot/areaList.do", r -> {
            List<State.Area> l = new ArrayList<>();
            for (State.Area a : st.areas.values()) if (a.provinceId.equals(r.s("provinceId"))) l.add(a);
            return ok(arr(page(l, r.l("currentPage", 0), r.l("pageRow", 20)), ZzServer::area));
        });
        api("/spot/searchSpot.do", r -> {
            List<State.Spot> l = new ArrayList<>();
            String text = r.s("searchText"), areaId = r.s("scenicAreaId");
            for (State.Spot s : st.spots) {
                if ((areaId.isEmpty() || areaId.equals(s.scenicAreaId))
                        && (s.scenicSpotName.contains(text) || s.descText.contains(text))) l.add(s);
            }
            return ok(arr(page(l, r.l("currentPage", 0), r.l("pageRow", 20)), ZzServer::spot));
        });
        api("/spot/areaListByAdmin.do", r -> {
            State.User u = byId(r.s("appUserId"));
            if (u == null) return fail("用户不存在");
            List<State.Area> l = new ArrayList<>();
            for (String id : u.areas) if (st.areas.containsKey(id)) l.add(st.areas.get(id));
            return ok(arr(l, ZzServer::area));
        });
        api("/spot/areaManagerList.do", r -> {
            List<State.User> l = new ArrayList<>();
            for (State.User u : st.users.values()) if (u.areas.contains(r.s("scenicAreaId"))) l.add(u);
            return ok(arr(l, this::user));
        });
        api("/spot/addAreaAdmin.do", this::addAreaAdmin);
        api("/spot/deleteAreaAdmin.do", r -> {
            State.User u = byId(r.s("appUserId"));
            if (u == null || !u.areas.remove(r.s("scenicAreaId"))) return fail("该用户不是此景区的站长");
            if (u.areas.isEmpty() && u.role == 2) u.role = 1;
            return ok(null);
        });
        api("/spot/incomeStatistics.do", this::incomeStatistics);
        api("/spot/recordList.do", r -> {
            long ts = r.l("timestamp", 0);
            List<State.Order> l = new ArrayList<>();
            for (State.Order x : incomes(r.s("scenicAreaId"))) if (ts <= 0 || x.createdAt < ts) l.add(x);
            return ok(arr(page(l, 0, r.l("pageRow", 10)),
                    x -> json("money", x.amount, "content", x.content, "createdAt", x.createdAt)));
        });
        api("/user/getUserInfo.do", r -> {
            State.User u = byId(r.s("appUserId"));
            return u == null ? fail("用户不存在") : ok(user(u));
        });
        api("/user/setUserInfo.do", r -> {
            State.User u = byId(r.s("appUserId"));
            if (u == null) return fail("用户不存在");
            if (!r.s("nickName").isEmpty()) u.nickName = r.s("nickName");
            if (r.s("headImage").startsWith("/")) u.headImage = r.s("headImage");
            u.sex = (int) r.l("sex", u.sex);
            return ok(null);
        });
        api("/user/getUserMessages.do", this::messages);
        api("/user/personalCenter.do", r -> {
            State.User u = byId(r.s("appUserId"));
            if (u == null) return fail("用户不存在");
            int unread = 0, repairs = 0;
            for (State.Message m : st.messages) if (m.appUserId.equals(u.appUserId) && m.read == 0) unread++;
            for (State.Bike b : st.bikes.values()) if (u.areas.contains(b.scenicAreaId) && unconfirmed(b)) repairs++;
            return ok(json("messageNum", unread, "repairNum", repairs));
        });
        api("/user/getBalance.do", r -> {
            State.User u = byId(r.s("appUserId"));
            return u == null ? fail("用户不存在") : ok(u.balance);
        });
        routes.put("/order/list/", r -> {
            List<State.Order> l = new ArrayList<>();
            for (State.Order x : st.orders) if (x.appUserId.equals(r.s("appUserId"))) l.add(x);
            l.sort(Comparator.comparingLong((State.Order x) -> x.createdAt).reversed());
            long size = r.l("pageSize", 20);
            return ok(arr(page(l, r.l("pageNo", 1) - 1, size), x -> json("orderNo", x.orderNo, "amount", x.amount,
                    "payTime", time(x.createdAt), "orderName", x.orderName, "payType", x.payType, "orderStatus", x.orderStatus)));
        });
        // Only the code parameter is read; WeChat's endpoint also needs appid, secret and
        // grant_type=authorization_code, and this stub accepts any or none of them.
        routes.put("/sns/oauth2/access_token", r -> {
            // Removing the entry makes each code work once, as WeChat's do.
            State.WxAccount a = wxCodes.remove(r.s("code"));
            if (a == null) return json("errcode", 40029, "errmsg", "invalid code");
            String token = Long.toHexString(random.nextLong());
            wxTokens.put(token, a);
            // WeChat also answers expires_in, refresh_token and scope here, which this stub leaves
            // out.
            return json("access_token", token, "openid", a.openid, "unionid", a.unionid);
        });
        routes.put("/sns/userinfo", r -> {
            // Tokens stay valid for the server's whole life, unlike WeChat's access tokens, which
            // expire after 7200 seconds.
            State.WxAccount a = wxTokens.get(r.s("access_token"));
            if (a == null || !a.openid.equals(r.s("openid"))) return json("errcode", 40001, "errmsg", "invalid credential");
            // WeChat's answer also carries sex, province, city, country and privilege, and honours
            // a lang parameter; this stub answers only these four fields and ignores lang.
            return json("openid", a.openid, "nickname", a.nickname, "headimgurl", baseUrl() + a.headimgurl, "unionid", a.unionid);
        });
        routes.put("/pay/deposit", this::deposit);
        routes.put("/withdraw/apply", this::withdraw);
    }

    // login and SMS codes

    private JSONObject generateCode(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile, code);
        codeTimes.put(mobile, System.currentTimeMillis());
        System.out.println("[stubserver SMS] " + mobile + " 验证码: " + code);
        return ok(null);
    }

    /** Checks and uses up the code last sent to this mobile. */
    private boolean useCode(String mobile, String code) {
        Long at = codeTimes.get(mobile);
        if (code.isEmpty() || !code.equals(codes.get(mobile)) || at == null
                || System.currentTimeMillis() - at > CODE_TTL) return false;
        codeTimes.remove(mobile);
        return true;
    }

    /**
     * An empty captcha is the client's automatic re-login with the stored mobile of a signed-in
     * user (MainActivity): accepted for a registered mobile. Otherwise the SMS code must match; a
     * new mobile registers as a member.
     */
    private JSONObject mobileLogin(Req r) {
        String mobile = r.s("mobile"), captcha = r.s("captcha");
        State.User u = st.users.get(mobile);
        if (captcha.isEmpty()) return u == null ? fail("请先获取验证码") : ok(user(u));
        if (!useCode(mobile, captcha)) return fail("验证码错误");
        return ok(user(u == null ? newUser(mobile) : u));
    }

    private JSONObject weixinRegister(Req r) {
        String mobile = r.s("mobile"), unionid = r.s("unionid");
        if (unionid.isEmpty()) return fail("参数错误");
        if (!useCode(mobile, r.s("captcha"))) return fail("验证码错误");
        for (State.User x : st.users.values()) {
            if (unionid.equals(x.unionid) && !x.mobile.equals(mobile)) return fail("该微信已绑定其他手机号");
        }
        State.User u = st.users.containsKey(mobile) ? st.users.get(mobile) : newUser(mobile);
        u.unionid = unionid;
        if (u.nickName.isEmpty()) u.nickName = r.s("nickName");
        // A WeChat avatar is a remote URL, which this server can't fetch: only own paths are kept.
        if (r.s("headImage").startsWith("/")) u.headImage = r.s("headImage");
        return ok(user(u));
    }

    private State.User newUser(String mobile) {
        State.User u = new State.User();
        u.appUserId = "u" + (++seq);
        u.mobile = mobile;
        u.headImage = AVATAR;
        st.users.put(mobile, u);
        return u;
    }

    // rides

    private JSONObject useBike(Req r) {
        State.User u = byId(r.s("appUserId"));
        State.Bike b = byNumber(r.s("bikeNumber"));
        if (u == null) return fail("请先登录");
        if (b == null) return fail("车辆不存在");
        State.Area a = st.areas.get(b.scenicAreaId);
        State.Lease lease = leaseHolding(b.bikeId);
        long now = System.currentTimeMillis();
        if (u.role == 4) {
            // A guide opens the bikes of the own lease; no ride and no charge.
            if (lease == null || !lease.appUserId.equals(u.appUserId)) return fail("该车辆不在您的租赁中");
            if (now < lease.beginTime) return fail("租赁尚未开始");
            if (b.status != 1) return fail("车辆故障，暂不可用");
            b.isLocked = 0;
            b.lastUploadTime = now;
            return ok(json("bike", bike(b), "area", area(a)));
        }
        if (rideOf(u.appUserId) != null) return fail("您有未结束的行程");
        if (b.status != 1) return fail("车辆故障，暂不可用");
        if (lease != null || b.isLocked == 0 || st.rides.containsKey(b.bikeId)) return fail("车辆正在使用中");
        if (u.balance < a.unitPrice) return env(NO_MONEY, "余额不足，请先充值", null);
        State.Ride ride = new State.Ride();
        ride.appUserId = u.appUserId;
        ride.bikeId = b.bikeId;
        ride.startTime = now;
        st.rides.put(b.bikeId, ride);
        b.isLocked = 0;
        b.lastUploadTime = now;
        return ok(json("bike", bike(b), "area", area(a)));
    }

    private JSONObject endUse(Req r) {
        State.Ride ride = st.rides.get(r.s("bikeId"));
        if (ride == null || !ride.appUserId.equals(r.s("appUserId"))) return fail("当前没有进行中的行程");
        if (st.bikes.get(ride.bikeId).isLocked == 0) return env(LOCK_OPEN, "请确保单车已上锁后重试", null);
        return ok(endRide(ride, System.currentTimeMillis()));
    }

    /** closeLockForEndCost.do and endCost.do: the lock is closed remotely and a ride ends at the given time. */
    private JSONObject closeLock(String bikeId, long end) {
        State.Bike b = st.bikes.get(bikeId);
        if (b == null) return fail("车辆不存在");
        State.Ride ride = st.rides.get(bikeId);
        b.isLocked = 1;
        b.lastUploadTime = System.currentTimeMillis();
        if (ride != null) endRide(ride, Math.max(ride.startTime, Math.min(end, b.lastUploadTime)));
        return ok(null);
    }

    private static long minutes(State.Ride ride, long end) {
        return Math.max(1, (end - ride.startTime + MINUTE - 1) / MINUTE);
    }

    private double cost(State.Ride ride, long end) {
        return round(minutes(ride, end) * st.areas.get(st.bikes.get(ride.bikeId).scenicAreaId).unitPrice);
    }

    /** Ends a ride: charges the cost to the balance, books the order and tells the rider. */
    private double endRide(State.Ride ride, long end) {
        State.Bike b = st.bikes.get(ride.bikeId);
        State.User u = byId(ride.appUserId);
        double cost = cost(ride, end);
        st.rides.remove(ride.bikeId);
        u.balance = round(u.balance - cost);
        State.Order od = order(u.appUserId, cost, 1, "骑行消费", 2);
        od.scenicAreaId = b.scenicAreaId;
        od.content = "NO." + b.bikeNumber + " 骑行" + minutes(ride, end) + "分钟";
        message(u.appUserId, "行程结束", od.content + "，花费" + cost + "元，已从余额扣除");
        return cost;
    }

    private JSONObject rideCost(Req r) {
        State.Ride ride = st.rides.get(r.s("bikeId"));
        if (ride == null || !ride.appUserId.equals(r.s("appUserId"))) return fail("当前没有进行中的行程");
        long now = System.currentTimeMillis();
        State.Bike b = st.bikes.get(ride.bikeId);
        return ok(json("currentTime", now, "unitPrice", st.areas.get(b.scenicAreaId).unitPrice, "unitTime", 1,
                "rideMoney", cost(ride, now), "rideTime", minutes(ride, now), "bikeNumber", b.bikeNumber));
    }

    private JSONObject testOpen(Req r) {
        State.Bike b = byNumber(r.s("bikeNumber"));
        if (b == null) return fail("车辆不存在");
        if (st.rides.containsKey(b.bikeId)) return fail("车辆正在使用中");
        b.isLocked = 0;
        b.lastUploadTime = System.currentTimeMillis();
        return ok(json("bike", bike(b), "area", area(st.areas.get(b.scenicAreaId))));
    }

    // map

    private JSONObject mapInfo(Req r, boolean admin) {
        double lat = r.d("latidude", Double.NaN), lng = r.d("longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) return fail("定位失败");
        State.User u = byId(r.s("appUserId"));
        State.Area area = st.areas.get(r.s("scenicAreaId"));
        if (area == null) {
            double best = Double.MAX_VALUE;
            for (State.Area a : st.areas.values()) {
                double d = distance(lat, lng, a.latitude, a.longitude);
                if (d <= a.radius && d < best) {
                    best = d;
                    area = a;
                }
            }
        }
        List<State.Spot> spots = new ArrayList<>();
        for (State.Spot s : st.spots) if (distance(lat, lng, s.latitude, s.longitude) <= NEAR_SPOTS) spots.add(s);
        List<State.Bike> bikes = new ArrayList<>();
        List<State.Area> bikeAreas = new ArrayList<>();
        for (State.Bike b : st.bikes.values()) {
            boolean show = admin ? u != null && u.areas.contains(b.scenicAreaId)
                    : distance(lat, lng, b.latitude, b.longitude) <= NEAR_BIKES && b.isLocked == 1
                    && !st.rides.containsKey(b.bikeId) && leaseHolding(b.bikeId) == null;
            if (!show) continue;
            bikes.add(b);
            if (!bikeAreas.contains(st.areas.get(b.scenicAreaId))) bikeAreas.add(st.areas.get(b.scenicAreaId));
        }
        State.Ride ride = u == null ? null : rideOf(u.appUserId);
        return ok(json("area", area(area), "spots", arr(spots, ZzServer::spot), "bikes", arr(bikes, this::bike),
                "bikeAreas", arr(bikeAreas, ZzServer::area), "useBike", ride == null ? null : bike(st.bikes.get(ride.bikeId))));
    }

    // repairs and bike management

    private JSONObject bikeRepair(Req r) {
        State.Bike b = byNumber(r.s("bikeNumber"));
        if (b == null) return fail("车辆不存在");
        State.Repair rp = new State.Repair();
        rp.bikeId = b.bikeId;
        rp.appUserId = r.s("appUserId");
        rp.content = r.s("content");
        rp.imgUrl = r.s("imgUrl");
        rp.createdAt = System.currentTimeMillis();
        st.repairs.add(rp);
        report(b, rp);
        return ok(null);
    }

    private static void report(State.Bike b, State.Repair rp) {
        b.repairContent = rp.content;
        b.imgUrl = rp.imgUrl == null || rp.imgUrl.isEmpty() ? null : rp.imgUrl;
        b.repairTime = rp.createdAt;
        b.isConfirm = rp.confirmed;
        b.lastUploadTime = Math.max(b.lastUploadTime, rp.createdAt);
    }

    private static boolean unconfirmed(State.Bike b) {
        return b.repairContent != null && b.isConfirm == 0;
    }

    private JSONObject adminMobile(Req r) {
        State.Bike b = st.bikes.get(r.s("bikeId"));
        if (b == null) return fail("车辆不存在");
        String mobile = st.servicePhone;
        for (State.User u : st.users.values()) {
            if (u.areas.contains(b.scenicAreaId)) {
                mobile = u.mobile;
                break;
            }
        }
        return ok(mobile);
    }

    private JSONObject bikeList(Req r) {
        State.User u = byId(r.s("appUserId"));
        long status = r.l("status", 0), locked = r.l("isLocked", 2);
        List<State.Bike> l = new ArrayList<>();
        for (State.Bike b : st.bikes.values()) {
            if (u != null && u.areas.contains(b.scenicAreaId) && (status == 0 || b.status == status)
                    && (locked == 2 || b.isLocked == locked)) l.add(b);
        }
        return ok(arr(page(l, r.l("currentPage", 0), r.l("pageRow", 10)), this::bike));
    }

    private JSONObject repairList(Req r) {
        State.User u = byId(r.s("appUserId"));
        long ts = r.l("timestamp", 0);
        List<State.Bike> l = new ArrayList<>();
        for (State.Bike b : st.bikes.values()) {
            if (u != null && u.areas.contains(b.scenicAreaId) && unconfirmed(b) && (ts <= 0 || b.lastUploadTime < ts)) l.add(b);
        }
        l.sort(Comparator.comparingLong((State.Bike b) -> b.lastUploadTime).reversed());
        return ok(arr(page(l, 0, r.l("pageRow", 10)), this::bike));
    }

    // guides, managers, income

    private JSONObject addGuide(Req r) {
        String mobile = r.s("mobile");
        State.Area a = st.areas.get(r.s("scenicAreaId"));
        long n = r.l("openLockNum", 0), begin = r.l("beginTime", -1);
        if (a == null || n <= 0 || begin < 0) return fail("参数错误");
        State.User u = st.users.get(mobile);
        if (u != null && (u.role == 2 || u.role == 3)) return fail("该用户是管理员，不能设为导游");
        if (u != null && leaseOf(u.appUserId) != null && leaseOf(u.appUserId).endTime > System.currentTimeMillis()) {
            return fail("该导游还有未结束的租赁");
        }
        List<String> free = new ArrayList<>();
        for (State.Bike b : st.bikes.values()) {
            if (free.size() < n && b.scenicAreaId.equals(a.scenicAreaId) && b.status == 1 && b.isLocked == 1
                    && !st.rides.containsKey(b.bikeId) && leaseHolding(b.bikeId) == null) free.add(b.bikeId);
        }
        if (free.size() < n) return fail("可用车辆不足，当前可配" + free.size() + "辆");
        if (!useCode(mobile, r.s("captcha"))) return fail("验证码错误");
        if (u == null) u = newUser(mobile);
        u.role = 4;
        State.Lease l = new State.Lease();
        l.recordId = "r" + (++seq);
        l.appUserId = u.appUserId;
        l.scenicAreaId = a.scenicAreaId;
        l.beginTime = begin;
        l.rentTime = st.leaseHours;
        l.endTime = begin + st.leaseHours * 60 * MINUTE;
        l.bikes = free;
        st.leases.put(l.recordId, l);
        return ok(l.recordId);
    }

    private JSONObject addAreaAdmin(Req r) {
        State.User u = st.users.get(r.s("mobile"));
        String areaId = r.s("scenicAreaId");
        if (u == null) return fail("该手机号尚未注册");
        if (!st.areas.containsKey(areaId)) return fail("景区不存在");
        if (u.role == 4) return fail("导游不能设为站长");
        if (u.areas.contains(areaId)) return fail("该用户已是此景区的站长");
        u.areas.add(areaId);
        if (u.role == 1) u.role = 2;
        return ok(user(u));
    }

    /** Ride charges booked in an area, newest first: the area's income. */
    private List<State.Order> incomes(String areaId) {
        List<State.Order> l = new ArrayList<>();
        for (State.Order x : st.orders) if (areaId.equals(x.scenicAreaId) && x.orderStatus == 2) l.add(x);
        l.sort(Comparator.comparingLong((State.Order x) -> x.createdAt).reversed());
        return l;
    }

    private JSONObject incomeStatistics(Req r) {
        if (!st.areas.containsKey(r.s("scenicAreaId"))) return fail("景区不存在");
        LocalDate today = LocalDate.now();
        long day = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long month = today.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        double all = 0, inDay = 0, inMonth = 0;
        for (State.Order x : incomes(r.s("scenicAreaId"))) {
            all += x.amount;
            if (x.createdAt >= day) inDay += x.amount;
            if (x.createdAt >= month) inMonth += x.amount;
        }
        return ok(json("allStatistics", round(all), "dayStatistics", round(inDay), "monthStatistics", round(inMonth)));
    }

    // user, messages, wallet

    private JSONObject messages(Req r) {
        State.User u = byId(r.s("appUserId"));
        if (u == null) return fail("用户不存在");
        long ts = r.l("timestamp", 0);
        List<State.Message> l = new ArrayList<>();
        for (State.Message m : st.messages) if (m.appUserId.equals(u.appUserId) && (ts <= 0 || m.createdAt < ts)) l.add(m);
        l.sort(Comparator.comparingLong((State.Message m) -> m.createdAt).reversed());
        l = page(l, 0, r.l("pageRow", 10));
        for (State.Message m : l) m.read = 1;
        return ok(arr(l, m -> json("messageId", m.messageId, "title", m.title, "content", m.content, "createdAt", m.createdAt)));
    }

    private void message(String appUserId, String title, String content) {
        State.Message m = new State.Message();
        m.messageId = "m" + (++seq);
        m.appUserId = appUserId;
        m.title = title;
        m.content = content;
        m.createdAt = System.currentTimeMillis();
        st.messages.add(m);
    }

    private State.Order order(String appUserId, double amount, int payType, String name, int status) {
        State.Order od = new State.Order();
        od.createdAt = System.currentTimeMillis();
        od.orderNo = "ZZ" + od.createdAt + (++seq);
        od.appUserId = appUserId;
        od.amount = amount;
        od.payType = payType;
        od.orderName = name;
        od.orderStatus = status;
        st.orders.add(od);
        return od;
    }

    /**
     * Books a recharge order and answers the pay parameters for Alipay (2) or WeChat Pay (3). The
     * balance is credited only by a paid order, which no payment service here ever reports.
     */
    private JSONObject deposit(Req r) throws Exception {
        State.User u = byId(r.s("userId"));
        long type = r.l("payType", 0);
        double amount = r.d("amount", 0);
        if (u == null) return env(FAIL, "用户不存在", new JSONObject());
        if ((type != 2 && type != 3) || !(amount > 0)) return env(FAIL, "参数错误", new JSONObject());
        State.Order od = order(u.appUserId, round(amount), (int) type, "余额充值", 1);
        if (type == 2) {
            String biz = json("out_trade_no", od.orderNo, "total_amount", String.format(Locale.US, "%.2f", od.amount),
                    "subject", "余额充值", "product_code", "QUICK_MSECURITY_PAY").toString();
            String info = "app_id=stub&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=MD5&timestamp="
                    + URLEncoder.encode(time(od.createdAt), "UTF-8") + "&version=1.0";
            return ok(json("orderNo", od.orderNo, "orderInfo", info + "&sign=" + md5(info)));
        }
        String nonce = Long.toHexString(random.nextLong()), ts = String.valueOf(od.createdAt / 1000), prepay = "wx" + od.orderNo;
        // WeChat Pay signs these app parameters with appid included and the merchant key appended
        // as &key=..., while this stub signs them without either.
        String sign = md5("noncestr=" + nonce + "&package=Sign=WXPay&partnerid=stub&prepayid=" + prepay
                + "&timestamp=" + ts).toUpperCase(Locale.US);
        return ok(json("orderNo", od.orderNo, "partnerid", "stub", "prepayid", prepay, "noncestr", nonce,
                "timestamp", ts, "package", "Sign=WXPay", "sign", sign));
    }

    /** The whole balance goes back to the account it was paid from (the last paid recharge's). */
    private JSONObject withdraw(Req r) {
        State.User u = byId(r.s("userId"));
        if (u == null) return fail("用户不存在");
        if (u.balance <= 0) return fail("余额不足，无法提现");
        if (rideOf(u.appUserId) != null) return fail("您有未结束的行程");
        int payType = 1;
        for (State.Order x : st.orders) {
            if (x.appUserId.equals(u.appUserId) && x.payType > 1 && x.orderStatus == 2) payType = x.payType;
        }
        State.Order od = order(u.appUserId, u.balance, payType, "余额提现", 6);
        u.balance = 0;
        message(u.appUserId, "提现申请", "您的" + od.amount + "元提现申请已提交，将退回原支付账户");
        return ok(null);
    }

    // images and APK

    private JSONObject uploadImage(Req r) {
        if (r.files.isEmpty()) return fail("没有上传文件");
        JSONArray out = new JSONArray();
        for (Object[] f : r.files) {
            String name = (String) f[0];
            byte[] bytes = (byte[]) f[1];
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.US) : ".jpg";
            String path = "/res/upload/" + (++seq), img = path + ext, thumb = img;
            files.put(img, bytes);
            try {
                BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes));
                if (src != null) {
                    int w = Math.min(160, src.getWidth()), h = Math.max(1, src.getHeight() * w / src.getWidth());
                    BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < w; x++) small.setRGB(x, y, src.getRGB(x * src.getWidth() / w, y * src.getHeight() / h));
                    }
                    thumb = path + "_s.png";
                    files.put(thumb, png(small));
                }
            } catch (IOException e) {
                thumb = img;
            }
            out.put(json("imgUrl", img, "thumbnail", thumb));
        }
        return ok(out);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A small solid-colour PNG standing in for a seeded picture; the colour follows the path. */
    private void seedImage(String path) throws IOException {
        if (path == null || !path.startsWith("/res/img/") || files.containsKey(path)) return;
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        files.put(path, png(img));
    }

    /** The APK of the version answered now, built when it is first asked for. */
    private String apkPath() throws IOException {
        String path = "/res/apk/zzbike-" + st.version.versionId + ".apk";
        if (files.containsKey(path)) return path;
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(apk)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("<manifest versionCode=\"" + st.version.versionId + "\"/>").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        files.put(path, apk.toByteArray());
        return path;
    }

    // JSON of the client's beans

    private JSONObject user(State.User u) {
        State.Ride ride = rideOf(u.appUserId);
        return json("appUserId", u.appUserId, "mobile", u.mobile, "nickName", u.nickName, "headImage", u.headImage,
                "sex", u.sex, "role", u.role, "unionid", u.unionid, "bikeId", ride == null ? "" : ride.bikeId);
    }

    private JSONObject bike(State.Bike b) {
        return json("bikeId", b.bikeId, "bikeNumber", b.bikeNumber, "status", b.status, "isLocked", b.isLocked,
                "latitude", b.latitude, "longitude", b.longitude, "scenicAreaId", b.scenicAreaId,
                "lastUploadTime", b.lastUploadTime, "repairContent", b.repairContent, "isConfirm", b.isConfirm, "imgUrl", b.imgUrl);
    }

    private static JSONObject area(State.Area a) {
        return a == null ? null : json("scenicAreaId", a.scenicAreaId, "scenicAreaName", a.scenicAreaName, "unitPrice", a.unitPrice);
    }

    private static JSONObject spot(State.Spot s) {
        return json("scenicSpotId", s.scenicSpotId, "scenicSpotName", s.scenicSpotName, "descText", s.descText,
                "imgUrl", s.imgUrl, "scenicAreaId", s.scenicAreaId, "scenicSpotDesc", s.scenicSpotDesc,
                "latitude", s.latitude, "longitude", s.longitude);
    }

    private JSONObject lease(State.Lease l) {
        State.User g = byId(l.appUserId);
        State.Area a = st.areas.get(l.scenicAreaId);
        int open = 0;
        for (String id : l.bikes) if (st.bikes.get(id).isLocked == 0) open++;
        return json("recordId", l.recordId, "appUserId", l.appUserId, "mobile", g.mobile, "nickName", g.nickName,
                "scenicAreaId", l.scenicAreaId, "scenicAreaName", a.scenicAreaName, "beginTime", l.beginTime,
                "endTime", l.endTime, "rentTime", l.rentTime, "openLockNum", l.bikes.size(), "currentOpenNum", open,
                "isExpire", System.currentTimeMillis() >= l.endTime ? 1 : 0);
    }

    // look-ups and helpers

    private State.User byId(String appUserId) {
        for (State.User u : st.users.values()) if (u.appUserId.equals(appUserId)) return u;
        return null;
    }

    private State.Bike byNumber(String number) {
        for (State.Bike b : st.bikes.values()) if (b.bikeNumber.equals(number)) return b;
        return null;
    }

    private State.Ride rideOf(String appUserId) {
        for (State.Ride r : st.rides.values()) if (r.appUserId.equals(appUserId)) return r;
        return null;
    }

    /** The guide's latest lease. */
    private State.Lease leaseOf(String appUserId) {
        State.Lease last = null;
        for (State.Lease l : st.leases.values()) {
            if (l.appUserId.equals(appUserId) && (last == null || l.beginTime > last.beginTime)) last = l;
        }
        return last;
    }

    /** The unexpired lease that holds this bike, if any. */
    private State.Lease leaseHolding(String bikeId) {
        long now = System.currentTimeMillis();
        for (State.Lease l : st.leases.values()) if (l.endTime > now && l.bikes.contains(bikeId)) return l;
        return null;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    private static <T> List<T> page(List<T> l, long page, long size) {
        long from = Math.max(0, page) * Math.max(0, size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList((int) from, (int) Math.min(l.size(), from + size)));
    }

    private interface ToJson<T> {
        JSONObject of(T t);
    }

    private static <T> JSONArray arr(List<T> l, ToJson<T> f) {
        JSONArray a = new JSONArray();
        for (T t : l) a.put(f.of(t));
        return a;
    }

    /** A JSON object of key/value pairs; a null value leaves its key out. */
    private static JSONObject json(Object... kv) {
        JSONObject j = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return j;
    }

    private static JSONObject env(int status, String msg, Object data) {
        return json("status", status, "msg", msg, "data", data);
    }

    private static JSONObject ok(Object data) {
        return env(OK, "成功", data);
    }

    private static JSONObject fail(String msg) {
        return env(FAIL, msg, null);
    }

    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/res/")) {
                byte[] b = files.get(path);
                String type = path.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : path.endsWith(".png") ? "image/png" : "image/jpeg";
                send(ex, b == null ? 404 : 200, b == null ? "text/plain" : type, b == null ? new byte[0] : b);
                return;
            }
            String key = path.startsWith("/order/list/") ? "/order/list/" : path;
            Api api = routes.get(key);
            if (api == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Req r = parse(ex);
            if (key.equals("/order/list/")) r.p.put("appUserId", path.substring(key.length()));
            JSONObject out;
            synchronized (st) {
                out = api.call(r);
            }
            send(ex, 200, "application/json;charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", fail("服务器错误").toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static void form(String q, Map<String, String> p) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Minimal multipart/form-data reading: each part's name, filename and bytes. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + boundary;
        int i = s.indexOf(sep);
        while (i >= 0 && !s.startsWith("--", i + sep.length())) {
            int head = s.indexOf("\r\n\r\n", i), next = s.indexOf("\r\n" + sep, head + 4);
            if (head < 0 || next < 0) return;
            String h = s.substring(i + sep.length(), head), name = attr(h, "name"), file = attr(h, "filename");
            if (file != null) r.files.add(new Object[] {file, Arrays.copyOfRange(body, head + 4, next)});
            else if (name != null) r.p.put(name, new String(body, head + 4, next - head - 4, StandardCharsets.UTF_8));
            i = next + 2;
        }
    }

    private static String attr(String header, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    // seed

    private State load() throws Exception {
        State s = new State();
        InputStream in = ZzServer.class.getResourceAsStream("/stubserver/seed.json");
        JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        in.close();
        long now = System.currentTimeMillis();
        each(seed, "provinces", j -> {
            State.Province p = fill(new State.Province(), j, now);
            s.provinces.put(p.provinceId, p);
        });
        each(seed, "areas", j -> {
            State.Area a = fill(new State.Area(), j, now);
            s.areas.put(a.scenicAreaId, a);
        });
        each(seed, "spots", j -> s.spots.add(fill(new State.Spot(), j, now)));
        each(seed, "bikes", j -> {
            State.Bike b = fill(new State.Bike(), j, now);
            s.bikes.put(b.bikeId, b);
        });
        each(seed, "users", j -> {
            State.User u = fill(new State.User(), j, now);
            s.users.put(u.mobile, u);
        });
        each(seed, "leases", j -> {
            State.Lease l = fill(new State.Lease(), j, now);
            l.endTime = l.beginTime + l.rentTime * 60 * MINUTE;
            s.leases.put(l.recordId, l);
        });
        each(seed, "wxAccounts", j -> {
            State.WxAccount a = fill(new State.WxAccount(), j, now);
            s.wxAccounts.put(a.unionid, a);
        });
        each(seed, "orders", j -> s.orders.add(fill(new State.Order(), j, now)));
        each(seed, "messages", j -> s.messages.add(fill(new State.Message(), j, now)));
        each(seed, "repairs", j -> {
            State.Repair rp = fill(new State.Repair(), j, now);
            s.repairs.add(rp);
            report(s.bikes.get(rp.bikeId), rp);
        });
        fill(s.version, seed.getJSONObject("version"), now);
        s.servicePhone = seed.optString("servicePhone");
        s.leaseHours = seed.optInt("leaseHours", 8);
        seedImage(AVATAR);
        for (State.User u : s.users.values()) seedImage(u.headImage);
        for (State.WxAccount a : s.wxAccounts.values()) seedImage(a.headimgurl);
        for (State.Spot p : s.spots) for (String img : p.imgUrl.split(",")) seedImage(img);
        for (State.Bike b : s.bikes.values()) seedImage(b.imgUrl);
        return s;
    }

    private static void each(JSONObject seed, String key, Each each) throws Exception {
        JSONArray a = seed.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) each.on(a.getJSONObject(i));
    }

    /** Sets the public fields named in the seed object; a long "xAgo" gives x as now minus that many minutes. */
    private static <T> T fill(T obj, JSONObject j, long now) throws Exception {
        for (Field f : obj.getClass().getFields()) {
            String n = f.getName();
            Class<?> t = f.getType();
            if (Modifier.isFinal(f.getModifiers())) continue;
            if (t == long.class && j.has(n + "Ago")) f.setLong(obj, now - j.getLong(n + "Ago") * MINUTE);
            else if (!j.has(n)) continue;
            else if (t == String.class) f.set(obj, j.getString(n));
            else if (t == int.class) f.setInt(obj, j.getInt(n));
            else if (t == long.class) f.setLong(obj, j.getLong(n));
            else if (t == double.class) f.setDouble(obj, j.getDouble(n));
            else if (t == List.class) {
                List<String> l = new ArrayList<>();
                JSONArray a = j.getJSONArray(n);
                for (int i = 0; i < a.length(); i++) l.add(a.getString(i));
                f.set(obj, l);
            }
        }
        return obj;
    }
}
