// Stand-in for the alert dialog builder (obfuscated name): a holds the parameters, a() builds the dialog.
package j4;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class b_2 {
    public final AlertController.AlertParams a = new AlertController.AlertParams();
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(context).setTitle(a.d).setView(a.n)
                .setPositiveButton(a.f, a.g).setNegativeButton(a.h, a.i).create();
    }
}
