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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        if (path.startsWith("api/tongji/")) return reply(200, "ok");
        switch (path) {
            case "api/login/loginImage": return loginImage();
            case "api/login/captcha": return captcha(form);
            case "api/login/login": return login(form);
            case "api/user/keFu": return consultInfo(form);
            case "api/user/keFuZiXun": return consultQuestion(form);
            case "api/index/zhuanTi": return topic(form);
            case "api/user/yinSiXIeYi": case "api/user/userXIeYi": case "api/user/userPayXieYi":
            case "api/user/xuFeiXiYi": return agreement(path);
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

    /** keFu: the service hours, hotline and WeChat id of the consulting screen. */
    private Object consultInfo(Map<String, String> form) {
        if (store.userByToken(form.get("token")) == null) return LOGGED_OUT;
        Store.Consult c = store.consult();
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
}
