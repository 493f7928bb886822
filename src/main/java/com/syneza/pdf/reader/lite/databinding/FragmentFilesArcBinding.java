/*
 * Abstract data binding for the arc file screen. It holds a container layout and an included item
 * binding. inflate hands the fragment_files_arc layout to ViewDataBinding.inflateInternal with no
 * binding component.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFilesArcBinding extends ViewDataBinding {

    public final LinearLayout arcContainer;

    public final ItemArcFileBinding arcFileItem;

    /**
     * These fields are not final and the constructor does not set them, so they are null until
     * something assigns them.
     */
    public RecyclerView rvFiles;

    public TextView tvFileName;

    public TextView tvFileSize;

    public View layoutNoFiles;

    public View layoutProgress;

    public FragmentFilesArcBinding(Object obj, View view, LinearLayout linearLayout, ItemArcFileBinding itemArcFileBinding) {
        // The 1 is the local observable field count given to ViewDataBinding.
        super(obj, view, 1);
        this.arcContainer = linearLayout;
        this.arcFileItem = itemArcFileBinding;
    }

    public static FragmentFilesArcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The root and attach flag pass straight through to inflateInternal, which uses them for
        // layout params and attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_files_arc, root, attachToRoot, null);
    }
}
