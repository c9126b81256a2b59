package mycd.system;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;

/**
 * Runs the stand-in web server of the README (stubs/www on port 8765) for the online paths,
 * and tells which pages were asked for.
 */
public class StoreServer {

    private static Process server;

    private static File log;

    public static void start() throws Exception {
        log = File.createTempFile("store", ".log");
        server = new ProcessBuilder("python3", "-m", "http.server", "8765", "--bind", "127.0.0.1",
                "--directory", "stubs/www").redirectErrorStream(true).redirectOutput(log).start();
        for (int i = 0; i < 100; i++) {
            try {
                new Socket("127.0.0.1", 8765).close();
                return;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the stand-in web server did not start");
    }

    public static void stop() {
        server.destroy();
    }

    /** Waits a few seconds for a request of the page. */
    public static boolean requested(String page) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (new String(Files.readAllBytes(log.toPath())).contains("GET " + page)) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
