// Stand-in for an Xtream-Codes IPTV server, on the JDK's HTTP server at 127.0.0.1 (a port its starter
// picks). It answers player_api.php's get_short_epg from the schedule data file laid over the time of
// the request, refuses a wrong user or password as the server does, serves /live/user/pass/id.ext as a
// WAV tone for the player, and logs each request it gets.
package com.velnedex.ibopro.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class XtreamServer {
    private final HttpServer server;
    private final String username;
    private final String password;
    /**
     * stream_id → the programmes of one day's cycle, each {"title", "minutes"}.
     */
    private final JsonObject schedule;
    private final Set<String> streamIds;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public XtreamServer(String username, String password, Set<String> streamIds) throws IOException {
        this.username = username;
        this.password = password;
        this.streamIds = streamIds;
        schedule = JsonParser.parseReader(new InputStreamReader(
                XtreamServer.class.getResourceAsStream("/epg_schedule.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/player_api.php", this::playerApi);
        server.createContext("/live/", this::live);
        server.start();
    }

    /**
     * The base URL the app stores, ending in "/".
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void log(HttpExchange exchange) {
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        requests.add(line);
        System.out.println("[xtream] " + line);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private boolean authorized(String user, String pass) {
        return username.equals(user) && password.equals(pass);
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void playerApi(HttpExchange exchange) throws IOException {
        log(exchange);
        Map<String, String> params = query(exchange);
        JsonObject answer = new JsonObject();
        if (!authorized(params.get("username"), params.get("password"))) {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("auth", 0);
            answer.add("user_info", userInfo);
        } else if ("get_short_epg".equals(params.get("action"))) {
            int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 4;
            answer.add("epg_listings", shortEpg(params.get("stream_id"), limit, System.currentTimeMillis()));
        }
        send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The stream's daily programme cycle, repeated from local midnight: the programme running at
     * now first, then the ones after it, limit in all.
     */
    JsonArray shortEpg(String streamId, int limit, long now) {
        JsonArray listings = new JsonArray();
        JsonElement programmes = schedule.get(streamId);
        if (programmes == null || programmes.getAsJsonArray().isEmpty()) {
            return listings;
        }
        JsonArray cycle = programmes.getAsJsonArray();
        long cycleMs = 0;
        for (JsonElement programme : cycle) {
            cycleMs += programme.getAsJsonObject().get("minutes").getAsLong() * 60_000;
        }
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long start = now - Math.floorMod(now - midnight, cycleMs);
        int index = 0;
        long end = start + cycle.get(0).getAsJsonObject().get("minutes").getAsLong() * 60_000;
        while (end <= now) {
            start = end;
            index = (index + 1) % cycle.size();
            end = start + cycle.get(index).getAsJsonObject().get("minutes").getAsLong() * 60_000;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < limit; i++) {
            JsonObject programme = cycle.get(index).getAsJsonObject();
            end = start + programme.get("minutes").getAsLong() * 60_000;
            JsonObject listing = new JsonObject();
            listing.addProperty("channel_id", streamId);
            listing.addProperty("title", Base64.getEncoder().encodeToString(
                    programme.get("title").getAsString().getBytes(StandardCharsets.UTF_8)));
            listing.addProperty("start", format.format(new Date(start)));
            listing.addProperty("end", format.format(new Date(end)));
            listing.addProperty("start_timestamp", String.valueOf(start / 1000));
            listing.addProperty("stop_timestamp", String.valueOf(end / 1000));
            listings.add(listing);
            start = end;
            index = (index + 1) % cycle.size();
        }
        return listings;
    }

    /**
     * /live/user/pass/id.ext: 20 s of a tone whose pitch follows the stream id, as 8-bit mono WAV.
     */
    private void live(HttpExchange exchange) throws IOException {
        log(exchange);
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length != 5 || !authorized(parts[2], parts[3])) {
            send(exchange, 403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The extension is dropped and every authorized, known id gets the same WAV, whereas an
        // Xtream-Codes server sends an MPEG-TS stream for .ts and an HLS playlist for .m3u8.
        String id = parts[4].replaceAll("\\.[^.]*$", "");
        if (!streamIds.contains(id)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int rate = 8000;
        int samples = rate * 20;
        byte[] wav = new byte[44 + samples];
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        double hz = 220 + 20 * (Math.abs(id.hashCode()) % 20);
        for (int i = 0; i < samples; i++) {
            wav[44 + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate));
        }
        send(exchange, 200, "audio/wav", wav);
    }
}
