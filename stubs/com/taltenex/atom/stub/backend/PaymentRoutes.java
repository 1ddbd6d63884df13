// Stand-in for the app's backend server: payment and store paths (debts, history, card payments,
// memberships, products, Stripe / WebPay / Conekta checkouts).
package com.taltenex.atom.stub.backend;

import static com.taltenex.atom.stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Data: "payments" {member_id, name, detail, payment_type membership|product|debt, total, status
 * pending|paid, membership_id?}, "products" {company_id, price, stock}, "memberships" (the catalog),
 * "checkouts". A card token that is missing or contains "declin" is refused (402), as a declined card.
 */
final class PaymentRoutes {
    private PaymentRoutes() {}

    static void register(BackendServer s) {
        s.on("GET", "payments/pending/list", r -> obj("pending_payments", payments(r, "pending")));
        s.on("GET", "payments/history", r -> obj("payments_history", payments(r, "paid")));
        s.on("POST", "payments", r -> {
            JsonObject m = r.member();
            String id = s(r.body, "payment_id");
            JsonObject p = where(r.arr("payments"), "id", id).stream()
                    .filter(x -> s(m, "id").equals(s(x, "member_id")) && "pending".equals(s(x, "status"))).findFirst().orElse(null);
            JsonObject sub = p != null || !m.has("memberships") ? null : find(m.getAsJsonArray("memberships"), "id", id);
            if (p == null && sub == null) throw new Fail(404, "Pago no encontrado: " + id);
            charge(s(r.body, "token_id"));
            if (p == null) {
                JsonObject cat = AccountRoutes.catalog(r, sub);
                p = newPayment(r, m, s(cat, "description"), "membership", d(cat, "inscription", 0));
                p.addProperty("membership_id", l(cat, "id", 0));
                p.addProperty("duration", s(cat, "inscription_duration"));
            }
            pay(r, m, p, "card");
            return obj("message", "Pago realizado: " + s(p, "name"), "payment_id", p.get("id"));
        });
        s.on("GET", "memberships", r -> {
            String company = r.q("company"), id = r.q("id");
            String companyId = company != null ? s(find(r.arr("companies"), "permalink", company), "id")
                    : id == null ? s(r.member(), "company_id") : null;
            return obj("memberships", list(r.arr("memberships")).stream()
                    .filter(x -> id != null ? id.equals(s(x, "id")) : String.valueOf(companyId).equals(s(x, "company_id"))
                            && !"false".equals(s(x, "is_active")) && !"private".equals(s(x, "visibility")))
                    .map(PaymentRoutes::membership).toList());
        });
        s.on("POST", "memberships/process-payment", PaymentRoutes::buyMembership);
        s.on("GET", "products", r -> obj("products", where(r.arr("products"), "company_id", s(r.member(), "company_id")).stream()
                .filter(x -> l(x, "stock", 0) > 0).toList()));
        s.on("POST", "products/process-payment", r -> {
            JsonObject m = r.member(), pr = find(r.arr("products"), "id", String.valueOf(l(r.body, "product_id", -1)));
            if (pr == null || !String.valueOf(s(m, "company_id")).equals(s(pr, "company_id"))) throw new Fail(404, "Producto no encontrado");
            if (l(pr, "stock", 0) <= 0) throw new Fail(422, s(pr, "name") + " está agotado");
            charge(s(r.body, "token"));
            pr.addProperty("stock", l(pr, "stock", 0) - 1);
            JsonObject p = newPayment(r, m, s(pr, "name"), "product", d(pr, "price", 0));
            p.addProperty("description", s(pr, "description"));
            pay(r, m, p, s(r.body, "payment_source"));
            return obj("message", "Compra realizada: " + s(pr, "name"), "payment_id", p.get("id"), "stock", l(pr, "stock", 0));
        });
        s.on("POST", "stripe/create", r -> {
            JsonObject c = checkout(r, "stripe");
            return obj("message", "Sesión creada", "session", obj("id", "pi_" + s(c, "id") + "_secret_" + s(c, "secret"),
                    "amount", c.get("amount"), "currency", s(c, "currency")));
        });
        s.on("POST", "webpay/create", r -> {
            JsonObject c = checkout(r, "webpay");
            String web = s(config(r, r.member()), "web_url");
            return obj("message", "Transacción creada", "webPayInfo", obj("token", "ws_" + s(c, "secret"), "url", web + "/payment",
                    "amount", c.get("amount")));
        });
        s.on("POST", "conekta/create-checkout", r -> {
            JsonObject c = checkout(r, "conekta");
            long start = r.now().atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
            return obj("message", "Checkout creado", "checkout", obj("id", "chk_" + s(c, "secret"), "name", s(c, "concept"),
                    "livemode", false, "emails_sent", 0, "paid_payments_count", 0, "sms_sent", 0, "status", "Issued",
                    "type", "PaymentLink", "recurrent", false, "starts_at", start, "expires_at", start + 86400,
                    "needs_shipping_contact", false, "monthly_installments_enabled", false, "force_3ds_flow", false,
                    "can_not_expire", false, "on_demand_enabled", false));
        });
    }

