// Stand-in for the app's backend server: account paths (terms, devices, account, profile, check-in,
// company switch, prospect registration, branches).
package com.taltenex.atom.stub.backend;

import static com.taltenex.atom.stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/** Account JSON follows model/account/Account and its nested Company, Config and Memberships. */
final class AccountRoutes {
    private AccountRoutes() {}

    static void register(BackendServer s) {
        s.on("GET", "companies/terms-conditions-policies", r -> {
            JsonObject c = company(r, r.member());
            return obj("terms_and_conditions", s(c, "terms_and_conditions"), "privacy_policies", s(c, "privacy_policies"),
                    "terms_accepted", b(r.member(), "terms_accepted"));
        });
        s.on("POST", "devices/store", r -> {
            JsonObject m = r.member();
            String token = s(r.body, "token");
            JsonArray devices = m.has("devices") ? m.getAsJsonArray("devices") : new JsonArray();
            m.add("devices", devices);
            if (token != null && where(devices, "token", token).isEmpty())
                devices.add(obj("token", token, "os", s(r.body, "os"), "created_at", r.now().format(STORED)));
            JsonObject b = find(r.arr("branches"), "id", s(m, "branch_id"));
            return obj("message", "Dispositivo registrado", "session", obj("branch_type", s(b, "branch_type"),
                    "weight", s(m, "weight"), "birth_date", s(m, "birth_date"), "gender", s(m, "gender")));
        });
        s.on("POST", "devices/logout", r -> {
            JsonObject m = r.member();
            String token = s(r.body, "token");
            JsonArray kept = new JsonArray();
            if (token != null && m.has("devices"))
                for (JsonObject d : list(m.getAsJsonArray("devices"))) if (!token.equals(s(d, "token"))) kept.add(d);
            m.add("devices", kept);
            return obj("message", "Sesión cerrada", "devices", kept.size());
        });
        s.on("GET", "members/account", r -> account(r, r.member()));
        s.on("PUT", "member/profile", AccountRoutes::updateProfile);
        s.on("GET", "members/{id}/avatar.jpg", r -> {
            JsonObject m = find(r.arr("members"), "id", r.p("id"));
            if (m == null || s(m, "avatar") == null) throw new Fail(404, "Not found");
            return Base64.getDecoder().decode(s(m, "avatar"));
        });
        s.on("POST", "members/checkin", AccountRoutes::checkin);
        s.on("PATCH", "members/current-schema", r -> {
            JsonObject m = r.member();
            String permalink = s(r.body, "permalink");
            JsonObject c = find(r.arr("companies"), "permalink", permalink);
            if (c == null || !companyIds(m).contains(s(c, "id"))) throw new Fail(404, "Empresa no encontrada: " + permalink);
            m.addProperty("company_id", l(c, "id", 0));
            JsonObject b = find(r.arr("branches"), "company_id", s(c, "id"));
            m.add("branch_id", b == null ? null : b.get("id"));
            return obj("message", "Ahora estás en " + s(c, "name"), "company", permalink);
        });
        s.on("POST", "landing/register-prospects", AccountRoutes::registerProspect);
        s.on("GET", "branches", r -> obj("branches", where(r.arr("branches"), "company_id", s(r.member(), "company_id"))
                .stream().map(AccountRoutes::branch).toList()));
        s.on("GET", "companies/list", r -> {
            List<String> ids = companyIds(r.member());
            return obj("companies", list(r.arr("companies")).stream().filter(c -> ids.contains(s(c, "id")))
                    .map(c -> copy(c, "id", "name", "address", "logo_file_name")).toList());
        });
    }

    static JsonObject branch(JsonObject b) { return copy(b, "id", "name", "address", "logo_file_name"); }

    static JsonObject company(Req r, JsonObject m) { return find(r.arr("companies"), "id", s(m, "company_id")); }

    static List<String> companyIds(JsonObject m) {
        List<String> ids = new ArrayList<>();
        if (m.has("company_ids")) m.getAsJsonArray("company_ids").forEach(e -> ids.add(e.getAsString()));
        if (!ids.contains(s(m, "company_id"))) ids.add(s(m, "company_id"));
        return ids;
    }

