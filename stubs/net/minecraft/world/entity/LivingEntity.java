// Stand-in for Minecraft's LivingEntity; its chat prints to standard output.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public class LivingEntity {
    private final UUID uuid = UUID.randomUUID();

    public UUID m_20148_() {
        return uuid;
    }

    public void m_213846_(Component message) {
        System.out.println(message.text());
    }
}
