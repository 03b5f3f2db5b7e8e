// Stand-in for the app's REST backend (not reachable here): the health record and BMI endpoints.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Health records of each person the signed-in user manages: prescriptions (consultations), the drugs of
 * those prescriptions that are still running, and the BMI histories. A BMI is computed here from the
 * weight and height sent (kg / m², the category from the ranges that ehr/configs hands out) and kept in
 * the person's history when a profile is saved with calculate_bmi. Profile reads and saves go on to
 * {@link AccountApi}, which keeps the profile itself; this area adds the BMI fields to its answers.
 */
final class RecordsApi implements BackendServer.Area {
    private static final String PROFILES = "/v2/patients/operating-profiles";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    /** {key, min, max, colour, title}: one category each; min inclusive, max exclusive, null open. */
    private static final Object[][] RANGES = {
            {"excessive_underweight", null, 16.0, "#F6A609", "Excessive underweight"},
            {"underweight", 16.0, 18.5, "#FFD166", "Underweight"},
            {"normal_weight", 18.5, 25.0, "#06D6A0", "Normal"},
            {"overweight", 25.0, 30.0, "#F78C6B", "Overweight"},
            {"obese", 30.0, 35.0, "#EF476F", "Obese"},
            {"severely_obese", 35.0, null, "#B5179E", "Severely obese"}};

    private final BackendServer server;
    /** Prescriptions by person id, newest first. */
    private final Map<Integer, List<JsonObject>> prescriptions = new LinkedHashMap<>();
    /** BMI histories by person id, newest first. */
    private final Map<Integer, List<JsonObject>> bmis = new LinkedHashMap<>();
    private int nextBmiId = 700;

    RecordsApi(BackendServer server) {
        this.server = server;
        prescription(5001, "PRX-1001", 40, "Dr. Nusrat Jahan", "Medicine", "MBBS, FCPS",
                drug("Napa", "Paracetamol", "Tablet", "500 mg", "1+1+1", "5", "days", "After meal"));
        prescription(5002, "PRX-2001", 30, "Prof. Dr. Arif Rahman", "Medicine", "MBBS, MD",
                drug("Amdocal", "Amlodipine", "Tablet", "5 mg", "1+0+0", "3", "months", "Before breakfast"),
                drug("Seclo", "Omeprazole", "Capsule", "20 mg", "1+0+1", "14", "days", "Before meal"));
        prescription(5002, "PRX-2002", 2, "Dr. Nusrat Jahan", "Medicine", "MBBS, FCPS",
                drug("Fexo", "Fexofenadine", "Tablet", "120 mg", "0+0+1", "7", "days", "After meal"));
    }

    private static JsonObject drug(String brand, String generic, String form, String strength, String frequency,
                                   String duration, String durationType, String instruction) {
        JsonObject d = new JsonObject();
        d.addProperty("brand_name", brand);
        d.addProperty("generic", generic);
        JsonObject f = new JsonObject();
        f.addProperty("name", form);
        f.addProperty("base_name", form);
        f.addProperty("short_name", form.substring(0, 3) + ".");
        f.addProperty("ref", form.toUpperCase());
        d.add("dosage_form", f);
        d.addProperty("strength", strength);
        d.addProperty("frequency", frequency);
        d.addProperty("duration", duration);
        d.addProperty("duration_type", durationType);
        d.addProperty("instruction", instruction);
        d.addProperty("ref", brand.toUpperCase() + "-" + strength.replace(" ", ""));
        return d;
    }

    /** A prescription written that many days ago. */
    private void prescription(int personId, String ref, int daysAgo, String doctor, String speciality, String degrees,
                              JsonObject... drugs) {
        JsonObject p = new JsonObject();
        p.addProperty("ref", ref);
        p.addProperty("created_at", LocalDateTime.now().minusDays(daysAgo).withHour(10).withMinute(15).withSecond(0).withNano(0).format(DATE_TIME));
        p.addProperty("doctor_name", doctor);
        p.add("speciality_names", list(speciality));
        p.add("degree_names", list(degrees.split(", ")));
        JsonArray d = new JsonArray();
        for (JsonObject o : drugs) {
            o.addProperty("prescription_ref", ref);
            d.add(o);
        }
        p.add("drugs", d);
        prescriptions.computeIfAbsent(personId, k -> new ArrayList<>()).add(0, p);
    }

