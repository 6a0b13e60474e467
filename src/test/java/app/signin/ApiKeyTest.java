/*
 * Checks ApiKey equality. Keys built from the same api, the same options object and equal strings
 * are equal and hash alike; a different string or options instance makes them unequal.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import api.ClientApi;

public class ApiKeyTest {
    @Test
    public void keysWithEqualPartsAreEqualAndHashAlike() {
        ClientApi<ClientApi.ApiOptions> api = new ClientApi<>();
        ClientApi.ApiOptions options = new ClientApi.ApiOptions() {};
        ApiKey<ClientApi.ApiOptions> a = new ApiKey<>(api, options, "s");
        ApiKey<ClientApi.ApiOptions> b = new ApiKey<>(api, options, "s");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ApiKey<>(api, options, "t"));
        // Two anonymous ApiOptions instances are not equal, so a fresh options object alone breaks
        // equality.
        assertNotEquals(a, new ApiKey<>(api, new ClientApi.ApiOptions() {}, "s"));
    }
}
