// Stand-in for the app's REST backend (not reachable here): the find-a-doctor, booking and history endpoints.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Doctors, specialities, symptoms, keyword suggestions, doctor search (filtered and ordered by the request, paged),
 * doctor details, reviews, favourites, "alert me when online", recently viewed; kept in memory, per signed-in user.
 */
final class DoctorsApi implements BackendServer.Area {

    static final int PER_PAGE = 10;
    static final String[] WEEK_DAYS = {"Sun", "Tue", "Thu"};
    static final String FROM_TIME = "17:00:00";
    static final String TO_TIME = "19:00:00";

    static final class Specialty {
        final int value;
        final String name;

        Specialty(int value, String name) {
            this.value = value;
            this.name = name;
        }
    }

    static final class Symptom {
        final int value;
        final String name;
        final int[] specialties;

        Symptom(int value, String name, int... specialties) {
            this.value = value;
            this.name = name;
            this.specialties = specialties;
        }
    }

    static final class Review {
        final int id;
        final int patientId;
        final String patientName;
        final int rating;
        final String comment;
        final String createdAt;

        Review(int id, int patientId, String patientName, int rating, String comment, String createdAt) {
            this.id = id;
            this.patientId = patientId;
            this.patientName = patientName;
            this.rating = rating;
            this.comment = comment;
            this.createdAt = createdAt;
        }
    }

    static final class Doctor {
        int id;               // the doctor's user id too: the app opens a profile by either
        String title;
        String name;
        String gender;
        String degrees;
        int[] specialties;
        int fee;
        int followUpFee;
        boolean online;
        int experienceMonths;
        int served;
        boolean bookable = true;   // takes scheduled (book for later) consultations besides instant ones
        final List<Review> reviews = new ArrayList<>();

        double rating() {
            if (reviews.isEmpty()) return 0;
            double sum = 0;
            for (Review r : reviews) sum += r.rating;
            return Math.round(sum / reviews.size() * 10) / 10.0;
        }
    }

    private final BackendServer server;
    final List<Specialty> specialties = new ArrayList<>();
    final List<Symptom> symptoms = new ArrayList<>();
    final List<Doctor> doctors = new ArrayList<>();
    final Map<Integer, Set<Integer>> favourites = new LinkedHashMap<>();   // user id -> doctor ids
    final Map<Integer, Set<Integer>> alerts = new LinkedHashMap<>();       // user id -> doctor ids
    final Map<Integer, List<Integer>> viewed = new LinkedHashMap<>();      // user id -> doctor ids, latest first

    DoctorsApi(BackendServer server) {
        this.server = server;
        seed();
    }

    private void seed() {
        specialties.add(new Specialty(1, "Medicine"));
        specialties.add(new Specialty(2, "Pediatrics"));
        specialties.add(new Specialty(3, "Dermatology"));
        specialties.add(new Specialty(4, "Gynecology"));
        symptoms.add(new Symptom(11, "Fever", 1, 2));
        symptoms.add(new Symptom(12, "Skin rash", 3));
        symptoms.add(new Symptom(13, "Cough", 1, 2));
        symptoms.add(new Symptom(14, "Period pain", 4));
        doctor(201, "Dr.", "Nusrat Jahan", "female", "MBBS, FCPS (Medicine)", 500, true, 96, new int[]{1}, 5, 4, 5);
        doctor(202, "Asst. Prof. Dr.", "Kamal Hossain", "male", "MBBS, DCH", 300, false, 60, new int[]{2, 1}, 4, 4);
        doctor(202).bookable = false;
        doctor(203, "Dr.", "Farhana Akter", "female", "MBBS, DDV", 800, true, 72, new int[]{3}, 5, 4);
        doctor(204, "Prof. Dr.", "Arif Rahman", "male", "MBBS, MD (Medicine)", 1000, false, 240, new int[]{1}, 5, 5, 5);
        doctor(205, "Dr.", "Shirin Sultana", "female", "MBBS, FCPS (Gynae)", 700, true, 120, new int[]{4}, 4, 3);
    }

