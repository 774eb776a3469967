// Stand-in for Minecraft's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BlockEntity {
    public boolean changed;
    private final BlockPos pos;

    public BlockEntity(BlockPos pos) { this.pos = pos; }

    public BlockPos m_58899_() { return pos; }

    /**
     * Only sets the flag; Minecraft also marks the chunk unsaved.
     */
    public void m_6596_() { changed = true; }
}
