// Stand-in for the app's listings server, which can't be had here. It serves the listings of
// stubs/server/houses.tsv and their pictures in stubs/server/img, and keeps the inquiries it is sent.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads houses.tsv once in start, splitting each line on tabs into the named columns, then sends
 * every request through handle, which picks a reply by path. /houses gives a JSON array of the
 * listings that pass the region, town, kind and price filters in the query, each with the URL of
 * its first image. /latlng and /images look a listing up by the id parameter. /img/ returns a file
 * from the img folder as PNG. A POST to /contact that has all six form fields non-empty is added
 * to messages; otherwise it gets 400. Anything else gets 404.
 */
public class HousesServer {
    static final Path DIR = Path.of("stubs", "server");
    static final String[] COLUMNS = {"id", "tytul", "region", "miejscowosc", "rodzaj", "metrazNieruchomosci",
            "metrazDzialki", "iloscSypialni", "iloscLazienek", "cena", "lat", "lng", "images", "opis"};
    static final String[] HOUSE_KEYS = {"id", "tytul", "region", "miejscowosc", "metrazNieruchomosci", "opis",
            "metrazDzialki", "iloscSypialni", "iloscLazienek", "cena"};
    static final String[] CONTACT_FIELDS = {"id", "imieINazwisko", "email", "numer", "tytul", "wiadomosc"};

    /** The inquiries received through POST /contact, in order. */
    public static final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();

    /** The listings of houses.tsv, read once when the server starts. */
    static List<Map<String, String>> listings;

    public static HttpServer start(int port) throws IOException {
        listings = houses();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", HousesServer::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
        Map<String, String> house = find(query.get("id"));
        Path image = DIR.resolve("img").resolve(path.substring(path.lastIndexOf('/') + 1));
        if (path.equals("/houses")) {
            StringBuilder json = new StringBuilder();
            for (Map<String, String> listing : listings) {
                if (matches(listing, query)) {
                    json.append(json.length() == 0 ? "" : ",").append('{');
                    for (String key : HOUSE_KEYS) {
                        json.append(quote(key)).append(':').append(quote(listing.get(key))).append(',');
                    }
                    json.append("\"imageUrl\":").append(quote(base + listing.get("images").split(",")[0])).append('}');
                }
            }
            send(exchange, 200, "application/json", "[" + json + "]");
        } else if (path.equals("/latlng") && house != null) {
            send(exchange, 200, "application/json", "{\"lat\":" + quote(house.get("lat")) + ",\"lng\":" + quote(house.get("lng")) + "}");
        } else if (path.equals("/images") && house != null) {
            List<String> urls = new ArrayList<>();
            for (String name : house.get("images").split(",")) {
                urls.add(quote(base + name));
            }
            send(exchange, 200, "application/json", "[" + String.join(",", urls) + "]");
        } else if (path.startsWith("/img/") && Files.isRegularFile(image)) {
            send(exchange, 200, "image/png", Files.readAllBytes(image));
        } else if (path.equals("/contact") && exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            for (String field : CONTACT_FIELDS) {
                if (form.getOrDefault(field, "").isEmpty()) {
                    send(exchange, 400, "text/plain", "missing " + field);
                    return;
                }
            }
            messages.add(form);
            send(exchange, 200, "text/plain", "OK");
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    /** An empty or missing filter matches every listing; prices compare as numbers. */
    static boolean matches(Map<String, String> house, Map<String, String> query) {
        for (String key : new String[] {"region", "miejscowosc", "rodzaj"}) {
            String wanted = query.getOrDefault(key, "");
            if (!wanted.isEmpty() && !wanted.equalsIgnoreCase(house.get(key))) {
                return false;
            }
        }
        double price = Double.parseDouble(house.get("cena"));
        String min = query.getOrDefault("cenaMin", "");
        String max = query.getOrDefault("cenaMax", "");
        return (min.isEmpty() || price >= Double.parseDouble(min)) && (max.isEmpty() || price <= Double.parseDouble(max));
    }

    static List<Map<String, String>> houses() throws IOException {
        List<Map<String, String>> houses = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve("houses.tsv"), StandardCharsets.UTF_8)) {
            String[] values = line.split("\t", -1);
            Map<String, String> house = new LinkedHashMap<>();
            for (int i = 0; i < COLUMNS.length; i++) {
                house.put(COLUMNS[i], values[i]);
            }
            houses.add(house);
        }
        return houses;
    }

    static Map<String, String> find(String id) {
        return listings.stream().filter(house -> house.get("id").equals(id)).findFirst().orElse(null);
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
