// Stand-in for the app's backend data (which cannot be had here): the in-memory store behind StubServer, seeded from seed.json.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

/**
 * All state of the stand-in server. Every public method is synchronized, so tests may read it
 * while the server runs. Image names stay relative ("files/x.png"); the server makes them absolute.
 */
public class Store {

    public static class User {
        public int id;
        public String phone, name, nickName, image, type, shengri, agreement_no, create_time, user_time;
        /** What the app sent with its last login. */
        public String qudao, app_bundle_id, android_id, oaid;
    }

    public static class Video {
        public int id, sys_id, bo_number, bo_month, bo_week, x_number;
        public String title, jieshao, vedio_fen, feng_image, image, videofile, content, create_time, ding;
    }

    /** A comment; pid is 0 for a top-level comment, else the id of the comment it answers. */
    public static class Comment {
        public int id, uid, vedio_id, pid;
        public String content, time;
    }

    public static class CommentLike {
        public int uid, comment_id;
        public String create_time;
    }

    public static class Notice {
        public int id;
        public String title, jieshao, content, create_time;
    }

    public static class Banner {
        public int id, vedio, createtime, updatetime;
        public String image;
    }

    public static class Hot {
        public int id, vedio_id;
        public String create_time;
    }

    public static class Splash {
        public int id;
        public String login_image, login_price, create_time, login_url;
    }

    /** The shape of seed.json. */
    static class Seed {
        String default_avatar;
        Splash splash;
        List<User> users = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<CommentLike> comment_likes = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Hot> hot = new ArrayList<>();
        List<VideoDetail> video_details = new ArrayList<>();
        List<Consult> consults = new ArrayList<>();
        List<VideoLike> video_likes = new ArrayList<>();
        List<Plan> plans = new ArrayList<>();
        Map<String, String> agreements = new HashMap<>();
        Contact consult;
        Topic topic;
        List<Company> companies = new ArrayList<>();
        Map<Integer, List<Integer>> collections = new HashMap<>(), footprints = new HashMap<>();
        List<Enrolment> enrolments = new ArrayList<>();
        List<LandingPage> landing_pages = new ArrayList<>();
        List<Adviser> advisers = new ArrayList<>();
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Set<String> files = new HashSet<>();
    private final Map<String, Integer> userIdByToken = new HashMap<>();
    private final Map<Integer, String> tokenByUserId = new HashMap<>();
    private final Map<String, String> issuedCaptcha = new HashMap<>();
    private final Map<String, String> pendingCaptcha = new HashMap<>();
    private final Map<Integer, Set<Integer>> readNotices = new HashMap<>();
    private final Map<String, Integer> hits = new TreeMap<>();

    private Store(Seed seed, Set<String> files) {
        this.seed = seed;
        this.files.addAll(files);
        collections.putAll(seed.collections);
        footprints.putAll(seed.footprints);
        enrolments.addAll(seed.enrolments);
    }

