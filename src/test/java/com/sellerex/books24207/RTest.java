/*
 * Uses reflection to check that every field of R's nested classes has top byte 0x7f, that each
 * nested class has its own third byte, and that no id repeats.
 */
package com.sellerex.books24207;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHavePackageAndOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // The first field fixes the class's third byte, so 0x7f0b0001 gives 0x0b, and
                    // later fields must match it.
                    typeByte = id >>> 16 & 0xff;
                    assertTrue(type + " shares its type byte", types.add(typeByte));
                }
                assertEquals(field.toString(), typeByte, id >>> 16 & 0xff);
                assertTrue(field + " repeats an id", ids.add(id));
            }
        }
        // Nested classes without fields add nothing, so exactly eight must have fields.
        assertEquals(8, types.size());
    }
}
