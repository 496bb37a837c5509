/*
 * A static initializer loads every class under the classpath root that holds META-INF/mods.toml,
 * constructs the @Mod class, and keeps the static @SubscribeEvent methods of client subscribers.
 * post then hands a ScreenEvent to each kept method whose first parameter accepts it. world builds
 * the singleplayer setup and stores it in Minecraft.instance, which open writes to, so world must
 * run before the screen helpers. draw and painted turn a render event into an image and the
 * bounding box of its painted pixels; main uses that box to find the tab and click its centre.
 * After each click, main runs the server's queued tasks before it reads the open menu.
 */
package dev.syravik;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.annotation.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import javax.imageio.*;

import dev.emi.emi.api.*;
import dev.emi.emi.api.widget.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.handlers.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.server.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;

// The mod's start here: it plays the host's part (Forge, the game, JEI, EMI) and runs the mod's jobs. Tests share it.
public final class Example {
    /**
     * Every class the static initializer loaded, in the order Files.walk reported them. create
     * takes the first one that carries a given annotation, so if two classes carry it, the walk
     * order decides which is used.
     */
    static final List<Class<?>> CLASSES = new ArrayList<>();
    static final List<Method> HANDLERS = new ArrayList<>();

    // Forge's part: the classes beside mods.toml, the @Mod class created, the client subscribers' handlers kept.
    static {
        try {
            // The URL ends in META-INF/mods.toml, so two getParent calls reach the folder that
            // holds META-INF and the package folders. Path.of on this URI works when the resources
            // sit in a directory on disk.
            Path root = Path.of(Example.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
            try (var files = Files.walk(root)) {
                // A file such as root/dev/syravik/TrashMod.class becomes the name
                // dev.syravik.TrashMod: the suffix is dropped and separators become dots. A nested
                // class keeps its $ name, which Class.forName accepts.
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
                    CLASSES.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.')));
            }
            // Constructing the @Mod class runs its constructor once, as at mod load; the instance
            // itself is not kept.
            create(Mod.class);
        } catch (Exception e) {
            // If this throws, the first use of Example fails, and later uses get
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        // getMethods returns only public methods, so a handler that is not public is never
        // collected.
        for (Class<?> type : CLASSES)
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class) && List.of(type.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Dist.CLIENT))
                for (Method method : type.getMethods())
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) HANDLERS.add(method);
    }

    /**
     * Only annotations retained at runtime are seen here, as JeiPlugin and EmiEntrypoint are. If
     * no class carries the annotation, get() throws NoSuchElementException; the class also needs a
     * no-argument constructor.
     */
    static Object create(Class<? extends Annotation> annotation) throws Exception {
        return CLASSES.stream().filter(type -> type.isAnnotationPresent(annotation)).findFirst().get().getDeclaredConstructor().newInstance();
    }

    /**
     * A handler whose parameter is a supertype of the event, such as MouseInput, also receives
     * both Pre events. The same event object is returned, so callers can read isCanceled or the
     * graphics the handlers drew on.
     */
    static <E extends ScreenEvent> E post(E event) throws Exception {
        for (Method handler : HANDLERS)
            if (handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
        return event;
    }

    // The game's part: a singleplayer world, not opened to LAN.
    static Minecraft world() {
        // One connection backs both the server player's listener and the client's listener.
        Connection connection = new Connection(true);
        // A single id names both players, which is how serverPlayer finds the server twin of the
        // local player.
        UUID id = UUID.randomUUID();
        Minecraft mc = new Minecraft();
        mc.server = new IntegratedServer();
        mc.server.m_6846_().players.put(id, new ServerPlayer(id, new ServerGamePacketListenerImpl(connection)));
        mc.localServer = true;
        mc.connection = new ClientPacketListener(connection);
        mc.f_91074_ = new LocalPlayer(id);
        mc.f_91072_ = new MultiPlayerGameMode();
        // Each call replaces the previous world, so Minecraft.m_91087_ returns the world built
        // most recently.
        Minecraft.instance = mc;
        return mc;
    }

    /**
     * Looks up the server player under the local player's id; this is null if the list has no
     * entry for that id.
     */
    static ServerPlayer serverPlayer(Minecraft mc) { return mc.server.m_6846_().m_11259_(mc.f_91074_.m_20148_()); }

    /**
     * The screen's fields are left as they are apart from its size, so reopening the same screen
     * keeps the widgets added to it.
     */
    static <S extends Screen> S open(S screen, int width, int height) {
        screen.f_96543_ = width;
        screen.f_96544_ = height;
        Minecraft.instance.f_91080_ = screen;
        return screen;
    }

    static BufferedImage draw(Screen screen, int mouseX, int mouseY) throws Exception {
        // The canvas starts fully transparent (every pixel 0), so only what the handlers paint is
        // non-zero. The mouse position lets a handler draw a hover look.
        return post(new ScreenEvent.Render.Post(screen, new GuiGraphics(screen.f_96543_, screen.f_96544_), mouseX, mouseY)).getGuiGraphics().image;
    }

    static boolean click(Screen screen, double x, double y, int button) throws Exception {
        // The result is true only when both the press and the release were cancelled. The
        // non-short-circuit & makes sure the release is always posted, even when the press was not
        // cancelled.
        return post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, y, button)).isCanceled()
            & post(new ScreenEvent.MouseButtonReleased.Pre(screen, x, y, button)).isCanceled();
    }

    static void close(Player player) {
        // The open menu's own m_6877_ decides what closing does to its contents. Afterwards the
        // player is put back on their inventory menu.
        player.f_36096_.m_6877_(player);
        player.f_36096_ = player.f_36095_;
    }

    static Rectangle painted(BufferedImage image) {
        // Rectangle(-1, -1) has negative size, so the first add takes that pixel's box and later
        // adds grow it. For example, painted pixels from (275,199) to (300,222) give
        // (275,199,26,24). An image with no painted pixel returns the negative rectangle
        // unchanged.
        Rectangle bounds = new Rectangle(-1, -1);
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                if (image.getRGB(x, y) != 0) bounds.add(new Rectangle(x, y, 1, 1));
        return bounds;
    }

    // JEI's part, then EMI's: each plug-in, created from its annotation, registers into a map that keeps it.
    @SuppressWarnings("unchecked")
    static List<Object> areas(InventoryScreen screen) throws Exception {
        // The maps are keyed by the class each plug-in registers; the lookups below use the
        // screen's exact runtime class.
        Map<Class<?>, IGuiContainerHandler<InventoryScreen>> handlers = new HashMap<>();
        Map<Class<?>, EmiExclusionArea<Screen>> exclusions = new HashMap<>();
        ((IModPlugin) create(JeiPlugin.class)).registerGuiHandlers(new IGuiHandlerRegistration() {
            @Override
            public <T extends AbstractContainerScreen<?>> void addGuiContainerHandler(Class<? extends T> type, IGuiContainerHandler<T> handler) {
                handlers.put(type, (IGuiContainerHandler<InventoryScreen>) handler);
            }
        });
        ((EmiPlugin) create(EmiEntrypoint.class)).register(new EmiRegistry() {
            @Override
            public <T extends Screen> void addExclusionArea(Class<T> type, EmiExclusionArea<T> area) { exclusions.put(type, (EmiExclusionArea<Screen>) area); }
        });
        // JEI's rectangles come first, then EMI's bounds are appended through areas::add, so the
        // list mixes Rect2i and Bounds in that order.
        List<Object> areas = new ArrayList<>(handlers.get(screen.getClass()).getGuiExtraAreas(screen));
        exclusions.get(screen.getClass()).addExclusionArea(screen, areas::add);
        return areas;
    }

    static String openMenu(ServerPlayer player) {
        // The cast throws ClassCastException unless the open menu is a ChestMenu. menuTitle is set
        // only by m_5893_.
        return player.f_36096_.getClass().getSimpleName() + ", " + ((ChestMenu) player.f_36096_).m_39265_() + " rows, title " + player.menuTitle.key();
    }

    public static void main(String[] args) throws Exception {
        Minecraft mc = world();
        ServerPlayer server = serverPlayer(mc);
        InventoryScreen inventory = open(new InventoryScreen(mc.f_91074_), 427, 240);
        // Drawing with the mouse at (0,0) gives the tab's plain look, and its box gives the point
        // to click.
        Rectangle tab = painted(draw(inventory, 0, 0));
        // This is the centre of the box, truncated to int: for (275,199,26,24) it is (288,211),
        // the point the tests click.
        int x = (int) tab.getCenterX(), y = (int) tab.getCenterY();
        // The target folder must already exist for the file to be written.
        ImageIO.write(draw(inventory, x, y), "png", new File("target/inventory.png"));
        System.out.println("Survival inventory, 427 x 240: tab drawn at " + tab);
        boolean cancelled = click(inventory, x, y, 0);
        // Runs the server tasks the click queued, so openMenu sees the menu the click asked for.
        mc.server.m_18699_();
        System.out.println("Left click: press and release cancelled " + cancelled + ", opens " + openMenu(server));

        Container trash = ((ChestMenu) server.f_36096_).m_39261_();
        // A stack of 16 is not empty, so the trash holds something when it is closed.
        trash.m_6836_(0, new ItemStack(16));
        close(server);
        System.out.println("Trash closed with a stack in it: empty " + trash.m_7983_());

        mc.f_91074_.m_150110_().f_35937_ = true;
        mc.f_91072_.infiniteItems = true;
        // The abilities flag and infinite items are both set before the screen opens; passing true
        // adds the delete slot in the constructor.
        CreativeModeInventoryScreen creative = open(new CreativeModeInventoryScreen(mc.f_91074_, true), 427, 240);
        Rectangle button = painted(draw(creative, 0, 0));
        // Index 0 is the delete slot, because the creative menu holds no slot before it.
        Slot delete = creative.m_6262_().f_38839_.get(0);
        click(creative, button.getCenterX(), button.getCenterY(), 0);
        mc.server.m_18699_();
        System.out.println("Creative: delete slot replaced " + (delete.getClass() != Slot.class) + ", takes items "
            + delete.m_5857_(new ItemStack(1)) + "; a click opens " + openMenu(server));

        // Puts the local player back on their inventory menu before the survival screen is
        // reopened.
        close(mc.f_91074_);
        open(inventory, 427, 240);
        System.out.println("JEI's and EMI's areas: " + areas(inventory));
    }
}
