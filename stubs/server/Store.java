// Replacement of the app's server for local runs and tests: all state (accounts, collects, orders,
// check-ins, tokens, uploads) kept in memory, and the rules of each endpoint. Every method that
// answers an endpoint returns the whole JSON envelope {"code","msg","data"}; a refused request
// throws Refused, which the caller turns into {"code":<code>,"msg":<reason>}.
package server;

import server.Catalog.Theme;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A third-party identity bound to a user; serialized as ThirdAccount. */
    static final class ThirdAccount {
        String loginType;
        String userName;
        String userLogo;
        String userSid;
    }

    static final class User {
        int uid;
        String phone;                 // null for users made by a third-party login
        String passwd;
        String userName;
        String userLogo = "";
        String token;
        String loginType;
        final Map<String, ThirdAccount> bounds = new LinkedHashMap<>(); // loginType -> identity
        final LinkedHashSet<String> collects = new LinkedHashSet<>();   // theme ids, oldest first
        final LinkedHashSet<String> library = new LinkedHashSet<>();    // owned + downloaded free
        final Set<String> owned = new HashSet<>();                      // paid theme ids
        LocalDate lastCheckIn;
        int streak;
    }

    private static final class Order {
        final User user;
        final Theme theme;
        boolean paid;

        Order(User user, Theme theme) {
            this.user = user;
            this.theme = theme;
        }
    }

    private final Catalog catalog;
    private final String origin;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByThird = new HashMap<>();  // loginType + "/" + userSid
    private final Map<String, String> validCodes = new HashMap<>();  // phone -> unused code
    private final Map<String, String> lastCodes = new HashMap<>();   // phone -> last code sent
    private final Map<String, Order> orders = new HashMap<>();       // every orderNo it ever had
    private final Map<String, String> downTokens = new HashMap<>();  // token -> zipName
    private final Map<String, String> uploadTokens = new HashMap<>(); // token -> key
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private int nextUid = 1000;
    private int nextOrder = 1;
    private int latestVersionCode = 2;
    private LocalDate today; // null: the real local date

    Store(Catalog catalog, String origin) {
        this.catalog = catalog;
        this.origin = origin;
    }

    // ---- envelopes and small helpers ----

    static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return reply(200, "ok", data);
    }

    private static Map<String, Object> msgData(int stateCode, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stateCode", stateCode);
        m.put("msgData", msg);
        return m;
    }

    private static Refused refused(String msg) {
        return new Refused(400, msg);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private String fileUrl(String name) {
        return origin + "/files/" + name;
    }

    private LocalDate today() {
        return today != null ? today : LocalDate.now();
    }

    synchronized void setToday(LocalDate day) {
        today = day;
    }

    // ---- users ----

    synchronized User requireUser(String token) {
        if (token == null) {
            throw new Refused(405, "请先登录");
        }
        User user = usersByToken.get(token);
        if (user == null) {
            throw new Refused(406, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The user of the token, or null when there is none or it is unknown. */
    synchronized User optionalUser(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    private User newUser() {
        User user = new User();
        user.uid = nextUid++;
        return user;
    }

    /** Gives the user a new token (the old one stops working) and answers the user model. */
    private Map<String, Object> logIn(User user, String loginType) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = randomHex(16);
        user.loginType = loginType;
        usersByToken.put(user.token, user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", user.uid);
        m.put("userToken", user.token);
        m.put("loginType", loginType);
        m.put("userName", user.userName);
        m.put("userPhone", user.phone != null ? user.phone : "");
        m.put("userLogo", user.userLogo);
        return ok(m);
    }

    // ---- themes ----

    private Theme themeById(String id) {
        for (Theme t : catalog.themes) {
            if (t.themeId.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private Map<String, Object> themeJson(Theme t, User user, boolean support) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("themeId", t.themeId);
        m.put("themeTitle", t.themeTitle);
        m.put("themeInfo", t.themeInfo);
        m.put("userName", t.userName);
        m.put("downNum", t.downNum);
        m.put("fileSize", t.fileSize);
        m.put("themeLogo", fileUrl(t.themeLogo));
        m.put("shareInfo", t.shareInfo);
        m.put("shareTitle", t.shareTitle);
        m.put("shareImg", fileUrl(t.shareImg));
        m.put("isCollect", user != null && user.collects.contains(t.themeId));
        m.put("isPaid", user != null && user.owned.contains(t.themeId));
        m.put("isSupport", support);
        m.put("isGuard", !t.isFree());
        m.put("useMoney", t.useMoney);
        m.put("zipName", t.zipName);
        List<String> imgs = new ArrayList<>();
        for (String img : t.themeImgs) {
            imgs.add(fileUrl(img));
        }
        m.put("themeImgs", imgs);
        return m;
    }

    /** One page (1-based, listNum per page, default 5) of the list; past the end it is empty. */
    private List<Map<String, Object>> page(List<Theme> list, User user, Map<String, String> p) {
        int size = number(p.get("listNum"), 5);
        int page = number(p.get("page"), 1);
        if (size < 1) {
            size = 5;
        }
        if (page < 1) {
            page = 1;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (long i = (long) (page - 1) * size; i < list.size() && i < (long) page * size; i++) {
            out.add(themeJson(list.get((int) i), user, true));
        }
        return out;
    }

    private List<Theme> themesByIds(Set<String> ids, boolean newestFirst) {
        List<Theme> list = new ArrayList<>();
        for (String id : ids) {
            list.add(themeById(id));
        }
        if (newestFirst) {
            Collections.reverse(list);
        }
        return list;
    }

    synchronized Map<String, Object> getThemes(User user, Map<String, String> p) {
        List<Theme> list = new ArrayList<>(catalog.themes);
        Comparator<Theme> newest = Comparator.comparing((Theme t) -> t.createTime).reversed();
        if ("hot".equals(p.get("orderBy"))) {
            list.sort(Comparator.comparingInt((Theme t) -> t.downNum).reversed().thenComparing(newest));
        } else {
            list.sort(newest);
        }
        return ok(page(list, user, p));
    }

    synchronized Map<String, Object> getTheme(User user, Map<String, String> p) {
        Theme t = themeById(p.get("id"));
        if (t == null) {
            throw refused("主题不存在");
        }
        int versionCode = number(p.getOrDefault("versionCode", ""), -1);
        boolean support = versionCode >= t.minVersionCode && versionCode <= t.maxVersionCode;
        return ok(themeJson(t, user, support));
    }

    synchronized Map<String, Object> collectTheme(User user, Map<String, String> p) {
        Theme t = themeById(p.get("id"));
        if (t == null) {
            throw refused("主题不存在");
        }
        String what = p.get("do");
        if ("collect".equals(what)) {
            user.collects.remove(t.themeId);
            user.collects.add(t.themeId);
            return ok(msgData(1, "收藏成功"));
        } else if ("cancel".equals(what)) {
            user.collects.remove(t.themeId);
            return ok(msgData(1, "已取消收藏"));
        }
        throw refused("参数错误");
    }

    synchronized Map<String, Object> getCollectThemes(User user, Map<String, String> p) {
        return ok(page(themesByIds(user.collects, true), user, p));
    }

    synchronized Map<String, Object> getOrderThemes(User user, Map<String, String> p) {
        return ok(page(themesByIds(user.library, true), user, p));
    }

    // ---- orders ----

    private Order unpaidOrder(User user, Theme t) {
        for (Order o : orders.values()) {
            if (o.user == user && o.theme == t && !o.paid) {
                return o;
            }
        }
        return null;
    }

    private static String money(Theme t) {
        return String.format(Locale.ROOT, "%.2f", t.useMoney);
    }

    synchronized Map<String, Object> prebuyTheme(User user, Map<String, String> p) {
        Theme t = themeById(p.get("id"));
        if (t == null) {
            return ok(msgData(-1, "主题不存在"));
        } else if (t.isFree()) {
            return ok(msgData(-2, "免费主题"));
        } else if (user.owned.contains(t.themeId)) {
            return ok(msgData(2, "您已购买过该主题，可直接下载"));
        } else if (unpaidOrder(user, t) != null) {
            return ok(msgData(3, "您有未支付的订单"));
        }
        return ok(msgData(1, "需要支付 " + money(t) + " 元"));
    }

    synchronized Map<String, Object> buyTheme(User user, Map<String, String> p) {
        Theme t = themeById(p.get("id"));
        if (t == null) {
            throw refused("主题不存在");
        } else if (t.isFree()) {
            return ok(msgData(1, "免费下载"));
        } else if (user.owned.contains(t.themeId)) {
            return ok(msgData(2, "已购买"));
        }
        // Reuse the user's unpaid order for this theme under a new number (old numbers still
        // name it), or make one.
        Order order = unpaidOrder(user, t);
        if (order == null) {
            order = new Order(user, t);
        }
        String orderNo = String.format("Z%d%04d", System.currentTimeMillis(), nextOrder++ % 10000);
        orders.put(orderNo, order);
        Map<String, Object> data = msgData(3, "请支付 " + money(t) + " 元");
        data.put("info", Collections.singletonMap("orderNo", orderNo));
        return ok(data);
    }

    synchronized Map<String, Object> checkBuy(User user, Map<String, String> p) {
        Order order = orders.get(p.get("orderNo"));
        if (order == null || order.user != user) {
            return ok(msgData(-1, "订单不存在"));
        }
        return ok(order.paid ? msgData(1, "支付成功") : msgData(2, "尚未支付"));
    }

    /** The payment service's notice: the order is paid and its user owns the theme. */
    synchronized Map<String, Object> payNotify(Map<String, String> p) {
        Order order = orders.get(p.get("orderNo"));
        if (order == null) {
            throw refused("订单不存在");
        }
        if (!order.paid) {
            order.paid = true;
            order.user.owned.add(order.theme.themeId);
            order.user.library.remove(order.theme.themeId);
            order.user.library.add(order.theme.themeId);
        }
        return ok(null);
    }

    // ---- downloads and uploads ----

    synchronized Map<String, Object> getDownToken(User user, Map<String, String> p) {
        Theme t = null;
        for (Theme x : catalog.themes) {
            if (x.zipName.equals(p.get("fileName"))) {
                t = x;
            }
        }
        if (t == null) {
            throw refused("主题不存在");
        }
        if (!t.isFree() && !user.owned.contains(t.themeId)) {
            throw refused("请先购买该主题");
        }
        t.downNum++;
        user.library.remove(t.themeId);
        user.library.add(t.themeId);
        String token = randomHex(16);
        downTokens.put(token, t.zipName);
        return ok(Collections.singletonMap("downUrl", origin + "/download/" + t.zipName + "?token=" + token));
    }

    /** The zip when the token was issued for it (the token is then used up), else null. */
    synchronized byte[] download(String zipName, String token) {
        if (token == null || !zipName.equals(downTokens.get(token))) {
            return null;
        }
        downTokens.remove(token);
        return catalog.zips.get(zipName);
    }

    synchronized Map<String, Object> getUploadToken(User user) {
        String key = "avatar/" + user.uid + "_" + System.currentTimeMillis() + ".png";
        String token = randomHex(16);
        uploadTokens.put(token, key);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fileName", key);
        m.put("uploadToken", token);
        m.put("webUrl", origin + "/files");
        return ok(m);
    }

    /** Stores the bytes when the token was issued for that key. */
    synchronized boolean upload(String key, String token, byte[] body) {
        if (key == null || token == null || !key.equals(uploadTokens.get(token))) {
            return false;
        }
        uploads.put(key, body);
        return true;
    }

    /** An uploaded file or an image of the data, or null. */
    synchronized byte[] file(String path) {
        byte[] b = uploads.get(path);
        return b != null ? b : catalog.images.get(path);
    }

    // ---- accounts: phone ----

    private String checkCode(Map<String, String> p) {
        String phone = p.get("userPhone");
        String code = validCodes.get(phone);
        if (phone == null || code == null || !code.equals(p.get("code"))) {
            throw refused("验证码错误");
        }
        return phone;
    }

    synchronized Map<String, Object> sendSmsCode(Map<String, String> p) {
        String phone = p.get("userPhone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw refused("手机号格式不正确");
        }
        boolean registered = usersByPhone.containsKey(phone);
        if ("forget".equals(p.get("sendType"))) {
            if (!registered) {
                throw refused("该手机号未注册");
            }
        } else if (registered) {
            throw refused("该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        validCodes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return reply(200, "验证码已发送", null);
    }

    synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    synchronized Map<String, Object> checkSmsCode(Map<String, String> p) {
        checkCode(p);
        return ok(null);
    }

    synchronized Map<String, Object> registerSms(Map<String, String> p) {
        String phone = checkCode(p);
        if (usersByPhone.containsKey(phone)) {
            throw refused("该手机号已注册");
        }
        if (empty(p.get("passwd"))) {
            throw refused("密码不能为空");
        }
        User user = newUser();
        user.phone = phone;
        user.passwd = p.get("passwd");
        user.userName = "用户" + phone.substring(phone.length() - 4);
        usersByPhone.put(phone, user);
        validCodes.remove(phone);
        return logIn(user, "phone");
    }

    synchronized Map<String, Object> forgetPasswd(Map<String, String> p) {
        String phone = checkCode(p);
        User user = usersByPhone.get(phone);
        if (user == null) {
            throw refused("该手机号未注册");
        }
        if (empty(p.get("passwd"))) {
            throw refused("密码不能为空");
        }
        user.passwd = p.get("passwd");
        validCodes.remove(phone);
        return logIn(user, "phone");
    }

    synchronized Map<String, Object> loginSms(Map<String, String> p) {
        User user = usersByPhone.get(p.get("userPhone"));
        if (user == null || p.get("passwd") == null || !p.get("passwd").equals(user.passwd)) {
            throw refused("手机号或密码错误");
        }
        return logIn(user, "phone");
    }

    synchronized Map<String, Object> checkPasswd(User user, Map<String, String> p) {
        if (user.passwd == null || !user.passwd.equals(p.get("passwd"))) {
            throw refused("原密码错误");
        }
        return ok(null);
    }

    synchronized Map<String, Object> updatePasswd(User user, Map<String, String> p) {
        if (user.passwd == null || !user.passwd.equals(p.get("oldPasswd"))) {
            throw refused("原密码错误");
        }
        if (empty(p.get("passwd"))) {
            throw refused("新密码不能为空");
        }
        user.passwd = p.get("passwd");
        return ok(null);
    }

    // ---- accounts: third-party identities ----

    private static ThirdAccount thirdAccount(Map<String, String> p) {
        if (empty(p.get("loginType")) || empty(p.get("userSid"))) {
            throw refused("参数错误");
        }
        ThirdAccount a = new ThirdAccount();
        a.loginType = p.get("loginType");
        a.userSid = p.get("userSid");
        a.userName = p.getOrDefault("userName", "");
        a.userLogo = p.getOrDefault("userLogo", "");
        return a;
    }

    private void bind(User user, ThirdAccount a) {
        ThirdAccount old = user.bounds.put(a.loginType, a);
        if (old != null) {
            usersByThird.remove(old.loginType + "/" + old.userSid);
        }
        usersByThird.put(a.loginType + "/" + a.userSid, user);
    }

    synchronized Map<String, Object> thirdLogin(Map<String, String> p) {
        ThirdAccount a = thirdAccount(p);
        User user = usersByThird.get(a.loginType + "/" + a.userSid);
        if (user == null) {
            user = newUser();
            user.userName = empty(a.userName) ? "用户" + user.uid : a.userName;
            user.userLogo = a.userLogo;
            bind(user, a);
        }
        return logIn(user, a.loginType);
    }

    synchronized Map<String, Object> boundAcount(User user, Map<String, String> p) {
        ThirdAccount a = thirdAccount(p);
        User other = usersByThird.get(a.loginType + "/" + a.userSid);
        if (other != null && other != user) {
            throw refused("该账号已绑定其他用户");
        }
        bind(user, a);
        return ok(null);
    }

    synchronized Map<String, Object> cancelAcount(User user, Map<String, String> p) {
        ThirdAccount a = user.bounds.get(p.get("loginType"));
        if (a == null || !a.userSid.equals(p.get("sid"))) {
            throw refused("未绑定该账号");
        }
        user.bounds.remove(a.loginType);
        usersByThird.remove(a.loginType + "/" + a.userSid);
        return ok(null);
    }

    synchronized Map<String, Object> getBounds(User user) {
        return ok(new ArrayList<>(user.bounds.values()));
    }

    synchronized Map<String, Object> updateUser(User user, Map<String, String> p) {
        if (p.containsKey("userName")) {
            if (empty(p.get("userName"))) {
                throw refused("昵称不能为空");
            }
            user.userName = p.get("userName");
        }
        if (p.containsKey("userLogo")) {
            user.userLogo = p.get("userLogo");
        }
        return ok(null);
    }

    // ---- check-in by sharing ----

    private Map<String, Object> status(User user) {
        LocalDate day = today();
        boolean checkedToday = user != null && day.equals(user.lastCheckIn);
        boolean streakAlive = user != null && user.lastCheckIn != null
                && !user.lastCheckIn.isBefore(day.minusDays(1));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", streakAlive ? user.streak : 0);
        m.put("validStatus", checkedToday ? 1 : 0);
        m.put("attended", checkedToday ? 1 : 0);
        return m;
    }

    synchronized Map<String, Object> activityShow(User user) {
        return ok(status(user));
    }

    String lastShare;

    synchronized Map<String, Object> logShare(User user, Map<String, String> p) {
        String type = p.get("share_type");
        String to = p.get("share_to");
        lastShare = type + " to " + to + " (unique_id " + p.get("unique_id") + ", user " + (user != null ? user.uid : "none") + ")";
        System.out.println("Share: " + lastShare);
        LocalDate day = today();
        if (user != null && "app".equals(type) && "pengyouquan".equals(to) && !day.equals(user.lastCheckIn)) {
            boolean fromYesterday = day.minusDays(1).equals(user.lastCheckIn);
            user.streak = fromYesterday && user.streak < 7 ? user.streak + 1 : 1;
            user.lastCheckIn = day;
        }
        return ok(status(user));
    }

    // ---- app config, update, feedback ----

    synchronized Map<String, Object> config() {
        Catalog.Config c = catalog.config;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("indexImage", fileUrl(c.indexImage));
        m.put("shareInfo", c.shareInfo);
        m.put("shareTitle", c.shareTitle);
        m.put("shareUrl", c.shareUrl.startsWith("/") ? origin + c.shareUrl : c.shareUrl);
        m.put("shareImg", fileUrl(c.shareImg));
        m.put("updateTime", c.updateTime);
        return ok(m);
    }

    synchronized void setLatestVersionCode(int versionCode) {
        latestVersionCode = versionCode;
    }

    /** Plain JSON, no envelope. */
    synchronized Map<String, Object> latest() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionCode", latestVersionCode);
        m.put("versionName", "1." + latestVersionCode);
        m.put("updateLog", "版本 1." + latestVersionCode + "：修复已知问题，提升稳定性。");
        return m;
    }

    synchronized Map<String, Object> feedback(Map<String, String> p) {
        String content = p.get("content");
        if (empty(content)) {
            throw refused("内容不能为空");
        }
        feedback.add(content);
        System.out.println("Feedback: " + content);
        return ok(null);
    }
}
