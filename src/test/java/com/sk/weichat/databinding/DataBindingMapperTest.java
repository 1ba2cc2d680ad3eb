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
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DataBindingUtil finds the app's mapper, which turns a processed layout into its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    /** Each layout the mapper knows inflates into its binding: the views fit the binding's casts. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Field keys = Class.forName("com.sk.weichat.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<String> failed = new ArrayList<>();
        for (Map.Entry<?, ?> layout : ((Map<?, ?>) keys.get(null)).entrySet()) {
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        (Integer) layout.getValue(), new FrameLayout(context), false);
                if (binding == null) {
                    failed.add(layout.getKey() + ": no binding");
                }
            } catch (RuntimeException e) {
                failed.add(layout.getKey() + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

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

    @Test
    public void theStepRankingRowBindsEachFieldToItsView() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ItemStepRankingBinding binding = ItemStepRankingBinding.inflate(LayoutInflater.from(context));
        assertEquals(R.id.item_step_ranking_num, binding.rankText.getId());
        assertEquals(R.id.item_step_ranking_photo, binding.avatarImage.getId());
        assertEquals(R.id.item_step_ranking_data, binding.stepText.getId());
        assertEquals(R.id.item_step_ranking_flag, binding.arrowImage.getId());
    }
}
