// Stand-in for the app's REST backend (not reachable here): the account area's endpoints of BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account jobs' endpoints: enterprise invitations (the invitation a link's token names, the
 * password an invited employee sets), FAQ and logout (settings from More), the EHR form's config and
 * the family profiles (add, read, update with a photo) and the saved addresses (list, add, update,
 * delete; one default each). Answers are computed from the request and the stored state.
 */
public final class AccountApi implements BackendServer.Area {
    private final BackendServer server;
    private final List<String[]> faqs = new ArrayList<>();   // {question, answer}
    /** Profile fields the family list does not carry (email, blood group, ...), by person id. */
    private final Map<Integer, JsonObject> details = new LinkedHashMap<>();
    /** Uploaded profile photos, by person id. */
    private final Map<Integer, byte[]> photos = new LinkedHashMap<>();
    /** Enterprise invitations by token. */
    private final Map<String, Invitation> invitations = new LinkedHashMap<>();

    private static final class Invitation {
        String token;
        String organisation;
        String employee;
        String contact;
        String helpline;
    }

    /** Saved addresses by user id, in the order they were added. */
    final Map<Integer, List<JsonObject>> addresses = new LinkedHashMap<>();
    private int nextAddressId = 900;
    private static final String[] ADDRESS_FIELDS = {"title", "address_line_1", "house_no", "address_type", "contact_email",
            "contact_mobile", "contact_name", "latitude", "longitude", "address_line_2", "area", "district", "post_code",
            "road_no", "thana"};

    private static final String[] DETAIL_FIELDS = {"email", "blood_group", "height_in_feet", "height_in_inch",
            "nid_no", "address", "district_id", "sub_district_id", "union_id"};
    /** The occupations the form lists: {name, ref}. */
    private static final String[][] PROFESSIONS = {{"Service holder", "SRVHLDR"}, {"Student", "STDNT"}, {"Other", "WPRKAHXETLJHJHV6HG9V"}};

