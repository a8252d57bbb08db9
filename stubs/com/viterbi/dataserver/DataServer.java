package com.viterbi.dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.network.ApiService;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the score list's data server (api.example): serves stubs/data over HTTP on 127.0.0.1.
 * <p>
 * {@code GET /data/getOssUrlByDataId} answers with the data file named by {@link #setAnswer}
 * (default {@code getOssUrlByDataId.json}; {@code getOssUrlByDataId_error.json} and
 * {@code getOssUrlByDataId_error_nomsg.json} hold failure answers). {@code GET /files/<name>}
 * serves {@code stubs/data/<name>} (the score list and its page images). In the JSON files
 * {@code {address}} stands for this server's address. {@link #start()} binds a free port and sets
 * the HTTP client's {@code vtb.api.address} to it, so the app's requests for api.example come here;
 * {@link #stop()} clears it. Data files are read relative to the working directory (the project's
 * folder under Maven).
 */
public class DataServer {
    private static final File DATA = new File("stubs/data");
    private final HttpServer server;
    private final String address;
    private volatile String answer = "getOssUrlByDataId.json";

    private DataServer(HttpServer server) {
        this.server = server;
        this.address = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static DataServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        DataServer dataServer = new DataServer(http);
        http.createContext("/data/getOssUrlByDataId", exchange -> dataServer.send(exchange, dataServer.answer));
        http.createContext("/files/", exchange ->
                dataServer.send(exchange, exchange.getRequestURI().getPath().substring("/files/".length())));
        http.start();
        System.setProperty(ApiService.API_ADDRESS_PROPERTY, dataServer.address);
        return dataServer;
    }

    /** The data file that answers the next {@code /data/getOssUrlByDataId} requests. */
    public void setAnswer(String file) {
        answer = file;
    }

    public String getAddress() {
        return address;
    }

    public void stop() {
        System.clearProperty(ApiService.API_ADDRESS_PROPERTY);
        server.stop(0);
    }

    private void send(HttpExchange exchange, String name) throws IOException {
        File file = new File(DATA, name);
        if (name.contains("..") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        if (name.endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{address}", address)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
