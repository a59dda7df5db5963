/*
 * Stand-in for the AI image service that the app's API layer (apiclient.ApiClient, api.service.*)
 * calls. It listens on 127.0.0.1 only and serves the endpoints the code uses:
 *   GET  /api/v5/<feature>/presigned-link   -> a link (url and path) to upload one image to
 *   PUT  /files/<name>                      -> stores the uploaded image
 *   GET  /files/<name>                      -> returns a stored image (results are fetched so)
 *   POST /api/v5/<feature>                  -> plain work on the uploaded image(s), returns the
 *                                              result's url ("segment" returns one detected box)
 *   GET  /timestamp, GET /category, GET /style-external/styles
 * The work is plain image arithmetic (brightness, contrast, colour tint, border padding, filling
 * a mask); nothing looks at or edits faces. Point the app at it with the system property
 * ai.service.url=http://127.0.0.1:<port> (see apiclient.ApiClient).
 * It keeps what the app sent (requests) and, while a test sets failing, answers each feature call
 * with HTTP 500 as a broken service would.
 * Run: java aiserver.AiServiceStandIn [port]   (default 8089)
 */
package aiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AiServiceStandIn {
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong();

    /** Each request received, oldest first: method, path, the x-api-key header, the body of a JSON call. */
    public final java.util.List<String[]> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** While true, every feature call (POST /api/v5/...) fails with HTTP 500. */
    public volatile boolean failing;

    private AiServiceStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static AiServiceStandIn start(int port) throws IOException {
        AiServiceStandIn s = new AiServiceStandIn(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AiServiceStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("AI service stand-in on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        requests.add(new String[]{method, path, ex.getRequestHeaders().getFirst("x-api-key"),
                path.startsWith("/files/") ? "" : new String(body, StandardCharsets.UTF_8)});
        try {
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                if ("PUT".equals(method)) {
                    files.put(name, body);
                    send(ex, 200, "text/plain", new byte[0]);
                } else {
                    byte[] data = files.get(name);
                    if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, "image/jpeg", data);
                }
            } else if (path.endsWith("/presigned-link")) {
                String url = baseUrl() + "/files/upload_" + counter.incrementAndGet() + ".jpg";
                json(ex, "{\"statusCode\":200,\"message\":\"OK\",\"data\":{\"url\":\"" + url + "\",\"path\":\"" + url
                        + "\"},\"timestamp\":" + System.currentTimeMillis() + "}");
            } else if (path.equals("/timestamp")) {
                long now = System.currentTimeMillis();
                json(ex, "{\"data\":{\"timestamp\":" + now + ",\"timestring\":\"" + java.time.Instant.ofEpochMilli(now) + "\"}}");
            } else if (path.endsWith("/category")) {
                json(ex, "{\"data\":{\"categoryName\":\"All\",\"items\":[]}}");
            } else if (path.endsWith("/style-external/styles")) {
                json(ex, "[]");
            } else if ("POST".equals(method) && path.startsWith("/api/v5/") && failing) {
                send(ex, 500, "text/plain", "service failure".getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method) && path.startsWith("/api/v5/")) {
                generate(ex, path.substring("/api/v5/".length()), new String(body, StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the feature's plain image work on the first uploaded image the request names. */
    private void generate(HttpExchange ex, String feature, String request) throws IOException {
        Matcher m = Pattern.compile("/files/([A-Za-z0-9_.]+)").matcher(request);
        java.util.List<String> names = new java.util.ArrayList<>();
        while (m.find()) names.add(m.group(1));
        if (names.isEmpty() || !files.containsKey(names.get(0))) throw new IllegalArgumentException("no uploaded image in request");
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(files.get(names.get(0))));
        if (img == null) throw new IllegalArgumentException("upload is not an image");
        if (feature.equals("segment")) {
            int w = img.getWidth(), h = img.getHeight();
            float l = w * 0.25f, t = h * 0.25f, r = w * 0.75f, b = h * 0.75f;
            json(ex, "{\"data\":[{\"className\":\"object\",\"xLeft\":" + l + ",\"yTop\":" + t + ",\"xRight\":" + r + ",\"yBottom\":" + b
                    + ",\"matrix\":[{\"x\":" + l + ",\"y\":" + t + "},{\"x\":" + r + ",\"y\":" + t + "},{\"x\":" + r + ",\"y\":" + b
                    + "},{\"x\":" + l + ",\"y\":" + b + "}]}]}");
            return;
        }
        BufferedImage out;
        if (feature.startsWith("image-enhance")) {
            out = map(img, c -> clamp((int) ((c - 128) * 1.25f + 128)));
        } else if (feature.startsWith("image-outpainting")) {
            out = pad(img, number(request, "left"), number(request, "right"), number(request, "top"), number(request, "bottom"));
        } else if (feature.startsWith("remove-object") && names.size() > 1 && files.containsKey(names.get(1))) {
            out = fillMask(img, ImageIO.read(new ByteArrayInputStream(files.get(names.get(1)))));
        } else if (feature.startsWith("clothes-changing") || feature.startsWith("fitting")) {
            out = tint(img, 1.15f, 1.0f, 0.85f);
        } else {
            out = map(img, c -> clamp((int) (c * 1.12f)));
        }
        String name = "result_" + counter.incrementAndGet() + ".jpg";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        files.put(name, bytes.toByteArray());
        String url = baseUrl() + "/files/" + name;
        json(ex, "{\"data\":{\"url\":\"" + url + "\",\"path\":\"" + name + "\"}}");
    }

    private interface Channel { int apply(int c); }

    private static BufferedImage map(BufferedImage src, Channel f) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < src.getHeight(); y++) for (int x = 0; x < src.getWidth(); x++) {
            int p = src.getRGB(x, y);
            out.setRGB(x, y, (f.apply((p >> 16) & 255) << 16) | (f.apply((p >> 8) & 255) << 8) | f.apply(p & 255));
        }
        return out;
    }

    private static BufferedImage tint(BufferedImage src, float r, float g, float b) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < src.getHeight(); y++) for (int x = 0; x < src.getWidth(); x++) {
            int p = src.getRGB(x, y);
            out.setRGB(x, y, (clamp((int) (((p >> 16) & 255) * r)) << 16) | (clamp((int) (((p >> 8) & 255) * g)) << 8) | clamp((int) ((p & 255) * b)));
        }
        return out;
    }

    /** Adds borders of the given share of the width/height, filled with the nearest edge pixel. */
    private static BufferedImage pad(BufferedImage src, float l, float r, float t, float b) {
        int w = src.getWidth(), h = src.getHeight();
        int pl = (int) (w * l), pr = (int) (w * r), pt = (int) (h * t), pb = (int) (h * b);
        BufferedImage out = new BufferedImage(w + pl + pr, h + pt + pb, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < out.getHeight(); y++) for (int x = 0; x < out.getWidth(); x++) {
            int sx = Math.min(w - 1, Math.max(0, x - pl)), sy = Math.min(h - 1, Math.max(0, y - pt));
            out.setRGB(x, y, src.getRGB(sx, sy));
        }
        return out;
    }

    /** Paints the mask's light area with the mean colour of the rest of the image. */
    private static BufferedImage fillMask(BufferedImage src, BufferedImage mask) {
        int w = src.getWidth(), h = src.getHeight();
        long sr = 0, sg = 0, sb = 0, n = 0;
        boolean[] hole = new boolean[w * h];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int mp = mask == null ? 0 : mask.getRGB(x * mask.getWidth() / w, y * mask.getHeight() / h);
            hole[y * w + x] = ((mp >> 8) & 255) > 127;
            if (!hole[y * w + x]) { int p = src.getRGB(x, y); sr += (p >> 16) & 255; sg += (p >> 8) & 255; sb += p & 255; n++; }
        }
        int fill = n == 0 ? 0x808080 : (int) (sr / n) << 16 | (int) (sg / n) << 8 | (int) (sb / n);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) out.setRGB(x, y, hole[y * w + x] ? fill : src.getRGB(x, y));
        return out;
    }

    private static float number(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(-?[0-9.]+)").matcher(json);
        return m.find() ? Float.parseFloat(m.group(1)) : 0f;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void json(HttpExchange ex, String s) throws IOException {
        send(ex, 200, "application/json", s.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (data.length > 0) os.write(data);
        }
    }
}
