// Stand-in for the app's REST backend (not reachable here): the patient's payment history and receipts.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The payments of the signed-in user's paid visits (the visits ConsultationApi holds), latest first and paged,
 * and one payment's receipt with its visit and doctor.
 */
public final class HistoryApi implements BackendServer.Area {

    private static final Pattern PAYMENT = Pattern.compile("/patients/payments/(\\d+)");
    private static final Pattern VISIT = Pattern.compile("/patients/visits/(\\d+)");

    private final BackendServer server;

    HistoryApi(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        if (!r.method.equals("GET")) return null;
        Matcher x;
        if (r.path.equals("/patients/payments")) return payments(r);
        if (r.path.equals("/patients/visits")) return pastVisits(r);
        if ((x = PAYMENT.matcher(r.path)).matches()) return receipt(r, Integer.parseInt(x.group(1)));
        if ((x = VISIT.matcher(r.path)).matches()) return visit(r, Integer.parseInt(x.group(1)));
        return null;
    }

    /** The app's services in GET /api/configs/fields: the store, which a visit's prescription offers to order from. */
    @Override
    public void addFields(JsonObject data) {
        JsonArray services = data.has("services") ? data.getAsJsonArray("services") : new JsonArray();
        JsonObject store = new JsonObject();
        store.addProperty("name", "store");
        store.addProperty("is_enabled", true);
        services.add(store);
        data.add("services", services);
    }

    /**
     * A visit of the user with that phone number to the doctor, paid through the gateway with that bank and finished,
     * as the consultation jobs leave one (for a test's setup); returns its id.
     */
    public int paidVisit(String phone, int doctorId, String bank) throws ApiError {
        BackendStore.User u = server.store.findByContact(phone, null);
        ConsultationApi consultations = server.area(ConsultationApi.class);
        synchronized (consultations) {
            ConsultationApi.Visit v = new ConsultationApi.Visit();
            v.id = 9000 + consultations.visits.size() + 1;
            v.userId = u.id;
            v.personId = u.personId;
            v.doctorId = doctorId;
            v.type = "new";
            v.name = u.name();
            v.gender = u.gender;
            v.dob = u.dob;
            DoctorsApi doctors = server.area(DoctorsApi.class);
            synchronized (doctors) {
                v.fee = doctors.doctor(doctorId).fee;
            }
            v.payable = Math.round(v.fee * (1 + ConsultationApi.VAT) * 100) / 100.0;
            v.createdAt = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            v.payment = new JsonObject();
            v.payment.addProperty("bank_name", bank);
            v.payment.addProperty("amount", String.valueOf(v.payable));
            v.payment.addProperty("status", "VALID");
            v.status = "completed";
            consultations.visits.add(v);
            return v.id;
        }
    }

    /** The user's paid visits, latest first. */
    private List<ConsultationApi.Visit> paidVisits(BackendStore.User u) {
        List<ConsultationApi.Visit> paid = new ArrayList<>();
        for (ConsultationApi.Visit v : server.area(ConsultationApi.class).visits) {
            if (v.userId == u.id && v.payment != null) paid.add(0, v);
        }
        return paid;
    }

