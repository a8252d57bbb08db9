package com.viterbi.dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.network.ApiService;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the score list's data server (api.example): serves a data folder (by default
 * stubs/data) over HTTP on 127.0.0.1.
 * <p>
 * {@code GET /data/getOssUrlByDataId?dataId=<id>} answers with the data file {@code <id>.json}, the
 * server's answer for that id; an id it holds no file for gets a failure answer (code 40004 with a
 * message). {@code GET /files/<name>} serves {@code <name>} from the data folder (the score list
 * and its page images). In the JSON files {@code {address}} stands for this server's address.
 * {@link #start()} binds a free port and sets the HTTP client's {@code vtb.api.address} to it, so
 * the app's requests for api.example come here; {@link #stop()} clears it. stubs/data is read
 * relative to the working directory (the project's folder under Maven).
 */
public class DataServer {
    private static final String NO_DATA = "{\"code\":40004,\"msg\":\"没有该数据\",\"data\":null}";
    private final HttpServer server;
    private final File data;
    private final String address;

    private DataServer(HttpServer server, File data) {
        this.server = server;
        this.data = data;
        this.address = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static DataServer start() throws IOException {
        return start(new File("stubs/data"));
    }

    /** Serves the answers and files in the given folder. */
    public static DataServer start(File data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        DataServer dataServer = new DataServer(http, data);
        http.createContext("/data/getOssUrlByDataId", exchange ->
                dataServer.send(exchange, dataId(exchange.getRequestURI().getQuery()) + ".json"));
        http.createContext("/files/", exchange ->
                dataServer.send(exchange, exchange.getRequestURI().getPath().substring("/files/".length())));
        http.start();
        System.setProperty(ApiService.API_ADDRESS_PROPERTY, dataServer.address);
        return dataServer;
    }

    public String getAddress() {
        return address;
    }

    public void stop() {
        System.clearProperty(ApiService.API_ADDRESS_PROPERTY);
        server.stop(0);
    }

    /** The request's dataId parameter, or "" when it has none. */
    private static String dataId(String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("dataId=")) {
                return pair.substring("dataId=".length());
            }
        }
        return "";
    }

    private void send(HttpExchange exchange, String name) throws IOException {
        File file = new File(data, name);
        boolean found = !name.contains("..") && file.isFile();
        byte[] body;
        if (found) {
            body = Files.readAllBytes(file.toPath());
        } else if (exchange.getRequestURI().getPath().startsWith("/data/")) {
            body = NO_DATA.getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            exchange.close();
            return;
        }
        if (name.endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{address}", address)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
