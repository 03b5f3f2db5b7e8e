// Stand-in for the app's REST backend (not reachable here): the pharmacy (store) endpoints.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The pharmacy shop: store categories, products by category, product search (text and filters, paged), product
 * details and each signed-in user's cart (add, change quantity or pack, remove). Prices come from each product's
 * packs (variations); a cart item holds what was added, and every answer is computed from the stored state.
 * Also each user's stored prescriptions (uploaded images, by person) and the shop's answer to a prescription's drugs
 * (which product sells each, by brand or by generic).
 */
public final class PharmacyApi implements BackendServer.Area {

    static final class Pack {
        final int id;
        final String name;
        final double regularPrice;
        final double discountPercentage;

        Pack(int id, String name, double regularPrice, double discountPercentage) {
            this.id = id;
            this.name = name;
            this.regularPrice = regularPrice;
            this.discountPercentage = discountPercentage;
        }

        double discountAmount() {
            return Math.round(regularPrice * discountPercentage) / 100.0;
        }

        double currentPrice() {
            return regularPrice - discountAmount();
        }
    }

    static final class Product {
        String ref;
        String name;
        String type;
        String dosageForm;
        String generic;
        int manufacturerId;
        String manufacturer;
        boolean prescriptionRequired;
        int category;
        final List<Pack> packs = new ArrayList<>();

        Pack pack(Integer id) {
            for (Pack p : packs) if (id != null && p.id == id) return p;
            return null;
        }
    }

    static final class CartItem {
        String ref;
        String productRef;
        int packId;
        int quantity;
        JsonElement properties;
    }

    private final BackendServer server;
    final Map<Integer, String> categories = new LinkedHashMap<>();
    final List<Product> products = new ArrayList<>();
    /** Cart items by user id, in the order they were added. */
    final Map<Integer, List<CartItem>> carts = new LinkedHashMap<>();
    private int nextCartItem = 1;
    /** Delivery methods: {id, title, fee, message}. */
    static final Object[][] DELIVERY = {{1, "Regular delivery", 60, "Your medicines will reach you within 24 hours."},
            {2, "Express delivery", 120, "Your medicines will reach you within 3 hours."}};
    /** Promo codes: code to percent off the items (after their own discounts), up to a cap. */
    static final Object[][] PROMOS = {{"HEALTH10", 10, 100.0}};
    /** Applied promo codes by usage id: {user id, code, discount}. */
    final Map<Integer, Object[]> promoUsages = new LinkedHashMap<>();
    /** Placed orders by user id, the latest first. */
    final Map<Integer, List<JsonObject>> orders = new LinkedHashMap<>();
    private int nextOrder = 1001;
    /** Uploaded prescriptions by user id, the latest first; their images by prescription ref. */
    final Map<Integer, List<JsonObject>> prescriptions = new LinkedHashMap<>();
    final Map<String, byte[]> prescriptionImages = new LinkedHashMap<>();
    private int nextPrescription = 1;
    /** bKash payments by payment id: {order ref, amount}; one is paid only once a test's own call says so. */
    final Map<String, Object[]> bkashPayments = new LinkedHashMap<>();
    private final java.util.Set<String> bkashPaid = new java.util.HashSet<>();
    private int nextBkash = 1;

    PharmacyApi(BackendServer server) {
        this.server = server;
        categories.put(1, "Medicine");
        categories.put(2, "Baby care");
        categories.put(3, "Personal care");
        categories.put(4, "Diabetes care");
        product("P-NAPA", "Napa 500", "Tablet", "Paracetamol", 1, "Beximco Pharmaceuticals", false, 1,
                new Pack(101, "10 Strip", 12, 0), new Pack(102, "100 Box", 120, 5));
        product("P-ACE", "Ace Plus", "Tablet", "Paracetamol + Caffeine", 2, "Square Pharmaceuticals", false, 1,
                new Pack(103, "10 Strip", 25, 0));
        product("P-SECLO", "Seclo 20", "Capsule", "Omeprazole", 2, "Square Pharmaceuticals", true, 1,
                new Pack(104, "10 Strip", 60, 0), new Pack(105, "50 Box", 300, 10));
        product("P-LOSECTIL", "Losectil 20", "Capsule", "Omeprazole", 6, "Eskayef Pharmaceuticals", true, 1,
                new Pack(110, "10 Strip", 50, 0));
        product("P-DIAPER", "Baby Diaper M", "Diaper", null, 3, "Kimberly Care", false, 2,
                new Pack(106, "20 Pack", 950, 10));
        product("P-LOTION", "Baby Lotion", "Lotion", null, 3, "Kimberly Care", false, 2,
                new Pack(107, "200ml Bottle", 350, 0));
        product("P-SOAP", "Antiseptic Soap", "Soap", null, 4, "Keya Cosmetics", false, 3,
                new Pack(108, "1 Piece", 45, 0));
        product("P-STRIPS", "Glucose Test Strips", "Strip", null, 5, "Accu Health", false, 4,
                new Pack(109, "50 Box", 1500, 10));
    }

