// Stand-in for Account Kit's com.facebook.accountkit.AccountKitError (see ui/LoginType).
package com.facebook.accountkit;

public class AccountKitError {
    public enum Type {
        /**
         * The only type in this stub; Account Kit's enum has more.
         */
        INTERNAL_ERROR("An internal error occurred");

        private final String message;

        Type(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    private final Type errorType;

    public AccountKitError(Type errorType) {
        this.errorType = errorType;
    }

    public Type getErrorType() {
        return errorType;
    }
}
