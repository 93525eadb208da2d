// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public record CommandSourceStack(LivingEntity entity, int level) {
    public boolean m_6761_(int required) {
        return level >= required;
    }

    public LivingEntity m_81373_() {
        return entity;
    }

    public void m_81352_(Component message) {
        if (entity != null) {
            entity.m_213846_(message);
        } else {
            System.out.println(message.text());
        }
    }

    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        m_81352_(message.get());
    }
}
