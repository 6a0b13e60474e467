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

    public FailedUrlLoadListener(String textUrl , b0_2 cookieManager){
            this.first = textUrl;
            this.second = cookieManager;
    }

        @Override
        public void a(s3_2 error) {
            String str = (String) first;
            String valueOf = String.valueOf(error.toString());
            s0_2.j(new StringBuilder(valueOf.length() + String.valueOf(str).length() + 21).append("Failed to load URL: ").append(str).append("\n").append(valueOf).toString());
            ((b0_2) this.second).b(null);
        }


}
