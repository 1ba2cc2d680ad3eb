package com.sk.weichat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil finds the app's mapper, which turns a processed layout into its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    @Test
    public void inflatesTheContactPublicDetailScreenThroughTheMapper() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // As ContactPublicDetailFragment.onCreateView does.
        ContactPublicDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_contact_public_detail, new FrameLayout(context), false);

        assertTrue(binding instanceof ContactPublicDetailBinding2);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.contact_public_detail_recycle, binding.recyclerView.getId());
        assertEquals(R.id.no_result, binding.divider.getId());
        // The search layout included in the tagged header is bound through the mapper too.
        assertTrue(binding.includedBinding instanceof ModuleSearchEditLayoutBindingImpl);
        assertEquals(R.id.search_edit, binding.includedBinding.searchEdit.getId());
        View header = (View) binding.includedBinding.getRoot().getParent();
        assertSame(binding.getRoot(), header.getParent());
    }
}
