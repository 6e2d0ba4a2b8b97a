// Stand-in for the app's web API (https://api.example/api/v2/ and https://api.example/): a small
// HTTP server that answers every endpoint the app calls from what it was sent and from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * The API server stand-in that the start and the tests run on a free port of this machine and
 * point the app's {@code api.host} setting at. State lives in memory, seeded from seed.json:
 * users, orders and their status history, notifications, tickets, wallet entries, cloud copies
 * and form tokens all come through the API. SMS codes go to System.out; a payment check answers
 * unpaid unless a test has called markPaid; the service company's side of an order is advance.
 */
public final class ApiServer {

    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject seed;
    private final JsonObject company;
    /** The image names of the whole seed, and of the catalogue only (assets.zip). */
    private final Set<String> images = new TreeSet<>();
    private final Set<String> catalogueImages = new TreeSet<>();
    /** The catalogue's plates and the ticket subjects, by id. */
    private final Map<Integer, JsonObject> cataloguePlates;
    private final Map<Integer, JsonObject> subjects;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> users = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> copies = new LinkedHashMap<>();
    private final Map<Integer, JsonArray> backups = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, Integer> votes = new HashMap<>();
    private final List<JsonObject> notes = new ArrayList<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private final List<JsonObject> wallet = new ArrayList<>();
    private int lastId;

    /** A user, found by mobile. */
    private static final class Account {
        int id;
        int stateId;
        String mobile;
        String fcmToken;
        String userToken;
        String name = "";
        String family = "";
        String companyCode = "";
        String inviter = "";
        LocalDate paidUntil;
    }

    /** A sent project: its data as sent, its step (0 cancelled, 1 to 4) and status history. */
    private static final class Order {
        int id;
        int userId;
        int step;
        String status;
        String submitted;
        String doneAt;
        String exitCode;
        String editTitle;
        JsonObject data;
        JsonArray items;
        long total;
        final List<String[]> history = new ArrayList<>();
    }

