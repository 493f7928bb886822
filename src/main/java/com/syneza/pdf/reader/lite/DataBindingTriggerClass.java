/*
 * Empty marker class that carries the @BindingBuildInfo annotation for data binding.
 */
package com.syneza.pdf.reader.lite;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
