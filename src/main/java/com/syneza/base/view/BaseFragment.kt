/*
 * Base fragment that inflates its binding in onCreateView, calls initViews from onViewCreated and
 * drops the binding in onDestroyView. Code outside that window sees a null binding, for instance
 * while the fragment sits on the back stack without a view.
 */
package com.syneza.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment holding its binding only while its view exists; initViews runs once the view is created.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    var binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the fragment manager places the returned root in the container.
        binding = inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    abstract fun initViews()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
