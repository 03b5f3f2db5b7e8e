// Stand-in for the app's REST backend (not reachable here): the in-memory store behind BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Users, OTPs, tokens and the config data (app versions, fields, legals, locale texts) the start
 * and sign-in jobs read. Every method is synchronized; the HTTP threads share one instance.
 */
public final class BackendStore {

    static final long OTP_TTL_SECONDS = 300;
    static final long TOKEN_TTL_DAYS = 30;

    private final SecureRandom random = new SecureRandom();

    // ---------------------------------------------------------------- records

    static final class Member {
        int id;
        int personId;
        String name;
        String firstName;
        String lastName;
        String relation;
        String gender;
        String dob;
        String contactNo;
        String photo;
    }

    static final class User {
        int id;
        int personId;
        String role = "patient";
        String title;
        String firstName;
        String lastName;
        String email;
        String countryCallingCode;
        String contactNo;
        String password;
        String gender;
        String dob;
        String googleUid;
        String facebookUid;
        String locale;
        boolean contactVerified;
        boolean emailVerified;
        String createdAt;
        String leadSource;
        String otherLeadSource;
        String utmSource;
        String utmCampaign;
        String photo;
        /** The district the user chose ({id, name}), or null. */
        JsonObject district;
        /** The DocTime balance (referral rewards). */
        double wallet;
        /** The plan the user is subscribed to (ModelSub's shape), or null. */
        JsonObject subscription;
        final List<Member> members = new ArrayList<>();
        final List<JsonObject> agreedLegals = new ArrayList<>();

        String fullPhone() {
            if (contactNo == null) return null;
            return digits(countryCallingCode) + digits(contactNo);
        }

        String name() {
            String n = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
            return n.isEmpty() ? null : n;
        }
    }

    static final class Otp {
        final String purpose;
        final String key;
        final String code;
        final Instant expiresAt;
        final JsonObject request;

        Otp(String purpose, String key, String code, Instant expiresAt, JsonObject request) {
            this.purpose = purpose;
            this.key = key;
            this.code = code;
            this.expiresAt = expiresAt;
            this.request = request;
        }
    }

    static final class Country {
        final int id;
        final String name;
        final String shortName;
        final String countryCode;
        final int serviceAvailable;

        Country(int id, String name, String shortName, String countryCode, int serviceAvailable) {
            this.id = id;
            this.name = name;
            this.shortName = shortName;
            this.countryCode = countryCode;
            this.serviceAvailable = serviceAvailable;
        }
    }

    static final class Legal {
        final int id;
        final String name;
        final Map<String, String> title = new LinkedHashMap<>();
        final Map<String, String> content = new LinkedHashMap<>();
        String version;
        String updatedAt;

        Legal(int id, String name, String version) {
            this.id = id;
            this.name = name;
            this.version = version;
        }
    }

    static final class LocaleText {
        final String group;
        final String key;
        final String locale;
        String value;

        LocaleText(String group, String key, String locale, String value) {
            this.group = group;
            this.key = key;
            this.locale = locale;
            this.value = value;
        }
    }

    // ---------------------------------------------------------------- state

    final List<User> users = new ArrayList<>();
    final List<Country> countries = new ArrayList<>();
    final List<Legal> legals = new ArrayList<>();
    final List<LocaleText> localeTexts = new ArrayList<>();
    final List<String[]> leadSources = new ArrayList<>();   // {name, value}
    final List<String[]> genders = new ArrayList<>();       // {name, value}
    final List<String[]> relationships = new ArrayList<>(); // {name, value, gender the relation implies or null}
    final List<String[]> districts = new ArrayList<>();     // {name, value}
    final Map<Integer, String> weights = new LinkedHashMap<>();     // person id -> weight as last entered
    final List<String[]> doctorTitles = new ArrayList<>();  // {name, value}
    final Map<String, String> phoneNumbers = new LinkedHashMap<>();  // name -> number the app dials
    final Map<String, Otp> otps = new LinkedHashMap<>();    // purpose|key -> otp
    final Map<String, String> lastOtpByKey = new LinkedHashMap<>();
    final Map<String, Integer> accessTokens = new LinkedHashMap<>();
    final Map<String, Instant> accessTokenExpiry = new LinkedHashMap<>();
    final Map<String, Integer> passwordTokens = new LinkedHashMap<>();  // purpose|token -> user id
    final Map<String, String> deviceLocales = new LinkedHashMap<>();
    final Map<String, User> signUps = new LinkedHashMap<>();  // Device-ID -> the account the older sign-up made there
    final java.util.Set<String> hashedOtpCountryCodes = new java.util.HashSet<>();

