/*
 * Adds the curios_whitelist command tree from CuriosWhitelistCommand to the dispatcher carried by
 * each Forge RegisterCommandsEvent.
 */
package org.calnono.curioslimitation;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Curioslimitation.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommandEventHandler {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CuriosWhitelistCommand.register(event.getDispatcher());
    }
}
