// Stands in for the app's production REST API (test stub): the Yii2-style list query language
// (filter[...], sort, per-page, page, pagination=false, expand) applied to the store's rows.
package com.ixmedex.tdapassport.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Query {
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();

    Query(String raw) {
        if (raw == null) return;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = dec(i < 0 ? p : p.substring(0, i)), v = i < 0 ? "" : dec(p.substring(i + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** The last value, as PHP reads a repeated non-[] parameter. */
    String get(String k) { List<String> l = params.get(k); return l == null ? null : l.get(l.size() - 1); }

    boolean expands(String name) {
        String e = get("expand");
        return e != null && Arrays.asList(e.split(",")).contains(name);
    }

    static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Filters, sorts and pages the rows; the pagination headers go to {@link #headers}. */
    List<JsonObject> apply(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (matches(r)) out.add(r);
        sort(out);
        int total = out.size();
        if ("false".equals(get("pagination"))) {
            page(total, Math.max(total, 1), 1);
            return out;
        }
        // Pages past the last one give an empty list here, and per-page has no upper bound; Yii2's
        // Pagination by default moves the page back into range and keeps the page size within 1 to
        // 50.
        int per = Math.max(1, num(get("per-page"), 20)), page = Math.max(1, num(get("page"), 1));
        page(total, per, page);
        int from = Math.min(total, (page - 1) * per);
        return out.subList(from, Math.min(total, from + per));
    }

    private void page(int total, int per, int page) {
        headers.put("X-Pagination-Total-Count", "" + total);
        headers.put("X-Pagination-Page-Count", "" + (total + per - 1) / per);
        headers.put("X-Pagination-Current-Page", "" + page);
        headers.put("X-Pagination-Per-Page", "" + per);
    }

    private static int num(String s, int def) {
        try { return s == null ? def : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    boolean matches(JsonObject r) {
        for (Map.Entry<String, List<String>> p : params.entrySet()) {
            if (!p.getKey().startsWith("filter[")) continue;
            List<String> seg = new ArrayList<>();
            for (String s : p.getKey().substring(6).split("\\]")) seg.add(s.startsWith("[") ? s.substring(1) : s);
            if (seg.isEmpty()) continue;
            if (seg.get(0).equals("not") && seg.size() >= 2) {
                String v = str(r, seg.get(1));
                if (v != null && p.getValue().contains(v)) return false;
                continue;
            }
            String f = seg.get(0), op = seg.size() > 1 ? seg.get(1) : "", v = str(r, f);
            for (String want : p.getKey().endsWith("[]") ? p.getValue() : List.of(get(p.getKey()))) {
                boolean ok;
                switch (op) {
                    case "": ok = want.equals(v); break;
                    case "like": ok = v != null && v.toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT)); break;
                    case "in": ok = p.getValue().contains(v); break;
                    case ">": case "<": case ">=": case "<=": case "gt": case "lt": case "gte": case "lte": {
                        if (v == null) return false;
                        int c = cmp(v, want);
                        ok = op.startsWith(">") || op.startsWith("g") ? (op.length() == 1 || op.equals("gt") ? c > 0 : c >= 0)
                                : (op.length() == 1 || op.equals("lt") ? c < 0 : c <= 0);
                        break;
                    }
                    // Yii2's DataFilter also defines the eq, neq and nin operators, but this stub
                    // does not evaluate them or any other operator missing from this switch, so a
                    // filter using one lets every row through.
                    default: ok = true;
                }
                if (!ok) return false;
            }
        }
        return true;
    }

    /** Numbers by value, dates by their yyyy-MM-dd prefix, other text as text. */
    static int cmp(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        try { return new java.math.BigDecimal(a).compareTo(new java.math.BigDecimal(b)); } catch (NumberFormatException ignored) { }
        if (a.matches("\\d{4}-\\d\\d-\\d\\d.*") && b.matches("\\d{4}-\\d\\d-\\d\\d.*")) return a.substring(0, 10).compareTo(b.substring(0, 10));
        return a.compareTo(b);
    }

    void sort(List<JsonObject> rows) {
        String s = get("sort");
        if (s == null || s.isEmpty()) return;
        Comparator<JsonObject> c = null;
        for (String k : s.split(",")) {
            boolean desc = k.startsWith("-");
            String f = desc ? k.substring(1) : k;
            Comparator<JsonObject> one = (x, y) -> fullCmp(str(x, f), str(y, f));
            if (desc) one = one.reversed();
            c = c == null ? one : c.thenComparing(one);
        }
        Comparator<JsonObject> byId = (x, y) -> fullCmp(str(x, "id"), str(y, "id"));
        rows.sort(c.thenComparing(s.startsWith("-") ? byId.reversed() : byId));
    }

    private static int fullCmp(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        try { return new java.math.BigDecimal(a).compareTo(new java.math.BigDecimal(b)); } catch (NumberFormatException e) { return a.compareTo(b); }
    }
}