    static JsonObject config(Req r, JsonObject m) {
        JsonObject c = AccountRoutes.company(r, m);
        return c == null || !c.has("config") ? null : c.getAsJsonObject("config");
    }

    /** Refuses a missing or declined card token. */
    static void charge(String token) {
        // No card processor is called here: any non-blank token that does not contain "declin"
        // counts as a successful charge, whereas a real payment backend would pass the token to
        // the card processor, which can refuse it for other reasons.
        if (token == null || token.isBlank()) throw new Fail(402, "Falta el token de la tarjeta");
        if (token.toLowerCase().contains("declin")) throw new Fail(402, "La tarjeta fue rechazada");
    }

    static List<JsonObject> payments(Req r, String status) {
        String key = status.equals("paid") ? "paid_at" : "created_at";
        return where(r.arr("payments"), "member_id", s(r.member(), "id")).stream().filter(p -> status.equals(s(p, "status")))
                .sorted(Comparator.comparing((JsonObject p) -> String.valueOf(s(p, key))).reversed()).map(p -> {
                    JsonObject o = copy(p, "id", "name", "detail", "description", "payment_type", "total", "price", "quantity",
                            "duration", "total_classes", "status", "payment_source");
                    o.addProperty("created_at", iso(s(p, "created_at")));
                    o.addProperty("paid_at", iso(s(p, "paid_at")));
                    return o;
                }).toList();
    }

    static JsonObject newPayment(Req r, JsonObject m, String name, String type, double total) {
        JsonArray ps = r.arr("payments");
        String money = String.format(java.util.Locale.US, "%.2f", total);
        JsonObject p = obj("id", nextId(ps), "member_id", m.get("id"), "name", name, "detail", name, "description", name,
                "payment_type", type, "total", money, "price", money, "quantity", 1, "duration", null, "total_classes", null,
                "status", "pending", "created_at", r.now().format(STORED));
        ps.add(p);
        return p;
    }

    /** Marks paid; a membership payment extends the member's subscription. */
    static void pay(Req r, JsonObject m, JsonObject p, String source) {
        p.addProperty("status", "paid");
        p.addProperty("paid_at", r.now().format(STORED));
        p.addProperty("payment_source", source);
        JsonObject cat = find(r.arr("memberships"), "id", s(p, "membership_id"));
        String extra = "";
        if (cat != null) extra = ". Vigente hasta " + s(AccountRoutes.renew(r, m, cat), "end_at");
        MessageRoutes.notify(r, m, "Pago recibido", s(p, "name") + " por $" + s(p, "total") + extra);
    }

    static JsonObject membership(JsonObject x) {
        JsonObject o = copy(x);
        if (!o.has("membership_options")) o.add("membership_options", tree(List.of(obj("duration", s(x, "inscription_duration"),
                "price", s(x, "inscription")))));
        if (!o.has("public_props")) o.add("public_props", obj("conekta_config", obj("plan_id", ""), "stripe_config", obj("price_id", "")));
        if (!o.has("credit_card_price")) o.addProperty("credit_card_price", d(x, "inscription", 0));
        return o;
    }

