/*
 * Holds the game ID, key and secret as compile-time string constants; the class has no behaviour.
 */
package org.mf.lb;

import com.android.tools.fd.runtime.IncrementalChange;

public class GameConstants {
    public static final String GAME_ID = "YOUR_GAME_ID";
    public static final String GAME_KEY = "YOUR_GAME_KEY";
    public static final String GAME_SECRET = "YOUR_GAME_SECRET";
    public static final long serialVersionUID = 0;
    public static transient volatile IncrementalChange $change;

    public GameConstants() {
    }
}
