// Stands in for Orma's ModelFactory (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

/** Makes the model that OrmaConnection.createModel stores. */
public interface ModelFactory<Model> {
    Model call();
}
