// Stand-in for Material's BottomSheetDialog: a dialog showing its content in a sheet at the bottom of the window.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends Dialog {
    private final FrameLayout sheet;
    private final BottomSheetBehavior behavior;

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet = new FrameLayout(getContext());
        behavior = new BottomSheetBehavior(sheet);
        super.setContentView(sheet);
        Window w = getWindow();
        w.setBackgroundDrawable(new ColorDrawable(0));
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BottomSheetBehavior getBehavior() { return behavior; }

    /**
     * Only this overload puts content in the sheet here; setContentView(int) and the overload
     * taking layout params fall to Dialog and replace the sheet, whereas Material wraps all three.
     */
    @Override
    public void setContentView(View view) {
        sheet.removeAllViews();
        sheet.addView(view);
    }
}
