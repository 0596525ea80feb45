/*
 * Uses reflection to check that the Drawables and Layouts classes each hold public static final
 * int fields whose values rise strictly in name order, and that every Layouts value lies above
 * every Drawables value. It also uses a switch over four of the constants to show that they
 * compile as case labels. valuesByName serves the first two tests and fails on the first field
 * that breaks a rule.
 */
package a.b;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {

    /**
     * The values of a class's fields in the order of their names, sorted with String's own order,
     * after checking that each field is a public static final int that rises above the one before.
     */
    private static int[] valuesByName(Class<?> type) throws IllegalAccessException {
        Field[] fields = type.getDeclaredFields();
        // getDeclaredFields returns fields in no set order, so sorting by name first is what lets
        // each value be compared with its neighbour; the strict rise also rules out duplicate
        // values.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        int[] values = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            String name = type.getSimpleName() + "." + fields[i].getName();
            int modifiers = fields[i].getModifiers();
            assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers), name + " is not public static final");
            assertEquals(int.class, fields[i].getType(), name + " is not an int");
            // The receiver is null because the field was just checked to be static.
            values[i] = fields[i].getInt(null);
            if (i > 0) {
                assertTrue(values[i] > values[i - 1],
                        name + " does not rise above " + fields[i - 1].getName());
            }
        }
        return values;
    }

    @Test
    void eachClassHoldsDistinctIntConstantsRisingWithTheirNames() throws IllegalAccessException {
        // A class with no fields would pass every check in valuesByName, so the length test is
        // what fails it.
        assertTrue(valuesByName(Drawables.class).length > 0);
        assertTrue(valuesByName(Layouts.class).length > 0);
    }

    @Test
    void everyLayoutIdLiesAboveEveryDrawableId() throws IllegalAccessException {
        // getAsInt throws on an empty class. With a largest drawable of 5, the test passes only if
        // the smallest layout is 6 or more.
        int largestDrawable = Arrays.stream(valuesByName(Drawables.class)).max().getAsInt();
        int smallestLayout = Arrays.stream(valuesByName(Layouts.class)).min().getAsInt();
        assertTrue(smallestLayout > largestDrawable,
                smallestLayout + " is not above " + largestDrawable);
    }

    private static String kindOf(int id) {
        // Case labels must be constant expressions and must not repeat, so any id that was not a
        // compile-time constant, or a Drawables id equal to a Layouts id, stops this class from
        // compiling.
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
        // This id is not among the labels, so the switch reaches the default branch.
        assertEquals("unknown", kindOf(Drawables.abc_ab_share_pack_mtrl_alpha));
    }
}
