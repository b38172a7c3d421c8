package configserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the app's remote config server on 127.0.0.1; answers come from config.json beside it. */
public final class ConfigServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final JsonObject configs;
    private final JsonObject policies;
    private final HttpServer server;

    private ConfigServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(ConfigServer.class.getResourceAsStream("config.json"), UTF_8)) {
            JsonObject data = GSON.fromJson(in, JsonObject.class);
            configs = data.getAsJsonObject("configs");
            policies = data.getAsJsonObject("policies");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ConfigServer start(int port) throws IOException {
        return new ConfigServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int requests(String key) {
        return counts.getOrDefault(key, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String path = exchange.getRequestURI().getPath();
        if (rawQuery != null) {
            for (String part : rawQuery.split("&")) {
                String[] pair = part.split("=", 2);
                String name = URLDecoder.decode(pair[0], UTF_8);
                String value = pair.length < 2 ? "" : URLDecoder.decode(pair[1], UTF_8);
                query.putIfAbsent(name, value);
            }
        }
        int status = "GET".equals(exchange.getRequestMethod()) ? 200 : 405;
        JsonObject answer = new JsonObject();
        if (status == 200 && path.equals("/m/api/queryConfigByKey")) {
            String key = query.getOrDefault("key", "");
            counts.merge(key, 1, Integer::sum);
            JsonObject config = configs.getAsJsonObject(key);
            answer.addProperty("code", config == null ? 0 : 200);
            answer.addProperty("msg", config == null ? "no config" : "ok");
            if (config != null) {
                for (String field : new String[] {"closeAd", "vacation", "obj"}) {
                    if (config.has(field)) {
                        answer.add(field, config.get(field));
                    }
                }
                if (config.has("httpStatus")) {
                    status = config.get("httpStatus").getAsInt();
                }
            }
        } else if (status == 200 && path.equals("/m/api/getPolicy")) {
            JsonElement policy = policies.get(query.getOrDefault("umengid", ""));
            answer.addProperty("code", policy == null ? 0 : 200);
            if (policy == null) {
                answer.addProperty("msg", "no policy");
            } else {
                JsonObject obj = new JsonObject();
                obj.add("privContent", policy);
                answer.add("obj", obj);
            }
        } else if (status == 200) {
            status = 404;
        }
        byte[] body = status == 200 ? GSON.toJson(answer).getBytes(UTF_8) : new byte[0];
        if (status == 200) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        // A length of -1 sends no body.
        exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ConfigServer configServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + configServer.port() + "/m/");
    }
}
