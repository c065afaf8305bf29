package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The plumbing the stand-in HTTP servers share (not a stand-in itself): the JDK's HttpServer on
 * the loopback address and a fixed port, routing by verb and path pattern, and JSON answers.
 * Errors are answered as the platform's error body, {"message", "error_code"}, which the app's
 * ApiCallHelper reads.
 */
abstract class HttpStandIn {

    static final Gson GSON = new Gson();

    interface Handler {
        void handle(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /**
     * The answer as the app's own model class reads it: the data goes through the model (Gson in,
     * Gson out), so the body carries exactly the model's keys, and a key the model does not know
     * is a fault of this stand-in.
     */
    static JsonObject model(Class<?> modelClass, JsonObject data) {
        JsonObject out = GSON.toJsonTree(GSON.fromJson(data, modelClass)).getAsJsonObject();
        checkKeys(data, out, modelClass.getSimpleName());
        return out;
    }

    private static void checkKeys(JsonElement in, JsonElement out, String where) {
        if (in.isJsonObject() && out != null && out.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : in.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonNull()) continue;
                JsonElement counterpart = out.getAsJsonObject().get(entry.getKey());
                if (counterpart == null) {
                    throw new IllegalStateException(where + " has no key \"" + entry.getKey() + "\"");
                }
                checkKeys(entry.getValue(), counterpart, where + "." + entry.getKey());
            }
        } else if (in.isJsonArray() && out != null && out.isJsonArray()) {
            for (int i = 0; i < in.getAsJsonArray().size() && i < out.getAsJsonArray().size(); i++) {
                checkKeys(in.getAsJsonArray().get(i), out.getAsJsonArray().get(i), where + "[" + i + "]");
            }
        }
    }

    private final String name;
    private final int port;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    HttpStandIn(String name, int port) {
        this.name = name;
        this.port = port;
    }

    /** The path pattern is a regular expression over the whole path; its groups reach the handler. */
    final void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(StandInServers.HOST, port), 0);
        server.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
    }

    void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    int port() {
        return port;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        try {
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(request.path);
                if (!matcher.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(request.method)) continue;
                request.groups = new String[matcher.groupCount()];
                for (int i = 0; i < request.groups.length; i++) request.groups[i] = matcher.group(i + 1);
                route.handler.handle(request);
                if (!request.answered) request.error(500, 500, "no answer");
                return;
            }
            if (pathKnown) request.error(405, 405, "Method not allowed");
            else request.error(404, 404, "Not found");
        } catch (RuntimeException e) {
            StandInServers.log(name + " " + request.method + " " + request.path + " failed: " + e);
            if (!request.answered) request.error(500, 500, "Internal error");
        } finally {
            exchange.close();
        }
    }

    /** One request and its answer. */
    static final class Request {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final byte[] body;
        String[] groups = new String[0];
        boolean answered;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            this.body = out.toByteArray();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> params(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object, or null when it is not one. */
        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(text());
                return element.isJsonObject() ? element.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        void json(int status, JsonElement body) throws IOException {
            send(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        void ok(JsonElement body) throws IOException {
            json(200, body);
        }

        void error(int status, int code, String message) throws IOException {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            body.addProperty("error_code", code);
            json(status, body);
        }

        void send(int status, String contentType, byte[] bytes) throws IOException {
            answered = true;
            StandInServers.log(exchange.getLocalAddress().getPort() + " " + method + " " + exchange.getRequestURI() + " -> " + status);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }

        private static Map<String, List<String>> parseQuery(String raw) {
            Map<String, List<String>> result = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return result;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return result;
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }
}
