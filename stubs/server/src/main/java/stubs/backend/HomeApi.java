// Stand-in for the app's REST backend (not reachable here): the patient home's endpoints.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Banners (by placement), the user's activity counts (from the visits held for them),
 * the mood questions and their answers, the unfinished visits and their rejoining, the app's analytics reports;
 * kept in memory, per signed-in user.
 */
public final class HomeApi implements BackendServer.Area {

    static final class Banner {
        final int id;
        final String placement;
        final String actionKey;
        final String actionValue;
        final String text;

        Banner(int id, String placement, String actionKey, String actionValue, String text) {
            this.id = id;
            this.placement = placement;
            this.actionKey = actionKey;
            this.actionValue = actionValue;
            this.text = text;
        }
    }

    static final class Question {
        final int id;
        final String text;
        boolean published = true;

        Question(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    private final BackendServer server;
    final List<Banner> banners = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    final Map<Integer, Map<Integer, String>> answers = new LinkedHashMap<>();   // user id -> question id -> answer
    /** Paths that answer a server error (a test's control). */
    final Set<String> failing = new LinkedHashSet<>();
    /** Views and clicks reported by the app: "type id action" each. */
    final List<String> analytics = new ArrayList<>();

    HomeApi(BackendServer server) {
        this.server = server;
        questions.add(new Question(41, "How are you feeling today?"));
    }

    // ---------------------------------------------------------------- test-side controls

    /**
     * Gives the user with that phone number a visit in that state (as ConsultationApi names them, or missed, scheduled,
     * follow-up) among the consultation flow's visits, with a prescription of that ref when one is given; its id.
     */
    public int addVisit(String contactNo, int doctorId, String status, String prescriptionRef) {
        BackendStore.User u;
        synchronized (server.store) {
            u = server.store.findByContact(contactNo, "");
        }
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
            v.status = status;
            v.createdAt = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            if (status.equals("waiting") || status.equals("calling")) {
                v.enqueuedAt = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            }
            if (status.equals("calling")) v.callId = 500 + v.id;   // the doctor's call, as ConsultationApi numbers it
            if (prescriptionRef != null) {
                v.prescription = new JsonObject();
                v.prescription.addProperty("id", 600 + v.id);
                v.prescription.addProperty("ref", prescriptionRef);
                JsonObject media = new JsonObject();
                media.addProperty("id", 800 + v.id);
                media.addProperty("type", "pdf");
                media.addProperty("src", server.baseUrl() + "files/prescriptions/RX" + v.id + ".pdf");
                v.prescription.add("media", media);
            }
            consultations.visits.add(v);
            return v.id;
        }
    }

    /** The answer the user with that phone number gave to the question, or null. */
    public synchronized String answer(String contactNo, int questionId) {
        BackendStore.User u;
        synchronized (server.store) {
            u = server.store.findByContact(contactNo, "");
        }
        Map<Integer, String> given = answers.get(u.id);
        return given == null ? null : given.get(questionId);
    }

    /** Makes every request on that path (e.g. "/banners", or another area's) answer a server error. */
    public synchronized void fail(String path) {
        failing.add(path);
    }

    /** Adds a banner at that placement ("home" slider or "flash" dialog) whose button (with that text) takes that action. */
    public synchronized void addBanner(int id, String placement, String actionKey, String actionValue, String text) {
        banners.add(new Banner(id, placement, actionKey, actionValue, text));
    }

    /** The views and clicks the app reported, "type id action" each. */
    public synchronized List<String> analytics() {
        return new ArrayList<>(analytics);
    }

    // ---------------------------------------------------------------- routing

