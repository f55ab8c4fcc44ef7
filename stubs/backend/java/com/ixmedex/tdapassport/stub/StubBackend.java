// Stands in for the app's production REST API (test stub): a small HTTP server that answers every
// RestInterface path from its in-memory Store. The caller is the member named by the X-User-Id header.
package com.ixmedex.tdapassport.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class StubBackend {
    public Store store;
    private final HttpServer server;
    private final String root;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Integer> failing = new HashMap<>();

    private static final String OK = "SUCCESS", FAIL = "FAILED";
    private static final Set<String> POSTS = new HashSet<>(Arrays.asList("auth/login", "auth/register",
            "auth/reset-password", "device/add", "user/update", "user/change-password", "user/upload-photo",
            "business/create", "business/update", "business/delete", "product/create", "product/update",
            "product/delete", "inbox/create", "inbox/reply", "notification/mark-all-read", "blacklist/check-user",
            "blacklist/send-report", "event/checkout", "event/checkout-free", "upgrade-member/checkout"));
    private static final Map<String, String> TABLES = Map.ofEntries(Map.entry("data/daerah", "daerah"),
            Map.entry("data/provinsi", "provinsi"), Map.entry("data/regency", "regency"),
            Map.entry("data/district", "district"), Map.entry("data/village", "village"),
            Map.entry("data/tda_club", "club"), Map.entry("data/video-category", "video_category"),
            Map.entry("data/jenis-usaha", "jenis_usaha"), Map.entry("data/omset", "omset"),
            Map.entry("data/system-setting", "system_setting"), Map.entry("product/category", "product_category"),
            Map.entry("payment/channel", "payment_channel"), Map.entry("jabatan", "jabatan"),
            Map.entry("video-education", "video_education"));
    private static final List<String> PROFILE_FIELDS = Arrays.asList("name", "email", "phone", "bio", "pictures",
            "nomor_ktp", "nama_ktp", "tempat_lahir", "tanggal_lahir", "golongan_darah", "agama", "status_kawin",
            "jenis_kelamin", "alamat_ktp", "provinces_id_ktp", "regencies_id_ktp", "districts_id_ktp", "villages_id_ktp",
            "alamat_domisili", "provinces_id_domisili", "regencies_id_domisili", "districts_id_domisili", "villages_id_domisili");
    private static final Set<String> USER_FIXED = new HashSet<>(Arrays.asList("id", "email", "password", "tda_no",
            "daerah_id", "tda_daerah", "status_anggota", "masa_aktif", "pictures", "verified", "active", "jabatan"));
    private static final Set<String> INT_FIELDS = new HashSet<>(Arrays.asList("omset_id", "pkp", "is_pkp", "is_pirt",
            "is_bpom", "is_sni", "is_halal", "is_marketplace", "category_id", "business_id", "price"));

    private StubBackend(HttpServer server) {
        this.server = server;
        this.root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.store = new Store(root);
    }

    /** Starts the stub on the port (0 = a free one) of 127.0.0.1. */
    public static StubBackend start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubBackend b = new StubBackend(s);
            s.createContext("/", b::handle);
            s.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return root + "api/"; }

    public void stop() { server.stop(0); }

    public void reset() { synchronized (store) { store.reset(); failing.clear(); } }

    /** From now until reset(), requests to the path (and below it) fail as a failing server or network does:
     *  answered with the status code, or with the connection dropped when the code is 0. */
    public void fail(String path, int code) { synchronized (store) { failing.put(path, code); } }

    public static void main(String[] a) {
        StubBackend b = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println(b.baseUrl());
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    private static final class Reply {
        int code = 200;
        String type = "application/json; charset=UTF-8";
        byte[] body;
        Map<String, String> headers = new LinkedHashMap<>();
    }

    private static final class Req {
        String method, path, uid;
        List<String> seg = new ArrayList<>();
        Query q;
        Multipart form;
        JsonObject me;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (store) { r = route(ex, body); }
        } catch (Exception e) {
            r = json(500, obj("name", "Internal Server Error", "message", String.valueOf(e), "status", 500));
        }
        if (r.code == 0) { ex.close(); return; }
        r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
    }

    private Reply route(HttpExchange ex, byte[] body) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        if (raw.startsWith("/uploads/")) {
            byte[] f = store.uploads.get(Query.dec(raw.substring(9)));
            return f == null ? notFound() : bytes(f, raw.endsWith(".png") ? "image/png" : "image/jpeg");
        }
        if (raw.startsWith("/images/")) return bytes(image(Query.dec(raw.substring(8))), "image/jpeg");
        if (!raw.startsWith("/api/")) return notFound();
        Req r = new Req();
        r.method = ex.getRequestMethod();
        for (String s : raw.substring(5).split("/")) if (!s.isEmpty()) r.seg.add(Query.dec(s));
        r.path = String.join("/", r.seg);
        r.q = new Query(ex.getRequestURI().getRawQuery());
        r.form = Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
        r.uid = ex.getRequestHeaders().getFirst("X-User-Id");
        r.me = store.find("user", "id", r.uid);
        for (Map.Entry<String, Integer> f : failing.entrySet())
            if (r.path.equals(f.getKey()) || r.path.startsWith(f.getKey() + "/"))
                return json(f.getValue(), obj("name", "Error", "message", "failed", "status", f.getValue()));
        if (POSTS.contains(r.path) != r.method.equals("POST"))
            return json(405, obj("name", "Method Not Allowed", "message", r.method + " not allowed on " + r.path, "status", 405));
        return api(r);
    }

    private Reply api(Req r) {
        String p = r.path, id = r.seg.size() > 1 ? r.seg.get(r.seg.size() - 1) : null;
        if (TABLES.containsKey(p)) return list(store.table(TABLES.get(p)), r.q);
        switch (p) {
            case "auth/login": return login(r.form);
            case "auth/register": return register(r.form);
            case "auth/reset-password": {
                JsonObject u = userByEmail(r.form.get("email", ""));
                return u == null ? msg(FAIL, "Email tidak terdaftar") : msg(OK, "Tautan reset password telah dikirim ke " + Query.str(u, "email"));
            }
            case "device/add": {
                if (r.me == null) return noSession();
                JsonObject d = new JsonObject();
                r.form.fields.forEach(d::addProperty);
                d.addProperty("user_id", r.uid);
                store.insert("device", d);
                return msg(OK, "Perangkat terdaftar");
            }
            case "user": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject u : store.table("user")) rows.add(store.userView(u));
                return list(rows, r.q);
            }
            case "user/update": return updateUser(r, false);
            case "user/upload-photo": return updateUser(r, true);
            case "user/change-password": return changePassword(r);
            case "user/profile-check": return profileCheck(r);
            case "business/create": case "business/update": return saveBusiness(r, p.endsWith("create"));
            case "business/delete": return delete(r, "business", "Data bisnis");
            case "product": return list(productViews(), r.q);
            case "product/create": case "product/update": return saveProduct(r, p.endsWith("create"));
            case "product/delete": return delete(r, "product", "Produk");
            case "inbox": return inboxList(r);
            case "inbox/create": case "inbox/reply": return sendMessage(r, p.endsWith("create"));
            case "notification": return list(r.me == null ? List.of() : store.where("notification", "user_id", r.uid), r.q);
            case "notification/mark-all-read": {
                if (r.me == null) return noSession();
                int n = 0;
                for (JsonObject o : store.where("notification", "user_id", r.uid))
                    if (!"1".equals(Query.str(o, "is_read"))) { o.addProperty("is_read", 1); n++; }
                return msg(OK, n + " notifikasi ditandai sudah dibaca");
            }
            case "blacklist/check-user": {
                JsonObject t = store.find("user", "id", r.form.get("id"));
                if (t == null) return json(200, obj("status", "NOT_FOUND", "isblocked", null, "message", "Member tidak ditemukan"));
                boolean b = store.find("blacklist", "user_id", Query.str(t, "id")) != null;
                return json(200, obj("status", OK, "isblocked", b, "message", b
                        ? "Member ini masuk daftar hitam Dirwastuh" : "Member ini tidak masuk daftar hitam Dirwastuh"));
            }
            case "blacklist/send-report": {
                if (r.me == null) return noSession();
                if (store.find("user", "id", r.form.get("id")) == null) return msg(FAIL, "Member tidak ditemukan");
                if (r.form.get("phone", "").isBlank() || r.form.get("note", "").isBlank()) return msg(FAIL, "Nomor telepon dan catatan wajib diisi");
                store.insert("report", obj("user_id", r.form.get("id"), "reporter_id", r.uid, "phone", r.form.get("phone"),
                        "note", r.form.get("note"), "created_at", Store.now()));
                return msg(OK, "Laporan berhasil dikirim");
            }
            case "event": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject e : store.table("event")) rows.add(eventView(e, r.me, r.q.expands("attendance")));
                return list(rows, r.q);
            }
            case "event/checkout": case "event/checkout-free": return eventCheckout(r, p.endsWith("free"));
            case "payment": {
                List<JsonObject> rows = new ArrayList<>();
                if (r.me != null) for (JsonObject o : store.where("payment", "user_id", r.uid)) {
                    JsonObject v = o.deepCopy();
                    if (r.q.expands("details")) {
                        JsonArray d = new JsonArray();
                        store.where("payment_detail", "paymentno", Query.str(o, "paymentno")).forEach(d::add);
                        v.add("details", d);
                    }
                    rows.add(v);
                }
                return list(rows, r.q);
            }
            case "upgrade-member": {
                if (r.me == null) return notFound();
                JsonObject u = store.userView(r.me);
                return json(200, obj("id", u.get("id"), "tda_no", u.get("tda_no"), "tda_daerah", u.get("tda_daerah"),
                        "status_anggota", u.get("status_anggota"), "masa_aktif", u.get("masa_aktif"), "upgrade_price", upgradePrice()));
            }
            case "upgrade-member/checkout": return upgradeCheckout(r);
            case "data/contact": {
                JsonObject c = r.me == null ? null : store.find("contact", "daerah_id", Query.str(r.me, "daerah_id"));
                if (c == null) return msg("NOT_FOUND", "Kontak bantuan untuk daerah anda belum tersedia");
                JsonObject v = c.deepCopy();
                v.addProperty("status", OK);
                v.addProperty("message", "Kontak bantuan");
                return json(200, v);
            }
            case "user-activity": return list(r.me == null ? List.of() : store.where("user_activity", "user_id", r.uid), r.q);
            default:
        }
        if (id == null) return notFound();
        if (p.equals("user/" + id)) {
            JsonObject u = store.find("user", "id", id);
            return u == null ? notFound() : json(200, store.userView(u));
        }
        if (p.equals("business/" + id)) return list(store.where("business", "user_id", id), r.q);
        if (p.equals("event/" + id)) {
            JsonObject e = store.find("event", "id", id);
            return e == null ? notFound() : json(200, eventView(e, r.me, true));
        }
        if (p.equals("inbox/view/" + id)) return inboxView(r, id);
        if (p.equals("pay/" + id)) return payPage(id);
        return notFound();
    }

    // ---- members ---------------------------------------------------------------------------------

    private JsonObject userByEmail(String email) {
        for (JsonObject u : store.table("user")) if (email.trim().equalsIgnoreCase(Query.str(u, "email"))) return u;
        return null;
    }

    private Reply login(Multipart f) {
        JsonObject u = userByEmail(f.get("email", ""));
        if (u == null) return msg(FAIL, "Email tidak terdaftar");
        if (!"true".equals(f.get("oauth")) && !f.get("password", "").equals(Query.str(u, "password")))
            return msg(FAIL, "Email atau password salah");
        if ("0".equals(Query.str(u, "active"))) return msg(FAIL, "Akun anda belum aktif");
        return json(200, obj("status", OK, "message", "Login berhasil", "user", store.userView(u)));
    }

    private Reply register(Multipart f) {
        String email = f.get("email", "").trim();
        if (f.get("nama", "").isBlank() || !email.contains("@") || f.get("password", "").isEmpty())
            return msg(FAIL, "Nama, email dan password wajib diisi");
        if (userByEmail(email) != null) return msg(FAIL, "Email sudah terdaftar");
        JsonObject d = store.find("daerah", "id", f.get("daerah_id"));
        if (d == null || "0".equals(Query.str(d, "active"))) return msg(FAIL, "Daerah tidak ditemukan");
        long tda = 0;
        for (JsonObject o : store.table("user")) tda = Math.max(tda, o.get("tda_no").getAsLong());
        JsonObject u = new JsonObject();
        for (String k : Arrays.asList("bio", "facebook", "instagram", "twitter", "website", "nama_ktp", "tempat_lahir",
                "tanggal_lahir", "golongan_darah", "agama", "status_kawin", "jenis_kelamin", "masa_aktif", "pictures", "jabatan"))
            u.addProperty(k, "");
        for (String s : Arrays.asList("domisili", "ktp")) {
            u.addProperty("alamat_" + s, "");
            u.addProperty("rt_rw_" + s, "");
            for (String k : Arrays.asList("provinces", "regencies", "districts", "villages")) {
                u.addProperty(k + "_id_" + s, "");
                u.addProperty(k + "_" + s, "");
            }
        }
        putAll(u, obj("tda_no", tda + 1, "email", email, "name", f.get("nama").trim(), "daerah_id", d.get("id"),
                "tda_daerah", d.get("name"), "status_anggota", "BRONZE", "phone", f.get("phone", ""),
                "nomor_ktp", f.get("nomor_ktp", ""), "verified", 0, "active", 1, "password", f.get("password")));
        store.insert("user", u);
        if (!f.get("nama_usaha", "").isBlank())
            store.insert("business", obj("user_id", u.get("id"), "nama_usaha", f.get("nama_usaha"), "badan_hukum",
                    f.get("badan_hukum", ""), "alamat", f.get("alamat", ""), "omset_id", num(f.get("omset")),
                    "jumlah_karyawan", f.get("karyawan", ""), "jenis_usaha", jenisUsaha(f.get("jenis_usaha", "")), "logo", null));
        return msg(OK, "Registrasi berhasil, silakan login dengan email " + email);
    }

    private Reply changePassword(Req r) {
        if (r.me == null) return noSession();
        String n = r.form.get("new_password", "");
        if (!r.form.get("old_password", "").equals(Query.str(r.me, "password"))) return msg(FAIL, "Password lama salah");
        if (n.length() < 6) return msg(FAIL, "Password baru minimal 6 karakter");
        if (!n.equals(r.form.get("confirmation_password"))) return msg(FAIL, "Konfirmasi password tidak sama");
        r.me.addProperty("password", n);
        return msg(OK, "Password berhasil diubah");
    }

    private Reply updateUser(Req r, boolean photo) {
        if (r.me == null) return noSession();
        if (r.form.get("nama", "").isBlank()) return msg(FAIL, "Nama wajib diisi");
        if (photo) {
            if (!r.form.files.containsKey("picture")) return msg(FAIL, "Foto wajib dipilih");
            r.me.addProperty("pictures", store.saveUpload(r.form.fileNames.get("picture"), r.form.files.get("picture")));
        }
        for (Map.Entry<String, String> e : r.form.fields.entrySet()) {
            String k = e.getKey().equals("nama") ? "name" : e.getKey();
            if (r.me.has(k) && !USER_FIXED.contains(k)) r.me.addProperty(k, e.getValue());
        }
        String[][] places = {{"provinces", "provinsi"}, {"regencies", "regency"}, {"districts", "district"}, {"villages", "village"}};
        for (String s : Arrays.asList("domisili", "ktp"))
            for (String[] pl : places) {
                JsonObject row = store.find(pl[1], "id", Query.str(r.me, pl[0] + "_id_" + s));
                r.me.addProperty(pl[0] + "_" + s, row == null ? "" : Query.str(row, "name"));
            }
        return msg(OK, photo ? "Foto profil berhasil diperbarui" : "Data berhasil diperbarui");
    }

    private Reply profileCheck(Req r) {
        if (r.me == null) return notFound();
        int filled = store.where("business", "user_id", r.uid).isEmpty() ? 0 : 1;
        for (String f : PROFILE_FIELDS) {
            String v = Query.str(r.me, f);
            if (v != null && !v.isBlank() && !v.equals("null")) filled++;
        }
        int progress = filled * 100 / (PROFILE_FIELDS.size() + 1);
        return json(200, obj("status", OK, "progress", progress,
                "message", progress == 100 ? "Profil anda sudah lengkap" : "Lengkapi profil anda", "url", null));
    }

    // ---- businesses and products ------------------------------------------------------------------

    private JsonArray jenisUsaha(String ids) {
        JsonArray a = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject j = store.find("jenis_usaha", "id", id.trim());
            if (j != null) a.add(obj("code", j.get("id"), "name", j.get("name")));
            else if (!id.isBlank()) a.add(obj("code", id.trim(), "name", id.trim()));
        }
        return a;
    }

    private Reply saveBusiness(Req r, boolean create) {
        if (r.me == null) return noSession();
        JsonObject b = create ? new JsonObject() : own("business", r);
        if (b == null) return msg(FAIL, "Data bisnis tidak ditemukan");
        if (r.form.get("nama_usaha", "").isBlank()) return msg(FAIL, "Nama usaha wajib diisi");
        for (Map.Entry<String, String> e : r.form.fields.entrySet()) {
            if (e.getKey().equals("id")) continue;
            put(b, e.getKey(), e.getKey().equals("jenis_usaha") ? jenisUsaha(e.getValue())
                    : INT_FIELDS.contains(e.getKey()) ? num(e.getValue()) : e.getValue());
        }
        if (r.form.files.containsKey("picture")) b.addProperty("logo", store.saveUpload(r.form.fileNames.get("picture"), r.form.files.get("picture")));
        else if (create) b.add("logo", JsonNull.INSTANCE);
        if (create) {
            b.addProperty("user_id", r.me.get("id").getAsLong());
            store.insert("business", b);
        }
        return msg(OK, create ? "Data bisnis berhasil ditambahkan" : "Data bisnis berhasil diperbarui");
    }

    private JsonObject own(String table, Req r) {
        JsonObject o = store.find(table, "id", r.form.get("id"));
        return o != null && r.uid.equals(Query.str(o, "user_id")) ? o : null;
    }

    private Reply delete(Req r, String table, String what) {
        if (r.me == null) return noSession();
        JsonObject o = own(table, r);
        if (o == null) return msg(FAIL, what + " tidak ditemukan");
        store.table(table).remove(o);
        return msg(OK, what + " berhasil dihapus");
    }

    private List<JsonObject> productViews() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.table("product")) {
            JsonObject v = p.deepCopy(), u = store.find("user", "id", Query.str(p, "user_id"));
            JsonObject c = store.find("product_category", "id", Query.str(p, "category_id"));
            JsonObject b = store.find("business", "id", Query.str(p, "business_id"));
            put(v, "daerah_id", u == null ? null : u.get("daerah_id"));
            put(v, "tda_daerah", u == null ? null : u.get("tda_daerah"));
            put(v, "category_name", c == null ? null : c.get("name"));
            put(v, "business_name", b == null ? null : b.get("nama_usaha"));
            rows.add(v);
        }
        return rows;
    }

    private Reply saveProduct(Req r, boolean create) {
        if (r.me == null) return noSession();
        if ("BRONZE".equals(store.status(r.me))) return msg(FAIL, "Registrasi produk Beli TDA hanya untuk member Silver/Gold");
        JsonObject p = create ? new JsonObject() : own("product", r);
        if (p == null) return msg(FAIL, "Produk tidak ditemukan");
        if (r.form.get("name", "").isBlank()) return msg(FAIL, "Nama produk wajib diisi");
        if (store.find("product_category", "id", r.form.get("category_id")) == null) return msg(FAIL, "Kategori produk tidak ditemukan");
        String bid = r.form.get("business_id", "");
        JsonObject b = store.find("business", "id", bid);
        if (!bid.isBlank() && (b == null || !r.uid.equals(Query.str(b, "user_id")))) return msg(FAIL, "Bisnis tidak ditemukan");
        for (Map.Entry<String, String> e : r.form.fields.entrySet())
            if (!e.getKey().equals("id")) put(p, e.getKey(), INT_FIELDS.contains(e.getKey()) ? num(e.getValue()) : e.getValue());
        if (!r.form.fields.containsKey("business_id")) p.add("business_id", JsonNull.INSTANCE);
        if (r.form.files.containsKey("picture")) p.addProperty("pictures", store.saveUpload(r.form.fileNames.get("picture"), r.form.files.get("picture")));
        else if (create) p.add("pictures", JsonNull.INSTANCE);
        if (create) {
            p.addProperty("user_id", r.me.get("id").getAsLong());
            p.addProperty("created_at", Store.now());
            store.insert("product", p);
        }
        return msg(OK, create ? "Produk berhasil ditambahkan" : "Produk berhasil diperbarui");
    }

    // ---- messages ---------------------------------------------------------------------------------

    private boolean inThread(JsonObject root, String uid) {
        return root != null && (uid.equals(Query.str(root, "created_by")) || uid.equals(Query.str(root, "receiver_user_id")));
    }

    private JsonObject withUsers(JsonObject m, Query q) {
        JsonObject v = m.deepCopy();
        for (String[] k : new String[][]{{"createdBy", "created_by"}, {"receiverUser", "receiver_user_id"}})
            if (q.expands(k[0])) {
                JsonObject u = store.find("user", "id", Query.str(m, k[1]));
                put(v, k[0], u == null ? null : store.userView(u));
            }
        return v;
    }

    private Reply inboxList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        if (r.me != null) for (JsonObject m : store.table("inbox")) {
            String id = Query.str(m, "id");
            if (!id.equals(Query.str(m, "inbox_parent_id")) || !inThread(m, r.uid)) continue;
            JsonObject last = m;
            for (JsonObject x : store.where("inbox", "inbox_parent_id", id)) {
                int c = Query.str(x, "created_at").compareTo(Query.str(last, "created_at"));
                if (c > 0 || c == 0 && x.get("id").getAsLong() > last.get("id").getAsLong()) last = x;
            }
            JsonObject v = withUsers(m, r.q);
            v.add("last_created_at", last.get("created_at"));
            v.add("last_received_message", last == m ? JsonNull.INSTANCE : last.get("body"));
            rows.add(v);
        }
        return list(rows, r.q);
    }

    private Reply inboxView(Req r, String id) {
        if (r.me == null || !inThread(store.find("inbox", "id", id), r.uid)) return notFound();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.where("inbox", "inbox_parent_id", id)) rows.add(withUsers(m, r.q));
        return list(rows, r.q);
    }

    private Reply sendMessage(Req r, boolean create) {
        if (r.me == null) return noSession();
        String body = r.form.get("body", "");
        JsonObject thread = create ? null : store.find("inbox", "id", r.form.get("inbox_id"));
        String to = create ? r.form.get("receiver_user_id") : thread == null ? null
                : Query.str(thread, r.uid.equals(Query.str(thread, "created_by")) ? "receiver_user_id" : "created_by");
        if (!create && !inThread(thread, r.uid)) return msg(FAIL, "Percakapan tidak ditemukan");
        JsonObject rcv = store.find("user", "id", to);
        if (rcv == null) return msg(FAIL, "Penerima tidak ditemukan");
        if (rcv == r.me) return msg(FAIL, "Tidak bisa mengirim pesan ke diri sendiri");
        if (create && r.form.get("title", "").isBlank()) return msg(FAIL, "Judul pesan wajib diisi");
        if (body.isBlank()) return msg(FAIL, "Isi pesan wajib diisi");
        JsonObject m = store.insert("inbox", obj("inbox_parent_id", thread == null ? null : thread.get("id"),
                "title", create ? r.form.get("title") : Query.str(thread, "title"), "body", body,
                "receiver_user_id", rcv.get("id"), "created_by", r.me.get("id"), "created_at", Store.now()));
        if (create) m.add("inbox_parent_id", m.get("id"));
        store.insert("notification", obj("user_id", rcv.get("id"), "title", "Pesan baru dari " + Query.str(r.me, "name"),
                "body", Query.str(m, "title"), "picture", r.me.get("pictures"), "url", this.root + "inbox", "is_read", 0, "created_at", Store.now()));
        return json(200, obj("status", OK, "message", "Pesan berhasil dikirim", "inbox_id", m.get("inbox_parent_id")));
    }

    // ---- events and payments ----------------------------------------------------------------------

    private List<JsonObject> attendance(JsonObject e) {
        String id = Query.str(e, "id");
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject a : store.where("attendance", "event_id", id)) { out.add(a.deepCopy()); seen.add(Query.str(a, "user_id")); }
        for (JsonObject d : store.where("payment_detail", "transno", id)) {
            JsonObject pay = store.find("payment", "paymentno", Query.str(d, "paymentno"));
            JsonObject u = store.find("user", "id", Query.str(d, "user_id"));
            if (pay == null || u == null || !"EVENT".equals(Query.str(d, "transtype")) || !"PAID".equals(Query.str(pay, "payment_status"))
                    || !seen.add(Query.str(u, "id"))) continue;
            out.add(obj("event_id", e.get("id"), "user_id", u.get("id"), "username", u.get("name"), "tda_no", u.get("tda_no"),
                    "tda_daerah", u.get("tda_daerah"), "created_at", pay.get("paid_at")));
        }
        return out;
    }

    private JsonObject eventView(JsonObject e, JsonObject me, boolean withAttendance) {
        JsonObject v = e.deepCopy();
        List<JsonObject> att = attendance(e);
        boolean bronze = me == null || "BRONZE".equals(store.status(me));
        v.add("paid_price", e.get(bronze ? "nonmember_price" : "member_price"));
        v.addProperty("is_registered", me != null && att.stream().anyMatch(a -> Query.str(me, "id").equals(Query.str(a, "user_id"))) ? 1 : 0);
        if (withAttendance) {
            JsonArray a = new JsonArray();
            att.forEach(a::add);
            v.add("attendance", a);
        }
        return v;
    }

    private Reply eventCheckout(Req r, boolean free) {
        if (r.me == null) return noSession();
        JsonObject e = store.find("event", "id", r.form.get("eventno"));
        if (e == null) return msg(FAIL, "Kegiatan tidak ditemukan");
        JsonObject v = eventView(e, r.me, true);
        String now = Store.now(), rs = Query.str(e, "registration_start_date"), re = Query.str(e, "registration_end_date");
        if (rs != null && now.compareTo(rs) < 0) return msg(FAIL, "Pendaftaran kegiatan ini belum dibuka");
        if (re != null && now.compareTo(re) > 0) return msg(FAIL, "Pendaftaran kegiatan ini sudah ditutup");
        if (v.get("is_registered").getAsInt() == 1) return msg(FAIL, "Anda sudah terdaftar pada kegiatan ini");
        int quota = e.get("quota").getAsInt();
        if (quota > 0 && v.getAsJsonArray("attendance").size() >= quota) return msg(FAIL, "Kuota kegiatan sudah penuh");
        long price = v.get("paid_price").getAsLong();
        if (free) {
            if (price != 0) return msg(FAIL, "Kegiatan ini berbayar, silakan pilih metode pembayaran");
            store.insert("attendance", obj("event_id", e.get("id"), "user_id", r.me.get("id"), "username", r.me.get("name"),
                    "tda_no", r.me.get("tda_no"), "tda_daerah", r.me.get("tda_daerah"), "created_at", now));
            store.insert("user_activity", obj("user_id", r.me.get("id"), "reftype", "EVENT", "refid", e.get("id"),
                    "note", "Mendaftar kegiatan " + Query.str(e, "name"), "picture", e.get("pictures"), "created_at", now));
            return msg(OK, "Pendaftaran kegiatan berhasil");
        }
        if (price == 0) return msg(FAIL, "Kegiatan ini gratis, tidak perlu pembayaran");
        return checkout(r, "EVENT", "Pendaftaran Kegiatan", Query.str(e, "id"), price, Query.str(e, "name"), false);
    }

    private long upgradePrice() {
        JsonObject s = store.find("system_setting", "code", "UPGRADE_PRICE");
        return s == null ? 0 : Long.parseLong(Query.str(s, "value"));
    }

    private Reply upgradeCheckout(Req r) {
        if (r.me == null) return noSession();
        if (!"BRONZE".equals(store.status(r.me))) return json(200, obj("status", FAIL, "message", "Anda sudah menjadi member " + store.status(r.me)));
        return checkout(r, "UPGRADE", "Upgrade Member", Query.str(r.me, "id"), upgradePrice(), "Upgrade member GOLD 1 tahun", true);
    }

    /** Creates an UNPAID payment with one detail row; only test code marks payments PAID. */
    private Reply checkout(Req r, String type, String typeName, String transno, long amount, String note, boolean upgrade) {
        JsonObject ch = store.find("payment_channel", "id", r.form.get("payment_method"));
        if (ch == null) return json(200, obj("status", FAIL, "message", "Metode pembayaran tidak ditemukan"));
        for (JsonObject d : store.where("payment_detail", "transno", transno)) {
            JsonObject pay = store.find("payment", "paymentno", Query.str(d, "paymentno"));
            if (pay != null && type.equals(Query.str(d, "transtype")) && r.uid.equals(Query.str(pay, "user_id")) && "UNPAID".equals(Query.str(pay, "payment_status")))
                return payReply(pay, "Selesaikan pembayaran anda sebelumnya", upgrade);
        }
        long fee = ch.has("fee") ? ch.get("fee").getAsLong() : 0;
        String no = String.format("INV%s%04d", Store.now().substring(0, 10).replace("-", ""), store.table("payment").size() + 1);
        JsonObject pay = store.insert("payment", obj("paymentno", no, "paymentdate", Store.now(), "user_id", r.me.get("id"),
                "checkout_url", baseUrl() + "pay/" + no, "payment_channel", ch.get("id"), "payment_channel_name", ch.get("name"),
                "refno", null, "subtotal", amount + ".00", "fee_merchant", "0.00", "fee_customer", fee + ".00", "total_fee", fee + ".00",
                "total", (amount + fee) + ".00", "payment_status", "UNPAID", "payment_status_text", "Belum Dibayar", "paid_at", null,
                "transtype", type, "transtype_name", typeName, "created_at", Store.now(), "note", note));
        store.insert("payment_detail", obj("paymentno", no, "paymentdno", no + "-1", "user_id", r.me.get("id"), "transno", transno,
                "transtype", type, "transtype_name", typeName, "amount", amount + ".00", "note", note));
        return payReply(pay, "Silakan selesaikan pembayaran", upgrade);
    }

    private Reply payReply(JsonObject pay, String message, boolean upgrade) {
        JsonObject o = obj("status", OK, "message", message + " " + Query.str(pay, "paymentno"), "checkout_url", pay.get("checkout_url"));
        if (upgrade) o.addProperty("div", message + " sebesar Rp " + Query.str(pay, "total").split("\\.")[0]
                + " melalui " + Query.str(pay, "payment_channel_name") + " (" + Query.str(pay, "paymentno") + ")");
        return json(200, o);
    }

    private Reply payPage(String no) {
        JsonObject p = store.find("payment", "paymentno", no);
        if (p == null) return notFound();
        Reply r = new Reply();
        r.type = "text/html; charset=UTF-8";
        r.body = ("<!DOCTYPE html><html><head><title>Pembayaran " + no + "</title></head><body><h1>Pembayaran " + no + "</h1>"
                + "<p>" + Query.str(p, "transtype_name") + ": " + Query.str(p, "note") + "</p><p>Total: Rp " + Query.str(p, "total")
                + " via " + Query.str(p, "payment_channel_name") + "</p><p id=\"status\">Status: " + Query.str(p, "payment_status")
                + " (" + Query.str(p, "payment_status_text") + ")</p></body></html>").getBytes(StandardCharsets.UTF_8);
        return r;
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private Reply list(List<JsonObject> rows, Query q) {
        JsonArray a = new JsonArray();
        q.apply(rows).forEach(a::add);
        Reply r = json(200, a);
        r.headers.putAll(q.headers);
        return r;
    }

    private static Reply json(int code, JsonElement e) {
        Reply r = new Reply();
        r.code = code;
        r.body = e.toString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Reply msg(String status, String message) { return json(200, obj("status", status, "message", message)); }

    private static Reply noSession() { return msg("UNAUTHORIZED", "Sesi tidak valid, silakan login kembali"); }

    private static Reply notFound() { return json(404, obj("name", "Not Found", "message", "Data tidak ditemukan", "status", 404)); }

    private static Reply bytes(byte[] b, String type) {
        Reply r = new Reply();
        r.body = b;
        r.type = type;
        return r;
    }

    private byte[] image(String name) throws IOException {
        byte[] cached = images.get(name);
        if (cached != null) return cached;
        Color c = name.startsWith("SMALL_ORG") ? new Color(76, 175, 80) : name.startsWith("MID_ORG") ? new Color(33, 150, 243)
                : name.startsWith("BIG_ORG") ? new Color(244, 67, 54) : new Color(0x606060 + (name.hashCode() & 0x3f3f3f));
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        images.put(name, out.toByteArray());
        return out.toByteArray();
    }

    private static Object num(String s) {
        try { return s == null || s.isBlank() ? null : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return s; }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static void putAll(JsonObject o, JsonObject from) { from.entrySet().forEach(e -> o.add(e.getKey(), e.getValue())); }

    private static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }
}
