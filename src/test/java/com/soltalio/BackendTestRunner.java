package com.soltalio;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Runs a test class in Robolectric with the backend stand-in listening on this machine, and points
 * the app's API at it (the app reads the base URL when MainApplication is created).
 */
public class BackendTestRunner extends RobolectricTestRunner {
    static final String PROPERTY_API_BASE_URL = "soltalio.api.base_url";

    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (BackendTestRunner.class) {
            if (System.getProperty(PROPERTY_API_BASE_URL) == null) {
                System.setProperty(PROPERTY_API_BASE_URL, BackendServer.start(0).baseUrl());
            }
        }
    }
}