    private void product(String ref, String name, String form, String generic, int manufacturerId, String manufacturer,
                         boolean rx, int category, Pack... packs) {
        Product p = new Product();
        p.ref = ref;
        p.name = name;
        p.type = form;
        p.dosageForm = form;
        p.generic = generic;
        p.manufacturerId = manufacturerId;
        p.manufacturer = manufacturer;
        p.prescriptionRequired = rx;
        p.category = category;
        p.packs.addAll(List.of(packs));
        products.add(p);
    }

    // ---------------------------------------------------------------- routing

    private static final Pattern PRODUCT = Pattern.compile("/store/products/([^/]+)");
    private static final Pattern CART_ITEM = Pattern.compile("/store/cart-items/([^/]+)");
    private static final Pattern PRESCRIPTION_IMAGE = Pattern.compile("/files/store-prescriptions/([^/]+)\\.jpg");
    private static final Pattern BKASH = Pattern.compile("/store/orders/([^/]+)/payments/bkash(?:/([^/]+))?");
    private static final Pattern SSL_PAYMENT = Pattern.compile("/store/orders/([^/]+)/payments/ssl-commerz");

    @Override
    public BackendServer.Response route(BackendServer.Request r) throws ApiError {
        String p = r.path;
        String m = r.method;
        Matcher x;
        synchronized (this) {
            switch (m + " " + p) {
                case "GET /store/categories": return categoryList();
                case "POST /store/multi-category-product-lists": return productsByCategory(r);
                case "POST /store/search": return search(r);
                case "POST /store/check-alternative-drugs": return alternatives(r);
                case "POST /store/calculate-price": return calculatePrice(r);
                case "POST /store/promo-codes/attempt": return attemptPromo(r);
                case "POST /store/orders": return placeOrder(r);
                case "GET /store/orders": return orders(r);
                case "POST /store/prescriptions": return addPrescription(r);
                case "GET /store/prescriptions": return prescriptionList(r);
                case "POST /store/check-availability": return availability(r);
                case "POST /store/get-drugs-by-generics": return byGeneric(r);
                case "GET /store/cart-items": return cart(r);
                case "POST /store/cart-items": return addToCart(r);
                default: break;
            }
            if (m.equals("GET") && (x = PRODUCT.matcher(p)).matches()) return details(r, decode(x.group(1)));
            if (m.equals("GET") && (x = PRESCRIPTION_IMAGE.matcher(p)).matches() && prescriptionImages.containsKey(x.group(1))) {
                BackendServer.Response file = new BackendServer.Response(200, null);
                file.file = prescriptionImages.get(x.group(1));
                file.fileType = "image/jpeg";
                return file;
            }
            if (m.equals("POST") && (x = BKASH.matcher(p)).matches()) {
                return x.group(2) == null ? bkashCreate(r, decode(x.group(1))) : bkashExecute(r, decode(x.group(1)), decode(x.group(2)));
            }
            if (m.equals("POST") && (x = SSL_PAYMENT.matcher(p)).matches()) return sslPayment(r, decode(x.group(1)));
            if ((x = CART_ITEM.matcher(p)).matches()) {
                String ref = decode(x.group(1));
                if (m.equals("PUT")) return changeCartItem(r, ref);
                if (m.equals("DELETE") || (m.equals("POST") && "delete".equalsIgnoreCase(r.str("_method")))) {
                    return removeCartItem(r, ref);
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- catalogue

    private BackendServer.Response categoryList() {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, String> c : categories.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.getKey());
            o.addProperty("title", c.getValue());
            o.add("image_url", null);
            o.add("image_path", null);
            a.add(o);
        }
        return BackendServer.ok("Categories fetched successfully.", a);
    }

    /** POST store/multi-category-product-lists {category_ids, limit_per_category}: each category with its first products. */
    private BackendServer.Response productsByCategory(BackendServer.Request r) throws ApiError {
        List<CartItem> cart = cartOf(r);
        int limit = r.body.has("limit_per_category") && !r.body.get("limit_per_category").isJsonNull()
                ? r.body.get("limit_per_category").getAsInt() : Integer.MAX_VALUE;
        JsonArray list = new JsonArray();
        JsonArray ids = r.body.has("category_ids") ? r.body.getAsJsonArray("category_ids") : new JsonArray();
        for (JsonElement id : ids) {
            String title = categories.get(id.getAsInt());
            if (title == null) continue;
            JsonObject category = new JsonObject();
            category.addProperty("id", id.getAsInt());
            category.addProperty("slug", title.toLowerCase(Locale.ROOT).replace(' ', '-'));
            category.addProperty("title", title);
            category.addProperty("description", title);
            category.addProperty("image_url", "");
            JsonArray items = new JsonArray();
            for (Product p : products) {
                if (p.category == id.getAsInt() && items.size() < limit) items.add(productJson(p, cart));
            }
            JsonObject o = new JsonObject();
            o.add("category", category);
            o.add("items", items);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("categories", list);
        return BackendServer.ok("Products fetched successfully.", data);
    }

    /**
     * POST store/search (SearchRequest): the products whose name, generic name or maker holds the query, within the
     * category, maker and dosage form asked for, sorted by price or name when asked, one page of per_page items.
     */
    private BackendServer.Response search(BackendServer.Request r) throws ApiError {
        List<CartItem> cart = cartOf(r);
        String q = lower(r.str("query"));
        String category = r.str("category_id");
        String maker = r.str("manufacturer_id");
        String form = r.str("dosage_form");
        List<Product> found = new ArrayList<>();
        for (Product p : products) {
            if (!q.isEmpty() && !lower(p.name).contains(q) && !lower(p.generic).contains(q) && !lower(p.manufacturer).contains(q)) continue;
            if (!BackendStore.isBlank(category) && !category.equals(String.valueOf(p.category))) continue;
            if (!BackendStore.isBlank(maker) && !maker.equals(String.valueOf(p.manufacturerId))) continue;
            if (!BackendStore.isBlank(form) && !form.equalsIgnoreCase(p.dosageForm)) continue;
            found.add(p);
        }
        String sort = lower(r.str("sort_by"));
        Comparator<Product> order = sort.equals("price") ? Comparator.comparingDouble(p -> p.packs.get(0).currentPrice())
                : sort.equals("name") ? Comparator.comparing(p -> p.name) : null;
        if (order != null) found.sort("desc".equalsIgnoreCase(r.str("sort_order")) ? order.reversed() : order);
        int perPage = r.body.has("per_page") && !r.body.get("per_page").isJsonNull() ? r.body.get("per_page").getAsInt() : 10;
        int page = r.body.has("page") && !r.body.get("page").isJsonNull() ? Math.max(1, r.body.get("page").getAsInt()) : 1;
        JsonArray items = new JsonArray();
        JsonArray forms = new JsonArray();
        JsonArray makers = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            Product p = found.get(i);
            if (i >= (page - 1) * perPage && i < page * perPage) items.add(productJson(p, cart));
            if (!seen.contains("f" + p.dosageForm)) {
                seen.add("f" + p.dosageForm);
                JsonObject f = new JsonObject();
                f.addProperty("dosage_form", p.dosageForm);
                f.addProperty("strength", "");
                forms.add(f);
            }
            if (!seen.contains("m" + p.manufacturerId)) {
                seen.add("m" + p.manufacturerId);
                JsonObject mk = new JsonObject();
                mk.addProperty("id", p.manufacturerId);
                mk.addProperty("name", p.manufacturer);
                mk.add("logo_path", null);
                makers.add(mk);
            }
        }
        JsonObject meta = new JsonObject();
        meta.add("dosage_form", forms);
        meta.add("manufacturers", makers);
        JsonObject data = new JsonObject();
        data.add("data", items);
        data.add("meta_data", meta);
        data.add("request", r.body);
        return BackendServer.ok(found.isEmpty() ? "No product found." : "Products fetched successfully.", data);
    }

    private BackendServer.Response details(BackendServer.Request r, String ref) throws ApiError {
        return BackendServer.ok("Product fetched successfully.", productJson(product(ref), cartOf(r)));
    }

    /**
     * POST store/check-alternative-drugs {ref}: the product asked about and the other products of its generic; a drug of
     * a prescription (its ref no product's, with its generic) gets the products of its generic other than its own brand.
     */
    private BackendServer.Response alternatives(BackendServer.Request r) throws ApiError {
        List<CartItem> cart = cartOf(r);
        String ref = BackendServer.required(r, "ref");
        boolean prescribed = r.body.has("generic") && r.body.get("generic").isJsonObject() && products.stream().noneMatch(p -> p.ref.equals(ref));
        Product asked = prescribed ? null : product(ref);
        JsonObject requested = prescribed ? r.body : drugJson(asked);
        String generic = prescribed ? str(r.body.getAsJsonObject("generic"), "name") : asked.generic;
        requested.addProperty("generic_name", generic);
        if (!prescribed) requested.addProperty("dosage_form", asked.dosageForm);
        JsonArray list = new JsonArray();
        for (Product p : products) {
            boolean own = prescribed ? lower(p.name).startsWith(lower(str(r.body, "drug_name")) + " ") : p == asked;
            if (!own && generic != null && generic.equals(p.generic)) list.add(productJson(p, cart));
        }
        JsonObject data = new JsonObject();
        data.add("requested_item", requested);
        data.add("alternatives", list);
        return BackendServer.ok(list.size() == 0 ? "No alternative found." : "Alternatives fetched successfully.", data);
    }

    /** POST store/check-availability {drugs: [ModelDrugRef]}: each drug asked for with the product that sells it (its brand, else one of its generic), or none. */
    private BackendServer.Response availability(BackendServer.Request r) throws ApiError {
        List<CartItem> cart = cartOf(r);
        JsonArray drugs = r.body.has("drugs") ? r.body.getAsJsonArray("drugs") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : drugs) {
            JsonObject asked = e.getAsJsonObject();
            String ref = str(asked, "drug_ref");
            String generic = asked.has("generic") && asked.get("generic").isJsonObject() ? str(asked.getAsJsonObject("generic"), "name") : null;
            Product found = null;
            for (Product p : products) if (p.ref.equals(ref) || lower(p.name).equals(lower(str(asked, "drug_name"))) && !lower(p.name).isEmpty()) found = p;
            if (found == null) for (Product p : products) if (found == null && p.generic != null && lower(p.generic).equals(lower(generic))) found = p;
            JsonObject o = new JsonObject();
            o.add("requested_item", asked);
            o.add("product", found == null ? null : productJson(found, cart));
            list.add(o);
        }
        return BackendServer.ok("Availability checked.", list);
    }

    /** POST store/get-drugs-by-generics {generic_name, dosage_form, strength}: the products of that generic (and form). */
    private BackendServer.Response byGeneric(BackendServer.Request r) throws ApiError {
        List<CartItem> cart = cartOf(r);
        String generic = lower(BackendServer.required(r, "generic_name"));
        String form = lower(r.str("dosage_form"));
        JsonObject requested = new JsonObject();
        requested.addProperty("generic_name", r.str("generic_name"));
        requested.addProperty("dosage_form", r.str("dosage_form"));
        JsonArray list = new JsonArray();
        for (Product p : products) {
            if (lower(p.generic).equals(generic) && (form.isEmpty() || form.equals(lower(p.dosageForm)))) list.add(productJson(p, cart));
        }
        JsonObject data = new JsonObject();
        data.add("requested_item", requested);
        data.add("alternatives", list);
        return BackendServer.ok(list.size() == 0 ? "No product found." : "Products fetched successfully.", data);
    }

    // ---------------------------------------------------------------- prescriptions

    /** POST store/prescriptions (multipart: prescription image, person_ref, prescription_name): stored for that person (else the user). */
    private BackendServer.Response addPrescription(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        byte[] image = r.files.get("prescription");
        if (image == null || image.length == 0) throw ApiError.unprocessable("Please add the prescription's image.", "prescription", "The prescription field is required.");
        Integer person = intOrNull(r.str("person_ref"));
        String patient = null;
        for (JsonElement e : server.store.operatingProfilesJson(u)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("person_id").getAsInt() == (person == null ? u.personId : person)) patient = str(p, "name");
        }
        if (patient == null) throw ApiError.unprocessable("Please select a patient.", "person_ref", "The selected person ref is invalid.");
        String ref = "SRX-" + (nextPrescription++);
        prescriptionImages.put(ref, image);
        String now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"));
        JsonObject o = new JsonObject();
        o.addProperty("prescription_ref", ref);
        o.addProperty("person_ref", person == null ? u.personId : person);
        o.addProperty("prescription_name", r.str("prescription_name") == null ? "Prescription " + ref.substring(4) : r.str("prescription_name"));
        o.addProperty("patient_name", patient);
        o.addProperty("type", "uploaded");
        o.addProperty("file_url", server.baseUrl() + "files/store-prescriptions/" + ref + ".jpg");
        o.addProperty("thumbnail_url", server.baseUrl() + "files/store-prescriptions/" + ref + ".jpg");
        o.addProperty("created_at", now);
        o.addProperty("updated_at", now);
        prescriptions.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, o);
        return BackendServer.ok("Prescription uploaded.", o);
    }

    /** GET store/prescriptions?person_ref= : the user's stored prescriptions, of that person when one is asked for. */
    private BackendServer.Response prescriptionList(BackendServer.Request r) throws ApiError {
        Integer person = intOrNull(r.query.get("person_ref"));
        JsonArray a = new JsonArray();
        for (JsonObject o : prescriptions.getOrDefault(server.authUser(r).id, List.of())) {
            if (person == null || o.get("person_ref").getAsInt() == person) a.add(o);
        }
        return BackendServer.ok(a.size() == 0 ? "No prescription found." : "Prescriptions fetched successfully.", a);
    }

    // ---------------------------------------------------------------- cart

    private BackendServer.Response cart(BackendServer.Request r) throws ApiError {
        JsonArray a = new JsonArray();
        for (CartItem c : cartOf(r)) a.add(cartJson(c));
        return BackendServer.ok(a.size() == 0 ? "Your cart is empty." : "Cart items fetched successfully.", a);
    }

    /** POST store/cart-items {product_ref, item_variation_id, quantity}: a pack already in the cart gets the quantity added. */
    private BackendServer.Response addToCart(BackendServer.Request r) throws ApiError {
        List<CartItem> cart = cartOf(r);
        Product p = product(BackendServer.required(r, "product_ref"));
        Pack pack = p.pack(intOrNull(r.str("item_variation_id")));
        if (pack == null) throw ApiError.unprocessable("Please select a pack.", "item_variation_id", "The selected pack is invalid.");
        int quantity = quantity(r);
        for (CartItem c : cart) {
            if (c.productRef.equals(p.ref) && c.packId == pack.id) {
                c.quantity += quantity;
                return BackendServer.ok("Added to cart.", cartJson(c));
            }
        }
        CartItem c = new CartItem();
        c.ref = "CI-" + (nextCartItem++);
        c.productRef = p.ref;
        c.packId = pack.id;
        c.quantity = quantity;
        c.properties = r.body.get("properties");
        cart.add(c);
        return BackendServer.ok("Added to cart.", cartJson(c));
    }

    /** PUT store/cart-items/{ref} {item_variation_id, quantity}: the item takes the pack and quantity sent. */
    private BackendServer.Response changeCartItem(BackendServer.Request r, String ref) throws ApiError {
        CartItem c = cartItem(r, ref);
        Integer packId = intOrNull(r.str("item_variation_id"));
        if (packId != null) {
            if (product(c.productRef).pack(packId) == null) {
                throw ApiError.unprocessable("Please select a pack.", "item_variation_id", "The selected pack is invalid.");
            }
            c.packId = packId;
        }
        if (r.str("quantity") != null) c.quantity = quantity(r);
        return BackendServer.ok("Cart updated.", cartJson(c));
    }

    private BackendServer.Response removeCartItem(BackendServer.Request r, String ref) throws ApiError {
        CartItem c = cartItem(r, ref);
        cartOf(r).remove(c);
        return BackendServer.ok("Removed from cart.", cartJson(c));
    }

    private CartItem cartItem(BackendServer.Request r, String ref) throws ApiError {
        for (CartItem c : cartOf(r)) if (c.ref.equals(ref)) return c;
        throw new ApiError(404, "This item is no longer in your cart.", null);
    }

    List<CartItem> cartOf(BackendServer.Request r) throws ApiError {
        return carts.computeIfAbsent(server.authUser(r).id, k -> new ArrayList<>());
    }

    private static int quantity(BackendServer.Request r) throws ApiError {
        Integer q = intOrNull(r.str("quantity"));
        if (q == null || q < 1) throw ApiError.unprocessable("The quantity must be at least 1.", "quantity", "The quantity must be at least 1.");
        return q;
    }

    // ---------------------------------------------------------------- checkout and orders

    /** The shop's payment methods in the app settings the splash stores: bKash and cash on delivery. */
    @Override
    public void addFields(JsonObject data) {
        JsonArray methods = new JsonArray();
        methods.add("bkash");
        methods.add("cod");
        if (data.has("app_settings")) data.getAsJsonObject("app_settings").add("ecommerce_payment_methods", methods);
    }

    /** The priced lines of a request's items [{product_ref, item_variation_option_id, quantity}]: {regular total, discount}. */
    private double[] price(JsonArray items, List<CartItem> cart) throws ApiError {
        if (items == null || items.size() == 0) throw new ApiError(406, "Your cart is empty.", null);
        double total = 0, discount = 0;
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            Product p = productOrCartItem(i.get("product_ref").getAsString(), cart);
            Pack k = p.pack(i.get("item_variation_option_id").getAsInt());
            int q = i.get("quantity").getAsInt();
            if (k == null || q < 1) throw new ApiError(406, "The price of " + p.name + " can not be processed.", null);
            total += k.regularPrice * q;
            discount += k.discountAmount() * q;
        }
        return new double[]{total, discount};
    }

    /** A product by its ref, or by the ref of the user's cart item that holds it (the promo request sends the latter). */
    private Product productOrCartItem(String ref, List<CartItem> cart) throws ApiError {
        for (CartItem c : cart) if (c.ref.equals(ref)) return product(c.productRef);
        return product(ref);
    }

    private static Object[] delivery(Integer id) {
        for (Object[] d : DELIVERY) if (id != null && (int) d[0] == id) return d;
        return null;
    }

    private static JsonObject deliveryJson(Object[] d) {
        JsonObject o = new JsonObject();
        o.addProperty("delivery_method_id", (int) d[0]);
        o.addProperty("title", (String) d[1]);
        o.addProperty("delivery_fee", (int) d[2]);
        o.addProperty("message", (String) d[3]);
        o.addProperty("is_active", true);
        o.addProperty("min_order_amount", 0);
        o.add("icon_url", null);
        return o;
    }

    /**
     * POST store/calculate-price {items, delivery_location, delivery_method_id}: the items' total and discount, the
     * delivery methods and the fee of the one chosen (else the default); payable is what the items cost after discount.
     */
    private BackendServer.Response calculatePrice(BackendServer.Request r) throws ApiError {
        List<CartItem> cart = cartOf(r);
        double[] price = price(r.body.getAsJsonArray("items"), cart);
        JsonObject location = r.body.has("delivery_location") && r.body.get("delivery_location").isJsonObject()
                ? r.body.getAsJsonObject("delivery_location") : null;
        if (location == null || !location.has("lat") || location.get("lat").isJsonNull()) {
            throw new ApiError(406, "Please select a delivery location first.", null);
        }
        Object[] method = delivery(intOrNull(r.str("delivery_method_id")));
        if (method == null) method = DELIVERY[0];
        JsonObject o = new JsonObject();
        JsonArray methods = new JsonArray();
        for (Object[] d : DELIVERY) methods.add(deliveryJson(d));
        o.add("delivery_methods", methods);
        o.addProperty("default_delivery_method_id", (int) DELIVERY[0][0]);
        o.addProperty("delivery_fee", (double) (int) method[2]);
        o.addProperty("delivery_fee_discount", 0);
        o.addProperty("is_free_delivery", false);
        o.addProperty("item_total_amount", price[0]);
        o.addProperty("item_discount_amount", price[1]);
        o.addProperty("total_discount", price[1]);
        o.addProperty("total", price[0] - price[1]);
        o.addProperty("payable", price[0] - price[1]);
        return BackendServer.ok("Price calculated successfully.", o);
    }

    /** POST store/promo-codes/attempt {delivery_method_id, items, code}: the code's discount on these items. */
    private BackendServer.Response attemptPromo(BackendServer.Request r) throws ApiError {
        List<CartItem> cart = cartOf(r);
        String code = BackendServer.required(r, "code").toUpperCase(Locale.ROOT);
        Object[] promo = null;
        for (Object[] p : PROMOS) if (p[0].equals(code)) promo = p;
        if (promo == null) throw new ApiError(422, "This promo code is not valid.", null);
        double[] price = price(r.body.getAsJsonArray("items"), cart);
        double afterItems = price[0] - price[1];
        double off = Math.min(Math.round(afterItems * (int) promo[1]) / 100.0, (double) promo[2]);
        Object[] method = delivery(intOrNull(r.str("delivery_method_id")));
        double fee = method == null ? 0 : (int) method[2];
        int usage = 5000 + promoUsages.size() + 1;
        promoUsages.put(usage, new Object[]{server.authUser(r).id, code, off});
        JsonObject o = new JsonObject();
        o.addProperty("promo_code", code);
        o.addProperty("promo_code_usage_id", usage);
        o.addProperty("item_total_amount", price[0]);
        o.addProperty("item_discount_amount", price[1]);
        o.addProperty("total_discount", price[1] + off);
        o.addProperty("total", afterItems - off);
        o.addProperty("delivery_fee", fee);
        o.addProperty("payable", afterItems - off + fee);
        o.addProperty("default_delivery_method_id", (int) DELIVERY[0][0]);
        return BackendServer.ok("Promo code applied.", o);
    }

    /**
     * POST store/orders (ModelCreateOrder): places the order of the items to the user's saved address, with the chosen
     * delivery and the promo applied; the invoice is computed here. Cash on delivery is due on delivery, other methods
     * wait for their payment. The ordered items leave the cart.
     */
    private BackendServer.Response placeOrder(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        List<CartItem> cart = cartOf(r);
        JsonObject address = null;
        for (JsonObject a : server.area(AccountApi.class).addresses.getOrDefault(u.id, List.of())) {
            if (String.valueOf(a.get("id").getAsInt()).equals(r.str("delivery_address_id"))) address = a;
        }
        if (address == null) throw ApiError.unprocessable("Please select a delivery address.", "delivery_address_id", "The selected delivery address is invalid.");
        Object[] method = delivery(intOrNull(r.str("delivery_method_id")));
        if (method == null) throw ApiError.unprocessable("Please select a delivery method.", "delivery_method_id", "The selected delivery method is invalid.");
        JsonArray items = r.body.getAsJsonArray("items");
        double[] price = price(items, cart);
        double promoOff = 0;
        Integer usage = intOrNull(r.str("promo_code_usage_id"));
        if (usage != null) {
            Object[] used = promoUsages.remove(usage);
            if (used == null || (int) used[0] != u.id) throw ApiError.unprocessable("This promo code has already been used.", "promo_code_usage_id", "The promo code usage is invalid.");
            promoOff = (double) used[2];
        }
        double fee = (int) method[2];
        JsonObject order = new JsonObject();
        order.addProperty("order_ref", "ORD-" + (nextOrder++));
        order.addProperty("customer_ref", String.valueOf(u.id));
        order.addProperty("name", u.firstName + (u.lastName == null ? "" : " " + u.lastName));
        order.addProperty("email", u.email);
        order.addProperty("instruction", r.str("instruction"));
        JsonObject to = new JsonObject();
        to.addProperty("name", str(address, "contact_name"));
        to.addProperty("mobile", str(address, "contact_mobile"));
        to.addProperty("title", str(address, "title"));
        to.addProperty("line_1", str(address, "address_line_1"));
        to.addProperty("line_2", str(address, "address_line_2"));
        to.add("lat", address.get("latitude"));
        to.add("long", address.get("longitude"));
        order.add("delivery_address", to);
        JsonObject dm = deliveryJson(method);
        dm.remove("delivery_fee");
        order.add("delivery_method", dm);
        order.addProperty("delivery_fee", String.valueOf(method[2]));
        order.addProperty("is_free_delivery", false);
        order.addProperty("total_amount", price[0]);
        order.addProperty("invoice_total", price[0] - price[1] - promoOff + fee);
        order.addProperty("from_wallet", 0.0);
        order.addProperty("vat_amount", 0.0);
        order.addProperty("is_fully_paid_from_wallet", false);
        boolean cod = "cash_on_delivery".equals(r.str("payment_method"));
        order.addProperty("status", cod ? "Processing" : "Pending payment");
        order.addProperty("payment_method", cod ? "cash_on_delivery" : "online");
        order.add("payment", null);
        order.addProperty("created_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            Product p = productOrCartItem(i.get("product_ref").getAsString(), cart);
            Pack k = p.pack(i.get("item_variation_option_id").getAsInt());
            JsonObject line = new JsonObject();
            line.add("product", productJson(p, List.of()).get("product"));
            line.getAsJsonObject("product").remove("added_cart_items");
            line.addProperty("item_variation_option_id", k.id);
            line.addProperty("item_variation_option_name", k.name);
            line.addProperty("quantity", i.get("quantity").getAsInt());
            line.addProperty("regular_price", String.valueOf(k.regularPrice));
            line.addProperty("customer_price", String.valueOf(k.currentPrice()));
            line.addProperty("customer_discount_amount", String.valueOf(k.discountAmount()));
            line.addProperty("customer_discount_percentage", String.valueOf(k.discountPercentage));
            lines.add(line);
            cart.removeIf(c -> c.productRef.equals(p.ref) && c.packId == k.id);
        }
        order.add("order_items", lines);
        // the prescriptions it goes with (ModelPrescriptionRef), an uploaded one as the user's store holds it
        JsonArray rx = new JsonArray();
        if (r.body.get("prescription_refs") instanceof JsonArray sent) {
            for (JsonElement e : sent) {
                JsonObject ref = e.getAsJsonObject().deepCopy();
                for (JsonObject p : prescriptions.getOrDefault(u.id, List.of())) {
                    if (p.get("prescription_ref").equals(ref.get("reference"))) {
                        for (String f : new String[]{"prescription_name", "patient_name", "type", "file_url"}) ref.add(f, p.get(f));
                    }
                }
                rx.add(ref);
            }
        }
        order.add("prescription_refs", rx);
        orders.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, order);
        return BackendServer.ok("Your order has been placed.", order);
    }

    /** GET store/orders?page= : the user's orders, the latest first, ten a page. */
    private BackendServer.Response orders(BackendServer.Request r) throws ApiError {
        List<JsonObject> list = orders.getOrDefault(server.authUser(r).id, List.of());
        Integer page = intOrNull(r.query.get("page"));
        int from = ((page == null ? 1 : Math.max(1, page)) - 1) * 10;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + 10); i++) a.add(list.get(i));
        return BackendServer.ok(a.size() == 0 ? "No order found." : "Orders fetched successfully.", a);
    }

    private JsonObject userOrder(BackendServer.Request r, String ref) throws ApiError {
        for (JsonObject o : orders.getOrDefault(server.authUser(r).id, List.of())) if (o.get("order_ref").getAsString().equals(ref)) return o;
        throw new ApiError(404, "No order was found.", null);
    }

    /** The order placed under that ref, as stored. */
    public synchronized JsonObject order(String ref) {
        for (List<JsonObject> list : orders.values()) for (JsonObject o : list) if (o.get("order_ref").getAsString().equals(ref)) return o.deepCopy();
        return null;
    }

    /** The bKash gateway's stand-in: the payment the user made on the gateway's page (a test's own call; none is paid otherwise). */
    public synchronized void setBkashPaid(String paymentID) {
        bkashPaid.add(paymentID);
    }

    /** POST store/orders/{ref}/payments/bkash {amount, intent, version}: a gateway payment of the order's invoice, to be paid on the gateway's page. */
    private BackendServer.Response bkashCreate(BackendServer.Request r, String ref) throws ApiError {
        JsonObject order = userOrder(r, ref);
        if (!order.get("payment").isJsonNull()) throw new ApiError(422, "This order is already paid.", null);
        double amount = Double.parseDouble(BackendServer.required(r, "amount"));
        if (amount < order.get("invoice_total").getAsDouble()) throw new ApiError(422, "The amount does not match the order.", null);
        String id = "TR00BK" + (nextBkash++);
        bkashPayments.put(id, new Object[]{ref, amount});
        BackendServer.Response res = BackendServer.ok("Payment created.", null);
        res.body.addProperty("paymentID", id);
        res.body.addProperty("bkashURL", server.baseUrl() + "bkash/checkout?paymentID=" + id);
        res.body.addProperty("callbackURL", "https://healthcare.example/bkash/callback");
        res.body.addProperty("amount", String.valueOf(amount));
        res.body.addProperty("currency", "BDT");
        res.body.addProperty("intent", r.str("intent"));
        return res;
    }

    /** POST store/orders/{ref}/payments/bkash/{paymentID} {version}: executes the payment; only a paid one pays the order. */
    private BackendServer.Response bkashExecute(BackendServer.Request r, String ref, String id) throws ApiError {
        JsonObject order = userOrder(r, ref);
        Object[] pay = bkashPayments.get(id);
        if (pay == null || !pay[0].equals(ref)) throw new ApiError(404, "No payment was found.", null);
        if (!bkashPaid.contains(id)) throw new ApiError(422, "The payment was not completed.", null);
        order.addProperty("status", "Processing");
        JsonObject payment = new JsonObject();
        payment.addProperty("gateway", "bkash");
        payment.addProperty("amount", (double) pay[1]);
        payment.addProperty("trx_id", id);
        payment.addProperty("payment_status", "paid");
        order.add("payment", payment);
        BackendServer.Response res = BackendServer.ok("Payment received.", null);
        res.body.addProperty("paymentID", id);
        res.body.addProperty("amount", String.valueOf(pay[1]));
        res.body.addProperty("currency", "BDT");
        res.body.addProperty("intent", "sale");
        res.body.addProperty("merchantInvoiceNumber", ref);
        res.body.addProperty("transactionStatus", "Completed");
        return res;
    }

    /** POST store/orders/{ref}/payments/ssl-commerz : a validated gateway payment of the full invoice pays the order. */
    private BackendServer.Response sslPayment(BackendServer.Request r, String ref) throws ApiError {
        JsonObject order = userOrder(r, ref);
        String status = r.str("status");
        Double paid = r.str("paid_amount") == null ? null : Double.parseDouble(r.str("paid_amount"));
        if (!"VALID".equalsIgnoreCase(status) && !"VALIDATED".equalsIgnoreCase(status) || paid == null
                || paid < order.get("invoice_total").getAsDouble()) {
            throw new ApiError(422, "The payment was not completed.", null);
        }
        order.addProperty("status", "Processing");
        JsonObject payment = new JsonObject();
        payment.addProperty("gateway", "ssl-commerz");
        payment.addProperty("amount", paid);
        payment.addProperty("trx_id", r.str("gateway_trx_id"));
        payment.addProperty("payment_status", "paid");
        order.add("payment", payment);
        return BackendServer.ok("Payment received.", null);
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    // ---------------------------------------------------------------- JSON

    Product product(String ref) throws ApiError {
        for (Product p : products) if (p.ref.equals(ref)) return p;
        throw new ApiError(404, "No product was found.", null);
    }

    /** ModelProduct: {product: Product (with the user's cart items of it), inventory: {osudpotro: [packs]}}. */
    JsonObject productJson(Product p, List<CartItem> cart) {
        JsonObject product = new JsonObject();
        product.addProperty("product_ref", p.ref);
        product.addProperty("product_name", p.name);
        product.addProperty("product_type", p.type);
        product.add("image_url", null);
        product.addProperty("manufacturer_id", p.manufacturerId);
        product.addProperty("manufacturer_name", p.manufacturer);
        product.addProperty("dosage_form", p.dosageForm);
        product.addProperty("is_prescription_required", p.prescriptionRequired);
        product.addProperty("generic_name", p.generic);
        JsonArray added = new JsonArray();
        for (CartItem c : cart) if (c.productRef.equals(p.ref)) added.add(cartItemJson(c));
        product.add("added_cart_items", added);
        JsonObject o = new JsonObject();
        o.add("product", product);
        o.add("inventory", inventory(p));
        if (p.generic != null) o.add("drug", drugJson(p));
        return o;
    }

    /** ModelDrugRef: the drug a product sells, with its generic. */
    static JsonObject drugJson(Product p) {
        JsonObject generic = new JsonObject();
        generic.addProperty("name", p.generic);
        JsonObject drug = new JsonObject();
        drug.addProperty("ref", p.ref);
        drug.addProperty("drug_ref", p.ref);
        drug.addProperty("drug_name", p.name);
        drug.add("generic", p.generic == null ? null : generic);
        return drug;
    }

    static JsonObject inventory(Product p) {
        JsonArray packs = new JsonArray();
        for (Pack k : p.packs) {
            JsonObject o = new JsonObject();
            o.addProperty("variation_option_name", k.name);
            o.addProperty("item_variation_option_id", k.id);
            o.addProperty("regular_price", k.regularPrice);
            o.addProperty("discount_percentage", k.discountPercentage);
            o.addProperty("discount_amount", k.discountAmount());
            o.addProperty("current_price", k.currentPrice());
            packs.add(o);
        }
        JsonObject inventory = new JsonObject();
        inventory.add("osudpotro", packs);
        return inventory;
    }

    private static JsonObject cartItemJson(CartItem c) {
        JsonObject o = new JsonObject();
        o.addProperty("ref", c.ref);
        o.addProperty("item_variation_id", c.packId);
        o.addProperty("quantity", c.quantity);
        o.add("properties", c.properties);
        o.add("order_id", null);
        return o;
    }

    /** ModelCart: the item with its product and packs, from which the app prices it. */
    JsonObject cartJson(CartItem c) throws ApiError {
        Product p = product(c.productRef);
        JsonObject o = cartItemJson(c);
        JsonObject product = productJson(p, List.of()).getAsJsonObject("product");
        product.remove("added_cart_items");
        o.add("product", product);
        o.add("inventory", inventory(p));
        return o;
    }

    private static String decode(String s) {
        return java.net.URLDecoder.decode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static Integer intOrNull(String s) {
        try {
            return s == null ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
