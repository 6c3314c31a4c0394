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
        Map<String, String> agreements = new HashMap<>();
        Consult consult;
        Topic topic;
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
        String expected = pendingCaptcha.get(phone);
        if (expected == null || !expected.equals(captcha)) return null;
        pendingCaptcha.remove(phone);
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

    // ---- consulting, topic page, agreements ----

    /** The customer service contacts shown on the consulting screen. */
    public static class Consult {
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

    public synchronized Consult consult() {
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
}