    /** Loads the seed from the classpath resource stub/server/seed.json. */
    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("stub/server/seed.json is not on the classpath");
            JsonElement tree = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            Set<String> names = new HashSet<>();
            collectFiles(tree, names);
            return new Store(new Gson().fromJson(tree, Seed.class), names);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    private static void collectFiles(JsonElement e, Set<String> out) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> collectFiles(en.getValue(), out));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> collectFiles(x, out));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/"))
            out.add(e.getAsString().substring("files/".length()));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- files, hits ----

    /** True if the seed lists files/&lt;name&gt;. */
    public synchronized boolean hasFile(String name) {
        return files.contains(name);
    }

    public synchronized void hit(String path) {
        hits.merge(strip(path), 1, Integer::sum);
    }

    /** How many requests reached the path ("api/tongji/tongJiPv", with or without a leading slash). */
    public synchronized int hits(String path) {
        return hits.getOrDefault(strip(path), 0);
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    // ---- captcha, login, tokens ----

    public static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Issues a new 4-digit code to the phone and returns it. */
    public synchronized String issueCaptcha(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        issuedCaptcha.put(phone, code);
        pendingCaptcha.put(phone, code);
        return code;
    }

    /** The last code issued to the phone (even if it has been used since), or null. */
    public synchronized String captchaFor(String phone) {
        return issuedCaptcha.get(phone);
    }

    /**
     * Logs in with the code sent to the phone; the code is used up. Creates the user if the phone
     * is new. A new token replaces the user's old one. Returns the token, or null if the code is wrong.
     */
    public synchronized String login(String name, String phone, String captcha, Map<String, String> device) {
        if (!useCaptcha(phone, captcha)) return null;
        User u = userByPhone(phone);
        if (u == null) {
            u = new User();
            u.id = seed.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            u.phone = phone;
            u.name = (name == null || name.isBlank()) ? "用户" + phone.substring(7) : name.trim();
            u.nickName = u.name;
            u.image = seed.default_avatar;
            u.type = "普通";
            u.shengri = "";
            u.agreement_no = "";
            u.user_time = "";
            u.create_time = now();
            seed.users.add(u);
        }
        u.qudao = device.get("qudao");
        u.app_bundle_id = device.get("app_bundle_id");
        u.android_id = device.get("android_id");
        u.oaid = device.get("oaid");
        String old = tokenByUserId.remove(u.id);
        if (old != null) userIdByToken.remove(old);
        String token = UUID.randomUUID().toString().replace("-", "");
        userIdByToken.put(token, u.id);
        tokenByUserId.put(u.id, token);
        return token;
    }

    /** The user the token belongs to, or null for an unknown or empty token. */
    public synchronized User userByToken(String token) {
        Integer id = token == null ? null : userIdByToken.get(token);
        return id == null ? null : user(id);
    }

    public synchronized String tokenOf(User u) {
        return tokenByUserId.get(u.id);
    }

    public synchronized User user(int id) {
        return seed.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    public synchronized User userByPhone(String phone) {
        return seed.users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    // ---- videos, banners, hot list, splash ----

    public synchronized Splash splash() {
        return seed.splash;
    }

    public synchronized Video video(int id) {
        return seed.videos.stream().filter(v -> v.id == id).findFirst().orElse(null);
    }

    /** Pinned videos (ding "1"). */
    public synchronized List<Video> pinnedVideos() {
        return seed.videos.stream().filter(v -> "1".equals(v.ding)).collect(Collectors.toList());
    }

    /** The home feed: the videos that are not pinned, newest first. */
    public synchronized List<Video> feedVideos() {
        return seed.videos.stream().filter(v -> !"1".equals(v.ding))
                .sorted(Comparator.comparing((Video v) -> v.create_time).reversed().thenComparing(v -> -v.id))
                .collect(Collectors.toList());
    }

    /** Plays in a period: 1 = week, 2 = month, 3 = total. */
    public static int plays(Video v, int status) {
        return status == 1 ? v.bo_week : status == 2 ? v.bo_month : v.bo_number;
    }

    /** All videos by plays in the period, most first. */
    public synchronized List<Video> ranking(int status) {
        return seed.videos.stream()
                .sorted(Comparator.comparingInt((Video v) -> -plays(v, status)).thenComparingInt(v -> v.id))
                .collect(Collectors.toList());
    }

    public synchronized List<Banner> banners() {
        return new ArrayList<>(seed.banners);
    }

    public synchronized List<Hot> hot() {
        return new ArrayList<>(seed.hot);
    }

    // ---- comments and likes ----

    public synchronized Comment comment(int id) {
        return seed.comments.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public synchronized int commentCount(int videoId) {
        return (int) seed.comments.stream().filter(c -> c.vedio_id == videoId).count();
    }

    /** Replies other users made to this user's comments, newest first. */
    public synchronized List<Comment> repliesTo(User u) {
        return seed.comments.stream()
                .filter(c -> c.pid != 0 && c.uid != u.id)
                .filter(c -> { Comment p = comment(c.pid); return p != null && p.uid == u.id; })
                .sorted(Comparator.comparing((Comment c) -> c.time).reversed())
                .collect(Collectors.toList());
    }

    /** Likes other users gave to this user's comments, newest first. */
    public synchronized List<CommentLike> likesOn(User u) {
        return seed.comment_likes.stream()
                .filter(l -> l.uid != u.id)
                .filter(l -> { Comment c = comment(l.comment_id); return c != null && c.uid == u.id; })
                .sorted(Comparator.comparing((CommentLike l) -> l.create_time).reversed())
                .collect(Collectors.toList());
    }

    // ---- notices ----

    public synchronized List<Notice> noticesNewestFirst() {
        return seed.notices.stream()
                .sorted(Comparator.comparing((Notice n) -> n.create_time).reversed().thenComparing(n -> -n.id))
                .collect(Collectors.toList());
    }

    public synchronized Notice notice(int id) {
        return seed.notices.stream().filter(n -> n.id == id).findFirst().orElse(null);
    }

    public synchronized void markRead(User u, int noticeId) {
        readNotices.computeIfAbsent(u.id, k -> new HashSet<>()).add(noticeId);
    }

    public synchronized int unreadCount(User u) {
        Set<Integer> read = readNotices.getOrDefault(u.id, Set.of());
        return (int) seed.notices.stream().filter(n -> !read.contains(n.id)).count();
    }

    // ---- landing pages, orders, enrolments and minor reports ----

    /** A landing page; its app and video come from app_bundle_label / system_type and video_id. */
    public static class LandingPage {
        public int id, app_id, video_id, weight, check_pay_status, is_apply, is_jump_web, is_jump_miniprogram, min_age;
        public String landing_image, btn_desc, apply_fee, app_name, app_bundle_label, system_type;
        public int createtime;
    }

    /** A course adviser whom an enrolled user adds on WeChat. */
    public static class Adviser {
        public int id;
        public String wx, qrcode_image;
    }

    public static class Order {
        public int id, uid, video_id, landing_page_id, source;
        public String order_no, age_range, pay_type, app_bundle_id, amount, status, create_time;
    }

    /** A user's enrolment in a course (video); the registered-courses screen lists them. */
    public static class Enrolment {
        public int id, uid, video_id, admin_id, createtime;
        public String age_range, time;
    }

    public static class MinorReport {
        public int uid, video_id;
        public String age_range, create_time;
    }

    private final List<Order> orders = new ArrayList<>();
    private final List<Enrolment> enrolments = new ArrayList<>();
    private final List<MinorReport> minorReports = new ArrayList<>();

    /** The app's landing pages (the live list: tests may change them), heaviest first. */
    public synchronized List<LandingPage> landingPages(String bundleLabel, String systemType) {
        return seed.landing_pages.stream()
                .filter(p -> p.app_bundle_label.equals(bundleLabel))
                .filter(p -> systemType == null || systemType.isEmpty() || p.system_type.equals(systemType))
                .sorted(Comparator.comparingInt((LandingPage p) -> -p.weight).thenComparingInt(p -> p.id))
                .collect(Collectors.toList());
    }

    public synchronized List<LandingPage> allLandingPages() {
        return seed.landing_pages;
    }

    /** The registration fee of the course: that of its landing page, or "0.00". */
    public synchronized String applyFee(int videoId) {
        return seed.landing_pages.stream().filter(p -> p.video_id == videoId)
                .map(p -> p.apply_fee).findFirst().orElse("0.00");
    }

    /** Stores an unpaid order and returns it. */
    public synchronized Order createOrder(User u, int videoId, Map<String, String> form) {
        Order o = new Order();
        o.id = orders.size() + 1;
        o.uid = u.id;
        o.video_id = videoId;
        o.order_no = String.format("LX%s%04d", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), o.id);
        o.age_range = form.getOrDefault("age_range", "");
        o.pay_type = form.get("pay_type");
        o.app_bundle_id = form.getOrDefault("app_bundle_id", "");
        o.landing_page_id = Math.max(0, parseInt(form.get("landing_page_id")));
        o.source = parseInt(form.get("source"));
        o.amount = applyFee(videoId);
        o.status = "unpaid";
        o.create_time = now();
        orders.add(o);
        return o;
    }

    public synchronized List<Order> orders(User u) {
        return orders.stream().filter(o -> o.uid == u.id).collect(Collectors.toList());
    }

    /** The user's enrolment in the course, or null. */
    public synchronized Enrolment enrolment(User u, int videoId) {
        return enrolments.stream().filter(e -> e.uid == u.id && e.video_id == videoId).findFirst().orElse(null);
    }

    /** Enrols the user in the course with an adviser; the course's advisers take turns by video id. */
    public synchronized Enrolment enrol(User u, int videoId, String ageRange, String time) {
        List<Adviser> advisers = seed.advisers;
        Enrolment e = new Enrolment();
        e.id = enrolments.size() + 1;
        e.uid = u.id;
        e.video_id = videoId;
        e.admin_id = advisers.get(Math.floorMod(videoId - 1, advisers.size())).id;
        e.age_range = ageRange;
        e.time = time;
        e.createtime = (int) (System.currentTimeMillis() / 1000);
        enrolments.add(e);
        return e;
    }

    /** The user's enrolments, newest first. */
    public synchronized List<Enrolment> enrolments(User u) {
        List<Enrolment> out = enrolments.stream().filter(e -> e.uid == u.id).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    public synchronized Adviser adviser(int id) {
        return seed.advisers.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    public synchronized void reportMinor(User u, int videoId, String ageRange) {
        MinorReport r = new MinorReport();
        r.uid = u.id;
        r.video_id = videoId;
        r.age_range = ageRange;
        r.create_time = now();
        minorReports.add(r);
    }

    public synchronized List<MinorReport> minorReports(User u) {
        return minorReports.stream().filter(r -> r.uid == u.id).collect(Collectors.toList());
    }

    /** Videos to recommend: the most wanted first (x_number). */
    public synchronized List<Video> recommended() {
        return seed.videos.stream().sorted(Comparator.comparingInt((Video v) -> -v.x_number).thenComparingInt(v -> v.id))
                .collect(Collectors.toList());
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- video detail: pay settings, consults, likes, collections, footprints, stats ----

    /** A video's detail settings: trial length, pay and apply flags, the minimum age. */
    public static class VideoDetail {
        public int vedio_id, check_pay_status, is_apply, is_jump_web, is_jump_miniprogram, min_age;
        public String shikan_fen, introduce_image;
    }

    /** The consult card of the videos whose sys_id is type_id (0: any video). */
    public static class Consult {
        public int id, xian_tim, type_id;
        public String image, title, content, lianjie, vedio_type, status, create_time, anniu;
    }

    public static class VideoLike {
        public int uid, vedio_id;
    }

    private final Map<Integer, List<Integer>> collections = new HashMap<>();
    private final Map<Integer, List<Integer>> footprints = new HashMap<>();
    private final Map<String, List<Map<String, String>>> stats = new HashMap<>();

    /** The video's detail settings, or all zero when the seed has none. */
    public synchronized VideoDetail videoDetail(int videoId) {
        return seed.video_details.stream().filter(d -> d.vedio_id == videoId).findFirst().orElseGet(VideoDetail::new);
    }

    public synchronized Consult consultFor(Video v) {
        return seed.consults.stream().filter(c -> c.type_id == v.sys_id).findFirst()
                .orElse(seed.consults.stream().filter(c -> c.type_id == 0).findFirst().orElse(null));
    }

    /** Up to four other videos, those of the same sys_id first. */
    public synchronized List<Video> related(Video v) {
        return seed.videos.stream().filter(o -> o.id != v.id)
                .sorted(Comparator.comparingInt((Video o) -> o.sys_id == v.sys_id ? 0 : 1).thenComparingInt(o -> o.id))
                .limit(4).collect(Collectors.toList());
    }

    public synchronized boolean likesVideo(User u, int videoId) {
        return seed.video_likes.stream().anyMatch(l -> l.uid == u.id && l.vedio_id == videoId);
    }

    public synchronized int videoLikeCount(int videoId) {
        return (int) seed.video_likes.stream().filter(l -> l.vedio_id == videoId).count();
    }

    /** Likes the video, or takes the like back; returns true if it is liked now. */
    public synchronized boolean toggleVideoLike(User u, int videoId) {
        if (seed.video_likes.removeIf(l -> l.uid == u.id && l.vedio_id == videoId)) return false;
        VideoLike like = new VideoLike();
        like.uid = u.id;
        like.vedio_id = videoId;
        seed.video_likes.add(like);
        return true;
    }

    /** The user's collected video ids, newest first. */
    public synchronized List<Integer> collections(User u) {
        return new ArrayList<>(collections.getOrDefault(u.id, List.of()));
    }

    public synchronized void collect(User u, int videoId) {
        List<Integer> ids = collections.computeIfAbsent(u.id, k -> new ArrayList<>());
        ids.remove(Integer.valueOf(videoId));
        ids.add(0, videoId);
    }

    /** False if the video was not collected. */
    public synchronized boolean uncollect(User u, int videoId) {
        return collections.getOrDefault(u.id, new ArrayList<>()).remove(Integer.valueOf(videoId));
    }

    public synchronized int collectCount(int videoId) {
        return (int) collections.values().stream().filter(ids -> ids.contains(videoId)).count();
    }

    /** The videos the user opened, newest first, each once. */
    public synchronized List<Integer> footprints(User u) {
        return new ArrayList<>(footprints.getOrDefault(u.id, List.of()));
    }

    public synchronized void addFootprint(User u, int videoId) {
        List<Integer> ids = footprints.computeIfAbsent(u.id, k -> new ArrayList<>());
        ids.remove(Integer.valueOf(videoId));
        ids.add(0, videoId);
    }

    /** The top-level comments on the video, newest first. */
    public synchronized List<Comment> rootComments(int videoId) {
        return seed.comments.stream().filter(c -> c.vedio_id == videoId && c.pid == 0)
                .sorted(Comparator.comparing((Comment c) -> c.time).reversed().thenComparing(c -> -c.id))
                .collect(Collectors.toList());
    }

    /** The top-level comment the comment belongs to (itself when it is one). */
    public synchronized Comment rootOf(Comment c) {
        while (c != null && c.pid != 0) c = comment(c.pid);
        return c;
    }

    /** Every reply under the top-level comment, at any depth, newest first. */
    public synchronized List<Comment> replies(int rootId) {
        return seed.comments.stream().filter(c -> c.pid != 0 && rootOf(c) != null && rootOf(c).id == rootId)
                .sorted(Comparator.comparing((Comment c) -> c.time).reversed().thenComparing(c -> -c.id))
                .collect(Collectors.toList());
    }

    /** Adds a comment on the video (pid 0) or a reply to the comment pid. */
    public synchronized Comment addComment(User u, int videoId, int pid, String content) {
        Comment c = new Comment();
        c.id = seed.comments.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        c.uid = u.id;
        c.vedio_id = videoId;
        c.pid = pid;
        c.content = content;
        c.time = now();
        seed.comments.add(c);
        return c;
    }

    public synchronized boolean likesComment(User u, int commentId) {
        return seed.comment_likes.stream().anyMatch(l -> l.uid == u.id && l.comment_id == commentId);
    }

    public synchronized int commentLikeCount(int commentId) {
        return (int) seed.comment_likes.stream().filter(l -> l.comment_id == commentId).count();
    }

    /** Likes the comment, or takes the like back; returns true if it is liked now. */
    public synchronized boolean toggleCommentLike(User u, int commentId) {
        if (seed.comment_likes.removeIf(l -> l.uid == u.id && l.comment_id == commentId)) return false;
        CommentLike like = new CommentLike();
        like.uid = u.id;
        like.comment_id = commentId;
        like.create_time = now();
        seed.comment_likes.add(like);
        return true;
    }

    /** Records a statistics report (api/tongji/...) with the fields it sent. */
    public synchronized void recordStat(String path, Map<String, String> form) {
        stats.computeIfAbsent(strip(path), k -> new ArrayList<>()).add(new LinkedHashMap<>(form));
    }

    /** The reports that reached the path, oldest first. */
    public synchronized List<Map<String, String>> stats(String path) {
        return new ArrayList<>(stats.getOrDefault(strip(path), List.of()));
    }

    // ---- VIP plans and orders ----

    public static class Plan {
        public int id;
        public String type, price, yuan_price, quanxian_content, phone_type, create_time;
    }

    /** A VIP order; status stays "unpaid" until the payment is confirmed (markPaid). */
    public static class VipOrder {
        public int uid, taocan_id;
        public String order_no, pay_type, price, status, create_time;
    }

    private final List<VipOrder> vipOrders = new ArrayList<>();

    /** The plans offered to a phone type ("Android", "iOS"). */
    public synchronized List<Plan> plans(String phoneType) {
        return seed.plans.stream().filter(p -> p.phone_type.equals(phoneType)).collect(Collectors.toList());
    }

    public synchronized Plan plan(int id) {
        return seed.plans.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    public synchronized VipOrder createVipOrder(User u, Plan plan, String payType) {
        VipOrder o = new VipOrder();
        o.uid = u.id;
        o.taocan_id = plan.id;
        o.order_no = "VIP" + System.currentTimeMillis() + (vipOrders.size() + 1);
        o.pay_type = payType;
        o.price = plan.price;
        o.status = "unpaid";
        o.create_time = now();
        vipOrders.add(o);
        return o;
    }

    public synchronized List<VipOrder> vipOrders() {
        return new ArrayList<>(vipOrders);
    }

    /** The payment provider confirmed the order: it is paid and its user becomes a member. */
    public synchronized void markPaid(String orderNo) {
        VipOrder o = vipOrders.stream().filter(x -> x.order_no.equals(orderNo)).findFirst().orElseThrow();
        o.status = "paid";
        user(o.uid).type = "会员";
    }

    // ---- settings and profile ----

    private final Map<String, byte[]> uploads = new HashMap<>();

    /** Uses up the code last sent to the phone; false if the code is not that one. */
    public synchronized boolean useCaptcha(String phone, String captcha) {
        String expected = pendingCaptcha.get(phone);
        if (expected == null || !expected.equals(captcha)) return false;
        pendingCaptcha.remove(phone);
        return true;
    }

    /** Cancels the account: the user and their token are gone, a later login makes a new user. */
    public synchronized void cancel(User u) {
        seed.users.remove(u);
        String token = tokenByUserId.remove(u.id);
        if (token != null) userIdByToken.remove(token);
    }

    /** Keeps an uploaded file and returns its name, "files/upload/&lt;n&gt;_&lt;fileName&gt;". */
    public synchronized String saveUpload(String fileName, byte[] data) {
        String name = "upload/" + (uploads.size() + 1) + "_" + fileName;
        uploads.put(name, data);
        return "files/" + name;
    }

    /** An uploaded file by its name under files/, or null. */
    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    // ---- consulting, topic page, agreements ----

    /** The customer service contacts shown on the consulting screen. */
    public static class Contact {
        public String time_of, phone, wx;
    }

    /** The topic page: its image and two service contacts. */
    public static class Topic {
        public int id;
        public String image, kefu1, kefu2, phone1, phone2, create_time;
    }

    /** A question a user sent from the consulting screen. */
    public static class Question {
        public int uid;
        public String content, phone, email, create_time;
    }

    private final List<Question> questions = new ArrayList<>();

    public synchronized Contact consult() {
        return seed.consult;
    }

    public synchronized Topic topic() {
        return seed.topic;
    }

    /** The agreement's HTML for its path ("api/user/yinSiXIeYi"), or null. */
    public synchronized String agreement(String path) {
        return seed.agreements.get(path);
    }

    public synchronized Question addQuestion(User u, String content, String phone, String email) {
        Question q = new Question();
        q.uid = u.id;
        q.content = content;
        q.phone = phone;
        q.email = email;
        q.create_time = now();
        questions.add(q);
        return q;
    }

    public synchronized List<Question> questions() {
        return new ArrayList<>(questions);
    }

    // ---- company info (vertical detail page) ----

    /** The company that provides the videos of one sys_id. */
    public static class Company {
        public int sys_id;
        public String company_name, company_avatar;
    }

    /** The company behind the video's sys_id, or null. */
    public synchronized Company company(int sysId) {
        return seed.companies.stream().filter(c -> c.sys_id == sysId).findFirst().orElse(null);
    }

    /** Removes the user's footprints on these videos; returns how many went. */
    public synchronized int removeFootprints(User u, Collection<Integer> videoIds) {
        List<Integer> ids = footprints.getOrDefault(u.id, new ArrayList<>());
        int before = ids.size();
        ids.removeAll(videoIds);
        return before - ids.size();
    }
}
