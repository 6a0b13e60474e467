/*
 * Immutable key that groups an API with its options and a scope string, for use in hashed
 * collections. The hash is computed once in the constructor from all three parts, and equals
 * compares the same three parts through Equality.equal.
 */
package app.signin;

import api.ClientApi;
import common.Equality;

import java.util.Arrays;

public final class ApiKey<O extends ClientApi.ApiOptions> {
    public final ClientApi<O> api;
    public final int hash;
    public final String scopeKey;
    public final O options;

    public ApiKey(ClientApi<O> apiDefinition, O options, String scopeKey) {
        this.api = apiDefinition;
        this.options = options;
        this.scopeKey = scopeKey;
        // Arrays.hashCode combines the element hashes in order and counts a null element as 0, so
        // a null options or scopeKey still hashes.
        this.hash = Arrays.hashCode(new Object[]{apiDefinition, options, scopeKey});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // instanceof ignores the type parameter, so keys for different option types are compared
        // by their parts alone.
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        return Equality.equal(this.api, other.api) &&
                Equality.equal(this.options, other.options) &&
                Equality.equal(this.scopeKey, other.scopeKey);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
