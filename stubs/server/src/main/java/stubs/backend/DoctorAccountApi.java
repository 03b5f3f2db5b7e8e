// Stand-in for the app's REST backend (not reachable here): the older doctor side's account endpoints (the doctor's sign-up; registration: the signed-in doctor's degrees, expertise, posts, clinics, visiting hours, fees and identity photo; earnings, withdrawals and the withdrawal account; the profile's personal info and bio).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each registration step of the doctor's stored: a list step (degrees, posts, clinics) is read, added to,
 * updated and deleted by id; the visiting hours and the fees are replaced as a whole; the identity photo is kept.
 * The earnings are the doctor's completed visits' fees by day; what was paid out is kept as withdrawals; the
 * withdrawal account is stored only with the token of an identity code sent to the doctor's phone.
 */
public final class DoctorAccountApi implements BackendServer.Area {
    private static final Pattern ITEM = Pattern.compile("/doctors/(degrees|experiences|clinics)(?:/(\\d+))?");
    /** The degrees a doctor can hold: {name, value, duration in years}. */
    private static final String[][] DEGREES = {{"MBBS", "1", "5"}, {"BDS", "2", "5"}, {"FCPS", "3", "4"}, {"MD", "4", "3"}};
    /** The areas (thanas) of each district: {name, value, district value}. */
    static final String[][] SUB_DISTRICTS = {{"Dhanmondi", "11", "1"}, {"Gulshan", "12", "1"}, {"Panchlaish", "21", "2"}};

    /** How a doctor can be paid: {name, value}; "bank" takes a bank, branch and account name. */
    private static final String[][] SERVICE_TYPES = {{"Bank", "bank"}, {"bKash", "bkash"}, {"Nagad", "nagad"}};
    /** The banks a doctor's account can be at: {id, name}. */
    private static final String[][] BANKS = {{"1", "Dutch-Bangla Bank"}, {"2", "BRAC Bank"}, {"3", "City Bank"}};

    private final BackendServer server;
    /** doctor's user id -> kind (degrees, experiences, clinics) -> id -> the item as the app reads it. */
    public final Map<Integer, Map<String, Map<Integer, JsonObject>>> items = new LinkedHashMap<>();
    public final Map<Integer, List<String>> expertises = new LinkedHashMap<>();
    public final Map<Integer, JsonArray> schedules = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> fees = new LinkedHashMap<>();
    /** doctor's user id -> part name -> the uploaded file's size. */
    final Map<Integer, Map<String, Integer>> documents = new LinkedHashMap<>();
    /** doctor's user id -> paid out {date, method, amount}; doctor's user id -> the withdrawal account. */
    final Map<Integer, List<JsonObject>> withdrawals = new LinkedHashMap<>();
    final Map<Integer, JsonObject> accounts = new LinkedHashMap<>();
    /** doctor's user id -> the bio the profile's edit stored. */
    public final Map<Integer, String> bios = new LinkedHashMap<>();
    /** doctor's user id -> the OTP key of the phone the identity code went to. */
    private final Map<Integer, String> identityKeys = new LinkedHashMap<>();
    private int nextId = 1;

    DoctorAccountApi(BackendServer server) {
        this.server = server;
    }

    /** The title of the doctor who signed up with that number (null: none did). */
    public String titleOf(String contact) {
        synchronized (server.store) {
            BackendStore.User u = server.store.findByContact(contact, "88");
            return u == null ? null : u.title;
        }
    }

    @Override
    public void addFields(JsonObject data) {
        JsonArray degrees = new JsonArray();
        for (String[] d : DEGREES) {
            JsonObject o = new JsonObject();
            o.addProperty("name", d[0]);
            o.addProperty("value", Integer.parseInt(d[1]));
            o.addProperty("duration_year", Double.parseDouble(d[2]));
            degrees.add(o);
        }
        data.add("degrees", degrees);
        JsonArray subDistricts = new JsonArray();
        for (String[] s : SUB_DISTRICTS) {
            JsonObject o = new JsonObject();
            o.addProperty("name", s[0]);
            o.addProperty("value", Integer.parseInt(s[1]));
            o.addProperty("district_id", Integer.parseInt(s[2]));
            subDistricts.add(o);
        }
        data.add("sub_districts", subDistricts);
        JsonArray serviceTypes = new JsonArray();
        for (String[] t : SERVICE_TYPES) {
            JsonObject o = new JsonObject();
            o.addProperty("name", t[0]);
            o.addProperty("value", t[1]);
            serviceTypes.add(o);
        }
        data.add("bank_account_service_types", serviceTypes);
    }

