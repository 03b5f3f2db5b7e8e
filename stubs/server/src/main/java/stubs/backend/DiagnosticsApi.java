// Stand-in for the app's REST backend (not reachable here): the diagnostic test endpoints.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Diagnostic labs, their tests and prices; each user's cart, priced at every lab that does its tests (the
 * lab's prices, sample collection and tube charges); the orders placed from it for a person, paid through
 * the payment gateway's confirmation, with the reports the lab uploads; kept in memory.
 */
public final class DiagnosticsApi implements BackendServer.Area {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Lab {
        final String ref;
        final String name;
        /** The cities it collects samples in: latitude, longitude and radius in km of each. */
        final double[][] areas;

        Lab(String ref, String name, double[][] areas) {
            this.ref = ref;
            this.name = name;
            this.areas = areas;
        }

        /** Whether it collects at the place (anywhere when no place is given). */
        boolean serves(String latitude, String longitude) {
            if (latitude == null || longitude == null) return true;
            double lat = Double.parseDouble(latitude), lng = Double.parseDouble(longitude);
            for (double[] a : areas) if (Math.hypot(lat - a[0], (lng - a[1]) * Math.cos(Math.toRadians(lat))) * 111.2 <= a[2]) return true;
            return false;
        }
    }

    static final double[] DHAKA = {23.78, 90.40, 25}, CHATTOGRAM = {22.34, 91.82, 20};

    static final class Test {
        final String ref;
        final String name;
        final String description;
        /** Price by lab ref; a lab that does not do the test is not there. */
        final Map<String, Double> prices = new LinkedHashMap<>();

        Test(String ref, String name, String description) {
            this.ref = ref;
            this.name = name;
            this.description = description;
        }
    }

    /** A health check-up: some tests of one lab, sold below the sum of their prices. */
    static final class Package {
        final String ref;
        final String name;
        final String description;
        final Lab lab;
        final List<Test> tests = new ArrayList<>();
        final double discountPercent;

        Package(String ref, String name, String description, Lab lab, double discountPercent) {
            this.ref = ref;
            this.name = name;
            this.description = description;
            this.lab = lab;
            this.discountPercent = discountPercent;
        }
    }

    static final class OrderItem {
        Test test;
        Lab lab;
        double price;
        /** When the lab uploaded the report, or null while it is pending. */
        String reportAt;
    }

    static final class Order {
        String ref;
        String patientName;
        /** The patient as the app sent it (name, gender, age or date of birth, relationship). */
        JsonObject patient;
        String address;
        String latitude, longitude;
        double amount;
        String paidTrxId;
        int userId;
        int personId;
        String status;
        String createdAt;
        final List<OrderItem> items = new ArrayList<>();
    }

    /** Collecting the sample at home, and the tubes, per order at any lab. */
    static final double SERVICE_CHARGE = 100, TUBE_CHARGE = 50;

    private final BackendServer server;
    /** Each user's cart: test refs in the order added. */
    final Map<Integer, List<String>> carts = new LinkedHashMap<>();
    final Map<String, Lab> labs = new LinkedHashMap<>();
    final Map<String, Test> tests = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Package> packages = new LinkedHashMap<>();
    private int nextOrder = 1;

    DiagnosticsApi(BackendServer server) {
        this.server = server;
        lab("LAB-POP", "Popular Diagnostic Centre", DHAKA, CHATTOGRAM);
        lab("LAB-IBN", "Ibn Sina Diagnostic", DHAKA);
        test("INV-CBC", "Complete Blood Count (CBC)", "Counts the cells of the blood.", 400, 350);
        test("INV-LIPID", "Lipid Profile", "Cholesterol and triglycerides, after 12 hours of fasting.", 1200, 1100);
        test("INV-FBS", "Fasting Blood Sugar", "Blood glucose after 8 hours of fasting.", 150, 120);
        test("INV-TSH", "Thyroid Stimulating Hormone (TSH)", "Checks the thyroid.", 900, null);
        test("INV-XRAY", "X-Ray Chest P/A View", "An image of the lungs and heart.", null, 500);
        pack("PKG-BASIC", "Basic Health Checkup", "Blood count, sugar and cholesterol.", "LAB-POP", 20, "INV-CBC", "INV-FBS", "INV-LIPID");
        pack("PKG-THYROID", "Thyroid Checkup", "Thyroid hormone and blood count.", "LAB-POP", 10, "INV-TSH", "INV-CBC");
        // Karima Begum (5002), Rahim's mother: tests done a month ago, reports uploaded
        Order done = order(101, 5002, LocalDateTime.now().minusDays(28), "LAB-POP", "INV-CBC", "INV-LIPID");
        done.status = "completed";
        done.patientName = "Karima Begum";
        done.address = "House 12, Road 5, Dhanmondi, Dhaka";
        done.latitude = "23.7461";
        done.longitude = "90.3742";
        done.paidTrxId = "SSL-SEED-1";
        for (OrderItem item : done.items) item.reportAt = LocalDateTime.now().minusDays(27).withNano(0).format(DATE_TIME);
    }

