package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import common.ReportingOptions;
import reporting.ReportingApi;

public class ApiKeyTest {
    @Test
    public void keysWithEqualPartsAreEqualAndHashAlike() {
        ReportingOptions options = new ReportingOptions();
        ApiKey<ReportingOptions> a = new ApiKey<>(ReportingApi.api, options, "s");
        ApiKey<ReportingOptions> b = new ApiKey<>(ReportingApi.api, options, "s");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ApiKey<>(ReportingApi.api, options, "t"));
        assertNotEquals(a, new ApiKey<>(ReportingApi.api, new ReportingOptions(), "s"));
    }
}
