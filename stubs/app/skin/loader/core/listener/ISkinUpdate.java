// Stand-in for the app's renamed copy of a skin loader (skin.loader.core), which no registry here
// serves under these packages: only what the app calls, written from its callers.
package skin.loader.core.listener;

/** A screen that SkinManager tells when the skin changes. */
public interface ISkinUpdate {
    void onThemeUpdate();
}
