// Stand-in for the app's backend server: class paths (lists, schedule, bookings, waiting list,
// my classes, history, details).
package com.taltenex.atom.stub.backend;

import static com.taltenex.atom.stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Data: "classes" (start_at/end_at stored "yyyy-MM-dd HH:mm"), "assistances" {class_id, member_id,
 * ref, status reserved|confirmed|canceled}, "waiting_list" {class_id, member_id, ref}, "coaches",
 * "categories" {name, require_ref, image_url}. Places taken are the class's assistances not canceled.
 * Classe and Scheduler dates go out as "dd-MM-yyyy HH:mm", my-class rows as "yyyy-MM-dd HH:mm".
 */
final class ClassRoutes {
    private ClassRoutes() {}

    static void register(BackendServer s) {
        s.on("GET", "classes/list", r -> {
            String date = r.q("date"), branch = r.q("branch_id");
            if (date != null && date.matches("\\d{2}-\\d{2}-\\d{4}")) date = date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
            String day = date;
            return obj("classes", classes(r).stream().filter(c -> branch == null || branch.equals(s(c, "branch_id")))
                    .filter(c -> day == null ? !ended(r, c) : s(c, "start_at").startsWith(day)).map(c -> classe(r, c)).toList());
        });
        s.on("GET", "classes/detail", r -> {
            String title = r.q("title");
            return obj("classes", classes(r).stream().filter(c -> !ended(r, c))
                    .filter(c -> title == null || title.equalsIgnoreCase(s(c, "title")) || title.equals(s(c, "id")))
                    .map(c -> scheduler(r, c)).toList());
        });
        s.on("POST", "classes/assistance", r -> {
            JsonObject m = r.member(), c = cls(r, r.body);
            String ref = s(r.body, "ref");
            String error = bookingError(r, m, c, ref);
            if (error != null) throw new Fail(422, error);
            book(r, m, c, ref);
            return obj("message", "Reservación confirmada: " + s(c, "title") + " " + fmt(s(c, "start_at"), "dd-MM-yyyy HH:mm"),
                    "available_capacity", available(r, c));
        });
        s.on("DELETE", "classes/assistance", ClassRoutes::cancel);
        Handler confirm = r -> {
            JsonObject c = cls(r, obj("fitness_class_id", r.p("id"))), a = mine(r, c, r.member());
            if (a == null) throw new Fail(404, "No tienes reservación en esta clase");
            a.addProperty("status", "confirmed");
            a.addProperty("confirmed_at", r.now().format(STORED));
            return obj("message", "Asistencia confirmada: " + s(c, "title"));
        };
        s.on("PATCH", "classes/assistance/{id}", confirm);
        s.on("PUT", "classes/{id}/assistance", confirm);
        s.on("POST", "fitness-waiting-list", r -> {
            JsonObject m = r.member(), c = cls(r, r.body);
            if (ended(r, c)) throw new Fail(422, "La clase ya terminó");
            if (mine(r, c, m) != null) throw new Fail(422, "Ya estás inscrito en esta clase");
            if (available(r, c) > 0) throw new Fail(422, "La clase aún tiene lugares disponibles");
            if (!AccountRoutes.activeOn(r, m, dt(s(c, "start_at")).toLocalDate())) throw new Fail(422, "Tu membresía no está activa");
            JsonArray w = r.arr("waiting_list");
            if (waiting(r, c).stream().anyMatch(x -> s(m, "id").equals(s(x, "member_id")))) throw new Fail(422, "Ya estás en la lista de espera");
            w.add(obj("id", nextId(w), "class_id", l(c, "id", 0), "member_id", l(m, "id", 0), "ref", s(r.body, "ref"),
                    "created_at", r.now().format(STORED)));
            int pos = waiting(r, c).size();
            return obj("message", "Estás en la lista de espera de " + s(c, "title") + " (lugar " + pos + ")", "position", pos);
        });
        s.on("GET", "classes", r -> myClasses(r, false));
        s.on("GET", "fitness-classes/history", r -> myClasses(r, true));
        s.on("GET", "classes/my-classes/{id}", r -> {
            JsonObject c = cls(r, obj("fitness_class_id", r.p("id")));
            if (mine(r, c, r.member()) == null && where(r.arr("assistances"), "class_id", s(c, "id")).stream()
                    .noneMatch(a -> s(r.member(), "id").equals(s(a, "member_id"))))
                throw new Fail(404, "No tienes reservación en " + s(c, "title"));
            return obj("fitnessClass", fitnessClass(r, c));
        });
    }

    /** Classes of the branches of the member's current company, by start. */
    static List<JsonObject> classes(Req r) {
        String company = String.valueOf(s(r.member(), "company_id"));
        return list(r.arr("classes")).stream()
                .filter(c -> company.equals(s(find(r.arr("branches"), "id", s(c, "branch_id")), "company_id")))
                .sorted(Comparator.comparing(c -> s(c, "start_at"))).toList();
    }

    static JsonObject cls(Req r, JsonObject in) {
        JsonObject c = find(r.arr("classes"), "id", String.valueOf(l(in, "fitness_class_id", -1)));
        if (c == null) throw new Fail(404, "Clase no encontrada");
        return c;
    }

