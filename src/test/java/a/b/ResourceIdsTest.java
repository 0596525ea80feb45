package a.b;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {

    /** The fields of a class sorted by name with String's own order, after checking each one is a public static final int. */
    private static Field[] constants(Class<?> type) {
        Field[] fields = type.getDeclaredFields();
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers),
                    type.getSimpleName() + "." + field.getName() + " is not public static final");
            assertEquals(int.class, field.getType(), type.getSimpleName() + "." + field.getName() + " is not an int");
        }
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        return fields;
    }

    private static int[] valuesByName(Class<?> type) throws IllegalAccessException {
        Field[] fields = constants(type);
        int[] values = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getInt(null);
            if (i > 0) {
                assertTrue(values[i] > values[i - 1], type.getSimpleName() + "." + fields[i].getName()
                        + " does not rise above " + fields[i - 1].getName());
            }
        }
        return values;
    }

    @Test
    void eachClassHoldsDistinctIntConstantsRisingWithTheirNames() throws IllegalAccessException {
        assertTrue(valuesByName(Drawables.class).length > 0);
        assertTrue(valuesByName(Layouts.class).length > 0);
    }

    @Test
    void everyLayoutIdLiesAboveEveryDrawableId() throws IllegalAccessException {
        int largestDrawable = Arrays.stream(valuesByName(Drawables.class)).max().getAsInt();
        int smallestLayout = Arrays.stream(valuesByName(Layouts.class)).min().getAsInt();
        assertTrue(smallestLayout > largestDrawable, smallestLayout + " is not above " + largestDrawable);
    }

    private static String kindOf(int id) {
        switch (id) {
            case Drawables.abc_vector_test:
            case Drawables.tooltip_frame_light:
                return "drawable";
            case Layouts.abc_action_bar_title_item:
            case Layouts.custom_dialog:
                return "layout";
            default:
                return "unknown";
        }
    }

    @Test
    void idsOfBothClassesServeAsCaseLabels() {
        assertEquals("drawable", kindOf(Drawables.abc_vector_test));
        assertEquals("drawable", kindOf(Drawables.tooltip_frame_light));
        assertEquals("layout", kindOf(Layouts.abc_action_bar_title_item));
        assertEquals("layout", kindOf(Layouts.custom_dialog));
        assertEquals("unknown", kindOf(Drawables.abc_ab_share_pack_mtrl_alpha));
    }
}