    String androidLatestVersion = "0.28.22";
    String androidMinPatVersion = "0.28.0";
    String androidMinDocVersion = "0.28.0";
    String iosLatestVersion = "3.4.0";
    String iosMinPatVersion = "3.0.0";
    String iosMinDocVersion = "3.0.0";
    String defaultLocale = "bn";
    String homeCountry = "BD";
    String clientCountry;           // null: every client is in homeCountry
    boolean maintenance;
    java.io.PrintStream smsLog;     // manual runs: where issued OTPs are "texted"
    int fieldsVersion = 1;
    int legalsVersion = 1;
    int localeVersion = 1;
    private int nextUserId = 300;
    private int nextPersonId = 6000;

    BackendStore() {
        seed();
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        countries.add(new Country(18, "Bangladesh", "BD", "88", 1));
        countries.add(new Country(77, "United Kingdom", "GB", "44", 1));
        countries.add(new Country(231, "United States", "US", "1", 1));
        countries.add(new Country(99, "India", "IN", "91", 0));
        countries.add(new Country(129, "Malaysia", "MY", "60", 1));

        leadSources.add(new String[]{"Facebook", "facebook"});
        leadSources.add(new String[]{"Friends or family", "friends_family"});
        leadSources.add(new String[]{"Others", "others"});

        genders.add(new String[]{"Male", "male"});
        genders.add(new String[]{"Female", "female"});
        genders.add(new String[]{"Other", "other"});

        doctorTitles.add(new String[]{"Dr.", "dr"});
        doctorTitles.add(new String[]{"Prof. Dr.", "prof_dr"});
        doctorTitles.add(new String[]{"Assoc. Prof. Dr.", "assoc_prof_dr"});

        relationships.add(new String[]{"Father", "father", "male"});
        relationships.add(new String[]{"Mother", "mother", "female"});
        relationships.add(new String[]{"Son", "son", "male"});
        relationships.add(new String[]{"Daughter", "daughter", "female"});
        relationships.add(new String[]{"Wife", "wife", "female"});
        relationships.add(new String[]{"Husband", "husband", "male"});
        relationships.add(new String[]{"Other", "other", null});
        relationships.add(new String[]{"Self", "Self", null});   // the user's own profile, as the app names it (toModelPatient)
        districts.add(new String[]{"Dhaka", "1"});
        districts.add(new String[]{"Chattogram", "2"});
        phoneNumbers.put("patient_support_phone", "09610009610");

        User rahim = new User();
        rahim.id = 101;
        rahim.personId = 5001;
        rahim.firstName = "Rahim";
        rahim.lastName = "Uddin";
        rahim.email = "rahim@test.example";
        rahim.countryCallingCode = "88";
        rahim.contactNo = "01712345678";
        rahim.password = "123456";
        rahim.gender = "male";
        rahim.dob = "1990-04-12";
        rahim.contactVerified = true;
        rahim.createdAt = "2023-01-15T09:30:00Z";
        Member mother = new Member();
        mother.id = 5002;
        mother.personId = 5002;
        mother.name = "Karima Begum";
        mother.relation = "mother";
        mother.gender = "female";
        mother.dob = "1962-08-03";
        rahim.members.add(mother);
        users.add(rahim);

        User sara = new User();
        sara.id = 102;
        sara.personId = 5003;
        sara.firstName = "Sara";
        sara.lastName = "Khan";
        sara.email = "sara@test.example";
        sara.countryCallingCode = "44";
        sara.contactNo = "07700900123";
        sara.password = "654321";
        sara.gender = "female";
        sara.dob = "1995-11-30";
        sara.googleUid = "google-uid-sara";
        sara.contactVerified = true;
        sara.emailVerified = true;
        sara.createdAt = "2024-03-02T12:00:00Z";
        users.add(sara);

        User doctor = new User();
        doctor.id = 201;
        doctor.personId = 5101;
        doctor.role = "doctor";
        doctor.title = "Dr.";
        doctor.firstName = "Nusrat";
        doctor.lastName = "Jahan";
        doctor.email = "nusrat@test.example";
        doctor.countryCallingCode = "88";
        doctor.contactNo = "01898765432";
        doctor.password = "111111";
        doctor.gender = "female";
        doctor.dob = "1984-02-20";
        doctor.contactVerified = true;
        doctor.createdAt = "2022-06-10T08:00:00Z";
        users.add(doctor);

        Legal terms = new Legal(1, "terms_for_patient", "2.1");
        terms.title.put("en", "Terms and conditions");
        terms.title.put("bn", "শর্তাবলী");
        terms.content.put("en", "<p>By using the service you agree to these terms.</p>");
        terms.content.put("bn", "<p>সেবাটি ব্যবহার করে আপনি এই শর্তাবলীতে সম্মত হচ্ছেন।</p>");
        terms.updatedAt = "2024-05-01T00:00:00Z";
        legals.add(terms);
        Legal privacy = new Legal(2, "privacy_policy", "1.4");
        privacy.title.put("en", "Privacy policy");
        privacy.title.put("bn", "গোপনীয়তা নীতি");
        privacy.content.put("en", "<p>We keep your health data private.</p>");
        privacy.content.put("bn", "<p>আমরা আপনার স্বাস্থ্য তথ্য গোপন রাখি।</p>");
        privacy.updatedAt = "2024-02-11T00:00:00Z";
        legals.add(privacy);
        Legal about = new Legal(3, "about_us", "1.0");
        about.title.put("en", "About us");
        about.title.put("bn", "আমাদের সম্পর্কে");
        about.content.put("en", "<p>A telemedicine service for patients.</p>");
        about.content.put("bn", "<p>রোগীদের জন্য একটি টেলিমেডিসিন সেবা।</p>");
        about.updatedAt = "2023-09-09T00:00:00Z";
        legals.add(about);
        Legal doctorTerms = new Legal(4, "terms_for_doctor", "1.2");
        doctorTerms.title.put("en", "Terms for doctors");
        doctorTerms.title.put("bn", "ডাক্তারদের জন্য শর্তাবলী");
        doctorTerms.content.put("en", "<p>Terms that apply to registered doctors.</p>");
        doctorTerms.content.put("bn", "<p>নিবন্ধিত ডাক্তারদের জন্য প্রযোজ্য শর্তাবলী।</p>");
        doctorTerms.updatedAt = "2023-12-01T00:00:00Z";
        legals.add(doctorTerms);

        text("authentication", "btn_auth_send_otp", "Send OTP", "ওটিপি পাঠান");
        text("authentication", "label_or_login_using_a_password", "Or log in using a password", "অথবা পাসওয়ার্ড দিয়ে লগইন করুন");
        text("authentication", "hint_password", "Password", "পাসওয়ার্ড");
        text("authentication", "hint_mobile_num", "Mobile number", "মোবাইল নম্বর");
        text("authentication", "label_enter_your_password", "Enter your password", "আপনার পাসওয়ার্ড দিন");
        text("authentication", "btn_login", "Log in", "লগইন");
        text("authentication", "label_code", "Code", "কোড");
        text("authentication", "label_tap_here", "Tap here", "এখানে চাপুন");
        text("onboarding", "label_here_is_the_beginning_of_good_health", "Here is the beginning of good health", "সুস্বাস্থ্যের শুরু এখানে");
        text("settings", "label_change_password", "Change password", "পাসওয়ার্ড পরিবর্তন");
        text("home", "hint_search_doctor_by_name_or_specialty", "Search doctor by name or specialty", "নাম বা বিশেষত্ব দিয়ে ডাক্তার খুঁজুন");
        text("home", "label_video_consultations", "Video Consultations", "ভিডিও কনসালটেশন");
        text("home", "label_dignostic_test", "Diagnostic tests", "ডায়াগনস্টিক টেস্ট");
        text("home", "label_on_home_diagnostic_sample", "Samples collected at home", "বাসা থেকে নমুনা সংগ্রহ");
        text("home", "label_order_medicine", "Order medicine", "ঔষধ অর্ডার করুন");
        text("home", "label_get_genuine_medicine_delivered_within_hours", "Genuine medicine delivered within hours", "কয়েক ঘণ্টার মধ্যে আসল ঔষধ");
        text("home", "label_healthcare_packages", "Healthcare packages", "হেলথকেয়ার প্যাকেজ");
        text("home", "label_consultations_hospital_care_insurance_and_more", "Consultations, hospital care, insurance and more", "কনসালটেশন, হাসপাতাল সেবা, বীমা ও আরও");
        text("home", "label_care_global", "Care Global", "কেয়ার গ্লোবাল");
        text("home", "label_quality_hassle_free_healthcare_abroad", "Quality, hassle-free healthcare abroad", "বিদেশে মানসম্মত, ঝামেলামুক্ত চিকিৎসা");
        text("home", "label_my_doctime", "My DocTime", "মাই ডকটাইম");
        text("home", "label_talk_with_us", "Talk with us", "আমাদের সাথে কথা বলুন");
        text("consultation", "label_doctor", "Doctor", "ডাক্তার");
        text("consultation", "label_expert", "Expert", "বিশেষজ্ঞ");
        text("consultation", "label_attach_photos_and_documents", "Attach photos and documents", "ছবি ও ডকুমেন্ট যুক্ত করুন");
        text("consultation", "label_rating_is_required", "Rating is required", "রেটিং দেওয়া আবশ্যক");
        text("consultation", "label_describe_your_experience", "Describe your experience", "আপনার অভিজ্ঞতা বর্ণনা করুন");
        text("consultation", "hint_write_here", "Write here", "এখানে লিখুন");
        text("consultation", "btn_skip_i_will_do_it_later", "Skip, I will do it later", "বাদ দিন, আমি পরে করব");
        text("consultation", "btn_exit", "Exit", "বের হোন");
        text("consultation", "label_do_you_want_to_skip_rating", "Do you want to skip rating?", "আপনি কি রেটিং দেওয়া বাদ দিতে চান?");
        text("consultation", "btn_yes", "Yes", "হ্যাঁ");
        text("consultation", "btn_no", "No", "না");
        text("consultation", "message_please_enter_promo_code", "Please enter promo code.", "অনুগ্রহ করে প্রোমো কোড দিন।");
        text("patient", "hint_first_name", "First name", "নামের প্রথম অংশ");
        text("patient", "hint_last_name", "Last name", "নামের শেষ অংশ");
        text("patient", "label_date_of_birth", "Date of birth", "জন্ম তারিখ");
        text("patient", "hint_age_years", "Age (years)", "বয়স (বছর)");
        text("patient", "hint_age_months", "Age (months)", "বয়স (মাস)");
        text("patient", "hint_weight", "Weight", "ওজন");
    }