    private static JsonArray list(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        if (p.equals("/ehr/configs") && m.equals("GET")) {
            BackendServer.Response res = server.area(AccountApi.class).route(r);
            res.body.getAsJsonObject("data").add("bmi_ranges", ranges());
            return res;
        }
        if (p.equals("/patients/bmi-calculate") && m.equals("POST")) return calculate(r);
        if (p.startsWith("/files/prescriptions/") && p.endsWith(".pdf") && m.equals("GET")) {
            return prescriptionPdf(p.substring("/files/prescriptions/".length(), p.length() - 4));
        }
        String[] s = p.split("/");
        // /v2/patients/operating-profiles/{id}/bmi-histories[/{bmi id}]
        if (p.startsWith(PROFILES + "/") && s.length >= 6 && s[5].equals("bmi-histories")) {
            int personId = number(s[4]);
            if (s.length == 6 && m.equals("GET")) return histories(r, personId);
            if (s.length == 7 && m.equals("DELETE")) return delete(r, personId, number(s[6]));
        }
        if ((p.equals(PROFILES) || p.startsWith(PROFILES + "/")) && s.length <= 5) return profile(r);
        // /patients/operating-profiles/{id}/prescriptions[/drugs/ongoing]
        if (p.startsWith("/patients/operating-profiles/") && m.equals("GET") && s.length >= 5 && s[4].equals("prescriptions")) {
            int personId = number(s[3]);
            if (s.length == 5) return prescriptions(r, personId);
            if (s.length == 7 && s[5].equals("drugs") && s[6].equals("ongoing")) return ongoingDrugs(r, personId);
        }
        return null;
    }

