// Stands in for the app's production REST API (test stub): reads the multipart/form-data request
// bodies the app sends into text fields and uploaded files.
package com.ixmedex.tdapassport.stub;

import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Splits a multipart/form-data body at the boundary from the Content-Type: parts with a filename
 * go to files and fileNames, others to fields as UTF-8 text. A repeated name keeps only its last
 * part, though the format allows repeats; a malformed part stops parsing.
 */
final class Multipart {
    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new HashMap<>();

    String get(String k) { return fields.get(k); }

    String get(String k, String def) { String v = fields.get(k); return v == null ? def : v; }

    static Multipart parse(String contentType, byte[] body) {
        Multipart m = new Multipart();
        String ct = contentType == null ? "" : contentType;
        String boundary = param(ct, "boundary");
        if (boundary == null) return m;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = null, file = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                    name = param(line, "name");
                    file = param(line, "filename");
                }
            }
            if (name != null) {
                if (file != null) { m.files.put(name, data); m.fileNames.put(name, file); }
                else m.fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
        return m;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