    private void text(String group, String key, String en, String bn) {
        localeTexts.add(new LocaleText(group, key, "en", en));
        localeTexts.add(new LocaleText(group, key, "bn", bn));
    }

    // ---------------------------------------------------------------- helpers

    static String digits(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') b.append(c);
        }
        return b.toString();
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Finds a user by e-mail or phone. A phone may come as "+8801712345678", as "8801712345678",
     * or as "01712345678" with or without a separate calling code.
     */
    synchronized User findByContact(String contact, String callingCode) {
        if (isBlank(contact)) return null;
        String c = contact.trim();
        if (c.contains("@")) {
            for (User u : users) {
                if (u.email != null && u.email.equalsIgnoreCase(c)) return u;
            }
            return null;
        }
        String d = digits(c);
        if (d.isEmpty()) return null;
        String cc = digits(callingCode);
        for (User u : users) {
            String full = u.fullPhone();
            if (full == null) continue;
            if (d.equals(full)) return u;
            if (!c.startsWith("+") && !cc.isEmpty() && (cc + d).equals(full)) return u;
            if (!c.startsWith("+") && cc.isEmpty() && d.equals(digits(u.contactNo))) return u;
        }
        return null;
    }

    /** The key an OTP is filed under: the user when known, else the contact itself. */
    synchronized String otpKey(String contact, String callingCode) {
        User u = findByContact(contact, callingCode);
        if (u != null) return "u:" + u.id;
        String c = contact.trim();
        if (c.contains("@")) return "e:" + c.toLowerCase(Locale.ROOT);
        String d = digits(c);
        String cc = digits(callingCode);
        if (c.startsWith("+") || cc.isEmpty()) return "p:" + d;
        return "p:" + cc + d;
    }

