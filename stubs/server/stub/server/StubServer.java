// Stand-in for the office backend (HttpAPI, SolvimexService, LoginService) and the messaging API
// the app talks to, which can't be had: a small working replacement on the JDK's
// com.sun.net.httpserver. Its state lives in memory, seeded at start from seed.json (beside this
// folder's sources, on the test class path); every answer is computed from that state and the
// request. Each area of the app adds its endpoints in a class of its own (see Api).
package stub.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class StubServer {

    private HttpServer server;
    private final State state;
    private final Router router = new Router();
    private int paused;
    private final List<Api> apis = new ArrayList<>();

    /**
     * Starts on 127.0.0.1 at the port (0 = a free one).
     */
    public static StubServer start(int port) throws Exception {
        return new StubServer(port);
    }

    private StubServer(int port) throws Exception {
        state = State.load(this);
        for (Api api : Api.all(state)) {
            api.register(router);
            apis.add(api);
        }
        listen(port);
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Takes the server off the network, as when its host can't be reached, until resume(). */
    public void pause() {
        paused = port();
        server.stop(0);
    }

    /** Listens again at the same port, with the same state, after pause(). */
    public void resume() throws IOException {
        listen(paused);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The server's own address, e.g. http://127.0.0.1:8090/
     */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The office API's base, as the app stores it (pref APP_URL): url() + "apigw/".
     */
    public String apiBaseUrl() {
        return url() + "apigw/";
    }

    public State state() {
        return state;
    }

    /** The endpoints of one area, e.g. api(ImApi.class). */
    public <T extends Api> T api(Class<T> type) {
        for (Api api : apis) {
            if (type.isInstance(api)) {
                return type.cast(api);
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
        for (Api api : apis) {
            api.stop();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop)); // killed, it ends its chat server (prosody) too
        System.out.println("stub server: " + s.apiBaseUrl());
    }
}
