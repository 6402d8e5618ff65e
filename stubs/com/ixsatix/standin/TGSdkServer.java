/*
 * Stand-in for the SDK's account and payment server, which can't be had: a small HTTP server on
 * the loopback address that keeps accounts and orders in memory and answers the calls of
 * TGAccountModuleImpl and the payment, dashboard and center modules (POSTed JSON in, JSON out,
 * "code" "0" for success, 1001-1006 as the interceptors read them). It also stands in for the
 * store's billing: an order is unpaid, unless the test itself calls setPaid(true).
 * Point the SDK at it with the system property "tgsdk.host" (see getHost()).
 */
package com.ixsatix.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TGSdkServer {

	private static final String TGAME = "android";
	private static final String GUEST = "guideandroid";

	private static final class Account {
		String id;
		String username;
		String password;
		String email;
		String platformType;
	}

	private final HttpServer server;
	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, Account> tokens = new HashMap<String, Account>();
	private final Map<String, Boolean> orders = new HashMap<String, Boolean>();
	private final JSONObject products = new JSONObject();
	private final List<String> requests = new ArrayList<String>();
	private int nextId = 1;
	private boolean paid;
	private boolean googlePlay = true;

	/** Listens on the loopback address; port 0 takes a free one. */
	public TGSdkServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/sdk/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		TGSdkServer server = new TGSdkServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println("SDK stand-in server at " + server.getHost());
	}

	/** The value for the "tgsdk.host" setting. */
	public String getHost() {
		return "http://localhost:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The store's billing answer: only a test's own call makes orders paid. */
	public synchronized void setPaid(boolean paid) {
		this.paid = paid;
	}

	/** Whether the app's details offer Google Play; without it the SDK pays on the payment page. */
	public synchronized void setGooglePlay(boolean googlePlay) {
		this.googlePlay = googlePlay;
	}

	public synchronized void addProduct(String productId, String name, String price, String currency) throws JSONException {
		products.put(productId, new JSONObject().put("productId", productId).put("name", name).put("price", price).put("currency", currency));
	}

	/** The paths asked so far, in order. */
	public synchronized List<String> getRequests() {
		return new ArrayList<String>(requests);
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] body;
		try {
			body = answer(exchange.getRequestURI().getPath(), new JSONObject(read(exchange.getRequestBody()))).toString()
					.getBytes(StandardCharsets.UTF_8);
		} catch (JSONException e) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; ) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}

	private synchronized JSONObject answer(String path, JSONObject in) throws JSONException {
		requests.add(path);
		String name = in.optString("username");
		Account account = accounts.get(name);
		Account user = tokens.get(in.optString("access_token"));
		switch (path) {
		case "/sdk/user/v3/login":
			if (name.isEmpty() || in.optString("password").isEmpty()) {
				return code("1003");
			}
			if (account == null) {
				return code("1005");
			}
			return in.optString("password").equals(account.password) ? session(account) : code("1003");
		case "/sdk/user/v3/guest":
			return session(newAccount("guest" + nextId, null, null, GUEST));
		case "/sdk/user/v3/register":
			if (account != null) {
				return code("1004");
			}
			return session(newAccount(name, in.optString("password"), in.optString("email"), TGAME));
		case "/sdk/user/v3/forgot":
			if (account == null) {
				return code("1005");
			}
			if (account.email == null || account.email.isEmpty()) {
				return code("1006");
			}
			return code(account.email.equals(in.optString("email")) ? "0" : "1001");
		case "/sdk/user/v3/bindAccountWithEmail":
			Account guest = accountById(in.optString("userId"));
			if (guest == null || !GUEST.equals(guest.platformType)) {
				return code("1005");
			}
			if (account != null) {
				return code("1004");
			}
			accounts.remove(guest.username);
			guest.username = name;
			guest.password = in.optString("password");
			guest.email = in.optString("email");
			guest.platformType = GUEST + "," + TGAME;
			accounts.put(name, guest);
			return code("0").put("username", name).put("user_id", guest.id);
		case "/sdk/pay/v3/appDetails":
			return code("0").put("kbaipg", googlePlay ? "stand-in-store-key" : "").put("productInfo", new JSONObject(products.toString()));
		case "/sdk/dashboard/v3/ads":
			return code("0").put("promotion", new JSONArray()).put("notice", "/sdk/dashboard/v3/notice");
		case "/sdk/dashboard/v3/notice":
			return page("Notice", "No news.");
		default:
			break;
		}
		if (user == null) {
			return code("1005");
		}
		String orderId = in.optString("orderId");
		switch (path) {
		case "/sdk/pay/v3/order":
			orderId = UUID.randomUUID().toString();
			orders.put(orderId, false);
			return code("0").put("data", new JSONObject().put("orderId", orderId).put("productId", in.optString("productId")));
		case "/sdk/pay/v3/verifyGooglePlay":
			if (!orders.containsKey(orderId)) {
				return code("1002");
			}
			orders.put(orderId, paid);
			return paid ? code("0").put("orderId", orderId) : code("2001").put("status", "unpaid");
		case "/sdk/pay/v3/inquiry":
			if (!orders.containsKey(orderId)) {
				return code("1002");
			}
			orders.put(orderId, orders.get(orderId) || paid);
			return code("0").put("orderId", orderId).put("status", orders.get(orderId) ? "paid" : "unpaid");
		case "/sdk/pay/v3/page":
			StringBuilder buttons = new StringBuilder("Order for " + user.username + "</p><p>");
			for (String channel : new String[]{"MIAO", "MOL", "ALIPAY"}) {
				buttons.append("<button onclick=\"tgsdk.pay('").append(channel).append("')\">").append(channel).append("</button>");
			}
			return page("Payment", buttons.toString());
		case "/sdk/center/v3/center":
			StringBuilder actions = new StringBuilder("User " + user.username + "</p><p>");
			for (String action : new String[]{"SHOWGIFT", "SHOWINVITE", "SHOWFEEDBACK", "TGLOGOUT"}) {
				actions.append("<button onclick=\"tgsdk.action('").append(action).append("')\">").append(action).append("</button>");
			}
			return page("center", actions.toString());
		case "/sdk/center/v3/gift":
		case "/sdk/center/v3/invite":
		case "/sdk/center/v3/feedback":
			return page(path.substring(path.lastIndexOf('/') + 1), "User " + user.username);
		default:
			return code("1002");
		}
	}

	private Account newAccount(String name, String password, String email, String platformType) {
		Account account = new Account();
		account.id = String.valueOf(nextId++);
		account.username = name;
		account.password = password;
		account.email = email;
		account.platformType = platformType;
		accounts.put(name, account);
		return account;
	}

	private Account accountById(String id) {
		for (Account account : accounts.values()) {
			if (account.id.equals(id)) {
				return account;
			}
		}
		return null;
	}

	private JSONObject session(Account account) throws JSONException {
		String token = UUID.randomUUID().toString();
		tokens.put(token, account);
		return code("0").put("username", account.username).put("user_id", account.id).put("access_token", token)
				.put("platformType", account.platformType);
	}

	private static JSONObject page(String title, String text) throws JSONException {
		return code("0").put("html", "<html><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
	}

	private static JSONObject code(String code) throws JSONException {
		return new JSONObject().put("code", code);
	}
}
