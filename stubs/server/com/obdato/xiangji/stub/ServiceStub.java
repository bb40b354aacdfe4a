/*
 * Stand-in for the app's service, which can't be had here: a small HTTP server on this machine.
 * GET /weather?lat=..&lon=.. answers {"text","temp"} worked out from the coordinates asked;
 * POST /feedback keeps the form it receives. Start: java -cp target/test-classes
 * com.obdato.xiangji.stub.ServiceStub [port], default 8765 (the app's default "serviceUrl").
 */
package com.obdato.xiangji.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceStub {
    private static final String[] CONDITIONS = {"晴", "多云", "阴", "小雨", "小雪", "雾", "大风", "雷阵雨"};
    public final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ServiceStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/weather", exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            String text = CONDITIONS[(int) Math.abs(Math.floor(lat * 7 + lon * 3)) % CONDITIONS.length];
            long temp = Math.round(30 - Math.abs(lat) * 0.5);
            answer(exchange, 200, "{\"text\":\"" + text + "\",\"temp\":\"" + temp + "℃\"}");
        });
        server.createContext("/feedback", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "{\"code\":405}");
                return;
            }
            feedback.add(parse(read(exchange.getRequestBody())));
            answer(exchange, 200, "{\"code\":0}");
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (form == null) return map;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ServiceStub stub = new ServiceStub(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("service stand-in at " + stub.url());
    }
}
