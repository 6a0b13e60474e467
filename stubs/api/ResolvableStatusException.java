// Stand-in for Play services' ResolvableApiException: a failed status that carries a resolution.
package api;

import com.google.android.gms.common.api.Status;

public final class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
