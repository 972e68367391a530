/*
 * Follows one Zombie with 20 health, 5 blocks ahead. After 9 ticks the panel shows its name,
 * heart, health text, preview and a full bar. After a drop to 10 health, the text updates at once
 * while the bar eases. Turning away keeps the panel for 40 ticks before it fades out.
 */
package net.mcreator.betterhealthbar;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class TargetPanelTest {
    @Test
    void showsTheMobInFrontEasesTheBarAndHoldsThenFades() throws Exception {
        Game.start(null, "Zombie:20:0:5");
        List<String> frame = Game.ticks(9);
        assertTrue(frame.contains("text \"Zombie\" at 61.3,23.1 color fff5eeff"));
        assertTrue(frame.contains("text \"❤\" at 61.3,32.4 color ff7bff90"));
        assertTrue(frame.contains("text \"20 / 20\" at 71.5,32.4 color ffd9c3ff"));
        assertTrue(frame.contains("entity Zombie at 35.8,51.1 scale 17"));
        assertTrue(Game.find(frame, Game.BAR).contains("size 75.1x4.9 uv 0.0,0.0"));
        // the text changes at once, the bar moves 18% of the way each tick
        ((LivingEntity) Game.mc.f_91073_.entities.get(0)).health = 10.0F;
        frame = Game.ticks(1);
        assertTrue(frame.contains("text \"10 / 20\" at 71.5,32.4 color ffd9c3ff"));
        assertTrue(Game.find(frame, Game.BAR).contains("size 68.5x4.9 uv 0.0,0.0"));
        // After 31 ticks in all, the eased bar is within rounding of half, 37.5 of 75.1, and has
        // moved to the row at v 5.
        assertTrue(Game.find(Game.ticks(30), Game.BAR).contains("size 37.5x4.9 uv 0.0,5.0"));
        // looking away: held 40 ticks, then gone within 10
        Game.mc.f_91074_.yRot = 180.0F;
        assertTrue(Game.ticks(40).contains("text \"Zombie\" at 61.3,23.1 color fff5eeff"));
        assertEquals(List.of(), Game.ticks(10));
    }
}
