/*
 * Holds the sign-in providers reported for an email account and answers questions about them
 * through membership tests on provider names. Every method reads authProviders and throws
 * UninitializedPropertyAccessException while it is still null, for example when the JSON carried
 * no auth_providers key.
 */
package com.soltalio.data;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EmailAccountInfo extends Data {

    @SerializedName("auth_providers")
    public List<String> authProviders;

    public final List<String> getAuthProviders() {
        List<String> providers = this.authProviders;
        if (providers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authProviders");
            throw null;
        }

        return providers;
    }

    public final boolean hasPassword() {
        List<String> providers = this.authProviders;
        if (providers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authProviders");
            throw null;
        }

        // True when any entry equals password, compared case-sensitively.
        return providers.contains("password");
    }

    public final boolean isAccountKitWithoutPassword() {
        List<String> providers = this.authProviders;
        if (providers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authProviders");
            throw null;
        }

        // True only when account_kit is present and password is absent: [account_kit] gives true,
        // [account_kit, password] gives false.
        if (providers.contains("account_kit")) {
            providers = this.authProviders;
            if (providers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authProviders");
                throw null;
            }

            return !providers.contains("password");
        }

        return false;
    }

    public final boolean isFacebookOnly() {

        List<String> providers = this.authProviders;
        if (providers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authProviders");
            throw null;
        }

        // Needs exactly one entry equal to facebook: [facebook] gives true, while [facebook,
        // password] and an empty list both give false.
        if (providers.size() == 1) {
            providers = this.authProviders;
            if (providers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authProviders");
                throw null;
            }

            return providers.contains("facebook");
        }

        return false;
    }

    public final void setAuthProviders(List<String> list) {
        // Rejects null; the list is kept by reference, not copied.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.authProviders = list;
    }
}