    private static final Pattern QUESTION = Pattern.compile("/patients/questions/(\\d+)");
    private static final Pattern REJOIN = Pattern.compile("/visits/(\\d+)/re-enqueue");

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        Matcher x;
        synchronized (this) {
            if (m.equals("GET")) {
                switch (p) {
                    case "/banners": return bannerList(r);
                    case "/patients/activities/count": return activityCounts(r);
                    case "/patients/questions": return openQuestions(r, null);
                    case "/patients/visits/incomplete": return incompleteVisits(r);
                    case "/portal": return portal();
                    default: break;
                }
                if ((x = QUESTION.matcher(p)).matches()) return openQuestions(r, Integer.parseInt(x.group(1)));
            }
            if (m.equals("POST") && p.equals("/patients/questions/responses")) return submitAnswer(r);
            if (m.equals("POST") && p.equals("/analytics")) return analytics(r);
            if (m.equals("POST") && (x = REJOIN.matcher(p)).matches()) return rejoin(r, Integer.parseInt(x.group(1)));
        }
        return null;
    }

    /** The home's videos in GET /api/configs/fields (the app stores them at the splash). */
    @Override
    public void addFields(JsonObject data) {
        JsonArray videos = new JsonArray();
        JsonObject howItWorks = new JsonObject();
        howItWorks.addProperty("name", "patient_how_it_works");
        howItWorks.addProperty("value", "https://www.youtube.com/watch?v=dtHowItWorks");
        videos.add(howItWorks);
        data.add("videos", videos);
    }

    // ---------------------------------------------------------------- home

