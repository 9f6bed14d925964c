// Stands in for Orma's DatabaseHandle (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import java.util.List;

public interface DatabaseHandle {
    List<Schema<?>> getSchemas();

    OrmaConnection getConnection();
}
