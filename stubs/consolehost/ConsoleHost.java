// The console host: a plain stand-in for the game (Minecraft with Forge, which can't be had here). It loads the
// mod the way Forge does, makes a level, a player and the client, then runs one command per line and prints what
// happens. It does the game's part and no more.
package consolehost;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.locknar.scp5ktacz.client.Scp5kWeaponMotion;
import com.selnolix.control.capability.parthealth.PartHealth;
import com.selnolix.control.capability.parthealth.PartHealthCapability;
import com.selnolix.control.client.LowReadyStateManager;
import com.selnolix.control.compat.hitbox.EnumPlayerPart;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.api.entity.IGunOperator;
import com.tacz.guns.api.item.IGun;
import com.tacz.guns.client.input.AimKey;
import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.resource.index.CommonGunIndex;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.lwjgl.glfw.GLFW;

public class ConsoleHost {
    private static boolean booted;

    public final Level level = new Level(false);
    public final LocalPlayer player = new LocalPlayer(level);

    /** A new world: a server-side level and a player who is also the client's local player. */
    public ConsoleHost() {
        // In the game, the client's local player and the server's player are separate entities;
        // here one object serves as both, so a change on one side is seen at once on the other.
        Minecraft.m_91087_().f_91074_ = player;
    }

    public static void main(String[] args) throws IOException {
        // The game shows the mods' info lines; Maven's -q would otherwise have set the level to error.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        boot(args);
        ConsoleHost host = new ConsoleHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            host.run(line);
        }
    }

    /** Starts the game once, runs the script's lines in a new world and returns what was printed. */
    public static String exec(String[] args, String script) {
        boot(args);
        return new ConsoleHost().runPrinting(script.lines().toList());
    }

    /** Runs the commands and returns what they printed. */
    public String runPrinting(List<String> commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            commands.forEach(this::run);
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    /** Loads the mods as Forge does: subscribers, the @Mod class, then the registration events. {@code --spore} counts the spore mod as loaded. */
    public static synchronized void boot(String... args) {
        if (booted) {
            return;
        }
        booted = true;
        ModList.get().loaded.addAll(List.of("minecraft", "forge", "tacz", "scp5ktacz", "selnolix"));
        registerVanillaEffects();
        if (List.of(args).contains("--spore")) {
            ModList.get().loaded.add("spore");
            // The spore effect is a bare harmful effect with only an id and colour, none of the
            // spore mod's own behaviour.
            ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("spore", "mycelium_ef"), new MobEffect(MobEffectCategory.HARMFUL, 0x8B4513) { });
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> mods = new ArrayList<>();
        for (Class<?> type : scanClasses()) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            if (type.isAnnotationPresent(Mod.class)) {
                mods.add(type);
            }
        }
        for (Class<?> mod : mods) {
            try {
                mod.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct " + mod, e);
            }
            loadLang(mod.getAnnotation(Mod.class).value());
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ATTRIBUTES, ForgeRegistries.ITEMS)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityAttributeModificationEvent());
        modBus.post(new RegisterKeyMappingsEvent());
    }

    private static void registerVanillaEffects() {
        Map.of("slowness", MobEffects.f_19597_, "mining_fatigue", MobEffects.f_19599_, "nausea", MobEffects.f_19604_,
                "regeneration", MobEffects.f_19605_, "hunger", MobEffects.f_19612_, "weakness", MobEffects.f_19613_,
                "poison", MobEffects.f_19614_).forEach((name, effect) -> ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), effect));
    }

    /** Every class in the class path's folders, loaded without running it; mixin classes are never loaded as classes. */
    private static List<Class<?>> scanClasses() {
        ClassLoader loader = ConsoleHost.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        try {
            // Forge finds annotated classes from its scan of mod files; here every class in the
            // class path's folders is loaded, and class path entries other than file URLs are
            // skipped.
            for (URL root : new LinkedHashSet<>(Collections.list(loader.getResources("")))) {
                if (!"file".equals(root.getProtocol())) {
                    continue;
                }
                Path base = new File(root.toURI()).toPath();
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = base.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                        if (!name.contains(".mixin.") && !name.startsWith("consolehost.launch.")) {
                            classes.add(Class.forName(name, false, loader));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Failed to scan the class path", e);
        }
        return classes;
    }

    private static void loadLang(String modId) {
        InputStream lang = ConsoleHost.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
        if (lang != null) {
            Map<String, String> entries = new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType());
            Component.TRANSLATIONS.putAll(entries);
        }
    }

    /** Runs one command line; a wrong command prints an error and the host goes on. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "" -> { }
                case "give" -> give(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                case "use" -> use();
                case "effect" -> effect(words[1], Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0);
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "hurt" -> player.m_6469_(player.m_269291_().m_269425_(), Float.parseFloat(words[1]));
                case "sprint" -> player.m_6858_(onOff(words[1]));
                case "creative" -> player.m_150110_().f_35937_ = player.m_150110_().f_35934_ = onOff(words[1]);
                case "screen" -> Minecraft.m_91087_().f_91080_ = onOff(words[1]) ? new Screen() : null;
                case "part" -> part(words[1], Float.parseFloat(words[2]));
                case "attribute" -> attribute(words[1], Double.parseDouble(words[2]));
                case "gun" -> gun(ResourceLocation.parse(words[1]), Float.parseFloat(words[2]));
                case "key" -> key(Integer.parseInt(words[1]));
                case "click" -> click();
                case "frames" -> frames(Integer.parseInt(words[1]));
                case "aim" -> aim(words.length > 1 ? words[1] : "");
                case "render" -> render();
                case "status" -> status();
                default -> System.out.println("error: unknown command '" + words[0] + "'");
            }
        } catch (RuntimeException e) {
            System.out.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
        }
    }

    private static boolean onOff(String word) {
        if (!word.equals("on") && !word.equals("off")) {
            throw new IllegalArgumentException("say on or off, not '" + word + "'");
        }
        return word.equals("on");
    }

    private static <T> T lookup(IForgeRegistry<T> registry, String id, String kind) {
        T value = registry.getValue(id.contains(":") ? ResourceLocation.parse(id) : new ResourceLocation("selnolix", id));
        if (value == null && !id.contains(":")) {
            value = registry.getValue(new ResourceLocation("minecraft", id));
        }
        if (value == null) {
            throw new IllegalArgumentException("unknown " + kind + " '" + id + "'");
        }
        return value;
    }

    private void give(String id, int count) {
        Item item = lookup(ForgeRegistries.ITEMS, id, "item");
        int given = Math.min(count, item.m_41459_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, given));
        System.out.println("gave " + given + " " + ForgeRegistries.ITEMS.getKey(item));
    }

    private void use() {
        ItemStack stack = player.m_21205_();
        if (stack.m_41619_()) {
            throw new IllegalStateException("nothing in hand");
        }
        player.m_21008_(InteractionHand.MAIN_HAND, stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19095_());
        if (!player.m_6117_()) {
            System.out.println("the held item is not used over time");
            return;
        }
        int ticks = 0;
        // The game advances an item's use one tick per game tick, in real time; here the ticks run
        // back to back until the use ends.
        while (player.m_6117_()) {
            tick(1);
            ticks++;
        }
        System.out.println("used for " + ticks + " ticks");
    }

    private void effect(String id, int ticks, int amplifier) {
        player.m_7292_(new MobEffectInstance(lookup(ForgeRegistries.MOB_EFFECTS, id, "effect"), ticks, amplifier));
    }

    /** Game ticks: the client tick's start, the player's tick, the client tick's end. */
    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            // The game's client tick also ticks the client level and its other entities between
            // START and END; here only this one player ticks in between.
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            player.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    private void attribute(String id, double value) {
        Attribute attribute = lookup(ForgeRegistries.ATTRIBUTES, id, "attribute");
        AttributeInstance instance = player.m_21204_().m_22146_(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("the player has no attribute '" + id + "'");
        }
        instance.m_22100_(value);
    }

    /** The player's body parts, from the part-health capability. */
    public PartHealth parts() {
        PartHealth[] found = new PartHealth[1];
        player.getCapability(PartHealthCapability.PART_HEALTH_CAP).ifPresent(cap -> found[0] = (PartHealth) cap);
        return found[0];
    }

    /** Sets one body part's health: nothing in the mod lowers a part, so the host sets that state as input. */
    private void part(String name, float health) {
        EnumPlayerPart part = Stream.of(EnumPlayerPart.values()).filter(p -> p.name().toLowerCase(Locale.ROOT).equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown part '" + name + "'"));
        parts().setHealth(part, health);
    }

    /** A gun of the gun mod with this weight, loaded in place of a gun pack, in the main hand. */
    private void gun(ResourceLocation id, float weight) {
        TimelessAPI.putCommonGunIndex(id, new CommonGunIndex(new GunData(weight)));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new ModernKineticGunItem(id), 1));
        System.out.println("holding gun " + id + " of weight " + weight);
    }

    private void key(int code) {
        // Only the Forge key event is posted, press then release at once. Unlike the game's
        // keyboard handler, no key mapping is set down or clicked, which is why aim sets the aim
        // mapping by hand.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(code, 0, GLFW.GLFW_PRESS, 0));
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(code, 0, GLFW.GLFW_RELEASE, 0));
    }

    /** A mouse button: Pre first, and Post only when Pre was not cancelled. */
    private boolean mouse(int button, int action) {
        if (MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, action, 0))) {
            return false;
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Post(button, action, 0));
        return true;
    }

    private void click() {
        System.out.println(mouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_PRESS) ? "click: fired" : "click: cancelled");
        mouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_RELEASE);
    }

    /** Rendered frames about 16 ms apart. */
    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Nothing is drawn between the two phases, unlike a game frame, and frames are paced
            // by a 16 ms sleep rather than by rendering.
            MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void aim(String how) {
        switch (how) {
            case "" -> {
                AimKey.AIM_KEY.m_7249_(true);
                mouse(GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_PRESS);
            }
            case "release" -> {
                AimKey.AIM_KEY.m_7249_(false);
                mouse(GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_RELEASE);
            }
            case "controller" -> System.out.println("controller aim taken: " + AimKey.onAimControllerPress(true));
            default -> throw new IllegalArgumentException("say aim, aim release or aim controller");
        }
        System.out.println("aiming " + IGunOperator.fromLivingEntity(player).getDataHolder().clientIsAiming);
    }

    /** Renders the first-person hand once and prints the pose matrix. */
    private void render() {
        PoseStack poseStack = new PoseStack();
        MinecraftForge.EVENT_BUS.post(new RenderHandEvent(player.m_21205_(), poseStack, 0.0F));
        System.out.print("pose matrix:\n" + poseStack.m_85850_().m_252922_().toString(new java.text.DecimalFormat("0.000")));
    }

    private void status() {
        System.out.println("health " + player.m_21223_() + "/" + player.m_21233_() + ", food " + player.m_36324_().m_38702_()
                + ", saturation " + player.m_36324_().m_38722_() + (player.m_150110_().f_35937_ ? ", creative" : "")
                + (player.m_20142_() ? ", sprinting" : ""));
        PartHealth parts = parts();
        System.out.println("parts " + String.join(", ", Stream.of(EnumPlayerPart.values())
                .map(p -> p.name().toLowerCase(Locale.ROOT) + " " + parts.getHealth(p) + "/" + PartHealth.getMaxHealth(p)).toList()));
        for (MobEffectInstance effect : player.m_21220_()) {
            System.out.println("effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " " + effect.m_19557_()
                    + " ticks, level " + (effect.m_19564_() + 1));
        }
        ItemStack held = player.m_21205_();
        if (held.m_41619_()) {
            System.out.println("held nothing");
        } else {
            Item item = held.m_41720_();
            IGun gun = IGun.getIGunOrNull(held);
            System.out.println("held " + (gun != null ? "gun " + gun.getGunId(held) : ForgeRegistries.ITEMS.getKey(item)) + " x" + held.m_41613_()
                    + (item.m_41462_() > 0 ? ", wear " + held.m_41773_() + "/" + item.m_41462_() : ""));
        }
        System.out.printf("low ready: progress %.3f, low ready %b, transitioning %b, blocking %b%n", LowReadyStateManager.getProgress(),
                LowReadyStateManager.isLowReady(), LowReadyStateManager.isTransitioning(), LowReadyStateManager.shouldBlockActions());
        System.out.printf("aiming %b, wall progress %.2f%n", IGunOperator.fromLivingEntity(player).getDataHolder().clientIsAiming,
                Scp5kWeaponMotion.getWallTargetProgress());
    }
}
