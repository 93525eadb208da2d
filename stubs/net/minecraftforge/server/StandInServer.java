// Stand-in for a Forge server: loads the mod, then reads one action a line.
package net.minecraftforge.server;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.calnono.curioslimitation.Curioslimitation;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.event.CurioEquipEvent;

public class StandInServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final IEventBus forgeBus = new IEventBus();
    private final Player player = new Player();

    public StandInServer(Path configFolder) throws Exception {
        Files.createDirectories(configFolder);
        IEventBus modBus = new IEventBus();
        String modPackage = Curioslimitation.class.getPackageName();
        Path classes = Path.of(Curioslimitation.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Forge finds Mod.EventBusSubscriber classes by scanning the mod file's annotations. This
        // stub instead lists the compiled package folder, so the classes must sit unpacked in a
        // directory, not in a jar.
        for (String name : classes.resolve(modPackage.replace('.', '/')).toFile().list()) {
            Class<?> type = Class.forName(modPackage + "." + name.replace(".class", ""));
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
            }
        }
        new Curioslimitation(new FMLJavaModLoadingContext(modBus, configFolder, Curioslimitation.MODID));
        forgeBus.post(new RegisterCommandsEvent(dispatcher));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Path.of(args[0]));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            try {
                server.handle(input.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    public int handle(String line) {
        String[] words = line.split(" ");
        return switch (words[0]) {
            case "hold" -> {
                player.mainHand = words.length > 1 ? stack(words[1]) : ItemStack.EMPTY;
                yield 1;
            }
            case "equip" -> {
                ItemStack stack = stack(words[2]);
                CurioEquipEvent event = new CurioEquipEvent(new SlotContext(words[1], player), stack);
                forgeBus.post(event);
                List<ItemStack> slots = CuriosApi.getCuriosInventory(player).orElseThrow()
                        .getStacksHandler(words[1]).orElseThrow().getStacks().slots();
                // ALLOW counts the same as DEFAULT here, while in Curios ALLOW puts the curio in
                // whatever the item itself permits.
                boolean equipped = event.getResult() != Event.Result.DENY && slots.contains(ItemStack.EMPTY);
                if (equipped) {
                    slots.set(slots.indexOf(ItemStack.EMPTY), stack);
                }
                System.out.println(equipped ? "equipped" : "not equipped");
                yield equipped ? 1 : 0;
            }
            case "console" -> dispatcher.execute(line.substring("console ".length()), new CommandSourceStack(null, 4));
            default -> dispatcher.execute(line, new CommandSourceStack(player, 2));
        };
    }

    private static ItemStack stack(String id) {
        return new ItemStack(new Item(new ResourceLocation(id)));
    }
}
