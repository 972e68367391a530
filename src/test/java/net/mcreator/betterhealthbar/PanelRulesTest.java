/*
 * Checks the panel's rules against one game, shared by every test through the static level. A long
 * name is cut with an ellipsis, and the preview scale falls as the mob gets taller. The bar row
 * and heart colour change with the share of health left. A dead target goes at once, while
 * blocked, spectating and far mobs are never shown. A broken settings file loads as defaults.
 * Before each test, clear removes every mob and block, so each test starts with no target and an
 * empty frame.
 */
package net.mcreator.betterhealthbar;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PanelRulesTest {
    static ClientLevel level;

    @BeforeAll
    static void start() throws Exception {
        Game.start(null);
        level = Game.mc.f_91073_;
    }

    // No target and nothing drawn before each test.
    @BeforeEach
    void clear() {
        level.entities.forEach(entity -> entity.removed = true);
        level.entities.clear();
        level.blocks.clear();
        // The empty frame after 12 ticks shows that no panel is left over from the test before.
        assertEquals(List.of(), Game.ticks(12));
    }

    static LivingEntity mob(String name, double z) {
        // The mob has 20 health at x 0, straight ahead of the player, who looks along +Z.
        LivingEntity mob = new LivingEntity(level, name, 20.0F, 0.0D, z);
        level.entities.add(mob);
        return mob;
    }

    @Test
    void longNameIsTrimmedAndPreviewScalesByHeight() {
        LivingEntity mob = mob("Abcdefghijklmnopqrstuvwxyz", 5.0D);
        // The 26 letters are cut to the first 12 plus an ellipsis.
        assertTrue(Game.ticks(1).contains("text \"Abcdefghijkl...\" at 61.3,23.1 color 1ef5eeff"));
        float[] heights = {0.3F, 1.2F, 1.8F, 2.5F};
        int[] scales = {24, 20, 17, 14};
        for (int i = 0; i < heights.length; i++) {
            // Each height is checked one tick after it is set, so the preview scale follows the
            // height at once.
            mob.height = heights[i];
            assertTrue(Game.find(Game.ticks(1), "entity").endsWith("scale " + scales[i]));
        }
    }

    @Test
    void barRowAndHeartColourAtTheCuts() {
        LivingEntity mob = mob("Cow", 5.0D);
        // health rises to each cut, so the eased bar reaches it from below
        mob.health = 2.0F;
        // 200 ticks let the eased bar settle at 2 health before the climb.
        Game.ticks(200);
        mob.health = 6.0F;
        List<String> frame = Game.ticks(200);
        // At 6 of 20 health, 30%, the heart takes this colour and the bar uses the row at v 10.
        assertTrue(frame.contains("text \"❤\" at 61.3,32.4 color ffff7575"));
        assertTrue(Game.find(frame, Game.BAR).contains("uv 0.0,10.0"));
        mob.health = 12.0F;
        frame = Game.ticks(200);
        // At 12 of 20, 60%, the heart takes another colour and the bar moves up to the row at v 5.
        assertTrue(frame.contains("text \"❤\" at 61.3,32.4 color ffffe36a"));
        assertTrue(Game.find(frame, Game.BAR).contains("uv 0.0,5.0"));
    }

    @Test
    void deadTargetIsDroppedAtOnce() {
        LivingEntity mob = mob("Pig", 5.0D);
        // After 9 ticks the Pig is the shown target; one tick after its health reaches 0 the
        // preview is gone, with no 40-tick hold as when looking away.
        assertTrue(Game.find(Game.ticks(9), "entity").startsWith("entity Pig"));
        mob.health = 0.0F;
        assertFalse(Game.find(Game.ticks(1), "entity").startsWith("entity"));
    }

    @Test
    void blockedSpectatorAndFarMobsAreNeverTargeted() {
        // The box spans x -1 to 1, y 0 to 3 and z 3 to 4, so it stands between the player at the
        // origin and the mob at z 5.
        level.blocks.add(new AABB(-1.0D, 0.0D, 3.0D, 1.0D, 3.0D, 4.0D));
        mob("Behind", 5.0D);
        assertEquals(List.of(), Game.ticks(1));
        level.blocks.clear();
        // The same mob, now in plain view, is left out only because it is a spectator.
        level.entities.get(0).spectator = true;
        assertEquals(List.of(), Game.ticks(1));
        level.entities.clear();
        // This mob is straight ahead but 61 blocks out.
        mob("Far", 61.0D);
        assertEquals(List.of(), Game.ticks(1));
    }

    @Test
    void unreadableSettingsGiveDefaults() throws Exception {
        // The cut-off JSON makes Gson throw, which load catches.
        Files.writeString(Game.SETTINGS, "{\"x\":");
        assertEquals(new BetterHealthBarConfig.HudSettings(12, 12, 0.85F, true), BetterHealthBarConfig.load());
    }
}
