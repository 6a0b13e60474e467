// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import com.google.android.gms.internal.ads.w6;

public final class nd1<E> extends w6<E> {
    public static final nd1<Object> l = new nd1<>();
    final Object[] items;
    public final int k;

    @SafeVarargs
    public nd1(E... items) { this.items = items; k = items.length; }

    @SuppressWarnings("unchecked")
    public E get(int i) { return (E) items[i]; }
}
