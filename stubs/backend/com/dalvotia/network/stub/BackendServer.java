/*
 * Stand-in for the app's backend service, for tests and the start command.
 *
 * The real backend can't be had, so this small HTTPS server (JDK HttpsServer + Gson) serves every endpoint
 * the app calls: network/HttpService.kt (MVVM, "api/v5/..." under the base URL), http/service/ApiService.kt
 * (MVP, base "<host>/api/v5/") and the raw OkHttp calls (config/, ping/, check_version/, user/log/, @Url
 * downloads and reports). Answers are the app's envelope {"code", "message", "data"} with code 200 for
 * success and HTTP 200 for app-level errors; a missing or unknown token on a call bound to a user gets
 * HTTP 401. Request bodies the app encrypts are decrypted with its wire cipher (WireCrypto).
 *
 * State lives in memory (BackendState, seeded from stubs/backend/seed.json). The server grants no membership
 * time by itself: payment orders stay unpaid unless a test sets Order.paid, cards exist only if a test adds
 * them. Codes a real service would mail or text are printed to the log ("captcha for <account>: <code>").
 *
 * The app forces https on its API domain, so the server speaks TLS with the certificate in stubs/backend/server.p12
 * (for 127.0.0.1); the host trusts it through stubs/backend/trust.p12 (javax.net.ssl.trustStore).
 *
 * Use: new BackendServer().start(); server.baseUrl(); server.state; server.stop();
 * or run its main (optional arguments: port, seed file) and read the URL it prints.
 */
package com.dalvotia.network.stub;

