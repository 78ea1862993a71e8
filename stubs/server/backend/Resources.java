/*
 * The backend stand-in's file host res.example: /cover/{id}.png and /detail/{id}.png are solid
 * pictures in the show's colour (180x320 and 360x640), /icon/{name}.png a 48x48 tab/avatar icon
 * (red when the name ends in "_on"), /video/{id}.mp4 the shipped two-second sample video
 * (data/show.mp4, with video and audio tracks) for every catalogue show. Byte ranges
 * ("Range: bytes=a-b") are honoured for players and downloaders; anything else is 404.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class Resources {
    private static final Pattern PATH = Pattern.compile("^/(cover|detail|video|icon)/([A-Za-z0-9_]+)\\.(png|mp4)$");

    private final Catalogue catalogue;
    private final byte[] video;
    private final Map<String, byte[]> pictures = new HashMap<>();

    Resources(Catalogue catalogue, byte[] video) {
        this.catalogue = catalogue;
        this.video = video;
    }

    void serve(HttpExchange ex, String path) throws IOException {
        Matcher m = PATH.matcher(path);
        byte[] body = null;
        String type = "image/png";
        if (m.matches()) {
            String kind = m.group(1), name = m.group(2);
            JsonObject show = name.matches("\\d+") ? catalogue.show(Integer.parseInt(name)) : null;
            if ("video".equals(kind) && show != null && "mp4".equals(m.group(3))) {
                body = video;
                type = "video/mp4";
            } else if ("icon".equals(kind) && "png".equals(m.group(3))) {
                body = picture(path, 48, 48, name.endsWith("_on") ? "#FF4F6E" : "#999999");
            } else if (show != null && "png".equals(m.group(3))) {
                int scale = "detail".equals(kind) ? 2 : 1;
                body = picture(path, 180 * scale, 320 * scale, show.get("color").getAsString());
            }
        }
        if (body == null) {
            BackendServer.send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes());
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher r = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (r != null && r.matches() && Long.parseLong(r.group(1)) < body.length) {
            int from = Integer.parseInt(r.group(1));
            int to = r.group(2).isEmpty() ? body.length - 1 : (int) Math.min(body.length - 1, Long.parseLong(r.group(2)));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            BackendServer.send(ex, 206, type, Arrays.copyOfRange(body, from, to + 1));
        } else {
            BackendServer.send(ex, 200, type, body);
        }
    }

    private synchronized byte[] picture(String key, int w, int h, String color) throws IOException {
        byte[] cached = pictures.get(key);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        pictures.put(key, out.toByteArray());
        return out.toByteArray();
    }
}