    static boolean ended(Req r, JsonObject c) { return dt(s(c, "end_at")).isBefore(r.now()); }

    static List<JsonObject> taken(Req r, JsonObject c) {
        return where(r.arr("assistances"), "class_id", s(c, "id")).stream().filter(a -> !"canceled".equals(s(a, "status"))).toList();
    }

    static List<JsonObject> waiting(Req r, JsonObject c) { return where(r.arr("waiting_list"), "class_id", s(c, "id")); }

    static long available(Req r, JsonObject c) { return l(c, "capacity", 0) - taken(r, c).size(); }

    /** The member's booking of the class that is not canceled, or null. */
    static JsonObject mine(Req r, JsonObject c, JsonObject m) {
        return taken(r, c).stream().filter(a -> s(m, "id").equals(s(a, "member_id"))).findFirst().orElse(null);
    }

    static JsonObject perClass(Req r, JsonObject m) {
        JsonObject sub = AccountRoutes.subscription(r, m);
        return sub != null && "per_class".equals(s(AccountRoutes.catalog(r, sub), "schedule_type_cd")) ? sub : null;
    }

    /** Why the member cannot take a place (with this ref) in the class, or null when it can. */
    static String bookingError(Req r, JsonObject m, JsonObject c, String ref) {
        if (ended(r, c)) return "La clase ya terminó";
        if (!AccountRoutes.activeOn(r, m, dt(s(c, "start_at")).toLocalDate())) return "Tu membresía no está activa";
        if (mine(r, c, m) != null) return "Ya estás inscrito en esta clase";
        if (available(r, c) <= 0) return "La clase está llena";
        JsonObject sub = perClass(r, m);
        if (sub != null && l(sub, "available_fitness_classes", 0) <= 0) return "No tienes clases disponibles en tu paquete";
        if (b(find(r.arr("categories"), "id", s(c, "category_id")), "require_ref")) {
            if (ref == null || ref.isBlank()) return "Selecciona tu lugar";
            long n;
            try { n = Long.parseLong(ref.trim()); } catch (NumberFormatException e) { return "Lugar inválido: " + ref; }
            if (n < 1 || n > l(c, "capacity", 0)) return "Lugar inválido: " + ref;
            if (taken(r, c).stream().anyMatch(a -> ref.trim().equals(s(a, "ref")))) return "El lugar " + ref + " ya está ocupado";
        }
        return null;
    }

    static void book(Req r, JsonObject m, JsonObject c, String ref) {
        JsonObject sub = perClass(r, m);
        if (sub != null) sub.addProperty("available_fitness_classes", l(sub, "available_fitness_classes", 0) - 1);
        JsonArray as = r.arr("assistances");
        as.add(obj("id", nextId(as), "class_id", l(c, "id", 0), "member_id", l(m, "id", 0),
                "ref", ref == null || ref.isBlank() ? null : ref.trim(), "status", "reserved", "created_at", r.now().format(STORED)));
        JsonArray w = r.arr("waiting_list");
        for (int i = w.size() - 1; i >= 0; i--)
            if (s(c, "id").equals(s(w.get(i).getAsJsonObject(), "class_id")) && s(m, "id").equals(s(w.get(i).getAsJsonObject(), "member_id")))
                w.remove(i);
    }

    /** Cancels before the start, gives back a package class and moves up the first of the waiting list who can book. */
    private static Object cancel(Req r) {
        JsonObject m = r.member(), c = cls(r, r.body), a = mine(r, c, m);
        if (a == null) throw new Fail(404, "No tienes reservación en esta clase");
        if (dt(s(c, "start_at")).isBefore(r.now())) throw new Fail(422, "La clase ya comenzó");
        a.addProperty("status", "canceled");
        a.addProperty("canceled_at", r.now().format(STORED));
        JsonObject sub = perClass(r, m);
        if (sub != null) sub.addProperty("available_fitness_classes", l(sub, "available_fitness_classes", 0) + 1);
        for (JsonObject w : waiting(r, c)) {
            JsonObject wm = find(r.arr("members"), "id", s(w, "member_id"));
            if (wm == null) continue;
            String ref = bookingError(r, wm, c, s(w, "ref")) == null ? s(w, "ref") : s(a, "ref");
            if (bookingError(r, wm, c, ref) == null) {
                book(r, wm, c, ref);
                MessageRoutes.notify(r, wm, "Tienes lugar en " + s(c, "title"),
                        "Se liberó un lugar y quedaste inscrito en " + s(c, "title") + " " + fmt(s(c, "start_at"), "dd-MM-yyyy HH:mm"));
                break;
            }
        }
        return obj("message", "Reservación cancelada: " + s(c, "title"), "available_capacity", available(r, c));
    }

