/*
 * Fragment base that forwards skin registration to its host activity, which is expected to
 * implement IDynamicNewView. onAttach captures the host. applySkin wraps one key and resource id
 * in a list and passes it to dynamicAddView, which throws if no host was captured.
 */
package ren.solid.skinloader.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import skin.loader.core.attr.AnimationAttr;
import skin.loader.core.listener.IDynamicNewView;

import java.util.ArrayList;
import java.util.List;

public class SkinBaseFragment extends Fragment implements IDynamicNewView {
    private IDynamicNewView skinHost;
    private LayoutInflater layoutInflater;

    @Override
    public void dynamicAddView(View view, List<AnimationAttr> attrs) {
        if (skinHost == null) {
            // Reached when the host does not implement IDynamicNewView, or before onAttach has
            // run.
            throw new RuntimeException("IDynamicNewView should be implements !");
        }
        skinHost.dynamicAddView(view, attrs);
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        // Returns the activity's inflater so fragment views go through the same factory as the
        // activity's own views.
        return getActivity().getLayoutInflater();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            skinHost = (IDynamicNewView) context;
        } catch (ClassCastException e) {
            // The host does not implement IDynamicNewView, so views added
            // dynamically cannot be registered for skinning.
            skinHost = null;
        }
    }

    public void applySkin(View view,String key, int resId) {
        List<AnimationAttr> animationAttrs = new ArrayList<AnimationAttr>();
        animationAttrs.add(new AnimationAttr(key, resId));
        dynamicAddView(view, animationAttrs);
    }
}
