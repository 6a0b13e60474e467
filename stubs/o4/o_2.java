// Stand-in for Material's ViewUtils: layout direction and insets-with-initial-padding callbacks.
package o4;

import android.view.View;

import l0.c0_2;

public class o_2 {
    public static boolean b(View view) { return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL; }

    public interface b_2 {
        c0_2 a(View view, c0_2 insets, c_2 initialPadding);
    }

    // A view's relative padding as it was before any insets: start, top, end, bottom.
    public static class c_2 {
        public final int a, b, c, d;

        public c_2(int start, int top, int end, int bottom) {
            a = start;
            b = top;
            c = end;
            d = bottom;
        }
    }
}