    @Override
    public synchronized BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        Matcher x = ITEM.matcher(p);
        if (x.matches()) {
            int user = doctor(r);
            Map<Integer, JsonObject> list = items.computeIfAbsent(user, k -> new LinkedHashMap<>())
                    .computeIfAbsent(x.group(1), k -> new LinkedHashMap<>());
            String kind = x.group(1);
            if (x.group(2) == null) {
                if (m.equals("GET")) return BackendServer.ok("Fetched successfully.", array(list.values()));
                if (!m.equals("POST")) return null;
                JsonObject item = item(kind, r);
                item.addProperty("id", nextId++);
                list.put(item.get("id").getAsInt(), item);
                return BackendServer.ok("Saved successfully.", item);
            }
            int id = Integer.parseInt(x.group(2));
            if (!list.containsKey(id)) throw new ApiError(404, "Not found.", null);
            if (m.equals("DELETE")) {
                list.remove(id);
                return BackendServer.ok("Deleted successfully.", new JsonObject());
            }
            if (!m.equals("PUT") && !m.equals("PATCH")) return null;
            JsonObject item = item(kind, r);
            item.addProperty("id", id);
            list.put(id, item);
            return BackendServer.ok("Updated successfully.", item);
        }
        if (m.equals("GET") && p.equals("/doctors/withdrawals")) return withdrawals(r);
        if (m.equals("GET") && p.equals("/configs/banks")) {
            JsonArray banks = new JsonArray();
            for (String[] b : BANKS) banks.add(named(Integer.parseInt(b[0]), b[1]));
            return BackendServer.ok("Banks fetched successfully.", banks);
        }
        switch (m + " " + p) {
            case "GET /doctors/specialities": {
                JsonArray names = new JsonArray();
                for (String s : expertises.getOrDefault(doctor(r), new ArrayList<>())) names.add(s);
                return BackendServer.ok("Fetched successfully.", names);
            }
            case "PUT /doctors/expertises": {
                int user = doctor(r);
                JsonElement names = r.body.get("expertises");
                if (names == null || !names.isJsonArray() || names.getAsJsonArray().size() == 0) throw invalid("expertises");
                List<String> list = new ArrayList<>();
                for (JsonElement e : names.getAsJsonArray()) list.add(e.getAsString());
                expertises.put(user, list);
                return BackendServer.ok("Expertise updated successfully.", names);
            }
            case "GET /doctors/earnings": {
                JsonObject o = new JsonObject();
                Map<String, double[]> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
                for (ConsultationApi.Visit v : server.area(ConsultationApi.class).visits) {
                    if (v.doctorId != doctor(r) || !v.status.equals("completed")) continue;
                    double[] day = days.computeIfAbsent(v.createdAt.substring(0, 10), k -> new double[2]);
                    day[0]++;
                    day[1] += v.fee;
                }
                JsonArray earnings = new JsonArray();
                double total = 0;
                for (Map.Entry<String, double[]> d : days.entrySet()) {
                    JsonObject e = new JsonObject();
                    e.addProperty("date", d.getKey());
                    e.addProperty("consultations", (int) d.getValue()[0]);
                    e.addProperty("amount", d.getValue()[1]);
                    earnings.add(e);
                    total += d.getValue()[1];
                }
                o.addProperty("net_income", total);
                o.add("earnings", earnings);
                return BackendServer.ok("Earnings fetched successfully.", o);
            }
            case "POST /doctors/bank-accounts/otp/send": {
                int user = doctor(r);
                String contact = r.str("contact");
                if (contact == null || contact.isEmpty()) throw invalid("contact");
                identityKeys.put(user, server.store.otpKey(contact, null));
                server.store.issueOtp("identity", identityKeys.get(user), r.body);
                return BackendServer.ok("An OTP has been sent to " + contact + ".", new JsonObject());
            }
            case "PUT /doctors/bank-accounts/otp/verify": {
                BackendStore.User u = server.authUser(r);
                if (!identityKeys.containsKey(u.id)) throw invalid("otp");
                server.store.checkOtp("identity", identityKeys.get(u.id), r.str("otp"));
                JsonObject o = new JsonObject();
                o.addProperty("token", server.store.issuePasswordToken("identity", u));
                return BackendServer.ok("OTP verified successfully.", o);
            }
            case "POST /doctors/bank-accounts": {
                int user = doctor(r);
                BackendStore.User owner = server.store.takePasswordToken("identity", r.str("token"));
                if (owner == null || owner.id != user) throw invalid("token");
                String type = r.str("service_type");
                if (type == null || r.str("account_number") == null || r.str("account_number").isEmpty()) throw invalid("account_number");
                if (type.equals("bank") && (r.str("bank_id") == null || r.str("bank_id").isEmpty())) throw invalid("bank_id");
                JsonObject account = r.body.deepCopy();
                account.remove("token");
                account.addProperty("id", nextId++);
                accounts.put(user, account);
                return BackendServer.ok("Withdrawal account saved successfully.", account);
            }
            case "POST /doctors": {
                // the doctor's sign-up: a new doctor account under a title the fields list
                String title = BackendServer.required(r, "title");
                String contact = BackendServer.required(r, "contact_no");
                String cc = r.str("country_calling_code");
                String password = BackendServer.required(r, "password");
                BackendStore store = server.store;
                if (store.doctorTitles.stream().noneMatch(t -> t[0].equals(title))) {
                    throw ApiError.unprocessable("The selected title is invalid.", "title", "The selected title is invalid.");
                }
                if (store.findByContact(contact, cc) != null) {
                    throw ApiError.unprocessable("The contact no has already been taken.", "contact_no", "The contact no has already been taken.");
                }
                BackendStore.User u = store.newPatient();
                u.role = "doctor";
                u.title = title;
                BackendServer.takeSignUp(u, r, password);
                store.setPhone(u, contact, cc);
                u.contactVerified = false;
                synchronized (store) {
                    store.signUps.put(String.valueOf(r.header("Device-ID")), u);
                }
                return BackendServer.ok("You have successfully registered.", store.userJson(u));
            }
            case "PUT /doctors": {
                BackendStore.User u = server.authUser(r);
                if (!"doctor".equals(u.role)) throw new ApiError(403, "This action is unauthorized.", null);
                if (r.str("first_name") != null && !r.str("first_name").isEmpty()) u.firstName = r.str("first_name");
                if (r.str("last_name") != null && !r.str("last_name").isEmpty()) u.lastName = r.str("last_name");
                if (r.str("title") != null) u.title = r.str("title");
                if (r.str("gender") != null) u.gender = r.str("gender");
                if (r.str("email") != null) u.email = r.str("email");
                return BackendServer.ok("Profile updated successfully.", server.store.userJson(u));
            }
            case "PUT /doctors/bio": {
                String bio = r.str("bio");
                if (bio == null || bio.isEmpty()) throw invalid("bio");
                bios.put(doctor(r), bio);
                JsonObject o = new JsonObject();
                o.addProperty("bio", bio);
                return BackendServer.ok("Bio updated successfully.", o);
            }
            case "GET /doctors/schedules":
                return BackendServer.ok("Fetched successfully.", schedules.getOrDefault(doctor(r), new JsonArray()));
            case "POST /doctors/schedules": {
                int user = doctor(r);
                JsonElement list = r.body.get("schedules");
                if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw invalid("schedules");
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("from_time").getAsString().compareTo(s.get("to_time").getAsString()) >= 0) throw invalid("to_time");
                }
                schedules.put(user, list.getAsJsonArray());
                return BackendServer.ok("Schedules saved successfully.", list);
            }
            case "GET /doctors/consultations":
                return BackendServer.ok("Fetched successfully.", fees.getOrDefault(doctor(r), new JsonObject()));
            case "POST /doctors/consultations": {
                int user = doctor(r);
                String fee = r.str("standard_fee");
                if (fee == null || Double.parseDouble(fee) < 100) throw invalid("standard_fee");
                fees.put(user, r.body.deepCopy());
                return BackendServer.ok("Consultation fees saved successfully.", r.body);
            }
            case "POST /doctors/documents": {
                int user = doctor(r);
                if (r.files.isEmpty()) throw invalid("document");
                Map<String, Integer> kept = documents.computeIfAbsent(user, k -> new LinkedHashMap<>());
                JsonObject o = new JsonObject();
                for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                    kept.put(f.getKey(), f.getValue().length);
                    o.addProperty(f.getKey(), f.getValue().length);
                }
                return BackendServer.ok("Document uploaded successfully.", o);
            }
            default:
                return null;
        }
    }

    /** The backend pays the doctor out today: the payout is listed with the withdrawals. */
    public synchronized void payOut(int doctorId, String method, double amount) {
        JsonObject w = new JsonObject();
        w.addProperty("date", LocalDate.now().toString());
        w.addProperty("method", method);
        w.addProperty("amount", amount);
        withdrawals.computeIfAbsent(doctorId, k -> new ArrayList<>()).add(w);
    }

    /** The withdrawal account stored for the doctor, or null. */
    public synchronized JsonObject account(int doctorId) {
        return accounts.get(doctorId);
    }

    /** All that was paid out to the doctor. */
    public synchronized double paidOut(int doctorId) {
        double paid = 0;
        for (JsonObject w : withdrawals.getOrDefault(doctorId, new ArrayList<>())) paid += w.get("amount").getAsDouble();
        return paid;
    }

    /** GET /doctors/withdrawals?year= : what was paid out that year, its total, and what the next payment holds. */
    private BackendServer.Response withdrawals(BackendServer.Request r) throws ApiError {
        int user = doctor(r);
        String year = r.query.getOrDefault("year", String.valueOf(LocalDate.now().getYear()));
        JsonArray list = new JsonArray();
        double total = 0, paid = paidOut(user), earned = 0;
        for (JsonObject w : withdrawals.getOrDefault(user, new ArrayList<>())) {
            if (!w.get("date").getAsString().startsWith(year)) continue;
            list.add(w);
            total += w.get("amount").getAsDouble();
        }
        for (ConsultationApi.Visit v : server.area(ConsultationApi.class).visits) {
            if (v.doctorId == user && v.status.equals("completed")) earned += v.fee;
        }
        JsonObject o = new JsonObject();
        o.add("withdrawals", list);
        o.addProperty("total", total);
        o.addProperty("next_payment_amount", earned - paid);
        o.addProperty("next_payment_date", LocalDate.now().withDayOfMonth(1).plusMonths(1).toString());
        return BackendServer.ok("Withdrawals fetched successfully.", o);
    }

    private int doctor(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        if (!"doctor".equals(u.role)) throw new ApiError(403, "This action is unauthorized.", null);
        return u.id;
    }

    private static ApiError invalid(String field) {
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add("The " + field.replace('_', ' ') + " field is required.");
        errors.add(field, list);
        return new ApiError(422, "The given data was invalid.", errors);
    }

    private static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** The stored item of a request's fields, as the app's lists read it. */
    private JsonObject item(String kind, BackendServer.Request r) throws ApiError {
        JsonObject o = new JsonObject();
        switch (kind) {
            case "degrees": {
                String degree = r.str("degree_id"), year = r.str("passing_year");
                if (degree == null) throw invalid("degree_id");
                if (year == null) throw invalid("passing_year");
                for (String[] d : DEGREES) if (d[1].equals(degree)) o.addProperty("degree_name", d[0]);
                if (!o.has("degree_name")) throw invalid("degree_id");
                o.addProperty("institute", r.str("institute"));
                o.addProperty("passing_year", Integer.parseInt(year));
                o.addProperty("duration", r.body.has("duration") ? r.body.get("duration").getAsInt() : 0);
                String country = r.str("country_id");
                for (BackendStore.Country c : server.store.countries) {
                    if (String.valueOf(c.id).equals(country)) o.add("country", named(c.id, c.name));
                }
                String speciality = r.str("speciality_id");
                o.addProperty("speciality_id", speciality);
                for (DoctorsApi.Specialty s : server.area(DoctorsApi.class).specialties) {
                    if (String.valueOf(s.value).equals(speciality)) o.add("speciality", named(s.value, s.name));
                }
                return o;
            }
            case "experiences": {
                String name = r.str("organization_name"), from = r.str("from"), to = r.str("to");
                if (name == null || name.isEmpty()) throw invalid("organization_name");
                if (from == null) throw invalid("from");
                o.addProperty("organization_name", name);
                o.addProperty("designation", r.str("designation"));
                o.addProperty("department", r.str("department"));
                o.addProperty("from", from);
                o.addProperty("to", to);
                o.addProperty("is_present", to == null);
                Period period = Period.between(LocalDate.parse(from), to == null ? LocalDate.now() : LocalDate.parse(to));
                o.addProperty("duration", period.getYears() * 12 + period.getMonths());
                return o;
            }
            default: {
                for (String f : new String[]{"name", "house_no", "road_no", "district_id", "sub_district_id"}) {
                    if (r.str(f) == null || r.str(f).isEmpty()) throw invalid(f);
                }
                o.addProperty("name", r.str("name"));
                JsonObject address = new JsonObject();
                address.addProperty("house_no", r.str("house_no"));
                address.addProperty("road_no", r.str("road_no"));
                for (String[] d : server.store.districts) if (d[1].equals(r.str("district_id"))) address.addProperty("district", d[0]);
                for (String[] s : SUB_DISTRICTS) if (s[1].equals(r.str("sub_district_id"))) address.addProperty("sub_district", s[0]);
                o.add("address", address);
                return o;
            }
        }
    }

    private static JsonObject named(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }
}
