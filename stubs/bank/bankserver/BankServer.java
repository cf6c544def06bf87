// Stand-in for the bank's API server, which can't be had here. It serves the app's endpoints on a
// localhost port from the data in bank-data.json, kept in memory while it runs: it checks the MPIN,
// the access token and OTPs, moves money between accounts and records each transfer. An OTP that it
// issues goes to its log, standing in for the SMS gateway.
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import org.apache.commons.lang3.StringUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BankServer {
    private static final Gson GSON = new Gson();

    private JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    /** Issued OTP to the username or mobile number it was sent for. */
    private final Map<String, String> otps = new HashMap<>();
    /** A verified forgot-PIN OTP to the username whose MPIN it may change. */
    private final Map<String, String> verifiedOtps = new HashMap<>();
    /** The statements and receipts made as PDFs, served at their paths without a token. */
    private final Map<String, byte[]> documents = new HashMap<>();
    /** The wallet and customer that each validation identifier was given for. */
    private final Map<String, String> validations = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private static final String PROFILE_IMAGES = "customer/profileimage/";
    private final Map<String, byte[]> profileImages = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public BankServer() {
        reset();
    }

    /** Back to the starting data of bank-data.json, with no session, OTP or log. */
    public synchronized void reset() {
        InputStream in = BankServer.class.getResourceAsStream("/bank-data.json");
        data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        tokens.clear();
        otps.clear();
        verifiedOtps.clear();
        validations.clear();
        log.clear();
        profileImages.clear();
        documents.clear();
        JsonArray transactions = data.getAsJsonArray("transactions");
        for (int i = 0; i < transactions.size(); i++) {
            transactions.get(i).getAsJsonObject().addProperty("transactionIdentifier", "TXN" + (i + 1));
        }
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
        byte[] raw = read(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(body));
        }
        // The whole request target: a path that starts with "//" would otherwise read as a host name.
        String path = exchange.getRequestURI().toString().split("\\?")[0].replaceAll("^/+", "");
        String user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        if (path.equals(data.get("registerUrl").getAsString())) {
            send(exchange, 200, "text/html", ("<html><body><h1>Open an account with " + data.get("bankName").getAsString()
                    + "</h1><p>Visit any branch with your citizenship certificate and two photos.</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("mbank/calendar/" + data.get("clientId").getAsString() + ".pdf")) {
            send(exchange, 200, "application/pdf", pdf(data.get("bankName").getAsString() + " holiday calendar"));
            return;
        }
        if (documents.containsKey(path)) {
            send(exchange, 200, "application/pdf", documents.get(path));
            return;
        }
        if (path.startsWith(PROFILE_IMAGES) && profileImages.containsKey(path)) {
            send(exchange, 200, "image/jpeg", profileImages.get(path));
            return;
        }
        Reply reply;
        try {
            reply = path.equals("customer/profileimage") && user != null
                    ? uploadProfileImage(user, contentType, raw) : route(path, params, body, user);
        } catch (RuntimeException e) {
            reply = error(400, "Invalid request");
        }
        send(exchange, reply.code, "application/json", reply.body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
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
                return login(p.get("username"), p.get("password"), p.get("deviceId"));
            case "customer/device/verify":
                return verifyDevice(p.get("username"), p.get("password"), p.get("deviceId"), p.get("otp"));
            case "smsshortcode":
                return new Reply(200, object("shortCode", data.get("smsShortCode").getAsString()));
            case "bankdetails":
                String registerUrl = data.get("registerUrl").getAsString();
                return new Reply(200, object("registerUrl", registerUrl.isEmpty() ? "" : getBaseUrl() + registerUrl));
            case "banners":
                return banners(p.get("type"));
            case "customer/signup/verify":
                return verifySignUp(GSON.fromJson(body, JsonObject.class));
            case "customer/signup/mpin":
                return setSignUpMpin(p.get("accountNumber"), p.get("otp"), p.get("mPin"));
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
                return details(shown(accountsOf(user)));
            case "customer/beneficiaries":
                return details(filter(data.getAsJsonArray("beneficiaries"), "username", user));
            case "banks/branches":
                return details(filter(data.getAsJsonArray("banks"), "bankId", p.get("bankCode")).get(0)
                        .getAsJsonObject().get("branches"));
            case "wallets":
                return details(data.get("wallets"));
            case "services":
                return details(data.get("services"));
            case "customer/details":
                return customerDetails(user);
            case "account/balance":
                return balance(user, p.get("accountNumber"), p.get("mPin"));
            case "bankingservices":
                return details(data.get("bankingServices"));
            case "market/products":
                return new Reply(200, object("products", data.get("marketProducts")));
            case "account/ministatement":
                return miniStatement(user, p.get("accountNumber"), p.get("mPin"));
            case "transaction/fundtransfer":
                return transfer(user, p);
            case "transaction/history":
                return transactionHistory(user, p);
            case "account/fullstatement":
                return fullStatement(user, p);
            case "transaction/pdf":
                return receipt(user, p.get("transactionIdentifier"));
            case "wallet/validate":
                return validateWalletCustomer(p.get("walletId"), p.get("customerId"));
            case "servicecharge":
                return details(new JsonPrimitive(charge(wallet(p.get("serviceId")), new BigDecimal(p.get("amount")))));
            case "serviceinfo":
                return details(new JsonPrimitive("CONNECT_IPS".equals(p.get("type"))
                        ? "<p>Money sent to another bank reaches it the same day.</p>"
                        : "Money loaded from your account reaches the " + wallet(p.get("serviceId")).get("name").getAsString() + " at once."));
            case "banks":
                JsonArray banks = new JsonArray();
                for (JsonElement bank : data.getAsJsonArray("banks")) {
                    JsonObject shown = object("bankId", bank.getAsJsonObject().get("bankId"));
                    shown.add("bankName", bank.getAsJsonObject().get("bankName"));
                    banks.add(shown);
                }
                return details(banks);
            case "ips/schemes":
                return details(data.get("ipsSchemes"));
            case "ips/charge":
                return details(new JsonPrimitive(ipsCharge(new BigDecimal(p.get("amount")))));
            case "ips/transfer":
                return transferToOtherBank(user, p);
            case "wallet/load":
                return loadWallet(user, p);
            case "transactions/recent":
                return recentTransactions(user, p.get("serviceType"), p.get("serviceId"));
            case "account/validate":
                return validateAccount(p.get("accountNumber"), p.get("accountName"), p.get("bankId"), p.get("branchId"));
            case "otp/required":
                return otpRequired(user, Long.parseLong(p.get("amount")));
            case "customer/beneficiaries/save":
                return saveBeneficiary(user, p.get("id"), p.get("accountNumber"), p.get("name"));
            case "customer/beneficiaries/delete":
                return deleteBeneficiary(user, p.get("id"));
            case "loan/information":
                return loanInformation(user, p.get("accountNumber"), p.get("mPin"), false);
            case "loan/schedule":
                return loanInformation(user, p.get("accountNumber"), p.get("mPin"), true);
            case "loan/statement":
                return loanStatement(user, p.get("accountNumber"), p.get("fromDate"), p.get("toDate"), p.get("mPin"));
            case "cheque/request":
                return requestChequeBook(user, p.get("accountNumber"), p.get("leaves"), p.get("mPin"));
            default:
                return error(404, "Unknown request " + path);
        }
    }

    private Reply login(String username, String mpin, String deviceId) {
        JsonObject customer = customer("username", username);
        if (customer == null || !customer.get("mpin").getAsString().equals(mpin)) {
            return error(400, "Invalid username or MPIN");
        }
        for (JsonElement device : customer.getAsJsonArray("devices")) {
            if (device.getAsString().equals(deviceId)) {
                return session(customer);
            }
        }
        sendOtp("device:" + username);
        return new Reply(403, status("VERIFY_DEVICE", "This device is not registered. An OTP has been sent to your registered mobile number."));
    }

    private Reply verifyDevice(String username, String mpin, String deviceId, String otp) {
        JsonObject customer = customer("username", username);
        if (customer == null || !customer.get("mpin").getAsString().equals(mpin)) {
            return error(400, "Invalid username or MPIN");
        }
        if (otp == null || !otp.equals(otps.get("device:" + username))) {
            return error(400, "Invalid OTP");
        }
        otps.remove("device:" + username);
        customer.getAsJsonArray("devices").add(deviceId);
        return session(customer);
    }

    private Reply session(JsonObject customer) {
        String token = UUID.randomUUID().toString();
        tokens.put("Bearer " + token, customer.get("username").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        reply.addProperty("token_type", "bearer");
        reply.addProperty("client", customer.get("smsClient").getAsString());
        return new Reply(200, reply);
    }

    private Reply banners(String type) {
        JsonArray banners = new JsonArray();
        JsonArray images = data.getAsJsonObject("banners").getAsJsonArray(type);
        for (int i = 0; images != null && i < images.size(); i++) {
            banners.add(object("image", images.get(i).getAsString()));
        }
        return new Reply(200, banners);
    }

    private Reply customerDetails(String user) {
        JsonObject customer = customer("username", user);
        JsonObject details = new JsonObject();
        for (String key : new String[]{"fullName", "email", "mobileNumber", "addressOne", "addressTwo"}) {
            if (customer.has(key)) {
                details.add(key, customer.get(key));
            }
        }
        String image = PROFILE_IMAGES + user;
        if (profileImages.containsKey(image)) {
            details.addProperty("imageUrl", image);
        }
        details.add("accountDetail", shown(accountsOf(user)));
        return details(details);
    }

    private Reply balance(String user, String accountNumber, String mpin) {
        if (!mpinMatches(user, mpin)) {
            return error(400, "Invalid MPIN");
        }
        JsonObject account = first(filter(accountsOf(user), "accountNumber", accountNumber));
        return account == null ? error(400, "Account not found") : new Reply(200, object("details", balance(account).toPlainString()));
    }

    /** Stores the picture of a multipart upload, the bytes between the part's headers and its boundary. */
    private Reply uploadProfileImage(String user, String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 4 || end < 0) {
            return error(400, "No image");
        }
        profileImages.put(PROFILE_IMAGES + user, text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        return new Reply(200, object("detail", PROFILE_IMAGES + user));
    }

    private Reply verifySignUp(JsonObject param) {
        String mobileNumber = param.get("mobileNumber").getAsString();
        if (!param.has("mOtp") || !param.get("mOtp").getAsString().equals(otps.get(mobileNumber))) {
            return error(400, "Invalid OTP");
        }
        otps.remove(mobileNumber);
        verifiedOtps.put("signup:" + param.get("accountNumber").getAsString(), param.get("mOtp").getAsString());
        return new Reply(200, status("SUCCESS", "OTP verified"));
    }

    private Reply setSignUpMpin(String accountNumber, String otp, String mpin) {
        if (otp == null || !otp.equals(verifiedOtps.get("signup:" + accountNumber))) {
            return error(400, "The OTP has not been verified");
        }
        if (mpin == null || !mpin.matches("\\d{4}")) {
            return error(400, "The MPIN must have four digits");
        }
        verifiedOtps.remove("signup:" + accountNumber);
        String username = first(filter(data.getAsJsonArray("accounts"), "accountNumber", accountNumber)).get("username").getAsString();
        customer("username", username).addProperty("mpin", mpin);
        return new Reply(200, status("SUCCESS", "Your MPIN is set. Log in with the username " + username + "."));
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
        if (!mpinMatches(user, mpin)) {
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
        if (!mpinMatches(user, p.get("mPin"))) {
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
        if (!transferOtpAccepted(user, amount, p.get("otp"))) {
            return error(400, "Invalid OTP");
        }
        source.addProperty("balance", balance(source).subtract(amount));
        destination.addProperty("balance", balance(destination).add(amount));
        record(source, amount, false, p.get("remarks"));
        record(destination, amount, true, p.get("remarks"));
        return new Reply(200, status("SUCCESS", "NPR " + amount.toPlainString() + " has been transferred from "
                + p.get("sourceAccount") + " to " + p.get("destinationAccount")));
    }

    /** The customer's transactions dated from fromDate to toDate, oldest first; one account's when it is named. */
    private List<JsonObject> transactionsOf(String user, String accountNumber, String fromDate, String toDate) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            String account = transaction.get("accountNumber").getAsString();
            String date = transaction.get("transactionDate").getAsString();
            if ((accountNumber == null ? first(filter(accountsOf(user), "accountNumber", account)) != null : account.equals(accountNumber))
                    && date.compareTo(fromDate) >= 0 && date.compareTo(toDate) <= 0) {
                found.add(transaction);
            }
        }
        return found;
    }

    private static BigDecimal effect(JsonObject transaction) {
        BigDecimal amount = transaction.get("amount").getAsBigDecimal();
        return transaction.get("isCredit").getAsBoolean() ? amount : amount.negate();
    }

    /** A page of the customer's transactions in the range, newest first, five to a page. */
    private Reply transactionHistory(String user, Map<String, String> p) {
        if (!mpinMatches(user, p.get("mPin"))) {
            return error(400, "Invalid MPIN");
        }
        List<JsonObject> found = transactionsOf(user, null, p.get("fromDate"), p.get("toDate"));
        Collections.reverse(found);
        int pages = Math.max(1, (found.size() + 4) / 5);
        int page = Math.min(pages, Math.max(1, Integer.parseInt(p.get("page"))));
        JsonArray list = new JsonArray();
        for (JsonObject transaction : found.subList((page - 1) * 5, Math.min(found.size(), page * 5))) {
            JsonObject detail = object("date", transaction.get("transactionDate"));
            detail.add("service", transaction.get("remarks"));
            detail.add("amount", transaction.get("amount"));
            detail.add("transactionIdentifier", transaction.get("transactionIdentifier"));
            detail.add("serviceTo", transaction.get("accountNumber"));
            detail.addProperty("status", "Success");
            list.add(detail);
        }
        JsonObject history = object("transactionList", list);
        history.addProperty("currentPage", page);
        history.addProperty("totalPages", pages);
        return details(history);
    }

    /** The account's entries in the range, with the balance before, after each and at the end, and its PDF. */
    private Reply fullStatement(String user, Map<String, String> p) {
        if (!mpinMatches(user, p.get("mPin"))) {
            return error(400, "Invalid MPIN");
        }
        String accountNumber = p.get("accountNumber");
        JsonObject account = first(filter(accountsOf(user), "accountNumber", accountNumber));
        if (account == null) {
            return error(400, "Account not found");
        }
        BigDecimal closing = balance(account);
        for (JsonObject later : transactionsOf(user, accountNumber, p.get("toDate") + "~", "9999")) {
            closing = closing.subtract(effect(later));
        }
        List<JsonObject> entries = transactionsOf(user, accountNumber, p.get("fromDate"), p.get("toDate"));
        BigDecimal running = closing;
        for (JsonObject entry : entries) {
            running = running.subtract(effect(entry));
        }
        BigDecimal opening = running;
        JsonArray rows = new JsonArray();
        List<String> lines = new ArrayList<>();
        lines.add("Statement of " + accountNumber + " from " + p.get("fromDate") + " to " + p.get("toDate")
                + ": opening " + opening.setScale(2).toPlainString() + ", closing " + closing.setScale(2).toPlainString());
        for (JsonObject entry : entries) {
            running = running.add(effect(entry));
            JsonObject row = object("tranDate", entry.get("transactionDate"));
            row.add("description", entry.get("remarks"));
            row.add(entry.get("isCredit").getAsBoolean() ? "credit" : "debit", entry.get("amount"));
            row.addProperty("balance", running.setScale(2).toPlainString());
            rows.add(row);
            lines.add(entry.get("transactionDate").getAsString() + "  " + entry.get("remarks").getAsString() + "  "
                    + (entry.get("isCredit").getAsBoolean() ? "+" : "-") + entry.get("amount").getAsString() + "  " + running.setScale(2).toPlainString());
        }
        String pdfUrl = "statements/" + UUID.randomUUID() + ".pdf";
        documents.put(pdfUrl, pdf(lines.toArray(new String[0])));
        JsonObject statement = object("accountNumber", accountNumber);
        statement.addProperty("fromDate", p.get("fromDate"));
        statement.addProperty("toDate", p.get("toDate"));
        statement.addProperty("openingBalance", opening.setScale(2).toPlainString());
        statement.addProperty("closingBalance", closing.setScale(2).toPlainString());
        statement.addProperty("pdfUrl", pdfUrl);
        statement.add("statementList", rows);
        return details(statement);
    }

    /** A transaction's receipt, made as a PDF; the answer says where it is. */
    private Reply receipt(String user, String transactionIdentifier) {
        for (JsonObject transaction : transactionsOf(user, null, "", "9999")) {
            if (transaction.get("transactionIdentifier").getAsString().equals(transactionIdentifier)) {
                String url = "receipts/" + transactionIdentifier + ".pdf";
                documents.put(url, pdf("Receipt " + transactionIdentifier + ": " + transaction.get("remarks").getAsString() + " NPR "
                        + transaction.get("amount").getAsString() + " on " + transaction.get("transactionDate").getAsString()));
                JsonObject reply = status("SUCCESS", null);
                reply.add("detail", object("URL", url));
                return new Reply(200, reply);
            }
        }
        return error(400, "No such transaction");
    }

    private JsonObject wallet(String walletId) {
        return first(filter(data.getAsJsonArray("wallets"), "id", walletId));
    }

    /** The wallet's charge: its rate, in percent, of the amount. */
    private static BigDecimal charge(JsonObject wallet, BigDecimal amount) {
        return amount.multiply(wallet.get("chargeRate").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** The wallet provider knows the customer; the load then quotes the identifier given here. */
    private Reply validateWalletCustomer(String walletId, String customerId) {
        JsonObject wallet = wallet(walletId);
        JsonObject customer = first(filter(filter(data.getAsJsonArray("walletCustomers"), "walletId", walletId), "customerId", customerId));
        if (wallet == null || customer == null) {
            return error(400, customerId + " is not a customer of this wallet");
        }
        String identifier = UUID.randomUUID().toString();
        validations.put(identifier, walletId + " " + customerId);
        JsonObject detail = object("status", "success");
        detail.addProperty("message", "The customer is " + customer.get("name").getAsString());
        detail.add("customerName", customer.get("name"));
        detail.addProperty("validationIdentifier", identifier);
        return details(detail);
    }

    private Reply loadWallet(String user, Map<String, String> p) {
        JsonObject wallet = wallet(p.get("walletId"));
        if (wallet == null || !(p.get("walletId") + " " + p.get("customerId")).equals(validations.remove(p.get("validationIdentifier")))) {
            return error(400, "The customer has not been checked for this load");
        }
        JsonObject account = first(filter(accountsOf(user), "accountNumber", p.get("accountNumber")));
        if (account == null || "loan".equalsIgnoreCase(account.get("accountMode").getAsString())) {
            return error(400, "Wallets can't be loaded from this account");
        }
        BigDecimal amount = new BigDecimal(p.get("amount"));
        if (amount.compareTo(wallet.get("minAmount").getAsBigDecimal()) < 0 || amount.compareTo(wallet.get("maxAmount").getAsBigDecimal()) > 0) {
            return error(400, "The amount is outside this wallet's limits");
        }
        BigDecimal debit = amount.add(charge(wallet, amount));
        if (balance(account).compareTo(debit) < 0) {
            return error(400, "Insufficient balance for this load");
        }
        account.addProperty("balance", balance(account).subtract(debit));
        record(account, debit, false, "Load " + wallet.get("name").getAsString());
        JsonObject recent = object("username", user);
        recent.addProperty("serviceType", "WALLET");
        recent.add("serviceId", wallet.get("id"));
        recent.addProperty("destination", p.get("customerId"));
        recent.addProperty("amount", amount);
        recent.addProperty("date", today());
        recent.add("requestDetail", new JsonObject());
        data.getAsJsonArray("recentTransactions").add(recent);
        JsonObject load = object("walletName", wallet.get("name"));
        load.addProperty("descOneFieldValue", p.get("customerId"));
        load.addProperty("amount", amount.toPlainString());
        load.addProperty("accountNumber", p.get("accountNumber"));
        return details(load);
    }

    /** The customer's payments of the service type, and of the one service when it is named, latest first. */
    private Reply recentTransactions(String user, String serviceType, String serviceId) {
        JsonArray mine = filter(filter(data.getAsJsonArray("recentTransactions"), "username", user), "serviceType", serviceType);
        JsonArray recent = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject transaction = mine.get(i).getAsJsonObject();
            if (serviceId == null || transaction.get("serviceId").getAsString().equals(serviceId)) {
                recent.add(transaction);
            }
        }
        return details(recent);
    }

    /** Whether the MPIN is the customer's. */
    private boolean mpinMatches(String user, String mpin) {
        return customer("username", user).get("mpin").getAsString().equals(mpin);
    }

    /**
     * A transfer from the limit up needs the OTP that the bank sent for it, which it then uses up; the
     * bank sends one only when the app asks (otp/required), and then demands it.
     */
    private boolean transferOtpAccepted(String user, BigDecimal amount, String otp) {
        if (amount.compareTo(otpLimit()) < 0 || !otps.containsKey("transfer:" + user)) {
            return true;
        }
        if (otp == null || !otp.equals(otps.get("transfer:" + user))) {
            return false;
        }
        otps.remove("transfer:" + user);
        return true;
    }

    private BigDecimal otpLimit() {
        return data.get("transferOtpLimit").getAsBigDecimal();
    }

    /** Transfers from the limit up need an OTP, which the bank sends when it is asked. */
    private Reply otpRequired(String user, long amount) {
        JsonObject detail = new JsonObject();
        boolean required = BigDecimal.valueOf(amount).compareTo(otpLimit()) >= 0;
        detail.addProperty("otpRequired", required);
        if (required) {
            sendOtp("transfer:" + user);
            detail.addProperty("message", "An OTP has been sent to your registered mobile number.");
        }
        JsonObject reply = status("SUCCESS", null);
        reply.add("detail", detail);
        return new Reply(200, reply);
    }

    /** The account at the branch, its holder, and how closely the given name matches the holder's. */
    private Reply validateAccount(String accountNumber, String accountName, String bankId, String branchId) {
        JsonObject otherBank = first(filter(data.getAsJsonArray("banks"), "bankId", bankId));
        JsonObject branch = first(filter(data.getAsJsonArray("branches"), "id", branchId));
        String number = otherBank != null || branch == null ? accountNumber : branch.get("branchCode").getAsString() + accountNumber;
        JsonObject account = otherBank != null ? otherBankAccount(otherBank, number, branchId)
                : first(filter(data.getAsJsonArray("accounts"), "accountNumber", number));
        if (account == null) {
            return error(400, "The account " + number + " was not found");
        }
        String holder = otherBank != null ? account.get("name").getAsString()
                : customer("username", account.get("username").getAsString()).get("fullName").getAsString();
        long match = Math.round(StringUtils.getJaroWinklerDistance(holder.toLowerCase(), accountName.toLowerCase()) * 100);
        JsonObject detail = object("status", "valid");
        detail.addProperty("message", "The account holder is " + holder + ", a " + match + "% match");
        detail.addProperty("matchPercentage", match);
        return details(detail);
    }

    /** The account at the other bank's branch, or at the bank when no branch is given. */
    private static JsonObject otherBankAccount(JsonObject bank, String accountNumber, String branchId) {
        JsonArray accounts = filter(bank.getAsJsonArray("accounts"), "accountNumber", accountNumber);
        return first(branchId == null ? accounts : filter(accounts, "branchId", branchId));
    }

    /** The charge on a transfer to another bank, by the slab that the amount falls in. */
    private int ipsCharge(BigDecimal amount) {
        for (JsonElement slab : data.getAsJsonArray("ipsChargeSlabs")) {
            if (amount.compareTo(slab.getAsJsonObject().get("upTo").getAsBigDecimal()) <= 0) {
                return slab.getAsJsonObject().get("charge").getAsInt();
            }
        }
        return data.getAsJsonArray("ipsChargeSlabs").get(data.getAsJsonArray("ipsChargeSlabs").size() - 1).getAsJsonObject().get("charge").getAsInt();
    }

    /** A refusal of a transfer to another bank: the dialog's title and text. */
    private static Reply transferRefused(String reason) {
        JsonObject refusal = status("FAILURE", "Transaction Failed!!");
        refusal.addProperty("details", reason);
        return new Reply(400, refusal);
    }

    private Reply transferToOtherBank(String user, Map<String, String> p) {
        if (!mpinMatches(user, p.get("mPin"))) {
            return transferRefused("Invalid MPIN");
        }
        JsonObject source = first(filter(accountsOf(user), "accountNumber", p.get("accountNumber")));
        if (source == null || "loan".equalsIgnoreCase(source.get("accountMode").getAsString())) {
            return transferRefused("Transfers can't be made from this account");
        }
        JsonObject bank = first(filter(data.getAsJsonArray("banks"), "bankId", p.get("bankId")));
        JsonObject destination = bank == null ? null : otherBankAccount(bank, p.get("destinationAccount"), p.get("branchId"));
        if (destination == null) {
            return transferRefused("The account " + p.get("destinationAccount") + " was not found at this bank");
        }
        BigDecimal amount = new BigDecimal(p.get("amount"));
        BigDecimal debit = amount.add(BigDecimal.valueOf(ipsCharge(amount)));
        if (amount.signum() <= 0 || balance(source).compareTo(debit) < 0) {
            return transferRefused("Insufficient balance for this transfer");
        }
        if (!transferOtpAccepted(user, amount, p.get("otp"))) {
            return transferRefused("Invalid OTP");
        }
        source.addProperty("balance", balance(source).subtract(debit));
        destination.addProperty("balance", destination.get("balance").getAsBigDecimal().add(amount));
        record(source, debit, false, "Transfer to " + bank.get("bankName").getAsString());
        JsonObject recent = object("username", user);
        recent.addProperty("serviceType", "CONNECT_IPS");
        recent.addProperty("serviceId", 0);
        recent.addProperty("destination", p.get("destinationAccount"));
        recent.addProperty("amount", amount);
        recent.addProperty("date", today());
        JsonObject request = object("destinationAccountName", p.get("accountHolderName"));
        request.addProperty("destinationAccountNumber", p.get("destinationAccount"));
        recent.add("requestDetail", request);
        data.getAsJsonArray("recentTransactions").add(recent);
        JsonObject reply = status("SUCCESS", "Transfer successful");
        reply.addProperty("details", "NPR " + amount.toPlainString() + " has been sent to " + p.get("destinationAccount")
                + " at " + bank.get("bankName").getAsString());
        JsonObject detail = object("transactionIdentifier", "TXN" + data.getAsJsonArray("transactions").size());
        detail.addProperty("transactionStatus", "Success");
        reply.add("detail", detail);
        return new Reply(200, reply);
    }

    /** What the account at the other bank holds now, to two decimals. */
    public synchronized String getOtherBankBalance(String bankId, String accountNumber) {
        JsonObject bank = first(filter(data.getAsJsonArray("banks"), "bankId", bankId));
        return first(filter(bank.getAsJsonArray("accounts"), "accountNumber", accountNumber)).get("balance").getAsBigDecimal()
                .setScale(2).toPlainString();
    }

    private Reply saveBeneficiary(String user, String id, String accountNumber, String name) {
        JsonObject account = first(filter(data.getAsJsonArray("accounts"), "accountNumber", accountNumber));
        if (account == null) {
            return error(400, "Sorry! The account " + accountNumber + " was not found");
        }
        JsonArray beneficiaries = data.getAsJsonArray("beneficiaries");
        JsonObject beneficiary = first(filter(filter(beneficiaries, "username", user), "id", id));
        if (beneficiary == null) {
            long next = 1;
            for (JsonElement each : beneficiaries) {
                next = Math.max(next, each.getAsJsonObject().get("id").getAsLong() + 1);
            }
            beneficiary = object("id", next);
            beneficiary.addProperty("username", user);
            beneficiaries.add(beneficiary);
        }
        JsonObject branch = first(filter(data.getAsJsonArray("branches"), "name", account.get("branch").getAsString()));
        beneficiary.addProperty("name", name);
        beneficiary.addProperty("accountNumber", accountNumber);
        beneficiary.add("branchCode", branch.get("branchCode"));
        beneficiary.add("bankBranchId", branch.get("id"));
        return details(beneficiary);
    }

    private Reply deleteBeneficiary(String user, String id) {
        JsonObject beneficiary = first(filter(filter(data.getAsJsonArray("beneficiaries"), "username", user), "id", id));
        if (beneficiary == null) {
            return error(400, "No such beneficiary");
        }
        data.getAsJsonArray("beneficiaries").remove(beneficiary);
        return details(beneficiary);
    }

    private Reply requestChequeBook(String user, String accountNumber, String leaves, String mpin) {
        if (!mpinMatches(user, mpin)) {
            return error(400, "Invalid MPIN");
        }
        JsonObject account = first(filter(accountsOf(user), "accountNumber", accountNumber));
        if (account == null || "loan".equalsIgnoreCase(account.get("accountMode").getAsString())) {
            return error(400, "Cheque books are not issued for this account");
        }
        if (!leaves.matches("10|25|50")) {
            return error(400, "A cheque book has 10, 25 or 50 leaves");
        }
        JsonObject request = object("accountNumber", accountNumber);
        request.addProperty("leaves", leaves);
        request.addProperty("requested", today());
        data.getAsJsonArray("chequeRequests").add(request);
        return new Reply(200, status("SUCCESS", "Your request for a cheque book of " + leaves
                + " leaves for account " + accountNumber + " has been received. Collect it from your branch."));
    }

    /** The bank's record of the customer's loan, or null when it holds none for the account. */
    private JsonObject loanOf(String user, String accountNumber) {
        JsonObject account = first(filter(accountsOf(user), "accountNumber", accountNumber));
        return account == null ? null : first(filter(data.getAsJsonArray("loanAccounts"), "accountNumber", accountNumber));
    }

    private Reply loanInformation(String user, String accountNumber, String mpin, boolean scheduleOnly) {
        if (!mpinMatches(user, mpin)) {
            return error(400, "Invalid MPIN");
        }
        JsonObject loan = loanOf(user, accountNumber);
        if (loan == null) {
            return details(scheduleOnly ? new JsonArray() : JsonNull.INSTANCE);
        }
        JsonArray schedule = schedule(loan);
        if (scheduleOnly) {
            return details(schedule);
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"accountNumber", "product", "interestRate", "interestType", "issuedOn", "duration", "disbursedAmount"}) {
            detail.add(key, loan.get(key));
        }
        int months = loan.get("duration").getAsInt();
        detail.addProperty("maturesOn", LocalDate.parse(loan.get("issuedOn").getAsString()).plusMonths(months).toString());
        detail.addProperty("balance", balance(first(filter(data.getAsJsonArray("accounts"), "accountNumber", accountNumber))).negate().toPlainString());
        detail.addProperty("interestInstallments", months);
        detail.addProperty("principleInstallments", months);
        detail.add("loanSchedule", schedule);
        return details(detail);
    }

    /** Equal monthly principal instalments from the month after issue, each with interest on what is still owed. */
    private static JsonArray schedule(JsonObject loan) {
        int months = loan.get("duration").getAsInt();
        BigDecimal owed = loan.get("disbursedAmount").getAsBigDecimal();
        BigDecimal principal = owed.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
        BigDecimal monthlyRate = loan.get("interestRate").getAsBigDecimal().divide(BigDecimal.valueOf(1200), 10, RoundingMode.HALF_UP);
        LocalDate issued = LocalDate.parse(loan.get("issuedOn").getAsString());
        JsonArray schedule = new JsonArray();
        for (int i = 1; i <= months; i++) {
            BigDecimal interest = owed.multiply(monthlyRate).setScale(2, RoundingMode.HALF_UP);
            BigDecimal part = i == months ? owed : principal;
            JsonObject instalment = object("scheduleNumber", i);
            instalment.addProperty("scheduleDate", issued.plusMonths(i).toString());
            instalment.addProperty("scheduleAmount", part.add(interest).toPlainString());
            instalment.addProperty("principal", part.toPlainString());
            instalment.addProperty("interest", interest.toPlainString());
            schedule.add(instalment);
            owed = owed.subtract(part);
        }
        return schedule;
    }

    /** The loan's disbursement and repayments dated from fromDate to toDate, with what was owed after each. */
    private Reply loanStatement(String user, String accountNumber, String fromDate, String toDate, String mpin) {
        if (!mpinMatches(user, mpin)) {
            return error(400, "Invalid MPIN");
        }
        JsonObject loan = loanOf(user, accountNumber);
        JsonArray statement = new JsonArray();
        if (loan == null) {
            return details(statement);
        }
        BigDecimal owed = loan.get("disbursedAmount").getAsBigDecimal();
        JsonObject disbursement = object("tranDate", loan.get("issuedOn"));
        disbursement.addProperty("statementReference", "Disbursement");
        disbursement.addProperty("issuedAmount", owed.toPlainString());
        disbursement.addProperty("balance", owed.toPlainString());
        List<JsonObject> rows = new ArrayList<>();
        rows.add(disbursement);
        for (JsonElement element : loan.getAsJsonArray("payments")) {
            JsonObject payment = element.getAsJsonObject();
            BigDecimal principal = payment.get("principal").getAsBigDecimal();
            BigDecimal interest = payment.get("interest").getAsBigDecimal();
            owed = owed.subtract(principal);
            JsonObject row = object("tranDate", payment.get("date"));
            row.add("interestDate", payment.get("date"));
            row.addProperty("statementReference", "Repayment");
            row.addProperty("payment", principal.add(interest).toPlainString());
            row.addProperty("principal", principal.toPlainString());
            row.addProperty("interest", interest.toPlainString());
            row.addProperty("balance", owed.toPlainString());
            rows.add(row);
        }
        for (JsonObject row : rows) {
            String date = row.get("tranDate").getAsString();
            if (date.compareTo(fromDate) >= 0 && date.compareTo(toDate) <= 0) {
                statement.add(row);
            }
        }
        return details(statement);
    }

    /** What the account holds now, to two decimals. */
    public synchronized String getBalance(String accountNumber) {
        return balance(first(filter(data.getAsJsonArray("accounts"), "accountNumber", accountNumber))).setScale(2).toPlainString();
    }

    /** The cheque book requests that the stand-in has taken. */
    public synchronized List<String> getChequeRequests() {
        List<String> requests = new ArrayList<>();
        for (JsonElement request : data.getAsJsonArray("chequeRequests")) {
            requests.add(request.getAsJsonObject().get("accountNumber").getAsString() + " " + request.getAsJsonObject().get("leaves").getAsString());
        }
        return requests;
    }

    private void record(JsonObject account, BigDecimal amount, boolean isCredit, String remarks) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("accountNumber", account.get("accountNumber").getAsString());
        transaction.addProperty("transactionDate", today());
        transaction.addProperty("amount", amount.setScale(2).toPlainString());
        transaction.addProperty("isCredit", isCredit);
        transaction.addProperty("remarks", remarks);
        transaction.addProperty("transactionIdentifier", "TXN" + (data.getAsJsonArray("transactions").size() + 1));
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

    /** Copies of the accounts as the app sees them, with balances to two decimals. */
    private static JsonArray shown(JsonArray accounts) {
        JsonArray copies = new JsonArray();
        for (JsonElement account : accounts) {
            JsonObject copy = account.getAsJsonObject().deepCopy();
            copy.addProperty("balance", balance(copy).setScale(2, RoundingMode.HALF_UP).toPlainString());
            copies.add(copy);
        }
        return copies;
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

    private static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else {
            object.addProperty(key, String.valueOf(value));
        }
        return object;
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

    /** A one-page PDF that shows the given lines of text, one under another. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") Tj T*");
        }
        String content = "BT /F1 12 Tf 16 TL 72 720 Td" + text + " ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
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

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }
}
