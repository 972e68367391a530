package net.mcreator.betterhealthbar;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.InputStream;
import java.util.Optional;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "betterhealthbar", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class BetterHealthBarClient {
    
    // UI texture and color constants.
    private static final ResourceLocation PANEL_TEXTURE = new ResourceLocation("betterhealthbar", "textures/gui/mob_name_background.png");//this is a background panel for hud;
    private static final ResourceLocation HEALTH_BARS_TEXTURE = new ResourceLocation("betterhealthbar", "textures/gui/health_bars.png");//this is health bars
    private static final int TEXT_MAIN = 0xFFF5EEFF;
    private static final int TEXT_SUB = 0xFFD9C3FF;
    private static final int EDIT_BG = 0xE009090D;
    private static final int EDIT_ACCENT = 0xFF9C3BFF;

   
    private static final int PANEL_WIDTH = 160;
    private static final int PANEL_HEIGHT = 60;
    
    private static final int EDIT_BOX_WIDTH = 235;
    private static final int EDIT_BOX_HEIGHT = 30;

    // dimensions of health bar texture
    private static final int BAR_TEXTURE_WIDTH = 92;
    private static final int BAR_TEXTURE_HEIGHT = 5;
    // Scale applied to the health bar when it is drawn.
    private static final float BAR_SCALE_X = 0.96F;
    private static final float BAR_SCALE_Y = 1.15F;
   
    //indices for bar colors (V coordinate in the texture)
    private static final int GREEN_BAR_V = 0;
    private static final int YELLOW_BAR_V = 5;
    private static final int RED_BAR_V = 10;

    //hud scale
    private static final float DEFAULT_HUD_SCALE = 0.85F;
    private static final float MIN_HUD_SCALE = 0.55F;
    private static final float MAX_HUD_SCALE = 1.35F;
    // Scale the adjustment up/down per mouse wheel scroll..
    private static final float SCALE_STEP = 0.05F;
    //max distance in blocks to target an entity
    private static final double TARGET_DISTANCE = 60.0D;
    // let me save last target's stats for a few ticks so that the HUD doesn't flicker rapidly if I look away for a moment or two.
    private static final int TARGET_HOLD_TICKS = 40;

  
    private static int healthBarsTextureWidth = BAR_TEXTURE_WIDTH;
    private static int healthBarsTextureHeight = 15;
    private static boolean healthBarsTextureSizeLoaded = false;

   
    private static final Lazy<KeyMapping> EDIT_KEY = Lazy.of(() -> new KeyMapping("key.betterhealthbar.edit_position", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_I, "key.categories.betterhealthbar"));
    private static final Lazy<KeyMapping> TOGGLE_KEY = Lazy.of(() -> new KeyMapping("key.betterhealthbar.toggle_hud", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_U, "key.categories.betterhealthbar"));

    // client state and settings
    private static int hudX = 12;//default hud x position
    private static int hudY = 12;//default hud y position
    private static float hudScale = DEFAULT_HUD_SCALE;
    private static boolean hudEnabled = true;
    private static boolean editMode = false;
    private static LivingEntity currentTarget = null;
    private static float displayedHealth = 0.0F;//it is for smooth health bar animation, so it is not just instantly jumping to the new value but is just interpolated.
    private static float displayedMaxHealth = 20.0F;
    private static float visibility = 0.0F;
    private static int targetHoldTicks = 0;
    //i'd like to store last shown stats to keep the HUD displaying values for a few ticks after the target is lost, so that it doesn't flash/disappear.
    private static String lastTargetName = "";
    private static float lastShownHealth = 0.0F;
    private static float lastShownMaxHealth = 20.0F;

    private BetterHealthBarClient() {
       
    }

    @Mod.EventBusSubscriber(modid = "betterhealthbar", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        //in this i register keybinds and load saved hud settings
        @SubscribeEvent
        public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
            event.register(BetterHealthBarClient.EDIT_KEY.get());
            event.register(BetterHealthBarClient.TOGGLE_KEY.get());
            BetterHealthBarConfig.HudSettings settings = BetterHealthBarConfig.load();
            BetterHealthBarClient.hudX = settings.x();
            BetterHealthBarClient.hudY = settings.y();
            // A saved scale outside 0.55 to 1.35 is clamped on load; position is not clamped until
            // edit controls or scrolling run.
            BetterHealthBarClient.hudScale = Mth.m_14036_(settings.scale(), MIN_HUD_SCALE, MAX_HUD_SCALE);
            BetterHealthBarClient.hudEnabled = settings.enabled();
        }
    }

    // on every client tick, I handle key inputs, edit mode controls, and update the target system and animations.
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        } else {
            Minecraft mc = Minecraft.m_91087_();
          if (mc.f_91074_ == null || mc.f_91073_ == null) {
                currentTarget = null;
                targetHoldTicks = 0;
                visibility = 0.0F;
          } else {
                // Each queued press flips the toggle once, so several presses within one tick are
                // all handled, and the new state is saved right away.
                while(TOGGLE_KEY.get().m_90859_()) {
                    hudEnabled = !hudEnabled;
                    saveSettings();
                   mc.f_91074_.m_5661_(Component.m_237113_(hudEnabled ? "BetterHealthBar enabled" : "BetterHealthBar disabled"), true);
                }

                while(EDIT_KEY.get().m_90859_()) {
                    editMode = !editMode;
                    // Leaving edit mode by the key saves the position; entering it does not.
                    if (!editMode) {
                        saveSettings();
                    }
                }

               if (editMode) {
                   handleEditControls(mc);
              }

                updateTarget(mc);
                updateAnimation();
           }
       }
    }

   //mouse wheel scrolling works only in edit mode
    @SubscribeEvent
    public static void onMouseScrolled(InputEvent.MouseScrollingEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (!editMode) {
            return;
        } else if (mc.f_91074_ == null || mc.f_91080_ != null) {
            return;
        } else {
            double delta = event.getScrollDelta();
            if (delta == 0.0D) {
                return;
            } else {
                // Each wheel notch changes the scale by 0.05 within 0.55 to 1.35, and the position
                // is clamped again because the HUD's size changes with it.
                hudScale = Mth.m_14036_(hudScale + (float)(delta * SCALE_STEP), MIN_HUD_SCALE, MAX_HUD_SCALE);
                clampHudPosition(mc);
                saveSettings();
                // Cancelled so the same scroll does not also change the hotbar slot.
                event.setCanceled(true);
            }
        }
    }

    //main rendering method - draws the hud!
    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            return;
        } else if (hudEnabled || editMode) {
            // The 0.01 cutoff skips drawing once the fade-out is nearly finished, unless edit mode
            // forces the panel on at full alpha.
            if (visibility > 0.01F || editMode) {
                GuiGraphics gui = event.getGuiGraphics();
                
                LivingEntity renderTarget;
                float shownHp;
                float shownMaxHp;
                String targetName;
                if (currentTarget != null) {
                    targetName = currentTarget.m_5446_().getString();
                    shownHp = currentTarget.m_21223_();
                    shownMaxHp = Math.max(1.0F, currentTarget.m_21233_());
                    renderTarget = currentTarget;
                } else {
                    // A single space keeps the name line non-empty before any entity has ever been
                    // targeted.
                    targetName = lastTargetName.isEmpty() ? " " : lastTargetName;
                    shownHp = lastShownHealth;
                    shownMaxHp = Math.max(1.0F, lastShownMaxHealth);
                    renderTarget = null;
                }

                // Health is rounded up, so 0.3 HP still reads as 1 rather than 0 while the entity
                // is alive.
                String hpText = (int)Math.ceil(shownHp) + " / " + (int)Math.ceil(shownMaxHp);
                // The bar uses the animated values while the text uses the actual ones, so the
                // number changes at once and the bar catches up.
                float ratio = Mth.m_14036_(displayedHealth / Math.max(1.0F, displayedMaxHealth), 0.0F, 1.0F);
                float renderAlpha = editMode ? 1.0F : visibility;
                // Shader color alpha only fades the textured panel and bar; it is reset before the
                // text, which gets its fade through the alpha byte from withAlpha instead.
                RenderSystem.enableBlend();
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, renderAlpha);
                gui.m_280168_().m_85836_();
                gui.m_280168_().m_252880_(hudX, hudY, 0.0F);
                gui.m_280168_().m_85841_(hudScale, hudScale, 1.0F);
                gui.m_280163_(PANEL_TEXTURE, 0, 0, 0.0F, 0.0F, PANEL_WIDTH, PANEL_HEIGHT, PANEL_WIDTH, PANEL_HEIGHT);
                drawHealthBar(gui, 58, 36, ratio);
                // Reset here so the alpha does not carry over to the entity preview or to other
                // GUI rendering later in the frame.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                int alpha = (int)(renderAlpha * 255.0F);
                int textMain = withAlpha(TEXT_MAIN, alpha);
                int textSub = withAlpha(TEXT_SUB, alpha);
                gui.m_280614_(mc.f_91062_, Component.m_237113_(trimName(mc, targetName, 92)), 58, 13, textMain, true);
                gui.m_280614_(mc.f_91062_, Component.m_237113_("❤"), 58, 24, getHealthTextColor(shownHp, shownMaxHp, alpha), false);
                gui.m_280614_(mc.f_91062_, Component.m_237113_(hpText), 70, 24, textSub, false);
                if (renderTarget != null) {
                    renderEntityPreview(gui, renderTarget);
                }

                if (editMode) {
                    int infoY = 65;
                    // Edit help box sits just under the 60-pixel panel, with a 5-pixel gap, and is
                    // drawn inside the same scaled pose, so it scales and moves with the HUD.
                    gui.m_280509_(0, infoY, EDIT_BOX_WIDTH, infoY + EDIT_BOX_HEIGHT, EDIT_BG);
                    gui.m_280509_(0, infoY, EDIT_BOX_WIDTH, infoY + 1, EDIT_ACCENT);
                    gui.m_280614_(mc.f_91062_, Component.m_237113_("Edit: Arrows move, Wheel scales"), 6, infoY + 8, -528641, false);
                    gui.m_280614_(mc.f_91062_, Component.m_237113_("Shift=faster, I/Enter/Esc save, U toggle"), 6, infoY + 19, -2245121, false);
                }

                gui.m_280168_().m_85849_();
                RenderSystem.disableBlend();
            }
        }
    }

    // here I try to render a preview of the targeted entity's model (its 3D representation) in each health bar.
    private static void renderEntityPreview(GuiGraphics gui, LivingEntity entity) {
        // coordinates for the preview area
        int centerX = 28;//here is center of preview:X, the position where I want to draw the entity's model
        int centerY = 46;//here is the same but for Y position
        int scale = getPreviewScale(entity);//compute how much the entity should be shown/scaled in the preview box

        // the try-catch is to avoid crashing the game if there's any issue rendering a particularly weird or buggy entity model.
        try {
            InventoryScreen.renderEntityInInventoryFollowsAngle(gui, centerX, centerY, scale, 0.0F, 0.0F, entity);
        } catch (Throwable ignored) {
        }

    }

    // figure out how big to draw the entity's model in the preview box - this is per entity scale.
    private static int getPreviewScale(LivingEntity entity) {
        // Height is floored at 0.5 blocks; taller entities get a smaller preview scale so they fit
        // the box, e.g. 1.8 blocks or more gives 17.
        float bbHeight = Math.max(0.5F, entity.m_20206_());
        if (bbHeight >= 2.5F) {
            return 14;
        } else if (bbHeight >= 1.8F) {
            return 17;
        } else {
            return bbHeight >= 1.2F ? 20 : 24;
        }
    }

    //it draws the health bar itself: chooses the color (based on health ratio), and fills the bar according to how much health the entity has left.
    private static void drawHealthBar(GuiGraphics gui, int x, int y, float ratio) {
        ensureHealthBarTextureSizeLoaded();
        int rowY;
        if (ratio > 0.6F) {
            rowY = GREEN_BAR_V;
        } else if (ratio > 0.3F) {
            rowY = YELLOW_BAR_V;
        } else {
            rowY = RED_BAR_V;
        }

       // Width scales the full 92-pixel bar, e.g. ratio 0.5 fills 46 pixels; at zero fill the
       // method returns before drawing even the dark background and border.
       int fillWidth = Math.max(0, Math.round(BAR_TEXTURE_WIDTH * ratio));
       if (fillWidth <= 0) {
           return;
        }

       gui.m_280168_().m_85836_();
       gui.m_280168_().m_252880_(x, y, 0.0F);
       gui.m_280168_().m_85841_(BAR_SCALE_X, BAR_SCALE_Y, 1.0F);
       // The dark track spans the full bar width; the four 1-pixel strips around it form a black
       // border just outside it.
       gui.m_280509_(0, 0, BAR_TEXTURE_WIDTH, BAR_TEXTURE_HEIGHT, -871296751);
       gui.m_280509_(-1, -1, 93, 0, -16777216);
       gui.m_280509_(-1, 5, 93, 6, -16777216);
       gui.m_280509_(-1, 0, 0, 5, -16777216);
       gui.m_280509_(92, 0, 93, 5, -16777216);
        // rowY picks the 5-pixel row of the atlas (green, yellow, red) and only fillWidth pixels
        // of it are copied; the atlas size read from the file keeps the UVs correct if the image
        // is not 92x15.
        gui.m_280163_(HEALTH_BARS_TEXTURE, 0, 0, 0.0F, rowY, fillWidth, BAR_TEXTURE_HEIGHT, healthBarsTextureWidth, healthBarsTextureHeight);
       gui.m_280168_().m_85849_();
    }

   //this loads the healthbar textures dimensions so we know where to sample from
    private static void ensureHealthBarTextureSizeLoaded() {
        if (healthBarsTextureSizeLoaded) {
            return;
        } else {
            // Set before the read so a missing or unreadable texture is tried only once; the 92x15
            // defaults remain in that case.
            healthBarsTextureSizeLoaded = true;
            Minecraft mc = Minecraft.m_91087_();
            if (mc == null) {
                return;
            } else {
               try {
                   Optional<Resource> optionalResource = mc.m_91098_().m_213713_(HEALTH_BARS_TEXTURE);
                   if (optionalResource.isEmpty()) {
                        return;
                   }

                   // Both the stream and the decoded image are closed right after their dimensions
                   // are read.
                   try (InputStream inputStream = optionalResource.get().m_215507_();
                        NativeImage image = NativeImage.m_85058_(inputStream)) {
                       healthBarsTextureWidth = image.m_84982_();
                       healthBarsTextureHeight = image.m_85084_();
                    }
                } catch (Exception ignored) {
                }

            }
        }
   }

    //this figures out which entity the player is looking at, so the HUD shows info about it.
    // basically I cast a ray out in front of the player to see what entity is in the way.
    private static void updateTarget(Minecraft mc) {
        LivingEntity lookedTarget = findLookedAtLivingEntity(mc, TARGET_DISTANCE);
        // A living look target always takes over and resets the 40-tick hold, so the HUD stays on
        // something seen in the last two seconds.
        if (lookedTarget != null && lookedTarget.m_6084_()) {
            currentTarget = lookedTarget;
            lastTargetName = lookedTarget.m_5446_().getString();
            lastShownHealth = lookedTarget.m_21223_();
            lastShownMaxHealth = Math.max(1.0F, lookedTarget.m_21233_());
            targetHoldTicks = TARGET_HOLD_TICKS;
        } else if (currentTarget != null) {
                if (currentTarget.m_6084_() && !currentTarget.m_213877_()) {
                    // During the hold the stats keep refreshing from the live entity, so damage
                    // taken after looking away still shows.
                    if (targetHoldTicks > 0) {
                        --targetHoldTicks;
                        lastTargetName = currentTarget.m_5446_().getString();
                        lastShownHealth = currentTarget.m_21223_();
                        lastShownMaxHealth = Math.max(1.0F, currentTarget.m_21233_());
                    } else {
                        currentTarget = null;
                    }
                } else {
                    currentTarget = null;
                     targetHoldTicks = 0;
                }
            }
    }

   //this is a little ray-tracing: it traces a line out from the player's viewpoint to see what entity they're looking at.
    private static LivingEntity findLookedAtLivingEntity(Minecraft mc, double distance) {
        // Tracing from the camera entity means spectating another entity aims from its view; the
        // player is the fallback.
        Entity viewer = mc.m_91288_();//the camera/viewer
        if (viewer == null) {
            viewer = mc.f_91074_;//if nothing, default to the player
        }

        if (viewer != null && mc.f_91073_ != null) {
            Vec3 start = viewer.m_146892_();//where ray starts
            Vec3 look = viewer.m_20252_(1.0F);//which direction ray goes(look vector)
            Vec3 end = start.m_82549_(look.m_82490_(distance));//where ray ends
            //check block collision
           BlockHitResult blockHit = mc.f_91073_.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, viewer));
           double maxDistanceSqr = distance * distance;
           // A block hit shortens both the ray and the allowed squared distance, so entities
           // behind walls are never picked.
           if (blockHit.m_6662_() != HitResult.Type.MISS) {
               end = blockHit.m_82450_();
               maxDistanceSqr = start.m_82557_(end);
           }

            // The search box sweeps the viewer's box along the full look vector and grows it by 1
            // block on every side, to catch entities the ray just grazes.
            AABB searchBox = viewer.m_20191_().m_82369_(look.m_82490_(distance)).m_82400_(1.0D);
           EntityHitResult entityHit = ProjectileUtil.m_37287_(viewer, start, end, searchBox, (entity) -> {
               // Only living, pickable, non-spectator entities can be targeted.
               return entity instanceof LivingEntity living && living.m_6084_() && entity.m_6087_() && !entity.m_5833_();
            }, maxDistanceSqr);
            if (entityHit != null && entityHit.m_82443_() instanceof LivingEntity living) {
                return living;
            } else {
                return null;
            }
       } else {
            return null;
        }
    }

   //this will make the hud fade in and out smoothly, and the health bar change gradually over time.
     private static void updateAnimation() {
        if (currentTarget != null) {
            // Fades in at 0.12 per tick, so full opacity takes 9 ticks, while fading out at 0.1
            // per tick takes 10.
            visibility = Math.min(1.0F, visibility + 0.12F);
            float actualHealth = currentTarget.m_21223_();
            float actualMaxHealth = Math.max(1.0F, currentTarget.m_21233_());
            lastShownHealth = actualHealth;
            lastShownMaxHealth = actualMaxHealth;
            // The first time a target is seen, both displayed values are zero, so they snap
            // straight to the real values rather than growing in from an empty bar.
            if (!(displayedMaxHealth <= 0.0F) && !(displayedHealth <= 0.0F)) {
                // Each tick moves 18% of the remaining gap, e.g. displayed 20 toward actual 10
                // gives 18.2, then about 16.7, so the bar settles over a few seconds.
                displayedHealth = Mth.m_14179_(0.18F, displayedHealth, actualHealth);
                displayedMaxHealth = Mth.m_14179_(0.18F, displayedMaxHealth, actualMaxHealth);
            } else {
                displayedHealth = actualHealth;
                displayedMaxHealth = actualMaxHealth;
            }
        } else {
            visibility = Math.max(0.0F, visibility - 0.1F);
        }
    }

    //in here I handle arrow keys for moving the HUD, and confirm keys for saving/locking position.
    private static void handleEditControls(Minecraft mc) {
       long window = mc.m_91268_().m_85439_();
       // Holding either Shift key moves the HUD 4 pixels
       // per tick instead of 1.
       int step = !isKeyDown(window, GLFW.GLFW_KEY_LEFT_SHIFT) && !isKeyDown(window, GLFW.GLFW_KEY_RIGHT_SHIFT) ? 1 : 4;
      if (isKeyDown(window, GLFW.GLFW_KEY_LEFT)) {
            hudX -= step;
        }

       if (isKeyDown(window, GLFW.GLFW_KEY_RIGHT)) {
           hudX += step;
       }

       if (isKeyDown(window, GLFW.GLFW_KEY_UP)) {
            hudY -= step;
        }

       if (isKeyDown(window, GLFW.GLFW_KEY_DOWN)) {
          hudY += step;
       }

       // Enter, keypad Enter or Escape also leaves edit mode and saves.
       if (isKeyDown(window, GLFW.GLFW_KEY_ENTER) || isKeyDown(window, GLFW.GLFW_KEY_KP_ENTER) || isKeyDown(window, GLFW.GLFW_KEY_ESCAPE)) {
           editMode = false;
            saveSettings();
      }

       clampHudPosition(mc);
    }

    //keep the HUD on-screen
     private static void clampHudPosition(Minecraft mc) {
        // The clamp uses the wider of the panel (160) and edit box (235), and the combined height
        // of the panel, gap and box (60 + 5 + 30 = 95), so the help box also stays on screen.
        int totalWidth = Math.round(Math.max(PANEL_WIDTH, EDIT_BOX_WIDTH) * hudScale);
        int totalHeight = Math.round(95.0F * hudScale);
        // With a 4-pixel margin, at scale 1.0 on a 427-wide screen maxX is 427 - 235 - 4 = 188; on
        // a screen too small for this, both limits fall back to 4.
        int maxX = Math.max(4, mc.m_91268_().m_85445_() - totalWidth - 4);
        int maxY = Math.max(4, mc.m_91268_().m_85446_() - totalHeight - 4);
       hudX = Mth.m_14045_(hudX, 4, maxX);
       hudY = Mth.m_14045_(hudY, 4, maxY);
     }

     private static void saveSettings() {
        BetterHealthBarConfig.save(new BetterHealthBarConfig.HudSettings(hudX, hudY, hudScale, hudEnabled));
      }

    //checks if a specific key is currently being pressed.
   private static boolean isKeyDown(long window, int key) {
       return GLFW.glfwGetKey(window, key) == GLFW.GLFW_PRESS;
    }

    //cuts off the entity name if it's too long for the available space(line)
     private static String trimName(Minecraft mc, String text, int maxWidth) {
         if (mc.f_91062_.m_92895_(text) <= maxWidth) {
            return text;
         } else {
            String shortened;
            // Drops one trailing character per pass until the text plus "..." fits in maxWidth
            // pixels, so a long name costs one width measurement per removed character.
            for(shortened = text; !shortened.isEmpty() && mc.f_91062_.m_92895_(shortened + "...") > maxWidth; shortened = shortened.substring(0, shortened.length() - 1)) {
}

            // If not even "..." fits, the loop empties the string and the untrimmed text is
            // returned instead of a bare ellipsis.
            return shortened.isEmpty() ? text : shortened + "...";
        }
    }

    //pick the color for the health text based on how much health is left.
    private static int getHealthTextColor(float hp, float maxHp, int alpha) {
        // Uses the same 0.6 and 0.3 cutoffs as the bar colors, but from actual health instead of
        // the animated value, so the heart can change color before the bar does.
        float ratio = Mth.m_14036_(hp / Math.max(1.0F, maxHp), 0.0F, 1.0F);
        if (ratio > 0.6F) {
            return withAlpha(-8650864, alpha);
        } else {
            return ratio > 0.3F ? withAlpha(-7318, alpha) : withAlpha(-35467, alpha);
        }
    }

    // adjust the alpha(transparency) of a color.
    private static int withAlpha(int argb, int alpha) {
        // Replaces only the top byte; the alpha is clamped to 0 to 255 first so it cannot spill
        // into the other bits.
        return Mth.m_14045_(alpha, 0, 255) << 24 | argb & 16777215;
    }
}
