/*
 * Stand-in for the ministry's server, which can't be had here: a small HTTP server on this
 * machine that answers ApiInterface's two POST paths, under the path of the app's base_url
 * setting, from the made-up records of records.json beside this file.
 *   SearchDeceased: {"Data": [...]}, every record whose sent FirstName, FatherName, GrandPaName
 *     and FamilyName (each one that is not empty) equal its own, ignoring case, and whose FileId
 *     equals the sent one, when one is sent; a body that isn't such JSON gets 400.
 *   GetGraveYards: {"Data": [...]}, every graveyard of the file.
 */
package ministry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MinistryServer {

    static final String DATA = "stubs/server/ministry/records.json";
    static final String[] NAME_FIELDS = {"FirstName", "FatherName", "GrandPaName", "FamilyName"};

    private final HttpServer server;
    private final JsonObject records;

    /** Serves at baseUrl (host and port on this machine, and path) until stop(). */
    public MinistryServer(String baseUrl) throws IOException {
        records = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        URI base = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(base.getPath() + "SearchDeceased", this::searchDeceased);
        server.createContext(base.getPath() + "GetGraveYards", this::getGraveYards);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void searchDeceased(HttpExchange exchange) throws IOException {
        JsonObject query;
        try {
            query = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            send(exchange, 400, "The body must be a JSON search object");
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonElement record : records.getAsJsonArray("Deceased")) {
            if (matches(query, record.getAsJsonObject())) {
                found.add(record);
            }
        }
        sendData(exchange, found);
    }

    static boolean matches(JsonObject query, JsonObject record) {
        for (String field : NAME_FIELDS) {
            String wanted = text(query, field);
            if (!wanted.isEmpty() && !wanted.equalsIgnoreCase(text(record, field))) {
                return false;
            }
        }
        String fileId = text(query, "FileId");
        return fileId.isEmpty() || fileId.equals(text(record, "FileId"));
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private void getGraveYards(HttpExchange exchange) throws IOException {
        sendData(exchange, records.getAsJsonArray("GraveYards"));
    }

    private static void sendData(HttpExchange exchange, JsonArray data) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "POST only");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("Data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads base_url from the app's settings and serves there until stopped. */
    public static void main(String[] args) throws IOException {
        String settings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher url = Pattern.compile("name=\"base_url\"[^>]*>([^<]+)<").matcher(settings);
        if (!url.find()) {
            throw new IllegalStateException("no base_url in src/main/res/values/strings.xml");
        }
        new MinistryServer(url.group(1));
        System.out.println("Serving at " + url.group(1));
    }
}
