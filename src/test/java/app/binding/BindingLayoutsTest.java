/*
 * Inflates every layout in the data binding mapper's layoutIds table under Robolectric and
 * inspects each result by reflection. The binding must be stored on its root view under the
 * dataBinding id, and the root's plain tag must be gone. Every instance field in the binding's
 * class chain that holds a view or a nested binding must be non-null.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.DataBinderMapperImpl;
import com.lorvatro.my.team.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The layouts against the app's binding classes: each layout the mapper knows inflates into its
 * binding with every view the binding holds found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets the theme attributes used by the layouts resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewBound() throws Exception {
        SparseIntArray table = DataBinderMapperImpl.layoutIds;
        // Pins the mapper to 47 layouts, so adding or dropping a binding layout fails here until
        // the count is updated.
        assertEquals(47, table.size());
        for (int i = 0; i < table.size(); i++) {
            int layout = table.keyAt(i);
            // The entry name prefixes every assertion message, so a failure names the layout it
            // came from.
            String name = inflater.getContext().getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            assertNull(name + " keeps its layout tag", binding.getRoot().getTag());
            // Stops below ViewDataBinding, so the fields of the generated subclasses are checked
            // but the library's own fields are not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (bound && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(name + ": " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

}