    private void doctor(int id, String title, String name, String gender, String degrees, int fee, boolean online,
                        int experienceMonths, int[] specialtyIds, int... ratings) {
        Doctor d = new Doctor();
        d.id = id;
        d.title = title;
        d.name = name;
        d.gender = gender;
        d.degrees = degrees;
        d.fee = fee;
        d.followUpFee = fee / 2;
        d.online = online;
        d.experienceMonths = experienceMonths;
        d.specialties = specialtyIds;
        d.served = 40 * ratings.length + id % 7;
        String[] patients = {"Rafiq Islam", "Mitu Das", "Jamal Ahmed", "Laila Noor"};
        for (int i = 0; i < ratings.length; i++) {
            d.reviews.add(new Review(id * 10 + i, 900 + i, patients[i % patients.length], ratings[i],
                    ratings[i] >= 4 ? "Listened carefully and explained well." : "The call started late.",
                    LocalDate.of(2024, 1 + i, 10).toString() + " 10:00:00"));
        }
        doctors.add(d);
    }

    // ---------------------------------------------------------------- routing

    private static final Pattern DOCTOR = Pattern.compile("/doctors/(\\d+)");
    private static final Pattern REVIEWS = Pattern.compile("/patients/reviews/(\\d+)");
    private static final Pattern FAVOURITE = Pattern.compile("/patients/favourites/(\\d+)/toggle");
    private static final Pattern ALERT = Pattern.compile("/patients/alerts/doctors/(\\d+)/toggle");
    private static final Pattern SCHEDULES = Pattern.compile("/patients/doctor/appointment-schedules/(\\d+)/([^/]+)/([^/]+)");

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        Matcher x;
        // the booked slots are ConsultationApi's: asked outside this area's lock
        if (m.equals("GET") && p.equals("/patients/doctor/availability")) return availability(r);
        if (m.equals("GET") && (x = SCHEDULES.matcher(p)).matches()) {
            return schedules(r, Integer.parseInt(x.group(1)), x.group(2), x.group(3));
        }
        synchronized (this) {
            if (m.equals("GET")) {
                switch (p) {
                    case "/configs/specialities": return specialtyList();
                    case "/doctors/popular": return popular(r);
                    case "/doctors/custom-list": return online();
                    case "/doctors/search/suggestions": return suggestions(r);
                    case "/doctors/search": return search(r);
                    case "/doctors/search/additional-filter-options": return filterOptions(r);
                    case "/patients/recently-viewed": return recentlyViewed(r);
                    case "/patients/favourites": return doctorList(server.authUser(r), favourites);
                    case "/patients/alerts/doctors": return doctorList(server.authUser(r), alerts);
                    default: break;
                }
                if ((x = DOCTOR.matcher(p)).matches()) return details(r, Integer.parseInt(x.group(1)));
                if ((x = REVIEWS.matcher(p)).matches()) return reviews(r, Integer.parseInt(x.group(1)));
            }
            if ((m.equals("POST") || m.equals("PUT")) && (x = FAVOURITE.matcher(p)).matches()) {
                return toggle(r, favourites, Integer.parseInt(x.group(1)), "favourite");
            }
            if (m.equals("PUT") && (x = ALERT.matcher(p)).matches()) {
                return toggle(r, alerts, Integer.parseInt(x.group(1)), "alert");
            }
        }
        return null;
    }

    /** The fields this area owns in GET /api/configs/fields (stored by the app's data sync). */
    @Override
    public synchronized void addFields(JsonObject data) {
        JsonArray specs = new JsonArray();
        for (Specialty s : specialties) specs.add(specialtyJson(s));
        data.add("specialities", specs);
        JsonArray syms = new JsonArray();
        for (Symptom s : symptoms) {
            JsonObject o = new JsonObject();
            o.addProperty("name", s.name);
            o.addProperty("value", s.value);
            o.addProperty("is_visible", 1);
            o.add("icon", null);
            syms.add(o);
        }
        data.add("symptoms", syms);
        JsonArray orders = new JsonArray();
        for (String[] o : new String[][]{{"Recommended", "recommended"}, {"Fee: low to high", "fee_asc"},
                {"Fee: high to low", "fee_desc"}, {"Rating", "rating"}, {"Experience", "experience"}}) {
            JsonObject e = new JsonObject();
            e.addProperty("name", o[0]);
            e.addProperty("value", o[1]);
            orders.add(e);
        }
        data.add("order_by", orders);
        JsonArray filters = new JsonArray();
        JsonObject fee = new JsonObject();
        fee.addProperty("name", "fee");
        fee.addProperty("type", "range");
        fee.addProperty("value", "fee");
        fee.addProperty("min", 0);
        fee.addProperty("max", 2000);
        filters.add(fee);
        data.add("filter_options", filters);
    }

    // ---------------------------------------------------------------- appointment slots

    static final int SLOT_MINUTES = 20;

    /** The doctor's bookable slots on that day (yyyy-MM-dd): its weekly hours cut into 20-minute slots, "HH:mm:ss" each. */
    List<String> slotTimes(Doctor d, LocalDate date) {
        List<String> times = new ArrayList<>();
        String day = date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH);
        if (!d.bookable || !List.of(WEEK_DAYS).contains(day)) return times;
        for (java.time.LocalTime t = java.time.LocalTime.parse(FROM_TIME); t.isBefore(java.time.LocalTime.parse(TO_TIME));
             t = t.plusMinutes(SLOT_MINUTES)) {
            if (!java.time.LocalDateTime.of(date, t).isBefore(java.time.LocalDateTime.now())) times.add(t.toString() + ":00");
        }
        return times;
    }

    /** Whether "yyyy-MM-dd HH:mm:ss" starts one of the doctor's slots. */
    synchronized boolean isSlot(Doctor d, String from) {
        String[] parts = from.split(" ");
        try {
            return parts.length == 2 && slotTimes(d, LocalDate.parse(parts[0])).contains(parts[1]);
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
    }

    /** GET patients/doctor/availability?doctor_id=&next_number_of_days= : each day, available while a slot is free. */
    private BackendServer.Response availability(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Doctor d;
        synchronized (this) {
            d = doctor(intParam(r, "doctor_id", 0));
        }
        if (d == null) throw ApiError.unprocessable("The selected doctor id is invalid.", "doctor_id", "The selected doctor id is invalid.");
        ConsultationApi consultations = server.area(ConsultationApi.class);
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < intParam(r, "next_number_of_days", 7); i++) {
            LocalDate date = today.plusDays(i);
            boolean free = false;
            for (String t : slotTimes(d, date)) free |= !consultations.slotTaken(d.id, date + " " + t, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("date", date.toString());
            o.addProperty("day", date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH));
            o.addProperty("is_available", free ? 1 : 0);
            days.add(o);
        }
        return BackendServer.ok("Availability fetched successfully.", days);
    }

    /** GET patients/doctor/appointment-schedules/{doctor}/{method}/{date} : the day's slots by period, a booked one unavailable. */
    private BackendServer.Response schedules(BackendServer.Request r, int doctorId, String method, String date) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Doctor d;
        synchronized (this) {
            d = doctor(doctorId);
        }
        if (d == null) throw new ApiError(404, "No query results for the doctor.", null);
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.unprocessable("The date is invalid.", "date", "The date is invalid.");
        }
        ConsultationApi consultations = server.area(ConsultationApi.class);
        JsonObject periods = new JsonObject();
        for (String t : "scheduled-virtual".equals(method) ? slotTimes(d, day) : List.<String>of()) {
            int hour = Integer.parseInt(t.substring(0, 2));
            String period = hour < 12 ? "Morning" : hour < 17 ? "Afternoon" : hour < 20 ? "Evening" : "Night";
            if (!periods.has(period)) periods.add(period, new JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("date", date);
            o.addProperty("from_time", t);
            o.addProperty("to_time", java.time.LocalTime.parse(t).plusMinutes(SLOT_MINUTES) + ":00");
            o.addProperty("visiting_method", method);
            o.addProperty("visiting_day", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH));
            o.addProperty("is_available", consultations.slotTaken(d.id, date + " " + t, u.id) ? 0 : 1);
            periods.getAsJsonArray(period).add(o);
        }
        return BackendServer.ok("Schedules fetched successfully.", periods);
    }

    // ---------------------------------------------------------------- browse and search

    private BackendServer.Response specialtyList() {
        JsonArray a = new JsonArray();
        for (Specialty s : specialties) a.add(specialtyJson(s));
        return BackendServer.ok("Specialities fetched successfully.", a);
    }

    private BackendServer.Response popular(BackendServer.Request r) {
        List<Doctor> list = new ArrayList<>(doctors);
        list.sort(Comparator.comparingDouble(Doctor::rating).reversed().thenComparingInt(d -> d.id));
        int perPage = intParam(r, "per_page", PER_PAGE);
        return page(r, list, perPage, "Popular doctors fetched successfully.", null);
    }

    private BackendServer.Response online() {
        List<Doctor> list = new ArrayList<>();
        for (Doctor d : doctors) if (d.online) list.add(d);
        return page(null, list, PER_PAGE, "Online doctors fetched successfully.", null);
    }

    private BackendServer.Response recentlyViewed(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        List<Doctor> list = new ArrayList<>();
        for (int id : viewed.getOrDefault(u.id, List.of())) list.add(doctor(id));
        return page(r, list, PER_PAGE, "Recently viewed doctors fetched successfully.", null);
    }

    /** GET doctors/search/suggestions?query= : the doctors, specialities and symptoms whose names hold the text. */
    private BackendServer.Response suggestions(BackendServer.Request r) {
        String q = lower(r.query.get("query"));
        JsonArray a = new JsonArray();
        if (!q.isEmpty()) {
            for (Specialty s : specialties) {
                if (lower(s.name).contains(q)) a.add(suggestion(s.value, "speciality", s.name, null));
            }
            for (Symptom s : symptoms) {
                if (lower(s.name).contains(q)) a.add(suggestion(s.value, "symptom", s.name, null));
            }
            for (Doctor d : doctors) {
                if (lower(d.name).contains(q)) {
                    JsonObject o = suggestion(d.id, "doctor", d.title + " " + d.name, d);
                    a.add(o);
                }
            }
        }
        return BackendServer.ok("Suggestions fetched successfully.", a);
    }

    private JsonObject suggestion(int id, String type, String name, Doctor d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("name", name);
        o.addProperty("photo", (String) null);
        if (d != null) {
            o.addProperty("is_online", d.online ? 1 : 0);
            o.add("specialities", specialtiesOf(d));
        }
        return o;
    }

    /**
     * GET doctors/search : the doctors matching every filter the request names (name/speciality text, specialities[],
     * symptoms[], min_fee, max_fee, min_rating, online_now, gender, free, title[]), in the order it asks for, paged.
     */
    private BackendServer.Response search(BackendServer.Request r) {
        Map<String, List<String>> q = multiQuery(r);
        String text = lower(first(q, "query"));
        List<Integer> specs = ints(q.get("specialities[]"));
        List<Integer> syms = ints(q.get("symptoms[]"));
        for (int s : syms) {
            for (Symptom sy : symptoms) if (sy.value == s) for (int sp : sy.specialties) specs.add(sp);
        }
        Integer minFee = intOrNull(first(q, "min_fee"));
        Integer maxFee = intOrNull(first(q, "max_fee"));
        Integer minRating = intOrNull(first(q, "min_rating"));
        boolean onlineOnly = "1".equals(first(q, "online_now"));
        boolean freeOnly = "1".equals(first(q, "free"));
        String gender = first(q, "gender");
        List<String> titles = q.getOrDefault("title[]", List.of());
        List<Doctor> list = new ArrayList<>();
        for (Doctor d : doctors) {
            if (!text.isEmpty() && !lower(d.name).contains(text) && !specialtyNamesOf(d).toLowerCase(Locale.ROOT).contains(text)) continue;
            if (!specs.isEmpty() && !hasAny(d.specialties, specs)) continue;
            if (minFee != null && d.fee < minFee) continue;
            if (maxFee != null && d.fee > maxFee) continue;
            if (minRating != null && d.rating() < minRating) continue;
            if (onlineOnly && !d.online) continue;
            if (freeOnly && d.fee > 0) continue;
            if (gender != null && !gender.isEmpty() && !gender.equalsIgnoreCase(d.gender)) continue;
            if (!titles.isEmpty() && !titles.contains(d.title)) continue;
            list.add(d);
        }
        String order = first(q, "order_by");
        if (order == null || order.isEmpty()) order = "recommended";
        switch (order) {
            case "fee_asc": list.sort(Comparator.comparingInt((Doctor d) -> d.fee).thenComparingInt(d -> d.id)); break;
            case "fee_desc": list.sort(Comparator.comparingInt((Doctor d) -> -d.fee).thenComparingInt(d -> d.id)); break;
            case "rating": list.sort(Comparator.comparingDouble((Doctor d) -> -d.rating()).thenComparingInt(d -> d.id)); break;
            case "experience": list.sort(Comparator.comparingInt((Doctor d) -> -d.experienceMonths).thenComparingInt(d -> d.id)); break;
            default: list.sort(Comparator.comparingInt((Doctor d) -> d.online ? 0 : 1).thenComparingDouble(d -> -d.rating())
                    .thenComparingInt(d -> d.id)); break;
        }
        return page(r, list, PER_PAGE, list.isEmpty() ? "No doctor found." : "Doctors fetched successfully.", order);
    }

    /**
     * GET doctors/search/additional-filter-options : the specialities of the doctors that the named specialities or
     * symptoms find (the chips that narrow the list), and their consultation centres (none here: all doctors are virtual).
     */
    private BackendServer.Response filterOptions(BackendServer.Request r) {
        Map<String, List<String>> q = multiQuery(r);
        List<Integer> specs = ints(q.get("specialities[]"));
        for (int s : ints(q.get("symptoms[]"))) {
            for (Symptom sy : symptoms) if (sy.value == s) for (int sp : sy.specialties) specs.add(sp);
        }
        Set<Integer> found = new LinkedHashSet<>();
        for (Doctor d : doctors) {
            if (!specs.isEmpty() && !hasAny(d.specialties, specs)) continue;
            for (int sp : d.specialties) found.add(sp);
        }
        JsonArray chips = new JsonArray();
        for (Specialty s : specialties) {
            if (!found.contains(s.value)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s.value);
            o.addProperty("name", s.name);
            chips.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("specialities", chips);
        data.add("consultation_centers", new JsonArray());
        return BackendServer.ok("Filter options fetched successfully.", data);
    }

    // ---------------------------------------------------------------- profile

    /** GET doctors/{id} : the doctor, with the signed-in user's favourite and alert marks; the view is remembered. */
    private BackendServer.Response details(BackendServer.Request r, int id) throws ApiError {
        Doctor d = doctor(id);
        if (d == null) throw new ApiError(404, "Doctor not found.", null);
        BackendStore.User u = server.store.userForAuthorization(r.header("Authorization"));
        if (u != null) {
            List<Integer> seen = viewed.computeIfAbsent(u.id, k -> new ArrayList<>());
            seen.remove((Integer) id);
            seen.add(0, id);
        }
        JsonObject o = doctorJson(d, u);
        if ("1".equals(r.query.get("with_rating_percentage"))) {
            o.getAsJsonObject("review").add("rating_percentages", ratingPercentages(d));
        }
        return BackendServer.ok("Doctor fetched successfully.", o);
    }

    /** GET patients/reviews/{doctor_id}?page= : the doctor's reviews, latest first, paged. */
    private BackendServer.Response reviews(BackendServer.Request r, int id) throws ApiError {
        Doctor d = doctor(id);
        if (d == null) throw new ApiError(404, "Doctor not found.", null);
        List<Review> list = new ArrayList<>(d.reviews);
        list.sort(Comparator.comparing((Review v) -> v.createdAt).reversed());
        int page = Math.max(1, intParam(r, "page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(list.size(), page * PER_PAGE); i++) {
            Review v = list.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", v.id);
            o.addProperty("doctor_id", d.id);
            o.addProperty("patient_id", v.patientId);
            o.addProperty("rating", String.valueOf(v.rating));
            o.addProperty("comment", v.comment);
            o.addProperty("created_at", v.createdAt);
            JsonObject patient = new JsonObject();
            patient.addProperty("id", v.patientId);
            patient.addProperty("name", v.patientName);
            o.add("patient", patient);
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("doctor", doctorJson(d, server.store.userForAuthorization(r.header("Authorization"))));
        data.add("reviews", items);
        BackendServer.Response res = BackendServer.ok("Reviews fetched successfully.", data);
        res.body.add("meta", meta(page, PER_PAGE, list.size(), null));
        return res;
    }

    /** Marks or unmarks the doctor for the signed-in user (favourite, or alert when online). */
    private BackendServer.Response toggle(BackendServer.Request r, Map<Integer, Set<Integer>> marks, int id, String what)
            throws ApiError {
        BackendStore.User u = server.authUser(r);
        Doctor d = doctor(id);
        if (d == null) throw new ApiError(404, "Doctor not found.", null);
        Set<Integer> set = marks.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        boolean on = set.add(id);
        if (!on) set.remove(id);
        JsonObject data = new JsonObject();
        data.addProperty("doctor_id", id);
        data.addProperty("is_" + what, on);
        String message = what.equals("favourite")
                ? (on ? "Doctor added to favourites." : "Doctor removed from favourites.")
                : (on ? "You will be alerted when the doctor is online." : "The alert is turned off.");
        return BackendServer.ok(message, data);
    }

    private BackendServer.Response doctorList(BackendStore.User u, Map<Integer, Set<Integer>> marks) {
        List<Doctor> list = new ArrayList<>();
        for (int id : marks.getOrDefault(u.id, Set.of())) list.add(doctor(id));
        JsonArray a = new JsonArray();
        for (Doctor d : list) a.add(doctorJson(d, u));
        BackendServer.Response res = BackendServer.ok("Doctors fetched successfully.", a);
        res.body.add("meta", meta(1, Math.max(1, list.size()), list.size(), null));
        return res;
    }

    // ---------------------------------------------------------------- JSON

    private BackendServer.Response page(BackendServer.Request r, List<Doctor> list, int perPage, String message, String order) {
        int page = r == null ? 1 : Math.max(1, intParam(r, "page", 1));
        BackendStore.User u = r == null ? null : server.store.userForAuthorization(r.header("Authorization"));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) a.add(doctorJson(list.get(i), u));
        BackendServer.Response res = BackendServer.ok(message, a);
        JsonObject meta = meta(page, perPage, list.size(), order);
        int specialists = 0;
        for (Doctor d : list) if (specialistIn(d)) specialists++;
        meta.addProperty("specialist_count", specialists);
        meta.addProperty("experienced_count", list.size() - specialists);
        res.body.add("meta", meta);
        JsonObject links = new JsonObject();
        links.addProperty("next", page * perPage < list.size() ? "page=" + (page + 1) : null);
        links.addProperty("prev", page > 1 ? "page=" + (page - 1) : null);
        res.body.add("links", links);
        return res;
    }

    private static JsonObject meta(int page, int perPage, int total, String order) {
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("per_page", perPage);
        meta.addProperty("total", total);
        meta.addProperty("from", total == 0 ? 0 : (page - 1) * perPage + 1);
        meta.addProperty("to", Math.min(total, page * perPage));
        meta.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
        meta.addProperty("current_sorting", order);
        return meta;
    }

    JsonObject doctorJson(Doctor d, BackendStore.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("name", d.title + " " + d.name);
        o.addProperty("code", "D" + d.id);
        o.addProperty("reg_no", "A-" + (10000 + d.id));
        o.addProperty("profile_photo", (String) null);
        o.addProperty("gender", d.gender);
        o.addProperty("profession", "Doctor");
        o.addProperty("bio", d.name + " has " + d.experienceMonths / 12 + " years of experience.");
        o.addProperty("status", "approved");
        o.addProperty("is_online", d.online ? 1 : 0);
        o.addProperty("should_online", d.online);
        o.addProperty("is_favourite", viewer != null && favourites.getOrDefault(viewer.id, Set.of()).contains(d.id));
        o.addProperty("should_alert", viewer != null && alerts.getOrDefault(viewer.id, Set.of()).contains(d.id));
        o.addProperty("average_rating", String.valueOf(d.rating()));
        o.addProperty("total_reviews", String.valueOf(d.reviews.size()));
        o.addProperty("rating", d.rating());
        o.addProperty("no_of_patients_served", d.served);
        o.add("specialities", specialtiesOf(d));
        JsonArray specialtyNames = new JsonArray();
        for (JsonElement e : specialtiesOf(d)) specialtyNames.add(e.getAsJsonObject().get("name"));
        o.add("speciality_names", specialtyNames);
        JsonArray degreeNames = new JsonArray();
        for (String degree : d.degrees.split(", ")) degreeNames.add(degree);
        o.add("degree_names", degreeNames);
        o.add("additional_qualifications", new JsonArray());
        o.addProperty("is_special_fee", 0);
        o.addProperty("is_active", 1);
        o.addProperty("is_test", 0);
        o.addProperty("is_follow_up", false);
        o.addProperty("specialist_in_speciality", specialistIn(d) ? 1 : 0);
        o.addProperty("total_experience_months", d.experienceMonths);
        o.addProperty("has_signature", 1);
        JsonArray methods = new JsonArray();
        methods.add("instant-virtual");
        if (d.bookable) methods.add("scheduled-virtual");
        o.add("visiting_methods", methods);
        JsonArray schedules = new JsonArray();   // the weekly hours of each way of consulting
        for (JsonElement method : methods) {
            for (String day : WEEK_DAYS) {
                JsonObject w = new JsonObject();
                w.addProperty("visiting_day", day);
                w.addProperty("from_time", FROM_TIME);
                w.addProperty("to_time", TO_TIME);
                w.add("visiting_method", method);
                schedules.add(w);
            }
        }
        o.add("schedules", schedules);
        JsonObject user = new JsonObject();
        user.addProperty("id", d.id);
        user.addProperty("name", d.title + " " + d.name);
        user.addProperty("title", d.title);
        user.addProperty("gender", d.gender);
        user.addProperty("role", "doctor");
        user.addProperty("search_code", "D" + d.id);
        user.addProperty("member_since", LocalDate.of(2024, 1, 1).minusMonths(d.id % 12).toString() + " 09:00:00");
        o.add("user", user);
        JsonObject c = new JsonObject();
        c.addProperty("id", d.id);
        c.addProperty("standard_fee", d.fee);
        c.addProperty("standard_fee_with_vat", withVat(d.fee));
        c.addProperty("follow_up_fee", d.followUpFee);
        c.addProperty("follow_up_fee_with_vat", withVat(d.followUpFee));
        c.addProperty("follow_up_within_day", 14);
        c.addProperty("average_consultation_minutes", 10);
        c.addProperty("average_waiting_minutes", d.online ? 5 : 0);
        o.add("consultation", c);
        JsonObject review = new JsonObject();
        review.addProperty("doctor_id", d.id);
        review.addProperty("average_rating", String.valueOf(d.rating()));
        review.addProperty("total_reviews", String.valueOf(d.reviews.size()));
        o.add("review", review);
        o.add("degrees", new JsonArray());
        o.add("experiences", new JsonArray());
        return o;
    }

    static double withVat(int fee) {
        return Math.round(fee * 1.15 * 100) / 100.0;
    }

    private boolean specialistIn(Doctor d) {
        return d.title.contains("Prof.") || d.degrees.contains("FCPS") || d.degrees.contains("MD");
    }

    private JsonArray ratingPercentages(Doctor d) {
        JsonArray a = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            int n = 0;
            for (Review v : d.reviews) if (v.rating == star) n++;
            JsonObject o = new JsonObject();
            o.addProperty("star", star);
            o.addProperty("percentage", d.reviews.isEmpty() ? 0 : Math.round(n * 100f / d.reviews.size()));
            a.add(o);
        }
        return a;
    }

    private JsonArray specialtiesOf(Doctor d) {
        JsonArray a = new JsonArray();
        for (int id : d.specialties) {
            Specialty s = specialty(id);
            if (s != null) a.add(specialtyJson(s));
        }
        return a;
    }

    String specialtyNamesOf(Doctor d) {
        StringBuilder b = new StringBuilder();
        for (int id : d.specialties) {
            Specialty s = specialty(id);
            if (s == null) continue;
            if (b.length() > 0) b.append(", ");
            b.append(s.name);
        }
        return b.toString();
    }

    private JsonObject specialtyJson(Specialty s) {
        JsonObject o = new JsonObject();
        o.addProperty("value", s.value);
        o.addProperty("name", s.name);
        o.addProperty("typical_name", s.name);
        o.addProperty("profession_name", "Doctor");
        o.addProperty("description", s.name + " specialists");
        int n = 0;
        for (Doctor d : doctors) if (hasAny(d.specialties, List.of(s.value))) n++;
        o.addProperty("total_doctor", n);
        o.add("icon", null);
        return o;
    }

    Doctor doctor(int id) {
        for (Doctor d : doctors) if (d.id == id) return d;
        return null;
    }

    private Specialty specialty(int id) {
        for (Specialty s : specialties) if (s.value == id) return s;
        return null;
    }

    // ---------------------------------------------------------------- request helpers

    /** The query with repeated keys (specialities[]=1&specialities[]=2) kept apart. */
    static Map<String, List<String>> multiQuery(BackendServer.Request r) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        String raw = r.exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private static String first(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static List<Integer> ints(List<String> values) {
        List<Integer> out = new ArrayList<>();
        if (values != null) for (String v : values) {
            Integer i = intOrNull(v);
            if (i != null) out.add(i);
        }
        return out;
    }

    static Integer intOrNull(String s) {
        if (s == null) return null;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int intParam(BackendServer.Request r, String key, int fallback) {
        Integer i = intOrNull(r.query.get(key));
        return i == null ? fallback : i;
    }

    private static boolean hasAny(int[] have, List<Integer> wanted) {
        for (int h : have) if (wanted.contains(h)) return true;
        return false;
    }

    static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }
}
