/*
 * Stand-in for the game server (ApiUrls.BASE_URL): a plain JDK HTTP server on 127.0.0.1 that keeps
 * players, skins, scores, orders and uploads in memory. Skins come from config.json beside it.
 * Nothing here pays an order. Run: java -cp target/classes com.ralrara.game.server.GameServerStub [port]
 */
package com.ralrara.game.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class GameServerStub implements HttpHandler {
	static final String[] BAN_WORDS = {"admin", "管理员", "客服", "官方", "fuck", "shit"};
	static final int BAN_WORD_VERSION = 1, ACT_ID = 1, ACT_COIN = 200, LATEST_VERSION = 1; // the manifest's versionCode
	static final Set<String> SESSION = Set.of("admin/user!userInfo.action", "admin/user!userSkin.action",
			"admin/user!updateScore.action", "admin/client!logout.action", "admin/user!buySkin.action",
			"admin/client!consume.action", "admin/client!uploadToken.action", "admin/client!updateInfo",
			"admin/order!saveOrder.action", "admin/order!queryOrder.action", "activity_api/get_coin");
	static final int NEW_COIN = 1000, NEW_SPRITE = 5, NEW_SHIELD = 2;

	static class Player {
		String uid, device, sid, nickname, avatar, pushId = "";
		int gender, age, coin = NEW_COIN, sprite = NEW_SPRITE, shield = NEW_SHIELD, platform, pushChannel;
		long registerTime, nickTime;
		Set<Integer> skins = new TreeSet<Integer>(), claimed = new HashSet<Integer>();
	}

	static class Score {
		Player p;
		String name;
		int kill, length, mode;
		long time = System.currentTimeMillis();
	}

	private final HttpServer server;
	private final Map<String, Object> config;
	private final List<Map<String, Object>> skins;
	private final Map<String, Player> byDevice = new HashMap<>(), byUid = new HashMap<>();
	private final Map<String, String[]> orders = new HashMap<>(), tokens = new HashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();
	private final List<Score> scores = new ArrayList<>();

	@SuppressWarnings("unchecked")
	private GameServerStub(HttpServer server) throws IOException {
		this.server = server;
		String text;
		try (InputStream in = GameServerStub.class.getResourceAsStream("config.json")) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		config = (Map<String, Object>) parse(text.replace("{base}", baseUrl()), new int[1]);
		config.remove("_stand_in");
		skins = (List<Map<String, Object>>) config.get("skin");
	}

	/** Starts on 127.0.0.1; port 0 takes a free port. */
	public static GameServerStub start(int port) {
		try {
			HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
			GameServerStub g = new GameServerStub(s);
			s.createContext("/", g);
			s.start();
			return g;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + port() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) {
		GameServerStub g = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
		System.out.println("game server stand-in at " + g.baseUrl());
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().substring(1);
		byte[] body = ex.getRequestBody().readAllBytes();
		Map<String, String> p = new HashMap<>();
		String q = ex.getRequestURI().getRawQuery();
		if (q != null) {
			for (String kv : q.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) p.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
			}
		}
		String type = path.startsWith("img/") ? "image/png" : path.startsWith("files/") ? "application/octet-stream" : "application/json; charset=utf-8";
		byte[] out;
		synchronized (this) {
			try {
				out = path.startsWith("img/") ? png(path) : path.startsWith("files/") ? files.get(path) : bytes(path.equals("upload")
						? upload(p, body) : answer(path, params(p, new String(body, StandardCharsets.UTF_8))));
			} catch (RuntimeException e) {
				out = bytes(err(400, "请求无效"));
			}
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
		if (out != null) ex.getResponseBody().write(out);
		ex.close();
	}

	private static byte[] bytes(Object answer) {
		return answer == null ? null : json(answer).getBytes(StandardCharsets.UTF_8);
	}

	/** The body is ApiClient's sorted k=v&k=v query (values not encoded), or a JSON object. */
	private static Map<String, String> params(Map<String, String> p, String body) {
		if (body.trim().startsWith("{")) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) parse(body, new int[1])).entrySet())
				p.put((String) e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
		} else if (!body.isEmpty()) {
			for (String kv : body.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) p.put(kv.substring(0, i), kv.substring(i + 1));
			}
		}
		return p;
	}

	private Object answer(String path, Map<String, String> p) {
		Player me = null;
		String uid = p.get("uid");
		boolean login = path.equals("admin/user!sdkLogin.action") || path.equals("admin/user!visitorLogin.action");
		if (!login && uid != null && !uid.isEmpty()) {
			me = byUid.get(uid);
			if (me == null || me.sid == null || !me.sid.equals(p.get("sid"))) return err(401, "登录已失效");
		}
		switch (path) {
		case "admin/user!sdkLogin.action": {
			String user = p.getOrDefault("userId", ""), token = p.getOrDefault("token", "");
			if (user.isEmpty() || token.isEmpty()) return err(403, "登录校验失败");
			return ok(map("uid", "sdk@" + p.getOrDefault("channel", "") + "@" + user));
		}
		case "admin/user!visitorLogin.action":
			return visitorLogin(p);
		case "admin/client!configAndroid.action": {
			Map<String, Object> data = new LinkedHashMap<>(config);
			data.put("access_token", me == null ? "" : me.sid);
			return ok(data);
		}
		case "admin/client!banWordInfo.action":
			return ok(map("ban_word_version", BAN_WORD_VERSION, "ban_word",
					num(p, "ban_word_version") < BAN_WORD_VERSION ? List.of(BAN_WORDS) : List.of()));
		case "admin/client!topList.action":
			return ok(map("kill_top_list", top(1, true), "length_top_list", top(1, false),
					"challenge_kill_top_list", top(2, true), "challenge_length_top_list", top(2, false)));
		case "admin/client!bestTotay.action":
			return ok(map("endless_top_info", bestToday(1), "challenge_top_info", bestToday(2)));
		case "activity_api/get_latest_activity":
			return ok(map("id", ACT_ID, "type", 2, "title", "每日福利", "buttonText", "领取" + ACT_COIN + "金币",
					"imageUrl", baseUrl() + "img/activity_" + ACT_ID + ".png"));
		case "sdk/switchconfig":
			return map("huaweidj", 0); // pay switch per SDK name: closed
		case "admin/client!upgrade.action": {
			boolean old = num(p, "version_code") < LATEST_VERSION; // an older install is offered the download
			return ok(map("update", old ? 1 : 0, "version_code", LATEST_VERSION, "url", old ? baseUrl() + "download/snake.apk" : ""));
		}
		}
		// No uid yet (before the first login) is no stale session: not 401, which the app takes for a kick.
		if (me == null) return SESSION.contains(path) ? err(403, "请先登录") : null;
		switch (path) {
		case "admin/user!userInfo.action":
			return ok(session(me));
		case "admin/user!userSkin.action": {
			List<Object> owned = new ArrayList<>();
			for (int id : me.skins) owned.add(skin(id));
			return ok(map("skin", new ArrayList<>(me.skins), "skin_list", owned));
		}
		case "admin/user!updateScore.action": {
			Score s = new Score();
			s.p = me;
			s.name = p.getOrDefault("name", "");
			s.kill = num(p, "kill");
			s.length = num(p, "length");
			s.mode = num(p, "game_mode") == 2 ? 2 : 1;
			if (s.kill < 0 || s.length < 0) return err(400, "参数错误");
			scores.add(s);
			return ok(null);
		}
		case "admin/client!logout.action":
			me.sid = null;
			return ok(map());
		case "admin/user!buySkin.action":
			return buy(me, p);
		case "admin/client!consume.action": {
			int sp = num(p, "consume_sprite"), sh = num(p, "consume_shield"), c = num(p, "consume_coin");
			if (sp < 0 || sh < 0 || c < 0) return err(400, "参数错误");
			if (me.sprite < sp) return err(400, "体力不足");
			if (me.shield < sh) return err(400, "护盾不足");
			if (me.coin < c) return err(400, "金币不足");
			me.sprite -= sp;
			me.shield -= sh;
			me.coin -= c;
			return ok(session(me));
		}
		case "admin/client!uploadToken.action": {
			String token = UUID.randomUUID().toString().replace("-", "");
			String bucket = p.getOrDefault("bucket", "").replaceAll("[^\\w.-]", "_");
			tokens.put(token, new String[]{me.uid, bucket.isEmpty() ? "avatar" : bucket});
			return ok(map("token", token, "bucket", tokens.get(token)[1], "upload_url", baseUrl() + "upload?token=" + token));
		}
		case "admin/client!updateInfo":
			return updateInfo(me, p);
		case "admin/order!saveOrder.action": {
			String t = p.getOrDefault("tradeid", "");
			if (t.isEmpty()) return err(400, "订单号为空");
			if (orders.containsKey(t)) return err(400, "订单已存在");
			orders.put(t, new String[]{me.uid, p.getOrDefault("itemdata", "")});
			return ok(map("tradeid", t, "status", 0));
		}
		case "admin/order!queryOrder.action": {
			String[] o = orders.get(p.getOrDefault("tradeid", ""));
			return o == null || !o[0].equals(me.uid) ? err(404, "订单不存在") : err(500, "订单未支付");
		}
		case "activity_api/get_coin":
			if (num(p, "act_id") != ACT_ID) return err(404, "活动不存在");
			if (!me.claimed.add(ACT_ID)) return err(400, "已经领取过了");
			me.coin += ACT_COIN;
			return ok(map("text", "领取成功，获得" + ACT_COIN + "金币", "user_info", userInfo(me)));
		}
		return null;
	}

	private Object visitorLogin(Map<String, String> p) {
		String dev = p.getOrDefault("device_id", "");
		if (dev.isEmpty()) return err(400, "缺少设备号");
		Player me = byDevice.get(dev);
		if (me == null) {
			me = new Player();
			me.uid = String.valueOf(100001 + byUid.size());
			me.device = dev;
			me.nickname = "游客" + me.uid;
			me.avatar = (String) skins.get(0).get("headimgurl");
			byDevice.put(dev, me);
			byUid.put(me.uid, me);
		}
		// A new sid each login: the one a previous login handed out goes stale (401).
		me.sid = UUID.randomUUID().toString().replace("-", "");
		me.registerTime = System.currentTimeMillis();
		me.platform = intOr(p.get("platform"));
		me.pushChannel = intOr(p.get("push_channel"));
		me.pushId = p.getOrDefault("push_id", "");
		return ok(session(me));
	}

	private Object buy(Player me, Map<String, String> p) {
		Set<Integer> ids = new TreeSet<>();
		for (String s : p.getOrDefault("skin_id", "").split("_")) {
			if (s.isEmpty()) continue;
			int id = Integer.parseInt(s);
			if (skin(id) == null) return err(404, "皮肤不存在");
			if (me.skins.contains(id)) return err(400, "已拥有该皮肤");
			ids.add(id);
		}
		int sp = num(p, "sprite_counts"), sh = num(p, "shield_counts"), add = num(p, "coin_add_counts"), sub = num(p, "coin_sub_counts");
		if (sp < 0 || sh < 0 || add < 0 || sub < 0) return err(400, "参数错误");
		if (me.coin < sub) return err(400, "金币不足");
		me.skins.addAll(ids);
		me.sprite += sp;
		me.shield += sh;
		me.coin += add - sub;
		return ok(session(me));
	}

	private Object updateInfo(Player me, Map<String, String> p) {
		String nick = p.get("nickname"), avatar = p.get("avatar");
		if (nick == null && avatar == null && !p.containsKey("gender") && !p.containsKey("age")) return err(400, "没有要修改的资料");
		if (nick != null) {
			nick = nick.trim();
			if (nick.isEmpty() || nick.length() > 12) return err(400, "昵称长度应为1到12个字");
			for (String w : BAN_WORDS)
				if (nick.toLowerCase().contains(w)) return err(400, "昵称含有敏感词");
		}
		if (avatar != null && avatar.isEmpty()) return err(400, "头像为空");
		int gender = p.containsKey("gender") ? num(p, "gender") : me.gender, age = p.containsKey("age") ? num(p, "age") : me.age;
		if (gender < 0 || gender > 2 || age < 0 || age > 150) return err(400, "参数错误");
		if (nick != null) {
			me.nickname = nick;
			me.nickTime = System.currentTimeMillis();
		}
		if (avatar != null) me.avatar = avatar;
		me.gender = gender;
		me.age = age;
		return ok(null);
	}

	/** Raw bytes POSTed to upload_url (token from UPLOAD_TOKEN_URL, optional key); served at the url it answers. */
	private Object upload(Map<String, String> p, byte[] body) {
		String[] t = tokens.remove(p.getOrDefault("token", ""));
		if (t == null) return err(403, "上传凭证无效");
		if (body.length == 0) return err(400, "文件为空");
		String key = p.getOrDefault("key", "").replaceAll("[^\\w.-]", "_");
		String path = "files/" + t[1] + "/" + t[0] + "_" + (key.isEmpty() ? files.size() + ".png" : key);
		files.put(path, body);
		return ok(map("key", key, "url", baseUrl() + path));
	}

	private Map<String, Object> session(Player me) {
		return map("user_info", userInfo(me), "sid", me.sid, "login_type", 1,
				"extend", map("ad", map("enable", true, "counts", 3)));
	}

	private static Map<String, Object> userInfo(Player me) {
		return map("uid", me.uid, "nickname", me.nickname, "gender", me.gender, "age", me.age, "avatar", me.avatar,
				"register_time", me.registerTime, "register_device_id", me.device, "register_platform", me.platform,
				"qq_uid", "", "wechat_uid", "", "coin", me.coin, "sprite", me.sprite, "shield", me.shield,
				"nickname_update_time", me.nickTime, "push_channel", me.pushChannel, "push_id", me.pushId,
				"skin", new ArrayList<>(me.skins));
	}

	private Map<String, Object> skin(int id) {
		for (Map<String, Object> s : skins)
			if (((Number) s.get("skin_id")).intValue() == id) return s;
		return null;
	}

	/** Each player's best game of the mode, by kills or by length, best first. */
	private List<Object> top(int mode, boolean byKill) {
		Comparator<Score> c = Comparator.comparingInt(s -> byKill ? s.kill : s.length);
		Map<Player, Score> best = new HashMap<>();
		for (Score s : scores)
			if (s.mode == mode) best.merge(s.p, s, (a, b) -> c.compare(b, a) > 0 ? b : a);
		List<Score> l = new ArrayList<>(best.values());
		l.sort(c.reversed());
		List<Object> out = new ArrayList<>();
		for (Score s : l.subList(0, Math.min(50, l.size())))
			out.add(map("rank", out.size() + 1, "uid", s.p.uid, "nickname", name(s), "avatar", s.p.avatar, "kill", s.kill, "length", s.length));
		return out;
	}

	/** Today's (UTC+8, as the app counts days) longest snake of the mode, or null. */
	private Map<String, Object> bestToday(int mode) {
		long day = 24 * 3600 * 1000L, today = (System.currentTimeMillis() + day / 3) / day;
		Score b = null;
		for (Score s : scores)
			if (s.mode == mode && (s.time + day / 3) / day == today && (b == null || s.length > b.length)) b = s;
		return b == null ? null : map("uid", b.p.uid, "nickname", name(b), "avatar", b.p.avatar, "score", b.length);
	}

	private static String name(Score s) {
		return s.name.isEmpty() ? s.p.nickname : s.name;
	}

	private static Map<String, Object> ok(Object data) {
		return map("code", 200, "message", "", "data", data);
	}

	private static Map<String, Object> err(int code, String message) {
		return map("code", code, "message", message, "data", null);
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	private static int num(Map<String, String> p, String k) {
		String v = p.get(k);
		return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim());
	}

	private static int intOr(String v) {
		try {
			return Integer.parseInt(v);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static Object parse(String s, int[] i) {
		while (Character.isWhitespace(s.charAt(i[0]))) i[0]++;
		char c = s.charAt(i[0]);
		if (c == '{' || c == '[') {
			Map<String, Object> m = new LinkedHashMap<>();
			List<Object> l = new ArrayList<>();
			i[0]++;
			while (Character.isWhitespace(s.charAt(i[0]))) i[0]++;
			if (s.charAt(i[0]) == (c == '{' ? '}' : ']')) i[0]++;
			else do {
				if (c == '[') l.add(parse(s, i));
				else {
					String k = (String) parse(s, i);
					while (s.charAt(i[0]++) != ':') ;
					m.put(k, parse(s, i));
				}
				while (Character.isWhitespace(s.charAt(i[0]))) i[0]++;
			} while (s.charAt(i[0]++) == ',');
			return c == '{' ? m : l;
		}
		if (c == '"') {
			StringBuilder b = new StringBuilder();
			for (i[0]++; (c = s.charAt(i[0]++)) != '"'; b.append(c)) {
				if (c != '\\') continue;
				c = s.charAt(i[0]++);
				if (c == 'u') {
					c = (char) Integer.parseInt(s.substring(i[0], i[0] + 4), 16);
					i[0] += 4;
				} else c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
			}
			return b.toString();
		}
		int st = i[0];
		while (i[0] < s.length() && ",]} \t\r\n".indexOf(s.charAt(i[0])) < 0) i[0]++;
		String t = s.substring(st, i[0]);
		return t.equals("null") ? null : t.equals("true") || t.equals("false") ? Boolean.valueOf(t)
				: t.matches("-?\\d+") ? (Object) Long.valueOf(t) : Double.valueOf(t);
	}

	static String json(Object o) {
		StringBuilder b = new StringBuilder();
		write(b, o);
		return b.toString();
	}

	private static void write(StringBuilder b, Object o) {
		if (o instanceof Map) {
			b.append('{');
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				if (b.charAt(b.length() - 1) != '{') b.append(',');
				write(b, String.valueOf(e.getKey()));
				b.append(':');
				write(b, e.getValue());
			}
			b.append('}');
		} else if (o instanceof Collection) {
			b.append('[');
			for (Object e : (Collection<?>) o) {
				if (b.charAt(b.length() - 1) != '[') b.append(',');
				write(b, e);
			}
			b.append(']');
		} else if (o instanceof String) {
			b.append('"');
			for (char c : ((String) o).toCharArray()) {
				if (c == '"' || c == '\\') b.append('\\').append(c);
				else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
				else b.append(c);
			}
			b.append('"');
		} else b.append(o);
	}

	/** A 48x48 placeholder: one disc whose colour follows the image's name. */
	static byte[] png(String name) throws IOException {
		int n = 48, rgb = (name.hashCode() * 0x9E3779B1 >>> 8) | 0x303030;
		ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
		for (int y = 0; y < n; y++) {
			raw.write(0);
			for (int x = 0; x < n; x++) {
				boolean in = (2 * x + 1 - n) * (2 * x + 1 - n) + (2 * y + 1 - n) * (2 * y + 1 - n) <= n * n;
				raw.write(rgb >> 16);
				raw.write(rgb >> 8);
				raw.write(rgb);
				raw.write(in ? 255 : 0);
			}
		}
		try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
			raw.writeTo(d);
		}
		out.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
		chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) n, 0, 0, 0, (byte) n, 8, 6, 0, 0, 0});
		chunk(out, "IDAT", z.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		DataOutputStream d = new DataOutputStream(out);
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(data);
		d.writeInt(data.length);
		d.writeBytes(type);
		d.write(data);
		d.writeInt((int) crc.getValue());
	}
}
