/*
 * Stand-in for the app's backend service (tests and the start command): what the server knows and records.
 *
 * Everything is kept in memory, seeded from stubs/backend/seed.json. The fields are public so that a test
 * can read what the server recorded and, among the tests, change it (for example set an order's `paid`,
 * add a card to `cards`, or move `version.latestVersion`). The server itself never grants membership time:
 * only a paid order or a card from `cards` does.
 */
package com.dalvotia.network.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class BackendState {

    /** An account: a trial account of one device, or a registered one (email or phone + password). */
    public static class Account {
        public long id;
        public String username = "";
        public String email = "";
        public String phone = "";
        public String password = "";
        public boolean trial;
        public String imei = "";          // device of a trial account (kept when the account is registered)
        public String phoneModel = "";
        public long paidUntil;            // epoch ms; membership time left = paidUntil - now (0: none)
        public int vip;                   // VIP level bought (shown while time is left)
        public boolean paidUser;
        public String inviteCode = "";
        public String inviteBy = "";
        public String tempMemberCode = "";
        public String clientInfo = "";
        public String openinstall = "";
        public long createdAt = System.currentTimeMillis();
        public long lastLogin;
    }

    public static class Session { public String token; public long userId; public long expiresAt; }

    public static class Code { public String account; public String code; public String type; public long issuedAt; public boolean used; }

    public static class Order {
        public long id; public String orderNo; public long userId; public int goodsId; public String goodsName;
        public String payChannel; public int channelId; public int quantity; public double total; public String totalString;
        public long lotteryCouponId; public String couponNumber; public long createdAt;
        public boolean paid;      // set by nothing in the server: the billing service (a test) sets it
        public boolean credited;  // membership time of a paid order granted (once)
        public long payTime;
    }

    public static class Card {
        public String number; public String password = ""; public int days; public String type = "会员卡";
        public boolean used; public long usedBy; public long activeTime;
        public Card() {}
        public Card(String number, String password, int days, String type) {
            this.number = number; this.password = password; this.days = days; this.type = type;
        }
    }

    public static class CardRecord { public long userId; public String cardNumber; public String cardType; public long activeTime; public long expireTime; }

    public static class Connection { public long userId; public long nodeId; public String nodeName; public String protoparam; public long since; }

    public static class TaskCompletion { public long userId; public int taskId; public long time; }

    public static class Invite { public long inviterId; public long inviteeId; public String inviteCode; public String channelCode; public String activityCode; public long time; }

    /** A coupon a user owns (MyLotteryRecordEntity): from a lottery draw or the seed. */
    public static class UserCoupon { public long id; public long userId; public long couponId; public boolean used; public long createdAt; public long usedAt; }

    /** Anything reported without a lasting effect: clicks, downloads, shares, ad views, temp-member scans, crash logs... */
    public static class Report {
        public String kind; public long userId; public String detail; public long time = System.currentTimeMillis();
        public Report(String kind, long userId, String detail) { this.kind = kind; this.userId = userId; this.detail = detail; }
    }

    public final JsonObject seed;
    public final Map<Long, Account> users = new LinkedHashMap<>();
    public final Map<String, Session> tokens = new LinkedHashMap<>();
    public final Map<String, Code> codes = new LinkedHashMap<>();          // account -> last code issued for it
    public final Map<String, String> imageCaptchas = new LinkedHashMap<>(); // hash -> text of captcha/
    public final Map<String, Long> devices = new LinkedHashMap<>();        // imei -> account of that device
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();          // empty in the seed: cards are purchases
    public final List<CardRecord> cardRecords = new ArrayList<>();
    public final Map<Long, Connection> connections = new LinkedHashMap<>(); // userId -> current connection
    public final Map<Long, Set<String>> reads = new LinkedHashMap<>();     // userId -> notice ids read
    public final List<TaskCompletion> taskCompletions = new ArrayList<>();
    public final List<Invite> invites = new ArrayList<>();
    public final List<UserCoupon> userCoupons = new ArrayList<>();
    public final List<JsonObject> winners = new ArrayList<>();             // LotteryRecordEntity
    public final List<Report> reports = new ArrayList<>();
    public final Map<Integer, Integer> downloads = new LinkedHashMap<>();  // app/site id -> reported clicks
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /** The check_version/ answer (VersionInfoEntity / CheckAppVersion), for callers with an older appVersion; the seed matches the app (2.0.25, code 39). */
    public JsonObject version;
    public int connectWaitSeconds;
    public int tokenDays;
    public long lotteryOpensAt;
    public int lotteryDrawsPerDay;
    public Random random = new SecureRandom();

    private long nextId = 1000;

    public BackendState(JsonObject seed) {
        this.seed = seed;
        JsonObject config = seed.getAsJsonObject("config");
        version = seed.getAsJsonObject("version").deepCopy();
        connectWaitSeconds = config.get("_connectWaitSeconds").getAsInt();
        tokenDays = config.get("_tokenDays").getAsInt();
        JsonObject lottery = seed.getAsJsonObject("lottery");
        lotteryOpensAt = System.currentTimeMillis() + 1000L * lottery.get("_opensInSeconds").getAsLong();
        lotteryDrawsPerDay = lottery.get("_drawsPerDay").getAsInt();
        for (JsonElement w : lottery.getAsJsonArray("winners")) winners.add(w.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = new Account();
            a.id = u.get("id").getAsLong();
            a.username = u.get("username").getAsString();
            a.email = u.get("email").getAsString();
            a.password = u.get("password").getAsString();
            a.inviteCode = u.get("inviteCode").getAsString();
            users.put(a.id, a);
            for (JsonElement c : u.getAsJsonArray("coupons")) addUserCoupon(a.id, c.getAsLong());
        }
    }

    /** Reads a seed file; `null` means the default one, stubs/backend/seed.json. */
    public static JsonObject loadSeed(Path file) {
        try {
            if (file == null) file = Path.of("stubs/backend/seed.json");
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed not readable: " + file, e);
        }
    }

    public synchronized long newId() { return ++nextId; }

    public String newToken() { return hex(20); }

    public String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    public Account userByToken(String token) {
        Session s = token == null ? null : tokens.get(token);
        return s == null || s.expiresAt < System.currentTimeMillis() ? null : users.get(s.userId);
    }

    /** The registered (non-trial) account whose username, email or phone is `account`. */
    public Account registered(String account) {
        if (account == null || account.isEmpty()) return null;
        for (Account a : users.values())
            if (!a.trial && (account.equalsIgnoreCase(a.username) || account.equalsIgnoreCase(a.email) || account.equals(a.phone))) return a;
        return null;
    }

    public Account byInviteCode(String code) {
        for (Account a : users.values()) if (a.inviteCode.equalsIgnoreCase(code)) return a;
        return null;
    }

    /** The code last issued for an account (what captcha_send/ printed), or null. */
    public String lastCode(String account) {
        Code c = codes.get(account);
        return c == null ? null : c.code;
    }

    public Session login(Account a) {
        Session s = new Session();
        s.token = newToken();
        s.userId = a.id;
        s.expiresAt = System.currentTimeMillis() + tokenDays * 86_400_000L;
        tokens.put(s.token, s);
        a.lastLogin = System.currentTimeMillis();
        return s;
    }

    public int minutesLeft(Account a) {
        long left = a.paidUntil - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) Math.min(Integer.MAX_VALUE, (left + 59_999) / 60_000);
    }

    /** Adds bought membership time (a paid order or a card): from now, or from the end of the time left. */
    public void grantDays(Account a, int days, int vipLevel) {
        long from = Math.max(a.paidUntil, System.currentTimeMillis());
        a.paidUntil = from + days * 86_400_000L;
        a.vip = Math.max(a.vip, vipLevel);
        a.paidUser = true;
    }

    public UserCoupon addUserCoupon(long userId, long couponId) {
        UserCoupon c = new UserCoupon();
        c.id = newId();
        c.userId = userId;
        c.couponId = couponId;
        c.createdAt = System.currentTimeMillis();
        userCoupons.add(c);
        return c;
    }

    public JsonObject lotteryCoupon(long id) {
        for (JsonElement e : seed.getAsJsonObject("lottery").getAsJsonArray("coupons"))
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    public JsonObject find(String list, String key, String value) {
        JsonArray arr = seed.getAsJsonArray(list);
        for (JsonElement e : arr) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    public Set<String> readsOf(long userId) { return reads.computeIfAbsent(userId, k -> new LinkedHashSet<>()); }

    public void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    public static String time(long epochMs) { return epochMs <= 0 ? "" : TIME.format(Instant.ofEpochMilli(epochMs)); }
}