    /** A checkout of a debt (payment_type "debt", payment_id) or of a catalog membership (resource_id). */
    static JsonObject checkout(Req r, String provider) {
        JsonObject m = r.member(), in = r.body;
        String concept;
        double amount;
        if ("debt".equals(s(in, "payment_type"))) {
            JsonObject p = where(r.arr("payments"), "id", s(in, "payment_id")).stream()
                    .filter(x -> s(m, "id").equals(s(x, "member_id")) && "pending".equals(s(x, "status"))).findFirst().orElse(null);
            if (p == null) throw new Fail(404, "Adeudo no encontrado");
            concept = s(p, "name");
            amount = d(p, "total", 0);
        } else {
            JsonObject cat = find(r.arr("memberships"), "id", s(in, "resource_id"));
            if (cat == null || !String.valueOf(s(m, "company_id")).equals(s(cat, "company_id"))) throw new Fail(404, "Membresía no encontrada");
            concept = s(cat, "description");
            amount = d(membership(cat), "credit_card_price", 0);
        }
        JsonArray cs = r.arr("checkouts");
        JsonObject c = obj("id", nextId(cs), "secret", UUID.randomUUID().toString().replace("-", ""), "provider", provider,
                "member_id", m.get("id"), "concept", concept, "amount", amount,
                "currency", s(config(r, m), "country_code_currency"),
                "payment_type", s(in, "payment_type"), "resource_id", s(in, "resource_id"), "payment_id", s(in, "payment_id"),
                "status", "open", "created_at", r.now().format(STORED));
        cs.add(c);
        return c;
    }

    /** Buys a catalog membership for the e-mail given, creating the member when it is new. */
    private static Object buyMembership(Req r) {
        JsonObject in = r.body;
        String email = s(in, "email"), password = s(in, "password");
        if (email == null || !email.equalsIgnoreCase(String.valueOf(s(in, "email_confirmation")))) throw new Fail(422, "Los correos no coinciden");
        JsonObject cat = find(r.arr("memberships"), "id", String.valueOf(l(in, "membership_id", -1)));
        JsonObject c = cat == null ? null : find(r.arr("companies"), "id", s(cat, "company_id"));
        if (c == null || (s(in, "company") != null && !s(in, "company").equals(s(c, "permalink")) && !s(in, "company").equals(s(c, "id"))))
            throw new Fail(404, "Membresía no encontrada");
        JsonObject m = list(r.arr("members")).stream().filter(x -> email.equalsIgnoreCase(s(x, "email"))).findFirst().orElse(null);
        if (m == null) {
            if (password == null || password.length() < 8 || !password.equals(s(in, "password_confirmation")))
                throw new Fail(422, "Las contraseñas no coinciden o tienen menos de 8 caracteres");
            JsonArray ms = r.arr("members");
            JsonObject b = find(r.arr("branches"), "company_id", s(c, "id"));
            m = obj("id", nextId(ms), "email", email, "password", password, "cognito_id", UUID.randomUUID().toString(),
                    "name", s(in, "name"), "last_name", "", "phone", s(in, "phone"), "gender", null, "company_id", c.get("id"),
                    "company_ids", List.of(c.get("id")), "branch_id", b == null ? null : b.get("id"), "member_type_cd", "member",
                    "terms_accepted", false, "confirmed", true, "created_at", r.now().format(STORED), "memberships", new JsonArray());
            ms.add(m);
        } else if (!AccountRoutes.companyIds(m).contains(s(c, "id"))) {
            if (!m.has("company_ids")) m.add("company_ids", new JsonArray());
            m.getAsJsonArray("company_ids").add(c.get("id"));
        }
        charge(s(in, "token"));
        JsonObject p = newPayment(r, m, s(cat, "description"), "membership", d(membership(cat), "credit_card_price", 0));
        p.addProperty("membership_id", l(cat, "id", 0));
        pay(r, m, p, s(in, "payment_source"));
        return obj("message", "Membresía " + s(cat, "description") + " activada", "member_id", m.get("id"));
    }
}
