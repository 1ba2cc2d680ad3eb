/*
 * Application base that, after the parent's setup, initialises the SkinManager singleton with this
 * context and then loads the skin at startup.
 */
package ren.solid.skinloader.base;

import ren.solid.library.SolidApplication;

import skin.loader.core.load.SkinManager;

public class SkinBaseApplication extends SolidApplication
{

    private void initSkinLoader()
    {
        SkinManager.getInstance().init( this );
        SkinManager.getInstance().load();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        initSkinLoader();
    }
}
