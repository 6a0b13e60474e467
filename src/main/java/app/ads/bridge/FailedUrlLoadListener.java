/*
 * Logs a failed URL load and then completes the stored b0_2 holder with null; a() reads first as
 * the URL and second as that holder, which is the layout the String constructor sets.
 */
package app.ads.bridge;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import k3.n3_2;
import k3.s3_2;

public final class FailedUrlLoadListener implements n3_2, r2.b_2 {
    public final Object first;
    public final Object second;

    public FailedUrlLoadListener(CustomEventAdapter customEventAdapter,q2.e_2 customEventListener){
            this.first=customEventAdapter;
            this.second=customEventListener;
    }

    public FailedUrlLoadListener(String url , b0_2 resultHolder){
            this.first = url;
            this.second = resultHolder;
    }

        @Override
        public void a(s3_2 error) {
            String url = (String) first;
            String errorText = String.valueOf(error.toString());
            // The builder is presized to both strings plus 21, the length of the fixed prefix and
            // the newline.
            s0_2.j(new StringBuilder(errorText.length() + String.valueOf(url).length() + 21).append("Failed to load URL: ").append(url).append("\n").append(errorText).toString());
            ((b0_2) this.second).b(null);
        }


}
