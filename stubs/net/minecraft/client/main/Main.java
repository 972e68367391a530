// Stand-in for Minecraft's launcher Main: loads the mod as Forge does, makes a world and runs the game loop.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<Bus, List<Method>> BUSES = new EnumMap<>(Bus.class);
    private static int hotbarSlot;
    private static double lastMouseX = Double.NaN, lastMouseY;

    // Arguments: NAME:HEALTH:X:Z puts a mob there, block:X:Y:Z a solid block.
    public static void main(String[] args) throws Exception {
        for (KeyMapping mapping : loadMod()) {
            System.out.println("key mapping " + mapping);
        }
        Minecraft mc = world(args);
        List<String> shown = List.of();
        // Ticks every 50 ms and builds one frame per tick, printing only frames that changed;
        // Minecraft's loop renders frames between ticks at its own rate.
        for (int tick = 1; !GLFW.glfwWindowShouldClose(mc.m_91268_().m_85439_()); tick++) {
            tick();
            List<String> lines = frame();
            if (!lines.equals(shown)) {
                System.out.println("tick " + tick + ":");
                lines.forEach(line -> System.out.println("  " + line));
                shown = lines;
            }
            Thread.sleep(50L);
        }
    }

    // Finds the mod's classes beside its META-INF/mods.toml, constructs its @Mod class, registers
    // the static handlers of its subscribers and posts RegisterKeyMappingsEvent on the MOD bus.
    public static List<KeyMapping> loadMod() throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root).filter(file -> file.toString().endsWith(".class"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
                Class<?> type = Class.forName(name, false, loader);
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor().newInstance();
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Only the subscriber's bus is read, and its dist and mod id are not checked,
                // while Forge skips subscribers meant for the other side.
                for (Method method : subscriber == null ? new Method[0] : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        BUSES.computeIfAbsent(subscriber.bus(), bus -> new ArrayList<>()).add(method);
                    }
                }
            }
        }
        return post(Bus.MOD, new RegisterKeyMappingsEvent()).mappings;
    }

    // The client with its window, a player at 0,0,0 looking along +Z, and the level the arguments describe.
    public static Minecraft world(String... args) {
        Minecraft mc = new Minecraft();
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        for (String arg : args) {
            String[] part = arg.split(":");
            if (part[0].equals("block")) {
                int x = Integer.parseInt(part[1]), y = Integer.parseInt(part[2]), z = Integer.parseInt(part[3]);
                mc.f_91073_.blocks.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
            } else {
                mc.f_91073_.entities.add(new LivingEntity(mc.f_91073_, part[0], Float.parseFloat(part[1]), Double.parseDouble(part[2]), Double.parseDouble(part[3])));
            }
        }
        listen(mc);
        return mc;
    }

    public static void tick() {
        GLFW.glfwPollEvents();
        post(Bus.FORGE, new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public static List<String> frame() {
        return post(Bus.FORGE, new RenderGuiEvent.Post(new GuiGraphics())).getGuiGraphics().lines;
    }

    public static <E extends Event> E post(Bus bus, E event) {
        // Handlers run in the order they were found, and all of them run even after a cancel,
        // while Forge's bus orders them by priority and skips cancelled events unless a handler
        // asks to receive them.
        for (Method handler : BUSES.getOrDefault(bus, List.of())) {
            if (handler.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(handler + " failed", e);
                }
            }
        }
        return event;
    }

    // Input as the game takes it from the window.
    private static void listen(Minecraft mc) {
        long window = mc.m_91268_().m_85439_();
        GLFW.glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> {
            if (action == GLFW.GLFW_PRESS) {
                KeyMapping.click(key);
                if (key == GLFW.GLFW_KEY_ESCAPE) {
                    mc.f_91080_ = mc.f_91080_ == null ? new Screen() : null;
                }
            }
        });
        GLFW.glfwSetCursorPosCallback(window, (w, x, y) -> {
            LocalPlayer player = mc.f_91074_;
            if (!Double.isNaN(lastMouseX)) {
                player.yRot += (float) (x - lastMouseX) * 0.15F;
                player.xRot = Mth.m_14036_(player.xRot + (float) (y - lastMouseY) * 0.15F, -90.0F, 90.0F);
            }
            lastMouseX = x;
            lastMouseY = y;
        });
        GLFW.glfwSetMouseButtonCallback(window, (w, button, action, mods) -> {
            if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && action == GLFW.GLFW_PRESS) {
                attack(mc);
            }
        });
        GLFW.glfwSetScrollCallback(window, (w, dx, dy) -> {
            if (!post(Bus.FORGE, new InputEvent.MouseScrollingEvent(dy)).isCanceled()) {
                hotbarSlot = Math.floorMod(hotbarSlot - (int) Math.signum(dy), 9);
                System.out.println("hotbar slot " + hotbarSlot);
            }
        });
    }

    // Takes 1 health from the mob under the crosshair, within 60 blocks and not behind a block.
    private static void attack(Minecraft mc) {
        // Unlike Minecraft, the client alone takes the health here, without the server or the
        // player's attack damage, and a mob at zero leaves the level at once.
        LocalPlayer player = mc.f_91074_;
        Vec3 eye = player.m_146892_();
        Vec3 end = mc.f_91073_.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20252_(1.0F).m_82490_(60.0D)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82450_();
        EntityHitResult hit = ProjectileUtil.m_37287_(player, eye, end, new AABB(eye.x, eye.y, eye.z, end.x, end.y, end.z),
                LivingEntity.class::isInstance, 3600.0D);
        if (hit != null && --((LivingEntity) hit.m_82443_()).health <= 0.0F) {
            hit.m_82443_().removed = true;
            mc.f_91073_.entities.remove(hit.m_82443_());
        }
    }
}