    private void lab(String ref, String name, double[]... areas) {
        labs.put(ref, new Lab(ref, name, areas));
    }

    /** A test with its price at each lab in the order added (null: the lab does not do it). */
    private void test(String ref, String name, String description, Integer... prices) {
        Test t = new Test(ref, name, description);
        int i = 0;
        for (String lab : labs.keySet()) {
            if (prices[i] != null) t.prices.put(lab, prices[i].doubleValue());
            i++;
        }
        tests.put(ref, t);
    }

    private void pack(String ref, String name, String description, String lab, double discountPercent, String... testRefs) {
        Package p = new Package(ref, name, description, labs.get(lab), discountPercent);
        for (String t : testRefs) p.tests.add(tests.get(t));
        packages.put(ref, p);
    }

    private Order order(int userId, int personId, LocalDateTime at, String lab, String... testRefs) {
        Order o = new Order();
        o.ref = "DGO-" + (10000 + nextOrder++);
        o.userId = userId;
        o.personId = personId;
        o.status = "pending";
        o.createdAt = at.withNano(0).format(DATE_TIME);
        for (String ref : testRefs) {
            OrderItem item = new OrderItem();
            item.test = tests.get(ref);
            item.lab = labs.get(lab);
            item.price = item.test.prices.get(lab);
            o.items.add(item);
            o.amount += item.price;
        }
        o.amount += SERVICE_CHARGE + TUBE_CHARGE;
        orders.add(o);
        return o;
    }

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        if (p.equals("/diagnostic-partner/investigations") && m.equals("GET")) return investigations(r);
        if (p.equals("/diagnostic-partner/investigations/most-purchased") && m.equals("GET")) return mostPurchased(r);
        if (p.equals("/diagnostic-partner/investigations/charges") && m.equals("GET")) return charges(r, list(r.query.get("investigations[]")));
        if (p.equals("/diagnostic-partner/labs") && m.equals("GET") || p.equals("/diagnostic-partner/coverage") && m.equals("GET")) return labs();
        if (p.equals("/diagnostic-partner/packages") && m.equals("GET")) return packages(r);
        if (p.startsWith("/diagnostic-partner/packages/") && m.equals("GET")) return packageDetails(r, p.substring("/diagnostic-partner/packages/".length()));
        if (p.equals("/diagnostic-partner/carts")) {
            if (m.equals("GET")) return cart(r);
            if (m.equals("POST")) return addToCart(r);
            if (m.equals("DELETE")) return removeFromCart(r);
        }
        if (p.equals("/diagnostic-partner/orders") && m.equals("POST")) return placeOrder(r);
        if (p.equals("/diagnostic-partner/orders") && m.equals("GET")) return orders(r);
        if (p.matches("/diagnostic-partner/orders/[^/]+/confirm") && m.equals("POST")) return confirm(r, p.split("/")[3]);
        if (p.matches("/diagnostic-partner/orders/DGO-[^/]+") && m.equals("GET")) return orderDetails(r, p.split("/")[3]);
        if (p.startsWith("/diagnostic-partner/orders/persons/") && m.equals("GET")) {
            return personOrders(r, p.substring("/diagnostic-partner/orders/persons/".length()));
        }
        if (p.startsWith("/files/reports/") && p.endsWith(".pdf") && m.equals("GET")) {
            return reportPdf(p.substring("/files/reports/".length(), p.length() - 4));
        }
        return null;
    }

    /** The values of a list field (name[]), one a line as the server reads them. */
    private static List<String> list(String joined) {
        List<String> out = new ArrayList<>();
        if (joined != null) for (String v : joined.split("\n")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    private static double minPrice(Test t) {
        double min = Double.MAX_VALUE;
        for (double p : t.prices.values()) min = Math.min(min, p);
        return min;
    }

    private JsonObject testJson(Test t, List<String> cart) {
        JsonObject o = new JsonObject();
        o.addProperty("ref", t.ref);
        o.addProperty("client_ref", t.ref);
        o.addProperty("name", t.name);
        o.addProperty("description", t.description);
        o.addProperty("price_from", minPrice(t));
        o.addProperty("has_in_cart", cart != null && cart.contains(t.ref) ? 1 : 0);
        return o;
    }

    private List<String> cartOf(BackendStore.User u) {
        return carts.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** GET /api/diagnostic-partner/investigations?page=&search_key= : the tests whose name holds the key, 10 a page. */
    private BackendServer.Response investigations(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            String key = r.query.get("search_key");
            List<Test> found = new ArrayList<>();
            for (Test t : tests.values()) {
                if (key == null || t.name.toLowerCase(java.util.Locale.ROOT).contains(key.trim().toLowerCase(java.util.Locale.ROOT))) found.add(t);
            }
            int perPage = 10;
            int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
            int last = Math.max(1, (found.size() + perPage - 1) / perPage);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) data.add(testJson(found.get(i), cartOf(u)));
            JsonObject res = new JsonObject();
            res.add("data", data);
            JsonObject links = new JsonObject();
            links.addProperty("next", page < last ? "page=" + (page + 1) : null);
            links.addProperty("prev", page > 1 ? "page=" + (page - 1) : null);
            res.add("links", links);
            JsonObject meta = new JsonObject();
            meta.addProperty("current_page", page);
            meta.addProperty("last_page", last);
            meta.addProperty("per_page", perPage);
            meta.addProperty("total", found.size());
            res.add("meta", meta);
            res.addProperty("message", "Investigations fetched successfully.");
            return new BackendServer.Response(200, res);
        }
    }

    /** GET /api/diagnostic-partner/investigations/most-purchased?limit= : the tests ordered most, then by name. */
    private BackendServer.Response mostPurchased(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            server.authUser(r);
            Map<String, Integer> bought = new LinkedHashMap<>();
            for (Test t : tests.values()) bought.put(t.ref, 0);
            for (Order o : orders) for (OrderItem item : o.items) bought.merge(item.test.ref, 1, Integer::sum);
            List<Test> sorted = new ArrayList<>(tests.values());
            sorted.sort((a, b) -> bought.get(b.ref) != bought.get(a.ref).intValue() ? bought.get(b.ref) - bought.get(a.ref) : a.name.compareTo(b.name));
            int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : sorted.size();
            JsonArray list = new JsonArray();
            for (Test t : sorted.subList(0, Math.min(limit, sorted.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("ref", t.ref);
                o.addProperty("name", t.name);
                o.addProperty("description", t.description);
                o.addProperty("price_from", minPrice(t));
                o.addProperty("total_purchased", bought.get(t.ref));
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("most_purchased_investigations", list);
            data.addProperty("investigations_count", tests.size());
            return BackendServer.ok("Most purchased investigations fetched successfully.", data);
        }
    }

    /** A package as ModelDiagnosticPackage: its lab's prices of its tests, less its discount, with the charges. */
    private JsonObject packageJson(Package p) {
        JsonObject o = new JsonObject();
        o.addProperty("ref", p.ref);
        o.addProperty("name", p.name);
        o.addProperty("description", p.description);
        o.add("lab", labJson(p.lab));
        double price = 0;
        JsonArray list = new JsonArray();
        for (Test t : p.tests) {
            double at = t.prices.get(p.lab.ref);
            price += at;
            JsonObject i = new JsonObject();
            i.addProperty("ref", t.ref);
            i.addProperty("name", t.name);
            i.addProperty("description", t.description);
            i.addProperty("price", at);
            list.add(i);
        }
        double sell = Math.round(price * (100 - p.discountPercent)) / 100.0;
        o.addProperty("price", price);
        o.addProperty("sell_price", sell);
        o.addProperty("price_incl_vat", price);
        o.addProperty("sell_price_incl_vat", sell);
        o.addProperty("vat_amount_for_price", 0.0);
        o.addProperty("vat_amount_for_sell_price", 0.0);
        o.addProperty("service_charge", SERVICE_CHARGE);
        o.addProperty("tube_charge", TUBE_CHARGE);
        o.addProperty("price_incl_fees", price + SERVICE_CHARGE + TUBE_CHARGE);
        o.addProperty("sell_price_incl_fees", sell + SERVICE_CHARGE + TUBE_CHARGE);
        o.add("investigations", list);
        return o;
    }

    /** GET /api/diagnostic-partner/packages?latitude=&longitude= : the packages (all labs collect in the city). */
    private BackendServer.Response packages(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            server.authUser(r);
            JsonArray list = new JsonArray();
            for (Package p : packages.values()) list.add(packageJson(p));
            return BackendServer.ok("Packages fetched successfully.", list);
        }
    }

    /** GET /api/diagnostic-partner/packages/{ref} : one package. */
    private BackendServer.Response packageDetails(BackendServer.Request r, String ref) throws ApiError {
        synchronized (server.store) {
            server.authUser(r);
            Package p = packages.get(ref);
            if (p == null) throw new ApiError(404, "No package was found with this ref.", null);
            return BackendServer.ok("Package fetched successfully.", packageJson(p));
        }
    }

    private JsonObject labJson(Lab lab) {
        JsonObject o = new JsonObject();
        o.addProperty("ref", lab.ref);
        o.addProperty("name", lab.name);
        JsonObject partner = new JsonObject();
        partner.addProperty("ref", lab.ref);
        partner.addProperty("name", lab.name);
        o.add("partner", partner);
        return o;
    }

    /** GET /api/diagnostic-partner/labs and /coverage : the partner labs (they all collect samples in the city). */
    private BackendServer.Response labs() {
        JsonArray list = new JsonArray();
        for (Lab lab : labs.values()) list.add(labJson(lab));
        return BackendServer.ok("Labs fetched successfully.", list);
    }

    /**
     * GET /api/diagnostic-partner/investigations/charges?investigations[]= : each lab with the tests it does and
     * does not do, and what they cost there (its prices, sample collection and tubes), of the labs that collect at
     * the latitude and longitude given; the labs that do the most of them first, then the cheapest.
     */
    private BackendServer.Response charges(BackendServer.Request r, List<String> refs) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            if (refs.isEmpty()) refs = cartOf(u);
            List<JsonObject> all = new ArrayList<>();
            for (Lab lab : labs.values()) {
                if (!lab.serves(r.query.get("latitude"), r.query.get("longitude"))) continue;
                JsonArray available = new JsonArray();
                JsonArray unavailable = new JsonArray();
                double subtotal = 0;
                for (String ref : refs) {
                    Test t = tests.get(ref);
                    if (t == null) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("ref", t.ref);
                    o.addProperty("name", t.name);
                    o.addProperty("description", t.description);
                    o.addProperty("has_in_cart", cartOf(u).contains(t.ref) ? 1 : 0);
                    Double price = t.prices.get(lab.ref);
                    if (price == null) {
                        unavailable.add(o);
                        continue;
                    }
                    o.addProperty("price", price);
                    o.addProperty("price_from", minPrice(t));
                    o.addProperty("price_after_disocunt", price);
                    available.add(o);
                    subtotal += price;
                }
                if (available.size() == 0) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("available_count", available.size());
                entry.add("lab", labJson(lab));
                entry.add("available_investigations", available);
                entry.add("unavailable_investigations", unavailable);
                JsonObject c = new JsonObject();
                c.addProperty("subtotal_without_charges", subtotal);
                c.addProperty("subtotal_amount", subtotal);
                c.addProperty("subtotal_after_discount", subtotal);
                c.addProperty("discount_amount", 0.0);
                c.addProperty("discount_percent", 0.0);
                c.addProperty("vat_amount", 0.0);
                c.addProperty("service_charge", SERVICE_CHARGE);
                c.addProperty("tube_charge", TUBE_CHARGE);
                c.addProperty("total_before_discount", subtotal + SERVICE_CHARGE + TUBE_CHARGE);
                c.addProperty("total_amount", subtotal + SERVICE_CHARGE + TUBE_CHARGE);
                c.addProperty("discountable_amount", 0.0);
                entry.add("charges", c);
                all.add(entry);
            }
            all.sort((a, b) -> a.get("available_count").getAsInt() != b.get("available_count").getAsInt()
                    ? b.get("available_count").getAsInt() - a.get("available_count").getAsInt()
                    : Double.compare(a.getAsJsonObject("charges").get("total_amount").getAsDouble(),
                    b.getAsJsonObject("charges").get("total_amount").getAsDouble()));
            JsonArray out = new JsonArray();
            for (JsonObject o : all) out.add(o);
            return BackendServer.ok("Charges fetched successfully.", out);
        }
    }

    private JsonArray cartJson(BackendStore.User u) {
        JsonArray list = new JsonArray();
        List<String> cart = cartOf(u);
        List<String> all = new ArrayList<>(tests.keySet());
        for (int i = 0; i < cart.size(); i++) {
            Test t = tests.get(cart.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("investigation_id", all.indexOf(t.ref) + 1);
            o.addProperty("ref", t.ref);
            o.addProperty("name", t.name);
            o.addProperty("price", String.valueOf(minPrice(t)));
            list.add(o);
        }
        return list;
    }

    /** GET /api/diagnostic-partner/carts : the user's cart. */
    private BackendServer.Response cart(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            return BackendServer.ok("Cart fetched successfully.", cartJson(server.authUser(r)));
        }
    }

    /** POST /api/diagnostic-partner/carts {investigation_refs[]} : adds the tests (once each); the cart. */
    private BackendServer.Response addToCart(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            List<String> refs = list(r.str("investigation_refs[]"));
            if (refs.isEmpty()) {
                throw ApiError.unprocessable("The investigation refs field is required.", "investigation_refs", "The investigation refs field is required.");
            }
            for (String ref : refs) {
                if (!tests.containsKey(ref)) {
                    throw ApiError.unprocessable("The selected investigation is invalid.", "investigation_refs", "The selected investigation is invalid.");
                }
            }
            for (String ref : refs) if (!cartOf(u).contains(ref)) cartOf(u).add(ref);
            return BackendServer.ok("Added to the cart.", cartJson(u));
        }
    }

    /** DELETE /api/diagnostic-partner/carts {ref} : BaseModel. */
    private BackendServer.Response removeFromCart(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            String ref = BackendServer.required(r, "ref");
            if (!cartOf(u).remove(ref)) throw new ApiError(404, "The test is not in the cart.", null);
            return BackendServer.ok("Removed from the cart.", null);
        }
    }

    /**
     * POST /api/diagnostic-partner/orders (ModelPlaceOrderRequest) : ModelPlaceOrderResponse; an unpaid order of the
     * tests at the labs chosen, for the patient, collected at the customer's address; its tests leave the cart.
     */
    private BackendServer.Response placeOrder(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            JsonArray chosen = r.body.has("investigations") && r.body.get("investigations").isJsonArray()
                    ? r.body.getAsJsonArray("investigations") : new JsonArray();
            if (chosen.size() == 0) {
                throw ApiError.unprocessable("The investigations field is required.", "investigations", "The investigations field is required.");
            }
            JsonObject customer = r.body.has("customer") && r.body.get("customer").isJsonObject() ? r.body.getAsJsonObject("customer") : null;
            JsonObject address = customer != null && customer.has("address") && customer.get("address").isJsonObject()
                    ? customer.getAsJsonObject("address") : null;
            if (address == null || isBlank(address, "line_one")) {
                throw ApiError.unprocessable("The sample collection address is required.", "customer.address", "The sample collection address is required.");
            }
            JsonObject patient = r.body.has("patient") && r.body.get("patient").isJsonObject() ? r.body.getAsJsonObject("patient") : new JsonObject();
            // the patient's person id as its ref (an operating profile), else the user
            int personId = patient.has("person_id") ? patient.get("person_id").getAsInt()
                    : patient.has("ref") && patient.get("ref").getAsString().matches("\\d+") ? Integer.parseInt(patient.get("ref").getAsString()) : u.personId;
            Order o = new Order();
            o.ref = "DGO-" + (10000 + nextOrder++);
            o.userId = u.id;
            o.personId = personId;
            o.patientName = patient.has("name") && !patient.get("name").isJsonNull() ? patient.get("name").getAsString() : u.name();
            o.patient = patient;
            o.address = address.get("line_one").getAsString();
            o.latitude = isBlank(address, "latitude") ? null : address.get("latitude").getAsString();
            o.longitude = isBlank(address, "longitude") ? null : address.get("longitude").getAsString();
            o.status = "pending";
            o.createdAt = LocalDateTime.now().withNano(0).format(DATE_TIME);
            double subtotal = 0;
            for (com.google.gson.JsonElement e : chosen) {
                JsonObject inv = e.getAsJsonObject();
                Test t = tests.get(inv.has("ref") ? inv.get("ref").getAsString() : "");
                Lab lab = labs.get(inv.has("lab_ref") ? inv.get("lab_ref").getAsString() : "");
                if (t == null || lab == null || !t.prices.containsKey(lab.ref)) {
                    throw ApiError.unprocessable("The selected lab does not do this test.", "investigations", "The selected lab does not do this test.");
                }
                OrderItem item = new OrderItem();
                item.test = t;
                item.lab = lab;
                item.price = t.prices.get(lab.ref);
                subtotal += item.price;
                o.items.add(item);
            }
            o.amount = subtotal + SERVICE_CHARGE + TUBE_CHARGE;
            orders.add(o);
            for (OrderItem item : o.items) cartOf(u).remove(item.test.ref);
            return BackendServer.ok("Your order has been placed.", orderJson(o, u));
        }
    }

    private static boolean isBlank(JsonObject o, String field) {
        return !o.has(field) || o.get(field).isJsonNull() || o.get(field).getAsString().trim().isEmpty();
    }

    private JsonObject orderJson(Order o, BackendStore.User u) {
        JsonObject j = new JsonObject();
        j.addProperty("ref", o.ref);
        j.addProperty("amount", o.amount);
        j.addProperty("total_amount", o.amount);
        j.addProperty("vat_amount", 0.0);
        j.addProperty("trx_id", o.paidTrxId);
        j.addProperty("status", o.status);
        j.addProperty("payment_status", o.paidTrxId == null ? "unpaid" : "paid");
        j.addProperty("created_at", o.createdAt);
        j.addProperty("from_wallet", 0.0);
        j.addProperty("is_fully_paid_from_wallet", false);
        JsonObject customer = new JsonObject();
        customer.addProperty("ref", "CUS-" + u.id);
        customer.addProperty("name", u.name());
        customer.addProperty("mobile_number", u.contactNo);
        customer.addProperty("email", u.email);
        JsonObject address = new JsonObject();
        address.addProperty("line_one", o.address);
        address.addProperty("latitude", o.latitude);
        address.addProperty("longitude", o.longitude);
        customer.add("address", address);
        j.add("customer", customer);
        JsonObject patient = new JsonObject();
        patient.addProperty("person_id", o.personId);
        patient.addProperty("ref", String.valueOf(o.personId));
        patient.addProperty("name", o.patientName);
        j.add("patient", patient);
        JsonArray items = new JsonArray();
        for (OrderItem item : o.items) {
            JsonObject it = new JsonObject();
            it.add("investigation", testJson(item.test, null));
            it.add("lab", labJson(item.lab));
            it.addProperty("price", item.price);
            if (item.reportAt != null) {
                JsonObject report = new JsonObject();
                report.addProperty("url", reportUrl(o, item));
                report.addProperty("file_extension", "pdf");
                report.addProperty("file_name", o.ref + "_" + item.test.ref + ".pdf");
                it.add("report", report);
            }
            items.add(it);
        }
        j.add("items", items);
        return j;
    }

    /** POST /api/diagnostic-partner/orders/{ref}/confirm {gateway_trx_id, status, paid_amount, ...} : the gateway's payment. */
    private BackendServer.Response confirm(BackendServer.Request r, String ref) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            Order o = order(u, ref);
            String status = r.str("status");
            double paid = Double.parseDouble(BackendServer.required(r, "paid_amount"));
            if (status == null || !status.toUpperCase(java.util.Locale.ROOT).startsWith("VALID") || paid < o.amount) {
                throw ApiError.unprocessable("The payment was not completed.", "status", "The payment was not completed.");
            }
            o.paidTrxId = BackendServer.required(r, "gateway_trx_id");
            o.status = "confirmed";
            return BackendServer.ok("Your payment has been received.", null);
        }
    }

    /** The labs upload the reports of the latest order of the user with that phone number, which is then done (a test's own call). */
    public void uploadReports(String phone) {
        synchronized (server.store) {
            int userId = server.store.findByContact(phone, null).id;
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.userId != userId) continue;
                o.status = "completed";
                for (OrderItem item : o.items) item.reportAt = LocalDateTime.now().withNano(0).format(DATE_TIME);
                return;
            }
        }
    }

    /** The patient of the latest order of the user with that phone number, as the app sent it. */
    public JsonObject latestOrderPatient(String phone) {
        synchronized (server.store) {
            int userId = server.store.findByContact(phone, null).id;
            for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).userId == userId) return orders.get(i).patient.deepCopy();
            return null;
        }
    }

    private Order order(BackendStore.User u, String ref) throws ApiError {
        for (Order o : orders) if (o.ref.equals(ref) && o.userId == u.id) return o;
        throw new ApiError(404, "No order was found with this ref.", null);
    }

    /** GET /api/diagnostic-partner/orders?patient_ref= : the user's orders (for that person), newest first (ModelDiagnosticOrdersResponse). */
    private BackendServer.Response orders(BackendServer.Request r) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            String person = r.query.get("patient_ref");
            JsonArray list = new JsonArray();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.userId == u.id && (person == null || person.equals(String.valueOf(o.personId)))) list.add(orderJson(o, u));
            }
            return BackendServer.ok("Orders fetched successfully.", list);
        }
    }

    /** GET /api/diagnostic-partner/orders/{ref} : ModelDiagnosticHistoryDetailsResponse, with the payment. */
    private BackendServer.Response orderDetails(BackendServer.Request r, String ref) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            Order o = order(u, ref);
            JsonObject j = orderJson(o, u);
            JsonObject payment = new JsonObject();
            payment.addProperty("status", o.paidTrxId == null ? "unpaid" : "paid");
            payment.addProperty("paid_amount", o.paidTrxId == null ? 0.0 : o.amount);
            payment.addProperty("trx_id", o.paidTrxId);
            payment.addProperty("vat_amount", 0.0);
            j.add("payment", payment);
            return BackendServer.ok("Order fetched successfully.", j);
        }
    }

    private String reportUrl(Order o, OrderItem item) {
        return server.baseUrl() + "files/reports/" + o.ref + "_" + item.test.ref + ".pdf";
    }

    /**
     * GET /api/diagnostic-partner/orders/persons/{person id}?page=&per_page= : ModelZalmeTixHistoryResponse, the
     * person's orders, newest first, each test with its report once the lab has uploaded it.
     */
    private BackendServer.Response personOrders(BackendServer.Request r, String id) throws ApiError {
        synchronized (server.store) {
            BackendStore.User u = server.authUser(r);
            int personId;
            try {
                personId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                throw new ApiError(404, "No patient was found with this id.", null);
            }
            List<JsonObject> all = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.userId != u.id || o.personId != personId) continue;
                JsonObject h = new JsonObject();
                h.addProperty("ref", o.ref);
                h.addProperty("created_at", o.createdAt.substring(0, 10));   // the day, as the record lists read it
                JsonArray items = new JsonArray();
                for (OrderItem item : o.items) {
                    JsonObject it = new JsonObject();
                    it.addProperty("investigation", item.test.name);
                    if (item.reportAt != null) {
                        JsonObject report = new JsonObject();
                        report.addProperty("file_name", o.ref + "_" + item.test.ref + ".pdf");
                        report.addProperty("file_extension", "pdf");
                        report.addProperty("uploaded_at", item.reportAt);
                        report.addProperty("url", reportUrl(o, item));
                        it.add("report", report);
                    }
                    items.add(it);
                }
                h.add("items", items);
                all.add(h);
            }
            int perPage = r.query.containsKey("per_page") ? Integer.parseInt(r.query.get("per_page")) : 10;
            int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) out.add(all.get(i));
            return BackendServer.ok("Diagnostic orders fetched successfully.", out);
        }
    }

    /** GET /api/files/reports/{order ref}_{test ref}.pdf : an uploaded report as a PDF. */
    private BackendServer.Response reportPdf(String name) throws ApiError {
        synchronized (server.store) {
            for (Order o : orders) {
                for (OrderItem item : o.items) {
                    if (item.reportAt != null && name.equals(o.ref + "_" + item.test.ref)) {
                        List<String> lines = new ArrayList<>();
                        lines.add(item.lab.name + ": " + item.test.name);
                        lines.add("Order " + o.ref + ", sample of " + o.createdAt + ", reported " + item.reportAt);
                        lines.add("Result: within the reference range.");
                        return RecordsApi.pdf(lines);
                    }
                }
            }
        }
        throw new ApiError(404, "No file was found at this link.", null);
    }
}
