// Stands in for the app's production REST API (test stub): its in-memory database, one list of
// JSON rows per table, seeded from /stub-seed.json. Tests may read and change any table directly.
package com.ixmedex.tdapassport.stub;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Store {
    /** Tables by name: user, daerah, event, attendance, payment, payment_detail, product, business, inbox, ... */
    public final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    /** Uploaded files by name, served at {root}uploads/{name}. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final String root;

    Store(String root) { this.root = root; reset(); }

    /** Reloads every table from the seed file; uploads are dropped. */
    public synchronized void reset() {
        tables.clear();
        uploads.clear();
        try (InputStream in = Store.class.getResourceAsStream("/stub-seed.json")) {
            if (in == null) throw new IllegalStateException("stub-seed.json is not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{root}", root);
            for (Map.Entry<String, JsonElement> t : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                List<JsonObject> rows = table(t.getKey());
                for (JsonElement e : t.getValue().getAsJsonArray()) rows.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()); }

    /** First row of the table whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        if (value == null) return null;
        for (JsonObject r : table(table)) if (String.valueOf(value).equals(Query.str(r, field))) return r;
        return null;
    }

    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (String.valueOf(value).equals(Query.str(r, field))) out.add(r);
        return out;
    }

    /** Adds the row with the next numeric id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) try { max = Math.max(max, Long.parseLong(Query.str(r, "id"))); } catch (Exception ignored) { }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** Membership status: GOLD while a PAID upgrade payment's year runs, else the stored one. */
    public String status(JsonObject user) { return paidUpgrade(user) != null ? "GOLD" : Query.str(user, "status_anggota"); }

    JsonObject paidUpgrade(JsonObject user) {
        for (JsonObject p : where("payment", "user_id", Query.str(user, "id")))
            if ("UPGRADE".equals(Query.str(p, "transtype")) && "PAID".equals(Query.str(p, "payment_status"))
                    && yearEnd(Query.str(p, "paid_at")).compareTo(now()) >= 0) return p;
        return null;
    }

    /** The last moment of the year an upgrade paid at paidAt gives (from today when unknown), as masa_aktif. */
    private static String yearEnd(String paidAt) {
        Calendar c = Calendar.getInstance();
        try { if (paidAt != null) c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(paidAt)); } catch (Exception ignored) { }
        c.add(Calendar.YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(c.getTime());
    }

    /** A member as the API shows it: no password, status and masa_aktif from paid upgrades. */
    public JsonObject userView(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        JsonObject paid = paidUpgrade(user);
        if (paid != null) {
            u.addProperty("status_anggota", "GOLD");
            u.addProperty("masa_aktif", yearEnd(Query.str(paid, "paid_at")));
        }
        return u;
    }

    String saveUpload(String fileName, byte[] data) {
        String name = (uploads.size() + 1) + "-" + (fileName == null ? "picture.jpg" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        uploads.put(name, data);
        return root + "uploads/" + name;
    }
}
