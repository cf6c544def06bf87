// Stand-in for the bank's API server, which can't be had here. It serves the app's endpoints on a
// localhost port from the data in bank-data.json, kept in memory while it runs: it checks the MPIN,
// the access token and OTPs, moves money between accounts and records each transfer. An OTP that it
// issues goes to its log, standing in for the SMS gateway.
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BankServer {
    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    /** Issued OTP to the username or mobile number it was sent for. */
    private final Map<String, String> otps = new HashMap<>();
    /** A verified forgot-PIN OTP to the username whose MPIN it may change. */
    private final Map<String, String> verifiedOtps = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public BankServer() {
        InputStream in = BankServer.class.getResourceAsStream("/bank-data.json");
        data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Starts on the given localhost port; 0 takes a free one. */
    public BankServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** What the stand-in has logged, the OTPs that it sent among it. */
    public synchronized List<String> getLog() {
        return new ArrayList<>(log);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(body));
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        String user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        Reply reply;
        try {
            reply = route(path, params, body, user);
        } catch (RuntimeException e) {
            reply = error(400, "Invalid request");
        }
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String path, Map<String, String> p, String body, String user) {
        if (p.containsKey("clientId") && !data.get("clientId").getAsString().equals(p.get("clientId"))) {
            return error(400, "Unknown client " + p.get("clientId"));
        }
        switch (path) {
            case "oauth/token":
                return login(p.get("username"), p.get("password"));
            case "branches":
                return details(data.get("branches"));
            case "products":
                return details(data.get("products"));
            case "loans":
                return details(data.get("loans"));
            case "bankservices":
                return details(data.get("bankServices"));
            case "discounts":
                return details(data.get("discounts"));
            case "customer/signup":
                return signUp(GSON.fromJson(body, JsonObject.class));
            case "customer/forgotpin/otp":
                return forgotPinOtp(p.get("username"), p.get("mobileNumber"));
            case "customer/forgotpin/verify":
                return verifyForgotPinOtp(p.get("username"), p.get("otp"));
            case "customer/forgotpin/mpin":
                return changeMpin(p.get("otp"), p.get("newPin"), p.get("confirmPin"));
        }
        if (user == null) {
            JsonObject refused = new JsonObject();
            refused.addProperty("error", "invalid_token");
            refused.addProperty("error_description", "The access token is invalid or has expired");
            return new Reply(401, refused);
        }
        switch (path) {
            case "customer/accounts":
                return details(accountsOf(user));
            case "customer/beneficiaries":
                return details(filter(data.getAsJsonArray("beneficiaries"), "username", user));
            case "banks/branches":
                return details(filter(data.getAsJsonArray("banks"), "bankId", p.get("bankCode")).get(0)
                        .getAsJsonObject().get("branches"));
            case "wallets":
                return details(data.get("wallets"));
            case "services":
                return details(filter(data.getAsJsonArray("services"), "type", p.get("type")));
            case "account/ministatement":
                return miniStatement(user, p.get("accountNumber"), p.get("mPin"));
            case "transaction/fundtransfer":
                return transfer(user, p);
            default:
                return error(404, "Unknown request " + path);
        }
    }

    private Reply login(String username, String mpin) {
        JsonObject customer = customer("username", username);
        if (customer == null || !customer.get("mpin").getAsString().equals(mpin)) {
            return error(400, "Invalid username or MPIN");
        }
        String token = UUID.randomUUID().toString();
        tokens.put("Bearer " + token, username);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        reply.addProperty("token_type", "bearer");
        return new Reply(200, reply);
    }

    private Reply signUp(JsonObject param) {
        String accountNumber = param.get("accountNumber").getAsString();
        String mobileNumber = param.get("mobileNumber").getAsString();
        JsonObject account = first(filter(data.getAsJsonArray("accounts"), "accountNumber", accountNumber));
        JsonObject customer = account == null ? null : customer("username", account.get("username").getAsString());
        if (customer == null || !customer.get("mobileNumber").getAsString().equals(mobileNumber)) {
            return error(400, "The account and mobile number are not registered together");
        }
        sendOtp(mobileNumber);
        JsonObject detail = new JsonObject();
        detail.addProperty("otpSent", true);
        detail.addProperty("message", "An OTP has been sent to " + mobileNumber);
        JsonObject reply = status("SUCCESS", "OTP sent");
        reply.add("detail", detail);
        return new Reply(200, reply);
    }

    private Reply forgotPinOtp(String username, String mobileNumber) {
        JsonObject customer = customer("username", username);
        if (customer == null || !customer.get("mobileNumber").getAsString().equals(mobileNumber)) {
            return error(400, "The username and mobile number do not match our records");
        }
        sendOtp(username);
        return new Reply(200, status("success", "An OTP has been sent to " + mobileNumber));
    }

    private Reply verifyForgotPinOtp(String username, String otp) {
        if (otp == null || !otp.equals(otps.get(username))) {
            return new Reply(200, status("failure", "Invalid OTP. Try Again"));
        }
        otps.remove(username);
        verifiedOtps.put(otp, username);
        return new Reply(200, status("success", "OTP verified"));
    }

    private Reply changeMpin(String otp, String newPin, String confirmPin) {
        String username = verifiedOtps.get(otp);
        if (username == null) {
            return error(400, "The OTP has not been verified");
        }
        if (newPin == null || !newPin.matches("\\d{4}") || !newPin.equals(confirmPin)) {
            return new Reply(200, status("PIN must be four digits, entered twice alike", null));
        }
        verifiedOtps.remove(otp);
        customer("username", username).addProperty("mpin", newPin);
        return new Reply(200, status("success", "Your MPIN has been changed"));
    }

    private Reply miniStatement(String user, String accountNumber, String mpin) {
        if (!customer("username", user).get("mpin").getAsString().equals(mpin)) {
            return error(400, "Invalid MPIN");
        }
        JsonObject account = first(filter(accountsOf(user), "accountNumber", accountNumber));
        if (account == null) {
            return error(400, "Account not found");
        }
        JsonArray transactions = filter(data.getAsJsonArray("transactions"), "accountNumber", accountNumber);
        JsonArray last = new JsonArray();
        for (int i = Math.max(0, transactions.size() - 10); i < transactions.size(); i++) {
            last.add(transactions.get(i));
        }
        JsonObject statement = new JsonObject();
        statement.addProperty("availableBalance", balance(account).toPlainString());
        statement.addProperty("balanceDate", today());
        statement.add("ministatementList", last);
        return details(statement);
    }

    private Reply transfer(String user, Map<String, String> p) {
        if (!customer("username", user).get("mpin").getAsString().equals(p.get("mPin"))) {
            return error(400, "Invalid MPIN");
        }
        JsonObject source = first(filter(accountsOf(user), "accountNumber", p.get("sourceAccount")));
        if (source == null || "loan".equalsIgnoreCase(source.get("accountMode").getAsString())) {
            return error(400, "Transfers can't be made from this account");
        }
        JsonObject destination = first(filter(data.getAsJsonArray("accounts"), "accountNumber", p.get("destinationAccount")));
        if (destination == null) {
            return error(400, "Sorry! The account " + p.get("destinationAccount") + " was not found");
        }
        BigDecimal amount = new BigDecimal(p.get("amount"));
        if (amount.signum() <= 0 || balance(source).compareTo(amount) < 0) {
            return error(400, "Insufficient balance for this transfer");
        }
        source.addProperty("balance", balance(source).subtract(amount));
        destination.addProperty("balance", balance(destination).add(amount));
        record(source, amount, false, p.get("remarks"));
        record(destination, amount, true, p.get("remarks"));
        return new Reply(200, status("SUCCESS", "NPR " + amount.toPlainString() + " has been transferred from "
                + p.get("sourceAccount") + " to " + p.get("destinationAccount")));
    }

    private void record(JsonObject account, BigDecimal amount, boolean isCredit, String remarks) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("accountNumber", account.get("accountNumber").getAsString());
        transaction.addProperty("transactionDate", today());
        transaction.addProperty("amount", amount.setScale(2).toPlainString());
        transaction.addProperty("isCredit", isCredit);
        transaction.addProperty("remarks", remarks);
        data.getAsJsonArray("transactions").add(transaction);
    }

    private void sendOtp(String recipient) {
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(recipient, otp);
        log.add("OTP for " + recipient + ": " + otp);
    }

    private JsonArray accountsOf(String user) {
        JsonArray accounts = filter(data.getAsJsonArray("accounts"), "username", user);
        for (JsonElement account : accounts) {
            account.getAsJsonObject().addProperty("bank", data.get("bankName").getAsString());
        }
        return accounts;
    }

    private JsonObject customer(String key, String value) {
        return first(filter(data.getAsJsonArray("customers"), key, value));
    }

    private static BigDecimal balance(JsonObject account) {
        return account.get("balance").getAsBigDecimal();
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray matches = new JsonArray();
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                matches.add(item);
            }
        }
        return matches;
    }

    private static JsonObject first(JsonArray items) {
        return items.size() == 0 ? null : items.get(0).getAsJsonObject();
    }

    private static Reply details(JsonElement details) {
        JsonObject reply = status("SUCCESS", null);
        reply.add("details", details);
        return new Reply(200, reply);
    }

    private static Reply error(int code, String message) {
        return new Reply(code, status("FAILURE", message));
    }

    private static JsonObject status(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        if (message != null) {
            reply.addProperty("message", message);
        }
        return reply;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        try {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                values.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }
}
