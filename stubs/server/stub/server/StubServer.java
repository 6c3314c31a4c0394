// Stand-in for the app's backend (which cannot be had here): a small in-memory server for tests and the start command.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's form POSTs on 127.0.0.1, dispatching by path only (the app's many host names
 * are one backend). Replies are computed from the {@link Store}; see shared/SERVER.md for shapes.
 * GET /files/&lt;name&gt; serves the files the seed names: .png as a solid-colour image,
 * .html as a tiny page, .mp4 as a bare MP4 header (no playable frames).
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int FEED_PER_PAGE = 4;
    private static final int PER_PAGE = 5;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String baseUrl;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh store from seed.json. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, pool, Store.load());
        http.createContext("/", server::handle);
        http.createContext("/api/user/upload", server::upload);
        http.createContext("/files/upload/", server::serveUpload);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port);
        System.out.println("Stub server listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** e.g. "http://127.0.0.1:54321", no trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** The last captcha the server issued to the phone, or null. */
    public String captchaFor(String phone) {
        return store.captchaFor(phone);
    }

    /** Requests that reached the path, e.g. "api/tongji/tongJiPv". */
    public int hits(String path) {
        return store.hits(path);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            store.hit(path);
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Object reply = dispatch(path, form);
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", json(reply(404, "no such path: " + path)));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json(reply));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", json(reply(500, "server error: " + e)));
        } finally {
            ex.close();
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) return out;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] json(Object o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        if (!store.hasFile(name)) {
            send(ex, 404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".png")) {
            send(ex, 200, "image/png", png(name));
        } else if (name.endsWith(".html")) {
            String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                    + "<body><h3>" + name + "</h3><img src=\"" + baseUrl + "/files/splash.png\"></body></html>";
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".mp4")) {
            // Only an ISO-BMFF 'ftyp' box: a real MP4 header with no movie in it.
            byte[] ftyp = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
            send(ex, 200, "video/mp4", ftyp);
        } else {
            send(ex, 200, "application/octet-stream", name.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A solid-colour PNG whose colour comes from the name's hash. */
    static byte[] png(String name) throws IOException {
        int w = name.startsWith("splash") ? 180 : name.startsWith("banner") ? 320 : 120;
        int h = name.startsWith("splash") ? 320 : name.startsWith("banner") ? 140 : 120;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- replies ----

    private static Map<String, Object> reply(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static Map<String, Object> ok(String msg, Object list) {
        Map<String, Object> m = reply(200, msg);
        m.put("list", list);
        return m;
    }

    private static final Map<String, Object> LOGGED_OUT = reply(-1, "账号在其他设备登录");

    /** Absolute URL on this server for a seed name like "files/a.png"; "" stays "", null stays null. */
    private String url(String rel) {
        if (rel == null || rel.isEmpty() || rel.startsWith("http://") || rel.startsWith("https://")) return rel;
        return baseUrl + "/" + rel;
    }

    private static int intParam(Map<String, String> form, String key, int fallback) {
        try {
            return Integer.parseInt(form.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A page {current_page, last_page, per_page, total, data}; pages are 1-based. */
    private static Map<String, Object> page(List<?> all, Map<String, String> form, int perPage) {
        int page = Math.max(1, intParam(form, "page", 1));
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        m.put("per_page", perPage);
        m.put("total", all.size());
        m.put("data", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    /** The reply for the path, or null if the path is unknown (HTTP 404). */
    private Object dispatch(String path, Map<String, String> form) {
        if (path.startsWith("api/tongji/")) return tongji(path, form);
        switch (path) {
            case "api/login/loginImage": return loginImage();
            case "api/login/captcha": return captcha(form);
            case "api/login/login": return login(form);
            case "api/yzx/landing_page/getLandingPageList": return landingPages(form);
            case "api/yzx/apply_order/createOrder": return createOrder(form);
            case "api/yzx/count/createNonageApplyRecord": return minorReport(form);
            case "api/index/apply": return apply(form);
            case "api/index/baoMingName": return enrolledName(form);
            case "api/index/tuiJianVedio": return recommended(form);
            case "api/index/vedioDetail": return videoDetail(form);
            case "api/index/zuJi": return footprint(form);
            case "api/index/dianZan": return videoLike(form);
            case "api/index/shouCang": return collect(form);
            case "api/user/shouCangEdit": return uncollect(form);
            case "api/index/pinLun": return comment(form, false);
            case "api/index/huiFu": return comment(form, true);
            case "api/index/pinLunZan": return commentLike(form);
            case "api/index/pinLunDetail": return commentDetail(form);
            case "api/pay/payIndex": return payIndex(form);
            case "api/pay/order": return payOrder(form);
            case "api/login/zhuXiao": return asUser(form, this::cancelAccount);
            case "api/pay/jieYue": return asUser(form, this::endAgreement);
            case "api/user/userNameUpdate": return asUser(form, u -> updateName(u, form));
            case "api/user/captchaUser": return captcha(form);
            case "api/user/userPhoneUpdate": return asUser(form, u -> updatePhone(u, form));
            case "api/user/userImageUpdate": return asUser(form, u -> updateImage(u, form));
            case "api/user/userShengUpdate": return asUser(form, u -> updateBirthday(u, form));
            case "api/user/keFu": return consultInfo(form);
            case "api/user/keFuZiXun": return consultQuestion(form);
            case "api/index/zhuanTi": return topic(form);
            case "api/user/yinSiXIeYi": case "api/user/userXIeYi": case "api/user/userPayXieYi":
            case "api/user/xuFeiXiYi": return agreement(path);
            case "api/user/shouCangList": return asUser(form, u -> ok("获取成功", page(videoRows(store.collections(u)), form, MARKS_PER_PAGE)));
            case "api/user/zuJiList": return asUser(form, u -> ok("获取成功", page(videoRows(store.footprints(u)), form, MARKS_PER_PAGE)));
            case "api/user/zuJiEdit": return asUser(form, u -> deleteFootprints(u, form));
            case "api/user/myBaoMing": return asUser(form, u -> ok("获取成功", page(videoRows(store.enrolments(u).stream().map(e -> e.video_id).toList()), form, PER_PAGE)));
            case "api/user/myBaoMingDetail": return asUser(form, u -> baoMingDetail(u, form));
            default: break;
        }
        Set<String> needUser = Set.of("api/user/userIndex", "api/index/index", "api/index/bannerIndex",
                "api/index/reMenIndex", "api/index/paiHang", "api/index/pinLunXiaoXi", "api/index/zanList",
                "api/index/xiaoXiList", "api/index/xiaoXiDetail");
        if (!needUser.contains(path)) return null;
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        switch (path) {
            case "api/user/userIndex": return userIndex(user);
            case "api/index/index": return index(user, form);
            case "api/index/bannerIndex": return banners();
            case "api/index/reMenIndex": return hot();
            case "api/index/paiHang": return ranking(form);
            case "api/index/pinLunXiaoXi": return ok("获取成功", page(commentNotices(user), form, PER_PAGE));
            case "api/index/zanList": return ok("获取成功", page(likeNotices(user), form, PER_PAGE));
            case "api/index/xiaoXiList": return noticeList(form);
            case "api/index/xiaoXiDetail": return noticeDetail(user, form);
            default: return null;
        }
    }

    private Object loginImage() {
        Store.Splash s = store.splash();
        if (s == null) return reply(500, "暂无开屏");
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", s.id);
        l.put("login_image", url(s.login_image));
        l.put("login_price", s.login_price == null ? "0" : s.login_price);
        l.put("create_time", s.create_time);
        l.put("login_url", s.login_url == null ? "" : url(s.login_url));
        return ok("获取成功", l);
    }

    private Object captcha(Map<String, String> form) {
        String phone = form.getOrDefault("phone", "").trim();
        if (!Store.validPhone(phone)) return reply(0, "手机号格式错误");
        store.issueCaptcha(phone);
        return ok("验证码已发送", null);
    }

    private Object login(Map<String, String> form) {
        String phone = form.getOrDefault("phone", "").trim();
        String token = store.login(form.get("name"), phone, form.getOrDefault("captcha", "").trim(), form);
        Map<String, Object> m = reply(token == null ? 0 : 200, token == null ? "验证码错误" : "登录成功");
        m.put("list", null);
        m.put("captcha", null);
        m.put("token", token == null ? "" : token);
        return m;
    }

    private Object userIndex(Store.User u) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", u.id);
        l.put("nickName", u.nickName);
        l.put("phone", u.phone);
        l.put("image", url(u.image));
        l.put("type", u.type);
        l.put("create_time", u.create_time);
        l.put("token", store.tokenOf(u));
        l.put("user_time", u.user_time == null ? "" : u.user_time);
        l.put("shengri", u.shengri == null ? "" : u.shengri);
        l.put("agreement_no", u.agreement_no == null ? "" : u.agreement_no);
        return ok("获取成功", l);
    }

    /** A video as HomeIndexBean's DataBean / VedioDingBean (counts as ints). */
    private Map<String, Object> videoItem(Store.Video v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        m.put("feng_image", url(v.feng_image));
        m.put("vedio_fen", v.vedio_fen);
        m.put("title", v.title);
        m.put("jieshao", v.jieshao);
        m.put("bo_number", v.bo_number);
        m.put("ping_number", store.commentCount(v.id));
        m.put("x_number", v.x_number);
        m.put("image", url(v.image));
        m.put("videofile", url(v.videofile));
        m.put("content", v.content);
        m.put("create_time", v.create_time);
        m.put("ding", v.ding);
        m.put("sys_id", v.sys_id);
        return m;
    }

    private Object index(Store.User user, Map<String, String> form) {
        Map<String, Object> m = reply(200, "获取成功");
        m.put("shu", store.unreadCount(user));
        List<Object> ding = new ArrayList<>();
        for (Store.Video v : store.pinnedVideos()) ding.add(videoItem(v));
        m.put("vedio_ding", ding);
        m.put("xiaoxi", noticeItems(store.noticesNewestFirst()));
        List<Object> feed = new ArrayList<>();
        for (Store.Video v : store.feedVideos()) feed.add(videoItem(v));
        m.put("vedio", page(feed, form, FEED_PER_PAGE));
        return m;
    }

    private Object banners() {
        List<Object> list = new ArrayList<>();
        for (Store.Banner b : store.banners()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id);
            m.put("image", url(b.image));
            m.put("vedio", b.vedio);
            m.put("createtime", b.createtime);
            m.put("updatetime", b.updatetime);
            list.add(m);
        }
        return ok("获取成功", list);
    }

    private Object hot() {
        List<Object> list = new ArrayList<>();
        for (Store.Hot h : store.hot()) {
            Store.Video v = store.video(h.vedio_id);
            if (v == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", h.id);
            m.put("vedio_id", h.vedio_id);
            m.put("feng_image", url(v.feng_image));
            m.put("create_time", h.create_time);
            list.add(m);
        }
        return ok("获取成功", list);
    }

    /** paiHang: status 1/2/3 = week/month/total plays; the counts are strings in FragmentRankingBean. */
    private Object ranking(Map<String, String> form) {
        int status = intParam(form, "status", 0);
        if (status < 1 || status > 3) return reply(0, "status 参数错误");
        List<Object> list = new ArrayList<>();
        for (Store.Video v : store.ranking(status)) {
            Map<String, Object> m = videoItem(v);
            m.put("bo_number", String.valueOf(Store.plays(v, status)));
            m.put("ping_number", String.valueOf(m.get("ping_number")));
            m.put("x_number", String.valueOf(v.x_number));
            list.add(m);
        }
        return ok("获取成功", page(list, form, PER_PAGE));
    }

    private Map<String, Object> commentRef(Store.Comment c) {
        Store.User author = store.user(c.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("image", author == null ? "" : url(author.image));
        m.put("nickName", author == null ? "" : author.nickName);
        m.put("content", c.content);
        return m;
    }

    private List<Object> commentNotices(Store.User user) {
        List<Object> out = new ArrayList<>();
        for (Store.Comment reply : store.repliesTo(user)) {
            Map<String, Object> m = commentRef(reply);
            m.put("time", reply.time);
            m.put("pinglun", commentRef(store.comment(reply.pid)));
            out.add(m);
        }
        return out;
    }

    private List<Object> likeNotices(Store.User user) {
        List<Object> out = new ArrayList<>();
        for (Store.CommentLike like : store.likesOn(user)) {
            Store.User liker = store.user(like.uid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("image", liker == null ? "" : url(liker.image));
            m.put("nickName", liker == null ? "" : liker.nickName);
            m.put("create_time", like.create_time);
            m.put("pinglun", commentRef(store.comment(like.comment_id)));
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> noticeItem(Store.Notice n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id);
        m.put("title", n.title);
        m.put("jieshao", n.jieshao);
        m.put("create_time", n.create_time);
        m.put("content", n.content);
        return m;
    }

    private static List<Object> noticeItems(List<Store.Notice> notices) {
        List<Object> out = new ArrayList<>();
        for (Store.Notice n : notices) out.add(noticeItem(n));
        return out;
    }

    private Object noticeList(Map<String, String> form) {
        return ok("获取成功", page(noticeItems(store.noticesNewestFirst()), form, PER_PAGE));
    }

    private Object noticeDetail(Store.User user, Map<String, String> form) {
        Store.Notice n = store.notice(intParam(form, "id", -1));
        if (n == null) return reply(0, "消息不存在");
        store.markRead(user, n.id);
        return ok("获取成功", noticeItem(n));
    }

    // ---- landing pages, orders, enrolment and minor reports ----

    /** The newer envelope {code, msg, time, data}: code 1 is success. */
    private static Map<String, Object> data(int code, String msg, Object data) {
        Map<String, Object> m = reply(code, msg);
        m.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("data", data);
        return m;
    }

    private Object landingPages(Map<String, String> form) {
        if (store.userByToken(form.get("token")) == null) return LOGGED_OUT;
        List<Object> list = new ArrayList<>();
        for (Store.LandingPage p : store.landingPages(form.getOrDefault("app_bundle_label", ""), form.get("system_type"))) {
            Map<String, Object> app = new LinkedHashMap<>();
            app.put("id", p.app_id);
            app.put("app_name", p.app_name);
            app.put("app_system_type", p.system_type);
            app.put("app_bundle_label", p.app_bundle_label);
            app.put("app_system_type_text", p.system_type);
            Store.Video v = store.video(p.video_id);
            Map<String, Object> video = null;
            if (v != null) {
                video = new LinkedHashMap<>();
                video.put("id", v.id);
                video.put("title", v.title);
                video.put("apply_fee", p.apply_fee);
                video.put("videofile", url(v.videofile));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("app_id", p.app_id);
            m.put("landing_image", url(p.landing_image));
            m.put("video_id", p.video_id);
            m.put("weight", p.weight);
            m.put("createtime", p.createtime);
            m.put("updatetime", p.createtime);
            m.put("deletetime", null);
            m.put("app", app);
            m.put("video", video);
            m.put("btn_desc", p.btn_desc);
            m.put("check_pay_status", p.check_pay_status);
            m.put("is_apply", p.is_apply);
            m.put("is_jump_web", p.is_jump_web);
            m.put("is_jump_miniprogram", p.is_jump_miniprogram);
            m.put("min_age", p.min_age);
            list.add(m);
        }
        return data(1, "获取成功", list);
    }

    /** Stores an unpaid order and answers what the pay SDK needs (WeChat's PayReq or Alipay's order string). */
    private Object createOrder(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Video v = videoParam(form, "video_id");
        if (v == null) return data(0, "课程不存在", null);
        String payType = form.getOrDefault("pay_type", "");
        if (!payType.equals("wxpay") && !payType.equals("alipay")) return data(0, "不支持的支付方式", null);
        Store.Order o = store.createOrder(user, v.id, form);
        Map<String, Object> d = new LinkedHashMap<>();
        if (payType.equals("alipay")) {
            // The order string carries only these few fields, unencoded and with no sign or
            // sign_type. A real Alipay app-pay order string is signed, so the Alipay SDK's server
            // side would refuse it.
            d.put("pay_params", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.order_no
                    + "&total_amount=" + o.amount + "&subject=" + v.title);
            return data(1, "下单成功", d);
        }
        d.put("appid", "wx_stub_app");
        d.put("partnerid", "1900000109");
        d.put("prepayid", "wx" + o.order_no);
        d.put("package", "Sign=WXPay");
        d.put("noncestr", UUID.nameUUIDFromBytes(o.order_no.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        d.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        d.forEach((k, val) -> signed.append(signed.length() == 0 ? "" : "&").append(k).append('=').append(val));
        // The sign is the upper-case hex of Java's String.hashCode over the fields joined in
        // insertion order. A real WeChat Pay APP signature is an MD5 (or HMAC-SHA256) over the
        // key-sorted fields plus the merchant key, which payOrder below follows. A client that
        // checks this sign against WeChat's rule will not match it.
        d.put("sign", Integer.toHexString(signed.toString().hashCode()).toUpperCase());
        d.put("sub_appid", null);
        d.put("sub_mch_id", null);
        return data(1, "下单成功", d);
    }

    private Object minorReport(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Video v = videoParam(form, "id");
        if (v == null) return data(0, "课程不存在", null);
        store.reportMinor(user, v.id, form.getOrDefault("age_range", ""));
        return data(1, "提交成功", null);
    }

    /** Enrols the user (200), or answers 505 with the same adviser when already enrolled. */
    private Object apply(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Video v = videoParam(form, "id");
        if (v == null) return reply(0, "课程不存在");
        Store.Enrolment e = store.enrolment(user, v.id);
        boolean again = e != null;
        if (!again) e = store.enrol(user, v.id, form.getOrDefault("age_range", ""), form.getOrDefault("time", ""));
        Store.Adviser a = store.adviser(e.admin_id);
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", e.id);
        l.put("admin_id", e.admin_id);
        l.put("wx", a.wx);
        l.put("qrcode_image", url(a.qrcode_image));
        l.put("createtime", e.createtime);
        l.put("updatetime", e.createtime);
        Map<String, Object> m = reply(again ? 505 : 200, again ? "您已报名该课程" : "报名成功");
        m.put("list", l);
        return m;
    }

    /** The name of the course the user enrolled in last. */
    private Object enrolledName(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        List<Store.Enrolment> all = store.enrolments(user);
        if (all.isEmpty()) return reply(0, "暂无报名课程");
        return ok("获取成功", Map.of("name", store.video(all.get(0).video_id).title));
    }

    /** A page of recommended videos as a plain list. */
    private Object recommended(Map<String, String> form) {
        if (store.userByToken(form.get("token")) == null) return LOGGED_OUT;
        List<Object> list = new ArrayList<>();
        for (Object o : (List<?>) page(store.recommended(), form, PER_PAGE).get("data")) {
            Store.Video v = (Store.Video) o;
            Map<String, Object> m = videoItem(v);
            m.put("shikan_fen", store.videoDetail(v.id).shikan_fen);
            m.put("status", "normal");
            m.put("zhuanfa_number", 0);
            list.add(m);
        }
        return ok("获取成功", list);
    }

    // ---- video detail, comments, likes, collections, footprints, statistics ----

    /** Statistics reports (pv, play time, play end, flow chart, share): recorded, answered ok. */
    private Object tongji(String path, Map<String, String> form) {
        store.recordStat(path, form);
        return reply(200, "ok");
    }

    private Store.Video videoParam(Map<String, String> form, String key) {
        return store.video(intParam(form, key, -1));
    }

    /** vedioDetail: bare VideoDetailData with this user's like and collect state. */
    private Object videoDetail(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Video v = videoParam(form, "id");
        if (v == null) return reply(0, "视频不存在");
        Store.VideoDetail d = store.videoDetail(v.id);
        Map<String, Object> vedio = videoItem(v);
        vedio.put("zan_number", store.videoLikeCount(v.id));
        vedio.put("introduce_image", url(d.introduce_image));
        vedio.put("shoucang", store.collections(user).contains(v.id) ? 1 : 0);
        vedio.put("shikan_fen", d.shikan_fen);
        vedio.put("zan", store.likesVideo(user, v.id) ? 1 : 0);
        vedio.put("shoucang_number", store.collectCount(v.id));
        vedio.put("check_pay_status", d.check_pay_status);
        vedio.put("is_apply", d.is_apply == 1 || store.enrolment(user, v.id) != null ? 1 : 0);
        vedio.put("is_jump_web", d.is_jump_web);
        vedio.put("is_jump_miniprogram", d.is_jump_miniprogram);
        vedio.put("min_age", d.min_age);
        Map<String, Object> m = reply(200, "获取成功");
        m.put("vedio", vedio);
        Store.Consult c = store.consultFor(v);
        if (c != null) {
            Map<String, Object> zixun = new LinkedHashMap<>();
            zixun.put("id", c.id);
            zixun.put("image", url(c.image));
            zixun.put("title", c.title);
            zixun.put("content", c.content);
            zixun.put("lianjie", c.lianjie);
            zixun.put("xian_tim", c.xian_tim);
            zixun.put("vedio_type", c.vedio_type);
            zixun.put("type_id", c.type_id);
            zixun.put("status", c.status);
            zixun.put("create_time", c.create_time);
            zixun.put("anniu", c.anniu);
            m.put("zixun", zixun);
        }
        List<Object> roots = new ArrayList<>();
        for (Store.Comment root : store.rootComments(v.id)) {
            Map<String, Object> r = commentItem(user, root);
            List<Store.Comment> replies = store.replies(root.id);
            Map<String, Object> sub = replies.isEmpty() ? new LinkedHashMap<>(Map.of("id", 0)) : commentItem(user, replies.get(0));
            r.put("pinglun", sub);
            roots.add(r);
        }
        m.put("pinlun", page(roots, form, 10));
        List<Object> likes = new ArrayList<>();
        for (Store.Video o : store.related(v)) {
            Map<String, Object> item = videoItem(o);
            item.put("shikan_fen", store.videoDetail(o.id).shikan_fen);
            item.put("vedio_id", String.valueOf(o.id));
            likes.add(item);
        }
        m.put("xihuan", likes);
        m.put("company_info", companyInfo(v));
        return m;
    }

    /** A comment as RootCommentData / SubCommentData, with this user's like state. */
    private Map<String, Object> commentItem(Store.User user, Store.Comment c) {
        Map<String, Object> m = commentRef(c);
        m.put("id", c.id);
        m.put("zan_number", store.commentLikeCount(c.id));
        m.put("time", c.time);
        m.put("zan_status", store.likesComment(user, c.id) ? 1 : 0);
        m.put("pinlun_image", List.of());
        return m;
    }

    /** zuJi: the opened video goes to the front of the user's footprints. */
    private Object footprint(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Video v = videoParam(form, "id");
        if (v == null) return reply(0, "视频不存在");
        store.addFootprint(user, v.id);
        return ok("记录成功", null);
    }

    /** dianZan: one endpoint likes the video or takes the like back. */
    private Object videoLike(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Video v = videoParam(form, "id");
        if (v == null) return reply(0, "视频不存在");
        return ok(store.toggleVideoLike(user, v.id) ? "点赞成功" : "取消点赞成功", null);
    }

    private Object collect(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Video v = videoParam(form, "id");
        if (v == null) return reply(0, "视频不存在");
        if (store.collections(user).contains(v.id)) return reply(0, "已收藏");
        store.collect(user, v.id);
        return ok("收藏成功", null);
    }

    /** shouCangEdit: takes the video ids (comma-separated) out of the user's collections. */
    private Object uncollect(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        List<Integer> ids = ids(form);
        if (ids == null) return reply(0, "参数错误");
        int removed = 0;
        for (int id : ids) if (store.uncollect(user, id)) removed++;
        return removed == 0 ? reply(0, "没有这条记录") : ok("取消收藏成功", null);
    }

    /** pinLun (vedio_id) and huiFu (pinlun_id): the text is trimmed, 1 to 50 characters. */
    private Object comment(Map<String, String> form, boolean reply) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        String content = form.getOrDefault("content", "").trim();
        if (content.isEmpty() || content.length() > 50) return reply(0, "评论内容为1到50个字");
        Store.Comment parent = reply ? store.comment(intParam(form, "pinlun_id", -1)) : null;
        Store.Video v = reply ? (parent == null ? null : store.video(parent.vedio_id)) : videoParam(form, "vedio_id");
        if (v == null) return reply(0, reply ? "评论不存在" : "视频不存在");
        store.addComment(user, v.id, parent == null ? 0 : parent.id, content);
        return ok(reply ? "回复成功" : "评论成功", null);
    }

    private Object commentLike(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Comment c = store.comment(intParam(form, "id", -1));
        if (c == null) return reply(0, "评论不存在");
        return ok(store.toggleCommentLike(user, c.id) ? "点赞成功" : "取消点赞成功", null);
    }

    /** A comment as RootCommentDetailData / SubCommentDetailData. */
    private Map<String, Object> commentDetailItem(Store.User user, Store.Comment c) {
        Store.User author = store.user(c.uid);
        Store.Comment root = store.rootOf(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("uid", c.uid);
        m.put("vedio_id", c.vedio_id);
        m.put("pid", c.pid);
        m.put("content", c.content);
        m.put("time", c.time);
        m.put("zan_number", store.commentLikeCount(c.id));
        m.put("pinlun_id", c.pid);
        m.put("dingji_pid", root == null || root.id == c.id ? 0 : root.id);
        m.put("ping_status", "normal");
        m.put("status", "normal");
        m.put("user_image", author == null ? "" : url(author.image));
        m.put("nickName", author == null ? "" : author.nickName);
        m.put("zan_status", store.likesComment(user, c.id) ? 1 : 0);
        return m;
    }

    /** pinLunDetail: the top-level comment (list) and a page of every reply under it (list2). */
    private Object commentDetail(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        Store.Comment root = store.rootOf(store.comment(intParam(form, "id", -1)));
        if (root == null) return reply(0, "评论不存在");
        List<Object> replies = new ArrayList<>();
        for (Store.Comment c : store.replies(root.id)) {
            Map<String, Object> m = commentDetailItem(user, c);
            Store.Comment answered = store.comment(c.pid);
            Store.User to = answered == null ? null : store.user(answered.uid);
            m.put("nickName2", to == null ? "" : to.nickName);
            replies.add(m);
        }
        Map<String, Object> m = reply(200, "获取成功");
        m.put("list", commentDetailItem(user, root));
        m.put("list2", page(replies, form, 10));
        return m;
    }

    /** payIndex: the VIP plans for the phone type that the app names (type=Android). */
    private Object payIndex(Map<String, String> form) {
        if (store.userByToken(form.get("token")) == null) return LOGGED_OUT;
        return ok("获取成功", store.plans(form.getOrDefault("type", "")));
    }

    /**
     * pay/order: stores an unpaid order for the plan at its price; the reply carries what the
     * chosen SDK needs: WeChat's PayReq fields in data.msg, or Alipay's order string in data.
     */
    private Object payOrder(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        String type = form.getOrDefault("type", "");
        if (!type.equals("微信") && !type.equals("支付宝")) return reply(0, "支付方式错误");
        Store.Plan plan = store.plan(intParam(form, "taocan_id", -1));
        if (plan == null || !plan.price.equals(form.get("price"))) return reply(0, "套餐不存在或价格有误");
        Store.VipOrder order = store.createVipOrder(user, plan, type);
        Map<String, Object> m = reply(200, "下单成功");
        if (type.equals("支付宝")) {
            // As in createOrder, the Alipay string has no app_id, method, sign_type or sign. It is
            // not the signed order string that Alipay's app-pay API returns.
            m.put("data", "out_trade_no=" + order.order_no + "&total_amount=" + order.price + "&subject=" + plan.type);
            return m;
        }
        Map<String, Object> req = new TreeMap<>();
        req.put("appid", "wx0000000000000000");
        req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.put("package", "Sign=WXPay");
        req.put("partnerid", "1900000000");
        req.put("prepayid", "wx" + order.order_no);
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        req.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(signed.append("key=stub").toString().getBytes(StandardCharsets.UTF_8));
            req.put("sign", String.format("%032X", new java.math.BigInteger(1, md5)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        m.put("data", Map.of("msg", req));
        return m;
    }

    // ---- settings and profile ----

    /** The action for the user the token belongs to; -1 for an unknown token. */
    private Object asUser(Map<String, String> form, Function<Store.User, Object> action) {
        Store.User user = store.userByToken(form.get("token"));
        return user == null ? LOGGED_OUT : action.apply(user);
    }

    private Object cancelAccount(Store.User u) {
        store.cancel(u);
        return reply(200, "注销成功");
    }

    /** jieYue: ends the user's auto-renew agreement. */
    private Object endAgreement(Store.User u) {
        synchronized (store) {
            if (u.agreement_no == null || u.agreement_no.isEmpty()) return reply(0, "未开通自动续费");
            u.agreement_no = "";
        }
        return reply(200, "解约成功");
    }

    private Object updateName(Store.User u, Map<String, String> form) {
        String name = form.getOrDefault("name", "").trim();
        if (name.isEmpty()) return reply(0, "昵称不能为空");
        synchronized (store) {
            u.nickName = name;
        }
        return reply(200, "修改成功");
    }

    /** The new phone needs the code that captchaUser sent to it, and no other user may have it. */
    private Object updatePhone(Store.User u, Map<String, String> form) {
        String phone = form.getOrDefault("phone", "").trim();
        if (!Store.validPhone(phone)) return reply(0, "手机号格式错误");
        if (!store.useCaptcha(phone, form.getOrDefault("captcha", "").trim())) return reply(0, "验证码错误");
        synchronized (store) {
            if (store.userByPhone(phone) != null) return reply(0, "该手机号已被使用");
            u.phone = phone;
        }
        return reply(200, "修改成功");
    }

    private Object updateImage(Store.User u, Map<String, String> form) {
        String image = form.getOrDefault("image", "");
        if (image.isEmpty()) return reply(0, "图片不能为空");
        synchronized (store) {
            u.image = image;
        }
        return reply(200, "修改成功");
    }

    private Object updateBirthday(Store.User u, Map<String, String> form) {
        String day = form.getOrDefault("shengri", "");
        try {
            if (LocalDate.parse(day).isAfter(LocalDate.now())) return reply(0, "生日不能晚于今天");
        } catch (DateTimeParseException e) {
            return reply(0, "日期格式错误");
        }
        synchronized (store) {
            u.shengri = day;
        }
        return reply(200, "修改成功");
    }

    /** api/user/upload: a multipart form with the token and a file; keeps the file, answers its name. */
    private void upload(HttpExchange ex) throws IOException {
        try {
            store.hit("api/user/upload");
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            Map<String, String> form = new HashMap<>();
            String fileName = null;
            byte[] data = null;
            for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || !part.endsWith("\r\n")) continue;
                String head = part.substring(0, split);
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    fileName = file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    data = content;
                } else if (name.find()) {
                    form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            Map<String, Object> reply;
            if (store.userByToken(form.get("token")) == null) {
                reply = LOGGED_OUT;
            } else if (data == null || data.length == 0) {
                reply = reply(0, "请选择图片");
            } else {
                reply = reply(200, "上传成功");
                reply.put("file", store.saveUpload(fileName, data));
            }
            send(ex, 200, "application/json; charset=utf-8", json(reply));
        } finally {
            ex.close();
        }
    }

    /** GET /files/upload/&lt;name&gt;: a file that was uploaded, as it came. */
    private void serveUpload(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().replaceFirst("^/+files/", "");
            byte[] data = store.upload(name);
            if (data == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, String.valueOf(URLConnection.guessContentTypeFromName(name)), data);
            }
        } finally {
            ex.close();
        }
    }

    /** keFu: the service hours, hotline and WeChat id of the consulting screen. */
    private Object consultInfo(Map<String, String> form) {
        if (store.userByToken(form.get("token")) == null) return LOGGED_OUT;
        Store.Contact c = store.consult();
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("time_of", c.time_of);
        l.put("phone", c.phone);
        l.put("wx", c.wx);
        return ok("获取成功", l);
    }

    /** keFuZiXun: stores the user's question with the phone and email given; an empty one is refused. */
    private Object consultQuestion(Map<String, String> form) {
        Store.User user = store.userByToken(form.get("token"));
        if (user == null) return LOGGED_OUT;
        String content = form.getOrDefault("content", "").trim();
        if (content.isEmpty()) return reply(0, "请填写您要咨询的问题");
        store.addQuestion(user, content, form.getOrDefault("phone", ""), form.getOrDefault("email", ""));
        return reply(200, "提交成功");
    }

    /** zhuanTi: the topic page's image and its two service contacts. */
    private Object topic(Map<String, String> form) {
        if (store.userByToken(form.get("token")) == null) return LOGGED_OUT;
        Store.Topic t = store.topic();
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", t.id);
        l.put("image", url(t.image));
        l.put("kefu1", t.kefu1);
        l.put("kefu2", t.kefu2);
        l.put("phone1", t.phone1);
        l.put("phone2", t.phone2);
        l.put("create_time", t.create_time);
        return ok("获取成功", l);
    }

    /** The agreements (privacy, user, VIP service, auto-renewal): their HTML; no login needed. */
    private Object agreement(String path) {
        String html = store.agreement(path);
        if (html == null) return reply(0, "协议不存在");
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("content", html);
        return ok("获取成功", l);
    }
    /** company_info of a video: its sys_id's company, or empty fields. */
    private Map<String, Object> companyInfo(Store.Video v) {
        Store.Company c = store.company(v.sys_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("company_avatar", c == null ? "" : url(c.company_avatar));
        m.put("company_name", c == null ? "" : c.company_name);
        return m;
    }

    // ---- collections, footprints, registered courses ----

    /** zuJiList and shouCangList: the app asks for page 1 only. */
    private static final int MARKS_PER_PAGE = 10;

    /** The "id" field: one video id or several, comma-separated; null if one is not a number. */
    private static List<Integer> ids(Map<String, String> form) {
        List<Integer> ids = new ArrayList<>();
        for (String id : form.getOrDefault("id", "").split(",")) {
            try {
                ids.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return ids;
    }

    /** zuJiEdit: takes the video ids (comma-separated) out of the user's footprints. */
    private Object deleteFootprints(Store.User user, Map<String, String> form) {
        List<Integer> ids = ids(form);
        if (ids == null) return reply(0, "参数错误");
        return store.removeFootprints(user, ids) > 0 ? reply(200, "删除成功") : reply(0, "没有这条记录");
    }

    /** The videos as list rows; kan_fen (what the user may watch) is the whole video. */
    private List<Object> videoRows(List<Integer> videoIds) {
        List<Object> rows = new ArrayList<>();
        for (int id : videoIds) {
            Store.Video v = store.video(id);
            if (v == null) continue;
            Map<String, Object> row = videoItem(v);
            row.put("kan_fen", v.vedio_fen);
            rows.add(row);
        }
        return rows;
    }

    /** myBaoMingDetail: id is the joined video's id; the reply is the adviser's QR code and WeChat id. */
    private Object baoMingDetail(Store.User user, Map<String, String> form) {
        Store.Enrolment e = store.enrolment(user, intParam(form, "id", -1));
        if (e == null) return reply(0, "未报名该课程");
        Store.Adviser a = store.adviser(e.admin_id);
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("qrcode_image", url(a.qrcode_image));
        l.put("wx", a.wx);
        return ok("获取成功", l);
    }
}
