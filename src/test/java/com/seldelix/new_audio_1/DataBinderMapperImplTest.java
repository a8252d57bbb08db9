/*
 * Checks, under Robolectric, that every layout in the data-binding mapper's tag table inflates to
 * a binding whose public view fields are all set. The table is read by reflection and its size is
 * pinned. Each entry is then inflated against one throwaway parent, and its binding's declared
 * fields are checked one by one.
 */
package com.seldelix.new_audio_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutBindsWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The FrameLayout only supplies layout params to the inflater; each layout is inflated
        // with attachToRoot false, so the parent never gains children across the loop.
        LayoutInflater inflater = LayoutInflater.from(activity);

        // The table is a private static field of a nested holder class, so it is found by name and
        // made accessible, and get(null) works because the field is static.
        Field table = Class.forName("com.seldelix.new_audio_1.DataBinderMapperImpl$LayoutTagHolder")
                .getDeclaredField("layoutIdByTag");
        table.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = (Map<String, Integer>) table.get(null);
        // Pins the number of mapped layouts, so adding or removing a layout fails here until the
        // count is updated.
        assertEquals(62, layouts.size());

        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            // The tag key is the message, so a failure names the layout that gave no binding.
            assertNotNull(layout.getKey(), binding);
            // The Impl's parent is the binding class the code uses; each of its view fields is found.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                // Only public instance fields are checked; static fields are skipped.
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(layout.getKey() + " " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
