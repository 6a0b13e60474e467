package app.ui;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Wraps the views of one list row; variant is stored for callers to branch on.
 */
public final class ItemViewHolder {
    public final int variant;
    public final RelativeLayout containerLayout;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * The argument named videoCountText becomes titleText and the one named titleText becomes
     * subtitleText, so callers must pass them in this order.
     */
    public ItemViewHolder(RelativeLayout containerLayout,  AppCompatImageView playlistImage,AppCompatImageView deleteImage, RelativeLayout deleteParent,  MaterialTextView videoCountText,  MaterialTextView titleText,int variant) {
        this.variant=variant;
        // Both branches currently map the views the same way; only the stored variant differs.
        if(variant==1) {
           this.containerLayout= containerLayout;
           this.iconView = playlistImage;
           this.titleText = videoCountText;
           this.subtitleText = titleText;
        } else {
            this.containerLayout = containerLayout;
            this.iconView = playlistImage;
            this.titleText = videoCountText;
            this.subtitleText = titleText;
        }
    }


}
