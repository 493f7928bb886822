/*
 * Abstract DiffUtil.ItemCallback that adds nothing, so subclasses supply both item comparisons.
 */
package com.syneza.base.view

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffUtil<T> : DiffUtil.ItemCallback<T>()
