package content;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the content API, which can't be had here: answers get_*.json from a catalogue, the
 * newest first, by bestsellers or only the recommended as orderby says, or the one nid; result is
 * false when nothing matches, and no uid gets a 401. The JVM's HTTP proxy is pointed at it.
 */
public class ContentServer {
    public static HttpServer start(String catalogueFile) throws IOException {
        JsonObject catalogue = new Gson().fromJson(new FileReader(catalogueFile), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            String query = "&" + exchange.getRequestURI().getRawQuery() + "&";
            String uid = parameter(query, "uid"), orderby = parameter(query, "orderby"), nid = parameter(query, "nid");
            JsonArray items = catalogue.getAsJsonArray(exchange.getRequestURI().getPath().replaceAll(".*/get_(\\w+)\\.json", "$1"));
            int status = items == null ? 404 : uid.isEmpty() ? 401 : 200;
            JsonObject answer = new JsonObject();
            if (status == 200) {
                List<JsonObject> list = new ArrayList<>();
                items.forEach(item -> list.add(item.getAsJsonObject()));
                list.sort(Comparator.comparingInt(item -> -item.get("created").getAsInt()));
                if (orderby.equals("ib.field_bestsellers_value")) {
                    list.sort(Comparator.comparingInt(item -> -item.get("bestsellers").getAsInt()));
                } else if (orderby.equals("recommend")) {
                    list.removeIf(item -> !item.get("recommend").getAsBoolean());
                }
                list.removeIf(item -> !nid.isEmpty() && !nid.equals(item.get("nid").getAsString()));
                answer.addProperty("result", !list.isEmpty());
                answer.add("output", new Gson().toJsonTree(list));
            }
            byte[] body = answer.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    private static String parameter(String query, String name) {
        return query.replaceAll(".*&" + name + "=([^&]*)&.*|.*", "$1");
    }
}
