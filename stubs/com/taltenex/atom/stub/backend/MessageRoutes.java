// Stand-in for the app's backend server: message paths (member notifications, news, feedback survey).
package com.taltenex.atom.stub.backend;

import static com.taltenex.atom.stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Data: "notifications" {company_id, title, message, created_at}, "member_notifications"
 * {notification_id, member_id, status unseen|seen}, "news" {company_id, title, body, image_url},
 * "feedback_questions" {type, question}, "feedback". Notification dates go out as ISO-8601.
 */
final class MessageRoutes {
    private MessageRoutes() {}

    static void register(BackendServer s) {
        s.on("GET", "members/notifications", r -> obj("notifications", where(r.arr("member_notifications"), "member_id", s(r.member(), "id"))
                .stream().map(mn -> {
                    JsonObject n = find(r.arr("notifications"), "id", s(mn, "notification_id"));
                    JsonObject o = copy(n, "id", "title", "message");
                    o.addProperty("created_at", iso(s(n, "created_at")));
                    o.add("member_notification", tree(List.of(copy(mn, "id", "status", "member_id", "notification_id"))));
                    return o;
                }).sorted(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed()).toList()));
        s.on("POST", "members/notifications", r -> {
            List<JsonObject> mine = where(r.arr("member_notifications"), "member_id", s(r.member(), "id"));
            String id = String.valueOf(l(r.body, "member_notification_id", -1));
            JsonObject mn = mine.stream().filter(x -> id.equals(s(x, "id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "Notificación no encontrada"));
            mn.addProperty("status", "seen");
            mn.addProperty("seen_at", r.now().format(STORED));
            return obj("message", "Notificación leída", "unseen", mine.stream().filter(x -> !"seen".equals(s(x, "status"))).count());
        });
        s.on("GET", "news", r -> obj("news", where(r.arr("news"), "company_id", s(r.member(), "company_id")).stream()
                .sorted(Comparator.comparing((JsonObject n) -> String.valueOf(s(n, "created_at"))).reversed()).toList()));
        s.on("GET", "feedback/questions/list", r -> {
            String type = r.q("type") == null || r.q("type").isEmpty() ? "general" : r.q("type");
            r.member();
            return obj("questions", where(r.arr("feedback_questions"), "type", type));
        });
        s.on("POST", "feedback/questions/store", MessageRoutes::storeFeedback);
    }

    /** Adds an unseen notification for the member. */
    static void notify(Req r, JsonObject m, String title, String message) {
        JsonArray ns = r.arr("notifications"), mns = r.arr("member_notifications");
        long id = nextId(ns);
        ns.add(obj("id", id, "company_id", m.get("company_id"), "title", title, "message", message, "created_at", r.now().format(STORED)));
        mns.add(obj("id", nextId(mns), "notification_id", id, "member_id", m.get("id"), "status", "unseen"));
    }

    /** Every question scored 1..5; a class can be rated once, by a member who attended it. */
    private static Object storeFeedback(Req r) {
        JsonObject m = r.member(), in = r.body;
        JsonArray qs = in.has("questions") && in.get("questions").isJsonArray() ? in.getAsJsonArray("questions") : new JsonArray();
        if (qs.isEmpty()) throw new Fail(422, "No hay respuestas");
        double sum = 0;
        for (JsonObject q : list(qs)) {
            if (find(r.arr("feedback_questions"), "id", String.valueOf(l(q, "question_id", -1))) == null)
                throw new Fail(422, "Pregunta desconocida: " + s(q, "question_id"));
            long score = l(q, "score", 0);
            if (score < 1 || score > 5) throw new Fail(422, "Califica todas las preguntas de 1 a 5");
            sum += score;
        }
        String type = s(in, "resource_type"), res = s(in, "resource_id");
        JsonArray fb = r.arr("feedback");
        if ("class".equals(type)) {
            boolean attended = where(r.arr("assistances"), "member_id", s(m, "id")).stream()
                    .anyMatch(a -> String.valueOf(res).equals(s(a, "class_id")) && "confirmed".equals(s(a, "status")));
            if (!attended) throw new Fail(422, "Solo puedes calificar clases a las que asististe");
            if (where(fb, "member_id", s(m, "id")).stream().anyMatch(f -> "class".equals(s(f, "resource_type")) && res.equals(s(f, "resource_id"))))
                throw new Fail(422, "Ya calificaste esta clase");
        }
        double average = Math.round(sum / qs.size() * 10) / 10.0;
        fb.add(obj("id", nextId(fb), "member_id", m.get("id"), "comment", s(in, "comment"), "resource_type", type,
                "resource_id", res, "answers", qs, "average", average, "created_at", r.now().format(STORED)));
        return obj("message", "Gracias por tu opinión", "average", average);
    }
}
