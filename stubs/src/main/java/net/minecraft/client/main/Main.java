// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.fluid.Fluid;
import net.minecraft.init.Blocks;
import net.minecraft.init.Fluids;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's launcher: loads the mod named in its arguments, then reads one command a line from
 * the console and prints what happened.
 */
public class Main {
    private static final String HELP = String.join("\n",
        "tp <x> <y> <z> [facing]        move the player; facing (north, up, ...) is where it looks",
        "hold <item> [count]            put items in the main hand (the selected hotbar slot)",
        "slot <0-8>                     select a hotbar slot",
        "creative on|off                creative mode: placing and using items spends nothing",
        "place <x> <y> <z>              place the block held in the main hand",
        "use <x> <y> <z> [face] [sneak] use the block with the main hand, on the face toward the player by default",
        "break <x> <y> <z> [fortune]    break the block and list its drops",
        "water <x> <y> <z>              put a water source there",
        "bucket <x> <y> <z>             empty a held water bucket into the block, or fill a held bucket from it",
        "power <x> <y> <z> on|off       give or take redstone power",
        "explode <x> <y> <z>            blow up the block",
        "click <n> [shift]              click slot n of the open container, or button n of another screen",
        "tick [n]                       run game ticks",
        "show <x> <y> <z>               the block state and tile entity there",
        "data <x> <y> <z> <key> <value> merge a value into the tile entity's NBT",
        "screen [close]                 draw the open screen, or close it",
        "tabs                           the creative tabs and their items",
        "quit");

    public final Minecraft mc = new Minecraft();
    public final String modId;
    private final Random random = new Random();
    private final StringBuilder out = new StringBuilder();

