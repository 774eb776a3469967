// Stand-in for the piglin raid mod's main class.
package com.jerotes.blackgoldalliance;

import java.util.logging.Logger;

public class BGA {
    public static final Logger LOGGER = Logger.getLogger("blackgoldalliance");
}
