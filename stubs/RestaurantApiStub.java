// Stand-in for the restaurant-search web API: serves restaurants.json's search and reviews on localhost.
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.*;

/**
 * Serves stubs/restaurants.json on localhost port 8089: paths under /api/v2.1/ ending in search
 * return restaurants whose name or cuisines contain q, optionally sorted by rating; any other path
 * returns the reviews stored under res_id.
 */
public class RestaurantApiStub {
    public static HttpServer start() throws IOException {
        JsonObject data = JsonParser.parseReader(new FileReader("stubs/restaurants.json")).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/api/v2.1/", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                query.put(pair.split("=")[0], pair.split("=")[1]);
            }
            JsonObject reply = new JsonObject();
            if (exchange.getRequestURI().getPath().endsWith("search")) {
                JsonArray found = new JsonArray();
                for (JsonElement shop : data.getAsJsonArray("restaurants")) {
                    JsonObject restaurant = shop.getAsJsonObject().getAsJsonObject("restaurant");
                    if ((restaurant.get("name") + "," + restaurant.get("cuisines")).toLowerCase().contains(query.get("q").toLowerCase())) {
                        found.add(shop);
                    }
                }
                int order = "desc".equals(query.get("order")) ? -1 : 1;
                if ("rating".equals(query.get("sort"))) {
                    found.asList().sort(Comparator.comparingDouble(shop -> order * shop.getAsJsonObject().getAsJsonObject("restaurant")
                            .getAsJsonObject("user_rating").get("aggregate_rating").getAsDouble()));
                }
                reply.add("restaurants", found);
            } else {
                JsonElement reviews = data.getAsJsonObject("reviews").get(query.get("res_id"));
                reply.add("user_reviews", reviews == null ? new JsonArray() : reviews);
            }
            byte[] body = reply.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
