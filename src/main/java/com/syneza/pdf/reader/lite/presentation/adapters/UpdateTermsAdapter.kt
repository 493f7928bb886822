/*
 * Displays a fixed list of terms as one text row each in a plain RecyclerView adapter, with the
 * list given once in the constructor.
 */
package com.syneza.pdf.reader.lite.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.databinding.RvUpdateItemsBinding

class UpdateTermsAdapter(private val list: List<*>) :
    RecyclerView.Adapter<UpdateTermsAdapter.TermsViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        try {
            // Items are untyped, so each is cast to String. A non-String item throws and the error
            // is printed, and that row keeps whatever text its reused view already had.
            holder.binding.tvTerms.text = (list[position] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        return TermsViewHolder(
            RvUpdateItemsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class TermsViewHolder(val binding: RvUpdateItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