    /** A server on the given port of 127.0.0.1; 0 picks a free one. */
    public ApiServer(int port) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json");
        try (Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Paths.get("stubs/server/seed.json"))) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        company = seed.getAsJsonObject("company");
        collectImages(seed, images);
        collectImages(catalogue(), catalogueImages);
        cataloguePlates = byId(array(catalogue(), "plates"));
        subjects = byId(seed.getAsJsonArray("subjects"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    public ApiServer() throws IOException {
        this(0);
    }

    /** Starts serving; returns the base URL for the api.host setting, e.g. http://127.0.0.1:8080/. */
    public String start() {
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** For tests only: the user's plan is paid for 30 days from today. */
    public synchronized void markPaid(int userId) {
        users.get(userId).paidUntil = LocalDate.now().plusDays(30);
    }

    /** For tests only: the last SMS code sent to the mobile, as its phone would receive it. */
    public synchronized String sentCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** For tests only: the titles of the projects in the user's last backup, as the app sent them. */
    public synchronized List<String> backedUp(int userId) {
        List<String> titles = new ArrayList<>();
        backups.getOrDefault(userId, new JsonArray()).forEach(p -> titles.add(str(p.getAsJsonObject(), "project_title")));
        return titles;
    }

    /**
     * The service company's side of an order: step 1 (calculating) moves on to step 2 (awaiting
     * the user's confirmation), step 3 (in production) to step 4 (ready for delivery). Returns
     * false for an order in any other step.
     */
    public synchronized boolean advance(int orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.step != 1 && order.step != 3) {
            return false;
        }
        if (order.step == 1) {
            move(order, 2, awaitingStatus());
        } else {
            order.doneAt = now();
            order.exitCode = String.valueOf(10000 + random.nextInt(90000));
            move(order, 4, "5");
        }
        return true;
    }

    /** For tests only: the service company's app access turned off (false) or on, as its owner does. */
    public synchronized void companyActive(boolean active) {
        company.addProperty("active", active ? 1 : 0);
    }

    /** For tests only: the cabinet (unit) service offered to the app's users (true) or not, in its app settings. */
    public synchronized void unitService(boolean enabled) {
        seed.getAsJsonObject("appSetting").addProperty("is_unit_enable", enabled ? 1 : 0);
    }

    /** For tests only: a release of the app is published under this version, forced on users or not. */
    public synchronized void release(int version, boolean forced) {
        seed.getAsJsonObject("appSetting").addProperty("version", version);
        seed.getAsJsonObject("appSetting").addProperty("is_force_update", forced ? 1 : 0);
    }

    /** Runs the server by hand: argument the port (default 8080); stdin "advance ORDER_ID". */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[server] listening, start the app with -Dapi.host=" + server.start());
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2 && words[0].equals("advance")) {
                System.out.println("[server] advance " + words[1] + ": " + server.advance(Integer.parseInt(words[1])));
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            Map<String, String> params = new HashMap<>();
            decode(exchange.getRequestURI().getRawQuery(), params);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonElement json = null;
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                decode(body, params);
            } else if (!body.isBlank()) {
                json = JsonParser.parseString(body);
            }
            byte[] answer;
            String contentType;
            synchronized (this) {
                if (path.startsWith("/files/")) {
                    answer = file(path.substring(7), base);
                    contentType = "application/octet-stream";
                } else {
                    JsonObject reply = answer(path.substring(path.lastIndexOf('/') + 1), params, json, base);
                    answer = reply == null ? null : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                    contentType = "application/json; charset=utf-8";
                }
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", contentType);
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The JSON answer of an endpoint, null for a path no client calls. */
    private JsonObject answer(String endpoint, Map<String, String> p, JsonElement json, String base) {
        int userId = integer(p.get("user_id"));
        Account user = users.get(userId);
        switch (endpoint) {
            case "login": {
                String mobile = p.getOrDefault("mobile", "").trim();
                if (!mobile.matches("09\\d{9}")) {
                    return reply(0, "شماره موبایل معتبر نیست", null);
                }
                Account account = account(mobile);
                if (account == null) {
                    account = new Account();
                    account.id = ++lastId;
                    account.mobile = mobile;
                    users.put(account.id, account);
                }
                account.fcmToken = p.get("token");
                String code = String.valueOf(10000 + random.nextInt(90000));
                smsCodes.put(mobile, code);
                System.out.println("[server] SMS code for " + mobile + ": " + code);
                return reply(1, "کد فعال سازی ارسال شد", list(userJson(account)));
            }
            case "verify": {
                if (user == null || !p.getOrDefault("verify", "").equals(smsCodes.get(user.mobile))) {
                    return reply(0, "کد فعال سازی اشتباه است", null);
                }
                smsCodes.remove(user.mobile);
                user.userToken = token();
                return reply(1, "خوش آمدید", list(userJson(user)));
            }
            case "getUser":
                return user == null ? reply(0, "کاربر یافت نشد", null) : reply(1, "", list(userJson(user)));
            case "updateProfile": {
                if (user == null) {
                    return reply(0, "کاربر یافت نشد", null);
                }
                String code = p.getOrDefault("companies_code", "").trim();
                if (company(-1, code) == null) {
                    return reply(0, "کد خدماتی معتبر نیست", null);
                }
                user.name = p.getOrDefault("name", "").trim();
                user.family = p.getOrDefault("family", "").trim();
                user.stateId = integer(p.get("state_id"));
                user.companyCode = code;
                user.inviter = p.getOrDefault("inviter_phone_number", "").trim();
                return reply(1, "اطلاعات شما ذخیره شد", list(userJson(user)));
            }
            case "saveToken":
                if (user == null) {
                    return reply(0, "کاربر یافت نشد", null);
                }
                user.fcmToken = p.get("token");
                return reply(1, "", null);
            case "getUserInfo": {
                String mobile = p.getOrDefault("mobile", "").trim();
                Account target = account(mobile);
                if (target == null || target.id == userId) {
                    return reply(0, target == null ? "کاربری با این شماره یافت نشد" : "شماره خودتان است", null);
                }
                return reply(1, "", list(obj("id", target.id, "name", target.name, "family", target.family, "token", target.fcmToken)));
            }
            case "getCompaniesDetails":
            case "getCompaniesDetailsByCode": {
                JsonObject detail = company(integer(p.get("companies_id")), p.get("companies_code"));
                return detail == null ? reply(0, "شرکتی با این مشخصات یافت نشد", null) : reply(1, "", list(companyJson(base)));
            }
            case "getLastUpdateApp": {
                JsonObject setting = seed.getAsJsonObject("appSetting").deepCopy();
                JsonObject total = catalogue().getAsJsonObject("totalSetting");
                setting.addProperty("database_version", catalogue().get("dbVersion").getAsInt());
                setting.add("min_part_size", total.get("min_plate_part_size"));
                setting.add("min_part_size_pvc", total.get("min_plate_part_size_pvc"));
                setting.addProperty("is_company_active", user == null || user.companyCode.isEmpty() ? 1 : company.get("active").getAsInt());
                return obj("status", 1, "data", list(setting));
            }
            case "getDBInfo": {
                JsonObject data = catalogue().deepCopy();
                data.addProperty("assets", base + "files/assets.zip");
                return reply(1, "", data);
            }
            case "getSlider": {
                JsonArray data = new JsonArray();
                seed.getAsJsonArray("slider").forEach(name -> data.add(obj("image", base + "files/images/" + name.getAsString())));
                return obj("status", 1, "data", data);
            }
            case "getQuestion":
                return reply(1, "", survey(false));
            case "saveSurvey": {
                JsonObject survey = seed.getAsJsonObject("survey");
                int option = integer(p.get("survey_option_id"));
                boolean known = array(survey, "options").asList().stream().anyMatch(o -> o.getAsJsonObject().get("id").getAsInt() == option);
                if (user == null || integer(p.get("survey_id")) != survey.get("id").getAsInt() || !known) {
                    return reply(0, "گزینه معتبر نیست", null);
                }
                votes.put(userId, option);
                return reply(1, "نظر شما ثبت شد", survey(true));
            }
            case "getSubjects":
                return reply(1, "", seed.getAsJsonArray("subjects"));
            case "StoreSupport": {
                JsonObject subject = subjects.get(integer(p.get("subject_id")));
                if (user == null || subject == null || p.getOrDefault("title", "").isBlank()) {
                    return reply(0, "موضوع و عنوان تیکت را وارد کنید", null);
                }
                tickets.add(0, obj("user_id", userId, "title", p.get("title"), "description", p.get("description"),
                        "subject", subject.get("title").getAsString(), "created_at", now(), "answers", new JsonArray()));
                return reply(1, "تیکت شما ثبت شد", null);
            }
            case "getSupportMessage": {
                JsonArray data = page(tickets, ownedBy(userId), integer(p.get("page")), "user_id");
                return data.isEmpty() ? reply(2, "تیکتی ثبت نشده است", data) : reply(1, "", data);
            }
            case "getAllNotification": {
                boolean unseenOnly = integer(p.get("status")) == 0;
                return obj("status", 1, "data", page(notes,
                        ownedBy(userId).and(n -> !unseenOnly || !n.get("seen").getAsBoolean()), integer(p.get("page")), "user_id", "seen"));
            }
            case "visitNotification":
                notes.stream().filter(ownedBy(userId)).forEach(n -> n.addProperty("seen", true));
                return reply(1, "", null);
            case "getFactors":
            case "getPayments": {
                boolean factors = endpoint.equals("getFactors");
                return obj("status", 1, "message", "", "user_balance", balance(userId), "data", page(wallet,
                        ownedBy(userId).and(w -> invoice(w) == factors), integer(p.get("page")), "user_id"));
            }
            case "submitRequest":
                return user == null ? obj("status", 0) : obj("status", 1, "link", base + "files/statement/" + userId + ".csv");
            case "getProjectPlan": {
                if (user == null) {
                    return reply(0, "کاربر یافت نشد", null);
                }
                JsonObject plans = seed.getAsJsonObject("plans");
                long days = daysLeft(user);
                int invited = (int) users.values().stream().filter(a -> a.inviter.equals(user.mobile)).count();
                int sent = (int) orders.values().stream().filter(o -> o.userId == userId).count();
                int paid = (int) wallet.stream().filter(ownedBy(userId).and(w -> !invoice(w))).count();
                return reply(1, "", obj("credit", days, "credit_show", days > 0 ? 1 : 0,
                        "expire_date", user.paidUntil == null ? "" : user.paidUntil.toString(), "day_expire", days,
                        "payment_credit", paid, "introduce_credit", invited, "project_credit", sent,
                        "custom_expire_min_day", plans.get("min_day"), "custom_expire_max_day", plans.get("max_day"), "plan_list", plans.get("list")));
            }
            case "calculatePlanPrice": {
                JsonObject plans = seed.getAsJsonObject("plans");
                int days = integer(p.get("plan_day"));
                if (user == null || days < plans.get("min_day").getAsInt() || days > plans.get("max_day").getAsInt()) {
                    return reply(0, "تعداد روز باید بین " + plans.get("min_day") + " و " + plans.get("max_day") + " باشد", null);
                }
                long price = (long) days * plans.get("day_price").getAsLong();
                long discount = days >= plans.get("discount_day").getAsInt() ? price * plans.get("discount_percent").getAsLong() / 100 : 0;
                return reply(1, "", obj("payment_url", "https://payments.example/multiPay?user_id=" + userId + "&price=" + (price - discount),
                        "total_price", String.valueOf(price - discount), "discount_price", String.valueOf(discount)));
            }
            case "planUserPayment":
                if (user == null) {
                    return reply(0, "کاربر یافت نشد", null);
                }
                return daysLeft(user) > 0 ? reply(1, "اشتراک شما فعال است", null)
                        : reply(-1, "برای ارسال سفارش کابینت اشتراک تهیه کنید", null);
            case "ComputeProjectPrice": {
                JsonArray items = prices(json.getAsJsonObject());
                return items.isEmpty() ? reply(0, "پروژه قطعه‌ای ندارد", null)
                        : reply(1, "", list(obj("total_price", String.valueOf(total(items)))));
            }
            case "importProjectWithPlate":
                return importProject(json.getAsJsonObject(), integer(p.get("server_id")));
            case "registerProject": {
                Order order = ownOrder(integer(p.get("server_id")), userId);
                if (order == null) {
                    return reply(0, "سفارش یافت نشد", null);
                }
                return reply(1, "سفارش " + order.id + " ثبت شد", null);
            }
            case "getProjects": {
                int step = integer(p.get("status_id"));
                return obj("status", 1, "data", orderPage(userId, o -> step == 5 ? open(o) : o.step == step, integer(p.get("page"))));
            }
            case "getProjectDataJson":
            case "getProjectDataDetailsJson": {
                int orderId = integer(p.get("project_id"));
                Order order = endpoint.equals("getProjectDataDetailsJson") ? ownOrder(orderId, userId) : orders.get(orderId);
                if (order == null) {
                    return reply(0, "سفارش یافت نشد", null);
                }
                return reply(1, "", list(detail(order.id, order.userId, order.data, order.step > 1)));
            }
            case "getStatusList": {
                Order order = orders.get(integer(p.get("project_id")));
                return order == null ? obj("status", 0) : obj("status", 1, "data", timeline(order));
            }
            case "userConfirmProject":
            case "userCancelProject":
            case "doneProject":
                return orderAction(endpoint, ownOrder(integer(p.get("project_id")), userId), userId);
            case "generate_form_token":
            case "checkUserAccess": {
                if (user == null) {
                    return reply(0, "کاربر یافت نشد", null);
                }
                int paid = daysLeft(user) > 0 ? 1 : 0;
                return reply(1, "", obj("form_token", token(), "is_web", 1, "is_pdf", paid, "is_image", paid));
            }
            case "getProjectFormLink": {
                String type = p.getOrDefault("type", "web");
                if (user == null || user.userToken == null || !user.userToken.equals(p.get("token"))) {
                    return reply(0, "کاربر یافت نشد", null);
                }
                Order order = ownOrder(integer(p.get("project_id")), userId);
                if (order == null) {
                    return reply(0, "سفارش یافت نشد", null);
                }
                if (!type.equals("web") && daysLeft(user) <= 0) {
                    return reply(0, "برای دریافت این فایل اشتراک فعال لازم است", null);
                }
                return reply(1, "", obj("link", base + "forms/" + p.get("form_type") + "/" + order.id + "?type=" + type + "&token=" + user.userToken));
            }
            case "getProjectDetail":
            case "loadProject": {
                Order order = ownOrder(integer(p.get("project_id")), userId);
                if (order == null) {
                    return reply(0, "سفارش یافت نشد", null);
                }
                if (order.step < 2) {
                    return reply(0, "فایل‌های این سفارش هنوز آماده نشده است", null);
                }
                return reply(1, "", obj("zip_files", base + "files/orders/" + order.id + "/" + integer(p.get("form_type")) + "/info.zip"));
            }
            case "sendProject": {
                JsonObject data = json.getAsJsonObject();
                Account owner = users.get(integer(str(data, "user_id")));
                int cloudId = integer(p.get("cloud_id"));
                if (owner == null) {
                    return reply(0, "کاربر یافت نشد", null);
                }
                if (!copies.containsKey(cloudId) || integer(str(copies.get(cloudId), "user_id")) != owner.id) {
                    cloudId = ++lastId;
                }
                copies.put(cloudId, data);
                return obj("status", 1, "message", "پروژه در فضای ابری ذخیره شد", "data", cloudId);
            }
            case "getOrders": {
                List<JsonObject> mine = new ArrayList<>();
                copies.forEach((id, data) -> {
                    if (integer(str(data, "user_id")) == userId) {
                        mine.add(0, obj("id", id, "title", str(data, "project_title"), "emoji", data.get("emoji"),
                                "user_name", user.name, "user_family", user.family));
                    }
                });
                int limit = Math.max(1, integer(p.get("limit")));
                int from = integer(p.get("page")) * limit;
                if (mine.isEmpty() || from >= mine.size()) {
                    return obj("status", mine.isEmpty() ? 0 : -1, "data", new JsonArray());
                }
                return obj("status", 1, "data", list(mine.subList(from, Math.min(mine.size(), from + limit)).toArray()));
            }
            case "deleteProject": {
                JsonObject data = copies.get(integer(p.get("project_id")));
                return data == null ? reply(0, "پروژه یافت نشد", null)
                        : reply(1, "", list(detail(integer(p.get("project_id")), integer(str(data, "user_id")), data, false)));
            }
            case "storeProject":
                return copies.remove(integer(p.get("project_id"))) == null ? reply(0, "پروژه یافت نشد", null)
                        : reply(1, "پروژه از فضای ابری حذف شد", null);
            case "sendProjects":
            case "uploadProjects": {
                JsonArray projects = json.getAsJsonArray();
                if (!projects.isEmpty()) {
                    backups.put(integer(str(projects.get(0).getAsJsonObject(), "user_id")), projects);
                }
                return reply(1, projects.size() + " پروژه پشتیبان گیری شد", null);
            }
            default:
                return null;
        }
    }

    /** importProjectWithPlate: the user's edit of the order server_id while not yet in production, else a new order. */
    private JsonObject importProject(JsonObject data, int serverId) {
        Account user = users.get(integer(str(data, "user_id")));
        if (user == null) {
            return reply(0, "کاربر یافت نشد", null);
        }
        if (integer(str(data, "service_type")) == 2 && daysLeft(user) == 0) {
            return reply(-1, "برای ارسال سفارش کابینت اشتراک تهیه کنید", null);
        }
        JsonArray items = prices(data);
        if (items.isEmpty()) {
            return reply(0, "پروژه قطعه‌ای ندارد", null);
        }
        Order order = ownOrder(serverId, user.id);
        if (order == null || order.step == 0 || order.step > 2) {
            order = new Order();
            order.id = ++lastId;
            order.userId = user.id;
            order.submitted = now();
            orders.put(order.id, order);
        } else {
            order.editTitle = "ویرایش شده " + now();
        }
        order.data = data;
        order.items = items;
        order.total = total(items);
        move(order, 1, "1");
        return reply(1, "سفارش شما با شماره " + order.id + " ثبت شد", list(obj("server_id", order.id)));
    }

    /**
     * userConfirmProject (step 2 to 3, invoiced), userCancelProject (step 1 or 2), doneProject
     * (delivered) on the user's order (null when it is missing or another user's). The app offers
     * the finish on the rows of its first orders tab, which lists step 1 (status_id 1), and counts
     * a finished order off step 4: either may be finished, a ready one (step 4) being settled.
     */
    private JsonObject orderAction(String endpoint, Order order, int userId) {
        if (order == null) {
            return reply(0, "سفارش یافت نشد", null);
        }
        String title = str(order.data, "project_title");
        if (endpoint.equals("userConfirmProject") && order.step == 2) {
            JsonArray items = order.items.deepCopy();
            items.forEach(item -> item.getAsJsonObject().remove("key"));
            wallet.add(0, obj("id", ++lastId, "user_id", userId, "title", "فاکتور سفارش " + order.id, "total_price", String.valueOf(order.total),
                    "created_at", now(), "project_title", title, "company_title", companyTitle(order), "items", items));
            move(order, 3, "3");
            return reply(1, "سفارش تایید شد", null);
        }
        if (endpoint.equals("userCancelProject") && (order.step == 1 || order.step == 2)) {
            move(order, 0, "9");
            return reply(1, "سفارش لغو شد", null);
        }
        boolean ready = order.step == 4 && order.status.equals("5");
        if (endpoint.equals("doneProject") && (order.step == 1 || ready)) {
            if (ready) {
                wallet.add(0, obj("id", ++lastId, "user_id", userId, "price", String.valueOf(order.total), "type", "تسویه",
                        "info", "تحویل سفارش " + order.id, "cheque_number", "", "factor_title", "فاکتور سفارش " + order.id,
                        "company_title", companyTitle(order), "created_at", now()));
            }
            move(order, 4, "10");
            return reply(1, "سفارش تحویل شد", null);
        }
        return reply(0, "این کار در وضعیت فعلی سفارش ممکن نیست", null);
    }

    /** Sets the order's step and status, records it in the history and notifies the user. */
    private void move(Order order, int step, String status) {
        order.step = step;
        order.status = status;
        order.history.add(new String[] {status, now()});
        notes.add(0, obj("id", ++lastId, "user_id", order.userId, "seen", false, "project_name", str(order.data, "project_title"),
                "title", statusTitle(status), "message", "سفارش " + order.id + ": " + statusTitle(status), "created_at", now(),
                "emoji", order.data.get("emoji"), "status_id", status));
    }

    /** The order's statuses so far (done, the current one doing) and those still ahead (todo). */
    private JsonArray timeline(Order order) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < order.history.size(); i++) {
            String[] entry = order.history.get(i);
            boolean last = i == order.history.size() - 1 && open(order);
            data.add(obj("status_id", entry[0], "status_type", last ? "doing" : "done", "status_title", statusTitle(entry[0]),
                    "created_at", entry[1]));
        }
        String[] pipeline = {"1", awaitingStatus(), "3", "5", "10"};
        for (int i = open(order) ? order.step : pipeline.length; i < pipeline.length; i++) {
            data.add(obj("status_id", pipeline[i], "status_type", "todo", "status_title", statusTitle(pipeline[i]), "created_at", ""));
        }
        return data;
    }

    /**
     * The company's price items of a project: cut sheets (its parts' area per plate over the
     * plate's sheet size), parts, and metres of each edge banding (the parts' p, pp and ppp).
     */
    private JsonArray prices(JsonObject data) {
        Map<String, Double> qty = new LinkedHashMap<>();
        for (JsonObject plate : plates(data)) {
            JsonObject known = cataloguePlates.get(integer(str(plate, "plate_id")));
            String[] size = known == null ? new String[] {"366", "183"} : str(known, "size").split("\\*");
            double area = 0;
            for (JsonElement element : array(plate, "plate_part")) {
                JsonObject part = element.getAsJsonObject();
                area += dbl(part, "l") / 10 * dbl(part, "w") / 10 * dbl(part, "q");
                qty.merge("part", dbl(part, "q"), Double::sum);
                for (String edge : new String[] {"p", "pp", "ppp"}) {
                    qty.merge(edge, dbl(part, edge) / 1000, Double::sum);
                }
            }
            qty.merge("sheet", Math.ceil(area / (Double.parseDouble(size[0]) * Double.parseDouble(size[1]))), Double::sum);
        }
        JsonArray items = new JsonArray();
        if (qty.getOrDefault("part", 0.0) <= 0) {
            return items;
        }
        for (JsonElement element : company.getAsJsonArray("prices")) {
            JsonObject price = element.getAsJsonObject();
            double amount = Math.round(qty.getOrDefault(str(price, "key"), 0.0) * 100) / 100.0;
            if (amount > 0) {
                long unit = price.get("price").getAsLong();
                items.add(obj("key", str(price, "key"), "title", str(price, "title"), "unit_price", String.valueOf(unit),
                        "qty", amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount),
                        "total_price", String.valueOf(Math.round(unit * amount))));
            }
        }
        return items;
    }

    private static long total(JsonArray items) {
        return items.asList().stream().mapToLong(i -> i.getAsJsonObject().get("total_price").getAsLong()).sum();
    }

    /** The project's plates (sent at project level and under each cabinet) merged by plate id. */
    private static List<JsonObject> plates(JsonObject data) {
        Map<String, JsonObject> merged = new LinkedHashMap<>();
        List<JsonElement> all = new ArrayList<>(parsed(data, "plates").asList());
        for (JsonElement cabinet : parsed(data, "cabinets")) {
            all.addAll(array(cabinet.getAsJsonObject(), "plates").asList());
        }
        for (JsonElement element : all) {
            JsonObject plate = element.getAsJsonObject();
            JsonObject into = merged.computeIfAbsent(str(plate, "plate_id"), id -> {
                JsonObject copy = plate.deepCopy();
                copy.add("plate_part", new JsonArray());
                return copy;
            });
            into.getAsJsonArray("plate_part").addAll(array(plate, "plate_part"));
        }
        return new ArrayList<>(merged.values());
    }

    /**
     * The CloudProjectDetail shape of a sent project or cloud copy; each plate carries the code,
     * type and thickness of its catalogue plate, as the server's plates table gives them.
     */
    private JsonObject detail(int id, int userId, JsonObject data, boolean optimized) {
        JsonElement setting = decoded(data, "cabinet_setting");
        JsonArray cabinets = parsed(data, "cabinets").deepCopy();
        cabinets.forEach(cabinet -> catalogued(array(cabinet.getAsJsonObject(), "plates")));
        return obj("id", id, "user_id", userId, "title", str(data, "project_title"), "emoji", data.get("emoji"),
                "optimize_done", optimized ? 1 : 0, "cabinet_setting", setting != null && setting.isJsonObject() ? setting : null,
                "cabinets", cabinets, "plates", catalogued(parsed(data, "plates").deepCopy()));
    }

    /** The plates with the code, type and thickness of their catalogue plate added. */
    private JsonArray catalogued(JsonArray plates) {
        for (JsonElement element : plates) {
            JsonObject plate = element.getAsJsonObject();
            JsonObject known = cataloguePlates.get(integer(str(plate, "plate_id")));
            if (known != null) {
                plate.add("code", known.get("code"));
                plate.add("type", known.get("type"));
                plate.add("thickness", known.get("thickness"));
            }
        }
        return plates;
    }

    private JsonArray orderPage(int userId, Predicate<Order> filter, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId == userId && filter.test(order)) {
                boolean ours = !companyTitle(order).isEmpty();
                list.add(0, obj("id", order.id, "title", str(order.data, "project_title"), "submit_date", order.submitted,
                        "emoji", order.data.get("emoji"), "edit_title", order.editTitle, "is_edited", order.editTitle == null ? 0 : 1,
                        "is_edit", open(order) && order.step <= 2, "status_id", order.status, "status_title", statusTitle(order.status),
                        "company_name", companyTitle(order), "company_code", ours ? str(company.getAsJsonObject("detail"), "companies_code") : "0000",
                        "company_tel", ours ? str(company.getAsJsonObject("detail"), "tel") : "", "companies_done_datetime", order.doneAt,
                        "optimize_done", order.step > 1 ? 1 : 0, "service_type", str(order.data, "service_type"), "exit_code", order.exitCode));
            }
        }
        return page(list, o -> true, page);
    }

    private static boolean open(Order order) {
        return order.step > 0 && !order.status.equals("10");
    }

    /** The order when it is the user's, otherwise (missing or another user's) null. */
    private Order ownOrder(int orderId, int userId) {
        Order order = orders.get(orderId);
        return order != null && order.userId == userId ? order : null;
    }

    /** The user with this mobile, null for none. */
    private Account account(String mobile) {
        return users.values().stream().filter(a -> a.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /** The status after calculating: the pre-invoice (8) for panel type 2, else awaiting confirmation (2). */
    private String awaitingStatus() {
        return company.get("panel_type").getAsInt() == 2 ? "8" : "2";
    }

    private JsonObject userJson(Account user) {
        JsonObject detail = company(-1, user.companyCode);
        int[] steps = new int[5];
        orders.values().stream().filter(o -> o.userId == user.id && open(o)).forEach(o -> steps[o.step]++);
        long days = daysLeft(user);
        return obj("id", user.id, "name", user.name, "family", user.family, "mobile", user.mobile, "state_id", user.stateId,
                "credit", days, "is_survey", seed.has("survey") && !votes.containsKey(user.id) ? 1 : 0,
                "project_expire", user.paidUntil == null ? "" : user.paidUntil.toString(), "project_expire_status", days > 0 ? 1 : 0,
                "companies_id", detail == null ? 0 : detail.get("id").getAsInt(), "companies_title", detail == null ? "" : str(detail, "title"),
                "companies_code", user.companyCode, "companies_pf", detail == null ? 0 : company.get("companies_pf").getAsInt(),
                "panel_type", company.get("panel_type").getAsInt(),
                "companies_panel_type", detail == null ? "" : company.get("companies_panel_type").getAsString(),
                "ticket_count", tickets.stream().filter(ownedBy(user.id)).count(),
                "report_count", orders.values().stream().filter(o -> o.userId == user.id && o.step == 4).count(),
                "notification_count", notes.stream().filter(ownedBy(user.id).and(n -> !n.get("seen").getAsBoolean())).count(),
                "user_token", user.userToken, "project_step1", steps[1], "project_step2", steps[2], "project_step3", steps[3],
                "project_step4", steps[4]);
    }

    /** The seed company's detail when its id or code matches, otherwise null. */
    private JsonObject company(int id, String code) {
        JsonObject detail = company.getAsJsonObject("detail");
        return detail.get("id").getAsInt() == id || str(detail, "companies_code").equals(code) ? detail : null;
    }

    private String companyTitle(Order order) {
        JsonObject detail = company(integer(str(order.data, "companies_id")), null);
        return detail == null ? "" : str(detail, "title");
    }

    /** The CompanyDetail shape: the seed's detail, its prices without keys, images as URLs here. */
    private JsonObject companyJson(String base) {
        JsonObject detail = company.getAsJsonObject("detail").deepCopy();
        JsonArray prices = new JsonArray();
        company.getAsJsonArray("prices").forEach(e -> prices.add(obj("title", str(e.getAsJsonObject(), "title"),
                "price", str(e.getAsJsonObject(), "price"))));
        detail.add("prices", prices);
        detail.addProperty("image", base + "files/images/" + str(detail, "image"));
        detail.getAsJsonArray("images").forEach(e -> e.getAsJsonObject().addProperty("file_path",
                base + "files/images/" + str(e.getAsJsonObject(), "file_path")));
        detail.getAsJsonArray("machineryList").forEach(e -> e.getAsJsonObject().addProperty("image",
                base + "files/images/" + str(e.getAsJsonObject(), "image")));
        return detail;
    }

    /** The survey; its options' percents with the results, -1 (not answered yet) without. */
    private JsonObject survey(boolean results) {
        JsonObject survey = seed.getAsJsonObject("survey").deepCopy();
        for (JsonElement element : array(survey, "options")) {
            JsonObject option = element.getAsJsonObject();
            long count = votes.values().stream().filter(v -> v == option.get("id").getAsInt()).count();
            option.addProperty("percent", !results ? -1f : votes.isEmpty() ? 0f : 100f * count / votes.size());
        }
        return survey;
    }

    /** The objects of the array by their id. */
    private static Map<Integer, JsonObject> byId(JsonArray array) {
        Map<Integer, JsonObject> byId = new HashMap<>();
        array.forEach(e -> byId.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject()));
        return byId;
    }

    private long balance(int userId) {
        return wallet.stream().filter(ownedBy(userId))
                .mapToLong(w -> invoice(w) ? -w.get("total_price").getAsLong() : w.get("price").getAsLong()).sum();
    }

    /** Whether a ticket, notification or wallet entry is the user's. */
    private static Predicate<JsonObject> ownedBy(int userId) {
        return entry -> entry.get("user_id").getAsInt() == userId;
    }

    /** Whether a wallet entry is an invoice (it has items; debited) rather than a payment (credited). */
    private static boolean invoice(JsonObject entry) {
        return entry.has("items");
    }

    private static long daysLeft(Account user) {
        return user.paidUntil == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), user.paidUntil));
    }

    private String statusTitle(String status) {
        return str(seed.getAsJsonObject("statuses"), status);
    }

    private JsonObject catalogue() {
        return seed.getAsJsonObject("catalogue");
    }

    /** The bytes under /files/: assets.zip, images/NAME, orders/ID/FORM/info.zip, statement/USER.csv. */
    private byte[] file(String name, String base) throws IOException {
        if (name.equals("assets.zip")) {
            Map<String, byte[]> entries = new LinkedHashMap<>();
            entries.put("images/", new byte[0]);
            for (String image : catalogueImages) {
                entries.put("images/" + image, OrderFiles.png(image));
            }
            return OrderFiles.zip(entries);
        }
        if (name.startsWith("images/")) {
            return images.contains(name.substring(7)) ? OrderFiles.png(name.substring(7)) : null;
        }
        String[] parts = name.split("/");
        if (parts.length == 4 && parts[0].equals("orders") && parts[3].equals("info.zip")) {
            Order order = orders.get(integer(parts[1]));
            if (order == null || order.step < 2) {
                return null;
            }
            return OrderFiles.zip(OrderFiles.orderFiles("Order " + order.id + " " + str(order.data, "project_title") + " " + order.submitted,
                    plates(order.data), parsed(order.data, "cabinets"), order.items, order.total));
        }
        int userId = parts.length == 2 && parts[0].equals("statement") ? integer(parts[1].replace(".csv", "")) : 0;
        if (!users.containsKey(userId)) {
            return null;
        }
        StringBuilder csv = new StringBuilder("date,title,debit,credit\n");
        wallet.stream().filter(ownedBy(userId)).forEach(entry -> {
            boolean factor = invoice(entry);
            csv.append(str(entry, "created_at")).append(',').append(str(entry, factor ? "title" : "info")).append(',')
                    .append(factor ? str(entry, "total_price") : "").append(',').append(factor ? "" : str(entry, "price")).append('\n');
        });
        csv.append("balance,,,").append(balance(userId)).append('\n');
        return csv.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Every string of the tree that names a PNG image. */
    private static void collectImages(JsonElement element, Set<String> into) {
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(e -> collectImages(e.getValue(), into));
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> collectImages(e, into));
        } else if (element.isJsonPrimitive() && element.getAsString().endsWith(".png")) {
            into.add(element.getAsString());
        }
    }

    /** One page (zero-based, PAGE long) of the matching items, without the given internal keys. */
    private static JsonArray page(List<JsonObject> all, Predicate<JsonObject> filter, int page, String... hidden) {
        JsonArray data = new JsonArray();
        all.stream().filter(filter).skip((long) Math.max(0, page) * PAGE).limit(PAGE).forEach(item -> {
            JsonObject copy = item.deepCopy();
            for (String key : hidden) {
                copy.remove(key);
            }
            data.add(copy);
        });
        return data;
    }

    private String token() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            token.append(Integer.toHexString(random.nextInt(16)));
        }
        return token.toString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject reply(int status, String message, Object data) {
        return obj("status", status, "message", message, "data", data);
    }

    /** A JSON object of key/value pairs; null values are left out. */
    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                object.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                object.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty(key, (Boolean) value);
            } else if (value != null) {
                object.addProperty(key, value.toString());
            }
        }
        return object;
    }

    private static JsonArray list(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add((JsonElement) item);
        }
        return array;
    }

    /** A value the app sends as a JSON string of an array (plates, cabinets), parsed. */
    private static JsonArray parsed(JsonObject data, String key) {
        JsonElement value = decoded(data, key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The value, parsed when it arrives as a JSON string; null when missing. */
    private static JsonElement decoded(JsonObject data, String key) {
        JsonElement value = data.get(key);
        return value != null && value.isJsonPrimitive() ? JsonParser.parseString(value.getAsString()) : value;
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    static double dbl(JsonObject object, String key) {
        try {
            return Double.parseDouble(str(object, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int integer(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
