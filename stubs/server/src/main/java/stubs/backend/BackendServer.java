// Stand-in for the app's REST backend (not reachable here): a local HTTP server for the start and sign-in jobs.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the endpoints of the start chain (app version, location, fields, legals, locale texts)
 * and of sign-in (password login, phone OTP login, social login, OTP and password reset/set/change,
 * profile and operating-profile fetch; the More screen's active subscription and wallet; a checkout's payable fee) under
 * /api/, on 127.0.0.1. Point the app's base URLs at {@link #baseUrl()}.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int requestedPort;
    final BackendStore store = new BackendStore();
    /** Each area's endpoints (one class an area, beside this one); tried in order after the start and sign-in routes. */
    private final List<Area> areas = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private boolean log;

    public BackendServer(int port) {
        this.requestedPort = port;
        areas.add(new RecordsApi(this));   // before AccountApi: it adds the BMI to the profiles that AccountApi keeps
        areas.add(new AccountApi(this));
        areas.add(new DoctorsApi(this));
        areas.add(new DoctorSideApi(this));
        areas.add(new DoctorAccountApi(this));
        areas.add(new ConsultationApi(this));
        areas.add(new PlansApi(this));
        areas.add(new PharmacyApi(this));
        areas.add(new HomeApi(this));
        areas.add(new HistoryApi(this));
        areas.add(new DiagnosticsApi(this));
        areas.add(new CricketApi(this));
    }

    /** One area's endpoints: answers the requests it knows, null for the others. */
    interface Area {
        Response route(Request r) throws ApiError;

        /** Adds the area's own reference data to GET /api/configs/fields (the app stores it at the splash). */
        default void addFields(JsonObject data) {
        }
    }

    /** The area of that class, for a test's controls (e.g. a payment set paid). */
    public <T> T area(Class<T> type) {
        for (Area a : areas) if (type.isInstance(a)) return type.cast(a);
        throw new IllegalArgumentException(type.getName());
    }

    // ---------------------------------------------------------------- lifecycle

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public synchronized int port() {
        if (server == null) throw new IllegalStateException("server not started");
        return server.getAddress().getPort();
    }

    /** The base URL the app's Retrofit/Volley clients take: http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer(port);
        s.log = true;
        s.store.smsLog = System.out;
        s.start();
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- test-side controls

    /** The latest OTP issued to this phone number or e-mail (any purpose), or null. */
    public String lastOtp(String contact) {
        return store.lastOtp(contact);
    }

    /** The latest OTP issued to anyone, or null. */
    public String lastOtp() {
        return store.lastOtp();
    }

    /** While on, every endpoint answers 503, as the backend does in maintenance. */
    public void setMaintenance(boolean on) {
        synchronized (store) {
            store.maintenance = on;
        }
    }

    /** Country (short name, e.g. "GB") the next clients are located in; null = home country BD. */
    public void setClientCountry(String shortName) {
        synchronized (store) {
            store.clientCountry = shortName;
        }
    }

    public void setAppVersions(String androidLatest, String androidMinPatient, String androidMinDoctor) {
        synchronized (store) {
            store.androidLatestVersion = androidLatest;
            store.androidMinPatVersion = androidMinPatient;
            store.androidMinDocVersion = androidMinDoctor;
        }
    }

    /** Adds or changes a locale text; the data version moves on, so the app syncs again. */
    public void putLocaleText(String group, String key, String locale, String value) {
        synchronized (store) {
            for (BackendStore.LocaleText t : store.localeTexts) {
                if (t.key.equals(key) && t.locale.equals(locale)) {
                    t.value = value;
                    store.localeVersion++;
                    return;
                }
            }
            store.localeTexts.add(new BackendStore.LocaleText(group, key, locale, value));
            store.localeVersion++;
        }
    }

    /** Makes hashing/status report OTP hashing on or off for a calling code (e.g. "88"). */
    public void setOtpHashing(String callingCode, boolean enabled) {
        synchronized (store) {
            if (enabled) store.hashedOtpCountryCodes.add(BackendStore.digits(callingCode));
            else store.hashedOtpCountryCodes.remove(BackendStore.digits(callingCode));
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Request {
        String method;
        String path;            // below /api, e.g. "/authenticate/otp/verify", "" for /api itself
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        /** The file parts of a multipart request, by part name. */
        Map<String, byte[]> files = new LinkedHashMap<>();
        HttpExchange exchange;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String str(String field) {
            JsonElement e = body.get(field);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    static final class Response {
        final int code;
        final JsonObject body;

        /** A file's bytes, sent as they are instead of a JSON body. */
        byte[] file;
        String fileType;

        Response(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Response res;
        try {
            Request req = parse(ex);
            res = route(req);
        } catch (ApiError e) {
            res = error(e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = error(new ApiError(500, "Server error: " + e.getMessage(), null));
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.code);
        byte[] out = res.file != null ? res.file : GSON.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res.file != null ? res.fileType : "application/json; charset=utf-8");
        ex.sendResponseHeaders(res.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Request parse(HttpExchange ex) throws IOException, ApiError {
        Request r = new Request();
        r.exchange = ex;
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String raw = ex.getRequestURI().getRawPath();
        if (!raw.equals("/api") && !raw.startsWith("/api/")) {
            throw new ApiError(404, "The route " + raw + " could not be found.", null);
        }
        r.path = raw.substring(4);
        if (r.path.equals("/")) r.path = "";
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (!text.isEmpty()) {
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else if (type != null && type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                for (Map.Entry<String, String> e : form.entrySet()) r.body.addProperty(e.getKey(), e.getValue());
            } else {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "The request body is not valid JSON.", null);
                }
            }
        }
        return r;
    }

    /** Text parts go into the body as strings, file parts into {@link Request#files}. */
    private static void parseMultipart(byte[] bytes, String boundary, Request r) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] value = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) r.files.put(name.group(1), value);
            else r.body.addProperty(name.group(1), new String(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            while (k.startsWith("?")) k = k.substring(1);
            // a list field (name[]) keeps each of its values, one a line
            boolean list = k.endsWith("[]");
            into.merge(k, v, (a, b) -> list ? a + "\n" + b : b);
        }
    }

    private Response route(Request r) throws ApiError {
        synchronized (store) {
            if (store.maintenance) {
                throw new ApiError(503, "We are under maintenance. Please try again later.", null);
            }
        }
        String p = r.path;
        String m = r.method;
        HomeApi home = area(HomeApi.class);
        synchronized (home) {
            if (home.failing.contains(p)) throw new ApiError(500, "Server error.", null);
        }
        switch (p) {
            case "":
                if (m.equals("GET")) return appVersion(r);
                break;
            case "/is-local-user":
                if (m.equals("GET")) return userLocation(r);
                break;
            case "/configs/fields":
                if (m.equals("GET")) return fields(r);
                break;
            case "/configs/legals":
                if (m.equals("GET")) return legals(r);
                if (m.equals("POST")) return agreeLegals(r);
                break;
            case "/locale":
                if (m.equals("GET")) return localeTexts(r);
                break;
            case "/users/locale/change":
                if (m.equals("PUT") || m.equals("POST")) return changeLocale(r);
                break;
            case "/hashing/status":
                if (m.equals("GET")) return hashingStatus(r);
                break;
            case "/authenticate":
                if (m.equals("POST")) return requestLoginOtp(r);
                break;
            case "/authenticate/otp/verify":
                if (m.equals("POST")) return verifyLoginOtp(r);
                break;
            case "/login":
                if (m.equals("POST")) return passwordLogin(r);
                break;
            case "/auth/google/login":
                if (m.equals("POST")) return socialLogin(r, "google");
                break;
            case "/auth/facebook/login":
                if (m.equals("POST")) return socialLogin(r, "facebook");
                break;
            case "/otp/send":
                if (m.equals("POST")) return sendOtp(r);
                break;
            case "/otp/verify":
                if (m.equals("POST")) return verifyContact(r);
                break;
            case "/users/password/otp/verify":
                if (m.equals("POST")) return verifySetPasswordOtp(r);
                break;
            case "/users/password":
                if (m.equals("POST")) return setPassword(r);
                if (m.equals("PUT")) return changePassword(r);
                break;
            case "/password/reset":
                if (m.equals("POST")) return requestResetOtp(r);
                if (m.equals("PUT")) return resetPassword(r);
                break;
            case "/password/reset/otp/verify":
                if (m.equals("PUT") || m.equals("POST")) return verifyResetOtp(r);
                break;
            case "/patients":
                if (m.equals("GET")) return profile(r);
                if (m.equals("POST")) return registerPatient(r);
                if (m.equals("PUT")) return updateUser(r);
                break;
            case "/patients/operating-profiles/":
                if (m.equals("GET")) return operatingProfiles(r);
                break;
            case "/patients/operating-profiles":
                if (m.equals("GET")) return operatingProfiles(r);
                for (Area a : areas) {
                    Response res = a.route(r);
                    if (res != null) return res;
                }
                throw new ApiError(404, "The route api" + p + " could not be found.", null);
            case "/users/subscriptions/active":
                if (m.equals("GET")) return activeSubscription(r);
                break;
            case "/wallets":
                if (m.equals("GET")) return wallet(r);
                break;
            case "/calculate/payable-fee":
                if (m.equals("GET")) return payableFee(r);
                break;
            default:
                for (Area a : areas) {
                    Response res = a.route(r);
                    if (res != null) return res;
                }
                throw new ApiError(404, "The route api" + p + " could not be found.", null);
        }
        throw new ApiError(405, "The " + m + " method is not supported for route api" + p + ".", null);
    }

    // ---------------------------------------------------------------- envelopes

    static Response ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("st", true);
        o.addProperty("status", "success");
        o.addProperty("status_code", 200);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return new Response(200, o);
    }

    private static Response error(ApiError e) {
        JsonObject o = new JsonObject();
        o.addProperty("st", false);
        o.addProperty("status", "error");
        o.addProperty("status_code", e.code);
        o.addProperty("message", e.getMessage());
        if (e.errors != null) o.add("errors", e.errors);
        return new Response(e.code, o);
    }

    static String required(Request r, String field) throws ApiError {
        String v = r.str(field);
        if (BackendStore.isBlank(v)) {
            throw ApiError.unprocessable("The " + field.replace('_', ' ') + " field is required.", field,
                    "The " + field.replace('_', ' ') + " field is required.");
        }
        return v.trim();
    }

    /** The sign-up form's fields that the patients' and the doctors' registrations both keep. */
    static void takeSignUp(BackendStore.User u, Request r, String password) {
        u.firstName = r.str("first_name");
        u.lastName = r.str("last_name");
        u.email = r.str("email");
        u.password = password;
        u.gender = r.str("gender");
        u.dob = r.str("dob");
    }

    BackendStore.User authUser(Request r) throws ApiError {
        BackendStore.User u = store.userForAuthorization(r.header("Authorization"));
        if (u == null) throw ApiError.unauthenticated();
        return u;
    }

    private String requestLocale(Request r) {
        String l = r.header("Locale");
        if (l != null) {
            l = l.trim().toLowerCase(Locale.ROOT);
            for (BackendStore.LocaleText t : store.localeTexts) if (t.locale.equals(l)) return l;
        }
        return store.defaultLocale;
    }

    private static String shownContact(BackendStore.User u, String fallback) {
        if (u != null && u.contactNo != null) {
            return (u.countryCallingCode == null ? "" : "+" + u.countryCallingCode + " ") + u.contactNo;
        }
        return fallback;
    }

    private static void checkPassword(String field, String password) throws ApiError {
        if (password.length() < 6) {
            throw ApiError.unprocessable("The " + field.replace('_', ' ') + " must be at least 6 characters.", field,
                    "The " + field.replace('_', ' ') + " must be at least 6 characters.");
        }
    }

    // ---------------------------------------------------------------- start chain

    /** GET /api : AppVersion (app_versions, config_data_version, data, data_version, ...). */
    private Response appVersion(Request r) {
        synchronized (store) {
            JsonObject o = new JsonObject();
            JsonObject versions = new JsonObject();
            versions.addProperty("android_latest_version", store.androidLatestVersion);
            versions.addProperty("android_min_doc_version", store.androidMinDocVersion);
            versions.addProperty("android_min_pat_version", store.androidMinPatVersion);
            versions.addProperty("ios_latest_version", store.iosLatestVersion);
            versions.addProperty("ios_min_doc_version", store.iosMinDocVersion);
            versions.addProperty("ios_min_pat_version", store.iosMinPatVersion);
            o.add("app_versions", versions);
            JsonObject config = new JsonObject();
            String fields = String.valueOf(store.fieldsVersion);
            String legals = String.valueOf(store.legalsVersion);
            String locale = String.valueOf(store.localeVersion);
            config.addProperty("addresses_lookup", fields);
            config.addProperty("banks", fields);
            config.addProperty("fields", fields);
            config.addProperty("fields_for_doctor", fields);
            config.addProperty("fields_for_patient", fields);
            config.addProperty("fields_for_vet", fields);
            config.addProperty("legals", legals);
            config.addProperty("legals_for_doctor", legals);
            config.addProperty("legals_for_patient", legals);
            config.addProperty("legals_for_vet", legals);
            config.addProperty("locale", locale);
            config.addProperty("locale_bn", locale);
            config.addProperty("locale_en", locale);
            config.addProperty("specialities", fields);
            o.add("config_data_version", config);
            JsonObject data = new JsonObject();
            data.addProperty("accessed_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            data.addProperty("accessed_from", r.exchange.getRemoteAddress().getAddress().getHostAddress());
            data.addProperty("is_authenticated", store.userForAuthorization(r.header("Authorization")) != null);
            o.add("data", data);
            o.addProperty("data_version", store.dataVersion());
            o.addProperty("message", "API is running");
            o.addProperty("service", "patient-api");
            o.addProperty("status", "success");
            o.addProperty("version", "v1");
            o.addProperty("app_default_locale", store.defaultLocale);
            return new Response(200, o);
        }
    }

    /** GET /api/is-local-user : UserLocationStatus {data: LocationStatus}. */
    private Response userLocation(Request r) {
        synchronized (store) {
            BackendStore.Country c = store.clientCountry();
            JsonObject data = new JsonObject();
            boolean local = c != null && c.shortName.equalsIgnoreCase(store.homeCountry);
            data.addProperty("is_local_user", local);
            JsonArray providers = new JsonArray();
            providers.add("phone");
            if (!local) {
                providers.add("google");
                providers.add("facebook");
            }
            data.add("providers", providers);
            data.addProperty("country_code", c == null ? null : c.shortName);
            data.addProperty("country_name", c == null ? null : c.name);
            data.addProperty("phone_code", c == null ? null : c.countryCode);
            return ok(local ? "You are browsing from the home country." : "You are browsing from abroad.", data);
        }
    }

    /** GET /api/configs/fields : Fields {data: FieldsData}. */
    private Response fields(Request r) {
        synchronized (store) {
            JsonObject data = new JsonObject();
            JsonObject settings = new JsonObject();
            settings.addProperty("id", 1);
            settings.addProperty("show_on_boarding", true);
            settings.addProperty("flash_banner_frequency_threshold", 1);
            settings.addProperty("sms_service", "local");
            settings.addProperty("slider_interval_time_in_seconds", 5000);   // the app reads it in milliseconds
            JsonArray gateways = new JsonArray();
            gateways.add("bkash");
            settings.add("payment_gateways", gateways);
            data.add("app_settings", settings);
            JsonArray countries = new JsonArray();
            for (BackendStore.Country c : store.countries) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("name", c.name);
                o.addProperty("short_name", c.shortName);
                o.addProperty("country_code", c.countryCode);
                o.addProperty("flag", "https://public-assets.example/flags/" + c.shortName.toLowerCase(Locale.ROOT) + ".png");
                o.addProperty("service_available", c.serviceAvailable);
                countries.add(o);
            }
            data.add("countries", countries);
            data.add("lead_sources", pairs(store.leadSources));
            data.add("genders", pairs(store.genders));
            data.add("doctor_titles", pairs(store.doctorTitles));
            JsonArray relationships = pairs(store.relationships);
            for (int i = 0; i < store.relationships.size(); i++) {
                relationships.get(i).getAsJsonObject().addProperty("gender", store.relationships.get(i)[2]);
            }
            data.add("relationships", relationships);
            data.add("districts", pairs(store.districts));
            JsonArray phones = new JsonArray();
            for (Map.Entry<String, String> e : store.phoneNumbers.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("name", e.getKey());
                o.addProperty("value", e.getValue());
                phones.add(o);
            }
            data.add("phone_numbers", phones);
            data.add("paymentable_services", new JsonArray());
            data.add("symptoms", new JsonArray());
            data.add("limits_on_consulting_fees", new JsonArray());
            data.add("doctor_types", new JsonArray());
            for (Area a : areas) a.addFields(data);
            return ok("Fields fetched successfully.", data);
        }
    }

    private static JsonArray pairs(Iterable<String[]> list) {
        JsonArray a = new JsonArray();
        for (String[] p : list) {
            JsonObject o = new JsonObject();
            o.addProperty("name", p[0]);
            o.addProperty("value", p[1]);
            a.add(o);
        }
        return a;
    }

    /** GET /api/configs/legals?version=YYYY-MM-DD : Legals {data: {name: legal}} in the request's locale. */
    private Response legals(Request r) throws ApiError {
        String version = r.query.get("version");
        if (BackendStore.isBlank(version)) {
            throw ApiError.unprocessable("The version field is required.", "version", "The version field is required.");
        }
        try {
            LocalDate.parse(version.trim());
        } catch (RuntimeException e) {
            throw ApiError.unprocessable("The version is not a valid date.", "version", "The version must be a date (YYYY-MM-DD).");
        }
        synchronized (store) {
            String locale = requestLocale(r);
            JsonObject data = new JsonObject();
            for (BackendStore.Legal l : store.legals) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l.id);
                o.addProperty("name", l.name);
                o.addProperty("title", l.title.getOrDefault(locale, l.title.get("en")));
                o.addProperty("content", l.content.getOrDefault(locale, l.content.get("en")));
                o.addProperty("file_path", (String) null);
                o.addProperty("version", l.version);
                o.addProperty("created_at", l.updatedAt);
                o.addProperty("updated_at", l.updatedAt);
                data.add(l.name, o);
            }
            return ok("Legals fetched successfully.", data);
        }
    }

    /** POST /api/configs/legals {agreed_legals:[{name,version}]} : AgreeLegalsResponse {message}. */
    private Response agreeLegals(Request r) throws ApiError {
        synchronized (store) {
            BackendStore.User u = userOrSignUp(r);
            JsonElement e = r.body.get("agreed_legals");
            if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) {
                throw ApiError.unprocessable("The agreed legals field is required.", "agreed_legals", "The agreed legals field is required.");
            }
            for (JsonElement item : e.getAsJsonArray()) {
                JsonObject o = item != null && item.isJsonObject() ? item.getAsJsonObject() : new JsonObject();
                String name = o.has("name") && !o.get("name").isJsonNull() ? o.get("name").getAsString() : null;
                String version = o.has("version") && !o.get("version").isJsonNull() ? o.get("version").getAsString() : null;
                BackendStore.Legal legal = name == null ? null : store.legal(name);
                if (legal == null) {
                    throw ApiError.unprocessable("The selected legal is invalid.", "agreed_legals", "Unknown legal: " + name);
                }
                if (!legal.version.equals(version)) {
                    throw ApiError.unprocessable("The agreed version of " + name + " is not the current one.", "agreed_legals",
                            "Current version of " + name + " is " + legal.version + ".");
                }
            }
            for (JsonElement item : e.getAsJsonArray()) u.agreedLegals.add(item.getAsJsonObject());
            JsonObject o = new JsonObject();
            o.addProperty("st", true);
            o.addProperty("status_code", 200);
            o.addProperty("message", "Thank you for agreeing to the terms.");
            return new Response(200, o);
        }
    }

    /** The signed-in user, else the account the older sign-up just made on the request's device (it gets no token). */
    private BackendStore.User userOrSignUp(Request r) throws ApiError {
        BackendStore.User u = store.signUps.get(String.valueOf(r.header("Device-ID")));
        return u != null && store.userForAuthorization(r.header("Authorization")) == null ? u : authUser(r);
    }

    /** GET /api/locale[?locale=&group=] : Localization {data: [LocalizationData]}. */
    private Response localeTexts(Request r) {
        synchronized (store) {
            String locale = r.query.get("locale");
            String group = r.query.get("group");
            JsonArray list = new JsonArray();
            for (BackendStore.LocaleText t : store.localeTexts) {
                if (!BackendStore.isBlank(locale) && !t.locale.equalsIgnoreCase(locale.trim())) continue;
                if (!BackendStore.isBlank(group) && !t.group.equalsIgnoreCase(group.trim())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("group", t.group);
                o.addProperty("key", t.key);
                o.addProperty("locale", t.locale);
                o.addProperty("value", t.value);
                list.add(o);
            }
            return ok("Localizations fetched successfully.", list);
        }
    }

    /** PUT /api/users/locale/change (form locale=bn|en) : BaseModel. */
    private Response changeLocale(Request r) throws ApiError {
        String locale = required(r, "locale").toLowerCase(Locale.ROOT);
        synchronized (store) {
            boolean known = false;
            for (BackendStore.LocaleText t : store.localeTexts) if (t.locale.equals(locale)) known = true;
            if (!known) {
                throw ApiError.unprocessable("The selected locale is invalid.", "locale", "The selected locale is invalid.");
            }
            BackendStore.User u = store.userForAuthorization(r.header("Authorization"));
            if (u != null) {
                u.locale = locale;
            } else {
                String device = r.header("Device-ID");
                store.deviceLocales.put(device == null ? "" : device, locale);
            }
            return ok("Locale has been changed to " + locale + ".", null);
        }
    }

    // ---------------------------------------------------------------- sign-in

    /** GET /api/hashing/status?country_calling_code=&contact=&email= : BaseModel {enabled}. */
    private Response hashingStatus(Request r) throws ApiError {
        String contact = r.query.get("contact");
        String email = r.query.get("email");
        if (BackendStore.isBlank(contact) && BackendStore.isBlank(email)) {
            throw ApiError.unprocessable("The contact field is required.", "contact", "The contact field is required when email is not present.");
        }
        synchronized (store) {
            boolean enabled = store.hashedOtpCountryCodes.contains(BackendStore.digits(r.query.get("country_calling_code")));
            Response res = ok(enabled ? "OTP hashing is enabled." : "OTP hashing is disabled.", null);
            res.body.addProperty("enabled", enabled);
            return res;
        }
    }

    /** POST /api/authenticate (SimpleAuthModel) : SimpleAuthOtpResponse; sends a login OTP. */
    private Response requestLoginOtp(Request r) throws ApiError {
        String contact = required(r, "contact_no");
        String cc = r.str("country_calling_code");
        synchronized (store) {
            BackendStore.User u = store.findByContact(contact, cc);
            if (u != null && !u.role.equals("patient")) {
                JsonObject o = new JsonObject();
                o.addProperty("st", true);
                o.addProperty("status_code", 406);
                o.addProperty("message", "This number belongs to a " + u.role + " account. Please use the professional app.");
                return new Response(200, o);
            }
            store.issueOtp("login", store.otpKey(contact, cc), r.body);
            String shown = shownContact(u, (BackendStore.isBlank(cc) ? "" : "+" + BackendStore.digits(cc) + " ") + contact);
            return ok("An OTP has been sent to " + shown + ".", new JsonObject());
        }
    }

    /** POST /api/authenticate/otp/verify (SimpleAuthModel with otp) : ModelLoginResponse. */
    private Response verifyLoginOtp(Request r) throws ApiError {
        String contact = required(r, "contact_no");
        String code = required(r, "otp");
        String cc = r.str("country_calling_code");
        synchronized (store) {
            BackendStore.Otp otp = store.checkOtp("login", store.otpKey(contact, cc), code);
            BackendStore.User u = store.findByContact(contact, cc);
            boolean registration = u == null;
            if (registration) {
                u = store.newPatient();
                store.setPhone(u, contact, cc);
                JsonObject first = otp.request;
                u.leadSource = str(first, "source");
                u.otherLeadSource = str(first, "other_lead_source");
                u.utmSource = str(first, "utm_source");
                u.utmCampaign = str(first, "utm_campaign");
            }
            u.contactVerified = true;
            return loginAnswer(u, registration);
        }
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Response loginAnswer(BackendStore.User u, boolean registration) {
        JsonObject data = new JsonObject();
        data.add("user", store.userJson(u));
        data.add("access", store.issueAccess(u));
        data.addProperty("is_registration", registration);
        return ok(registration ? "You have successfully registered." : "You have successfully logged in.", data);
    }

    /** POST /api/login {contact, password} : {message, data: {user, access}}. */
    private Response passwordLogin(Request r) throws ApiError {
        String contact = r.str("contact");
        String password = r.str("password");
        if (BackendStore.isBlank(contact) || BackendStore.isBlank(password)) {
            JsonObject errors = new JsonObject();
            for (String field : new String[]{"contact", "password"}) {
                if (BackendStore.isBlank(r.str(field))) {
                    // The sign-in reads the contact's error under contact_no.
                    errors.add(field.equals("contact") ? "contact_no" : field, ApiError.field(field, "The " + field + " field is required.").get(field));
                }
            }
            throw new ApiError(422, "The given data was invalid.", errors);
        }
        synchronized (store) {
            BackendStore.User u = store.findByContact(contact, r.str("country_calling_code"));
            if (u == null || u.password == null || !u.password.equals(password)) {
                throw new ApiError(401, "These credentials do not match our records.",
                        ApiError.field("contact_no", "These credentials do not match our records."));
            }
            return loginAnswer(u, false);
        }
    }

    /** POST /api/auth/{google|facebook}/login (SocialLoginPayload) : ModelLoginResponse. */
    private Response socialLogin(Request r, String provider) throws ApiError {
        String uid = required(r, "uid");
        String contact = r.str("contact_no");
        String cc = r.str("country_calling_code");
        synchronized (store) {
            BackendStore.User u = store.byProviderUid(provider, uid);
            boolean registration = u == null;
            if (!BackendStore.isBlank(contact)) {
                BackendStore.User owner = store.findByContact(contact, cc);
                if (owner != null && owner != u) {
                    throw ApiError.unprocessable("The contact no has already been taken.", "contact_no", "The contact no has already been taken.");
                }
            }
            if (registration) {
                u = store.newPatient();
                if (provider.equals("google")) u.googleUid = uid;
                else u.facebookUid = uid;
            }
            if (!BackendStore.isBlank(contact) && u.contactNo == null) {
                store.setPhone(u, contact, cc);
            }
            return loginAnswer(u, registration);
        }
    }

    /** POST /api/otp/send {contact[, country_calling_code]} : OtpResponse; OTP to verify a contact. */
    private Response sendOtp(Request r) throws ApiError {
        String contact = r.str("contact");
        synchronized (store) {
            BackendStore.User u;
            if (BackendStore.isBlank(contact)) {
                u = store.userForAuthorization(r.header("Authorization"));
                if (u == null) required(r, "contact");
            } else {
                u = store.findByContact(contact, r.str("country_calling_code"));
            }
            if (u == null) {
                throw new ApiError(404, "No account was found with this contact.", ApiError.field("contact", "No account was found with this contact."));
            }
            store.issueOtp("verify", "u:" + u.id, r.body);
            String shown = contact != null && contact.contains("@") ? contact.trim() : shownContact(u, contact);
            return ok("An OTP has been sent to " + shown + ".", new JsonObject());
        }
    }

    /** POST /api/otp/verify {otp} : {data: {user}}; the code otp/send sent verifies the user's number. */
    private Response verifyContact(Request r) throws ApiError {
        String code = required(r, "otp");
        synchronized (store) {
            BackendStore.User u = userOrSignUp(r);
            store.checkOtp("verify", "u:" + u.id, code);
            u.contactVerified = true;
            JsonObject data = new JsonObject();
            data.add("user", store.userJson(u));
            return ok("Your number has been verified.", data);
        }
    }

    /** POST /api/patients (the older sign-up's patient) : {data: ModelUser}; a new patient from the form. */
    private Response registerPatient(Request r) throws ApiError {
        String contact = required(r, "contact_no");
        String cc = r.str("country_calling_code");
        String password = required(r, "password");
        synchronized (store) {
            if (store.findByContact(contact, cc) != null) {
                throw ApiError.unprocessable("The contact no has already been taken.", "contact_no", "The contact no has already been taken.");
            }
            BackendStore.User u = store.newPatient();
            takeSignUp(u, r, password);
            u.leadSource = r.str("lead_source");
            u.otherLeadSource = r.str("other_lead_source");
            u.utmSource = r.str("utm_source");
            u.utmCampaign = r.str("utm_campaign");
            for (String[] d : store.districts) if (d[1].equals(r.str("district_id"))) u.district = AccountApi.idName(d);
            store.setPhone(u, contact, cc);
            u.contactVerified = false;
            store.signUps.put(String.valueOf(r.header("Device-ID")), u);
            return ok("You have successfully registered.", store.userJson(u));
        }
    }

    /** POST /api/users/password/otp/verify {contact, otp} : OtpVerificationResponse {data: {token}}. */
    private Response verifySetPasswordOtp(Request r) throws ApiError {
        String contact = required(r, "contact");
        String code = required(r, "otp");
        synchronized (store) {
            BackendStore.User u = store.findByContact(contact, r.str("country_calling_code"));
            if (u == null) {
                throw new ApiError(404, "No account was found with this contact.", ApiError.field("contact", "No account was found with this contact."));
            }
            store.checkOtp("verify", "u:" + u.id, code);
            JsonObject data = new JsonObject();
            data.addProperty("token", store.issuePasswordToken("set", u));
            return ok("OTP verified successfully.", data);
        }
    }

    /** POST /api/users/password {password, token} : SimpleAuthOtpResponse; sets the password. */
    private Response setPassword(Request r) throws ApiError {
        String password = required(r, "password");
        checkPassword("password", password);
        String token = r.str("token");
        synchronized (store) {
            BackendStore.User u;
            if (!BackendStore.isBlank(token)) {
                u = store.takePasswordToken("set", token);
                if (u == null) {
                    throw ApiError.unprocessable("The token is invalid or has expired.", "token", "The token is invalid or has expired.");
                }
            } else {
                u = authUser(r);
            }
            u.password = password;
            return ok("Your password has been set successfully.", null);
        }
    }

    /** PUT /api/users/password {current_password, new_password, new_password_confirmation} : BaseModel. */
    private Response changePassword(Request r) throws ApiError {
        synchronized (store) {
            BackendStore.User u = authUser(r);
            String current = r.str("current_password");
            String next = required(r, "new_password");
            String confirm = required(r, "new_password_confirmation");
            if (u.password != null && (current == null || !u.password.equals(current))) {
                throw ApiError.unprocessable("The current password is incorrect.", "current_password", "The current password is incorrect.");
            }
            if (!next.equals(confirm)) {
                throw ApiError.unprocessable("The new password confirmation does not match.", "new_password", "The new password confirmation does not match.");
            }
            checkPassword("new_password", next);
            u.password = next;
            return ok("Your password has been changed successfully.", null);
        }
    }

    /** POST /api/password/reset {contact, country_calling_code} : sends a reset OTP. */
    private Response requestResetOtp(Request r) throws ApiError {
        String contact = required(r, "contact");
        synchronized (store) {
            BackendStore.User u = store.findByContact(contact, r.str("country_calling_code"));
            if (u == null) {
                throw new ApiError(404, "We can't find a user with that contact.", ApiError.field("contact", "We can't find a user with that contact."));
            }
            store.issueOtp("reset", "u:" + u.id, r.body);
            String shown = contact.contains("@") ? contact : shownContact(u, contact);
            return ok("A password reset OTP has been sent to " + shown + ".", new JsonObject());
        }
    }

    /** PUT /api/password/reset/otp/verify {contact, otp} : {data: {token}}. */
    private Response verifyResetOtp(Request r) throws ApiError {
        String contact = required(r, "contact");
        String code = required(r, "otp");
        synchronized (store) {
            BackendStore.User u = store.findByContact(contact, r.str("country_calling_code"));
            if (u == null) {
                throw new ApiError(404, "We can't find a user with that contact.", ApiError.field("contact", "We can't find a user with that contact."));
            }
            store.checkOtp("reset", "u:" + u.id, code);
            JsonObject data = new JsonObject();
            data.addProperty("token", store.issuePasswordToken("reset", u));
            return ok("OTP verified successfully.", data);
        }
    }

    /** PUT /api/password/reset {password, token} : BaseModel. */
    private Response resetPassword(Request r) throws ApiError {
        String password = required(r, "password");
        String token = required(r, "token");
        checkPassword("password", password);
        synchronized (store) {
            BackendStore.User u = store.takePasswordToken("reset", token);
            if (u == null) {
                throw ApiError.unprocessable("This password reset token is invalid.", "token", "This password reset token is invalid.");
            }
            u.password = password;
            return ok("Your password has been reset.", null);
        }
    }

    // ---------------------------------------------------------------- after login

    /** GET /api/patients[?version=] : {data: {user: ModelUser}}. */
    private Response profile(Request r) throws ApiError {
        synchronized (store) {
            BackendStore.User u = authUser(r);
            JsonObject data = new JsonObject();
            data.add("user", store.userJson(u));
            return ok("Profile fetched successfully.", data);
        }
    }

    /** PUT /api/patients (PatientDetailsRequest) : UserResponse {data: ModelUser}; the user's own name, gender, date of birth, e-mail and district. */
    private Response updateUser(Request r) throws ApiError {
        synchronized (store) {
            BackendStore.User u = authUser(r);
            u.firstName = required(r, "first_name");
            u.lastName = r.str("last_name");
            if (r.str("gender") != null) u.gender = r.str("gender").toLowerCase(java.util.Locale.ROOT);
            if (r.str("dob") != null) u.dob = r.str("dob").substring(0, Math.min(10, r.str("dob").length()));
            if (r.str("email") != null) u.email = r.str("email");
            for (String[] d : store.districts) if (d[1].equals(r.str("district_id"))) u.district = AccountApi.idName(d);
            return ok("Profile updated successfully.", store.userJson(u));
        }
    }

    /** GET /api/patients/operating-profiles/ : PatientListResponse {data: [ModelPatient]}. */
    private Response operatingProfiles(Request r) throws ApiError {
        synchronized (store) {
            BackendStore.User u = authUser(r);
            return ok("Operating profiles fetched successfully.", store.operatingProfilesJson(u));
        }
    }

    /** GET /api/users/subscriptions/active : ModelActiveSubscriptionResponse; the plan the user holds, if any. */
    private Response activeSubscription(Request r) throws ApiError {
        synchronized (store) {
            BackendStore.User u = authUser(r);
            if (u.subscription == null) return ok("No active subscription found.", null);
            return ok("Active subscription fetched successfully.", u.subscription);
        }
    }

    /**
     * GET /api/calculate/payable-fee?amount_with_vat=&pay_from_wallet=1 : ModelCalculatedPayableResponse; the amount
     * sent, less what the user's wallet pays when asked. The stand-in's lab and store prices carry no VAT.
     */
    private Response payableFee(Request r) throws ApiError {
        synchronized (store) {
            BackendStore.User u = authUser(r);
            String sent = r.query.get("amount_with_vat");
            double amount = sent == null || sent.isEmpty() ? 0.0 : Double.parseDouble(sent);
            double fromWallet = "1".equals(r.query.get("pay_from_wallet")) ? Math.min(u.wallet, amount) : 0.0;
            JsonObject wallet = new JsonObject();
            wallet.addProperty("id", u.id);
            wallet.addProperty("amount", u.wallet);
            wallet.addProperty("withdrawable_amount", 0.0);
            JsonObject data = new JsonObject();
            data.addProperty("given_amount", amount);
            data.addProperty("vat_amount", 0.0);
            data.addProperty("payable_with_vat", amount - fromWallet);
            data.addProperty("payable_from_wallet", fromWallet);
            data.addProperty("remaining_balance", u.wallet - fromWallet);
            data.add("wallet", wallet);
            return ok("Payable fee calculated successfully.", data);
        }
    }

    /** GET /api/wallets[?with_referal_data=1] : WalletSummaryModel {data: Wallet}; rewards credit it (PlansApi). */
    private Response wallet(Request r) throws ApiError {
        synchronized (store) {
            BackendStore.User u = authUser(r);
            JsonObject data = new JsonObject();
            data.addProperty("id", u.id);
            data.addProperty("amount", u.wallet);
            data.addProperty("withdrawable_amount", 0.0);
            if ("1".equals(r.query.get("with_referal_data"))) data.add("referral", area(PlansApi.class).referral(u));
            return ok("Wallet fetched successfully.", data);
        }
    }
}
