// Stand-in for the app maker's link server, which can't be had here: it answers each request with
// LINK (empty when none was given) and prints each request it gets.
// Run: java stubs/LinkServer.java PORT [LINK]
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class LinkServer {

    public static void main(String[] args) throws Exception {
        byte[] link = (args.length > 1 ? args[1] : "").getBytes(StandardCharsets.UTF_8);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(link);
            exchange.close();
        });
        server.start();
        System.out.println("link server on port " + args[0]);
    }
}
