/*
 * Models the outcome of an API call as one of three final nested states: Success carries data,
 * Error carries an ApiError plus optional data, and Loading carries data. Because the constructor
 * is private, only the nested classes can extend ApiResult, so callers can branch with instanceof
 * against exactly these three. Each state has value equality on its fields, and a null field
 * matches only another null.
 */
package com.melvevio.commons.states;

import com.melvevio.commons.api.ApiError;

public abstract class ApiResult<T> {

    /**
     * Private, so no class outside ApiResult can subclass it; the nested state classes can still
     * call it.
     */
    private ApiResult() {}

    //////////////////////////////////////////////////////////////
    // RESULT STATES

    public static final class Success<T> extends ApiResult<T> {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A Success only equals another Success, so a Loading holding the same data is not
            // equal. The type argument is not compared, so Success("a") as Success<String> equals
            // Success("a") as Success<Object>.
            if (!(o instanceof Success)) {
                return false;
            }
            Object otherData = ((Success<?>) o).data;
            return this.data == null ? otherData == null : this.data.equals(otherData);
        }

        @Override
        public int hashCode() {
            return this.data != null ? this.data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Error<T> extends ApiResult<T> {
        /**
         * May be null; equals and hashCode treat a null error as matching only another null error.
         */
        private final ApiError apiError;
        private final T data;

        public Error(ApiError apiError, T data) {
            this.apiError = apiError;
            this.data = data;
        }

        /**
         * Returns the same value as getApiError, since both read the one field.
         */
        public final ApiError getError() {
            return getApiError();
        }

        public final ApiError getApiError() {
            return this.apiError;
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error<?> other = (Error<?>) o;
            boolean sameError = this.apiError == null ? other.apiError == null : this.apiError.equals(other.apiError);
            boolean sameData = this.data == null ? other.data == null : this.data.equals(other.data);
            return sameError && sameData;
        }

        @Override
        public int hashCode() {
            // Combines both fields as errorHash * 31 + dataHash. With both fields null the result
            // is 0, and with only the error null it is just the data's hash.
            int result = (this.apiError != null ? this.apiError.hashCode() : 0) * 31;
            return result + (this.data != null ? this.data.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Error(apiError=" + this.apiError + ", data=" + this.data + ")";
        }
    }

    public static final class Loading<T> extends ApiResult<T> {
        private final T data;

        public Loading(T data) {
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Object otherData = ((Loading<?>) o).data;
            return this.data == null ? otherData == null : this.data.equals(otherData);
        }

        @Override
        public int hashCode() {
            return this.data != null ? this.data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Loading(data=" + this.data + ")";
        }
    }

}
