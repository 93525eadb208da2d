// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml.javafmlmod;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public record FMLJavaModLoadingContext(IEventBus getModEventBus, Path configFolder, String modId) {
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = configFolder.resolve(modId + "-" + type.name().toLowerCase() + ".toml");
        // Loads at once; Forge loads configs at a later stage.
        spec.setConfig(CommentedFileConfig.of(file, TomlFormat.instance()));
        getModEventBus.post(new ModConfigEvent());
    }
}
