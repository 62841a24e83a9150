package com.ixverix.diktool;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Answers every request with the same raw HTTP answer and hangs up. */
public class BrokenServer implements Closeable {
    public static final String NOT_JSON = "HTTP/1.1 200 OK\r\nContent-Length: 8\r\nConnection: close\r\n\r\nnot json";
    /** Promises more bytes than it sends, as when the network drops in the middle of a body. */
    public static final String CUT_OFF = "HTTP/1.1 200 OK\r\nContent-Length: 100000\r\nConnection: close\r\n\r\n0123456789";

    private final ServerSocket socket = new ServerSocket(0);
    private final AtomicInteger answered = new AtomicInteger();

    public BrokenServer(String answer) throws IOException {
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    readRequest(client.getInputStream());
                    client.getOutputStream().write(answer.getBytes(UTF_8));
                    answered.incrementAndGet();
                } catch (IOException e) {
                    // the next connection is served all the same
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** Reads the head and the body, so that hanging up resets nothing the client sent. */
    private static void readRequest(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        while (!head.toString("UTF-8").endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                return;
            }
            head.write(b);
        }
        Matcher length = Pattern.compile("(?i)content-length: *(\\d+)").matcher(head.toString("UTF-8"));
        if (length.find()) {
            in.readNBytes(Integer.parseInt(length.group(1)));
        }
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public int answered() {
        return answered.get();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
