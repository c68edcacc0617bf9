// Replacement of the app's server for local runs and tests: the theme data read from
// /server/data/themes.json, plus the files made from it at start (a solid-colour PNG per image
// name, one distinct colour each, and one small zip per theme).
package server;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Catalog {

    /** One theme as written in the data file; downNum changes as the theme is downloaded. */
    static final class Theme {
        String themeId;
        String themeTitle;
        String themeInfo;
        String userName;
        int downNum;
        String fileSize;
        double useMoney;
        String zipName;
        String themeLogo;
        String shareImg;
        String shareTitle;
        String shareInfo;
        List<String> themeImgs;
        String createTime;      // "yyyy-MM-dd HH:mm:ss", sorts as text
        int minVersionCode;     // supported range of the chat app's versionCode
        int maxVersionCode;

        boolean isFree() {
            return useMoney <= 0;
        }
    }

    /** The texts of /v2/configs/index. */
    static final class Config {
        String indexImage;
        String shareInfo;
        String shareTitle;
        String shareUrl;
        String shareImg;
        String updateTime;
    }

    Config config;
    List<Theme> themes;
    transient Map<String, byte[]> images; // image name -> PNG bytes
    transient Map<String, byte[]> zips;   // zipName -> zip bytes

    static Catalog load() {
        InputStream in = Catalog.class.getResourceAsStream("/server/data/themes.json");
        if (in == null) {
            throw new IllegalStateException("/server/data/themes.json is not on the classpath");
        }
        Catalog catalog;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            catalog = new Gson().fromJson(reader, Catalog.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        List<String> imageNames = new ArrayList<>();
        imageNames.add(catalog.config.indexImage);
        imageNames.add(catalog.config.shareImg);
        catalog.zips = new LinkedHashMap<>();
        for (Theme t : catalog.themes) {
            imageNames.add(t.themeLogo);
            imageNames.add(t.shareImg);
            imageNames.addAll(t.themeImgs);
            catalog.zips.put(t.zipName, zip(t));
        }
        catalog.images = new LinkedHashMap<>();
        for (String name : imageNames) {
            if (!catalog.images.containsKey(name)) {
                boolean portrait = name.startsWith("img_");
                float hue = (catalog.images.size() * 0.618034f) % 1f; // golden-ratio steps
                catalog.images.put(name, png(portrait ? 90 : 64, portrait ? 160 : 64,
                        Color.getHSBColor(hue, 0.6f, 0.9f)));
            }
        }
        return catalog;
    }

    private static byte[] png(int width, int height, Color color) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] zip(Theme t) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("theme.txt"));
            zip.write(("Theme " + t.themeId + ": " + t.themeTitle + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
