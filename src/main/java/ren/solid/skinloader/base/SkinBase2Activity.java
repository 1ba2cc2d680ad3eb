/*
 * Base activity that sends every inflated view through a skin-aware LayoutInflater factory and
 * listens for theme changes from the SkinManager singleton. The factory is created and installed
 * in onCreate before the superclass call. Views added later are registered with it through
 * dynamicAddView, applySkinTo or applySkin. onThemeUpdate asks the factory to refresh all
 * registered views and then calls the updateSkin hook.
 */
package ren.solid.skinloader.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.view.LayoutInflaterCompat;

import skin.loader.core.attr.AnimationAttr;
import skin.loader.core.listener.IDynamicNewView;
import skin.loader.core.listener.ISkinUpdate;
import skin.loader.core.load.AnimationHelper;
import skin.loader.core.load.SkinManager;

import java.util.List;

public class SkinBase2Activity extends Activity implements ISkinUpdate, IDynamicNewView
{
    private AnimationHelper skinFactory;
    private boolean skinEnabled = true;

    @Override
    public void dynamicAddView( View view, List<AnimationAttr> attrs )
    {
        skinFactory.dynamicAddSkinViews( this, view, attrs );
    }

    @Override
    public void onThemeUpdate()
    {
        Log.i( "SkinBaseActivity", "onThemeUpdate" );
        // After setSkinEnabled(false), a theme change skips both the view refresh and updateSkin.
        if ( !this.skinEnabled )
        {
            return;
        }
        skinFactory.refreshViews();
        updateSkin();
    }

    protected void applySkinTo( View view, List<AnimationAttr> animationAttrs )
    {
        skinFactory.dynamicAddSkinViews( this, view, animationAttrs );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        skinFactory = new AnimationHelper();
        // Installed before super.onCreate and any setContentView so that views inflated by this
        // activity pass through the helper. skinFactory must exist before dynamicAddView or
        // applySkin is used.
        LayoutInflaterCompat.setFactory( getLayoutInflater(), skinFactory );
        super.onCreate( savedInstanceState );
        updateSkin();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        SkinManager.getInstance().detach( (ISkinUpdate) this );
        skinFactory.clean();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Attached on each resume but detached only in onDestroy, so the activity stays registered
        // while paused.
        SkinManager.getInstance().attach( this );
    }

    protected void applySkin( View view, String key, int resId )
    {
        skinFactory.dynamicAddSkinView( this, view, key, resId );
    }

    protected final void setSkinEnabled( boolean enable )
    {
        this.skinEnabled = enable;
    }

    /**
     * Hook for subclasses, called at the end of onCreate and after each enabled theme update.
     */
    public void updateSkin() {}
}
