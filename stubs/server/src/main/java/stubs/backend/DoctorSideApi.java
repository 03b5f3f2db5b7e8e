// Stand-in for the app's REST backend (not reachable here): the older doctor-side endpoints (the doctor's dashboard, queue and availability; e-prescription).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The doctor's e-prescription of a visit: suggestions for each section searched from small catalogues, the
 * prescription created for a visit, its items added and removed, drugs with their dosing options, and the
 * prescription submitted for the visit (kept, and what the patient side then reads).
 */
public final class DoctorSideApi implements BackendServer.Area {
    private static final Pattern PRESCRIPTION = Pattern.compile("/eprescription/prescriptions/([\\w-]+)");
    private static final Pattern ITEM = Pattern.compile("/eprescription/prescriptions/(indication|diagnosis|investigation|advice)(/remove)?");
    private static final Pattern DRUG = Pattern.compile("/eprescription/drugs/([\\w-]+)");
    private static final Pattern SUBMIT = Pattern.compile("/doctors/visits/(\\d+)/prescription");
    private static final Pattern GENERIC = Pattern.compile("/eprescription/generics/([\\w-]+)");
    private static final Pattern FINISH = Pattern.compile("/visits/(\\d+)/calls/(\\d+)/finish");
    private static final Pattern VISIT_PRESCRIPTION = Pattern.compile("/doctors/visits/(\\d+)/prescriptions/(pending|writing)");
    private static final Pattern PRESCRIBED = Pattern.compile("/eprescription/prescriptions/([\\w-]+)/drugs/([\\w-]+)");

    /** The section each item path adds to, as the prescription's JSON names it. */
    private static final Map<String, String> SECTIONS = new LinkedHashMap<>();

    static {
        SECTIONS.put("indication", "chief_complaints");
        SECTIONS.put("diagnosis", "diagnosis");
        SECTIONS.put("investigation", "investigations");
        SECTIONS.put("advice", "advices");
    }

    private final BackendServer server;
    final Map<String, List<String>> catalogues = new LinkedHashMap<>();
    final List<JsonObject> drugs = new ArrayList<>();
    /** prescription ref -> the prescription (doctor_code, visit_id and its sections). */
    final Map<String, JsonObject> prescriptions = new LinkedHashMap<>();
    /** visit id -> the submitted prescription (the e-prescription's data or a photo's name, follow-up days). */
    final Map<Integer, JsonObject> submitted = new LinkedHashMap<>();
    private int nextRef = 1;

    DoctorSideApi(BackendServer server) {
        this.server = server;
        catalogues.put("chief_complaints", Arrays.asList("Fever", "Headache", "Cough", "Sore throat", "Abdominal pain"));
        catalogues.put("diagnosis", Arrays.asList("Viral fever", "Migraine", "Common cold", "Gastritis"));
        catalogues.put("investigations", Arrays.asList("CBC", "Chest X-ray", "Blood sugar (fasting)", "Urine R/E"));
        catalogues.put("advices", Arrays.asList("Drink plenty of water", "Take rest", "Avoid oily food"));
        drugs.add(drug("d1", "Napa", "500 mg", "Tablet", "Paracetamol", "1+1+1", "After meal"));
        drugs.add(drug("d2", "Seclo", "20 mg", "Capsule", "Omeprazole", "1+0+1", "Before meal"));
        drugs.add(drug("d3", "Fexo", "120 mg", "Tablet", "Fexofenadine", "0+0+1", "After meal"));
    }

    private JsonObject drug(String ref, String name, String strength, String form, String generic, String frequency, String instruction) {
        JsonObject d = new JsonObject();
        d.addProperty("ref", ref);
        d.addProperty("name", name);
        d.addProperty("strength", strength);
        d.addProperty("type", "brand");
        d.addProperty("company", "Test Pharma");
        JsonObject f = new JsonObject();
        f.addProperty("ref", "f-" + form.toLowerCase(Locale.ROOT));
        f.addProperty("name", form);
        f.addProperty("short_name", form.substring(0, 3));
        d.add("dosage_form", f);
        JsonObject g = new JsonObject();
        g.addProperty("ref", "g-" + ref);
        g.addProperty("name", generic);
        d.add("generic", g);
        d.add("frequencies", options(frequency, "1+0+0", "0+0+1", "1+1+1"));
        d.add("instructions", options(instruction, "Before meal", "After meal"));
        d.add("comments", new JsonArray());
        return d;
    }

