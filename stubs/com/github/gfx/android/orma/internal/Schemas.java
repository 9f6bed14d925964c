// Stands in for Orma's internal Schemas registry (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps each schema by its model class. */
public class Schemas {
    private static final Map<Class<?>, Schema<?>> SCHEMAS = new ConcurrentHashMap<>();

    public static <S extends Schema<?>> S register(S schema) {
        SCHEMAS.put(schema.getModelClass(), schema);
        return schema;
    }
}
