// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import android.util.SparseArray;

public class g2_2 {
    public final SparseArray<e2_2> e = new SparseArray<>();
    public int k;
}
