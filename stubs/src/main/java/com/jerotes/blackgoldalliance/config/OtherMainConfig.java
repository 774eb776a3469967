// Stand-in for the piglin raid mod's config.
package com.jerotes.blackgoldalliance.config;

public class OtherMainConfig {
    public static int PiglinRaidNetherPortalRoundTime = 300;
    public static int PiglinRaidNetherPortalLevelAddRoundTime = 60;
}