    synchronized String issueOtp(String purpose, String key, JsonObject request) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        otps.put(purpose + "|" + key, new Otp(purpose, key, code, Instant.now().plusSeconds(OTP_TTL_SECONDS), request));
        lastOtpByKey.remove(key);
        lastOtpByKey.put(key, code);
        if (smsLog != null) smsLog.println("OTP for " + key + " (" + purpose + "): " + code);
        return code;
    }

    /** Returns the pending OTP if the code matches and has not expired; the OTP is used up then. */
    synchronized Otp checkOtp(String purpose, String key, String code) throws ApiError {
        Otp otp = otps.get(purpose + "|" + key);
        if (otp == null) {
            throw ApiError.unprocessable("No OTP was requested for this contact.", "otp", "Request a new OTP.");
        }
        if (Instant.now().isAfter(otp.expiresAt)) {
            otps.remove(purpose + "|" + key);
            throw ApiError.unprocessable("The OTP has expired.", "otp", "The OTP has expired. Request a new one.");
        }
        if (code == null || !otp.code.equals(code.trim())) {
            throw ApiError.unprocessable("Invalid OTP.", "otp", "The OTP is invalid.");
        }
        otps.remove(purpose + "|" + key);
        return otp;
    }

    synchronized String lastOtp(String contact) {
        if (isBlank(contact)) return null;
        String key = otpKey(contact, null);
        String code = lastOtpByKey.get(key);
        if (code != null) return code;
        String d = digits(contact);
        String found = null;
        for (Map.Entry<String, String> e : lastOtpByKey.entrySet()) {
            if (!d.isEmpty() && e.getKey().startsWith("p:") && e.getKey().endsWith(d)) found = e.getValue();
            if (contact.contains("@") && e.getKey().equalsIgnoreCase("e:" + contact.trim())) found = e.getValue();
        }
        return found;
    }

    synchronized String lastOtp() {
        String code = null;
        for (String c : lastOtpByKey.values()) code = c;
        return code;
    }

    synchronized JsonObject issueAccess(User u) {
        String token = randomToken();
        Instant expires = Instant.now().plus(TOKEN_TTL_DAYS, ChronoUnit.DAYS);
        accessTokens.put(token, u.id);
        accessTokenExpiry.put(token, expires);
        JsonObject access = new JsonObject();
        access.addProperty("auth_type", "Bearer");
        access.addProperty("token", token);
        access.addProperty("expires_at", expires.truncatedTo(ChronoUnit.SECONDS).toString());
        return access;
    }

    synchronized User userForAuthorization(String header) {
        if (isBlank(header)) return null;
        String h = header.trim();
        int space = h.indexOf(' ');
        String token = space >= 0 ? h.substring(space + 1).trim() : h;
        Integer id = accessTokens.get(token);
        if (id == null) return null;
        Instant exp = accessTokenExpiry.get(token);
        if (exp != null && Instant.now().isAfter(exp)) {
            accessTokens.remove(token);
            return null;
        }
        return byId(id);
    }

    synchronized String issuePasswordToken(String purpose, User u) {
        String token = randomToken();
        passwordTokens.put(purpose + "|" + token, u.id);
        return token;
    }

    synchronized User takePasswordToken(String purpose, String token) {
        if (isBlank(token)) return null;
        Integer id = passwordTokens.remove(purpose + "|" + token.trim());
        return id == null ? null : byId(id);
    }

    synchronized User byId(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    synchronized User byProviderUid(String provider, String uid) {
        for (User u : users) {
            if ("google".equals(provider) && uid.equals(u.googleUid)) return u;
            if ("facebook".equals(provider) && uid.equals(u.facebookUid)) return u;
        }
        return null;
    }

    synchronized User newPatient() {
        User u = new User();
        u.id = ++nextUserId;
        u.personId = newPersonId();
        u.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        users.add(u);
        return u;
    }

    /** A person id no one holds yet (a user's or a family member's). */
    synchronized int newPersonId() {
        return ++nextPersonId;
    }

    /** Splits a phone the way the app stores it: calling code apart, national number kept. */
    synchronized void setPhone(User u, String contact, String callingCode) {
        String c = contact.trim();
        String d = digits(c);
        String cc = digits(callingCode);
        if (cc.isEmpty() && c.startsWith("+")) {
            for (Country country : countries) {
                if (d.startsWith(country.countryCode) && country.countryCode.length() > cc.length()) cc = country.countryCode;
            }
        }
        if (c.startsWith("+") && !cc.isEmpty() && d.startsWith(cc)) d = d.substring(cc.length());
        u.countryCallingCode = cc.isEmpty() ? null : cc;
        u.contactNo = d;
        u.contactVerified = true;
    }

    synchronized Country clientCountry() {
        String shortName = clientCountry == null ? homeCountry : clientCountry;
        for (Country c : countries) if (c.shortName.equalsIgnoreCase(shortName)) return c;
        return null;
    }

    synchronized Legal legal(String name) {
        for (Legal l : legals) if (l.name.equals(name)) return l;
        return null;
    }

    String dataVersion() {
        return fieldsVersion + "." + legalsVersion + "." + localeVersion;
    }

    private String randomToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static int[] age(String dob) {
        try {
            Period p = Period.between(LocalDate.parse(dob), LocalDate.now());
            return new int[]{p.getYears(), p.getMonths(), p.getDays()};
        } catch (RuntimeException e) {
            return new int[]{0, 0, 0};
        }
    }

    // ---------------------------------------------------------------- JSON shapes

    /** Shape of ModelUser (com.alsatix.doctime.models.ModelUser). */
    synchronized JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name());
        o.addProperty("role", u.role);
        o.addProperty("title", u.title);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("is_contact_no_verified", u.contactVerified);
        o.addProperty("is_email_verified", u.emailVerified);
        o.addProperty("is_active", 1);
        o.addProperty("contact_no", u.contactNo);
        o.addProperty("country_calling_code", u.countryCallingCode);
        o.addProperty("email", u.email);
        o.addProperty("gender", u.gender);
        o.addProperty("dob", u.dob);
        int[] age = age(u.dob);
        o.addProperty("age", age[0]);
        o.addProperty("age_month", age[1]);
        o.addProperty("age_day", age[2]);
        o.addProperty("profile_photo", u.photo);
        o.addProperty("created_at", u.createdAt);
        o.addProperty("member_since", u.createdAt == null ? null : u.createdAt.substring(0, 19).replace('T', ' '));
        o.addProperty("search_code", (u.role.equals("doctor") ? "D" : "P") + u.id);
        o.addProperty("has_active_subscription", u.subscription != null);
        o.addProperty("is_pharmacy_manager", false);
        o.addProperty("is_payment_method_added", false);
        o.addProperty("has_password", u.password != null);
        o.addProperty("patient_person_id", u.personId);
        if (u.district != null) o.add("district", u.district);
        return o;
    }

    /** Shape of ModelPatient, the entries of the operating-profile list. */
    synchronized JsonArray operatingProfilesJson(User u) {
        JsonArray list = new JsonArray();
        JsonObject self = patientJson(u.id, u.personId, u.name(), u.firstName, u.lastName, "Self", u.gender, u.dob, u.contactNo, u.email);
        self.addProperty("profile_photo", u.photo);
        self.addProperty("weight", weights.get(u.personId));
        list.add(self);
        for (Member m : u.members) {
            JsonObject o = patientJson(m.id, m.personId, m.name, m.firstName, m.lastName, m.relation, m.gender, m.dob, m.contactNo, null);
            o.addProperty("profile_photo", m.photo);
            o.addProperty("is_someone_else", true);
            o.addProperty("weight", weights.get(m.personId));
            list.add(o);
        }
        return list;
    }

    private static JsonObject patientJson(int id, int personId, String name, String first, String last, String relation,
                                          String gender, String dob, String contact, String email) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("person_id", personId);
        o.addProperty("name", name);
        o.addProperty("first_name", first);
        o.addProperty("last_name", last);
        o.addProperty("profile_photo", (String) null);
        o.addProperty("relation_with_operator", relation);
        o.addProperty("is_deleted", false);
        o.addProperty("added_to_membership_benefits", false);
        o.addProperty("gender", gender);
        int[] age = age(dob);
        o.addProperty("age", age[0]);
        o.addProperty("age_month", age[1]);
        o.addProperty("age_day", age[2]);
        o.addProperty("dob", dob);
        o.addProperty("contact_no", contact);
        o.addProperty("email", email);
        return o;
    }
}
