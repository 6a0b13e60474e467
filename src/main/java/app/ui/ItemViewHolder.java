/*
 * Holds the views of one list row together with a variant number chosen by the caller, keeping the
 * container, icon, title and subtitle views in public final fields.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewHolder {
    /**
     * variant is stored exactly as given, with no range check, so any int is accepted.
     */
    public final int variant;
    public final RelativeLayout containerLayout;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public ItemViewHolder(RelativeLayout containerLayout,  AppCompatImageView iconView,AppCompatImageView deleteImage, RelativeLayout deleteParent,  MaterialTextView titleText,  MaterialTextView subtitleText,int variant) {
        this.variant=variant;
        if(variant==1) {
           this.containerLayout= containerLayout;
           this.iconView = iconView;
           this.titleText = titleText;
           this.subtitleText = subtitleText;
        } else {
            this.containerLayout = containerLayout;
            this.iconView = iconView;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
        }
    }


}