    /**
     * GET patients/visits?patient_person_id=&doctor_user_id=&page= : the user's finished visits (for that family member
     * and doctor when named), latest first, paged (PastConsultations).
     */
    private BackendServer.Response pastVisits(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Integer person = DoctorsApi.intOrNull(r.query.get("patient_person_id"));
        Integer doctor = DoctorsApi.intOrNull(r.query.get("doctor_user_id"));
        ConsultationApi consultations = server.area(ConsultationApi.class);
        synchronized (consultations) {
            List<ConsultationApi.Visit> past = new ArrayList<>();
            for (ConsultationApi.Visit v : consultations.visits) {
                if (v.userId != u.id || !v.status.equals("completed")) continue;
                if ((person != null && v.personId != person) || (doctor != null && v.doctorId != doctor)) continue;
                past.add(0, v);
            }
            int page = Math.max(1, DoctorsApi.intParam(r, "page", 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * DoctorsApi.PER_PAGE; i < Math.min(past.size(), page * DoctorsApi.PER_PAGE); i++) {
                rows.add(consultations.visitJson(past.get(i), u));
            }
            BackendServer.Response res = BackendServer.ok("Visits fetched successfully.", rows);
            res.body.add("meta", meta(page, past.size()));
            JsonObject links = new JsonObject();
            links.addProperty("next", page * DoctorsApi.PER_PAGE < past.size() ? "page=" + (page + 1) : null);
            links.addProperty("prev", page > 1 ? "page=" + (page - 1) : null);
            res.body.add("links", links);
            return res;
        }
    }

    /** GET patients/visits/{id} : one of the user's visits (ConsultationHistory's details). */
    private BackendServer.Response visit(BackendServer.Request r, int id) throws ApiError {
        BackendStore.User u = server.authUser(r);
        ConsultationApi consultations = server.area(ConsultationApi.class);
        synchronized (consultations) {
            return BackendServer.ok("Visit fetched successfully.", consultations.visitJson(consultations.visit(u, id), u));
        }
    }

    private static JsonObject meta(int page, int total) {
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("per_page", DoctorsApi.PER_PAGE);
        meta.addProperty("total", total);
        meta.addProperty("last_page", Math.max(1, (total + DoctorsApi.PER_PAGE - 1) / DoctorsApi.PER_PAGE));
        return meta;
    }

    /** GET patients/payments?page= : PaymentTransaction rows, with meta.last_page. */
    private BackendServer.Response payments(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        ConsultationApi consultations = server.area(ConsultationApi.class);
        synchronized (consultations) {
            List<ConsultationApi.Visit> paid = paidVisits(u);
            int page = Math.max(1, DoctorsApi.intParam(r, "page", 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * DoctorsApi.PER_PAGE; i < Math.min(paid.size(), page * DoctorsApi.PER_PAGE); i++) {
                rows.add(payment(paid.get(i), u, false));
            }
            BackendServer.Response res = BackendServer.ok(paid.isEmpty() ? "No payment found." : "Payments fetched successfully.", rows);
            res.body.add("meta", meta(page, paid.size()));
            return res;
        }
    }

    /** GET patients/payments/{id} : the payment with its visit (and the visit's doctor). */
    private BackendServer.Response receipt(BackendServer.Request r, int id) throws ApiError {
        BackendStore.User u = server.authUser(r);
        ConsultationApi consultations = server.area(ConsultationApi.class);
        synchronized (consultations) {
            for (ConsultationApi.Visit v : paidVisits(u)) {
                if (paymentId(v) == id) return BackendServer.ok("Payment fetched successfully.", payment(v, u, true));
            }
        }
        throw new ApiError(404, "No query results for the payment.", null);
    }

    private static int paymentId(ConsultationApi.Visit v) {
        return 40000 + v.id;
    }

    private JsonObject payment(ConsultationApi.Visit v, BackendStore.User u, boolean withVisit) throws ApiError {
        double base = Math.round(v.payable / (1 + ConsultationApi.VAT) * 100) / 100.0;
        JsonObject o = new JsonObject();
        o.addProperty("id", paymentId(v));
        o.addProperty("visit_id", v.id);
        o.addProperty("amount", String.valueOf(v.payable));
        o.addProperty("vat_amount", String.valueOf(Math.round((v.payable - base) * 100) / 100.0));
        o.addProperty("discount", String.valueOf(v.promo == null ? 0 : v.promo.promo.discountOn(v.fee)));
        o.addProperty("gateway_service_charge", "0");
        o.addProperty("doctime_service_charge", "0");
        o.addProperty("platform_charge", 0.0);
        o.addProperty("bank_name", v.payment.has("bank_name") ? v.payment.get("bank_name").getAsString() : null);
        o.addProperty("store_amount", String.valueOf(base));
        o.addProperty("trans_date", v.createdAt);
        if (withVisit) o.add("visit", server.area(ConsultationApi.class).visitJson(v, u));
        return o;
    }
}
