// Stand-in for the app's backend server: training paths (workouts, routines, results, records,
// leaderboards, body progress, nutrition plans, band sync, help call).
package com.taltenex.atom.stub.backend;

import static com.taltenex.atom.stub.backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Data: "workouts" (member_id null = the box's, branch_id null = every branch), "workout_results",
 * "routines", "wod_results", "progress_fields", "progress_records", "nutrition_plans", "band_results",
 * "help_requests". Times are seconds.
 */
final class WodRoutes {
    private WodRoutes() {}

    /** Better first: more rounds, reps and weight, then less time (0 = no time). */
    static final Comparator<JsonObject> BEST = Comparator.comparingDouble((JsonObject x) -> -d(x, "round", 0))
            .thenComparingDouble(x -> -d(x, "repetition", 0)).thenComparingDouble(x -> -d(x, "max_weight", 0))
            .thenComparingLong(x -> l(x, "time", 0) <= 0 ? Long.MAX_VALUE : l(x, "time", 0));

    static void register(BackendServer s) {
        s.on("GET", "workouts", r -> {
            JsonObject m = r.member();
            String type = r.q("type_cronometer");
            return obj("workouts", list(r.arr("workouts")).stream().filter(w -> visible(m, w))
                    .filter(w -> type == null || type.startsWith("{") || type.equalsIgnoreCase(s(w, "type_cronometer")))
                    .sorted(Comparator.comparing((JsonObject w) -> String.valueOf(s(w, "application_date"))).reversed())
                    .map(WodRoutes::workout).toList());
        });
        s.on("POST", "workouts", WodRoutes::saveWorkoutResult);
        s.on("GET", "workouts/list/results", r -> obj("workouts_records", mine(r, "workout_results").stream()
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed()).map(x -> {
                    JsonObject o = copy(x, "id", "name", "as_prescribed", "personal_record", "private", "notes", "time");
                    o.addProperty("application_date", s(x, "created_at").substring(0, 10));
                    for (String k : new String[]{"repetition", "round", "max_weight"}) o.addProperty(k, num(d(x, k, 0)));
                    o.addProperty("calories", d(x, "calories", 0));
                    o.addProperty("event_cd", s(find(r.arr("workouts"), "id", s(x, "workout_id")), "event_cd"));
                    return o;
                }).toList()));
        s.on("GET", "workouts/scores", WodRoutes::scores);
        s.on("GET", "members/routines", r -> {
            JsonObject m = r.member();
            return obj("routines", list(r.arr("routines")).stream().filter(x -> visible(m, x))
                    .sorted(Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "date")))).map(x -> {
                        JsonObject o = copy(x);
                        o.addProperty("branch_id", s(x, "branch_id") == null ? "" : s(x, "branch_id"));
                        if (!o.has("type_routine")) o.addProperty("type_routine", s(x, "member_id") == null ? "general" : "personal");
                        return o;
                    }).toList());
        });
        s.on("POST", "wods/result/store", WodRoutes::saveWodResult);
        s.on("GET", "wods/result/record", r -> {
            List<List<JsonObject>> groups = new ArrayList<>(mine(r, "wod_results").stream()
                    .collect(Collectors.groupingBy(x -> routineName(r, x), LinkedHashMap::new, Collectors.toList())).values());
            groups.sort(Comparator.comparing(WodRoutes::latest).reversed());
            return obj("wod_records", groups.stream().map(rs -> obj("name", routineName(r, rs.get(0)), "type", routineType(r, rs.get(0)),
                    "created_at", fmt(latest(rs), "dd-MM-yyyy HH:mm"),
                    "details", rs.stream().sorted(Comparator.comparingLong(x -> l(x, "time", 0))).map(x -> obj("id", x.get("id"),
                            "member_id", x.get("member_id"), "time", l(x, "time", 0), "created_at", fmt(s(x, "created_at"), "dd-MM-yyyy HH:mm"))).toList())).toList());
        });
        s.on("GET", "wods/result/list", WodRoutes::wodRanking);
        s.on("GET", "members/create/message/help", r -> {
            JsonObject m = r.member(), coach = find(r.arr("coaches"), "id", s(m, "coach_id"));
            JsonArray h = r.arr("help_requests");
            h.add(obj("id", nextId(h), "member_id", m.get("id"), "coach_id", m.get("coach_id"), "created_at", r.now().format(STORED)));
            return obj("message", "Avisamos a " + (coach == null ? "tu coach" : s(coach, "name")), "requests", where(h, "member_id", s(m, "id")).size());
        });
        s.on("GET", "progress/record", WodRoutes::progress);
        s.on("GET", "nutritions/active", r -> {
            JsonObject m = r.member();
            boolean general = "general".equalsIgnoreCase(r.q("type"));
            JsonObject plan = list(r.arr("nutrition_plans")).stream().filter(p -> b(p, "active"))
                    .filter(p -> general ? s(p, "member_id") == null && String.valueOf(s(m, "company_id")).equals(s(p, "company_id"))
                            : s(m, "id").equals(s(p, "member_id")))
                    .max(Comparator.comparing(p -> s(p, "date"))).orElse(null);
            return obj("nutrition_plan", plan == null ? null : obj("id", plan.get("id"), "title", s(plan, "title"),
                    "description", s(plan, "description"), "date", fmt(s(plan, "date"), "dd-MM-yyyy"), "type", general ? "general" : "personal"));
        });
        s.on("POST", "bands/results", r -> {
            JsonObject m = r.member();
            for (String k : new String[]{"calories", "steps", "distance"})
                if (d(r.body, k, -1) < 0) throw new Fail(422, "Valor inválido para " + k + ": " + s(r.body, k));
            JsonArray b = r.arr("band_results");
            b.add(obj("id", nextId(b), "member_id", m.get("id"), "calories", d(r.body, "calories", 0), "steps", l(r.body, "steps", 0),
                    "distance", d(r.body, "distance", 0), "created_at", r.now().format(STORED)));
            String today = r.today().toString();
            long steps = mine(r, "band_results").stream().filter(x -> s(x, "created_at").startsWith(today)).mapToLong(x -> l(x, "steps", 0)).sum();
            return obj("message", "Datos de la banda sincronizados", "steps_today", steps);
        });
    }

    /** Shown to the member: its own, or the box's for its branch (or for every branch). */
    static boolean visible(JsonObject m, JsonObject x) {
        String owner = s(x, "member_id"), branch = s(x, "branch_id");
        return owner == null ? branch == null || branch.isEmpty() || branch.equals(s(m, "branch_id")) : owner.equals(s(m, "id"));
    }

    static List<JsonObject> mine(Req r, String array) { return where(r.arr(array), "member_id", s(r.member(), "id")); }

    static String num(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }

    private static String latest(List<JsonObject> results) {
        return results.stream().map(x -> s(x, "created_at")).max(String::compareTo).orElse("");
    }

    static JsonObject workout(JsonObject w) {
        JsonObject o = copy(w);
        if (!o.has("type")) o.addProperty("type", s(w, "member_id") == null ? "general" : "personal");
        o.addProperty("branch_id", s(w, "branch_id") == null ? "general" : s(w, "branch_id"));
        if (o.has("content") && o.get("content").isJsonNull()) o.remove("content");
        return o;
    }

    static String memberName(JsonObject m) {
        return (String.valueOf(s(m, "name")) + " " + (s(m, "last_name") == null ? "" : s(m, "last_name"))).trim();
    }

    /** workout_id 0 is a free workout; results need a time, rounds, reps or weight, none negative. */
    private static Object saveWorkoutResult(Req r) {
        JsonObject m = r.member(), in = r.body;
        long id = l(in, "workout_id", 0);
        JsonObject w = id > 0 ? find(r.arr("workouts"), "id", id) : null;
        if (id > 0 && (w == null || !visible(m, w))) throw new Fail(404, "Workout no encontrado");
        double total = 0;
        for (String k : new String[]{"time", "round", "repetition", "max_weight", "calories"}) {
            double v = d(in, k, 0);
            if (v < 0 || (s(in, k) != null && !s(in, k).isBlank() && Double.isNaN(d(in, k, Double.NaN))))
                throw new Fail(422, "Valor inválido para " + k + ": " + s(in, k));
            if (!k.equals("calories")) total += v;
        }
        if (total == 0) throw new Fail(422, "Registra tiempo, rondas, repeticiones o peso");
        JsonArray res = r.arr("workout_results");
        long rid = nextId(res);
        res.add(obj("id", rid, "member_id", m.get("id"), "workout_id", id, "name", w == null ? "Entrenamiento libre" : s(w, "description"),
                "time", l(in, "time", 0), "round", d(in, "round", 0), "repetition", d(in, "repetition", 0),
                "max_weight", d(in, "max_weight", 0), "calories", d(in, "calories", 0), "personal_record", b(in, "personal_record"),
                "as_prescribed", b(in, "as_prescribed"), "private", b(in, "private"),
                "notes", s(in, "notes") == null ? "" : s(in, "notes").trim(), "created_at", r.now().format(STORED)));
        return obj("message", "Resultado guardado", "id", rid);
    }

    /** workout_id 0 (or none): points of every result (10, +5 Rx, +5 PR); else each member's best result. Private results count for their owner only. */
    private static Object scores(Req r) {
        JsonObject me = r.member();
        long wid = r.q("workout_id") == null ? 0 : Long.parseLong(r.q("workout_id"));
        Map<String, List<JsonObject>> byMember = list(r.arr("workout_results")).stream()
                .filter(x -> wid == 0 || wid == l(x, "workout_id", -1))
                .filter(x -> !b(x, "private") || s(me, "id").equals(s(x, "member_id")))
                .filter(x -> String.valueOf(s(me, "company_id")).equals(s(find(r.arr("members"), "id", s(x, "member_id")), "company_id")))
                .collect(Collectors.groupingBy(x -> s(x, "member_id")));
        List<JsonObject> rows = new ArrayList<>();
        byMember.forEach((id, rs) -> {
            JsonObject best = rs.stream().min(BEST).get(), m = find(r.arr("members"), "id", id);
            long points = rs.stream().mapToLong(x -> 10 + (b(x, "as_prescribed") ? 5 : 0) + (b(x, "personal_record") ? 5 : 0)).sum();
            JsonObject src = wid == 0 ? null : best;
            rows.add(obj("id", l(m, "id", 0), "name", memberName(m), "scores", points,
                    "rounds", src == null ? rs.stream().mapToLong(x -> l(x, "round", 0)).sum() : l(src, "round", 0),
                    "repetitions", src == null ? rs.stream().mapToLong(x -> l(x, "repetition", 0)).sum() : l(src, "repetition", 0),
                    "max_weights", src == null ? rs.stream().mapToLong(x -> l(x, "max_weight", 0)).max().orElse(0) : l(src, "max_weight", 0),
                    "time", src == null ? rs.stream().mapToLong(x -> l(x, "time", 0)).sum() : l(src, "time", 0),
                    "calories", src == null ? rs.stream().mapToDouble(x -> d(x, "calories", 0)).sum() : d(src, "calories", 0),
                    "best", best));
        });
        rows.sort(wid == 0 ? Comparator.comparingLong((JsonObject x) -> -l(x, "scores", 0))
                : Comparator.comparing((JsonObject x) -> x.getAsJsonObject("best"), BEST));
        rows.forEach(x -> x.remove("best"));
        return obj("workout_results", rows);
    }

    private static String routineName(Req r, JsonObject result) {
        JsonObject routine = find(r.arr("routines"), "id", s(result, "routine_id"));
        return routine == null ? "Rutina " + s(result, "routine_id") : s(routine, "name");
    }

    /** "personal" for the member's own routine, "general" for the box's. */
    private static String routineType(Req r, JsonObject result) {
        JsonObject routine = find(r.arr("routines"), "id", s(result, "routine_id"));
        return routine != null && s(routine, "member_id") != null ? "personal" : "general";
    }

    private static Object saveWodResult(Req r) {
        JsonObject m = r.member(), in = r.body;
        JsonObject routine = find(r.arr("routines"), "id", String.valueOf(l(in, "routine_id", -1)));
        if (routine == null || !visible(m, routine)) throw new Fail(404, "Rutina no encontrada");
        if (l(in, "time", 0) <= 0) throw new Fail(422, "Tiempo inválido");
        JsonArray res = r.arr("wod_results");
        res.add(obj("id", nextId(res), "member_id", m.get("id"), "routine_id", routine.get("id"), "time", l(in, "time", 0),
                "calories", d(in, "calories", 0), "heart_rate", d(in, "heart_rate", 0), "rhythm", d(in, "rhythm", 0),
                "created_at", r.now().format(STORED)));
        int done = mine(r, "wod_results").size();
        return obj("current_level", "Nivel " + (1 + (done - 1) / 5), "routines", String.valueOf(done));
    }

    /** Members of the company by routines done, then calories; a bare JSON array. */
    private static Object wodRanking(Req r) {
        String company = String.valueOf(s(r.member(), "company_id"));
        Map<String, List<JsonObject>> byMember = list(r.arr("wod_results")).stream()
                .filter(x -> company.equals(s(find(r.arr("members"), "id", s(x, "member_id")), "company_id")))
                .collect(Collectors.groupingBy(x -> s(x, "member_id")));
        List<JsonObject> rows = new ArrayList<>();
        byMember.forEach((id, rs) -> {
            long secs = rs.stream().mapToLong(x -> l(x, "time", 0)).sum();
            String count = String.valueOf(rs.size());
            rows.add(obj("id", l(find(r.arr("members"), "id", id), "id", 0), "name", memberName(find(r.arr("members"), "id", id)),
                    "calories", num(Math.round(rs.stream().mapToDouble(x -> d(x, "calories", 0)).sum())),
                    "time", String.format("%d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60), "routines", count, "rutines", count));
        });
        rows.sort(Comparator.comparingLong((JsonObject x) -> -l(x, "routines", 0)).thenComparingDouble(x -> -d(x, "calories", 0)));
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) { rows.get(i).addProperty("position", String.valueOf(i + 1)); out.add(rows.get(i)); }
        return out;
    }

    /** As ProgressPresenter reads it: fields, progressRecords.{field: last measure}, progressRecords.health_progress_record.{field: [..]}. */
    private static Object progress(Req r) {
        JsonObject m = r.member(), last = new JsonObject(), history = new JsonObject();
        List<JsonObject> mine = mine(r, "progress_records");
        mine.sort(Comparator.comparing((JsonObject x) -> s(x, "date")).thenComparingLong(x -> l(x, "id", 0)));
        JsonArray fields = new JsonArray();
        for (JsonObject f : list(r.arr("progress_fields"))) {
            String field = s(f, "field");
            JsonArray h = new JsonArray();
            for (JsonObject x : mine) if (field.equals(s(x, "type"))) {
                h.add(obj("id", x.get("id"), "type", field, "measure", Math.round(d(x, "measure", 0)),
                        "date", fmt(s(x, "date"), "dd-MM-yyyy"), "member_id", m.get("id")));
                last.addProperty(field, Math.round(d(x, "measure", 0)));
            }
            history.add(field, h);
            JsonObject fo = copy(f);
            fo.addProperty("is_new", h.isEmpty());
            fields.add(fo);
        }
        last.add("health_progress_record", history);
        return obj("fields", fields, "progressRecords", last);
    }
}
