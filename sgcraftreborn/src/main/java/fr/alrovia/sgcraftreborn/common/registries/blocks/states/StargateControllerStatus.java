/*
 * Two link states whose serialized names are the lowercase constant names, for example LINKED
 * becomes "linked". They are used as the controller block's STATUS and on its screen.
 */
package fr.alrovia.sgcraftreborn.common.registries.blocks.states;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public enum StargateControllerStatus implements IStringSerializable {
    UNLINKED,
    LINKED;

    @Override
    public String func_176610_l() {
        return name().toLowerCase(Locale.ROOT);
    }
}