    AccountApi(BackendServer server) {
        this.server = server;
        faqs.add(new String[]{"How do I consult a doctor?", "Choose a specialty, pick a doctor who is online and start the call."});
        faqs.add(new String[]{"How do I add a family member?", "Open More, tap your patients and add a profile."});
        faqs.add(new String[]{"Can I change my password?", "Yes: More, Change password, then your current and new password."});
    }

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        if (p.equals("/organizations/employees/invitation") && m.equals("POST")) return invitation(r);
        if (p.equals("/password") && m.equals("POST")) return storePassword(r);
        if (p.equals("/users/address") && m.equals("GET")) return addresses(r);
        if (p.equals("/users/address") && m.equals("POST")) return saveAddress(r, -1);
        if (p.matches("/users/\\d+/address")) {
            int id = Integer.parseInt(p.substring("/users/".length(), p.length() - "/address".length()));
            if (m.equals("POST") || m.equals("PUT")) return saveAddress(r, id);
            if (m.equals("DELETE")) return deleteAddress(r, id);
        }
        if (p.matches("/users/\\d+/district") && m.equals("PUT")) return saveDistrict(r);
        if (p.equals("/faqs") && m.equals("GET")) return faqs();
        if (p.equals("/contact_us") && m.equals("POST")) return contactUs(r);
        if (p.equals("/logout") && m.equals("POST")) return logout(r);
        if (p.equals("/ehr/configs") && m.equals("GET")) return ehrConfigs();
        if (p.equals("/v2/patients/operating-profiles") && m.equals("POST")) return addProfile(r);
        if (p.startsWith("/v2/patients/operating-profiles/")) {
            int personId = parseId(p.substring("/v2/patients/operating-profiles/".length()));
            if (m.equals("GET")) return profile(r, personId);
            if (m.equals("POST")) return updateProfile(r, personId);
        }
        return null;
    }

    /** PUT /api/users/{id}/district {district_id}: the signed-in user's district, one of the fields' districts. */
    private BackendServer.Response saveDistrict(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            for (String[] d : server.store.districts) {
                if (d[1].equals(r.str("district_id"))) {
                    u.district = idName(d);
                    return BackendServer.ok("District updated successfully.", server.store.userJson(u));
                }
            }
            throw new ApiError(422, "The given data was invalid.", ApiError.field("district_id", "The selected district id is invalid."));
        }
    }

    /**
     * An organisation invites an employee's phone or e-mail to its health plan; returns the token the
     * invitation link carries. An existing account joins the plan now; for a new contact an enterprise
     * account without a password is opened, which joins when its password is set with the token.
     */
    public String invite(String organisation, String employee, String contact, String helpline) {
        synchronized (server.store) {
            Invitation inv = new Invitation();
            inv.token = java.util.UUID.randomUUID().toString().replace("-", "");
            inv.organisation = organisation;
            inv.employee = employee;
            inv.contact = contact;
            inv.helpline = helpline;
            invitations.put(inv.token, inv);
            BackendStore.User u = server.store.findByContact(contact, null);
            if (u == null) {
                u = server.store.newPatient();
                if (contact.contains("@")) u.email = contact;
                else server.store.setPhone(u, contact, null);
                u.contactVerified = false;
                u.firstName = employee;
            } else {
                u.subscription = plan(inv, u);
            }
            return inv.token;
        }
    }

    /** The photo last uploaded for this person, or null. */
    public byte[] photo(int personId) {
        synchronized (server.store) {
            return photos.get(personId);
        }
    }

    /** The address lines this user holds, in the order they were added. */
    public List<String> addressLines(int userId) {
        synchronized (server.store) {
            List<String> lines = new ArrayList<>();
            for (JsonObject a : addresses.getOrDefault(userId, new ArrayList<>())) lines.add(a.get("address_line_1").getAsString());
            return lines;
        }
    }

    /** GET /api/faqs : {data: [QuestionAnswer]}. */
    private BackendServer.Response faqs() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < faqs.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("question", faqs.get(i)[0]);
            o.addProperty("answer", faqs.get(i)[1]);
            o.addProperty("category_id", 1);
            list.add(o);
        }
        return BackendServer.ok("FAQs fetched successfully.", list);
    }

    /** Messages sent from the contact form, each with its sender's name, email and subject. */
    public final List<JsonObject> contactMessages = new ArrayList<>();

    /** POST /api/contact_us {first_name, last_name, email, subject, message} : the message is kept. */
    private BackendServer.Response contactUs(BackendServer.Request r) throws ApiError {
        JsonObject message = new JsonObject();
        for (String field : new String[]{"first_name", "last_name", "email", "subject", "message"}) {
            message.addProperty(field, BackendServer.required(r, field));
        }
        synchronized (contactMessages) {
            contactMessages.add(message);
        }
        return BackendServer.ok("Thank you, your message has been sent.", null);
    }

    /** POST /api/logout : BaseModel; the access token of the request no longer signs anyone in. */
    private BackendServer.Response logout(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            server.authUser(r);
            String h = r.header("Authorization").trim();
            server.store.accessTokens.remove(h.substring(h.indexOf(' ') + 1).trim());
            return BackendServer.ok("You have been logged out.", null);
        }
    }

    /** GET /api/ehr/configs : ModelEHRConfigResponse {data: ModelEHRConfig}. */
    private BackendServer.Response ehrConfigs() {
        JsonObject data = new JsonObject();
        JsonArray blood = new JsonArray();
        for (String g : new String[]{"A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"}) blood.add(g);
        data.add("blood_groups", blood);
        JsonArray professions = new JsonArray();
        for (String[] pr : PROFESSIONS) professions.add(profession(pr));
        data.add("professions", professions);
        JsonArray relations = new JsonArray();
        synchronized (server.store) {
            for (String[] rel : server.store.relationships) relations.add(rel[0]);
        }
        data.add("relations", relations);
        return BackendServer.ok("EHR configs fetched successfully.", data);
    }

    /** POST /api/v2/patients/operating-profiles (multipart ModelPatient fields) : ModelPatientResponse; adds a family member. */
    private BackendServer.Response addProfile(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            String name = BackendServer.required(r, "name");
            String dob = dob(r);
            BackendStore.Member m = new BackendStore.Member();
            m.personId = server.store.newPersonId();
            m.id = m.personId;
            m.name = name;
            m.firstName = name;
            m.gender = gender(r);
            m.dob = dob;
            m.relation = relation(r.str("relationship"));
            m.contactNo = blankToNull(r.str("contact_no"));
            u.members.add(m);
            keep(r, m.personId);
            return BackendServer.ok("Patient has been added successfully.", patientJson(u, m.personId));
        }
    }

    /** GET /api/v2/patients/operating-profiles/{person_id} : ModelPatientResponse. */
    private BackendServer.Response profile(BackendServer.Request r, int personId) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            return BackendServer.ok("Patient fetched successfully.", patientJson(u, personId));
        }
    }

    /** POST /api/v2/patients/operating-profiles/{person_id} (multipart) : ModelPatientResponse; the user or a member. */
    private BackendServer.Response updateProfile(BackendServer.Request r, int personId) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            patientJson(u, personId);   // 404 for someone else's person
            String name = BackendServer.required(r, "name");
            String dob = dob(r);
            String gender = gender(r);
            if (personId == u.personId) {
                u.firstName = name;
                u.lastName = null;
                u.dob = dob;
                u.gender = gender;
                if (!BackendStore.isBlank(r.str("email"))) u.email = r.str("email").trim();
            } else {
                BackendStore.Member m = member(u, personId);
                m.name = name;
                m.firstName = name;
                m.dob = dob;
                m.gender = gender;
                if (!BackendStore.isBlank(r.str("relationship"))) m.relation = relation(r.str("relationship"));
                if (!BackendStore.isBlank(r.str("contact_no"))) m.contactNo = r.str("contact_no").trim();
            }
            keep(r, personId);
            return BackendServer.ok("Patient has been updated successfully.", patientJson(u, personId));
        }
    }

    private static int parseId(String s) throws ApiError {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "The route api/v2/patients/operating-profiles/" + s + " could not be found.", null);
        }
    }

    private static String blankToNull(String s) {
        return BackendStore.isBlank(s) ? null : s.trim();
    }

    /** The date of birth the form gives, or the one its age in years and months makes. */
    static String dob(BackendServer.Request r) throws ApiError {
        String dob = r.str("dob");
        if (!BackendStore.isBlank(dob)) {
            try {
                return LocalDate.parse(dob.trim()).toString();
            } catch (RuntimeException e) {
                throw ApiError.unprocessable("The dob is not a valid date.", "dob", "The dob is not a valid date.");
            }
        }
        int years = number(r, "age");
        int months = number(r, "age_month");
        if (years == 0 && months == 0) {
            throw ApiError.unprocessable("The age field is required.", "age", "The age field is required when dob is not present.");
        }
        if (years > 150 || months > 11) {
            throw ApiError.unprocessable("The age is invalid.", "age", "The age may not be more than 150 years and 11 months.");
        }
        return LocalDate.now().minusYears(years).minusMonths(months).toString();
    }

    private static int number(BackendServer.Request r, String field) throws ApiError {
        String v = r.str(field);
        if (BackendStore.isBlank(v)) return 0;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.unprocessable("The " + field.replace('_', ' ') + " must be a number.", field, "The " + field.replace('_', ' ') + " must be a number.");
        }
    }

    private String gender(BackendServer.Request r) throws ApiError {
        String g = BackendServer.required(r, "gender").toLowerCase(java.util.Locale.ROOT);
        for (String[] known : server.store.genders) if (known[1].equals(g)) return g;
        throw ApiError.unprocessable("The selected gender is invalid.", "gender", "The selected gender is invalid.");
    }

    /** A relationship's value, as the app sends it and looks it up by, from its value (or name); unknown ones are kept as given. */
    private String relation(String value) {
        if (BackendStore.isBlank(value)) return null;
        for (String[] rel : server.store.relationships) {
            if (rel[1].equalsIgnoreCase(value.trim()) || rel[0].equalsIgnoreCase(value.trim())) return rel[1];
        }
        return value.trim();
    }

    private static BackendStore.Member member(BackendStore.User u, int personId) throws ApiError {
        for (BackendStore.Member m : u.members) if (m.personId == personId) return m;
        throw new ApiError(404, "No patient was found with this id.", null);
    }

    /** A profession as the form's config lists it. */
    private static JsonObject profession(String[] pr) {
        JsonObject o = new JsonObject();
        o.addProperty("is_active", 1);
        o.addProperty("name", pr[0]);
        o.addProperty("ref", pr[1]);
        return o;
    }

    /** A {name, value} row as the profile's district and sub-district are read: {id, name}. */
    static JsonObject idName(String[] row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(row[1]));
        o.addProperty("name", row[0]);
        return o;
    }

    /** Stores the form's other fields (its district, sub-district and occupation as the profile reads them) and its photo. */
    private void keep(BackendServer.Request r, int personId) {
        JsonObject d = details.computeIfAbsent(personId, k -> new JsonObject());
        for (String f : DETAIL_FIELDS) {
            if (!BackendStore.isBlank(r.str(f))) d.addProperty(f, r.str(f).trim());
        }
        if (!BackendStore.isBlank(r.str("weight"))) server.store.weights.put(personId, r.str("weight").trim());
        for (String[] x : server.store.districts) if (x[1].equals(r.str("district_id"))) d.add("district", idName(x));
        for (String[] x : DoctorAccountApi.SUB_DISTRICTS) if (x[1].equals(r.str("sub_district_id"))) d.add("sub_district", idName(x));
        for (String[] x : PROFESSIONS) if (x[0].equals(r.str("profession_name"))) d.add("profession", profession(x));
        byte[] photo = r.files.get("profile_photo");
        if (photo != null && photo.length > 0) {
            photos.put(personId, photo);
            String url = server.baseUrl() + "files/photos/" + personId + "-" + photo.length + ".jpg";
            for (BackendStore.User u : server.store.users) {
                if (u.personId == personId) u.photo = url;
                for (BackendStore.Member m : u.members) if (m.personId == personId) m.photo = url;
            }
        }
    }

    /** One entry of the user's profile list, with the details kept here. */
    private JsonObject patientJson(BackendStore.User u, int personId) throws ApiError {
        for (com.google.gson.JsonElement e : server.store.operatingProfilesJson(u)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("person_id").getAsInt() == personId) {
                JsonObject d = details.get(personId);
                if (d != null) for (Map.Entry<String, com.google.gson.JsonElement> f : d.entrySet()) o.add(f.getKey(), f.getValue());
                return o;
            }
        }
        throw new ApiError(404, "No patient was found with this id.", null);
    }

    /** POST /api/organizations/employees/invitation {token} : {data: InvitationSummary}. */
    private BackendServer.Response invitation(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            Invitation inv = invitation(BackendServer.required(r, "token"));
            BackendStore.User u = server.store.findByContact(inv.contact, null);
            JsonObject data = new JsonObject();
            data.addProperty("name", inv.organisation);
            JsonObject owner = new JsonObject();
            owner.addProperty("name", inv.employee);
            data.add("owner", owner);
            data.addProperty("contact", inv.contact);
            data.addProperty("detail", inv.organisation + " has invited you to its health plan.");
            data.addProperty("helpline", inv.helpline);
            data.addProperty("is_enterprise_user_exist", u != null && u.password == null);
            data.addProperty("verification_code", inv.token);
            return BackendServer.ok("Invitation fetched successfully.", data);
        }
    }

    private Invitation invitation(String token) throws ApiError {
        Invitation inv = invitations.get(token.trim());
        if (inv == null) {
            throw new ApiError(404, "This invitation is invalid or has expired.", ApiError.field("token", "This invitation is invalid or has expired."));
        }
        return inv;
    }

    /** POST /api/password {contact, password, token} : {data: {user, access}}; the invited employee's first password. */
    private BackendServer.Response storePassword(BackendServer.Request r) throws ApiError {
        String contact = BackendServer.required(r, "contact");
        String password = BackendServer.required(r, "password");
        synchronized (server.store) {
            Invitation inv = invitation(BackendServer.required(r, "token"));
            BackendStore.User u = server.store.findByContact(contact, null);
            if (u == null || u != server.store.findByContact(inv.contact, null)) {
                throw ApiError.unprocessable("The invitation was sent to another contact.", "contact", "The invitation was sent to another contact.");
            }
            if (password.length() < 6) {
                throw ApiError.unprocessable("The password must be at least 6 characters.", "password", "The password must be at least 6 characters.");
            }
            u.password = password;
            u.contactVerified = true;       // the link reached this contact
            u.subscription = plan(inv, u);
            JsonObject data = new JsonObject();
            data.add("user", server.store.userJson(u));
            data.add("access", server.store.issueAccess(u));
            return BackendServer.ok("Your password has been set. Welcome to " + inv.organisation + "'s health plan.", data);
        }
    }

    /** The organisation's plan as the employee holds it (ModelSub's shape); the employee is its first member. */
    private JsonObject plan(Invitation inv, BackendStore.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Math.abs(inv.organisation.hashCode() % 1000));
        o.addProperty("subscription_type", "enterprise");
        o.addProperty("subscription_name", inv.organisation + " health plan");
        o.addProperty("subscription_description", inv.organisation + " employees and their families");
        o.addProperty("organization_name", inv.organisation);
        o.addProperty("enterprise_help_line", inv.helpline);
        o.addProperty("payment_frequency", "yearly");
        o.addProperty("subscription_fee", 0.0);
        o.addProperty("max_member", 4);
        o.addProperty("remaining_member", 4);
        o.addProperty("is_family_included", true);
        o.addProperty("max_regular_visit_detail", "Free 10 consultations with specialists in a year");
        o.addProperty("max_usable_regular_fee_visit", 10);
        o.addProperty("remaining_regular_fee_visit", 10);
        o.addProperty("started_at", LocalDate.now().toString() + " 00:00:00");
        o.addProperty("ends_at", LocalDate.now().plusYears(1).toString() + " 00:00:00");
        JsonArray members = new JsonArray();
        members.add(server.store.operatingProfilesJson(u).get(0));
        o.add("subscribed_members", members);
        return o;
    }

    /** GET /api/users/address : ModelAddressesResponse {data: [ModelAddress]}. */
    private BackendServer.Response addresses(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            JsonArray list = new JsonArray();
            for (JsonObject a : addresses.getOrDefault(u.id, new ArrayList<>())) list.add(a.deepCopy());
            return BackendServer.ok("Addresses fetched successfully.", list);
        }
    }

    /**
     * POST /api/users/address (ModelAddress) adds one; POST /api/users/{id}/address changes that one.
     * The address saved as default (is_default 1) is the only default; the first is the default anyway.
     */
    private BackendServer.Response saveAddress(BackendServer.Request r, int id) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            List<JsonObject> list = addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
            JsonObject address = null;
            if (id >= 0) {
                for (JsonObject a : list) if (a.get("id").getAsInt() == id) address = a;
                if (address == null) throw new ApiError(404, "No address was found with this id.", null);
            } else {
                BackendServer.required(r, "address_line_1");
                BackendServer.required(r, "contact_mobile");
                if (!r.body.has("latitude") || !r.body.has("longitude")) {
                    throw ApiError.unprocessable("The location of the address is required.", "latitude", "The latitude and longitude fields are required.");
                }
                address = new JsonObject();
                address.addProperty("id", ++nextAddressId);
                list.add(address);
            }
            for (String f : ADDRESS_FIELDS) {
                if (r.body.has(f) && !r.body.get(f).isJsonNull()) address.add(f, r.body.get(f));
            }
            boolean makeDefault = list.size() == 1 || "1".equals(r.str("is_default"));
            if (makeDefault) for (JsonObject a : list) a.addProperty("is_default", a == address ? 1 : 0);
            else if (!address.has("is_default")) address.addProperty("is_default", 0);
            return BackendServer.ok(id >= 0 ? "Address updated successfully." : "Address added successfully.", address.deepCopy());
        }
    }

    /** DELETE /api/users/{id}/address : BaseModel; a deleted default hands the default to the first one left. */
    private BackendServer.Response deleteAddress(BackendServer.Request r, int id) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            List<JsonObject> list = addresses.getOrDefault(u.id, new ArrayList<>());
            JsonObject gone = null;
            for (JsonObject a : list) if (a.get("id").getAsInt() == id) gone = a;
            if (gone == null) throw new ApiError(404, "No address was found with this id.", null);
            list.remove(gone);
            if (gone.get("is_default").getAsInt() == 1 && !list.isEmpty()) list.get(0).addProperty("is_default", 1);
            return BackendServer.ok("Address deleted successfully.", null);
        }
    }
}
