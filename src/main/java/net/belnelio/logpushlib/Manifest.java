/*
 * Exposes one Android custom permission name as a compile-time string constant.
 */
package net.belnelio.logpushlib;

public final class Manifest { 
    public static final class permission {
        public static final String C2D_MESSAGE="jp.co.prilaro.games.panzer.permission.C2D_MESSAGE";
    }
}
