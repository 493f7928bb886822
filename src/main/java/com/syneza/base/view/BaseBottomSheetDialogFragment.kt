/*
 * Base bottom sheet that inflates its binding unattached in onCreateView. In onViewCreated it
 * passes the binding to onBindingCreated, then calls initViews. onDestroyView clears the binding,
 * so it is null whenever the sheet has no view.
 */
package com.syneza.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet holding its binding only while its view exists. Once the view is created the sheet
 * gets onBindingCreated with the binding, then initViews.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    var binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when binding is still null, but initViews runs either way.
        binding?.let { onBindingCreated(it) }
        initViews()
    }

    open fun onBindingCreated(binding: VB) = Unit

    abstract fun initViews()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