    private static int number(String s) throws ApiError {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "No record was found with the id " + s + ".", null);
        }
    }

    private static JsonObject ranges() {
        JsonArray list = new JsonArray();
        for (Object[] range : RANGES) {
            JsonObject o = new JsonObject();
            o.addProperty("key", (String) range[0]);
            o.addProperty("min", (Double) range[1]);
            o.addProperty("max", (Double) range[2]);
            o.addProperty("color", (String) range[3]);
            o.addProperty("title", (String) range[4]);
            list.add(o);
        }
        JsonObject both = new JsonObject();
        both.add("male", list);
        both.add("female", list.deepCopy());
        return both;
    }

    /** The persons whose records the user may read: the user and the family members. */
    private void checkPerson(BackendServer.Request r, int personId) throws ApiError {
        BackendStore.User u = server.authUser(r);
        if (u.personId == personId) return;
        for (BackendStore.Member member : u.members) if (member.personId == personId) return;
        throw new ApiError(404, "No patient was found with this id.", null);
    }

    /**
     * Profile reads and saves (AccountApi's), with the person's BMI fields added; a save with calculate_bmi
     * computes the BMI from the saved weight and height and keeps it in the history first.
     */
    private BackendServer.Response profile(BackendServer.Request r) throws ApiError {
        BackendServer.Response res = server.area(AccountApi.class).route(r);
        if (res == null || !res.body.has("data") || !res.body.get("data").isJsonObject()) return res;
        JsonObject patient = res.body.getAsJsonObject("data");
        int personId = patient.get("person_id").getAsInt();
        synchronized (server.store) {
            String flag = r.str("calculate_bmi");
            if (r.method.equals("POST") && flag != null && !flag.replace("\"", "").matches("0|false")) {
                JsonObject bmi = bmi(str(patient, "weight"), str(patient, "height_in_feet"), str(patient, "height_in_inch"));
                bmi.addProperty("id", nextBmiId++);
                bmis.computeIfAbsent(personId, k -> new ArrayList<>()).add(0, bmi);
            }
            List<JsonObject> history = bmis.getOrDefault(personId, new ArrayList<>());
            JsonArray all = new JsonArray();
            for (JsonObject o : history) all.add(o.deepCopy());
            patient.add("bmi_histories", all);
            JsonObject latest = history.isEmpty() ? null : history.get(0);
            patient.add("bmi", latest == null ? null : latest.get("bmi"));
            patient.add("bmi_status", latest == null ? null : latest.get("bmi_status"));
            patient.add("ideal_weight", latest == null ? null : latest.get("ideal_weight"));
        }
        return res;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** POST /api/patients/bmi-calculate {gender, height_in_feet, height_in_inch, weight} : BmiData (not kept). */
    private BackendServer.Response calculate(BackendServer.Request r) throws ApiError {
        server.authUser(r);
        JsonObject bmi = bmi(r.str("weight"), r.str("height_in_feet"), r.str("height_in_inch"));
        BackendServer.Response res = BackendServer.ok("BMI calculated successfully.", null);
        for (Map.Entry<String, JsonElement> e : bmi.entrySet()) res.body.add(e.getKey(), e.getValue());
        return res;
    }

    /** kg / m², the height in feet and inches; the category whose range holds it; the weights of a normal BMI. */
    static JsonObject bmi(String weightKg, String feet, String inches) throws ApiError {
        double weight = decimal("weight", weightKg);
        int inchesAll = (int) Math.round(decimal("height_in_feet", feet) * 12 + (inches == null ? 0 : decimal("height_in_inch", inches)));
        if (weight <= 0) throw ApiError.unprocessable("The weight must be greater than 0.", "weight", "The weight must be greater than 0.");
        if (inchesAll <= 0) throw ApiError.unprocessable("The height must be greater than 0.", "height_in_feet", "The height must be greater than 0.");
        double metres = inchesAll * 0.0254;
        double value = Math.round(weight / (metres * metres) * 100) / 100.0;
        String key = null;
        for (Object[] range : RANGES) {
            if ((range[1] == null || value >= (Double) range[1]) && (range[2] == null || value < (Double) range[2])) key = (String) range[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("bmi", value);
        o.addProperty("bmi_status", key);
        o.addProperty("weight", weight);
        o.addProperty("height_inch", inchesAll);
        o.addProperty("ideal_weight", String.format(java.util.Locale.ROOT, "%.1f - %.1f",
                18.5 * metres * metres, 24.9 * metres * metres));
        o.addProperty("created_at", java.time.LocalDate.now().toString());   // the day, as the BMI lists read it
        return o;
    }

    private static double decimal(String field, String v) throws ApiError {
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.unprocessable("The " + field.replace('_', ' ') + " field is required.", field,
                    "The " + field.replace('_', ' ') + " field is required.");
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.unprocessable("The " + field.replace('_', ' ') + " must be a number.", field,
                    "The " + field.replace('_', ' ') + " must be a number.");
        }
    }

    /** GET /api/v2/patients/operating-profiles/{id}/bmi-histories : BmiHistories {data: [BmiData]}, newest first. */
    private BackendServer.Response histories(BackendServer.Request r, int personId) throws ApiError {
        synchronized (server.store) {
            checkPerson(r, personId);
            JsonArray all = new JsonArray();
            for (JsonObject o : bmis.getOrDefault(personId, new ArrayList<>())) all.add(o.deepCopy());
            return BackendServer.ok("BMI histories fetched successfully.", all);
        }
    }

    /** DELETE /api/v2/patients/operating-profiles/{id}/bmi-histories/{bmi id} : BmiDeleteResponse {data: {id, bmi_list}}. */
    private BackendServer.Response delete(BackendServer.Request r, int personId, int id) throws ApiError {
        synchronized (server.store) {
            checkPerson(r, personId);
            List<JsonObject> history = bmis.getOrDefault(personId, new ArrayList<>());
            if (!history.removeIf(o -> o.get("id").getAsInt() == id)) {
                throw new ApiError(404, "No BMI history was found with this id.", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            JsonArray left = new JsonArray();
            for (JsonObject o : history) left.add(o.deepCopy());
            data.add("bmi_list", left);
            BackendServer.Response res = BackendServer.ok("BMI history has been deleted successfully.", data);
            res.body.addProperty("success", true);
            return res;
        }
    }

    /** One page (?page=, ?per_page=) of a list, as the EHR lists ask for it. */
    private static JsonArray page(BackendServer.Request r, List<JsonObject> all) {
        int perPage = r.query.containsKey("per_page") ? Integer.parseInt(r.query.get("per_page")) : 10;
        int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) out.add(all.get(i).deepCopy());
        return out;
    }

    /** GET /api/patients/operating-profiles/{id}/prescriptions : {data: [ModelEHRConsultation]}, the PDF link in src. */
    private BackendServer.Response prescriptions(BackendServer.Request r, int personId) throws ApiError {
        synchronized (server.store) {
            checkPerson(r, personId);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : prescriptions.getOrDefault(personId, new ArrayList<>())) {
                JsonObject o = p.deepCopy();
                o.remove("drugs");
                o.addProperty("created_at", str(p, "created_at").substring(0, 10));   // the day, as the list reads it
                o.addProperty("src", server.baseUrl() + "files/prescriptions/" + str(p, "ref") + ".pdf");
                all.add(o);
            }
            return BackendServer.ok("Prescriptions fetched successfully.", page(r, all));
        }
    }

    /** GET /api/files/prescriptions/{ref}.pdf : the prescription as a PDF (the link its list entry gives; no sign-in, as a file link). */
    private BackendServer.Response prescriptionPdf(String ref) {
        synchronized (server.store) {
            for (List<JsonObject> list : prescriptions.values()) {
                for (JsonObject p : list) {
                    if (!ref.equals(str(p, "ref"))) continue;
                    List<String> lines = new ArrayList<>();
                    lines.add("Prescription " + ref + ", " + str(p, "created_at"));
                    lines.add(str(p, "doctor_name") + " (" + p.getAsJsonArray("degree_names").get(0).getAsString() + ")");
                    for (JsonElement e : p.getAsJsonArray("drugs")) {
                        JsonObject d = e.getAsJsonObject();
                        lines.add(str(d, "brand_name") + " " + str(d, "strength") + ": " + str(d, "frequency") + ", "
                                + str(d, "duration") + " " + str(d, "duration_type") + ", " + str(d, "instruction"));
                    }
                    return pdf(lines);
                }
            }
        }
        return null;   // another area's file
    }

    /** A one-page PDF that shows these lines of text. */
    static BackendServer.Response pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        BackendServer.Response res = new BackendServer.Response(200, new JsonObject());
        res.file = out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        res.fileType = "application/pdf";
        return res;
    }

    /**
     * GET /api/patients/operating-profiles/{id}/prescriptions/drugs/ongoing : {data: [ModelOngoingDrugs]}: each
     * prescription with the drugs whose duration has not run out by today.
     */
    private BackendServer.Response ongoingDrugs(BackendServer.Request r, int personId) throws ApiError {
        synchronized (server.store) {
            checkPerson(r, personId);
            List<JsonObject> all = new ArrayList<>();
            LocalDateTime now = LocalDateTime.now();
            for (JsonObject p : prescriptions.getOrDefault(personId, new ArrayList<>())) {
                LocalDateTime at = LocalDateTime.parse(str(p, "created_at"), DATE_TIME);
                JsonArray running = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("drugs")) {
                    JsonObject d = e.getAsJsonObject();
                    long n = Long.parseLong(str(d, "duration"));
                    String type = str(d, "duration_type");
                    LocalDateTime end = type.startsWith("month") ? at.plusMonths(n) : type.startsWith("week") ? at.plusWeeks(n) : at.plusDays(n);
                    if (end.isAfter(now)) running.add(d.deepCopy());
                }
                if (running.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("ref", str(p, "ref"));
                o.addProperty("created_at", str(p, "created_at").substring(0, 10));   // the day, as the list reads it
                o.addProperty("doctor_name", str(p, "doctor_name"));
                o.add("speciality_names", p.get("speciality_names"));
                o.add("drugs", running);
                all.add(o);
            }
            return BackendServer.ok("Ongoing drugs fetched successfully.", page(r, all));
        }
    }
}
