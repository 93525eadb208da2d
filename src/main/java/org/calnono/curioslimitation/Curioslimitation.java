/*
 * Registers Config.SPEC as a COMMON config, so Forge loads it and fires the ModConfigEvent that
 * Config.onLoad parses into item limits. MODID ties the event subscribers in the other classes to
 * this mod.
 */
package org.calnono.curioslimitation;

import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Curioslimitation.MODID)
public class Curioslimitation {
    public static final String MODID = "curioslimitation";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();
    
    public Curioslimitation(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        
        // Register config
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
