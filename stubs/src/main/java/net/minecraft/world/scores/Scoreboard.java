// Stand-in for Minecraft's scoreboard.
package net.minecraft.world.scores;

import java.util.*;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new HashMap<>();

    public boolean m_6546_(String entry, PlayerTeam team) {
        teams.put(entry, team);
        return true;
    }

    public PlayerTeam m_83500_(String entry) { return teams.get(entry); }
}
