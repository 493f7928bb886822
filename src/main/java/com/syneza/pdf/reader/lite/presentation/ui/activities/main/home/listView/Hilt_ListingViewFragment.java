/*
 * Gives the listing fragment its injection plumbing on top of BaseFragment, which receives
 * ListingViewBindingInflater to inflate its binding. On attach it wraps the host context, builds
 * one FragmentComponentManager on first use, and calls inject() on the component cast to
 * ListingViewFragment_GeneratedInjector, guarded so this happens once per instance. getContext,
 * onGetLayoutInflater and the view model factory all resolve through that wrapped context and
 * component.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.pdf.listing.ListingViewBindingInflater;

import com.syneza.base.view.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ListingViewFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the host context and reused after that; the Activity
     * overload of onAttach checks that it still belongs to the activity being attached.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so that, when both onAttach overloads run for one attach, injection
     * happens only once.
     */
    public boolean injected = false;

    public Hilt_ListingViewFragment() {
        super((kotlin.jvm.functions.Function3) ListingViewBindingInflater.INSTANCE);
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and the fix flag is read from that same host
        // context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null instead of a wrapper around
        // a context the fragment no longer has.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models bound in the component can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ListingViewFragment_GeneratedInjector injector = (ListingViewFragment_GeneratedInjector) generatedComponent();
            ListingViewFragment fragment = (ListingViewFragment) UnsafeCasts.unsafeCast(this);
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so views inflated for this fragment see its
        // component-backed context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the given message when an existing wrapper points to a different activity, as
        // happens when the fragment is reattached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ListingViewFragment_GeneratedInjector injector = (ListingViewFragment_GeneratedInjector) generatedComponent();
            ListingViewFragment fragment = (ListingViewFragment) UnsafeCasts.unsafeCast(this);
            injector.inject();
        }
    }
}