    private static JsonArray options(String preselected, String... values) {
        JsonArray a = new JsonArray();
        List<String> all = new ArrayList<>(Arrays.asList(values));
        if (!all.contains(preselected)) all.add(0, preselected);
        for (String v : all) {
            JsonObject o = new JsonObject();
            o.addProperty("value", v);
            o.addProperty("is_preselected", v.equals(preselected));
            a.add(o);
        }
        return a;
    }

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        Matcher x;
        synchronized (this) {
            if (m.equals("GET")) {
                switch (p) {
                    case "/eprescription/indications": return suggestions(r, "chief_complaints");
                    case "/eprescription/diagnosis": return suggestions(r, "diagnosis");
                    case "/eprescription/investigations": return suggestions(r, "investigations");
                    case "/eprescription/advices": return suggestions(r, "advices");
                    case "/eprescription/drugs": return drugSearch(r);
                    case "/eprescription/frequencies": return dosing(r, "frequencies");
                    case "/eprescription/instructions": return dosing(r, "instructions");
                    case "/doctors": return profile(r);
                    case "/doctors/queues": return queue(r);
                    case "/doctors/account-status": return accountStatus(r);
                    case "/doctors/visits/pending-prescription": return pending(r);
                    case "/doctors/reports/overview": return overview(r);
                    case "/doctors/visits/recent": return recent(r);
                    default: break;
                }
                if ((x = DRUG.matcher(p)).matches()) return drugDetails(r, x.group(1));
                if ((x = GENERIC.matcher(p)).matches()) return generic(r, x.group(1));
                if ((x = PRESCRIPTION.matcher(p)).matches()) return prescription(r, x.group(1));
            }
            if (m.equals("POST")) {
                if (p.equals("/eprescription/prescriptions")) return create(r);
                if (p.equals("/eprescription/prescriptions/followup")) return followup(r);
                if (p.equals("/eprescription/prescriptions/drug")) return prescribe(r);
                if ((x = ITEM.matcher(p)).matches()) {
                    return x.group(2) == null ? addItem(r, SECTIONS.get(x.group(1))) : removeItem(r, SECTIONS.get(x.group(1)));
                }
                if ((x = SUBMIT.matcher(p)).matches()) return submit(r, Integer.parseInt(x.group(1)));
            }
            if (!m.equals("GET") && p.equals("/doctors/availability")) return availability(r);
            if (m.equals("POST") && p.equals("/doctors/signature")) return signature(r);
            if (m.equals("POST") && (x = FINISH.matcher(p)).matches()) return finish(r, Integer.parseInt(x.group(1)), Integer.parseInt(x.group(2)));
            if (!m.equals("GET") && (x = VISIT_PRESCRIPTION.matcher(p)).matches()) return prescriptionState(r, Integer.parseInt(x.group(1)), x.group(2));
            if ((m.equals("PUT") || m.equals("PATCH")) && (x = PRESCRIBED.matcher(p)).matches()) {
                return updatePrescribed(r, x.group(1), x.group(2));
            }
        }
        return null;
    }

    private BackendStore.User doctor(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        if (!"doctor".equals(u.role)) throw new ApiError(403, "This action is unauthorized.", null);
        return u;
    }

    /** The doctor's prescription services in GET /api/configs/fields: writing an e-prescription and uploading a photo of one. */
    @Override
    public void addFields(JsonObject data) {
        JsonArray services = data.has("services") ? data.getAsJsonArray("services") : new JsonArray();
        for (String name : Arrays.asList("ePrescription", "upload_prescription")) {
            JsonObject service = new JsonObject();
            service.addProperty("name", name);
            service.addProperty("is_enabled", true);
            services.add(service);
        }
        data.add("services", services);
    }

    /**
     * The patient with that contact number has paid and given the visit's details: the visit waits in the doctor's
     * queue, and the doctor's dashboard hears who joined (as the details form leaves it); returns its id.
     */
    public int patientJoinsQueue(String contactNo, int doctorId, String cause) {
        BackendStore.User u = server.store.findByContact(contactNo, null);
        ConsultationApi consultations = server.area(ConsultationApi.class);
        ConsultationApi.Visit v = new ConsultationApi.Visit();
        synchronized (consultations) {
            v.id = 9000 + consultations.visits.size() + 1;
            v.userId = u.id;
            v.personId = u.personId;
            v.doctorId = doctorId;
            v.type = "new";
            v.name = u.name();
            v.gender = u.gender;
            v.dob = u.dob;
            v.cause = cause;
            v.fee = server.area(DoctorsApi.class).doctor(doctorId).fee;
            v.payable = Math.round(v.fee * (1 + ConsultationApi.VAT) * 100) / 100.0;
            v.payment = new JsonObject();
            v.payment.addProperty("amount", String.valueOf(v.payable));
            v.payment.addProperty("status", "VALID");
            String now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            v.createdAt = now;
            v.enqueuedAt = now;
            v.status = "waiting";
            consultations.visits.add(v);
        }
        JsonObject joined = new JsonObject();
        joined.addProperty("visit_id", v.id);
        joined.addProperty("patient_name", v.name);
        consultations.push("presence-doctor-queue-" + doctorId, "App\\Events\\PatientJointQueue", joined);
        return v.id;
    }

    /** The doctor has seen the patient of that visit (the call ended); its prescription is still to be written. */
    public void callEnded(int visitId) {
        ConsultationApi consultations = server.area(ConsultationApi.class);
        synchronized (consultations) {
            for (ConsultationApi.Visit v : consultations.visits) if (v.id == visitId) v.status = "completed";
        }
    }

    // ---------------------------------------------------------------- the doctor's dashboard

    private DoctorsApi.Doctor doctorOf(BackendStore.User u) throws ApiError {
        DoctorsApi.Doctor d = server.area(DoctorsApi.class).doctor(u.id);
        if (d == null) throw new ApiError(404, "Doctor not found.", null);
        return d;
    }

    /** GET /doctors : the signed-in doctor's profile, whether online, the user and what the registration stored. */
    private BackendServer.Response profile(BackendServer.Request r) throws ApiError {
        BackendStore.User u = doctor(r);
        DoctorsApi.Doctor d = doctorOf(u);
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("is_online", d.online ? 1 : 0);
        o.addProperty("has_signature", signatures.containsKey(u.id) ? 1 : 0);
        JsonObject user = server.store.userJson(u);
        user.addProperty("approval_status", 1);
        user.addProperty("is_verified", true);
        JsonObject rating = new JsonObject();
        rating.addProperty("rating", String.valueOf(d.rating()));
        rating.addProperty("rating_count", d.reviews.size());
        user.add("rating_info", rating);
        // the doctor's own record: its code signs the prescriptions the doctor writes
        JsonObject doctor = new JsonObject();
        doctor.addProperty("id", d.id);
        doctor.addProperty("code", "D" + d.id);
        doctor.addProperty("scheduling_flag", 1);
        // what the profile's edits stored: the bio and the areas of expertise
        DoctorAccountApi account = server.area(DoctorAccountApi.class);
        doctor.addProperty("bio", account.bios.get(u.id));
        JsonArray specialities = new JsonArray();
        for (String name : account.expertises.getOrDefault(u.id, new ArrayList<>())) {
            JsonObject speciality = new JsonObject();
            speciality.addProperty("name", name);
            specialities.add(speciality);
        }
        // the degrees the registration stored, each with its degree's name where the profile reads it
        Map<String, Map<Integer, JsonObject>> stored = account.items.getOrDefault(u.id, Map.of());
        JsonArray degrees = new JsonArray();
        for (JsonObject item : stored.getOrDefault("degrees", Map.of()).values()) {
            JsonObject degree = item.deepCopy();
            degree.add("degree", item.get("degree_name"));
            degrees.add(degree);
        }
        // the posts, chambers, visiting hours and fees it stored, under the names the profile reads
        JsonArray experiences = new JsonArray();
        for (JsonObject item : stored.getOrDefault("experiences", Map.of()).values()) {
            JsonObject experience = item.deepCopy();
            experience.add("is_current", item.get("is_present"));
            experience.add("duration_month", item.get("duration"));
            experiences.add(experience);
        }
        JsonArray clinics = new JsonArray();
        for (JsonObject item : stored.getOrDefault("clinics", Map.of()).values()) {
            JsonObject clinic = item.deepCopy();
            clinic.getAsJsonObject("address").add("area", item.getAsJsonObject("address").get("sub_district"));
            clinics.add(clinic);
        }
        JsonObject fees = account.fees.get(u.id);
        if (fees != null) {
            // each fee with VAT as the profile reads it; -1 where no such fee was stored
            JsonObject consultation = fees.deepCopy();
            for (String fee : new String[]{"standard_fee", "standard_fee_discount", "follow_up_fee", "follow_up_fee_discount"}) {
                consultation.addProperty(fee + "_with_vat", fees.has(fee) && !fees.get(fee).isJsonNull()
                        ? Math.round(fees.get(fee).getAsDouble() * (1 + ConsultationApi.VAT) * 100) / 100.0 : -1);
            }
            o.add("consultation", consultation);
        }
        o.add("experiences", experiences);
        o.add("clinic", clinics);
        o.add("schedules", account.schedules.getOrDefault(u.id, new JsonArray()));
        user.add("doctor", doctor);
        o.add("user", user);
        o.add("specialities", specialities);
        o.add("degrees", degrees);
        return BackendServer.ok("Profile fetched successfully.", o);
    }

    /** Whether the doctor is online, as the availability switch left it. */
    public synchronized boolean isOnline(int doctorId) {
        return server.area(DoctorsApi.class).doctor(doctorId).online;
    }

    /** PUT /doctors/availability {is_online} : the doctor goes online or offline (what patients then see). */
    private BackendServer.Response availability(BackendServer.Request r) throws ApiError {
        DoctorsApi.Doctor d = doctorOf(doctor(r));
        String online = BackendServer.required(r, "is_online");
        d.online = online.equals("true") || online.equals("1");
        JsonObject o = new JsonObject();
        o.addProperty("is_online", d.online);
        return BackendServer.ok(d.online ? "You are online." : "You are offline.", o);
    }

    private ConsultationApi.Visit doctorsVisit(BackendStore.User u, int visitId) throws ApiError {
        for (ConsultationApi.Visit v : server.area(ConsultationApi.class).visits) {
            if (v.id == visitId && v.doctorId == u.id) return v;
        }
        throw new ApiError(404, "No query results for the visit.", null);
    }

    /** GET /doctors/visits/recent?page&patient_person_id : the doctor's finished visits, latest first, ten a page. */
    private BackendServer.Response recent(BackendServer.Request r) throws ApiError {
        BackendStore.User u = doctor(r);
        String person = r.query.get("patient_person_id");
        List<ConsultationApi.Visit> done = new ArrayList<>();
        for (ConsultationApi.Visit v : server.area(ConsultationApi.class).visits) {
            if (v.doctorId != u.id || !(v.status.equals("completed") || v.status.equals("missed") || v.status.equals("cancelled"))) continue;
            if (person != null && !person.equals(String.valueOf(v.personId))) continue;
            done.add(0, v);
        }
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        int lastPage = Math.max(1, (done.size() + 9) / 10);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(done.size(), page * 10); i++) {
            ConsultationApi.Visit v = done.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", v.id);
            o.addProperty("name", v.name);
            o.addProperty("reason", v.cause);
            o.addProperty("created_at", v.createdAt);
            o.addProperty("is_cancelled", v.status.equals("cancelled"));
            data.add(o);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", lastPage);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("meta", meta);
        return BackendServer.ok("Visits fetched successfully.", o);
    }

    /** POST /visits/{visit}/calls/{call}/finish : the doctor ends the call; the visit is done and its listeners hear it. */
    private BackendServer.Response finish(BackendServer.Request r, int visitId, int callId) throws ApiError {
        ConsultationApi.Visit v = doctorsVisit(doctor(r), visitId);
        if (v.callId != callId) throw new ApiError(404, "No query results for the call.", null);
        v.status = "completed";
        JsonObject data = new JsonObject();
        data.addProperty("visit_id", v.id);
        data.addProperty("status", v.status);
        server.area(ConsultationApi.class).push("presence-doctor-queue-" + v.doctorId, "App\\Events\\CallStatusChanged", data);
        return BackendServer.ok("Call finished.", data);
    }

    /** The visits whose prescription the doctor is writing, or left for later. */
    final Map<Integer, String> prescriptionStates = new LinkedHashMap<>();

    /** POST|PUT /doctors/visits/{visit}/prescriptions/{pending|writing} : the visit's prescription is left for later or being written. */
    private BackendServer.Response prescriptionState(BackendServer.Request r, int visitId, String state) throws ApiError {
        ConsultationApi.Visit v = doctorsVisit(doctor(r), visitId);
        prescriptionStates.put(v.id, state);
        JsonObject data = new JsonObject();
        data.addProperty("visit_id", v.id);
        data.addProperty("prescription_status", state);
        return BackendServer.ok(state.equals("pending") ? "Prescription left for later." : "Prescription being written.", data);
    }

    /** doctor id -> the signature image the doctor uploaded. */
    final Map<Integer, byte[]> signatures = new LinkedHashMap<>();

    /** POST /doctors/signature (multipart "signature") : the doctor's signature is kept. */
    private BackendServer.Response signature(BackendServer.Request r) throws ApiError {
        BackendStore.User u = doctor(r);
        byte[] image = r.files.get("signature");
        if (image == null || image.length == 0) throw ApiError.unprocessable("The signature field is required.", "signature", "The signature field is required.");
        signatures.put(u.id, image);
        JsonObject o = new JsonObject();
        o.addProperty("has_signature", 1);
        return BackendServer.ok("Signature saved.", o);
    }

    /** GET /doctors/queues : the patients waiting for the doctor, in the order they joined (QueueEntry's shape). */
    private BackendServer.Response queue(BackendServer.Request r) throws ApiError {
        BackendStore.User u = doctor(r);
        JsonArray out = new JsonArray();
        for (ConsultationApi.Visit v : server.area(ConsultationApi.class).queueOf(u.id)) {
            JsonObject visit = new JsonObject();
            visit.addProperty("id", v.id);
            visit.addProperty("patient_name", v.name);
            visit.addProperty("date_of_birth", v.dob);
            visit.addProperty("gender", v.gender);
            visit.addProperty("paid_amount", v.payment == null ? 0 : v.payable);
            visit.addProperty("visit_type", "followup".equals(v.type) ? "followup" : "new");
            visit.addProperty("problem_description", v.cause);
            visit.add("attachments", new JsonArray());
            JsonObject entry = new JsonObject();
            entry.addProperty("id", v.id);
            entry.add("visit", visit);
            out.add(entry);
        }
        return BackendServer.ok("Queue fetched successfully.", out);
    }

    /** GET /doctors/account-status : the account is active; withdraw details once a withdrawal account is stored. */
    private BackendServer.Response accountStatus(BackendServer.Request r) throws ApiError {
        BackendStore.User u = doctor(r);
        JsonObject o = new JsonObject();
        o.addProperty("is_active", true);
        o.addProperty("has_withdraw_details", server.area(DoctorAccountApi.class).account(u.id) != null);
        return BackendServer.ok("Account status fetched successfully.", o);
    }

    /** GET /doctors/visits/pending-prescription : the doctor's finished visits without a prescription, oldest first. */
    private BackendServer.Response pending(BackendServer.Request r) throws ApiError {
        BackendStore.User u = doctor(r);
        JsonArray data = new JsonArray();
        for (ConsultationApi.Visit v : server.area(ConsultationApi.class).visits) {
            if (v.doctorId != u.id || !v.status.equals("completed") || v.prescription != null || submitted.containsKey(v.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", v.id);
            o.addProperty("doctor_id", v.doctorId);
            o.addProperty("patient_id", v.personId);
            o.addProperty("patient_name", v.name);
            o.addProperty("gender", v.gender);
            o.addProperty("weight", v.weight);
            o.addProperty("age", v.age);
            o.addProperty("age_month", v.ageMonth);
            o.addProperty("patient_age", v.age);
            o.addProperty("patient_age_month", v.ageMonth);
            o.addProperty("problem_description", v.cause);
            o.addProperty("status", v.status);
            o.addProperty("created_at", v.createdAt);
            JsonObject pres = new JsonObject();
            for (JsonObject p : prescriptions.values()) {
                if (p.get("visit_id").getAsString().equals(String.valueOf(v.id))) pres.addProperty("ref", p.get("prescription_ref").getAsString());
            }
            o.add("prescription", pres);
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return BackendServer.ok("Pending prescriptions fetched successfully.", o);
    }

    /** GET /doctors/reports/overview : today's earning and visits, the earning less what was paid out, and the counts. */
    private BackendServer.Response overview(BackendServer.Request r) throws ApiError {
        BackendStore.User u = doctor(r);
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        double earnedToday = 0, payout = 0;
        int consultedToday = 0;
        java.util.Set<Integer> patients = new java.util.HashSet<>(), newPatients = new java.util.HashSet<>();
        for (ConsultationApi.Visit v : server.area(ConsultationApi.class).visits) {
            if (v.doctorId != u.id || !v.status.equals("completed")) continue;
            boolean isToday = v.createdAt != null && v.createdAt.startsWith(today);
            if (isToday) {
                earnedToday += v.fee;
                consultedToday++;
                if (!patients.contains(v.userId)) newPatients.add(v.userId);
            } else {
                newPatients.remove(v.userId);
            }
            patients.add(v.userId);
            payout += v.fee;
        }
        JsonObject o = new JsonObject();
        o.addProperty("earned_today", earnedToday);
        o.addProperty("consulted_today", consultedToday);
        o.addProperty("payout_date", java.time.LocalDate.now(java.time.ZoneOffset.UTC).with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.SUNDAY)).toString());
        o.addProperty("payout_amount", payout - server.area(DoctorAccountApi.class).paidOut(u.id));
        o.addProperty("new_doctors", 0);
        o.addProperty("new_patients", newPatients.size());
        o.addProperty("total_doctors", server.area(DoctorsApi.class).doctors.size());
        o.addProperty("total_patients", patients.size());
        return BackendServer.ok("Overview fetched successfully.", o);
    }

    /** GET ...?prescription_ref&search_key : the catalogue entries that hold the key, not yet on the prescription. */
    private BackendServer.Response suggestions(BackendServer.Request r, String section) throws ApiError {
        doctor(r);
        String key = r.query.getOrDefault("search_key", "").toLowerCase(Locale.ROOT);
        JsonObject pres = prescriptions.get(r.query.get("prescription_ref"));
        JsonArray out = new JsonArray();
        for (String name : catalogues.get(section)) {
            if (!name.toLowerCase(Locale.ROOT).contains(key) || (pres != null && has(pres.getAsJsonArray(section), name))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            out.add(o);
        }
        return BackendServer.ok("Found " + out.size(), out);
    }

    private static boolean has(JsonArray items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    /** POST /eprescription/prescriptions {doctor_code, visit_id} : {prescription_ref}. */
    private BackendServer.Response create(BackendServer.Request r) throws ApiError {
        doctor(r);
        String visit = BackendServer.required(r, "visit_id");
        JsonObject pres = new JsonObject();
        String ref = "P" + (nextRef++);
        pres.addProperty("prescription_ref", ref);
        pres.addProperty("doctor_code", r.str("doctor_code"));
        pres.addProperty("visit_id", visit);
        for (String s : SECTIONS.values()) pres.add(s, new JsonArray());
        pres.add("drugs", new JsonArray());
        prescriptions.put(ref, pres);
        JsonObject data = new JsonObject();
        data.addProperty("prescription_ref", ref);
        return BackendServer.ok("Prescription created", data);
    }

    private JsonObject find(BackendServer.Request r) throws ApiError {
        String ref = BackendServer.required(r, "prescription_ref");
        JsonObject pres = prescriptions.get(ref);
        if (pres == null) throw new ApiError(404, "Prescription not found.", null);
        return pres;
    }

    /** POST /eprescription/prescriptions/{kind} {name, prescription_ref} : the added item. */
    private BackendServer.Response addItem(BackendServer.Request r, String section) throws ApiError {
        doctor(r);
        JsonObject pres = find(r);
        String name = BackendServer.required(r, "name").trim();
        JsonArray items = pres.getAsJsonArray(section);
        if (has(items, name)) throw ApiError.unprocessable("Already added.", "name", "Already added.");
        JsonObject item = new JsonObject();
        item.addProperty("ref", "I" + (nextRef++));
        item.addProperty("name", name);
        item.addProperty("prescription_ref", pres.get("prescription_ref").getAsString());
        items.add(item);
        return BackendServer.ok("Added", item);
    }

    /** POST /eprescription/prescriptions/{kind}/remove {ref, prescription_ref}. */
    private BackendServer.Response removeItem(BackendServer.Request r, String section) throws ApiError {
        doctor(r);
        JsonObject pres = find(r);
        String ref = BackendServer.required(r, "ref");
        JsonArray items = pres.getAsJsonArray(section);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("ref").getAsString().equals(ref)) {
                items.remove(i);
                return BackendServer.ok("Removed", null);
            }
        }
        throw new ApiError(404, "Item not found.", null);
    }

    /** POST /eprescription/prescriptions/followup {prescription_ref, within} : {ref, within}. */
    private BackendServer.Response followup(BackendServer.Request r) throws ApiError {
        doctor(r);
        JsonObject pres = find(r);
        JsonObject f = new JsonObject();
        f.addProperty("ref", "F" + (nextRef++));
        f.addProperty("within", BackendServer.required(r, "within"));
        pres.add("followup", f);
        return BackendServer.ok("Follow-up saved", f);
    }

    /** GET /eprescription/prescriptions/{ref}?format=json : the prescription's sections (a patient's: ConsultationApi). */
    private BackendServer.Response prescription(BackendServer.Request r, String ref) throws ApiError {
        // a patient reads the prescription written for a visit of theirs (ordering its medicines)
        if (!"doctor".equals(server.authUser(r).role)) return server.area(ConsultationApi.class).patientPrescription(r, ref);
        doctor(r);
        JsonObject pres = prescriptions.get(ref);
        if (pres == null) throw new ApiError(404, "Prescription not found.", null);
        return BackendServer.ok("Prescription", pres);
    }

    /** GET /eprescription/drugs?search_key : the drugs whose name or generic holds the key. */
    private BackendServer.Response drugSearch(BackendServer.Request r) throws ApiError {
        doctor(r);
        String key = r.query.getOrDefault("search_key", "").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject d : drugs) {
            String generic = d.getAsJsonObject("generic").get("name").getAsString();
            if (d.get("name").getAsString().toLowerCase(Locale.ROOT).contains(key) || generic.toLowerCase(Locale.ROOT).contains(key)) out.add(d);
        }
        return BackendServer.ok("Found " + out.size(), out);
    }

    private BackendServer.Response drugDetails(BackendServer.Request r, String ref) throws ApiError {
        doctor(r);
        for (JsonObject d : drugs) if (d.get("ref").getAsString().equals(ref)) return BackendServer.ok("Drug", d);
        throw new ApiError(404, "Drug not found.", null);
    }

    /**
     * POST /doctors/visits/{id}/prescription (multipart: prescription, the e-prescription's data; or
     * prescription_image; follow_up_days) : stored for the visit.
     */
    private BackendServer.Response submit(BackendServer.Request r, int visitId) throws ApiError {
        doctor(r);
        JsonObject stored = new JsonObject();
        String data = r.str("prescription");
        byte[] image = r.files.get("prescription_image");
        if (data != null) {
            stored.add("prescription", JsonParser.parseString(data).getAsJsonObject());
        } else if (image != null) {
            stored.addProperty("prescription_image_bytes", image.length);
        } else {
            throw ApiError.unprocessable("The prescription field is required.", "prescription", "The prescription field is required.");
        }
        String followUp = r.str("follow_up_days");
        if (followUp != null) stored.addProperty("follow_up_days", followUp);
        submitted.put(visitId, stored);
        return BackendServer.ok("Prescription submitted", stored);
    }

    /** The prescription submitted for the visit (as stored), or null. */
    public synchronized String submittedPrescription(int visitId) {
        JsonObject stored = submitted.get(visitId);
        return stored == null ? null : stored.toString();
    }

    /** GET /eprescription/{frequencies|instructions}?dosage_form_ref&search_key : the dosing options of that form holding the key. */
    private BackendServer.Response dosing(BackendServer.Request r, String kind) throws ApiError {
        doctor(r);
        String form = r.query.get("dosage_form_ref");
        String key = r.query.getOrDefault("search_key", "").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject d : drugs) {
            if (form != null && !d.getAsJsonObject("dosage_form").get("ref").getAsString().equals(form)) continue;
            for (int i = 0; i < d.getAsJsonArray(kind).size(); i++) {
                String v = d.getAsJsonArray(kind).get(i).getAsJsonObject().get("value").getAsString();
                if (!v.toLowerCase(Locale.ROOT).contains(key) || seen.contains(v)) continue;
                seen.add(v);
                JsonObject o = new JsonObject();
                o.addProperty("value", v);
                o.addProperty("is_preselected", false);
                out.add(o);
            }
        }
        return BackendServer.ok("Found " + out.size(), out);
    }

    /** GET /eprescription/generics/{ref} : the generic's name and what it is for. */
    private BackendServer.Response generic(BackendServer.Request r, String ref) throws ApiError {
        doctor(r);
        for (JsonObject d : drugs) {
            JsonObject g = d.getAsJsonObject("generic");
            if (g.get("ref").getAsString().equals(ref)) {
                JsonObject o = g.deepCopy();
                o.addProperty("brands", d.get("name").getAsString());
                return BackendServer.ok("Generic", o);
            }
        }
        throw new ApiError(404, "Generic not found.", null);
    }

    /**
     * POST /eprescription/prescriptions/drug (the prescribed drug: prescription_ref, ref of the drug, dosage, frequency,
     * duration ...) : the drug on the prescription, with its own ref and the drug's as drug_ref.
     */
    private BackendServer.Response prescribe(BackendServer.Request r) throws ApiError {
        doctor(r);
        JsonObject pres = find(r);
        String drugRef = r.str("drug_ref") != null ? r.str("drug_ref") : BackendServer.required(r, "ref");
        BackendServer.required(r, "frequency");
        JsonObject drug = r.body.deepCopy();
        drug.addProperty("drug_ref", drugRef);
        drug.addProperty("ref", "R" + (nextRef++));
        for (JsonObject d : drugs) {
            if (d.get("ref").getAsString().equals(drugRef)) drug.addProperty("brand_name", d.get("name").getAsString());
        }
        pres.getAsJsonArray("drugs").add(drug);
        return BackendServer.ok("Medicine added", drug);
    }

    /** PUT /eprescription/prescriptions/{ref}/drugs/{drug} : the prescribed drug's dosing changed. */
    private BackendServer.Response updatePrescribed(BackendServer.Request r, String presRef, String ref) throws ApiError {
        doctor(r);
        JsonObject pres = prescriptions.get(presRef);
        if (pres == null) throw new ApiError(404, "Prescription not found.", null);
        JsonArray list = pres.getAsJsonArray("drugs");
        for (int i = 0; i < list.size(); i++) {
            JsonObject d = list.get(i).getAsJsonObject();
            if (!d.get("ref").getAsString().equals(ref)) continue;
            for (String k : Arrays.asList("frequency", "instruction", "comment", "duration", "duration_type")) {
                if (r.body.has(k)) d.add(k, r.body.get(k));
            }
            return BackendServer.ok("Medicine updated", d);
        }
        throw new ApiError(404, "Medicine not found.", null);
    }
}
