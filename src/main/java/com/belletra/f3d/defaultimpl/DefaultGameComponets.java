/*
 * Bundles a preloader with one DefaultSceneManager built from the given scene factory and
 * switcher. That same manager is handed out as the scene manager, the game logic and the game
 * input.
 */
package com.belletra.f3d.defaultimpl;

import com.belletra.f3d.components.GameComponents;
import com.belletra.f3d.components.GameInput;
import com.belletra.f3d.components.GameLogic;
import com.belletra.f3d.components.Preloader;
import com.belletra.f3d.components.SceneFactory;
import com.belletra.f3d.components.SceneManager;
import com.belletra.f3d.components.SceneSwitcher;

public class DefaultGameComponets extends GameComponents {
    /**
     * One instance sits behind three getters, so state changed through any one role is seen
     * through the other two.
     */
    private DefaultSceneManager mDefaultSceneManager;
    private Preloader mPreloader;
    
    public DefaultGameComponets(Preloader n_preloader, SceneFactory n_sceneFactory, SceneSwitcher n_sceneSwitcher) {
        mDefaultSceneManager = new DefaultSceneManager(n_sceneFactory, n_sceneSwitcher);
        // Stored as given with no null check, so getPreloader returns whatever was passed in.
        mPreloader = n_preloader;
    }
    

    @Override
    public void construct() {
    }
    
    @Override
    public Preloader getPreloader() {
        return mPreloader;
    }

    @Override
    public SceneManager getSceneManager() {
        return mDefaultSceneManager;
    }

    @Override
    public GameLogic getGameLogic() {
        return mDefaultSceneManager;
    }

    @Override
    public GameInput getGameInput() {
        return mDefaultSceneManager;
    }
    
}
