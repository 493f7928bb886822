/*
 * Base activity for view-binding screens. onCreate inflates the binding through the constructor's
 * inflate function, sets its root as content, sends back handling to onBackPressedClicked and then
 * calls initViews. Subclasses reach views through binding, which is set only once onCreate has
 * run.
 */
package com.syneza.base.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity that inflates its binding, sets it as content and hands over to initViews. Back presses
 * and gestures go to onBackPressedClicked.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // Registered with this activity as lifecycle owner and enabled from the start, so back
        // presses reach onBackPressedClicked instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedClicked()
            }
        })
        initViews(savedInstanceState)
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun onBackPressedClicked()

    /**
     * Answer of a storage permission request made for this activity.
     */
    open fun onPermissionsResult(isAllGranted: Boolean) = Unit
}
