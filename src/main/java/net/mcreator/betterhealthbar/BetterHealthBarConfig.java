/*
 * Gson turns the HudSettings record into JSON and back, in one file under Forge's config folder.
 * load returns the fixed defaults on any exception, and save drops any IOException, so a caller
 * never learns that a read or write failed.
 */
package net.mcreator.betterhealthbar;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

// keeps the HUD's place, scale and on/off state in config/betterhealthbar-client.json
public final class BetterHealthBarConfig {

    private static final Gson GSON = new Gson();

    public record HudSettings(int x, int y, float scale, boolean enabled) {
    }

    private BetterHealthBarConfig() {

    }

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve("betterhealthbar-client.json");
    }

    // a missing or unreadable file gives the values the client starts with
    public static HudSettings load() {
        try (Reader reader = Files.newBufferedReader(file())) {
            HudSettings settings = GSON.fromJson(reader, HudSettings.class);
            // For an empty file, fromJson gives null, which also falls through to the defaults
            // below.
            if (settings != null) {
                return settings;
            }
        } catch (Exception ignored) {
        }
        return new HudSettings(12, 12, 0.85F, true);
    }

    public static void save(HudSettings settings) {
        try {
            // The config folder is created first, so the writer does not fail when the folder does
            // not exist yet.
            Files.createDirectories(file().getParent());
            // newBufferedWriter truncates any old file, so the whole record replaces it.
            try (Writer writer = Files.newBufferedWriter(file())) {
                GSON.toJson(settings, writer);
            }
        } catch (IOException ignored) {
        }
    }
}