    /** Bookings not canceled of classes not ended, or (history) those canceled or ended. */
    private static Object myClasses(Req r, boolean history) {
        JsonObject m = r.member(), sub = AccountRoutes.subscription(r, m);
        List<JsonObject> rows = where(r.arr("assistances"), "member_id", s(m, "id")).stream().map(a -> {
            JsonObject c = find(r.arr("classes"), "id", s(a, "class_id"));
            boolean past = "canceled".equals(s(a, "status")) || ended(r, c);
            return past == history ? myClass(r, a, c) : null;
        }).filter(x -> x != null).sorted(history ? Comparator.comparing((JsonObject x) -> s(x, "start_at")).reversed()
                : Comparator.comparing((JsonObject x) -> s(x, "start_at"))).toList();
        JsonObject ms = sub == null ? null : AccountRoutes.catalog(r, sub);
        return obj("available_fitness_classes", sub == null ? "" : s(sub, "available_fitness_classes"),
                "schedule_type_cd", s(ms, "schedule_type_cd"), "classes", rows, "fitness_classes", rows);
    }

    static JsonObject myClass(Req r, JsonObject a, JsonObject c) {
        JsonObject b = find(r.arr("branches"), "id", s(c, "branch_id")), coach = find(r.arr("coaches"), "id", s(c, "coach_id"));
        return obj("id", c.get("id"), "title", s(c, "title"), "description", s(c, "description"), "start_at", s(c, "start_at"),
                "end_at", s(c, "end_at"), "branch_id", c.get("branch_id"), "branch_name", s(b, "name"), "coach_id", c.get("coach_id"),
                "coach_name", s(coach, "name"), "class_type", s(c, "class_type"),
                "image", s(find(r.arr("categories"), "id", s(c, "category_id")), "image_url"), "type", null,
                "reservation_status", s(a, "status"), "reservation_ref", s(a, "ref"),
                "member_fitness_classes", obj("fitness_class_id", c.get("id"), "member_id", a.get("member_id")),
                "fitness_class", fitnessClass(r, c));
    }

    static JsonObject fitnessClass(Req r, JsonObject c) {
        return obj("id", c.get("id"), "title", s(c, "title"), "description", s(c, "description"),
                "private_description", s(c, "private_description"), "class_type", s(c, "class_type"),
                "start_at", fmt(s(c, "start_at"), "dd-MM-yyyy HH:mm"), "end_at", fmt(s(c, "end_at"), "dd-MM-yyyy HH:mm"),
                "branch_id", c.get("branch_id"), "capacity", c.get("capacity"), "content", c.get("content"));
    }

    static JsonObject classe(Req r, JsonObject c) {
        JsonObject coach = find(r.arr("coaches"), "id", s(c, "coach_id")), cat = find(r.arr("categories"), "id", s(c, "category_id"));
        JsonArray as = new JsonArray(), wl = new JsonArray();
        for (JsonObject a : taken(r, c)) {
            JsonObject m = find(r.arr("members"), "id", s(a, "member_id"));
            as.add(obj("id", m.get("id"), "name", s(m, "name"), "avatar_file_name", s(m, "avatar_file_name"),
                    "member_fitness_class", obj("ref", s(a, "ref"), "status", s(a, "status"))));
        }
        for (JsonObject w : waiting(r, c)) {
            JsonObject m = find(r.arr("members"), "id", s(w, "member_id"));
            wl.add(obj("id", m.get("id"), "name", s(m, "name"), "ref", s(w, "ref")));
        }
        return obj("id", c.get("id"), "title", s(c, "title"), "description", s(c, "description"),
                "start_at", fmt(s(c, "start_at"), "dd-MM-yyyy HH:mm"), "end_at", fmt(s(c, "end_at"), "dd-MM-yyyy HH:mm"),
                "branch_id", c.get("branch_id"), "branch", AccountRoutes.branch(find(r.arr("branches"), "id", s(c, "branch_id"))),
                "coach_id", c.get("coach_id"), "coach", copy(coach, "id", "name"), "capacity", c.get("capacity"),
                "available_capacity", available(r, c), "class_type", s(c, "class_type"), "category", s(cat, "name"),
                "fitness_classes_category", copy(cat), "assistants", as, "waiting_list", wl);
    }

    static JsonObject scheduler(Req r, JsonObject c) {
        JsonArray as = new JsonArray();
        for (JsonObject a : taken(r, c)) {
            JsonObject m = find(r.arr("members"), "id", s(a, "member_id"));
            as.add(obj("id", m.get("id"), "name", s(m, "name"), "avatar_uri", AccountRoutes.avatarUri(r, m).isEmpty() ? null : AccountRoutes.avatarUri(r, m),
                    "ref", s(a, "ref"))); // the app loads avatar_uri unchecked: none is null, not ""
        }
        return obj("id", c.get("id"), "title", s(c, "title"), "description", s(c, "description"),
                "start_at", fmt(s(c, "start_at"), "dd-MM-yyyy HH:mm"), "end_at", fmt(s(c, "end_at"), "dd-MM-yyyy HH:mm"),
                "branch_id", c.get("branch_id"), "capacity", c.get("capacity"), "available_capacity", available(r, c),
                "coach_id", c.get("coach_id"), "coach", copy(find(r.arr("coaches"), "id", s(c, "coach_id")), "id", "name"),
                "category", s(find(r.arr("categories"), "id", s(c, "category_id")), "name"), "assistants", as);
    }
}
