/*
 * Shows a list of FAQ entries. newInstance stores the list in the fragment arguments under "data".
 * onViewCreated reads it back and passes it to a FaqAdapter on the RecyclerView, which gets the
 * shared spacing decoration and no change animations.
 */
package com.melvevio.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melvevio.android.R
import com.melvevio.model.Faq
import com.melvevio.ui.common.widget.decoration.ListSpacingDecoration
import kotlinx.android.synthetic.main.fragment_faq.*

class FaqFragment : Fragment() {

    companion object {
        /**
         * Held in the companion object, so this one decoration object is added to the list of
         * every FaqFragment.
         */
        private val decoration = ListSpacingDecoration(1, 8 * 2, false)

        fun newInstance(faqs: ArrayList<Faq>): FaqFragment {
            return FaqFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("data", faqs)
                arguments = bundle
            }
        }
    }

    // Stays empty unless the arguments carry a list.
    private var faqs: List<Faq> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Reads the same "data" key that newInstance writes.
            faqs = it.getParcelableArrayList<Faq>("data") as ArrayList<Faq>
        }

        // Turning off change animations means an updated row redraws in place, without a
        // cross-fade.
        recyclerView.apply {
            adapter = FaqAdapter(faqs)
            setHasFixedSize(true)
            addItemDecoration(decoration)

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