    /**
     * The game's launcher parses login and window options and opens the client; this one takes
     * only a mod class and drives the game from console commands.
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: Main <mod class>");
            System.exit(2);
        }
        Main game = new Main(args[0]);
        System.out.println("Loaded mod " + game.modId + ". Type help for the commands.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.trim().isEmpty()) continue;
            if (System.console() == null) System.out.println("> " + line);
            System.out.print(game.run(line));
        }
    }

    /** Constructs the mod, reads its config, posts the registry events, then the setup events. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Main(String modClass) throws ReflectiveOperationException, IOException {
        ModLoadingContext.reset();
        Class<?> type = Class.forName(modClass);
        Mod mod = type.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass + " has no @Mod annotation");
        modId = mod.value();
        type.getConstructor().newInstance();
        ModLoadingContext context = ModLoadingContext.get();
        for (ModConfig config : context.configs) {
            config.spec.reset();
            // Every config type, server included, is read from config/<mod>-<type>.toml; Forge
            // keeps server configs in each world's serverconfig folder.
            Path file = Paths.get("config", modId + "-" + config.type.name().toLowerCase(Locale.ROOT) + ".toml");
            if (!Files.exists(file)) continue;
            for (String line : Files.readAllLines(file)) {
                // Lines are split at the first equals sign and trimmed, so TOML sections, quoting
                // and trailing comments are not parsed as Forge's reader would parse them.
                String[] keyValue = line.split("=", 2);
                if (keyValue.length == 2 && !line.trim().startsWith("#")) config.spec.set(keyValue[0].trim(), keyValue[1].trim());
            }
        }
        ForgeRegistries.ITEMS.registerAll(Items.field_151131_as, Items.BUCKET);
        context.bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        context.bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        context.bus.post(new RegistryEvent.Register(TileEntityType.class, ForgeRegistries.TILE_ENTITIES));
        context.bus.post(new FMLCommonSetupEvent());
        context.bus.post(new FMLClientSetupEvent());
    }

    private void say(Object line) {
        out.append(line).append('\n');
    }

    private static BlockPos pos(String[] args) {
        return new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    }

    private static EnumFacing facing(String name) {
        return EnumFacing.valueOf(name.toUpperCase(Locale.ROOT));
    }

    /** Runs one command and returns what it printed, the world's events included. */
    public String run(String line) {
        String[] args = line.trim().split("\\s+");
        World server = mc.serverWorld, client = mc.field_71441_e;
        EntityPlayer player = mc.serverPlayer;
        InventoryPlayer inventory = player.field_71071_by;
        try {
            switch (args[0]) {
                case "help":
                    say(HELP);
                    break;
                case "tp": {
                    for (EntityPlayer p : new EntityPlayer[] {player, mc.field_71439_g}) {
                        p.posX = Double.parseDouble(args[1]);
                        p.posY = Double.parseDouble(args[2]);
                        p.posZ = Double.parseDouble(args[3]);
                        if (args.length > 4) p.look = facing(args[4]);
                        if (p.look.y == 0) p.horizontalFacing = p.look;
                    }
                    say("player at " + args[1] + " " + args[2] + " " + args[3] + ", looking " + player.look);
                    break;
                }
                case "hold": {
                    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1]));
                    if (item == null) throw new IllegalArgumentException("no item " + args[1]);
                    inventory.func_70299_a(inventory.field_70461_c, new ItemStack(item, args.length > 2 ? Integer.parseInt(args[2]) : 1));
                    say("holding " + inventory.getCurrentItem());
                    break;
                }
                case "slot":
                    inventory.field_70461_c = Integer.parseInt(args[1]);
                    say("holding " + inventory.getCurrentItem());
                    break;
                case "creative":
                    player.creative = mc.field_71439_g.creative = args[1].equals("on");
                    say("creative mode " + args[1]);
                    break;
                case "place": {
                    BlockPos pos = pos(args);
                    ItemStack held = inventory.getCurrentItem();
                    Block there = server.func_180495_p(pos).func_177230_c();
                    if (!(held.func_77973_b() instanceof ItemBlock)) {
                        say("hold a block first");
                    } else if (there != Blocks.AIR && there != Blocks.WATER) {
                        say("there is " + there + " there");
                    } else {
                        Block block = ((ItemBlock) held.func_77973_b()).getBlock();
                        // Only the placement state is set; the game's ItemBlock also checks the
                        // spot and calls the block's onBlockPlacedBy.
                        server.func_180501_a(pos, block.func_196258_a(new BlockItemUseContext(server, player, pos)), 3);
                        if (!player.func_184812_l_()) held.func_190918_g(1);
                        say("placed " + server.func_180495_p(pos) + " at " + pos);
                    }
                    break;
                }
                case "use": {
                    BlockPos pos = pos(args);
                    boolean sneak = line.trim().endsWith(" sneak");
                    EnumFacing face = args.length > (sneak ? 5 : 4) ? facing(args[4]) : player.look.func_176734_d();
                    player.sneaking = mc.field_71439_g.sneaking = sneak;
                    IBlockState state = client.func_180495_p(pos);
                    // onBlockActivated is called directly on each side with the hit at the block's
                    // center; the game takes the hit from the player's aim and reaches the server
                    // through a packet.
                    boolean onClient = state.func_177230_c().func_196250_a(state, client, pos, mc.field_71439_g, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
                    state = server.func_180495_p(pos);
                    boolean onServer = state.func_177230_c().func_196250_a(state, server, pos, player, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
                    player.sneaking = mc.field_71439_g.sneaking = false;
                    say("used " + state + " on its " + face + " face: client " + onClient + ", server " + onServer);
                    break;
                }
                case "break": {
                    BlockPos pos = pos(args);
                    IBlockState state = server.func_180495_p(pos);
                    int fortune = args.length > 4 ? Integer.parseInt(args[4]) : 0;
                    // Drops come only from the drop item and count, and the block's harvest hooks
                    // are skipped, unlike breaking in the game.
                    Item drop = state.func_177230_c().func_199769_a(state, server, pos, fortune).func_199767_j();
                    int count = state.func_177230_c().func_196251_a(state, fortune, server, pos, random);
                    server.func_180501_a(pos, Blocks.AIR.func_176223_P(), 3);
                    say("broke " + state);
                    if (drop != null && count > 0) InventoryHelper.func_180173_a(server, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(drop, count));
                    break;
                }
                case "water":
                    server.func_180501_a(pos(args), Blocks.WATER.func_176223_P(), 3);
                    say("water at " + pos(args));
                    break;
                case "bucket": {
                    BlockPos pos = pos(args);
                    IBlockState state = server.func_180495_p(pos);
                    Block block = state.func_177230_c();
                    Item held = inventory.getCurrentItem().func_77973_b();
                    boolean done = false;
                    if (held == Items.field_151131_as && block instanceof ILiquidContainer) {
                        done = ((ILiquidContainer) block).func_204510_a(server, pos, state, Fluids.field_204546_a)
                            && ((ILiquidContainer) block).func_204509_a(server, pos, state, Fluids.field_204546_a.func_207204_a(false));
                    } else if (held == Items.BUCKET && block instanceof IBucketPickupHandler) {
                        Fluid fluid = ((IBucketPickupHandler) block).func_204508_a(server, pos, state);
                        done = fluid != Fluids.field_204541_a;
                    }
                    if (done && !player.func_184812_l_()) inventory.func_70299_a(inventory.field_70461_c, new ItemStack(held == Items.BUCKET ? Items.field_151131_as : Items.BUCKET));
                    say((done ? "bucket used on " : "the bucket does nothing to ") + state + "; holding " + inventory.getCurrentItem());
                    break;
                }
                case "power": {
                    BlockPos pos = pos(args);
                    if (args[4].equals("on") ? server.store.powered.add(pos) : server.store.powered.remove(pos)) {
                        IBlockState state = server.func_180495_p(pos);
                        // Power is a set of positions, and neighborChanged gets air and the
                        // block's own position as the source, where the game passes the neighbor
                        // that changed.
                        state.func_177230_c().func_189540_a(state, server, pos, Blocks.AIR, pos);
                    }
                    say("power " + args[4] + " at " + pos);
                    break;
                }
                case "explode": {
                    BlockPos pos = pos(args);
                    IBlockState state = server.func_180495_p(pos);
                    say("blowing up " + state);
                    // Only this block's onBlockExploded runs; the game's explosions reach every
                    // block and entity in their radius.
                    state.func_177230_c().onBlockExploded(state, server, pos, new Explosion(server, null, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, 4.0F, false));
                    break;
                }
                case "click": {
                    GuiScreen screen = mc.field_71462_r;
                    int n = Integer.parseInt(args[1]);
                    Container container = player.field_71070_bA;
                    if (screen instanceof GuiContainer && container != null) {
                        container.click(n, args.length > 2 && args[2].equals("shift"), player);
                        say("clicked slot " + n + ": it holds " + container.field_75151_b.get(n).func_75211_c() + ", the cursor " + inventory.cursor);
                    } else if (screen != null) {
                        GuiButton button = screen.field_146292_n.get(n);
                        say("clicked [" + button.displayString + "]");
                        button.func_194829_a(button.x, button.y);
                    } else {
                        say("no screen is open");
                    }
                    break;
                }
                case "tick": {
                    int n = args.length > 1 ? Integer.parseInt(args[1]) : 1;
                    for (int i = 0; i < n; i++) {
                        // Only tile entities and the open container tick; the game's world tick
                        // also updates entities, scheduled block ticks and weather.
                        for (TileEntity te : server.store.tiles.values().toArray(new TileEntity[0])) {
                            if (te instanceof ITickable) ((ITickable) te).func_73660_a();
                        }
                        if (player.field_71070_bA != null) player.field_71070_bA.func_75142_b();
                    }
                    say(n + " ticks");
                    break;
                }
                case "show": {
                    BlockPos pos = pos(args);
                    say(server.func_180495_p(pos));
                    TileEntity te = server.func_175625_s(pos);
                    if (te != null) say(te.func_189515_b(new NBTTagCompound()));
                    break;
                }
                case "data": {
                    TileEntity te = server.func_175625_s(pos(args));
                    if (te == null) throw new IllegalArgumentException("no tile entity there");
                    NBTTagCompound nbt = te.func_189515_b(new NBTTagCompound());
                    String value = args[5];
                    if (value.equals("true") || value.equals("false")) nbt.func_74757_a(args[4], Boolean.parseBoolean(value));
                    else if (value.matches("-?\\d+")) nbt.func_74768_a(args[4], Integer.parseInt(value));
                    else nbt.func_74778_a(args[4], value);
                    te.func_145839_a(nbt);
                    say(te.func_189515_b(new NBTTagCompound()));
                    break;
                }
                case "screen": {
                    GuiScreen screen = mc.field_71462_r;
                    if (args.length > 1 && args[1].equals("close")) {
                        mc.func_147108_a(null);
                    } else if (screen == null) {
                        say("no screen is open");
                    } else {
                        Gui.DRAWN.clear();
                        screen.func_73863_a(0, 0, 0);
                        say(screen.getClass().getSimpleName() + ":");
                        for (String drawn : Gui.DRAWN) say("  " + drawn);
                    }
                    break;
                }
                case "tabs":
                    for (ItemGroup group : ItemGroup.field_78032_a) {
                        StringBuilder items = new StringBuilder();
                        for (Item item : ForgeRegistries.ITEMS.getValues()) if (item.getGroup() == group) items.append(' ').append(item);
                        say(group.getLabel() + ", icon " + group.func_151244_d() + ":" + items);
                    }
                    break;
                default:
                    say("unknown command; type help");
            }
        } catch (RuntimeException e) {
            say("error: " + e);
        }
        for (String event : server.store.events) say(event);
        server.store.events.clear();
        String printed = out.toString();
        out.setLength(0);
        return printed;
    }
}
