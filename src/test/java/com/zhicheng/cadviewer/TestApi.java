package com.zhicheng.cadviewer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import server.ApiServer;

/**
 * Starts the API server's stand-in once per JVM on a free port, over a copy of its data,
 * and points ApiClient at it (system property api.base.url).
 */
public class TestApi {
    private static HttpServer server;

    public static synchronized String start() {
        // Robolectric loads this class once per sandbox: a server started by another loader left the property
        String url = System.getProperty("api.base.url");
        if (url != null) {
            return url;
        }
        Path dir;
        try {
            Path source = new File("stubs/server/data").toPath();
            dir = Files.createTempDirectory("api-data");
            try (Stream<Path> paths = Files.walk(source)) {
                for (Path p : (Iterable<Path>) paths::iterator) {
                    Files.copy(p, dir.resolve(source.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            server = ApiServer.start(0, dir.toFile());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("api.base.url", url);
        System.setProperty("api.data.dir", dir.toString());
        return url;
    }

    /** The started stand-in's data folder, for tests that make it answer otherwise. */
    public static File dataDir() {
        return new File(System.getProperty("api.data.dir"));
    }
}
