// Stand-in for the course server that CSK_Constants names, which can't be reached from here: a
// small HTTP server on the loopback address that answers GET <base>/get_categories/<Name> with the
// list in data/<Name>.json and serves the thumbnails under data/. Run it on its own from the
// project's root with: java stubs/server/course/CourseServer.java <port>
package course;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CourseServer {

    /** The path under which the app's URLs (CSK_Constants.Base_URl and Image_URl) ask. */
    public static final String BASE = "/whatsapp_group/public/";

    private static final Path DATA = Paths.get("stubs/server/data").toAbsolutePath();

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE, exchange -> {
            String path = exchange.getRequestURI().getPath().substring(BASE.length());
            if (path.startsWith("get_categories/")) {
                path = path.substring("get_categories/".length()) + ".json";
            }
            Path file = DATA.resolve(path).normalize();
            byte[] body;
            if (file.startsWith(DATA) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json" : "image/png");
                exchange.sendResponseHeaders(200, body.length);
            } else {
                body = "not found".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Course server on http://127.0.0.1:" + server.getAddress().getPort() + BASE);
    }
}