    /** The member's subscription in the current company with the latest end, or null. */
    static JsonObject subscription(Req r, JsonObject m) {
        if (!m.has("memberships")) return null;
        return list(m.getAsJsonArray("memberships")).stream()
                .filter(x -> String.valueOf(s(m, "company_id")).equals(s(catalog(r, x), "company_id")))
                .max(Comparator.comparing(x -> String.valueOf(s(x, "end_at")))).orElse(null);
    }

    /** The catalog membership (data "memberships") a subscription is of. */
    static JsonObject catalog(Req r, JsonObject sub) { return find(r.arr("memberships"), "id", s(sub, "membership_id")); }

    /** True when the member's subscription runs at least to that day. */
    static boolean activeOn(Req r, JsonObject m, LocalDate day) {
        JsonObject sub = subscription(r, m);
        return sub != null && s(sub, "end_at") != null && !LocalDate.parse(s(sub, "end_at")).isBefore(day);
    }

    /** "<n>.<unit>" (days, weeks, months = 30, years = 360; no unit = days) in days, as FormatUtil.getDays reads it. */
    static int days(String duration) {
        if (duration == null || duration.isEmpty()) return 30;
        String[] p = duration.split("\\.");
        int n = Integer.parseInt(p[0].trim());
        String unit = p.length > 1 ? p[1] : "days";
        return unit.startsWith("week") ? n * 7 : unit.startsWith("month") ? n * 30 : unit.startsWith("year") ? n * 360 : n;
    }

    /** Extends (or adds) the member's subscription to a catalog membership and adds its classes; a prospect becomes a member. */
    static JsonObject renew(Req r, JsonObject m, JsonObject catalog) {
        if (!m.has("memberships")) m.add("memberships", new JsonArray());
        JsonArray subs = m.getAsJsonArray("memberships");
        JsonObject sub = find(subs, "membership_id", s(catalog, "id"));
        if (sub == null) {
            long id = list(r.arr("members")).stream().flatMap(x -> x.has("memberships")
                    ? list(x.getAsJsonArray("memberships")).stream() : java.util.stream.Stream.empty())
                    .mapToLong(x -> l(x, "id", 0)).max().orElse(0) + 1;
            sub = obj("id", id, "membership_id", l(catalog, "id", 0), "end_at", null, "concept_cd", "membership",
                    "total_classes", 0, "available_fitness_classes", 0);
            subs.add(sub);
        }
        LocalDate end = s(sub, "end_at") == null ? r.today() : LocalDate.parse(s(sub, "end_at"));
        if (end.isBefore(r.today())) end = r.today();
        sub.addProperty("end_at", end.plusDays(days(s(catalog, "inscription_duration"))).toString());
        long classes = l(catalog, "total_fitness_classes", 0);
        sub.addProperty("total_classes", l(sub, "total_classes", 0) + classes);
        sub.addProperty("available_fitness_classes", l(sub, "available_fitness_classes", 0) + classes);
        if ("prospect".equals(s(m, "member_type_cd"))) m.addProperty("member_type_cd", "member");
        return sub;
    }

    /** The avatar set through member/profile (served here), else the data's avatar_uri, else "". */
    static String avatarUri(Req r, JsonObject m) {
        return s(m, "avatar") != null ? r.server.baseUrl() + "members/" + s(m, "id") + "/avatar.jpg"
                : s(m, "avatar_uri") == null ? "" : s(m, "avatar_uri");
    }

