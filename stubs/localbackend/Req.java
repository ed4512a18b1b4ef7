// Stands in for the app's backend (the HTTP API behind the host config's navs): one parsed request.
package localbackend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Path /key[/arg...]; params from the query, a urlencoded body, or the text parts of a multipart body. */
final class Req {
    final String key;
    final List<String> args = new ArrayList<>();
    final Map<String, String> params = new HashMap<>();
    /** File parts: field name to file name. */
    final Map<String, String> files = new HashMap<>();
    /** File parts: field name to the bytes received. */
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final State state;
    /** The raw body (JSON for @Body requests). */
    final String body;
    /** This server's address, as the app reached it. */
    final String base;

    Req(HttpExchange ex, State state) throws IOException {
        this.state = state;
        base = "http://127.0.0.1:" + ex.getLocalAddress().getPort();
        String[] segments = ex.getRequestURI().getRawPath().split("/");
        key = segments.length > 1 ? decode(segments[1]) : "";
        for (int i = 2; i < segments.length; i++) {
            args.add(decode(segments[i]));
        }
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        this.body = new String(body, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    int intArg(int index) throws Fail {
        try {
            return Integer.parseInt(args.get(index));
        } catch (RuntimeException e) {
            throw new Fail(10004, "bad id");
        }
    }

    /** The session of the _token param; code 99 (login expired) when there is none. */
    State.Session session() throws Fail {
        State.Session session = state.sessions.get(param("_token"));
        if (session == null) {
            throw new Fail(99, "login expired");
        }
        return session;
    }

    /** The account the token has selected, initialised or not. */
    State.Account account() throws Fail {
        State.Account account = state.users.get(session().userId);
        if (account == null) {
            throw new Fail(99, "login expired");
        }
        account.lastActiveTime = System.currentTimeMillis();
        return account;
    }

    private void parseUrlEncoded(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            // A name sent twice (query and body) keeps its first value.
            params.putIfAbsent(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so text parts can be turned back into UTF-8.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            int f = headers.indexOf("filename=\"");
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (f >= 0) {
                files.put(name, headers.substring(f + 10, headers.indexOf('"', f + 10)));
                fileBytes.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                continue;
            }
            params.putIfAbsent(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /**
     * Keeps the bytes of the file part field under path (served at image_url/path, see BackendServer) and answers
     * that URL.
     */
    String upload(String field, String path) {
        state.media.put(path, fileBytes.getOrDefault(field, new byte[0]));
        StringBuilder url = new StringBuilder(base + "/image_url");
        for (String segment : path.split("/")) {
            url.append('/').append(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return url.toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A non-zero answer: code, failedMessage/tip, and optional dataInfo. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object dataInfo;
        /** Fields of the answer's top level beside (or over) code, timestamp, failedMessage and tip; null for none. */
        final JsonObject top;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, Object dataInfo) {
            this(code, message, dataInfo, null);
        }

        Fail(int code, String message, Object dataInfo, JsonObject top) {
            super(message);
            this.code = code;
            this.dataInfo = dataInfo;
            this.top = top;
        }
    }
}
