/*
 * A small working replacement for the long-connection server (which can't be had): it speaks the
 * frames of com.talrelia.cknetworking.protocol on a local port. It echoes register and heartbeat,
 * answers each request with {code, msg, data} (code 0, with the data that a test or run gives for
 * the request's action), records what it receives, pushes notifications and takes their ACKs.
 */
package com.talrelia.cknetworking.standin;

import com.talrelia.cknetworking.socketmanager.encrypt.NewRC4Utils;
import com.talrelia.cknetworking.utils.ByteUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class LongConnectionServer {

    private final ServerSocket serverSocket;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final AtomicInteger notifySequence = new AtomicInteger(1);
    private volatile String secretKey = "";
    private volatile String userId = "";

    /** uids of the register frames, in order. */
    public final List<String> registrations = new CopyOnWriteArrayList<>();
    /** The decrypted JSON of each request. */
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    /** "notifyCode:sequence" of each ACK. */
    public final List<String> acks = new CopyOnWriteArrayList<>();
    public final AtomicInteger heartbeats = new AtomicInteger();

    public LongConnectionServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "long-connection-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String getHost() {
        return serverSocket.getInetAddress().getHostAddress();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The key that request and response bodies are encrypted with (the user's secret key). */
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /** The data that requests of this action get, as JSON. */
    public void answer(String action, String dataJson) {
        answers.put(action, dataJson);
    }

    /** Sends a notification to every connected client. */
    public void push(String notifyCode, String content) throws IOException {
        ByteArrayOutputStream frame = header("0003");
        frame.write(notifyCode.getBytes(StandardCharsets.UTF_8));
        frame.write(userId.getBytes(StandardCharsets.UTF_8));
        frame.write(ByteUtil.longToBytes(System.currentTimeMillis()));
        frame.write(ByteUtil.intToBytes(notifySequence.getAndIncrement()));
        frame.write(content.getBytes(StandardCharsets.UTF_8));
        for (Socket client : clients) {
            write(client, frame.toByteArray());
        }
    }

    /** Resets every open connection, as a server that goes away does. */
    public void dropConnections() throws IOException {
        for (Socket client : clients) {
            client.setSoLinger(true, 0);
            client.close();
        }
        clients.clear();
    }

    public void close() throws IOException {
        dropConnections();
        serverSocket.close();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket client = serverSocket.accept();
                clients.add(client);
                Thread reader = new Thread(() -> serve(client), "long-connection-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                byte[] body = new byte[(int) in.readLong()];
                in.readFully(body);
                String command = new String(body, 0, 4, StandardCharsets.UTF_8);
                switch (command) {
                    case "0000":
                        heartbeats.incrementAndGet();
                        write(client, body);
                        break;
                    case "0005":
                        userId = new String(body, 4, 32, StandardCharsets.UTF_8);
                        registrations.add(userId);
                        write(client, body);
                        break;
                    case "0001":
                        write(client, respond(body));
                        break;
                    case "0004":
                        acks.add(new String(body, 4, 4, StandardCharsets.UTF_8) + ":" + ByteUtil.bytesToInt(body, 40));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception closed) {
            clients.remove(client);
        }
    }

    /**
     * A request frame: command, encode, compression, access token 32, system code 2, source id 8,
     * user id 32, client id 20, client version 4, service code 6, sequence 4, then the body.
     */
    private byte[] respond(byte[] request) throws Exception {
        int at = 6;
        String accessToken = new String(request, at, 32, StandardCharsets.UTF_8);
        at += 32 + 2 + 8 + 32;
        String clientId = new String(request, at, 20, StandardCharsets.UTF_8);
        at += 20 + 4;
        String serviceCode = new String(request, at, 6, StandardCharsets.UTF_8);
        at += 6;
        int sequence = ByteUtil.bytesToInt(request, at);
        at += 4;
        JSONObject envelope = new JSONObject(new String(request, at, request.length - at, StandardCharsets.UTF_8));
        String sealed = new String(Base64.getMimeDecoder().decode(envelope.getString("data")), StandardCharsets.UTF_8);
        JSONObject json = new JSONObject(new String(Base64.getMimeDecoder().decode(NewRC4Utils.encrypt(secretKey, sealed)), StandardCharsets.UTF_8));
        requests.add(json);
        String data = answers.get(json.optString("action"));
        String answer = "{\"code\":0,\"msg\":\"\",\"data\":" + (data == null ? "null" : data) + "}";
        String encrypted = NewRC4Utils.encrypt(secretKey, Base64.getEncoder().encodeToString(answer.getBytes(StandardCharsets.UTF_8)));

        ByteArrayOutputStream frame = header("0002");
        frame.write(ByteUtil.intToBytes(0));
        frame.write(serviceCode.getBytes(StandardCharsets.UTF_8));
        frame.write(accessToken.getBytes(StandardCharsets.UTF_8));
        frame.write(clientId.getBytes(StandardCharsets.UTF_8));
        frame.write(ByteUtil.intToBytes(sequence));
        frame.write(0);
        frame.write(Base64.getEncoder().encode(encrypted.getBytes(StandardCharsets.UTF_8)));
        return frame.toByteArray();
    }

    private static ByteArrayOutputStream header(String command) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(command.getBytes(StandardCharsets.UTF_8), 0, 4);
        frame.write('1');
        frame.write('0');
        return frame;
    }

    private static void write(Socket client, byte[] body) throws IOException {
        synchronized (client) {
            OutputStream out = client.getOutputStream();
            out.write(ByteUtil.longToBytes(body.length));
            out.write(body);
            out.flush();
        }
    }
}
