/*
 * Opens a socket to an address unpacked from a digit string, writes one message line and reads one
 * reply line as an integer status. connect blocks, with 5-second limits on connecting and reading,
 * and leaves the result in responseCode, which is -1 when anything fails. close may be called from
 * another thread meanwhile to abort it.
 */
package io.selvedex.sdk.data.network;

import io.selvedex.sdk.component.AbxLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Sends one line to the SDK's socket server and reads the status code it answers. The address is
 * packed as twelve digits of IPv4 (three a part) and five of port: "12700000000104200" is
 * 127.0.0.1:4200.
 */
public final class SocketClient {
    private final String host;
    private final int port;
    private final String message;
    public int responseCode = -1;
    private Socket socket;

    public SocketClient(String ipPort, String message) {
        // Integer.parseInt drops leading zeros, so "127", "000", "000", "001" become 127.0.0.1. A
        // string shorter than thirteen characters, or one with non-numeric parts, throws from the
        // constructor.
        this.host = Integer.parseInt(ipPort.substring(0, 3)) + "." + Integer.parseInt(ipPort.substring(3, 6))
                + "." + Integer.parseInt(ipPort.substring(6, 9)) + "." + Integer.parseInt(ipPort.substring(9, 12));
        this.port = Integer.parseInt(ipPort.substring(12));
        this.message = message;
    }

    public void connect() {
        try (Socket s = new Socket()) {
            // The socket is kept in the field only while connect runs, so that close can reach it.
            socket = s;
            s.connect(new InetSocketAddress(host, port), 5000);
            s.setSoTimeout(5000);
            OutputStream out = s.getOutputStream();
            out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            String line = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
            // A stream that ends without a line, or a reply that is not an integer after trimming,
            // leaves -1.
            responseCode = line == null ? -1 : Integer.parseInt(line.trim());
        } catch (IOException | NumberFormatException e) {
            AbxLog.d("SocketClient: " + e, true);
            responseCode = -1;
        } finally {
            socket = null;
        }
    }

    public void close() {
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
