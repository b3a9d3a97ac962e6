/*
 * Shows one welcome page. newInstance packs an image resource id and two strings into the
 * arguments Bundle. onViewCreated then reads them back under the same keys into the inflated
 * views.
 */
package com.melvevio.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvevio.android.R
import kotlinx.android.synthetic.main.activity_welcome_pager_item.*

class WelcomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_welcome_pager_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments set, for example when the fragment is built without newInstance, the
        // views keep their layout defaults.
        arguments?.run {
            // The keys must match those written in newInstance. A missing "image" key makes getInt
            // return 0.
            Image.setImageResource(getInt("image"))
            feature.text = getString("feature")
            info.text = getString("info")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(image: Int, feature: String, info: String): WelcomeFragment {
            return WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("image", image)
                    putString("feature", feature)
                    putString("info", info)
                }
            }
        }
    }
}
