// Stand-in for the app's REST backend (not reachable here): the plans area's endpoints of BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Health plans: the plan list (by targeted group, the user's own plan marked activated), a plan's billing cycles, a
 * subscription started for a plan and cycle and then paid through the card gateway (the plan becomes the user's
 * active subscription), and the telco path (an OTP texted to a Banglalink number, checked, the plan activated).
 * Each plan's terms are a legal the app syncs at the start ("insurance_terms_for_" + the plan's identical name).
 */
public final class PlansApi implements BackendServer.Area {
    private final BackendServer server;
    private final List<Plan> plans = new ArrayList<>();
    /** Active insurances by user id (ModelActiveInsurance's shape). */
    private final Map<Integer, JsonObject> insurances = new LinkedHashMap<>();
    /** Referral claims: the user who entered a code, by user id, with whom it names. */
    private final Map<Integer, Claim> claims = new LinkedHashMap<>();
    static final double REFERRAL_REWARD = 50;
    /** Subscriptions started by subscriptions/initiate, by id. */
    private final Map<Integer, Pending> pending = new LinkedHashMap<>();
    private int nextSubscriptionId = 5000;
    /** Subscriptions whose recurring bKash payment the user agreed to on the gateway's page. */
    private final java.util.Set<Integer> bkashPaid = new java.util.HashSet<>();

    private static final class Plan {
        int id;
        String name;
        String identicalName;
        String group;          // targeted_group: general or banglalink
        String description;
        double fee;            // the plan's fee for its payment frequency
        String frequency;
        String insurance;      // the included insurance's name, or null
        int dependents;        // how many dependents the insurance covers
        int maxMember;
        int priority;
        final List<JsonObject> cycles = new ArrayList<>();
        final List<String[]> benefits = new ArrayList<>();   // {section, row}
    }

    private static final class Claim {
        BackendStore.User user;
        BackendStore.User referrer;
        String at;
        String earnedAt;      // when the referred user's first purchase earned the referrer the reward
        String service;
    }

    private static final class Pending {
        int id;
        BackendStore.User user;
        Plan plan;
        JsonObject cycle;
        String transId;
        double amount;
    }

    PlansApi(BackendServer server) {
        this.server = server;
        Plan care = plan(11, "Health Care Plus", "health_care_plus", "general", "For you and 3 family members", 1200, "yearly", 4, 1);
        cycle(care, 111, "monthly", 1, 120, 120);
        cycle(care, 112, "quarterly", 3, 330, 360);
        cycle(care, 113, "yearly", 12, 1200, 1440);
        care.benefits.add(new String[]{"Health care", "Unlimited video consultations"});
        care.benefits.add(new String[]{"Health care", "10% off diagnostic tests"});
        care.benefits.add(new String[]{"Life insurance", "Life cover up to BDT 50,000"});
        care.insurance = "Life cover";
        care.dependents = 3;   // a spouse and up to two children
        Plan solo = plan(12, "Health Care Basic", "health_care_basic", "general", "For you", 600, "yearly", 1, 0);
        cycle(solo, 121, "monthly", 1, 60, 60);
        cycle(solo, 122, "quarterly", 3, 165, 180);
        cycle(solo, 123, "yearly", 12, 600, 720);
        solo.benefits.add(new String[]{"Health care", "Four video consultations a month"});
        Plan telco = plan(21, "Banglalink Health", "bl_health", "banglalink", "For you", 30, "monthly", 1, 1);
        cycle(telco, 211, "monthly", 1, 30, 30);
        telco.benefits.add(new String[]{"Health care", "Two video consultations a month"});
        synchronized (server.store) {
            // Sara joined with Rahim's code and has bought nothing yet.
            BackendStore.User rahim = server.store.findByContact("01712345678", null);
            BackendStore.User sara = server.store.findByContact("07700900123", "44");
            if (rahim != null && sara != null) {
                Claim c = new Claim();
                c.user = sara;
                c.referrer = rahim;
                c.at = "2024-03-02 12:05:00";
                claims.put(sara.id, c);
            }
            for (String locale : new String[]{"en", "bn"}) {
                server.store.localeTexts.add(new BackendStore.LocaleText("referral", "fmt_referral_share_message_with_patient_name", locale,
                        "Join DocTime with my referral code %s and get 50 Taka off your first consultation."));
            }
            int legalId = 100;
            for (Plan p : plans) {
                BackendStore.Legal terms = new BackendStore.Legal(++legalId, "insurance_terms_for_" + p.identicalName, "1.0");
                terms.title.put("en", p.name + " terms");
                terms.content.put("en", "<p>The " + p.name + " plan renews every cycle until cancelled.</p>");
                terms.updatedAt = "2024-06-01T00:00:00Z";
                server.store.legals.add(terms);
            }
        }
    }