    private BackendServer.Response bannerList(BackendServer.Request r) throws ApiError {
        server.authUser(r);
        String placement = r.query.get("placement");
        JsonArray a = new JsonArray();
        for (Banner b : banners) {
            if (placement != null && !placement.equals(b.placement)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("image", "https://cdn.doctime.example/banners/" + b.id + ".png");
            o.addProperty("placement", b.placement);
            o.addProperty("analyticable_type", "banner");
            o.addProperty("is_ads", 0);
            o.addProperty("is_view_countable", 0);
            JsonObject button = new JsonObject();
            button.addProperty("action_key", b.actionKey);
            button.addProperty("action_value", b.actionValue);
            button.addProperty("text", b.text);
            o.add("button", button);
            a.add(o);
        }
        return BackendServer.ok("Banners fetched successfully.", a);
    }

    /** The user's visits among the consultation flow's, oldest first. */
    private List<ConsultationApi.Visit> visitsOf(BackendStore.User u) {
        List<ConsultationApi.Visit> mine = new ArrayList<>();
        ConsultationApi consultations = server.area(ConsultationApi.class);
        synchronized (consultations) {
            for (ConsultationApi.Visit v : consultations.visits) if (v.userId == u.id) mine.add(v);
        }
        return mine;
    }

    private BackendServer.Response activityCounts(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        int prescriptions = 0;
        int scheduled = 0;
        int followUps = 0;
        int done = 0;
        for (ConsultationApi.Visit v : visitsOf(u)) {
            if (v.prescription != null) prescriptions++;
            if (v.status.equals("scheduled")) scheduled++;
            if (v.status.equals("follow-up")) followUps++;
            if (v.status.equals("completed")) done++;
        }
        int online = 0;
        DoctorsApi doctors = server.area(DoctorsApi.class);
        synchronized (doctors) {
            for (DoctorsApi.Doctor d : doctors.doctors) if (d.online) online++;
        }
        JsonObject data = new JsonObject();
        data.add("doctor", counts("total_online", online));
        JsonObject followUp = counts("has_follow_up_visit", followUps > 0 ? 1 : 0);
        followUp.addProperty("total_count", followUps);
        data.add("follow_up_visit", followUp);
        JsonObject prescription = counts("has_last_prescription", prescriptions > 0 ? 1 : 0);
        prescription.addProperty("total_unseen", prescriptions);
        data.add("prescription", prescription);
        JsonObject schedule = counts("has_scheduled_visit", scheduled > 0 ? 1 : 0);
        schedule.addProperty("total_count", scheduled);
        data.add("scheduled_visits", schedule);
        data.add("visit", counts("has_visit", done > 0 ? 1 : 0));
        return BackendServer.ok("Activities counted successfully.", data);
    }

    private static JsonObject counts(String name, int value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    // ---------------------------------------------------------------- mood questions

    private BackendServer.Response openQuestions(BackendServer.Request r, Integer id) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Map<Integer, String> given = answers.getOrDefault(u.id, new LinkedHashMap<>());
        JsonArray a = new JsonArray();
        for (Question q : questions) {
            if (!q.published || given.containsKey(q.id) || (id != null && q.id != id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", q.id);
            o.addProperty("question", q.text);
            o.addProperty("is_publish", 1);
            a.add(o);
        }
        return BackendServer.ok("Questions fetched successfully.", a);
    }

    private BackendServer.Response submitAnswer(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        String id = BackendServer.required(r, "question_id");
        String response = BackendServer.required(r, "response");
        for (Question q : questions) {
            if (String.valueOf(q.id).equals(id) && q.published) {
                Map<Integer, String> given = answers.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
                if (given.containsKey(q.id)) {
                    throw ApiError.unprocessable("You have already answered this question.", "question_id",
                            "You have already answered this question.");
                }
                given.put(q.id, response);
                return BackendServer.ok("Your response has been recorded.", null);
            }
        }
        throw ApiError.unprocessable("The selected question id is invalid.", "question_id", "The selected question id is invalid.");
    }

    // ---------------------------------------------------------------- unfinished visits

    /** The home's name of a visit's state: one in the doctor's queue or call is active. */
    private static String homeState(String status) {
        switch (status) {
            case "waiting": case "calling": case "in-call": return "active";
            case "awaiting-information": return "information_awaiting";
            case "scheduled": return "upcoming";
            default: return status;
        }
    }

    private BackendServer.Response incompleteVisits(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        ConsultationApi consultations = server.area(ConsultationApi.class);
        JsonObject data = new JsonObject();
        for (String state : new String[]{"active", "missed", "information_awaiting", "follow-up", "upcoming", "prescription_pending"}) {
            JsonArray a = new JsonArray();
            // a booked appointment is listed as upcoming by the consultation stand-in
            for (ConsultationApi.Visit v : visitsOf(u)) {
                if (v.fromDatetime == null && homeState(v.status).equals(state)) a.add(consultations.visitJson(v, u));
            }
            if (state.equals("upcoming")) consultations.addAppointments(u, a);
            data.add(state, a);
        }
        return BackendServer.ok("Incomplete visits fetched successfully.", data);
    }

    /** A missed visit goes back into its doctor's queue (last) while the doctor is online. */
    private BackendServer.Response rejoin(BackendServer.Request r, int visitId) throws ApiError {
        BackendStore.User u = server.authUser(r);
        ConsultationApi consultations = server.area(ConsultationApi.class);
        synchronized (consultations) {
            ConsultationApi.Visit v = consultations.visit(u, visitId);
            if (!v.status.equals("missed")) throw new ApiError(422, "This visit can no longer rejoin the queue.", null);
            DoctorsApi doctors = server.area(DoctorsApi.class);
            synchronized (doctors) {
                if (!doctors.doctor(v.doctorId).online) throw new ApiError(422, "The doctor is offline now.", null);
            }
            v.status = "waiting";
            v.enqueuedAt = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            return BackendServer.ok("You have rejoined the queue.", consultations.visitJson(v, u));
        }
    }

    /** GET /api/portal : the partner portal's page, which the app's portal setting (doctime.portal.url) names. */
    private static BackendServer.Response portal() {
        BackendServer.Response res = new BackendServer.Response(200, null);
        res.file = "<html><body><h1>Care abroad</h1><p>Treatment in partner hospitals abroad.</p></body></html>"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        res.fileType = "text/html; charset=utf-8";
        return res;
    }

    private BackendServer.Response analytics(BackendServer.Request r) throws ApiError {
        server.authUser(r);
        String type = BackendServer.required(r, "analyticable_type");
        String id = BackendServer.required(r, "analyticable_id");
        String action = BackendServer.required(r, "action");
        analytics.add(type + " " + id + " " + action);
        return BackendServer.ok("Recorded.", null);
    }
}
