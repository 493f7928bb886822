/*
 * Base for the archive file card binding: the card and its click area are fixed at construction.
 * The thumbnail and both buttons are mutable fields that the generated subclass assigns after
 * super(), and the 0 passed to super() registers no observable fields.
 */
package com.syneza.pdf.reader.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemArcFileBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final View imageClickArea;
    public ShapeableImageView ivThumbnail;
    public TextView btnOpen;
    public TextView btnShare;

    public ItemArcFileBinding(Object bindingComponent, View root, MaterialCardView cardView, View imageClickArea) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageClickArea = imageClickArea;
    }
}
