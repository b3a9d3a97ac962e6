/*
 * Shows the notification list in a full-screen modal dialog. When the view is created, it shows
 * the progress indicator, asks the presenter to refresh, and wires up the close button and the
 * list. Each non-null value of presenter.notifications goes to onNotificationUpdates. That method
 * ignores pairs whose first value is below 6. Otherwise it hides the progress and shows either the
 * empty view or the list filled through the adapter. onActivityCreated gives the dialog window its
 * top animation style and a coloured background.
 */
package com.melvevio.ui.mainscreen.notification

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.melvevio.android.R
import com.melvevio.model.notification.NotificationItem
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.remove
import com.melvevio.ui.common.util.show
import com.melvevio.ui.common.widget.decoration.DrawableDividerDecoration
import kotlinx.android.synthetic.main.fragment_modal_in_app_notification.*
import timber.log.Timber

/**
 * InAppNotificationModalFragment uses full-screen modal view.
 */
class InAppNotificationModalFragment : BaseFullScreenModalFragment() {

    companion object Factory {
        fun newInstance(): InAppNotificationModalFragment =
            InAppNotificationModalFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_modal_in_app_notification

    override fun getScreenName(): String = "notifications_screen"

    private val presenter by lazy(LazyThreadSafetyMode.NONE) { InAppNotificationPresenter(this) }
    private val notificationAdapter by lazy(LazyThreadSafetyMode.NONE) { NotificationAdapter() }

    private fun onNotificationUpdates(items: Pair<Int, List<NotificationItem>>) {
        // An update whose first value is under 6, such as 5, returns before the progress is
        // removed, so the spinner stays and the views do not change.
        if (items.first < 6) {
            return
        }

        loadingDataProgress.remove()
        val list = items.second.toList()
        list.forEach {
            Timber.d("Notifications: ${it.eventType}")
        }

        // An empty list shows emptyData and hides the RecyclerView without clearing the adapter,
        // so any earlier items stay in it.
        if (list.isEmpty()) {
            emptyData.visibility = View.VISIBLE
            notificationList.visibility = View.GONE
        } else {
            emptyData.visibility = View.GONE
            notificationList.visibility = View.VISIBLE
            notificationAdapter.setNotifications(list)
        }
    }

    private fun setUpViews() {
        btnCloseIn.setOnClickListener {
            dismiss()
        }
        val divider = DrawableDividerDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_lightgrey))
        notificationList.apply {
            adapter = notificationAdapter
            addItemDecoration(divider)
            setHasFixedSize(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The dialog or its window may be null, and the safe calls then skip the styling.
        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.FullScreenDialogWithTopAnimationStyle
        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(
                requireContext(),
                R.color.black_60
            ))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress is shown before the refresh starts, so it stays visible until the first
        // accepted update hides it.
        loadingDataProgress.show()
        presenter.refreshAll()
        setUpViews()
    }

    override fun observeViewModel() {
        observeNonNull(this, presenter.notifications, ::onNotificationUpdates)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
