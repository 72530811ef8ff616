package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 that answers
 * {@code /api/<Controller>/<Action>} with the app's ResultBean shape {state, data, msg}.
 * Its state lives in memory, seeded from the files in data/; every answer is computed from the request
 * and that state. The area classes ({@link Areas}) register the endpoints.
 */
public class StubServer {

    /** The state of ResultBean for a success, as the app's callers read it. */
    public static final int OK = 1;

    /** The request as the handlers see it: its parameters (JSON body, form body and query merged). */
    public static class Request {
        public final String action;
        public final JSONObject params;
        public final String token;
        public final byte[] body;
        public final String contentType;

        Request(String action, JSONObject params, String token, byte[] body, String contentType) {
            this.action = action;
            this.params = params;
            this.token = token;
            this.body = body;
            this.contentType = contentType;
        }

        /** A parameter looked up case-insensitively, also inside a nested "Model" object. */
        public Object get(String key) {
            Object value = find(params, key);
            if (value == null && params.get("Model") instanceof JSONObject) {
                value = find(params.getJSONObject("Model"), key);
            }
            return value;
        }

        public String str(String key) {
            Object value = get(key);
            return value == null ? "" : String.valueOf(value);
        }

        public int integer(String key, int fallback) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private static Object find(JSONObject object, String key) {
            for (Map.Entry<String, Object> entry : object.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(key)) {
                    return entry.getValue();
                }
            }
            return null;
        }
    }

    /** A success whose message is not the default one. */
    public static class Answer {
        final Object data;
        final String msg;

        public Answer(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** An answer that is not a success. */
    public static class Failure extends RuntimeException {
        final int state;

        public Failure(int state, String msg) {
            super(msg);
            this.state = state;
        }
    }

    public final Store store;
    /** Every API request received, in order. */
    public final List<Request> received = java.util.Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private HttpServer server;

    public StubServer() {
        this.store = Store.seeded(Areas.NAMES);
        Areas.registerAll(this);
    }

    /** The last request received for the endpoint ("Controller/Action", any case), or null. */
    public Request last(String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).action.equalsIgnoreCase(path)) {
                    return received.get(i);
                }
            }
        }
        return null;
    }

    /** Opens a session for the clerk with this phone number, as a login does; returns its token. */
    public String signIn(String phone) {
        synchronized (store) {
            return StartArea.login(store, store.find("clerks", "PhoneNumber", phone)).getString("token");
        }
    }

    /** Registers an endpoint; the path is "Controller/Action", matched without regard to case. */
    public void route(String path, Function<Request, Object> handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Returns the base URL (the app's domain_name). */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JSONObject params = parseParams(exchange.getRequestURI().getRawQuery(), body, contentType);
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null && params.get("token") != null) {
            token = params.getString("token");
        }
        String action = path.replaceFirst("^/+", "").replaceFirst("(?i)^api/+", "");
        if (action.startsWith("files/")) {
            byte[] file = store.files.get(action.substring("files/".length()));
            send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
            return;
        }
        Function<Request, Object> handler = routes.get(action.toLowerCase(Locale.ROOT));
        JSONObject answer = new JSONObject(true);
        if (handler == null) {
            send(exchange, 404, ("no such endpoint: " + action).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        try {
            Object data;
            Request request = new Request(action, params, token, body, contentType);
            received.add(request);
            synchronized (store) {
                data = handler.apply(request);
            }
            answer.put("state", OK);
            answer.put("msg", data instanceof Answer ? ((Answer) data).msg : "成功");
            answer.put("data", data instanceof Answer ? ((Answer) data).data : data);
        } catch (Failure failure) {
            answer.put("state", failure.state);
            answer.put("msg", failure.getMessage());
            answer.put("data", null);
        }
        send(exchange, 200, JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static JSONObject parseParams(String query, byte[] body, String contentType) {
        JSONObject params = new JSONObject(true);
        putForm(params, query);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (contentType.contains("multipart/")) {
            return params;
        }
        if (text.startsWith("{")) {
            params.putAll(JSON.parseObject(text));
        } else if (text.startsWith("[")) {
            params.put("body", JSON.parseArray(text));
        } else {
            putForm(params, text);
        }
        return params;
    }

    private static void putForm(JSONObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // a form value that holds JSON (a nested Model or paging object) is read as JSON
            params.put(key, value.startsWith("{") || value.startsWith("[") ? JSON.parse(value) : value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A copy of the object whose text values that start with "/" point at this server. */
    public JSONObject absolute(JSONObject object) {
        JSONObject copy = new JSONObject(true);
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            Object value = entry.getValue();
            copy.put(entry.getKey(), value instanceof String && ((String) value).startsWith("/") ? baseUrl() + value : value);
        }
        return copy;
    }

    /** One page of a list, in the app's PageResultBean shape, by the page index the app sends. */
    public static JSONObject page(Request request, List<?> all) {
        int pageIndex = Math.max(1, request.integer("pageIndex", 1));
        int pageSize = 10;
        List<Object> items = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(all.size(), pageIndex * pageSize); i++) {
            items.add(all.get(i));
        }
        JSONObject page = new JSONObject(true);
        page.put("dataList", new JSONArray(items));
        page.put("totalCount", all.size());
        page.put("pageTotalNumber", (all.size() + pageSize - 1) / pageSize);
        return page;
    }

    /** Runs the server on the port given (default 8090) until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer();
        System.out.println("stub server at " + stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090));
    }
}