import com.dalvotia.network.stub.BackendState.Account;
import com.dalvotia.network.stub.BackendState.Card;
import com.dalvotia.network.stub.BackendState.CardRecord;
import com.dalvotia.network.stub.BackendState.Code;
import com.dalvotia.network.stub.BackendState.Connection;
import com.dalvotia.network.stub.BackendState.Invite;
import com.dalvotia.network.stub.BackendState.Order;
import com.dalvotia.network.stub.BackendState.Report;
import com.dalvotia.network.stub.BackendState.Session;
import com.dalvotia.network.stub.BackendState.TaskCompletion;
import com.dalvotia.network.stub.BackendState.UserCoupon;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    public final BackendState state;
    private final int requestedPort;
    private final List<Route> routes = new ArrayList<>();
    private HttpsServer server;
    private ExecutorService pool;

    private static final char[] KEY_PASSWORD = "changeit".toCharArray();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public BackendServer() { this(0); }

    public BackendServer(int port) { this(port, BackendState.loadSeed(null)); }

    public BackendServer(int port, JsonObject seed) {
        this.state = new BackendState(seed);
        this.requestedPort = port;
        table();
    }

    public BackendServer start() {
        try {
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Path.of("stubs/backend/server.p12"))) {
                keys.load(in, KEY_PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, KEY_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        state.log("listening on " + baseUrl());
        return this;
    }

    public int port() { return server.getAddress().getPort(); }

    /** "https://127.0.0.1:<port>", no trailing slash. */
    public String baseUrl() { return "https://127.0.0.1:" + port(); }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        JsonObject seed = BackendState.loadSeed(args.length > 1 ? Path.of(args[1]) : null);
        BackendServer s = new BackendServer(port, seed).start();
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (Ctrl-C stops it)");
    }

    // ------------------------------------------------------------------ the handler table

    private void table() {
        // outside api/v5/
        root("ping", false, this::ping);                      // SplashViewModel: GET <domain>/ping/
        root("register", false, this::register);             // HttpService register/ (no api/v5 prefix)
        root("pay/page/([^/]+)", false, this::payPage);       // the payUrl of pay/
        root("page/([^/]+)", false, this::page);              // homeUrl, helpUrl, inviteUrl ... of config/
        root("static/(.+\\.png)", false, this::png);          // flags and icons
        root("gfw/([^/]+)", false, this::gfwFile);            // fileUrl of gfw_list/

        // start, discovery, settings
        api("config", false, this::config);
        api("check_version", false, this::checkVersion);
        api("domains", false, c -> pub(list("domains")));
        api("about", false, c -> setting("about"));
        api("faq", false, this::faq);
        api("email/support", false, c -> pub(list("emailDomains")));
        api("flags", false, this::flags);
        api("gfw_list", false, this::gfwList);
        api("user/log", false, this::userLog);

        // accounts
        api("trial", false, this::trial);
        api("login", false, this::login);
        api("captcha", false, this::captchaImage);
        api("captcha_send", false, this::captchaSend);
        api("sms", false, this::sms);
        api("user/sure", false, this::register);
        api("register", false, this::register);
        api("forget_password", false, this::forgetPassword);
        api("scanqrcodelogin", false, this::scanLogin);
        api("user", false, this::user);
        api("user/client_info", true, this::clientInfo);
        api("user/share", true, this::share);
        api("user/share_message", false, c -> pub(list("shareMessages")));
        api("update_lastlogin", true, this::updateLastLogin);
        api("activitymobileinfo", true, this::activityMobile);
        api("invite/info", true, this::inviteInfo);
        api("invite/active", true, this::inviteActive);
        api("feedback/add", true, this::feedbackAdd);
        api("feedback/list", true, this::feedbackList);

        // nodes and the connection
        api("nodes_v2", false, this::nodesV2);
        api("nodes", false, this::nodes);
        api("band_used", false, this::bandUsed);
        api("vpn/connect/([^/]+)", true, this::connect);
        api("vpn/disconnect", true, this::disconnect);

        // content
        api("ad", false, this::notices);
        api("ad/([^/]+)/read", true, this::noticeRead);
        api("commonwebsiteinfo", false, c -> withDownloads(pub(list("websites"))));
        api("commonwebsitedownloadinfo", false, this::click);
        api("appcenterinfo", false, c -> withDownloads(pub(list("appCenter"))));
        api("appcenterdownloadinfo", false, this::click);
        api("overseasapptypeinfo", false, c -> pub(list("overseasTypes")));
        api("appcenteroverseasinfo", false, this::overseasApps);
        api("activitycenterinfo", false, c -> pub(list("activityCenter")));
        api("activitycenterimageinfo", false, c -> pub(list("activityImages")));
        api("activitycentermessageinfo", false, c -> pub(list("activityMessages")));
        api("announcement", false, c -> pub(list("announcements")));
        api("popup_announcement", false, c -> pub(list("popup")));

        // purchases
        api("goods", false, c -> pub(list("products")));
        api("pay/pay/channel", false, c -> pub(list("channels")));
        api("coupon/info", false, this::couponInfo);
        api("pay", true, this::pay);
        api("pay/pay/check", false, this::payCheck);
        api("pay/pay/recharge_record", true, this::rechargeRecord);
        api("card/active", true, this::cardActive);
        api("card/record", true, this::cardRecord);
        api("usertempmember/query", true, this::tempMemberQuery);
        api("usertempmember/commit", true, this::tempMemberCommit);
        api("ad_recharge", true, this::adRecharge);

        // tasks and lottery
        api("task", true, this::tasks);
        api("task/([^/]+)/finished", true, this::taskFinished);
        api("goods/coupon", false, this::lotteryCoupons);
        api("goods/coupon/lottery/list", false, this::lotteryWinners);
        api("goods/coupon/lottery", true, this::lotteryDraw);
        api("goods/coupon/lottery/use/([^/]+)", true, this::lotteryUse);
        api("goods/coupon/user/get", true, this::myCoupons);
    }

    // ------------------------------------------------------------------ start, settings

    private Object ping(Call c) { return new Raw(200, "text/plain; charset=utf-8", "pong".getBytes(StandardCharsets.UTF_8)); }

    private Object config(Call c) {
        JsonObject cfg = pub(state.seed.getAsJsonObject("config"));
        JsonArray domains = new JsonArray();
        domains.add(baseUrl() + "/");
        cfg.add("api_domain_list", domains);
        return cfg;
    }

    /** check_version/: the latest version when it is newer than the caller's (header appVersion); an up-to-date caller gets 404. */
    private Object checkVersion(Call c) {
        String mine = c.appVersion == null ? "" : c.appVersion.trim();
        if (!mine.isEmpty() && !newer(state.version.get("latestVersion").getAsString(), mine)) throw new Fail(404, "当前已是最新版本");
        return pub(state.version);
    }

    private static boolean newer(String latest, String mine) {
        String[] a = latest.split("\\."), b = mine.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i], 0) : 0, y = i < b.length ? toInt(b[i], 0) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private Object faq(Call c) {
        JsonArray faq = pub(list("faq"));
        return obj("meta", meta(faq.size(), 1, faq.size()), "data", faq);
    }

    private Object flags(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement f : list("flags")) out.add(obj("flags", f.getAsString(), "svgUrl", "{base}/static/flags/" + f.getAsString() + ".png"));
        return out;
    }

    private Object gfwList(Call c) {
        JsonObject g = state.seed.getAsJsonObject("gfwList");
        return obj("version", g.get("version").getAsInt(), "fileUrl", "{base}/gfw/" + g.get("file").getAsString());
    }

    private Object gfwFile(Call c) {
        JsonObject g = state.seed.getAsJsonObject("gfwList");
        if (!g.get("file").getAsString().equals(c.arg(1))) throw new Fail(404, "文件不存在", 404);
        return new Raw(200, "text/plain; charset=utf-8", g.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
    }

    private Object userLog(Call c) {
        String text = s(c.json(), "logText");
        state.reports.add(new Report("crash-log", c.user == null ? 0 : c.user.id, text));
        state.log("crash log received (" + text.length() + " chars)");
        return "";
    }

    // ------------------------------------------------------------------ accounts

    private Object trial(Call c) {
        JsonObject b = c.json();
        String imei = s(b, "imei");
        Long id = imei.isEmpty() ? null : state.devices.get(imei);
        Account a = id == null ? null : state.users.get(id);
        if (a != null && !a.trial) throw new Fail(998, "该设备已绑定账号，请使用账号登录");
        String message = "欢迎回来";
        if (a == null) {
            a = newAccount();
            a.trial = true;
            a.imei = imei;
            a.username = "游客" + a.id;
            if (!imei.isEmpty()) state.devices.put(imei, a.id);   // no device id: a new trial account each time
            message = "试用账号已创建";
            state.log("trial account " + a.id + " for device " + (imei.isEmpty() ? "(none given)" : imei));
        }
        a.phoneModel = s(b, "phoneModel");
        if (b.has("openinstall") && !b.get("openinstall").isJsonNull()) a.openinstall = b.get("openinstall").toString();
        return new Reply(200, message, basicToken(a, state.login(a)));
    }

    private Object login(Call c) {
        JsonObject b = c.json();
        String account = s(b, "username").trim(), password = s(b, "password");
        if (account.isEmpty() || password.isEmpty()) throw new Fail(400, "请输入账号和密码");
        Account a = state.registered(account);
        if (a == null || !a.password.equals(password)) throw new Fail(400, "账号或密码错误");
        if (!s(b, "phoneModel").isEmpty()) a.phoneModel = s(b, "phoneModel");
        state.log("login of account " + a.id + " (" + account + ")");
        return new Reply(200, "登录成功", basicToken(a, state.login(a)));
    }

    private Object captchaSend(Call c) {
        JsonObject b = c.json();
        String account = !s(b, "phone").isEmpty() ? s(b, "phone").trim() : s(b, "username").trim();
        String type = s(b, "type");
        if (account.isEmpty()) throw new Fail(400, "请输入邮箱或手机号");
        if (!validAccount(account)) throw new Fail(400, "邮箱或手机号格式不正确");
        if (type.equals("reset_pass")) {
            if (state.registered(account) == null) throw new Fail(404, "账号不存在");
        } else if (state.registered(account) != null) {
            throw new Fail(409, "该账号已注册");
        }
        issueCode(account, type.isEmpty() ? "register" : type);
        return new Reply(200, "验证码已发送", "");
    }

    /** captcha (ApiService getCaptcha()): an image captcha, checked by sms. */
    private Object captchaImage(Call c) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(alphabet.charAt(state.random.nextInt(alphabet.length())));
        String hash = state.hex(8);
        state.imageCaptchas.put(hash, text.toString());
        state.log("image captcha " + hash + ": " + text);
        String image = "data:image/png;base64," + Base64.getEncoder().encodeToString(textPng(text.toString()));
        return obj("hash", hash, "base64", image, "sensitive", "false", "code", "");
    }

    /** sms (ApiService getSms): image captcha first, then a code for the account; errors are code -1. */
    private Object sms(Call c) {
        JsonObject b = c.json();
        String account = s(b, "username").trim();
        String expected = state.imageCaptchas.remove(s(b, "hash"));
        if (expected == null || !expected.equalsIgnoreCase(s(b, "captcha").trim())) throw new Fail(-1, "图形验证码错误");
        if (!validAccount(account)) throw new Fail(-1, "邮箱或手机号格式不正确");
        issueCode(account, "sms");
        return new Reply(200, "验证码已发送", "");
    }

    /** user/sure/ and register: registers the caller's trial account, or a new account without one. */
    private Object register(Call c) {
        JsonObject b = c.json();
        String account = !s(b, "phone").isEmpty() ? s(b, "phone").trim() : s(b, "username").trim();
        String password = s(b, "password"), confirm = s(b, "passwordConfirmation");
        if (!validAccount(account)) throw new Fail(400, "邮箱或手机号格式不正确");
        if (password.length() < 6) throw new Fail(400, "密码至少6位");
        if (!confirm.isEmpty() && !confirm.equals(password)) throw new Fail(400, "两次输入的密码不一致");
        if (state.registered(account) != null) throw new Fail(409, "该账号已注册");
        useCode(account, s(b, "captcha"));
        Account caller = c.user;
        Account a = caller != null && caller.trial ? caller : newAccount();
        a.trial = false;
        a.username = account;
        if (account.contains("@")) a.email = account; else a.phone = account;
        a.password = password;
        if (!s(b, "phoneModel").isEmpty()) a.phoneModel = s(b, "phoneModel");
        state.log("registered account " + a.id + " as " + account + (a == caller ? " (was the trial account of device " + a.imei + ")" : ""));
        return new Reply(200, "注册成功", basicToken(a, state.login(a)));
    }

    private Object forgetPassword(Call c) {
        JsonObject b = c.json();
        String account = s(b, "username").trim(), password = s(b, "password");
        Account a = state.registered(account);
        if (a == null) throw new Fail(404, "账号不存在");
        if (password.length() < 6) throw new Fail(400, "密码至少6位");
        useCode(account, s(b, "captcha"));
        a.password = password;
        state.log("password reset for account " + a.id);
        return new Reply(200, "密码已重置", "");
    }

    /** scanqrcodelogin/?data=<token> (or an encrypted body {data}): logs in the account the card's token belongs to. */
    private Object scanLogin(Call c) {
        String token = c.q("data");
        if (token.isEmpty()) token = s(c.json(), "data");
        Account a = state.userByToken(token.trim());
        if (a == null) throw new Fail(400, "账号卡无效或已过期");
        state.log("account card login of account " + a.id);
        return new Reply(200, "登录成功", basicToken(a, state.login(a)));
    }

    /** user/: a bad token is refused in the envelope (code 401, HTTP 200): the older client reads user/'s code (999/403/401 log out). */
    private Object user(Call c) {
        if (c.user == null) throw new Fail(401, "登录已失效，请重新登录");
        return userJson(c.user);
    }

    private Object clientInfo(Call c) {
        c.user.clientInfo = s(c.json(), "logText");
        return "";
    }

    private Object share(Call c) {
        state.reports.add(new Report("share", c.user.id, c.q("type")));
        return new Reply(200, "分享成功", null);
    }

    private Object updateLastLogin(Call c) {
        c.user.lastLogin = System.currentTimeMillis();
        return activityMobile(c);
    }

    private Object activityMobile(Call c) {
        JsonObject o = pub(state.seed.getAsJsonObject("activityMobile"));
        o.addProperty("userid", c.user.id);
        o.addProperty("username", c.user.username);
        o.addProperty("inviteUrl", inviteUrl(c.user));
        o.addProperty("is_newuser", System.currentTimeMillis() - c.user.createdAt < 86_400_000L);
        return o;
    }

    private Object inviteInfo(Call c) {
        JsonArray list = new JsonArray();
        for (Invite i : state.invites)
            if (i.inviterId == c.user.id) list.add(obj("userId", i.inviteeId, "inviteCode", i.inviteCode, "getTime", 0, "create_time", BackendState.time(i.time)));
        return obj("invite", list, "totalGetTime", 0, "totalNum", list.size());
    }

    private Object inviteActive(Call c) {
        JsonObject b = c.json();
        String code = s(b, "invite_code").trim();
        if (code.isEmpty()) throw new Fail(400, "请输入邀请码");
        Account inviter = state.byInviteCode(code);
        if (inviter == null) throw new Fail(404, "邀请码不存在");
        if (inviter.id == c.user.id) throw new Fail(400, "不能绑定自己的邀请码");
        if (!c.user.inviteBy.isEmpty()) throw new Fail(409, "已绑定邀请人");
        c.user.inviteBy = inviter.inviteCode;
        Invite i = new Invite();
        i.inviterId = inviter.id; i.inviteeId = c.user.id; i.inviteCode = inviter.inviteCode;
        i.channelCode = s(b, "channel_code"); i.activityCode = s(b, "activity_code"); i.time = System.currentTimeMillis();
        state.invites.add(i);
        state.log("account " + c.user.id + " bound to inviter " + inviter.id);
        return new Reply(200, "绑定成功", "");
    }

    private Object feedbackAdd(Call c) {
        String content = s(c.json(), "content").trim();
        if (content.isEmpty()) throw new Fail(400, "请输入反馈内容");
        state.reports.add(new Report("feedback", c.user.id, content));
        return new Reply(200, "反馈已提交", "");
    }

    private Object feedbackList(Call c) {
        JsonArray out = new JsonArray();
        for (Report r : state.reports)
            if (r.kind.equals("feedback") && r.userId == c.user.id)
                out.add(obj("id", out.size() + 1, "content", r.detail, "user_id", r.userId, "reply_id", null,
                        "reply_content", null, "created_at", BackendState.time(r.time), "reply_at", null));
        return obj("meta", meta(out.size(), 1, Math.max(out.size(), 1)), "data", out);
    }

    // ------------------------------------------------------------------ nodes, connection

    private JsonObject node(JsonObject seedNode) {
        JsonObject n = pub(seedNode);
        long nodeId = seedNode.get("node_id").getAsLong();
        n.addProperty("online", state.connections.values().stream().filter(k -> k.nodeId == nodeId).count());
        return n;
    }

    private Object nodesV2(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("nodes")) out.add(WireCrypto.encrypt(expand(GSON.toJson(node(e.getAsJsonObject())))));
        return out;
    }

    private Object nodes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("nodes")) out.add(node(e.getAsJsonObject()));
        return out;
    }

    private Object bandUsed(Call c) {
        JsonArray out = new JsonArray();
        JsonElement ids = c.json().get("id");
        if (ids != null && ids.isJsonArray())
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject n = state.find("nodes", "node_id", id.getAsString());
                if (n != null) out.add(obj("id", n.get("node_id").getAsLong(), "bandUsed", n.get("bandUsed").getAsLong()));
            }
        return out;
    }

    private Object connect(Call c) {
        JsonObject n = state.find("nodes", "node_id", c.arg(1));
        if (n == null) throw new Fail(404, "线路不存在");
        if (n.get("vip").getAsInt() > 0 && state.minutesLeft(c.user) <= 0) throw new Fail(402, "该线路为VIP专属，请先开通会员");
        Connection k = new Connection();
        k.userId = c.user.id;
        k.nodeId = n.get("node_id").getAsLong();
        k.nodeName = n.get("name").getAsString();
        k.protoparam = c.user.id + ":" + state.hex(8);
        k.since = System.currentTimeMillis();
        state.connections.put(c.user.id, k);
        state.log("account " + c.user.id + " connects to node " + k.nodeId + " (" + k.nodeName + ")");
        return obj("waiting_time", state.connectWaitSeconds, "profileId", -1, "protoparam", k.protoparam);
    }

    private Object disconnect(Call c) {
        Connection k = state.connections.remove(c.user.id);
        if (k != null) state.log("account " + c.user.id + " disconnects from node " + k.nodeId);
        return new Reply(200, k == null ? "未连接" : "已断开", null);
    }

    // ------------------------------------------------------------------ content

    private Object notices(Call c) {
        JsonArray out = pub(list("notices"));
        for (JsonElement e : out) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("read", c.user != null && state.readsOf(c.user.id).contains(n.get("id").getAsString()));
        }
        return out;
    }

    private Object noticeRead(Call c) {
        if (state.find("notices", "id", c.arg(1)) == null) throw new Fail(404, "消息不存在");
        state.readsOf(c.user.id).add(c.arg(1));
        return new Reply(200, "success", null);
    }

    /** commonwebsitedownloadinfo/?id= and appcenterdownloadinfo/?id=: a click or download report. */
    private Object click(Call c) {
        int id = toInt(c.q("id"), -1);
        if (item(id) == null) throw new Fail(404, "内容不存在");
        state.downloads.merge(id, 1, Integer::sum);
        state.reports.add(new Report(c.path.contains("commonwebsite") ? "site-click" : "app-download", c.user == null ? 0 : c.user.id, String.valueOf(id)));
        return new Reply(200, "success", null);
    }

    private Object overseasApps(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pub(list("overseasApps")))
            if (c.q("type").equals(e.getAsJsonObject().get("type").getAsString())) out.add(e);
        return withDownloads(out);
    }

    // ------------------------------------------------------------------ purchases

    private Object couponInfo(Call c) {
        JsonObject code = state.find("discountCodes", "number", s(c.json(), "number").trim());
        if (code == null) throw new Fail(404, "优惠码无效");
        return pub(code);
    }

    private Object pay(Call c) {
        JsonObject b = c.json();
        JsonObject product = state.find("products", "id", s(b, "goodsId"));
        if (product == null) throw new Fail(404, "商品不存在");
        JsonObject channel = s(b, "channel_id").isEmpty() ? null : state.find("channels", "channel_id", s(b, "channel_id"));
        if (channel == null) channel = state.find("channels", "channel", s(b, "payChannel"));
        if (channel == null || !channel.get("enable").getAsBoolean()) throw new Fail(400, "支付方式不可用");
        int quantity = toInt(s(b, "quantity"), 1);
        if (quantity < 1) throw new Fail(400, "购买数量不正确");
        BigDecimal discount = BigDecimal.ONE;
        String number = s(b, "coupon_number").trim();
        if (!number.isEmpty()) {
            JsonObject code = state.find("discountCodes", "number", number);
            if (code == null) throw new Fail(404, "优惠码无效");
            discount = discount.multiply(code.get("discount").getAsBigDecimal());
        }
        long couponId = toInt(s(b, "user_lottery_coupon_id"), 0);
        if (couponId > 0) discount = discount.multiply(lotteryCoupon(usableCoupon(c.user, couponId, 1)).get("discount").getAsBigDecimal());
        boolean usdt = channel.get("pay_type").getAsString().equals("usdt");
        BigDecimal total = product.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity))
                .multiply(channel.get("ratetocny").getAsBigDecimal()).multiply(discount).setScale(usdt ? 3 : 2, RoundingMode.HALF_UP);

        Order o = new Order();
        o.id = state.newId();
        o.orderNo = "SO" + o.id + String.format("%04d", state.random.nextInt(10000));
        o.userId = c.user.id;
        o.goodsId = product.get("id").getAsInt();
        o.goodsName = product.get("title").getAsString();
        o.payChannel = channel.get("channel").getAsString();
        o.channelId = channel.get("channel_id").getAsInt();
        o.quantity = quantity;
        o.total = total.doubleValue();
        o.totalString = usdt ? total.toPlainString() + "U" : "￥" + total.toPlainString();
        o.lotteryCouponId = couponId;
        o.couponNumber = number;
        o.createdAt = System.currentTimeMillis();
        state.orders.put(o.orderNo, o);
        state.log("order " + o.orderNo + " for account " + o.userId + ": " + o.goodsName + " x" + quantity + " " + o.totalString + " via " + o.payChannel + " (unpaid)");
        return obj("orderNo", o.orderNo, "payChannel", o.payChannel, "total", o.total, "quantity", o.quantity, "payUrl", "{base}/pay/page/" + o.orderNo);
    }

    /** pay/pay/check/ {outTradeNo}: 200 only for a paid order (Order.paid, set by the billing side: a test). */
    private Object payCheck(Call c) {
        Order o = state.orders.get(s(c.json(), "outTradeNo").trim());
        if (o == null) throw new Fail(404, "订单不存在");
        if (!o.paid) throw new Fail(402, "订单未支付");
        if (!o.credited) {
            o.credited = true;
            o.payTime = System.currentTimeMillis();
            Account a = state.users.get(o.userId);
            JsonObject product = state.find("products", "id", String.valueOf(o.goodsId));
            state.grantDays(a, product.get("_days").getAsInt() * o.quantity, product.get("vip").getAsInt());
            for (UserCoupon uc : state.userCoupons) if (uc.id == o.lotteryCouponId) { uc.used = true; uc.usedAt = o.payTime; }
            state.log("order " + o.orderNo + " paid: account " + a.id + " VIP until " + BackendState.time(a.paidUntil));
        }
        return new Reply(200, "支付成功", "");
    }

    private Object rechargeRecord(Call c) {
        JsonObject b = c.json();
        List<Order> mine = new ArrayList<>();
        for (Order o : state.orders.values()) if (o.userId == c.user.id) mine.add(o);
        mine.sort(Comparator.comparingLong((Order o) -> o.createdAt).reversed());
        int page = Math.max(1, toInt(s(b, "page"), 1));
        int size = Math.max(1, toInt(s(b, "per_page"), toInt(s(b, "limit"), 20)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            Order o = mine.get(i);
            JsonObject product = state.find("products", "id", String.valueOf(o.goodsId));
            out.add(obj("id", o.id, "orderNo", o.orderNo, "status", o.paid ? 2 : 0, "orderTradeNo", null, "escrowTradeNo", null,
                    "payTime", o.paid ? BackendState.time(o.payTime) : null, "payChannel", o.payChannel, "quantity", o.quantity,
                    "unitPrice", product.get("price").getAsBigDecimal().movePointRight(2).intValue(), "total", o.total,
                    "totalString", o.totalString, "orderItem", obj("goodsId", String.valueOf(o.goodsId), "goodsName", o.goodsName),
                    "createAt", BackendState.time(o.createdAt)));
        }
        return obj("data", out, "meta", meta(mine.size(), page, size));
    }

    /** card/active/ {card_number, card_password}: only a card of state.cards (a purchase), once. */
    private Object cardActive(Call c) {
        JsonObject b = c.json();
        String number = s(b, "card_number").trim();
        if (number.isEmpty()) throw new Fail(400, "请输入卡号");
        Card card = state.cards.get(number);
        if (card == null) throw new Fail(404, "卡号不存在");
        if (!card.password.isEmpty() && !card.password.equals(s(b, "card_password"))) throw new Fail(400, "卡密错误");
        if (card.used) throw new Fail(409, "该卡已被使用");
        card.used = true;
        card.usedBy = c.user.id;
        card.activeTime = System.currentTimeMillis();
        state.grantDays(c.user, card.days, 1);
        CardRecord r = new CardRecord();
        r.userId = c.user.id; r.cardNumber = number; r.cardType = card.type; r.activeTime = card.activeTime; r.expireTime = c.user.paidUntil;
        state.cardRecords.add(r);
        state.log("card " + number + " activated by account " + c.user.id + ": +" + card.days + " days");
        return new Reply(200, "兑换成功", "");
    }

    private Object cardRecord(Call c) {
        JsonArray out = new JsonArray();
        for (CardRecord r : state.cardRecords)
            if (r.userId == c.user.id)
                out.add(obj("card_number", r.cardNumber, "card_status", "已激活", "active_time", BackendState.time(r.activeTime),
                        "expire_time", BackendState.time(r.expireTime), "card_type", r.cardType));
        return out;
    }

    private Object tempMemberQuery(Call c) {
        if (c.user.tempMemberCode.isEmpty()) c.user.tempMemberCode = state.hex(8);
        return tempMember(c.user);
    }

    /** usertempmember/commit/?data=<code>: records the claim of a scanned code (the app's flow scans the saved own code too), once; grants nothing. */
    private Object tempMemberCommit(Call c) {
        String code = c.q("data").trim();
        if (code.isEmpty()) throw new Fail(400, "缺少二维码数据");
        Account owner = null;
        for (Account a : state.users.values()) if (a.tempMemberCode.equals(code)) owner = a;
        if (owner == null) throw new Fail(404, "二维码无效");
        for (Report r : state.reports)
            if (r.kind.equals("temp-member") && r.userId == c.user.id) throw new Fail(409, "已领取过");
        state.reports.add(new Report("temp-member", c.user.id, code));
        state.log("account " + c.user.id + " scanned the temp-member code of account " + owner.id + " (recorded, no time granted)");
        return new Reply(200, "已提交", tempMember(c.user));
    }

    /** ad_recharge/ {ad_name, watch_time, imei, verify=md5(ad_name|imei|watch_time)}: recorded; grants nothing. */
    private Object adRecharge(Call c) {
        JsonObject b = c.json();
        String expected = md5(s(b, "ad_name") + "|" + s(b, "imei") + "|" + s(b, "watch_time"));
        if (!expected.equalsIgnoreCase(s(b, "verify"))) throw new Fail(400, "校验失败");
        state.reports.add(new Report("ad-view", c.user.id, s(b, "ad_name") + " " + s(b, "watch_time") + "s"));
        return new Reply(200, "已记录", userJson(c.user));
    }

    // ------------------------------------------------------------------ tasks, lottery

    private Object tasks(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("tasks")) {
            JsonObject t = e.getAsJsonObject(), o = pub(t);
            int id = t.get("id").getAsInt(), count = taskCount(c.user, id);
            long wait = taskWait(t, c.user);
            o.addProperty("finished_count", count);
            o.addProperty("finished_time", BackendState.time(lastTask(c.user, id)));
            o.addProperty("waiting_time", wait);
            o.addProperty("allow", count < t.get("max_number").getAsInt() && wait == 0);
            out.add(o);
        }
        return out;
    }

    /** task/{id}/finished/: recorded within the task's limits (max_number, interval, once a day for sign-in); grants nothing. */
    private Object taskFinished(Call c) {
        JsonObject t = state.find("tasks", "id", c.arg(1));
        if (t == null) throw new Fail(404, "任务不存在");
        int id = t.get("id").getAsInt();
        if (taskCount(c.user, id) >= t.get("max_number").getAsInt()) throw new Fail(409, "任务已完成");
        if (taskWait(t, c.user) > 0) throw new Fail(409, t.getAsJsonObject("type").get("code").getAsInt() == 3 ? "今日已签到" : "任务冷却中，请稍后再试");
        TaskCompletion done = new TaskCompletion();
        done.userId = c.user.id; done.taskId = id; done.time = System.currentTimeMillis();
        state.taskCompletions.add(done);
        state.log("account " + c.user.id + " finished task " + id + " (recorded, no time granted)");
        return new Reply(200, "任务已完成", null);
    }

    private Object lotteryCoupons(Call c) {
        JsonObject lottery = state.seed.getAsJsonObject("lottery");
        long left = Math.max(0, (state.lotteryOpensAt - System.currentTimeMillis() + 999) / 1000);
        return obj("coupons", pub(lottery.getAsJsonArray("coupons")), "time", left, "description", lottery.get("description").getAsString());
    }

    private Object lotteryWinners(Call c) {
        JsonArray out = new JsonArray();
        for (int i = state.winners.size() - 1; i >= 0 && out.size() < 20; i--) {
            JsonObject w = state.winners.get(i);
            out.add(obj("create_time", w.get("create_time").getAsString(), "id", w.get("id").getAsLong(),
                    "lottery_coupon", couponJson(w.get("couponId").getAsLong(), w.get("create_time").getAsString()), "user", w.get("user")));
        }
        return out;
    }

    /** goods/coupon/lottery/: draws from the seeded coupons by lottery_rate; the prize becomes a coupon of the user. */
    private Object lotteryDraw(Call c) {
        long now = System.currentTimeMillis();
        if (now < state.lotteryOpensAt) throw new Fail(409, "抽奖还未开始");
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long drawn = state.reports.stream().filter(r -> r.kind.equals("lottery") && r.userId == c.user.id && r.time >= today).count();
        if (drawn >= state.lotteryDrawsPerDay) throw new Fail(409, "今日抽奖次数已用完");
        double roll = state.random.nextDouble(), sum = 0;
        JsonObject prize = null;
        for (JsonElement e : state.seed.getAsJsonObject("lottery").getAsJsonArray("coupons")) {
            sum += e.getAsJsonObject().get("lottery_rate").getAsDouble();
            if (roll < sum) { prize = e.getAsJsonObject(); break; }
        }
        state.reports.add(new Report("lottery", c.user.id, prize == null ? "none" : prize.get("id").getAsString()));
        if (prize == null) return new Reply(200, "谢谢参与", obj("id", -1, "name", "谢谢参与"));
        UserCoupon uc = state.addUserCoupon(c.user.id, prize.get("id").getAsLong());
        JsonObject winner = obj("id", uc.id, "user", obj("id", c.user.id, "name", c.user.username), "couponId", uc.couponId, "create_time", BackendState.time(uc.createdAt));
        state.winners.add(winner);
        state.log("account " + c.user.id + " drew " + prize.get("name").getAsString() + " (coupon record " + uc.id + ")");
        JsonObject result = pub(prize);
        result.addProperty("record_id", uc.id);
        return new Reply(200, "恭喜中奖", result);
    }

    /** goods/coupon/user/get/?order=&page=&limit=: the user's coupons; order=true: only discounts usable now. */
    private Object myCoupons(Call c) {
        boolean forOrder = c.q("order").equals("true");
        int page = Math.max(1, toInt(c.q("page"), 1)), limit = Math.max(1, toInt(c.q("limit"), 20));
        List<UserCoupon> mine = new ArrayList<>();
        for (UserCoupon uc : state.userCoupons) {
            if (uc.userId != c.user.id) continue;
            if (forOrder && (uc.used || couponType(uc) != 1 || expired(uc))) continue;
            mine.add(uc);
        }
        mine.sort(Comparator.comparingLong((UserCoupon uc) -> uc.createdAt).reversed());
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            UserCoupon uc = mine.get(i);
            out.add(obj("coupon", couponJson(uc.couponId, BackendState.time(uc.createdAt)), "id", uc.id, "use", uc.used,
                    "create_time", BackendState.time(uc.createdAt), "use_time", BackendState.time(uc.usedAt)));
        }
        return out;
    }

    /** goods/coupon/lottery/use/{id}/: marks a duration coupon used (recorded; grants no time). */
    private Object lotteryUse(Call c) {
        UserCoupon uc = usableCoupon(c.user, toInt(c.arg(1), -1), 2);
        uc.used = true;
        uc.usedAt = System.currentTimeMillis();
        state.log("account " + c.user.id + " used coupon record " + uc.id + " (recorded, no time granted)");
        return new Reply(200, "已使用", null);
    }

    // ------------------------------------------------------------------ pages and files

    private Object payPage(Call c) {
        Order o = state.orders.get(c.arg(1));
        if (o == null) return html(404, "订单不存在", "没有这个订单。");
        return html(200, "支付订单 " + o.orderNo, "商品：" + o.goodsName + "<br>金额：" + o.totalString + "<br>"
                + (o.paid ? "订单已支付。" : "支付未完成：这是测试环境的支付页，不接收付款。"));
    }

    private Object page(Call c) {
        JsonElement text = state.seed.getAsJsonObject("pages").get(c.arg(1));
        return text == null ? html(404, "页面不存在", "没有这个页面。") : html(200, "Dalvotia", text.getAsString());
    }

    private Object png(Call c) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x3D5AFE ^ (c.arg(1).hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        return new Raw(200, "image/png", pngBytes(img));
    }

    // ------------------------------------------------------------------ helpers

    private Account newAccount() {
        Account a = new Account();
        a.id = state.newId();
        do a.inviteCode = state.hex(3).toUpperCase(); while (state.byInviteCode(a.inviteCode) != null);
        state.users.put(a.id, a);
        return a;
    }

    private JsonObject userJson(Account a) {
        int left = state.minutesLeft(a);
        return obj("id", a.id, "username", a.username, "email", a.email, "subUrl", "", "vip", left > 0 ? a.vip : 0,
                "status", a.trial ? 0 : 1, "flowRemaining", left > 0 ? "不限" : "0MB", "expiredDate", left > 0 ? BackendState.time(a.paidUntil) : "",
                "timeRemaining", left, "totalTransfer", 0, "isTrial", a.trial, "inviteCode", a.inviteCode, "inviteUrl", inviteUrl(a),
                "inviteBy", a.inviteBy, "paidUser", a.paidUser, "share_weixin_count", sharesToday(a, "weixin"), "share_qq_count", sharesToday(a, "qq"),
                "channel_weixin_count", config("_weixin_count"), "channel_qq_count", config("qq_count"), "remain_share_count", 0,
                "channel_qq_duration", config("qq_duration"), "channel_weixin_duration", config("_weixin_duration"),
                "remain_share_duration", 0, "switch", true);
    }

    /** The shares of a type (user/share/?type=) the account reported today; the rewards per share come from the config. */
    private long sharesToday(Account a, String type) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return state.reports.stream().filter(r -> r.kind.equals("share") && r.userId == a.id && r.detail.equals(type) && r.time >= today).count();
    }

    private int config(String key) {
        JsonElement v = state.seed.getAsJsonObject("config").get(key);
        return v == null ? 0 : v.getAsInt();
    }

    private JsonObject basicToken(Account a, Session s) {
        return obj("expired_in", state.tokenDays * 86_400, "token", s.token, "user", userJson(a));
    }

    private String inviteUrl(Account a) { return "{base}/page/invite?code=" + a.inviteCode; }

    /** UserTempMember of an account: its own code to share, and create_time = when it claimed a temp membership ("" before). */
    private JsonObject tempMember(Account owner) {
        JsonObject t = state.seed.getAsJsonObject("tempMember");
        long claimed = 0;
        for (Report r : state.reports) if (r.kind.equals("temp-member") && r.userId == owner.id) claimed = r.time;
        return obj("data", owner.tempMemberCode, "message", t.get("message").getAsString(), "duration", t.get("duration").getAsInt(),
                "create_time", BackendState.time(claimed));
    }

    private void issueCode(String account, String type) {
        Code code = new Code();
        code.account = account;
        code.type = type;
        code.code = String.format("%06d", state.random.nextInt(1_000_000));
        code.issuedAt = System.currentTimeMillis();
        state.codes.put(account, code);
        state.log("captcha for " + account + ": " + code.code);
    }

    /** Accepts only the code last issued for the account, once, within 10 minutes. */
    private void useCode(String account, String given) {
        Code code = state.codes.get(account);
        if (code == null || code.used || !code.code.equals(given.trim()) || System.currentTimeMillis() - code.issuedAt > 600_000L)
            throw new Fail(400, "验证码错误或已过期");
        code.used = true;
    }

    private static boolean validAccount(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || s.matches("\\+?\\d{6,15}");
    }

    private JsonObject lotteryCoupon(UserCoupon uc) { return state.lotteryCoupon(uc.couponId); }

    private int couponType(UserCoupon uc) { return lotteryCoupon(uc).getAsJsonObject("type").get("code").getAsInt(); }

    private boolean expired(UserCoupon uc) {
        return System.currentTimeMillis() > uc.createdAt + lotteryCoupon(uc).get("_validDays").getAsLong() * 86_400_000L;
    }

    /** The user's own unused, unexpired coupon record of the given type (1 discount, 2 duration). */
    private UserCoupon usableCoupon(Account a, long recordId, int type) {
        for (UserCoupon uc : state.userCoupons) {
            if (uc.id != recordId || uc.userId != a.id) continue;
            if (uc.used) throw new Fail(409, "优惠券已使用");
            if (expired(uc)) throw new Fail(400, "优惠券已过期");
            if (couponType(uc) != type) throw new Fail(400, type == 1 ? "该券不能用于支付" : "折扣券请在购买会员时使用");
            return uc;
        }
        throw new Fail(404, "优惠券不存在");
    }

    /** MyCouponRecord / LotteryCoupon: the seeded coupon with start and end time. */
    private JsonObject couponJson(long couponId, String start) {
        JsonObject seedCoupon = state.lotteryCoupon(couponId), o = pub(seedCoupon);
        long from = System.currentTimeMillis();
        try { from = LocalDateTime.parse(start.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        o.addProperty("start_time", BackendState.time(from));
        o.addProperty("end_time", BackendState.time(from + seedCoupon.get("_validDays").getAsLong() * 86_400_000L));
        return o;
    }

    private int taskCount(Account a, int taskId) {
        int n = 0;
        for (TaskCompletion t : state.taskCompletions) if (t.userId == a.id && t.taskId == taskId) n++;
        return n;
    }

    private long lastTask(Account a, int taskId) {
        long last = 0;
        for (TaskCompletion t : state.taskCompletions) if (t.userId == a.id && t.taskId == taskId) last = Math.max(last, t.time);
        return last;
    }

    /** Seconds before the task may be finished again: sign-in (type 3) once a calendar day, others after `interval` seconds. */
    private long taskWait(JsonObject t, Account a) {
        long last = lastTask(a, t.get("id").getAsInt()), now = System.currentTimeMillis();
        if (last == 0) return 0;
        if (t.getAsJsonObject("type").get("code").getAsInt() == 3) {
            long tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long today = tomorrow - 86_400_000L;
            return last >= today ? (tomorrow - now + 999) / 1000 : 0;
        }
        return Math.max(0, (last + t.get("interval").getAsLong() * 1000 - now + 999) / 1000);
    }

    private JsonObject item(int id) {
        for (String list : new String[]{"websites", "appCenter"})
            for (JsonElement g : list(list))
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("data"))
                    if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        for (JsonElement e : list("overseasApps")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Adds the reported clicks to each item's `download` (groups {type, data[]} or a flat list). */
    private JsonArray withDownloads(JsonArray arr) {
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("data")) withDownloads(o.getAsJsonArray("data"));
            else o.addProperty("download", o.get("download").getAsInt() + state.downloads.getOrDefault(o.get("id").getAsInt(), 0));
        }
        return arr;
    }

    private JsonArray list(String name) { return state.seed.getAsJsonArray(name); }

    private Object setting(String key) { return state.seed.getAsJsonObject("config").get(key).getAsString(); }

    private static JsonObject meta(int total, int page, int perPage) {
        return obj("total", total, "current_page", page, "per_page", perPage, "last_page", Math.max(1, (total + perPage - 1) / perPage));
    }

    /** A deep copy without the server-side keys (those starting with '_'). */
    @SuppressWarnings("unchecked")
    static <T extends JsonElement> T pub(T e) {
        JsonElement copy = e.deepCopy();
        strip(copy);
        return (T) copy;
    }

    private static void strip(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().keySet().removeIf(k -> k.startsWith("_"));
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) strip(m.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) strip(x);
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement j ? j : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int toInt(String s, int fallback) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String expand(String text) {
        return text.replace("{base}", baseUrl()).replace("{host}", "127.0.0.1:" + port());
    }

    private static Raw html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] textPng(String text) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        try {
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
            g.drawString(text, 14, 29);
        } catch (Throwable noFonts) {
            // a plain image then; the text is in the log
        }
        g.dispose();
        return pngBytes(img);
    }

    private static byte[] pngBytes(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    interface Handler { Object handle(Call c); }

    private record Route(Pattern pattern, boolean auth, Handler handler) {}

    /** A handler's answer with its own code/message; plain return values are data with code 200. */
    record Reply(int code, String message, Object data) {}

    /** A non-envelope answer (pages, files, ping). */
    record Raw(int status, String contentType, byte[] body) {}

    /** An app-level error: {code, message, data: null} with HTTP status `http` (200 unless said). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code, http;
        Fail(int code, String message) { this(code, message, 200); }
        Fail(int code, String message, int http) { super(message); this.code = code; this.http = http; }
    }

    static final class Call {
        String method, path, body, contentType, token, appVersion;
        Matcher match;
        Map<String, String> query = new HashMap<>();
        Account user;
        private JsonObject json;

        String arg(int i) { return match.group(i); }

        String q(String key) { return query.getOrDefault(key, ""); }

        /** The body as JSON: plain JSON, a form, or the app's encrypted text. */
        JsonObject json() {
            if (json != null) return json;
            String b = body.trim();
            if (b.isEmpty()) return json = new JsonObject();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                json = new JsonObject();
                for (Map.Entry<String, String> e : parseQuery(b).entrySet()) json.addProperty(e.getKey(), e.getValue());
                return json;
            }
            try {
                JsonElement e = JsonParser.parseString(b.startsWith("{") ? b : WireCrypto.decrypt(b));
                return json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求数据无法解析");
            }
        }
    }

    private void api(String pattern, boolean auth, Handler h) { root("api/v5/" + pattern, auth, h); }

    private void root(String pattern, boolean auth, Handler h) { routes.add(new Route(Pattern.compile(pattern), auth, h)); }

    private void handle(HttpExchange ex) {
        int status = 200;
        String type = "application/json; charset=utf-8", note = "";
        byte[] out;
        try {
            // the request target as sent: URI would read "//api/v5/..." as a host name
            String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
            int qm = target.indexOf('?');
            String raw = qm < 0 ? target : target.substring(0, qm), rawQuery = qm < 0 ? "" : target.substring(qm + 1);
            String path = raw.replaceAll("/+", "/").replaceAll("^/|/$", "");
            Call c = new Call();
            c.method = ex.getRequestMethod();
            c.path = path;
            c.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            c.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            c.appVersion = ex.getRequestHeaders().getFirst("appVersion");
            c.query = parseQuery(rawQuery);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            c.token = auth == null ? "" : auth.trim().replaceFirst("^(?i)(Token|Bearer)\\s*", "").trim();
            Object result;
            try {
                Route route = null;
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(path);
                    if (m.matches()) { route = r; c.match = m; break; }
                }
                if (route == null) throw new Fail(404, "Not Found", 404);
                synchronized (state) {
                    c.user = state.userByToken(c.token);
                    if (route.auth && c.user == null) throw new Fail(401, "登录已失效，请重新登录", 401);
                    result = route.handler.handle(c);
                }
            } catch (Fail f) {
                status = f.http;
                result = new Reply(f.code, f.getMessage(), null);
            }
            if (result instanceof Raw r) {
                status = r.status();
                type = r.contentType();
                out = r.body();
            } else {
                Reply reply = result instanceof Reply r ? r : new Reply(200, "success", result);
                JsonObject envelope = obj("code", reply.code(), "message", reply.message(), "data", reply.data());
                out = expand(GSON.toJson(envelope)).getBytes(StandardCharsets.UTF_8);
                note = " code " + reply.code() + (reply.code() == 200 ? "" : " " + reply.message());
            }
            state.log(c.method + " " + raw + (rawQuery.isEmpty() ? "" : "?" + rawQuery) + " -> " + status + note);
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(obj("code", 500, "message", "服务器错误: " + e, "data", null)).getBytes(StandardCharsets.UTF_8);
            state.log("error on " + ex.getRequestURI() + ": " + e);
            e.printStackTrace();
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
