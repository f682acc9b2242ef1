/*
 * Gives this package the same permission name constant as the sibling Manifest.
 */
package jp.co.prilaro.games.panzer.resources;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="jp.co.prilaro.games.panzer.permission.C2D_MESSAGE";
    }
}