    private Plan plan(int id, String name, String identicalName, String group, String description, double fee,
                      String frequency, int maxMember, int priority) {
        Plan p = new Plan();
        p.id = id;
        p.name = name;
        p.identicalName = identicalName;
        p.group = group;
        p.description = description;
        p.fee = fee;
        p.frequency = frequency;
        p.maxMember = maxMember;
        p.priority = priority;
        plans.add(p);
        return p;
    }

    private static void cycle(Plan p, int id, String detail, int months, double amount, double before) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("duration_type", "month");
        c.addProperty("duration", months);
        c.addProperty("duration_detail", detail);
        c.addProperty("amount", amount);
        c.addProperty("amount_before_discount", before);
        c.addProperty("auto_renewable", 1);
        p.cycles.add(c);
    }

    /** For a test: the user holds the plan, on its longest cycle, as once it is paid. */
    public void subscribe(String contact, String identicalName) {
        synchronized (server.store) {
            for (Plan p : plans) {
                if (p.identicalName.equals(identicalName)) {
                    activate(server.store.findByContact(contact, null), p, p.cycles.get(p.cycles.size() - 1), ++nextSubscriptionId);
                }
            }
        }
    }

    /** The dependents the user's active insurance holds, as the app sent them, or null before activation. */
    public JsonArray dependents(String contact) {
        synchronized (server.store) {
            JsonObject insurance = insurances.get(server.store.findByContact(contact, null).id);
            return insurance == null ? null : insurance.getAsJsonArray("dependents").deepCopy();
        }
    }

    /** The telco plans are listed on the plans screen. */
    @Override
    public void addFields(JsonObject data) {
        data.getAsJsonObject("app_settings").addProperty("bl_subscription_visibility", 1);
    }

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        if (p.equals("/subscription-plans") && m.equals("GET")) return plans(r);
        if (p.matches("/subscription-plans/\\d+/payment-options") && m.equals("GET")) return cycles(r, id(p, 2));
        if (p.equals("/subscriptions/initiate") && m.equals("POST")) return initiate(r);
        if (p.matches("/subscriptions/[A-Za-z0-9]+/payments/sslcommerz") && m.equals("POST")) return cardPayment(r, p.split("/")[2]);
        if (p.matches("/subscriptions/\\d+/recurring/payments/bkash") && m.equals("POST")) return bkashRecurring(r, id(p, 2));
        if (p.matches("/subscriptions/\\d+/recurring/payments/bkash/confirmation") && m.equals("POST")) return status(r, id(p, 2));
        if (p.equals("/referral-count") && m.equals("GET")) return referralCount(r);
        if (p.equals("/referral-users-list") && m.equals("GET")) return referredUsers(r);
        if (p.equals("/referral/claim-reward") && m.equals("POST")) return claimReward(r);
        if (p.matches("/insurances/[a-z_]+") && m.equals("POST")) return activateInsurance(r, p.substring("/insurances/".length()));
        if (p.matches("/insurances/[a-z_]+/dependent/\\d+") && m.equals("POST")) return addDependent(r, p.split("/")[2], id(p, 4));
        if (p.equals("/users/insurances/active") && m.equals("GET")) return activeInsurance(r);
        if (p.matches("/patients/operating-profiles/\\d+") && m.equals("GET")) return profile(r, id(p, 3));
        if (p.equals("/patients/operating-profiles") && m.equals("POST")) return addNominee(r);
        if (p.matches("/patients/operating-profiles/\\d+") && m.equals("POST")) return updateProfile(r, id(p, 3));
        if (p.equals("/banglalink/otp/request") && m.equals("POST")) return telcoOtp(r);
        if (p.equals("/banglalink/otp/validate") && m.equals("POST")) return telcoActivate(r);
        return null;
    }

    private static int id(String path, int segment) {
        return Integer.parseInt(path.split("/")[segment]);
    }

    private Plan plan(int id) throws ApiError {
        for (Plan p : plans) if (p.id == id) return p;
        throw new ApiError(404, "No subscription plan was found with this id.", null);
    }

    private Plan planNamed(BackendServer.Request r) throws ApiError {
        String name = BackendServer.required(r, "subscription_identical_name");
        for (Plan p : plans) if (p.identicalName.equals(name)) return p;
        throw ApiError.unprocessable("The selected subscription is invalid.", "subscription_identical_name", "The selected subscription is invalid.");
    }

    /** ModelSubPlan's shape; is_activated when it is the user's current plan. */
    private JsonObject planJson(Plan p, BackendStore.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("identical_name", p.identicalName);
        o.addProperty("description", p.description);
        o.addProperty("fee", p.fee);
        o.addProperty("amount", p.fee);
        o.addProperty("payment_frequency", p.frequency);
        o.addProperty("max_member", p.maxMember);
        o.addProperty("priority", p.priority);
        o.addProperty("targeted_group", p.group);
        o.addProperty("icon", (String) null);
        boolean mine = u != null && u.subscription != null && u.subscription.has("subscription_identical_name")
                && p.identicalName.equals(u.subscription.get("subscription_identical_name").getAsString());
        o.addProperty("is_activated", mine);
        o.addProperty("is_paid", mine ? 1 : 0);
        JsonArray sections = new JsonArray();
        JsonArray services = new JsonArray();
        Map<String, JsonArray> rows = new LinkedHashMap<>();
        for (String[] b : p.benefits) {
            rows.computeIfAbsent(b[0], k -> new JsonArray());
            JsonObject row = new JsonObject();
            row.addProperty("display_order", rows.get(b[0]).size() + 1);
            row.addProperty("is_group", 0);
            row.addProperty("is_show_in_front_box", 1);
            row.addProperty("title", b[1]);
            rows.get(b[0]).add(row);
            JsonObject service = new JsonObject();
            service.addProperty("group", b[0]);
            service.addProperty("title", b[1]);
            service.addProperty("description", b[1]);
            services.add(service);
        }
        for (Map.Entry<String, JsonArray> e : rows.entrySet()) {
            JsonObject section = new JsonObject();
            section.addProperty("display_order", sections.size() + 1);
            section.addProperty("is_group", 1);
            section.addProperty("icon", (String) null);
            section.addProperty("title", e.getKey());
            section.add("sub_section", e.getValue());
            sections.add(section);
        }
        o.add("facility_description", sections);
        o.add("subscription_plan_services", services);
        o.add("insurance_package_benefits", new JsonArray());
        o.add("specialities", new JsonArray());
        JsonObject special = new JsonObject();
        special.addProperty("detail", "Specialist consultations at a special fee");
        special.addProperty("max_limit", 2);
        o.add("special_visit", special);
        JsonObject regular = new JsonObject();
        regular.addProperty("detail", p.benefits.get(0)[1]);
        regular.addProperty("max_limit", 30);
        o.add("regular_visit", regular);
        return o;
    }

    /** GET /api/subscription-plans?version=[&targeted_group=] : ModelSubPlansResponse {data: [ModelSubPlan]}. */
    private BackendServer.Response plans(BackendServer.Request r) {
        synchronized (server.store) {
            BackendStore.User u = server.store.userForAuthorization(r.header("Authorization"));
            String group = r.query.get("targeted_group");
            JsonArray list = new JsonArray();
            for (Plan p : plans) {
                if (group == null || group.isEmpty() || group.equalsIgnoreCase(p.group)) list.add(planJson(p, u));
            }
            return BackendServer.ok("Subscription plans fetched successfully.", list);
        }
    }

    /** GET /api/subscription-plans/{id}/payment-options : ModelSubscriptionCycleResponse {data: [cycle]}. */
    private BackendServer.Response cycles(BackendServer.Request r, int planId) throws ApiError {
        synchronized (server.store) {
            server.authUser(r);
            JsonArray list = new JsonArray();
            for (JsonObject c : plan(planId).cycles) list.add(c.deepCopy());
            return BackendServer.ok("Payment options fetched successfully.", list);
        }
    }

    /**
     * POST /api/subscriptions/initiate {subscription_identical_name, payment_option_id[, patient_id, promo_code_usage_id]}
     * : SubscriptionInitiateResponse {data: {payment: {trans_id, amount}, subscription: ModelSubPlan (the subscription's id)}}.
     */
    private BackendServer.Response initiate(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            Plan plan = planNamed(r);
            if (!plan.group.equals("general")) {
                throw ApiError.unprocessable("This plan is bought through the mobile operator.", "subscription_identical_name",
                        "This plan is bought through the mobile operator.");
            }
            JsonObject cycle = null;
            String option = r.str("payment_option_id");
            for (JsonObject c : plan.cycles) if (c.get("id").getAsString().equals(option)) cycle = c;
            if (cycle == null) {
                throw ApiError.unprocessable("The selected payment option is invalid.", "payment_option_id", "The selected payment option is invalid.");
            }
            Pending s = new Pending();
            s.id = ++nextSubscriptionId;
            s.user = u;
            s.plan = plan;
            s.cycle = cycle;
            s.amount = cycle.get("amount").getAsDouble();
            s.transId = "SUB" + s.id;
            pending.put(s.id, s);
            JsonObject payment = new JsonObject();
            payment.addProperty("trans_id", s.transId);
            payment.addProperty("amount", s.amount);
            JsonObject subscription = planJson(plan, u);
            subscription.addProperty("id", s.id);
            subscription.addProperty("is_paid", 0);
            JsonObject data = new JsonObject();
            data.add("payment", payment);
            data.add("subscription", subscription);
            return BackendServer.ok("Subscription initiated. Please complete the payment.", data);
        }
    }

    /**
     * POST /api/subscriptions/{id or its transaction id}/payments/sslcommerz (the gateway's transaction) : BaseModel; a
     * valid, full payment activates the plan.
     */
    private BackendServer.Response cardPayment(BackendServer.Request r, String key) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            Pending s = null;
            for (Pending p : pending.values()) if (String.valueOf(p.id).equals(key) || p.transId.equals(key)) s = p;
            if (s == null || s.user != u) throw new ApiError(404, "No subscription was found with this id.", null);
            String status = BackendServer.required(r, "status");
            double amount = Double.parseDouble(BackendServer.required(r, "amount"));
            if (!status.equalsIgnoreCase("VALID") && !status.equalsIgnoreCase("VALIDATED")) {
                throw ApiError.unprocessable("The payment was not completed.", "status", "The payment status is " + status + ".");
            }
            if (amount < s.amount) {
                throw ApiError.unprocessable("The amount paid is less than the subscription fee.", "amount",
                        "BDT " + s.amount + " is due.");
            }
            activate(u, s.plan, s.cycle, s.id);
            pending.remove(s.id);
            return BackendServer.ok("Your payment was successful. Welcome to " + s.plan.name + ".", null);
        }
    }

    /** The bKash gateway's stand-in: the user agreed to the subscription's recurring payment on its page (a test's own call). */
    public void setBkashPaid(int subscriptionId) {
        synchronized (server.store) {
            bkashPaid.add(subscriptionId);
        }
    }

    /**
     * POST /api/subscriptions/{id}/recurring/payments/bkash {amount, redirect_url} : ModelRecurringPayment; the gateway's
     * page where the user agrees to the recurring payment, which then returns to redirect_url with status and reference.
     */
    private BackendServer.Response bkashRecurring(BackendServer.Request r, int id) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            Pending s = pending.get(id);
            if (s == null || s.user != u) throw new ApiError(404, "No subscription was found with this id.", null);
            if (Double.parseDouble(BackendServer.required(r, "amount")) < s.amount) {
                throw ApiError.unprocessable("The amount is less than the subscription fee.", "amount", "BDT " + s.amount + " is due.");
            }
            String redirect = BackendServer.required(r, "redirect_url");
            BackendServer.Response res = BackendServer.ok("Recurring payment requested.", null);
            res.body.addProperty("subscriptionRequestId", "RQ" + id);
            res.body.addProperty("redirectURL", server.baseUrl() + "bkash/recurring?subscriptionRequestId=RQ" + id
                    + "&redirect=" + java.net.URLEncoder.encode(redirect, java.nio.charset.StandardCharsets.UTF_8));
            res.body.addProperty("timeStamp", LocalDate.now().toString());
            res.body.addProperty("expirationTime", LocalDate.now().plusMonths(s.cycle.get("duration").getAsInt()).toString());
            return res;
        }
    }

    /** POST /api/subscriptions/{id}/recurring/payments/bkash/confirmation : ModelActiveSubscriptionResponse; refused while unpaid. */
    private BackendServer.Response status(BackendServer.Request r, int id) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            Pending s = pending.get(id);
            if (s != null && s.user == u && bkashPaid.contains(id)) {
                activate(u, s.plan, s.cycle, s.id);
                pending.remove(id);
            }
            if (u.subscription == null || u.subscription.get("id").getAsInt() != id) {
                throw new ApiError(422, "The payment is not completed yet.", null);
            }
            return BackendServer.ok("The subscription is active.", u.subscription);
        }
    }

    /** The plan as the user now holds it (ModelSub's shape), which users/subscriptions/active answers. */
    private void activate(BackendStore.User u, Plan plan, JsonObject cycle, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("subscription_type", plan.group.equals("general") ? "b2c" : plan.group);
        o.addProperty("subscription_name", plan.name);
        o.addProperty("subscription_identical_name", plan.identicalName);
        o.addProperty("subscription_description", plan.description);
        o.addProperty("subscription_targeted_group", plan.group);
        o.addProperty("payment_frequency", cycle.get("duration_detail").getAsString());
        o.addProperty("subscription_fee", cycle.get("amount").getAsDouble());
        JsonObject payment = new JsonObject();
        payment.addProperty("trans_id", "SUB" + id);
        payment.addProperty("amount", cycle.get("amount").getAsDouble());
        o.add("payment", payment);
        o.addProperty("max_member", plan.maxMember);
        o.addProperty("remaining_member", plan.maxMember - 1);
        o.addProperty("is_family_included", plan.maxMember > 1);
        LocalDate today = LocalDate.now();
        o.addProperty("started_at", today + " 00:00:00");
        o.addProperty("next_renewal_at", today.plusMonths(cycle.get("duration").getAsInt()) + " 00:00:00");
        o.addProperty("ends_at", today.plusMonths(cycle.get("duration").getAsInt()) + " 00:00:00");
        JsonArray members = new JsonArray();
        members.add(server.store.operatingProfilesJson(u).get(0));
        o.add("subscribed_members", members);
        if (plan.insurance != null) {
            JsonObject insurance = new JsonObject();
            insurance.addProperty("identical_name", plan.identicalName + "_insurance");
            insurance.addProperty("name", plan.insurance);
            insurance.addProperty("status", "info_pending");
            insurance.addProperty("total_dependent", plan.dependents);
            JsonObject organization = new JsonObject();
            organization.addProperty("name", "Guardian Life Insurance");
            organization.addProperty("logo", "");
            insurance.add("organization", organization);
            o.add("insurance_package", insurance);
        }
        u.subscription = o;
        Claim claim = claims.get(u.id);
        if (claim != null && claim.earnedAt == null) {
            claim.earnedAt = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            claim.service = "subscription";
            claim.referrer.wallet += REFERRAL_REWARD;
        }
    }

    private static String telcoNumber(BackendServer.Request r) throws ApiError {
        String number = BackendStore.digits(BackendServer.required(r, "contact_no"));
        if (number.startsWith("88")) number = number.substring(2);
        if (!number.matches("01[49]\\d{8}")) {
            throw ApiError.unprocessable("Please enter a valid Banglalink number.", "contact_no", "Please enter a valid Banglalink number.");
        }
        return number;
    }

    /** POST /api/banglalink/otp/request {contact_no, subscription_identical_name, payment_option_id} : BaseModel; texts the OTP. */
    private BackendServer.Response telcoOtp(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            server.authUser(r);
            String number = telcoNumber(r);
            Plan plan = planNamed(r);
            if (!plan.group.equals("banglalink")) {
                throw ApiError.unprocessable("This plan is not offered through Banglalink.", "subscription_identical_name",
                        "This plan is not offered through Banglalink.");
            }
            server.store.issueOtp("telco", server.store.otpKey(number, null), r.body);
            return BackendServer.ok("An OTP has been sent to " + number + ".", null);
        }
    }

    /** POST /api/banglalink/otp/validate {contact_no, otp, type, subscription_identical_name, amount} : ModelSubPlanResponse. */
    private BackendServer.Response telcoActivate(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            String number = telcoNumber(r);
            Plan plan = planNamed(r);
            BackendStore.Otp otp = server.store.checkOtp("telco", server.store.otpKey(number, null), r.str("otp"));
            JsonObject cycle = plan.cycles.get(0);
            for (JsonObject c : plan.cycles) if (c.get("id").toString().equals(String.valueOf(otp.request.get("payment_option_id")).replace("\"", ""))) cycle = c;
            activate(u, plan, cycle, ++nextSubscriptionId);
            return BackendServer.ok("You have subscribed to " + plan.name + ". The fee is charged to " + number + ".", planJson(plan, u));
        }
    }

    // ---------------------------------------------------------------- insurance activation

    /** GET /api/patients/operating-profiles/{person_id} : ModelPatientResponse {data: ModelPatient}; the user or a member. */
    private BackendServer.Response profile(BackendServer.Request r, int personId) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            for (com.google.gson.JsonElement e : server.store.operatingProfilesJson(u)) {
                if (e.getAsJsonObject().get("person_id").getAsInt() == personId) {
                    return BackendServer.ok("Patient fetched successfully.", e);
                }
            }
            throw new ApiError(404, "No patient was found with this id.", null);
        }
    }

    /**
     * POST /api/patients/operating-profiles (ModelPatient as JSON, or the family member form's multipart fields with an
     * age) : ModelPatientResponse; the nominee or family member joins the user's profiles.
     */
    private BackendServer.Response addNominee(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            String first = BackendServer.required(r, "first_name");
            String dob = r.str("dob") == null && r.str("age") != null ? AccountApi.dob(r) : BackendServer.required(r, "dob");
            String gender = BackendServer.required(r, "gender");
            BackendStore.Member m = new BackendStore.Member();
            m.personId = server.store.newPersonId();
            m.id = m.personId;
            m.name = (first + " " + (r.str("last_name") == null ? "" : r.str("last_name"))).trim();
            m.firstName = first;
            m.lastName = r.str("last_name");
            m.gender = gender.toLowerCase(java.util.Locale.ROOT);
            m.dob = dob.length() > 10 ? dob.substring(0, 10) : dob;
            m.relation = r.str("relationship");
            m.contactNo = r.str("contact_no");
            u.members.add(m);
            if (!BackendStore.isBlank(r.str("weight"))) server.store.weights.put(m.personId, r.str("weight").trim());
            JsonArray all = server.store.operatingProfilesJson(u);
            return BackendServer.ok("Patient has been added successfully.", all.get(all.size() - 1));
        }
    }

    /** POST /api/patients/operating-profiles/{person_id} (ModelPatient as JSON) : ModelPatientResponse; the user or a member. */
    private BackendServer.Response updateProfile(BackendServer.Request r, int personId) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            String first = BackendServer.required(r, "first_name");
            String dob = r.str("dob") == null ? null : r.str("dob").substring(0, Math.min(10, r.str("dob").length()));
            String gender = r.str("gender") == null ? null : r.str("gender").toLowerCase(java.util.Locale.ROOT);
            if (personId == u.personId) {
                u.firstName = first;
                u.lastName = r.str("last_name");
                if (dob != null) u.dob = dob;
                if (gender != null) u.gender = gender;
            } else {
                BackendStore.Member m = null;
                for (BackendStore.Member each : u.members) if (each.personId == personId) m = each;
                if (m == null) throw new ApiError(404, "No patient was found with this id.", null);
                m.name = (first + " " + (r.str("last_name") == null ? "" : r.str("last_name"))).trim();
                m.firstName = first;
                m.lastName = r.str("last_name");
                if (dob != null) m.dob = dob;
                if (gender != null) m.gender = gender;
                if (r.str("relationship") != null) m.relation = r.str("relationship");
            }
            if (!BackendStore.isBlank(r.str("weight"))) server.store.weights.put(personId, r.str("weight").trim());
            return profile(r, personId);
        }
    }

    /**
     * POST /api/insurances/{identical_name} (ModelInsuranceActivation) : ModelInsuranceActivationResponse; the insurance
     * of the user's plan becomes active for the policyholder and nominee given (an adult nominee, not the policyholder).
     */
    private BackendServer.Response activateInsurance(BackendServer.Request r, String identicalName) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            JsonObject pkg = u.subscription != null && u.subscription.has("insurance_package")
                    ? u.subscription.getAsJsonObject("insurance_package") : null;
            if (pkg == null || !pkg.get("identical_name").getAsString().equals(identicalName)) {
                throw new ApiError(404, "Your plan includes no such insurance.", null);
            }
            if (pkg.get("status").getAsString().equals("active")) {
                throw ApiError.unprocessable("The insurance is already active.", "identical_name", "The insurance is already active.");
            }
            String holder = BackendServer.required(r, "person_id");
            String nominee = BackendServer.required(r, "nominee_person_id");
            BackendServer.required(r, "nominee_first_name");
            String nomineeDob = BackendServer.required(r, "nominee_dob");
            if (holder.equals(nominee)) {
                throw ApiError.unprocessable("The nominee must be someone other than the policyholder.", "nominee_person_id",
                        "The nominee must be someone other than the policyholder.");
            }
            if (LocalDate.parse(nomineeDob.substring(0, 10)).plusYears(18).isAfter(LocalDate.now())) {
                throw ApiError.unprocessable("The nominee must be at least 18 years old.", "nominee_dob", "The nominee must be at least 18 years old.");
            }
            pkg.addProperty("status", "active");
            pkg.addProperty("policy_number", "GLI-" + u.id + "-" + identicalName.hashCode() % 10000);
            JsonObject insurance = r.body.deepCopy();
            insurance.addProperty("id", u.id);
            insurance.add("insurance_package", pkg.deepCopy());
            insurance.add("dependents", new JsonArray());
            insurances.put(u.id, insurance);
            return BackendServer.ok("Your insurance has been activated.", insurance);
        }
    }

    /**
     * POST /api/insurances/{identical_name}/dependent/{person_id} (ModelDependent) : ModelAddDependantResponse; the person
     * joins the user's active insurance as a dependent, as sent, while the package has dependent places left.
     */
    private BackendServer.Response addDependent(BackendServer.Request r, String identicalName, int personId) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            JsonObject insurance = insurances.get(u.id);
            if (insurance == null || !insurance.getAsJsonObject("insurance_package").get("identical_name").getAsString().equals(identicalName)) {
                throw new ApiError(404, "You have no such active insurance.", null);
            }
            BackendServer.required(r, "first_name");
            BackendServer.required(r, "relation_with_insured");
            JsonArray dependents = insurance.getAsJsonArray("dependents");
            if (dependents.size() >= insurance.getAsJsonObject("insurance_package").get("total_dependent").getAsInt()) {
                throw ApiError.unprocessable("Your insurance covers no more dependents.", "dependent", "Your insurance covers no more dependents.");
            }
            JsonObject dependent = r.body.deepCopy();
            dependent.addProperty("id", dependents.size() + 1);
            dependent.addProperty("person_id", personId);
            dependent.addProperty("status", "active");
            dependents.add(dependent);
            return BackendServer.ok("The dependent has been added to your insurance.", dependent);
        }
    }

    /** GET /api/users/insurances/active : ModelActiveInsuranceResponse; null data before activation. */
    private BackendServer.Response activeInsurance(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            JsonObject insurance = insurances.get(u.id);
            return BackendServer.ok(insurance == null ? "No active insurance found." : "Active insurance fetched successfully.", insurance);
        }
    }

    // ---------------------------------------------------------------- referral

    /** The user's own referral code and link (Referral's shape), which the wallet carries with_referal_data. */
    JsonObject referral(BackendStore.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "DT" + (1000 + u.id));
        o.addProperty("link", "https://doctime.example/r/DT" + (1000 + u.id));
        return o;
    }

    /** GET /api/referral-count : ModelReferralCountResponse {data: ReferralCount}; the users who joined with the user's code. */
    private BackendServer.Response referralCount(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            int registered = 0;
            int earned = 0;
            for (Claim c : claims.values()) {
                if (c.referrer != u) continue;
                registered++;
                if (c.earnedAt != null) earned++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("registration_count", registered);
            data.addProperty("total_earned_count", earned);
            data.addProperty("total_earned_amount", (int) (earned * REFERRAL_REWARD));
            data.addProperty("pending_count", registered - earned);
            return BackendServer.ok("Referral count fetched successfully.", data);
        }
    }

    /** GET /api/referral-users-list[?page_size=|earned=1|pending=1&page=] : ModelReferredUsersResponse, newest first. */
    private BackendServer.Response referredUsers(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            List<Claim> mine = new ArrayList<>();
            for (Claim c : claims.values()) {
                if (c.referrer != u) continue;
                if ("1".equals(r.query.get("earned")) && c.earnedAt == null) continue;
                if ("1".equals(r.query.get("pending")) && c.earnedAt != null) continue;
                mine.add(0, c);
            }
            int size = r.query.containsKey("page_size") ? Integer.parseInt(r.query.get("page_size")) : 10;
            int page = r.query.containsKey("page") ? Math.max(1, Integer.parseInt(r.query.get("page"))) : 1;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                Claim c = mine.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("id", c.user.id);
                o.addProperty("name", c.user.name());
                String contact = c.user.contactNo == null ? "" : c.user.contactNo;
                o.addProperty("contact_no", contact.length() < 6 ? contact
                        : contact.substring(0, 3) + "*****" + contact.substring(contact.length() - 3));
                o.addProperty("created_at", c.at);
                o.addProperty("amount", c.earnedAt == null ? "0" : String.valueOf((int) REFERRAL_REWARD));
                o.addProperty("first_taken_service", c.service);
                o.addProperty("for_service", c.service);
                o.addProperty("resolved_at", c.earnedAt);
                o.add("profile_photo", null);
                list.add(o);
            }
            BackendServer.Response res = BackendServer.ok("Referred users fetched successfully.", list);
            JsonObject meta = new JsonObject();
            meta.addProperty("current_page", page);
            meta.addProperty("last_page", Math.max(1, (mine.size() + size - 1) / size));
            meta.addProperty("per_page", size);
            meta.addProperty("total", mine.size());
            res.body.add("meta", meta);
            return res;
        }
    }

    /**
     * POST /api/referral/claim-reward {source: a referral code} : BaseModel; the user who enters a friend's code gets the
     * reward on the balance once, the friend when the user first buys. One's own code and an unknown code are refused.
     */
    private BackendServer.Response claimReward(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            String code = BackendServer.required(r, "source").trim().toUpperCase(java.util.Locale.ROOT);
            BackendStore.User referrer = null;
            if (code.matches("DT\\d+")) referrer = server.store.byId(Integer.parseInt(code.substring(2)) - 1000);
            if (referrer == null || !referrer.role.equals("patient")) {
                throw new ApiError(422, "This referral code is not valid.", null);
            }
            if (referrer == u) throw new ApiError(422, "You cannot use your own referral code.", null);
            if (claims.containsKey(u.id)) throw new ApiError(422, "You have already claimed a referral reward.", null);
            Claim c = new Claim();
            c.user = u;
            c.referrer = referrer;
            c.at = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            claims.put(u.id, c);
            u.wallet += REFERRAL_REWARD;
            return BackendServer.ok("You have received " + (int) REFERRAL_REWARD + " Taka on your DocTime balance.", null);
        }
    }
}
