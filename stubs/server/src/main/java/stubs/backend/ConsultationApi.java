// Stand-in for the app's REST backend (not reachable here): the instant consultation's endpoints.
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Promo codes tried against a doctor's fee, the visit's fee (with a tried code and VAT), the visit started for a
 * doctor (and its gateway transaction), the gateway's payment stored on it, and the visit's details; per signed-in
 * user, in memory. Also the special-fee offers (a specialty's doctors at one fee) and the fee of such a visit.
 */
public final class ConsultationApi implements BackendServer.Area {

    static final double VAT = 0.15;

    static final class Promo {
        final String code;
        final String type;      // "percent" or "flat"
        final double discount;
        final double maxDiscount;

        Promo(String code, String type, double discount, double maxDiscount) {
            this.code = code;
            this.type = type;
            this.discount = discount;
            this.maxDiscount = maxDiscount;
        }

        double discountOn(double fee) {
            double d = type.equals("percent") ? Math.min(fee * discount / 100, maxDiscount) : discount;
            return Math.min(Math.round(d * 100) / 100.0, fee);
        }
    }

    /** A promo code tried by a user for one doctor: its id goes back on the fee and visit requests. */
    static final class PromoUsage {
        int id;
        int userId;
        int doctorId;
        Promo promo;
    }

    static final class Visit {
        int id;
        int userId;
        int personId;
        int doctorId;
        String type;
        String name;
        String gender;
        String dob;
        int age;
        int ageMonth;
        double fee;
        double payable;
        PromoUsage promo;
        String transId;
        String status;          // initiated (waiting for payment), awaiting-information, waiting
        JsonObject payment;
        String cause;
        String weight;
        String createdAt;
        String enqueuedAt;
        int callId;
        /** The prescription the doctor wrote after the call (ModelVisit.Prescription2's shape), or null. */
        JsonObject prescription;
        /** The drugs on that prescription (ModelPrescription.ModelDrug's shape), as the patient side reads them. */
        com.google.gson.JsonArray drugs;
        /** The patient's rating of the visit (ModelVisit.review's shape, VisitRating), or null. */
        JsonObject review;
        final List<JsonObject> chats = new ArrayList<>();
        final Map<String, String> details = new LinkedHashMap<>();
        /** The patient's files on the visit, by attachment id: its type ("pdf" or "image") and bytes. */
        final Map<Integer, Object[]> attachments = new LinkedHashMap<>();
        /** The voice notes the patient recorded for the problem (audio_attachments[i]), as sent. */
        final List<byte[]> voiceNotes = new ArrayList<>();
        /** A booked slot: its appointment's id, start and end ("yyyy-MM-dd HH:mm:ss"); 0 and null for an instant visit. */
        int appointmentId;
        String fromDatetime;
        String toDatetime;
    }

    /** A special-fee offer: a specialty's experienced doctors at one fee; online while one of them is. */
    static final class SpecialFee {
        final int id;
        final int specialityId;
        final String title;
        final double fee;
        final int isSpecialist;
        String days = "Sat - Thu";
        String hours = "9:00 AM - 9:00 PM";

        SpecialFee(int id, int specialityId, String title, double fee, int isSpecialist) {
            this.id = id;
            this.specialityId = specialityId;
            this.title = title;
            this.fee = fee;
            this.isSpecialist = isSpecialist;
        }
    }

    private static final Pattern SPECIAL_FEE = Pattern.compile("/patients/doctors/special-fee-specialities/(\\d+)");
    private static final Pattern PROMO = Pattern.compile("/patients/promo-codes/([^/]+)/attempt");
    private static final Pattern PAYMENT = Pattern.compile("/patients/visits/(\\d+)/payment");
    private static final Pattern BKASH = Pattern.compile("/patients/visits/(\\d+)/payments/bkash(?:/([^/]+))?");
    private static final Pattern UPDATE = Pattern.compile("/patients/visits/(\\d+)/update");
    private static final Pattern QUEUE = Pattern.compile("/patients/visits/(\\d+)/queue");
    private static final Pattern FOLLOW_UP = Pattern.compile("/patients/visits/(\\d+)/follow-up");
    private static final Pattern CHATS = Pattern.compile("/visits/(\\d+)/chats/([^/]+)");
    private static final Pattern PDF = Pattern.compile("/files/prescriptions/(\\w+)\\.pdf");
    private static final Pattern ATTACHMENT = Pattern.compile("/patients/visits/(\\d+)/attachment/(\\d+)");
    private static final Pattern ATTACHED_FILE = Pattern.compile("/files/attachments/(\\d+)");
    private static final Pattern REJOIN = Pattern.compile("/visits/(\\d+)/re-enqueue");
    private static final Pattern CALL = Pattern.compile("/visits/(\\d+)/calls/(\\d+)/(ringing|receive|cancel)");
    private static final Pattern START_CALL = Pattern.compile("/visits/(\\d+)/calls");

    private final BackendServer server;
    final List<Promo> promos = new ArrayList<>();
    final List<PromoUsage> promoUsages = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<SpecialFee> specialFees = new ArrayList<>();
    /** bKash payments of visits by payment id (the visit's id); one is paid only once a test's own call says so. */
    final Map<String, Integer> bkashPayments = new LinkedHashMap<>();
    private final java.util.Set<String> bkashPaid = new java.util.HashSet<>();

    ConsultationApi(BackendServer server) {
        this.server = server;
        promos.add(new Promo("DOC20", "percent", 20, 150));
        promos.add(new Promo("FLAT100", "flat", 100, 100));
        // An offer's id is its special_fee_speciality_id (the app's specialFeeSpecialtyId), which the new-user
        // campaign names too: one offer a specialty, under the specialty's number.
        specialFees.add(new SpecialFee(1, 1, "Experienced MBBS doctor", 300, 0));
        specialFees.add(new SpecialFee(2, 2, "Child specialist", 400, 1));
        specialFees.add(new SpecialFee(3, 3, "Skin specialist", 600, 1));
    }

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        Matcher x;
        synchronized (this) {
            if (m.equals("GET") && p.equals("/patients/visits/fees")) return fees(r);
            if (m.equals("GET") && p.equals("/patients/doctors/special-fee")) return specialFees(r);
            if (m.equals("GET") && (x = SPECIAL_FEE.matcher(p)).matches()) return specialFee(r, Integer.parseInt(x.group(1)));
            if (m.equals("POST") && p.equals("/patients/visits/initiate")) return initiate(r);
            if (m.equals("POST") && (x = PROMO.matcher(p)).matches()) return attemptPromo(r, x.group(1));
            if (m.equals("POST") && (x = PAYMENT.matcher(p)).matches()) return storePayment(r, Integer.parseInt(x.group(1)));
            if (m.equals("POST") && (x = BKASH.matcher(p)).matches()) {
                return x.group(2) == null ? bkashCreate(r, Integer.parseInt(x.group(1))) : bkashExecute(r, Integer.parseInt(x.group(1)), x.group(2));
            }
            if (m.equals("POST") && (x = UPDATE.matcher(p)).matches()) return updateDetails(r, Integer.parseInt(x.group(1)));
            if (m.equals("GET") && (x = QUEUE.matcher(p)).matches()) return queue(r, Integer.parseInt(x.group(1)));
            if (m.equals("GET") && (x = FOLLOW_UP.matcher(p)).matches()) {   // the earlier visit a follow-up is booked for
                BackendStore.User u = server.authUser(r);
                return BackendServer.ok("Visit fetched successfully.", visitJson(visit(u, Integer.parseInt(x.group(1))), u));
            }
            if (m.equals("POST") && p.equals("/broadcasting/auth")) return broadcastingAuth(r);
            if (m.equals("GET") && p.equals("/patients/prescriptions/latest")) return latestPrescription(r);
            if (m.equals("GET") && (x = PDF.matcher(p)).matches()) {
                BackendServer.Response file = new BackendServer.Response(200, null);
                file.file = prescriptionPdf(x.group(1));
                file.fileType = "application/pdf";
                return file;
            }
            if (m.equals("GET") && (x = ATTACHED_FILE.matcher(p)).matches()) {
                int id = Integer.parseInt(x.group(1));
                for (Visit v : visits) {
                    Object[] a = v.attachments.get(id);
                    if (a == null) continue;
                    BackendServer.Response file = new BackendServer.Response(200, null);
                    file.file = (byte[]) a[1];
                    file.fileType = a[0].equals("pdf") ? "application/pdf" : "image/jpeg";
                    return file;
                }
                throw new ApiError(404, "No such file.", null);
            }
            if (m.equals("DELETE") && (x = ATTACHMENT.matcher(p)).matches()) {
                Visit v = visit(server.authUser(r), Integer.parseInt(x.group(1)));
                if (v.attachments.remove(Integer.parseInt(x.group(2))) == null) throw new ApiError(404, "No such attachment.", null);
                return BackendServer.ok("Attachment removed successfully.", null);
            }
            if (m.equals("POST") && p.equals("/patients/reviews")) return review(r);
            if ((x = CHATS.matcher(p)).matches()) return chat(r, Integer.parseInt(x.group(1)));
            if (m.equals("POST") && (x = START_CALL.matcher(p)).matches()) return startCall(r, Integer.parseInt(x.group(1)));
            if ((x = CALL.matcher(p)).matches()) return call(r, Integer.parseInt(x.group(1)), Integer.parseInt(x.group(2)), x.group(3));
            if (m.equals("POST") && (x = REJOIN.matcher(p)).matches() && ownVisit(r, Integer.parseInt(x.group(1)))) return rejoin(r, Integer.parseInt(x.group(1)));
        }
        return null;
    }

    /** The reasons a visit can be for, stored by the app's data sync and offered on the details form. */
    @Override
    public void addFields(JsonObject data) {
        com.google.gson.JsonArray reasons = new com.google.gson.JsonArray();
        String[] names = {"New problem", "Follow-up of an earlier problem", "Second opinion", "Report review"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", names[i]);
            o.addProperty("value", i + 1);
            reasons.add(o);
        }
        data.add("visit_reasons", reasons);
        // the payment settings: the VAT the fees carry, as a percentage
        com.google.gson.JsonArray payments = new com.google.gson.JsonArray();
        JsonObject vat = new JsonObject();
        vat.addProperty("name", "vat_percentage");
        vat.addProperty("value", String.valueOf(Math.round(VAT * 100)));
        payments.add(vat);
        data.add("payments", payments);
    }

    // ---------------------------------------------------------------- fees and promo codes

    private DoctorsApi.Doctor doctor(String id) throws ApiError {
        DoctorsApi doctors = server.area(DoctorsApi.class);
        synchronized (doctors) {
            for (DoctorsApi.Doctor d : doctors.doctors) if (String.valueOf(d.id).equals(id)) return d;
        }
        throw ApiError.unprocessable("The selected doctor id is invalid.", "doctor_id", "The selected doctor id is invalid.");
    }

    private static double baseFee(DoctorsApi.Doctor d, String type) {
        return "returning".equals(type) ? d.followUpFee : d.fee;   // the app's follow-up type (ConsultStatus.TYPE_FOLLOWUP)
    }

    private PromoUsage usage(BackendStore.User u, String id) throws ApiError {
        if (id == null || id.isEmpty()) return null;
        for (PromoUsage pu : promoUsages) if (String.valueOf(pu.id).equals(id) && pu.userId == u.id) return pu;
        throw ApiError.unprocessable("The promo code is invalid.", "promo_code_usage_id", "The promo code is invalid.");
    }

    private static int parseId(String id) throws ApiError {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw ApiError.unprocessable("The selected speciality id is invalid.", "speciality_id", "The selected speciality id is invalid.");
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---------------------------------------------------------------- special fees

    /** The offer's doctors: those of its specialty, with the online ones first. */
    private List<DoctorsApi.Doctor> doctorsOf(SpecialFee f) {
        DoctorsApi doctors = server.area(DoctorsApi.class);
        List<DoctorsApi.Doctor> list = new ArrayList<>();
        synchronized (doctors) {
            for (DoctorsApi.Doctor d : doctors.doctors)
                for (int s : d.specialties) if (s == f.specialityId) list.add(d);
        }
        list.sort((a, b) -> Boolean.compare(b.online, a.online));
        return list;
    }

    private JsonObject specialFeeJson(SpecialFee f, BackendStore.User u, boolean withDoctors) {
        List<DoctorsApi.Doctor> doctors = doctorsOf(f);
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("speciality_id", f.specialityId);
        o.addProperty("title", f.title);
        o.addProperty("title_compact", f.title);
        o.addProperty("additional_title", f.title);
        o.addProperty("icon", "");
        o.addProperty("special_fee", f.fee);
        o.addProperty("special_fee_with_vat", round(f.fee * (1 + VAT)));
        o.addProperty("fees_for_user", feeFor(f, u));
        o.addProperty("fees_for_user_with_vat", round(feeFor(f, u) * (1 + VAT)));
        o.addProperty("price_before_discount", f.fee);
        o.addProperty("is_specialist", f.isSpecialist);
        o.addProperty("is_online", !doctors.isEmpty() && doctors.get(0).online ? 1 : 0);
        o.addProperty("availability_days", f.days);
        o.addProperty("availability_time", f.hours);
        if (withDoctors) {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            DoctorsApi area = server.area(DoctorsApi.class);
            for (DoctorsApi.Doctor d : doctors) list.add(area.doctorJson(d, u));
            o.add("doctors", list);
        }
        return o;
    }

    /** What the user owes for the offer: a plan's free consultations with specialists pay for a specialist offer while some are left. */
    private static double feeFor(SpecialFee f, BackendStore.User u) {
        JsonObject plan = u == null ? null : u.subscription;
        boolean free = f.isSpecialist == 1 && plan != null && plan.has("remaining_regular_fee_visit")
                && plan.get("remaining_regular_fee_visit").getAsInt() > 0;
        return free ? 0.0 : f.fee;
    }

    private SpecialFee specialFee(int id, boolean bySpeciality) throws ApiError {
        for (SpecialFee f : specialFees) if ((bySpeciality ? f.specialityId : f.id) == id) return f;
        throw new ApiError(404, "The special fee offer was not found.", null);
    }

    private BackendServer.Response specialFees(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (SpecialFee f : specialFees) list.add(specialFeeJson(f, u, false));
        return BackendServer.ok("Special fees fetched successfully.", list);
    }

    private BackendServer.Response specialFee(BackendServer.Request r, int id) throws ApiError {
        BackendStore.User u = server.authUser(r);
        return BackendServer.ok("Special fee fetched successfully.", specialFeeJson(specialFee(id, false), u, "1".equals(r.query.get("with_doctors"))));
    }

    private BackendServer.Response fees(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        boolean special = "1".equals(r.query.get("is_special_fee")) && r.query.get("doctor_id") == null;
        DoctorsApi.Doctor d = special ? null : doctor(r.query.get("doctor_id"));
        SpecialFee offer = special ? specialFee(parseId(r.query.get("speciality_id")), true) : null;
        double fee = special ? offer.fee : baseFee(d, r.query.get("type"));
        double owed = special ? feeFor(offer, u) : fee;
        PromoUsage promo = usage(u, r.query.get("promo_code_usage_id"));
        double forPatient = promo == null ? owed : owed - promo.promo.discountOn(owed);
        JsonObject data = new JsonObject();
        data.addProperty("fee", fee);
        data.addProperty("fees_for_patient", forPatient);
        data.addProperty("vat_amount", round(forPatient * VAT));
        data.addProperty("fees_for_patient_with_vat", round(forPatient * (1 + VAT)));
        data.addProperty("payable_from_wallet", 0.0);
        data.addProperty("remaining_balance", 0.0);
        data.addProperty("platform_charge", 0.0);
        return BackendServer.ok("Fees fetched successfully.", data);
    }

    private BackendServer.Response attemptPromo(BackendServer.Request r, String code) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Promo promo = null;
        for (Promo p : promos) if (p.code.equalsIgnoreCase(code)) promo = p;
        if (promo == null) {
            throw ApiError.unprocessable("The given code was invalid.", "promo_code", "The given code was invalid.");
        }
        // a special-fee visit names its offer (its id; 0 for none) instead of a doctor
        String special = "0".equals(r.str("special_fee_speciality_id")) ? null : r.str("special_fee_speciality_id");
        DoctorsApi.Doctor d = special != null ? null : doctor(r.str("doctor_id"));
        PromoUsage pu = new PromoUsage();
        pu.id = 700 + promoUsages.size() + 1;
        pu.userId = u.id;
        pu.doctorId = d == null ? 0 : d.id;
        pu.promo = promo;
        promoUsages.add(pu);
        double fee = d == null ? specialFee(parseId(special), false).fee : baseFee(d, "1".equals(r.str("is_followup")) ? "returning" : "new");
        double discount = promo.discountOn(fee);
        JsonObject pc = new JsonObject();
        pc.addProperty("code", promo.code);
        pc.addProperty("discount_type", promo.type);
        pc.addProperty("discount", promo.discount);
        pc.addProperty("max_discount", promo.maxDiscount);
        JsonObject data = new JsonObject();
        data.addProperty("id", pu.id);
        data.add("promo_code", pc);
        data.addProperty("original_amount", fee);
        data.addProperty("discount_applied", discount);
        data.addProperty("discount_applied_with_vat", round(discount * (1 + VAT)));
        data.addProperty("discounted_amount", fee - discount);
        data.addProperty("discounted_amount_with_vat", round((fee - discount) * (1 + VAT)));
        return BackendServer.ok("Promo code applied successfully.", data);
    }

    // ---------------------------------------------------------------- visits

    /** Starts a visit with the doctor for the patient; a fee to pay gets a gateway transaction id. */
    private BackendServer.Response initiate(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        // a special-fee visit sends no doctor: the offer's first online doctor takes it, at the offer's fee
        SpecialFee offer = "1".equals(r.str("is_special_fee")) && r.str("doctor_id") == null ? specialFee(parseId(r.str("speciality_id")), true) : null;
        DoctorsApi.Doctor d = offer == null ? doctor(r.str("doctor_id")) : doctorsOf(offer).stream().findFirst().orElse(null);
        if (d == null || !d.online && "instant-virtual".equals(r.str("visiting_method"))) {
            throw new ApiError(422, "The doctor is not online now.", null);
        }
        Visit v = new Visit();
        if ("scheduled-virtual".equals(r.str("visiting_method"))) {
            String from = r.str("from_datetime");
            if (from == null || !server.area(DoctorsApi.class).isSlot(d, from)) {
                throw ApiError.unprocessable("The selected time slot is invalid.", "from_datetime", "The selected time slot is invalid.");
            }
            if (slotTaken(d.id, from, u.id)) throw new ApiError(422, "This time slot is already booked. Please choose another one.", null);
            v.appointmentId = 600 + visits.size() + 1;
            v.fromDatetime = from;
            v.toDatetime = r.str("to_datetime");
        }
        v.id = 9000 + visits.size() + 1;
        v.userId = u.id;
        v.personId = r.str("patient_id") != null ? Integer.parseInt(r.str("patient_id")) : u.personId;
        v.doctorId = d.id;
        v.type = r.str("type") == null ? "new" : r.str("type");
        v.name = r.str("name") != null ? r.str("name") : u.name();
        v.gender = r.str("gender") != null ? r.str("gender") : u.gender;
        v.dob = r.str("dob") != null ? r.str("dob") : u.dob;
        v.promo = usage(u, r.str("promo_code_usage_id"));
        v.fee = offer != null ? offer.fee : baseFee(d, v.type);
        double owed = offer != null ? feeFor(offer, u) : v.fee;
        v.payable = round((v.promo == null ? owed : owed - v.promo.promo.discountOn(owed)) * (1 + VAT));
        // a visit the plan pays for uses up one of its free consultations
        if (owed < v.fee) u.subscription.addProperty("remaining_regular_fee_visit", u.subscription.get("remaining_regular_fee_visit").getAsInt() - 1);
        v.createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        v.status = v.payable > 0 ? "initiated" : "awaiting-information";
        v.transId = v.payable > 0 ? "DT" + v.id + "T" + System.nanoTime() % 100000 : null;
        visits.add(v);
        JsonObject data = new JsonObject();
        data.add("visit", visitJson(v, u));
        data.addProperty("trans_id", v.transId);
        data.add("appointment", appointmentJson(v));
        return BackendServer.ok("Visit initiated successfully.", data);
    }

    /** The user's paid appointments still ahead, soonest first (the upcoming visits). */
    synchronized void addAppointments(BackendStore.User u, com.google.gson.JsonArray into) throws ApiError {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        List<Visit> ahead = new ArrayList<>();
        for (Visit v : visits) {
            if (v.userId == u.id && v.fromDatetime != null && v.payment != null && v.fromDatetime.compareTo(now) > 0) ahead.add(v);
        }
        ahead.sort(java.util.Comparator.comparing((Visit v) -> v.fromDatetime));
        for (Visit v : ahead) into.add(visitJson(v, u));
    }

    /** Whether a visit holds the doctor's slot starting then: a paid one, or another user's booking not yet paid. */
    synchronized boolean slotTaken(int doctorId, String from, int userId) {
        for (Visit v : visits) {
            if (v.doctorId == doctorId && from.equals(v.fromDatetime) && (v.payment != null || v.userId != userId)) return true;
        }
        return false;
    }

    /** Another patient (that e-mail or phone) holds the doctor's slot starting then, booked and not yet paid (a test's setup). */
    public synchronized void holdSlot(String contact, int doctorId, String from) {
        BackendStore.User other = server.store.findByContact(contact, null);
        Visit v = new Visit();
        v.id = 9000 + visits.size() + 1;
        v.appointmentId = 600 + visits.size() + 1;
        v.userId = other.id;
        v.personId = other.personId;
        v.doctorId = doctorId;
        v.type = "new";
        v.status = "initiated";
        v.fromDatetime = from;
        v.createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        visits.add(v);
    }

    private static JsonObject appointmentJson(Visit v) {
        if (v.fromDatetime == null) return null;
        JsonObject a = new JsonObject();
        a.addProperty("id", v.appointmentId);
        a.addProperty("visit_id", v.id);
        a.addProperty("from_datetime", v.fromDatetime);
        a.addProperty("to_datetime", v.toDatetime);
        a.addProperty("visiting_method", "scheduled-virtual");
        a.addProperty("status", v.status.equals("initiated") ? "pending" : "confirmed");
        return a;
    }

    /** The visit of that id whose doctor or patient the user is. */
    Visit visitOf(BackendStore.User u, int id) throws ApiError {
        for (Visit v : visits) if (v.id == id && v.doctorId == u.id && "doctor".equals(u.role)) return v;
        return visit(u, id);
    }

    Visit visit(BackendStore.User u, int id) throws ApiError {
        for (Visit v : visits) if (v.id == id && v.userId == u.id) return v;
        throw new ApiError(404, "No query results for the visit.", null);
    }

    /** The gateway's validated transaction for the visit's own transaction id and amount pays it. */
    private BackendServer.Response storePayment(BackendServer.Request r, int id) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Visit v = visit(u, id);
        String status = r.str("status");
        if (!"VALID".equalsIgnoreCase(status) && !"VALIDATED".equalsIgnoreCase(status)) {
            throw new ApiError(422, "The payment was not completed.", null);
        }
        double amount = r.str("amount") == null ? 0 : Double.parseDouble(r.str("amount"));
        if (Math.abs(amount - v.payable) > 0.01) {
            throw new ApiError(422, "The paid amount does not match the visit's fee.", null);
        }
        if (!v.status.equals("initiated")) throw new ApiError(422, "The visit is already paid.", null);
        v.payment = r.body.deepCopy();
        v.status = "awaiting-information";
        return BackendServer.ok("Payment stored successfully.", null);
    }

    /** The bKash gateway's stand-in: the payment the user made on the gateway's page (a test's own call; none is paid otherwise). */
    public synchronized void setBkashPaid(String paymentID) {
        bkashPaid.add(paymentID);
    }

    /** POST patients/visits/{id}/payments/bkash: a gateway payment of the visit's fee, to be paid on the gateway's page. */
    private BackendServer.Response bkashCreate(BackendServer.Request r, int id) throws ApiError {
        Visit v = visit(server.authUser(r), id);
        if (!v.status.equals("initiated")) throw new ApiError(422, "The visit is already paid.", null);
        String paymentId = "TR00BKV" + (bkashPayments.size() + 1);
        bkashPayments.put(paymentId, v.id);
        BackendServer.Response res = BackendServer.ok("Payment created.", null);
        res.body.addProperty("paymentID", paymentId);
        res.body.addProperty("bkashURL", server.baseUrl() + "bkash/checkout?paymentID=" + paymentId);
        res.body.addProperty("callbackURL", "https://healthcare.example/bkash/callback");
        res.body.addProperty("amount", String.valueOf(v.payable));
        res.body.addProperty("currency", "BDT");
        return res;
    }

    /** POST patients/visits/{id}/payments/bkash/{paymentID}: executes the payment; only a paid one pays the visit. */
    private BackendServer.Response bkashExecute(BackendServer.Request r, int id, String paymentId) throws ApiError {
        Visit v = visit(server.authUser(r), id);
        if (!Integer.valueOf(v.id).equals(bkashPayments.get(paymentId))) throw new ApiError(404, "No payment was found.", null);
        if (!bkashPaid.contains(paymentId)) throw new ApiError(422, "The payment was not completed.", null);
        if (!v.status.equals("initiated")) throw new ApiError(422, "The visit is already paid.", null);
        v.payment = new JsonObject();
        v.payment.addProperty("gateway", "bkash");
        v.payment.addProperty("trx_id", paymentId);
        v.payment.addProperty("amount", v.payable);
        v.status = "awaiting-information";
        BackendServer.Response res = BackendServer.ok("Payment received.", null);
        res.body.addProperty("paymentID", paymentId);
        res.body.addProperty("amount", String.valueOf(v.payable));
        res.body.addProperty("currency", "BDT");
        res.body.addProperty("transactionStatus", "Completed");
        return res;
    }

    /** The details form: the reason, weight and the patient's details; an instant visit then waits in the doctor's queue. */
    private BackendServer.Response updateDetails(BackendServer.Request r, int id) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Visit v = visit(u, id);
        if (v.status.equals("initiated")) throw new ApiError(422, "The visit is not paid.", null);
        for (Map.Entry<String, com.google.gson.JsonElement> e : r.body.entrySet()) {
            if (!e.getValue().isJsonNull()) v.details.put(e.getKey(), e.getValue().getAsString());
        }
        if (v.details.get("name") != null) v.name = v.details.get("name");
        if (v.details.get("gender") != null) v.gender = v.details.get("gender");
        v.cause = v.details.get("cause");
        v.weight = v.details.get("weight");
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            if (file.getKey().startsWith("audio_attachments")) v.voiceNotes.add(file.getValue());
            else attach(v.id, file.getValue());
        }
        if (v.fromDatetime == null) {   // a booked slot's details change; it joins the queue at its time
            v.status = "waiting";
            v.enqueuedAt = LocalDateTime.now(java.time.ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            if (pusher != null) {
                // The doctor's dashboard hears who joined its queue.
                JsonObject joined = new JsonObject();
                joined.addProperty("visit_id", v.id);
                joined.addProperty("patient_name", v.name);
                pusher.trigger("presence-doctor-queue-" + v.doctorId, "App\\Events\\PatientJointQueue", joined);
            }
        }
        return BackendServer.ok("Visit updated successfully.", visitJson(v, u));
    }

    // ---------------------------------------------------------------- queue, push channels and calls

    private PusherServer pusher;

    /** The push channels' server (started on first use); the app reaches it through doctime.pusher.host. */
    public synchronized int pusherPort() {
        if (pusher == null) {
            pusher = new PusherServer();
            pusher.startAndWait();
        }
        return pusher.getPort();
    }

    /** Sends an event on a channel of the push server (started on first use); how many sockets got it. */
    synchronized int push(String channel, String event, JsonObject data) {
        pusherPort();
        return pusher.trigger(channel, event, data);
    }

    /** The doctor's waiting visits, in the order they joined the queue. */
    List<Visit> queueOf(int doctorId) {
        List<Visit> q = new ArrayList<>();
        for (Visit v : visits) if (v.doctorId == doctorId && (v.status.equals("waiting") || v.status.equals("calling"))) q.add(v);
        q.sort(java.util.Comparator.comparing((Visit v) -> v.enqueuedAt));
        return q;
    }

    private BackendServer.Response queue(BackendServer.Request r, int id) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Visit v = visit(u, id);
        int serial = queueOf(v.doctorId).indexOf(v) + 1;
        if (serial == 0) throw new ApiError(422, "The visit is not in the queue.", null);
        JsonObject queue = new JsonObject();
        queue.addProperty("enqueued_at", v.enqueuedAt);
        queue.add("visit", visitJson(v, u));
        JsonObject data = new JsonObject();
        data.add("queue", queue);
        data.addProperty("serial_number", serial);
        data.addProperty("average_consultation_minutes", 10);
        return BackendServer.ok("Queue fetched successfully.", data);
    }

    /** Signs the socket's subscription to a presence channel for the signed-in user. */
    private BackendServer.Response broadcastingAuth(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        String channelData = "{\"user_id\":\"" + u.id + "\",\"user_info\":{\"name\":\"" + u.name() + "\"}}";
        JsonObject o = new JsonObject();
        o.addProperty("auth", PusherServer.auth(r.str("socket_id"), r.str("channel_name"), channelData));
        o.addProperty("channel_data", channelData);
        return new BackendServer.Response(200, o);
    }

    /** A visit that joins a doctor's queue ahead of the signed-in patients (another patient's). */
    public synchronized int queueOtherPatient(int doctorId) {
        Visit v = new Visit();
        v.id = 9000 + visits.size() + 1;
        v.doctorId = doctorId;
        v.status = "waiting";
        v.enqueuedAt = LocalDateTime.now(java.time.ZoneOffset.UTC).minusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        visits.add(v);
        return v.id;
    }

    /** The doctor finishes the first visit in the queue; the queue's listeners hear it. */
    public synchronized void doctorFinishesFirst(int doctorId) {
        List<Visit> q = queueOf(doctorId);
        if (q.isEmpty()) return;
        q.get(0).status = "completed";
        JsonObject data = new JsonObject();
        data.addProperty("doctor_id", doctorId);
        data.addProperty("queue_length", q.size() - 1);
        pusher.trigger("presence-doctor-queue-" + doctorId, "App\\Events\\QueueUpdated", data);
    }

    /** The doctor calls the first visit in the queue; returns how many of the patient's sockets heard it. */
    public synchronized int doctorCallsFirst(int doctorId) throws ApiError {
        return ring(queueOf(doctorId).get(0));
    }

    /** The doctor calls the patient of the visit; returns how many of the patient's sockets heard it. */
    private int ring(Visit v) throws ApiError {
        int doctorId = v.doctorId;
        v.status = "calling";
        v.callId = 500 + v.id;
        JsonObject data = new JsonObject();
        data.addProperty("call_id", String.valueOf(v.callId));
        data.addProperty("visit_id", String.valueOf(v.id));
        DoctorsApi doctors = server.area(DoctorsApi.class);
        synchronized (doctors) {
            data.add("doctor", doctors.doctorJson(doctor(String.valueOf(doctorId)), null));
        }
        return push("presence-doctor-queue-" + doctorId, "App\\Events\\DoctorCalled", data);
    }

    /** POST /visits/{visit}/calls : the doctor calls the visit's waiting patient and gets the call's meeting to join. */
    private BackendServer.Response startCall(BackendServer.Request r, int visitId) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Visit v = visitOf(u, visitId);
        if (!v.status.equals("waiting") && !v.status.equals("calling")) throw new ApiError(422, "The patient is no longer in the queue.", null);
        ring(v);
        JsonObject meeting = new JsonObject();
        meeting.addProperty("meetingId", "visit-" + v.id + "-call-" + v.callId);
        JsonObject attendee = new JsonObject();
        attendee.addProperty("attendeeId", String.valueOf(u.id));
        attendee.addProperty("joinToken", PusherServer.auth(String.valueOf(u.id), "visit-" + v.id + "-call-" + v.callId, null));
        JsonObject join = new JsonObject();
        join.add("meeting", meeting);
        join.add("attendee", attendee);
        JsonObject caller = new JsonObject();
        caller.add("data", join);
        JsonObject data = new JsonObject();
        data.addProperty("call_id", String.valueOf(v.callId));
        data.addProperty("visit_id", v.id);
        data.add("caller_details", caller);
        return BackendServer.ok("Call started.", data);
    }

    /** The doctor ends the call with the visit in it: the visit is done, and its listeners hear the status change. */
    public synchronized int doctorEndsCall(int doctorId) {
        for (Visit v : visits) {
            if (v.doctorId != doctorId || !v.status.equals("in-call")) continue;
            v.status = "completed";
            JsonObject data = new JsonObject();
            data.addProperty("visit_id", v.id);
            data.addProperty("status", v.status);
            return pusher.trigger("presence-doctor-queue-" + doctorId, "App\\Events\\CallStatusChanged", data);
        }
        return 0;
    }

    /** Nobody answers the doctor's call: the visit is missed, and its listeners hear the status change. */
    public synchronized int doctorMissesCall(int doctorId) {
        for (Visit v : visits) {
            if (v.doctorId != doctorId || !v.status.equals("calling")) continue;
            v.status = "missed";
            JsonObject data = new JsonObject();
            data.addProperty("visit_id", v.id);
            data.addProperty("status", v.status);
            return pusher.trigger("presence-doctor-queue-" + doctorId, "App\\Events\\CallStatusChanged", data);
        }
        return 0;
    }

    /** Whether the visit is one of this area's (the home's visits rejoin through HomeApi). */
    private boolean ownVisit(BackendServer.Request r, int id) throws ApiError {
        BackendStore.User u = server.authUser(r);
        for (Visit v : visits) if (v.id == id && v.userId == u.id) return true;
        return false;
    }

    /** A missed visit goes back to the end of its doctor's queue. */
    private BackendServer.Response rejoin(BackendServer.Request r, int id) throws ApiError {
        Visit v = visit(server.authUser(r), id);
        if (!v.status.equals("missed")) throw new ApiError(422, "This visit can no longer rejoin the queue.", null);
        v.status = "waiting";
        v.enqueuedAt = LocalDateTime.now(java.time.ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return BackendServer.ok("You have rejoined the queue.", visitJson(v, server.authUser(r)));
    }

    /** The patient's side of a call: ringing, received (the call is on) or cancelled (also by the doctor who called). */
    private BackendServer.Response call(BackendServer.Request r, int visitId, int callId, String action) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Visit v = visitOf(u, visitId);
        if (v.callId != callId) throw new ApiError(404, "No query results for the call.", null);
        // a patient who leaves the call goes back to the queue, to be called again
        v.status = action.equals("ringing") ? "calling" : action.equals("receive") ? "in-call" : "waiting";
        JsonObject data = new JsonObject();
        data.addProperty("call_id", callId);
        data.addProperty("visit_id", visitId);
        data.addProperty("status", v.status);
        if (action.equals("receive")) {
            // the video channel of this call, and the patient's token to join it
            JsonObject join = new JsonObject();
            join.addProperty("channel", "visit-" + v.id + "-call-" + callId);
            join.addProperty("token", PusherServer.auth(String.valueOf(u.id), "visit-" + v.id + "-call-" + callId, null));
            JsonObject receiver = new JsonObject();
            receiver.add("JoinInfo", join);
            data.addProperty("video_call_service", "agora");
            data.add("receiver_details", receiver);
        }
        return BackendServer.ok("Call " + action + ".", data);
    }

    // ---------------------------------------------------------------- after the call

    /** The doctor ends the visit and writes its prescription (a PDF the backend serves). */
    public synchronized String visitStatus(int visitId) {
        for (Visit v : visits) if (v.id == visitId) return v.status;
        return null;
    }

    public synchronized void doctorWritesPrescription(int visitId, boolean drugs, boolean investigations) {
        for (Visit v : visits) {
            if (v.id != visitId) continue;
            v.status = "completed";
            JsonObject media = new JsonObject();
            media.addProperty("id", 800 + v.id);
            media.addProperty("type", "pdf");
            media.addProperty("src", server.baseUrl() + "files/prescriptions/RX" + v.id + ".pdf");
            JsonObject p = new JsonObject();
            p.addProperty("id", 600 + v.id);
            p.addProperty("ref", "RX" + v.id);
            p.addProperty("has_drugs", drugs ? 1 : 0);
            p.addProperty("has_investigations", investigations ? 1 : 0);
            p.add("media", media);
            v.prescription = p;
            v.drugs = new com.google.gson.JsonArray();
            if (drugs) {
                // the doctor prescribes the first two drugs of the e-prescription's catalogue, as it doses them
                List<JsonObject> catalogue = server.area(DoctorSideApi.class).drugs;
                for (int i = 0; i < 2; i++) v.drugs.add(prescribed(catalogue.get(i), "PD" + v.id + "-" + (i + 1)));
            }
        }
    }

    /** A catalogue drug as written on a prescription: its preselected frequency and instruction, for 5 days. */
    private static JsonObject prescribed(JsonObject d, String ref) {
        JsonObject o = new JsonObject();
        o.addProperty("ref", ref);
        o.addProperty("drug_ref", d.get("ref").getAsString());
        o.addProperty("name", d.get("name").getAsString());
        o.addProperty("type", d.get("type").getAsString());
        o.addProperty("strength", d.get("strength").getAsString());
        o.add("dosage_form", d.get("dosage_form"));
        o.add("generic", d.get("generic"));
        JsonObject frequency = new JsonObject();
        frequency.addProperty("type", "regular");
        for (com.google.gson.JsonElement f : d.getAsJsonArray("frequencies")) {
            if (f.getAsJsonObject().get("is_preselected").getAsBoolean()) frequency.add("value", f.getAsJsonObject().get("value"));
        }
        o.add("frequency", frequency);
        for (com.google.gson.JsonElement f : d.getAsJsonArray("instructions")) {
            if (f.getAsJsonObject().get("is_preselected").getAsBoolean()) o.add("instruction", f.getAsJsonObject().get("value"));
        }
        JsonObject days = new JsonObject();
        days.addProperty("order", 1);
        days.addProperty("type", "days");
        days.addProperty("in_days", 5);
        com.google.gson.JsonArray duration = new com.google.gson.JsonArray();
        duration.add(days);
        o.add("duration", duration);
        return o;
    }

    /** GET eprescription/prescriptions/{ref} for a patient: the prescription the doctor wrote for one of the user's visits. */
    synchronized BackendServer.Response patientPrescription(BackendServer.Request r, String ref) throws ApiError {
        BackendStore.User u = server.authUser(r);
        for (Visit v : visits) {
            if (v.userId != u.id || v.prescription == null || !v.prescription.get("ref").getAsString().equals(ref)) continue;
            JsonObject p = new JsonObject();
            p.addProperty("ref", ref);
            p.add("drugs", v.drugs == null ? new com.google.gson.JsonArray() : v.drugs);
            JsonObject data = new JsonObject();
            data.addProperty("visit_ref", String.valueOf(v.id));
            data.add("prescription", p);
            return BackendServer.ok("Prescription fetched successfully.", data);
        }
        throw new ApiError(404, "Prescription not found.", null);
    }

    /** A visit of the patient with that contact number that the doctor has finished and written a prescription for. */
    public int finishedVisit(String contactNo, int doctorId, String cause) {
        BackendStore.User u = null;
        synchronized (server.store) {
            for (BackendStore.User x : server.store.users) if (BackendStore.digits(contactNo).equals(BackendStore.digits(x.contactNo))) u = x;
        }
        synchronized (this) {
            Visit v = new Visit();
            v.id = 9000 + visits.size() + 1;
            v.userId = u.id;
            v.personId = u.personId;
            v.doctorId = doctorId;
            v.type = "new";
            for (DoctorsApi.Doctor d : server.area(DoctorsApi.class).doctors) if (d.id == doctorId) v.fee = baseFee(d, v.type);
            v.name = u.name();
            v.gender = u.gender;
            v.dob = u.dob;
            v.cause = cause;
            v.createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            visits.add(v);
            doctorWritesPrescription(v.id, true, false);
            return v.id;
        }
    }

    /** How many ratings the doctor has. */
    public int reviewCount(int doctorId) throws ApiError {
        DoctorsApi doctors = server.area(DoctorsApi.class);
        synchronized (doctors) {
            return doctor(String.valueOf(doctorId)).reviews.size();
        }
    }

    /** A file the patient sent with the visit's details (a PDF by its header, else an image); its attachment id. */
    public synchronized int attach(int visitId, byte[] file) {
        for (Visit v : visits) {
            if (v.id == visitId) {
                boolean pdf = file.length > 4 && new String(file, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("%PDF");
                v.attachments.put(++lastAttachmentId, new Object[]{pdf ? "pdf" : "image", file});
            }
        }
        return lastAttachmentId;
    }

    private int lastAttachmentId = 800;

    /** How many files the visit holds. */
    public synchronized int attachmentCount(int visitId) {
        for (Visit v : visits) if (v.id == visitId) return v.attachments.size();
        return 0;
    }

    /** The voice notes sent with the visit's details. */
    public synchronized List<byte[]> voiceNotes(int visitId) {
        for (Visit v : visits) if (v.id == visitId) return new ArrayList<>(v.voiceNotes);
        return new ArrayList<>();
    }

    /** A small PDF of the visit's prescription, as the backend renders it. */
    synchronized byte[] prescriptionPdf(String ref) throws ApiError {
        for (Visit v : visits) {
            if (v.prescription != null && v.prescription.get("ref").getAsString().equals(ref)) {
                String text = "Prescription " + ref + " for " + v.name + ": " + v.cause;
                String content = "BT /F1 12 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
                return ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                        + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\n"
                        + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n")
                        .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            }
        }
        throw new ApiError(404, "No such file.", null);
    }

    private BackendServer.Response latestPrescription(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Visit latest = null;
        for (Visit v : visits) if (v.userId == u.id && v.prescription != null) latest = v;
        if (latest == null) return BackendServer.ok("No prescription yet.", null);
        JsonObject data = new JsonObject();
        data.addProperty("id", latest.prescription.get("id").getAsInt());
        data.addProperty("ref", latest.prescription.get("ref").getAsString());
        data.add("visit", visitJson(latest, u));
        return BackendServer.ok("Prescription fetched successfully.", data);
    }

    /** The patient's rating of the doctor for a visit of theirs; it counts in the doctor's rating. */
    private BackendServer.Response review(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Visit v = visit(u, Integer.parseInt(BackendServer.required(r, "visit_id")));
        int rating = (int) Math.round(Double.parseDouble(BackendServer.required(r, "rating")));
        if (rating < 1 || rating > 5) throw ApiError.unprocessable("The rating must be between 1 and 5.", "rating", "The rating must be between 1 and 5.");
        DoctorsApi doctors = server.area(DoctorsApi.class);
        synchronized (doctors) {
            DoctorsApi.Doctor d = doctor(String.valueOf(v.doctorId));
            for (DoctorsApi.Review old : d.reviews) {
                if (old.patientId == u.id && old.createdAt.equals(v.createdAt)) throw new ApiError(422, "The visit is already rated.", null);
            }
            d.reviews.add(new DoctorsApi.Review(d.reviews.size() + 1000, u.id, u.name(), rating, r.str("comment"), v.createdAt));
        }
        v.review = new JsonObject();
        v.review.addProperty("visit_id", v.id);
        v.review.addProperty("doctor_id", v.doctorId);
        v.review.addProperty("patient_id", u.id);
        v.review.addProperty("rating", rating);
        v.review.addProperty("comment", r.str("comment"));
        return BackendServer.ok("Thanks for your review.", null);
    }

    /** The visit's messages between patient and doctor: GET reads them (newest first), POST adds the sender's. */
    private BackendServer.Response chat(BackendServer.Request r, int visitId) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Visit v = visitOf(u, visitId);
        if (r.method.equals("POST")) {
            String text = r.str("message");
            if ((text == null || text.isEmpty()) && r.files.isEmpty()) throw ApiError.unprocessable("The message field is required.", "message", "The message field is required.");
            addMessage(v, u.id, u.id == v.userId ? v.doctorId : v.userId, text);
            return BackendServer.ok("Message sent.", v.chats.get(v.chats.size() - 1));
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = v.chats.size() - 1; i >= 0; i--) list.add(v.chats.get(i));
        JsonObject page = new JsonObject();
        page.add("data", list);
        page.addProperty("total", v.chats.size());
        return BackendServer.ok("Messages fetched successfully.", page);
    }

    private static void addMessage(Visit v, int from, int to, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.chats.size() + 1);
        o.addProperty("from_user_id", from);
        o.addProperty("to_user_id", to);
        o.addProperty("message", text);
        o.addProperty("sent_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        o.add("attachments", new com.google.gson.JsonArray());
        v.chats.add(o);
    }

    /** How many messages the visit's chat holds. */
    public synchronized int chatCount(int visitId) {
        for (Visit v : visits) if (v.id == visitId) return v.chats.size();
        return 0;
    }

    /** The doctor writes to the patient in the visit's chat. */
    public synchronized void doctorWrites(int visitId, String text) {
        for (Visit v : visits) if (v.id == visitId) addMessage(v, v.doctorId, v.userId, text);
    }

    /** The latest visit the signed-in patients started (a test's handle on it). */
    public synchronized int latestVisitId() {
        return visits.isEmpty() ? -1 : visits.get(visits.size() - 1).id;
    }

    JsonObject visitJson(Visit v, BackendStore.User u) throws ApiError {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("doctor_id", v.doctorId);
        o.addProperty("patient_user_id", v.userId);
        o.addProperty("patient_person_id", v.personId);
        o.addProperty("patient_id", v.personId);
        o.addProperty("type", v.type);
        o.addProperty("fee", v.payable);
        o.addProperty("name", v.name);
        o.addProperty("gender", v.gender);
        o.addProperty("dob", v.dob);
        int[] age = BackendStore.age(v.dob);
        o.addProperty("age", age[0]);
        o.addProperty("age_month", age[1]);
        o.addProperty("age_day", age[2]);
        o.addProperty("status", v.status);
        o.addProperty("cause", v.cause);
        o.addProperty("symptoms", v.details.get("symptoms"));
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        for (Map.Entry<Integer, Object[]> a : v.attachments.entrySet()) {
            JsonObject f = new JsonObject();
            f.addProperty("id", a.getKey());
            f.addProperty("type", (String) a.getValue()[0]);
            f.addProperty("src", server.baseUrl() + "files/attachments/" + a.getKey());
            files.add(f);
        }
        o.add("attachments", files);
        o.addProperty("weight", v.weight);
        o.addProperty("created_at", v.createdAt);
        o.addProperty("visiting_method", v.fromDatetime == null ? "instant-virtual" : "scheduled-virtual");
        o.add("appointment", appointmentJson(v));
        JsonObject patient = new JsonObject();   // the person the visit is for
        patient.addProperty("id", v.personId);
        patient.addProperty("person_id", v.personId);
        patient.addProperty("name", v.name);
        patient.addProperty("gender", v.gender);
        o.add("patient", patient);
        o.addProperty("is_special_fee", false);
        o.addProperty("is_cancelled", false);
        o.addProperty("is_called", false);
        o.addProperty("cancelable_after_minutes", 10);
        if (v.prescription != null) o.add("prescription", v.prescription);
        if (v.review != null) o.add("review", v.review);
        DoctorsApi doctors = server.area(DoctorsApi.class);
        synchronized (doctors) {
            o.add("doctor", doctors.doctorJson(doctor(String.valueOf(v.doctorId)), u));
        }
        return o;
    }
}
