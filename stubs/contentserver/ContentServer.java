// Stand-in for the app maker's content server (the downloadable-items list that BottomView fetches
// from ConnectivityUtils.link, the promotions list that HomeFragment fetches from
// ConnectivityUtils.ads_link, and the images they name), which can't be had: a small HTTP server on
// this machine's loopback that serves the files of a folder, by default stubs/content. In .json
// files "${server}" is replaced by this server's own address, so the list's urls point back at it.
// Run: java stubs/contentserver/ContentServer.java [port] [folder]   (defaults 8090, stubs/content)
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentServer {

    /** The port that ConnectivityUtils.link names by default. */
    public static final int DEFAULT_PORT = 8090;
    /** The shipped data, relative to the project folder. */
    public static final String DEFAULT_FOLDER = "stubs/content";

    private final HttpServer server;
    private final Path folder;

    private ContentServer(HttpServer server, Path folder) {
        this.server = server;
        this.folder = folder;
    }

    /** Serves DEFAULT_FOLDER on the port (0: any free port). */
    public static ContentServer start(int port) throws IOException {
        return start(port, new File(DEFAULT_FOLDER));
    }

    public static ContentServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer contentServer = new ContentServer(server, folder.toPath().toAbsolutePath().normalize());
        server.createContext("/", contentServer::handle);
        server.start();
        return contentServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://localhost:port, which "${server}" in the served lists becomes. */
    public String getBaseUrl() {
        return "http://localhost:" + getPort();
    }

    /** The URL of the items list, the value for ConnectivityUtils.link. */
    public String getLink() {
        return getBaseUrl() + "/Jsondata.json";
    }

    /** The URL of the promotions list, the value for ConnectivityUtils.ads_link. */
    public String getAdsLink() {
        return getBaseUrl() + "/pramotionaladds.json";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String type = "application/octet-stream";
        if (file.toString().endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("${server}", getBaseUrl())
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (file.toString().endsWith(".png")) {
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ContentServer server = start(port, new File(args.length > 1 ? args[1] : DEFAULT_FOLDER));
        System.out.println("Content server: " + server.getLink() + " (Ctrl-C stops it)");
    }
}
