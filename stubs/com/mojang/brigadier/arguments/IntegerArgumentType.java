// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public record IntegerArgumentType(int min) {
    public static IntegerArgumentType integer(int min) {
        return new IntegerArgumentType(min);
    }

    public static int getInteger(CommandDispatcher.Context<?> context, String name) {
        return context.arguments().get(name);
    }

    public int parse(String word) {
        int value = Integer.parseInt(word);
        if (value < min) {
            // Brigadier throws CommandSyntaxException here; this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Integer must not be less than " + min + ", found " + value);
        }
        return value;
    }
}
