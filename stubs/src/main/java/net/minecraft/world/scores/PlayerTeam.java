// Stand-in for Minecraft's scoreboard team.
package net.minecraft.world.scores;

public class PlayerTeam {
}