    static JsonObject account(Req r, JsonObject m) {
        JsonObject c = company(r, m), b = find(r.arr("branches"), "id", s(m, "branch_id"));
        JsonObject sub = subscription(r, m), ms = sub == null ? null : catalog(r, sub);
        String end = s(sub, "end_at");
        boolean active = activeOn(r, m, r.today());
        JsonObject a = copy(m, "id", "email", "name", "last_name", "gender", "phone", "birth_date", "height", "weight",
                "goal", "twitter", "cognito_id", "coach_id", "branch_id", "member_type_cd", "created_at", "updated_at",
                "avatar_file_name", "avatar_content_type", "terms_accepted");
        a.addProperty("type", s(m, "member_type_cd"));
        a.addProperty("deleted_at", (String) null);
        a.addProperty("branch_name", s(b, "name"));
        a.addProperty("branch_type", s(b, "branch_type"));
        a.addProperty("branch_latitude", s(b, "latitude"));
        a.addProperty("branch_longitude", s(b, "longitude"));
        a.addProperty("company_name", s(c, "name"));
        a.addProperty("state", active ? "active" : "inactive");
        a.addProperty("days_for_expire", String.valueOf(end == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(r.today(), LocalDate.parse(end)))));
        a.addProperty("membership_end_at", end);
        a.add("membership_id", ms == null ? null : ms.get("id"));
        a.add("membership", ms == null ? null : copy(ms, "id", "description", "inscription", "inscription_duration",
                "schedule_type_cd", "created_at", "updated_at", "is_multi_study"));
        a.addProperty("hasMultiStudy", ms != null && b(ms, "is_multi_study"));
        a.addProperty("avatar_uri", avatarUri(r, m));
        JsonObject co = copy(c, "id", "name", "permalink", "conekta_public_key_prod", "conekta_public_key_dev", "stripe_public_key", "config");
        a.add("company", co);
        a.add("companies", tree(companyIds(m).stream().map(id -> find(r.arr("companies"), "id", id)).filter(x -> x != null)
                .map(x -> { JsonObject cf = x.has("config") ? copy(x.getAsJsonObject("config")) : new JsonObject(); cf.add("permalink", x.get("permalink"));
                    cf.add("name", x.get("name")); return cf; }).toList()));
        JsonArray subs = new JsonArray();
        if (m.has("memberships")) for (JsonObject x : list(m.getAsJsonArray("memberships"))) {
            JsonObject sx = copy(x), cx = catalog(r, x);
            sx.addProperty("state", s(x, "end_at") != null && !LocalDate.parse(s(x, "end_at")).isBefore(r.today()) ? "active" : "inactive");
            if (!sx.has("membership_class_info")) sx.add("membership_class_info", new JsonArray());
            sx.add("membership", cx == null ? null : copy(cx, "id", "description", "inscription", "inscription_duration",
                    "schedule_type_cd", "total_fitness_classes", "enable_access_by_day", "access_by_day", "is_class_access_limited",
                    "disable_access_to_class", "is_multi_study", "is_by_specific_class", "is_trial"));
            subs.add(sx);
        }
        a.add("memberships", subs);
        return a;
    }

    /** Height, weight, birth date, phone, name, gender, goal; "image" (data URI) sets the avatar. A new weight adds a progress record. */
    private static Object updateProfile(Req r) {
        JsonObject m = r.member(), in = r.body;
        for (String k : new String[]{"height", "weight"}) {
            String v = s(in, k);
            if (v != null && !v.isBlank() && d(in, k, -1) <= 0) throw new Fail(422, "Valor inválido para " + k + ": " + v);
        }
        String birth = s(in, "birth_date");
        if (birth != null && !birth.isBlank()) {
            try {
                if (!LocalDate.parse(birth).isBefore(r.today())) throw new Fail(422, "Fecha de nacimiento inválida: " + birth);
            } catch (java.time.format.DateTimeParseException e) {
                throw new Fail(422, "Fecha de nacimiento inválida: " + birth);
            }
        }
        String oldWeight = s(m, "weight");
        for (String k : new String[]{"height", "weight", "birth_date", "phone", "name", "last_name", "gender", "goal"}) {
            String v = s(in, k);
            if (v != null && !v.isBlank()) m.addProperty(k, v.trim());
        }
        String image = s(in, "image");
        if (image != null && image.contains("base64,")) {
            m.addProperty("avatar", image.substring(image.indexOf("base64,") + 7));
            m.addProperty("avatar_file_name", "avatar-" + s(m, "id") + ".jpg");
            m.addProperty("avatar_content_type", "image/jpeg");
        }
        if (s(in, "weight") != null && !s(in, "weight").isBlank() && !s(in, "weight").trim().equals(oldWeight)) {
            JsonArray pr = r.arr("progress_records");
            pr.add(obj("id", nextId(pr), "member_id", l(m, "id", 0), "type", "weight", "measure", d(in, "weight", 0),
                    "date", r.today().toString()));
        }
        m.addProperty("updated_at", r.now().format(STORED));
        return obj("message", "Perfil actualizado", "account", account(r, m));
    }

    /** One check-in a day, with an active membership, within 1 km of the branch when a position is sent. */
    private static Object checkin(Req r) {
        JsonObject m = r.member();
        if (!activeOn(r, m, r.today())) throw new Fail(403, "Tu membresía no está activa");
        JsonArray all = r.arr("checkins");
        String today = r.today().toString();
        if (list(all).stream().anyMatch(c -> s(m, "id").equals(s(c, "member_id")) && String.valueOf(s(c, "date")).startsWith(today)))
            throw new Fail(422, "Ya registraste tu asistencia hoy");
        JsonObject b = find(r.arr("branches"), "id", s(m, "branch_id"));
        double lat = d(r.body, "latitude", Double.NaN), lon = d(r.body, "longitude", Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lon) && s(b, "latitude") != null) {
            double meters = distance(lat, lon, d(b, "latitude", 0), d(b, "longitude", 0));
            if (meters > 1000) throw new Fail(422, "Estás a " + Math.round(meters / 1000) + " km de " + s(b, "name"));
        }
        all.add(obj("id", nextId(all), "member_id", l(m, "id", 0), "branch_id", b == null ? null : b.get("id"),
                "date", r.now().format(STORED), "latitude", Double.isNaN(lat) ? null : lat, "longitude", Double.isNaN(lon) ? null : lon));
        long count = where(all, "member_id", s(m, "id")).size();
        return obj("message", "Check-in registrado en " + s(b, "name"), "checkins", count);
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A prospect: a new member of the company, without a membership; the e-mail must be new. */
    private static Object registerProspect(Req r) {
        JsonObject in = r.body;
        String email = s(in, "email"), password = s(in, "password"), name = s(in, "name");
        if (name == null || name.isBlank()) throw new Fail(422, "El nombre es obligatorio");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "Correo inválido");
        if (password == null || password.length() < 8) throw new Fail(422, "La contraseña debe tener al menos 8 caracteres");
        JsonArray members = r.arr("members");
        if (list(members).stream().anyMatch(x -> email.equalsIgnoreCase(s(x, "email"))))
            throw new Fail(422, "El correo ya está registrado");
        JsonObject c = find(r.arr("companies"), "permalink", s(in, "company_permalink"));
        if (c == null) c = find(r.arr("companies"), "id", s(in, "company_id"));
        if (c == null) throw new Fail(422, "Empresa no encontrada");
        String companyId = s(c, "id");
        JsonObject b = where(r.arr("branches"), "company_id", companyId).stream()
                .filter(x -> String.valueOf(s(x, "id")).equals(s(in, "branch_id"))).findFirst()
                .orElse(find(r.arr("branches"), "company_id", companyId));
        long id = nextId(members);
        JsonObject m = obj("id", id, "email", email.trim(), "password", password, "cognito_id", UUID.randomUUID().toString(),
                "name", name.trim(), "last_name", "", "gender", s(in, "gender"), "phone", s(in, "phone"),
                "birth_date", null, "height", null, "weight", null, "goal", null, "company_id", l(c, "id", 0),
                "company_ids", List.of(l(c, "id", 0)), "branch_id", b == null ? null : b.get("id"), "coach_id", null,
                "member_type_cd", "prospect", "source", s(in, "source"), "public_props", in.get("public_props"),
                "terms_accepted", true, "confirmed", true, "created_at", r.now().format(STORED),
                "memberships", new JsonArray(), "devices", new JsonArray());
        m.add("updated_at", new JsonPrimitive(s(m, "created_at")));
        members.add(m);
        return obj("message", "Registro exitoso", "member_id", id);
    }
}
