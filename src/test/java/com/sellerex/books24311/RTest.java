/*
 * Checks that every static int field in R's nested classes is a consistent resource id: package
 * byte 0x7f, one distinct type byte per class, no repeats.
 */
package com.sellerex.books24311;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsKeepPackageAndOneTypeBytePerType() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                // getInt(null) reads a static field; a non-int or instance field throws and fails
                // the test.
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For 0x7f020001 the type byte is 0x02; putIfAbsent returns whichever class
                // already claimed it.
                String owner = typeOfByte.putIfAbsent(id >> 16 & 0xff, type.getSimpleName());
                assertTrue(name, owner == null || owner.equals(type.getSimpleName()));
                assertTrue(name + " repeats", ids.add(id));
            }
        }
        // Fails if a class declares no fields.
        assertEquals("one type byte per type", R.class.getDeclaredClasses().length, typeOfByte.size());
    }
}
