/*
 * Hosts the notification list inside HomeActivity and acts as the view for NotificationPresenter.
 * The presenter is created in onViewCreated, and onStart then asks it for notifications, so each
 * return to the screen reloads the list. A pull on the swipe layout does the same. Results arrive
 * through loadData, which installs a new adapter, and item taps go back to the presenter as a
 * member notification id.
 */
package com.taltenex.atom.notification

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.taltenex.atom.R
import com.taltenex.atom.home.HomeActivity
import com.taltenex.atom.model.notificationv2.NotificationV2
import com.taltenex.atom.model.notificationv2.Notifications

// Views of the layout, looked up by the names the synthetic import gave them.
private val androidx.fragment.app.Fragment.swipeRefresh get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)
private val androidx.fragment.app.Fragment.recyclerViewNotifications get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewNotifications)

class NotificationFragmentV2: Fragment(),
    NotificationContract.View
{

    private var presenter: NotificationPresenter? = null
    private var adapter: NotificationAdapterV2? = null

    fun newInstance(): NotificationFragmentV2 {
        val args = Bundle()
        val fragment = NotificationFragmentV2()
        fragment.arguments = args
        return fragment
    }

    // Hides three activity menu items while this screen shows. This runs only because onCreate
    // calls setHasOptionsMenu(true).
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.optAddWod).isVisible = false
        menu.findItem(R.id.optRecord).isVisible = false
        menu.findItem(R.id.optAddBand).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupRefreshLayout and onStart, because both use the presenter and
        // onStart's !! relies on it.
        presenter = NotificationPresenter(this)
        setupRefreshLayout()
    }

    override fun onStart() {
        super.onStart()
        presenter!!.requestNotification()
    }
    // Restyles the shared activity app bar for this screen with a white background, a black title
    // and then the notification title.
    override fun onResume() {
        super.onResume()
        (activity!! as HomeActivity).appbar.setBackgroundColor(Color.WHITE)
        (activity!! as HomeActivity).changeTitleWindowColor(Color.BLACK)
        setTitle(getString(R.string.title_notification))
    }
    fun setTitle(str: String){ (activity!! as HomeActivity).changeTitleWindow(str) }

    override fun showMessage(message: String) {

    }

    override fun showInvalidSession() {

    }

    override fun hideProgress() {
        hideSwipe()
    }

    override fun showProgress() {
        swipeRefresh.isRefreshing = true
    }

    private fun hideSwipe() {
        swipeRefresh.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    private fun setupRefreshLayout() {
        // Starts with the spinner off. showProgress turns it on when a request begins.
        swipeRefresh.isRefreshing = false
        swipeRefresh.setOnRefreshListener { presenter?.requestNotification() }
        swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(activity!!, R.color.colorPrimary)
        )
    }

    override fun loadData(data: NotificationV2) {
        // Each delivery builds a new adapter over the whole NotificationV2 instead of updating the
        // old one, so the list is redrawn from the new data.
        adapter = NotificationAdapterV2(data){ onItemClick(it) }
        recyclerViewNotifications.adapter = adapter
    }

    fun onItemClick(data: Notifications) {
        // Sends the id of the first member notification, the same entry the adapter marked as
        // seen.
        presenter!!.notificationSeen(data.memberNotification[0].id)
    }

}
